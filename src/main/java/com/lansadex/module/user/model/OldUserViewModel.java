/*
 * Drives the user screens of the app: phone, WeChat, third-party and one-key login, registration,
 * verification codes with a 60-second countdown, password change, phone activation and binding,
 * account deletion, and VIP purchase through Alipay one-time or subscription orders, WeChat
 * orders, a WeChat mini-program, or the order request in goXiaoMiPay. Requests go through
 * RequestInfoModel, usually with the session token read from UserInfoUtils.INSTANCE. Results come
 * back through the public MutableLiveData fields, otherStatusData, EventBus events and the cached
 * user entity, which callbacks update and persist. getGoodsList must succeed before goWxPay can
 * take the mini-program path, because only it stores wechatMiniAppPayId. Payment starts in
 * handlerWxPay or handlerZfbPay, which route on vip_type, and an Alipay subscription return is
 * completed by handlerZfbSubscribeResult, which refreshes the user through updateUserInfo.
 */
package com.lansadex.module.user.model;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.lansadex.lib.pay.sdk.AliPayUtils;
import com.lansadex.lib.pay.sdk.WXPayUtils;
import com.lansadex.lib_base.adswitch.SwitchKeyUtils;
import com.lansadex.lib_base.app.old.OldBaseViewModel;
import com.lansadex.lib_base.app.old.data.OtherCodeData;
import com.lansadex.lib_base.constants.AppConfigInfo;
import com.lansadex.lib_base.listener.BaseCallBackListener;
import com.lansadex.lib_base.listener.TokenErrorBackListener;
import com.lansadex.lib_base.user.UserInfoUtils;
import com.lansadex.lib_base.utils.ActivityUtils;
import com.lansadex.lib_base.utils.CommonUtils;
import com.lansadex.lib_base.utils.CountUmEventUtils;
import com.lansadex.lib_base.utils.RouteUtils;
import com.lansadex.lib_data.old.constants.EventBusConstants;
import com.lansadex.lib_data.old.entity.UserInfoEntity;
import com.lansadex.lib_data.old.entity.eventbus.EventEntity;
import com.lansadex.lib_data.old.entity.goods.GoodsData;
import com.lansadex.lib_data.old.entity.goods.GoodsEntity;
import com.lansadex.lib_data.old.entity.goods.SignStatusEntity;
import com.lansadex.lib_data.old.entity.goods.WeChatPayInfoEntity;
import com.lansadex.lib_data.old.entity.goods.XiaoMiPayInfoEntity;
import com.lansadex.lib_data.old.entity.goods.ZfbPayInfoEntity;
import com.lansadex.lib_data.old.entity.goods.ZfbSubscribeVipEntity;
import com.lansadex.module.user.activity.forget.ForgetPasswordActivity;
import com.lansadex.module.user.activity.login.LoginActivity;
import com.lansadex.module.user.activity.register.SendCodeActivity;
import com.lansadex.module.user.constants.TypeConstant;
import com.lansadex.module.user.utils.ZfbSubscribeCheckUtil;
import com.ijianji.lib_onekeylogin.OneKeyLoginUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * Loading, toast, finish and token-error helpers and otherStatusData come from OldBaseViewModel;
 * requests here usually pair showLoading in onHandlerStart with hideLoading in the result
 * callbacks.
 */
public class OldUserViewModel extends OldBaseViewModel {

    /**
     * Codes posted through otherStatusData after an Alipay result. goZfbPay and
     * preZfbSubscribeOrder post ZFB_PAY_TO_SUB on success; updateUserInfo posts 3.
     */
    public static final int ZFB_SUB_TO_PAY = 1;

    public static final int ZFB_PAY_TO_SUB = 2;

    /**
     * Null until initOneKeyLogin accepts an appId; destroyOneKeyLogin and checkOneKeyLoginEnv do
     * nothing while it is null.
     */
    private OneKeyLoginUtils oneKeyLoginUtils;

    /**
     * Receives the goods list from getGoodsList only when that list is non-empty; an empty or
     * missing list finishes the screen instead.
     */
    public MutableLiveData<List<GoodsEntity>> goodsList = new MutableLiveData<>();
    /**
     * Receives the sign status returned by checkIsSubscribeZfbActive.
     */
    public MutableLiveData<SignStatusEntity> signStatus = new MutableLiveData<>();
    /**
     * Receives the entity from a successful register, after it has been saved locally and
     * REGISTER_SUCCESS has been posted.
     */
    public MutableLiveData<UserInfoEntity> registerSuccess = new MutableLiveData<>();
    /**
     * Receives the server's answer from checkPhoneIsRegister; nothing is posted when that request
     * fails.
     */
    public MutableLiveData<Boolean> phoneIsRegister = new MutableLiveData<>();
    /**
     * Receives the remaining seconds from startCountDownTime, from 59 down to 0, one value per
     * tick.
     */
    public MutableLiveData<Integer> verificationCodeTime = new MutableLiveData<>();
    public MutableLiveData<UserInfoEntity> editPasswordSuccess = new MutableLiveData<>();
    /**
     * Posted by getUserInfo on both success and failure, so observers always get the cached
     * entity, refreshed or not.
     */
    public MutableLiveData<UserInfoEntity> userInfoGetSuccess = new MutableLiveData<>();
    /**
     * Carries the string handed to authTokenSuccess by the one-key login helper built in
     * initOneKeyLogin.
     */
    public MutableLiveData<String> oneKeyLoginAuthSuccess = new MutableLiveData<>();
    /**
     * Holds the current countdown subscription so cancelDownTime can stop it; it is set in
     * onSubscribe before the first tick arrives.
     */
    private Disposable downTimeDisposable;
    /**
     * Mini-program id from the last successful getGoodsList. While it is empty, goWxPay with pay
     * type 0 falls back to the normal WeChat order flow, so the goods list must load before a
     * mini-program payment can start.
     */
    private String wechatMiniAppPayId = "";


    /**
     * Receives the order entity from goXiaoMiPay; this class starts no payment with it and leaves
     * that to observers.
     */
    public MutableLiveData<XiaoMiPayInfoEntity> xiaomiPayInfoOrderData = new MutableLiveData<>();

    /**
     * handlerLoginSuccess opens the VIP purchase route only when the caller's needToVip string
     * equals this value exactly.
     */
    private static final String NEED_TO_VIP = "needToVip";

