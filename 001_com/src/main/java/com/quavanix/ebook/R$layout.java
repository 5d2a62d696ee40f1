package com.quavanix.ebook;

/**
 * Maps layout names to integer resource IDs of the form 0xPPTTEEEE: package byte, type byte, then
 * a 16-bit entry index. Every layout here uses package 0x7F and type 0x0C. Each value must match
 * the ID the packaged resource table assigns to that name. If a number is changed by hand,
 * inflation either loads a different layout or fails with a resource-not-found error.
 */
public final class R$layout {

    /**
     * Worked example: 2131492919 is 0x7F0C0037, which is package 0x7F, type 0x0C, entry 0x37 (55).
     * Numbers here that are off by one point at neighbouring layouts, not at nothing.
     */
    public static int layoutA = 2131492919;

    public static int layoutA0 = 2131493011;

    public static int layoutA1 = 2131493063;

    public static int layoutA2 = 2131493115;

    public static int layoutA3 = 2131493169;

    public static int layoutA4 = 2131493221;

    public static int layoutA5 = 2131493273;

    public static int layoutA6 = 2131493326;

    public static int layoutA7 = 2131493378;

    public static int layoutA8 = 2131493499;

    /**
     * This is the largest value in the class: 2131493601 is 0x7F0C02E1, entry 737. Every layout
     * entry falls between this one and layout_a.
     */
    public static int layoutA9 = 2131493601;

    public static int layoutB = 2131492920;

    public static int layoutB0 = 2131493012;

    public static int layoutB1 = 2131493064;

    public static int layoutB2 = 2131493116;

    public static int layoutB3 = 2131493170;

    public static int layoutB4 = 2131493222;

    public static int layoutB5 = 2131493274;

    public static int layoutB6 = 2131493327;

    public static int layoutB7 = 2131493379;

    public static int layoutB8 = 2131493500;

    public static int layoutB9 = 2131493602;

    public static int layoutC = 2131492921;

    public static int layoutC0 = 2131493013;

    public static int layoutC1 = 2131493065;

    public static int layoutC2 = 2131493117;

    public static int layoutC3 = 2131493171;

    public static int layoutC4 = 2131493223;

    public static int layoutC5 = 2131493275;

    public static int layoutC6 = 2131493328;

    public static int layoutC7 = 2131493380;

    public static int layoutC8 = 2131493514;

    public static int layoutC9 = 2131493603;

    public static int layoutD = 2131492922;

    public static int layoutD0 = 2131493014;

    public static int layoutD1 = 2131493066;

    public static int layoutD2 = 2131493118;

    public static int layoutD3 = 2131493172;

    public static int layoutD4 = 2131493224;

    public static int layoutD5 = 2131493276;

    public static int layoutD6 = 2131493329;

    public static int layoutD7 = 2131493381;

    public static int layoutD8 = 2131493515;

    public static int layoutD9 = 2131493604;

    public static int layoutE = 2131492923;

    public static int layoutE0 = 2131493015;

    public static int layoutE1 = 2131493067;

    public static int layoutE2 = 2131493119;

    public static int layoutE3 = 2131493173;

    public static int layoutE4 = 2131493225;

    public static int layoutE5 = 2131493277;

    public static int layoutE6 = 2131493330;

    public static int layoutE7 = 2131493382;

    public static int layoutE8 = 2131493516;

    public static int layoutE9 = 2131493605;

    public static int layoutF = 2131492924;

    public static int layoutF0 = 2131493016;

    public static int layoutF1 = 2131493068;

    public static int layoutF2 = 2131493120;

    public static int layoutF3 = 2131493174;

    public static int layoutF4 = 2131493226;

    public static int layoutF5 = 2131493278;

    public static int layoutF6 = 2131493331;

    public static int layoutF7 = 2131493383;

    public static int layoutF8 = 2131493517;

    public static int layoutF9 = 2131493606;

    public static int layoutG = 2131492925;

    public static int layoutG0 = 2131493017;

    public static int layoutG1 = 2131493069;

    public static int layoutG2 = 2131493121;

    public static int layoutG3 = 2131493175;

    public static int layoutG4 = 2131493227;

    public static int layoutG5 = 2131493279;

    public static int layoutG6 = 2131493332;

    public static int layoutG7 = 2131493384;

    public static int layoutG8 = 2131493518;

    public static int layoutG9 = 2131493607;

    public static int layoutH = 2131492926;

    public static int layoutH0 = 2131493018;

