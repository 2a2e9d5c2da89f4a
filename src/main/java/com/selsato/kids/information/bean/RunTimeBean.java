package com.selsato.kids.information.bean;

import com.selsato.kids.main.pve.m.PvePlayerBean;

import java.io.Serializable;
import java.util.List;

/**
 * Run-time state: the multi-login notice flag, AI names (JSON), AI players (memory only) and a
 * pending deep link.
 */
public class RunTimeBean implements Serializable {
    public boolean multiLogin;
    public String aiNameListStr;
    public transient List<PvePlayerBean.DataBean> pvePlayerList;
    public String jumpOpen;
}
