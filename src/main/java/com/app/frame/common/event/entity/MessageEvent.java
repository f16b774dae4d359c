package com.app.frame.common.event.entity;

/**
 * EventBus message to every open BaseActivity: 9000 shows the loading dialog, 9001 closes it.
 */
public class MessageEvent<T> {

    private final int code;

    public MessageEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
