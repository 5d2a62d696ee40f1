package com.quavanix.ebook;

/**
 * The app's resource ids, joined from the first commit's R.java and its top-level R$anim,
 * R$layout, ... classes under the names that the code reads (layout_a and layoutA are R.layout.a
 * and R.layout.A), every number kept. Names that the code reads and that had no number take new
 * ones after the given ones. res/values/public.xml pins each name that has a resource to its
 * number (build/pin.py writes it from this file), so that the table and the code agree.
 */
public final class R {
    /**
     * Each value packs three parts, 0xPPTTEEEE: package byte 0x7f, type byte 0x02 for this class (0x01 in the
     * first commit; Debian's aapt needs attr as the first type, so anim moved to 0x02 and attr to 0x01), and
     * a 16-bit entry index. The field name is that hex, e.g. 0x7f01000c = 2130771980.
     */
    public static final class anim {
        /**
         * Fields are static but not final, so they are not compile-time constants and cannot be used
         * as switch case labels.
         */
        public static int anim_7f01000c = 2130837516;
        public static int anim_7f01000d = 2130837517;
        public static int anim_7f01000e = 2130837518;
        public static int anim_7f01000f = 2130837519;
        public static int anim_7f010010 = 2130837520;
        public static int anim_7f010011 = 2130837521;
        public static int anim_7f010012 = 2130837522;
        public static int anim_7f010013 = 2130837523;
        public static int anim_7f010016 = 2130837526;
        public static int anim_7f010017 = 2130837527;
        public static int anim_7f010034 = 2130837556;
        public static int anim_7f010048 = 2130837576;
        public static int anim_7f010049 = 2130837577;
        // read by the code, no number given: numbered after the given ones
        public static int a = 2130837578;
        public static int activity_tab_pay_close = 2130837579;
        public static int activity_tab_pay_open = 2130837580;
        public static int b = 2130837581;
        public static int base_alpha_in = 2130837582;
        public static int base_alpha_out = 2130837583;
        public static int base_slide_bottom_in = 2130837584;
        public static int base_slide_bottom_out = 2130837585;
        public static int base_slide_remain = 2130837586;
        public static int base_slide_right_in = 2130837587;
        public static int base_slide_right_out = 2130837588;
        public static int c = 2130837589;
        public static int d = 2130837590;
        public static int fragment_enter = 2130837591;
        public static int fragment_exit = 2130837592;
        public static int fragment_pop_enter = 2130837593;
        public static int fragment_pop_exit = 2130837594;
        public static int h = 2130837595;
        public static int main_enter = 2130837596;
        public static int prase_animation = 2130837597;
        public static int search_word_in = 2130837598;
        public static int search_word_out = 2130837599;
        public static int splash_enter = 2130837600;
        public static int splash_exit = 2130837601;
        public static int startsplash = 2130837602;
        public static int stopsplash = 2130837603;
        public static int turn_right_360_repeat_animation = 2130837604;
    }

    /**
     * Type byte here is 0x03. Example: 0x7f030000 = 127*2^24 + 3*2^16 = 2130903040.
     */
    public static final class array {
        public static int array_7f030000 = 2130903040;
        public static int array_7f030001 = 2130903041;
        public static int array_7f030002 = 2130903042;
        public static int array_7f030003 = 2130903043;
        public static int array_7f030004 = 2130903044;
        public static int array_7f030005 = 2130903045;
        public static int array_7f030006 = 2130903046;
        /**
         * Entry indices skip numbers, so a gap between fields does not mean a resource is missing from
         * this table.
         */
        public static int array_7f030008 = 2130903048;
        public static int array_7f03000c = 2130903052;
        public static int array_7f03002c = 2130903084;
        public static int array_7f03002d = 2130903085;
        // read by the code, no number given: numbered after the given ones
        public static int b = 2130903086;
        public static int c = 2130903087;
        public static int d = 2130903088;
        public static int e = 2130903089;
        public static int f = 2130903090;
        public static int g = 2130903091;
        public static int i = 2130903092;
        public static int j = 2130903093;
        public static int week_array = 2130903094;
    }

    /**
     * The attribute ids of the styleables below, pinned like the other types.
     */
    public static final class attr {
        // the attrs that the styleables name (type 0x01: Debian's aapt needs attr as the first type;
        // the first commit had them at 0x04), then the attrs of styleables that had no numbers
        public static int attr_7f010032 = 2130772018;
        public static int attr_7f010033 = 2130772019;
        public static int attr_7f010034 = 2130772020;
        public static int attr_7f010035 = 2130772021;
        public static int attr_7f010036 = 2130772022;
        public static int attr_7f01003e = 2130772030;
        public static int attr_7f01003f = 2130772031;
        public static int attr_7f01006d = 2130772077;
        public static int attr_7f0100a6 = 2130772134;
        public static int attr_7f0100e8 = 2130772200;
        public static int attr_7f0100e9 = 2130772201;
        public static int attr_7f0100ea = 2130772202;
        public static int attr_7f0100eb = 2130772203;
        public static int attr_7f010158 = 2130772312;
        public static int attr_7f010159 = 2130772313;
        public static int attr_7f01015a = 2130772314;
        public static int attr_7f010172 = 2130772338;
        public static int attr_7f010173 = 2130772339;
        public static int attr_7f010174 = 2130772340;
        public static int attr_7f010175 = 2130772341;
        public static int attr_7f010194 = 2130772372;
        public static int attr_7f010195 = 2130772373;
        public static int attr_7f0101a1 = 2130772385;
        public static int attr_7f0101a2 = 2130772386;
        public static int attr_7f0101a3 = 2130772387;
        public static int attr_7f0101a4 = 2130772388;
        public static int attr_7f0101a5 = 2130772389;
        public static int attr_7f0101a6 = 2130772390;
        public static int attr_7f0101a7 = 2130772391;
        public static int attr_7f0101a8 = 2130772392;
        public static int attr_7f01020c = 2130772492;
        public static int attr_7f01020d = 2130772493;
        public static int attr_7f01020e = 2130772494;
        public static int attr_7f01020f = 2130772495;
        public static int attr_7f01022e = 2130772526;
        public static int attr_7f010267 = 2130772583;
        public static int attr_7f010308 = 2130772744;
        public static int attr_7f010309 = 2130772745;
        public static int attr_7f01030c = 2130772748;
        public static int attr_7f01030d = 2130772749;
        public static int attr_7f01030e = 2130772750;
        public static int attr_7f01030f = 2130772751;
        public static int attr_7f01036f = 2130772847;
        public static int attr_7f01037b = 2130772859;
        public static int attr_7f01037f = 2130772863;
        public static int attr_7f010380 = 2130772864;
        public static int attr_7f010381 = 2130772865;
        public static int attr_7f0103ba = 2130772922;
        public static int attr_7f0103bb = 2130772923;
        public static int attr_7f0103bc = 2130772924;
        public static int attr_7f0103be = 2130772926;
        public static int attr_7f0103e4 = 2130772964;
        public static int attr_7f0103e5 = 2130772965;
        public static int attr_7f0103f2 = 2130772978;
        public static int attr_7f0103f3 = 2130772979;
        public static int attr_7f010422 = 2130773026;
        public static int attr_7f010423 = 2130773027;
        public static int attr_7f010424 = 2130773028;
        public static int attr_7f010429 = 2130773033;
        public static int attr_7f01042d = 2130773037;
        public static int attr_7f01042e = 2130773038;
        public static int attr_7f01043f = 2130773055;
        public static int attr_7f01044f = 2130773071;
        public static int attr_7f010450 = 2130773072;
        public static int attr_7f010452 = 2130773074;
        public static int attr_7f010453 = 2130773075;
        public static int attr_7f010454 = 2130773076;
        public static int attr_7f010455 = 2130773077;
        public static int attr_7f010456 = 2130773078;
        public static int attr_7f01046f = 2130773103;
        public static int attr_7f010471 = 2130773105;
        public static int attr_7f0104d0 = 2130773200;
        public static int attr_7f0104d1 = 2130773201;
        public static int attr_7f0104d2 = 2130773202;
        public static int attr_7f0104d3 = 2130773203;
        public static int attr_7f0104d4 = 2130773204;
        public static int attr_7f0104d5 = 2130773205;
        public static int attr_7f0104d6 = 2130773206;
        public static int attr_7f0104e1 = 2130773217;
        public static int attr_7f0104e4 = 2130773220;
        public static int attr_7f0104e5 = 2130773221;
        public static int attr_7f010544 = 2130773316;
        public static int attr_7f01054f = 2130773327;
        public static int attr_7f010582 = 2130773378;
        public static int attr_7f010584 = 2130773380;
        public static int attr_7f010585 = 2130773381;
        public static int attr_7f010586 = 2130773382;
        public static int attr_7f010587 = 2130773383;
        public static int attr_7f01058b = 2130773387;
        public static int attr_7f0105b7 = 2130773431;
        public static int attr_7f0105ba = 2130773434;
        public static int attr_7f0105c5 = 2130773445;
        public static int attr_7f0105d4 = 2130773460;
        public static int attr_7f0105d5 = 2130773461;
        public static int attr_7f0105d7 = 2130773463;
        public static int attr_7f0105fe = 2130773502;
        public static int attr_7f010603 = 2130773507;
        public static int attr_7f010615 = 2130773525;
        public static int attr_7f010626 = 2130773542;
        public static int attr_7f010672 = 2130773618;
        public static int adviceView_closeAble = 2130773619;
        public static int adviceView_adId = 2130773620;
        public static int audioLoading_color = 2130773621;
        public static int audioLoading_duration = 2130773622;
        public static int audioLoading_endColor = 2130773623;
        public static int audioLoading_startColor = 2130773624;
        public static int audioLoading_strokeWidth = 2130773625;
        public static int bannerMarquee_duration = 2130773626;
        public static int bannerMarquee_layout = 2130773627;
        public static int bannerMarquee_speed = 2130773628;
        public static int marqueeText_firstScrollDelay = 2130773629;
        public static int marqueeText_rollingInterval = 2130773630;
        public static int marqueeText_scrollMode = 2130773631;
        public static int roundProgress_max = 2130773632;
        public static int roundProgress_roundColor = 2130773633;
        public static int roundProgress_progressColor = 2130773634;
        public static int roundProgress_roundWidth = 2130773635;
        public static int roundProgress_style = 2130773636;
        public static int titleBar_title = 2130773637;
        public static int titleBar_left = 2130773638;
        public static int titleBar_right = 2130773639;
        public static int titleBar_logo = 2130773640;
    }

    /**
     * Type byte is 0x06, so every value lies in 0x7f060000..0x7f06ffff. Example: 0x7f060064 =
     * 2130706432 + 393216 + 100 = 2131099748.
     */
    public static final class color {
        /**
         * Fields are not in ascending ID order. Lookups go by name, so the order has no effect.
         */
        public static int color_7f060064 = 2131099748;
        public static int color_7f06006b = 2131099755;
        public static int color_7f06006c = 2131099756;
        public static int color_7f06006d = 2131099757;
        public static int color_7f06006f = 2131099759;
        public static int color_7f060075 = 2131099765;
        public static int color_7f060077 = 2131099767;
        public static int color_7f0600ab = 2131099819;
        public static int color_7f0600bb = 2131099835;
        public static int color_7f0600bc = 2131099836;
        public static int color_7f0602e9 = 2131100393;
        public static int color_7f060334 = 2131100468;
        public static int color_7f060354 = 2131100500;
        /**
         * Entry 0x0000 is a valid index. A zero low half does not mean "no resource".
         */
        public static int color_7f060000 = 2131099648;
        public static int color_7f060004 = 2131099652;
        public static int color_7f06000d = 2131099661;
        public static int color_7f060015 = 2131099669;
        public static int color_7f06001e = 2131099678;
        public static int color_7f06001f = 2131099679;
        public static int color_7f060029 = 2131099689;
        public static int color_7f060034 = 2131099700;
        public static int color_7f060037 = 2131099703;
        public static int color_7f060038 = 2131099704;
        public static int color_7f06003c = 2131099708;
        public static int color_7f060043 = 2131099715;
        public static int color_7f06004c = 2131099724;
        public static int color_7f06004f = 2131099727;
        public static int color_7f060051 = 2131099729;
        public static int color_7f060054 = 2131099732;
        public static int color_7f060055 = 2131099733;
        public static int color_7f060058 = 2131099736;
        public static int color_7f060059 = 2131099737;
        public static int color_7f06005a = 2131099738;
        public static int color_7f06005c = 2131099740;
        public static int color_7f06005d = 2131099741;
        public static int color_7f06005f = 2131099743;
        public static int color_7f060060 = 2131099744;
        public static int color_7f060061 = 2131099745;
        public static int color_7f060062 = 2131099746;
        // read by the code, no number given: numbered after the given ones
        public static int A = 2131100501;
        public static int B = 2131100502;
        public static int C = 2131100503;
        public static int D = 2131100504;
        public static int E = 2131100505;
        public static int F = 2131100506;
        public static int G = 2131100507;
        public static int I = 2131100508;
        public static int K = 2131100509;
        public static int L = 2131100510;
        public static int M = 2131100511;
        public static int audio_loading_color = 2131100512;
        public static int bar_background = 2131100513;
        public static int black = 2131100514;
        public static int black_light = 2131100515;
        public static int blue = 2131100516;
        public static int c_333333 = 2131100517;
        public static int c_555555 = 2131100518;
        public static int calendar_month_text = 2131100519;
        public static int calendar_scheme_text = 2131100520;
        public static int calendar_selected_background = 2131100521;
        public static int calendar_selected_text = 2131100522;
        public static int channel_red = 2131100523;
        public static int collect_text = 2131100524;
        public static int collected_text = 2131100525;
        public static int color_orange = 2131100526;
        public static int comments_new_color = 2131100527;
        public static int dimgray = 2131100528;
        public static int divider = 2131100529;
        public static int f = 2131100530;
        public static int gray_txt = 2131100531;
        public static int hd_gray = 2131100532;
        public static int hd_text_gray = 2131100533;
        public static int i = 2131100534;
        public static int j = 2131100535;
        public static int l = 2131100536;
        public static int lanmu_content_read = 2131100537;
        public static int lanmu_read = 2131100538;
        public static int light_gray = 2131100539;
        public static int m = 2131100540;
        public static int mine_night_bg = 2131100541;
        public static int new_black = 2131100542;
        public static int new_red = 2131100543;
        public static int night_bg = 2131100544;
        public static int night_text_normal = 2131100545;
        public static int night_text_read = 2131100546;
        public static int node_solid_normal = 2131100547;
        public static int node_solid_selected = 2131100548;
        public static int node_stroke_normal = 2131100549;
        public static int node_stroke_selected = 2131100550;
        public static int o = 2131100551;
        public static int p = 2131100552;
        public static int picker_button_text = 2131100553;
        public static int picker_confirm_normal = 2131100554;
        public static int picker_highlight = 2131100555;
        public static int picker_status_bar = 2131100556;
        public static int prase_color = 2131100557;
        public static int q = 2131100558;
        public static int r = 2131100559;
        public static int red = 2131100560;
        public static int s = 2131100561;
        public static int search_background = 2131100562;
        public static int search_layout_gray = 2131100563;
        public static int search_status_bar = 2131100564;
        public static int status_bar = 2131100565;
        public static int status_bar_background = 2131100566;
        public static int t = 2131100567;
        public static int tab_selected = 2131100568;
        public static int tab_selected_bg = 2131100569;
        public static int tab_unselected = 2131100570;
        public static int task_red = 2131100571;
        public static int text_content = 2131100572;
        public static int text_normal = 2131100573;
        public static int text_read = 2131100574;
        public static int transparent = 2131100575;
        public static int u = 2131100576;
        public static int upgrade_version_highlight = 2131100577;
        public static int v = 2131100578;
        public static int video_preview_bar = 2131100579;
        public static int w = 2131100580;
        public static int wh_red = 2131100581;
        public static int white = 2131100582;
        public static int x = 2131100583;
        public static int y = 2131100584;
        public static int z = 2131100585;
    }

    /**
     * Type byte is 0x07. Example: 0x7f070067 = 2131165184 + 103 = 2131165287.
     */
    public static final class dimen {
        public static int dimen_7f070067 = 2131165287;
        public static int dimen_7f0700a9 = 2131165353;
        public static int dimen_7f0700b2 = 2131165362;
        public static int dimen_7f0700b5 = 2131165365;
        public static int dimen_7f0700bd = 2131165373;
        public static int dimen_7f0700c5 = 2131165381;
        public static int dimen_7f0700c7 = 2131165383;
        public static int dimen_7f070173 = 2131165555;
        // read by the code, no number given: numbered after the given ones
        public static int adv_points_bottom = 2131165556;
        public static int b = 2131165557;
        public static int c = 2131165558;
        public static int d = 2131165559;
        public static int h = 2131165560;
        public static int interval_small = 2131165561;
        public static int news_card_width = 2131165562;
        public static int rdh_tab_height = 2131165563;
        public static int search_tab_height = 2131165564;
        public static int tab_height = 2131165565;
        public static int topmenu_points_gap = 2131165566;
        public static int topmenu_points_width = 2131165567;
        public static int type3_gap = 2131165568;
        public static int type6_gap = 2131165569;
        public static int type7_gap = 2131165570;
        public static int webtext_big = 2131165571;
        public static int webtext_huge = 2131165572;
        public static int webtext_normal = 2131165573;
        public static int webtext_small = 2131165574;
        public static int webtext_tiny = 2131165575;
    }

