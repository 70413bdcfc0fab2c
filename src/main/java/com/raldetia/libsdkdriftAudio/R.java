package com.raldetia.libsdkdriftAudio;

public final class R {
    public static final class color {
        public static final int TextColorWhite=0x7f070000;
    }
    public static final class drawable {
        public static final int btn_click=0x7f020002;
        public static final int btn_close_raldetia=0x7f020003;
        public static final int btn_normal=0x7f020004;
        public static final int btn_pass=0x7f020005;
        public static final int progress_bar=0x7f020019;
        public static final int progressbg=0x7f02001a;
        public static final int refresh=0x7f02001b;
        public static final int refresh_push=0x7f02001d;
        public static final int winbg=0x7f020026;
    }
    public static final class id {
        public static final int EditText_PROM=0x7f0c0060;
        public static final int TextView_PROM=0x7f0c005f;
        public static final int btn_close=0x7f0c0097;
        public static final int btn_enter=0x7f0c0026;
        public static final int btn_exit=0x7f0c0095;
        public static final int btn_refresh=0x7f0c0006;
        public static final int chanel_list=0x7f0c0059;
        public static final int channel_name_checkbox=0x7f0c005b;
        public static final int goods_desc=0x7f0c005e;
        public static final int goods_name=0x7f0c005d;
        public static final int goods_price=0x7f0c005c;
        public static final int msg=0x7f0c0022;
        public static final int pro=0x7f0c0024;
        public static final int prolayout=0x7f0c0023;
        public static final int proshow=0x7f0c0025;
        public static final int sure_pay=0x7f0c005a;
        public static final int textTitle=0x7f0c0094;
        public static final int title=0x7f0c0014;
        public static final int toolbar=0x7f0c0093;
        public static final int video_view=0x7f0c0036;
        public static final int webkit_2=0x7f0c0096;
        public static final int webkit_dialog=0x7f0c0098;
        public static final int webview=0x7f0c0092;
    }
    public static final class layout {
        public static final int btn=0x7f030006;
        public static final int downloaddlg=0x7f03000a;
        public static final int layout_video=0x7f030010;
        public static final int pay_channel_acitivity=0x7f030017;
        public static final int pay_channel_list_item=0x7f030018;
        public static final int progress_style=0x7f030019;
        public static final int prom_dialog=0x7f03001a;
        public static final int refresh_button=0x7f03001e;
        public static final int webview=0x7f030020;
        public static final int webview_dialog=0x7f030021;
    }
    public static final class raw {
        public static final int startshow=0x7f060000;
    }
    public static final class string {
        public static final int back_game=0x7f080001;
        public static final int cancel=0x7f080003;
        public static final int determine=0x7f080002;
        public static final int exit=0x7f080004;
        public static final int listitemtext=0x7f080005;
        public static final int refresh=0x7f080000;
        public static final int start_pay=0x7f080006;
        public static final int sure_pay=0x7f080007;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f090000;
        public static final int AppTheme=0x7f090001;
        public static final int MyStyleAlertDialog=0x7f090002;
        public static final int WebDialogStyle=0x7f090003;
    }
}
