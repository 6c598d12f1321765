// Stand-in for the DoubleViewPager library (com.welvinor.doubleviewpager; not served by the registry): the
// vertical pager it puts in each page of the horizontal one. A ViewPager that swaps the touch axes and lays its
// pages out one above the other.
package com.welvinor.doubleviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class VerticalViewPager extends ViewPager {

    public VerticalViewPager(Context context) {
        this(context, null);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
        // Pages move up and down: each page is shifted back by its horizontal offset and moved by the vertical one.
        setPageTransformer(true, new PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                page.setTranslationX(page.getWidth() * -position);
                page.setTranslationY(page.getHeight() * position);
            }
        });
    }

    /** The event with its x and y swapped, in the pager's own size. */
    private MotionEvent swapped(MotionEvent event) {
        float width = getWidth();
        float height = getHeight();
        float x = height == 0 ? 0 : event.getY() / height * width;
        float y = width == 0 ? 0 : event.getX() / width * height;
        event.setLocation(x, y);
        return event;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean intercepted = super.onInterceptTouchEvent(swapped(event));
        swapped(event);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(swapped(event));
    }
}
