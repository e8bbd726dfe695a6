// Stand-in for a library class: the published one keeps code and message private, the callers read
// them as fields. Thrown by the app for a non-2xx answer.
package com.jakewharton.retrofit2.adapter.rxjava2;

public class HttpException extends RuntimeException {
    public final int code;
    public final String message;

    /**
     * Takes code and reason directly, where the published class builds both from a Retrofit
     * Response and keeps that response.
     */
    public HttpException(int code, String message) {
        super("HTTP " + code + " " + message);
        this.code = code;
        this.message = message;
    }
}
