/*
 * Binds the adapter_order_file layout, a LinearLayout root with two TextViews named deleteText and
 * fileNameText. Views are inflated and then passed to bind, which throws a NullPointerException
 * naming whichever of the two ids is absent first.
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

public final class AdapterOrderFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView fileNameText;

  private AdapterOrderFileBinding(@NonNull LinearLayout rootView, @NonNull TextView deleteText,
      @NonNull TextView fileNameText) {
    this.rootView = rootView;
    this.deleteText = deleteText;
    this.fileNameText = fileNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false gives the root layout params from that parent
    // without adding it to it; the addView below runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_order_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderFileBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // There are only two lookups. If deleteText is absent, id stays R.id.deleteText and
    // fileNameText is never searched.
    missingId: {
      id = R.id.deleteText;
      TextView deleteText = rootView.findViewById(id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.fileNameText;
      TextView fileNameText = rootView.findViewById(id);
      if (fileNameText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, unlike the RelativeLayout roots of
      // the neighbouring bindings.
      return new AdapterOrderFileBinding((LinearLayout) rootView, deleteText, fileNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