    /**
     * Type byte is 0x08. Example: 0x7f080159 = 2131230720 + 345 = 2131231065. Each field name must
     * keep matching the hex of its value, because the name is the only label the ID has here.
     */
    public static final class drawable {
        /**
         * The declaration order interleaves several ID runs. Searching for an ID should go by value,
         * not by position in this list.
         */
        public static int drawable_7f080159 = 2131231065;
        public static int drawable_7f08020d = 2131231245;
        public static int drawable_7f08025f = 2131231327;
        /**
         * Example with a large entry index: 0x7f0804b0 = 2131230720 + 1200 = 2131231920, still well
         * below the 16-bit entry limit of 65535.
         */
        public static int drawable_7f0804b0 = 2131231920;
        public static int drawable_7f080172 = 2131231090;
        public static int drawable_7f08021a = 2131231258;
        public static int drawable_7f080260 = 2131231328;
        public static int drawable_7f0804e6 = 2131231974;
        public static int drawable_7f080174 = 2131231092;
        public static int drawable_7f08021b = 2131231259;
        public static int drawable_7f080261 = 2131231329;
        public static int drawable_7f0804e7 = 2131231975;
        public static int drawable_7f080175 = 2131231093;
        public static int drawable_7f08022a = 2131231274;
        public static int drawable_7f080262 = 2131231330;
        public static int drawable_7f08050c = 2131232012;
        public static int drawable_7f080176 = 2131231094;
        public static int drawable_7f08022b = 2131231275;
        public static int drawable_7f080263 = 2131231331;
        public static int drawable_7f08050e = 2131232014;
        public static int drawable_7f080177 = 2131231095;
        public static int drawable_7f08022c = 2131231276;
        public static int drawable_7f080264 = 2131231332;
        public static int drawable_7f080511 = 2131232017;
        public static int drawable_7f080178 = 2131231096;
        public static int drawable_7f08022d = 2131231277;
        public static int drawable_7f080265 = 2131231333;
        public static int drawable_7f080529 = 2131232041;
        public static int drawable_7f08017c = 2131231100;
        public static int drawable_7f08022e = 2131231278;
        public static int drawable_7f080266 = 2131231334;
        public static int drawable_7f08052c = 2131232044;
        public static int drawable_7f080180 = 2131231104;
        public static int drawable_7f08022f = 2131231279;
        public static int drawable_7f080267 = 2131231335;
        public static int drawable_7f080187 = 2131231111;
        public static int drawable_7f080230 = 2131231280;
        public static int drawable_7f080268 = 2131231336;
        public static int drawable_7f080188 = 2131231112;
        public static int drawable_7f080231 = 2131231281;
        public static int drawable_7f080269 = 2131231337;
        public static int drawable_7f080192 = 2131231122;
        public static int drawable_7f080232 = 2131231282;
        public static int drawable_7f08026a = 2131231338;
        public static int drawable_7f08019b = 2131231131;
        public static int drawable_7f080233 = 2131231283;
        public static int drawable_7f080288 = 2131231368;
        public static int drawable_7f0801a9 = 2131231145;
        public static int drawable_7f080234 = 2131231284;
        public static int drawable_7f0802ab = 2131231403;
        public static int drawable_7f0801aa = 2131231146;
        public static int drawable_7f080235 = 2131231285;
        public static int drawable_7f0802ac = 2131231404;
        public static int drawable_7f0801ab = 2131231147;
        public static int drawable_7f080236 = 2131231286;
        public static int drawable_7f0802ad = 2131231405;
        public static int drawable_7f0801ad = 2131231149;
        public static int drawable_7f080237 = 2131231287;
        public static int drawable_7f0802ae = 2131231406;
        public static int drawable_7f0801ae = 2131231150;
        public static int drawable_7f080238 = 2131231288;
        public static int drawable_7f0802af = 2131231407;
        public static int drawable_7f0801cb = 2131231179;
        public static int drawable_7f080239 = 2131231289;
        public static int drawable_7f0802b0 = 2131231408;
        public static int drawable_7f0801ce = 2131231182;
        public static int drawable_7f08023a = 2131231290;
        public static int drawable_7f0802b2 = 2131231410;
        public static int drawable_7f0801cf = 2131231183;
        public static int drawable_7f08023c = 2131231292;
        public static int drawable_7f0802b4 = 2131231412;
        public static int drawable_7f0801d0 = 2131231184;
        public static int drawable_7f08023d = 2131231293;
        public static int drawable_7f0802b5 = 2131231413;
        public static int drawable_7f0801d5 = 2131231189;
        public static int drawable_7f08023e = 2131231294;
        public static int drawable_7f0802c2 = 2131231426;
        public static int drawable_7f0801d6 = 2131231190;
        public static int drawable_7f080240 = 2131231296;
        public static int drawable_7f0802d0 = 2131231440;
        public static int drawable_7f0801d7 = 2131231191;
        public static int drawable_7f080241 = 2131231297;
        public static int drawable_7f0802d6 = 2131231446;
        public static int drawable_7f0801d9 = 2131231193;
        public static int drawable_7f080242 = 2131231298;
        public static int drawable_7f0802d8 = 2131231448;
        /**
         * The lowest drawable entry shown is 0x007d. Any new ID must stay inside the 0x7f08 prefix, or
         * it would be read as a different resource type.
         */
        public static int drawable_7f08007d = 2131230845;
        public static int drawable_7f0801da = 2131231194;
        public static int drawable_7f080243 = 2131231299;
        public static int drawable_7f0802ea = 2131231466;
        public static int drawable_7f08007f = 2131230847;
        public static int drawable_7f0801db = 2131231195;
        public static int drawable_7f080244 = 2131231300;
        public static int drawable_7f0802eb = 2131231467;
        public static int drawable_7f080083 = 2131230851;
        public static int drawable_7f0801dc = 2131231196;
        public static int drawable_7f080245 = 2131231301;
        public static int drawable_7f08039d = 2131231645;
        public static int drawable_7f080088 = 2131230856;
        public static int drawable_7f0801e6 = 2131231206;
        public static int drawable_7f080246 = 2131231302;
        public static int drawable_7f0803a0 = 2131231648;
        public static int drawable_7f080091 = 2131230865;
        public static int drawable_7f0801e8 = 2131231208;
        public static int drawable_7f080247 = 2131231303;
        public static int drawable_7f0803a1 = 2131231649;
        public static int drawable_7f080092 = 2131230866;
        public static int drawable_7f0801eb = 2131231211;
        public static int drawable_7f080248 = 2131231304;
        public static int drawable_7f0803e4 = 2131231716;
        public static int drawable_7f080093 = 2131230867;
        public static int drawable_7f0801ec = 2131231212;
        public static int drawable_7f080249 = 2131231305;
        public static int drawable_7f0803e7 = 2131231719;
        public static int drawable_7f080094 = 2131230868;
        public static int drawable_7f0801ed = 2131231213;
        public static int drawable_7f08024a = 2131231306;
        public static int drawable_7f0803f9 = 2131231737;
        public static int drawable_7f080095 = 2131230869;
        public static int drawable_7f0801ee = 2131231214;
        public static int drawable_7f08024b = 2131231307;
        public static int drawable_7f0803ff = 2131231743;
        public static int drawable_7f080096 = 2131230870;
        public static int drawable_7f0801ef = 2131231215;
        public static int drawable_7f08024c = 2131231308;
        public static int drawable_7f080400 = 2131231744;
        public static int drawable_7f08009a = 2131230874;
        public static int drawable_7f0801f0 = 2131231216;
        public static int drawable_7f08024d = 2131231309;
        public static int drawable_7f080404 = 2131231748;
        public static int drawable_7f08009d = 2131230877;
        public static int drawable_7f0801f2 = 2131231218;
        public static int drawable_7f08024e = 2131231310;
        public static int drawable_7f080408 = 2131231752;
        public static int drawable_7f0800a3 = 2131230883;
        public static int drawable_7f0801f3 = 2131231219;
        public static int drawable_7f08024f = 2131231311;
        public static int drawable_7f080409 = 2131231753;
        public static int drawable_7f0800c2 = 2131230914;
        public static int drawable_7f0801f4 = 2131231220;
        public static int drawable_7f080250 = 2131231312;
        public static int drawable_7f08040a = 2131231754;
        public static int drawable_7f0800c3 = 2131230915;
        public static int drawable_7f0801f6 = 2131231222;
        public static int drawable_7f080251 = 2131231313;
        public static int drawable_7f08040b = 2131231755;
        public static int drawable_7f0800c4 = 2131230916;
        public static int drawable_7f0801f7 = 2131231223;
        public static int drawable_7f080252 = 2131231314;
        public static int drawable_7f08040c = 2131231756;
        public static int drawable_7f080119 = 2131231001;
        public static int drawable_7f0801f8 = 2131231224;
        public static int drawable_7f080253 = 2131231315;
        public static int drawable_7f08040d = 2131231757;
        public static int drawable_7f08011a = 2131231002;
        public static int drawable_7f0801f9 = 2131231225;
        public static int drawable_7f080254 = 2131231316;
        public static int drawable_7f080449 = 2131231817;
        public static int drawable_7f080124 = 2131231012;
        public static int drawable_7f0801fa = 2131231226;
        public static int drawable_7f080255 = 2131231317;
        public static int drawable_7f08044a = 2131231818;
        public static int drawable_7f080125 = 2131231013;
        public static int drawable_7f0801fb = 2131231227;
        public static int drawable_7f080256 = 2131231318;
        public static int drawable_7f08044c = 2131231820;
        public static int drawable_7f08013e = 2131231038;
        public static int drawable_7f0801fc = 2131231228;
        public static int drawable_7f080257 = 2131231319;
        public static int drawable_7f08046b = 2131231851;
        public static int drawable_7f08013f = 2131231039;
        public static int drawable_7f0801fd = 2131231229;
        public static int drawable_7f080258 = 2131231320;
        public static int drawable_7f08046c = 2131231852;
        public static int drawable_7f080140 = 2131231040;
        public static int drawable_7f0801fe = 2131231230;
        public static int drawable_7f080259 = 2131231321;
        public static int drawable_7f080478 = 2131231864;
        public static int drawable_7f080141 = 2131231041;
        public static int drawable_7f0801ff = 2131231231;
        public static int drawable_7f08025b = 2131231323;
        public static int drawable_7f080488 = 2131231880;
        public static int drawable_7f080142 = 2131231042;
        public static int drawable_7f080200 = 2131231232;
        public static int drawable_7f08025c = 2131231324;
        public static int drawable_7f0804a4 = 2131231908;
        public static int drawable_7f080158 = 2131231064;
        public static int drawable_7f08020c = 2131231244;
        public static int drawable_7f08025d = 2131231325;
        public static int drawable_7f0804af = 2131231919;
        // read by the code, no number given: numbered after the given ones
        public static int A = 2131232045;
        public static int A1 = 2131232046;
        public static int A2 = 2131232047;
        public static int B = 2131232048;
        public static int B0 = 2131232049;
        public static int B1 = 2131232050;
        public static int B2 = 2131232051;
        public static int C = 2131232052;
        public static int C0 = 2131232053;
        public static int C1 = 2131232054;
        public static int C2 = 2131232055;
        public static int D = 2131232056;
        public static int D1 = 2131232057;
        public static int E = 2131232058;
        public static int E1 = 2131232059;
        public static int F = 2131232060;
        public static int F0 = 2131232061;
        public static int F1 = 2131232062;
        public static int G = 2131232063;
        public static int G0 = 2131232064;
        public static int G1 = 2131232065;
        public static int H = 2131232066;
        public static int H0 = 2131232067;
        public static int H1 = 2131232068;
        public static int H2 = 2131232069;
        public static int I0 = 2131232070;
        public static int I1 = 2131232071;
        public static int J0 = 2131232072;
        public static int J1 = 2131232073;
        public static int K0 = 2131232074;
        public static int K1 = 2131232075;
        public static int L = 2131232076;
        public static int L0 = 2131232077;
        public static int L1 = 2131232078;
        public static int M = 2131232079;
        public static int M0 = 2131232080;
        public static int M1 = 2131232081;
        public static int N = 2131232082;
        public static int N0 = 2131232083;
        public static int N1 = 2131232084;
        public static int O = 2131232085;
        public static int O0 = 2131232086;
        public static int O1 = 2131232087;
        public static int P = 2131232088;
        public static int P0 = 2131232089;
        public static int P1 = 2131232090;
        public static int Q = 2131232091;
        public static int Q0 = 2131232092;
        public static int Q1 = 2131232093;
        public static int R = 2131232094;
        public static int R0 = 2131232095;
        public static int R1 = 2131232096;
        public static int S = 2131232097;
        public static int S0 = 2131232098;
        public static int S1 = 2131232099;
        public static int T = 2131232100;
        public static int T0 = 2131232101;
        public static int U0 = 2131232102;
        public static int V = 2131232103;
        public static int V0 = 2131232104;
        public static int V1 = 2131232105;
        public static int W = 2131232106;
        public static int W0 = 2131232107;
        public static int X = 2131232108;
        public static int X0 = 2131232109;
        public static int X1 = 2131232110;
        public static int Y = 2131232111;
        public static int Y0 = 2131232112;
        public static int Z = 2131232113;
        public static int Z0 = 2131232114;
        public static int a0 = 2131232115;
        public static int a1 = 2131232116;
        public static int a2 = 2131232117;
        public static int actionsheet_bottom_selector = 2131232118;
        public static int actionsheet_middle_selector = 2131232119;
        public static int actionsheet_single_selector = 2131232120;
        public static int actionsheet_top_normal = 2131232121;
        public static int actionsheet_top_selector = 2131232122;
        public static int b0 = 2131232123;
        public static int b1 = 2131232124;
        public static int b2 = 2131232125;
        public static int bg_channel_focused = 2131232126;
        public static int bg_channel_normal = 2131232127;
        public static int bg_channel_selected = 2131232128;
        public static int bg_check_disabled = 2131232129;
        public static int bg_check_normal = 2131232130;
        public static int bg_toolbar_search_gray = 2131232131;
        public static int c0 = 2131232132;
        public static int c1 = 2131232133;
        public static int c2 = 2131232134;
        public static int can_use_integral = 2131232135;
        public static int channel_back = 2131232136;
        public static int check_is_selected = 2131232137;
        public static int check_un_selected = 2131232138;
        public static int checked_new = 2131232139;
        public static int close_ad = 2131232140;
        public static int comm_dface = 2131232141;
        public static int comment_author_role = 2131232142;
        public static int comment_part1_role = 2131232143;
        public static int d = 2131232144;
        public static int d0 = 2131232145;
        public static int d1 = 2131232146;
        public static int default_img = 2131232147;
        public static int down_arrow = 2131232148;
        public static int e = 2131232149;
        public static int e0 = 2131232150;
        public static int e1 = 2131232151;
        public static int e2 = 2131232152;
        public static int f = 2131232153;
        public static int f0 = 2131232154;
        public static int f1 = 2131232155;
        public static int f2 = 2131232156;
        public static int g = 2131232157;
        public static int g0 = 2131232158;
        public static int g1 = 2131232159;
        public static int g2 = 2131232160;
        public static int h = 2131232161;
        public static int h0 = 2131232162;
        public static int h1 = 2131232163;
        public static int h2 = 2131232164;
        public static int homepage_logo = 2131232165;
        public static int hp_menu = 2131232166;
        public static int hp_menu_text_selector = 2131232167;
        public static int hp_menu_text_selector_night = 2131232168;
        public static int huodong_border1 = 2131232169;
        public static int huodong_border2 = 2131232170;
        public static int i = 2131232171;
        public static int i0 = 2131232172;
        public static int i1 = 2131232173;
        public static int i2 = 2131232174;
        public static int ic_add_picture = 2131232175;
        public static int ic_back = 2131232176;
        public static int ic_circlefriends_h = 2131232177;
        public static int ic_collect = 2131232178;
        public static int ic_collect_succ = 2131232179;
        public static int ic_collect_top = 2131232180;
        public static int ic_collected = 2131232181;
        public static int ic_epager_new = 2131232182;
        public static int ic_font = 2131232183;
        public static int ic_font_song = 2131232184;
        public static int ic_font_system = 2131232185;
        public static int ic_home_logo_gray = 2131232186;
        public static int ic_kaiji1 = 2131232187;
        public static int ic_launcher = 2131232188;
        public static int ic_logo_share = 2131232189;
        public static int ic_menu_orange = 2131232190;
        public static int ic_news_orange = 2131232191;
        public static int ic_permission_checked = 2131232192;
        public static int ic_permission_unchecked = 2131232193;
        public static int ic_post_collect = 2131232194;
        public static int ic_post_collected = 2131232195;
        public static int ic_praise = 2131232196;
        public static int ic_praise_p = 2131232197;
        public static int ic_save_img = 2131232198;
        public static int ic_scan_dark = 2131232199;
        public static int ic_scan_light = 2131232200;
        public static int ic_search_condition_checked = 2131232201;
        public static int ic_setting_dark = 2131232202;
        public static int ic_setting_light = 2131232203;
        public static int ic_share = 2131232204;
        public static int ic_share_img = 2131232205;
        public static int ic_sina_h = 2131232206;
        public static int ic_submitting = 2131232207;
        public static int ic_switch_off = 2131232208;
        public static int ic_switch_on = 2131232209;
        public static int ic_wechat_h = 2131232210;
        public static int ic_wh_white = 2131232211;
        public static int icon_download = 2131232212;
        public static int icon_pause = 2131232213;
        public static int icon_pen = 2131232214;
        public static int icon_pen_night = 2131232215;
        public static int j = 2131232216;
        public static int j1 = 2131232217;
        public static int j2 = 2131232218;
        public static int k = 2131232219;
        public static int k1 = 2131232220;
        public static int l = 2131232221;
        public static int l1 = 2131232222;
        public static int l2 = 2131232223;
        public static int loading = 2131232224;
        public static int logo3 = 2131232225;
        public static int m1 = 2131232226;
        public static int m2 = 2131232227;
        public static int micing3 = 2131232228;
        public static int more = 2131232229;
        public static int n = 2131232230;
        public static int n0 = 2131232231;
        public static int n1 = 2131232232;
        public static int n2 = 2131232233;
        public static int night_hp_epaper_new = 2131232234;
        public static int night_hp_menu = 2131232235;
        public static int night_seekbar_style = 2131232236;
        public static int normal_new = 2131232237;
        public static int o = 2131232238;
        public static int o0 = 2131232239;
        public static int o1 = 2131232240;
        public static int o2 = 2131232241;
        public static int p = 2131232242;
        public static int p1 = 2131232243;
        public static int p2 = 2131232244;
        public static int page_add_fav = 2131232245;
        public static int page_added_fav = 2131232246;
        public static int phone1 = 2131232247;
        public static int push_shape = 2131232248;
        public static int q = 2131232249;
        public static int q1 = 2131232250;
        public static int q2 = 2131232251;
        public static int r = 2131232252;
        public static int r1 = 2131232253;
        public static int r2 = 2131232254;
        public static int round_homepage = 2131232255;
        public static int round_homepage_black = 2131232256;
        public static int round_notselect = 2131232257;
        public static int round_vtype1 = 2131232258;
        public static int s = 2131232259;
        public static int s1 = 2131232260;
        public static int s2 = 2131232261;
        public static int seekbar_style = 2131232262;
        public static int selector_radio = 2131232263;
        public static int shape_btn_focus_gray = 2131232264;
        public static int shape_btn_focus_gray_new = 2131232265;
        public static int shape_btn_focus_red = 2131232266;
        public static int shape_btn_focus_red_new = 2131232267;
        public static int shape_textview_border = 2131232268;
        public static int shape_textview_border_white = 2131232269;
        public static int sign_button = 2131232270;
        public static int sign_button_gray = 2131232271;
        public static int sign_day_bg = 2131232272;
        public static int soundclose = 2131232273;
        public static int ssdk_oks_skyblue_logo_alipayshare_checked_h = 2131232274;
        public static int ssdk_oks_skyblue_logo_qq_checked_h = 2131232275;
        public static int ssdk_oks_skyblue_logo_qzone_checked_h = 2131232276;
        public static int ssdk_oks_skyblue_logo_sinaweibo_checked_h = 2131232277;
        public static int ssdk_oks_skyblue_logo_wechat_checked_h = 2131232278;
        public static int ssdk_oks_skyblue_logo_wechatfavorite = 2131232279;
        public static int ssdk_oks_skyblue_logo_wechatmoments_checked_h = 2131232280;
        public static int starting = 2131232281;
        public static int stoping = 2131232282;
        public static int t1 = 2131232283;
        public static int t2 = 2131232284;
        public static int task_button_gray = 2131232285;
        public static int task_button_grays = 2131232286;
        public static int total_integral = 2131232287;
        public static int u = 2131232288;
        public static int u1 = 2131232289;
        public static int u2 = 2131232290;
        public static int upload_picture = 2131232291;
        public static int v = 2131232292;
        public static int v1 = 2131232293;
        public static int v2 = 2131232294;
        public static int w = 2131232295;
        public static int w1 = 2131232296;
        public static int water_mark_background = 2131232297;
        public static int x = 2131232298;
        public static int x1 = 2131232299;
        public static int x2 = 2131232300;
        public static int y = 2131232301;
        public static int y1 = 2131232302;
        public static int z = 2131232303;
        public static int z1 = 2131232304;
        public static int z2 = 2131232305;
        public static int G2 = 2131232306;
        public static int ic_tab_selected = 2131232307;
        public static int ic_tab_normal = 2131232308;
        public static int help1 = 2131232309;
        public static int help2 = 2131232310;
        public static int help3 = 2131232311;
    }

