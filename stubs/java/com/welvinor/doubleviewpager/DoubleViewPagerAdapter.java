// Stand-in for the DoubleViewPager library (com.welvinor.doubleviewpager; not served by the registry): the
// adapter of the horizontal pager, whose page i is a vertical pager showing the i-th of the adapters it is given.
package com.welvinor.doubleviewpager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public class DoubleViewPagerAdapter extends PagerAdapter {

    private final Context context;
    private final ArrayList<PagerAdapter> adapters;

    public DoubleViewPagerAdapter(Context context, ArrayList<PagerAdapter> verticalAdapters) {
        this.context = context;
        this.adapters = verticalAdapters;
    }

    @Override
    public int getCount() {
        return adapters.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        VerticalViewPager page = new VerticalViewPager(context);
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        page.setAdapter(adapters.get(position));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
