package com.fenvidor.block.puzzle.free.relax.helper;

public final class R {
    private R() {
    }

    public static final class array {
        public static final int select_info_a = 0x7f030000;
        public static final int select_info_b = 0x7f030001;
        public static final int select_info_content = 0x7f030002;

        private array() {
        }
    }

    public static final class attr {
        public static final int corner = 0x7f0400ad;
        public static final int leftBottomCorner = 0x7f040166;
        public static final int leftTopCorner = 0x7f040167;
        public static final int rightBottomCorner = 0x7f0401ef;
        public static final int rightTopCorner = 0x7f0401f0;

        private attr() {
        }
    }

    public static final class drawable {
        public static final int bg_gradient = 0x7f08008e;
        public static final int bg_popup = 0x7f08008f;
        public static final int check = 0x7f080098;
        public static final int check_bg = 0x7f080099;
        public static final int green_btn = 0x7f0800c8;
        public static final int green_btn_no = 0x7f0800c9;
        public static final int hand_anim = 0x7f0800ca;
        public static final int ic_close = 0x7f0800d1;
        public static final int ic_missions = 0x7f0800d2;
        public static final int ic_playevents = 0x7f0800d3;
        public static final int ic_reward = 0x7f0800d4;
        public static final int ic_stamps = 0x7f0800d5;
        public static final int shortcuticon_ads = 0x7f08017e;
        public static final int shortcuticon_feedback = 0x7f08017f;
        public static final int shortcuticon_push = 0x7f080180;
        public static final int static_splash = 0x7f080181;

        private drawable() {
        }
    }

    public static final class id {
        public static final int close_btn = 0x7f09009d;
        public static final int confirm_btn = 0x7f0900aa;
        public static final int go_btn = 0x7f0900de;
        public static final int go_text = 0x7f0900df;
        public static final int hand_anim = 0x7f0900e6;
        public static final int ic_icon = 0x7f0900ed;
        public static final int item_1_check_image = 0x7f090100;
        public static final int item_1_layout = 0x7f090101;
        public static final int item_1_title = 0x7f090102;
        public static final int item_2_check_image = 0x7f090103;
        public static final int item_2_layout = 0x7f090104;
        public static final int item_2_title = 0x7f090105;
        public static final int item_3_check_image = 0x7f090106;
        public static final int item_3_layout = 0x7f090107;
        public static final int item_3_title = 0x7f090108;
        public static final int iv_over_close = 0x7f09010a;
        public static final int iv_over_img = 0x7f09010b;
        public static final int layout_overlay_window = 0x7f090110;
        public static final int ll_over_content_layout = 0x7f09011a;
        public static final int reward_anim = 0x7f090212;
        public static final int save_image = 0x7f090219;
        public static final int tv_notify_btn_a = 0x7f09026e;
        public static final int tv_notify_btn_a_content = 0x7f09026f;
        public static final int tv_notify_btn_b = 0x7f090270;
        public static final int tv_notify_btn_b_content = 0x7f090271;
        public static final int tv_notify_title = 0x7f090272;
        public static final int tv_notify_title_content = 0x7f090273;
        public static final int tv_over_content = 0x7f090274;
        public static final int txt_group = 0x7f090275;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_overlay_window_layout = 0x7f0c001c;
        public static final int activity_popup = 0x7f0c001d;
        public static final int layout_overlay_window = 0x7f0c002c;
        public static final int view_daily_notify_big = 0x7f0c0086;
        public static final int view_daily_notify_big_12 = 0x7f0c0087;
        public static final int view_daily_notify_big_anim = 0x7f0c0088;
        public static final int view_daily_notify_new = 0x7f0c0089;
        public static final int view_daily_notify_select = 0x7f0c008a;
        public static final int view_daily_notify_small = 0x7f0c008b;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int app_icon = 0x7f0e0000;
        public static final int bg_evening = 0x7f0e0002;
        public static final int bg_morning = 0x7f0e0003;
        public static final int bg_noon = 0x7f0e0004;
        public static final int bg_push_crush = 0x7f0e0005;
        public static final int btn_green1 = 0x7f0e0006;
        public static final int btn_play = 0x7f0e0007;
        public static final int btn_play_1 = 0x7f0e0008;
        public static final int btn_play_2 = 0x7f0e0009;
        public static final int btn_select = 0x7f0e000a;
        public static final int hand_anim = 0x7f0e000b;
        public static final int ic_close = 0x7f0e000c;
        public static final int icon_guide_hand = 0x7f0e000e;
        public static final int notify_icon = 0x7f0e000f;
        public static final int push_daily_task = 0x7f0e0010;
        public static final int push_dc = 0x7f0e0011;
        public static final int push_dusk = 0x7f0e0012;
        public static final int push_morning = 0x7f0e0013;
        public static final int push_night = 0x7f0e0014;
        public static final int push_noon = 0x7f0e0015;
        public static final int push_stamps = 0x7f0e0016;
        public static final int push_tournament = 0x7f0e0017;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int bee_anim = 0x7f0f0001;
        public static final int box_anim = 0x7f0f0002;
        public static final int butterfly_anim = 0x7f0f0003;
        public static final int search_anim = 0x7f0f000b;

