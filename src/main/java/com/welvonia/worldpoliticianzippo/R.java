package com.welvonia.worldpoliticianzippo;

public final class R {

    public static final class attr {
        public static final int adSize = 0x7f010000;
        public static final int adSizes = 0x7f010001;
        public static final int adUnitId = 0x7f010002;
        public static final int circleCrop = 0x7f010005;
        public static final int imageAspectRatio = 0x7f010004;
        public static final int imageAspectRatioAdjust = 0x7f010003;
    }

    public static final class color {
        public static final int common_action_bar_splitter = 0x7f090000;
        public static final int common_signin_btn_dark_text_default = 0x7f090001;
        public static final int common_signin_btn_dark_text_disabled = 0x7f090002;
        public static final int common_signin_btn_dark_text_focused = 0x7f090003;
        public static final int common_signin_btn_dark_text_pressed = 0x7f090004;
        public static final int common_signin_btn_default_background = 0x7f090005;
        public static final int common_signin_btn_light_text_default = 0x7f090006;
        public static final int common_signin_btn_light_text_disabled = 0x7f090007;
        public static final int common_signin_btn_light_text_focused = 0x7f090008;
        public static final int common_signin_btn_light_text_pressed = 0x7f090009;
        public static final int common_signin_btn_text_dark = 0x7f09000a;
        public static final int common_signin_btn_text_light = 0x7f09000b;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f080000;
        public static final int activity_vertical_margin = 0x7f080001;
    }

