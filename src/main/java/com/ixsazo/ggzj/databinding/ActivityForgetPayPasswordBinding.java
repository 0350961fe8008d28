/*
 * Binds the activity_forget_pay_password layout: a LinearLayout root with three text inputs, a
 * confirm button, a text view for requesting an SMS code, and an included title bar wrapped as a
 * LayoutTitleWhiteBinding. bind looks up the ids in field order, with the title bar checked fifth.
 * It throws a NullPointerException naming the first missing id, and the constructor runs only once
 * all six are found.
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

public final class ActivityForgetPayPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmBtn;

  /**
   * The binding holds both password inputs but does not compare them; any check that they match
   * belongs to the caller.
   */
  @NonNull
  public final EditText editConfirmPassword;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editSmsCode;

  @NonNull
  public final LayoutTitleWhiteBinding titleLayout;

  /**
   * A TextView, not a Button, so any tap handling is attached by the caller with
   * setOnClickListener.
   */
  @NonNull
  public final TextView tvGetSmsCode;

  /**
   * Private, so only bind creates instances, and it does so only after every lookup and the nested
   * title binding have succeeded.
   */
  private ActivityForgetPayPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmBtn, @NonNull EditText editConfirmPassword,
      @NonNull EditText editPassword, @NonNull EditText editSmsCode,
      @NonNull LayoutTitleWhiteBinding titleLayout, @NonNull TextView tvGetSmsCode) {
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
  public static ActivityForgetPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forget_pay_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPayPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.confirmBtn;
      Button confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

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

      // The title bar sits between the inputs and tvGetSmsCode in lookup order, so if both it and
      // tv_get_sms_code are missing, only the title bar's id is reported.
      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // This nested bind runs before tv_get_sms_code is checked, so any exception it throws
      // surfaces ahead of a missing SMS-code view.
      LayoutTitleWhiteBinding binding_titleLayout = LayoutTitleWhiteBinding.bind(titleLayout);

      id = R.id.tv_get_sms_code;
      TextView tvGetSmsCode = rootView.findViewById(id);
      if (tvGetSmsCode == null) {
        break missingId;
      }

      return new ActivityForgetPayPasswordBinding((LinearLayout) rootView, confirmBtn,
          editConfirmPassword, editPassword, editSmsCode, binding_titleLayout, tvGetSmsCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
