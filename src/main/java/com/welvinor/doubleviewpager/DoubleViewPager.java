package com.welvinor.doubleviewpager;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Adds no behaviour of its own; its only constructor passes the context and XML attributes
 * straight to HorizontalViewPager.
 */
public class DoubleViewPager extends HorizontalViewPager {

    public DoubleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
