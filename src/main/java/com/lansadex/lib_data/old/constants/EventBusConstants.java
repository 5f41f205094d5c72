package com.lansadex.lib_data.old.constants;

/**
 * Codes of the app-wide EventBus events (EventEntity.getCode()).
 */
public final class EventBusConstants {

    public static final int LOGIN_SUCCESS = 1001;
    public static final int REGISTER_SUCCESS = 1002;
    public static final int PASSWORD_EDIT_SUCCESS = 1003;
    public static final int UPDATE_USER_INFO = 1004;
    public static final int DELETE_USER = 1005;
    /** The signed-in user has no phone yet: a screen may ask to bind one (UserInfoUtils.checkOrBindPhone). */
    public static final int BIND_PHONE = 1006;

    private EventBusConstants() {
    }
}
