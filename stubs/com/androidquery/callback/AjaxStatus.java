/*
 * Stand-in for android-query's AjaxStatus (com.androidquery.callback), written for this project:
 * the HTTP status code of a finished request, or a negative code when none was received.
 */
package com.androidquery.callback;

public class AjaxStatus {

    private final int code;

    public AjaxStatus(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
