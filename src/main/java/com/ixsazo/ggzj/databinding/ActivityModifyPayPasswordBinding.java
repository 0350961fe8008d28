/*
 * Binds the views of the pay password change screen: three EditText fields, a confirm Button and a
 * nested title binding. inflate builds R.layout.activity_modify_pay_password and passes its root
 * to bind. bind looks up each id in order and null-checks it, wraps the title view in
 * LayoutTitleWhiteBinding, and builds the instance. The first missing id ends in a
 * NullPointerException that names it.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class ActivityModifyPayPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText againPasswordEdit;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final EditText oldPasswordEdit;

  @NonNull
  public final EditText passwordEdit;

  /**
   * Holds the binding built from the view under R.id.titleLayout, not the view itself.
   */
  @NonNull
  public final LayoutTitleWhiteBinding titleLayout;

  /**
   * Private, so only bind can create an instance, after all five lookups have succeeded.
   */
  private ActivityModifyPayPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText againPasswordEdit, @NonNull Button confirmBtn,
      @NonNull EditText oldPasswordEdit, @NonNull EditText passwordEdit,
      @NonNull LayoutTitleWhiteBinding titleLayout) {
    this.rootView = rootView;
    this.againPasswordEdit = againPasswordEdit;
    this.confirmBtn = confirmBtn;
    this.oldPasswordEdit = oldPasswordEdit;
    this.passwordEdit = passwordEdit;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent but not attached, so it gets layout params for parent
    // while the layout's own root is returned. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_modify_pay_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPayPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress. A break leaves it at the failing id, for example
    // R.id.oldPasswordEdit if both earlier views were found and that one was not.
    missingId: {
      id = R.id.againPasswordEdit;
      EditText againPasswordEdit = rootView.findViewById(id);
      if (againPasswordEdit == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      Button confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.oldPasswordEdit;
      EditText oldPasswordEdit = rootView.findViewById(id);
      if (oldPasswordEdit == null) {
        break missingId;
      }

      id = R.id.passwordEdit;
      EditText passwordEdit = rootView.findViewById(id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Wraps the title view only after its null check, so the nested bind is never handed null
      // from here.
      LayoutTitleWhiteBinding binding_titleLayout = LayoutTitleWhiteBinding.bind(titleLayout);

      // The root must itself be a LinearLayout, or this cast throws ClassCastException after all
      // children were found.
      return new ActivityModifyPayPasswordBinding((LinearLayout) rootView, againPasswordEdit,
          confirmBtn, oldPasswordEdit, passwordEdit, binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, with the resource name of the first id that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
