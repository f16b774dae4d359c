package com.zaltavia.frame.api.bean;

/**
 * Payload of bindWxCode: reload true means the account changed and the user must log in again.
 */
public class BindWechatCodeData {

    private boolean reload;

    public boolean getReload() {
        return reload;
    }
}
