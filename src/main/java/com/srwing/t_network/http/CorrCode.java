package com.srwing.t_network.http;

/**
 * Result codes of the app's server envelope {@code {code, msg, data}}.
 */
public enum CorrCode {
    CODE_CORRECT(0, "success");

    public final int code;
    public final String msg;

    CorrCode(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
