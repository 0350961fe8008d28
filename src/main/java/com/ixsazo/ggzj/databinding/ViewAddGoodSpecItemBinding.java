/*
 * Binds the view_add_good_spec_item layout: a LinearLayout root with four ImageViews, two
 * TextViews and a nested LinearLayout. Callers create the binding through inflate or pass an
 * inflated view to bind. bind resolves the seven IDs in declaration order and constructs the
 * object only when none of them is null, so every public field can be used without a check; the
 * first missing ID causes a NullPointerException that names it.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class ViewAddGoodSpecItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed by its layout element, an ImageView, as are deleteText, editText and shrinkText, so
   * TextView methods are not available on these fields.
   */
  @NonNull
  public final ImageView addText;

  /**
   * A LinearLayout inside the root; bind only looks it up and adds nothing to it.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final ImageView deleteText;

  @NonNull
  public final ImageView editText;

  @NonNull
  public final ImageView shrinkText;

  @NonNull
  public final TextView titleText;

  /**
   * Private, reached only from bind once all seven references are known to be non-null.
   */
  private ViewAddGoodSpecItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView addText,
      @NonNull LinearLayout contentLayout, @NonNull TextView copyText,
      @NonNull ImageView deleteText, @NonNull ImageView editText, @NonNull ImageView shrinkText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.addText = addText;
    this.contentLayout = contentLayout;
    this.copyText = copyText;
    this.deleteText = deleteText;
    this.editText = editText;
    this.shrinkText = shrinkText;
    this.titleText = titleText;
  }

  /**
   * Returns the root as a LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddGoodSpecItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only for layout params during inflation and attaches manually when asked;
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ViewAddGoodSpecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_add_good_spec_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddGoodSpecItemBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so that a break reports exactly which view is missing.
    int id;
    missingId: {
      id = R.id.addText;
      ImageView addText = rootView.findViewById(id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.copyText;
      TextView copyText = rootView.findViewById(id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.deleteText;
      ImageView deleteText = rootView.findViewById(id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.editText;
      ImageView editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.shrinkText;
      ImageView shrinkText = rootView.findViewById(id);
      if (shrinkText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Throws a ClassCastException instead of the missing-ID error if the root element is not a
      // LinearLayout.
      return new ViewAddGoodSpecItemBinding((LinearLayout) rootView, addText, contentLayout,
          copyText, deleteText, editText, shrinkText, titleText);
    }
    // Resolves the resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