    /**
     * Reset to 60 by each startCountDownTime and decremented once per tick. It is a single field,
     * so only one countdown can run at a time.
     */
    private int COUNT_DOWN_TIME = 60;


    /**
     * 获取商品列表
     *
     * @param lifecycleOwner
     */
    public void getGoodsList(LifecycleOwner lifecycleOwner) {
        // The token comes from the cached user entity. An empty token stops here with a toast and
        // handlerTokenError, before any request is made.
        String token = UserInfoUtils.INSTANCE.getUserInfoEntity().getToken();
        if (TextUtils.isEmpty(token)) {
            showToast("Token无效");
            handlerTokenError();
            return;
        }
        // The goods channel from TypeConstant is sent as its decimal string.
        String channel = String.valueOf(TypeConstant.getGoodsChannel());
        RequestInfoModel.getGoodsList(lifecycleOwner, token, channel, true, new TokenErrorBackListener<GoodsData>() {
            @Override
            public void tokenError(int code, String msg) {
                handlerTokenError();
            }

            @Override
            public void onSuccess(GoodsData goodsData) {
                hideLoading();
                // A null wrapper, a null list and a zero-size list all count as failure, and the
                // screen is finished because it has nothing to offer.
                if (goodsData != null && goodsData.getList() != null && goodsData.getList().size() > 0) {
                    // The id is stored before the list is posted, so an observer reacting to the
                    // list already sees the value goWxPay will check.
                    wechatMiniAppPayId = goodsData.getPay_enabled_app_id();
                    goodsList.postValue(goodsData.getList());
                } else {
                    showToast("VIP商品获取失败！");
                    finishActivity();
                }
            }

            @Override
            public void onFailed(String errorMessage) {
                showToast(errorMessage);
                hideLoading();
            }

            @Override
            public void onHandlerStart() {
                showLoading();
            }
        });
    }


    /**
     * 去支付宝支付,普通支付
     *
     * @param activity
     * @param currentGood
     */
    public void goZfbPay(Activity activity, GoodsEntity currentGood) {
        // The Alipay app check comes first, so a device without the app never reaches the token
        // check or the order request.
        if (!CommonUtils.INSTANCE.checkAliPayInstalled(activity)) {
            showToast("请先安装支付宝客户端！");
            return;
        }
        String token = UserInfoUtils.INSTANCE.getUserInfoEntity().getToken();
        if (TextUtils.isEmpty(token)) {
            showToast("Token无效");
            handlerTokenError();
            return;
        }
        // The cast requires the Activity to also be a LifecycleOwner, as AppCompatActivity is; any
        // other Activity throws ClassCastException here.
        LifecycleOwner lifecycleOwner = (LifecycleOwner) activity;
        String zfb_type = "2";
        String goodID = String.valueOf(currentGood.getId());
        RequestInfoModel.getZfbOrder(lifecycleOwner, token, zfb_type, goodID, new TokenErrorBackListener<ZfbPayInfoEntity>() {
            @Override
            public void tokenError(int code, String msg) {
                handlerTokenError();
            }

            @Override
            public void onSuccess(ZfbPayInfoEntity zfbPayInfoEntity) {
                // The server-built order string goes to AliPayUtils unchanged. Loading stays up
                // until Alipay answers, because hideLoading runs only inside this callback.
                AliPayUtils.getInstance().pay(activity, zfbPayInfoEntity.getOrder_string(),
                        true, new AliPayUtils.AlipayCallBack() {
                            @Override
                            public void callBack(AliPayUtils.PayResult result) {
                                hideLoading();
                                // Only the success status posts ZFB_PAY_TO_SUB for the screen to
                                // react to; every other status only shows a toast, with cancel
                                // told apart from other failures.
                                if (result.getResultStatus().equals("9000")) {//支付成功
                                    otherStatusData.postValue(new OtherCodeData(ZFB_PAY_TO_SUB));
                                    showToast("会员开通成功，现在可以去使用啦！");
                                } else if (result.getResultStatus().equals("6001")) {//支付取消
                                    showToast("支付取消");
                                } else {
                                    showToast("支付失败");//支付失败
                                }
                            }
                        });
            }

            @Override
            public void onFailed(String errorMessage) {
                showToast(errorMessage);
                hideLoading();
            }

            @Override
            public void onHandlerStart() {
                showLoading();
            }
        });
    }


    /**
     * 去小米支付
     *
     * @param activity
     * @param currentGood
     */
    public void goXiaoMiPay(Activity activity, GoodsEntity currentGood) {
        // No app check here, unlike the Alipay paths; only the token is validated before loading
        // is shown.
        String token = UserInfoUtils.INSTANCE.getUserInfoEntity().getToken();
        if (TextUtils.isEmpty(token)) {
            showToast("Token无效");
            handlerTokenError();
            return;
        }
        showLoading();
        LifecycleOwner lifecycleOwner = (LifecycleOwner) activity;
        String goodID = String.valueOf(currentGood.getId());
        RequestInfoModel.getXiaomiOrder(lifecycleOwner, token, goodID, new TokenErrorBackListener<XiaoMiPayInfoEntity>() {
            @Override
            public void tokenError(int code, String msg) {
                handlerTokenError();
            }

            @Override
            public void onSuccess(XiaoMiPayInfoEntity xiaoMiPayInfoEntity) {
                hideLoading();
                // No payment is started here; the order entity is only published for observers.
                xiaomiPayInfoOrderData.postValue(xiaoMiPayInfoEntity);
            }

            @Override
            public void onFailed(String errorMessage) {
                showToast(errorMessage);
                hideLoading();
            }

            @Override
            public void onHandlerStart() {
                showLoading();
            }
        });
    }


