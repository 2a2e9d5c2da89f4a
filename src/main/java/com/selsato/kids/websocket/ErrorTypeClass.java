/*
 * Checks a raw STOMP frame for a known error code. from splits the text on newlines, drops the
 * first (command) line and collects key:value header lines until the first line that fails the
 * header pattern. checkCode then takes the value of the header named code and returns it only if
 * it is in the error code list, otherwise null. One lazily created shared instance holds that
 * list.
 */
package com.selsato.kids.websocket;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selsato.kids.websocket.dto.StompHeader;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ErrorTypeClass {

    private static volatile ErrorTypeClass singleton;

    // 错误状态码集合
    private List<String> list = new ArrayList<>();

    /**
     * Key and value are runs of characters that are neither colon nor whitespace, e.g. "code:
     * 6001" gives key code and value 6001.
     */
    private final Pattern PATTERN_HEADER = Pattern.compile("([^:\\s]+)\\s*:\\s*([^:\\s]+)");

    /**
     * Double-checked locking on the volatile field creates the instance at most once.
     */
    public static ErrorTypeClass getInstance() {
        if (singleton == null) {
            synchronized (ErrorTypeClass.class) {
                if (singleton == null) {
                    singleton = new ErrorTypeClass();
                }
            }
        }
        return singleton;
    }

    private ErrorTypeClass() {
        initCode();
    }

    private void initCode() {
        list.add("6001");
    }

    /**
     * Returns null when the text has no headers, has no code header, or its code is not in the
     * list; "code:6001" returns "6001".
     */
    public String checkCode(String msg) {
        List<StompHeader> headers = from(msg);
        if (CollectionUtils.isEmpty(headers)) {
            return null;
        }
        // 先得到 返回参数的 code值 是否包含于 错误状态码集合内
        String code = null;
        // No break, so if code appears twice the last one wins.
        for (StompHeader itm : headers) {
            if (itm.getKey().equals("code")) {
                code = itm.getValue();
            }
        }
        if (StringUtils.isEmpty(code)) {
            return null;
        }
        for (int i = 0; i < list.size(); i++) {
            if (code.equals(list.get(i))) {
                return code;
            }
        }
        return null;
    }

    public List<StompHeader> from(@Nullable String data) {
        // A null or blank frame gives null, which checkCode treats as no headers.
        if (data == null || data.trim().isEmpty()) {
            return null;
        }
        Scanner scanner = new Scanner(new StringReader(data));
        scanner.useDelimiter("\\n");
        // Skip the first line (command line)
        scanner.next();

        List<StompHeader> items = new ArrayList<>();

        // hasNext needs the whole line to match, so the blank line before the body, or a header
        // whose value holds a space or colon, ends header parsing.
        while (scanner.hasNext(PATTERN_HEADER)) {
            Matcher matcher = PATTERN_HEADER.matcher(scanner.next());
            matcher.find();
            items.add(new StompHeader(matcher.group(1), matcher.group(2)));
        }

        return items;
    }
}
