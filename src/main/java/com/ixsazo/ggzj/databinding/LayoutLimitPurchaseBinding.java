/*
 * Wraps an inflated layout_limit_purchase tree and exposes six TextView children as final fields.
 * Both inflate overloads funnel into bind. bind looks the children up by id in a fixed order and
 * constructs the binding only when all of them are present. The first absent id ends the lookup
 * and is reported in a NullPointerException.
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

/**
 * Binding for layout_limit_purchase: the limited-time purchase banner.
 */
public final class LayoutLimitPurchaseBinding implements ViewBinding {
  /**
   * Stored after the LinearLayout cast in bind and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView hourText;

  @NonNull
  public final TextView minuteText;

  @NonNull
  public final TextView originalText;

  @NonNull
  public final TextView promotionPriceText;

  @NonNull
  public final TextView secondText;

  /**
   * Reached only from bind once all six lookups have succeeded, so none of these arguments is
   * null.
   */
  private LayoutLimitPurchaseBinding(@NonNull LinearLayout rootView, @NonNull TextView countText,
      @NonNull TextView hourText, @NonNull TextView minuteText, @NonNull TextView originalText,
      @NonNull TextView promotionPriceText, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.countText = countText;
    this.hourText = hourText;
    this.minuteText = minuteText;
    this.originalText = originalText;
    this.promotionPriceText = promotionPriceText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, so the caller is responsible for adding getRoot to a view hierarchy.
   */
  @NonNull
  public static LayoutLimitPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLimitPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout's own root, which bind needs.
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_limit_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLimitPurchaseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // Example: with countText and hourText present but minuteText absent, the third check breaks
      // out, id stays R.id.minuteText, and the exception names package:id/minuteText.
      id = R.id.countText;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.hourText;
      TextView hourText = rootView.findViewById(id);
      if (hourText == null) {
        break missingId;
      }

      id = R.id.minuteText;
      TextView minuteText = rootView.findViewById(id);
      if (minuteText == null) {
        break missingId;
      }

      id = R.id.originalText;
      TextView originalText = rootView.findViewById(id);
      if (originalText == null) {
        break missingId;
      }

      id = R.id.promotionPriceText;
      TextView promotionPriceText = rootView.findViewById(id);
      if (promotionPriceText == null) {
        break missingId;
      }

      id = R.id.secondText;
      // Each child is assigned to a TextView variable. A widget under one of these ids that is
      // neither a TextView nor a subclass of it therefore throws ClassCastException at the
      // assignment instead of yielding null.
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutLimitPurchaseBinding((LinearLayout) rootView, countText, hourText,
          minuteText, originalText, promotionPriceText, secondText);
    }
    // id holds the last id assigned, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
