/*
 * Hosts SettingsLocationFragment under a visible app bar with the common location title and an up
 * button. createIntent stores a name under "com.dorviria.INTENT_NAME", and createFragment passes
 * that extra to the fragment. finishWithResult hands a boolean back to the starting screen and
 * closes this one.
 */
package com.dorviria.landroid.features.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorviria.landroid.core.platform.BaseActivity;

import it.positec.landroid.R;

import j.k0.d.DefaultConstructorMarker;
import j.k0.d.Intrinsics;

import java.util.HashMap;

public final class SettingsLocationActivity extends BaseActivity {

  public static final Companion companion = new Companion(null);
  private HashMap viewsById;

  @Override
  public View findCachedView(int id) {
    HashMap cache = this.viewsById;
    if(cache == null) {
      this.viewsById = new HashMap();
    }

    cache = this.viewsById;
    View view = (View)cache.get(id);
    if(view == null) {
      view = this.findViewById(id);
      cache = this.viewsById;
      cache.put(id, view);
    }

    return view;
  }

  @Override
  public Integer getTitleResId() {
    return R.string.common_location;
  }

  @Override
  public boolean shouldHideAppBar() {
    return false;
  }

  /**
   * The flag travels in the "RESULT_VALUE" extra. The result code is -1, Activity.RESULT_OK, even
   * when the value is false, so callers must read the extra.
   */
  public final void finishWithResult(boolean value) {
    Intent intent = new Intent();
    intent.putExtra("RESULT_VALUE", value);
    this.setResult(-1, intent);
    this.finish();
  }

  @Override
  public SettingsLocationFragment createFragment() {
    // The extra is passed on as read; if the intent lacks it, newInstance receives null.
    String x =  this.getIntent().getStringExtra("com.dorviria.INTENT_NAME");
    return  SettingsLocationFragment.Companion.newInstance(x);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.showUpButton();
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

  public final Intent createIntent(Context context, String name) {
      Intrinsics.c(context, "context");
      Intrinsics.c(name, "name");
      Intent  newIntent = new Intent(context, SettingsLocationActivity.class);
      Intent intent = newIntent;
      intent.putExtra("com.dorviria.INTENT_NAME", name);
      return intent;
    }
  }
}
