/*
 * Lets the user edit a name and submit it through ChangeNameViewModel. onCreate obtains the view
 * model and observes two streams from it: a Boolean update result that finishes the host activity,
 * and failures that go to showFailure. onViewCreated fills the edit text from the "param_name"
 * argument written by newInstance. onViewsReady shows progress and sends the edited text to the
 * view model. Views are found through an id cache that onDestroyView empties.
 */
package com.dorviria.landroid.features.settings;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.result.AppError;
import com.dorviria.landroid.ViewIds;
import com.dorviria.landroid.core.platform.BaseFragment;
import com.dorviria.landroid.extensions.LiveDataExtKt;

import it.positec.landroid.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import j.k0.d.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import j.k0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import java.util.HashMap;

public final class ChangeNameFragment extends BaseFragment {

  public static final Companion companion = new Companion(null);
  private ChangeNameViewModel settingsChangeNameViewModel;
  private HashMap viewsById;

  /**
   * Looks a view up under the fragment's root view only the first time and caches it. Before the
   * view exists it returns null and caches nothing. A lookup that finds nothing is stored as null,
   * so the next call searches again.
   */
  public View getCachedView(int id) {
    HashMap cache = this.viewsById;
      if(viewsById == null) {
          viewsById = new HashMap();
      }

    cache = this.viewsById;

    View view = (View) cache.get(id);
    if(view == null) {
      View rootView = this.getView();
      if(rootView == null) {
        return null;
      }

      view = rootView.findViewById(id);
      cache = this.viewsById;
      cache.put(id, view);
    }

    return view;
  }

  /**
   * Called from onDestroyView so that views from a destroyed layout are not handed out after the
   * view is recreated.
   */
  @Override
  public void clearViewCache() {
    HashMap cache = this.viewsById;
    if(cache != null) {
      cache.clear();
    }

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.getAppComponent().inject(this);
    ViewModelProvider.Factory viewModelFactory  = this.getViewModelFactory();

    // The provider is scoped to this fragment, so the same ChangeNameViewModel instance survives
    // configuration changes while the fragment lives.
    ViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(ChangeNameViewModel.class);
    Intrinsics.b(viewModel, "ViewModelProvider(this, factory)[T::class.java]");
    ChangeNameViewModel changeNameViewModel = (ChangeNameViewModel) viewModel;

    // Closes the screen once the name update has delivered its result.
    final class ResultFinisher extends Lambda implements Function1 {
      ResultFinisher() {
        super(1);
      }

      /**
       * The Boolean is ignored: any value set on nameUpdateResult, true or false, closes the
       * activity.
       */
      public final void onResult(Boolean success) {
        requireActivity().finish();
      }

      @Override
      public Object invoke(Object o) {
        this.onResult((Boolean)o);
        return Unit.INSTANCE;
      }
    }
    LiveDataExtKt.observe(this, changeNameViewModel.getNameUpdateResult(), new ResultFinisher());

    // Function reference to showFailure(Failure).
    final class FailureShower extends FunctionReference implements Function1 {
      FailureShower( ChangeNameFragment receiver) {
            super(1, receiver);
      }

      @Override
      public final String getName() {
          return "showFailure";
      }

      @Override
      public final KDeclarationContainer getOwner() {
          return Reflection.getOrCreateKotlinClass(ChangeNameFragment.class);
      }

      @Override
      public final String getSignature() {
          return "showFailure(Lcom/positecgroup/domain/shared/exception/Failure;)V";
      }

      /**
       * Forwards the error to showFailure on the fragment passed in as receiver.
       */
      public final void onFailure(AppError failure) {
          ((ChangeNameFragment) this.receiver).showFailure(failure);
      }

      @Override
      public Object invoke(Object o) {
          this.onFailure((AppError) o);
          return Unit.INSTANCE;
      }

    }
      LiveDataExtKt.observeFailure(this, changeNameViewModel.getFailure(), new FailureShower(this));
    // The field is only assigned here, after both observers are registered; onViewsReady reads it.
    settingsChangeNameViewModel = changeNameViewModel;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    this.clearViewCache();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.c(view, "view");
    super.onViewCreated(view, savedInstanceState);
    // Without arguments or the "param_name" entry, the edit text keeps the content it has from the
    // layout.
    Bundle arguments = this.getArguments();
    if(arguments != null) {
      String name = arguments.getString("param_name");
      if(name != null) {
        ((AppCompatEditText)this.getCachedView(ViewIds.change_name_edit_text)).setText((CharSequence)name);
      }
    }

  }

  @Override
  public int layoutId() {
    return R.layout.fragment_settings_change_name;
  }

  /**
   * Shows progress and starts the update. The screen closes once nameUpdateResult is set, and
   * errors surface through showFailure.
   */
  @Override
  public void onViewsReady() {
    this.showProgress();
    ChangeNameViewModel changeNameViewModel = settingsChangeNameViewModel;
      // If onCreate has not stored the view model, the method stops here and updateName is never
      // reached.
      if(changeNameViewModel == null) {
          Intrinsics.n("settingsChangeNameViewModel");
          throw null;
      }

    AppCompatEditText editText = (AppCompatEditText)this.getCachedView(ViewIds.change_name_edit_text);
      Intrinsics.b(editText, "change_name_edit_text");
      // String.valueOf turns a null Editable into the four-letter text "null" instead of failing.
      changeNameViewModel.updateName(String.valueOf(editText.getText()));
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    /**
     * Stores the name under "param_name", the key that onViewCreated reads back.
     */
    public final ChangeNameFragment newInstance(String name) {
      Intrinsics.c(name, "name");
      ChangeNameFragment fragment = new ChangeNameFragment();
      Bundle bundle = new Bundle();
      bundle.putString("param_name", name);
      fragment.setArguments(bundle);
      return fragment;
    }
  }
}
