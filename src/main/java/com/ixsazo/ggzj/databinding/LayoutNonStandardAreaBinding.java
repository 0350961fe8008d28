/*
 * Wraps an inflated layout_non_standard_area tree, exposing one CountView and five
 * SpecificationInputView children. Inflating always goes through bind. bind looks the children up
 * in a fixed order and returns an instance only when all six exist. The first absent child ends
 * the lookup with a NullPointerException naming its id.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.ixsazo.ggzj.view.CountView;
import com.ixsazo.ggzj.view.specification.SpecificationInputView;

/**
 * Binding for layout_non_standard_area: the area section of the non-standard unit view.
 */
public final class LayoutNonStandardAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only CountView here; every other child field is a SpecificationInputView.
   */
  @NonNull
  public final CountView areaCountView;

  /**
   * This field and four others share the SpecificationInputView type, so the type check in bind
   * cannot tell them apart. Only the id decides which view lands in which field.
   */
  @NonNull
  public final SpecificationInputView areaLengthView;

  @NonNull
  public final SpecificationInputView areaUnitPriceView;

  @NonNull
  public final SpecificationInputView areaUnitView;

  @NonNull
  public final SpecificationInputView areaView;

  @NonNull
  public final SpecificationInputView areaWidthView;

  /**
   * Private. bind calls it only after all six lookups have returned views.
   */
  private LayoutNonStandardAreaBinding(@NonNull LinearLayout rootView,
      @NonNull CountView areaCountView, @NonNull SpecificationInputView areaLengthView,
      @NonNull SpecificationInputView areaUnitPriceView,
      @NonNull SpecificationInputView areaUnitView, @NonNull SpecificationInputView areaView,
      @NonNull SpecificationInputView areaWidthView) {
    this.rootView = rootView;
    this.areaCountView = areaCountView;
    this.areaLengthView = areaLengthView;
    this.areaUnitPriceView = areaUnitPriceView;
    this.areaUnitView = areaUnitView;
    this.areaView = areaView;
    this.areaWidthView = areaWidthView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNonStandardAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent may be null. With it true, parent must be non-null, or
   * addView throws NullPointerException.
   */
  @NonNull
  public static LayoutNonStandardAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_non_standard_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNonStandardAreaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // Example: if areaCountView through areaUnitView are found but areaView is not, the fifth
      // check breaks out with id equal to R.id.areaView, and the message ends with
      // package:id/areaView.
      id = R.id.areaCountView;
      CountView areaCountView = rootView.findViewById(id);
      if (areaCountView == null) {
        break missingId;
      }

      id = R.id.areaLengthView;
      SpecificationInputView areaLengthView = rootView.findViewById(id);
      if (areaLengthView == null) {
        break missingId;
      }

      id = R.id.areaUnitPriceView;
      SpecificationInputView areaUnitPriceView = rootView.findViewById(id);
      if (areaUnitPriceView == null) {
        break missingId;
      }

      id = R.id.areaUnitView;
      SpecificationInputView areaUnitView = rootView.findViewById(id);
      if (areaUnitView == null) {
        break missingId;
      }

      id = R.id.areaView;
      SpecificationInputView areaView = rootView.findViewById(id);
      if (areaView == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means all six children were found within
      // rootView or its descendants.
      id = R.id.areaWidthView;
      SpecificationInputView areaWidthView = rootView.findViewById(id);
      if (areaWidthView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutNonStandardAreaBinding((LinearLayout) rootView, areaCountView,
          areaLengthView, areaUnitPriceView, areaUnitView, areaView, areaWidthView);
    }
    // id holds the last id assigned, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