    public static int layoutH1 = 2131493070;

    public static int layoutH2 = 2131493122;

    public static int layoutH3 = 2131493176;

    public static int layoutH4 = 2131493228;

    public static int layoutH5 = 2131493280;

    public static int layoutH6 = 2131493333;

    public static int layoutH7 = 2131493385;

    public static int layoutH8 = 2131493519;

    public static int layoutH9 = 2131493608;

    public static int layoutI = 2131492927;

    public static int layoutI0 = 2131493019;

    public static int layoutI1 = 2131493071;

    public static int layoutI2 = 2131493123;

    public static int layoutI3 = 2131493177;

    public static int layoutI4 = 2131493229;

    public static int layoutI5 = 2131493281;

    public static int layoutI6 = 2131493334;

    public static int layoutI7 = 2131493386;

    public static int layoutI8 = 2131493520;

    public static int layoutI9 = 2131493609;

    public static int layoutJ = 2131492928;

    public static int layoutJ0 = 2131493020;

    public static int layoutJ1 = 2131493072;

    public static int layoutJ2 = 2131493124;

    public static int layoutJ3 = 2131493178;

    public static int layoutJ4 = 2131493230;

    public static int layoutJ5 = 2131493282;

    public static int layoutJ6 = 2131493335;

    public static int layoutJ7 = 2131493387;

    public static int layoutJ8 = 2131493521;

    public static int layoutJ9 = 2131493610;

    public static int layoutK = 2131492929;

    public static int layoutK0 = 2131493021;

    public static int layoutK1 = 2131493073;

    public static int layoutK2 = 2131493125;

    public static int layoutK3 = 2131493179;

    public static int layoutK4 = 2131493231;

    public static int layoutK5 = 2131493283;

    public static int layoutK6 = 2131493336;

    /**
     * The entry jumps here (0x7F0C00F4 against 0x7F0C00D9 for layoutJ7), so IDs are not spaced
     * evenly. Never compute one field's ID from another by adding an offset.
     */
    public static int layoutK7 = 2131493408;

    public static int layoutK8 = 2131493522;

    public static int layoutK9 = 2131493611;

    public static int layoutL = 2131492931;

    public static int layoutL0 = 2131493022;

    public static int layoutL1 = 2131493074;

    public static int layoutL2 = 2131493126;

    public static int layoutL3 = 2131493180;

    public static int layoutL4 = 2131493232;

    public static int layoutL5 = 2131493284;

    public static int layoutL6 = 2131493337;

    public static int layoutL7 = 2131493440;

    public static int layoutL8 = 2131493526;

    public static int layoutL9 = 2131493612;

    public static int layoutM = 2131492932;

    public static int layoutM0 = 2131493023;

    public static int layoutM1 = 2131493075;

    public static int layoutM2 = 2131493127;

    public static int layoutM3 = 2131493181;

    public static int layoutM4 = 2131493233;

    public static int layoutM5 = 2131493285;

    public static int layoutM6 = 2131493338;

    public static int layoutM7 = 2131493441;

    public static int layoutM8 = 2131493527;

    public static int layoutM9 = 2131493613;

    public static int layoutN = 2131492933;

    public static int layoutN0 = 2131493024;

    public static int layoutN1 = 2131493076;

    public static int layoutN2 = 2131493129;

    public static int layoutN3 = 2131493182;

    public static int layoutN4 = 2131493234;

    public static int layoutN5 = 2131493286;

    public static int layoutN6 = 2131493339;

    public static int layoutN7 = 2131493442;

    public static int layoutN8 = 2131493528;

    public static int layoutN9 = 2131493614;

    public static int layoutO = 2131492934;

    public static int layoutO0 = 2131493025;

    public static int layoutO1 = 2131493077;

    public static int layoutO2 = 2131493130;

    public static int layoutO3 = 2131493183;

    public static int layoutO4 = 2131493235;

    public static int layoutO5 = 2131493287;

    public static int layoutO6 = 2131493340;

    public static int layoutO7 = 2131493443;

    public static int layoutO8 = 2131493529;

    public static int layoutO9 = 2131493615;

    public static int layoutP = 2131492935;

    public static int layoutP0 = 2131493026;

    public static int layoutP1 = 2131493078;

    public static int layoutP2 = 2131493131;

    public static int layoutP3 = 2131493184;

    public static int layoutP4 = 2131493236;

    public static int layoutP5 = 2131493288;

    public static int layoutP6 = 2131493341;

