package com.lansadex.lib_data.old.entity.goods;

/**
 * One VIP good: vip_type 1-6 are one-off purchases, above 100 subscriptions; for a subscription,
 * sub_type 2 pays it as a single Alipay order, any other opens Alipay's signing page.
 */
public class GoodsEntity {

    private int id;
    private int vip_type;
    private int sub_type;

    public GoodsEntity(int id, int vip_type, int sub_type) {
        this.id = id;
        this.vip_type = vip_type;
        this.sub_type = sub_type;
    }

    public int getId() {
        return id;
    }

    public int getVip_type() {
        return vip_type;
    }

    public int getSub_type() {
        return sub_type;
    }
}