    /**
     * 去微信支付
     *
     * @param activity
     * @param currentGood
     */
    public void goWxPay(Activity activity, GoodsEntity currentGood) {
        // Pay type 0 chooses between the mini-program and the normal flow based on
        // wechatMiniAppPayId. Type 1 and every other value take the normal order flow, so the last
        // two branches behave the same.
        if(SwitchKeyUtils.INSTANCE.getWechatPayType() == 0){
            /**
             * 没有小程序id时走普通的微信支付，
             * 有小程序id时通过小程序进行支付
             */
            if (TextUtils.isEmpty(wechatMiniAppPayId)) {
                //没拿到小程序的id,走普通的微信支付流程
                handlerNormalWxPay(activity, currentGood);
            } else {
                //有ID,则走小程序的支付流程
                String token = UserInfoUtils.INSTANCE.getUserInfoEntity().getToken();
                if (TextUtils.isEmpty(token)) {
                    showToast("Token无效");
                    handlerTokenError();
                    return;
                }
                // The API is bound to the configured WeChat app id, and the mini-program request
                // is sent through it without a server call from this class.
                IWXAPI api = WXAPIFactory.createWXAPI(activity, AppConfigInfo.INSTANCE.getWECHAT_APP_ID());
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                String PayProductId = String.valueOf(currentGood.getId());//商品的id
                String PayHost = AppConfigInfo.INSTANCE.getWechatMiniPayHost();//支付的host
                String PayChannel = AppConfigInfo.INSTANCE.getPAY_CHANNEL_WECHAT();//渠道
                String PayMarketChannel = "";//市场渠道，当前为空
                // For example, a package named com.example.app gives the app_id
                // "ANDROID_com.example.app".
                String appId = "ANDROID_" + AppUtils.getAppPackageName();
                req.userName = wechatMiniAppPayId;
                // Values are concatenated directly into the query. coupon_id is sent empty,
                // goods_type is fixed at 1, and env is "test" for debug builds and "prod"
                // otherwise.
                req.path = "/pages/pay/pay?channel=" + PayChannel + "&goods_id=" + PayProductId + "&goods_type=" + 1 + "&host=" + PayHost + "&token=" + token + "&app_id=" + appId + "&coupon_id=" + "&market_channel=" + PayMarketChannel + "&env=" + (AppUtils.isAppDebug() ? "test" : "prod");
                //只有miniProgramType == 0 的时候path参数才有效
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                // Only asks WeChat to open the mini-program; no payment result is observed in this
                // method.
                api.sendReq(req);
            }
        }else if(SwitchKeyUtils.INSTANCE.getWechatPayType() == 1){
            handlerNormalWxPay(activity,currentGood);
        }else{
            //其余类型走普通的微信支付
            handlerNormalWxPay(activity,currentGood);
        }
    }

    /**
     * 处理微信的支付
     * @param activity
     */
    private void handlerNormalWxPay(Activity activity, GoodsEntity currentGood){
        // The token is checked again here because goWxPay reaches this method on some branches
        // without checking it.
        String token = UserInfoUtils.INSTANCE.getUserInfoEntity().getToken();
        if (TextUtils.isEmpty(token)) {
            showToast("Token无效");
            handlerTokenError();
            return;
        }
        LifecycleOwner lifecycleOwner = (LifecycleOwner) activity;
        String goodId = String.valueOf(currentGood.getId());
        String wechatChannel = "1";
        RequestInfoModel.getWechatOrder(lifecycleOwner, token, wechatChannel, goodId, new TokenErrorBackListener<WeChatPayInfoEntity>() {
            @Override
            public void tokenError(int code, String msg) {
                handlerTokenError();
            }

            @Override
            public void onSuccess(WeChatPayInfoEntity weChatPayInfoEntity) {
                // The builder copies each server field onto the WeChat pay request; the package
                // value is the fixed "Sign=WXpay" string and the timestamp is turned into text.
                WXPayUtils.WXPayBuilder builder = new WXPayUtils.WXPayBuilder();
                WXPayUtils build = builder.setAppId(weChatPayInfoEntity.getAppid())
                        .setNonceStr(weChatPayInfoEntity.getNoncestr())
                        .setPackageValue("Sign=WXpay")
                        .setPartnerId(weChatPayInfoEntity.getPartnerid())
                        .setPrepayId(weChatPayInfoEntity.getPrepayid())
                        .setSign(weChatPayInfoEntity.getSign())
                        .setTimeStamp(String.valueOf(weChatPayInfoEntity.getTimestamp()))
                        .build();
                // Sends the signed parameters to WeChat; no result callback is registered here, so
                // the outcome must be handled elsewhere.
                build.toWXPayNotSign(activity);
            }

            @Override
            public void onFailed(String errorMessage) {
                showToast(errorMessage);
                hideLoading();
            }

            @Override
            public void onHandlerStart() {
                showLoading();
            }
        });
    }



