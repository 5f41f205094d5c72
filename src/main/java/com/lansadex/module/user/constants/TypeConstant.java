package com.lansadex.module.user.constants;

/**
 * Fixed values of the user module that the account server reads.
 */
public final class TypeConstant {

    /** The sales channel whose VIP goods this app lists (1: the app's own store front). */
    private static final int GOODS_CHANNEL = 1;

    private TypeConstant() {
    }

    public static int getGoodsChannel() {
        return GOODS_CHANNEL;
    }
}
