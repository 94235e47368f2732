/*
 * Lets a user ask for a password reset by email, with the field prefilled from a fragment
 * argument. newInstance stores the email under "param_email", and onCreate reads it back, gets the
 * ViewModel through the injected factory and observes its finished and failure streams.
 * onViewCreated fills the field and wires both the enter key and the button to submitRequest.
 * submitRequest swaps the button for a progress bar and passes the field's text to requestReset.
 * Success closes the hosting activity with RESULT_OK, while failure restores the button and shows
 * the error.
 */
package com.dorviria.landroid.features.forgotPassword

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.ViewModelProvider
import app.result.AppError
import com.google.android.material.button.MaterialButton
import com.dorviria.landroid.ViewIds
import com.dorviria.landroid.core.platform.BaseFragment
import com.dorviria.landroid.extensions.hideKeyboard
import com.dorviria.landroid.extensions.observe
import com.dorviria.landroid.extensions.observeFailure
import com.dorviria.landroid.extensions.onEnter
import android.widget.ProgressBar
import it.positec.landroid.R

class ForgotPasswordFragment : BaseFragment() {

    /**
     * Read in onCreate, before the view exists, so it is only copied into the field later in
     * onViewCreated.
     */
    private var email: String? = null
    lateinit var forgotPasswordViewModel: ForgotPasswordViewModel

    override fun layoutId(): Int {
        return R.layout.fragment_forgot_password
    }

    private fun handleFailure(error: AppError) {
        hideProgress()
        requireView().findViewById<MaterialButton>(ViewIds.forgot_password_button)!!.visibility =
            View.VISIBLE
        requireView().findViewById<ProgressBar>(ViewIds.forgot_password_progress)!!.visibility =
            View.INVISIBLE
        hideKeyboard()
        super.showFailure(error)
    }

    private fun showSuccess() {
        requireView().findViewById<MaterialButton>(ViewIds.forgot_password_button)!!.visibility =
            View.VISIBLE
        requireView().findViewById<ProgressBar>(ViewIds.forgot_password_progress)!!.visibility =
            View.INVISIBLE

        hideProgress()

        val activity = requireActivity()
        // Setting RESULT_OK before finish tells an activity that started this one for a result
        // that the reset request succeeded.
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    private fun submitRequest() {
        hideKeyboard()
        showProgress()

        requireView().findViewById<MaterialButton>(ViewIds.forgot_password_button)!!.visibility =
            View.INVISIBLE
        requireView().findViewById<ProgressBar>(ViewIds.forgot_password_progress)!!.visibility =
            View.VISIBLE

        // The field's current text is sent rather than the argument, so edits count; a null
        // Editable sends null.
        forgotPasswordViewModel.requestReset(requireView().findViewById<AppCompatEditText>(ViewIds.email_edit_text)!!.text?.toString())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before viewModelFactory is read a few lines below.
        appComponent.inject(this)

        email = arguments?.get("param_email") as String

        forgotPasswordViewModel = ViewModelProvider(this, viewModelFactory)[ForgotPasswordViewModel::class.java]

        // Registered here rather than in onViewCreated, so each observer is attached only once per
        // fragment instance.
        observe(this, this.forgotPasswordViewModel.finished) {
            showSuccess()
        }
        observeFailure(this, this.forgotPasswordViewModel.failure) {
            handleFailure(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (email != null) {
            requireView().findViewById<AppCompatEditText>(ViewIds.email_edit_text)!!.setText(email)
        }

        requireView().findViewById<AppCompatEditText>(ViewIds.email_edit_text)!!.onEnter {
            submitRequest()
        }

        requireView().findViewById<MaterialButton>(ViewIds.forgot_password_button)!!.setOnClickListener {
            submitRequest()
        }
    }

    companion object {

        fun newInstance(email: String): ForgotPasswordFragment {
            return ForgotPasswordFragment().apply {
                arguments = Bundle().apply {
                    putString("param_email", email)
                }
            }
        }
    }
}