    public static int layoutP7 = 2131493444;

    public static int layoutP8 = 2131493530;

    public static int layoutP9 = 2131493617;

    public static int layoutQ = 2131492936;

    public static int layoutQ0 = 2131493027;

    public static int layoutQ1 = 2131493079;

    public static int layoutQ2 = 2131493132;

    public static int layoutQ3 = 2131493185;

    public static int layoutQ4 = 2131493237;

    public static int layoutQ5 = 2131493289;

    public static int layoutQ6 = 2131493342;

    public static int layoutQ7 = 2131493461;

    public static int layoutQ8 = 2131493532;

    public static int layoutQ9 = 2131493618;

    public static int layoutR = 2131492937;

    public static int layoutR0 = 2131493028;

    public static int layoutR1 = 2131493080;

    public static int layoutR2 = 2131493133;

    public static int layoutR3 = 2131493186;

    public static int layoutR4 = 2131493238;

    public static int layoutR5 = 2131493290;

    public static int layoutR6 = 2131493343;

    public static int layoutR7 = 2131493462;

    public static int layoutR8 = 2131493533;

    public static int layoutS = 2131492951;

    public static int layoutS0 = 2131493029;

    public static int layoutS1 = 2131493081;

    public static int layoutS2 = 2131493134;

    public static int layoutS3 = 2131493187;

    public static int layoutS4 = 2131493239;

    public static int layoutS5 = 2131493291;

    public static int layoutS6 = 2131493344;

    public static int layoutS7 = 2131493463;

    public static int layoutS8 = 2131493540;

    public static int layoutT = 2131492955;

    public static int layoutT0 = 2131493030;

    public static int layoutT1 = 2131493082;

    public static int layoutT2 = 2131493135;

    public static int layoutT3 = 2131493188;

    public static int layoutT4 = 2131493240;

    public static int layoutT5 = 2131493292;

    public static int layoutT6 = 2131493345;

    public static int layoutT7 = 2131493464;

    public static int layoutT8 = 2131493541;

    public static int layoutU = 2131492956;

    public static int layoutU0 = 2131493031;

    public static int layoutU1 = 2131493083;

    public static int layoutU2 = 2131493136;

    public static int layoutU3 = 2131493189;

    public static int layoutU4 = 2131493241;

    public static int layoutU5 = 2131493293;

    public static int layoutU6 = 2131493346;

    public static int layoutU7 = 2131493465;

    public static int layoutU8 = 2131493544;

    public static int layoutV = 2131492957;

    public static int layoutV0 = 2131493032;

    public static int layoutV1 = 2131493084;

    public static int layoutV2 = 2131493137;

    public static int layoutV3 = 2131493190;

    public static int layoutV4 = 2131493242;

    public static int layoutV5 = 2131493294;

    public static int layoutV6 = 2131493347;

    public static int layoutV7 = 2131493466;

    public static int layoutV8 = 2131493557;

    public static int layoutW = 2131492961;

    public static int layoutW0 = 2131493033;

    public static int layoutW1 = 2131493085;

    public static int layoutW2 = 2131493138;

    public static int layoutW3 = 2131493191;

    public static int layoutW4 = 2131493243;

    public static int layoutW5 = 2131493295;

    public static int layoutW6 = 2131493348;

    public static int layoutW7 = 2131493467;

    public static int layoutW8 = 2131493564;

    public static int layoutX = 2131492962;

    public static int layoutX0 = 2131493034;

    public static int layoutX1 = 2131493086;

    public static int layoutX2 = 2131493139;

    public static int layoutX3 = 2131493192;

    public static int layoutX4 = 2131493244;

    public static int layoutX5 = 2131493296;

    public static int layoutX6 = 2131493349;

    public static int layoutX7 = 2131493468;

    public static int layoutX8 = 2131493565;

    public static int layoutY = 2131492963;

    public static int layoutY0 = 2131493035;

    public static int layoutY1 = 2131493087;

    public static int layoutY2 = 2131493140;

    public static int layoutY3 = 2131493193;

    public static int layoutY4 = 2131493245;

    public static int layoutY5 = 2131493297;

    public static int layoutY6 = 2131493350;

    public static int layoutY7 = 2131493469;

    public static int layoutY8 = 2131493566;

    public static int layoutZ = 2131492964;

    public static int layoutZ0 = 2131493036;

    public static int layoutZ1 = 2131493088;

    public static int layoutZ2 = 2131493141;

    public static int layoutZ3 = 2131493194;

