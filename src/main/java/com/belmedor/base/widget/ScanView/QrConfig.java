/*
 * Builder sets the three values on a single QrConfig that it creates up front, and create returns
 * that same object. Later setter calls on the same Builder therefore change a config already
 * handed out. Values never set stay 0.
 */
package com.belmedor.base.widget.ScanView;

import java.io.Serializable;

/** How the scan screen looks: the corner and line colours and the line style. */
public class QrConfig implements Serializable {
    private int CORNER_COLOR;
    private int LINE_COLOR;
    private int line_style;

    public int getCORNER_COLOR() {
        return CORNER_COLOR;
    }

    public int getLINE_COLOR() {
        return LINE_COLOR;
    }

    public int getLine_style() {
        return line_style;
    }

    public static class Builder {
        private final QrConfig config = new QrConfig();

        public Builder setCornerColor(int color) {
            config.CORNER_COLOR = color;
            return this;
        }

        public Builder setLineColor(int color) {
            config.LINE_COLOR = color;
            return this;
        }

        public Builder setScanLineStyle(int style) {
            config.line_style = style;
            return this;
        }

        public QrConfig create() {
            return config;
        }
    }
}
