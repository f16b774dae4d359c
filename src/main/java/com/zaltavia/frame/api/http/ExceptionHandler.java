package com.zaltavia.frame.api.http;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import org.json.JSONException;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.text.ParseException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

/**
 * Maps any error of a backend call to a ResponseThrowable. HTTP 401/402/403 keep their code (the
 * observers log the user out on them); 1002, 1003 and 1006 are the network errors; a response
 * that cannot be read gets the message "解析错误". The message is never null.
 */
public class ExceptionHandler {

    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int HTTP_ERROR = 1003;
    public static final int SSL_ERROR = 1005;
    public static final int TIMEOUT_ERROR = 1006;

    public static ResponseThrowable handleException(Throwable e) {
        if (e instanceof ResponseThrowable) {
            return (ResponseThrowable) e;
        }
        if (e instanceof HttpException) {
            int code = ((HttpException) e).code();
            if (code == 401 || code == 402 || code == 403) {
                return new ResponseThrowable(code, "登录已失效，请重新登录");
            }
            return new ResponseThrowable(HTTP_ERROR, "网络错误(" + code + ")");
        }
        if (e instanceof JsonParseException || e instanceof JSONException
                || e instanceof ParseException || e instanceof MalformedJsonException) {
            return new ResponseThrowable(PARSE_ERROR, "解析错误");
        }
        if (e instanceof SocketTimeoutException) {
            return new ResponseThrowable(TIMEOUT_ERROR, "网络连接超时");
        }
        if (e instanceof SSLException) {
            return new ResponseThrowable(SSL_ERROR, "证书验证失败");
        }
        if (e instanceof IOException) {
            return new ResponseThrowable(NETWORK_ERROR, "网络连接失败，请检查网络");
        }
        return new ResponseThrowable(UNKNOWN, "未知错误");
    }
}