    public static int layoutZ4 = 2131493246;

    public static int layoutZ5 = 2131493298;

    public static int layoutZ6 = 2131493351;

    public static int layoutZ7 = 2131493470;

    public static int layoutZ8 = 2131493567;

    /**
     * This is the smallest value in the class: 2131492892 is 0x7F0C001C, entry 28. The fields are
     * `static` but not `final`, so they are not compile-time constants. They cannot appear as
     * `case` labels, and callers read them at run time. Any assignment to them changes every later
     * lookup.
     */
    public static int layout_a = 2131492892;

    public static int layout_a0 = 2131492966;

    public static int layout_a1 = 2131493037;

    public static int layout_a2 = 2131493089;

    public static int layout_a3 = 2131493142;

    public static int layout_a4 = 2131493195;

    public static int layout_a5 = 2131493247;

    public static int layout_a6 = 2131493299;

    public static int layout_a7 = 2131493352;

    public static int layout_a8 = 2131493471;

    public static int layout_a9 = 2131493575;

    public static int layout_b = 2131492893;

    public static int layout_b0 = 2131492967;

    public static int layout_b1 = 2131493038;

    public static int layout_b2 = 2131493090;

    public static int layout_b3 = 2131493143;

    public static int layout_b4 = 2131493196;

    public static int layout_b5 = 2131493248;

    public static int layout_b6 = 2131493300;

    public static int layout_b7 = 2131493353;

    public static int layout_b8 = 2131493472;

    public static int layout_b9 = 2131493576;

    public static int layout_c = 2131492894;

    public static int layout_c0 = 2131492969;

    public static int layout_c1 = 2131493039;

    public static int layout_c2 = 2131493091;

    public static int layout_c3 = 2131493144;

    public static int layout_c4 = 2131493197;

    public static int layout_c5 = 2131493249;

    public static int layout_c6 = 2131493301;

    public static int layout_c7 = 2131493354;

    public static int layout_c8 = 2131493473;

    public static int layout_c9 = 2131493577;

    public static int layout_d = 2131492895;

    public static int layout_d0 = 2131492970;

    public static int layout_d1 = 2131493040;

    public static int layout_d2 = 2131493092;

    public static int layout_d3 = 2131493145;

    public static int layout_d4 = 2131493198;

    public static int layout_d5 = 2131493250;

    public static int layout_d6 = 2131493302;

    public static int layout_d7 = 2131493355;

    public static int layout_d8 = 2131493474;

    public static int layout_d9 = 2131493578;

    public static int layout_e = 2131492896;

    public static int layout_e0 = 2131492989;

    public static int layout_e1 = 2131493041;

    public static int layout_e2 = 2131493093;

    public static int layout_e3 = 2131493146;

    public static int layout_e4 = 2131493199;

    public static int layout_e5 = 2131493251;

    public static int layout_e6 = 2131493303;

    public static int layout_e7 = 2131493356;

    public static int layout_e8 = 2131493475;

    public static int layout_e9 = 2131493579;

    public static int layout_f = 2131492897;

    public static int layout_f0 = 2131492990;

    public static int layout_f1 = 2131493042;

    public static int layout_f2 = 2131493094;

    public static int layout_f3 = 2131493147;

    public static int layout_f4 = 2131493200;

    public static int layout_f5 = 2131493252;

    public static int layout_f6 = 2131493304;

    public static int layout_f7 = 2131493357;

    public static int layout_f8 = 2131493476;

    public static int layout_f9 = 2131493580;

    public static int layout_g = 2131492898;

    public static int layout_g0 = 2131492991;

    public static int layout_g1 = 2131493043;

    public static int layout_g2 = 2131493095;

    public static int layout_g3 = 2131493148;

    public static int layout_g4 = 2131493201;

    public static int layout_g5 = 2131493253;

    public static int layout_g6 = 2131493305;

    public static int layout_g7 = 2131493358;

    public static int layout_g8 = 2131493477;

    public static int layout_g9 = 2131493581;

    public static int layout_h = 2131492899;

    public static int layout_h0 = 2131492992;

    public static int layout_h1 = 2131493044;

    public static int layout_h2 = 2131493096;

    public static int layout_h3 = 2131493149;

    public static int layout_h4 = 2131493202;

    public static int layout_h5 = 2131493254;

    public static int layout_h6 = 2131493306;

    public static int layout_h7 = 2131493359;

    public static int layout_h8 = 2131493478;

