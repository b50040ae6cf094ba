/*
 * Stand-in for com.lantouzi.wheelview.WheelView, written for this project (the library is not
 * served by a registry): a horizontal wheel of text items. Dragging moves the centred item and
 * reports each change; releasing selects the centred item.
 */
package com.lantouzi.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {

    public interface OnWheelItemSelectedListener {
        void onWheelItemChanged(WheelView wheelView, int position);

        void onWheelItemSelected(WheelView wheelView, int position);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemWidth;
    private List<String> items = new ArrayList<>();
    private OnWheelItemSelectedListener listener;
    private int selected;
    private int dragStartIndex;
    private float dragStartX;

    public WheelView(Context context) {
        this(context, null);
    }

    /**
     * Reads none of the library's own XML attributes, so colours and spacing set in a layout have
     * no effect here.
     */
    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        itemWidth = 48 * density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(18 * density);
    }

    public void setItems(List<String> items) {
        this.items = items;
        selected = 0;
        invalidate();
    }

    public List<String> getItems() {
        return items;
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Releasing reports the centred item at once, with no fling; the library's WheelView keeps
     * scrolling and reports the selection when that scroll ends.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragStartX = event.getX();
                dragStartIndex = selected;
                return true;
            case MotionEvent.ACTION_MOVE:
                int index = Math.round(dragStartIndex + (dragStartX - event.getX()) / itemWidth);
                index = Math.max(0, Math.min(items.size() - 1, index));
                if (index != selected) {
                    selected = index;
                    invalidate();
                    if (listener != null) listener.onWheelItemChanged(this, selected);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (listener != null) listener.onWheelItemSelected(this, selected);
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centre = getWidth() / 2f;
        float baseline = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2f;
        for (int i = 0; i < items.size(); i++) {
            float x = centre + (i - selected) * itemWidth;
            if (x < -itemWidth || x > getWidth() + itemWidth) continue;
            paint.setColor(i == selected ? Color.rgb(0xab, 0x10, 0x10) : Color.GRAY);
            canvas.drawText(items.get(i), x, baseline, paint);
        }
    }
}