    public static final class drawable {
        public static final int base1 = 0x7f020000;
        public static final int base10 = 0x7f020001;
        public static final int base11 = 0x7f020002;
        public static final int base12 = 0x7f020003;
        public static final int base13 = 0x7f020004;
        public static final int base14 = 0x7f020005;
        public static final int base15 = 0x7f020006;
        public static final int base16 = 0x7f020007;
        public static final int base17 = 0x7f020008;
        public static final int base18 = 0x7f020009;
        public static final int base19 = 0x7f02000a;
        public static final int base2 = 0x7f02000b;
        public static final int base20 = 0x7f02000c;
        public static final int base21 = 0x7f02000d;
        public static final int base22 = 0x7f02000e;
        public static final int base23 = 0x7f02000f;
        public static final int base24 = 0x7f020010;
        public static final int base25 = 0x7f020011;
        public static final int base3 = 0x7f020012;
        public static final int base4 = 0x7f020013;
        public static final int base5 = 0x7f020014;
        public static final int base6 = 0x7f020015;
        public static final int base7 = 0x7f020016;
        public static final int base8 = 0x7f020017;
        public static final int base9 = 0x7f020018;
        public static final int cap9 = 0x7f020019;
        public static final int cap_left9 = 0x7f02001a;
        public static final int common_full_open_on_phone = 0x7f02001b;
        public static final int common_ic_googleplayservices = 0x7f02001c;
        public static final int common_signin_btn_icon_dark = 0x7f02001d;
        public static final int common_signin_btn_icon_disabled_dark = 0x7f02001e;
        public static final int common_signin_btn_icon_disabled_focus_dark = 0x7f02001f;
        public static final int common_signin_btn_icon_disabled_focus_light = 0x7f020020;
        public static final int common_signin_btn_icon_disabled_light = 0x7f020021;
        public static final int common_signin_btn_icon_focus_dark = 0x7f020022;
        public static final int common_signin_btn_icon_focus_light = 0x7f020023;
        public static final int common_signin_btn_icon_light = 0x7f020024;
        public static final int common_signin_btn_icon_normal_dark = 0x7f020025;
        public static final int common_signin_btn_icon_normal_light = 0x7f020026;
        public static final int common_signin_btn_icon_pressed_dark = 0x7f020027;
        public static final int common_signin_btn_icon_pressed_light = 0x7f020028;
        public static final int common_signin_btn_text_dark = 0x7f020029;
        public static final int common_signin_btn_text_disabled_dark = 0x7f02002a;
        public static final int common_signin_btn_text_disabled_focus_dark = 0x7f02002b;
        public static final int common_signin_btn_text_disabled_focus_light = 0x7f02002c;
        public static final int common_signin_btn_text_disabled_light = 0x7f02002d;
        public static final int common_signin_btn_text_focus_dark = 0x7f02002e;
        public static final int common_signin_btn_text_focus_light = 0x7f02002f;
        public static final int common_signin_btn_text_light = 0x7f020030;
        public static final int common_signin_btn_text_normal_dark = 0x7f020031;
        public static final int common_signin_btn_text_normal_light = 0x7f020032;
        public static final int common_signin_btn_text_pressed_dark = 0x7f020033;
        public static final int common_signin_btn_text_pressed_light = 0x7f020034;
        public static final int default_flame = 0x7f020035;
        public static final int ic_launcher = 0x7f020036;
        public static final int ic_menu_share = 0x7f020037;
        public static final int ic_plusone_medium_off_client = 0x7f020038;
        public static final int ic_plusone_small_off_client = 0x7f020039;
        public static final int ic_plusone_standard_off_client = 0x7f02003a;
        public static final int ic_plusone_tall_off_client = 0x7f02003b;
        public static final int n015_001_005 = 0x7f02003c;
        public static final int n015_002_005 = 0x7f02003d;
        public static final int n015_003_005 = 0x7f02003e;
        public static final int n015_004_005 = 0x7f02003f;
        public static final int n030_001_005 = 0x7f020040;
        public static final int n030_002_005 = 0x7f020041;
        public static final int n030_003_005 = 0x7f020042;
        public static final int n030_004_005 = 0x7f020043;
        public static final int n045_001_005 = 0x7f020044;
        public static final int n045_002_005 = 0x7f020045;
        public static final int n045_003_005 = 0x7f020046;
        public static final int n045_004_005 = 0x7f020047;
        public static final int n060_001_005 = 0x7f020048;
        public static final int n060_002_005 = 0x7f020049;
        public static final int n060_003_005 = 0x7f02004a;
        public static final int n060_005_005 = 0x7f02004b;
        public static final int n070_001_003 = 0x7f02004c;
        public static final int n070_002_003 = 0x7f02004d;
        public static final int n070_003_003 = 0x7f02004e;
        public static final int new_setting = 0x7f02004f;
        public static final int p015_001_005 = 0x7f020050;
        public static final int p015_002_005 = 0x7f020051;
        public static final int p015_003_005 = 0x7f020052;
        public static final int p015_004_005 = 0x7f020053;
        public static final int p030_001_005 = 0x7f020054;
        public static final int p030_002_005 = 0x7f020055;
        public static final int p030_003_005 = 0x7f020056;
        public static final int p030_004_005 = 0x7f020057;
        public static final int p045_001_005 = 0x7f020058;
        public static final int p045_002_005 = 0x7f020059;
        public static final int p045_003_005 = 0x7f02005a;
        public static final int p045_004_005 = 0x7f02005b;
        public static final int p060_001_005 = 0x7f02005c;
        public static final int p060_002_005 = 0x7f02005d;
        public static final int p060_003_005 = 0x7f02005e;
        public static final int p060_005_005 = 0x7f02005f;
        public static final int p070_001_003 = 0x7f020060;
        public static final int p070_002_003 = 0x7f020061;
        public static final int p070_003_003 = 0x7f020062;
        public static final int roller = 0x7f020063;
        public static final int small1 = 0x7f020064;
        public static final int small10 = 0x7f020065;
        public static final int small11 = 0x7f020066;
        public static final int small12 = 0x7f020067;
        public static final int small13 = 0x7f020068;
        public static final int small16 = 0x7f020069;
        public static final int small17 = 0x7f02006a;
        public static final int small18 = 0x7f02006b;
        public static final int small19 = 0x7f02006c;
        public static final int small2 = 0x7f02006d;
        public static final int small20 = 0x7f02006e;
        public static final int small21 = 0x7f02006f;
        public static final int small22 = 0x7f020070;
        public static final int small23 = 0x7f020071;
        public static final int small24 = 0x7f020072;
        public static final int small25 = 0x7f020073;
        public static final int small3 = 0x7f020074;
        public static final int small4 = 0x7f020075;
        public static final int small5 = 0x7f020076;
        public static final int small6 = 0x7f020077;
        public static final int small7 = 0x7f020078;
        public static final int small8 = 0x7f020079;
        public static final int small9 = 0x7f02007a;
        public static final int soundoff = 0x7f02007b;
        public static final int soundon = 0x7f02007c;
        public static final int spark = 0x7f02007d;
        public static final int vert001030 = 0x7f02007e;
        public static final int vert003030 = 0x7f02007f;
        public static final int vert005030 = 0x7f020080;
        public static final int vert007030 = 0x7f020081;
        public static final int vert009030 = 0x7f020082;
        public static final int vert011030 = 0x7f020083;
        public static final int vert013030 = 0x7f020084;
        public static final int vert015030 = 0x7f020085;
        public static final int wmix_001_007 = 0x7f020086;
        public static final int wmix_002_007 = 0x7f020087;
        public static final int wmix_003_007 = 0x7f020088;
        public static final int wmix_004_007 = 0x7f020089;
        public static final int wmix_006_007 = 0x7f02008a;
        public static final int wmix_007_007 = 0x7f02008b;
    }

