package cn.raldetia.fpf;

public final class R {
	public static final class anim {
		public static final int fade_in=0x7f040000;
		public static final int fade_out=0x7f040001;
	}
	public static final class attr {
	}
	public static final class color {
		public static final int TextColorWhite=0x7f070000;

		public static final int TextColorBlack=0x7f070001;
		public static final int TextColorGray=0x7f070002;
		public static final int ToastBgColor=0x7f070003;
		public static final int btnColor=0x7f070004;
		public static final int textColorforItemTitle=0x7f070005;
		public static final int secondbtntextColor=0x7f070006;
		public static final int textColorforCheckBox=0x7f070007;
		public static final int bgColor=0x7f070008;
		public static final int downLoadTextNomal=0x7f070009;
		public static final int downLoadTextPressed=0x7f07000a;
		public static final int downLoadBackNomal=0x7f07000b;
		public static final int downLoadBackFocus=0x7f07000c;
		public static final int downLoadBackPressed=0x7f07000d;
		public static final int dialog_tiltle_blue=0x7f07000e;
		
	}
	public static final class dimen {
		public static final int activity_horizontal_margin=0x7f0a0000;
		public static final int activity_vertical_margin=0x7f0a0001;
		public static final int main_title_size=0x7f0a0002;
		public static final int second_title_size=0x7f0a0003;
		public static final int desc_title_size=0x7f0a0004;
	}
	public static final class drawable {
		public static final int border_bg=0x7f020000;
		public static final int bottom_bg=0x7f020001;
		public static final int btn_click=0x7f020002;
		public static final int btn_close_raldetia=0x7f020003;
		public static final int btn_normal=0x7f020004;
		public static final int btn_pass=0x7f020005;
		public static final int corners_bg=0x7f020006;
		public static final int dialog_bg_click=0x7f020007;
		public static final int dialog_bg_normal=0x7f020008;
		public static final int dialog_button_colorlist=0x7f020009;
		public static final int dialog_button_submit=0x7f02000a;
		public static final int dialog_cut_line=0x7f02000b;
		public static final int dialog_split_h=0x7f02000c;
		public static final int dialog_split_v=0x7f02000d;
		public static final int huaji=0x7f02000e;
		public static final int ic_launcher=0x7f02000f;
		public static final int icon=0x7f020010;
		public static final int icon_openmap_focuse_mark=0x7f020011;
		public static final int icon_openmap_mark=0x7f020012;
		public static final int jpush_ic_richpush_actionbar_back=0x7f020013;
		public static final int jpush_ic_richpush_actionbar_divider=0x7f020014;
		public static final int jpush_notification_icon=0x7f020015;
		public static final int jpush_richpush_btn_selector=0x7f020016;
		public static final int jpush_richpush_progressbar=0x7f020017;
		public static final int popup_bg=0x7f020018;
		public static final int progress_bar=0x7f020019;
		public static final int progressbg=0x7f02001a;
		public static final int refresh=0x7f02001b;
		public static final int refresh_button=0x7f02001c;
		public static final int refresh_push=0x7f02001d;
		public static final int richpush_btn_selector=0x7f02001e;
		public static final int richpush_progressbar=0x7f02001f;
		public static final int splash=0x7f020020;
		public static final int stripes=0x7f020021;
		public static final int tiledstripes=0x7f020022;
		public static final int title=0x7f020023;
		public static final int title_background=0x7f020024;
		public static final int top_bg=0x7f020025;
		public static final int winbg=0x7f020026;
	}
	public static final class id {
		public static final int AlipayTitle=0x7f0c0005;
		public static final int webView=0x7f0c0004;
		public static final int mainView=0x7f0c0003;
		public static final int button1=0x7f0c0002;
		public static final int textView=0x7f0c0000;
		public static final int bmapView=0x7f0c0001;
		public static final int modeinfor=0x7f0c0011;
		public static final int poiCheckBox=0x7f0c0046;
		public static final int TextView_PROM=0x7f0c005f;
		public static final int EditText_PROM=0x7f0c0060;
		public static final int sure_pay=0x7f0c005a;
		public static final int chanel_list=0x7f0c0059;
		public static final int channel_name_checkbox=0x7f0c005b;
		public static final int goods_price=0x7f0c005c;
		public static final int goods_name=0x7f0c005d;
		public static final int goods_desc=0x7f0c005e;
		public static final int Describe=0x7f0c0048;
		public static final int radio_bd09ll=0x7f0c0040;
		public static final int radio_gcj02=0x7f0c003f;
		public static final int radio_bd09=0x7f0c0041;
		public static final int TextView01=0x7f0c003d;
		public static final int notifystart=0x7f0c0058;
		public static final int TextView02=0x7f0c0045;
		public static final int selectCoordinates=0x7f0c003e;
		public static final int frequence=0x7f0c0042;
		public static final int geolocation=0x7f0c0044;
		public static final int geofencelog=0x7f0c0043;
		public static final int TextView03=0x7f0c0049;
		public static final int TextView04=0x7f0c0047;
		public static final int clear=0x7f0c004b;
		public static final int Director=0x7f0c004a;
		public static final int tv_regId=0x7f0c004c;
		public static final int tv_appkey=0x7f0c004d;
		public static final int tv_package=0x7f0c004e;
		public static final int tv_imei=0x7f0c004f;
		public static final int tv_device_id=0x7f0c0050;
		public static final int tv_version=0x7f0c0051;
		public static final int init=0x7f0c0052;
		public static final int getRegistrationId=0x7f0c0055;
		public static final int stopPush=0x7f0c0053;
		public static final int resumePush=0x7f0c0054;
		public static final int setting=0x7f0c0057;
		public static final int msg_rec=0x7f0c0056;
		public static final int push_root_view=0x7f0c0061;
		public static final int push_notification_bg=0x7f0c0062;
		public static final int push_notification_style_default=0x7f0c0063;
		public static final int push_notification_layout_lefttop=0x7f0c0064;
		public static final int push_notification_big_icon=0x7f0c0065;
		public static final int push_notification_small_icon=0x7f0c0066;
		public static final int push_notification_title=0x7f0c0067;
		public static final int push_notification_dot=0x7f0c0068;
		public static final int push_notification_date=0x7f0c0069;
		public static final int push_notification_sub_title=0x7f0c006a;
		public static final int push_notification_content=0x7f0c006b;
		public static final int push_notification_content_one_line=0x7f0c006c;
		public static final int push_notification_style_1=0x7f0c006d;
		public static final int push_notification_style_1_big_icon=0x7f0c006e;
		public static final int push_notification_style_1_date=0x7f0c006f;
		public static final int push_notification_style_1_title=0x7f0c0070;
		public static final int push_notification_style_1_content=0x7f0c0071;
		public static final int layout_root=0x7f0c0072;
		public static final int et_tag=0x7f0c0073;
		public static final int bt_settag=0x7f0c0075;
		public static final int et_alias=0x7f0c007a;
		public static final int bt_setalias=0x7f0c007b;
		public static final int bt_addtag=0x7f0c0074;
		public static final int bt_deletetag=0x7f0c0076;
		public static final int bt_getalias=0x7f0c007c;
		public static final int bt_deletealias=0x7f0c007d;
		public static final int bt_getalltag=0x7f0c0077;
		public static final int bt_cleantag=0x7f0c0078;
		public static final int bt_checktag=0x7f0c0079;
		public static final int et_mobilenumber=0x7f0c007e;
		public static final int bt_setmobileNumber=0x7f0c007f;
		public static final int bu_setTime=0x7f0c0083;
		public static final int setStyle0=0x7f0c0080;
		public static final int setStyle1=0x7f0c0081;
		public static final int setStyle2=0x7f0c0082;
		public static final int main_title=0x7f0c0084;
		public static final int error_code_title=0x7f0c0085;
		public static final int error_code_content=0x7f0c0086;
		public static final int call_back_title=0x7f0c0087;
		public static final int call_back_content=0x7f0c0088;
		public static final int cb_monday=0x7f0c0089;
		public static final int cb_tuesday=0x7f0c008a;
		public static final int cb_wednesday=0x7f0c008b;
		public static final int cb_thursday=0x7f0c008c;
		public static final int cb_friday=0x7f0c008d;
		public static final int cb_saturday=0x7f0c008e;
		public static final int cb_sunday=0x7f0c008f;
		public static final int start_time=0x7f0c0090;
		public static final int end_time=0x7f0c0091;
		public static final int toolbar=0x7f0c0093;
		public static final int textTitle=0x7f0c0094;
		public static final int btn_exit=0x7f0c0095;
		public static final int fullWebView=0x7f0c0034;
		public static final int webkit_2=0x7f0c0096;
		public static final int btn_close=0x7f0c0097;
		public static final int webkit_dialog=0x7f0c0098;
		public static final int action_settings=0x7f0c0099;
		public static final int video_view=0x7f0c0036;
		public static final int addfence=0x7f0c0037;
		public static final int icon=0x7f0c0013;
		public static final int title=0x7f0c0014;
		public static final int text=0x7f0c0015;
		public static final int time=0x7f0c0016;
		public static final int m_icon=0x7f0c0017;
		public static final int m_title=0x7f0c0018;
		public static final int m_text=0x7f0c0019;
		public static final int dialog_title=0x7f0c001a;
		public static final int dialog_divider=0x7f0c001b;
		public static final int dialog_message=0x7f0c001c;
		public static final int dialog_content_view=0x7f0c001d;
		public static final int dialog_button_group=0x7f0c001e;
		public static final int left_button=0x7f0c001f;
		public static final int dialog_split_v=0x7f0c0020;
		public static final int right_button=0x7f0c0021;
		public static final int msg=0x7f0c0022;
		public static final int pro=0x7f0c0024;
		public static final int prolayout=0x7f0c0023;
		public static final int proshow=0x7f0c0025;
		public static final int btn_refresh=0x7f0c0006;
		public static final int scrollView1=0x7f0c0007;
		public static final int textView1=0x7f0c0027;
		public static final int functionList=0x7f0c0028;
		public static final int btn_enter=0x7f0c0026;
		public static final int webview=0x7f0c0092;
		public static final int speed=0x7f0c0029;
		public static final int start=0x7f0c002a;
		public static final int hotwifiResult=0x7f0c002b;
		public static final int actionbarLayoutId=0x7f0c002e;
		public static final int wvPopwin=0x7f0c002d;
		public static final int popLayoutId=0x7f0c002c;
		public static final int rlRichpushTitleBar=0x7f0c002f;
		public static final int imgRichpushBtnBack=0x7f0c0030;
		public static final int imgView=0x7f0c0031;
		public static final int tvRichpushTitle=0x7f0c0032;
		public static final int pushPrograssBar=0x7f0c0033;
		public static final int img=0x7f0c0035;
		public static final int call_back_distance=0x7f0c0038;
		public static final int startlocationalarm=0x7f0c0039;
		public static final int scrollView2=0x7f0c003a;
		public static final int alarmlog=0x7f0c003b;
		public static final int selectMode=0x7f0c003c;
		public static final int radio_low=0x7f0c000f;
		public static final int radio_hight=0x7f0c000e;
		public static final int radio_device=0x7f0c0010;
		public static final int autonotify_time=0x7f0c000b;
		public static final int textView2=0x7f0c000c;
		public static final int textView3=0x7f0c000a;
		public static final int textView4=0x7f0c0008;
		public static final int autonotify_distance=0x7f0c0009;
		public static final int autonotify_selectMode=0x7f0c000d;
		public static final int autonotify_start=0x7f0c0012;

	}
	public static final class layout {
		public static final int refresh_button=0x7f03001e;
		public static final int downloaddlg=0x7f03000a;
		public static final int webview=0x7f030020;
		public static final int webview_dialog=0x7f030021;
		public static final int btn=0x7f030006;
		public static final int main=0x7f030015;
		public static final int notify=0x7f030016;
		public static final int layout_start=0x7f03000f;
		public static final int prom_dialog=0x7f03001a;
		public static final int pay_channel_acitivity=0x7f030017;
		public static final int pay_channel_list_item=0x7f030018;
		public static final int progress_style=0x7f030019;
		public static final int layout_video=0x7f030010;
		public static final int customer_notitfication_layout=0x7f030007;
		public static final int customer_notitfication_layout_one=0x7f030008;
		public static final int dialog_alert=0x7f030009;
		public static final int function_list=0x7f03000b;
		public static final int hotwifi=0x7f03000c;
		public static final int jpush_popwin_layout=0x7f03000d;
		public static final int jpush_webview_layout=0x7f03000e;

