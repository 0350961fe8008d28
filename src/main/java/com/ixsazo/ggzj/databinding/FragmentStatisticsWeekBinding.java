/*
 * Binds the fragment_statistics_week layout into final fields: two BarChart views, barChart and
 * moneyBarChart, plus the four text views and the refresh layout that the today binding also uses.
 * inflate creates the tree and hands its root to bind. bind resolves each id in alphabetical field
 * order and throws on the first absent one. Nothing is stored but the root and these views.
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

import com.github.mikephil.charting.charts.BarChart;
import com.ixsazo.ggzj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentStatisticsWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both charts share the BarChart type, so only their ids tell them apart. Swapping the two ids
   * in the layout would bind without error.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final TextView finishOrderCountText;

  @NonNull
  public final BarChart moneyBarChart;

  @NonNull
  public final TextView notGetMoneyText;

  @NonNull
  public final TextView orderCountText;

  @NonNull
  public final TextView orderMoneyText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Two BarChart parameters sit in this list, and passing them swapped would compile. bind's call
   * must keep barChart first and moneyBarChart third.
   */
  private FragmentStatisticsWeekBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart barChart, @NonNull TextView finishOrderCountText,
      @NonNull BarChart moneyBarChart, @NonNull TextView notGetMoneyText,
      @NonNull TextView orderCountText, @NonNull TextView orderMoneyText,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.finishOrderCountText = finishOrderCountText;
    this.moneyBarChart = moneyBarChart;
    this.notGetMoneyText = notGetMoneyText;
    this.orderCountText = orderCountText;
    this.orderMoneyText = orderMoneyText;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatisticsWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment leave the root without parent layout params; the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticsWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself, while a non-null parent still provides
    // layout params.
    View root = inflater.inflate(R.layout.fragment_statistics_week, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticsWeekBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.barChart;
      // The result is cast to BarChart on assignment, so a view of another class under this id
      // throws ClassCastException.
      BarChart barChart = rootView.findViewById(id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.finishOrderCountText;
      TextView finishOrderCountText = rootView.findViewById(id);
      if (finishOrderCountText == null) {
        break missingId;
      }

      id = R.id.moneyBarChart;
      BarChart moneyBarChart = rootView.findViewById(id);
      if (moneyBarChart == null) {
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

      // Casting the root requires the layout's top element to be a LinearLayout.
      return new FragmentStatisticsWeekBinding((LinearLayout) rootView, barChart,
          finishOrderCountText, moneyBarChart, notGetMoneyText, orderCountText, orderMoneyText,
          refreshLayout);
    }
    // Example: with moneyBarChart missing, barChart and finishOrderCountText pass, the break
    // leaves id at R.id.moneyBarChart, and the four later views go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
