/*
 * Provides a base fragment that inflates the layout a subclass names and routes progress display,
 * error messages and dialogs through the hosting BaseActivity. Injected fields give subclasses a
 * view-model factory and an error formatter; showError turns an AppError into text with that
 * formatter and shows it as a message dialog. The confirm, OK and ask dialogs share one slot on
 * the activity, base.dialog: each dismisses whatever that slot holds, then shows a new
 * non-cancelable dialog and stores it there. Several members are alternate names that forward to
 * one implementation.
 */
package com.dorviria.landroid.core.platform

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.result.AppError
import com.afollestad.materialdialogs.MaterialDialog
import com.dorviria.landroid.App
import com.dorviria.landroid.ViewIds
import com.dorviria.landroid.common.error.ErrorMessageFormatter
import it.positec.landroid.R
import javax.inject.Inject

/**
 * Base Fragment class for every fragment in this application.
 */
abstract class BaseFragment : Fragment() {

	/**
	 * Filled by injection; reading it before injection throws, as with any lateinit property.
	 */
	@Inject
	lateinit var viewModelFactory: ViewModelProvider.Factory

	@Inject
	lateinit var messageUtils: ErrorMessageFormatter

	/**
	 * Resolved on first access from the host's application, so the fragment must be attached by
	 * then; NONE drops locking, so first access must come from a single thread.
	 */
	val appComponent by lazy(LazyThreadSafetyMode.NONE) {
		(activity?.application as App).appComponent
	}

	val app: App by lazy(LazyThreadSafetyMode.NONE) {
		activity?.application as App
	}

	/**
	 * Holds only the dialog from showProgressDialog, which dismissDialog closes; the other dialogs
	 * use the activity's dialog field instead.
	 */
	private var currentDialog: MaterialDialog? = null

	abstract fun layoutId(): Int

	/** The injector under the other names screens use for appComponent and viewModelFactory. */
	fun getInjector() = appComponent

	fun appComponent() = appComponent

	fun viewModelFactory() = viewModelFactory

	// Cached view lookups under the names screens override; the base ones look the view up each time.
	open fun findCachedViewById(id: Int): View? = view?.findViewById(id)

	open fun findCachedView(id: Int): View? = findCachedViewById(id)

	open fun findViewCached(id: Int): View? = findCachedViewById(id)

	open fun `_$_findCachedViewById`(id: Int): View? = findCachedViewById(id)

	/**
	 * Nothing is cached here, so clearing does nothing; both clear aliases below forward to it.
	 */
	open fun clearViewCache() {}

	open fun clearFindViewByIdCache() = clearViewCache()

	open fun `_$_clearFindViewByIdCache`() = clearViewCache()

