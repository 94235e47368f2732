/*
 * Shows a measured lawn polygon as a preview image with its area and perimeter, and lets the user
 * save it or cancel. The polygon arrives as the "lawn_polygon" argument set by
 * Companion.newInstance. onCreate builds the view model and connects its LiveData to small
 * observer classes that toggle progress, set the bitmap, fill the two labels and finish the
 * activity. onViewCreated reads the polygon, wires the buttons and, once the preview image is laid
 * out, passes the polygon and the image size to the view model. Views looked up by id are cached
 * per view hierarchy, and that cache is emptied in onDestroyView.
 */
package com.dorviria.landroid.features.lawnSizeCalculator;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;

import app.ar.ZoneShape;
import app.ar.util.ViewUtils;
import app.result.AppError;

import com.google.android.material.button.MaterialButton;

import com.dorviria.landroid.ViewIds;
import com.dorviria.landroid.extensions.LiveDataExtKt;
import com.dorviria.landroid.navigation.Navigator;
import com.dorviria.landroid.core.platform.BaseFragment;

import it.positec.landroid.R;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import j.k0.d.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import j.k0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class LawnMapFragment extends BaseFragment {

	/**
	 * Set at the end of onCreate; getViewModel throws if it is read before then.
	 */
	private LawnMapPreviewViewModel lawnMapPreviewViewModel;
	/**
	 * Maps a view id to the View found for it; created lazily by findCachedView and emptied by
	 * clearViewCache.
	 */
	private HashMap viewIdCache;

	/**
	 * Filled from the fragment arguments in onViewCreated; the save button and PreviewRenderer
	 * read it through getLawnPolygon.
	 */
	private ZoneShape lawnPolygon;

	public Navigator appNavigator;

	/**
	 * Entry point for building the fragment with its required polygon argument.
	 */
	public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

	@Override
	public int layoutId() {
		return R.layout.fragment_lawn_map_preview;
	}

	/**
	 * Static accessor that lets the nested listener and observer classes reach the private field;
	 * it ends in an exception when the field is still null.
	 */
	public static final LawnMapPreviewViewModel getViewModel(LawnMapFragment lawnMapFragment) {
		LawnMapPreviewViewModel lawnMapPreviewViewModel = lawnMapFragment.lawnMapPreviewViewModel;
		if (lawnMapPreviewViewModel != null) {
			return lawnMapPreviewViewModel;
		}
		Intrinsics.n("lawnMapPreviewViewModel");
		throw null;
	}

	/**
	 * Same pattern as getViewModel: returns the polygon or ends in an exception when onViewCreated
	 * has not stored it yet.
	 */
	public static final ZoneShape getLawnPolygon(LawnMapFragment lawnMapFragment) {
		ZoneShape zoneShape = lawnMapFragment.lawnPolygon;
		if (zoneShape != null) {
			return zoneShape;
		}
		Intrinsics.n("lawnPolygon");
		throw null;
	}

	/**
	 * Returns the View for an id, looking it up in the fragment's root view only on the first
	 * request and serving later requests from the cache.
	 */
	public View findCachedView(int viewId) {
		if (this.viewIdCache == null) {
			this.viewIdCache = new HashMap();
		}
		View view = (View) this.viewIdCache.get(Integer.valueOf(viewId));
		if (view != null) {
			return view;
		}
		// Before onCreateView or after the view is destroyed there is no root, so null is returned
		// and nothing is cached.
		View rootView = getView();
		if (rootView == null) {
			return null;
		}
		View findViewById = rootView.findViewById(viewId);
		// The result is stored even when it is null; a null entry is then looked up again on the
		// next call, because only a non-null cached View is returned early.
		this.viewIdCache.put(Integer.valueOf(viewId), findViewById);
		return findViewById;
	}

	@Override
	public void clearViewCache() {
		HashMap hashMap = this.viewIdCache;
		if (hashMap != null) {
			hashMap.clear();
		}
	}

	@Override
	@SuppressLint("SetTextI18n")
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		getAppComponent().inject(this);
		// The view model is scoped to this fragment, so it survives configuration changes for as
		// long as the fragment does.
		LawnMapPreviewViewModel viewModel = new ViewModelProvider(this, getViewModelFactory()).get(LawnMapPreviewViewModel.class);
		LiveDataExtKt.observeFailure(this, viewModel.getFailure(), new FailureHandler(this));
		LiveDataExtKt.observe(this, viewModel.getLoading(), new ProgressObserver());
		LiveDataExtKt.observe(this, viewModel.getPreviewBitmap(), new BitmapObserver());
		LiveDataExtKt.observe(this, viewModel.getAreaText(), new LawnSizeObserver());
		LiveDataExtKt.observe(this, viewModel.getLengthText(), new PerimeterObserver());
		// When getLawnSizeUpdated emits TRUE, the hosting activity closes.
		LiveDataExtKt.observe(this, viewModel.getLawnSizeUpdated(), new FinishObserver());
		// Stored only after all observers are registered; every observer callback and button
		// handler reaches the view model through this field.
		this.lawnMapPreviewViewModel = viewModel;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Cached Views belong to the hierarchy being destroyed, so they are dropped; a recreated
		// view then gets fresh lookups instead of stale references.
		clearViewCache();
	}

	@Override
	public void onViewCreated(View view, Bundle bundle) {
		Intrinsics.c(view, "view");
		super.onViewCreated(view, bundle);
		// The key must match the one written by Companion.newInstance; without it the method
		// throws IllegalStateException instead of rendering.
		ZoneShape parcelable = (ZoneShape) requireArguments().getParcelable("lawn_polygon");
		if (parcelable != null) {
			this.lawnPolygon = parcelable;
			((MaterialButton) findCachedView(ViewIds.cancel_btn)).setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View clicked) {
					LawnMapFragment.this.requireActivity().finish();
				}
			});
			((MaterialButton) findCachedView(ViewIds.save_btn)).setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View clicked) {
					// Only starts the calculation; the result reaches the screen through the
					// LiveData observers registered in onCreate, and FinishObserver closes the
					// activity when getLawnSizeUpdated emits TRUE.
					LawnMapFragment.getViewModel(LawnMapFragment.this).calculateLawnSize(LawnMapFragment.getLawnPolygon(LawnMapFragment.this));
				}
			});
			AppCompatImageView appCompatImageView = (AppCompatImageView) findCachedView(ViewIds.lawn_preview);
			Intrinsics.b(appCompatImageView, "lawn_preview");
			// Rendering is deferred through afterLayout instead of being run directly here.
			ViewUtils.afterLayout(appCompatImageView, new PreviewRenderer());
			return;
		}
		throw new IllegalStateException("Lawn polygon not found".toString());
	}

	/**
	 * A function reference to the fragment's showError, called with each failure the view model
	 * publishes.
	 */
	public static final class FailureHandler extends FunctionReference implements Function1 {
		public FailureHandler(LawnMapFragment lawnMapFragment) {
			super(1, lawnMapFragment);
		}

		@Override
		public final String getName() {
			return "showFailure";
		}

		@Override
		public final KDeclarationContainer getOwner() {
			return Reflection.getOrCreateKotlinClass(LawnMapFragment.class);
		}

		@Override
		public final String getSignature() {
			return "showFailure(Lcom/positecgroup/domain/shared/exception/Failure;)V";
		}

		/**
		 * The receiver is the fragment passed to the constructor, so the error is shown on that
		 * fragment.
		 */
		public final void invokeFailure(AppError AppError) {
			((LawnMapFragment) this.receiver).showError(AppError);
		}

		@Override
		public Object invoke(Object obj) {
			invokeFailure((AppError) obj);
			return Unit.INSTANCE;
		}
	}

	public final class ProgressObserver extends Lambda implements Function1 {
		public ProgressObserver() {
			super(1);
		}

		/**
		 * The check against Boolean.TRUE decides showProgress; every other value, including null,
		 * falls through to hideProgress.
		 */
		public final void update(Boolean bool) {
			if (Intrinsics.a(bool, Boolean.TRUE)) {
				LawnMapFragment.this.showProgress();
			} else {
				LawnMapFragment.this.hideProgress();
			}
		}

		@Override
		public Object invoke(Object p1) {
			update((Boolean)p1);
			return Unit.INSTANCE;
		}
	}

	public final class BitmapObserver extends Lambda implements Function1 {
		public BitmapObserver() {
			super(1);
		}

		public final void update(Bitmap bitmap) {
			// A null bitmap is ignored, so the image keeps whatever it showed before.
			if (bitmap != null) {
				((AppCompatImageView) LawnMapFragment.this.findCachedView(ViewIds.lawn_preview)).setImageBitmap(bitmap);
			}
		}

		@Override
		public Object invoke(Object p1) {
			update((Bitmap)p1);
			return Unit.INSTANCE;
		}
	}

	public final class LawnSizeObserver extends Lambda implements Function1 {
		public LawnSizeObserver() {
			super(1);
		}

		/**
		 * Joins the localized "lawn size" label with the pair's two parts; for example the pair
		 * ("120", "m2") gives "<label>: 120 m2". A null pair leaves the text unchanged.
		 */
		public final void update(Pair<String, String> pair) {
			if (pair != null) {
				AppCompatTextView appCompatTextView = (AppCompatTextView) LawnMapFragment.this.findCachedView(ViewIds.lawn_size_label);
				Intrinsics.b(appCompatTextView, "lawn_size_label");
				appCompatTextView.setText(LawnMapFragment.this.getString(R.string.common_lawn_size) + ": " + pair.getFirst() + " " + pair.getSecond());
			}
		}

		@Override
		public Object invoke(Object p1) {
			update((Pair)p1);
			return Unit.INSTANCE;
		}
	}

	public final class PerimeterObserver extends Lambda implements Function1 {
		public PerimeterObserver() {
			super(1);
		}

		/**
		 * Same formatting as LawnSizeObserver, using the perimeter label and the pair from
		 * getLengthText.
		 */
		public final void update(Pair<String, String> pair) {
			if (pair != null) {
				AppCompatTextView appCompatTextView = (AppCompatTextView) LawnMapFragment.this.findCachedView(ViewIds.perimeter_label);
				Intrinsics.b(appCompatTextView, "perimeter_label");
				appCompatTextView.setText(LawnMapFragment.this.getString(R.string.schedule_manual_lawn_size_lawn_perimeter) + ": " + pair.getFirst() + " " + pair.getSecond());
			}
		}

		@Override
		public Object invoke(Object p1) {
			update((Pair)p1);
			return Unit.INSTANCE;
		}
	}

	public final class FinishObserver extends Lambda implements Function1 {
		public FinishObserver() {
			super(1);
		}

		/**
		 * Only a TRUE emission ends the activity; other values leave the screen open.
		 */
		public final void update(Boolean bool) {
			if (Intrinsics.a(bool, Boolean.TRUE)) {
				LawnMapFragment.this.requireActivity().finish();
			}
		}

		@Override
		public Object invoke(Object p1) {
			update((Boolean)p1);
			return Unit.INSTANCE;
		}
	}

	// Runs once the preview image is laid out, so its size is known.
	final class PreviewRenderer extends Lambda implements kotlin.jvm.functions.Function0 {
		PreviewRenderer() {
			super(0);
		}

		@Override
		public Object invoke() {
			invoke2();
			return Unit.INSTANCE;
		}

		public final void invoke2() {
			LawnMapPreviewViewModel viewModel = LawnMapFragment.getViewModel(LawnMapFragment.this);
			ZoneShape zoneShape = LawnMapFragment.getLawnPolygon(LawnMapFragment.this);
			Context context = LawnMapFragment.this.requireContext();
			Intrinsics.b(context, "requireContext()");
			AppCompatImageView preview = (AppCompatImageView) LawnMapFragment.this.findCachedView(ViewIds.lawn_preview);
			Intrinsics.b(preview, "lawn_preview");
			// Sends the polygon, a context and the laid-out size of the preview image to the view
			// model.
			viewModel.onViewCreated(zoneShape, context, ViewUtils.sizeOf(preview));
		}
	}

	public static final class Companion {

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		/**
		 * Puts the polygon into the arguments under "lawn_polygon", the key onViewCreated reads
		 * back; a fragment made without it throws on view creation.
		 */
		public final LawnMapFragment newInstance(ZoneShape zoneShape) {
			Intrinsics.c(zoneShape, "lawnPolygon");
			LawnMapFragment lawnMapFragment = new LawnMapFragment();
			Bundle bundle = new Bundle();
			bundle.putParcelable("lawn_polygon", zoneShape);
			lawnMapFragment.setArguments(bundle);
			return lawnMapFragment;
		}

		private Companion() {
		}
	}
}
