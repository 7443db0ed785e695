/*
 * Draws alphabetical group headers for a RecyclerView list of CityBean items, grouped by each
 * item's pinyin initial. getItemOffsets reserves a gap of sectionHeight pixels above the first
 * item and above every item whose initial differs from the item before it. onDraw paints a
 * background band and the letter into each such gap among the visible children. onDrawOver paints
 * a sticky header for the first visible item at the top of the list, and pushes it up as the next
 * group's header scrolls in. All three methods use adapter layout positions as indexes into the
 * same cities list, so that list must follow the adapter's order; setCities replaces it.
 */
package com.belmedor.charge.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belmedor.base.R;
import com.belmedor.charge.model.CityBean;

import java.util.List;

/**
 * RecyclerViewItem分组用的ItemDecoration
 */
public class SectionItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Indexed by layout position; a group boundary is any position whose initial differs from the
     * previous one.
     */
    private List<CityBean> cities;
    private Paint backgroundPaint;
    private TextPaint textPaint;
    private int backgroundColor;
    /**
     * Height in pixels of both the reserved gap and the painted band, for the inline and the
     * sticky header alike.
     */
    private int sectionHeight;
    private int textSize;
    private int textColor;
    /**
     * Scratch rectangle reused by every draw to measure the letter's height, so drawing allocates
     * no new Rect.
     */
    private Rect textBounds;

    /**
     * Colours and sizes are read from resources once here, and the paints are built once, so the
     * draw callbacks only reuse them.
     */
    public SectionItemDecoration(Context context, List<CityBean> cities) {
        this.cities = cities;

        backgroundColor = context.getResources().getColor(R.color.bg_color);
        sectionHeight = context.getResources().getDimensionPixelSize(com.belmedor.chargenew.R.dimen.custom_section_height);
        textSize = context.getResources().getDimensionPixelSize(com.belmedor.chargenew.R.dimen.cp_section_text_size);
        textColor = context.getResources().getColor(com.belmedor.chargenew.R.color.cp_color_gray_dark);
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(backgroundColor);
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        textBounds = new Rect();
    }

    /**
     * Only swaps the reference and requests no layout or redraw, so new offsets and headers appear
     * on the next pass that the caller triggers.
     */
    public void setCities(List<CityBean> cities) {
        this.cities = cities;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The position from the last layout pass, which is the same value onDraw reads, so the gap
        // and the drawn header refer to the same item.
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // An empty or null list, or a position beyond it (for example an extra adapter row),
        // leaves outRect at zero, so that row gets no gap.
        if (cities==null || cities.isEmpty()||position > (cities.size() - 1)||position<0) return;
        // The first item always opens a group, whatever its initial.
        if (position == 0) {
            outRect.set(0, sectionHeight, 0, 0);
        } else {
            // An item with a null initial gets no gap; onDraw skips the same item, so no band is
            // drawn over it.
            if (cities.get(position).getPinyinInitial() == null) return;
            // Example: initials A, A, B, B, C give gaps at positions 0, 2 and 4 only.
            if (!cities.get(position).getPinyinInitial().equals(cities.get(position - 1).getPinyinInitial())) {
                outRect.set(0, sectionHeight, 0, 0);
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        // The band spans the list's content width, inside its left and right padding.
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        View view;
        RecyclerView.LayoutParams params;
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            view = parent.getChildAt(i);
            params = (RecyclerView.LayoutParams) view.getLayoutParams();
            int position = params.getViewLayoutPosition();

            // Same guard as getItemOffsets, so a header is drawn only where a gap was reserved.
            if (cities==null || cities.isEmpty()||position > (cities.size() - 1)||position<0) continue;

            // These tests must match getItemOffsets exactly; if they drift apart, a band would be
            // painted over an item that has no gap above it.
            if (position == 0) {
                drawSectionHeader(c, left, right, view, params, position);
            } else {
                if (cities.get(position).getPinyinInitial() == null) continue;
                if (!cities.get(position).getPinyinInitial().equals(cities.get(position - 1).getPinyinInitial())) {
                    drawSectionHeader(c, left, right, view, params, position);
                }
            }
        }
    }

    /**
     * 绘制分组
     */
    private void drawSectionHeader(Canvas c, int left, int right, View view, RecyclerView.LayoutParams params, int position) {
        // The band fills the gap directly above the child's top margin. Example: child top 500,
        // top margin 0, sectionHeight 60 gives a band from y 440 to 500.
        c.drawRect(left, view.getTop() - params.topMargin - sectionHeight, right, view.getTop() - params.topMargin, backgroundPaint);
        textPaint.getTextBounds(cities.get(position).getPinyinInitial(), 0, cities.get(position).getPinyinInitial().length(), textBounds);
        // The baseline sits (sectionHeight/2 - textHeight/2) above the gap's bottom, using integer
        // division. Example: sectionHeight 60 and text height 20 give a baseline 20 px above the
        // bottom, which centres the letter in the band. The x position is the child's left
        // padding.
        c.drawText(cities.get(position).getPinyinInitial(), view.getPaddingLeft(), view.getTop() - params.topMargin - (sectionHeight / 2 - textBounds.height() / 2), textPaint);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The cast means a layout manager that is not a LinearLayoutManager throws
        // ClassCastException here.
        final int position = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        // A negative value (no position) means nothing is visible, so no sticky header is drawn.
        if(position<0)return;
        if (cities==null || cities.isEmpty()) return;
        String name = cities.get(position).getPinyinInitial();
        // The top item's view is needed for its bottom edge, which decides how far the sticky
        // header is pushed up.
        View view = parent.findViewHolderForLayoutPosition(position).itemView;
        // 标记是否保存了画布状态
        boolean flag = false;
        // 下一项的字母不同且当前项底部已进入分组头区域时，把分组头往上推
        if ((position + 1) < cities.size() && name != null && !name.equals(cities.get(position + 1).getPinyinInitial())) {
            // Example: item height 100, top -70, so its bottom is at 30, which is less than
            // sectionHeight 60; the canvas moves by 30 - 60 = -30, and the header's bottom follows
            // the item's bottom up and out of view.
            if ((view.getHeight() + view.getTop()) < sectionHeight) {
                // The save keeps the translation from reaching later drawing on this canvas; it is
                // paired with the restore below only when flag is true.
                c.save();
                flag = true;
                // 这个值就是悬浮头功能关键所在
                c.translate(0, view.getHeight() + view.getTop() - sectionHeight);
            }
        }

        // 画格子
        c.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(), parent.getRight() - parent.getPaddingRight(), parent.getPaddingTop() + sectionHeight, backgroundPaint);
        // 画字母
        textPaint.getTextBounds(name, 0, name.length(), textBounds);
        // The same centring formula as drawSectionHeader, measured against a band fixed at the
        // list's top padding.
        c.drawText(name, view.getPaddingLeft(), parent.getPaddingTop() + sectionHeight - (sectionHeight / 2 - textBounds.height() / 2), textPaint);
        // 恢复画布
        if (flag) {
            // Undoes the push-up translation saved above.
            c.restore();
        }
    }
}