        private raw() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7f100022;
        public static final int bee_gift = 0x7f10002e;
        public static final int bee_reward = 0x7f10002f;
        public static final int claim_now = 0x7f10003a;
        public static final int claim_reward = 0x7f10003b;
        public static final int coin_gift = 0x7f10003c;
        public static final int coin_reward = 0x7f10003d;
        public static final int collect_stamp = 0x7f10003e;
        public static final int enjoy_now = 0x7f10007e;
        public static final int fly_reward = 0x7f100083;
        public static final int free_search = 0x7f100084;
        public static final int get_bee = 0x7f100087;
        public static final int get_coin = 0x7f100088;
        public static final int keep_all_the_notifications = 0x7f10008d;
        public static final int keep_the_evening_notifications = 0x7f10008e;
        public static final int manage_notifications = 0x7f100095;
        public static final int new_noti_content_1 = 0x7f1000c4;
        public static final int new_noti_content_10 = 0x7f1000c5;
        public static final int new_noti_content_11 = 0x7f1000c6;
        public static final int new_noti_content_12 = 0x7f1000c7;
        public static final int new_noti_content_13 = 0x7f1000c8;
        public static final int new_noti_content_14 = 0x7f1000c9;
        public static final int new_noti_content_15 = 0x7f1000ca;
        public static final int new_noti_content_16 = 0x7f1000cb;
        public static final int new_noti_content_17 = 0x7f1000cc;
        public static final int new_noti_content_18 = 0x7f1000cd;
        public static final int new_noti_content_19 = 0x7f1000ce;
        public static final int new_noti_content_2 = 0x7f1000cf;
        public static final int new_noti_content_20 = 0x7f1000d0;
        public static final int new_noti_content_21 = 0x7f1000d1;
        public static final int new_noti_content_22 = 0x7f1000d2;
        public static final int new_noti_content_23 = 0x7f1000d3;
        public static final int new_noti_content_24 = 0x7f1000d4;
        public static final int new_noti_content_25 = 0x7f1000d5;
        public static final int new_noti_content_26 = 0x7f1000d6;
        public static final int new_noti_content_27 = 0x7f1000d7;
        public static final int new_noti_content_28 = 0x7f1000d8;
        public static final int new_noti_content_3 = 0x7f1000d9;
        public static final int new_noti_content_4 = 0x7f1000da;
        public static final int new_noti_content_5 = 0x7f1000db;
        public static final int new_noti_content_6 = 0x7f1000dc;
        public static final int new_noti_content_7 = 0x7f1000dd;
        public static final int new_noti_content_8 = 0x7f1000de;
        public static final int new_noti_content_9 = 0x7f1000df;
        public static final int new_noti_title_1 = 0x7f1000e0;
        public static final int new_noti_title_10 = 0x7f1000e1;
        public static final int new_noti_title_11 = 0x7f1000e2;
        public static final int new_noti_title_12 = 0x7f1000e3;
        public static final int new_noti_title_13 = 0x7f1000e4;
        public static final int new_noti_title_14 = 0x7f1000e5;
        public static final int new_noti_title_15 = 0x7f1000e6;
        public static final int new_noti_title_16 = 0x7f1000e7;
        public static final int new_noti_title_17 = 0x7f1000e8;
        public static final int new_noti_title_18 = 0x7f1000e9;
        public static final int new_noti_title_19 = 0x7f1000ea;
        public static final int new_noti_title_2 = 0x7f1000eb;
        public static final int new_noti_title_20 = 0x7f1000ec;
        public static final int new_noti_title_21 = 0x7f1000ed;
        public static final int new_noti_title_22 = 0x7f1000ee;
        public static final int new_noti_title_23 = 0x7f1000ef;
        public static final int new_noti_title_24 = 0x7f1000f0;
        public static final int new_noti_title_25 = 0x7f1000f1;
        public static final int new_noti_title_26 = 0x7f1000f2;
        public static final int new_noti_title_27 = 0x7f1000f3;
        public static final int new_noti_title_28 = 0x7f1000f4;
        public static final int new_noti_title_3 = 0x7f1000f5;
        public static final int new_noti_title_4 = 0x7f1000f6;
        public static final int new_noti_title_5 = 0x7f1000f7;
        public static final int new_noti_title_6 = 0x7f1000f8;
        public static final int new_noti_title_7 = 0x7f1000f9;
        public static final int new_noti_title_8 = 0x7f1000fa;
        public static final int new_noti_title_9 = 0x7f1000fb;
        public static final int notify_content_1 = 0x7f1000ff;
        public static final int notify_content_10 = 0x7f100100;
        public static final int notify_content_11 = 0x7f100101;
        public static final int notify_content_12 = 0x7f100102;
        public static final int notify_content_13 = 0x7f100103;
        public static final int notify_content_14 = 0x7f100104;
        public static final int notify_content_15 = 0x7f100105;
        public static final int notify_content_16 = 0x7f100106;
        public static final int notify_content_17 = 0x7f100107;
        public static final int notify_content_18 = 0x7f100108;
        public static final int notify_content_19 = 0x7f100109;
        public static final int notify_content_2 = 0x7f10010a;
        public static final int notify_content_20 = 0x7f10010b;
        public static final int notify_content_21 = 0x7f10010c;
        public static final int notify_content_22 = 0x7f10010d;
        public static final int notify_content_23 = 0x7f10010e;
        public static final int notify_content_24 = 0x7f10010f;
        public static final int notify_content_25 = 0x7f100110;
        public static final int notify_content_3 = 0x7f100111;
        public static final int notify_content_4 = 0x7f100112;
        public static final int notify_content_5 = 0x7f100113;
        public static final int notify_content_6 = 0x7f100114;
        public static final int notify_content_7 = 0x7f100115;
        public static final int notify_content_8 = 0x7f100116;
        public static final int notify_content_9 = 0x7f100117;
        public static final int notify_title_1 = 0x7f100118;
        public static final int notify_title_10 = 0x7f100119;
        public static final int notify_title_11 = 0x7f10011a;
        public static final int notify_title_12 = 0x7f10011b;
        public static final int notify_title_13 = 0x7f10011c;
        public static final int notify_title_14 = 0x7f10011d;
        public static final int notify_title_15 = 0x7f10011e;
        public static final int notify_title_16 = 0x7f10011f;
        public static final int notify_title_17 = 0x7f100120;
        public static final int notify_title_18 = 0x7f100121;
        public static final int notify_title_19 = 0x7f100122;
        public static final int notify_title_2 = 0x7f100123;
        public static final int notify_title_20 = 0x7f100124;
        public static final int notify_title_21 = 0x7f100125;
        public static final int notify_title_22 = 0x7f100126;
        public static final int notify_title_23 = 0x7f100127;
        public static final int notify_title_24 = 0x7f100128;
        public static final int notify_title_25 = 0x7f100129;
        public static final int notify_title_3 = 0x7f10012a;
        public static final int notify_title_4 = 0x7f10012b;
        public static final int notify_title_5 = 0x7f10012c;
        public static final int notify_title_6 = 0x7f10012d;
        public static final int notify_title_7 = 0x7f10012e;
        public static final int notify_title_8 = 0x7f10012f;
        public static final int notify_title_9 = 0x7f100130;
        public static final int play_event = 0x7f100139;
        public static final int purchase_remove_ads = 0x7f10013b;
        public static final int save_settings = 0x7f100143;
        public static final int select_info_title = 0x7f100145;
        public static final int special_gift = 0x7f100146;
        public static final int submit_feedback = 0x7f100148;
        public static final int turn_off_all_notifications = 0x7f1001c7;
        public static final int unlock_mission = 0x7f1001c8;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 0x7f110006;
        public static final int Transparent = 0x7f110124;
        public static final int app_translucent = 0x7f110173;
        public static final int full_dialog = 0x7f110197;

        private style() {
        }
    }

    public static final class styleable {
        public static final int RoundLinearLayout_corner = 0;
        public static final int RoundLinearLayout_leftBottomCorner = 1;
        public static final int RoundLinearLayout_leftTopCorner = 2;
        public static final int RoundLinearLayout_rightBottomCorner = 3;
        public static final int RoundLinearLayout_rightTopCorner = 4;
        public static final int[] RoundLinearLayout = {0x7f0400ad, 0x7f040166, 0x7f040167, 0x7f0401ef, 0x7f0401f0};

        private styleable() {
        }
    }
}