    /**
     * Maps short field names to int identifiers for views and other id resources, read where code
     * needs a resource id. The fields are static but not final, so the compiler cannot copy the
     * numbers into the classes that use them. Every use reads the field when it runs. Each field holds
     * a separate number. Since one id is normally meant to name one resource, two fields sharing a
     * value would make both point at the same resource.
     */
    public static final class id {
        /**
         * Each field name is made of letters and digits. The numbers carry meaning only as resource
         * ids and are not meant for arithmetic or ordering. Code should pass them straight to resource
         * or view lookups rather than compare or combine them.
         */
        public static int A = 2131296369;
        public static int A0 = 2131296463;
        public static int A1 = 2131296542;
        public static int A2 = 2131296621;
        public static int A3 = 2131296689;
        public static int A4 = 2131296797;
        public static int A5 = 2131296871;
        public static int A6 = 2131296941;
        public static int A7 = 2131297008;
        public static int A8 = 2131297076;
        public static int A9 = 2131297135;
        public static int Aa = 2131297207;
        public static int Ab = 2131297271;
        public static int Ac = 2131297350;
        public static int Ad = 2131297473;
        public static int Ae = 2131297560;
        public static int Af = 2131297637;
        public static int Ag = 2131297709;
        public static int Ah = 2131297808;
        public static int Ai = 2131297928;
        public static int Aj = 2131298050;
        public static int Ak = 2131298114;
        public static int Al = 2131298168;
        public static int Am = 2131298228;
        public static int An = 2131298281;
        public static int Ao = 2131298354;
        public static int B = 2131296370;
        public static int B0 = 2131296464;
        public static int B1 = 2131296543;
        public static int B2 = 2131296622;
        public static int B3 = 2131296690;
        public static int B4 = 2131296798;
        public static int B5 = 2131296872;
        public static int B6 = 2131296942;
        public static int B7 = 2131297009;
        public static int B8 = 2131297080;
        public static int B9 = 2131297136;
        public static int Ba = 2131297208;
        public static int Bb = 2131297272;
        public static int Bc = 2131297357;
        public static int Bd = 2131297474;
        public static int Be = 2131297561;
        public static int Bf = 2131297638;
        public static int Bg = 2131297710;
        public static int Bh = 2131297809;
        public static int Bi = 2131297929;
        public static int Bj = 2131298051;
        public static int Bk = 2131298116;
        public static int Bl = 2131298169;
        public static int Bm = 2131298229;
        public static int Bn = 2131298282;
        public static int Bo = 2131298355;
        public static int C = 2131296371;
        public static int C0 = 2131296471;
        public static int C1 = 2131296544;
        public static int C2 = 2131296624;
        public static int C3 = 2131296691;
        public static int C4 = 2131296799;
        public static int C5 = 2131296873;
        public static int C6 = 2131296943;
        public static int C7 = 2131297010;
        public static int C8 = 2131297081;
        public static int C9 = 2131297137;
        public static int Ca = 2131297209;
        public static int Cb = 2131297273;
        public static int Cc = 2131297358;
        public static int Cd = 2131297475;
        public static int Ce = 2131297562;
        public static int Cf = 2131297639;
        public static int Cg = 2131297711;
        public static int Ch = 2131297810;
        public static int Ci = 2131297931;
        public static int Cj = 2131298052;
        public static int Ck = 2131298117;
        public static int Cl = 2131298170;
        public static int Cm = 2131298230;
        public static int Cn = 2131298283;
        public static int Co = 2131298356;
        public static int D = 2131296372;
        public static int D0 = 2131296472;
        public static int D1 = 2131296545;
        public static int D2 = 2131296625;
        public static int D3 = 2131296692;
        public static int D4 = 2131296800;
        public static int D5 = 2131296874;
        public static int D6 = 2131296944;
        public static int D7 = 2131297011;
        public static int D8 = 2131297082;
        public static int D9 = 2131297138;
        public static int Da = 2131297210;
        public static int Db = 2131297274;
        public static int Dc = 2131297359;
        public static int Dd = 2131297476;
        public static int De = 2131297563;
        public static int Df = 2131297640;
        public static int Dg = 2131297712;
        public static int Dh = 2131297812;
        public static int Di = 2131297932;
        public static int Dj = 2131298053;
        public static int Dk = 2131298118;
        public static int Dl = 2131298171;
        public static int Dm = 2131298231;
        public static int Dn = 2131298284;
        public static int Do = 2131298369;
        public static int E = 2131296373;
        public static int E0 = 2131296473;
        public static int E1 = 2131296546;
        public static int E2 = 2131296628;
        public static int E3 = 2131296693;
        public static int E4 = 2131296801;
        public static int E5 = 2131296875;
        public static int E6 = 2131296946;
        public static int E7 = 2131297012;
        public static int E8 = 2131297083;
        public static int E9 = 2131297139;
        public static int Ea = 2131297211;
        public static int Eb = 2131297275;
        public static int Ec = 2131297360;
        public static int Ed = 2131297477;
        public static int Ee = 2131297564;
        public static int Ef = 2131297641;
        public static int Eg = 2131297713;
        public static int Eh = 2131297815;
        public static int Ei = 2131297933;
        public static int Ej = 2131298054;
        public static int Ek = 2131298119;
        public static int El = 2131298172;
        public static int Em = 2131298232;
        public static int En = 2131298285;
        public static int Eo = 2131298370;
        public static int F = 2131296378;
        public static int F0 = 2131296474;
        public static int F1 = 2131296547;
        public static int F2 = 2131296629;
        public static int F3 = 2131296694;
        public static int F4 = 2131296802;
        public static int F5 = 2131296876;
        public static int F6 = 2131296947;
        public static int F7 = 2131297013;
        public static int F8 = 2131297084;
        public static int F9 = 2131297140;
        public static int Fa = 2131297212;
        public static int Fb = 2131297276;
        public static int Fc = 2131297361;
        public static int Fd = 2131297478;
        public static int Fe = 2131297565;
        public static int Ff = 2131297642;
        public static int Fg = 2131297714;
        public static int Fh = 2131297816;
        public static int Fi = 2131297934;
        public static int Fj = 2131298055;
        public static int Fk = 2131298120;
        public static int Fl = 2131298173;
        public static int Fm = 2131298233;
        public static int Fn = 2131298286;
        public static int Fo = 2131298371;
        public static int G = 2131296382;
        public static int G0 = 2131296475;
        public static int G1 = 2131296548;
        public static int G2 = 2131296630;
        public static int G3 = 2131296696;
        public static int G4 = 2131296803;
        public static int G5 = 2131296877;
        public static int G6 = 2131296948;
        public static int G7 = 2131297014;
        public static int G8 = 2131297085;
        public static int G9 = 2131297141;
        public static int Ga = 2131297213;
        public static int Gb = 2131297277;
        public static int Gc = 2131297362;
        public static int Gd = 2131297481;
        public static int Ge = 2131297566;
        public static int Gf = 2131297643;
        public static int Gg = 2131297715;
        public static int Gh = 2131297817;
        public static int Gi = 2131297935;
        public static int Gj = 2131298056;
        public static int Gk = 2131298121;
        public static int Gl = 2131298174;
        public static int Gm = 2131298234;
        public static int Gn = 2131298287;
        public static int H = 2131296384;
        public static int H0 = 2131296476;
        public static int H1 = 2131296549;
        public static int H2 = 2131296631;
        public static int H3 = 2131296700;
        public static int H4 = 2131296804;
        public static int H5 = 2131296878;
        public static int H6 = 2131296951;
        public static int H7 = 2131297015;
        public static int H8 = 2131297086;
        public static int H9 = 2131297142;
        public static int Ha = 2131297214;
        public static int Hb = 2131297278;
        public static int Hc = 2131297365;
        public static int Hd = 2131297482;
        public static int He = 2131297567;
        public static int Hf = 2131297644;
        public static int Hg = 2131297716;
        public static int Hh = 2131297818;
        public static int Hi = 2131297936;
        public static int Hj = 2131298057;
        public static int Hk = 2131298122;
        public static int Hl = 2131298175;
        public static int Hm = 2131298235;
        public static int Hn = 2131298288;
        public static int I = 2131296385;
        public static int I0 = 2131296477;
        public static int I1 = 2131296550;
        public static int I2 = 2131296632;
        public static int I3 = 2131296704;
        public static int I4 = 2131296805;
        public static int I5 = 2131296879;
        public static int I6 = 2131296952;
        public static int I7 = 2131297016;
        public static int I8 = 2131297087;
        public static int I9 = 2131297143;
        public static int Ia = 2131297216;
        public static int Ib = 2131297279;
        public static int Ic = 2131297366;
        public static int Id = 2131297486;
        public static int Ie = 2131297575;
        public static int If = 2131297645;
        public static int Ig = 2131297717;
        public static int Ih = 2131297819;
        public static int Ii = 2131297937;
        public static int Ij = 2131298058;
        public static int Ik = 2131298123;
        public static int Il = 2131298176;
        public static int Im = 2131298236;
        public static int In = 2131298289;
        public static int J = 2131296386;
        public static int J0 = 2131296478;
        public static int J1 = 2131296551;
        public static int J2 = 2131296633;
        public static int J3 = 2131296706;
        public static int J4 = 2131296806;
        public static int J5 = 2131296880;
        public static int J6 = 2131296953;
        public static int J7 = 2131297017;
        public static int J8 = 2131297088;
        public static int J9 = 2131297144;
        public static int Ja = 2131297218;
        public static int Jb = 2131297281;
        public static int Jc = 2131297367;
        public static int Jd = 2131297488;
        public static int Je = 2131297576;
        public static int Jf = 2131297646;
        public static int Jg = 2131297718;
        public static int Jh = 2131297820;
        public static int Ji = 2131297948;
        public static int Jj = 2131298059;
        public static int Jk = 2131298124;
        public static int Jl = 2131298177;
        public static int Jm = 2131298237;
        public static int Jn = 2131298290;
        public static int K = 2131296390;
        public static int K0 = 2131296479;
        public static int K1 = 2131296552;
        public static int K2 = 2131296634;
        public static int K3 = 2131296707;
        public static int K4 = 2131296808;
        public static int K5 = 2131296881;
        public static int K6 = 2131296956;
        public static int K7 = 2131297018;
        public static int K8 = 2131297089;
        public static int K9 = 2131297145;
        public static int Ka = 2131297219;
        public static int Kb = 2131297282;
        public static int Kc = 2131297378;
        public static int Kd = 2131297489;
        public static int Ke = 2131297577;
        public static int Kf = 2131297647;
        public static int Kg = 2131297719;
        public static int Kh = 2131297821;
        public static int Ki = 2131297949;
        public static int Kj = 2131298060;
        public static int Kk = 2131298125;
        public static int Kl = 2131298178;
        public static int Km = 2131298238;
        public static int Kn = 2131298291;
        public static int L = 2131296391;
        public static int L0 = 2131296480;
        public static int L1 = 2131296553;
        public static int L2 = 2131296635;
        public static int L3 = 2131296712;
        public static int L4 = 2131296810;
        public static int L5 = 2131296882;
        public static int L6 = 2131296957;
        public static int L7 = 2131297019;
        public static int L8 = 2131297090;
        public static int L9 = 2131297146;
        public static int La = 2131297220;
        public static int Lb = 2131297284;
        public static int Lc = 2131297385;
        public static int Ld = 2131297490;
        public static int Le = 2131297578;
        public static int Lf = 2131297648;
        public static int Lg = 2131297720;
        public static int Lh = 2131297822;
        public static int Li = 2131297953;
        public static int Lj = 2131298061;
        public static int Lk = 2131298126;
        public static int Ll = 2131298179;
        public static int Lm = 2131298239;
        public static int Ln = 2131298294;
        public static int M = 2131296394;
        public static int M0 = 2131296481;
        public static int M1 = 2131296554;
        public static int M2 = 2131296636;
        public static int M3 = 2131296714;
        public static int M4 = 2131296811;
        public static int M5 = 2131296883;
        public static int M6 = 2131296958;
        public static int M7 = 2131297020;
        public static int M8 = 2131297091;
        public static int M9 = 2131297147;
        public static int Ma = 2131297221;
        public static int Mb = 2131297285;
        public static int Mc = 2131297386;
        public static int Md = 2131297491;
        public static int Me = 2131297581;
        public static int Mf = 2131297649;
        public static int Mg = 2131297721;
        public static int Mh = 2131297823;
        public static int Mi = 2131297954;
        public static int Mj = 2131298062;
        public static int Mk = 2131298127;
        public static int Ml = 2131298180;
        public static int Mm = 2131298240;
        public static int Mn = 2131298295;
        public static int N = 2131296395;
        public static int N0 = 2131296482;
        public static int N1 = 2131296555;
        public static int N2 = 2131296637;
        public static int N3 = 2131296715;
        public static int N4 = 2131296813;
        public static int N5 = 2131296884;
        public static int N6 = 2131296959;
        public static int N7 = 2131297021;
        public static int N8 = 2131297093;
        public static int N9 = 2131297148;
        public static int Na = 2131297223;
        public static int Nb = 2131297287;
        public static int Nc = 2131297387;
        public static int Nd = 2131297492;
        public static int Ne = 2131297582;
        public static int Nf = 2131297650;
        public static int Ng = 2131297729;
        public static int Nh = 2131297824;
        public static int Ni = 2131297955;
        public static int Nj = 2131298063;
        public static int Nk = 2131298128;
        public static int Nl = 2131298181;
        public static int Nm = 2131298241;
        public static int Nn = 2131298301;
        public static int O = 2131296396;
        public static int O0 = 2131296484;
        public static int O1 = 2131296556;
        public static int O2 = 2131296638;
        public static int O3 = 2131296716;
        public static int O4 = 2131296815;
        public static int O5 = 2131296885;
        public static int O6 = 2131296960;
        public static int O7 = 2131297022;
        public static int O8 = 2131297094;
        public static int O9 = 2131297149;
        public static int Oa = 2131297226;
        public static int Ob = 2131297288;
        public static int Oc = 2131297388;
        public static int Od = 2131297493;
        public static int Oe = 2131297583;
        public static int Of = 2131297653;
        public static int Og = 2131297730;
        public static int Oh = 2131297825;
        public static int Oi = 2131297956;
        public static int Oj = 2131298064;
        public static int Ok = 2131298129;
        public static int Ol = 2131298182;
        public static int Om = 2131298242;
        public static int On = 2131298304;
        public static int P = 2131296398;
        public static int P0 = 2131296487;
        public static int P1 = 2131296557;
        public static int P2 = 2131296639;
        public static int P3 = 2131296719;
        public static int P4 = 2131296816;
        public static int P5 = 2131296887;
        public static int P6 = 2131296963;
        public static int P7 = 2131297023;
        public static int P8 = 2131297097;
        public static int P9 = 2131297150;
        public static int Pa = 2131297227;
        public static int Pb = 2131297289;
        public static int Pc = 2131297389;
        public static int Pd = 2131297494;
        public static int Pe = 2131297584;
        public static int Pf = 2131297654;
        public static int Pg = 2131297731;
        public static int Ph = 2131297826;
        public static int Pi = 2131297957;
        public static int Pj = 2131298065;
        public static int Pk = 2131298130;
        public static int Pl = 2131298183;
        public static int Pm = 2131298243;
        public static int Pn = 2131298307;
        public static int Q = 2131296399;
        public static int Q0 = 2131296488;
        public static int Q1 = 2131296559;
        public static int Q2 = 2131296640;
        public static int Q3 = 2131296720;
        public static int Q4 = 2131296817;
        public static int Q5 = 2131296888;
        public static int Q6 = 2131296964;
        public static int Q7 = 2131297024;
        public static int Q8 = 2131297098;
        public static int Q9 = 2131297153;
        public static int Qa = 2131297228;
        public static int Qb = 2131297290;
        public static int Qc = 2131297390;
        public static int Qd = 2131297501;
        public static int Qe = 2131297585;
        public static int Qf = 2131297655;
        public static int Qg = 2131297733;
        public static int Qh = 2131297827;
        public static int Qi = 2131297964;
        public static int Qj = 2131298066;
        public static int Qk = 2131298131;
        public static int Ql = 2131298184;
        public static int Qm = 2131298244;
        public static int Qn = 2131298308;
        public static int R = 2131296400;
        public static int R0 = 2131296489;
        public static int R1 = 2131296564;
        public static int R2 = 2131296641;
        public static int R3 = 2131296721;
        public static int R4 = 2131296818;
        public static int R5 = 2131296893;
        public static int R6 = 2131296965;
        public static int R7 = 2131297025;
        public static int R8 = 2131297099;
        public static int R9 = 2131297154;
        public static int Ra = 2131297229;
        public static int Rb = 2131297291;
        public static int Rc = 2131297391;
        public static int Rd = 2131297502;
        public static int Re = 2131297586;
        public static int Rf = 2131297656;
        public static int Rg = 2131297734;
        public static int Rh = 2131297828;
        public static int Ri = 2131297982;
        public static int Rj = 2131298067;
        public static int Rk = 2131298132;
        public static int Rl = 2131298185;
        public static int Rm = 2131298245;
        public static int Rn = 2131298309;
        public static int S = 2131296401;
        public static int S0 = 2131296490;
        public static int S1 = 2131296569;
        public static int S2 = 2131296642;
        public static int S3 = 2131296722;
        public static int S4 = 2131296819;
        public static int S5 = 2131296894;
        public static int S6 = 2131296969;
        public static int S7 = 2131297026;
        public static int S8 = 2131297100;
        public static int S9 = 2131297155;
        public static int Sa = 2131297230;
        public static int Sb = 2131297292;
        public static int Sc = 2131297392;
        public static int Sd = 2131297508;
        public static int Se = 2131297587;
        public static int Sf = 2131297657;
        public static int Sg = 2131297736;
        public static int Sh = 2131297836;
        public static int Si = 2131297989;
        public static int Sj = 2131298068;
        public static int Sk = 2131298133;
        public static int Sl = 2131298186;
        public static int Sm = 2131298246;
        public static int Sn = 2131298310;
        public static int T = 2131296402;
        public static int T0 = 2131296491;
        public static int T1 = 2131296570;
        public static int T2 = 2131296643;
        public static int T3 = 2131296723;
        public static int T4 = 2131296820;
        public static int T5 = 2131296895;
        public static int T6 = 2131296970;
        public static int T7 = 2131297027;
        public static int T8 = 2131297101;
        public static int T9 = 2131297156;
        public static int Ta = 2131297231;
        public static int Tb = 2131297293;
        public static int Tc = 2131297393;
        public static int Td = 2131297509;
        public static int Te = 2131297589;
        public static int Tf = 2131297659;
        public static int Tg = 2131297747;
        public static int Th = 2131297838;
        public static int Ti = 2131297990;
        public static int Tj = 2131298069;
        public static int Tk = 2131298134;
        public static int Tl = 2131298187;
        public static int Tm = 2131298247;
        public static int Tn = 2131298313;
        public static int U = 2131296403;
        public static int U0 = 2131296492;
        public static int U1 = 2131296571;
        public static int U2 = 2131296644;
        public static int U3 = 2131296724;
        public static int U4 = 2131296821;
        public static int U5 = 2131296896;
        public static int U6 = 2131296972;
        public static int U7 = 2131297034;
        public static int U8 = 2131297102;
        public static int U9 = 2131297157;
        public static int Ua = 2131297232;
        public static int Ub = 2131297294;
        public static int Uc = 2131297394;
        public static int Ud = 2131297513;
        public static int Ue = 2131297590;
        public static int Uf = 2131297662;
        public static int Ug = 2131297753;
        public static int Uh = 2131297839;
        public static int Ui = 2131297997;
        public static int Uj = 2131298071;
        public static int Uk = 2131298135;
        public static int Ul = 2131298188;
        public static int Um = 2131298248;
        public static int Un = 2131298314;
        public static int V = 2131296404;
        public static int V0 = 2131296493;
        public static int V1 = 2131296572;
        public static int V2 = 2131296645;
        public static int V3 = 2131296725;
        public static int V4 = 2131296822;
        public static int V5 = 2131296897;
        public static int V6 = 2131296973;
        public static int V7 = 2131297035;
        public static int V8 = 2131297103;
        public static int V9 = 2131297158;
        public static int Va = 2131297233;
        public static int Vb = 2131297295;
        public static int Vc = 2131297396;
        public static int Vd = 2131297514;
        public static int Ve = 2131297594;
        public static int Vf = 2131297663;
        public static int Vg = 2131297754;
        public static int Vh = 2131297869;
        public static int Vi = 2131298001;
        public static int Vj = 2131298081;
        public static int Vk = 2131298136;
        public static int Vl = 2131298189;
        public static int Vm = 2131298249;
        public static int Vn = 2131298315;
        public static int W = 2131296405;
        public static int W0 = 2131296494;
        public static int W1 = 2131296573;
        public static int W2 = 2131296646;
        public static int W3 = 2131296726;
        public static int W4 = 2131296823;
        public static int W5 = 2131296898;
        public static int W6 = 2131296974;
        public static int W7 = 2131297036;
        public static int W8 = 2131297104;
        public static int W9 = 2131297159;
        public static int Wa = 2131297234;
        public static int Wb = 2131297296;
        public static int Wc = 2131297397;
        public static int Wd = 2131297515;
        public static int We = 2131297599;
        public static int Wf = 2131297664;
        public static int Wg = 2131297755;
        public static int Wh = 2131297874;
        public static int Wi = 2131298002;
        public static int Wj = 2131298083;
        public static int Wk = 2131298137;
        public static int Wl = 2131298190;
        public static int Wm = 2131298250;
        public static int Wn = 2131298316;
        public static int X = 2131296406;
        public static int X0 = 2131296495;
        public static int X1 = 2131296574;
        public static int X2 = 2131296647;
        public static int X3 = 2131296727;
        public static int X4 = 2131296824;
        public static int X5 = 2131296899;
        public static int X6 = 2131296975;
        public static int X7 = 2131297037;
        public static int X8 = 2131297105;
        public static int X9 = 2131297160;
        public static int Xa = 2131297235;
        public static int Xb = 2131297297;
        public static int Xc = 2131297398;
        public static int Xd = 2131297516;
        public static int Xe = 2131297600;
        public static int Xf = 2131297665;
        public static int Xg = 2131297756;
        public static int Xh = 2131297880;
        public static int Xi = 2131298014;
        public static int Xj = 2131298084;
        public static int Xk = 2131298138;
        public static int Xl = 2131298191;
        public static int Xm = 2131298251;
        public static int Xn = 2131298317;
        public static int Y = 2131296407;
        public static int Y0 = 2131296496;
        public static int Y1 = 2131296576;
        public static int Y2 = 2131296648;
        public static int Y3 = 2131296728;
        public static int Y4 = 2131296826;
        public static int Y5 = 2131296900;
        public static int Y6 = 2131296976;
        public static int Y7 = 2131297038;
        public static int Y8 = 2131297106;
        public static int Y9 = 2131297161;
        public static int Ya = 2131297236;
        public static int Yb = 2131297298;
        public static int Yc = 2131297399;
        public static int Yd = 2131297517;
        public static int Ye = 2131297601;
        public static int Yf = 2131297669;
        public static int Yg = 2131297757;
        public static int Yh = 2131297882;
        public static int Yi = 2131298015;
        public static int Yj = 2131298085;
        public static int Yk = 2131298139;
        public static int Yl = 2131298192;
        public static int Ym = 2131298252;
        public static int Yn = 2131298318;
        public static int Z = 2131296409;
        public static int Z0 = 2131296497;
        public static int Z1 = 2131296577;
        public static int Z2 = 2131296649;
        public static int Z3 = 2131296729;
        public static int Z4 = 2131296827;
        public static int Z5 = 2131296901;
        public static int Z6 = 2131296977;
        public static int Z7 = 2131297039;
        public static int Z8 = 2131297108;
        public static int Z9 = 2131297162;
        public static int Za = 2131297237;
        public static int Zb = 2131297299;
        public static int Zc = 2131297400;
        public static int Zd = 2131297518;
        public static int Ze = 2131297602;
        public static int Zf = 2131297670;
        public static int Zg = 2131297760;
        public static int Zh = 2131297884;
        public static int Zi = 2131298017;
        public static int Zj = 2131298086;
        public static int Zk = 2131298140;
        public static int Zl = 2131298193;
        public static int Zm = 2131298253;
        public static int Zn = 2131298319;
        public static int a = 2131296271;
        public static int a0 = 2131296410;
        public static int a1 = 2131296502;
        public static int a2 = 2131296578;
        public static int a3 = 2131296650;
        public static int a4 = 2131296735;
        public static int a5 = 2131296835;
        public static int a6 = 2131296902;
        public static int a7 = 2131296978;
        public static int a8 = 2131297040;
        public static int a9 = 2131297109;
        public static int aa = 2131297163;
        public static int ab = 2131297238;
        public static int ac = 2131297300;
        public static int ad = 2131297425;
        public static int ae = 2131297519;
        public static int af = 2131297603;
        public static int ag = 2131297671;
        public static int ah = 2131297761;
        public static int ai = 2131297887;
        public static int aj = 2131298019;
        public static int ak = 2131298087;
        public static int al = 2131298141;
        public static int am = 2131298194;
        public static int an = 2131298254;
        public static int ao = 2131298320;
        public static int b = 2131296286;
        public static int b0 = 2131296412;
        public static int b1 = 2131296503;
        public static int b2 = 2131296580;
        public static int b3 = 2131296651;
        public static int b4 = 2131296736;
        public static int b5 = 2131296836;
        public static int b6 = 2131296903;
        public static int b7 = 2131296980;
        public static int b8 = 2131297041;
        public static int b9 = 2131297110;
        public static int ba = 2131297164;
        public static int bb = 2131297239;
        public static int bc = 2131297301;
        public static int bd = 2131297426;
        public static int be = 2131297523;
        public static int bf = 2131297604;
        public static int bg = 2131297672;
        public static int bh = 2131297762;
        public static int bi = 2131297888;
        public static int bj = 2131298020;
        public static int bk = 2131298088;
        public static int bl = 2131298142;
        public static int bm = 2131298195;
        public static int bn = 2131298255;
        public static int bo = 2131298321;
        public static int c = 2131296321;
        public static int c0 = 2131296413;
        public static int c1 = 2131296508;
        public static int c2 = 2131296582;
        public static int c3 = 2131296652;
        public static int c4 = 2131296737;
        public static int c5 = 2131296837;
        public static int c6 = 2131296904;
        public static int c7 = 2131296981;
        public static int c8 = 2131297042;
        public static int c9 = 2131297111;
        public static int ca = 2131297166;
        public static int cb = 2131297240;
        public static int cc = 2131297302;
        public static int cd = 2131297427;
        public static int ce = 2131297524;
        public static int cf = 2131297606;
        public static int cg = 2131297673;
        public static int ch = 2131297768;
        public static int ci = 2131297890;
        public static int cj = 2131298021;
        public static int ck = 2131298089;
        public static int cl = 2131298143;
        public static int cm = 2131298196;
        public static int cn = 2131298256;
        public static int co = 2131298324;
        public static int d = 2131296322;
        public static int d0 = 2131296414;
        public static int d1 = 2131296509;
        public static int d2 = 2131296588;
        public static int d3 = 2131296653;
        public static int d4 = 2131296739;
        public static int d5 = 2131296838;
        public static int d6 = 2131296905;
        public static int d7 = 2131296982;
        public static int d8 = 2131297048;
        public static int d9 = 2131297112;
        public static int da = 2131297168;
        public static int db = 2131297241;
        public static int dc = 2131297303;
        public static int dd = 2131297428;
        public static int de = 2131297525;
        public static int df = 2131297607;
        public static int dg = 2131297674;
        public static int dh = 2131297769;
        public static int di = 2131297891;
        public static int dj = 2131298022;
        public static int dk = 2131298090;
        public static int dl = 2131298144;
        public static int dm = 2131298197;
        public static int dn = 2131298257;
        /**
         * This field is named doId because "do" is a reserved word in Java and cannot be used as a
         * field name.
         */
        public static int doId = 2131298325;
        public static int e = 2131296344;
        public static int e0 = 2131296438;
        public static int e1 = 2131296510;
        public static int e2 = 2131296589;
        public static int e3 = 2131296654;
        public static int e4 = 2131296740;
        public static int e5 = 2131296839;
        public static int e6 = 2131296906;
        public static int e7 = 2131296983;
        public static int e8 = 2131297049;
        public static int e9 = 2131297113;
        public static int ea = 2131297170;
        public static int eb = 2131297242;
        public static int ec = 2131297304;
        public static int ed = 2131297429;
        public static int ee = 2131297526;
        public static int ef = 2131297609;
        public static int eg = 2131297675;
        public static int eh = 2131297770;
        public static int ei = 2131297895;
        public static int ej = 2131298023;
        public static int ek = 2131298091;
        public static int el = 2131298145;
        public static int em = 2131298198;
        public static int en = 2131298258;
        public static int eo = 2131298326;
        public static int f = 2131296347;
        public static int f0 = 2131296439;
        public static int f1 = 2131296511;
        public static int f2 = 2131296590;
        public static int f3 = 2131296655;
        public static int f4 = 2131296749;
        public static int f5 = 2131296840;
        public static int f6 = 2131296908;
        public static int f7 = 2131296985;
        public static int f8 = 2131297050;
        public static int f9 = 2131297114;
        public static int fa = 2131297173;
        public static int fb = 2131297243;
        public static int fc = 2131297305;
        public static int fd = 2131297430;
        public static int fe = 2131297527;
        public static int ff = 2131297613;
        public static int fg = 2131297676;
        public static int fh = 2131297775;
        public static int fi = 2131297896;
        public static int fj = 2131298024;
        public static int fk = 2131298092;
        public static int fl = 2131298146;
        public static int fm = 2131298199;
        public static int fn = 2131298259;
        public static int fo = 2131298327;
        public static int g = 2131296348;
        public static int g0 = 2131296440;
        public static int g1 = 2131296512;
        public static int g2 = 2131296593;
        public static int g3 = 2131296656;
        public static int g4 = 2131296750;
        public static int g5 = 2131296841;
        public static int g6 = 2131296909;
        public static int g7 = 2131296988;
        public static int g8 = 2131297051;
        public static int g9 = 2131297115;
        public static int ga = 2131297175;
        public static int gb = 2131297244;
        public static int gc = 2131297306;
        public static int gd = 2131297431;
        public static int ge = 2131297528;
        public static int gf = 2131297614;
        public static int gg = 2131297677;
        public static int gh = 2131297776;
        public static int gi = 2131297900;
        public static int gj = 2131298025;
        public static int gk = 2131298093;
        public static int gl = 2131298147;
        public static int gm = 2131298200;
        public static int gn = 2131298260;
        public static int go = 2131298328;
        public static int h = 2131296349;
        public static int h0 = 2131296441;
        public static int h1 = 2131296513;
        public static int h2 = 2131296594;
        public static int h3 = 2131296658;
        public static int h4 = 2131296751;
        public static int h5 = 2131296842;
        public static int h6 = 2131296912;
        public static int h7 = 2131296989;
        public static int h8 = 2131297052;
        public static int h9 = 2131297116;
        public static int ha = 2131297176;
        public static int hb = 2131297245;
        public static int hc = 2131297307;
        public static int hd = 2131297432;
        public static int he = 2131297531;
        public static int hf = 2131297615;
        public static int hg = 2131297679;
        public static int hh = 2131297777;
        public static int hi = 2131297901;
        public static int hj = 2131298027;
        public static int hk = 2131298094;
        public static int hl = 2131298149;
        public static int hm = 2131298201;
        public static int hn = 2131298261;
        public static int ho = 2131298329;
        public static int i = 2131296350;
        public static int i0 = 2131296442;
        public static int i1 = 2131296514;
        public static int i2 = 2131296595;
        public static int i3 = 2131296661;
        public static int i4 = 2131296752;
        public static int i5 = 2131296843;
        public static int i6 = 2131296914;
        public static int i7 = 2131296990;
        public static int i8 = 2131297053;
        public static int i9 = 2131297117;
        public static int ia = 2131297177;
        public static int ib = 2131297246;
        public static int ic = 2131297308;
        public static int id = 2131297440;
        public static int ie = 2131297532;
        /**
         * This field is named ifId because "if" is a reserved word in Java and cannot be used as a
         * field name.
         */
        public static int ifId = 2131297616;
        public static int ig = 2131297682;
        public static int ih = 2131297778;
        public static int ii = 2131297902;
        public static int ij = 2131298028;
        public static int ik = 2131298095;
        public static int il = 2131298150;
        public static int im = 2131298202;
        public static int in = 2131298262;
        public static int io = 2131298330;
        public static int j = 2131296351;
        public static int j0 = 2131296443;
        public static int j1 = 2131296515;
        public static int j2 = 2131296596;
        public static int j3 = 2131296662;
        public static int j4 = 2131296761;
        public static int j5 = 2131296844;
        public static int j6 = 2131296915;
        public static int j7 = 2131296991;
        public static int j8 = 2131297054;
        public static int j9 = 2131297118;
        public static int ja = 2131297178;
        public static int jb = 2131297247;
        public static int jc = 2131297309;
        public static int jd = 2131297441;
        public static int je = 2131297533;
        public static int jf = 2131297618;
        public static int jg = 2131297683;
        public static int jh = 2131297779;
        public static int ji = 2131297903;
        public static int jj = 2131298029;
        public static int jk = 2131298096;
        public static int jl = 2131298151;
        public static int jm = 2131298203;
        public static int jn = 2131298264;
        public static int jo = 2131298331;
        public static int k = 2131296352;
        public static int k0 = 2131296444;
        public static int k1 = 2131296516;
        public static int k2 = 2131296597;
        public static int k3 = 2131296665;
        public static int k4 = 2131296762;
        public static int k5 = 2131296845;
        public static int k6 = 2131296917;
        public static int k7 = 2131296992;
        public static int k8 = 2131297055;
        public static int k9 = 2131297119;
        public static int ka = 2131297179;
        public static int kb = 2131297248;
        public static int kc = 2131297310;
        public static int kd = 2131297442;
        public static int ke = 2131297534;
        public static int kf = 2131297619;
        public static int kg = 2131297684;
        public static int kh = 2131297780;
        public static int ki = 2131297904;
        public static int kj = 2131298030;
        public static int kk = 2131298097;
        public static int kl = 2131298152;
        public static int km = 2131298204;
        public static int kn = 2131298265;
        public static int ko = 2131298332;
        public static int l = 2131296353;
        public static int l0 = 2131296445;
        public static int l1 = 2131296518;
        public static int l2 = 2131296598;
        public static int l3 = 2131296666;
        public static int l4 = 2131296771;
        public static int l5 = 2131296846;
        public static int l6 = 2131296918;
        public static int l7 = 2131296993;
        public static int l8 = 2131297056;
        public static int l9 = 2131297120;
        public static int la = 2131297180;
        public static int lb = 2131297249;
        public static int lc = 2131297311;
        public static int ld = 2131297446;
        public static int le = 2131297535;
        public static int lf = 2131297620;
        public static int lg = 2131297685;
        public static int lh = 2131297782;
        public static int li = 2131297905;
        public static int lj = 2131298031;
        public static int lk = 2131298098;
        public static int ll = 2131298153;
        public static int lm = 2131298205;
        public static int ln = 2131298266;
        public static int lo = 2131298333;
        public static int m = 2131296354;
        public static int m0 = 2131296446;
        public static int m1 = 2131296519;
        public static int m2 = 2131296599;
        public static int m3 = 2131296667;
        public static int m4 = 2131296772;
        public static int m5 = 2131296847;
        public static int m6 = 2131296921;
        public static int m7 = 2131296994;
        public static int m8 = 2131297057;
        public static int m9 = 2131297121;
        public static int ma = 2131297181;
        public static int mb = 2131297250;
        public static int mc = 2131297312;
        public static int md = 2131297447;
        public static int me = 2131297536;
        public static int mf = 2131297621;
        public static int mg = 2131297686;
        public static int mh = 2131297783;
        public static int mi = 2131297906;
        public static int mj = 2131298033;
        public static int mk = 2131298099;
        public static int ml = 2131298154;
        public static int mm = 2131298206;
        public static int mn = 2131298267;
        public static int mo = 2131298334;
        public static int n = 2131296355;
        public static int n0 = 2131296447;
        public static int n1 = 2131296520;
        public static int n2 = 2131296600;
        public static int n3 = 2131296668;
        public static int n4 = 2131296773;
        public static int n5 = 2131296848;
        public static int n6 = 2131296922;
        public static int n7 = 2131296995;
        public static int n8 = 2131297058;
        public static int n9 = 2131297122;
        public static int na = 2131297184;
        public static int nb = 2131297251;
        public static int nc = 2131297313;
        public static int nd = 2131297448;
        public static int ne = 2131297537;
        public static int nf = 2131297622;
        public static int ng = 2131297688;
        public static int nh = 2131297784;
        public static int ni = 2131297907;
        public static int nj = 2131298034;
        public static int nk = 2131298100;
        public static int nl = 2131298155;
        public static int nm = 2131298207;
        public static int nn = 2131298268;
        public static int no = 2131298335;
        public static int o = 2131296356;
        public static int o0 = 2131296448;
        public static int o1 = 2131296521;
        public static int o2 = 2131296602;
        public static int o3 = 2131296669;
        public static int o4 = 2131296775;
        public static int o5 = 2131296849;
        public static int o6 = 2131296924;
        public static int o7 = 2131296996;
        public static int o8 = 2131297061;
        public static int o9 = 2131297123;
        public static int oa = 2131297188;
        public static int ob = 2131297252;
        public static int oc = 2131297314;
        public static int od = 2131297449;
        public static int oe = 2131297539;
        public static int of = 2131297623;
        public static int og = 2131297689;
        public static int oh = 2131297785;
        public static int oi = 2131297908;
        public static int oj = 2131298035;
        public static int ok = 2131298101;
        public static int ol = 2131298156;
        public static int om = 2131298208;
        public static int on = 2131298269;
        public static int oo = 2131298336;
        public static int p = 2131296357;
        public static int p0 = 2131296449;
        public static int p1 = 2131296523;
        public static int p2 = 2131296603;
        public static int p3 = 2131296670;
        public static int p4 = 2131296779;
        public static int p5 = 2131296850;
        public static int p6 = 2131296925;
        public static int p7 = 2131296997;
        public static int p8 = 2131297062;
        public static int p9 = 2131297124;
        public static int pa = 2131297189;
        public static int pb = 2131297253;
        public static int pc = 2131297315;
        public static int pd = 2131297450;
        public static int pe = 2131297548;
        public static int pf = 2131297624;
        public static int pg = 2131297690;
        public static int ph = 2131297786;
        public static int pi = 2131297909;
        public static int pj = 2131298039;
        public static int pk = 2131298102;
        public static int pl = 2131298157;
        public static int pm = 2131298209;
        public static int pn = 2131298270;
        public static int po = 2131298337;
        public static int q = 2131296358;
        public static int q0 = 2131296450;
        public static int q1 = 2131296525;
        public static int q2 = 2131296608;
        public static int q3 = 2131296671;
        public static int q4 = 2131296780;
        public static int q5 = 2131296851;
        public static int q6 = 2131296926;
        public static int q7 = 2131296998;
        public static int q8 = 2131297063;
        public static int q9 = 2131297125;
        public static int qa = 2131297190;
        public static int qb = 2131297254;
        public static int qc = 2131297316;
        public static int qd = 2131297453;
        public static int qe = 2131297550;
        public static int qf = 2131297625;
        public static int qg = 2131297691;
        public static int qh = 2131297787;
        public static int qi = 2131297911;
        public static int qj = 2131298040;
        public static int qk = 2131298103;
        public static int ql = 2131298158;
        public static int qm = 2131298210;
        public static int qn = 2131298271;
        public static int qo = 2131298338;
        public static int r = 2131296359;
        public static int r0 = 2131296451;
        public static int r1 = 2131296526;
        public static int r2 = 2131296609;
        public static int r3 = 2131296673;
        public static int r4 = 2131296781;
        public static int r5 = 2131296858;
        public static int r6 = 2131296927;
        public static int r7 = 2131296999;
        public static int r8 = 2131297064;
        public static int r9 = 2131297126;
        public static int ra = 2131297193;
        public static int rb = 2131297256;
        public static int rc = 2131297317;
        public static int rd = 2131297454;
        public static int re = 2131297551;
        public static int rf = 2131297626;
        public static int rg = 2131297692;
        public static int rh = 2131297788;
        public static int ri = 2131297913;
        public static int rj = 2131298041;
        public static int rk = 2131298104;
        public static int rl = 2131298159;
        public static int rm = 2131298211;
        public static int rn = 2131298272;
        public static int ro = 2131298339;
        public static int s = 2131296360;
        public static int s0 = 2131296452;
        public static int s1 = 2131296528;
        public static int s2 = 2131296611;
        public static int s3 = 2131296674;
        public static int s4 = 2131296782;
        public static int s5 = 2131296859;
        public static int s6 = 2131296931;
        public static int s7 = 2131297000;
        public static int s8 = 2131297065;
        public static int s9 = 2131297127;
        public static int sa = 2131297194;
        public static int sb = 2131297257;
        public static int sc = 2131297318;
        public static int sd = 2131297458;
        public static int se = 2131297552;
        public static int sf = 2131297627;
        public static int sg = 2131297693;
        public static int sh = 2131297789;
        public static int si = 2131297914;
        public static int sj = 2131298042;
        public static int sk = 2131298105;
        public static int sl = 2131298160;
        public static int sm = 2131298215;
        public static int sn = 2131298273;
        public static int so = 2131298340;
        public static int t = 2131296361;
        public static int t0 = 2131296453;
        public static int t1 = 2131296529;
        public static int t2 = 2131296613;
        public static int t3 = 2131296675;
        public static int t4 = 2131296783;
        public static int t5 = 2131296860;
        public static int t6 = 2131296932;
        public static int t7 = 2131297001;
        public static int t8 = 2131297066;
        public static int t9 = 2131297128;
        public static int ta = 2131297196;
        public static int tb = 2131297258;
        public static int tc = 2131297319;
        public static int td = 2131297460;
        public static int te = 2131297553;
        public static int tf = 2131297628;
        public static int tg = 2131297694;
        public static int th = 2131297798;
        public static int ti = 2131297915;
        public static int tj = 2131298043;
        public static int tk = 2131298106;
        public static int tl = 2131298161;
        public static int tm = 2131298220;
        public static int tn = 2131298274;
        public static int to = 2131298341;
        public static int u = 2131296363;
        public static int u0 = 2131296454;
        public static int u1 = 2131296530;
        public static int u2 = 2131296614;
        public static int u3 = 2131296676;
        public static int u4 = 2131296788;
        public static int u5 = 2131296861;
        public static int u6 = 2131296933;
        public static int u7 = 2131297002;
        public static int u8 = 2131297067;
        public static int u9 = 2131297129;
        public static int ua = 2131297197;
        public static int ub = 2131297259;
        public static int uc = 2131297320;
        public static int ud = 2131297461;
        public static int ue = 2131297554;
        public static int uf = 2131297631;
        public static int ug = 2131297695;
        public static int uh = 2131297799;
        public static int ui = 2131297916;
        public static int uj = 2131298044;
        public static int uk = 2131298107;
        public static int ul = 2131298162;
        public static int um = 2131298221;
        public static int un = 2131298275;
        public static int uo = 2131298342;
        public static int v = 2131296364;
        public static int v0 = 2131296456;
        public static int v1 = 2131296532;
        public static int v2 = 2131296615;
        public static int v3 = 2131296679;
        public static int v4 = 2131296792;
        public static int v5 = 2131296862;
        public static int v6 = 2131296934;
        public static int v7 = 2131297003;
        public static int v8 = 2131297068;
        public static int v9 = 2131297130;
        public static int va = 2131297198;
        public static int vb = 2131297260;
        public static int vc = 2131297321;
        public static int vd = 2131297462;
        public static int ve = 2131297555;
        public static int vf = 2131297632;
        public static int vg = 2131297696;
        public static int vh = 2131297801;
        public static int vi = 2131297917;
        public static int vj = 2131298045;
        public static int vk = 2131298108;
        public static int vl = 2131298163;
        public static int vm = 2131298222;
        public static int vn = 2131298276;
        public static int vo = 2131298343;
        public static int w = 2131296365;
        public static int w0 = 2131296457;
        public static int w1 = 2131296533;
        public static int w2 = 2131296616;
        public static int w3 = 2131296683;
        public static int w4 = 2131296793;
        public static int w5 = 2131296863;
        public static int w6 = 2131296935;
        public static int w7 = 2131297004;
        public static int w8 = 2131297069;
        public static int w9 = 2131297131;
        public static int wa = 2131297199;
        public static int wb = 2131297261;
        public static int wc = 2131297325;
        public static int wd = 2131297465;
        public static int we = 2131297556;
        public static int wf = 2131297633;
        public static int wg = 2131297698;
        public static int wh = 2131297804;
        public static int wi = 2131297918;
        public static int wj = 2131298046;
        public static int wk = 2131298110;
        public static int wl = 2131298164;
        public static int wm = 2131298223;
        public static int wn = 2131298277;
        public static int wo = 2131298344;
        public static int x = 2131296366;
        public static int x0 = 2131296458;
        public static int x1 = 2131296537;
        public static int x2 = 2131296617;
        public static int x3 = 2131296684;
        public static int x4 = 2131296794;
        public static int x5 = 2131296864;
        public static int x6 = 2131296938;
        public static int x7 = 2131297005;
        public static int x8 = 2131297070;
        public static int x9 = 2131297132;
        public static int xa = 2131297200;
        public static int xb = 2131297262;
        public static int xc = 2131297326;
        public static int xd = 2131297466;
        public static int xe = 2131297557;
        public static int xf = 2131297634;
        public static int xg = 2131297701;
        public static int xh = 2131297805;
        public static int xi = 2131297919;
        public static int xj = 2131298047;
        public static int xk = 2131298111;
        public static int xl = 2131298165;
        public static int xm = 2131298224;
        public static int xn = 2131298278;
        public static int xo = 2131298348;
        public static int y = 2131296367;
        public static int y0 = 2131296459;
        public static int y1 = 2131296540;
        public static int y2 = 2131296619;
        public static int y3 = 2131296686;
        public static int y4 = 2131296795;
        public static int y5 = 2131296865;
        public static int y6 = 2131296939;
        public static int y7 = 2131297006;
        public static int y8 = 2131297071;
        public static int y9 = 2131297133;
        public static int ya = 2131297205;
        public static int yb = 2131297268;
        public static int yc = 2131297347;
        public static int yd = 2131297468;
        public static int ye = 2131297558;
        public static int yf = 2131297635;
        public static int yg = 2131297702;
        public static int yh = 2131297806;
        public static int yi = 2131297922;
        public static int yj = 2131298048;
        public static int yk = 2131298112;
        public static int yl = 2131298166;
        public static int ym = 2131298226;
        public static int yn = 2131298279;
        public static int yo = 2131298350;
        public static int z = 2131296368;
        public static int z0 = 2131296462;
        public static int z1 = 2131296541;
        public static int z2 = 2131296620;
        public static int z3 = 2131296687;
        public static int z4 = 2131296796;
        public static int z5 = 2131296868;
        public static int z6 = 2131296940;
        public static int z7 = 2131297007;
        public static int z8 = 2131297073;
        public static int z9 = 2131297134;
        public static int za = 2131297206;
        public static int zb = 2131297270;
        public static int zc = 2131297349;
        public static int zd = 2131297470;
        public static int ze = 2131297559;
        public static int zf = 2131297636;
        public static int zg = 2131297708;
        public static int zh = 2131297807;
        public static int zi = 2131297923;
        public static int zj = 2131298049;
        public static int zk = 2131298113;
        public static int zl = 2131298167;
        public static int zm = 2131298227;
        public static int zn = 2131298280;
        public static int zo = 2131298353;
        // read by the code, no number given: numbered after the given ones
        public static final int about = 2131298372;
        public static int activity_content_top = 2131298373;
        public static int activity_header_back = 2131298374;
        public static int activity_login_forgetpassword_btn = 2131298375;
        public static int activity_login_login_btn = 2131298376;
        public static int activity_login_logincode_et = 2131298377;
        public static int activity_login_password_et = 2131298378;
        public static int activity_login_qq_btn = 2131298379;
        public static int activity_login_register_btn = 2131298380;
        public static int activity_login_weibo_btn = 2131298381;
        public static int activity_login_weixin_btn = 2131298382;
        public static int activity_my_intergral_btn = 2131298383;
        public static int activity_my_intergral_socre_tv = 2131298384;
        public static int activity_personal_center_bind_qq_ll = 2131298385;
        public static int activity_personal_center_bind_sinaweibo_ll = 2131298386;
        public static int activity_personal_center_bind_wechat_ll = 2131298387;
        public static int activity_personal_center_changepassword_ll = 2131298388;
        public static int activity_personal_center_email_ll = 2131298389;
        public static int activity_personal_center_email_tv = 2131298390;
        public static int activity_personal_center_face_img = 2131298391;
        public static int activity_personal_center_logout = 2131298392;
        public static int activity_personal_center_my_integral_ll = 2131298393;
        public static int activity_personal_center_nickname_ll = 2131298394;
        public static int activity_personal_center_nickname_tv = 2131298395;
        public static int activity_personal_center_phonenumber_ll = 2131298396;
        public static int activity_personal_center_phonenumber_tv = 2131298397;
        public static int activity_personal_center_sex_female = 2131298398;
        public static int activity_personal_center_sex_male = 2131298399;
        public static int activity_update_line_1 = 2131298400;
        public static int activity_update_mobile_edit = 2131298401;
        public static int activity_update_submit = 2131298402;
        public static int activity_update_submit_btn = 2131298403;
        public static int activity_update_user_info_et = 2131298404;
        public static int activity_update_user_info_old_pwd_et = 2131298405;
        public static int activity_update_verification_edit = 2131298406;
        public static int ad_card_click = 2131298407;
        public static int adapter_mycollection_delete_ll = 2131298408;
        public static int admin_login = 2131298409;
        public static int advertise_view = 2131298410;
        public static int affect = 2131298411;
        public static int alarm = 2131298412;
        public static int all = 2131298413;
        public static int appbar_layout = 2131298414;
        public static int authodescrib = 2131298415;
        public static int authoimg = 2131298416;
        public static int authoname = 2131298417;
        public static int author = 2131298418;
        public static int authorrl = 2131298419;
        public static int avatar = 2131298420;
        public static int back = 2131298421;
        public static int back2 = 2131298422;
        public static int banner_preview = 2131298423;
        public static int big_card_ad_mark = 2131298424;
        public static int big_card_image = 2131298425;
        public static int big_card_title = 2131298426;
        public static int big_card_water_mark = 2131298427;
        public static int blur_image = 2131298428;
        public static final int bookshell = 2131298429;
        public static int bottom_back = 2131298430;
        public static int bottom_bar = 2131298431;
        public static int bottom_bar_video = 2131298432;
        public static int bottom_margin = 2131298433;
        public static int bottom_mask = 2131298434;
        public static int bottom_navigation = 2131298435;
        public static int bottom_share = 2131298436;
        public static final int btn_back = 2131298437;
        public static final int btn_cancel = 2131298438;
        public static final int btn_forum_list = 2131298439;
        public static int btn_ok = 2131298440;
        public static final int btn_right = 2131298441;
        public static int btn_search = 2131298442;
        public static int button = 2131298443;
        public static int cachImage = 2131298444;
        public static int camera_button = 2131298445;
        public static int cancel = 2131298446;
        public static int cancel_target = 2131298447;
        public static int cancell = 2131298448;
        public static int card = 2131298449;
        public static int card_image = 2131298450;
        public static int card_info_end_layout = 2131298451;
        public static int card_layout = 2131298452;
        public static int center = 2131298453;
        public static int change = 2131298454;
        public static int channelView = 2131298455;
        public static final int check_update = 2131298456;
        public static int civ_face_imag = 2131298457;
        public static int cl_img = 2131298458;
        public static int clear = 2131298459;
        public static final int clear_cache = 2131298460;
        public static int clear_cache2 = 2131298461;
        public static int close = 2131298462;
        public static final int collect = 2131298463;
        public static int collect_column = 2131298464;
        public static int collect_image = 2131298465;
        public static int collect_img = 2131298466;
        public static int collect_time = 2131298467;
        public static int collect_title = 2131298468;
        public static int collect_txt = 2131298469;
        public static int column_more = 2131298470;
        public static int column_title = 2131298471;
        public static int comment = 2131298472;
        public static int comment_num = 2131298473;
        public static int contain = 2131298474;
        public static int content = 2131298475;
        public static int content_layout = 2131298476;
        public static int content_root = 2131298477;
        public static int contentsize = 2131298478;
        public static int continuous_sign = 2131298479;
        public static final int copyright = 2131298480;
        public static int countdown = 2131298481;
        public static int cv_mine = 2131298482;
        public static int data_layout = 2131298483;
        public static int datalist = 2131298484;
        public static int date = 2131298485;
        public static int day = 2131298486;
        public static int day1 = 2131298487;
        public static int day2 = 2131298488;
        public static int day3 = 2131298489;
        public static int day4 = 2131298490;
        public static int day5 = 2131298491;
        public static int day6 = 2131298492;
        public static int day7 = 2131298493;
        public static int delete = 2131298494;
        public static int desc = 2131298495;
        public static int descrip = 2131298496;
        public static int dialog_descp = 2131298497;
        public static int dialog_progress = 2131298498;
        public static int dialog_progress_text = 2131298499;
        public static int dialog_size = 2131298500;
        public static int dialog_version = 2131298501;
        public static int diverview = 2131298502;
        public static int divider1 = 2131298503;
        public static int divider2 = 2131298504;
        public static int dividing_container = 2131298505;
        public static int empty = 2131298506;
        public static int empty_click = 2131298507;
        public static int et_author = 2131298508;
        public static int et_comment = 2131298509;
        public static int et_comment_content = 2131298510;
        public static int et_contact = 2131298511;
        public static final int et_content = 2131298512;
        public static final int et_phone = 2131298513;
        public static final int et_search = 2131298514;
        public static int et_title = 2131298515;
        public static int expand = 2131298516;
        public static int expand_diver = 2131298517;
        public static int expand_text = 2131298518;
        public static int extra_text_1 = 2131298519;
        public static int extra_text_2 = 2131298520;
        public static int fake_statues_bar = 2131298521;
        public static int fans = 2131298522;
        public static final int feedback = 2131298523;
        public static int fip_cancel = 2131298524;
        public static int fip_expand_layout = 2131298525;
        public static int fip_folder_indicate = 2131298526;
        public static int fip_folder_layout = 2131298527;
        public static int fip_folder_name = 2131298528;
        public static int fip_image_empty = 2131298529;
        public static int fip_layout_empty = 2131298530;
        public static int fip_layout_image = 2131298531;
        public static int fip_ok = 2131298532;
        public static int fip_preview = 2131298533;
        public static int fip_preview_image = 2131298534;
        public static int fip_preview_player = 2131298535;
        public static int fip_recycler = 2131298536;
        public static int fip_recycler_folder = 2131298537;
        public static int fip_refresh = 2131298538;
        public static int fip_refresh_folder = 2131298539;
        public static int fip_tip_empty = 2131298540;
        public static int fl_comment_background = 2131298541;
        public static final int fl_fast = 2131298542;
        public static int fl_live_background = 2131298543;
        public static int fl_live_header = 2131298544;
        public static int fl_load = 2131298545;
        public static int fnl_status = 2131298546;
        public static int focus = 2131298547;
        public static int focusline = 2131298548;
        public static int focusmore = 2131298549;
        public static final int focusview = 2131298550;
        public static int folder_count = 2131298551;
        public static int folder_cover = 2131298552;
        public static int folder_name = 2131298553;
        public static int folder_selected = 2131298554;
        public static int font_tv = 2131298555;
        public static int fontrl = 2131298556;
        public static int footer_line = 2131298557;
        public static int frag_adver = 2131298558;
        public static int frag_container_vp = 2131298559;
        public static int full_line = 2131298560;
        public static int full_text1 = 2131298561;
        public static int full_text1_container = 2131298562;
        public static int full_text1_fake = 2131298563;
        public static int full_text2 = 2131298564;
        public static int full_text2_container = 2131298565;
        public static int full_text2_fake = 2131298566;
        public static int full_text3 = 2131298567;
        public static int full_text3_container = 2131298568;
        public static int full_text3_fake = 2131298569;
        public static int full_title = 2131298570;
        public static int fullscreen_close = 2131298571;
        public static int fullscreen_video = 2131298572;
        public static int gender_ll = 2131298573;
        public static int gender_tv = 2131298574;
        public static int get_verification_btn = 2131298575;
        public static int give_mark = 2131298576;
        public static int gltt_banner = 2131298577;
        public static int gltt_title = 2131298578;
        public static int group_picture_container = 2131298579;
        public static int guideline_split = 2131298580;
        public static int half_text1 = 2131298581;
        public static int half_text1_container = 2131298582;
        public static int half_text1_fake = 2131298583;
        public static int half_text2 = 2131298584;
        public static int half_text2_container = 2131298585;
        public static int half_text2_fake = 2131298586;
        public static final int help = 2131298587;
        public static int homepage_points = 2131298588;
        public static int hovering_advertise = 2131298589;
        public static int hovering_advertise_layout = 2131298590;
        public static final int ib_collect = 2131298591;
        public static final int ib_font_enlarge = 2131298592;
        public static final int ib_next = 2131298593;
        public static final int ib_previous = 2131298594;
        public static final int ib_share = 2131298595;
        public static final int ib_x = 2131298596;
        public static int icon = 2131298597;
        public static int icon_pen = 2131298598;
        public static int if__3 = 2131298599;
        public static int image = 2131298600;
        public static int image_delete = 2131298601;
        public static int image_framelayout = 2131298602;
        public static int image_root = 2131298603;
        public static int img = 2131298604;
        public static int img2 = 2131298605;
        public static int img_activity_header_back = 2131298606;
        public static int included_fake = 2131298607;
        public static int included_live_hall_comment = 2131298608;
        public static int included_top_play = 2131298609;
        public static int included_video_live = 2131298610;
        public static int indicator = 2131298611;
        public static int info_layout = 2131298612;
        public static int item_card_info_big = 2131298613;
        public static int item_common_topic_new_card_view = 2131298614;
        public static int item_home_common_big_card_view = 2131298615;
        public static int item_home_common_small_card_view = 2131298616;
        public static int item_select = 2131298617;
        public static int item_selected_name = 2131298618;
        public static int item_title = 2131298619;
        public static int iv = 2131298620;
        public static final int iv_1 = 2131298621;
        public static final int iv_2 = 2131298622;
        public static final int iv_3 = 2131298623;
        public static final int iv_4 = 2131298624;
        public static final int iv_5 = 2131298625;
        public static int iv_QrCode = 2131298626;
        public static int iv_back = 2131298627;
        public static int iv_back2 = 2131298628;
        public static int iv_bottom = 2131298629;
        public static int iv_center_title = 2131298630;
        public static int iv_collect = 2131298631;
        public static int iv_comment = 2131298632;
        public static final int iv_cover = 2131298633;
        public static final int iv_del = 2131298634;
        public static int iv_font = 2131298635;
        public static int iv_forum_summary = 2131298636;
        public static int iv_handle_img = 2131298637;
        public static int iv_hotnews = 2131298638;
        public static int iv_imagetext_mode = 2131298639;
        public static int iv_img = 2131298640;
        public static int iv_img2 = 2131298641;
        public static int iv_img3 = 2131298642;
        public static int iv_live_image = 2131298643;
        public static final int iv_logo = 2131298644;
        public static final int iv_more = 2131298645;
        public static final int iv_news = 2131298646;
        public static int iv_praise = 2131298647;
        public static int iv_qr_code = 2131298648;
        public static int iv_share = 2131298649;
        public static int iv_share_img = 2131298650;
        public static int iv_smart_mode = 2131298651;
        public static int iv_subscribe_delete = 2131298652;
        public static int iv_switch = 2131298653;
        public static int iv_text_mode = 2131298654;
        public static int iv_thumb = 2131298655;
        public static int iv_top = 2131298656;
        public static int iv_top_img = 2131298657;
        public static int iv_topic_top = 2131298658;
        public static final int iv_video = 2131298659;
        public static int ivshares = 2131298660;
        public static int jiZheOrder = 2131298661;
        public static int jiuPaiHaoOrder = 2131298662;
        public static int layout = 2131298663;
        public static int layout_date = 2131298664;
        public static int layout_dialog_no = 2131298665;
        public static int layout_dialog_yes = 2131298666;
        public static int layout_menu = 2131298667;
        public static int layout_progress_activity_content = 2131298668;
        public static int layout_title_top = 2131298669;
        public static int layout_videolayout = 2131298670;
        public static int leak_look_photo = 2131298671;
        public static int leak_upload_album = 2131298672;
        public static int leak_upload_photo = 2131298673;
        public static int left = 2131298674;
        public static int lh_date = 2131298675;
        public static int lh_time = 2131298676;
        public static int lib_img_navigation_bar_points = 2131298677;
        public static int lib_img_navigation_bar_viewpager = 2131298678;
        public static int like = 2131298679;
        public static int lin_action_root = 2131298680;
        public static final int lin_ebook = 2131298681;
        public static int line = 2131298682;
        public static int line2 = 2131298683;
        public static int line_down = 2131298684;
        public static int line_top = 2131298685;
        public static int line_up = 2131298686;
        public static int linear = 2131298687;
        public static final int linear_newsimage = 2131298688;
        public static int linear_user = 2131298689;
        public static int linearlayout1 = 2131298690;
        public static int list = 2131298691;
        public static int list_view = 2131298692;
        public static final int listview = 2131298693;
        public static final int listview1 = 2131298694;
        public static int ll1 = 2131298695;
        public static int ll2 = 2131298696;
        public static int ll_comment = 2131298697;
        public static int ll_comment_bar = 2131298698;
        public static int ll_content = 2131298699;
        public static int ll_delete = 2131298700;
        public static int ll_dialog = 2131298701;
        public static int ll_font_top = 2131298702;
        public static int ll_live_header = 2131298703;
        public static int ll_praise = 2131298704;
        public static int ll_root = 2131298705;
        public static int ll_search_conditions = 2131298706;
        public static int ll_send = 2131298707;
        public static int ll_share = 2131298708;
        public static int ll_share_menu = 2131298709;
        public static int ll_top = 2131298710;
        public static int lmd_app_bar_layout = 2131298711;
        public static int lmd_tl_tablayout = 2131298712;
        public static int loadedProgress = 2131298713;
        public static int loading = 2131298714;
        public static int loadingMask = 2131298715;
        public static int loading_anim = 2131298716;
        public static int loading_probar = 2131298717;
        public static int loading_progress_message = 2131298718;
        public static int login_face_img = 2131298719;
        public static int login_tip = 2131298720;
        public static int login_tip_able = 2131298721;
        public static int lv_comments = 2131298722;
        public static int lv_live = 2131298723;
        public static final int lv_sticky = 2131298724;
        public static int magic = 2131298725;
        public static int magic_indicator1 = 2131298726;
        public static int magic_indicator4 = 2131298727;
        public static int main_container_vp = 2131298728;
        public static int main_container_vp_noscroll = 2131298729;
        public static int mask = 2131298730;
        public static int materialCard2 = 2131298731;
        public static int media_check_area = 2131298732;
        public static int media_check_number = 2131298733;
        public static int media_current_mark = 2131298734;
        public static int media_root = 2131298735;
        public static int media_thumbnail = 2131298736;
        public static int menu = 2131298737;
        public static int mi_search = 2131298738;
        public static int mi_topic = 2131298739;
        public static int month_and_day = 2131298740;
        public static int more = 2131298741;
        public static int mount_layout = 2131298742;
        public static int mount_layout_img = 2131298743;
        public static final int myViewPager = 2131298744;
        public static final int myViewPagerChild1 = 2131298745;
        public static int my_collect_ll = 2131298746;
        public static int mycollection_delete_all_btn = 2131298747;
        public static int mycollection_delete_iv = 2131298748;
        public static int mycollection_root = 2131298749;
        public static int myintergral_root = 2131298750;
        public static int myscore = 2131298751;
        public static int name = 2131298752;
        public static int namell = 2131298753;
        public static int new_data_toast_message = 2131298754;
        public static int newsline = 2131298755;
        public static int no_data = 2131298756;
        public static int nodata_layout = 2131298757;
        public static int nodata_text = 2131298758;
        public static int node_calculator = 2131298759;
        public static int one_line = 2131298760;
        public static int one_line_layout = 2131298761;
        public static int one_tag_mount = 2131298762;
        public static int operationRoot = 2131298763;
        public static int operation_root = 2131298764;
        public static int page_default_title_rl = 2131298765;
        public static int person = 2131298766;
        public static int person_center_root = 2131298767;
        public static int personal_center_bind_tv = 2131298768;
        public static int personal_center_changepassword_tv = 2131298769;
        public static int personal_center_my_integral_tv = 2131298770;
        public static int personal_center_mycollection_tv = 2131298771;
        public static int personal_center_nickname_tv = 2131298772;
        public static int personal_center_phonenumber_tv = 2131298773;
        public static int personal_center_qq_img = 2131298774;
        public static int personal_center_qq_tv = 2131298775;
        public static int personal_center_sina_img = 2131298776;
        public static int personal_center_weibo_tv = 2131298777;
        public static int personal_center_weixin_img = 2131298778;
        public static int personal_center_weixin_tv = 2131298779;
        public static int photoView = 2131298780;
        public static int photo_view = 2131298781;
        public static int photorl = 2131298782;
        public static int picker_back = 2131298783;
        public static int picker_camera = 2131298784;
        public static int picker_cancel = 2131298785;
        public static int picker_confirm = 2131298786;
        public static int picker_container = 2131298787;
        public static int picker_content = 2131298788;
        public static int picker_empty = 2131298789;
        public static int picker_empty_hint = 2131298790;
        public static int picker_folder_arrow = 2131298791;
        public static int picker_folder_expand = 2131298792;
        public static int picker_folder_list = 2131298793;
        public static int picker_folder_name = 2131298794;
        public static int picker_folder_refresh = 2131298795;
        public static int picker_folder_switch = 2131298796;
        public static int picker_media_list = 2131298797;
        public static int picker_media_refresh = 2131298798;
        public static int picker_preview = 2131298799;
        public static int picker_preview_image = 2131298800;
        public static int picker_preview_video = 2131298801;
        public static int picker_root = 2131298802;
        public static int play = 2131298803;
        public static int point_container = 2131298804;
        public static int popup_view = 2131298805;
        public static int position = 2131298806;
        public static int post_praise = 2131298807;
        public static int post_praise_img = 2131298808;
        public static int post_praise_txt = 2131298809;
        public static int pp_share = 2131298810;
        public static int pp_title = 2131298811;
        public static int pp_top_back = 2131298812;
        public static int praisell = 2131298813;
        public static int privacy_policy = 2131298814;
        public static int progressBar = 2131298815;
        public static int progress_bar = 2131298816;
        public static final int progressbar = 2131298817;
        public static final int progressbar1 = 2131298818;
        public static int progressbar_preload = 2131298819;
        public static final int ptr = 2131298820;
        public static int push_summary = 2131298821;
        public static int push_time = 2131298822;
        public static int push_title = 2131298823;
        public static int qr = 2131298824;
        public static int qr_code = 2131298825;
        public static int qr_logo = 2131298826;
        public static int qr_slogan = 2131298827;
        public static final int radiobutton_left = 2131298828;
        public static final int radiobutton_right = 2131298829;
        public static final int radiogroup = 2131298830;
        public static int rb_bottom_mine = 2131298831;
        public static int rb_bottom_news = 2131298832;
        public static int rb_bottom_subscribe = 2131298833;
        public static int rb_bottom_subscribt = 2131298834;
        public static int rb_bottom_whnumber = 2131298835;
        public static int rb_focuse = 2131298836;
        public static int rb_new = 2131298837;
        public static int reco = 2131298838;
        public static int recyclerView = 2131298839;
        public static int recycler_view = 2131298840;
        public static int refreshLayout = 2131298841;
        public static int refresh_layout = 2131298842;
        public static int registered_get_vcode_tv = 2131298843;
        public static int registered_mobile_edit = 2131298844;
        public static int registered_nickname_edit = 2131298845;
        public static int registered_password_edit_1 = 2131298846;
        public static int registered_password_edit_2 = 2131298847;
        public static int registered_submit_btn = 2131298848;
        public static int registered_verification_edit = 2131298849;
        public static int relativelayout = 2131298850;
        public static int reminder_cancel = 2131298851;
        public static int rg_content_bottom = 2131298852;
        public static int right = 2131298853;
        public static int rl_about = 2131298854;
        public static int rl_bottom = 2131298855;
        public static int rl_clearcache = 2131298856;
        public static int rl_columnpagetype3_top = 2131298857;
        public static int rl_commit = 2131298858;
        public static int rl_imagetext_mode = 2131298859;
        public static int rl_more = 2131298860;
        public static int rl_smart_mode = 2131298861;
        public static int rl_text_mode = 2131298862;
        public static int rl_top = 2131298863;
        public static int rl_updateversion = 2131298864;
        public static int rl_version = 2131298865;
        public static int root = 2131298866;
        public static int rv_search = 2131298867;
        public static int rv_topic_content = 2131298868;
        public static int say_text = 2131298869;
        public static int search = 2131298870;
        public static int searchConditionsDelegationName = 2131298871;
        public static int searchConditionsNationName = 2131298872;
        public static int searchConditionsPartyName = 2131298873;
        public static int searchConditionsPinyinName = 2131298874;
        public static final int search_news = 2131298875;
        public static int searchddd = 2131298876;
        public static int seekbar_font = 2131298877;
        public static int setting = 2131298878;
        public static int setting_tv1 = 2131298879;
        public static int setting_tv2 = 2131298880;
        public static int setting_tv3 = 2131298881;
        public static int setting_tv4 = 2131298882;
        public static int setting_tv5 = 2131298883;
        public static int setting_tv6 = 2131298884;
        public static int setting_tv7 = 2131298885;
        public static final int settings = 2131298886;
        public static int shadow_layout = 2131298887;
        public static int share = 2131298888;
        public static final int share_settings = 2131298889;
        public static int share_to_alipayshare_btn = 2131298890;
        public static int share_to_qq_btn = 2131298891;
        public static int share_to_qzone_btn = 2131298892;
        public static int share_to_renren_btn = 2131298893;
        public static int share_to_shortmessage_btn = 2131298894;
        public static int share_to_sinaweibo_btn = 2131298895;
        public static int share_to_sinaweibo_ll = 2131298896;
        public static int share_to_wechat_btn = 2131298897;
        public static int share_to_wechat_ll = 2131298898;
        public static int share_to_wechatmoments_btn = 2131298899;
        public static int share_to_wechatmoments_ll = 2131298900;
        public static int share_to_weixincollect_btn = 2131298901;
        public static int share_view = 2131298902;
        public static int shop = 2131298903;
        public static int show_big_pic = 2131298904;
        public static int sign_button = 2131298905;
        public static int sign_describe = 2131298906;
        public static int sign_in = 2131298907;
        public static int sliding = 2131298908;
        public static int small_card_info = 2131298909;
        public static int smart_refresh_layout = 2131298910;
        public static int sound = 2131298911;
        public static int srl_search = 2131298912;
        public static int ss = 2131298913;
        public static int sss = 2131298914;
        public static int startorstop = 2131298915;
        public static int state_layout = 2131298916;
        public static int state_switch_layout = 2131298917;
        public static int subject_cover = 2131298918;
        public static int subject_expand_arrow = 2131298919;
        public static int subject_full_container = 2131298920;
        public static int subject_half_container = 2131298921;
        public static int subject_img = 2131298922;
        public static int subject_summary = 2131298923;
        public static int subject_title = 2131298924;
        public static int suggestionll = 2131298925;
        public static int summary_bottom_line = 2131298926;
        public static int summary_top_line = 2131298927;
        public static final int support = 2131298928;
        public static int sure = 2131298929;
        public static final int switch1 = 2131298930;
        public static int tab_afterSales = 2131298931;
        public static int tab_check_video = 2131298932;
        public static int tab_container = 2131298933;
        public static int tab_layout = 2131298934;
        public static int tab_showStore = 2131298935;
        public static int tab_title = 2131298936;
        public static int tag_mount_right_line = 2131298937;
        public static int tag_mount_title = 2131298938;
        public static int tag_portrait_placeholder = 2131298939;
        public static int text = 2131298940;
        public static int text1 = 2131298941;
        public static int text_activity_menuname = 2131298942;
        public static int text_btn1 = 2131298943;
        public static int text_custom_crouton = 2131298944;
        public static int title = 2131298945;
        public static int titleRoot = 2131298946;
        public static int title_root = 2131298947;
        public static int titlell = 2131298948;
        public static int toDetail = 2131298949;
        public static int to_detail = 2131298950;
        public static int toolbar = 2131298951;
        public static int top = 2131298952;
        public static int top_back = 2131298953;
        public static int top_back_small = 2131298954;
        public static int top_menu = 2131298955;
        public static int top_menu_line = 2131298956;
        public static int top_player_small = 2131298957;
        public static int top_search = 2131298958;
        public static int top_share = 2131298959;
        public static int top_title = 2131298960;
        public static int top_title_small = 2131298961;
        public static int touchImageView1 = 2131298962;
        public static int tv = 2131298963;
        public static int tv2 = 2131298964;
        public static int tv3 = 2131298965;
        public static int tv4 = 2131298966;
        public static int tv5 = 2131298967;
        public static int tv_about = 2131298968;
        public static int tv_ar = 2131298969;
        public static int tv_author = 2131298970;
        public static int tv_book = 2131298971;
        public static final int tv_cache_size = 2131298972;
        public static int tv_cancel = 2131298973;
        public static int tv_center = 2131298974;
        public static int tv_center_title = 2131298975;
        public static int tv_channel = 2131298976;
        public static int tv_channelname = 2131298977;
        public static int tv_comment = 2131298978;
        public static int tv_contact = 2131298979;
        public static final int tv_content = 2131298980;
        public static int tv_copy_link = 2131298981;
        public static final int tv_count = 2131298982;
        public static final int tv_current = 2131298983;
        public static final int tv_date = 2131298984;
        public static int tv_delete = 2131298985;
        public static int tv_desc = 2131298986;
        public static int tv_description = 2131298987;
        public static int tv_dialog = 2131298988;
        public static int tv_digest = 2131298989;
        public static final int tv_email = 2131298990;
        public static int tv_end_date = 2131298991;
        public static int tv_feedback_submit = 2131298992;
        public static int tv_first_title = 2131298993;
        public static int tv_forum_title = 2131298994;
        public static int tv_good_count = 2131298995;
        public static int tv_handle_img = 2131298996;
        public static final int tv_header = 2131298997;
        public static int tv_image_descp = 2131298998;
        public static int tv_issue = 2131298999;
        public static int tv_layout = 2131299000;
        public static int tv_layoutnew = 2131299001;
        public static int tv_live_detail = 2131299002;
        public static int tv_live_item_title = 2131299003;
        public static int tv_live_share = 2131299004;
        public static int tv_live_text = 2131299005;
        public static int tv_live_time_descp = 2131299006;
        public static int tv_live_title = 2131299007;
        public static int tv_loading = 2131299008;
        public static int tv_login = 2131299009;
        public static int tv_look = 2131299010;
        public static int tv_menuname = 2131299011;
        public static int tv_message = 2131299012;
        public static int tv_monitor_tab = 2131299013;
        public static int tv_more = 2131299014;
        public static final int tv_more_pic = 2131299015;
        public static int tv_my_points = 2131299016;
        public static int tv_name = 2131299017;
        public static int tv_news_content = 2131299018;
        public static final int tv_news_image_des = 2131299019;
        public static int tv_nightmode = 2131299020;
        public static final int tv_no_quavanix = 2131299021;
        public static int tv_normal = 2131299022;
        public static int tv_not_use = 2131299023;
        public static int tv_num = 2131299024;
        public static final int tv_pause = 2131299025;
        public static final int tv_phone = 2131299026;
        public static final int tv_pic_taker = 2131299027;
        public static final int tv_post = 2131299028;
        public static int tv_praise = 2131299029;
        public static int tv_screen_shot = 2131299030;
        public static final int tv_search = 2131299031;
        public static int tv_search_conn_edit = 2131299032;
        public static int tv_second_title = 2131299033;
        public static int tv_select_name = 2131299034;
        public static int tv_send = 2131299035;
        public static int tv_share_content = 2131299036;
        public static int tv_share_friends = 2131299037;
        public static int tv_share_img = 2131299038;
        public static int tv_share_qq = 2131299039;
        public static int tv_share_qq_zone = 2131299040;
        public static int tv_share_sina = 2131299041;
        public static int tv_share_time = 2131299042;
        public static int tv_share_title = 2131299043;
        public static int tv_share_wc_collect = 2131299044;
        public static int tv_share_we_chat = 2131299045;
        public static int tv_share_wechat = 2131299046;
        public static int tv_share_wechatmoments = 2131299047;
        public static int tv_sina = 2131299048;
        public static int tv_skip = 2131299049;
        public static int tv_small = 2131299050;
        public static int tv_smaller = 2131299051;
        public static int tv_start_date = 2131299052;
        public static int tv_state = 2131299053;
        public static int tv_subscribe_content = 2131299054;
        public static int tv_subtitle = 2131299055;
        public static int tv_tab_name = 2131299056;
        public static int tv_text = 2131299057;
        public static final int tv_time = 2131299058;
        public static int tv_time_desc = 2131299059;
        public static final int tv_title = 2131299060;
        public static final int tv_title1 = 2131299061;
        public static final int tv_title2 = 2131299062;
        public static final int tv_titlebartitle = 2131299063;
        public static int tv_titlenew = 2131299064;
        public static int tv_topic_bottom = 2131299065;
        public static int tv_topic_more = 2131299066;
        public static int tv_topic_title = 2131299067;
        public static int tv_type = 2131299068;
        public static int tv_type_new = 2131299069;
        public static int tv_unselect_name = 2131299070;
        public static int tv_version = 2131299071;
        public static int tv_wechat = 2131299072;
        public static int tv_wechatcircle = 2131299073;
        public static int tv_wycj = 2131299074;
        public static int umeng_card_exposure_layout = 2131299075;
        public static int update = 2131299076;
        public static int upload_all = 2131299077;
        public static int useful_text = 2131299078;
        public static int user_instructions = 2131299079;
        public static int user_pwd_reset_mobile_edit = 2131299080;
        public static int user_pwd_reset_submit_btn = 2131299081;
        public static int user_pwd_reset_verification_edit = 2131299082;
        public static int vPager = 2131299083;
        public static int v_cover = 2131299084;
        public static int v_status = 2131299085;
        public static int version = 2131299086;
        public static int videoView = 2131299087;
        public static int video_duration = 2131299088;
        public static int video_player = 2131299089;
        public static int video_view = 2131299090;
        public static int video_view_root = 2131299091;
        public static int viewPager = 2131299092;
        public static int view_bar = 2131299093;
        public static int view_divider = 2131299094;
        public static int view_fake_nav = 2131299095;
        public static int view_line = 2131299096;
        public static int view_line_1px = 2131299097;
        public static int view_mark2 = 2131299098;
        public static int view_pager = 2131299099;
        public static int view_pager2 = 2131299100;
        public static int view_shadow = 2131299101;
        public static int viewpager = 2131299102;
        public static int vlp_back_normal = 2131299103;
        public static int vlt_text = 2131299104;
        public static int vp_search = 2131299105;
        public static int watch_qr = 2131299106;
        public static int water_mark_layout = 2131299107;
        public static int web = 2131299108;
        public static int webView_parent = 2131299109;
        public static int web_container = 2131299110;
        public static int web_view = 2131299111;
        public static final int webview = 2131299112;
        public static int webview_about = 2131299113;
        public static final int webview_mask = 2131299114;
        public static int week = 2131299115;
        public static int welcome = 2131299116;
        public static int whole_contray_str = 2131299117;
        public static int year = 2131299118;
        public static int yongHuOrder = 2131299119;
        public static int activity_default_head = 2131299120;
        public static int btn_retry = 2131299121;
        public static int container = 2131299122;
        public static int do__2 = 2131299123;
        public static int drag_container = 2131299124;
        public static int drag_tv = 2131299125;
        public static int error_img = 2131299126;
        public static int included_toolbar = 2131299127;
        public static int iv_svg = 2131299128;
        public static int ji_zhe_order = 2131299129;
        public static int jiu_pai_hao_order = 2131299130;
        public static int loading_state_switch_layout = 2131299131;
        public static int mGroup = 2131299132;
        public static int mWaterMarkView = 2131299133;
        public static int pdf_view = 2131299134;
        public static int release_container = 2131299135;
        public static int release_tv = 2131299136;
        public static int ssl_back = 2131299137;
        public static int ssl_id_svr_msg = 2131299138;
        public static int stateSwitchLayout = 2131299139;
        public static int title_bar_container = 2131299140;
        public static int tv_act_more = 2131299141;
        public static int yong_hu_order = 2131299142;
        public static int my_video = 2131299143;
        public static int default_video = 2131299144;
        public static int btn_play = 2131299145;
        public static int btn_replay = 2131299146;
        public static int bar_txt = 2131299147;
        public static int bottom_lay1 = 2131299450;
        public static int bottom_lay2 = 2131299451;
        public static int focus_img = 2131299452;
        public static int state = 2131299453;
        public static int splash = 2131299454;
        public static int propress_img = 2131299455;
        public static int cloud_loading_view = 2131299456;
        public static int ar_text = 2131299457;
        public static int ar_link_text = 2131299458;
        public static int ar_music_text = 2131299459;
        public static int ar_music_layout = 2131299460;
        public static int ar_music_pause_layout = 2131299461;
        public static int ar_music_play_layout = 2131299462;
        public static int ar_music_load_layout = 2131299463;
        public static int organization = 2131299464;
        public static int rv_plate = 2131299465;
        public static final int linear_platforms = 2131299466;
    }

