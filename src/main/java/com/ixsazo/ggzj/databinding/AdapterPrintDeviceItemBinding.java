/*
 * Maps the adapter_print_device_item layout onto a RelativeLayout root plus one ImageView and five
 * TextViews. Instances come only from bind, reached directly or through either inflate overload.
 * bind checks the six ids in field order and stops with a NullPointerException naming the first
 * absent one, so a built binding never holds a null view.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class AdapterPrintDeviceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain ImageView, so any ImageView subclass declared in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView keyText;

  @NonNull
  public final TextView snText;

  @NonNull
  public final TextView testText;

  /**
   * Order matters here: five TextView parameters sit side by side, and bind must pass them in
   * exactly this sequence.
   */
  private AdapterPrintDeviceItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView avatarImage, @NonNull TextView deleteText, @NonNull TextView descText,
      @NonNull TextView keyText, @NonNull TextView snText, @NonNull TextView testText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.deleteText = deleteText;
    this.descText = descText;
    this.keyText = keyText;
    this.snText = snText;
    this.testText = testText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPrintDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ size attributes are dropped, because there is no
    // container to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPrintDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; attach is false so that the result is the item
    // root and not the parent.
    View root = inflater.inflate(R.layout.adapter_print_device_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPrintDeviceItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: if avatarImage is found but deleteText is not, id holds R.id.deleteText and the
    // remaining four lookups are skipped.
    missingId: {
      id = R.id.avatarImage;
      ImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.deleteText;
      TextView deleteText = rootView.findViewById(id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.descText;
      TextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.keyText;
      TextView keyText = rootView.findViewById(id);
      if (keyText == null) {
        break missingId;
      }

      id = R.id.snText;
      TextView snText = rootView.findViewById(id);
      if (snText == null) {
        break missingId;
      }

      id = R.id.testText;
      TextView testText = rootView.findViewById(id);
      if (testText == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new AdapterPrintDeviceItemBinding((RelativeLayout) rootView, avatarImage, deleteText,
          descText, keyText, snText, testText);
    }
    // Resolves the failed id to its package:id/name string so the error points at the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
