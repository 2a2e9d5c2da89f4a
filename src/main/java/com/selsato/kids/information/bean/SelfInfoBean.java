package com.selsato.kids.information.bean;

import java.io.Serializable;

/**
 * The signed-in account: login form values, tokens ("token_type access_token" in token), user code
 * (selsatoNum) and name, balance and points.
 */
public class SelfInfoBean implements Serializable {
    public String account;
    public String password;
    public String token;
    public String accessToken;
    public String refreshToken;
    public String selsatoNum;
    public String userName;
    public String nickName;
    public boolean isLogin;
    public float balance;
    public float points;
    public String statusDetail;
    public int userStatus;
}