    /**
     * Type byte is 0x0a. Example: 0x7f0a0006 = 2131361792 + 6 = 2131361798.
     */
    public static final class integer {
        public static int integer_7f0a0006 = 2131361798;
        // read by the code, no number given: numbered after the given ones
        public static int a = 2131361799;
    }

    /**
     * Maps layout names to integer resource IDs of the form 0xPPTTEEEE: package byte, type byte, then
     * a 16-bit entry index. Every layout here uses package 0x7F and type 0x0C. Each value must match
     * the ID the packaged resource table assigns to that name. If a number is changed by hand,
     * inflation either loads a different layout or fails with a resource-not-found error.
     */
    public static final class layout {
        /**
         * Worked example: 2131492919 is 0x7F0C0037, which is package 0x7F, type 0x0C, entry 0x37 (55).
         * Numbers here that are off by one point at neighbouring layouts, not at nothing.
         */
        public static int A = 2131492919;

        public static int A0 = 2131493011;

        public static int A1 = 2131493063;

        public static int A2 = 2131493115;

        public static int A3 = 2131493169;

        public static int A4 = 2131493221;

        public static int A5 = 2131493273;

        public static int A6 = 2131493326;

        public static int A7 = 2131493378;

        public static int A8 = 2131493499;

        /**
         * This is the largest value in the class: 2131493601 is 0x7F0C02E1, entry 737. Every layout
         * entry falls between this one and layout_a.
         */
        public static int A9 = 2131493601;

