package com.dorviria.landroid.features.userConsents;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorviria.landroid.core.platform.BaseActivity;

import it.positec.landroid.R;

/**
 * Hosts UserConsentsFragment. Navigator.showUserConsents opens it for a result: the account screen
 * with isStartup true (the up button shows), the splash and login gates with false (no up button:
 * the consents are answered or the screen is left with Back).
 */
public final class UserConsentsActivity extends BaseActivity {
    private static final String INTENT_EXTRA_IS_STARTUP = "com.dorviria.landroid.INTENT_EXTRA_IS_STARTUP";

    public static Intent createIntent(Context context, boolean isStartup) {
        Intent intent = new Intent(context, UserConsentsActivity.class);
        intent.putExtra(INTENT_EXTRA_IS_STARTUP, isStartup);
        return intent;
    }

    @Override
    public Integer getTitleResId() {
        return R.string.user_consents_title;
    }

    @Override
    public UserConsentsFragment createFragment() {
        return new UserConsentsFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra(INTENT_EXTRA_IS_STARTUP, true)) {
            showUpButton();
        } else {
            hideUpButtonIfRoot();
        }
    }
}
