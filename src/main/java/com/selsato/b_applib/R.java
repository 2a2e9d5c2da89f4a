package com.selsato.b_applib;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int delegate_container = 0x7f0a016b;

        private id() {
        }

        public static final int tag_layout_helper_bg = 0x7f0a062a;
        public static final int xbanner_pointId = 0x7f0a08d3;
    }
}
