/*
 * Checks the goods list and every payment path of OldUserViewModel against the local server, which
 * records orders but never marks one paid. A payment app counts as present only after its package
 * is installed into Robolectric's shadow package manager. AccountService.orderCount counts the
 * orders the server has made. TestAliPay lets one test choose the Alipay result and read the order
 * string it was handed, and tearDown resets it after every test.
 */
package com.lansadex.module.user

import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.lansadex.lib.pay.sdk.TestAliPay
import com.lansadex.lib_base.user.UserInfoUtils
import com.lansadex.lib_data.old.constants.EventBusConstants
import com.lansadex.lib_data.old.entity.goods.GoodsEntity
import com.lansadex.module.user.UserTestSupport.waitFor
import com.lansadex.module.user.model.OldUserViewModel
import com.lansadex.stub.server.AccountService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PurchaseTest {

    @Before
    fun setUp() = UserTestSupport.startServer()

    @After
    fun tearDown() = TestAliPay.reset()

    private fun installAlipay(activity: android.app.Activity) =
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "com.eg.android.AlipayGphone" })

    @Test
    fun goodsAreListedAndEveryPaymentEndsUnpaid() {
        val activity = UserTestSupport.activity()
        val vm = OldUserViewModel()
        vm.getGoodsList(activity)
        // Without a login the list is refused. showedToast matches any toast shown so far, not
        // only the latest one.
        waitFor { ShadowToast.showedToast("Token无效") }

        UserTestSupport.signUp(vm, activity)
        assertFalse(UserInfoUtils.isVip())
        vm.getGoodsList(activity)
        waitFor { vm.goodsList.value != null }
        // vip_type 2 picks the yearly good (id 2) from the server's table. /goods/list drops goods
        // with a type of 100 or more unless subscribe is "true", so the second assertion shows
        // that the request asked for subscription goods.
        val good = vm.goodsList.value!!.first { it.vip_type == 2 }
        assertTrue(vm.goodsList.value!!.any { it.vip_type > 100 })

        vm.handlerZfbPay(activity, good)
        waitFor { ShadowToast.getTextOfLatestToast() == "请先安装支付宝客户端！" }
        installAlipay(activity)
        // With Alipay present, an order is made and payment answers status 4000, which shows the
        // failure toast. ++orders both expects one more order and moves the baseline for the
        // WeChat check.
        var orders = AccountService.orderCount()
        vm.handlerZfbPay(activity, good)
        waitFor { ShadowToast.getTextOfLatestToast() == "支付失败" }
        assertEquals(++orders, AccountService.orderCount())
        vm.handlerWxPay(activity, good)
        // WeChat payment gives no result back, so the rise in the order count is the only thing
        // the test can wait for.
        waitFor { AccountService.orderCount() == orders + 1 }
        vm.goXiaoMiPay(activity, good)
        waitFor { vm.xiaomiPayInfoOrderData.value != null }
        assertNull(vm.otherStatusData.value)

        vm.getUserInfo(activity, UserInfoUtils.getUserInfoEntity().token)
        waitFor { vm.userInfoGetSuccess.value != null }
        // None of the orders counts as paid, so the fresh user info still shows no VIP.
        assertFalse(UserInfoUtils.isVip())
    }

    @Test
    fun paidGoodWritesItsDaysAndAsksTheServer() {
        val activity = UserTestSupport.activity()
        val vm = OldUserViewModel()
        UserTestSupport.signUp(vm, activity)
        // These are the VIP days that updateUserInfo writes for each good type. For example, type
        // 2 gives 365 days with status 1, while type 7 gives 0 days with status 0.
        val days = mapOf(1 to 9999, 2 to 365, 3 to 183, 4 to 90, 5 to 30, 6 to 7,
            101 to 7, 102 to 30, 103 to 90, 104 to 365, 7 to 0)
        val events = UserTestSupport.Events()
        events.during {
            for ((type, day) in days) {
                // The saved entity is read right after the call with no wait, so the local write
                // has to finish before updateUserInfo returns.
                vm.updateUserInfo(activity, GoodsEntity(1, type, 0))
                val vip = UserInfoUtils.getUserInfoEntity().userInfo.vip_info
                assertEquals("type $type", day, vip.days)
                assertEquals(type, vip.vip_type)
                assertEquals(if (day > 0) 1 else 0, vip.status)
            }
            // Code 3 in otherStatusData is what the test takes as the sign that the server was
            // asked after the local writes.
            waitFor { vm.otherStatusData.value?.code == 3 }
        }
        // Each good type posts one UPDATE_USER_INFO event, so the eleven types give eleven events.
        assertEquals(days.size, events.codes.count { it == EventBusConstants.UPDATE_USER_INFO })
    }

    @Test
    fun subscriptionGoodsGoTheSubscriptionWay() {
        val activity = UserTestSupport.activity()
        val vm = OldUserViewModel()
        UserTestSupport.signUp(vm, activity)
        installAlipay(activity)
        // Good 11 in the server's table has vip_type 102 and sub_type 1. Only Alipay is allowed
        // for subscription goods.
        val signing = GoodsEntity(11, 102, 1)
        vm.handlerWxPay(activity, signing)
        waitFor { ShadowToast.getTextOfLatestToast() == "订阅类商品暂时只支持支付宝付款！" }

        // A good of this sub type opens the server's signing page as an ACTION_VIEW intent,
        // carrying the page_url from /pay/zfb_subscribe.
        vm.handlerZfbPay(activity, signing)
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertTrue(page.dataString!!.contains("sign?out_trade_no="))

        val alipay = TestAliPay("9000").install()
        vm.handlerZfbPay(activity, GoodsEntity(12, 102, 2))
        waitFor { alipay.orderString != null }
        // The order string starts plainly with out_trade_no=. That points to /pay/zfb_order,
        // because /pay/zfb_subscribe puts a gateway address in front of its order string.
        assertTrue(alipay.orderString, alipay.orderString!!.startsWith("out_trade_no="))
        waitFor { vm.otherStatusData.value?.code == OldUserViewModel.ZFB_PAY_TO_SUB }

        // The signing result comes back as a lansadexpay deep link, with sign_result set to fail
        // or success.
        vm.handlerZfbSubscribeResult(Intent(Intent.ACTION_VIEW, Uri.parse("lansadexpay://vip?sign_result=fail")), activity, signing)
        waitFor { ShadowToast.getTextOfLatestToast() == "自动续费订阅失败！" }
        // The next result starts only after no WaitDialog is running, so its dialog does not
        // overlap the one from the failed attempt.
        waitFor { BaseDialog.getRunningDialogList().none { it is WaitDialog } }
        vm.handlerZfbSubscribeResult(Intent(Intent.ACTION_VIEW, Uri.parse("lansadexpay://vip?sign_result=success")), activity, signing)
        waitFor { vm.otherStatusData.value?.code == 3 }
        // Success writes the days for vip_type 102, which are 30, as in the table of the test
        // above.
        assertEquals(30, UserInfoUtils.getUserInfoEntity().userInfo.vip_info.days)
    }
}
