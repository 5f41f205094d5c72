package com.lansadex.module.user.activity.register;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The user module's screen for asking for a verification code; the view model finishes it once the password is changed.
 */
public class SendCodeActivity extends AppCompatActivity {
}
