package com.jalretro.ads.sxtoponads;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int ad_logo = 2131165276;

        private drawable() {
        }
    }

    public static final class id {
        public static final int anythink_mobrain_mediaview_id = 2131230861;
        public static final int developer_test = 2131231197;
        public static final int function_test = 2131231225;
        public static final int native_ad_close = 2131232131;
        public static final int native_ad_content_image_area = 2131232132;
        public static final int native_ad_desc = 2131232133;
        public static final int native_ad_from = 2131232134;
        public static final int native_ad_image = 2131232135;
        public static final int native_ad_install_btn = 2131232136;
        public static final int native_ad_logo = 2131232137;
        public static final int native_ad_logo_container = 2131232138;
        public static final int native_ad_shake_view_container = 2131232139;
        public static final int native_ad_title = 2131232140;
        public static final int native_self_adlogo = 2131232141;
        public static final int permission_test = 2131232165;
        public static final int privacy_test = 2131232198;
        public static final int six_info = 2131232313;
        public static final int splashContainer = 2131232324;
        public static final int version_test = 2131232454;

        private id() {
        }
    }

    public static final class layout {
        public static final int layout_native_self = 2131427634;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ad_close = 2131492864;
        public static final int add_bg = 2131492865;
        public static final int add_icon = 2131492866;
        public static final int ic_launcher = 2131492868;
        public static final int ic_launcher_round = 2131492869;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int sig_ad = 2131689793;
        public static final int sig_back = 2131689794;
        public static final int sig_close = 2131689795;
        public static final int sig_close_ad_cancel = 2131689796;
        public static final int sig_close_ad_message = 2131689797;
        public static final int sig_close_ad_ok = 2131689798;
        public static final int sig_close_ad_title = 2131689799;
        public static final int sig_close_args = 2131689800;
        public static final int sig_skip_ad_args = 2131689801;
        public static final int sig_skip_args_1 = 2131689802;
        public static final int sig_skip_args_2 = 2131689803;

        private string() {
        }
    }

    public static final class xml {
        public static final int anythink_bk_gdt_file_path = 2131886081;
        public static final int anythink_bk_sigmob_file_path = 2131886082;
        public static final int anythink_bk_tt_file_path = 2131886083;
        public static final int network_security_config = 2131886089;

        private xml() {
        }
    }
}
