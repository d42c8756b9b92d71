package app.ui.dashboard;

import G.v1_2;

import J.o0_2;

import java.util.ArrayList;

/**
 * Eight shared instances of one content lambda for navigation and settings, where kind chooses an
 * icon or a text label.
 */
public final class NavItems implements S2.e_2 {
    public static final NavItems SETTINGS_ICON = new NavItems(0);
    public static final NavItems NOW_LABEL = new NavItems(1);
    public static final NavItems CHART_ICON = new NavItems(2);
    public static final NavItems HOME_ICON = new NavItems(3);
    public static final NavItems SETTINGS_LABEL = new NavItems(4);
    public static final NavItems HISTORY_LABEL = new NavItems(5);
    public static final NavItems API_TOKEN_LABEL = new NavItems(6);
    public static final NavItems SERVER_URL_LABEL = new NavItems(7);
    public final int kind;

    public NavItems(int kind) {
        this.kind = kind;
    }

    @Override // S2.e_2
    public final Object j(Object composerArg, Object changedArg) {
        Object unit;
        switch (this.kind) {
            case 0:
                // Skips only when (changed & 3) == 2 and the composer allows it. For example,
                // changed 2 skips, while 0 or 3 draws.
                if ((((Number) changedArg).intValue() & 3) != 2 || !((J.p_2) composerArg).x()) {
                    // Icon vectors are built once and cached.
                    i0.f_2 settingsIcon = D3.d_2.b;
                    // The path below runs only while this static field is null. Later calls reuse
                    // the stored icon.
                    if (settingsIcon == null) {
                        // The second argument is true only for the chart icon, whose name marks it
                        // AutoMirrored.
                        i0.d_2 settingsBuilder = new i0.d_2("Filled.Settings", false);
                        int settingsFillType = i0.x_2.a;
                        c0.P_2 settingsFill = new c0.P_2(c0.u_2.b);
                        o0_2 path = new o0_2(3);
                        // arrayList is the builder's own list path.d. Nodes added directly land
                        // where they appear among the path calls, and that order is the drawing
                        // order.
                        ArrayList arrayList = path.d;
                        arrayList.add(new i0.l_2(19.14f, 12.94f));
                        path.d(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f);
                        path.d(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f);
                        path.g(2.03f, -1.58f);
                        path.d(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f);
                        path.g(-1.92f, -3.32f);
                        path.d(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f);
                        path.g(-2.39f, 0.96f);
                        path.d(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f);
                        path.f(14.4f, 2.81f);
                        path.d(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f);
                        path.e(-3.84f);
                        path.d(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f);
                        path.f(9.25f, 5.35f);
                        arrayList.add(new i0.j_2(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f));
                        path.f(5.24f, 5.33f);
                        path.d(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f);
                        path.f(2.74f, 8.87f);
                        arrayList.add(new i0.j_2(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f));
                        path.g(2.03f, 1.58f);
                        arrayList.add(new i0.j_2(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f));
                        arrayList.add(new i0.q_2(0.02f, 0.64f, 0.07f, 0.94f));
                        path.g(-2.03f, 1.58f);
                        path.d(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f);
                        path.g(1.92f, 3.32f);
                        path.d(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f);
                        path.g(2.39f, -0.96f);
                        path.d(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f);
                        path.g(0.36f, 2.54f);
                        path.d(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f);
                        path.e(3.84f);
                        path.d(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f);
                        path.g(0.36f, -2.54f);
                        path.d(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f);
                        path.g(2.39f, 0.96f);
                        path.d(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f);
                        path.g(1.92f, -3.32f);
                        path.d(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f);
                        path.f(19.14f, 12.94f);
                        // The same shared node ends the outer outline here and ends the inner
                        // shape at the end of the list.
                        arrayList.add(i0.i_2.b);
                        arrayList.add(new i0.l_2(12.0f, 15.6f));
                        path.d(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f);
                        arrayList.add(new i0.q_2(1.62f, -3.6f, 3.6f, -3.6f));
                        arrayList.add(new i0.q_2(3.6f, 1.62f, 3.6f, 3.6f));
                        arrayList.add(new i0.m_2(2));
                        arrayList.add(i0.i_2.b);
                        // The filled path must be attached before b() builds the icon. The result
                        // is stored so the next call skips this block.
                        i0.d_2.a(settingsBuilder, arrayList, settingsFill);
                        settingsIcon = settingsBuilder.b();
                        D3.d_2.b = settingsIcon;
                    }
                    // Every icon draw in this class passes flags 48, and every label text passes 6
                    // and 131070.
                    G.K_2.a(settingsIcon, null, 0L, (J.p_2) composerArg, 48);
                    break;
                } else {
                    ((J.p_2) composerArg).L();
                    break;
                }
            case 1:
                if ((((Number) changedArg).intValue() & 3) != 2 || !((J.p_2) composerArg).x()) {
                    v1_2.b("Now", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (J.p_2) composerArg, 6, 131070);
                    break;
                } else {
                    ((J.p_2) composerArg).L();
                    break;
                }
            case 2:
                if ((((Number) changedArg).intValue() & 3) != 2 || !((J.p_2) composerArg).x()) {
                    i0.f_2 chartIcon = Z1.f_2.a_3;
                    if (chartIcon == null) {
                        i0.d_2 chartBuilder = new i0.d_2("AutoMirrored.Filled.ShowChart", true);
                        int chartFillType = i0.x_2.a;
                        c0.P_2 chartFill = new c0.P_2(c0.u_2.b);
                        // 32 is only the initial capacity, and the list grows as needed.
                        ArrayList arrayList2 = new ArrayList(32);
                        arrayList2.add(new i0.l_2(3.5f, 18.49f));
                        arrayList2.add(new i0.p_2(6.0f, -6.01f));
                        arrayList2.add(new i0.p_2(4.0f, 4.0f));
                        arrayList2.add(new i0.k_2(22.0f, 6.92f));
                        arrayList2.add(new i0.p_2(-1.41f, -1.41f));
                        arrayList2.add(new i0.p_2(-7.09f, 7.97f));
                        arrayList2.add(new i0.p_2(-4.0f, -4.0f));
                        arrayList2.add(new i0.k_2(2.0f, 16.99f));
                        arrayList2.add(i0.i_2.b);
                        i0.d_2.a(chartBuilder, arrayList2, chartFill);
                        chartIcon = chartBuilder.b();
                        Z1.f_2.a_3 = chartIcon;
                    }
                    G.K_2.a(chartIcon, null, 0L, (J.p_2) composerArg, 48);
                    break;
                } else {
                    ((J.p_2) composerArg).L();
                    break;
                }
            case 3:
                if ((((Number) changedArg).intValue() & 3) != 2 || !((J.p_2) composerArg).x()) {
                    i0.f_2 homeIcon = l0.c_2.a_3;
                    if (homeIcon == null) {
                        i0.d_2 homeBuilder = new i0.d_2("Filled.Home", false);
                        int homeFillType = i0.x_2.a;
                        c0.P_2 homeFill = new c0.P_2(c0.u_2.b);
                        ArrayList arrayList3 = new ArrayList(32);
                        arrayList3.add(new i0.l_2(10.0f, 20.0f));
                        arrayList3.add(new i0.r_2(-6.0f));
                        arrayList3.add(new i0.o_2(4.0f));
                        arrayList3.add(new i0.r_2(6.0f));
                        arrayList3.add(new i0.o_2(5.0f));
                        arrayList3.add(new i0.r_2(-8.0f));
                        arrayList3.add(new i0.o_2(3.0f));
                        arrayList3.add(new i0.k_2(12.0f, 3.0f));
                        arrayList3.add(new i0.k_2(2.0f, 12.0f));
                        arrayList3.add(new i0.o_2(3.0f));
                        arrayList3.add(new i0.r_2(8.0f));
                        arrayList3.add(i0.i_2.b);
                        i0.d_2.a(homeBuilder, arrayList3, homeFill);
                        homeIcon = homeBuilder.b();
                        l0.c_2.a_3 = homeIcon;
                    }
                    G.K_2.a(homeIcon, null, 0L, (J.p_2) composerArg, 48);
                    break;
                } else {
                    ((J.p_2) composerArg).L();
                    break;
                }
            case 4:
                if ((((Number) changedArg).intValue() & 3) != 2 || !((J.p_2) composerArg).x()) {
                    v1_2.b("Settings", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (J.p_2) composerArg, 6, 131070);
                    break;
                } else {
                    ((J.p_2) composerArg).L();
                    break;
                }
            case 5:
                if ((((Number) changedArg).intValue() & 3) != 2 || !((J.p_2) composerArg).x()) {
                    v1_2.b("History", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (J.p_2) composerArg, 6, 131070);
                    break;
                } else {
                    ((J.p_2) composerArg).L();
                    break;
                }
            case 6:
                if ((((Number) changedArg).intValue() & 3) != 2 || !((J.p_2) composerArg).x()) {
                    v1_2.b("API token", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (J.p_2) composerArg, 6, 131070);
                    break;
                } else {
                    ((J.p_2) composerArg).L();
                    break;
                }
            default:
                if ((((Number) changedArg).intValue() & 3) != 2 || !((J.p_2) composerArg).x()) {
                    v1_2.b("Server URL", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (J.p_2) composerArg, 6, 131070);
                    break;
                } else {
                    ((J.p_2) composerArg).L();
                    break;
                }
        }
        unit = F2.B_2.a;
        return unit;
    }
}
