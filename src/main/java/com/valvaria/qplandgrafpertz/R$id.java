/*
 * Defines one int constant per name, 2064 in all, that other code reads as R$id.NAME to get a
 * fixed identifier. Every value shares the high half 0x7f09, and the low half rises by exactly one
 * per declaration, from 0x0000 at ALT to 0x080f at zhinengIv. No two constants share a value, and
 * subtracting 0x7f090000 from a constant gives its position in the list. Declarations are ordered
 * by the character codes of their names: digits sort before capitals, capitals before '_', and '_'
 * before lower-case letters. The class keeps no state and cannot be instantiated, so nothing has
 * to be called or set up before a constant is read.
 */
package com.valvaria.qplandgrafpertz;

/**
 * The class is final and has only a private constructor, so it can be neither subclassed nor
 * instantiated; it exists only to hold static constants. '$' is an ordinary identifier character
 * in Java, so R$id is a plain top-level class name and its members are written R$id.ALT. Each
 * field is static final with a constant initializer, which makes it a Java constant variable. Its
 * value is copied into every class that reads it when that class is compiled, so changing a value
 * here leaves classes compiled earlier with the old number until they are recompiled.
 */
public final class R$id {
    /**
     * ALT holds the lowest value in the class, position 0. Every constant lies in the closed range
     * 0x7f090000 to 0x7f09080f, so a value outside that range cannot be one of these identifiers.
     * Both 0 and -1 fall outside it, so a field holding either can always be told apart from any
     * constant here.
     */
    public static final int ALT = 0x7f090000;
    public static final int BLOCK = 0x7f090001;
    /**
     * BOTH and the lower-case both are separate constants because Java names are case-sensitive.
     * BOTH is 0x7f090002, position 2, while both is 0x7f0900b0, position 176. Writing one where
     * the other was meant still compiles but yields a different identifier.
     */
    public static final int BOTH = 0x7f090002;
    /**
     * BOTTOM, at 0x7f090003, and bottom, at 0x7f0900b1, form another case-only pair. Their
     * positions, 3 and 177, are far apart because every name with a leading capital sorts ahead of
     * every name with a leading lower-case letter.
     */
    public static final int BOTTOM = 0x7f090003;
    public static final int CTRL = 0x7f090004;
    /**
     * CropOverlayView and CropProgressBar sit side by side at 0x7f090005 and 0x7f090006, while
     * cropImageView is at 0x7f090155. The leading capital puts the first two in the opening block,
     * so names that look related are not necessarily close in value.
     */
    public static final int CropOverlayView = 0x7f090005;
    public static final int CropProgressBar = 0x7f090006;
    /**
     * CustomerService, at 0x7f090007, follows the two Crop names because their second characters
     * compare as 'r' (0x72) against 'u' (0x75).
     */
    public static final int CustomerService = 0x7f090007;
    /**
     * FUNCTION comes before FixedBehind and FixedFront because the second characters compare as
     * 'U' (0x55) against 'i' (0x69); every capital letter has a lower code than every lower-case
     * one.
     */
    public static final int FUNCTION = 0x7f090008;
    public static final int FixedBehind = 0x7f090009;
    public static final int FixedFront = 0x7f09000a;
    /**
     * ImageView_image, at 0x7f09000b, has no link in value to imageView (0x7f090282), image_view
     * (0x7f09028e) or my_image (0x7f0903e2). Each spelling is its own constant, so code must name
     * exactly the constant it means.
     */
    public static final int ImageView_image = 0x7f09000b;
    public static final int KeHugongWeiTV = 0x7f09000c;
    /**
     * LEFT (0x7f09000d, position 13) and left (0x7f0902ff, position 767) are distinct constants.
     * left_image, left_layout, left_list_view, left_tv and left_view follow left directly, taking
     * 0x7f090300 through 0x7f090304.
     */
    public static final int LEFT = 0x7f09000d;
    /**
     * META comes before MatchLayout because, after the shared 'M', 'E' (0x45) is below 'a' (0x61).
     * A case-insensitive order would have put MatchLayout first, since "ma" precedes "me".
     */
    public static final int META = 0x7f09000e;
    public static final int MatchLayout = 0x7f09000f;
    /**
     * NONE, at 0x7f090010, and none, at 0x7f0903ef (position 1007), differ only in case and have
     * unrelated values.
     */
    public static final int NONE = 0x7f090010;
    /**
     * NORMAL sorts before NO_DEBUG because at the third character 'R' (0x52) is below '_' (0x5F).
     * NORMAL also has a lower-case twin, normal, at 0x7f0903f0, one position after none.
     */
    public static final int NORMAL = 0x7f090011;
    public static final int NO_DEBUG = 0x7f090012;
    /**
     * OE_Tv comes before OEm because '_' (0x5F) is below 'm' (0x6D). Four constants use the same
     * letters in different case and order: OE_Tv (0x7f090013), oe_tv (0x7f090404), tv_OE
     * (0x7f090641) and tv_oe (0x7f090706). All four have different values.
     */
    public static final int OE_Tv = 0x7f090013;
    public static final int OEm = 0x7f090014;
    /**
     * PlatformTv, at 0x7f090015, is separate from platformNameTv (0x7f09044e) and platfromTv
     * (0x7f09044f). platfromTv sorts after the platform names because "platfr" follows "platfo".
     */
    public static final int PlatformTv = 0x7f090015;
    /**
     * RIGHT (position 22) and right (0x7f0904bc, position 1212) are distinct. right is followed at
     * once by its numbered forms and then right_icon at 0x7f0904c4.
     */
    public static final int RIGHT = 0x7f090016;
    public static final int SELECT = 0x7f090017;
    /**
     * SELECT precedes SHIFT because 'E' is below 'H'. The three SHOW_ names that follow, at
     * 0x7f090019 to 0x7f09001b, are ordered by their text after the underscore: ALL, PATH,
     * PROGRESS.
     */
    public static final int SHIFT = 0x7f090018;
    public static final int SHOW_ALL = 0x7f090019;
    public static final int SHOW_PATH = 0x7f09001a;
    public static final int SHOW_PROGRESS = 0x7f09001b;
    /**
     * Scale comes after SYM (0x7f09001c) because 'Y' (0x59) is still below 'c' (0x63). An
     * all-capital name therefore lands before a capitalised one that shares its first letter.
     */
    public static final int SYM = 0x7f09001c;
    public static final int Scale = 0x7f09001d;
    /**
     * TOP (position 30) and top (0x7f09062b, position 1579) differ only in case and have unrelated
     * values.
     */
    public static final int TOP = 0x7f09001e;
    /**
     * TRIANGLE (0x7f09001f) and triangle (0x7f09063a) form a case-only pair. TabLayout follows
     * TRIANGLE because 'R' (0x52) is below 'a' (0x61).
     */
    public static final int TRIANGLE = 0x7f09001f;
    public static final int TabLayout = 0x7f090020;
    public static final int To_Index = 0x7f090021;
    /**
     * Translate, at 0x7f090022, is the last name with a leading capital. The capitalised block
     * therefore covers positions 0 to 34, which is 35 constants.
     */
    public static final int Translate = 0x7f090022;
    /**
     * aaaa, at 0x7f090023 (position 35), is the first name with a leading lower-case letter; every
     * later entry also starts lower-case. Inside a name the same ordering still holds, with
     * capitals and digits before '_' and '_' before lower-case letters.
     */
    public static final int aaaa = 0x7f090023;
    public static final int about_system = 0x7f090024;
    public static final int accelerate = 0x7f090025;
    /**
     * accessibility_action_clickable_span comes before the accessibility_custom_action_ names
     * because "action" and "custom" differ at their first letter, 'a' before 'c'.
     */
    public static final int accessibility_action_clickable_span = 0x7f090026;
    /**
     * The 32 accessibility_custom_action_ constants fill 0x7f090027 to 0x7f090046 with no gaps,
     * but in the text order of their suffixes (0, 1, 10 to 19, 2, 20 to 29, 3, 30, 31, 4 to 9),
     * not numeric order. A number N cannot be turned into a constant by adding N to _0: 0x7f090027
     * + 2 is 0x7f090029, which is _10, not _2.
     */
    public static final int accessibility_custom_action_0 = 0x7f090027;
    public static final int accessibility_custom_action_1 = 0x7f090028;
    /**
     * _10 to _19 take the ten values 0x7f090029 to 0x7f090032, all ahead of _2, because their
     * second suffix digit is compared only after the '1' has already matched.
     */
    public static final int accessibility_custom_action_10 = 0x7f090029;
    public static final int accessibility_custom_action_11 = 0x7f09002a;
    public static final int accessibility_custom_action_12 = 0x7f09002b;
    public static final int accessibility_custom_action_13 = 0x7f09002c;
    public static final int accessibility_custom_action_14 = 0x7f09002d;
    public static final int accessibility_custom_action_15 = 0x7f09002e;
    public static final int accessibility_custom_action_16 = 0x7f09002f;
    public static final int accessibility_custom_action_17 = 0x7f090030;
    public static final int accessibility_custom_action_18 = 0x7f090031;
    public static final int accessibility_custom_action_19 = 0x7f090032;
    /**
     * _2 lands at 0x7f090033, position 51, right after _19. The mapping from suffix to value has
     * to be read from these declarations rather than calculated.
     */
    public static final int accessibility_custom_action_2 = 0x7f090033;
    /**
     * _20 to _29 hold 0x7f090034 to 0x7f09003d. Then _3 comes at 0x7f09003e, followed by _30 and
     * _31 at 0x7f09003f and 0x7f090040.
     */
    public static final int accessibility_custom_action_20 = 0x7f090034;
    public static final int accessibility_custom_action_21 = 0x7f090035;
    public static final int accessibility_custom_action_22 = 0x7f090036;
    public static final int accessibility_custom_action_23 = 0x7f090037;
    public static final int accessibility_custom_action_24 = 0x7f090038;
    public static final int accessibility_custom_action_25 = 0x7f090039;
    public static final int accessibility_custom_action_26 = 0x7f09003a;
    public static final int accessibility_custom_action_27 = 0x7f09003b;
    public static final int accessibility_custom_action_28 = 0x7f09003c;
    public static final int accessibility_custom_action_29 = 0x7f09003d;
    public static final int accessibility_custom_action_3 = 0x7f09003e;
    public static final int accessibility_custom_action_30 = 0x7f09003f;
    public static final int accessibility_custom_action_31 = 0x7f090040;
    /**
     * _4 to _9 close the run at 0x7f090041 to 0x7f090046. As within _10 to _19 and _20 to _29,
     * neighbouring suffixes here have neighbouring values, but the runs do not join up in numeric
     * order.
     */
    public static final int accessibility_custom_action_4 = 0x7f090041;
    public static final int accessibility_custom_action_5 = 0x7f090042;
    public static final int accessibility_custom_action_6 = 0x7f090043;
    public static final int accessibility_custom_action_7 = 0x7f090044;
    public static final int accessibility_custom_action_8 = 0x7f090045;
    public static final int accessibility_custom_action_9 = 0x7f090046;
    public static final int accliner = 0x7f090047;
    public static final int account_edit = 0x7f090048;
    public static final int actall_tv_all_money = 0x7f090049;
    /**
     * action, at 0x7f09004a, is followed by action0 and then action_add. A name that is a prefix
     * of another sorts first, and '0' (0x30) is below '_' (0x5F).
     */
    public static final int action = 0x7f09004a;
    public static final int action0 = 0x7f09004b;
    public static final int action_add = 0x7f09004c;
    public static final int action_add_good = 0x7f09004d;
    public static final int action_add_white_list = 0x7f09004e;
    /**
     * action_bar and its six suffixed forms fill one unbroken run from 0x7f09004f to 0x7f090055.
     * action_bar_activity_content follows action_bar directly because a longer name always comes
     * after its own prefix.
     */
    public static final int action_bar = 0x7f09004f;
    public static final int action_bar_activity_content = 0x7f090050;
    public static final int action_bar_container = 0x7f090051;
    public static final int action_bar_root = 0x7f090052;
    public static final int action_bar_spinner = 0x7f090053;
    public static final int action_bar_subtitle = 0x7f090054;
    public static final int action_bar_title = 0x7f090055;
    public static final int action_chart = 0x7f090056;
    public static final int action_contact_service = 0x7f090057;
    public static final int action_container = 0x7f090058;
    public static final int action_context_bar = 0x7f090059;
    public static final int action_divider = 0x7f09005a;
    public static final int action_edit = 0x7f09005b;
    public static final int action_feed_back = 0x7f09005c;
    public static final int action_finish = 0x7f09005d;
    public static final int action_image = 0x7f09005e;
    public static final int action_menu_divider = 0x7f09005f;
    public static final int action_menu_presenter = 0x7f090060;
    /**
     * action_mode_bar, action_mode_bar_stub and action_mode_close_button take 0x7f090061 to
     * 0x7f090063. The stub sits between the other two because "action_mode_b" is below
     * "action_mode_c".
     */
    public static final int action_mode_bar = 0x7f090061;
    public static final int action_mode_bar_stub = 0x7f090062;
    public static final int action_mode_close_button = 0x7f090063;
    public static final int action_plate = 0x7f090064;
    public static final int action_scan = 0x7f090065;
    public static final int action_screen = 0x7f090066;
    public static final int action_search = 0x7f090067;
    public static final int action_text = 0x7f090068;
    public static final int action_vin_history = 0x7f090069;
    /**
     * actions, at 0x7f09006a, comes after every action_ name because 's' (0x73) is above '_'
     * (0x5F). The plural therefore does not sit beside action (0x7f09004a) in value.
     */
    public static final int actions = 0x7f09006a;
    public static final int activity_chooser_view_content = 0x7f09006b;
    /**
     * actul_chengben and actul_xiaoji follow activity_chooser_view_content because their fourth
     * characters compare as 'u' against 'i'.
     */
    public static final int actul_chengben = 0x7f09006c;
    public static final int actul_xiaoji = 0x7f09006d;
    /**
     * add, at 0x7f09006e, opens the add_ run: add_new_part_tv to add_to_blacklist take 0x7f09006f
     * to 0x7f090073. addressTv follows at 0x7f090074 because 'r' is above '_'.
     */
    public static final int add = 0x7f09006e;
    public static final int add_new_part_tv = 0x7f09006f;
    public static final int add_new_quality = 0x7f090070;
    public static final int add_part = 0x7f090071;
    public static final int add_picture = 0x7f090072;
    public static final int add_to_blacklist = 0x7f090073;
    public static final int addressTv = 0x7f090074;
    /**
     * adressNameTv, at 0x7f090075, sits right after addressTv but is a different constant; their
     * third characters compare as 'd' against 'r'.
     */
    public static final int adressNameTv = 0x7f090075;
    public static final int alertTitle = 0x7f090076;
    public static final int alert_message = 0x7f090077;
    public static final int aligned = 0x7f090078;
    public static final int all = 0x7f090079;
    public static final int all_price = 0x7f09007a;
    public static final int allsize_textview = 0x7f09007b;
    public static final int always = 0x7f09007c;
    /**
     * amountTv (0x7f09007d), amountView (0x7f09007e) and amount_tv (0x7f09007f) are three separate
     * values, ordered 'T' (0x54), then 'V' (0x56), then '_' (0x5F).
     */
    public static final int amountTv = 0x7f09007d;
    public static final int amountView = 0x7f09007e;
    public static final int amount_tv = 0x7f09007f;
    public static final int animateToEnd = 0x7f090080;
    public static final int animateToStart = 0x7f090081;
    public static final int appBar = 0x7f090082;
    public static final int applytodepart = 0x7f090083;
    public static final int appsize_textview = 0x7f090084;
    /**
     * arrow, arrow_right, arrow_right_1 and arrow_right_2 fill 0x7f090085 to 0x7f090088 in prefix
     * order, each name directly after the one it extends.
     */
    public static final int arrow = 0x7f090085;
    public static final int arrow_right = 0x7f090086;
    public static final int arrow_right_1 = 0x7f090087;
    public static final int arrow_right_2 = 0x7f090088;
    public static final int asConfigured = 0x7f090089;
    public static final int async = 0x7f09008a;
    /**
     * auctionStatus (0x7f09008b) and auctionStatus_tv (0x7f09008c) come before auction_record and
     * auction_view because 'S' (0x53) is below '_'.
     */
    public static final int auctionStatus = 0x7f09008b;
    public static final int auctionStatus_tv = 0x7f09008c;
    public static final int auction_record = 0x7f09008d;
    public static final int auction_view = 0x7f09008e;
    public static final int auto = 0x7f09008f;
    /**
     * autoComplete, autoCompleteToEnd and autoCompleteToStart take 0x7f090090 to 0x7f090092, all
     * ahead of auto_focus at 0x7f090093.
     */
    public static final int autoComplete = 0x7f090090;
    public static final int autoCompleteToEnd = 0x7f090091;
    public static final int autoCompleteToStart = 0x7f090092;
    public static final int auto_focus = 0x7f090093;
    public static final int auto_search = 0x7f090094;
    public static final int availableLimitLl = 0x7f090095;
    public static final int availableLimitTv = 0x7f090096;
    public static final int avatar = 0x7f090097;
    public static final int avatar_container = 0x7f090098;
    /**
     * back, at 0x7f090099, is followed directly by back1111111111111111 at 0x7f09009a; appending
     * digits puts a name right after its prefix.
     */
    public static final int back = 0x7f090099;
    public static final int back1111111111111111 = 0x7f09009a;
    public static final int badge_delete = 0x7f09009b;
    public static final int bank_info = 0x7f09009c;
    public static final int bank_number = 0x7f09009d;
    public static final int banner = 0x7f09009e;
    /**
     * bannerIv (0x7f09009f) and banner_viewPager (0x7f0900a0) follow banner (0x7f09009e). The bao_
     * names come next because "ban" is below "bao".
     */
    public static final int bannerIv = 0x7f09009f;
    public static final int banner_viewPager = 0x7f0900a0;
    public static final int bao_name = 0x7f0900a1;
    public static final int bao_tiem = 0x7f0900a2;
    public static final int barrier = 0x7f0900a3;
    public static final int barter_header = 0x7f0900a4;
    public static final int barter_title = 0x7f0900a5;
    public static final int baseline = 0x7f0900a6;
    public static final int basic_info_lv = 0x7f0900a7;
    public static final int basic_infos = 0x7f0900a8;
    public static final int beginOnFirstDraw = 0x7f0900a9;
    public static final int beginning = 0x7f0900aa;
    public static final int bid_money = 0x7f0900ab;
    public static final int bid_number = 0x7f0900ac;
    public static final int billTypeLl = 0x7f0900ad;
    public static final int billTypeTv = 0x7f0900ae;
    public static final int blocking = 0x7f0900af;
    /**
     * both and bottom, at 0x7f0900b0 and 0x7f0900b1, are the lower-case twins of BOTH (0x7f090002)
     * and BOTTOM (0x7f090003). Each case-only pair differs by 0xae, 174 positions.
     */
    public static final int both = 0x7f0900b0;
    public static final int bottom = 0x7f0900b1;
    public static final int bottom_ll = 0x7f0900b2;
    public static final int bottom_lv = 0x7f0900b3;
    public static final int bottom_mask = 0x7f0900b4;
    public static final int bounce = 0x7f0900b5;
    /**
     * brand (0x7f0900b6), brandNameTv (0x7f0900b7), brandRv (0x7f0900b8) and brand_name_tv
     * (0x7f0900b9) are four separate values. brandNameTv and brand_name_tv are not
     * interchangeable.
     */
    public static final int brand = 0x7f0900b6;
    public static final int brandNameTv = 0x7f0900b7;
    public static final int brandRv = 0x7f0900b8;
    public static final int brand_name_tv = 0x7f0900b9;
    /**
     * btnCancel to btnSubmit (0x7f0900ba to 0x7f0900bd) come before btn_addAdress (0x7f0900be)
     * because capitals sort below '_'. btnCancel and btn_cancel (0x7f0900c1) are different
     * constants.
     */
    public static final int btnCancel = 0x7f0900ba;
    public static final int btnDecrease = 0x7f0900bb;
    public static final int btnIncrease = 0x7f0900bc;
    public static final int btnSubmit = 0x7f0900bd;
    public static final int btn_addAdress = 0x7f0900be;
    public static final int btn_address_list = 0x7f0900bf;
    public static final int btn_answer_call = 0x7f0900c0;
    public static final int btn_cancel = 0x7f0900c1;
    public static final int btn_car_type = 0x7f0900c2;
    public static final int btn_collect = 0x7f0900c3;
    public static final int btn_confirm = 0x7f0900c4;
    public static final int btn_container_address_list = 0x7f0900c5;
    public static final int btn_container_conversation = 0x7f0900c6;
    public static final int btn_container_setting = 0x7f0900c7;
    public static final int btn_conversation = 0x7f0900c8;
    public static final int btn_exit = 0x7f0900c9;
    public static final int btn_exit_grp = 0x7f0900ca;
    public static final int btn_exitdel_grp = 0x7f0900cb;
    public static final int btn_go_parts_purchase = 0x7f0900cc;
    public static final int btn_hangup_call = 0x7f0900cd;
    public static final int btn_login_register = 0x7f0900ce;
    public static final int btn_map = 0x7f0900cf;
    public static final int btn_mate = 0x7f0900d0;
    public static final int btn_modify_passworld = 0x7f0900d1;
    public static final int btn_more = 0x7f0900d2;
    public static final int btn_obtain_code = 0x7f0900d3;
    public static final int btn_ok = 0x7f0900d4;
    public static final int btn_phone = 0x7f0900d5;
    public static final int btn_press_to_speak = 0x7f0900d6;
    public static final int btn_record_video = 0x7f0900d7;
    public static final int btn_refuse_call = 0x7f0900d8;
    public static final int btn_remove = 0x7f0900d9;
    public static final int btn_save = 0x7f0900da;
    public static final int btn_send = 0x7f0900db;
    public static final int btn_set_mode_keyboard = 0x7f0900dc;
    public static final int btn_set_mode_voice = 0x7f0900dd;
    public static final int btn_setting = 0x7f0900de;
    /**
     * btn_suer (0x7f0900df) and btn_sure (0x7f0900e0) are adjacent but distinct values; both
     * spellings are declared, so each must be written exactly where it is meant.
     */
    public static final int btn_suer = 0x7f0900df;
    public static final int btn_sure = 0x7f0900e0;
    public static final int btn_switch_camera = 0x7f0900e1;
    public static final int bubble = 0x7f0900e2;
    public static final int butt = 0x7f0900e3;
    /**
     * button1 and button2 (0x7f0900e4, 0x7f0900e5) come before buttonPanel (0x7f0900e6) because
     * digits sort below letters. button_avatar follows at 0x7f0900e7 because 'P' is below '_'.
     */
    public static final int button1 = 0x7f0900e4;
    public static final int button2 = 0x7f0900e5;
    public static final int buttonPanel = 0x7f0900e6;
    public static final int button_avatar = 0x7f0900e7;
    public static final int button_receive = 0x7f0900e8;
    public static final int button_send = 0x7f0900e9;
    public static final int buy = 0x7f0900ea;
    public static final int buy_record = 0x7f0900eb;
    public static final int buycode = 0x7f0900ec;
    public static final int cache_measures = 0x7f0900ed;
    public static final int cancel = 0x7f0900ee;
    public static final int cancel_action = 0x7f0900ef;
    public static final int cancel_bg = 0x7f0900f0;
    public static final int cancel_imageview = 0x7f0900f1;
    /**
     * carBrand_gridview, carModelEt, carModelTv and carNumEt (0x7f0900f2 to 0x7f0900f5) come
     * before card_view_update (0x7f0900f6) and carss (0x7f0900f7). The capital after "car"
     * outranks 'd', and 'd' outranks 's'.
     */
    public static final int carBrand_gridview = 0x7f0900f2;
    public static final int carModelEt = 0x7f0900f3;
    public static final int carModelTv = 0x7f0900f4;
    public static final int carNumEt = 0x7f0900f5;
    public static final int card_view_update = 0x7f0900f6;
    public static final int carss = 0x7f0900f7;
    public static final int catalog = 0x7f0900f8;
    /**
     * center is followed by centerCrop and centerInside and only then by center_horizontal and
     * center_vertical, filling 0x7f0900f9 to 0x7f0900fd.
     */
    public static final int center = 0x7f0900f9;
    public static final int centerCrop = 0x7f0900fa;
    public static final int centerInside = 0x7f0900fb;
    public static final int center_horizontal = 0x7f0900fc;
    public static final int center_vertical = 0x7f0900fd;
    public static final int chain = 0x7f0900fe;
    /**
     * chains is 0x7f0900ff and change_password is 0x7f090100. The low half carries from 0x00ff to
     * 0x0100 here like any other step of one, with no gap.
     */
    public static final int chains = 0x7f0900ff;
    public static final int change_password = 0x7f090100;
    public static final int change_pwd_btn = 0x7f090101;
    /**
     * changyongGridview (0x7f090102) comes before chanyeIv (0x7f090103) because at the fifth
     * character 'g' is below 'y'.
     */
    public static final int changyongGridview = 0x7f090102;
    public static final int chanyeIv = 0x7f090103;
    public static final int chat_menu_container = 0x7f090104;
    public static final int chat_swipe_layout = 0x7f090105;
    public static final int chatting_content_iv = 0x7f090106;
    public static final int chatting_length_iv = 0x7f090107;
    public static final int chatting_size_iv = 0x7f090108;
    public static final int chatting_status_btn = 0x7f090109;
    public static final int chatting_video_data_area = 0x7f09010a;
    public static final int cheapprice = 0x7f09010b;
    /**
     * checkImage (0x7f09010c), check_box (0x7f09010d) and checkbox (0x7f09010e) are distinct. 'I'
     * is below '_', and '_' is below 'b', which puts check_box between the other two.
     */
    public static final int checkImage = 0x7f09010c;
    public static final int check_box = 0x7f09010d;
    public static final int checkbox = 0x7f09010e;
    public static final int checkbox_all = 0x7f09010f;
    public static final int checkbox_title = 0x7f090110;
    public static final int checkbox_title_child = 0x7f090111;
    /**
     * checked, at 0x7f090112, comes after every checkbox name because "checke" is above "checkb".
     */
    public static final int checked = 0x7f090112;
    public static final int chengben = 0x7f090113;
    public static final int chronometer = 0x7f090114;
    public static final int circle = 0x7f090115;
    public static final int circletextview_shop = 0x7f090116;
    public static final int circular = 0x7f090117;
    public static final int civ_image = 0x7f090118;
    public static final int ck_paytype = 0x7f090119;
    public static final int clBottom = 0x7f09011a;
    public static final int classifyRv = 0x7f09011b;
    public static final int clear = 0x7f09011c;
    public static final int clearBtn = 0x7f09011d;
    public static final int clear_all_history = 0x7f09011e;
    public static final int client_area = 0x7f09011f;
    public static final int client_level = 0x7f090120;
    public static final int clip_horizontal = 0x7f090121;
    public static final int clip_vertical = 0x7f090122;
    public static final int close = 0x7f090123;
    public static final int closeRb = 0x7f090124;
    public static final int code_tv = 0x7f090125;
    public static final int coll_toolbar = 0x7f090126;
    public static final int collapseActionView = 0x7f090127;
    /**
     * common_back_name to common_tv_servers_after fill 0x7f090128 to 0x7f090141. common_title and
     * its ten suffixed forms take the 11 values 0x7f09012c to 0x7f090136; common_title_back/backs
     * and common_title_find/finds are adjacent pairs.
     */
    public static final int common_back_name = 0x7f090128;
    public static final int common_img = 0x7f090129;
    public static final int common_ll_invoice = 0x7f09012a;
    public static final int common_ll_title = 0x7f09012b;
    public static final int common_title = 0x7f09012c;
    public static final int common_title_back = 0x7f09012d;
    public static final int common_title_backs = 0x7f09012e;
    public static final int common_title_find = 0x7f09012f;
    public static final int common_title_finds = 0x7f090130;
    public static final int common_title_home = 0x7f090131;
    public static final int common_title_img = 0x7f090132;
    public static final int common_title_left = 0x7f090133;
    public static final int common_title_name = 0x7f090134;
    public static final int common_title_right = 0x7f090135;
    public static final int common_title_search = 0x7f090136;
    /**
     * The common_tv_ names run from common_tv_car_types at 0x7f090137 to common_tv_servers_after
     * at 0x7f090141, 11 constants.
     */
    public static final int common_tv_car_types = 0x7f090137;
    public static final int common_tv_child = 0x7f090138;
    public static final int common_tv_left = 0x7f090139;
    public static final int common_tv_parameters = 0x7f09013a;
    public static final int common_tv_right = 0x7f09013b;
    public static final int common_tv_send = 0x7f09013c;
    public static final int common_tv_sends_content = 0x7f09013d;
    public static final int common_tv_sends_type = 0x7f09013e;
    /**
     * common_tv_sends_type1, at 0x7f09013f, follows common_tv_sends_type directly because it only
     * appends a digit.
     */
    public static final int common_tv_sends_type1 = 0x7f09013f;
    public static final int common_tv_server = 0x7f090140;
    public static final int common_tv_servers_after = 0x7f090141;
    public static final int confirm = 0x7f090142;
    public static final int confirm_listview = 0x7f090143;
    public static final int contact_list = 0x7f090144;
    public static final int container = 0x7f090145;
    /**
     * content is followed by contentPanel and contentTv and only then by content_container,
     * content_layout and content_textview, which hold 0x7f090146 through 0x7f09014b.
     */
    public static final int content = 0x7f090146;
    public static final int contentPanel = 0x7f090147;
    public static final int contentTv = 0x7f090148;
    public static final int content_container = 0x7f090149;
    public static final int content_layout = 0x7f09014a;
    public static final int content_textview = 0x7f09014b;
    public static final int coordinator = 0x7f09014c;
    public static final int cos = 0x7f09014d;
    /**
     * cotanct_people and cotanct_phone (0x7f09014e, 0x7f09014f) follow cos (0x7f09014d) because
     * "cos" is below "cot".
     */
    public static final int cotanct_people = 0x7f09014e;
    public static final int cotanct_phone = 0x7f09014f;
    public static final int countdown = 0x7f090150;
    public static final int country_lvcountry = 0x7f090151;
    /**
     * creatAredess, creatdate and creatman (0x7f090152 to 0x7f090154) come just before
     * cropImageView (0x7f090155) because "cre" is below "cro".
     */
    public static final int creatAredess = 0x7f090152;
    public static final int creatdate = 0x7f090153;
    public static final int creatman = 0x7f090154;
    public static final int cropImageView = 0x7f090155;
    /**
     * crop_image_menu_crop and the two rotate names take 0x7f090156 to 0x7f090158. They follow
     * cropImageView because 'I' (0x49) is below '_'.
     */
    public static final int crop_image_menu_crop = 0x7f090156;
    public static final int crop_image_menu_rotate_left = 0x7f090157;
    public static final int crop_image_menu_rotate_right = 0x7f090158;
    public static final int ctl_table = 0x7f090159;
    public static final int currentMonthRb = 0x7f09015a;
    /**
     * custom, customIv and customPanel (0x7f09015b to 0x7f09015d) come before the custom_ names.
     * customerCode (0x7f090162) follows custom_zhuangtaiTv because '_' (0x5F) is below 'e' (0x65).
     */
    public static final int custom = 0x7f09015b;
    public static final int customIv = 0x7f09015c;
    public static final int customPanel = 0x7f09015d;
    public static final int custom_areaTv = 0x7f09015e;
    public static final int custom_fromTv = 0x7f09015f;
    public static final int custom_notification = 0x7f090160;
    public static final int custom_zhuangtaiTv = 0x7f090161;
    public static final int customerCode = 0x7f090162;
    public static final int customerEt = 0x7f090163;
    public static final int customerTitleTv = 0x7f090164;
    public static final int customer_statusTv = 0x7f090165;
    /**
     * date, dateIv, dateLayout, dateRg and dateTv precede date_line and date_picker, filling
     * 0x7f090166 to 0x7f09016c. day follows at 0x7f09016d.
     */
    public static final int date = 0x7f090166;
    public static final int dateIv = 0x7f090167;
    public static final int dateLayout = 0x7f090168;
    public static final int dateRg = 0x7f090169;
    public static final int dateTv = 0x7f09016a;
    public static final int date_line = 0x7f09016b;
    public static final int date_picker = 0x7f09016c;
    public static final int day = 0x7f09016d;
    public static final int dd = 0x7f09016e;
    public static final int ddss = 0x7f09016f;
    /**
     * de_login_name, de_login_password and de_login_sign (0x7f090170 to 0x7f090172) precede
     * decelerate (0x7f090173) because '_' is below 'c'.
     */
    public static final int de_login_name = 0x7f090170;
    public static final int de_login_password = 0x7f090171;
    public static final int de_login_sign = 0x7f090172;
    public static final int decelerate = 0x7f090173;
    public static final int decelerateAndComplete = 0x7f090174;
    /**
     * decode, decode_failed and decode_succeeded are 0x7f090175 to 0x7f090177. Their encode_
     * counterparts are at 0x7f0901e3 and 0x7f0901e4, 110 positions later.
     */
    public static final int decode = 0x7f090175;
    public static final int decode_failed = 0x7f090176;
    public static final int decode_succeeded = 0x7f090177;
    public static final int decor_content_parent = 0x7f090178;
    public static final int defaultSwitch = 0x7f090179;
    public static final int default_activity_button = 0x7f09017a;
    public static final int default_font = 0x7f09017b;
    public static final int delete = 0x7f09017c;
    public static final int deleteIv = 0x7f09017d;
    public static final int delete_contact = 0x7f09017e;
    public static final int delete_conversation = 0x7f09017f;
    public static final int delete_img = 0x7f090180;
    public static final int delete_pic = 0x7f090181;
    /**
     * delete_tv1 to delete_tv6 fill 0x7f090182 to 0x7f090187, so within this run delete_tvN equals
     * 0x7f090181 + N. For example, delete_tv4 is 0x7f090181 + 4 = 0x7f090185. This holds only
     * because every suffix here is a single digit.
     */
    public static final int delete_tv1 = 0x7f090182;
    public static final int delete_tv2 = 0x7f090183;
    public static final int delete_tv3 = 0x7f090184;
    public static final int delete_tv4 = 0x7f090185;
    public static final int delete_tv5 = 0x7f090186;
    public static final int delete_tv6 = 0x7f090187;
    public static final int deltaRelative = 0x7f090188;
    public static final int dependency_ordering = 0x7f090189;
    public static final int design_bottom_sheet = 0x7f09018a;
    public static final int design_menu_item_action_area = 0x7f09018b;
    public static final int design_menu_item_action_area_stub = 0x7f09018c;
    public static final int design_menu_item_text = 0x7f09018d;
    public static final int design_navigation_view = 0x7f09018e;
    public static final int detail = 0x7f09018f;
    public static final int detail_tv = 0x7f090190;
    public static final int devider_line = 0x7f090191;
    public static final int devider_line2 = 0x7f090192;
    public static final int dialog = 0x7f090193;
    public static final int dialog_button = 0x7f090194;
    public static final int dimensions = 0x7f090195;
    public static final int direct = 0x7f090196;
    /**
     * disableHome, disablePostScroll and disableScroll (0x7f090197 to 0x7f090199) come before
     * disabled (0x7f09019a) because capitals sort below 'd'.
     */
    public static final int disableHome = 0x7f090197;
    public static final int disablePostScroll = 0x7f090198;
    public static final int disableScroll = 0x7f090199;
    public static final int disabled = 0x7f09019a;
    public static final int distensesell = 0x7f09019b;
    public static final int divider = 0x7f09019c;
    public static final int dlMenu = 0x7f09019d;
    public static final int done_btn = 0x7f09019e;
    public static final int dotLayout = 0x7f09019f;
    /**
     * downLoadIcon and downLoadProgress (0x7f0901a0, 0x7f0901a1) come before
     * download_info_progress (0x7f0901a2) because 'L' (0x4C) is below 'l' (0x6C).
     */
    public static final int downLoadIcon = 0x7f0901a0;
    public static final int downLoadProgress = 0x7f0901a1;
    public static final int download_info_progress = 0x7f0901a2;
    public static final int dowwwwww = 0x7f0901a3;
    /**
     * The six drag names are ordered by their capital letter, D, E, L, R, S, U, and take
     * 0x7f0901a4 to 0x7f0901a9.
     */
    public static final int dragDown = 0x7f0901a4;
    public static final int dragEnd = 0x7f0901a5;
    public static final int dragLeft = 0x7f0901a6;
    public static final int dragRight = 0x7f0901a7;
    public static final int dragStart = 0x7f0901a8;
    public static final int dragUp = 0x7f0901a9;
    public static final int draw = 0x7f0901aa;
    public static final int draw_view = 0x7f0901ab;
    public static final int drawer_content = 0x7f0901ac;
    public static final int drawer_layout = 0x7f0901ad;
    public static final int dynamic = 0x7f0901ae;
    /**
     * easeIn, easeInOut and easeOut take 0x7f0901af to 0x7f0901b1. easeInOut follows its prefix
     * easeIn directly.
     */
    public static final int easeIn = 0x7f0901af;
    public static final int easeInOut = 0x7f0901b0;
    public static final int easeOut = 0x7f0901b1;
    public static final int ed_4sprice = 0x7f0901b2;
    /**
     * ed__zhibao, at 0x7f0901b3, comes after ed_4sprice because '4' (0x34) is below '_', and
     * before ed_barcode because '_' is below 'b'.
     */
    public static final int ed__zhibao = 0x7f0901b3;
    public static final int ed_barcode = 0x7f0901b4;
    public static final int ed_buyCode = 0x7f0901b5;
    public static final int ed_carModel = 0x7f0901b6;
    public static final int ed_chengben_price = 0x7f0901b7;
    public static final int ed_compopeleprice = 0x7f0901b8;
    public static final int ed_dispatprice = 0x7f0901b9;
    public static final int ed_equalQualityCode = 0x7f0901ba;
    public static final int ed_factoryName = 0x7f0901bb;
    public static final int ed_freight = 0x7f0901bc;
    public static final int ed_goodcode = 0x7f0901bd;
    public static final int ed_goodname = 0x7f0901be;
    public static final int ed_goods_location = 0x7f0901bf;
    public static final int ed_goods_number = 0x7f0901c0;
    public static final int ed_largeprice = 0x7f0901c1;
    public static final int ed_otprice = 0x7f0901c2;
    public static final int ed_packstyle = 0x7f0901c3;
    /**
     * ed_product_area (0x7f0901c4) and ed_productarea (0x7f0901c5) are different constants; '_'
     * sorts below 'a'.
     */
    public static final int ed_product_area = 0x7f0901c4;
    public static final int ed_productarea = 0x7f0901c5;
    public static final int ed_qty = 0x7f0901c6;
    public static final int ed_remark = 0x7f0901c7;
    public static final int ed_self_code = 0x7f0901c8;
    public static final int ed_send_guige = 0x7f0901c9;
    public static final int ed_sendgoodAdress = 0x7f0901ca;
    public static final int ed_shelf_life = 0x7f0901cb;
    public static final int ed_spec = 0x7f0901cc;
    public static final int ed_store_house = 0x7f0901cd;
    public static final int ed_unit = 0x7f0901ce;
    public static final int ed_vulgo = 0x7f0901cf;
    /**
     * editLl (0x7f0901d0) and edit_ll (0x7f0901d3) are distinct values. editText1 sits between
     * them because 'L' is below 'T' and both are below '_'.
     */
    public static final int editLl = 0x7f0901d0;
    public static final int editText1 = 0x7f0901d1;
    public static final int edit_confirm_passwwd = 0x7f0901d2;
    public static final int edit_ll = 0x7f0901d3;
    public static final int edit_new_passwwd = 0x7f0901d4;
    public static final int edit_old_passwords = 0x7f0901d5;
    public static final int edit_query = 0x7f0901d6;
    public static final int edittext_layout = 0x7f0901d7;
    public static final int eeeee = 0x7f0901d8;
    /**
     * em_bigview_TextView (0x7f0901d9) comes before em_bigview_imageView (0x7f0901da) because 'T'
     * (0x54) is below 'i' (0x69).
     */
    public static final int em_bigview_TextView = 0x7f0901d9;
    public static final int em_bigview_imageView = 0x7f0901da;
    public static final int em_notification_content = 0x7f0901db;
    public static final int em_notification_date = 0x7f0901dc;
    public static final int em_notification_icon = 0x7f0901dd;
    public static final int em_notification_style = 0x7f0901de;
    public static final int em_notification_title = 0x7f0901df;
    public static final int emojicon = 0x7f0901e0;
    public static final int emojicon_menu_container = 0x7f0901e1;
    public static final int enable_service_text = 0x7f0901e2;
    public static final int encode_failed = 0x7f0901e3;
    public static final int encode_succeeded = 0x7f0901e4;
    /**
     * end, endDateTv, endTime, end_padder and end_time_tv fill 0x7f0901e5 to 0x7f0901e9. endTime
     * and end_time_tv are separate constants.
     */
    public static final int end = 0x7f0901e5;
    public static final int endDateTv = 0x7f0901e6;
    public static final int endTime = 0x7f0901e7;
    public static final int end_padder = 0x7f0901e8;
    public static final int end_time_tv = 0x7f0901e9;
    public static final int enquirySnTv = 0x7f0901ea;
    public static final int enquiry_statistics = 0x7f0901eb;
    public static final int ensure = 0x7f0901ec;
    public static final int ensure_btn = 0x7f0901ed;
    public static final int ensure_enquiry_tv = 0x7f0901ee;
    public static final int ensure_title = 0x7f0901ef;
    public static final int enterAlways = 0x7f0901f0;
    public static final int enterAlwaysCollapsed = 0x7f0901f1;
    public static final int eraser = 0x7f0901f2;
    public static final int erptv = 0x7f0901f3;
    /**
     * etAmount (0x7f0901f4) comes before et_address (0x7f0901f5) because 'A' is below '_'.
     */
    public static final int etAmount = 0x7f0901f4;
    public static final int et_address = 0x7f0901f5;
    public static final int et_brand_name = 0x7f0901f6;
    public static final int et_carriage = 0x7f0901f7;
    public static final int et_client_name = 0x7f0901f8;
    public static final int et_code = 0x7f0901f9;
    public static final int et_connect_name = 0x7f0901fa;
    public static final int et_diameter = 0x7f0901fb;
    public static final int et_duplicate_password = 0x7f0901fc;
    public static final int et_erp_no = 0x7f0901fd;
    /**
     * et_freight (0x7f0901fe) and ed_freight (0x7f0901bc) differ by one letter and by 66 positions
     * in value.
     */
    public static final int et_freight = 0x7f0901fe;
    public static final int et_gongwei_ = 0x7f0901ff;
    public static final int et_good_total_money = 0x7f090200;
    public static final int et_height = 0x7f090201;
    public static final int et_install_size = 0x7f090202;
    public static final int et_insurance = 0x7f090203;
    public static final int et_logistics_company = 0x7f090204;
    public static final int et_mobile = 0x7f090205;
    public static final int et_model = 0x7f090206;
    public static final int et_name = 0x7f090207;
    public static final int et_num = 0x7f090208;
    public static final int et_package_size = 0x7f090209;
    public static final int et_password = 0x7f09020a;
    public static final int et_payment = 0x7f09020b;
    public static final int et_phone = 0x7f09020c;
    public static final int et_price = 0x7f09020d;
    public static final int et_remark = 0x7f09020e;
    public static final int et_reportPrice = 0x7f09020f;
    /**
     * et_seal_inner_diameter and et_seal_outer_diameter (0x7f090210, 0x7f090211) have ll_ twins at
     * 0x7f09036e/0x7f09036f and rl_ twins at 0x7f090507/0x7f090508. Inner always comes first,
     * since 'i' is below 'o'.
     */
    public static final int et_seal_inner_diameter = 0x7f090210;
    public static final int et_seal_outer_diameter = 0x7f090211;
    public static final int et_search_input = 0x7f090212;
    public static final int et_sell_price = 0x7f090213;
    public static final int et_sendmessage = 0x7f090214;
    public static final int et_start_order_num = 0x7f090215;
    public static final int et_sui_money = 0x7f090216;
    public static final int et_total_pay = 0x7f090217;
    public static final int et_weight = 0x7f090218;
    public static final int et_xxaddress = 0x7f090219;
    public static final int et_yewuzhuguan = 0x7f09021a;
    public static final int et_youhui = 0x7f09021b;
    public static final int et_zhibao = 0x7f09021c;
    public static final int exitUntilCollapsed = 0x7f09021d;
    public static final int exlistview_common = 0x7f09021e;
    public static final int exlistview_part_brand = 0x7f09021f;
    public static final int expand_activities_button = 0x7f090220;
    public static final int expanded_menu = 0x7f090221;
    public static final int extend_menu = 0x7f090222;
    public static final int extend_menu_container = 0x7f090223;
    public static final int factory_name = 0x7f090224;
    public static final int file_name_tv = 0x7f090225;
    /**
     * fill, fill_horizontal, fill_stroke and fill_vertical take 0x7f090226 to 0x7f090229, ahead of
     * filled at 0x7f09022a.
     */
    public static final int fill = 0x7f090226;
    public static final int fill_horizontal = 0x7f090227;
    public static final int fill_stroke = 0x7f090228;
    public static final int fill_vertical = 0x7f090229;
    public static final int filled = 0x7f09022a;
    public static final int filt_name = 0x7f09022b;
    public static final int filter_time = 0x7f09022c;
    public static final int firstTwoStepsLl = 0x7f09022d;
    public static final int fitCenter = 0x7f09022e;
    public static final int fixed = 0x7f09022f;
    /**
     * fl_error_item and fl_inner (0x7f090230, 0x7f090231) come before flaa (0x7f090232) because
     * '_' is below 'a'.
     */
    public static final int fl_error_item = 0x7f090230;
    public static final int fl_inner = 0x7f090231;
    public static final int flaa = 0x7f090232;
    public static final int flip = 0x7f090233;
    public static final int float_title = 0x7f090234;
    public static final int floating_header = 0x7f090235;
    public static final int fm_chat = 0x7f090236;
    public static final int fold_btn = 0x7f090237;
    public static final int fold_img = 0x7f090238;
    public static final int footer = 0x7f090239;
    public static final int forever = 0x7f09023a;
    public static final int forget_pwd = 0x7f09023b;
    /**
     * forget_rb_one, forget_rb_three and forget_rb_two take 0x7f09023d to 0x7f09023f. three falls
     * between one and two because the order is by text, not by the number the word names.
     */
    public static final int forget_radio_group = 0x7f09023c;
    public static final int forget_rb_one = 0x7f09023d;
    public static final int forget_rb_three = 0x7f09023e;
    public static final int forget_rb_two = 0x7f09023f;
    public static final int forthsprice = 0x7f090240;
    public static final int fourl = 0x7f090241;
    public static final int fragment_container = 0x7f090242;
    public static final int frame_layout = 0x7f090243;
    public static final int fuwuzhuangtaiTv = 0x7f090244;
    public static final int get_back_pwd = 0x7f090245;
    public static final int ghost_view = 0x7f090246;
    public static final int glide_custom_view_target_tag = 0x7f090247;
    public static final int gone = 0x7f090248;
    /**
     * goodOilFilterFlodLl (0x7f090249) comes before the good_ names and goods_brand_tv
     * (0x7f09024e) comes after them: 'O' is below '_', and '_' is below 's'.
     */
    public static final int goodOilFilterFlodLl = 0x7f090249;
    public static final int good_classify_recycleView = 0x7f09024a;
    public static final int good_name_numberTV = 0x7f09024b;
    public static final int good_reclyView = 0x7f09024c;
    public static final int good_totals = 0x7f09024d;
    public static final int goods_brand_tv = 0x7f09024e;
    public static final int goods_icon = 0x7f09024f;
    public static final int goods_info = 0x7f090250;
    public static final int goods_title = 0x7f090251;
    public static final int graph = 0x7f090252;
    public static final int graph_wrap = 0x7f090253;
    public static final int gray_back_view = 0x7f090254;
    public static final int gridview = 0x7f090255;
    public static final int gridview1 = 0x7f090256;
    public static final int group_divider = 0x7f090257;
    public static final int group_name = 0x7f090258;
    public static final int grouping = 0x7f090259;
    public static final int groups = 0x7f09025a;
    public static final int handled = 0x7f09025b;
    public static final int header = 0x7f09025c;
    public static final int header1 = 0x7f09025d;
    public static final int his = 0x7f09025e;
    public static final int hms_message_text = 0x7f09025f;
    public static final int hms_progress_bar = 0x7f090260;
    public static final int hms_progress_text = 0x7f090261;
    /**
     * home, homeAsUp and home_search take 0x7f090262 to 0x7f090264, in the same prefix, capital,
     * underscore order.
     */
    public static final int home = 0x7f090262;
    public static final int homeAsUp = 0x7f090263;
    public static final int home_search = 0x7f090264;
    public static final int honorRequest = 0x7f090265;
    public static final int horizontal = 0x7f090266;
    public static final int hour = 0x7f090267;
    /**
     * The i_ names fill 0x7f090268 to 0x7f090273, before icon (0x7f090274), because '_' (0x5F) is
     * below 'c' (0x63).
     */
    public static final int i_bottom = 0x7f090268;
    /**
     * i_details_btn2 (0x7f09026a) comes before i_details_buy (0x7f09026b) because, after the
     * shared 'b', 't' is below 'u'.
     */
    public static final int i_details_btn = 0x7f090269;
    public static final int i_details_btn2 = 0x7f09026a;
    public static final int i_details_buy = 0x7f09026b;
    public static final int i_details_image = 0x7f09026c;
    public static final int i_details_introduction = 0x7f09026d;
    public static final int i_mall_details_image = 0x7f09026e;
    public static final int i_pay_infos = 0x7f09026f;
    public static final int i_sort_title = 0x7f090270;
    public static final int i_title = 0x7f090271;
    public static final int i_title2 = 0x7f090272;
    public static final int i_view_devider = 0x7f090273;
    /**
     * icon and icon1 (0x7f090274, 0x7f090275) precede icon_bao through icon_xun (0x7f090276 to
     * 0x7f090279) because '1' is below '_'.
     */
    public static final int icon = 0x7f090274;
    public static final int icon1 = 0x7f090275;
    public static final int icon_bao = 0x7f090276;
    public static final int icon_group = 0x7f090277;
    public static final int icon_paytype = 0x7f090278;
    public static final int icon_xun = 0x7f090279;
    public static final int id_tv_loadingmsg = 0x7f09027a;
    public static final int ifRoom = 0x7f09027b;
    public static final int ignore = 0x7f09027c;
    public static final int ignoreRequest = 0x7f09027d;
    /**
     * im_delect, imag_adds and imag_time (0x7f09027e to 0x7f090280) come before image
     * (0x7f090281), because "im_" is below "ima" and "imag_" is below "image".
     */
    public static final int im_delect = 0x7f09027e;
    public static final int imag_adds = 0x7f09027f;
    public static final int imag_time = 0x7f090280;
    public static final int image = 0x7f090281;
    /**
     * imageView, imageView1, imageView2 and imageView88 take 0x7f090282 to 0x7f090285. The digit
     * suffixes are compared as text, so 88 follows 2 directly.
     */
    public static final int imageView = 0x7f090282;
    public static final int imageView1 = 0x7f090283;
    public static final int imageView2 = 0x7f090284;
    public static final int imageView88 = 0x7f090285;
    public static final int image_epc = 0x7f090286;
    /**
     * image_iv1 to image_iv6 fill 0x7f090287 to 0x7f09028c, directly after image_epc at
     * 0x7f090286. image_iv6, for example, is 0x7f090286 + 6 = 0x7f09028c.
     */
    public static final int image_iv1 = 0x7f090287;
    public static final int image_iv2 = 0x7f090288;
    public static final int image_iv3 = 0x7f090289;
    public static final int image_iv4 = 0x7f09028a;
    public static final int image_iv5 = 0x7f09028b;
    public static final int image_iv6 = 0x7f09028c;
    public static final int image_ll = 0x7f09028d;
    public static final int image_view = 0x7f09028e;
    /**
     * imagebutton1 to imagebutton3 and imagebutton33 take 0x7f09028f to 0x7f090292; 33 follows 3
     * because the shorter suffix is its prefix.
     */
    public static final int imagebutton1 = 0x7f09028f;
    public static final int imagebutton2 = 0x7f090290;
    public static final int imagebutton3 = 0x7f090291;
    public static final int imagebutton33 = 0x7f090292;
    /**
     * imagview_common_sort_center and _left (0x7f090293, 0x7f090294) follow every image name
     * because "imagv" is above "image".
     */
    public static final int imagview_common_sort_center = 0x7f090293;
    public static final int imagview_common_sort_left = 0x7f090294;
    public static final int img_barcode = 0x7f090295;
    public static final int img_brand = 0x7f090296;
    public static final int img_buyCode = 0x7f090297;
    public static final int img_car = 0x7f090298;
    public static final int img_equalQuality = 0x7f090299;
    public static final int img_good_bar_code = 0x7f09029a;
    public static final int img_hot_sales = 0x7f09029b;
    public static final int img_light = 0x7f09029c;
    public static final int img_make_code = 0x7f09029d;
    public static final int img_oem = 0x7f09029e;
    public static final int img_overflow = 0x7f09029f;
    public static final int img_quality_arrow = 0x7f0902a0;
    public static final int img_supplier_arrow = 0x7f0902a1;
    public static final int img_zhibao = 0x7f0902a2;
    public static final int in30DaysRb = 0x7f0902a3;
    public static final int include_pay = 0x7f0902a4;
    public static final int indicator_view = 0x7f0902a5;
    public static final int info = 0x7f0902a6;
    public static final int infoLl = 0x7f0902a7;
    public static final int initReceivableEt = 0x7f0902a8;
    public static final int input_menu = 0x7f0902a9;
    public static final int introduce = 0x7f0902aa;
    public static final int inventoryTv = 0x7f0902ab;
    public static final int invisible = 0x7f0902ac;
    public static final int isInvoiceTitleTv = 0x7f0902ad;
    public static final int isInvoiceTv = 0x7f0902ae;
    public static final int italic = 0x7f0902af;
    public static final int item_touch_helper_previous_elevation = 0x7f0902b0;
    public static final int iv = 0x7f0902b1;
    /**
     * ivAddPhoto, ivDelete and ivDisPlayItemPhoto (0x7f0902b2 to 0x7f0902b4) come before every iv_
     * name, starting with iv_add_carts at 0x7f0902b5, because capitals sort below '_'.
     */
    public static final int ivAddPhoto = 0x7f0902b2;
    public static final int ivDelete = 0x7f0902b3;
    public static final int ivDisPlayItemPhoto = 0x7f0902b4;
    public static final int iv_add_carts = 0x7f0902b5;
    public static final int iv_avatar = 0x7f0902b6;
    /**
     * iv_back (0x7f0902b7) and iv_back1111111 (0x7f0902b8) are adjacent and distinct. back
     * (0x7f090099) and back1111111111111111 (0x7f09009a) form a similar pair.
     */
    public static final int iv_back = 0x7f0902b7;
    public static final int iv_back1111111 = 0x7f0902b8;
    public static final int iv_call_icon = 0x7f0902b9;
    public static final int iv_camera_icon = 0x7f0902ba;
    public static final int iv_car = 0x7f0902bb;
    public static final int iv_car_icon = 0x7f0902bc;
    public static final int iv_car_img = 0x7f0902bd;
    public static final int iv_clean_all = 0x7f0902be;
    public static final int iv_companyName = 0x7f0902bf;
    /**
     * iv_del, iv_delIV, iv_delect and iv_delete_icon take 0x7f0902c1 to 0x7f0902c4. iv_delIV comes
     * second because 'I' is below 'e'.
     */
    public static final int iv_date = 0x7f0902c0;
    public static final int iv_del = 0x7f0902c1;
    public static final int iv_delIV = 0x7f0902c2;
    public static final int iv_delect = 0x7f0902c3;
    public static final int iv_delete_icon = 0x7f0902c4;
    public static final int iv_expand = 0x7f0902c5;
    public static final int iv_expression = 0x7f0902c6;
    public static final int iv_face_checked = 0x7f0902c7;
    public static final int iv_face_normal = 0x7f0902c8;
    public static final int iv_good_pic = 0x7f0902c9;
    public static final int iv_goods_image = 0x7f0902ca;
    public static final int iv_goods_imagee = 0x7f0902cb;
    public static final int iv_goods_type = 0x7f0902cc;
    public static final int iv_handsfree = 0x7f0902cd;
    public static final int iv_icon = 0x7f0902ce;
    public static final int iv_im = 0x7f0902cf;
    public static final int iv_image = 0x7f0902d0;
    /**
     * iv_item is followed by iv_item1 to iv_item5, filling 0x7f0902d1 to 0x7f0902d6.
     */
    public static final int iv_item = 0x7f0902d1;
    public static final int iv_item1 = 0x7f0902d2;
    public static final int iv_item2 = 0x7f0902d3;
    public static final int iv_item3 = 0x7f0902d4;
    public static final int iv_item4 = 0x7f0902d5;
    public static final int iv_item5 = 0x7f0902d6;
    public static final int iv_main = 0x7f0902d7;
    public static final int iv_message = 0x7f0902d8;
    public static final int iv_mic_icon = 0x7f0902d9;
    public static final int iv_mute = 0x7f0902da;
    public static final int iv_my_avatar = 0x7f0902db;
    public static final int iv_my_order_right = 0x7f0902dc;
    public static final int iv_neterror = 0x7f0902dd;
    public static final int iv_orientation = 0x7f0902de;
    public static final int iv_product_type = 0x7f0902df;
    public static final int iv_receive_address_node = 0x7f0902e0;
    public static final int iv_search_icon = 0x7f0902e1;
    /**
     * iv_sendPicture_add and iv_sendPicture_overflow (0x7f0902e2, 0x7f0902e3) come before
     * iv_send_address_node (0x7f0902e4) because 'P' is below '_'.
     */
    public static final int iv_sendPicture_add = 0x7f0902e2;
    public static final int iv_sendPicture_overflow = 0x7f0902e3;
    public static final int iv_send_address_node = 0x7f0902e4;
    public static final int iv_shop_car = 0x7f0902e5;
    public static final int iv_shop_grade = 0x7f0902e6;
    public static final int iv_shop_pic = 0x7f0902e7;
    public static final int iv_show = 0x7f0902e8;
    public static final int iv_switch_close = 0x7f0902e9;
    public static final int iv_switch_open = 0x7f0902ea;
    public static final int iv_tab_icon = 0x7f0902eb;
    public static final int iv_unread_voice = 0x7f0902ec;
    public static final int iv_uqi = 0x7f0902ed;
    public static final int iv_user = 0x7f0902ee;
    public static final int iv_userhead = 0x7f0902ef;
    public static final int iv_voice = 0x7f0902f0;
    public static final int jumpToEnd = 0x7f0902f1;
    public static final int jumpToStart = 0x7f0902f2;
    public static final int kefuIv = 0x7f0902f3;
    /**
     * keyboard_view and its three suffixed forms take 0x7f0902f4 to 0x7f0902f7 in one run.
     */
    public static final int keyboard_view = 0x7f0902f4;
    public static final int keyboard_view_abc_sym = 0x7f0902f5;
    public static final int keyboard_view_finish = 0x7f0902f6;
    public static final int keyboard_view_top_rl = 0x7f0902f7;
    /**
     * lLayout_content (0x7f0902f8) comes before labeled (0x7f0902f9) because 'L' (0x4C) is below
     * 'a'.
     */
    public static final int lLayout_content = 0x7f0902f8;
    public static final int labeled = 0x7f0902f9;
    public static final int landscape = 0x7f0902fa;
    public static final int largeLabel = 0x7f0902fb;
    public static final int launch_product_query = 0x7f0902fc;
    public static final int layout = 0x7f0902fd;
    public static final int layout_no_data_good = 0x7f0902fe;
    public static final int left = 0x7f0902ff;
    public static final int left_image = 0x7f090300;
    public static final int left_layout = 0x7f090301;
    public static final int left_list_view = 0x7f090302;
    public static final int left_tv = 0x7f090303;
    public static final int left_view = 0x7f090304;
    public static final int levelLl = 0x7f090305;
    public static final int levelNameTv = 0x7f090306;
    public static final int liebiao_tv = 0x7f090307;
    public static final int limitEt = 0x7f090308;
    public static final int limitLl = 0x7f090309;
    public static final int lin_mall_shop_carts = 0x7f09030a;
    public static final int lin_name = 0x7f09030b;
    public static final int lin_sn_name = 0x7f09030c;
    public static final int line = 0x7f09030d;
    public static final int line1 = 0x7f09030e;
    public static final int line2 = 0x7f09030f;
    public static final int line3 = 0x7f090310;
    public static final int lineNameTv = 0x7f090311;
    public static final int linear = 0x7f090312;
    public static final int linearLayout = 0x7f090313;
    public static final int linecode = 0x7f090314;
    /**
     * The list names include listView (0x7f090317), list_view (0x7f09031a) and listview
     * (0x7f09031b). These are three distinct constants, ordered capital, then underscore, then
     * lower-case.
     */
    public static final int list = 0x7f090315;
    public static final int listMode = 0x7f090316;
    public static final int listView = 0x7f090317;
    public static final int list_itease_layout = 0x7f090318;
    public static final int list_item = 0x7f090319;
    public static final int list_view = 0x7f09031a;
    public static final int listview = 0x7f09031b;
    public static final int listview_brand_name = 0x7f09031c;
    public static final int listview_common = 0x7f09031d;
    public static final int ll = 0x7f09031e;
    /**
     * llContent (0x7f09031f) precedes ll_Logistics (0x7f090320) and ll_Quote (0x7f090321), which
     * precede ll_add (0x7f090322): 'C' is below '_', and 'L' and 'Q' are below 'a'.
     */
    public static final int llContent = 0x7f09031f;
    /**
     * The ll_ names run unbroken from ll_Logistics at 0x7f090320 to ll_zhifufanshi at 0x7f09038e:
     * 0x38e - 0x320 + 1 = 111 constants. lls follows at 0x7f09038f because 's' is above '_'.
     */
    public static final int ll_Logistics = 0x7f090320;
    public static final int ll_Quote = 0x7f090321;
    public static final int ll_add = 0x7f090322;
    public static final int ll_add_carts = 0x7f090323;
    public static final int ll_add_shop_carts = 0x7f090324;
    public static final int ll_address = 0x7f090325;
    public static final int ll_addtion = 0x7f090326;
    public static final int ll_allState = 0x7f090327;
    public static final int ll_area_adress = 0x7f090328;
    public static final int ll_bottom_container = 0x7f090329;
    public static final int ll_brand = 0x7f09032a;
    public static final int ll_btns = 0x7f09032b;
    public static final int ll_businessRemarks = 0x7f09032c;
    public static final int ll_button = 0x7f09032d;
    public static final int ll_buttont = 0x7f09032e;
    public static final int ll_buy_now = 0x7f09032f;
    public static final int ll_buy_right_now = 0x7f090330;
    public static final int ll_car_details = 0x7f090331;
    public static final int ll_car_layout = 0x7f090332;
    public static final int ll_carlist_title = 0x7f090333;
    public static final int ll_classify = 0x7f090334;
    public static final int ll_coming_call = 0x7f090335;
    public static final int ll_common = 0x7f090336;
    public static final int ll_common_right_image = 0x7f090337;
    public static final int ll_custom_area = 0x7f090338;
    public static final int ll_custom_from = 0x7f090339;
    public static final int ll_custom_liebiao = 0x7f09033a;
    public static final int ll_custom_zhengyi = 0x7f09033b;
    public static final int ll_custom_zhuangtai = 0x7f09033c;
    public static final int ll_customer_status = 0x7f09033d;
    public static final int ll_details = 0x7f09033e;
    public static final int ll_details_mycreadit_mall = 0x7f09033f;
    public static final int ll_end = 0x7f090340;
    public static final int ll_end_date = 0x7f090341;
    public static final int ll_enquiry_hint = 0x7f090342;
    public static final int ll_face_container = 0x7f090343;
    public static final int ll_fillter = 0x7f090344;
    public static final int ll_find = 0x7f090345;
    public static final int ll_fuwuzhuangtai = 0x7f090346;
    public static final int ll_history = 0x7f090347;
    public static final int ll_home_search = 0x7f090348;
    public static final int ll_img_abstract = 0x7f090349;
    public static final int ll_index1 = 0x7f09034a;
    public static final int ll_input_menu = 0x7f09034b;
    public static final int ll_install_size = 0x7f09034c;
    public static final int ll_isOverstocked = 0x7f09034d;
    public static final int ll_item = 0x7f09034e;
    public static final int ll_line = 0x7f09034f;
    public static final int ll_listview = 0x7f090350;
    public static final int ll_loading = 0x7f090351;
    public static final int ll_logs = 0x7f090352;
    public static final int ll_mall_search = 0x7f090353;
    public static final int ll_mall_search_i = 0x7f090354;
    public static final int ll_mall_search_s = 0x7f090355;
    public static final int ll_mine = 0x7f090356;
    /**
     * ll_mo_ren_zhi_fu (0x7f090357), ll_morenaddress (0x7f090358) and ll_morenzhifu (0x7f090359)
     * are three different values.
     */
    public static final int ll_mo_ren_zhi_fu = 0x7f090357;
    public static final int ll_morenaddress = 0x7f090358;
    public static final int ll_morenzhifu = 0x7f090359;
    public static final int ll_name = 0x7f09035a;
    public static final int ll_num = 0x7f09035b;
    public static final int ll_order_status = 0x7f09035c;
    public static final int ll_ordersToDay = 0x7f09035d;
    public static final int ll_package = 0x7f09035e;
    public static final int ll_payby = 0x7f09035f;
    public static final int ll_payment_area = 0x7f090360;
    public static final int ll_plate = 0x7f090361;
    public static final int ll_platfrom = 0x7f090362;
    public static final int ll_product_act = 0x7f090363;
    public static final int ll_product_empty = 0x7f090364;
    public static final int ll_quick_buy = 0x7f090365;
    public static final int ll_quick_buy_shop_num = 0x7f090366;
    public static final int ll_ragular_bus = 0x7f090367;
    public static final int ll_recommond = 0x7f090368;
    public static final int ll_registered_capital = 0x7f090369;
    public static final int ll_registered_date = 0x7f09036a;
    public static final int ll_result = 0x7f09036b;
    public static final int ll_result_tab = 0x7f09036c;
    public static final int ll_returnOfOrder = 0x7f09036d;
    public static final int ll_seal_inner_diameter = 0x7f09036e;
    public static final int ll_seal_outer_diameter = 0x7f09036f;
    public static final int ll_select_client_defult = 0x7f090370;
    public static final int ll_select_date = 0x7f090371;
    public static final int ll_selected_all = 0x7f090372;
    public static final int ll_service = 0x7f090373;
    /**
     * ll_service and ll_service1 to ll_service3 take 0x7f090373 to 0x7f090376. The unsuffixed name
     * comes first, as a prefix always does.
     */
    public static final int ll_service1 = 0x7f090374;
    public static final int ll_service2 = 0x7f090375;
    public static final int ll_service3 = 0x7f090376;
    public static final int ll_shijian = 0x7f090377;
    public static final int ll_shuifei = 0x7f090378;
    public static final int ll_start = 0x7f090379;
    public static final int ll_state = 0x7f09037a;
    public static final int ll_statistics_date = 0x7f09037b;
    public static final int ll_store_inform = 0x7f09037c;
    public static final int ll_sub = 0x7f09037d;
    public static final int ll_submit = 0x7f09037e;
    public static final int ll_subtraction = 0x7f09037f;
    public static final int ll_surface_baseline = 0x7f090380;
    public static final int ll_swichMap = 0x7f090381;
    public static final int ll_tap = 0x7f090382;
    public static final int ll_title = 0x7f090383;
    public static final int ll_toSendOrder = 0x7f090384;
    public static final int ll_to_pay_from_order = 0x7f090385;
    public static final int ll_top_container = 0x7f090386;
    public static final int ll_transactionAmount = 0x7f090387;
    public static final int ll_tv_events = 0x7f090388;
    public static final int ll_twaitReceivingOrder = 0x7f090389;
    public static final int ll_vin_record = 0x7f09038a;
    public static final int ll_voice_control = 0x7f09038b;
    public static final int ll_zhangqileixing = 0x7f09038c;
    public static final int ll_zhifufangshi_area = 0x7f09038d;
    public static final int ll_zhifufanshi = 0x7f09038e;
    public static final int lls = 0x7f09038f;
    /**
     * loadingImageView and loadingPb (0x7f090390, 0x7f090391) come before loading_layout
     * (0x7f090392).
     */
    public static final int loadingImageView = 0x7f090390;
    public static final int loadingPb = 0x7f090391;
    public static final int loading_layout = 0x7f090392;
    public static final int local_surface = 0x7f090393;
    public static final int login_btn = 0x7f090394;
    public static final int login_in_exit = 0x7f090395;
    public static final int logisticsPhoneTv = 0x7f090396;
    public static final int logout = 0x7f090397;
    public static final int lookMoreTv = 0x7f090398;
    public static final int lv_em = 0x7f090399;
    public static final int lv_paytype = 0x7f09039a;
    public static final int lv_single_text = 0x7f09039b;
    /**
     * main is followed by the capitalised mainBarChart to mainVp (0x7f09039d to 0x7f0903a2) and
     * then by main_bottom to main_view (0x7f0903a3 to 0x7f0903a6).
     */
    public static final int main = 0x7f09039c;
    public static final int mainBarChart = 0x7f09039d;
    public static final int mainLayout = 0x7f09039e;
    public static final int mainRecyclerView = 0x7f09039f;
    public static final int mainRv = 0x7f0903a0;
    public static final int mainTl = 0x7f0903a1;
    public static final int mainVp = 0x7f0903a2;
    public static final int main_bottom = 0x7f0903a3;
    public static final int main_img = 0x7f0903a4;
    public static final int main_title = 0x7f0903a5;
    public static final int main_view = 0x7f0903a6;
    public static final int manualOnly = 0x7f0903a7;
    public static final int masked = 0x7f0903a8;
    /**
     * md_buttonDefaultNegative, Neutral and Positive take 0x7f0903a9 to 0x7f0903ab. Negative comes
     * before Neutral because 'g' is below 'u'.
     */
    public static final int md_buttonDefaultNegative = 0x7f0903a9;
    public static final int md_buttonDefaultNeutral = 0x7f0903aa;
    public static final int md_buttonDefaultPositive = 0x7f0903ab;
    /**
     * The md_color names group by channel letter, with each channel, its Label and its Value
     * adjacent: A at 0x7f0903ac to 0x7f0903ae, B at 0x7f0903af to 0x7f0903b1.
     * md_colorChooserCustomFrame (0x7f0903b2) falls between B and G because 'C' sorts between
     * them.
     */
    public static final int md_colorA = 0x7f0903ac;
    public static final int md_colorALabel = 0x7f0903ad;
    public static final int md_colorAValue = 0x7f0903ae;
    public static final int md_colorB = 0x7f0903af;
    public static final int md_colorBLabel = 0x7f0903b0;
    public static final int md_colorBValue = 0x7f0903b1;
    public static final int md_colorChooserCustomFrame = 0x7f0903b2;
    public static final int md_colorG = 0x7f0903b3;
    public static final int md_colorGLabel = 0x7f0903b4;
    public static final int md_colorGValue = 0x7f0903b5;
    /**
     * md_colorIndicator (0x7f0903b6) falls between the G group and the R group (0x7f0903b7 to
     * 0x7f0903b9) because 'I' is below 'R'.
     */
    public static final int md_colorIndicator = 0x7f0903b6;
    public static final int md_colorR = 0x7f0903b7;
    public static final int md_colorRLabel = 0x7f0903b8;
    public static final int md_colorRValue = 0x7f0903b9;
    /**
     * md_content and the three md_content names with a capital suffix take 0x7f0903ba to
     * 0x7f0903bd, ahead of md_control (0x7f0903be), because "conte" is below "contr".
     */
    public static final int md_content = 0x7f0903ba;
    public static final int md_contentListViewFrame = 0x7f0903bb;
    public static final int md_contentRecyclerView = 0x7f0903bc;
    public static final int md_contentScrollView = 0x7f0903bd;
    public static final int md_control = 0x7f0903be;
    public static final int md_customViewFrame = 0x7f0903bf;
    public static final int md_grid = 0x7f0903c0;
    public static final int md_hexInput = 0x7f0903c1;
    public static final int md_icon = 0x7f0903c2;
    public static final int md_label = 0x7f0903c3;
    public static final int md_minMax = 0x7f0903c4;
    public static final int md_promptCheckbox = 0x7f0903c5;
    public static final int md_root = 0x7f0903c6;
    public static final int md_title = 0x7f0903c7;
    public static final int md_titleFrame = 0x7f0903c8;
    public static final int media_actions = 0x7f0903c9;
    public static final int mesage = 0x7f0903ca;
    public static final int message = 0x7f0903cb;
    public static final int message_list = 0x7f0903cc;
    public static final int mic_image = 0x7f0903cd;
    public static final int middle = 0x7f0903ce;
    public static final int min = 0x7f0903cf;
    public static final int mine_enquiry_adapter_time_disposable = 0x7f0903d0;
    public static final int mine_enquiry_adapter_time_observable = 0x7f0903d1;
    public static final int mine_rel = 0x7f0903d2;
    public static final int mini = 0x7f0903d3;
    /**
     * mobile1Tv (0x7f0903d4) comes before mobileTv (0x7f0903d5) because '1' is below 'T'.
     */
    public static final int mobile1Tv = 0x7f0903d4;
    public static final int mobileTv = 0x7f0903d5;
    public static final int modle = 0x7f0903d6;
    public static final int monospace = 0x7f0903d7;
    public static final int month = 0x7f0903d8;
    /**
     * morenzhifuTv (0x7f0903d9) and morenzhifu_Tv (0x7f0903da) differ only by the underscore and
     * are different constants.
     */
    public static final int morenzhifuTv = 0x7f0903d9;
    public static final int morenzhifu_Tv = 0x7f0903da;
    public static final int motion_base = 0x7f0903db;
    public static final int msg_state = 0x7f0903dc;
    public static final int msg_status = 0x7f0903dd;
    public static final int mtrl_child_content_container = 0x7f0903de;
    public static final int mtrl_internal_children_alpha_tag = 0x7f0903df;
    public static final int multiply = 0x7f0903e0;
    public static final int myListview = 0x7f0903e1;
    public static final int my_image = 0x7f0903e2;
    /**
     * my_recyclerView (0x7f0903e3) and my_recycler_view (0x7f0903e4) are separate, adjacent
     * values.
     */
    public static final int my_recyclerView = 0x7f0903e3;
    public static final int my_recycler_view = 0x7f0903e4;
    public static final int myimage = 0x7f0903e5;
    /**
     * name, nameTv, name_layout, name_textview and name_tv take 0x7f0903e6 to 0x7f0903ea. nameTv
     * and name_tv are not the same constant.
     */
    public static final int name = 0x7f0903e6;
    public static final int nameTv = 0x7f0903e7;
    public static final int name_layout = 0x7f0903e8;
    public static final int name_textview = 0x7f0903e9;
    public static final int name_tv = 0x7f0903ea;
    public static final int navigation_header_container = 0x7f0903eb;
    public static final int navigation_view = 0x7f0903ec;
    public static final int navigation_view_header = 0x7f0903ed;
    public static final int never = 0x7f0903ee;
    public static final int none = 0x7f0903ef;
    public static final int normal = 0x7f0903f0;
    public static final int notification_background = 0x7f0903f1;
    public static final int notification_bar_image = 0x7f0903f2;
    /**
     * notification_large_icon, notification_large_icon1 and notification_large_icon2 take
     * 0x7f0903f3 to 0x7f0903f5.
     */
    public static final int notification_large_icon = 0x7f0903f3;
    public static final int notification_large_icon1 = 0x7f0903f4;
    public static final int notification_large_icon2 = 0x7f0903f5;
    public static final int notification_main_column = 0x7f0903f6;
    public static final int notification_main_column_container = 0x7f0903f7;
    public static final int notification_small_icon = 0x7f0903f8;
    public static final int notification_text = 0x7f0903f9;
    public static final int notification_title = 0x7f0903fa;
    /**
     * numberActv, numberRv and numberTv (0x7f0903fb to 0x7f0903fd) precede number_et (0x7f0903fe)
     * and the number_ words.
     */
    public static final int numberActv = 0x7f0903fb;
    public static final int numberRv = 0x7f0903fc;
    public static final int numberTv = 0x7f0903fd;
    public static final int number_et = 0x7f0903fe;
    /**
     * number_one, number_three, number_tv and number_two take 0x7f0903ff to 0x7f090402. number_tv
     * falls between three and two because "th" and "tv" are both below "tw".
     */
    public static final int number_one = 0x7f0903ff;
    public static final int number_three = 0x7f090400;
    public static final int number_tv = 0x7f090401;
    public static final int number_two = 0x7f090402;
    public static final int odrer_sn = 0x7f090403;
    public static final int oe_tv = 0x7f090404;
    public static final int off = 0x7f090405;
    public static final int offer_rl = 0x7f090406;
    public static final int on = 0x7f090407;
    public static final int onTouch = 0x7f090408;
    /**
     * one, one_ll, onel and oneone take 0x7f090409 to 0x7f09040c: the prefix first, then '_', then
     * 'l', then 'o'.
     */
    public static final int one = 0x7f090409;
    public static final int one_ll = 0x7f09040a;
    public static final int onel = 0x7f09040b;
    public static final int oneone = 0x7f09040c;
    public static final int open = 0x7f09040d;
    public static final int openRb = 0x7f09040e;
    public static final int opposite_surface = 0x7f09040f;
    /**
     * options1 to options3 (0x7f090410 to 0x7f090412) come before optionspicker (0x7f090413)
     * because digits sort below letters.
     */
    public static final int options1 = 0x7f090410;
    public static final int options2 = 0x7f090411;
    public static final int options3 = 0x7f090412;
    public static final int optionspicker = 0x7f090413;
    /**
     * order is followed by the capitalised order names, then the order_ names, then orderss at
     * 0x7f090423. ordrNumEt follows at 0x7f090424 because "orde" is below "ordr".
     */
    public static final int order = 0x7f090414;
    public static final int orderContentTv = 0x7f090415;
    public static final int orderIdTv = 0x7f090416;
    public static final int orderPieChart = 0x7f090417;
    /**
     * orderSnTv (0x7f090418) and orderSn_Tv (0x7f090419) are distinct adjacent values.
     */
    public static final int orderSnTv = 0x7f090418;
    public static final int orderSn_Tv = 0x7f090419;
    public static final int orderStateLl = 0x7f09041a;
    public static final int orderStateTv = 0x7f09041b;
    public static final int orderTime = 0x7f09041c;
    public static final int orderTotal = 0x7f09041d;
    /**
     * order_count_tv (0x7f09041e) is followed directly by order_count_tv2 (0x7f09041f).
     */
    public static final int order_count_tv = 0x7f09041e;
    public static final int order_count_tv2 = 0x7f09041f;
    public static final int order_log = 0x7f090420;
    public static final int order_number = 0x7f090421;
    public static final int order_state_img = 0x7f090422;
    public static final int orderss = 0x7f090423;
    public static final int ordrNumEt = 0x7f090424;
    public static final int otherIv = 0x7f090425;
    public static final int outline = 0x7f090426;
    public static final int outmost_container = 0x7f090427;
    public static final int oval = 0x7f090428;
    public static final int packagestype = 0x7f090429;
    public static final int packed = 0x7f09042a;
    public static final int pager_view = 0x7f09042b;
    public static final int parallax = 0x7f09042c;
    public static final int parent = 0x7f09042d;
    public static final int parentPanel = 0x7f09042e;
    public static final int parentRelative = 0x7f09042f;
    public static final int parent_matrix = 0x7f090430;
    public static final int partInforTv = 0x7f090431;
    public static final int part_sell = 0x7f090432;
    public static final int partsNameTv = 0x7f090433;
    public static final int partsTypeTv = 0x7f090434;
    public static final int passWordEt = 0x7f090435;
    public static final int password_edit = 0x7f090436;
    public static final int path = 0x7f090437;
    public static final int pathRelative = 0x7f090438;
    /**
     * pay is followed by its six pay_ forms, filling 0x7f090439 to 0x7f09043f, before payment_tv
     * at 0x7f090440.
     */
    public static final int pay = 0x7f090439;
    public static final int pay_channel = 0x7f09043a;
    public static final int pay_image = 0x7f09043b;
    public static final int pay_ll = 0x7f09043c;
    public static final int pay_no = 0x7f09043d;
    public static final int pay_title = 0x7f09043e;
    public static final int pay_type_gd = 0x7f09043f;
    public static final int payment_tv = 0x7f090440;
    public static final int pb_load_local = 0x7f090441;
    public static final int pb_sending = 0x7f090442;
    public static final int pen = 0x7f090443;
    public static final int percent = 0x7f090444;
    public static final int percentage = 0x7f090445;
    public static final int phone_iv = 0x7f090446;
    /**
     * photoView (0x7f090447) and photo_view (0x7f090448) are adjacent but distinct constants.
     */
    public static final int photoView = 0x7f090447;
    public static final int photo_view = 0x7f090448;
    public static final int pic = 0x7f090449;
    public static final int picIv = 0x7f09044a;
    public static final int pin = 0x7f09044b;
    public static final int platformName = 0x7f09044c;
    public static final int platformNameRl = 0x7f09044d;
    public static final int platformNameTv = 0x7f09044e;
    public static final int platfromTv = 0x7f09044f;
    public static final int plus_btn = 0x7f090450;
    public static final int portrait = 0x7f090451;
    public static final int position = 0x7f090452;
    public static final int postLayout = 0x7f090453;
    public static final int preview_view = 0x7f090454;
    /**
     * price, priceIv, priceTitle, price_high_tip, price_name, price_tv and pricexxxxxx take
     * 0x7f090455 to 0x7f09045b: capitals, then '_', then 'x'.
     */
    public static final int price = 0x7f090455;
    public static final int priceIv = 0x7f090456;
    public static final int priceTitle = 0x7f090457;
    public static final int price_high_tip = 0x7f090458;
    public static final int price_name = 0x7f090459;
    public static final int price_tv = 0x7f09045a;
    public static final int pricexxxxxx = 0x7f09045b;
    public static final int primary_menu = 0x7f09045c;
    public static final int primary_menu_container = 0x7f09045d;
    public static final int privary = 0x7f09045e;
    public static final int productCode = 0x7f09045f;
    /**
     * progressBar, progressBar1 and progressPercent (0x7f090460 to 0x7f090462) precede
     * progress_bar (0x7f090463). progressBar and progress_bar are different values.
     */
    public static final int progressBar = 0x7f090460;
    public static final int progressBar1 = 0x7f090461;
    public static final int progressPercent = 0x7f090462;
    public static final int progress_bar = 0x7f090463;
    public static final int progress_circular = 0x7f090464;
    public static final int progress_horizontal = 0x7f090465;
    /**
     * pullDownFromTop, pullFromEnd, pullFromStart and pullUpFromBottom take 0x7f090466 to
     * 0x7f090469, ordered D, F, F, U, before pull_refresh_list at 0x7f09046a.
     */
    public static final int pullDownFromTop = 0x7f090466;
    public static final int pullFromEnd = 0x7f090467;
    public static final int pullFromStart = 0x7f090468;
    public static final int pullUpFromBottom = 0x7f090469;
    public static final int pull_refresh_list = 0x7f09046a;
    public static final int pull_to_refresh_image = 0x7f09046b;
    public static final int pull_to_refresh_progress = 0x7f09046c;
    public static final int pull_to_refresh_sub_text = 0x7f09046d;
    public static final int pull_to_refresh_text = 0x7f09046e;
    public static final int pv_house_photo = 0x7f09046f;
    public static final int pwdLayout = 0x7f090470;
    public static final int qiyeIv = 0x7f090471;
    public static final int quality = 0x7f090472;
    public static final int quality_listView = 0x7f090473;
    public static final int quality_name = 0x7f090474;
    public static final int query = 0x7f090475;
    public static final int queryBtn = 0x7f090476;
    public static final int quickWearPartItem = 0x7f090477;
    /**
     * quick_buy, quick_buy_price, quick_buy_price2, quick_buy_type and quick_buy_type1 take
     * 0x7f090478 to 0x7f09047c. Each numbered name follows its prefix directly.
     */
    public static final int quick_buy = 0x7f090478;
    public static final int quick_buy_price = 0x7f090479;
    public static final int quick_buy_price2 = 0x7f09047a;
    public static final int quick_buy_type = 0x7f09047b;
    public static final int quick_buy_type1 = 0x7f09047c;
    public static final int quick_dian = 0x7f09047d;
    public static final int quit = 0x7f09047e;
    public static final int radio = 0x7f09047f;
    /**
     * radioGroup (0x7f090480) and radiogroup (0x7f090481) differ only in the case of one letter
     * and have different values.
     */
    public static final int radioGroup = 0x7f090480;
    public static final int radiogroup = 0x7f090481;
    public static final int raise_price_tv = 0x7f090482;
    public static final int rank_tv = 0x7f090483;
    public static final int ratio = 0x7f090484;
    public static final int rc_enquiry = 0x7f090485;
    public static final int rc_enquiry_parts = 0x7f090486;
    public static final int rc_enquiry_store = 0x7f090487;
    public static final int rc_logs = 0x7f090488;
    public static final int rc_order_status = 0x7f090489;
    public static final int rc_parts_result = 0x7f09048a;
    public static final int rc_quality_source = 0x7f09048b;
    public static final int rc_search_record = 0x7f09048c;
    public static final int rc_selected = 0x7f09048d;
    public static final int rc_upload_img = 0x7f09048e;
    public static final int reason = 0x7f09048f;
    public static final int reason_title_tv = 0x7f090490;
    public static final int receivableLeftTv = 0x7f090491;
    /**
     * receiveTel1 and receiveTel2 (0x7f090492, 0x7f090493) come before receiveTelEt1 and
     * receiveTelEt2 (0x7f090494, 0x7f090495) because digits are below 'E'.
     */
    public static final int receiveTel1 = 0x7f090492;
    public static final int receiveTel2 = 0x7f090493;
    public static final int receiveTelEt1 = 0x7f090494;
    public static final int receiveTelEt2 = 0x7f090495;
    public static final int receiveTimeLl = 0x7f090496;
    public static final int receiveTimeTv = 0x7f090497;
    public static final int receive_adress = 0x7f090498;
    public static final int receiver_address = 0x7f090499;
    public static final int receiver_info_lv = 0x7f09049a;
    public static final int receiver_name = 0x7f09049b;
    public static final int recording_hint = 0x7f09049c;
    public static final int rectangle = 0x7f09049d;
    public static final int rectangles = 0x7f09049e;
    /**
     * recy_upload_img (0x7f09049f) and rc_upload_img (0x7f09048e) are separate constants 17
     * positions apart.
     */
    public static final int recy_upload_img = 0x7f09049f;
    /**
     * recycleView, recycle_view, recycle_view_item_id and recyclerView take 0x7f0904a0 to
     * 0x7f0904a3. recycle_view_item_id comes before recyclerView because '_' (0x5F) is below 'r'
     * (0x72).
     */
    public static final int recycleView = 0x7f0904a0;
    public static final int recycle_view = 0x7f0904a1;
    public static final int recycle_view_item_id = 0x7f0904a2;
    public static final int recyclerView = 0x7f0904a3;
    public static final int reduce_btn = 0x7f0904a4;
    public static final int refreshLayout = 0x7f0904a5;
    public static final int relationTv = 0x7f0904a6;
    /**
     * remark, remarkEt, remarkTv and remark_tv take 0x7f0904a7 to 0x7f0904aa. remarkTv and
     * remark_tv are distinct.
     */
    public static final int remark = 0x7f0904a7;
    public static final int remarkEt = 0x7f0904a8;
    public static final int remarkTv = 0x7f0904a9;
    public static final int remark_tv = 0x7f0904aa;
    public static final int remove = 0x7f0904ab;
    public static final int repair_date_other = 0x7f0904ac;
    public static final int repair_date_sel_cancel = 0x7f0904ad;
    public static final int repair_date_sel_ok = 0x7f0904ae;
    public static final int reportAcountTv = 0x7f0904af;
    public static final int report_priceTV = 0x7f0904b0;
    public static final int resetBtn = 0x7f0904b1;
    public static final int restart_preview = 0x7f0904b2;
    public static final int return_good = 0x7f0904b3;
    public static final int return_order_address_info = 0x7f0904b4;
    public static final int return_order_wuliu_info = 0x7f0904b5;
    public static final int return_scan_result = 0x7f0904b6;
    public static final int revenue = 0x7f0904b7;
    public static final int revenueTrendLineChart = 0x7f0904b8;
    public static final int revenue_tendency = 0x7f0904b9;
    public static final int reverseSawtooth = 0x7f0904ba;
    public static final int review_status_tv = 0x7f0904bb;
    /**
     * right and its numbered forms right1, right11, right2, right22, right3, right33 and right4
     * fill 0x7f0904bc to 0x7f0904c3, so right4 is 7 above right, not 4.
     */
    public static final int right = 0x7f0904bc;
    public static final int right1 = 0x7f0904bd;
    public static final int right11 = 0x7f0904be;
    public static final int right2 = 0x7f0904bf;
    public static final int right22 = 0x7f0904c0;
    public static final int right3 = 0x7f0904c1;
    public static final int right33 = 0x7f0904c2;
    public static final int right4 = 0x7f0904c3;
    public static final int right_icon = 0x7f0904c4;
    /**
     * right_image, right_image2 and right_image3 (0x7f0904c5 to 0x7f0904c7) are followed by
     * right_layout, right_layout2 and right_layout3 (0x7f0904c8 to 0x7f0904ca).
     */
    public static final int right_image = 0x7f0904c5;
    public static final int right_image2 = 0x7f0904c6;
    public static final int right_image3 = 0x7f0904c7;
    public static final int right_layout = 0x7f0904c8;
    public static final int right_layout2 = 0x7f0904c9;
    public static final int right_layout3 = 0x7f0904ca;
    public static final int right_list_view = 0x7f0904cb;
    public static final int right_side = 0x7f0904cc;
    public static final int right_tv = 0x7f0904cd;
    public static final int right_view = 0x7f0904ce;
    /**
     * rlCenter and rlTimeline (0x7f0904cf, 0x7f0904d0) come before rl_QA and rl_Sort (0x7f0904d1,
     * 0x7f0904d2), which come before rl_about_us (0x7f0904d3).
     */
    public static final int rlCenter = 0x7f0904cf;
    public static final int rlTimeline = 0x7f0904d0;
    public static final int rl_QA = 0x7f0904d1;
    public static final int rl_Sort = 0x7f0904d2;
    public static final int rl_about_us = 0x7f0904d3;
    public static final int rl_adapter_car_type = 0x7f0904d4;
    public static final int rl_add_carstyle = 0x7f0904d5;
    public static final int rl_add_kehu = 0x7f0904d6;
    public static final int rl_add_shangpin = 0x7f0904d7;
    public static final int rl_area = 0x7f0904d8;
    public static final int rl_ask_reportPrice = 0x7f0904d9;
    public static final int rl_blacklist = 0x7f0904da;
    public static final int rl_body = 0x7f0904db;
    public static final int rl_bottom = 0x7f0904dc;
    public static final int rl_brand = 0x7f0904dd;
    public static final int rl_car_type = 0x7f0904de;
    public static final int rl_change_group_name = 0x7f0904df;
    public static final int rl_clean_cache = 0x7f0904e0;
    public static final int rl_client = 0x7f0904e1;
    public static final int rl_commom_carstyle = 0x7f0904e2;
    public static final int rl_common_sort_center = 0x7f0904e3;
    public static final int rl_common_sort_left = 0x7f0904e4;
    public static final int rl_comn_title = 0x7f0904e5;
    public static final int rl_company_center = 0x7f0904e6;
    public static final int rl_customerGrade = 0x7f0904e7;
    public static final int rl_customerstyle = 0x7f0904e8;
    public static final int rl_face = 0x7f0904e9;
    public static final int rl_goods_type = 0x7f0904ea;
    public static final int rl_group = 0x7f0904eb;
    public static final int rl_group_id = 0x7f0904ec;
    public static final int rl_group_nick = 0x7f0904ed;
    public static final int rl_group_owner = 0x7f0904ee;
    public static final int rl_hasnote = 0x7f0904ef;
    public static final int rl_help_buy = 0x7f0904f0;
    public static final int rl_install_size = 0x7f0904f1;
    public static final int rl_kaidan = 0x7f0904f2;
    public static final int rl_loginout = 0x7f0904f3;
    public static final int rl_mall_details_small = 0x7f0904f4;
    public static final int rl_match_style = 0x7f0904f5;
    /**
     * rl_mycreaditmall_abs, _abstract, _decl and _declare take 0x7f0904f6 to 0x7f0904f9. Each
     * longer name follows its own prefix.
     */
    public static final int rl_mycreaditmall_abs = 0x7f0904f6;
    public static final int rl_mycreaditmall_abstract = 0x7f0904f7;
    public static final int rl_mycreaditmall_decl = 0x7f0904f8;
    public static final int rl_mycreaditmall_declare = 0x7f0904f9;
    public static final int rl_mycredit_rule = 0x7f0904fa;
    public static final int rl_payment = 0x7f0904fb;
    public static final int rl_picture = 0x7f0904fc;
    public static final int rl_picture_add = 0x7f0904fd;
    public static final int rl_price_tactics = 0x7f0904fe;
    public static final int rl_product_body = 0x7f0904ff;
    public static final int rl_product_type = 0x7f090500;
    public static final int rl_recive_item = 0x7f090501;
    public static final int rl_recommond_goods = 0x7f090502;
    public static final int rl_recommond_shops = 0x7f090503;
    public static final int rl_recylerView = 0x7f090504;
    public static final int rl_relevance_brand = 0x7f090505;
    public static final int rl_salesstyle = 0x7f090506;
    public static final int rl_seal_inner_diameter = 0x7f090507;
    public static final int rl_seal_outer_diameter = 0x7f090508;
    public static final int rl_search = 0x7f090509;
    public static final int rl_select_car_style = 0x7f09050a;
    public static final int rl_select_oe = 0x7f09050b;
    public static final int rl_select_platform = 0x7f09050c;
    public static final int rl_send_guige = 0x7f09050d;
    public static final int rl_service_over = 0x7f09050e;
    public static final int rl_shop_car = 0x7f09050f;
    public static final int rl_showImage = 0x7f090510;
    public static final int rl_switch_block_groupmsg = 0x7f090511;
    public static final int rl_text_container = 0x7f090512;
    public static final int rl_title_bar = 0x7f090513;
    public static final int rl_update_pwd = 0x7f090514;
    public static final int rl_xm_details = 0x7f090515;
    public static final int root = 0x7f090516;
    /**
     * rootLayout (0x7f090517), rootView (0x7f090518) and root_layout (0x7f090519) are three
     * different values.
     */
    public static final int rootLayout = 0x7f090517;
    public static final int rootView = 0x7f090518;
    public static final int root_layout = 0x7f090519;
    public static final int rotate = 0x7f09051a;
    public static final int round = 0x7f09051b;
    public static final int rtv_msg_tip = 0x7f09051c;
    public static final int rv_topbar = 0x7f09051d;
    public static final int sLayout_content = 0x7f09051e;
    public static final int samecartype = 0x7f09051f;
    public static final int sameprice = 0x7f090520;
    public static final int sans_serif = 0x7f090521;
    public static final int saveBtn = 0x7f090522;
    public static final int saveNameTv = 0x7f090523;
    public static final int savePhoneTv = 0x7f090524;
    public static final int save_image_matrix = 0x7f090525;
    public static final int save_non_transition_alpha = 0x7f090526;
    public static final int save_scale_type = 0x7f090527;
    public static final int save_tv = 0x7f090528;
    public static final int sawtooth = 0x7f090529;
    public static final int screen = 0x7f09052a;
    public static final int scroll = 0x7f09052b;
    public static final int scrollIndicatorDown = 0x7f09052c;
    public static final int scrollIndicatorUp = 0x7f09052d;
    /**
     * scrollView (0x7f09052e), scroll_view (0x7f090530) and scrollview (0x7f090532) are distinct.
     * scroll_layout and scrollable sit between them.
     */
    public static final int scrollView = 0x7f09052e;
    public static final int scroll_layout = 0x7f09052f;
    public static final int scroll_view = 0x7f090530;
    public static final int scrollable = 0x7f090531;
    public static final int scrollview = 0x7f090532;
    public static final int sdv_cover = 0x7f090533;
    /**
     * searchView (0x7f090534) comes before every search_ name, and search_view is a separate
     * constant at 0x7f090545. search_btn (0x7f09053a) and search_button (0x7f09053b) are also
     * distinct.
     */
    public static final int searchView = 0x7f090534;
    public static final int search_badge = 0x7f090535;
    public static final int search_bar = 0x7f090536;
    public static final int search_bar_view = 0x7f090537;
    public static final int search_book_contents_failed = 0x7f090538;
    public static final int search_book_contents_succeeded = 0x7f090539;
    public static final int search_btn = 0x7f09053a;
    public static final int search_button = 0x7f09053b;
    public static final int search_clear = 0x7f09053c;
    public static final int search_close_btn = 0x7f09053d;
    public static final int search_edit_frame = 0x7f09053e;
    public static final int search_go_btn = 0x7f09053f;
    public static final int search_mag_icon = 0x7f090540;
    public static final int search_plate = 0x7f090541;
    public static final int search_recycle_view = 0x7f090542;
    public static final int search_src_text = 0x7f090543;
    public static final int search_text = 0x7f090544;
    public static final int search_view = 0x7f090545;
    public static final int search_voice_btn = 0x7f090546;
    public static final int second = 0x7f090547;
    public static final int seekbar_y_detal = 0x7f090548;
    public static final int selectBrandLl = 0x7f090549;
    public static final int select_dialog_listview = 0x7f09054a;
    public static final int selected = 0x7f09054b;
    public static final int selfwuliu = 0x7f09054c;
    public static final int sell = 0x7f09054d;
    public static final int sendFeeEt = 0x7f09054e;
    public static final int sendOrder = 0x7f09054f;
    public static final int send_number = 0x7f090550;
    public static final int seperate_line = 0x7f090551;
    public static final int seperate_line2 = 0x7f090552;
    public static final int serif = 0x7f090553;
    /**
     * service1 to service3 (0x7f090554 to 0x7f090556) come before serviceTv (0x7f090557) because
     * digits are below capitals.
     */
    public static final int service1 = 0x7f090554;
    public static final int service2 = 0x7f090555;
    public static final int service3 = 0x7f090556;
    public static final int serviceTv = 0x7f090557;
    public static final int service_context1 = 0x7f090558;
    public static final int service_context2 = 0x7f090559;
    public static final int shape_id = 0x7f09055a;
    public static final int shareIv = 0x7f09055b;
    public static final int shezhiIv = 0x7f09055c;
    public static final int shopNameTv = 0x7f09055d;
    public static final int shop_buyer_sms = 0x7f09055e;
    public static final int shop_commody_number = 0x7f09055f;
    public static final int shop_commody_total_price = 0x7f090560;
    public static final int shop_coupon = 0x7f090561;
    public static final int shop_coupon_num = 0x7f090562;
    public static final int shop_deliver_type = 0x7f090563;
    public static final int shop_listview = 0x7f090564;
    public static final int shop_name = 0x7f090565;
    public static final int shop_promotion = 0x7f090566;
    public static final int shop_shipment = 0x7f090567;
    public static final int shopcar_nu = 0x7f090568;
    public static final int shopcar_recycle_view = 0x7f090569;
    public static final int shopinfor = 0x7f09056a;
    public static final int shoplist_browse = 0x7f09056b;
    public static final int shoplist_browseCnt = 0x7f09056c;
    public static final int shopll = 0x7f09056d;
    public static final int shortcut = 0x7f09056e;
    public static final int showCustom = 0x7f09056f;
    public static final int showHome = 0x7f090570;
    public static final int showTitle = 0x7f090571;
    /**
     * sidebar (0x7f090572) and sidrbar (0x7f090573) are adjacent, separate constants.
     */
    public static final int sidebar = 0x7f090572;
    public static final int sidrbar = 0x7f090573;
    public static final int sign_ensure = 0x7f090574;
    public static final int signature = 0x7f090575;
    public static final int sin = 0x7f090576;
    public static final int size_layout = 0x7f090577;
    public static final int smallLabel = 0x7f090578;
    public static final int snTv = 0x7f090579;
    public static final int snackbar_action = 0x7f09057a;
    public static final int snackbar_text = 0x7f09057b;
    public static final int snap = 0x7f09057c;
    public static final int snapMargins = 0x7f09057d;
    /**
     * sp_common_sort_center and _left are 0x7f09057e and 0x7f09057f. The same center/left pair
     * also exists with the prefixes imagview_ (0x7f090293/0x7f090294), rl_ (0x7f0904e3/0x7f0904e4)
     * and textview_ (0x7f0905ea/0x7f0905eb), with center first each time.
     */
    public static final int sp_common_sort_center = 0x7f09057e;
    public static final int sp_common_sort_left = 0x7f09057f;
    public static final int spacer = 0x7f090580;
    public static final int spinner = 0x7f090581;
    public static final int spline = 0x7f090582;
    public static final int split_action_bar = 0x7f090583;
    public static final int spread = 0x7f090584;
    public static final int spread_inside = 0x7f090585;
    public static final int square = 0x7f090586;
    public static final int src_atop = 0x7f090587;
    public static final int src_in = 0x7f090588;
    public static final int src_over = 0x7f090589;
    public static final int standard = 0x7f09058a;
    public static final int start = 0x7f09058b;
    /**
     * start1, start10 to start13 and start16 take 0x7f09058c to 0x7f090591, then start2 takes
     * 0x7f090592. start5 is 0x7f090599 (position 1433), which is 13 above start1, not 4.
     */
    public static final int start1 = 0x7f09058c;
    public static final int start10 = 0x7f09058d;
    public static final int start11 = 0x7f09058e;
    public static final int start12 = 0x7f09058f;
    public static final int start13 = 0x7f090590;
    public static final int start16 = 0x7f090591;
    public static final int start2 = 0x7f090592;
    public static final int start3 = 0x7f090593;
    public static final int start4 = 0x7f090594;
    /**
     * start4322, start43226565, start4322dsdsd and start4322dss take 0x7f090595 to 0x7f090598. '6'
     * is below 'd', and at the next differing character 'd' is below 's'.
     */
    public static final int start4322 = 0x7f090595;
    public static final int start43226565 = 0x7f090596;
    public static final int start4322dsdsd = 0x7f090597;
    public static final int start4322dss = 0x7f090598;
    public static final int start5 = 0x7f090599;
    public static final int start6 = 0x7f09059a;
    public static final int start7 = 0x7f09059b;
    public static final int start8 = 0x7f09059c;
    public static final int start9 = 0x7f09059d;
    /**
     * startDateTv, startHorizontal and startVertical (0x7f09059e to 0x7f0905a0) come before
     * start_price_tv and start_view (0x7f0905a1, 0x7f0905a2).
     */
    public static final int startDateTv = 0x7f09059e;
    public static final int startHorizontal = 0x7f09059f;
    public static final int startVertical = 0x7f0905a0;
    public static final int start_price_tv = 0x7f0905a1;
    public static final int start_view = 0x7f0905a2;
    public static final int stateTv = 0x7f0905a3;
    public static final int staticLayout = 0x7f0905a4;
    public static final int staticPostLayout = 0x7f0905a5;
    public static final int stationPeople = 0x7f0905a6;
    public static final int stationTitle = 0x7f0905a7;
    public static final int statistics = 0x7f0905a8;
    public static final int statusTv = 0x7f0905a9;
    public static final int status_bar_latest_event_content = 0x7f0905aa;
    public static final int status_image = 0x7f0905ab;
    public static final int status_line = 0x7f0905ac;
    public static final int status_tv = 0x7f0905ad;
    public static final int std_name_tv = 0x7f0905ae;
    public static final int step_view0 = 0x7f0905af;
    public static final int steps_indicator = 0x7f0905b0;
    public static final int stocknumber = 0x7f0905b1;
    public static final int stop = 0x7f0905b2;
    public static final int storeNameTv = 0x7f0905b3;
    public static final int stretch = 0x7f0905b4;
    public static final int stroke = 0x7f0905b5;
    public static final int stype = 0x7f0905b6;
    public static final int submenuarrow = 0x7f0905b7;
    public static final int submit_area = 0x7f0905b8;
    public static final int superprice = 0x7f0905b9;
    public static final int surplus_tv = 0x7f0905ba;
    public static final int sv_root_view = 0x7f0905bb;
    public static final int sv_search_by_name = 0x7f0905bc;
    public static final int swich_button = 0x7f0905bd;
    public static final int swich_righttitle = 0x7f0905be;
    public static final int swing_card = 0x7f0905bf;
    public static final int swipe_refresh = 0x7f0905c0;
    public static final int switch_btn = 0x7f0905c1;
    public static final int switch_can_order = 0x7f0905c2;
    /**
     * tabMode, tab_bar, tab_container and tabitem_today take 0x7f0905c3 to 0x7f0905c6, followed by
     * tablayout_date and tablayout_type.
     */
    public static final int tabMode = 0x7f0905c3;
    public static final int tab_bar = 0x7f0905c4;
    public static final int tab_container = 0x7f0905c5;
    public static final int tabitem_today = 0x7f0905c6;
    public static final int tablayout_date = 0x7f0905c7;
    public static final int tablayout_type = 0x7f0905c8;
    public static final int tag_accessibility_actions = 0x7f0905c9;
    public static final int tag_accessibility_clickable_spans = 0x7f0905ca;
    public static final int tag_accessibility_heading = 0x7f0905cb;
    public static final int tag_accessibility_pane_title = 0x7f0905cc;
    /**
     * tag_end_date (0x7f0905cd) and tag_start_date (0x7f0905cf) are not adjacent:
     * tag_screen_reader_focusable (0x7f0905ce) sorts between them.
     */
    public static final int tag_end_date = 0x7f0905cd;
    public static final int tag_screen_reader_focusable = 0x7f0905ce;
    public static final int tag_start_date = 0x7f0905cf;
    public static final int tag_transition_group = 0x7f0905d0;
    public static final int tag_unhandled_key_event_manager = 0x7f0905d1;
    public static final int tag_unhandled_key_listeners = 0x7f0905d2;
    public static final int taxesLl = 0x7f0905d3;
    public static final int taxesTv = 0x7f0905d4;
    /**
     * text (0x7f0905d5) is followed directly by text2 (0x7f0905d6); no text1 is declared.
     */
    public static final int text = 0x7f0905d5;
    public static final int text2 = 0x7f0905d6;
    public static final int textSpacerNoButtons = 0x7f0905d7;
    public static final int textSpacerNoTitle = 0x7f0905d8;
    public static final int textStart = 0x7f0905d9;
    /**
     * textView and textView1 to textView6, with textView22 after textView2, take 0x7f0905da to
     * 0x7f0905e1, eight constants in all.
     */
    public static final int textView = 0x7f0905da;
    public static final int textView1 = 0x7f0905db;
    public static final int textView2 = 0x7f0905dc;
    public static final int textView22 = 0x7f0905dd;
    public static final int textView3 = 0x7f0905de;
    public static final int textView4 = 0x7f0905df;
    public static final int textView5 = 0x7f0905e0;
    public static final int textView6 = 0x7f0905e1;
    public static final int text_input_password_toggle = 0x7f0905e2;
    public static final int text_order = 0x7f0905e3;
    public static final int text_paren_order = 0x7f0905e4;
    public static final int text_spinner = 0x7f0905e5;
    public static final int text_view_spinner = 0x7f0905e6;
    public static final int textinput_counter = 0x7f0905e7;
    public static final int textinput_error = 0x7f0905e8;
    public static final int textinput_helper_text = 0x7f0905e9;
    public static final int textview_common_sort_center = 0x7f0905ea;
    public static final int textview_common_sort_left = 0x7f0905eb;
    public static final int third_app_dl_progress_text = 0x7f0905ec;
    public static final int third_app_dl_progressbar = 0x7f0905ed;
    public static final int third_app_warn_text = 0x7f0905ee;
    public static final int three = 0x7f0905ef;
    public static final int threel = 0x7f0905f0;
    public static final int time = 0x7f0905f1;
    public static final int timeTv = 0x7f0905f2;
    /**
     * time_picker (0x7f0905f3) and timepicker (0x7f0905f4) are separate values.
     */
    public static final int time_picker = 0x7f0905f3;
    public static final int timepicker = 0x7f0905f4;
    public static final int timestamp = 0x7f0905f5;
    public static final int tips = 0x7f0905f6;
    public static final int tips2 = 0x7f0905f7;
    public static final int tips3 = 0x7f0905f8;
    public static final int tishi = 0x7f0905f9;
    public static final int tishi1 = 0x7f0905fa;
    public static final int tishi111 = 0x7f0905fb;
    /**
     * title and its numbered forms title1, title11, title2, title22, title3, title33 and title4
     * fill 0x7f0905fc to 0x7f090603. title4 is 7 above title, the same spacing as right4 above
     * right.
     */
    public static final int title = 0x7f0905fc;
    public static final int title1 = 0x7f0905fd;
    public static final int title11 = 0x7f0905fe;
    public static final int title2 = 0x7f0905ff;
    public static final int title22 = 0x7f090600;
    public static final int title3 = 0x7f090601;
    public static final int title33 = 0x7f090602;
    public static final int title4 = 0x7f090603;
    public static final int titleDividerNoCustom = 0x7f090604;
    public static final int titleTv = 0x7f090605;
    public static final int title_bar = 0x7f090606;
    public static final int title_behind = 0x7f090607;
    /**
     * title_behind and title_behind_wheel (0x7f090607, 0x7f090608) and title_front and
     * title_front_wheel (0x7f090611, 0x7f090612) each form an adjacent pair.
     */
    public static final int title_behind_wheel = 0x7f090608;
    public static final int title_brand = 0x7f090609;
    public static final int title_car_body = 0x7f09060a;
    public static final int title_car_series = 0x7f09060b;
    public static final int title_content = 0x7f09060c;
    public static final int title_drive_form = 0x7f09060d;
    public static final int title_engine_model = 0x7f09060e;
    public static final int title_engine_number = 0x7f09060f;
    public static final int title_env_standard = 0x7f090610;
    public static final int title_front = 0x7f090611;
    public static final int title_front_wheel = 0x7f090612;
    public static final int title_fuel_type = 0x7f090613;
    public static final int title_left_name = 0x7f090614;
    public static final int title_name = 0x7f090615;
    public static final int title_new_price = 0x7f090616;
    public static final int title_oem_abbrebiation = 0x7f090617;
    public static final int title_picture_text_add = 0x7f090618;
    public static final int title_platform = 0x7f090619;
    public static final int title_right_name = 0x7f09061a;
    public static final int title_summary = 0x7f09061b;
    public static final int title_template = 0x7f09061c;
    public static final int title_transmission = 0x7f09061d;
    public static final int title_transmission_type = 0x7f09061e;
    public static final int title_tv = 0x7f09061f;
    public static final int title_variant_sop = 0x7f090620;
    public static final int title_vehicle_configuration = 0x7f090621;
    public static final int title_vehicle_made_date = 0x7f090622;
    public static final int to_top = 0x7f090623;
    public static final int toggle = 0x7f090624;
    public static final int tongjiIv = 0x7f090625;
    public static final int tongyi = 0x7f090626;
    public static final int tool_title = 0x7f090627;
    public static final int toolbar = 0x7f090628;
    /**
     * toolbar, toolbar2 and toolbar_title take 0x7f090628 to 0x7f09062a.
     */
    public static final int toolbar2 = 0x7f090629;
    public static final int toolbar_title = 0x7f09062a;
    /**
     * top, topLayout, topPanel, top_lv, top_rl and top_view take 0x7f09062b to 0x7f090630 in one
     * run.
     */
    public static final int top = 0x7f09062b;
    public static final int topLayout = 0x7f09062c;
    public static final int topPanel = 0x7f09062d;
    public static final int top_lv = 0x7f09062e;
    public static final int top_rl = 0x7f09062f;
    public static final int top_view = 0x7f090630;
    public static final int total1 = 0x7f090631;
    public static final int touch_outside = 0x7f090632;
    /**
     * transitionToEnd and transitionToStart (0x7f090633, 0x7f090634) precede the five transition_
     * names, which run up to 0x7f090639.
     */
    public static final int transitionToEnd = 0x7f090633;
    public static final int transitionToStart = 0x7f090634;
    public static final int transition_current_scene = 0x7f090635;
    public static final int transition_layout_save = 0x7f090636;
    public static final int transition_position = 0x7f090637;
    public static final int transition_scene_layoutid_cache = 0x7f090638;
    public static final int transition_transform = 0x7f090639;
    public static final int triangle = 0x7f09063a;
    /**
     * tvContent to tvTopLine (0x7f09063b to 0x7f09063f) come before tv_GradeName (0x7f090640). The
     * capitalised tv_ names up to tv_Sort (0x7f090648) come before tv_ack (0x7f090649).
     */
    public static final int tvContent = 0x7f09063b;
    public static final int tvDot = 0x7f09063c;
    public static final int tvSubmit = 0x7f09063d;
    public static final int tvTitle = 0x7f09063e;
    public static final int tvTopLine = 0x7f09063f;
    public static final int tv_GradeName = 0x7f090640;
    public static final int tv_OE = 0x7f090641;
    public static final int tv_OEM = 0x7f090642;
    public static final int tv_PayMode = 0x7f090643;
    public static final int tv_Person = 0x7f090644;
    public static final int tv_QA = 0x7f090645;
    public static final int tv_Result = 0x7f090646;
    public static final int tv_SN = 0x7f090647;
    public static final int tv_Sort = 0x7f090648;
    public static final int tv_ack = 0x7f090649;
    public static final int tv_acount = 0x7f09064a;
    public static final int tv_adapter_car_type = 0x7f09064b;
    public static final int tv_add = 0x7f09064c;
    public static final int tv_addPrice = 0x7f09064d;
    public static final int tv_add_good = 0x7f09064e;
    public static final int tv_add_time = 0x7f09064f;
    public static final int tv_address = 0x7f090650;
    public static final int tv_address_code = 0x7f090651;
    public static final int tv_addtion = 0x7f090652;
    public static final int tv_adress = 0x7f090653;
    public static final int tv_all_money = 0x7f090654;
    public static final int tv_amount = 0x7f090655;
    public static final int tv_answerSum = 0x7f090656;
    public static final int tv_area = 0x7f090657;
    /**
     * tv_askForPriceSum (0x7f090658) and tv_askforpriceSum (0x7f090659) differ only in the case of
     * two letters and are different constants.
     */
    public static final int tv_askForPriceSum = 0x7f090658;
    public static final int tv_askforpriceSum = 0x7f090659;
    public static final int tv_availablebal = 0x7f09065a;
    public static final int tv_avgTime = 0x7f09065b;
    public static final int tv_back_list = 0x7f09065c;
    public static final int tv_balance = 0x7f09065d;
    public static final int tv_band_name = 0x7f09065e;
    public static final int tv_bar = 0x7f09065f;
    public static final int tv_beiyongPhone = 0x7f090660;
    public static final int tv_beizhu = 0x7f090661;
    public static final int tv_bh = 0x7f090662;
    public static final int tv_big_image = 0x7f090663;
    public static final int tv_brand = 0x7f090664;
    public static final int tv_brandName = 0x7f090665;
    public static final int tv_brand_name = 0x7f090666;
    public static final int tv_button = 0x7f090667;
    public static final int tv_buttont1 = 0x7f090668;
    public static final int tv_buttont2 = 0x7f090669;
    public static final int tv_buyCompany = 0x7f09066a;
    public static final int tv_buyMobile = 0x7f09066b;
    public static final int tv_buyPerson = 0x7f09066c;
    public static final int tv_buy_now_num = 0x7f09066d;
    public static final int tv_buyadress = 0x7f09066e;
    public static final int tv_c = 0x7f09066f;
    public static final int tv_call_monitor = 0x7f090670;
    public static final int tv_call_server = 0x7f090671;
    public static final int tv_call_state = 0x7f090672;
    public static final int tv_calling_duration = 0x7f090673;
    public static final int tv_cancel = 0x7f090674;
    public static final int tv_cancel_order = 0x7f090675;
    public static final int tv_car_detail = 0x7f090676;
    public static final int tv_car_frame_num = 0x7f090677;
    public static final int tv_car_jia_number = 0x7f090678;
    public static final int tv_car_model = 0x7f090679;
    public static final int tv_car_module = 0x7f09067a;
    public static final int tv_car_name = 0x7f09067b;
    public static final int tv_car_title = 0x7f09067c;
    public static final int tv_car_type = 0x7f09067d;
    public static final int tv_chatcontent = 0x7f09067e;
    public static final int tv_child_name = 0x7f09067f;
    public static final int tv_child_title = 0x7f090680;
    public static final int tv_chulijieguo = 0x7f090681;
    public static final int tv_classfiy = 0x7f090682;
    public static final int tv_clean = 0x7f090683;
    public static final int tv_client_adress = 0x7f090684;
    public static final int tv_client_mobile = 0x7f090685;
    public static final int tv_client_name = 0x7f090686;
    public static final int tv_collectionPayment = 0x7f090687;
    public static final int tv_comment = 0x7f090688;
    public static final int tv_common_style = 0x7f090689;
    public static final int tv_companyAdress = 0x7f09068a;
    public static final int tv_companyName = 0x7f09068b;
    public static final int tv_companyname = 0x7f09068c;
    public static final int tv_confirm = 0x7f09068d;
    public static final int tv_confirm_address = 0x7f09068e;
    public static final int tv_confirm_coupon = 0x7f09068f;
    public static final int tv_confirm_name = 0x7f090690;
    public static final int tv_confirm_phone = 0x7f090691;
    public static final int tv_confirm_time = 0x7f090692;
    public static final int tv_conform = 0x7f090693;
    public static final int tv_connect_errormsg = 0x7f090694;
    public static final int tv_connect_name = 0x7f090695;
    public static final int tv_consignerstyle = 0x7f090696;
    public static final int tv_contact_details = 0x7f090697;
    public static final int tv_contast = 0x7f090698;
    public static final int tv_content = 0x7f090699;
    public static final int tv_conti = 0x7f09069a;
    public static final int tv_copy = 0x7f09069b;
    public static final int tv_copy_return_sn = 0x7f09069c;
    public static final int tv_copy_sn = 0x7f09069d;
    /**
     * tv_coupon_invoice (0x7f09069e) is followed directly by tv_coupon_invoice_look (0x7f09069f).
     */
    public static final int tv_coupon_invoice = 0x7f09069e;
    public static final int tv_coupon_invoice_look = 0x7f09069f;
    public static final int tv_coupon_money = 0x7f0906a0;
    public static final int tv_coupon_num = 0x7f0906a1;
    public static final int tv_coupon_price2 = 0x7f0906a2;
    public static final int tv_coupon_used = 0x7f0906a3;
    public static final int tv_creat_time = 0x7f0906a4;
    public static final int tv_create = 0x7f0906a5;
    public static final int tv_ctime = 0x7f0906a6;
    public static final int tv_current_progress = 0x7f0906a7;
    public static final int tv_custmsty = 0x7f0906a8;
    public static final int tv_custombergrdle = 0x7f0906a9;
    public static final int tv_customberstype = 0x7f0906aa;
    public static final int tv_customerSum = 0x7f0906ab;
    public static final int tv_customerTitle = 0x7f0906ac;
    public static final int tv_date = 0x7f0906ad;
    public static final int tv_deive_company = 0x7f0906ae;
    public static final int tv_deive_sn = 0x7f0906af;
    public static final int tv_deive_time = 0x7f0906b0;
    public static final int tv_del = 0x7f0906b1;
    public static final int tv_delece = 0x7f0906b2;
    public static final int tv_delivered = 0x7f0906b3;
    public static final int tv_detail_title = 0x7f0906b4;
    public static final int tv_details = 0x7f0906b5;
    public static final int tv_details_overflow = 0x7f0906b6;
    public static final int tv_down = 0x7f0906b7;
    public static final int tv_downwork = 0x7f0906b8;
    public static final int tv_edit = 0x7f0906b9;
    public static final int tv_editor = 0x7f0906ba;
    public static final int tv_employeeName = 0x7f0906bb;
    public static final int tv_end_date = 0x7f0906bc;
    public static final int tv_enquirySum = 0x7f0906bd;
    public static final int tv_enquiry_id = 0x7f0906be;
    /**
     * tv_event1 to tv_event3 take 0x7f0906bf to 0x7f0906c1; ll_tv_events is a separate constant at
     * 0x7f090388.
     */
    public static final int tv_event1 = 0x7f0906bf;
    public static final int tv_event2 = 0x7f0906c0;
    public static final int tv_event3 = 0x7f0906c1;
    public static final int tv_factory_name = 0x7f0906c2;
    public static final int tv_fh = 0x7f0906c3;
    public static final int tv_file_name = 0x7f0906c4;
    public static final int tv_file_size = 0x7f0906c5;
    public static final int tv_file_state = 0x7f0906c6;
    public static final int tv_finish = 0x7f0906c7;
    public static final int tv_fsh = 0x7f0906c8;
    public static final int tv_function = 0x7f0906c9;
    public static final int tv_function_name = 0x7f0906ca;
    public static final int tv_good_acount = 0x7f0906cb;
    public static final int tv_good_bar_code = 0x7f0906cc;
    public static final int tv_good_code = 0x7f0906cd;
    public static final int tv_good_name = 0x7f0906ce;
    public static final int tv_good_num = 0x7f0906cf;
    public static final int tv_good_price = 0x7f0906d0;
    public static final int tv_good_title = 0x7f0906d1;
    public static final int tv_good_total_money = 0x7f0906d2;
    public static final int tv_goods_OE = 0x7f0906d3;
    public static final int tv_goods_code = 0x7f0906d4;
    public static final int tv_goods_num = 0x7f0906d5;
    public static final int tv_goods_total_price = 0x7f0906d6;
    public static final int tv_goods_type = 0x7f0906d7;
    public static final int tv_goods_unit = 0x7f0906d8;
    public static final int tv_goodsnumber = 0x7f0906d9;
    public static final int tv_goodsstate = 0x7f0906da;
    /**
     * tv_group_id, tv_group_nick and tv_group_owner each sit right before their _value forms,
     * filling 0x7f0906db to 0x7f0906e0 in three pairs.
     */
    public static final int tv_group_id = 0x7f0906db;
    public static final int tv_group_id_value = 0x7f0906dc;
    public static final int tv_group_nick = 0x7f0906dd;
    public static final int tv_group_nick_value = 0x7f0906de;
    public static final int tv_group_owner = 0x7f0906df;
    public static final int tv_group_owner_value = 0x7f0906e0;
    public static final int tv_gv_add = 0x7f0906e1;
    public static final int tv_gv_url = 0x7f0906e2;
    public static final int tv_hasnote = 0x7f0906e3;
    public static final int tv_img_title = 0x7f0906e4;
    public static final int tv_index = 0x7f0906e5;
    public static final int tv_info = 0x7f0906e6;
    public static final int tv_insurance = 0x7f0906e7;
    public static final int tv_invoice = 0x7f0906e8;
    public static final int tv_is_p2p = 0x7f0906e9;
    public static final int tv_item = 0x7f0906ea;
    public static final int tv_length = 0x7f0906eb;
    public static final int tv_line = 0x7f0906ec;
    public static final int tv_lineName = 0x7f0906ed;
    public static final int tv_location = 0x7f0906ee;
    public static final int tv_log_name = 0x7f0906ef;
    public static final int tv_logistics = 0x7f0906f0;
    public static final int tv_logo = 0x7f0906f1;
    public static final int tv_logs = 0x7f0906f2;
    public static final int tv_make_code = 0x7f0906f3;
    public static final int tv_mall_details_small_name = 0x7f0906f4;
    public static final int tv_manage = 0x7f0906f5;
    public static final int tv_manage_name = 0x7f0906f6;
    public static final int tv_match_style = 0x7f0906f7;
    /**
     * tv_mobile (0x7f0906f8) and tv_moblile (0x7f0906f9) are adjacent, separate constants.
     */
    public static final int tv_mobile = 0x7f0906f8;
    public static final int tv_moblile = 0x7f0906f9;
    public static final int tv_modelName = 0x7f0906fa;
    public static final int tv_model_info = 0x7f0906fb;
    public static final int tv_name = 0x7f0906fc;
    public static final int tv_name_abstract = 0x7f0906fd;
    public static final int tv_name_overflow = 0x7f0906fe;
    public static final int tv_network_status = 0x7f0906ff;
    public static final int tv_nick = 0x7f090700;
    public static final int tv_noQuotation = 0x7f090701;
    public static final int tv_no_rec_money = 0x7f090702;
    public static final int tv_nor_name = 0x7f090703;
    public static final int tv_num = 0x7f090704;
    public static final int tv_number = 0x7f090705;
    public static final int tv_oe = 0x7f090706;
    public static final int tv_oe_name = 0x7f090707;
    public static final int tv_official_name = 0x7f090708;
    public static final int tv_ok = 0x7f090709;
    public static final int tv_one = 0x7f09070a;
    public static final int tv_order = 0x7f09070b;
    public static final int tv_orderAmount = 0x7f09070c;
    public static final int tv_orderMoney = 0x7f09070d;
    public static final int tv_orderRates = 0x7f09070e;
    /**
     * tv_orderSN (0x7f09070f), tv_orderSn (0x7f090710) and tv_order_sn (0x7f090716) are all
     * distinct. 'N' (0x4E) is below 'n' (0x6E), and both are below the '_' form only after
     * "tv_order".
     */
    public static final int tv_orderSN = 0x7f09070f;
    public static final int tv_orderSn = 0x7f090710;
    public static final int tv_orderSum = 0x7f090711;
    public static final int tv_order_contact = 0x7f090712;
    public static final int tv_order_customer = 0x7f090713;
    public static final int tv_order_money = 0x7f090714;
    public static final int tv_order_remark = 0x7f090715;
    public static final int tv_order_sn = 0x7f090716;
    public static final int tv_order_status = 0x7f090717;
    public static final int tv_order_time = 0x7f090718;
    public static final int tv_order_total_money = 0x7f090719;
    public static final int tv_ordermoney = 0x7f09071a;
    public static final int tv_ordernumber = 0x7f09071b;
    public static final int tv_ordersToDay = 0x7f09071c;
    public static final int tv_orderstate = 0x7f09071d;
    public static final int tv_ordertime = 0x7f09071e;
    public static final int tv_ordr_copy = 0x7f09071f;
    public static final int tv_overstockedDiscount = 0x7f090720;
    public static final int tv_overstockedTel = 0x7f090721;
    public static final int tv_part_code = 0x7f090722;
    public static final int tv_part_name = 0x7f090723;
    public static final int tv_part_picture_num = 0x7f090724;
    public static final int tv_part_remark = 0x7f090725;
    public static final int tv_part_std_name = 0x7f090726;
    public static final int tv_pay_date = 0x7f090727;
    public static final int tv_pay_money = 0x7f090728;
    public static final int tv_pay_now = 0x7f090729;
    public static final int tv_pay_real = 0x7f09072a;
    public static final int tv_pay_right_now = 0x7f09072b;
    public static final int tv_pay_sn = 0x7f09072c;
    public static final int tv_pay_state = 0x7f09072d;
    public static final int tv_payby = 0x7f09072e;
    public static final int tv_payment = 0x7f09072f;
    public static final int tv_paystate = 0x7f090730;
    public static final int tv_paytype = 0x7f090731;
    public static final int tv_peisong_tel = 0x7f090732;
    public static final int tv_person = 0x7f090733;
    public static final int tv_person_name = 0x7f090734;
    /**
     * tv_phoneNumber, tv_phone_number and tv_phonenumber take 0x7f090735 to 0x7f090737, three
     * values for one set of letters.
     */
    public static final int tv_phoneNumber = 0x7f090735;
    public static final int tv_phone_number = 0x7f090736;
    public static final int tv_phonenumber = 0x7f090737;
    public static final int tv_photo_count = 0x7f090738;
    public static final int tv_photo_desc = 0x7f090739;
    public static final int tv_photo_index = 0x7f09073a;
    public static final int tv_photo_name = 0x7f09073b;
    public static final int tv_plate = 0x7f09073c;
    public static final int tv_platm_name = 0x7f09073d;
    public static final int tv_price = 0x7f09073e;
    public static final int tv_price1 = 0x7f09073f;
    public static final int tv_price_tactics = 0x7f090740;
    public static final int tv_print_barCode = 0x7f090741;
    public static final int tv_print_note = 0x7f090742;
    public static final int tv_product_act = 0x7f090743;
    public static final int tv_product_code = 0x7f090744;
    public static final int tv_product_type = 0x7f090745;
    public static final int tv_proverb = 0x7f090746;
    public static final int tv_qualityFrom = 0x7f090747;
    public static final int tv_quotedPrice = 0x7f090748;
    public static final int tv_qxdd = 0x7f090749;
    public static final int tv_ragular_bus = 0x7f09074a;
    public static final int tv_rec_money = 0x7f09074b;
    public static final int tv_receivableAmount = 0x7f09074c;
    public static final int tv_receiveAddress = 0x7f09074d;
    public static final int tv_receiveName = 0x7f09074e;
    public static final int tv_receiveTel1 = 0x7f09074f;
    public static final int tv_receiveTel2 = 0x7f090750;
    public static final int tv_receive_adress = 0x7f090751;
    public static final int tv_receive_factory_name = 0x7f090752;
    public static final int tv_receive_mobile = 0x7f090753;
    public static final int tv_receive_name = 0x7f090754;
    public static final int tv_relevance_brand = 0x7f090755;
    public static final int tv_remark = 0x7f090756;
    public static final int tv_remark_title_tv = 0x7f090757;
    public static final int tv_reportPrice = 0x7f090758;
    /**
     * tv_resest (0x7f090759) and tv_reset (0x7f09075a) are adjacent and distinct.
     */
    public static final int tv_resest = 0x7f090759;
    public static final int tv_reset = 0x7f09075a;
    public static final int tv_returnMoney = 0x7f09075b;
    public static final int tv_returnNumber = 0x7f09075c;
    public static final int tv_returnOfOrder = 0x7f09075d;
    public static final int tv_return_state = 0x7f09075e;
    public static final int tv_salesstyle = 0x7f09075f;
    public static final int tv_save = 0x7f090760;
    public static final int tv_scan = 0x7f090761;
    public static final int tv_search = 0x7f090762;
    public static final int tv_search_date = 0x7f090763;
    public static final int tv_search_status = 0x7f090764;
    public static final int tv_select_brand_name = 0x7f090765;
    public static final int tv_select_remark = 0x7f090766;
    public static final int tv_select_zhibao = 0x7f090767;
    public static final int tv_selectpackage = 0x7f090768;
    public static final int tv_self_code = 0x7f090769;
    public static final int tv_self_code_oe = 0x7f09076a;
    public static final int tv_self_name = 0x7f09076b;
    public static final int tv_self_send = 0x7f09076c;
    public static final int tv_send = 0x7f09076d;
    public static final int tv_send_adress = 0x7f09076e;
    public static final int tv_send_copy = 0x7f09076f;
    public static final int tv_send_desc = 0x7f090770;
    public static final int tv_send_factory_name = 0x7f090771;
    public static final int tv_send_mobile = 0x7f090772;
    public static final int tv_send_name = 0x7f090773;
    public static final int tv_send_person = 0x7f090774;
    public static final int tv_send_price_new = 0x7f090775;
    public static final int tv_send_time = 0x7f090776;
    public static final int tv_sender = 0x7f090777;
    public static final int tv_service = 0x7f090778;
    public static final int tv_shipment_fee = 0x7f090779;
    public static final int tv_shipment_price = 0x7f09077a;
    /**
     * tv_shop_disccount (0x7f09077b) and tv_shop_discount (0x7f09077c) are separate constants.
     */
    public static final int tv_shop_disccount = 0x7f09077b;
    public static final int tv_shop_discount = 0x7f09077c;
    public static final int tv_shop_grade = 0x7f09077d;
    public static final int tv_shop_name = 0x7f09077e;
    public static final int tv_shop_scope = 0x7f09077f;
    public static final int tv_shop_search_cancle = 0x7f090780;
    public static final int tv_shop_title = 0x7f090781;
    public static final int tv_shopcar_clear = 0x7f090782;
    public static final int tv_shopcart_close = 0x7f090783;
    public static final int tv_shopcart_status = 0x7f090784;
    public static final int tv_shtg = 0x7f090785;
    public static final int tv_signStatusValue = 0x7f090786;
    public static final int tv_sign_time = 0x7f090787;
    public static final int tv_source_name = 0x7f090788;
    public static final int tv_start_date = 0x7f090789;
    /**
     * tv_state, tv_state1 and tv_state_name take 0x7f09078a to 0x7f09078c.
     */
    public static final int tv_state = 0x7f09078a;
    public static final int tv_state1 = 0x7f09078b;
    public static final int tv_state_name = 0x7f09078c;
    public static final int tv_status = 0x7f09078d;
    public static final int tv_status_name = 0x7f09078e;
    public static final int tv_storage = 0x7f09078f;
    public static final int tv_store_inform = 0x7f090790;
    public static final int tv_store_number = 0x7f090791;
    public static final int tv_store_state = 0x7f090792;
    /**
     * tv_stumit (0x7f090793) and tv_submit (0x7f090794) are adjacent but different values.
     */
    public static final int tv_stumit = 0x7f090793;
    public static final int tv_submit = 0x7f090794;
    public static final int tv_subtraction = 0x7f090795;
    public static final int tv_supplier = 0x7f090796;
    public static final int tv_tab_title = 0x7f090797;
    public static final int tv_tel = 0x7f090798;
    public static final int tv_tel_num = 0x7f090799;
    public static final int tv_text = 0x7f09079a;
    public static final int tv_thrid_send = 0x7f09079b;
    public static final int tv_time = 0x7f09079c;
    public static final int tv_tips = 0x7f09079d;
    public static final int tv_title = 0x7f09079e;
    public static final int tv_title_brand = 0x7f09079f;
    public static final int tv_title_child_horizontal = 0x7f0907a0;
    public static final int tv_title_horizontal = 0x7f0907a1;
    public static final int tv_title_overflow = 0x7f0907a2;
    public static final int tv_title_type = 0x7f0907a3;
    public static final int tv_toQuote = 0x7f0907a4;
    public static final int tv_toSendOrder = 0x7f0907a5;
    /**
     * tv_total_money to tv_total_price2 fill 0x7f0907a6 to 0x7f0907aa, with tv_total_price2
     * directly after tv_total_price.
     */
    public static final int tv_total_money = 0x7f0907a6;
    public static final int tv_total_num = 0x7f0907a7;
    public static final int tv_total_part = 0x7f0907a8;
    public static final int tv_total_price = 0x7f0907a9;
    public static final int tv_total_price2 = 0x7f0907aa;
    public static final int tv_transactionAmount = 0x7f0907ab;
    public static final int tv_transationcompy = 0x7f0907ac;
    public static final int tv_transationdate = 0x7f0907ad;
    public static final int tv_transportCharge = 0x7f0907ae;
    public static final int tv_twaitReceivingOrder = 0x7f0907af;
    public static final int tv_up = 0x7f0907b0;
    public static final int tv_upwork = 0x7f0907b1;
    public static final int tv_userid = 0x7f0907b2;
    /**
     * tv_version, tv_versions and tv_versionss take 0x7f0907b3 to 0x7f0907b5, each one letter
     * longer than the last.
     */
    public static final int tv_version = 0x7f0907b3;
    public static final int tv_versions = 0x7f0907b4;
    public static final int tv_versionss = 0x7f0907b5;
    public static final int tv_vin = 0x7f0907b6;
    public static final int tv_watch = 0x7f0907b7;
    public static final int tv_wuliu_name = 0x7f0907b8;
    public static final int tv_wuliu_order = 0x7f0907b9;
    public static final int tv_xgdd = 0x7f0907ba;
    public static final int tv_xiang = 0x7f0907bb;
    public static final int tv_xx_num = 0x7f0907bc;
    public static final int tv_youhui_money = 0x7f0907bd;
    public static final int tv_yunfei = 0x7f0907be;
    public static final int tv_zd = 0x7f0907bf;
    public static final int tv_zfb_sn = 0x7f0907c0;
    public static final int tv_zhibao = 0x7f0907c1;
    public static final int tv_zida_send = 0x7f0907c2;
    public static final int tv_zz = 0x7f0907c3;
    /**
     * two, at 0x7f0907c4, follows the last tv_ name because "tv" is below "tw".
     */
    public static final int two = 0x7f0907c4;
    public static final int txt_cancel = 0x7f0907c5;
    public static final int txt_title = 0x7f0907c6;
    public static final int txv_message = 0x7f0907c7;
    /**
     * unReadCountTv (0x7f0907c8) comes before unchecked (0x7f0907c9) because 'R' is below 'c'. The
     * unread_ names follow at 0x7f0907cc and 0x7f0907cd.
     */
    public static final int unReadCountTv = 0x7f0907c8;
    public static final int unchecked = 0x7f0907c9;
    public static final int uniform = 0x7f0907ca;
    public static final int unlabeled = 0x7f0907cb;
    public static final int unread_address_number = 0x7f0907cc;
    public static final int unread_msg_number = 0x7f0907cd;
    public static final int until = 0x7f0907ce;
    public static final int up = 0x7f0907cf;
    public static final int update_blacklist = 0x7f0907d0;
    public static final int update_contacts = 0x7f0907d1;
    public static final int update_groups = 0x7f0907d2;
    public static final int upush_notification1 = 0x7f0907d3;
    public static final int upush_notification2 = 0x7f0907d4;
    public static final int useLogo = 0x7f0907d5;
    /**
     * userName (0x7f0907d6) and username (0x7f0907d7) differ only in case and have different
     * values.
     */
    public static final int userName = 0x7f0907d6;
    public static final int username = 0x7f0907d7;
    public static final int vPager = 0x7f0907d8;
    public static final int v_line = 0x7f0907d9;
    public static final int vehiclePartsItem = 0x7f0907da;
    public static final int version_layout = 0x7f0907db;
    public static final int version_textview = 0x7f0907dc;
    public static final int versioncode = 0x7f0907dd;
    public static final int viewGroup = 0x7f0907de;
    public static final int viewPager = 0x7f0907df;
    public static final int view_all_record = 0x7f0907e0;
    public static final int view_offset_helper = 0x7f0907e1;
    public static final int view_quality_select = 0x7f0907e2;
    public static final int viewfinder_view = 0x7f0907e3;
    public static final int visible = 0x7f0907e4;
    public static final int voice_recorder = 0x7f0907e5;
    public static final int vp_home = 0x7f0907e6;
    public static final int vp_photos = 0x7f0907e7;
    public static final int warning_view = 0x7f0907e8;
    public static final int warranty = 0x7f0907e9;
    /**
     * webView, webView1 and webview take 0x7f0907ea to 0x7f0907ec; webView and webview are not
     * interchangeable.
     */
    public static final int webView = 0x7f0907ea;
    public static final int webView1 = 0x7f0907eb;
    public static final int webview = 0x7f0907ec;
    public static final int weizhi_fanhui = 0x7f0907ed;
    public static final int welcome_word = 0x7f0907ee;
    public static final int whl_city = 0x7f0907ef;
    public static final int whl_district = 0x7f0907f0;
    public static final int whl_province = 0x7f0907f1;
    public static final int withText = 0x7f0907f2;
    public static final int wrap = 0x7f0907f3;
    public static final int wrap_content = 0x7f0907f4;
    public static final int writeSendMessageTv = 0x7f0907f5;
    /**
     * wuliu, wuliu_name, wuliu_name_tv, wuliu_type and wuliu_type_tv take 0x7f0907f6 to
     * 0x7f0907fa, ahead of wuliuback (0x7f0907fb), because '_' is below 'b'.
     */
    public static final int wuliu = 0x7f0907f6;
    public static final int wuliu_name = 0x7f0907f7;
    public static final int wuliu_name_tv = 0x7f0907f8;
    public static final int wuliu_type = 0x7f0907f9;
    public static final int wuliu_type_tv = 0x7f0907fa;
    public static final int wuliuback = 0x7f0907fb;
    public static final int wwwwww = 0x7f0907fc;
    public static final int xTitleTv = 0x7f0907fd;
    public static final int xiaoji = 0x7f0907fe;
    public static final int xun_name = 0x7f0907ff;
    public static final int xun_rl = 0x7f090800;
    public static final int xun_tiem = 0x7f090801;
    /**
     * xxxx, xxxxxx and xxxxxxx take 0x7f090802 to 0x7f090804; a shorter run of the same letter
     * sorts first.
     */
    public static final int xxxx = 0x7f090802;
    public static final int xxxxxx = 0x7f090803;
    public static final int xxxxxxx = 0x7f090804;
    public static final int yTitleTv = 0x7f090805;
    public static final int ye_wu_zhu_guan = 0x7f090806;
    public static final int year = 0x7f090807;
    public static final int yingshouIv = 0x7f090808;
    public static final int yuangongIv = 0x7f090809;
    public static final int zhandian = 0x7f09080a;
    public static final int zhangqileixingTv = 0x7f09080b;
    public static final int zhengyi_tv = 0x7f09080c;
    public static final int zhifufangshi = 0x7f09080d;
    public static final int zhifufanshiTv = 0x7f09080e;
    /**
     * zhinengIv holds the highest value, 0x7f09080f. That is position 0x80f = 2063, the last of
     * 2064 positions counted from 0.
     */
    public static final int zhinengIv = 0x7f09080f;

    /**
     * With this as the only constructor, new R$id() compiles nowhere outside this class, so no
     * instance can exist and every member is reached statically.
     */
    private R$id() {
    }
}
