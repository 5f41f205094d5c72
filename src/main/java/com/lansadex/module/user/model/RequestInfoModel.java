/*
 * Sends the user module's account, sign-in and VIP payment calls to the account server as form
 * POSTs and hands each answer to a listener. Every public method builds its form fields with
 * fields(), then passes a path, the expected data type and the listener to request(). request()
 * gets the shared AccountApi from api(), which rebuilds Retrofit whenever AppConfigInfo's base URL
 * has changed. It runs the call on the io scheduler and observes it on the main thread. deliver()
 * then unwraps the envelope and picks the callback by its code. bindPhone, activePhone and
 * deleteUser read the stored account's token instead of taking one as a parameter.
 */
package com.lansadex.module.user.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.lansadex.lib_base.constants.AppConfigInfo;
import com.lansadex.lib_base.listener.BaseCallBackListener;
import com.lansadex.lib_base.listener.TokenErrorBackListener;
import com.lansadex.lib_base.user.UserInfoUtils;
import com.lansadex.lib_data.old.entity.UserInfoEntity;
import com.lansadex.lib_data.old.entity.goods.GoodsData;
import com.lansadex.lib_data.old.entity.goods.SignStatusEntity;
import com.lansadex.lib_data.old.entity.goods.WeChatPayInfoEntity;
import com.lansadex.lib_data.old.entity.goods.XiaoMiPayInfoEntity;
import com.lansadex.lib_data.old.entity.goods.ZfbPayInfoEntity;
import com.lansadex.lib_data.old.entity.goods.ZfbSubscribeVipEntity;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The account server's client (base URL: AppConfigInfo.BASE_URL). Every call is a form POST answered by
 * the envelope {code, msg, data}: code {@link #SUCCESS_CODE} carries data, {@link #TOKEN_ERROR_CODE} says
 * the token is unknown or expired, any other code is a failure told by msg. A call runs the listener's
 * onHandlerStart at once, then on the main thread onSuccess, tokenError (TokenErrorBackListener only) or
 * onFailed; the request is dropped when the LifecycleOwner is destroyed.
 */
public final class RequestInfoModel {

    /**
     * Only this code makes deliver() parse data and call onSuccess.
     */
    public static final int SUCCESS_CODE = 200;
    /**
     * This code gets its own callback only for a TokenErrorBackListener; a plain
     * BaseCallBackListener receives it through onFailed with the server's msg.
     */
    public static final int TOKEN_ERROR_CODE = 401;

    /**
     * The same Gson reads the envelope in the Retrofit converter and reads data into the caller's
     * type in deliver().
     */
    private static final Gson GSON = new Gson();
    /**
     * retrofit and api are only read or replaced inside api(), under its class lock, and always
     * change together.
     */
    private static Retrofit retrofit;
    private static AccountApi api;

    interface AccountApi {
        @FormUrlEncoded
        @POST
        Observable<ApiResponse> post(@Url String path, @FieldMap Map<String, String> fields);
    }

    /**
     * Gson fills this envelope by reflection. data stays a raw JsonElement so that deliver() can
     * read it into whatever type the calling method asks for. A missing code reads as 0 and so
     * ends in onFailed.
     */
    static final class ApiResponse {
        int code;
        String msg;
        JsonElement data;
    }

    private RequestInfoModel() {
    }

    // ---- VIP goods and payment ----

    public static void getGoodsList(LifecycleOwner owner, String token, String channel, boolean withSubscribe,
                                    TokenErrorBackListener<GoodsData> listener) {
        // withSubscribe is sent as the text "true" or "false".
        request(owner, "goods/list", fields("token", token, "channel", channel, "subscribe", String.valueOf(withSubscribe)),
                GoodsData.class, listener);
    }

    public static void getZfbOrder(LifecycleOwner owner, String token, String zfbType, String goodsId,
                                   TokenErrorBackListener<ZfbPayInfoEntity> listener) {
        request(owner, "pay/zfb_order", fields("token", token, "zfb_type", zfbType, "goods_id", goodsId),
                ZfbPayInfoEntity.class, listener);
    }

    public static void getXiaomiOrder(LifecycleOwner owner, String token, String goodsId,
                                      TokenErrorBackListener<XiaoMiPayInfoEntity> listener) {
        request(owner, "pay/xiaomi_order", fields("token", token, "goods_id", goodsId), XiaoMiPayInfoEntity.class, listener);
    }

    public static void getWechatOrder(LifecycleOwner owner, String token, String channel, String goodsId,
                                      TokenErrorBackListener<WeChatPayInfoEntity> listener) {
        request(owner, "pay/wechat_order", fields("token", token, "channel", channel, "goods_id", goodsId),
                WeChatPayInfoEntity.class, listener);
    }

    public static void getZfbSubscribeVipParams(LifecycleOwner owner, String token, String goodsId,
                                                TokenErrorBackListener<ZfbSubscribeVipEntity> listener) {
        request(owner, "pay/zfb_subscribe", fields("token", token, "goods_id", goodsId), ZfbSubscribeVipEntity.class, listener);
    }

    public static void checkZfbSubscribeSignStatus(LifecycleOwner owner, String token,
                                                   TokenErrorBackListener<SignStatusEntity> listener) {
        request(owner, "pay/sign_status", fields("token", token), SignStatusEntity.class, listener);
    }

    // ---- sign-up and sign-in ----

    public static void checkAccount(LifecycleOwner owner, String phone, BaseCallBackListener<Boolean> listener) {
        // A JSON true or false in data gives Boolean.TRUE or FALSE.
        request(owner, "user/check", fields("phone", phone), Boolean.class, listener);
    }

    public static void getVerificationCode(LifecycleOwner owner, String phone, BaseCallBackListener<String> listener) {
        request(owner, "user/code", fields("phone", phone), String.class, listener);
    }

    public static void register(LifecycleOwner owner, String phone, String password, String code, String inviteCode,
                                BaseCallBackListener<UserInfoEntity> listener) {
        request(owner, "user/register", fields("phone", phone, "password", password, "code", code, "invite_code", inviteCode),
                UserInfoEntity.class, listener);
    }

    public static void login(LifecycleOwner owner, String phone, String password, BaseCallBackListener<UserInfoEntity> listener) {
        request(owner, "user/login", fields("phone", phone, "password", password), UserInfoEntity.class, listener);
    }

    public static void thirdWechatLogin(LifecycleOwner owner, String openId, String accessToken,
                                        BaseCallBackListener<UserInfoEntity> listener) {
        request(owner, "user/wx_login", fields("openid", openId, "access_token", accessToken), UserInfoEntity.class, listener);
    }

    /**
     * type is sent as decimal text, so 2 becomes "2".
     */
    public static void thirdLogin(LifecycleOwner owner, int type, String uid, String accessToken,
                                  BaseCallBackListener<UserInfoEntity> listener) {
        request(owner, "user/third_login", fields("type", String.valueOf(type), "uid", uid, "access_token", accessToken),
                UserInfoEntity.class, listener);
    }

    public static void oneKeyLogin(LifecycleOwner owner, String accessToken, BaseCallBackListener<UserInfoEntity> listener) {
        request(owner, "user/onekey_login", fields("access_token", accessToken), UserInfoEntity.class, listener);
    }

    // ---- account ----

    public static void getUserInfo(LifecycleOwner owner, String token, TokenErrorBackListener<UserInfoEntity.UserInfoBean> listener) {
        // Unlike login, this answer is only the inner UserInfoBean, without a token.
        request(owner, "user/info", fields("token", token), UserInfoEntity.UserInfoBean.class, listener);
    }

    public static void editPassword(LifecycleOwner owner, String phone, String code, String newPassword, String confirmPassword,
                                    BaseCallBackListener<UserInfoEntity> listener) {
        request(owner, "user/password", fields("phone", phone, "code", code, "new_password", newPassword,
                "confirm_password", confirmPassword), UserInfoEntity.class, listener);
    }

    /** Binds a phone and password to the signed-in (third-party) account; answers its vip info. */
    public static void bindPhone(LifecycleOwner owner, String phone, String password, String code, String wxUnionId,
                                 TokenErrorBackListener<UserInfoEntity.UserInfoBean.VipInfoBean> listener) {
        // The token is read from the stored account when the call is made, not passed in; the
        // answer is only the VipInfoBean.
        request(owner, "user/bind_phone", fields("token", storedToken(), "phone", phone, "password", password, "code", code,
                "wx_unionid", wxUnionId), UserInfoEntity.UserInfoBean.VipInfoBean.class, listener);
    }

    /** Activates a phone (by its code) for the signed-in (third-party) account. */
    public static void activePhone(LifecycleOwner owner, String phone, String code, String wxUnionId,
                                   TokenErrorBackListener<UserInfoEntity.UserInfoBean> listener) {
        request(owner, "user/active_phone", fields("token", storedToken(), "phone", phone, "code", code, "wx_unionid", wxUnionId),
                UserInfoEntity.UserInfoBean.class, listener);
    }

    public static void deleteUser(LifecycleOwner owner, String phone, int loginType, String wxUid, String wxAccessToken,
                                  TokenErrorBackListener<String> listener) {
        // loginType is sent as decimal text, as in thirdLogin.
        request(owner, "user/delete", fields("token", storedToken(), "phone", phone, "login_type", String.valueOf(loginType),
                "wx_uid", wxUid, "wx_access_token", wxAccessToken), String.class, listener);
    }

    public static void unbindThirdAccount(LifecycleOwner owner, String token, TokenErrorBackListener<String> listener) {
        request(owner, "user/unbind", fields("token", token), String.class, listener);
    }

    /** Deletes the signed-in WeChat account, after WeChat confirmed it is the user's (openId, accessToken). */
    public static void logoutWxAccount(LifecycleOwner owner, String openId, String accessToken, String token,
                                       TokenErrorBackListener<String> listener) {
        request(owner, "user/logout_wx", fields("openid", openId, "access_token", accessToken, "token", token),
                String.class, listener);
    }

    // ---- the request ----

    private static String storedToken() {
        // Returns the token of the account UserInfoUtils holds at the moment of the call; the
        // three methods that take no token parameter use it.
        return UserInfoUtils.INSTANCE.getUserInfoEntity().getToken();
    }

    /** Form fields from name, value pairs; a null value is sent empty. */
    private static Map<String, String> fields(String... pairs) {
        // LinkedHashMap keeps the given order of pairs in the form body; a name given twice keeps
        // its later value.
        Map<String, String> map = new LinkedHashMap<>();
        // Pairs must come in twos: with an odd count, the last name has no value and pairs[i + 1]
        // throws ArrayIndexOutOfBoundsException. Example: fields("token", null) gives {token=""}.
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1] == null ? "" : pairs[i + 1]);
        }
        return map;
    }

    /**
     * synchronized, so concurrent calls never build two Retrofit instances at once or read api
     * while it is being replaced.
     */
    private static synchronized AccountApi api() {
        String baseUrl = AppConfigInfo.INSTANCE.getBASE_URL();
        // Retrofit is rebuilt when the configured URL no longer equals the one it was built with,
        // so a changed BASE_URL takes effect on the next call. Retrofit requires the URL to end in
        // a slash and throws IllegalArgumentException otherwise.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create(GSON))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            // api is replaced together with retrofit, so it always points at the current base URL.
            api = retrofit.create(AccountApi.class);
        }
        return api;
    }

    /**
     * type is a Type rather than a Class<T> so deliver() can hand it straight to Gson. It must
     * match the listener's type argument, because the cast in deliver() cannot check it.
     */
    private static <T> void request(LifecycleOwner owner, String path, Map<String, String> fields, Type type,
                                    BaseCallBackListener<T> listener) {
        // This runs synchronously on the calling thread, before the request is subscribed.
        listener.onHandlerStart();
        // subscribeOn moves the HTTP call to the io scheduler, and observeOn brings onNext and
        // onError back to the main thread, where the listener runs.
        api().post(path, fields)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse>() {
                    // Held so that onNext and onError can remove the same lifecycle observer that
                    // onSubscribe added.
                    private LifecycleEventObserver stopOnDestroy;

                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe runs on the thread that called request(), since subscribeOn
                        // only moves the upstream work. Once the owner is destroyed the call is
                        // disposed, so neither onNext nor onError arrives and the listener gets no
                        // callback after onHandlerStart.
                        stopOnDestroy = (source, event) -> {
                            if (event == Lifecycle.Event.ON_DESTROY) {
                                d.dispose();
                            }
                        };
                        owner.getLifecycle().addObserver(stopOnDestroy);
                    }

                    @Override
                    public void onNext(ApiResponse response) {
                        // The observer is removed before delivery, so a finished call leaves no
                        // reference from the owner's lifecycle to it.
                        owner.getLifecycle().removeObserver(stopOnDestroy);
                        deliver(response, type, listener);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Connection errors, non-2xx HTTP answers and an envelope Gson cannot read
                        // all arrive here; the exception's message follows a fixed prefix.
                        owner.getLifecycle().removeObserver(stopOnDestroy);
                        listener.onFailed("网络请求失败：" + e.getMessage());
                    }

                    // A Retrofit call Observable emits one answer and then completes, so nothing
                    // is left to do here.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * The cast is unchecked because Gson returns the type request() was given without the compiler
     * knowing it is T.
     */
    @SuppressWarnings("unchecked")
    private static <T> void deliver(ApiResponse response, Type type, BaseCallBackListener<T> listener) {
        // Example: {code:200, data:true} read as Boolean.class gives onSuccess(true); a missing
        // data gives onSuccess(null).
        if (response.code == SUCCESS_CODE) {
            T data;
            try {
                // A JsonSyntaxException for data of the wrong shape is a JsonParseException, so it
                // ends in onFailed instead of escaping from onNext.
                data = GSON.fromJson(response.data, type);
            } catch (JsonParseException e) {
                listener.onFailed("数据解析失败：" + e.getMessage());
                return;
            }
            // onSuccess is called outside the try, so an exception thrown by the listener is not
            // reported as a parse failure.
            listener.onSuccess(data);
        } else if (response.code == TOKEN_ERROR_CODE && listener instanceof TokenErrorBackListener) {
            ((TokenErrorBackListener<T>) listener).tokenError(response.code, response.msg);
        } else {
            // Example: code 401 sent to checkAccount's BaseCallBackListener, or any code other
            // than 200 and 401, lands here with the server's msg, which may be null.
            listener.onFailed(response.msg);
        }
    }
}
