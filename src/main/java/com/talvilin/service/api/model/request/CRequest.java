package com.talvilin.service.api.model.request;

import com.google.gson.annotations.Expose;

/**
 * A request to the server: its data travels as the JSON object {"data": {...}}.
 */
public class CRequest<T> {

    @Expose
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