        public static int B = 2131492920;

        public static int B0 = 2131493012;

        public static int B1 = 2131493064;

        public static int B2 = 2131493116;

        public static int B3 = 2131493170;

        public static int B4 = 2131493222;

        public static int B5 = 2131493274;

        public static int B6 = 2131493327;

        public static int B7 = 2131493379;

        public static int B8 = 2131493500;

        public static int B9 = 2131493602;

        public static int C = 2131492921;

        public static int C0 = 2131493013;

        public static int C1 = 2131493065;

        public static int C2 = 2131493117;

        public static int C3 = 2131493171;

        public static int C4 = 2131493223;

        public static int C5 = 2131493275;

        public static int C6 = 2131493328;

        public static int C7 = 2131493380;

        public static int C8 = 2131493514;

        public static int C9 = 2131493603;

        public static int D = 2131492922;

        public static int D0 = 2131493014;

        public static int D1 = 2131493066;

        public static int D2 = 2131493118;

        public static int D3 = 2131493172;

        public static int D4 = 2131493224;

        public static int D5 = 2131493276;

        public static int D6 = 2131493329;

        public static int D7 = 2131493381;

        public static int D8 = 2131493515;

        public static int D9 = 2131493604;

        public static int E = 2131492923;

        public static int E0 = 2131493015;

