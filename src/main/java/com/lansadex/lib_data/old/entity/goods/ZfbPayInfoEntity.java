package com.lansadex.lib_data.old.entity.goods;

/**
 * An Alipay order: the signed order string that Alipay pays.
 */
public class ZfbPayInfoEntity {

    private String order_string;

    public String getOrder_string() {
        return order_string;
    }
}
