/*
 * Reply from the OAuth token endpoint for both login and refresh, carrying access and refresh
 * tokens, lifetime and user profile.
 */
package com.selsato.kids.main.splash.m;

import com.selsato.kids.network.entity.BaseEntity;

public class LoginEntity extends BaseEntity {

    public String photoFile;
    public String nickname;
    public String access_token;
    public String token_type;
    public int gender;
    public String refresh_token;
    public String photo;
    public String role;
    public String usercode;
    public int expires_in;
    public String username;
    public String scope;
    public int status;

}
