package com.obtanex.common.mvp.model.entity;

/**
 * What the token login returns that is kept: the token.
 */
public class LoginEntity {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
