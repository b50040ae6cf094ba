/*
 * Stand-in for android-query's AjaxCallback (com.androidquery.callback), written for this
 * project: the app overrides callback(), which AQuery calls on the main thread with the parsed
 * answer, or null when the request failed.
 */
package com.androidquery.callback;

public class AjaxCallback<T> {

    public void callback(String url, T object, AjaxStatus status) {
    }
}
