/*
 * Stand-in for the one-key (carrier number) sign-in library, which is not served here: a plain sign-in
 * that finds the environment ready and authorises at once, answering this device's access token (one per
 * run) for the app to send to its account server.
 */
package com.ijianji.lib_onekeylogin;

import android.app.Application;

import java.util.UUID;

public class OneKeyLoginUtils {

    public interface LoadingListener {
        void showLoadingView(String message);

        void hideLoadingView();
    }

    public interface AuthTokenListener {
        void authTokenSuccess(String msg);

        void clickOtherLogin();
    }

    private static final String DEVICE_TOKEN = "onekey-" + UUID.randomUUID();
    private final String appId;
    private LoadingListener loadingListener;
    private AuthTokenListener authTokenListener;

    public OneKeyLoginUtils(Application application, String appId, boolean isDebug) {
        this.appId = appId;
    }

    public void setLoadingListener(LoadingListener loadingListener) {
        this.loadingListener = loadingListener;
    }

    public void setAuthTokenListener(AuthTokenListener authTokenListener) {
        this.authTokenListener = authTokenListener;
    }

    public void checkOneKeyLoginEnv() {
        if (loadingListener != null) {
            loadingListener.showLoadingView("一键登录授权中...");
            loadingListener.hideLoadingView();
        }
        if (authTokenListener != null) {
            authTokenListener.authTokenSuccess(DEVICE_TOKEN);
        }
    }

    /** Closes the authorisation page: no more callbacks. */
    public void destroyOneKeyLogin() {
        loadingListener = null;
        authTokenListener = null;
    }
}
