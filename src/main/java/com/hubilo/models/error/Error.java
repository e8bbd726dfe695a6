/*
 * Holds a code and a message as strings, both null until set. LoginActivity shows the message,
 * using "" when it is null.
 */
package com.hubilo.models.error;

/** An error as the server sends it, or as the app builds it from a failure. */
public class Error {
    private String code;
    private String message;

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
