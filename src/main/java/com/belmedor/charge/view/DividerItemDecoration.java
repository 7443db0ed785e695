/*
 * Draws a 1dp divider under each attached RecyclerView child except the last one: getItemOffsets
 * reserves the gap below every item, and onDraw fills that gap with a rectangle in the
 * color_f7f8fa color.
 */
package com.belmedor.charge.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belmedor.chargenew.R;

/**
 * 分割线
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {


	private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private float dividerHeight;


	public DividerItemDecoration(Context context) {
		paint.setColor(context.getResources().getColor(R.color.color_f7f8fa));
		// Converts 1dp to pixels for the screen density, for example 3.0 at density 3.
		dividerHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics());

	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		super.getItemOffsets(outRect, view, parent, state);
		// The gap is reserved under every item, including the last one.
		outRect.bottom = (int) dividerHeight;
	}

	@Override
	public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
		final int childCount = parent.getChildCount();
		int left = parent.getPaddingLeft();
		int right = parent.getWidth() - parent.getPaddingRight();
		// Stops one short of childCount, so the last attached child gets no line, and with zero or
		// one child nothing is drawn.
		for(int i = 0; i < childCount - 1; i++) {
			final View child = parent.getChildAt(i);

			// Spans from padding to padding and starts at the child's bottom, filling its reserved
			// gap.
			c.drawRect(left, child.getBottom(), right, child.getBottom() + dividerHeight, paint);
		}
	}
}
