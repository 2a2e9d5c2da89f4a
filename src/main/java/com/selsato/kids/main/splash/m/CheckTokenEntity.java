/*
 * Reply to the token check. It holds the token's expiry, active flag, authorities, scopes and
 * error text, plus profile fields of the user who owns the token.
 */
package com.selsato.kids.main.splash.m;

import com.selsato.kids.network.entity.BaseEntity;

import java.util.List;

public class CheckTokenEntity extends BaseEntity {

    public long exp;
    public String user_name;
    public String client_id;
    public String error;
    public String error_description;
    public boolean active;
    public List<String> authorities;
    public List<String> scope;
    public String usercode;
    public int gender;
    public String photoFile;
    public String photo;
    public String username;
    public String nickname;
    public String role;

}