    public static int layout_h9 = 2131493582;

    public static int layout_i = 2131492901;

    public static int layout_i0 = 2131492993;

    public static int layout_i1 = 2131493045;

    public static int layout_i2 = 2131493097;

    public static int layout_i3 = 2131493150;

    public static int layout_i4 = 2131493203;

    public static int layout_i5 = 2131493255;

    public static int layout_i6 = 2131493307;

    public static int layout_i7 = 2131493360;

    public static int layout_i8 = 2131493481;

    public static int layout_i9 = 2131493583;

    public static int layout_j = 2131492902;

    public static int layout_j0 = 2131492994;

    public static int layout_j1 = 2131493046;

    public static int layout_j2 = 2131493098;

    public static int layout_j3 = 2131493152;

    public static int layout_j4 = 2131493204;

    public static int layout_j5 = 2131493256;

    public static int layout_j6 = 2131493308;

    public static int layout_j7 = 2131493361;

    public static int layout_j8 = 2131493482;

    public static int layout_j9 = 2131493584;

    public static int layout_k = 2131492903;

    public static int layout_k0 = 2131492995;

    public static int layout_k1 = 2131493047;

    public static int layout_k2 = 2131493099;

    public static int layout_k3 = 2131493153;

    public static int layout_k4 = 2131493205;

    public static int layout_k5 = 2131493257;

    public static int layout_k6 = 2131493309;

    public static int layout_k7 = 2131493362;

    public static int layout_k8 = 2131493483;

    public static int layout_k9 = 2131493585;

    public static int layout_l = 2131492904;

    public static int layout_l0 = 2131492996;

    public static int layout_l1 = 2131493048;

    public static int layout_l2 = 2131493100;

    public static int layout_l3 = 2131493154;

    public static int layout_l4 = 2131493206;

    public static int layout_l5 = 2131493258;

    public static int layout_l6 = 2131493310;

    public static int layout_l7 = 2131493363;

    public static int layout_l8 = 2131493484;

    public static int layout_l9 = 2131493586;

    public static int layout_m = 2131492905;

    public static int layout_m0 = 2131492997;

    public static int layout_m1 = 2131493049;

    public static int layout_m2 = 2131493101;

    public static int layout_m3 = 2131493155;

    public static int layout_m4 = 2131493207;

    public static int layout_m5 = 2131493259;

    public static int layout_m6 = 2131493311;

    public static int layout_m7 = 2131493364;

    public static int layout_m8 = 2131493485;

    public static int layout_m9 = 2131493587;

    public static int layout_n = 2131492906;

    public static int layout_n0 = 2131492998;

    public static int layout_n1 = 2131493050;

    public static int layout_n2 = 2131493102;

    public static int layout_n3 = 2131493156;

    public static int layout_n4 = 2131493208;

    public static int layout_n5 = 2131493260;

    public static int layout_n6 = 2131493312;

    public static int layout_n7 = 2131493365;

    public static int layout_n8 = 2131493486;

    public static int layout_n9 = 2131493588;

    public static int layout_o = 2131492907;

    public static int layout_o0 = 2131492999;

    public static int layout_o1 = 2131493051;

    public static int layout_o2 = 2131493103;

    public static int layout_o3 = 2131493157;

    public static int layout_o4 = 2131493209;

    public static int layout_o5 = 2131493261;

    public static int layout_o6 = 2131493313;

    public static int layout_o7 = 2131493366;

    public static int layout_o8 = 2131493487;

    public static int layout_o9 = 2131493589;

    public static int layout_p = 2131492908;

    public static int layout_p0 = 2131493000;

    public static int layout_p1 = 2131493052;

    public static int layout_p2 = 2131493104;

    public static int layout_p3 = 2131493158;

    public static int layout_p4 = 2131493210;

    public static int layout_p5 = 2131493262;

    public static int layout_p6 = 2131493314;

    public static int layout_p7 = 2131493367;

    public static int layout_p8 = 2131493488;

    public static int layout_p9 = 2131493590;

    public static int layout_q = 2131492909;

    public static int layout_q0 = 2131493001;

    public static int layout_q1 = 2131493053;

    public static int layout_q2 = 2131493105;

    public static int layout_q3 = 2131493159;

    public static int layout_q4 = 2131493211;

    public static int layout_q5 = 2131493263;

    public static int layout_q6 = 2131493315;

    public static int layout_q7 = 2131493368;

    public static int layout_q8 = 2131493489;

    public static int layout_q9 = 2131493591;

