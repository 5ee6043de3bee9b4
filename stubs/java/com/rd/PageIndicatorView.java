// Stand-in for PageIndicatorView (the library is not served here): a plain view that draws one dot
// per page of the ViewPager beside it and fills the selected one.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.rd.animation.type.AnimationType;

public class PageIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private AnimationType animationType = AnimationType.NONE;
    private int selection;

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimationType(AnimationType type) {
        animationType = type;
    }

    public void setSelection(int position) {
        selection = position;
        invalidate();
    }

    /**
     * The page count of the first ViewPager among this view's siblings, at least the selection.
     */
    private int count() {
        ViewGroup parent = (ViewGroup) getParent();
        for (int i = 0; parent != null && i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof ViewPager && ((ViewPager) child).getAdapter() != null) {
                return Math.max(((ViewPager) child).getAdapter().getCount(), selection + 1);
            }
        }
        return selection + 1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        float radius = Math.min(getHeight() / 2f, getWidth() / (count * 3f));
        float start = (getWidth() - (count * 3 - 1) * radius) / 2f + radius;
        for (int i = 0; i < count; i++) {
            paint.setStyle(i == selection ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setColor(i == selection ? Color.WHITE : Color.LTGRAY);
            canvas.drawCircle(start + i * 3 * radius, getHeight() / 2f, radius * 0.8f, paint);
        }
    }
}
