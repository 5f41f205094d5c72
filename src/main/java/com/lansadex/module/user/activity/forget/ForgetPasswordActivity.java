package com.lansadex.module.user.activity.forget;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The user module's screen for resetting a forgotten password; the view model finishes it once the password is changed.
 */
public class ForgetPasswordActivity extends AppCompatActivity {
}