    public static int layout_r = 2131492910;

    public static int layout_r0 = 2131493002;

    public static int layout_r1 = 2131493054;

    public static int layout_r2 = 2131493106;

    public static int layout_r3 = 2131493160;

    public static int layout_r4 = 2131493212;

    public static int layout_r5 = 2131493264;

    public static int layout_r6 = 2131493316;

    public static int layout_r7 = 2131493369;

    public static int layout_r8 = 2131493490;

    public static int layout_r9 = 2131493592;

    public static int layout_s = 2131492911;

    public static int layout_s0 = 2131493003;

    public static int layout_s1 = 2131493055;

    public static int layout_s2 = 2131493107;

    public static int layout_s3 = 2131493161;

    public static int layout_s4 = 2131493213;

    public static int layout_s5 = 2131493265;

    public static int layout_s6 = 2131493317;

    public static int layout_s7 = 2131493370;

    public static int layout_s8 = 2131493491;

    public static int layout_s9 = 2131493593;

    public static int layout_t = 2131492912;

    public static int layout_t0 = 2131493004;

    public static int layout_t1 = 2131493056;

    public static int layout_t2 = 2131493108;

    public static int layout_t3 = 2131493162;

    public static int layout_t4 = 2131493214;

    public static int layout_t5 = 2131493266;

    public static int layout_t6 = 2131493318;

    public static int layout_t7 = 2131493371;

    public static int layout_t8 = 2131493492;

    public static int layout_t9 = 2131493594;

    public static int layout_u = 2131492913;

    public static int layout_u0 = 2131493005;

    public static int layout_u1 = 2131493057;

    public static int layout_u2 = 2131493109;

    public static int layout_u3 = 2131493163;

    public static int layout_u4 = 2131493215;

    public static int layout_u5 = 2131493267;

    public static int layout_u6 = 2131493319;

    public static int layout_u7 = 2131493372;

    public static int layout_u8 = 2131493493;

    public static int layout_u9 = 2131493595;

    public static int layout_v = 2131492914;

    public static int layout_v0 = 2131493006;

    public static int layout_v1 = 2131493058;

    public static int layout_v2 = 2131493110;

    public static int layout_v3 = 2131493164;

    public static int layout_v4 = 2131493216;

    public static int layout_v5 = 2131493268;

    public static int layout_v6 = 2131493320;

    public static int layout_v7 = 2131493373;

    public static int layout_v8 = 2131493494;

    public static int layout_v9 = 2131493596;

    public static int layout_w = 2131492915;

    public static int layout_w0 = 2131493007;

    public static int layout_w1 = 2131493059;

    public static int layout_w2 = 2131493111;

    public static int layout_w3 = 2131493165;

    public static int layout_w4 = 2131493217;

    public static int layout_w5 = 2131493269;

    public static int layout_w6 = 2131493321;

    public static int layout_w7 = 2131493374;

    public static int layout_w8 = 2131493495;

    public static int layout_w9 = 2131493597;

    public static int layout_x = 2131492916;

    public static int layout_x0 = 2131493008;

    public static int layout_x1 = 2131493060;

    public static int layout_x2 = 2131493112;

    public static int layout_x3 = 2131493166;

    public static int layout_x4 = 2131493218;

    public static int layout_x5 = 2131493270;

    public static int layout_x6 = 2131493322;

    public static int layout_x7 = 2131493375;

    public static int layout_x8 = 2131493496;

    public static int layout_x9 = 2131493598;

    public static int layout_y = 2131492917;

    public static int layout_y0 = 2131493009;

    public static int layout_y1 = 2131493061;

    public static int layout_y2 = 2131493113;

    public static int layout_y3 = 2131493167;

    public static int layout_y4 = 2131493219;

    public static int layout_y5 = 2131493271;

    public static int layout_y6 = 2131493323;

    public static int layout_y7 = 2131493376;

    public static int layout_y8 = 2131493497;

    public static int layout_y9 = 2131493599;

    public static int layout_z = 2131492918;

    public static int layout_z0 = 2131493010;

    public static int layout_z1 = 2131493062;

    public static int layout_z2 = 2131493114;

    public static int layout_z3 = 2131493168;

    public static int layout_z4 = 2131493220;

    public static int layout_z5 = 2131493272;

    public static int layout_z6 = 2131493324;

    public static int layout_z7 = 2131493377;

    public static int layout_z8 = 2131493498;

    public static int layout_z9 = 2131493600;
}
