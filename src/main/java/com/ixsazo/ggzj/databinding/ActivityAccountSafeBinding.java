/*
 * Binds the account security layout to typed final fields that are set once in the private
 * constructor. inflate builds the view tree without attaching it, adds it to the parent when
 * asked, and passes it to bind. bind finds each of the six required views by id and turns the
 * included title bar into its own binding. It then either returns a binding with every field set
 * or throws, naming the first id it could not find.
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
import com.ixsazo.ggzj.view.ItemView;

/**
 * Binding for activity_account_safe: the account security screen.
 */
public final class ActivityAccountSafeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView forgetPasswordItem;

  @NonNull
  public final TextView modifyPasswordItem;

  @NonNull
  public final TextView modifyPwdItem;

  @NonNull
  public final TextView payPasswordItem;

  /**
   * phoneItem is typed as the project's ItemView; findViewById casts its result to that type, so a
   * view of another class under this id throws ClassCastException in bind.
   */
  @NonNull
  public final ItemView phoneItem;

  /**
   * Held as the nested binding, so the title's inner views are reached through this binding's
   * fields.
   */
  @NonNull
  public final LayoutTitleWhiteBinding titleLayout;

  private ActivityAccountSafeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView forgetPasswordItem, @NonNull TextView modifyPasswordItem,
      @NonNull TextView modifyPwdItem, @NonNull TextView payPasswordItem,
      @NonNull ItemView phoneItem, @NonNull LayoutTitleWhiteBinding titleLayout) {
    this.rootView = rootView;
    this.forgetPasswordItem = forgetPasswordItem;
    this.modifyPasswordItem = modifyPasswordItem;
    this.modifyPwdItem = modifyPwdItem;
    this.payPasswordItem = payPasswordItem;
    this.phoneItem = phoneItem;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than the
    // parent, while the parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_account_safe, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSafeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the error names the first
      // one in this order.
      id = R.id.forgetPasswordItem;
      TextView forgetPasswordItem = rootView.findViewById(id);
      if (forgetPasswordItem == null) {
        break missingId;
      }

      id = R.id.modifyPasswordItem;
      TextView modifyPasswordItem = rootView.findViewById(id);
      if (modifyPasswordItem == null) {
        break missingId;
      }

      id = R.id.modifyPwdItem;
      TextView modifyPwdItem = rootView.findViewById(id);
      if (modifyPwdItem == null) {
        break missingId;
      }

      id = R.id.payPasswordItem;
      TextView payPasswordItem = rootView.findViewById(id);
      if (payPasswordItem == null) {
        break missingId;
      }

      id = R.id.phoneItem;
      ItemView phoneItem = rootView.findViewById(id);
      if (phoneItem == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The include's root carries this id; the nested bind resolves the views inside it.
      LayoutTitleWhiteBinding binding_titleLayout = LayoutTitleWhiteBinding.bind(titleLayout);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAccountSafeBinding((LinearLayout) rootView, forgetPasswordItem,
          modifyPasswordItem, modifyPwdItem, payPasswordItem, phoneItem, binding_titleLayout);
    }
    // id holds the last id assigned, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
