// Stand-in for HMS Scan Kit's HmsBuildBitmapOption: how a code bitmap looks (plain data).
package com.huawei.hms.ml.scan;

import android.graphics.Color;

public class HmsBuildBitmapOption {
    private final int margin;
    private final int color;
    private final int backgroundColor;

    private HmsBuildBitmapOption(int margin, int color, int backgroundColor) {
        this.margin = margin;
        this.color = color;
        this.backgroundColor = backgroundColor;
    }

    public int getMargin() {
        return margin;
    }

    public int getColor() {
        return color;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public static class Creator {
        private int margin = 1;
        private int color = Color.BLACK;
        private int backgroundColor = Color.WHITE;

        public Creator setBitmapMargin(int margin) {
            this.margin = margin;
            return this;
        }

        public Creator setBitmapColor(int color) {
            this.color = color;
            return this;
        }

        public Creator setBitmapBackgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        public HmsBuildBitmapOption create() {
            return new HmsBuildBitmapOption(margin, color, backgroundColor);
        }
    }
}