		public static final int activity_jpush=0x7f030000;
		public static final int activity_main=0x7f030002;
		public static final int alipay=0x7f030003;
		public static final int alipay_title=0x7f030004;
		public static final int autonotifyconfig=0x7f030005;
		public static final int location=0x7f030011;
		public static final int locationalarm=0x7f030012;
		public static final int locationconfig=0x7f030013;
		public static final int locationfilter=0x7f030014;
		public static final int push_notification=0x7f03001b;
		public static final int push_set_dialog=0x7f03001c;
		public static final int quest_activity=0x7f03001d;
		public static final int set_push_time=0x7f03001f;
		public static final int activity_location=0x7f030001;
	}
	public static final class menu {
		public static final int main=0x7f0b0000;
		
	}
	public static final class raw {
		public static final int startshow=0x7f060000;
	}
	public static final class string {
		public static final int refresh=0x7f080000;
		public static final int back_game=0x7f080001;
		public static final int determine=0x7f080002;
		public static final int cancel=0x7f080003;
		public static final int exit=0x7f080004;
		public static final int listitemtext=0x7f080005;
		public static final int start_pay=0x7f080006;
		public static final int sure_pay=0x7f080007;
		
		public static final int app_name=0x7f08000c;
		public static final int hello_world=0x7f08000d;
		public static final int action_settings=0x7f08000e;
		public static final int startlocation=0x7f08000f;
		public static final int stoplocation=0x7f080010;
		public static final int diy_call_back=0x7f080012;
		public static final int diy_call_back_ps=0x7f080013;
		public static final int error_code_desc=0x7f080011;
		public static final int qa_title=0x7f080014;
		public static final int hight_accuracy_desc=0x7f080015;
		public static final int saving_battery_desc=0x7f080016;
		public static final int device_sensor_desc=0x7f080017;
		public static final int error_code_detail=0x7f080018;
		public static final int qa_callback=0x7f080019;
		public static final int qa_callback_mail=0x7f08001a;
		public static final int title_activity_jpush=0x7f08001b;
		public static final int confirm_title=0x7f08001c;
		public static final int ensure=0x7f08001d;
		public static final int content_description_icon=0x7f08001e;
		public static final int processing=0x7f08001f;
		public static final int download=0x7f080020;
		public static final int download_fail=0x7f080021;
		public static final int cancel_install_msp=0x7f080022;
		public static final int cancel_install_alipay=0x7f080023;
		public static final int redo=0x7f080024;
		public static final int install_msp=0x7f080025;
		public static final int install_alipay=0x7f080026;
		public static final int hello=0x7f080027;
		public static final int tag_hint=0x7f080028;
		public static final int alias_hint=0x7f080029;
		public static final int style_hint=0x7f08002b;
		public static final int mobilenumber_hint=0x7f08002a;
		public static final int error_style_empty=0x7f08002c;
		public static final int error_alias_empty=0x7f08002d;
		public static final int error_tag_empty=0x7f08002e;
		public static final int error_tag_gs_empty=0x7f08002f;
		public static final int mobilenumber_empty_guide=0x7f080030;
		public static final int error_network=0x7f080031;
		public static final int logining=0x7f080032;
		public static final int setting_su=0x7f080033;
		
		public static final int jg_channel_name_p_low=0x7f080009;
		public static final int jg_channel_name_p_min=0x7f080008;
		public static final int jg_channel_name_p_default=0x7f08000a;
		public static final int jg_channel_name_p_high=0x7f08000b;

	}
	public static final class style {
		public static final int AppBaseTheme=0x7f090000;
		public static final int AppTheme=0x7f090001;
		public static final int MyStyleAlertDialog=0x7f090002;
		public static final int MyDialogStyle=0x7f090004;
		public static final int WebDialogStyle=0x7f090003;
		public static final int AlertDialog=0x7f090005;
		
		public static final int push_style=0x7f090006;
		public static final int push_alias=0x7f090007;
		public static final int push_mobilenumber=0x7f090008;
		public static final int push_tag=0x7f090009;
		public static final int activityTheme=0x7f09000a;
		public static final int fade=0x7f09000c;
		public static final int Anim_fade=0x7f09000b;
		
	}
	public static final class xml {
		public static final int file_paths=0x7f050000;
	}
}
