/*
 * Binds the fragment_statistics_today layout's refresh layout and its orderCountText,
 * finishOrderCountText, orderMoneyText and notGetMoneyText views into final fields. inflate builds
 * the tree and passes its root to bind, which looks up each id in turn and throws, naming the
 * first one missing. It holds the same views under the same ids as the business statistics search
 * binding, minus both date texts. Each binding searches only inside its own root, so the shared
 * ids do not clash.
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

public final class FragmentStatisticsTodayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Called only from bind, after every lookup has succeeded, so no field is ever null.
   */
  private FragmentStatisticsTodayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView finishOrderCountText, @NonNull TextView notGetMoneyText,
      @NonNull TextView orderCountText, @NonNull TextView orderMoneyText,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.finishOrderCountText = finishOrderCountText;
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
  public static FragmentStatisticsTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root gets no parent layout params and must be added to a
    // container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticsTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself, with layout params from a non-null
    // parent. Attaching follows by hand.
    View root = inflater.inflate(R.layout.fragment_statistics_today, parent, false);
    // A true attachToParent requires a non-null parent for this addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticsTodayBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.finishOrderCountText;
      // The result is cast to TextView on assignment, so a view of another class under this id
      // throws ClassCastException.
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

      // The root cast requires the layout's top element to be a LinearLayout. Otherwise it throws
      // ClassCastException after all lookups have passed.
      return new FragmentStatisticsTodayBinding((LinearLayout) rootView, finishOrderCountText,
          notGetMoneyText, orderCountText, orderMoneyText, refreshLayout);
    }
    // Example: if only refreshLayout is absent, the four text lookups pass, id holds
    // R.id.refreshLayout here, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
