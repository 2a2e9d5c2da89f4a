package com.selsato.kids.view.board;

/**
 * Where a theme image or sound lives: wrap() prefixes a path with its scheme, matches() tests the
 * prefix and extract() strips it again.
 */
public enum ResourcePath {
    ASSETS("assets://"),
    FILE("file://"),
    RAW("raw://");

    public final String prefix;

    ResourcePath(String prefix) {
        this.prefix = prefix;
    }

    public String wrap(String path) {
        return prefix + path;
    }

    public boolean matches(String path) {
        return path != null && path.startsWith(prefix);
    }

    public String extract(String path) {
        return matches(path) ? path.substring(prefix.length()) : path;
    }
}
