/*
 * Models the login response: a first-login flag, the user's data under "result", a token string
 * and a signed_in array. Its signed_in field is separate from LoginData's field of the same name,
 * and the two are read from different levels of the JSON.
 */
package com.solrorio.mindzip.app.io.rest.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solrorio.mindzip.app.io.rest.base.BaseResponse;

public class UserLogin extends BaseResponse {
    @Expose
    @SerializedName("first_login")
    private boolean first_login;

    /**
     * Null when the response has no "result" key, so callers must check it before reading any
     * profile fields.
     */
    @Expose
    @SerializedName("result")
    private LoginData loginData;

    @Expose
    @SerializedName("token")
    private String token;
    
    @Expose
    @SerializedName("signed_in")
    private String[] signed_in;

    public String[] getSigned_in() {
        return signed_in;
    }

    public UserLogin setSigned_in(String[] signed_in) {
        this.signed_in = signed_in;
        return this;
    }

    public boolean isFirst_login() {
        return first_login;
    }

    public void setFirst_login(boolean first_login) {
        this.first_login = first_login;
    }

    public LoginData getLoginData() {
        return loginData;
    }

    public void setLoginData(LoginData loginData) {
        this.loginData = loginData;
    }
    

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