    public static final class id {
        public static final int ImageBase = 0x7f0c0004;
        public static final int ImageCap = 0x7f0c0008;
        public static final int ImageFlame = 0x7f0c0005;
        public static final int ImageRollar = 0x7f0c0006;
        public static final int ImageSpark = 0x7f0c0007;
        public static final int action_settings = 0x7f0c0023;
        public static final int adView = 0x7f0c0003;
        public static final int adjust_height = 0x7f0c0000;
        public static final int adjust_width = 0x7f0c0001;
        public static final int imageCapSlide = 0x7f0c0009;
        public static final int imageSetting = 0x7f0c000a;
        public static final int imageSound = 0x7f0c000b;
        public static final int imageZippo1 = 0x7f0c000c;
        public static final int imageZippo10 = 0x7f0c0015;
        public static final int imageZippo11 = 0x7f0c0016;
        public static final int imageZippo12 = 0x7f0c0017;
        public static final int imageZippo13 = 0x7f0c0018;
        public static final int imageZippo16 = 0x7f0c0019;
        public static final int imageZippo17 = 0x7f0c001a;
        public static final int imageZippo18 = 0x7f0c001b;
        public static final int imageZippo19 = 0x7f0c001c;
        public static final int imageZippo2 = 0x7f0c000d;
        public static final int imageZippo20 = 0x7f0c001d;
        public static final int imageZippo21 = 0x7f0c001e;
        public static final int imageZippo22 = 0x7f0c001f;
        public static final int imageZippo23 = 0x7f0c0020;
        public static final int imageZippo24 = 0x7f0c0021;
        public static final int imageZippo25 = 0x7f0c0022;
        public static final int imageZippo3 = 0x7f0c000e;
        public static final int imageZippo4 = 0x7f0c000f;
        public static final int imageZippo5 = 0x7f0c0010;
        public static final int imageZippo6 = 0x7f0c0011;
        public static final int imageZippo7 = 0x7f0c0012;
        public static final int imageZippo8 = 0x7f0c0013;
        public static final int imageZippo9 = 0x7f0c0014;
        public static final int none = 0x7f0c0002;
    }

    public static final class integer {
        public static final int google_play_services_version = 0x7f0a0000;
    }

