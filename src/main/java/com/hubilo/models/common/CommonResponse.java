/*
 * Holds a server answer's error and success parts through plain getters and setters. Either part
 * may be null, and nothing here stops both from being set.
 */
package com.hubilo.models.common;

import com.hubilo.models.error.Error;

/** A server answer: success or error, as the server's JSON holds them. */
public class CommonResponse<T> {
    private Error error;
    private Success<T> success;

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
