/*
 * Binds the view_business_center layout, whose root is a RelativeLayout rather than the
 * LinearLayout used by the other bindings here. bind resolves twelve IDs in the order they are
 * declared: two LinearLayouts, one plain View and nine TextViews. The inflate overloads pass their
 * newly inflated tree to it. No field of a returned object is null, because the private
 * constructor is reached only after every lookup succeeds, and the first absent ID makes bind
 * throw a NullPointerException with that ID's resource name.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class ViewBusinessCenterBinding implements ViewBinding {
  /**
   * Root of the tree, typed as RelativeLayout to match the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView goodManageText;

  @NonNull
  public final TextView grantText;

  @NonNull
  public final TextView limitTimeText;

  @NonNull
  public final LinearLayout oneLayout;

  /**
   * Held as a plain View, so without a cast only View methods such as visibility changes apply to
   * it.
   */
  @NonNull
  public final View orderLine;

  @NonNull
  public final TextView orderManageText;

  @NonNull
  public final TextView printText;

  @NonNull
  public final TextView qualityShopText;

  @NonNull
  public final TextView selfShopText;

  @NonNull
  public final TextView statisticsText;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout twoLayout;

  /**
   * Private; bind calls it once all twelve references have been found.
   */
  private ViewBusinessCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView goodManageText, @NonNull TextView grantText, @NonNull TextView limitTimeText,
      @NonNull LinearLayout oneLayout, @NonNull View orderLine, @NonNull TextView orderManageText,
      @NonNull TextView printText, @NonNull TextView qualityShopText, @NonNull TextView selfShopText,
      @NonNull TextView statisticsText, @NonNull TextView title, @NonNull LinearLayout twoLayout) {
    this.rootView = rootView;
    this.goodManageText = goodManageText;
    this.grantText = grantText;
    this.limitTimeText = limitTimeText;
    this.oneLayout = oneLayout;
    this.orderLine = orderLine;
    this.orderManageText = orderManageText;
    this.printText = printText;
    this.qualityShopText = qualityShopText;
    this.selfShopText = selfShopText;
    this.statisticsText = statisticsText;
    this.title = title;
    this.twoLayout = twoLayout;
  }

  /**
   * Returns RelativeLayout, so code that treats this root as a LinearLayout, as it could with the
   * other bindings here, does not compile.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and returns the root detached.
   */
  @NonNull
  public static ViewBusinessCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent provides layout params during inflation while attaching stays manual;
   * attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ViewBusinessCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_business_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBusinessCenterBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so that a break reports which view was missing.
    int id;
    missingId: {
      id = R.id.goodManageText;
      TextView goodManageText = rootView.findViewById(id);
      if (goodManageText == null) {
        break missingId;
      }

      id = R.id.grantText;
      TextView grantText = rootView.findViewById(id);
      if (grantText == null) {
        break missingId;
      }

      id = R.id.limitTimeText;
      TextView limitTimeText = rootView.findViewById(id);
      if (limitTimeText == null) {
        break missingId;
      }

      id = R.id.oneLayout;
      LinearLayout oneLayout = rootView.findViewById(id);
      if (oneLayout == null) {
        break missingId;
      }

      // Although orderLine is held only as a View, its null check still applies, so the layout
      // must keep an element with this ID.
      id = R.id.orderLine;
      View orderLine = rootView.findViewById(id);
      if (orderLine == null) {
        break missingId;
      }

      id = R.id.orderManageText;
      TextView orderManageText = rootView.findViewById(id);
      if (orderManageText == null) {
        break missingId;
      }

      id = R.id.printText;
      TextView printText = rootView.findViewById(id);
      if (printText == null) {
        break missingId;
      }

      id = R.id.qualityShopText;
      TextView qualityShopText = rootView.findViewById(id);
      if (qualityShopText == null) {
        break missingId;
      }

      id = R.id.selfShopText;
      TextView selfShopText = rootView.findViewById(id);
      if (selfShopText == null) {
        break missingId;
      }

      id = R.id.statisticsText;
      TextView statisticsText = rootView.findViewById(id);
      if (statisticsText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.twoLayout;
      LinearLayout twoLayout = rootView.findViewById(id);
      if (twoLayout == null) {
        break missingId;
      }

      // Casts to RelativeLayout, so a layout whose root element has another type fails here with a
      // ClassCastException.
      return new ViewBusinessCenterBinding((RelativeLayout) rootView, goodManageText, grantText,
          limitTimeText, oneLayout, orderLine, orderManageText, printText, qualityShopText,
          selfShopText, statisticsText, title, twoLayout);
    }
    // Resolves the full resource name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails the whole bind, so a caller never sees a binding with some views unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
