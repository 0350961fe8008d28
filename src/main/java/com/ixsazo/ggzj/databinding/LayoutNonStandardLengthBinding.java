/*
 * Wraps an inflated layout_non_standard_length tree, exposing a CountView and three
 * SpecificationInputView children. The inflate overloads read the layout and pass its root to
 * bind. bind resolves the four children by id in order and builds the binding only if each is
 * found; otherwise the first missing id is reported in a NullPointerException.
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
 * Binding for layout_non_standard_length: the length section of the non-standard unit view.
 */
public final class LayoutNonStandardLengthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CountView. A different view class under lengthCountView makes bind throw
   * ClassCastException when it assigns the view.
   */
  @NonNull
  public final CountView lengthCountView;

  @NonNull
  public final SpecificationInputView singleLengthView;

  @NonNull
  public final SpecificationInputView singleUnitPriceView;

  @NonNull
  public final SpecificationInputView singleUnitView;

  /**
   * Only bind calls this, and only once every lookup has returned non-null.
   */
  private LayoutNonStandardLengthBinding(@NonNull LinearLayout rootView,
      @NonNull CountView lengthCountView, @NonNull SpecificationInputView singleLengthView,
      @NonNull SpecificationInputView singleUnitPriceView,
      @NonNull SpecificationInputView singleUnitView) {
    this.rootView = rootView;
    this.lengthCountView = lengthCountView;
    this.singleLengthView = singleLengthView;
    this.singleUnitPriceView = singleUnitPriceView;
    this.singleUnitView = singleUnitView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNonStandardLengthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation even when attachToParent is false.
   * Attaching, when requested, is a separate addView after inflation.
   */
  @NonNull
  public static LayoutNonStandardLengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_non_standard_length, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNonStandardLengthBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // findViewById searches rootView itself as well as its descendants, so an id set on the root
      // would also match.
      id = R.id.lengthCountView;
      CountView lengthCountView = rootView.findViewById(id);
      if (lengthCountView == null) {
        break missingId;
      }

      id = R.id.singleLengthView;
      SpecificationInputView singleLengthView = rootView.findViewById(id);
      if (singleLengthView == null) {
        break missingId;
      }

      id = R.id.singleUnitPriceView;
      SpecificationInputView singleUnitPriceView = rootView.findViewById(id);
      if (singleUnitPriceView == null) {
        break missingId;
      }

      // Example: if the first three lookups succeed and this one fails, id is R.id.singleUnitView
      // and the exception message ends with package:id/singleUnitView.
      id = R.id.singleUnitView;
      SpecificationInputView singleUnitView = rootView.findViewById(id);
      if (singleUnitView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutNonStandardLengthBinding((LinearLayout) rootView, lengthCountView,
          singleLengthView, singleUnitPriceView, singleUnitView);
    }
    // id holds the last id assigned, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
