package com.zaltavia.frame.api.http;

/**
 * A failed backend call as the observers read it: a code (HTTP 401/402/403, an envelope code, or
 * one of ExceptionHandler's codes) and a message fit to show the user.
 */
public class ResponseThrowable extends Exception {

    public int code;
    public String message;

    public ResponseThrowable(int code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }
}
