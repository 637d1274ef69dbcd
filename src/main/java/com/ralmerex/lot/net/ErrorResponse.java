/*
 * A failed backend call as the callbacks see it: the backend's result code with its message, the
 * HTTP status of a refused request, or -1 with a readable text when no answer came. It is an
 * IOException so that the response converter can throw it for an answer with an error code.
 */
package com.ralmerex.lot.net;

import java.io.IOException;

public class ErrorResponse extends IOException {

    private final int code;

    public ErrorResponse(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
