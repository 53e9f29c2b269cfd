/*
 * Holds one reply's status code, success flag, message and payload of type T, each read and
 * written through a plain getter and setter with no checks.
 */
package com.obtanex.common.mvp;

/**
 * Response wrapper holding code, success flag, message and the data of type T.
 */
public class BaseResponse<T> {

    private int code;
    /**
     * Starts false and is set apart from code; nothing here keeps the two in step.
     */
    private boolean success;
    private T data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
