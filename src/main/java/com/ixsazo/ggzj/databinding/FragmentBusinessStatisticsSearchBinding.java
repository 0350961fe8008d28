/*
 * Binds the views of the fragment_business_statistics_search layout into one object with typed,
 * non-null fields. Either inflate overload builds the view tree and hands its root to bind. bind
 * resolves each required id below that root in a fixed order and throws on the first one that is
 * absent. Code that already holds an inflated root can call bind directly. The object keeps the
 * root for getRoot and stores each view once, so callers read fields instead of repeating lookups.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, since the constructor is private, so every field is assigned once
 * with a view that passed its null check.
 */
public final class FragmentBusinessStatisticsSearchBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the given root to that class. A layout whose top
   * element is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endDateText;

  @NonNull
  public final TextView finishOrderCountText;

  @NonNull
  public final TextView notGetMoneyText;

  @NonNull
  public final TextView orderCountText;

  @NonNull
  public final TextView orderMoneyText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView startDateText;

  private FragmentBusinessStatisticsSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView endDateText, @NonNull TextView finishOrderCountText,
      @NonNull TextView notGetMoneyText, @NonNull TextView orderCountText,
      @NonNull TextView orderMoneyText, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView startDateText) {
    this.rootView = rootView;
    this.endDateText = endDateText;
    this.finishOrderCountText = finishOrderCountText;
    this.notGetMoneyText = notGetMoneyText;
    this.orderCountText = orderCountText;
    this.orderMoneyText = orderMoneyText;
    this.refreshLayout = refreshLayout;
    this.startDateText = startDateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessStatisticsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessStatisticsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root itself. A non-null
    // parent still supplies its layout params, and attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_business_statistics_search, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessStatisticsSearchBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.endDateText;
      // findViewById searches the root and all its descendants. The result is cast to the declared
      // type on assignment, so a view of another class under this id throws ClassCastException.
      TextView endDateText = rootView.findViewById(id);
      if (endDateText == null) {
        break missingId;
      }

      id = R.id.finishOrderCountText;
      TextView finishOrderCountText = rootView.findViewById(id);
      if (finishOrderCountText == null) {
        break missingId;
      }

      id = R.id.notGetMoneyText;
      TextView notGetMoneyText = rootView.findViewById(id);
      if (notGetMoneyText == null) {
        break missingId;
      }

      id = R.id.orderCountText;
      TextView orderCountText = rootView.findViewById(id);
      if (orderCountText == null) {
        break missingId;
      }

      id = R.id.orderMoneyText;
      TextView orderMoneyText = rootView.findViewById(id);
      if (orderMoneyText == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.startDateText;
      TextView startDateText = rootView.findViewById(id);
      if (startDateText == null) {
        break missingId;
      }

      return new FragmentBusinessStatisticsSearchBinding((LinearLayout) rootView, endDateText,
          finishOrderCountText, notGetMoneyText, orderCountText, orderMoneyText, refreshLayout,
          startDateText);
    }
    // Example: if only startDateText were absent, every earlier lookup passes, id still holds
    // R.id.startDateText at the break, and the message names that resource, ending in
    // id/startDateText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
