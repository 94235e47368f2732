/*
 * Writes the forgot-password view model straight into the fragment's field, as a member-injection
 * step.
 */
package com.dorviria.landroid.features.forgotPassword;

public final class ForgotPasswordInjector {

    public static void injectViewModel(ForgotPasswordFragment fragment, ForgotPasswordViewModel viewModel) {
        fragment.forgotPasswordViewModel = viewModel;
    }

}
