package com.elrero.aquarium;

public final class R {
    public static final class anim {
        public static final int umeng_fb_slide_in_from_left=0x7f040000;
        public static final int umeng_fb_slide_in_from_right=0x7f040001;
        public static final int umeng_fb_slide_out_from_left=0x7f040002;
        public static final int umeng_fb_slide_out_from_right=0x7f040003;
    }
    public static final class attr {
        /**  setting of color
         */
        public static final int backgroundColor=0x7f010000;
        public static final int keywords=0x7f010003;
        public static final int primaryTextColor=0x7f010001;
        public static final int refreshInterval=0x7f010004;
        public static final int secondaryTextColor=0x7f010002;
    }
    public static final class color {
        public static final int umeng_fb_color_btn_normal=0x7f090000;
        public static final int umeng_fb_color_btn_pressed=0x7f090001;
    }
    public static final class dimen {
        public static final int spacing_small=0x7f060000;
    }
    public static final class drawable {
        public static final int app_icon=0x7f020000;
        public static final int bullet=0x7f020001;
        public static final int button=0x7f020002;
        public static final int colorStress=0x7f020031;
        public static final int icon=0x7f020003;
        public static final int icon_1=0x7f020004;
        public static final int icon_2=0x7f020005;
        public static final int icon_3=0x7f020006;
        public static final int icon_4=0x7f020007;
        public static final int icon_5=0x7f020008;
        public static final int icon_6=0x7f020009;
        public static final int icon_7=0x7f02000a;
        public static final int icon_8=0x7f02000b;
        public static final int moreapps=0x7f02000c;
        public static final int repeat_bg=0x7f02000d;
        public static final int shape=0x7f02000e;
        public static final int title=0x7f02000f;
        public static final int title_line=0x7f020010;
        public static final int titlebg=0x7f020011;
        public static final int umeng_fb_arrow_right=0x7f020012;
        public static final int umeng_fb_back_normal=0x7f020013;
        public static final int umeng_fb_back_selected=0x7f020014;
        public static final int umeng_fb_back_selector=0x7f020015;
        public static final int umeng_fb_bar_bg=0x7f020016;
        public static final int umeng_fb_btn_bg_selector=0x7f020017;
        public static final int umeng_fb_conversation_bg=0x7f020018;
        public static final int umeng_fb_gradient_green=0x7f020019;
        public static final int umeng_fb_gradient_orange=0x7f02001a;
        public static final int umeng_fb_gray_frame=0x7f02001b;
        public static final int umeng_fb_list_item=0x7f02001c;
        public static final int umeng_fb_list_item_pressed=0x7f02001d;
        public static final int umeng_fb_list_item_selector=0x7f02001e;
        public static final int umeng_fb_logo=0x7f02001f;
        public static final int umeng_fb_point_new=0x7f020020;
        public static final int umeng_fb_point_normal=0x7f020021;
        public static final int umeng_fb_reply_left_bg=0x7f020022;
        public static final int umeng_fb_reply_right_bg=0x7f020023;
        public static final int umeng_fb_see_list_normal=0x7f020024;
        public static final int umeng_fb_see_list_pressed=0x7f020025;
        public static final int umeng_fb_see_list_selector=0x7f020026;
        public static final int umeng_fb_statusbar_icon=0x7f020027;
        public static final int umeng_fb_submit_selector=0x7f020028;
        public static final int umeng_fb_tick_normal=0x7f020029;
        public static final int umeng_fb_tick_selected=0x7f02002a;
        public static final int umeng_fb_tick_selector=0x7f02002b;
        public static final int umeng_fb_top_banner=0x7f02002c;
        public static final int umeng_fb_user_bubble=0x7f02002d;
        public static final int umeng_fb_write_normal=0x7f02002e;
        public static final int umeng_fb_write_pressed=0x7f02002f;
        public static final int umeng_fb_write_selector=0x7f020030;
    }
    public static final class id {
        public static final int bg_description=0x7f070009;
        public static final int bg_iv=0x7f070006;
        public static final int bg_iv2=0x7f070007;
        public static final int bg_iv3=0x7f070008;
        public static final int button1=0x7f070002;
        public static final int button2=0x7f070003;
        public static final int button3=0x7f070004;
        public static final int cb1=0x7f07001b;
        public static final int cb2=0x7f07001d;
        public static final int cb3=0x7f07001f;
        public static final int cb4=0x7f070021;
        public static final int cb5=0x7f070023;
        public static final int cb6=0x7f070025;
        public static final int cb7=0x7f070027;
        public static final int cb8=0x7f070029;
        public static final int howtocontinue=0x7f070016;
        public static final int howtopack=0x7f070018;
        public static final int howtosetting=0x7f070017;
        public static final int intro_footer=0x7f070014;
        public static final int item1=0x7f07001a;
        public static final int item2=0x7f07001c;
        public static final int item3=0x7f07001e;
        public static final int item4=0x7f070020;
        public static final int item5=0x7f070022;
        public static final int item6=0x7f070024;
        public static final int item7=0x7f070026;
        public static final int item8=0x7f070028;
        public static final int linear1=0x7f070010;
        public static final int linear2=0x7f070011;
        public static final int linear3=0x7f070012;
        public static final int linear4=0x7f070013;
        public static final int linearLayout=0x7f070001;
        public static final int linearlayout1=0x7f07000c;
        public static final int linearlayout2=0x7f07000d;
        public static final int linearlayout3=0x7f07000e;
        public static final int main_content=0x7f070000;
        public static final int moreapp=0x7f07000f;
        public static final int moreappsicon=0x7f070019;
        public static final int su=0x7f070005;
        public static final int sv_intro_scroll=0x7f070015;
        public static final int textView1=0x7f07000a;
        public static final int textView2=0x7f07000b;
        public static final int umeng_fb_back=0x7f07002b;
        public static final int umeng_fb_contact_header=0x7f07002a;
        public static final int umeng_fb_contact_info=0x7f07002d;
        public static final int umeng_fb_contact_update_at=0x7f07002e;
        public static final int umeng_fb_conversation_contact_entry=0x7f070030;
        public static final int umeng_fb_conversation_header=0x7f07002f;
        public static final int umeng_fb_conversation_list_wrapper=0x7f070031;
        public static final int umeng_fb_conversation_umeng_logo=0x7f070036;
        public static final int umeng_fb_list_reply_header=0x7f070037;
        public static final int umeng_fb_reply_content=0x7f070035;
        public static final int umeng_fb_reply_content_wrapper=0x7f070033;
        public static final int umeng_fb_reply_date=0x7f070038;
        public static final int umeng_fb_reply_list=0x7f070032;
        public static final int umeng_fb_save=0x7f07002c;
        public static final int umeng_fb_send=0x7f070034;
    }
    public static final class layout {
        public static final int mainpage=0x7f030000;
        public static final int setting=0x7f030001;
        public static final int umeng_fb_activity_contact=0x7f030002;
        public static final int umeng_fb_activity_conversation=0x7f030003;
        public static final int umeng_fb_list_header=0x7f030004;
        public static final int umeng_fb_list_item=0x7f030005;
        public static final int umeng_fb_new_reply_alert_dialog=0x7f030006;
    }
    public static final class string {
        public static final int Email=0x7f08000f;
        public static final int Energy=0x7f080013;
        public static final int Help=0x7f08000e;
        public static final int More=0x7f080008;
        public static final int MoreApps=0x7f080010;
        public static final int MoreAppsDes=0x7f080011;
        public static final int Moreapps=0x7f080007;
        public static final int Rateus_Description=0x7f08000d;
        public static final int SetWallpaper=0x7f080004;
        public static final int Settings=0x7f080003;
        public static final int Share=0x7f08000a;
        public static final int String_CB_FishPack_Active=0x7f08002b;
        public static final int String_CB_FishPack_InActive=0x7f08002c;
        public static final int VIPPack=0x7f080024;
        public static final int Wallpaper=0x7f080006;
        public static final int Wallpaper_Activated=0x7f080005;
        public static final int app_name=0x7f080000;
        public static final int copyright=0x7f080025;
        public static final int customize=0x7f080026;
        public static final int description=0x7f080002;
        public static final int dialog_title=0x7f08003f;
        public static final int fish1=0x7f080014;
        public static final int fish1_des=0x7f08001c;
        public static final int fish2=0x7f080015;
        public static final int fish2_des=0x7f08001d;
        public static final int fish3=0x7f080016;
        public static final int fish3_des=0x7f08001e;
        public static final int fish4=0x7f080017;
        public static final int fish4_des=0x7f08001f;
        public static final int fish5=0x7f080018;
        public static final int fish5_des=0x7f080020;
        public static final int fish6=0x7f080019;
        public static final int fish6_des=0x7f080021;
        public static final int fish7=0x7f08001a;
        public static final int fish7_des=0x7f080022;
        public static final int fish8=0x7f08001b;
        public static final int fish8_des=0x7f080023;
        public static final int full_name=0x7f080001;
        public static final int howto=0x7f080027;
        public static final int howto_continue=0x7f080028;
        public static final int howto_pack=0x7f08002a;
        public static final int howto_setting=0x7f080029;
        public static final int information=0x7f080009;
        public static final int later=0x7f080042;
        public static final int live=0x7f080012;
        public static final int morefunapp=0x7f08002f;
        public static final int no_thanks=0x7f080043;
        /**  Purchase success. 
         */
        public static final int purchase_success=0x7f08002e;
        public static final int rate=0x7f080041;
        public static final int rate_message=0x7f080040;
        public static final int rateus=0x7f08000c;
        public static final int removead=0x7f08002d;
        public static final int shareText=0x7f080030;
        public static final int tellyou=0x7f08000b;
        public static final int umeng_fb_back=0x7f080031;
        public static final int umeng_fb_contact_info=0x7f080032;
        public static final int umeng_fb_contact_info_hint=0x7f080033;
        public static final int umeng_fb_contact_title=0x7f080034;
        public static final int umeng_fb_contact_update_at=0x7f080035;
        public static final int umeng_fb_notification_content_formatter_multiple_msg=0x7f080036;
        public static final int umeng_fb_notification_content_formatter_single_msg=0x7f080037;
        public static final int umeng_fb_notification_ticker_text=0x7f080038;
        public static final int umeng_fb_powered_by=0x7f080039;
        public static final int umeng_fb_reply_content_default=0x7f08003a;
        public static final int umeng_fb_reply_content_hint=0x7f08003b;
        public static final int umeng_fb_reply_date_default=0x7f08003c;
        public static final int umeng_fb_send=0x7f08003d;
        public static final int umeng_fb_title=0x7f08003e;
    }
    public static final class xml {
        public static final int my_prefs_layout=0x7f050000;
        public static final int wallpaper=0x7f050001;
    }
}