    /**
     * 支付结果更新用户的信息
     * 1.更新本地缓存的会员信息
     * 2.拉取用户信息
     *
     * @param lifecycleOwner
     * @param currentGood
     */
    public void updateUserInfo(LifecycleOwner lifecycleOwner, GoodsEntity currentGood) {
        // A null good does nothing at all, not even the otherStatusData post at the end.
        if (currentGood != null) {
            //首先更新一遍本地缓存数据
            int vip_type = currentGood.getVip_type();
            // A vip_type not listed below keeps 0 days and status 0 while the raw vip_type is
            // still stored, so the cached user is marked not active.
            int vip_type_day = 0;
            int vip_status = 0;
            // Maps the purchased type to a day count. For example, vip_type 103 gives 90 days with
            // status 1, and vip_type 1 gives 9999 days.
            switch (currentGood.getVip_type()) {
                case 1:
                    vip_type_day = 9999;
                    vip_status = 1;
                    break;
                case 2:
                    vip_type_day = 365;
                    vip_status = 1;
                    break;
                case 3:
                    vip_type_day = 183;
                    vip_status = 1;
                    break;
                case 4:
                    vip_type_day = 90;
                    vip_status = 1;
                    break;
                case 5:
                    vip_type_day = 30;
                    vip_status = 1;
                    break;
                case 6:
                    vip_type_day = 7;
                    vip_status = 1;
                    break;
                case 101:
                    vip_type_day = 7;
                    vip_status = 1;
                    break;
                case 102:
                    vip_type_day = 30;
                    vip_status = 1;
                    break;
                case 103:
                    vip_type_day = 90;
                    vip_status = 1;
                    break;
                case 104:
                    vip_type_day = 365;
                    vip_status = 1;
                    break;
            }
            // These chained calls need the cached entity, its user info and its vip_info to be
            // non-null. The cache is updated before the server confirms the purchase.
            UserInfoUtils.INSTANCE.getUserInfoEntity().getUserInfo().getVip_info().setDays(vip_type_day);
            UserInfoUtils.INSTANCE.getUserInfoEntity().getUserInfo().getVip_info().setStatus(vip_status);
            UserInfoUtils.INSTANCE.getUserInfoEntity().getUserInfo().getVip_info().setVip_type(vip_type);
            // The cache is saved and announced before the server request, so screens show the new
            // VIP state even if the request below fails.
            UserInfoUtils.INSTANCE.saveUserInfoToLocal(UserInfoUtils.INSTANCE.getUserInfoEntity());
            //发送刷新用户消息
            EventBus.getDefault().post(new EventEntity(EventBusConstants.UPDATE_USER_INFO, null));
            // An empty token returns here after the cache has already changed and the event has
            // been posted, and the otherStatusData post below is skipped too.
            String token = UserInfoUtils.INSTANCE.getUserInfoEntity().getToken();
            if (TextUtils.isEmpty(token)) {
                showToast("Token无效");
                handlerTokenError();
                return;
            }
            // The request is asynchronous, so the code 3 post that follows reaches observers
            // before this response arrives.
            RequestInfoModel.getUserInfo(lifecycleOwner, token, new TokenErrorBackListener<UserInfoEntity.UserInfoBean>() {
                @Override
                public void tokenError(int code, String msg) {
                    handlerTokenError();
                }

                @Override
                public void onSuccess(UserInfoEntity.UserInfoBean userInfoBean) {
                    // Any exception inside, such as one from a missing vip_info, is logged and
                    // dropped. checkOrBindPhone still runs when the server data was not applied.
                    try {
                        hideLoading();
                        // Server data replaces the cache only when it reports a positive vip_type;
                        // otherwise the local values written above stay.
                        if (userInfoBean != null && userInfoBean.getVip_info().getVip_type() > 0) {
                            LogUtils.d("后台已经收到支付成功回调：" + userInfoBean.getVip_info().getVip_type());
                            UserInfoUtils.INSTANCE.getUserInfoEntity().setUserInfo(userInfoBean);
                            UserInfoUtils.INSTANCE.saveUserInfoToLocal(UserInfoUtils.INSTANCE.getUserInfoEntity());
                            //发送刷新用户消息
                            EventBus.getDefault().post(new EventEntity(EventBusConstants.UPDATE_USER_INFO, null));
                        }
                        //回调成功，绑定手机号
                        UserInfoUtils.INSTANCE.checkOrBindPhone();
                    } catch (Exception e) {
                        LogUtils.e("回调错误：" + e.toString());
                        e.printStackTrace();
                    }


                }

                @Override
                public void onFailed(String errorMessage) {
                    showToast(errorMessage);
                    hideLoading();
                }

                @Override
                public void onHandlerStart() {
                    showLoading();
                }
            });
            //2.刷新用户权益界面
            otherStatusData.postValue(new OtherCodeData(3));
        }
    }

    /**
     * 支付宝自动续订预订单
     *
     * @param activity
     * @param goodsEntity
     */
    public void preZfbSubscribeOrder(Activity activity, GoodsEntity goodsEntity) {
        // Same Alipay and token prechecks as goZfbPay; the good id is turned into text by string
        // concatenation.
        if (!CommonUtils.INSTANCE.checkAliPayInstalled(activity)) {
            showToast("请先安装支付宝客户端！");
            return;
        }
        String token = UserInfoUtils.INSTANCE.getUserInfoEntity().getToken();
        if (TextUtils.isEmpty(token)) {
            showToast("Token无效");
            handlerTokenError();
            return;
        }
        LifecycleOwner lifecycleOwner = (LifecycleOwner) activity;
        String zfbGoodId = goodsEntity.getId() + "";
        RequestInfoModel.getZfbSubscribeVipParams(lifecycleOwner, token, zfbGoodId, new TokenErrorBackListener<ZfbSubscribeVipEntity>() {
            @Override
            public void tokenError(int code, String msg) {
                handlerTokenError();
            }

            @Override
            public void onSuccess(ZfbSubscribeVipEntity entity) {
                // Only goods with vip_type above 100 are acted on, and handlerZfbPay sends only
                // those here. For any other type, onSuccess does nothing.
                if (goodsEntity.getVip_type() > 100) {
                    // sub_type 2 pays once through the order string; any other sub_type opens the
                    // subscription page URL.
                    if (goodsEntity.getSub_type() == 2) {//普通支付按钮
                        if (TextUtils.isEmpty(entity.getOrder_string())) {
                            showToast("参数异常，下单失败！");
                            hideLoading();
                            return;
                        }
                        // Keeps only the text after the first '?'. For "gateway?a=1&b=2" this
                        // gives "a=1&b=2". With no '?', indexOf returns -1, so substring(0) passes
                        // the whole string.
                        String goodParamsStr = entity.getOrder_string().substring(entity.getOrder_string().indexOf("?") + 1);
                        AliPayUtils.getInstance().pay(activity, goodParamsStr,
                                true, new AliPayUtils.AlipayCallBack() {
                                    @Override
                                    public void callBack(AliPayUtils.PayResult result) {
                                        hideLoading();
                                        if (result.getResultStatus().equals("9000")) {//支付成功
                                            otherStatusData.postValue(new OtherCodeData(ZFB_PAY_TO_SUB));
                                            showToast("会员开通成功，现在可以去使用啦！");
                                        } else if (result.getResultStatus().equals("6001")) {//支付取消
                                            showToast("支付取消");
                                        } else {
                                            showToast("支付失败");//支付失败
                                        }
                                    }
                                });
                    } else {
                        //续费按钮启动支付宝
                        if (!ZfbSubscribeCheckUtil.goSubscribeVip(activity, entity.getPage_url())) {
                            // goSubscribeVip reports whether Alipay could be launched. A false
                            // result only shows a toast, and loading is cleared in both cases.
                            showToast("启动支付宝支付失败！请重试");
                        }
                        hideLoading();
                    }
                }
            }

            @Override
            public void onFailed(String errorMessage) {
                showToast(errorMessage);
                hideLoading();
            }

            @Override
            public void onHandlerStart() {
                showLoading();
            }
        });

    }


