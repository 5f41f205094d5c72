package com.lansadex.module.user.activity.login;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The user module's screen for signing in; the view model finishes it once the password is changed.
 */
public class LoginActivity extends AppCompatActivity {
}
