/*
 * Binds the activity_upload_order_file layout, a LinearLayout root with a copy text, a
 * RecyclerView, a submit Button and an included title wrapped as a LayoutTitleWhiteBinding.
 * inflate builds the tree and passes it to bind. bind returns a binding only after every required
 * id is found and otherwise throws a NullPointerException naming the first missing one.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class ActivityUploadOrderFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final LayoutTitleWhiteBinding titleLayout;

  private ActivityUploadOrderFileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView copyText, @NonNull RecyclerView recyclerView, @NonNull Button submitButton,
      @NonNull LayoutTitleWhiteBinding titleLayout) {
    this.rootView = rootView;
    this.copyText = copyText;
    this.recyclerView = recyclerView;
    this.submitButton = submitButton;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadOrderFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadOrderFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root that bind expects, not the
    // parent. Attaching is done afterwards, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_upload_order_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadOrderFileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.copyText;
      TextView copyText = rootView.findViewById(id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // Looked up as a plain View and passed to LayoutTitleWhiteBinding.bind, so this method only
      // checks that the included root exists.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutTitleWhiteBinding binding_titleLayout = LayoutTitleWhiteBinding.bind(titleLayout);

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new ActivityUploadOrderFileBinding((LinearLayout) rootView, copyText, recyclerView,
          submitButton, binding_titleLayout);
    }
    // id holds the lookup that broke out of the block. If submitButton is absent, for example, the
    // message ends in id/submitButton, even if later ids are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
