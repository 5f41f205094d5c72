package com.lansadex.lib_data.old.entity.eventbus;

/**
 * An app-wide EventBus event: a code from EventBusConstants and its data, if any.
 */
public class EventEntity {

    private final int code;
    private final Object data;

    public EventEntity(int code, Object data) {
        this.code = code;
        this.data = data;
    }

    public EventEntity(int code) {
        this(code, null);
    }

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }
}
