// Stand-in for bannerview 3.x com.zhpan.bannerview.BaseBannerAdapter (makes and binds the page views).
package com.zhpan.bannerview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain class in this stub, while the library's adapter extends RecyclerView.Adapter.
 */
public abstract class BaseBannerAdapter<T, VH extends BaseViewHolder<T>> {
    private final List<T> data = new ArrayList<>();

    public abstract VH createViewHolder(View itemView, int viewType);

    public abstract void onBind(VH holder, T data, int position, int pageSize);

    public abstract int getLayoutId(int viewType);

    public int getViewType(int position) {
        return 0;
    }

    public List<T> getData() {
        return data;
    }

    void setData(List<? extends T> list) {
        data.clear();
        if (list != null) data.addAll(list);
    }
}