	/**
	 * True on a fresh start; false when the fragment is recreated with saved state, for example
	 * after a configuration change.
	 */
	fun isFirstCreation(savedInstanceState: Bundle?): Boolean {
		return savedInstanceState == null
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		return inflater.inflate(layoutId(), container, false)
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	// TAG: Base methods

	/**
	 * Sets the visibility of the hosting activity's progress views.
	 */
	private fun setProgressVisibility(show: Int) {
		val activity = activity
		if (activity is BaseActivity) {
			// The progress bar found by ViewIds.progress and the activity's progressLayer get the
			// same visibility; a host that is not a BaseActivity is left unchanged.
			activity.findViewById<ContentLoadingProgressBar>(ViewIds.progress)!!.visibility = show
		}
		if (activity is BaseActivity) {
			activity.progressLayer.visibility = show
		}
	}

	open fun showProgress() {
		setProgressVisibility(View.VISIBLE)
	}

	open fun hideProgress() {
		// GONE rather than INVISIBLE, so the progress views take no layout space.
		setProgressVisibility(View.GONE)
	}

	open fun showLoading() = showProgress()

	open fun hideLoading() = hideProgress()

	fun showProgressDialog(body: String, cancelListener: (() -> Unit)? = null) {
		val activity = activity
		if (activity is BaseActivity) {
			// Overwrites the reference without dismissing an earlier dialog, so dismissDialog
			// reaches only the latest one.
			currentDialog = activity.getProgressDialog(body, cancelListener)
			currentDialog?.show()
		}
	}

	fun showProgressMessage(message: String) = showProgressDialog(message)

	fun dismissDialog() {
		currentDialog?.dismiss()
	}

	/**
	 * Hides progress and shows the message for the given error in a dialog.
	 */
	open fun showError(appError: AppError) {
		// Progress is hidden first, so the error dialog is not shown above a running spinner.
		hideProgress()
		createDialogFromMessage(messageUtils.getErrorMessage(appError))
	}

	/** showError under the name screens use; a null failure shows nothing. */
	open fun showFailure(failure: AppError?) {
		if (failure != null) showError(failure)
	}

	// MARK: API

	fun createDialogFromResource(resId: Int): MaterialDialog {
		val activity = activity
		// Expects the host to be a BaseActivity; the cast throws otherwise.
		return (activity as BaseActivity).showMessageDialog(resId)
	}

	fun createDialogFromMessage(message: String): MaterialDialog {
		val activity = activity
		return (activity as BaseActivity).showMessageDialogText(message)
	}

	fun showConfirmDialog(
		msgResId: Int,
		okButtonTextRes: Int?,
		cancelButtonTextRes: Int?,
		onConfirm: () -> Unit
	): MaterialDialog {
		val base = requireActivity() as BaseActivity
		// Closes whatever dialog the activity tracks, so the new one replaces it.
		base.dialog?.dismiss()
		MaterialDialog(base).apply {
			message(msgResId)
			positiveButton(okButtonTextRes ?: R.string.common_ok) { onConfirm() }
			negativeButton(cancelButtonTextRes ?: R.string.common_cancel) {
				// Cancel only dismisses the tracked dialog, which by then is this one; onConfirm
				// is not called.
				base.dialog?.dismiss()
			}
			// Back presses and outside taps cannot close it, so one of the buttons must be chosen.
			cancelable(false)
			show()
			base.dialog = this
		}
		return base.dialog!!
	}

	fun showConfirmDialogWithCancel(
		msgResId: Int,
		okButtonTextRes: Int?,
		cancelButtonTextRes: Int?,
		onPositiveAction: () -> Unit,
		onNegativeAction: (() -> Unit)?
	): MaterialDialog {
		val base = requireActivity() as BaseActivity
		base.dialog?.dismiss()
		MaterialDialog(base).apply {
			message(msgResId)
			positiveButton(okButtonTextRes ?: R.string.common_ok) { onPositiveAction() }
			negativeButton(cancelButtonTextRes ?: R.string.common_cancel) {
				// invoke() returns Unit, which is not null, so a given onNegativeAction runs
				// instead of the dismiss; only when it is null does the elvis fall through and
				// dismiss.
				onNegativeAction?.invoke() ?: base.dialog?.dismiss()
			}
			cancelable(false)
			show()
			base.dialog = this
		}
		return base.dialog!!
	}

	fun showOkDialog(
		msgResId: Int,
		okButtonTextRes: Int?,
		onConfirm: () -> Unit
	): MaterialDialog {
		val base = requireActivity() as BaseActivity
		base.dialog?.dismiss()
		MaterialDialog(base).apply {
			message(msgResId)
			positiveButton(okButtonTextRes ?: R.string.common_ok) { onConfirm() }
			cancelable(false)
			show()
			base.dialog = this
		}
		return base.dialog!!
	}


	fun showInfoDialog(
		@StringRes title: Int, @StringRes msg: Int, @DrawableRes icon: Int,
		dismiss: Boolean = false, dismissAction: (() -> Unit)? = null
	) {
		val activity = activity
		if (activity is BaseActivity) {
			activity.showInfoDialog(title, msg, icon, dismiss, dismissAction)
		}
	}

	fun askUserWithDismiss(
		messageRes: Int,
		buttonConfirmMessageId: Int? = null,
		buttonCancelMessageId: Int? = null,
		onConfirm: (() -> Unit)
	) {
		val act: Activity = requireActivity()
		// Nothing is shown while the activity is finishing.
		if (!act.isFinishing) {
			val base = requireActivity() as BaseActivity
			base.dialog?.dismiss()
			MaterialDialog(base).apply {
				message(messageRes)
				positiveButton(buttonConfirmMessageId ?: R.string.common_ok) {
					onConfirm()
				}
				negativeButton(buttonCancelMessageId ?: R.string.common_cancel) {
					// cancel() closes this dialog without running onConfirm.
					cancel()
				}
				cancelable(false)
				show()
				base.dialog = this
			}
		}
	}


	fun askUser(
		message: String,
		buttonConfirmMessageId: Int?,
		buttonCancelMessageId: Int?,
		onConfirm: (() -> Unit)
	) {
		val act: Activity = requireActivity()
		if (!act.isFinishing) {
			val base = requireActivity() as BaseActivity
			base.dialog?.dismiss()
			MaterialDialog(base).apply {
				// Same flow as askUserWithDismiss, but the message comes as text rather than a
				// string resource.
				message(text = message)
				positiveButton(buttonConfirmMessageId ?: R.string.common_ok) {
					onConfirm()
				}
				negativeButton(buttonCancelMessageId ?: R.string.common_cancel) {
					cancel()
				}
				cancelable(false)
				show()
				base.dialog = this
			}
		}
	}

	open fun backPressed(): Boolean {
		// Returns true by default; isBackEnabled forwards here, so overriding this changes its
		// answer unless isBackEnabled is overridden too.
		return true
	}

	/** Whether back may leave this screen; BaseActivity asks it. */
	open fun isBackEnabled(): Boolean = backPressed()

	/**
	 * Empty hook for subclasses; this class never calls it.
	 */
	open fun onViewsReady() {}

}
