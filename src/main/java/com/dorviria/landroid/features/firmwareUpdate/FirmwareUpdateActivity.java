/*
 * Hosts the firmware update screen in the shared base activity. It supplies the fragment to show,
 * the title, the navigation item to highlight and a save menu resource. Its companion builds the
 * Intent that starts it.
 */
package com.dorviria.landroid.features.firmwareUpdate;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dorviria.landroid.core.platform.BaseActivity;

import it.positec.landroid.R;

import j.k0.d.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class FirmwareUpdateActivity extends BaseActivity {
   public static final Companion Companion = new Companion(null);
   private final int menuResId2;
   private HashMap viewCache32;

   public FirmwareUpdateActivity() {
      // The save menu resource is fixed at construction, and getMenuResId returns it.
      this.menuResId2 = R.menu.save_menu;
   }

   // Caches view lookups by id.
   @Override
   public View findCachedView(int id) {
      // The cache map is created on the first lookup.
      if (this.viewCache32 == null) {
         this.viewCache32 = new HashMap();
      }

      View view = (View)this.viewCache32.get(id);
      // A miss falls back to findViewById and stores the result, as does an id whose earlier
      // lookup found no view.
      if (view == null) {
         view = this.findViewById(id);
         this.viewCache32.put(id, view);
      }

      return view;
   }

   @Override
   public int getHomeMenuItemId() {
      return R.id.nav_firmware_update;
   }

   @Override
   public Integer getMenuResId() {
      return this.menuResId2;
   }

   @Override
   public Integer getTitleResId() {
      return R.string.common_firmware_update;
   }

   @Override
   public FirmwareUpdateFragment createFragment() {
      return new FirmwareUpdateFragment();
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final Intent createIntent(Context context, boolean isRoot) {
         // The check throws on a null context, so no Intent is built.
         Intrinsics.checkParameterIsNotNull(context, "context");
         Intent intent = new Intent(context, FirmwareUpdateActivity.class);
         // isRoot travels as a boolean extra under a fixed key.
         intent.putExtra("com.dorviria.INTENT_EXTRA_IS_ROOT", isRoot);
         return intent;
      }
   }
}
