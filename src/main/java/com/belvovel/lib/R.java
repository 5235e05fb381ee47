package com.belvovel.lib;

public final class R {
    public static final class color {
        public static final int cwzx_black=2131492921;
        public static final int cwzx_dark_green=2131492922;
        public static final int cwzx_gray=2131492923;
        public static final int cwzx_green=2131492924;
        public static final int cwzx_read=2131492925;
        public static final int cwzx_white=2131492926;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=2131230743;
        public static final int activity_vertical_margin=2131230807;
    }
    public static final class drawable {
        public static final int cwzx_white=2130837953;
        public static final int ic_launcher=2130837599;
        public static final int ic_pulltorefresh_arrow=2130837600;
        public static final int ic_pulltorefresh_arrow_up=2130837601;
    }
    public static final class id {
        public static final int action_settings=2131558631;
        public static final int pull_to_load_image=2131558590;
        public static final int pull_to_load_progress=2131558589;
        public static final int pull_to_load_text=2131558591;
        public static final int pull_to_refresh_header=2131558588;
        public static final int pull_to_refresh_image=2131558577;
        public static final int pull_to_refresh_progress=2131558578;
        public static final int pull_to_refresh_text=2131558579;
        public static final int pull_to_refresh_updated_at=2131558592;
    }
    public static final class layout {
        public static final int activity_main=2130903068;
        public static final int refresh_footer=2130903106;
        public static final int refresh_header=2130903107;
    }
    public static final class menu {
        public static final int main=2131623936;
    }
    public static final class string {
        public static final int action_settings=2131099775;
        public static final int app_name=2131099789;
        public static final int hello_world=2131099807;
        public static final int pull_to_refresh_footer_pull_label=2131099822;
        public static final int pull_to_refresh_footer_refreshing_label=2131099823;
        public static final int pull_to_refresh_footer_release_label=2131099824;
        public static final int pull_to_refresh_pull_label=2131099668;
        public static final int pull_to_refresh_refreshing_label=2131099669;
        public static final int pull_to_refresh_release_label=2131099670;
    }
    public static final class style {
        public static final int AppBaseTheme=2131296388;
        public static final int AppTheme=2131296389;
    }
}
