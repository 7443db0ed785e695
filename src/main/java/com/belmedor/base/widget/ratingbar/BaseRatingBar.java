/*
 * Builds a fixed row of TextView stars in the constructor and colours them from a rating.
 * setRating only recolours the existing children and never adds or removes any.
 */
package com.belmedor.base.widget.ratingbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belmedor.base.R;

/** A row of stars (srb_numStars, 5 by default), as many filled as the rating. */
public class BaseRatingBar extends LinearLayout {
    private final int numStars;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BaseRatingBar);
        numStars = a.getInt(R.styleable.BaseRatingBar_srb_numStars, 5);
        float rating = a.getFloat(R.styleable.BaseRatingBar_srb_rating, 0);
        a.recycle();
        // The star count is fixed here. setRating casts children 0 to numStars - 1 to TextView, so
        // it relies on these being the only children, in this order.
        for (int i = 0; i < numStars; i++) {
            TextView star = new TextView(context);
            star.setText("★");
            addView(star);
        }
        // The srb_rating attribute is applied only after the stars exist, because setRating reads
        // them as children.
        setRating(rating);
    }

    /** Fills the first round(rating) stars. */
    public void setRating(float rating) {
        // Math.round rounds halves up, so 3.5 fills 4 stars and 3.4 fills 3. A rating above
        // numStars fills every star, and zero or a negative rating fills none.
        int filled = Math.round(rating);
        for (int i = 0; i < numStars; i++) {
            ((TextView) getChildAt(i)).setTextColor(i < filled ? Color.rgb(0xFF, 0xA5, 0x00) : Color.LTGRAY);
        }
    }
}