        public static int E1 = 2131493067;

        public static int E2 = 2131493119;

        public static int E3 = 2131493173;

        public static int E4 = 2131493225;

        public static int E5 = 2131493277;

        public static int E6 = 2131493330;

        public static int E7 = 2131493382;

        public static int E8 = 2131493516;

        public static int E9 = 2131493605;

        public static int F = 2131492924;

        public static int F0 = 2131493016;

        public static int F1 = 2131493068;

        public static int F2 = 2131493120;

        public static int F3 = 2131493174;

        public static int F4 = 2131493226;

        public static int F5 = 2131493278;

        public static int F6 = 2131493331;

        public static int F7 = 2131493383;

        public static int F8 = 2131493517;

        public static int F9 = 2131493606;

        public static int G = 2131492925;

        public static int G0 = 2131493017;

        public static int G1 = 2131493069;

        public static int G2 = 2131493121;

        public static int G3 = 2131493175;

        public static int G4 = 2131493227;

        public static int G5 = 2131493279;

        public static int G6 = 2131493332;

        public static int G7 = 2131493384;

        public static int G8 = 2131493518;

        public static int G9 = 2131493607;

        public static int H = 2131492926;

        public static int H0 = 2131493018;

        public static int H1 = 2131493070;

        public static int H2 = 2131493122;

        public static int H3 = 2131493176;

        public static int H4 = 2131493228;

        public static int H5 = 2131493280;

        public static int H6 = 2131493333;

        public static int H7 = 2131493385;

        public static int H8 = 2131493519;

        public static int H9 = 2131493608;

        public static int I = 2131492927;

        public static int I0 = 2131493019;

        public static int I1 = 2131493071;

        public static int I2 = 2131493123;

        public static int I3 = 2131493177;

        public static int I4 = 2131493229;

        public static int I5 = 2131493281;

        public static int I6 = 2131493334;

        public static int I7 = 2131493386;

        public static int I8 = 2131493520;

        public static int I9 = 2131493609;

        public static int J = 2131492928;

        public static int J0 = 2131493020;

        public static int J1 = 2131493072;

        public static int J2 = 2131493124;

        public static int J3 = 2131493178;

        public static int J4 = 2131493230;

        public static int J5 = 2131493282;

        public static int J6 = 2131493335;

        public static int J7 = 2131493387;

        public static int J8 = 2131493521;

        public static int J9 = 2131493610;

        public static int K = 2131492929;

        public static int K0 = 2131493021;

        public static int K1 = 2131493073;

        public static int K2 = 2131493125;

        public static int K3 = 2131493179;

        public static int K4 = 2131493231;

        public static int K5 = 2131493283;

        public static int K6 = 2131493336;

        /**
         * The entry jumps here (0x7F0C00F4 against 0x7F0C00D9 for layoutJ7), so IDs are not spaced
         * evenly. Never compute one field's ID from another by adding an offset.
         */
        public static int K7 = 2131493408;

        public static int K8 = 2131493522;

        public static int K9 = 2131493611;

        public static int L = 2131492931;

        public static int L0 = 2131493022;

        public static int L1 = 2131493074;

        public static int L2 = 2131493126;

        public static int L3 = 2131493180;

        public static int L4 = 2131493232;

        public static int L5 = 2131493284;

        public static int L6 = 2131493337;

        public static int L7 = 2131493440;

        public static int L8 = 2131493526;

        public static int L9 = 2131493612;

        public static int M = 2131492932;

        public static int M0 = 2131493023;

        public static int M1 = 2131493075;

        public static int M2 = 2131493127;

        public static int M3 = 2131493181;

        public static int M4 = 2131493233;

        public static int M5 = 2131493285;

        public static int M6 = 2131493338;

        public static int M7 = 2131493441;

        public static int M8 = 2131493527;

        public static int M9 = 2131493613;

        public static int N = 2131492933;

        public static int N0 = 2131493024;

        public static int N1 = 2131493076;

        public static int N2 = 2131493129;

        public static int N3 = 2131493182;

        public static int N4 = 2131493234;

        public static int N5 = 2131493286;

        public static int N6 = 2131493339;

        public static int N7 = 2131493442;

        public static int N8 = 2131493528;

        public static int N9 = 2131493614;

        public static int O = 2131492934;

        public static int O0 = 2131493025;

        public static int O1 = 2131493077;

        public static int O2 = 2131493130;

        public static int O3 = 2131493183;

        public static int O4 = 2131493235;

        public static int O5 = 2131493287;

        public static int O6 = 2131493340;

        public static int O7 = 2131493443;

        public static int O8 = 2131493529;

        public static int O9 = 2131493615;

        public static int P = 2131492935;

        public static int P0 = 2131493026;

        public static int P1 = 2131493078;

        public static int P2 = 2131493131;

        public static int P3 = 2131493184;

        public static int P4 = 2131493236;

        public static int P5 = 2131493288;

        public static int P6 = 2131493341;

        public static int P7 = 2131493444;

        public static int P8 = 2131493530;

        public static int P9 = 2131493617;

        public static int Q = 2131492936;

        public static int Q0 = 2131493027;

        public static int Q1 = 2131493079;

        public static int Q2 = 2131493132;

        public static int Q3 = 2131493185;

        public static int Q4 = 2131493237;

        public static int Q5 = 2131493289;

        public static int Q6 = 2131493342;

        public static int Q7 = 2131493461;

        public static int Q8 = 2131493532;

        public static int Q9 = 2131493618;

        public static int R = 2131492937;

        public static int R0 = 2131493028;

        public static int R1 = 2131493080;

        public static int R2 = 2131493133;

        public static int R3 = 2131493186;

        public static int R4 = 2131493238;

        public static int R5 = 2131493290;

        public static int R6 = 2131493343;

        public static int R7 = 2131493462;

        public static int R8 = 2131493533;

        public static int S = 2131492951;

        public static int S0 = 2131493029;

        public static int S1 = 2131493081;

        public static int S2 = 2131493134;

        public static int S3 = 2131493187;

        public static int S4 = 2131493239;

        public static int S5 = 2131493291;

        public static int S6 = 2131493344;

        public static int S7 = 2131493463;

        public static int S8 = 2131493540;

        public static int T = 2131492955;

        public static int T0 = 2131493030;

        public static int T1 = 2131493082;

        public static int T2 = 2131493135;

        public static int T3 = 2131493188;

        public static int T4 = 2131493240;

        public static int T5 = 2131493292;

        public static int T6 = 2131493345;

        public static int T7 = 2131493464;

        public static int T8 = 2131493541;

        public static int U = 2131492956;

        public static int U0 = 2131493031;

        public static int U1 = 2131493083;

        public static int U2 = 2131493136;

        public static int U3 = 2131493189;

        public static int U4 = 2131493241;

        public static int U5 = 2131493293;

        public static int U6 = 2131493346;

        public static int U7 = 2131493465;

        public static int U8 = 2131493544;

        public static int V = 2131492957;

        public static int V0 = 2131493032;

        public static int V1 = 2131493084;

        public static int V2 = 2131493137;

        public static int V3 = 2131493190;

        public static int V4 = 2131493242;

        public static int V5 = 2131493294;

        public static int V6 = 2131493347;

        public static int V7 = 2131493466;

        public static int V8 = 2131493557;

        public static int W = 2131492961;

        public static int W0 = 2131493033;

        public static int W1 = 2131493085;

        public static int W2 = 2131493138;

        public static int W3 = 2131493191;

        public static int W4 = 2131493243;

        public static int W5 = 2131493295;

        public static int W6 = 2131493348;

        public static int W7 = 2131493467;

        public static int W8 = 2131493564;

        public static int X = 2131492962;

        public static int X0 = 2131493034;

        public static int X1 = 2131493086;

        public static int X2 = 2131493139;

        public static int X3 = 2131493192;

        public static int X4 = 2131493244;

        public static int X5 = 2131493296;

        public static int X6 = 2131493349;

        public static int X7 = 2131493468;

        public static int X8 = 2131493565;

        public static int Y = 2131492963;

        public static int Y0 = 2131493035;

        public static int Y1 = 2131493087;

        public static int Y2 = 2131493140;

        public static int Y3 = 2131493193;

        public static int Y4 = 2131493245;

        public static int Y5 = 2131493297;

        public static int Y6 = 2131493350;

        public static int Y7 = 2131493469;

        public static int Y8 = 2131493566;

        public static int Z = 2131492964;

        public static int Z0 = 2131493036;

        public static int Z1 = 2131493088;

        public static int Z2 = 2131493141;

        public static int Z3 = 2131493194;

        public static int Z4 = 2131493246;

        public static int Z5 = 2131493298;

        public static int Z6 = 2131493351;

        public static int Z7 = 2131493470;

        public static int Z8 = 2131493567;

        /**
         * This is the smallest value in the class: 2131492892 is 0x7F0C001C, entry 28. The fields are
         * `static` but not `final`, so they are not compile-time constants. They cannot appear as
         * `case` labels, and callers read them at run time. Any assignment to them changes every later
         * lookup.
         */
        public static int a = 2131492892;

        public static int a0 = 2131492966;

        public static int a1 = 2131493037;

        public static int a2 = 2131493089;

        public static int a3 = 2131493142;

        public static int a4 = 2131493195;

        public static int a5 = 2131493247;

        public static int a6 = 2131493299;

        public static int a7 = 2131493352;

        public static int a8 = 2131493471;

        public static int a9 = 2131493575;

        public static int b = 2131492893;

        public static int b0 = 2131492967;

        public static int b1 = 2131493038;

        public static int b2 = 2131493090;

        public static int b3 = 2131493143;

        public static int b4 = 2131493196;

        public static int b5 = 2131493248;

        public static int b6 = 2131493300;

        public static int b7 = 2131493353;

        public static int b8 = 2131493472;

        public static int b9 = 2131493576;

        public static int c = 2131492894;

        public static int c0 = 2131492969;

        public static int c1 = 2131493039;

        public static int c2 = 2131493091;

        public static int c3 = 2131493144;

