package com.raldetia.libsdkjpush;

public final class R {
    public static final class color {
        public static final int TextColorWhite=0x7f070000;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f0a0000;
        public static final int activity_vertical_margin=0x7f0a0001;
        public static final int desc_title_size=0x7f0a0004;
        public static final int main_title_size=0x7f0a0002;
        public static final int second_title_size=0x7f0a0003;
    }
    public static final class drawable {
        public static final int btn_click=0x7f020002;
        public static final int btn_close_raldetia=0x7f020003;
        public static final int btn_normal=0x7f020004;
        public static final int btn_pass=0x7f020005;
        public static final int ic_launcher=0x7f02000f;
        public static final int jpush_ic_richpush_actionbar_back=0x7f020013;
        public static final int jpush_ic_richpush_actionbar_divider=0x7f020014;
        public static final int jpush_richpush_btn_selector=0x7f020016;
        public static final int jpush_richpush_progressbar=0x7f020017;
        public static final int progress_bar=0x7f020019;
        public static final int progressbg=0x7f02001a;
        public static final int refresh=0x7f02001b;
        public static final int refresh_push=0x7f02001d;
        public static final int winbg=0x7f020026;
    }
    public static final class id {
        public static final int Describe=0x7f0c0048;
        public static final int Director=0x7f0c004a;
        public static final int EditText_PROM=0x7f0c0060;
        public static final int TextView01=0x7f0c003d;
        public static final int TextView02=0x7f0c0045;
        public static final int TextView03=0x7f0c0049;
        public static final int TextView04=0x7f0c0047;
        public static final int TextView_PROM=0x7f0c005f;
        public static final int action_settings=0x7f0c0099;
        public static final int actionbarLayoutId=0x7f0c002e;
        public static final int addfence=0x7f0c0037;
        public static final int alarmlog=0x7f0c003b;
        public static final int autonotify_distance=0x7f0c0009;
        public static final int autonotify_selectMode=0x7f0c000d;
        public static final int autonotify_start=0x7f0c0012;
        public static final int autonotify_time=0x7f0c000b;
        public static final int bmapView=0x7f0c0001;
        public static final int btn_close=0x7f0c0097;
        public static final int btn_enter=0x7f0c0026;
        public static final int btn_exit=0x7f0c0095;
        public static final int btn_refresh=0x7f0c0006;
        public static final int button1=0x7f0c0002;
        public static final int call_back_content=0x7f0c0088;
        public static final int call_back_distance=0x7f0c0038;
        public static final int call_back_title=0x7f0c0087;
        public static final int chanel_list=0x7f0c0059;
        public static final int channel_name_checkbox=0x7f0c005b;
        public static final int clear=0x7f0c004b;
        public static final int error_code_content=0x7f0c0086;
        public static final int error_code_title=0x7f0c0085;
        public static final int frequence=0x7f0c0042;
        public static final int fullWebView=0x7f0c0034;
        public static final int functionList=0x7f0c0028;
        public static final int geofencelog=0x7f0c0043;
        public static final int geolocation=0x7f0c0044;
        public static final int goods_desc=0x7f0c005e;
        public static final int goods_name=0x7f0c005d;
        public static final int goods_price=0x7f0c005c;
        public static final int hotwifiResult=0x7f0c002b;
        public static final int imgRichpushBtnBack=0x7f0c0030;
        public static final int imgView=0x7f0c0031;
        public static final int main_title=0x7f0c0084;
        public static final int modeinfor=0x7f0c0011;
        public static final int msg=0x7f0c0022;
        public static final int notifystart=0x7f0c0058;
        public static final int poiCheckBox=0x7f0c0046;
        public static final int popLayoutId=0x7f0c002c;
        public static final int pro=0x7f0c0024;
        public static final int prolayout=0x7f0c0023;
        public static final int proshow=0x7f0c0025;
        public static final int pushPrograssBar=0x7f0c0033;
        public static final int push_notification_big_icon=0x7f0c0065;
        public static final int push_notification_content=0x7f0c006b;
        public static final int push_notification_content_one_line=0x7f0c006c;
        public static final int push_notification_date=0x7f0c0069;
        public static final int push_notification_dot=0x7f0c0068;
        public static final int push_notification_layout_lefttop=0x7f0c0064;
        public static final int push_notification_small_icon=0x7f0c0066;
        public static final int push_notification_style_1=0x7f0c006d;
        public static final int push_notification_style_1_big_icon=0x7f0c006e;
        public static final int push_notification_style_1_content=0x7f0c0071;
        public static final int push_notification_style_1_date=0x7f0c006f;
        public static final int push_notification_style_1_title=0x7f0c0070;
        public static final int push_notification_style_default=0x7f0c0063;
        public static final int push_notification_sub_title=0x7f0c006a;
        public static final int push_notification_title=0x7f0c0067;
        public static final int push_root_view=0x7f0c0061;
        public static final int radio_bd09=0x7f0c0041;
        public static final int radio_bd09ll=0x7f0c0040;
        public static final int radio_device=0x7f0c0010;
        public static final int radio_gcj02=0x7f0c003f;
        public static final int radio_hight=0x7f0c000e;
        public static final int radio_low=0x7f0c000f;
        public static final int rlRichpushTitleBar=0x7f0c002f;
        public static final int scrollView1=0x7f0c0007;
        public static final int scrollView2=0x7f0c003a;
        public static final int selectCoordinates=0x7f0c003e;
        public static final int selectMode=0x7f0c003c;
        public static final int speed=0x7f0c0029;
        public static final int start=0x7f0c002a;
        public static final int startlocationalarm=0x7f0c0039;
        public static final int sure_pay=0x7f0c005a;
        public static final int textTitle=0x7f0c0094;
        public static final int textView=0x7f0c0000;
        public static final int textView1=0x7f0c0027;
        public static final int textView2=0x7f0c000c;
        public static final int textView3=0x7f0c000a;
        public static final int textView4=0x7f0c0008;
        public static final int title=0x7f0c0014;
        public static final int toolbar=0x7f0c0093;
        public static final int tvRichpushTitle=0x7f0c0032;
        public static final int video_view=0x7f0c0036;
        public static final int webkit_2=0x7f0c0096;
        public static final int webkit_dialog=0x7f0c0098;
        public static final int webview=0x7f0c0092;
        public static final int wvPopwin=0x7f0c002d;
    }
    public static final class layout {
        public static final int activity_jpush=0x7f030000;
        public static final int activity_location=0x7f030001;
        public static final int activity_main=0x7f030002;
        public static final int autonotifyconfig=0x7f030005;
        public static final int btn=0x7f030006;
        public static final int downloaddlg=0x7f03000a;
        public static final int function_list=0x7f03000b;
        public static final int hotwifi=0x7f03000c;
        public static final int jpush_popwin_layout=0x7f03000d;
        public static final int jpush_webview_layout=0x7f03000e;
        public static final int layout_video=0x7f030010;
        public static final int location=0x7f030011;
        public static final int locationalarm=0x7f030012;
        public static final int locationconfig=0x7f030013;
        public static final int locationfilter=0x7f030014;
        public static final int notify=0x7f030016;
        public static final int pay_channel_acitivity=0x7f030017;
        public static final int pay_channel_list_item=0x7f030018;
        public static final int progress_style=0x7f030019;
        public static final int prom_dialog=0x7f03001a;
        public static final int push_notification=0x7f03001b;
        public static final int quest_activity=0x7f03001d;
        public static final int refresh_button=0x7f03001e;
        public static final int webview=0x7f030020;
        public static final int webview_dialog=0x7f030021;
    }
    public static final class menu {
        public static final int main=0x7f0b0000;
    }
    public static final class raw {
        public static final int startshow=0x7f060000;
    }
    public static final class string {
        public static final int action_settings=0x7f08000e;
        public static final int app_name=0x7f08000c;
        public static final int back_game=0x7f080001;
        public static final int cancel=0x7f080003;
        public static final int determine=0x7f080002;
        public static final int device_sensor_desc=0x7f080017;
        public static final int diy_call_back=0x7f080012;
        public static final int diy_call_back_ps=0x7f080013;
        public static final int error_code_desc=0x7f080011;
        public static final int error_code_detail=0x7f080018;
        public static final int exit=0x7f080004;
        public static final int hello_world=0x7f08000d;
        public static final int hight_accuracy_desc=0x7f080015;
        public static final int jg_channel_name_p_default=0x7f08000a;
        public static final int jg_channel_name_p_high=0x7f08000b;
        public static final int jg_channel_name_p_low=0x7f080009;
        public static final int jg_channel_name_p_min=0x7f080008;
        public static final int listitemtext=0x7f080005;
        public static final int qa_callback=0x7f080019;
        public static final int qa_callback_mail=0x7f08001a;
        public static final int qa_title=0x7f080014;
        public static final int refresh=0x7f080000;
        public static final int saving_battery_desc=0x7f080016;
        public static final int start_pay=0x7f080006;
        public static final int startlocation=0x7f08000f;
        public static final int stoplocation=0x7f080010;
        public static final int sure_pay=0x7f080007;
        public static final int title_activity_jpush=0x7f08001b;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f090000;
        public static final int AppTheme=0x7f090001;
        public static final int MyDialogStyle=0x7f090004;
        public static final int MyStyleAlertDialog=0x7f090002;
        public static final int WebDialogStyle=0x7f090003;
    }
}
