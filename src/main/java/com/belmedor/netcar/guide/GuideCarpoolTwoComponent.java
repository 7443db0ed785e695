/*
 * Supplies the second carpool guide overlay for the guideview library. It inflates
 * guide_carpool_two with no parent and places it below the highlighted target, aligned to its end
 * and offset 10 vertically with no horizontal shift.
 */
package com.belmedor.netcar.guide;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.binioter.guideview.Component;
import com.belmedor.netcar.R;

public class GuideCarpoolTwoComponent implements Component {

    @Override
    public View getView(LayoutInflater inflater){
        return  (LinearLayout) inflater.inflate(R.layout.guide_carpool_two, null);
    }

    @Override
    public int getAnchor() {
        return Component.ANCHOR_BOTTOM;
    }

    @Override
    public int getFitPosition() {
        return Component.FIT_END;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 10;
    }
}
