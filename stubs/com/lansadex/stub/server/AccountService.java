/*
 * Stand-in for the app's account server (RequestInfoModel's server), which cannot be had here. It keeps
 * accounts, verification codes and tokens in memory and answers the envelope {code, msg, data}: 200 with
 * data, 401 for an unknown token, 400 with a message otherwise. A verification code is random; since no
 * SMS is sent, the server prints it and codeFor(phone) tells it. It lists VIP goods and makes orders but
 * never marks a user paid (no payment ever reaches it).
 */
package com.lansadex.stub.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class AccountService {

    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final List<Account> ACCOUNTS = new ArrayList<>();
    private static final Map<String, String> CODES = new HashMap<>();
    private static final List<Map<String, Object>> ORDERS = new ArrayList<>();

    /** VIP goods: id, name, price in fen, vip_type, sub_type. */
    private static final Object[][] GOODS = {
            {1, "永久会员", 19800, 1, 0}, {2, "年度会员", 9800, 2, 0}, {3, "月度会员", 1800, 5, 0},
            {11, "连续包月", 1500, 102, 1}, {12, "包月（单次）", 1800, 102, 2}};

    private AccountService() {
    }

    public static void register(HttpServer server) {
        server.createContext("/user/", AccountService::handle);
        server.createContext("/goods/", AccountService::handle);
        server.createContext("/pay/", AccountService::handle);
    }

    /** The last verification code sent to the phone, or null. */
    public static synchronized String codeFor(String phone) {
        return CODES.get(phone);
    }

    /** How many payment orders have been made. */
    public static synchronized int orderCount() {
        return ORDERS.size();
    }

    private static final class Account {
        String phone = "";
        String password = "";
        String token;
        String wxOpenId = "";
        String thirdId = "";
        final Map<String, Object> vip = new LinkedHashMap<>();

        Account() {
            vip.put("status", 0);
            vip.put("days", 0);
            vip.put("vip_type", 0);
        }

        Map<String, Object> info() {
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("phone", phone);
            info.put("vip_info", vip);
            return info;
        }

        Map<String, Object> entity() {
            Map<String, Object> entity = new LinkedHashMap<>();
            entity.put("token", token);
            entity.put("userInfo", info());
            return entity;
        }
    }

    private static final class Answer extends Exception {
        final int code;

        Answer(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Map<String, Object> body = new LinkedHashMap<>();
        try {
            Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            Object data;
            synchronized (AccountService.class) {
                data = answer(exchange.getRequestURI().getPath(), form);
            }
            body.put("code", 200);
            body.put("msg", "ok");
            body.put("data", data);
        } catch (Answer a) {
            body.put("code", a.code);
            body.put("msg", a.getMessage());
        }
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Object answer(String path, Map<String, String> f) throws Answer {
        switch (path) {
            case "/user/check":
                return byPhone(f.get("phone")) != null;
            case "/user/code": {
                String phone = f.get("phone");
                if (!phone.matches("1\\d{10}")) throw new Answer(400, "手机号格式不正确");
                String code = String.valueOf(100000 + RANDOM.nextInt(900000));
                CODES.put(phone, code);
                System.out.println("[account server] verification code for " + phone + ": " + code);
                return "验证码已发送";
            }
            case "/user/register": {
                if (byPhone(f.get("phone")) != null) throw new Answer(400, "该手机号已注册");
                if (f.get("password").isEmpty()) throw new Answer(400, "密码不能为空");
                checkCode(f);
                Account account = signIn(new Account());
                account.phone = f.get("phone");
                account.password = f.get("password");
                ACCOUNTS.add(account);
                return account.entity();
            }
            case "/user/login": {
                Account account = byPhone(f.get("phone"));
                if (account == null) throw new Answer(400, "账号不存在");
                if (!account.password.equals(f.get("password"))) throw new Answer(400, "密码错误");
                return signIn(account).entity();
            }
            case "/user/wx_login":
                return thirdAccount("wx:" + f.get("openid"), f.get("openid"), f.get("access_token")).entity();
            case "/user/third_login":
                return thirdAccount(f.get("type") + ":" + f.get("uid"), f.get("uid"), f.get("access_token")).entity();
            case "/user/onekey_login":
                return thirdAccount("onekey:" + f.get("access_token"), f.get("access_token"), f.get("access_token")).entity();
            case "/user/password": {
                Account account = byPhone(f.get("phone"));
                if (account == null) throw new Answer(400, "账号不存在");
                if (f.get("new_password").isEmpty()) throw new Answer(400, "密码不能为空");
                if (!f.get("new_password").equals(f.get("confirm_password"))) throw new Answer(400, "两次输入的密码不一致");
                checkCode(f);
                account.password = f.get("new_password");
                return account.entity();
            }
            case "/user/info":
                return byToken(f).info();
            case "/user/bind_phone": {
                Account account = byToken(f);
                checkPhoneFree(f, account);
                account.phone = f.get("phone");
                account.password = f.get("password");
                return account.vip;
            }
            case "/user/active_phone": {
                Account account = byToken(f);
                checkPhoneFree(f, account);
                account.phone = f.get("phone");
                return account.info();
            }
            case "/user/unbind": {
                Account account = byToken(f);
                account.wxOpenId = "";
                account.thirdId = "";
                account.token = null;
                return "账户已解绑";
            }
            case "/user/logout_wx": {
                Account account = byToken(f);
                if (!account.wxOpenId.equals(f.get("openid"))) throw new Answer(400, "微信账号与当前账户不一致");
                ACCOUNTS.remove(account);
                return "账户已注销";
            }
            case "/user/delete":
                ACCOUNTS.remove(byToken(f));
                return "账户已注销";
            case "/goods/list": {
                byToken(f);
                List<Map<String, Object>> list = new ArrayList<>();
                for (Object[] g : GOODS) {
                    if ((int) g[3] < 100 || "true".equals(f.get("subscribe"))) list.add(good(g));
                }
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("list", list);
                data.put("pay_enabled_app_id", "gh_localpay");
                return data;
            }
            case "/pay/zfb_order":
                return order(f, "alipay", "order_string");
            case "/pay/xiaomi_order":
                return order(f, "xiaomi", "order_id");
            case "/pay/zfb_subscribe": {
                Map<String, Object> data = order(f, "alipay_subscribe", "order_string");
                String no = (String) ORDERS.get(ORDERS.size() - 1).get("out_trade_no");
                data.put("order_string", "https://pay.local/gateway?" + data.get("order_string"));
                data.put("page_url", "https://pay.local/sign?out_trade_no=" + no);
                return data;
            }
            case "/pay/wechat_order": {
                Map<String, Object> made = order(f, "wechat", "prepayid");
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("appid", "wx0000000000000000");
                data.put("partnerid", "1000000001");
                data.put("prepayid", made.get("prepayid"));
                data.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
                data.put("timestamp", System.currentTimeMillis() / 1000);
                data.put("sign", md5(data.toString()));
                return data;
            }
            case "/pay/sign_status": {
                byToken(f);
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("status", 0);
                return data;
            }
            default:
                throw new Answer(404, "未知接口：" + path);
        }
    }

    private interface Match {
        boolean test(Account a);
    }

    private static Account find(Match match) {
        for (Account a : ACCOUNTS) {
            if (match.test(a)) return a;
        }
        return null;
    }

    private static Account byPhone(String phone) {
        return phone == null || phone.isEmpty() ? null : find(a -> a.phone.equals(phone));
    }

    private static Account signIn(Account account) {
        account.token = UUID.randomUUID().toString();
        return account;
    }

    private static Account byToken(Map<String, String> f) throws Answer {
        String token = f.get("token");
        Account account = token == null || token.isEmpty() ? null : find(a -> token.equals(a.token));
        if (account == null) throw new Answer(401, "登录已失效，请重新登录");
        return account;
    }

    private static void checkCode(Map<String, String> f) throws Answer {
        String code = CODES.get(f.get("phone"));
        if (code == null || !code.equals(f.get("code"))) throw new Answer(400, "验证码错误");
        CODES.remove(f.get("phone"));
    }

    private static void checkPhoneFree(Map<String, String> f, Account account) throws Answer {
        Account owner = byPhone(f.get("phone"));
        if (owner != null && owner != account) throw new Answer(400, "该手机号已被其他账户绑定");
        checkCode(f);
    }

    /** The account of a third-party sign-in, made on its first sign-in. */
    private static Account thirdAccount(String key, String id, String accessToken) throws Answer {
        if (id == null || id.isEmpty() || accessToken == null || accessToken.isEmpty()) throw new Answer(400, "授权信息无效");
        Account account = find(a -> key.equals(a.thirdId));
        if (account == null) {
            account = new Account();
            account.thirdId = key;
            if (key.startsWith("wx:")) account.wxOpenId = id;
            ACCOUNTS.add(account);
        }
        return signIn(account);
    }

    private static Map<String, Object> good(Object[] g) {
        Map<String, Object> good = new LinkedHashMap<>();
        String[] names = {"id", "name", "price", "vip_type", "sub_type"};
        for (int i = 0; i < names.length; i++) good.put(names[i], g[i]);
        return good;
    }

    /** Records an unpaid order of the good and answers its reference under the given name. */
    private static Map<String, Object> order(Map<String, String> f, String way, String name) throws Answer {
        Account account = byToken(f);
        Object[] goods = null;
        for (Object[] g : GOODS) {
            if (String.valueOf(g[0]).equals(f.get("goods_id"))) goods = g;
        }
        if (goods == null) throw new Answer(400, "商品不存在");
        String no = way + "-" + UUID.randomUUID().toString().replace("-", "");
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("out_trade_no", no);
        order.put("goods_id", goods[0]);
        order.put("total_fee", goods[2]);
        order.put("user", account.token);
        order.put("paid", false);
        ORDERS.add(order);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(name, name.equals("order_string")
                ? "out_trade_no=" + no + "&total_amount=" + (int) goods[2] / 100.0 + "&subject=" + goods[1] : no);
        return data;
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }
}
