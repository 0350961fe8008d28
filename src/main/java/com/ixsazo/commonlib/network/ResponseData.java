/*
 * Generic server response wrapper; isSuccess treats errcode 0 as success and any other code as
 * failure.
 */
package com.ixsazo.commonlib.network;

/**
 * Server envelope: {"errcode": 0, "errmsg": "", "result": ...}.
 */
public class ResponseData<T> {
    public int errcode;
    public String errmsg;
    public T result;

    public boolean isSuccess() {
        return errcode == 0;
    }
}
