package com.hubilo.models.common;

import com.hubilo.models.error.Error;

/** A server answer: success or error, as the server's JSON holds them. */
public class CommonResponse<T> {
    private Error error;
    private Success<T> success;
    private String status;

    public CommonResponse() {
    }

    /** The callers' shape: each set bit of defaults leaves that argument (1 error, 2 success, 4 status) unset. */
    public CommonResponse(Error error, Success<T> success, String status, int defaults, Object unused) {
        this.error = (defaults & 1) == 0 ? error : null;
        this.success = (defaults & 2) == 0 ? success : null;
        this.status = (defaults & 4) == 0 ? status : null;
    }

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }

    public Success<T> getSuccess() {
        return success;
    }

    public void setSuccess(Success<T> success) {
        this.success = success;
    }
}