    public static final class layout {
        public static final int activity_main = 0x7f040000;
        public static final int activity_setting = 0x7f040001;
    }

    public static final class menu {
        public static final int main = 0x7f0b0000;
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f030000;
    }

    public static final class raw {
        public static final int gtm_analytics = 0x7f050000;
        public static final int notification = 0x7f050001;
        public static final int zippo_close2 = 0x7f050002;
        public static final int zippo_light = 0x7f050003;
        public static final int zippo_open2 = 0x7f050004;
    }

    public static final class string {
        public static final int accept = 0x7f060020;
        public static final int action_settings = 0x7f060021;
        public static final int app_name = 0x7f060022;
        public static final int auth_google_play_services_client_facebook_display_name = 0x7f060023;
        public static final int auth_google_play_services_client_google_display_name = 0x7f060024;
        public static final int common_android_wear_notification_needs_update_text = 0x7f060000;
        public static final int common_android_wear_update_text = 0x7f060001;
        public static final int common_android_wear_update_title = 0x7f060002;
        public static final int common_google_play_services_api_unavailable_text = 0x7f060003;
        public static final int common_google_play_services_enable_button = 0x7f060004;
        public static final int common_google_play_services_enable_text = 0x7f060005;
        public static final int common_google_play_services_enable_title = 0x7f060006;
        public static final int common_google_play_services_error_notification_requested_by_msg = 0x7f060007;
        public static final int common_google_play_services_install_button = 0x7f060008;
        public static final int common_google_play_services_install_text_phone = 0x7f060009;
        public static final int common_google_play_services_install_text_tablet = 0x7f06000a;
        public static final int common_google_play_services_install_title = 0x7f06000b;
        public static final int common_google_play_services_invalid_account_text = 0x7f06000c;
        public static final int common_google_play_services_invalid_account_title = 0x7f06000d;
        public static final int common_google_play_services_needs_enabling_title = 0x7f06000e;
        public static final int common_google_play_services_network_error_text = 0x7f06000f;
        public static final int common_google_play_services_network_error_title = 0x7f060010;
        public static final int common_google_play_services_notification_needs_update_title = 0x7f060011;
        public static final int common_google_play_services_notification_ticker = 0x7f060012;
        public static final int common_google_play_services_sign_in_failed_text = 0x7f060013;
        public static final int common_google_play_services_sign_in_failed_title = 0x7f060014;
        public static final int common_google_play_services_unknown_issue = 0x7f060015;
        public static final int common_google_play_services_unsupported_text = 0x7f060016;
        public static final int common_google_play_services_unsupported_title = 0x7f060017;
        public static final int common_google_play_services_update_button = 0x7f060018;
        public static final int common_google_play_services_update_text = 0x7f060019;
        public static final int common_google_play_services_update_title = 0x7f06001a;
        public static final int common_google_play_services_updating_text = 0x7f06001b;
        public static final int common_google_play_services_updating_title = 0x7f06001c;
        public static final int common_open_on_phone = 0x7f06001d;
        public static final int common_signin_button_text = 0x7f06001e;
        public static final int common_signin_button_text_long = 0x7f06001f;
        public static final int create_calendar_message = 0x7f060025;
        public static final int create_calendar_title = 0x7f060026;
        public static final int decline = 0x7f060027;
        public static final int hello_world = 0x7f060028;
        public static final int store_picture_message = 0x7f060029;
        public static final int store_picture_title = 0x7f06002a;
        public static final int title_activity_setting = 0x7f06002b;
    }

    public static final class style {
        public static final int AppBaseTheme = 0x7f070000;
        public static final int AppTheme = 0x7f070001;
        public static final int Theme_IAPTheme = 0x7f070002;
    }

    public static final class styleable {
        public static final int[] AdsAttrs = { 0x7f010000, 0x7f010001, 0x7f010002 };
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] LoadingImageView = { 0x7f010003, 0x7f010004, 0x7f010005 };
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
    }
}