        public static int c4 = 2131493197;

        public static int c5 = 2131493249;

        public static int c6 = 2131493301;

        public static int c7 = 2131493354;

        public static int c8 = 2131493473;

        public static int c9 = 2131493577;

        public static int d = 2131492895;

        public static int d0 = 2131492970;

        public static int d1 = 2131493040;

        public static int d2 = 2131493092;

        public static int d3 = 2131493145;

        public static int d4 = 2131493198;

        public static int d5 = 2131493250;

        public static int d6 = 2131493302;

        public static int d7 = 2131493355;

        public static int d8 = 2131493474;

        public static int d9 = 2131493578;

        public static int e = 2131492896;

        public static int e0 = 2131492989;

        public static int e1 = 2131493041;

        public static int e2 = 2131493093;

        public static int e3 = 2131493146;

        public static int e4 = 2131493199;

        public static int e5 = 2131493251;

        public static int e6 = 2131493303;

        public static int e7 = 2131493356;

        public static int e8 = 2131493475;

        public static int e9 = 2131493579;

        public static int f = 2131492897;

        public static int f0 = 2131492990;

        public static int f1 = 2131493042;

        public static int f2 = 2131493094;

        public static int f3 = 2131493147;

        public static int f4 = 2131493200;

        public static int f5 = 2131493252;

        public static int f6 = 2131493304;

        public static int f7 = 2131493357;

        public static int f8 = 2131493476;

        public static int f9 = 2131493580;

        public static int g = 2131492898;

        public static int g0 = 2131492991;

        public static int g1 = 2131493043;

        public static int g2 = 2131493095;

        public static int g3 = 2131493148;

        public static int g4 = 2131493201;

        public static int g5 = 2131493253;

        public static int g6 = 2131493305;

        public static int g7 = 2131493358;

        public static int g8 = 2131493477;

        public static int g9 = 2131493581;

        public static int h = 2131492899;

        public static int h0 = 2131492992;

        public static int h1 = 2131493044;

        public static int h2 = 2131493096;

        public static int h3 = 2131493149;

        public static int h4 = 2131493202;

        public static int h5 = 2131493254;

        public static int h6 = 2131493306;

        public static int h7 = 2131493359;

        public static int h8 = 2131493478;

        public static int h9 = 2131493582;

        public static int i = 2131492901;

        public static int i0 = 2131492993;

        public static int i1 = 2131493045;

        public static int i2 = 2131493097;

        public static int i3 = 2131493150;

        public static int i4 = 2131493203;

        public static int i5 = 2131493255;

        public static int i6 = 2131493307;

        public static int i7 = 2131493360;

        public static int i8 = 2131493481;

        public static int i9 = 2131493583;

        public static int j = 2131492902;

        public static int j0 = 2131492994;

        public static int j1 = 2131493046;

        public static int j2 = 2131493098;

        public static int j3 = 2131493152;

        public static int j4 = 2131493204;

        public static int j5 = 2131493256;

        public static int j6 = 2131493308;

        public static int j7 = 2131493361;

        public static int j8 = 2131493482;

        public static int j9 = 2131493584;

        public static int k = 2131492903;

        public static int k0 = 2131492995;

        public static int k1 = 2131493047;

        public static int k2 = 2131493099;

        public static int k3 = 2131493153;

        public static int k4 = 2131493205;

        public static int k5 = 2131493257;

        public static int k6 = 2131493309;

        public static int k7 = 2131493362;

        public static int k8 = 2131493483;

        public static int k9 = 2131493585;

        public static int l = 2131492904;

        public static int l0 = 2131492996;

        public static int l1 = 2131493048;

        public static int l2 = 2131493100;

        public static int l3 = 2131493154;

        public static int l4 = 2131493206;

        public static int l5 = 2131493258;

        public static int l6 = 2131493310;

        public static int l7 = 2131493363;

        public static int l8 = 2131493484;

        public static int l9 = 2131493586;

        public static int m = 2131492905;

        public static int m0 = 2131492997;

        public static int m1 = 2131493049;

        public static int m2 = 2131493101;

        public static int m3 = 2131493155;

        public static int m4 = 2131493207;

        public static int m5 = 2131493259;

        public static int m6 = 2131493311;

        public static int m7 = 2131493364;

        public static int m8 = 2131493485;

        public static int m9 = 2131493587;

        public static int n = 2131492906;

        public static int n0 = 2131492998;

        public static int n1 = 2131493050;

        public static int n2 = 2131493102;

        public static int n3 = 2131493156;

        public static int n4 = 2131493208;

        public static int n5 = 2131493260;

        public static int n6 = 2131493312;

        public static int n7 = 2131493365;

        public static int n8 = 2131493486;

        public static int n9 = 2131493588;

        public static int o = 2131492907;

        public static int o0 = 2131492999;

        public static int o1 = 2131493051;

        public static int o2 = 2131493103;

        public static int o3 = 2131493157;

        public static int o4 = 2131493209;

        public static int o5 = 2131493261;

        public static int o6 = 2131493313;

        public static int o7 = 2131493366;

        public static int o8 = 2131493487;

        public static int o9 = 2131493589;

        public static int p = 2131492908;

        public static int p0 = 2131493000;

        public static int p1 = 2131493052;

        public static int p2 = 2131493104;

        public static int p3 = 2131493158;

        public static int p4 = 2131493210;

        public static int p5 = 2131493262;

        public static int p6 = 2131493314;

        public static int p7 = 2131493367;

        public static int p8 = 2131493488;

        public static int p9 = 2131493590;

        public static int q = 2131492909;

        public static int q0 = 2131493001;

        public static int q1 = 2131493053;

        public static int q2 = 2131493105;

        public static int q3 = 2131493159;

        public static int q4 = 2131493211;

        public static int q5 = 2131493263;

        public static int q6 = 2131493315;

        public static int q7 = 2131493368;

        public static int q8 = 2131493489;

        public static int q9 = 2131493591;

        public static int r = 2131492910;

        public static int r0 = 2131493002;

        public static int r1 = 2131493054;

        public static int r2 = 2131493106;

        public static int r3 = 2131493160;

        public static int r4 = 2131493212;

        public static int r5 = 2131493264;

        public static int r6 = 2131493316;

        public static int r7 = 2131493369;

        public static int r8 = 2131493490;

        public static int r9 = 2131493592;

        public static int s = 2131492911;

        public static int s0 = 2131493003;

        public static int s1 = 2131493055;

        public static int s2 = 2131493107;

        public static int s3 = 2131493161;

        public static int s4 = 2131493213;

        public static int s5 = 2131493265;

        public static int s6 = 2131493317;

        public static int s7 = 2131493370;

        public static int s8 = 2131493491;

        public static int s9 = 2131493593;

        public static int t = 2131492912;

        public static int t0 = 2131493004;

        public static int t1 = 2131493056;

        public static int t2 = 2131493108;

        public static int t3 = 2131493162;

        public static int t4 = 2131493214;

        public static int t5 = 2131493266;

        public static int t6 = 2131493318;

        public static int t7 = 2131493371;

        public static int t8 = 2131493492;

        public static int t9 = 2131493594;

        public static int u = 2131492913;

        public static int u0 = 2131493005;

        public static int u1 = 2131493057;

        public static int u2 = 2131493109;

        public static int u3 = 2131493163;

        public static int u4 = 2131493215;

        public static int u5 = 2131493267;

        public static int u6 = 2131493319;

        public static int u7 = 2131493372;

        public static int u8 = 2131493493;

        public static int u9 = 2131493595;

        public static int v = 2131492914;

        public static int v0 = 2131493006;

        public static int v1 = 2131493058;

        public static int v2 = 2131493110;

        public static int v3 = 2131493164;

        public static int v4 = 2131493216;

        public static int v5 = 2131493268;

        public static int v6 = 2131493320;

        public static int v7 = 2131493373;

        public static int v8 = 2131493494;

        public static int v9 = 2131493596;

        public static int w = 2131492915;

        public static int w0 = 2131493007;

        public static int w1 = 2131493059;

        public static int w2 = 2131493111;

        public static int w3 = 2131493165;

        public static int w4 = 2131493217;

        public static int w5 = 2131493269;

        public static int w6 = 2131493321;

        public static int w7 = 2131493374;

        public static int w8 = 2131493495;

        public static int w9 = 2131493597;

        public static int x = 2131492916;

        public static int x0 = 2131493008;

        public static int x1 = 2131493060;

        public static int x2 = 2131493112;

        public static int x3 = 2131493166;

        public static int x4 = 2131493218;

        public static int x5 = 2131493270;

        public static int x6 = 2131493322;

        public static int x7 = 2131493375;

        public static int x8 = 2131493496;

        public static int x9 = 2131493598;

        public static int y = 2131492917;

        public static int y0 = 2131493009;

        public static int y1 = 2131493061;

        public static int y2 = 2131493113;

        public static int y3 = 2131493167;

        public static int y4 = 2131493219;

        public static int y5 = 2131493271;

        public static int y6 = 2131493323;

        public static int y7 = 2131493376;

        public static int y8 = 2131493497;

        public static int y9 = 2131493599;

        public static int z = 2131492918;

        public static int z0 = 2131493010;

        public static int z1 = 2131493062;

        public static int z2 = 2131493114;

        public static int z3 = 2131493168;

        public static int z4 = 2131493220;

        public static int z5 = 2131493272;

        public static int z6 = 2131493324;

        public static int z7 = 2131493377;

        public static int z8 = 2131493498;

        public static int z9 = 2131493600;
        // read by the code, no number given: numbered after the given ones
        public static int about = 2131493626;
        public static int actionsheet = 2131493627;
        public static int activity_about = 2131493628;
        public static int activity_aliyun_play = 2131493629;
        public static int activity_autho_detail = 2131493630;
        public static int activity_autoupdate = 2131493631;
        public static int activity_chronicle = 2131493632;
        public static int activity_column_more = 2131493633;
        public static int activity_column_multipage = 2131493634;
        public static int activity_comments = 2131493635;
        public static int activity_content = 2131493636;
        public static int activity_daily_detail = 2131493637;
        public static int activity_default_webview = 2131493638;
        public static int activity_draft_regulation = 2131493639;
        public static int activity_epager = 2131493640;
        public static int activity_feedback = 2131493641;
        public static int activity_findpassword = 2131493642;
        public static int activity_font_select = 2131493643;
        public static int activity_high_search = 2131493644;
        public static int activity_history = 2131493645;
        public static int activity_image_atlas_comment = 2131493646;
        public static int activity_intergarl_shop = 2131493647;
        public static int activity_knowledge = 2131493648;
        public static int activity_live = 2131493649;
        public static int activity_loadadvertisement = 2131493650;
        public static int activity_loading = 2131493651;
        public static int activity_login = 2131493652;
        public static int activity_main2 = 2131493653;
        public static int activity_meeting_qr_code = 2131493654;
        public static int activity_my_act = 2131493655;
        public static int activity_my_collect = 2131493656;
        public static int activity_my_collection = 2131493657;
        public static int activity_my_follow = 2131493658;
        public static int activity_my_intergarl = 2131493659;
        public static int activity_my_message = 2131493660;
        public static int activity_my_perform_duties = 2131493661;
        public static int activity_news_channel = 2131493662;
        public static int activity_open_video = 2131493663;
        public static int activity_personal_center = 2131493664;
        public static int activity_privacypolicy = 2131493665;
        public static int activity_publish_citizens = 2131493666;
        public static int activity_quit_app = 2131493667;
        public static int activity_readmode = 2131493668;
        public static int activity_registered = 2131493669;
        public static int activity_search = 2131493670;
        public static int activity_search_advanced = 2131493671;
        public static int activity_search_v2 = 2131493672;
        public static int activity_select_gender = 2131493673;
        public static int activity_setting = 2131493674;
        public static int activity_showimg = 2131493675;
        public static int activity_sign = 2131493676;
        public static int activity_sign_share_dialog = 2131493677;
        public static int activity_splash = 2131493678;
        public static int activity_stands_for_qr_code = 2131493679;
        public static int activity_topic = 2131493680;
        public static int activity_topic_description = 2131493681;
        public static int activity_update_mobile = 2131493682;
        public static int activity_update_nickname = 2131493683;
        public static int activity_update_password = 2131493684;
        public static int activity_view_pager = 2131493685;
        public static int activity_view_pager_frag = 2131493686;
        public static int activity_watermark_web = 2131493687;
        public static int activity_whb_more = 2131493688;
        public static int activity_works_show = 2131493689;
        public static int adapter_my_collection = 2131493690;
        public static int adapter_topic = 2131493691;
        public static int adapter_topicmore = 2131493692;
        public static int adapter_whbbase_item = 2131493693;
        public static int all_jiuph_top_view = 2131493694;
        public static int ar_forum = 2131493695;
        public static int ar_image_viewer = 2131493696;
        public static int audio_global_view = 2131493697;
        public static int autoload_view = 2131493698;
        public static int big_cover_share_view = 2131493705;
        public static int big_userinfo_order_item_view_container = 2131493706;
        public static int big_userinfo_order_item_view_container_imgtxt_norm = 2131493707;
        public static int collect_list = 2131493714;
        public static int comments_headerview = 2131493715;
        public static int common_comment_share_view = 2131493716;
        public static int copy_right = 2131493717;
        public static int crouton_custom_view = 2131493718;
        public static int dialog_loading_progress = 2131493726;
        public static int dialog_privacy_policy = 2131493727;
        public static int dialog_show_login = 2131493728;
        public static int dialog_show_news = 2131493729;
        public static int dialog_submit_feedback = 2131493730;
        public static int empty_view_search = 2131493737;
        public static int feed_type_item = 2131493745;
        public static int feedback = 2131493746;
        public static int feedback_select_pic_dialog = 2131493747;
        public static int firsthelp = 2131493748;
        public static int firsthelp_item = 2131493749;
        public static int flowlayout = 2131493750;
        public static int forum = 2131493751;
        public static int forum_summary_list = 2131493752;
        public static int forum_summary_list_item = 2131493753;
        public static int frag_columnpage_vt1 = 2131493754;
        public static int frag_columnpage_vt2 = 2131493755;
        public static int frag_columnpage_vt3 = 2131493756;
        public static int frag_columnpage_vt4 = 2131493757;
        public static int frag_columnpage_vt5 = 2131493758;
        public static int frag_homepage_vt1 = 2131493759;
        public static int frag_homepage_vt2 = 2131493760;
        public static int frag_homepage_vt5 = 2131493761;
        public static int frag_homepage_vt6 = 2131493762;
        public static int frag_homepage_vt9 = 2131493763;
        public static int frag_mainpage = 2131493764;
        public static int fragment_act = 2131493765;
        public static int fragment_bottom_share = 2131493766;
        public static int fragment_du_ku = 2131493767;
        public static int fragment_follow = 2131493768;
        public static int fragment_home_page = 2131493769;
        public static int fragment_image_picker = 2131493770;
        public static int fragment_image_preview = 2131493771;
        public static int fragment_imgtxt_dialog = 2131493772;
        public static int fragment_main_container = 2131493773;
        public static int fragment_mine = 2131493774;
        public static int fragment_movie = 2131493775;
        public static int fragment_my_comment = 2131493776;
        public static int fragment_my_perform_duties = 2131493777;
        public static int fragment_news_node = 2131493778;
        public static int fragment_news_node_l2 = 2131493779;
        public static int fragment_privacy_setting = 2131493780;
        public static int fragment_read_history = 2131493781;
        public static int fragment_recommend = 2131493782;
        public static int fragment_ren_da_hao = 2131493783;
        public static int fragment_search_result = 2131493784;
        public static int fragment_search_result_represent = 2131493785;
        public static int fragment_share = 2131493786;
        public static int fragment_sign = 2131493787;
        public static int fragment_sports = 2131493788;
        public static int fragment_st_mine = 2131493789;
        public static int fragment_upgrade_app = 2131493790;
        public static int fragment_vertical_video = 2131493791;
        public static int fragment_video = 2131493792;
        public static int fragment_video_norm = 2131493793;
        public static int fragment_video_picker = 2131493794;
        public static int fragment_visual = 2131493795;
        public static int fragment_web = 2131493796;
        public static int fragment_web_for_full_ad = 2131493797;
        public static int fragment_web_main_tab = 2131493798;
        public static int fragment_whb_abstact = 2131493799;
        public static int fragment_whb_base = 2131493800;
        public static int fragment_whbnew_base = 2131493801;
        public static int fragment_whnumber = 2131493802;
        public static int fragment_work_notice = 2131493803;
        public static int fragment_yst = 2131493804;
        public static int fragmentlayout = 2131493805;
        public static int help_wenzi = 2131493821;
        public static int homepage_adv = 2131493822;
        public static int hotnews_detail = 2131493823;
        public static int info_known = 2131493832;
        public static int integral_item = 2131493833;
        public static int item_card101_child = 2131493834;
        public static int item_card105_child = 2131493835;
        public static int item_card107neg_child = 2131493836;
        public static int item_card108_child = 2131493837;
        public static int item_card109_child = 2131493838;
        public static int item_card_115 = 2131493839;
        public static int item_card_116 = 2131493840;
        public static int item_card_116_neg = 2131493841;
        public static int item_card_117_neg = 2131493842;
        public static int item_card_121_child = 2131493843;
        public static int item_card_collect = 2131493844;
        public static int item_comments = 2131493845;
        public static int item_default_unknown = 2131493846;
        public static int item_gv_subscribe_mine = 2131493847;
        public static int item_hide_node = 2131493848;
        public static int item_home_commmon_ad_card_view = 2131493849;
        public static int item_home_common_big_card_view = 2131493850;
        public static int item_home_common_big_subject_item_view = 2131493851;
        public static int item_home_common_big_subject_view = 2131493852;
        public static int item_home_common_mixture_card_view = 2131493853;
        public static int item_image_folder = 2131493854;
        public static int item_image_grid = 2131493855;
        public static int item_image_preview = 2131493856;
        public static int item_live = 2131493857;
        public static int item_live_image = 2131493858;
        public static int item_live_text = 2131493859;
        public static int item_media_camera = 2131493860;
        public static int item_news_tab = 2131493861;
        public static int item_pdf_holder = 2131493862;
        public static int item_perform_duties_tab = 2131493863;
        public static int item_player_error = 2131493864;
        public static int item_player_top = 2131493865;
        public static int item_prew_image = 2131493866;
        public static int item_push_history = 2131493867;
        public static int item_rdh_tab = 2131493868;
        public static int item_read_history = 2131493869;
        public static int item_report_reason = 2131493870;
        public static int item_search_condition = 2131493871;
        public static int item_search_flex = 2131493872;
        public static int item_search_flex_more = 2131493873;
        public static int item_search_history = 2131493874;
        public static int item_search_hot = 2131493875;
        public static int item_search_result = 2131493876;
        public static int item_search_tab = 2131493877;
        public static int item_show_node = 2131493878;
        public static int item_subject_detail_header = 2131493879;
        public static int item_title_marquee = 2131493880;
        public static int item_topic_bottom = 2131493881;
        public static int item_topic_content = 2131493882;
        public static int item_topic_more = 2131493883;
        public static int item_topic_title = 2131493884;
        public static int item_video_grid = 2131493885;
        public static int item_visual = 2131493886;
        public static int item_workbench_tab = 2131493887;
        public static int itemfocus = 2131493888;
        public static int layout_card_ad = 2131493918;
        public static int layout_fragment_image_picker = 2131493919;
        public static int layout_fragment_news_live = 2131493920;
        public static int layout_fragment_video_live = 2131493921;
        public static int layout_fragment_video_picker = 2131493922;
        public static int layout_fullscreen_content_video = 2131493923;
        public static int layout_gov_live_hall_comment = 2131493924;
        public static int layout_gov_live_small = 2131493925;
        public static int layout_leak_upload = 2131493926;
        public static int layout_list_praise_view = 2131493927;
        public static int layout_loading_view = 2131493928;
        public static int layout_new_data_toast = 2131493929;
        public static int layout_news_live_type_text = 2131493930;
        public static int layout_news_text_top = 2131493931;
        public static int layout_welcome_advertise = 2131493932;
        public static int lib_layout_image_navigation_bar = 2131493933;
        public static int list_cell = 2131493934;
        public static int live_header_title = 2131493935;
        public static int loading_dialog = 2131493936;
        public static int main = 2131493945;
        public static int main_frag = 2131493946;
        public static int menu_left = 2131493947;
        public static int more_quavanix = 2131493948;
        public static int more_quavanix_item = 2131493949;
        public static int mydialog = 2131493950;
        public static int news = 2131493962;
        public static int news_list = 2131493963;
        public static int newsimage_viewer = 2131493964;
        public static int photo_item = 2131493982;
        public static int progress_activity = 2131493983;
        public static int publish_photo_preview = 2131493984;
        public static int publish_video_preview = 2131493985;
        public static int quavanix_cover = 2131493994;
        public static int quavanix_detail = 2131493995;
        public static int query_layout = 2131493996;
        public static int search_news = 2131494014;
        public static int search_result = 2131494015;
        public static int setting = 2131494016;
        public static int sign_date_item = 2131494017;
        public static int titlebar = 2131494027;
        public static int v_myimagediaolog = 2131494043;
        public static int video_overlay = 2131494044;
        public static int view_banner_fuwu_indicator = 2131494045;
        public static int view_banner_marquee_text = 2131494046;
        public static int view_bottombar1 = 2131494047;
        public static int view_bottombar2 = 2131494048;
        public static int view_bottombar3 = 2131494049;
        public static int view_bottombar4 = 2131494050;
        public static int view_bottombar5 = 2131494051;
        public static int view_corner_label = 2131494052;
        public static int view_empty_collect = 2131494053;
        public static int view_live_text = 2131494054;
        public static int view_live_time = 2131494055;
        public static int view_simple_audio_global_view = 2131494056;
        public static int view_simple_banner_marquee_text = 2131494057;
        public static int view_simple_home_top_banner_indicator_view = 2131494058;
        public static int view_simple_imageview = 2131494059;
        public static int view_simple_progressbar = 2131494060;
        public static int view_simple_text = 2131494061;
        public static int web_bottom_layout_tools = 2131494068;
        public static int web_loading = 2131494069;
        public static int whhorizital_item = 2131494070;
        public static int activity_meeting_sign = 2131494071;
        public static int activity_monthly_pdf = 2131494072;
        public static int paper_view_empty = 2131494073;
        public static int paper_view_empty_top = 2131494074;
        public static int paper_view_loading = 2131494075;
        public static int paper_view_net_err = 2131494076;
        public static int paper_view_net_err_for_webview = 2131494077;
        public static int paper_view_svr_msg = 2131494078;
        public static int pengpaihao_horizontal_common_rec_refresh_header = 2131494079;
        public static int pengpaihao_horizontal_refresh_header = 2131494080;
        public static int person_home_bottom_userinfo_order_item_view_container = 2131494081;
        public static int hiscene_lay_video = 2131494082;
        public static int hiscene_activity_webview = 2131494083;
        public static int hiscene_layout_ar_explore = 2131494390;
        public static int hiscene_lay_music = 2131494391;
        public static int hiscene_lay_link = 2131494392;
        public static int hiscene_lay_text = 2131494393;
        public static int support = 2131494394;
        public static int share_settings = 2131494395;
    }

