package com.quavanix.ebook;

public final class R {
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
                2130968626,
                2130968627,
                2130968628,
                2130968629,
                2130968630
        };
        public static int[] g = new int[]{
                2130969829,
                2130969935,
                2130970053
        };
        public static int[] k = new int[]{2130968685};
        public static int[] l = new int[]{
                2130969356,
                2130969357,
                2130969358,
                2130969359
        };
        public static int[] q = new int[]{
                2130969530,
                2130969641,
                2130969995
        };
        public static int[] u = new int[]{
                2130968808,
                2130968809,
                2130968810,
                2130968811
        };
        public static int[] z = new int[]{
                2130968920,
                2130968921,
                2130968922
        };
        public static int[] D = new int[]{
                2130969352,
                2130969353,
                2130969663,
                2130969679,
                2130969680
        };
        public static int[] J = new int[]{
                2130968946,
                2130968947,
                2130968948,
                2130968949,
                2130969825
        };
        public static int[] P = new int[]{
                2130969455
        };
        public static int[] R = new int[]{2130969471, 2130969472};
        public static int[] U = new int[]{2130969134};
        public static int[] V = new int[]{2130969467};
        public static int[] W = new int[]{2130969587};
        public static int[] X = new int[]{2130969924};
        public static int[] Y = new int[]{2130969986};
        public static int[] Z = new int[]{2130970226};
        public static int[] a0 = new int[]{2130969100, 2130969101, 2130969102, 2130969103};
        public static int[] f0 = new int[]{2130969988, 2130969989, 2130969990, 2130969991};
        public static int[] k0 = new int[]{2130969573};
        public static int[] l0 = new int[]{2130969572};
        public static int[] n0 = new int[]{
                2130969534,
                2130969586,
                2130969713
        };
        public static int[] r0 = new int[]{2130968639, 2130969646, 2130970042};
        public static int[] u0 = new int[]{2130968638, 2130969645, 2130970039};
        public static int[] y0 = new int[]{2130968742, 2130968993, 2130968994, 2130969634, 2130969635, 2130969636, 2130969828};
        public static int[] G0 = new int[]{2130969473};
        public static int[] I0 = new int[]{2130969682, 2130969683, 2130969684, 2130969685, 2130969686};
        public static int[] O0 = new int[]{2130968980, 2130968981, 2130969531, 2130969532, 2130969711, 2130970068, 2130970069, 2130970071, 2130970115};
        public static int[] Y0 = {16843049};
        public static int[] Z0 = new int[]{2130970150};
        public static int[] a1 = new int[]{2130970110};
        public static int[] b1 = new int[]{2130970133};
        public static int[] c1 = new int[]{2130968995, 2130968996, 2130968997, 2130969191};
        public static int[] d1 = new int[]{2130968998, 2130968999, 2130969000};
        public static int[] e1 = new int[]{
                2130969808,
                2130969809,
                2130969810,
                2130969811,
                2130969812,
                2130969813,
                2130969814
        };
    }

    public static final class xml {
    }
}
