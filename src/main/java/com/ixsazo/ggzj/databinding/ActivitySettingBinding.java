/*
 * Wraps an inflated activity_setting view tree and exposes its children as typed, final fields.
 * Both inflate overloads read the layout and hand its root to bind. bind finds each required child
 * by id in a fixed order and builds an instance only when every one is present; the first missing
 * id aborts the bind with an exception naming it. The included title bar is held as its own
 * LayoutTitleWhiteBinding rather than as a plain view.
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
 * Binding for activity_setting: the settings screen.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The same object bind received, held as a LinearLayout after the cast at the end of bind;
   * getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutItem;

  @NonNull
  public final TextView accountItem;

  @NonNull
  public final TextView addCardItem;

  @NonNull
  public final TextView addressItem;

  @NonNull
  public final TextView cancellationItem;

  @NonNull
  public final TextView checkUpdateItem;

  @NonNull
  public final TextView clearCacheItem;

  @NonNull
  public final TextView loginout;

  @NonNull
  public final TextView permissionItem;

  /**
   * The only child typed as ItemView. bind assigns the found view to this type, so a view of
   * another class under realNameItem makes bind throw ClassCastException.
   */
  @NonNull
  public final ItemView realNameItem;

  /**
   * Holds a nested binding rather than a view, so the title bar's widgets are reached through it.
   */
  @NonNull
  public final LayoutTitleWhiteBinding titleLayout;

  /**
   * Private, so bind is the only way to build an instance, and bind calls this only after every
   * lookup has returned non-null.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutItem,
      @NonNull TextView accountItem, @NonNull TextView addCardItem, @NonNull TextView addressItem,
      @NonNull TextView cancellationItem, @NonNull TextView checkUpdateItem,
      @NonNull TextView clearCacheItem, @NonNull TextView loginout,
      @NonNull TextView permissionItem, @NonNull ItemView realNameItem,
      @NonNull LayoutTitleWhiteBinding titleLayout) {
    this.rootView = rootView;
    this.aboutItem = aboutItem;
    this.accountItem = accountItem;
    this.addCardItem = addCardItem;
    this.addressItem = addressItem;
    this.cancellationItem = cancellationItem;
    this.checkUpdateItem = checkUpdateItem;
    this.clearCacheItem = clearCacheItem;
    this.loginout = loginout;
    this.permissionItem = permissionItem;
    this.realNameItem = realNameItem;
    this.titleLayout = titleLayout;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place getRoot into a container,
   * for example with setContentView.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. Passing the parent
    // still lets the inflater build the root's layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // If attachToParent is true and parent is null, addView is called on null and throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // Example: if aboutItem and accountItem are found but addCardItem is not, id is left at
      // R.id.addCardItem and the message ends with package:id/addCardItem.
      id = R.id.aboutItem;
      TextView aboutItem = rootView.findViewById(id);
      if (aboutItem == null) {
        break missingId;
      }

      id = R.id.accountItem;
      TextView accountItem = rootView.findViewById(id);
      if (accountItem == null) {
        break missingId;
      }

      id = R.id.addCardItem;
      TextView addCardItem = rootView.findViewById(id);
      if (addCardItem == null) {
        break missingId;
      }

      id = R.id.addressItem;
      TextView addressItem = rootView.findViewById(id);
      if (addressItem == null) {
        break missingId;
      }

      id = R.id.cancellationItem;
      TextView cancellationItem = rootView.findViewById(id);
      if (cancellationItem == null) {
        break missingId;
      }

      id = R.id.checkUpdateItem;
      TextView checkUpdateItem = rootView.findViewById(id);
      if (checkUpdateItem == null) {
        break missingId;
      }

      id = R.id.clearCacheItem;
      TextView clearCacheItem = rootView.findViewById(id);
      if (clearCacheItem == null) {
        break missingId;
      }

      id = R.id.loginout;
      TextView loginout = rootView.findViewById(id);
      if (loginout == null) {
        break missingId;
      }

      id = R.id.permissionItem;
      TextView permissionItem = rootView.findViewById(id);
      if (permissionItem == null) {
        break missingId;
      }

      id = R.id.realNameItem;
      ItemView realNameItem = rootView.findViewById(id);
      if (realNameItem == null) {
        break missingId;
      }

      // The include is looked up last, so its nested bind runs only after all ten direct children
      // above have been found.
      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The include's root carries this id; the nested bind resolves the views inside it.
      LayoutTitleWhiteBinding binding_titleLayout = LayoutTitleWhiteBinding.bind(titleLayout);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySettingBinding((LinearLayout) rootView, aboutItem, accountItem,
          addCardItem, addressItem, cancellationItem, checkUpdateItem, clearCacheItem, loginout,
          permissionItem, realNameItem, binding_titleLayout);
    }
    // id holds the last id assigned, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
