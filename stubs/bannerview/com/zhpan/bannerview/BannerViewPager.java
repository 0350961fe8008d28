// Stand-in for bannerview 3.x com.zhpan.bannerview.BannerViewPager: pages in an androidx ViewPager, indicator laid over the bottom.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zhpan.indicator.base.IIndicator;

import java.util.Collections;
import java.util.List;

/**
 * Call order as in the real library: setters and setAdapter, then create(), then refreshData(list).
 * Each page view is made by the adapter (getLayoutId -> createViewHolder -> onBind); clicking a page
 * view calls OnPageClickListener.onPageClick(position). Auto play, interval and scroll duration are
 * kept but no timer runs: pages turn by swiping (or getViewPager().setCurrentItem).
 */
public class BannerViewPager<T, VH extends BaseViewHolder<T>> extends FrameLayout {

    public interface OnPageClickListener {
        void onPageClick(int position);
    }

    private final ViewPager viewPager;
    private BaseBannerAdapter<T, VH> bannerAdapter;
    private OnPageClickListener onPageClickListener;
    private IIndicator indicator;
    private int indicatorGravity = 0;
    private boolean autoPlay;
    private int interval = 3000;
    private int scrollDuration;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T, VH> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public BannerViewPager<T, VH> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    public BannerViewPager<T, VH> setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
        return this;
    }

    /** A View indicator is added over the bottom of the pages. */
    public BannerViewPager<T, VH> setIndicatorView(IIndicator indicator) {
        if (this.indicator instanceof View) removeView((View) this.indicator);
        this.indicator = indicator;
        if (indicator instanceof View) {
            addView((View) indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | horizontalGravity()));
        }
        updateIndicator();
        return this;
    }

    /** 0 = centre, 2 = start, 4 = end (as the library's IndicatorGravity). */
    public BannerViewPager<T, VH> setIndicatorGravity(int gravity) {
        indicatorGravity = gravity;
        if (indicator instanceof View) {
            LayoutParams lp = (LayoutParams) ((View) indicator).getLayoutParams();
            lp.gravity = Gravity.BOTTOM | horizontalGravity();
            ((View) indicator).setLayoutParams(lp);
        }
        return this;
    }

    private int horizontalGravity() {
        if (indicatorGravity == 2) return Gravity.START;
        if (indicatorGravity == 4) return Gravity.END;
        return Gravity.CENTER_HORIZONTAL;
    }

    public BannerViewPager<T, VH> setOnPageClickListener(OnPageClickListener listener) {
        onPageClickListener = listener;
        return this;
    }

    public BannerViewPager<T, VH> setAdapter(BaseBannerAdapter<T, VH> adapter) {
        bannerAdapter = adapter;
        return this;
    }

    public BaseBannerAdapter<T, VH> getAdapter() {
        return bannerAdapter;
    }

    public void create() {
        if (bannerAdapter == null) throw new NullPointerException("You must set adapter for BannerViewPager");
        viewPager.setAdapter(new PagesAdapter());
        if (indicator != null) viewPager.addOnPageChangeListener(indicator);
        updateIndicator();
    }

    public void refreshData(List<? extends T> list) {
        if (bannerAdapter == null) return;
        bannerAdapter.setData(list);
        PagerAdapter pages = viewPager.getAdapter();
        if (pages != null) pages.notifyDataSetChanged();
        updateIndicator();
    }

    public List<T> getData() {
        return bannerAdapter == null ? Collections.<T>emptyList() : bannerAdapter.getData();
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    /** The ViewPager holding the page views (its children are the pages made so far). */
    public ViewPager getViewPager() {
        // The library's 3.x banner pages with a ViewPager2, not with the ViewPager returned here.
        return viewPager;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public int getInterval() {
        return interval;
    }

    private void updateIndicator() {
        if (indicator == null) return;
        indicator.setPageSize(getData().size());
        indicator.notifyDataChanged();
    }

    private class PagesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // The count is just the list size, so swiping stops at the first and last page,
            // whereas the library loops by default and wraps from the last page to the first.
            return getData().size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            int viewType = bannerAdapter.getViewType(position);
            View view = LayoutInflater.from(container.getContext())
                    .inflate(bannerAdapter.getLayoutId(viewType), container, false);
            VH holder = bannerAdapter.createViewHolder(view, viewType);
            bannerAdapter.onBind(holder, getData().get(position), position, getData().size());
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onPageClickListener != null) onPageClickListener.onPageClick(position);
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }
}
