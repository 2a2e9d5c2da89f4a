/*
 * Copies the resultStatus, result and memo keys out of the raw result map; toString prints all
 * three.
 */
package com.selsato.kids.main.store.m;

import java.util.Map;

/**
 * Result map of the Alipay SDK's payV2 (resultStatus "9000" = paid).
 */
public class AliPayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public AliPayResult(Map<String, String> rawResult) {
        // A null map leaves all three fields null, as does a missing key.
        if (rawResult == null) return;
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
