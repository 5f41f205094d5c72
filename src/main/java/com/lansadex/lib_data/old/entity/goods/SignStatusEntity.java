package com.lansadex.lib_data.old.entity.goods;

/**
 * The user's Alipay subscription signing: status 1 signed, 0 not.
 */
public class SignStatusEntity {

    private int status;

    public int getStatus() {
        return status;
    }
}
