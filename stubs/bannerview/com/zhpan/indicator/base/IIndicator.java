// Stand-in for com.zhpan.indicator.base.IIndicator (the indicator contract BannerViewPager drives).
package com.zhpan.indicator.base;

import androidx.viewpager.widget.ViewPager;

/** BannerViewPager calls setPageSize + notifyDataChanged on new data, and the page-change callbacks as pages turn. */
public interface IIndicator extends ViewPager.OnPageChangeListener {
    void setPageSize(int pageSize);

    void notifyDataChanged();
}
