/*
 * Hosts MyLawnFragment as the content of a BaseActivity screen, supplying its home menu item, the
 * save menu and the title, and keeping the app bar visible. Callers build the launching Intent
 * through Companion.createIntent, which records whether the screen is opened as a root.
 */
package com.dorviria.landroid.features.myLawn;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dorviria.landroid.core.platform.BaseActivity;
import com.dorviria.landroid.core.platform.BaseFragment;

import it.positec.landroid.R;

import j.k0.d.j_2;

import java.util.HashMap;

public final class MyLawnActivity extends BaseActivity {
   public static final MyLawnActivity.Companion Companion = new MyLawnActivity.Companion(null);
   private HashMap views;

   @Override
   public BaseFragment createFragment() {
      return new MyLawnFragment();
   }

   @Override
   public int getHomeMenuItemId() {
      return R.id.nav_my_lawn;
   }

   @Override
   public Integer getMenuResId() {
      return Integer.valueOf(R.menu.save_menu);
   }

   @Override
   public Integer getTitleResId() {
      return Integer.valueOf(R.string.common_my_lawn);
   }

   @Override
   public View _$_findCachedViewById(int id) {
      if(this.views == null) {
         this.views = new HashMap();
      }

      View cached = (View)this.views.get(Integer.valueOf(id));
      View view = cached;
      if(cached == null) {
         view = this.findViewById(id);
         this.views.put(Integer.valueOf(id), view);
      }

      return view;
   }

   @Override
   public boolean shouldHideAppBar() {
      return false;
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * The marker argument is ignored; this only delegates to the private constructor.
       */
      public Companion(j_2 marker) {
         this();
      }

      public final Intent createIntent(Context context, boolean isRoot) {
         Intent intent = new Intent(context, MyLawnActivity.class);
         intent.putExtra("com.dorviria.INTENT_EXTRA_IS_ROOT", isRoot);
         return intent;
      }
   }
}
