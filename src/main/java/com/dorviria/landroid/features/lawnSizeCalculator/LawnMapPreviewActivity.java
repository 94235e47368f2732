/*
 * Hosts LawnMapFragment as a screen titled with the lawn size calculator string. The caller builds
 * the launch intent with Companion.createIntent, which stores the polygon as an extra;
 * createFragment reads the same extra back and hands it to LawnMapFragment.Companion.newInstance.
 * Views found by id are cached in a lazily created map.
 */
package com.dorviria.landroid.features.lawnSizeCalculator;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import app.ar.ZoneShape;

import com.dorviria.landroid.core.platform.BaseActivity;
import com.dorviria.landroid.core.platform.BaseFragment;

import it.positec.landroid.R;

import java.util.HashMap;

import j.k0.d.DefaultConstructorMarker;
import j.k0.d.Intrinsics;

public final class LawnMapPreviewActivity extends BaseActivity {

	private HashMap viewIdCache;

	public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

	@Override
	public BaseFragment createFragment() {
		LawnMapFragment.Companion companion = LawnMapFragment.Companion;
		// The extra key must match the one written in createIntent; if the extra is missing, the
		// following branch ends in an exception.
		Parcelable parcelableExtra = getIntent().getParcelableExtra("com.dorviria.INTENT_EXTRA_LAWN_POLYGON");
		if (parcelableExtra == null) {
			Intrinsics.i();
			throw null;
		}
		return companion.newInstance((ZoneShape) parcelableExtra);
	}

	@Override
	public View findCachedView(int viewId) {
		if (this.viewIdCache == null) {
			this.viewIdCache = new HashMap();
		}
		View view = (View) this.viewIdCache.get(Integer.valueOf(viewId));
		if (view != null) {
			return view;
		}
		View findViewById = findViewById(viewId);
		this.viewIdCache.put(Integer.valueOf(viewId), findViewById);
		return findViewById;
	}

	@Override
	public Integer getTitleResId() {
		return Integer.valueOf(R.string.common_lawn_size_calculator);
	}

	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		/**
		 * The extra is written under the key that createFragment reads, so starting the activity
		 * with this intent is what supplies the polygon.
		 */
		public final Intent createIntent(Context context, ZoneShape zoneShape) {
			Intrinsics.c(context, "context");
			Intrinsics.c(zoneShape, "lawnPolygon");
			Intent intent = new Intent(context, LawnMapPreviewActivity.class);
			intent.putExtra("com.dorviria.INTENT_EXTRA_LAWN_POLYGON", zoneShape);
			return intent;
		}
	}
}
