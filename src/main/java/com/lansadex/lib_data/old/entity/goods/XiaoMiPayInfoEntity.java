package com.lansadex.lib_data.old.entity.goods;

/**
 * A Xiaomi payment order that the screen hands to the Xiaomi payment.
 */
public class XiaoMiPayInfoEntity {

    private String order_id;

    public String getOrder_id() {
        return order_id;
    }
}