    /**
     * Menu IDs use type byte 0x0D. For example, 2131558403 is 0x7F0D0003. Like the layout fields,
     * these are non-final and are read at run time.
     */
    public static final class menu {
        public static int a = 2131558403;
        public static int b = 2131558404;
    }

    /**
     * Mipmap IDs use type byte 0x0E. 2131623936 is 0x7F0E0000 (entry 0), and mipmap_b is entry 2.
     */
    public static final class mipmap {
        public static int a = 2131623936;
        public static int b = 2131623938;
        // read by the code, no number given: numbered after the given ones
        public static int ic_add_orange = 2131623939;
        public static int ic_launcher = 2131623940;
        public static int ic_share_default = 2131623941;
    }

    /**
     * Declares no fields, so no raw resource can be referenced by name through this class.
     */
    public static final class raw {
        // read by the code, no number given: numbered after the given ones
        public static int newdatatoast = 2131755008;
    }

    public static final class string {
        public static int A = 2131820681;
        public static int A0 = 2131820810;
        public static int A1 = 2131821050;
        public static int A2 = 2131821193;
        public static int A3 = 2131821500;
        public static int B = 2131820682;
        public static int B0 = 2131820818;
        public static int B1 = 2131821051;
        public static int B2 = 2131821200;
        public static int B3 = 2131821504;
        public static int C = 2131820683;
        public static int C0 = 2131820819;
        public static int C1 = 2131821053;
        public static int C2 = 2131821201;
        public static int C3 = 2131821507;
        public static int D = 2131820684;
        public static int D0 = 2131820822;
        public static int D1 = 2131821054;
        public static int D2 = 2131821207;
        public static int D3 = 2131821512;
        public static int E = 2131820690;
        public static int E0 = 2131820824;
        public static int E1 = 2131821058;
        public static int E2 = 2131821208;
        public static int E3 = 2131821513;
        public static int F = 2131820694;
        public static int F0 = 2131820840;
        public static int F1 = 2131821060;
        public static int F2 = 2131821209;
        public static int F3 = 2131821516;
        public static int G = 2131820697;
        public static int G0 = 2131820841;
        public static int G1 = 2131821064;
        public static int G2 = 2131821210;
        public static int G3 = 2131821518;
        public static int H = 2131820701;
        public static int H0 = 2131820848;
        public static int H1 = 2131821075;
        public static int H2 = 2131821211;
        public static int H3 = 2131821519;
        public static int I = 2131820704;
        public static int I0 = 2131820849;
        public static int I1 = 2131821085;
        public static int I2 = 2131821212;
        public static int I3 = 2131821522;
        public static int J = 2131820705;
        public static int J0 = 2131820850;
        public static int J1 = 2131821087;
        public static int J2 = 2131821213;
        public static int J3 = 2131821528;
        public static int K = 2131820706;
        public static int K0 = 2131820851;
        public static int K1 = 2131821088;
        public static int K2 = 2131821214;
        public static int K3 = 2131821538;
        public static int L = 2131820708;
        public static int L0 = 2131820859;
        public static int L1 = 2131821091;
        public static int L2 = 2131821215;
        public static int L3 = 2131821539;
        public static int M = 2131820710;
        public static int M0 = 2131820860;
        public static int M1 = 2131821092;
        public static int M2 = 2131821216;
        public static int M3 = 2131821540;
        public static int N = 2131820711;
        public static int N0 = 2131820866;
        public static int N1 = 2131821093;
        public static int N2 = 2131821217;
        public static int N3 = 2131821544;
        public static int O = 2131820714;
        public static int O0 = 2131820867;
        public static int O1 = 2131821094;
        public static int O2 = 2131821218;
        public static int O3 = 2131821546;
        public static int P = 2131820715;
        public static int P0 = 2131820871;
        public static int P1 = 2131821104;
        public static int P2 = 2131821230;
        public static int P3 = 2131821547;
        public static int Q = 2131820716;
        public static int Q0 = 2131820873;
        public static int Q1 = 2131821105;
        public static int Q2 = 2131821232;
        public static int Q3 = 2131821548;
        public static int R = 2131820718;
        public static int R0 = 2131820874;
        public static int R1 = 2131821106;
        public static int R2 = 2131821236;
        public static int R3 = 2131821549;
        public static int S = 2131820719;
        public static int S0 = 2131820875;
        public static int S1 = 2131821108;
        public static int S2 = 2131821238;
        public static int S3 = 2131821550;
        public static int T = 2131820725;
        public static int T0 = 2131820879;
        public static int T1 = 2131821109;
        public static int T2 = 2131821243;
        public static int T3 = 2131821551;
        public static int U = 2131820728;
        public static int U0 = 2131820880;
        public static int U1 = 2131821110;
        public static int U2 = 2131821246;
        public static int U3 = 2131821553;
        public static int V = 2131820734;
        public static int V0 = 2131820886;
        public static int V1 = 2131821111;
        public static int V2 = 2131821247;
        public static int V3 = 2131821556;
        public static int W = 2131820739;
        public static int W0 = 2131820889;
        public static int W1 = 2131821113;
        public static int W2 = 2131821250;
        public static int W3 = 2131821562;
        public static int X = 2131820740;
        public static int X0 = 2131820890;
        public static int X1 = 2131821114;
        public static int X2 = 2131821251;
        public static int X3 = 2131821564;
        public static int Y = 2131820741;
        public static int Y0 = 2131820893;
        public static int Y1 = 2131821115;
        public static int Y2 = 2131821252;
        public static int Y3 = 2131821567;
        public static int Z = 2131820742;
        public static int Z0 = 2131820896;
        public static int Z1 = 2131821118;
        public static int Z2 = 2131821253;
        public static int Z3 = 2131821568;
        public static int a = 2131820574;
        public static int a0 = 2131820743;
        public static int a1 = 2131820897;
        public static int a2 = 2131821122;
        public static int a3 = 2131821255;
        public static int a4 = 2131821576;
        public static int b = 2131820576;
        public static int b0 = 2131820749;
        public static int b1 = 2131820898;
        public static int b2 = 2131821131;
        public static int b3 = 2131821256;
        public static int b4 = 2131821578;
        public static int c = 2131820578;
        public static int c0 = 2131820750;
        public static int c1 = 2131820899;
        public static int c2 = 2131821138;
        public static int c3 = 2131821260;
        public static int d = 2131820582;
        public static int d0 = 2131820751;
        public static int d1 = 2131820905;
        public static int d2 = 2131821147;
        public static int d3 = 2131821261;
        public static int e = 2131820613;
        public static int e0 = 2131820752;
        public static int e1 = 2131820906;
        public static int e2 = 2131821148;
        public static int e3 = 2131821264;
        public static int f = 2131820623;
        public static int f0 = 2131820754;
        public static int f1 = 2131820909;
        public static int f2 = 2131821149;
        public static int f3 = 2131821265;
        public static int g = 2131820624;
        public static int g0 = 2131820755;
        public static int g1 = 2131820915;
        public static int g2 = 2131821150;
        public static int g3 = 2131821266;
        public static int h = 2131820625;
        public static int h0 = 2131820757;
        public static int h1 = 2131820917;
        public static int h2 = 2131821151;
        public static int h3 = 2131821267;
        public static int i = 2131820626;
        public static int i0 = 2131820758;
        public static int i1 = 2131820919;
        public static int i2 = 2131821155;
        public static int i3 = 2131821268;
        public static int j = 2131820628;
        public static int j0 = 2131820759;
        public static int j1 = 2131820920;
        public static int j2 = 2131821159;
        public static int j3 = 2131821269;
        public static int k = 2131820629;
        public static int k0 = 2131820762;
        public static int k1 = 2131820923;
        public static int k2 = 2131821160;
        public static int k3 = 2131821270;
        public static int l = 2131820636;
        public static int l0 = 2131820763;
        public static int l1 = 2131820942;
        public static int l2 = 2131821161;
        public static int l3 = 2131821278;
        public static int m = 2131820637;
        public static int m0 = 2131820766;
        public static int m1 = 2131820963;
        public static int m2 = 2131821163;
        public static int m3 = 2131821282;
        public static int n = 2131820638;
        public static int n0 = 2131820767;
        public static int n1 = 2131820964;
        public static int n2 = 2131821164;
        public static int n3 = 2131821285;
        public static int o = 2131820641;
        public static int o0 = 2131820769;
        public static int o1 = 2131820966;
        public static int o2 = 2131821165;
        public static int o3 = 2131821286;
        public static int p = 2131820642;
        public static int p0 = 2131820770;
        public static int p1 = 2131820967;
        public static int p2 = 2131821167;
        public static int p3 = 2131821287;
        public static int q = 2131820643;
        public static int q0 = 2131820782;
        public static int q1 = 2131820968;
        public static int q2 = 2131821175;
        public static int q3 = 2131821288;
        public static int r = 2131820647;
        public static int r0 = 2131820787;
        public static int r1 = 2131820969;
        public static int r2 = 2131821180;
        public static int r3 = 2131821289;
        public static int s = 2131820649;
        public static int s0 = 2131820788;
        public static int s1 = 2131820970;
        public static int s2 = 2131821181;
        public static int s3 = 2131821290;
        public static int t = 2131820652;
        public static int t0 = 2131820791;
        public static int t1 = 2131820974;
        public static int t2 = 2131821182;
        public static int t3 = 2131821292;
        public static int u = 2131820659;
        public static int u0 = 2131820792;
        public static int u1 = 2131820983;
        public static int u2 = 2131821187;
        public static int u3 = 2131821295;
        public static int v = 2131820660;
        public static int v0 = 2131820794;
        public static int v1 = 2131821032;
        public static int v2 = 2131821188;
        public static int v3 = 2131821483;
        public static int w = 2131820667;
        public static int w0 = 2131820795;
        public static int w1 = 2131821035;
        public static int w2 = 2131821189;
        public static int w3 = 2131821484;
        public static int x = 2131820672;
        public static int x0 = 2131820796;
        public static int x1 = 2131821042;
        public static int x2 = 2131821190;
        public static int x3 = 2131821485;
        public static int y = 2131820673;
        public static int y0 = 2131820803;
        public static int y1 = 2131821043;
        public static int y2 = 2131821191;
        public static int y3 = 2131821486;
        public static int z = 2131820675;
        public static int z0 = 2131820807;
        public static int z1 = 2131821044;
        public static int z2 = 2131821192;
        public static int z3 = 2131821487;
        // read by the code, no number given: numbered after the given ones
        public static int ad_image_dimension_ratio = 2131821579;
        public static int all = 2131821580;
        public static int all_images = 2131821581;
        public static int app_name = 2131821582;
        public static int cancel_favorite_fail = 2131821583;
        public static int cancel_favorite_success = 2131821584;
        public static int cancel_favorites_message = 2131821585;
        public static int collect = 2131821586;
        public static int collected = 2131821587;
        public static int comment_reply1 = 2131821588;
        public static int comment_reply2 = 2131821589;
        public static int comment_reply3 = 2131821590;
        public static int comment_reply4 = 2131821591;
        public static int comment_reply5 = 2131821592;
        public static int comment_reply6 = 2131821593;
        public static int copy_success = 2131821594;
        public static int data_loading = 2131821595;
        public static int dialog_autoupdate = 2131821596;
        public static int dialog_downloading = 2131821597;
        public static int epager = 2131821598;
        public static int favorite_fail = 2131821599;
        public static int favorite_failed = 2131821600;
        public static int favorite_success = 2131821601;
        public static int image_atlas_comment_title = 2131821602;
        public static int image_select_limit = 2131821603;
        public static int image_unavailable = 2131821604;
        public static int img_from_album = 2131821605;
        public static int img_from_camera = 2131821606;
        public static int label_img_share = 2131821607;
        public static int label_save_img = 2131821608;
        public static int link_copied = 2131821609;
        public static int login_changegender = 2131821610;
        public static int login_changepassword = 2131821611;
        public static int login_tip = 2131821612;
        public static int map_app_not_installed = 2131821613;
        public static int my_collect = 2131821614;
        public static int my_message = 2131821615;
        public static int network_error = 2131821616;
        public static int pageMenu_binding_mobile = 2131821617;
        public static int pageMenu_collection_list = 2131821618;
        public static int pageMenu_forget_password = 2131821619;
        public static int pageMenu_registered = 2131821620;
        public static int pageMenu_update_mobile = 2131821621;
        public static int pageMenu_update_nickname = 2131821622;
        public static int permission_denied = 2131821623;
        public static int permission_off = 2131821624;
        public static int permission_on = 2131821625;
        public static int pic_url_marker = 2131821626;
        public static int picker_camera_permission_denied = 2131821627;
        public static int picker_confirm = 2131821628;
        public static int picker_confirm_count = 2131821629;
        public static int picker_empty_title = 2131821630;
        public static int picker_image_empty_hint = 2131821631;
        public static int picker_video_empty_hint = 2131821632;
        public static int picker_video_permission_denied = 2131821633;
        public static int picker_video_unplayable = 2131821634;
        public static int preview_progress = 2131821635;
        public static int privacy_setting_title = 2131821636;
        public static int request_failed = 2131821637;
        public static int save_success = 2131821638;
        public static int search_conditions_delegation = 2131821639;
        public static int search_conditions_nation = 2131821640;
        public static int search_conditions_party = 2131821641;
        public static int search_conditions_pinyin = 2131821642;
        public static int setting_about = 2131821643;
        public static int setting_feedback = 2131821644;
        public static int setting_readmode = 2131821645;
        public static int share_message = 2131821646;
        public static int share_text_template = 2131821647;
        public static int share_title_format = 2131821648;
        public static int share_title_url = 2131821649;
        public static int skip_ = 2131821650;
        public static int tab_monitor_afterSale = 2131821651;
        public static int tab_monitor_check_video = 2131821652;
        public static int tab_monitor_showStore = 2131821653;
        public static int toast_play_compleion = 2131821654;
        public static int unfavorite_failed = 2131821655;
        public static int unfavorite_success = 2131821656;
        public static int updated = 2131821657;
        public static int upload_progress = 2131821658;
        public static int video_select_limit = 2131821659;
        public static int wechat_not_installed = 2131821660;
        public static int wechat_version_not_supported = 2131821661;
        public static int weibo_share_text = 2131821662;
        public static int whether_cancel_favorites = 2131821663;
        public static int work_unread_count = 2131821664;
    }

    public static final class style {
        public static int a = 2131886122;
        public static int b = 2131886420;
        public static int c = 2131886421;
        public static int d = 2131886422;
        public static int e = 2131886512;
        public static int f = 2131886513;
        public static int g = 2131886514;
        public static int h = 2131886515;
        public static int i = 2131886516;
        public static int j = 2131886517;
        public static int k = 2131887215;
        public static int l = 2131887221;
        public static int m = 2131887222;
        public static int n = 2131887224;
        // read by the code, no number given: numbered after the given ones
        public static int ActionSheet = 2131887225;
        public static int AutoUpdate_Dialog_Style = 2131887226;
        public static int CustomDialog = 2131887227;
        public static int DialogStyle = 2131887228;
        public static int LoadingDialog = 2131887229;
        public static int MyDialog = 2131887230;
        public static int Theme_Dialog_Alert = 2131887231;
        public static int VideoPreviewDialog = 2131887232;
        public static int WH_BaseDialog = 2131887233;
        public static int WH_BottomSheetDialog_Animation = 2131887234;
        public static int AppTheme = 2131887235;
    }

    public static final class styleable {
        public static int A;
        public static int A0 = 1;
        public static int B = 1;
        public static int B0 = 2;
        public static int C = 2;
        public static int C0 = 3;
        public static int D0 = 4;
        public static int E = 0;
        public static int E0 = 5;
        public static int F = 1;
        public static int F0 = 6;
        public static int G = 2;
        public static int H = 3;
        public static int H0 = 0;
        public static int I = 4;
        public static int J0 = 0;
        public static int K = 0;
        public static int K0 = 1;
        public static int L = 1;
        public static int L0 = 2;
        public static int M = 2;
        public static int M0 = 3;
        public static int N = 3;
        public static int N0 = 4;
        public static int O = 4;
        public static int P0 = 0;
        public static int Q = 0;
        public static int Q0 = 1;
        public static int R0 = 2;
        public static int S = 0;
        public static int S0 = 3;
        public static int T = 1;
        public static int T0 = 4;
        public static int U0 = 5;
        public static int V0 = 6;
        public static int W0 = 7;
        public static int X0 = 8;
        public static int b = 0;
        public static int b0 = 0;
        public static int c = 1;
        public static int c0 = 1;
        public static int d = 2;
        public static int d0 = 2;
        public static int e = 3;
        public static int e0 = 3;
        public static int f = 4;
        public static int f1;
        public static int g0 = 0;
        public static int g1 = 1;
        public static int h = 0;
        public static int h0 = 1;
        public static int h1 = 2;
        public static int i = 1;
        public static int i0 = 2;
        public static int i1 = 3;
        public static int j = 2;
        public static int j0 = 3;
        public static int j1 = 4;
        public static int k1 = 5;
        public static int l1 = 6;
        public static int m = 0;
        public static int m0 = 0;
        public static int n = 1;
        public static int o = 2;
        public static int o0 = 0;
        public static int p = 3;
        public static int p0 = 1;
        public static int q0 = 2;
        public static int r = 0;
        public static int s = 1;
        public static int s0 = 0;
        public static int t = 2;
        public static int t0 = 1;
        public static int v = 0;
        public static int v0 = 0;
        public static int w = 1;
        public static int w0 = 1;
        public static int x = 2;
        public static int x0 = 2;
        public static int y = 3;
        public static int z0 = 0;
        public static int[] a = {
                2130772018,
                2130772019,
                2130772020,
                2130772021,
                2130772022
        };
        public static int[] g = new int[]{
                2130773221,
                2130773327,
                2130773445
        };
        public static int[] k = new int[]{2130772077};
        public static int[] l = new int[]{
                2130772748,
                2130772749,
                2130772750,
                2130772751
        };
        public static int[] q = new int[]{
                2130772922,
                2130773033,
                2130773387
        };
        public static int[] u = new int[]{
                2130772200,
                2130772201,
                2130772202,
                2130772203
        };
        public static int[] z = new int[]{
                2130772312,
                2130772313,
                2130772314
        };
        public static int[] D = new int[]{
                2130772744,
                2130772745,
                2130773055,
                2130773071,
                2130773072
        };
        public static int[] J = new int[]{
                2130772338,
                2130772339,
                2130772340,
                2130772341,
                2130773217
        };
        public static int[] P = new int[]{
                2130772847
        };
        public static int[] R = new int[]{2130772863, 2130772864};
        public static int[] U = new int[]{2130772526};
        public static int[] V = new int[]{2130772859};
        public static int[] W = new int[]{2130772979};
        public static int[] X = new int[]{2130773316};
        public static int[] Y = new int[]{2130773378};
        public static int[] Z = new int[]{2130773618};
        public static int[] a0 = new int[]{2130772492, 2130772493, 2130772494, 2130772495};
        public static int[] f0 = new int[]{2130773380, 2130773381, 2130773382, 2130773383};
        public static int[] k0 = new int[]{2130772965};
        public static int[] l0 = new int[]{2130772964};
        public static int[] n0 = new int[]{
                2130772926,
                2130772978,
                2130773105
        };
        public static int[] r0 = new int[]{2130772031, 2130773038, 2130773434};
        public static int[] u0 = new int[]{2130772030, 2130773037, 2130773431};
        public static int[] y0 = new int[]{2130772134, 2130772385, 2130772386, 2130773026, 2130773027, 2130773028, 2130773220};
        public static int[] G0 = new int[]{2130772865};
        public static int[] I0 = new int[]{2130773074, 2130773075, 2130773076, 2130773077, 2130773078};
        public static int[] O0 = new int[]{2130772372, 2130772373, 2130772923, 2130772924, 2130773103, 2130773460, 2130773461, 2130773463, 2130773507};
        public static int[] Y0 = {16843049};
        public static int[] Z0 = new int[]{2130773542};
        public static int[] a1 = new int[]{2130773502};
        public static int[] b1 = new int[]{2130773525};
        public static int[] c1 = new int[]{2130772387, 2130772388, 2130772389, 2130772583};
        public static int[] d1 = new int[]{2130772390, 2130772391, 2130772392};
        public static int[] e1 = new int[]{
                2130773200,
                2130773201,
                2130773202,
                2130773203,
                2130773204,
                2130773205,
                2130773206
        };
        // read by the code, no number given: attrs numbered after the given ones (see attr)
        public static int[] AdviceView = new int[]{2130773619, 2130773620};
        public static int[] AudioLoadingView = new int[]{2130773621, 2130773622, 2130773623, 2130773624, 2130773625};
        public static int AudioLoadingView_color = 0;
        public static int AudioLoadingView_duration = 1;
        public static int AudioLoadingView_endColor = 2;
        public static int AudioLoadingView_startColor = 3;
        public static int AudioLoadingView_strokeWidth = 4;
        public static int[] BannerMarqueeView = new int[]{2130773626, 2130773627, 2130773628};
        public static int BannerMarqueeView_marqueeDuration = 0;
        public static int BannerMarqueeView_marqueeLayout = 1;
        public static int BannerMarqueeView_marqueeSpeed = 2;
        public static int[] MarqueeTextView = new int[]{2130773629, 2130773630, 2130773631};
        public static int[] RoundProgressBar = new int[]{2130773632, 2130773633, 2130773634, 2130773635, 2130773636};
        public static int[] TitleBar = new int[]{2130773637, 2130773638, 2130773639, 2130773640};
    }

    public static final class xml {
    }
}
