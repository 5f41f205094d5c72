package com.lansadex.lib_data.old.entity.goods;

import java.util.List;

/**
 * The VIP goods list and the WeChat mini program that may take the payment (empty: pay in the app).
 */
public class GoodsData {

    private List<GoodsEntity> list;
    private String pay_enabled_app_id;

    public List<GoodsEntity> getList() {
        return list;
    }

    public String getPay_enabled_app_id() {
        return pay_enabled_app_id;
    }
}
