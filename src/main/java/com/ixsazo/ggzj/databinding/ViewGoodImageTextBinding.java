/*
 * Gives typed access to the five children of the layout view_good_image_text: three RecyclerViews,
 * a TextView and an ImageView under a LinearLayout root. Inflating and binding share one route,
 * because both inflate methods end in bind, which must find every child before the private
 * constructor runs.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class ViewGoodImageTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bannerImageRV;

  @NonNull
  public final RecyclerView detailImageRV;

  @NonNull
  public final RecyclerView mainImageRV;

  @NonNull
  public final TextView mainImageTipText;

  @NonNull
  public final ImageView videoImage;

  private ViewGoodImageTextBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bannerImageRV, @NonNull RecyclerView detailImageRV,
      @NonNull RecyclerView mainImageRV, @NonNull TextView mainImageTipText,
      @NonNull ImageView videoImage) {
    this.rootView = rootView;
    this.bannerImageRV = bannerImageRV;
    this.detailImageRV = detailImageRV;
    this.mainImageRV = mainImageRV;
    this.mainImageTipText = mainImageTipText;
    this.videoImage = videoImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Built detached; a true attachToParent then adds the root to parent, which must not be null
    // in that case.
    View root = inflater.inflate(R.layout.view_good_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodImageTextBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Lookups go in the order bannerImageRV, detailImageRV, mainImageRV, mainImageTipText,
    // videoImage. The first null breaks out with id on that view, and a full set returns from
    // inside the block.
    missingId: {
      id = R.id.bannerImageRV;
      RecyclerView bannerImageRV = rootView.findViewById(id);
      if (bannerImageRV == null) {
        break missingId;
      }

      id = R.id.detailImageRV;
      RecyclerView detailImageRV = rootView.findViewById(id);
      if (detailImageRV == null) {
        break missingId;
      }

      id = R.id.mainImageRV;
      RecyclerView mainImageRV = rootView.findViewById(id);
      if (mainImageRV == null) {
        break missingId;
      }

      id = R.id.mainImageTipText;
      TextView mainImageTipText = rootView.findViewById(id);
      if (mainImageTipText == null) {
        break missingId;
      }

      id = R.id.videoImage;
      ImageView videoImage = rootView.findViewById(id);
      if (videoImage == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root handed to bind is not a LinearLayout.
      return new ViewGoodImageTextBinding((LinearLayout) rootView, bannerImageRV, detailImageRV,
          mainImageRV, mainImageTipText, videoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
