package com.lansadex.lib_data.old.entity.goods;

/**
 * An Alipay subscription: the order string (gateway URL with the order as its query) for paying it once,
 * and the signing page's URL for the automatic renewal.
 */
public class ZfbSubscribeVipEntity {

    private String order_string;
    private String page_url;

    public String getOrder_string() {
        return order_string;
    }

    public String getPage_url() {
        return page_url;
    }
}