    /**
     * 检查订阅状态接口
     *
     * @param activity
     * @param goodsEntity
     * @param sub_type
     */
    public void checkIsSubscribeZfbActive(Activity activity, GoodsEntity goodsEntity, String sub_type) {
        // Validates the token, then publishes the server's sign status through signStatus for the
        // screen to act on.
        String token = UserInfoUtils.INSTANCE.getUserInfoEntity().getToken();
        if (TextUtils.isEmpty(token)) {
            showToast("Token无效");
            handlerTokenError();
            return;
        }
        LifecycleOwner lifecycleOwner = (LifecycleOwner) activity;
        RequestInfoModel.checkZfbSubscribeSignStatus(lifecycleOwner, token, new TokenErrorBackListener<SignStatusEntity>() {
            @Override
            public void tokenError(int code, String msg) {
                handlerTokenError();
            }

            @Override
            public void onSuccess(SignStatusEntity signStatusEntity) {
                hideLoading();
                signStatus.postValue(signStatusEntity);
            }

            @Override
            public void onFailed(String errorMessage) {
                showToast(errorMessage);
                hideLoading();
            }

            @Override
            public void onHandlerStart() {
                showLoading();
            }
        });
    }


    /**
     * 处理微信支付
     *
     * @param activity
     * @param currentGood
     */
    public void handlerWxPay(Activity activity, GoodsEntity currentGood) {
        // A null good is ignored. A vip_type above 100 marks a subscription good, which is not
        // paid through WeChat here, so only a toast is shown.
        if (currentGood != null) {
            //判断是哪一种支付方式,微信支付不处理自动续费订阅
            if (currentGood.getVip_type() > 100) {
                showToast("订阅类商品暂时只支持支付宝付款！");
            } else {
                //普通的会员类型
                goWxPay(activity, currentGood);
            }
        }
    }

    /**
     * 处理支付宝支付
     *
     * @param activity
     * @param currentGood
     */
    public void handlerZfbPay(Activity activity, GoodsEntity currentGood) {
        // Splits on the same threshold as handlerWxPay: vip_type above 100 goes to the
        // subscription order, and 100 or below goes to the one-time Alipay order. A null good is
        // ignored.
        if (currentGood != null) {
            //判断是哪一种支付方式
            if (currentGood.getVip_type() > 100) {
                //走订阅流程
                preZfbSubscribeOrder(activity, currentGood);
            } else {
                //普通的会员类型
                goZfbPay(activity, currentGood);
            }
        }
    }


