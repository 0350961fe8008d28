/*
 * Binds the views of the pay password setup screen: three EditText fields, a confirm Button, a
 * TextView for the SMS code and a nested title binding. The inflate methods build
 * R.layout.activity_pay_password and pass its root to bind. bind checks each id in a fixed order,
 * wraps the title view in LayoutTitleWhiteBinding and builds the instance. The first missing id
 * ends in a NullPointerException that names it.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class ActivityPayPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final EditText editConfirmPassword;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editSmsCode;

  /**
   * Holds the binding made from the view under R.id.titleLayout, not that view.
   */
  @NonNull
  public final LayoutTitleWhiteBinding titleLayout;

  @NonNull
  public final TextView tvGetSmsCode;

  /**
   * Private, so every instance comes from bind after all six lookups have passed.
   */
  private ActivityPayPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button confirmBtn,
      @NonNull EditText editConfirmPassword, @NonNull EditText editPassword,
      @NonNull EditText editSmsCode, @NonNull LayoutTitleWhiteBinding titleLayout,
      @NonNull TextView tvGetSmsCode) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.editConfirmPassword = editConfirmPassword;
    this.editPassword = editPassword;
    this.editSmsCode = editSmsCode;
    this.titleLayout = titleLayout;
    this.tvGetSmsCode = tvGetSmsCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params for parent but is not attached here. A null parent is allowed
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_pay_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id at the failing lookup, for example R.id.edit_password if confirmBtn and
    // edit_confirm_password were both found.
    missingId: {
      id = R.id.confirmBtn;
      Button confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      // The resource id is snake_case while the field name is camelCase. The error message uses
      // the resource name, so search the layout for the snake_case form.
      id = R.id.edit_confirm_password;
      EditText editConfirmPassword = rootView.findViewById(id);
      if (editConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edit_password;
      EditText editPassword = rootView.findViewById(id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.edit_sms_code;
      EditText editSmsCode = rootView.findViewById(id);
      if (editSmsCode == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs only after titleLayout passed its null check. tv_get_sms_code is looked up
      // afterwards, so a failure there still throws after this binding was built.
      LayoutTitleWhiteBinding binding_titleLayout = LayoutTitleWhiteBinding.bind(titleLayout);

      id = R.id.tv_get_sms_code;
      TextView tvGetSmsCode = rootView.findViewById(id);
      if (tvGetSmsCode == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root has
      // another type.
      return new ActivityPayPasswordBinding((LinearLayout) rootView, confirmBtn,
          editConfirmPassword, editPassword, editSmsCode, binding_titleLayout, tvGetSmsCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break. The message ends with the resource name of the failing id, for
    // example its edit_sms_code form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
