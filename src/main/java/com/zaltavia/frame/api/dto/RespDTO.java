package com.zaltavia.frame.api.dto;

/**
 * The envelope of every backend answer: { "code": 200, "msg": "...", "data": ... }. Only code
 * SUCCESS carries data; RxAdapter.exceptionTransformer turns any other code into an error.
 */
public class RespDTO<T> {

    public static final int SUCCESS = 200;

    public int code;
    public String msg;
    public T data;
}
