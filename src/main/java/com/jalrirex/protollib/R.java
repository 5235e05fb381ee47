package com.jalrirex.protollib;

public final class R {
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f080017;
        public static final int activity_vertical_margin=0x7f080057;
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f02005f;
    }
    public static final class layout {
        public static final int activity_main=0x7f03001c;
    }
    public static final class string {
        public static final int action_settings=0x7f06007f;
        public static final int app_name=0x7f06008d;
        public static final int hello_world=0x7f06009f;
    }
}