    /**
     * 支付宝订阅唤醒后，在本回调中处理订阅结果
     *
     * @param intent
     * @param activity
     * @param currentGood
     */
    public void handlerZfbSubscribeResult(Intent intent, Activity activity, GoodsEntity currentGood) {
        //检查订阅结果
        if (ZfbSubscribeCheckUtil.isPayScheme(intent)) {
            // 通过isPaySuccess()检查订阅请求结果
            showLoading("订单检查中...");
            // Only intents recognised by isPayScheme get this far. On success the timer runs on an
            // io thread but is observed on the main thread, so updateUserInfo and its LiveData
            // posts start from the UI thread.
            if (ZfbSubscribeCheckUtil.isPaySuccess(intent)) {
                //延时1s后再去更新用户信息
                Observable.timer(1000L, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Long>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(Long aLong) {
                                hideLoading();
                                // A null good skips the refresh, and the loading dialog is simply
                                // dismissed.
                                if (currentGood != null) {
                                    updateUserInfo((LifecycleOwner) activity, currentGood);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A timer error only dismisses loading; the user info is not
                                // refreshed.
                                hideLoading();
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            } else {
                hideLoading();
                showToast("自动续费订阅失败！");
            }
        }
    }

    /**
     * 用户注册
     *
     * @param lifecycleOwner
     * @param phone
     * @param password
     * @param verificationCode
     * @param inviteCode
     */
    public void register(LifecycleOwner lifecycleOwner, String phone, String password, String verificationCode, String inviteCode) {
        // Inputs are sent unchanged. On success the entity is saved, REGISTER_SUCCESS is posted,
        // registerSuccess is updated and the screen is finished, in that order.
        RequestInfoModel.register(lifecycleOwner, phone, password, verificationCode, inviteCode, new BaseCallBackListener<UserInfoEntity>() {
            @Override
            public void onSuccess(UserInfoEntity userInfoEntity) {
                hideLoading();
                showToast("注册成功");
                UserInfoUtils.INSTANCE.saveUserInfoToLocal(userInfoEntity);
                EventBus.getDefault().post(new EventEntity(EventBusConstants.REGISTER_SUCCESS, userInfoEntity));
                registerSuccess.postValue(userInfoEntity);
                finishActivity();
            }

            @Override
            public void onFailed(String errorMessage) {
                hideLoading();
                showToast(errorMessage);
            }

            @Override
            public void onHandlerStart() {
                showLoading("注册中...");
            }
        });
    }


    /**
     * 手机号登录
     *
     * @param lifecycleOwner
     * @param needToVip
     * @param phone
     * @param password
     */
    public void loginByPhone(LifecycleOwner lifecycleOwner, String needToVip, String phone, String password) {
        // Phone and password are trimmed before sending, so a null value for either throws here
        // before any request.
        RequestInfoModel.login(lifecycleOwner, phone.trim(), password.trim(), new BaseCallBackListener<UserInfoEntity>() {
            @Override
            public void onSuccess(UserInfoEntity userInfoEntity) {
                // Success is counted before handlerLoginSuccess saves the session and finishes the
                // screen.
                CountUmEventUtils.countLoginSuccess();
                showToast("登录成功");
                hideLoading();
                handlerLoginSuccess(userInfoEntity, needToVip);
            }

            @Override
            public void onFailed(String errorMessage) {
                CountUmEventUtils.countLoginFaild();
                hideLoading();
                showToast(errorMessage);
            }

            @Override
            public void onHandlerStart() {
                showLoading("登录中...");
            }
        });
    }


    /**
     * 处理登录成功后操作
     *
     * @param entity
     * @param needToVip
     */
    private void handlerLoginSuccess(UserInfoEntity entity, String needToVip) {
        // Shared by phone, WeChat, third-party and one-key login. The session is saved before
        // LOGIN_SUCCESS is posted, so receivers see the new login state.
        UserInfoUtils.INSTANCE.saveUserInfoToLocal(entity);
        //发送登陆成功的消息
        EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_SUCCESS, entity));
        // A null or empty needToVip skips the VIP route, and users who are already VIP are not
        // routed either.
        if (!TextUtils.isEmpty(needToVip) && NEED_TO_VIP.equals(needToVip)) {
            if (!UserInfoUtils.INSTANCE.isVip()) {
                //跳转到VIP购买页面
                RouteUtils.routeToOpenVip();
            }
        }
        //登录成功，调用绑定手机号接口
        UserInfoUtils.INSTANCE.checkOrBindPhone();
        // The screen finishes last, after any route to the VIP page has been started.
        finishActivity();
    }


    /**
     * 微信登录
     *
     * @param acitivity
     * @param needToVip
     */
    public void wxLogin(Activity acitivity, String needToVip) {
        // A null activity returns silently; a device without WeChat gets a toast.
        if (acitivity == null) return;
        if (!CommonUtils.INSTANCE.isWeixinAvilible(acitivity)) {
            showToast("请先安装微信客户端！");
            return;
        }
        // getPlatformInfo asks UMShareAPI for the WeChat user's profile, and the map passed to
        // onComplete supplies the openid and accessToken keys.
        UMShareAPI.get(acitivity).getPlatformInfo(acitivity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                try {
                    // Loading appears only after authorization completes, since thirdWechatLogin's
                    // onHandlerStart is empty.
                    showLoading();
                    String uid = map.get("openid");//微信传回的openid
                    String accessToken = map.get("accessToken");
                    // The activity must also be a LifecycleOwner. A failing cast or a null map is
                    // caught below and reported as a failed login.
                    RequestInfoModel.thirdWechatLogin((LifecycleOwner) acitivity,uid,  accessToken, new BaseCallBackListener<UserInfoEntity>() {
                        @Override
                        public void onSuccess(UserInfoEntity entity) {
                            CountUmEventUtils.countLoginSuccess();
                            hideLoading();
                            showToast("第三方登录成功");
                            handlerLoginSuccess(entity, needToVip);
                        }

                        @Override
                        public void onFailed(String errorMessage) {
                            CountUmEventUtils.countLoginFaild();
                            hideLoading();
                        }

                        @Override
                        public void onHandlerStart() {
                        }
                    });
                } catch (Exception e) {
                    CountUmEventUtils.countLoginFaild();
                    hideLoading();
                    showToast("登录失败");
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                LogUtils.d("登录失败：" + throwable.toString());
                CountUmEventUtils.countLoginFaild();
                hideLoading();
                showToast("登录失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                // Cancelling only dismisses loading and shows a toast; it is not counted as a
                // failure.
                hideLoading();
                showToast("取消授权登录");
            }
        });
    }


    /**
     * 第三方登录2号：需要微信openid和微信accessToken
     *
     * @param acitivity
     * @param needToVip
     * @param uid
     * @param accessToken
     */
    public void loginThird(AppCompatActivity acitivity, String needToVip, int type, String uid, String accessToken) {
        // type, uid and accessToken go to thirdLogin unchanged, and success runs through
        // handlerLoginSuccess like the other logins.
        RequestInfoModel.thirdLogin(acitivity, type, uid, accessToken, new BaseCallBackListener<UserInfoEntity>() {
            @Override
            public void onSuccess(UserInfoEntity entity) {
                CountUmEventUtils.countLoginSuccess();
                hideLoading();
                showToast("第三方登录成功");
                handlerLoginSuccess(entity, needToVip);
            }

            @Override
            public void onFailed(String errorMessage) {
                CountUmEventUtils.countLoginFaild();
                hideLoading();
            }

            @Override
            public void onHandlerStart() {
                showLoading();
            }
        });
    }

    /**
     * 验证微信进行注销
     *
     * @param acitivity
     */
    public void verificationWxToLogOut(AppCompatActivity acitivity) {
        // Loading is shown here before authorization, and each listener path below either
        // dismisses it or passes control to logoutThirdAccount.
        if (acitivity == null) return;
        if (!CommonUtils.INSTANCE.isWeixinAvilible(acitivity)) {
            showToast("请先安装微信客户端！");
            return;
        }
        showLoading("注销中...");
        UMShareAPI.get(acitivity).getPlatformInfo(acitivity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                try {
                    // The authorized uid and accessToken are paired with the stored session token
                    // to request account deletion.
                    String uid = map.get("uid");
                    String accessToken = map.get("accessToken");
                    logoutThirdAccount(acitivity, UserInfoUtils.INSTANCE.getUserInfoEntity().getToken(), uid, accessToken);
                } catch (Exception e) {
                    hideLoading();
                    LogUtils.e("登录异常：" + e.toString());
                    showToast("登录失败");
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                LogUtils.d("登录失败：" + throwable.toString());
                hideLoading();
                showToast("登录失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                hideLoading();
                showToast("取消授权登录");
            }
        });
    }


    /**
     * 检查手机号是否注册
     *
     * @param lifecycleOwner
     * @param phone
     */
    public void checkPhoneIsRegister(LifecycleOwner lifecycleOwner, String phone) {
        // The phone is sent untrimmed. A failure only dismisses loading, and phoneIsRegister keeps
        // its previous value.
        RequestInfoModel.checkAccount(lifecycleOwner, phone, new BaseCallBackListener<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                hideLoading();
                LogUtils.d("当前是否注册：" + data);
                phoneIsRegister.postValue(data);
            }

            @Override
            public void onFailed(String errorMessage) {
                hideLoading();
            }

            @Override
            public void onHandlerStart() {
                showLoading("查询中...");
            }
        });
    }

    /**
     * 发送验证码
     *
     * @param lifecycleOwner
     * @param phone
     */
    public void getVerificationCode(LifecycleOwner lifecycleOwner, String phone) {
        // The countdown starts only after the server accepts the request; a failure shows the
        // server message and leaves any running countdown as it was.
        RequestInfoModel.getVerificationCode(lifecycleOwner, phone.trim(), new BaseCallBackListener<String>() {
            @Override
            public void onSuccess(String s) {
                startCountDownTime();//开始倒计时
                hideLoading();
            }

            @Override
            public void onFailed(String errorMessage) {
                showToast(errorMessage);
                hideLoading();
            }

            @Override
            public void onHandlerStart() {
                showLoading("验证码发送中...");
            }
        });

    }

    @Override
    public void cancelDownTime() {
        // Null before the first countdown. Disposing an already disposed subscription has no
        // further effect in RxJava, so repeated calls change nothing.
        if (downTimeDisposable != null) {
            downTimeDisposable.dispose();
        }
    }

    /**
     * 开始倒计时
     */
    private void startCountDownTime() {
        // The earlier countdown is disposed first, so two intervals never decrement the shared
        // counter together.
        cancelDownTime();
        COUNT_DOWN_TIME = 60;
        // An initial delay of 0 makes the first tick fire at once, so 60 becomes 59 immediately.
        // After 60 ticks, about 59 seconds later, 0 is posted and the subscription is disposed.
        Observable.interval(0, 1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        downTimeDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        COUNT_DOWN_TIME--;
                        verificationCodeTime.postValue(COUNT_DOWN_TIME);
                        // The equality test works because ticks stop at exactly 0: disposing from
                        // inside onNext prevents any further tick.
                        if (COUNT_DOWN_TIME == 0) {
                            cancelDownTime();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 激活手机号接口
     *
     * @param lifecycleOwner
     * @param phoneNumber
     * @param code
     */
    public void activePhone(LifecycleOwner lifecycleOwner, String phoneNumber, String code, String wxUnionId) {
        // On success the server's user info replaces the cached one and is persisted before the
        // screen finishes.
        RequestInfoModel.activePhone(lifecycleOwner, phoneNumber, code, wxUnionId, new TokenErrorBackListener<UserInfoEntity.UserInfoBean>() {
            @Override
            public void tokenError(int code, String msg) {
                handlerTokenError();
            }

            @Override
            public void onSuccess(UserInfoEntity.UserInfoBean userInfoBean) {
                showToast("手机号激活成功");
                UserInfoUtils.INSTANCE.getUserInfoEntity().setUserInfo(userInfoBean);
                UserInfoUtils.INSTANCE.saveUserInfoToLocal(UserInfoUtils.INSTANCE.getUserInfoEntity());
                hideLoading();
                finishActivity();
            }

            @Override
            public void onFailed(String errorMessage) {
                showToast(errorMessage);
                hideLoading();
            }

            @Override
            public void onHandlerStart() {
                showLoading("激活中...");
            }
        });
    }

    /**
     * 绑定手机号接口
     * @param lifecycleOwner
     * @param phone
     * @param password
     * @param verificationCode
     * @param wxUnionId
     */
    public void bindPhone(LifecycleOwner lifecycleOwner,String phone,String password,String verificationCode,String wxUnionId){
        // Only the vip_info part of the cached user is replaced with the server result; the other
        // cached fields remain.
        RequestInfoModel.bindPhone(lifecycleOwner, phone, password, verificationCode, wxUnionId, new TokenErrorBackListener<UserInfoEntity.UserInfoBean.VipInfoBean>() {
            @Override
            public void tokenError(int code, String msg) {
                handlerTokenError();
            }

            @Override
            public void onSuccess(UserInfoEntity.UserInfoBean.VipInfoBean vipInfoBean) {
                showToast("手机号绑定成功");
                UserInfoUtils.INSTANCE.getUserInfoEntity().getUserInfo().setVip_info(vipInfoBean);
                UserInfoUtils.INSTANCE.saveUserInfoToLocal(UserInfoUtils.INSTANCE.getUserInfoEntity());
                hideLoading();
                finishActivity();

            }

            @Override
            public void onFailed(String errorMessage) {
                showToast(errorMessage);
                hideLoading();
            }

            @Override
            public void onHandlerStart() {
                showLoading("绑定中...");
            }
        });
    }


    /**
     * 根据登录方式删除账号
     *
     * @param lifecycleOwner
     * @param phone
     * @param loginType
     * @param wxUid
     * @param wxAccessToken
     */
    public void deleteAccount(LifecycleOwner lifecycleOwner, String phone, int loginType, String wxUid, String wxAccessToken) {
        // loginType, wxUid and wxAccessToken go to deleteUser as given. Success clears the local
        // login, posts DELETE_USER and finishes the screen, the same ending as unBindThirdAccount
        // and logoutThirdAccount.
        RequestInfoModel.deleteUser(lifecycleOwner, phone, loginType, wxUid, wxAccessToken, new TokenErrorBackListener<String>() {
            @Override
            public void tokenError(int code, String msg) {
                handlerTokenError();
            }

            @Override
            public void onSuccess(String s) {
                showToast("账户注销成功！");
                // Login info is cleared before the event is posted, so receivers already see a
                // logged-out state.
                UserInfoUtils.INSTANCE.clearLoginInfo();
                EventBus.getDefault().post(new EventEntity(EventBusConstants.DELETE_USER, null));
                hideLoading();
                finishActivity();
            }

            @Override
            public void onFailed(String errorMessage) {
                showToast(errorMessage);
                hideLoading();
            }

            @Override
            public void onHandlerStart() {
                showLoading("密码修改中...");
            }
        });
    }

    /**
     * 用户修改密码
     *
     * @param lifecycleOwner
     * @param phone
     * @param verificationCode
     * @param newPassWord
     * @param confirmNewPassword
     */
    public void editPassWord(LifecycleOwner lifecycleOwner, String phone, String verificationCode, String newPassWord, String confirmNewPassword) {
        // Both new passwords are passed to the server as given; no local check compares them.
        RequestInfoModel.editPassword(lifecycleOwner, phone, verificationCode, newPassWord, confirmNewPassword, new BaseCallBackListener<UserInfoEntity>() {
            @Override
            public void onSuccess(UserInfoEntity userInfoEntity) {
                showToast("密码修改成功！");
                hideLoading();
                // After this post, the code-entry, forgot-password and login screens are closed by
                // class, and the current screen last.
                editPasswordSuccess.postValue(userInfoEntity);
                //销毁页面
                ActivityUtils.INSTANCE.finishActivity(SendCodeActivity.class);
                ActivityUtils.INSTANCE.finishActivity(ForgetPasswordActivity.class);
                ActivityUtils.INSTANCE.finishActivity(LoginActivity.class);
                //发送消息处理
                EventBus.getDefault().post(new EventEntity(EventBusConstants.PASSWORD_EDIT_SUCCESS));
                finishActivity();
            }

            @Override
            public void onFailed(String errorMessage) {
                showToast(errorMessage);
                hideLoading();
            }

            @Override
            public void onHandlerStart() {
                showLoading("密码修改中...");
            }
        });
    }


    /**
     * 获取用户信息
     *
     * @param lifecycleOwner
     * @param token
     */
    public void getUserInfo(LifecycleOwner lifecycleOwner, String token) {
        // Uses the token passed in, not the cached one. Success replaces and persists the cached
        // user info, and on both outcomes observers receive the cached entity.
        RequestInfoModel.getUserInfo(lifecycleOwner, token, new TokenErrorBackListener<UserInfoEntity.UserInfoBean>() {
            @Override
            public void tokenError(int code, String msg) {
                handlerTokenError();
            }

            @Override
            public void onSuccess(UserInfoEntity.UserInfoBean userInfoBean) {
                hideLoading();
                UserInfoUtils.INSTANCE.getUserInfoEntity().setUserInfo(userInfoBean);
                UserInfoUtils.INSTANCE.saveUserInfoToLocal(UserInfoUtils.INSTANCE.getUserInfoEntity());
                userInfoGetSuccess.postValue(UserInfoUtils.INSTANCE.getUserInfoEntity());
            }

            @Override
            public void onFailed(String errorMessage) {
                hideLoading();
                userInfoGetSuccess.postValue(UserInfoUtils.INSTANCE.getUserInfoEntity());
            }

            @Override
            public void onHandlerStart() {
                showLoading("信息获取中...");
            }
        });
    }


    /**
     * 初始化
     */
    public void initOneKeyLogin(Application application,String appId ,boolean isDebug){
        // An empty appId, or one beginning with "xxxx", leaves oneKeyLoginUtils unset, so the
        // later one-key calls here do nothing.
        if(TextUtils.isEmpty(appId))return;
        if(appId.startsWith("xxxx"))return;
        oneKeyLoginUtils =new OneKeyLoginUtils(application,appId,isDebug);
        // The helper's loading requests go through this ViewModel's own showLoading and
        // hideLoading.
        oneKeyLoginUtils.setLoadingListener(new OneKeyLoginUtils.LoadingListener() {
            @Override
            public void showLoadingView(String message) {
                showLoading(message);
            }

            @Override
            public void hideLoadingView() {
                hideLoading();
            }
        });
        oneKeyLoginUtils.setAuthTokenListener(new OneKeyLoginUtils.AuthTokenListener() {
            @Override
            public void authTokenSuccess(String msg) {
                // The auth string is only published; this class starts no login from it.
                oneKeyLoginAuthSuccess.postValue(msg);
            }

            @Override
            public void clickOtherLogin() {

            }
        });
    }

    /**
     * 销毁授权页面
     */
    public void destroyOneKeyLogin(){
        if(oneKeyLoginUtils!=null){
            oneKeyLoginUtils.destroyOneKeyLogin();
        }
    }

    /**
     * 检查一键登录环境
     */
    public void checkOneKeyLoginEnv(){
        if(oneKeyLoginUtils!=null){
            oneKeyLoginUtils.checkOneKeyLoginEnv();
        }
    }

    /**
     * 一键登录接口
     */
    public void loginByAccessToken(LifecycleOwner lifecycleOwner, String accessToken, String needToVip){
        // On success the one-key auth page is destroyed before handlerLoginSuccess finishes the
        // screen; the failure path does not destroy it here.
        RequestInfoModel.oneKeyLogin(lifecycleOwner, accessToken, new BaseCallBackListener<UserInfoEntity>() {
            @Override
            public void onSuccess(UserInfoEntity userInfoEntity) {
                CountUmEventUtils.countLoginSuccess();
                showToast("登录成功");
                destroyOneKeyLogin();
                hideLoading();
                handlerLoginSuccess(userInfoEntity, needToVip);
            }

            @Override
            public void onFailed(String errorMessage) {
                CountUmEventUtils.countLoginFaild();
                hideLoading();
                showToast(errorMessage);
            }

            @Override
            public void onHandlerStart() {
                showLoading("登录中...");
            }
        });

    }


    /**
     * 解绑第三方账号
     */
    public void unBindThirdAccount(LifecycleOwner lifecycleOwner,String token){
        // Success ends the session the same way as account deletion: login info is cleared,
        // DELETE_USER is posted and the screen is finished.
        RequestInfoModel.unbindThirdAccount(lifecycleOwner, token, new TokenErrorBackListener<String>() {
            @Override
            public void tokenError(int code, String msg) {
                handlerTokenError();
            }

            @Override
            public void onSuccess(String s) {
                showToast("账户解绑成功！");
                UserInfoUtils.INSTANCE.clearLoginInfo();
                EventBus.getDefault().post(new EventEntity(EventBusConstants.DELETE_USER, null));
                hideLoading();
                finishActivity();
            }

            @Override
            public void onFailed(String errorMessage) {
                hideLoading();
                showToast(errorMessage);
            }

            @Override
            public void onHandlerStart() {
                showLoading("解绑中...");
            }
        });

    }

    /**
     * 注销用户
     * @param lifecycleOwner
     * @param token
     * @param openId
     * @param accessToken
     */
    public void logoutThirdAccount(LifecycleOwner lifecycleOwner,String token ,String openId ,String accessToken){
        // Argument order differs from the request: openId and accessToken go first and the session
        // token last.
        RequestInfoModel.logoutWxAccount(lifecycleOwner, openId, accessToken,token, new TokenErrorBackListener<String>() {
            @Override
            public void tokenError(int code, String msg) {
                handlerTokenError();
            }

            @Override
            public void onSuccess(String s) {
                showToast("账户注销成功！");
                UserInfoUtils.INSTANCE.clearLoginInfo();
                EventBus.getDefault().post(new EventEntity(EventBusConstants.DELETE_USER, null));
                hideLoading();
                finishActivity();
            }

            @Override
            public void onFailed(String errorMessage) {
                hideLoading();
                showToast(errorMessage);
            }

            @Override
            public void onHandlerStart() {
                showLoading("注销中...");
            }
        });
    }
}
