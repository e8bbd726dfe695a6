package com.hubilo.models.error;

/** An error as the server sends it, or as the app builds it from a failure. */
public class Error {
    private String code;
    private String message;

    public Error() {
    }

    /** The callers' shape: each set bit of defaults leaves that argument (1 code, 2 message) unset. */
    public Error(String code, String message, int defaults, Object unused) {
        this.code = (defaults & 1) == 0 ? code : null;
        this.message = (defaults & 2) == 0 ? message : null;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
