/*
 * Shows the bundled terms-of-use HTML in a WebView and lets the user accept or reject it,
 * reporting the choice to the host activity as RESULT_OK or RESULT_CANCELED and then finishing it.
 * Link taps are intercepted so that each page change is recorded in history, while currentURI
 * tracks the page on screen. isBackEnabled walks that history backwards, and updateTitle keeps the
 * activity title matched to the shown page. newInstance supplies the two flags that choose how the
 * disagree button behaves and whether the buttons are shown.
 */
package com.dorviria.landroid.features.termsOfUse

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.dorviria.landroid.ViewIds
import com.dorviria.landroid.core.platform.BaseActivity
import com.dorviria.landroid.core.platform.BaseFragment
import it.positec.landroid.R

class TermsOfUseFragment : BaseFragment() {
    override fun layoutId() = R.layout.fragment_terms_of_use
    /**
     * The page shown now; it is pushed onto history when a link leaves it and restored from
     * history on back.
     */
    lateinit var currentURI: String


    /**
     * Stack of earlier URLs with the most recent last; it is cleared only when the terms page
     * itself is opened again.
     */
    var history = mutableListOf<String>()
        private set

    companion object {
        /**
         * The keys "param_logout" and "param_btn" are read back in onViewCreated.
         */
        fun newInstance(isTermsOfUseChangedForLogIn: Boolean, isToShowButton: Boolean): TermsOfUseFragment {
            val args = Bundle()

            val fragment = TermsOfUseFragment()
            args.putBoolean("param_logout", isTermsOfUseChangedForLogIn)
            args.putBoolean("param_btn", isToShowButton)

            fragment.arguments = args
            return fragment
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        currentURI = "file:///android_asset/TermsOfUse.html" // Set default page

        requireView().findViewById<WebView>(ViewIds.terms_of_use_content)!!.loadUrl(currentURI)

        requireView().findViewById<WebView>(ViewIds.terms_of_use_content)!!.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                requireView().findViewById<WebView>(ViewIds.terms_of_use_content)!!.setBackgroundColor(Color.TRANSPARENT)
            }
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                updateTitle(url!!) // When links within WebView get tapped, they first pass through this function.
                // Returning to the terms page resets history, so a later back press falls through
                // to super.isBackEnabled() instead of stepping through earlier pages.
                if(url == "file:///android_asset/TermsOfUse.html") {
                    history.clear()
                }else{
                    history.add(currentURI)
                }
                requireView().findViewById<WebView>(ViewIds.terms_of_use_content)!!.loadUrl(url)

                currentURI = url
                return true
            }
        }

        requireView().findViewById<AppCompatButton>(ViewIds.terms_of_use_disagree_button)!!.setOnClickListener {
            fun exit(){
                requireActivity().setResult(Activity.RESULT_CANCELED)
                requireActivity().finish()
            }

            // When the flag is set, disagreeing needs confirmation in a dialog that cannot be
            // cancelled by dismissal; only OK exits, while Cancel leaves the fragment open.
            if(arguments?.get("param_logout") as Boolean) {
                MaterialDialog(requireActivity()).show {
                    title(R.string.common_terms_of_use)
                    message(R.string.account_terms_of_use_change_disagree_alert)
                    positiveButton(R.string.common_ok) { exit() }
                    negativeButton(R.string.common_cancel)
                    cancelable(false)
                }.show()
            }
            else{
                exit()
            }
        }

        requireView().findViewById<AppCompatButton>(ViewIds.terms_of_use_agree_button)!!.setOnClickListener {
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }

        // The buttons are shown when the argument is absent, because the default is true.
        requireView().findViewById<ConstraintLayout>(ViewIds.terms_of_use_buttons)!!.visibility = if(requireArguments().getBoolean("param_btn", true))
            View.VISIBLE
        else
            View.GONE
    }

    private fun updateTitle(url: String) {
        // Any other URL, including the terms page, falls back to the terms-of-use title; a host
        // that is not a BaseActivity keeps its title.
        val resID = when (url) {
            "file:///android_asset/PrivacyNotice.html" -> R.string.common_privacy_notice
            "file:///android_asset/PrivacyPolicy.html" -> R.string.common_privacy_policy
            else -> null
        }

        val activity = requireActivity()
        if (activity is BaseActivity) {
            activity.setTitle(
                resID ?: R.string.common_terms_of_use
            )
        }
    }

    /**
     * Example: with history [A, B] and C shown, this loads B, leaves [A] and returns false; with
     * empty history the base class decides.
     */
    override fun isBackEnabled(): Boolean {
        return if(history.size > 0)
        {
            val url = history.last()
            history = history.dropLast(1).toMutableList()
            requireView().findViewById<WebView>(ViewIds.terms_of_use_content)!!.loadUrl(url)
            currentURI = url
            updateTitle(url)
            false
        } else{
            super.isBackEnabled()
        }
    }
}
