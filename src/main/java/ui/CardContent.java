package ui;

import G.C1_2;
import G.D1_2;
import G.f1_2;
import G.v1_2;
import G.x0_2;

import J.X0_2;
import J.f0_2;
import J.n0_2;

import model.Calibration;
import model.Dashboard;
import model.Level;
import model.Livability;
import model.ServerConfig;

/**
 * One class draws four card bodies, chosen by kind. Kind 0 expects state as Dashboard, extra as
 * NowState and callback as the refresh click handler. Kind 1 expects Dashboard, Livability and
 * Level. Kind 2 expects MainViewModel and two f0_2 holders (foreground seconds, background
 * minutes). Any other kind expects the config handler, ServerConfig and MainViewModel. The fields
 * are plain Object, so a mismatch fails only when i() casts it.
 */
public final class CardContent implements S2.f_2 {
    public final int kind;
    public final Object state;
    public final Object extra;
    public final Object callback;

    /**
     * Always builds the livability card (kind 1). The livability and level may be null, but the
     * dashboard is read without a check in that branch.
     */
    public CardContent(Dashboard dashboard, Livability livability, Level level) {
        this.kind = 1;
        this.state = dashboard;
        this.extra = livability;
        this.callback = level;
    }

    /**
     * Parameter order is extra, state, callback, kind, which differs from the field order. Callers
     * must match the per-kind layout described on the class.
     */
    public CardContent(Object extra, Object state, Object callback, int kind) {
        this.kind = kind;
        this.extra = extra;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object i(Object receiver, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                // Status row of the "Now" screen: freshness text, refresh button and error line
                t.b_2 itemScope = (t.b_2) receiver;
                J.p_2 composer = (J.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                T2.j_2.e(itemScope, "$this$item");
                // The else branch is taken only when changed & 17 equals 16 and composer.x()
                // returns true. Every other combination draws the content.
                if ((changed & 17) != 16 || !composer.x()) {
                    V.l_2 modifier = V.l_2.a;
                    V.o_2 rowModifier = androidx.compose.foundation.layout.c_2.b(modifier, 1.0f);
                    s.L_2 rowPolicy = s.K_2.a(s.j_2.a, V.b_2.n, composer, 48);
                    int hash = composer.P;
                    n0_2 locals = composer.m();
                    V.o_2 materialized = V.a_2.c(composer, rowModifier);
                    t0.j_2.c.getClass();
                    t0.n_2 factory = t0.i_2.b;
                    composer.V();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.e0();
                    }
                    J.d_2.P(composer, t0.i_2.e, rowPolicy);
                    J.d_2.P(composer, t0.i_2.d, locals);
                    t0.h_2 setHash = t0.i_2.f;
                    if (composer.O || !T2.j_2.a(composer.G(), Integer.valueOf(hash))) {
                        B.e_2.o(hash, composer, hash, setHash);
                    }
                    J.d_2.P(composer, t0.i_2.c, materialized);
                    s.M_2 rowScope = s.M_2.a;
                    Dashboard dashboard = (Dashboard) this.state;
                    // A missing dashboard and a dashboard without an age are both treated as stale
                    // below.
                    Double age = dashboard != null ? dashboard.ageSeconds : null;
                    // The boundary is strict: an age of exactly 60 s still counts as fresh and
                    // gets Palette.fresh.
                    boolean stale = age == null || age.doubleValue() > 60.0d;
                    // Below 5 s reads "updated just now". At exactly 5 s and above, the age is
                    // shown in seconds. With no dashboard at all, the placeholder text is used
                    // instead.
                    String status = dashboard == null ? "no readings yet" : (age != null && age.doubleValue() < 5.0d) ? "updated just now" : "updated " + (age != null ? Integer.valueOf(V2.a_2.s0(age.doubleValue())) : null) + "s ago";
                    X0_2 typography = D1_2.a;
                    v1_2.b(status, null, stale ? Palette.stale : Palette.fresh, 0L, null, 0L, 0L, 0, false, 0, 0, ((C1_2) composer.k(typography)).l, composer, 0, 65530);
                    s.c_2.a(composer, s.M_2.a(rowScope, modifier));
                    NowState nowState = (NowState) this.extra;
                    // The button content is built from the same NowState as the error line below,
                    // so both reflect one snapshot.
                    x0_2.d((S2.a_2) this.callback, null, false, null, null, null, R.b_2.c(524432511, new ButtonContent(1, nowState), composer), composer, 805306368);
                    composer.p(true);
                    String error = nowState.error;
                    if (error != null) {
                        // The cache note is appended only when the error coexists with cached
                        // data, so the user knows the numbers shown are old.
                        String message = nowState.fromCache ? error.concat(" \u2014 showing the last cached reading") : error;
                        C0.K_2 errorStyle = ((C1_2) composer.k(typography)).l;
                        v1_2.b(message, null, ((G.y_2) composer.k(G.A_2.a)).w, 0L, null, 0L, 0L, 0, false, 0, 0, errorStyle, composer, 0, 65530);
                    }
                } else {
                    composer.L();
                }
                return F2.B_2.a;
            }
            case 1: {
                s.u_2 cardScope = (s.u_2) receiver;
                J.p_2 composer = (J.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                T2.j_2.e(cardScope, "$this$Card");
                if ((changed & 17) != 16 || !composer.x()) {
                    V.l_2 modifier = V.l_2.a;
                    V.o_2 columnModifier = androidx.compose.foundation.layout.b_2.e(modifier, 18);
                    s.t_2 columnPolicy = s.r_2.a(s.j_2.b, composer, 0);
                    int hash = composer.P;
                    n0_2 locals = composer.m();
                    V.o_2 materialized = V.a_2.c(composer, columnModifier);
                    t0.j_2.c.getClass();
                    t0.n_2 factory = t0.i_2.b;
                    composer.V();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.e0();
                    }
                    t0.h_2 setPolicy = t0.i_2.e;
                    J.d_2.P(composer, setPolicy, columnPolicy);
                    t0.h_2 setLocals = t0.i_2.d;
                    J.d_2.P(composer, setLocals, locals);
                    t0.h_2 setHash = t0.i_2.f;
                    if (composer.O || !T2.j_2.a(composer.G(), Integer.valueOf(hash))) {
                        B.e_2.o(hash, composer, hash, setHash);
                    }
                    t0.h_2 setModifier = t0.i_2.c;
                    J.d_2.P(composer, setModifier, materialized);
                    X0_2 typography = D1_2.a;
                    v1_2.b("Livability", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((C1_2) composer.k(typography)).n, composer, 6, 65534);
                    s.L_2 rowPolicy = s.K_2.a(s.j_2.a, V.b_2.o, composer, 48);
                    int rowHash = composer.P;
                    n0_2 rowLocals = composer.m();
                    V.o_2 rowMaterialized = V.a_2.c(composer, modifier);
                    composer.V();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.e0();
                    }
                    J.d_2.P(composer, setPolicy, rowPolicy);
                    J.d_2.P(composer, setLocals, rowLocals);
                    if (composer.O || !T2.j_2.a(composer.G(), Integer.valueOf(rowHash))) {
                        B.e_2.o(rowHash, composer, rowHash, setHash);
                    }
                    J.d_2.P(composer, setModifier, rowMaterialized);
                    s.M_2 rowScope = s.M_2.a;
                    Livability livability = (Livability) this.extra;
                    Double score;
                    // An em dash stands in when either the livability or its score is missing, so
                    // the big number slot never stays empty.
                    String scoreText = (livability == null || (score = livability.score) == null) ? "\u2014" : Integer.valueOf(V2.a_2.s0(score.doubleValue())).toString();
                    H0.k_2 fontWeight = H0.k_2.h;
                    // The score is drawn without a typography style, at size 56 and the shared
                    // font weight.
                    v1_2.b(scoreText, null, 0L, D3.l_2.O(56), fontWeight, 0L, 0L, 0, false, 0, 0, null, composer, 199680, 131030);
                    C0.K_2 suffixStyle = ((C1_2) composer.k(typography)).h;
                    X0_2 colorScheme = G.A_2.a;
                    long mutedColor = ((G.y_2) composer.k(colorScheme)).s;
                    // Bottom padding of 8 on the suffix lines it up against the larger score text.
                    v1_2.b(" / 100", androidx.compose.foundation.layout.b_2.h(modifier, 0.0f, 0.0f, 0.0f, 8, 7), mutedColor, 0L, null, 0L, 0L, 0, false, 0, 0, suffixStyle, composer, 54, 65528);
                    s.c_2.a(composer, s.M_2.a(rowScope, modifier));
                    Level level = (Level) this.callback;
                    // Prefix and colour both come from the level, so the label and its colour
                    // cannot disagree.
                    String prefix = LevelStyle.prefix(level);
                    String label;
                    // A missing livability and a missing label both fall back to "unknown".
                    if (livability == null || (label = livability.label) == null) {
                        label = "unknown";
                    }
                    v1_2.b(prefix + " " + label, androidx.compose.foundation.layout.b_2.h(modifier, 0.0f, 0.0f, 0.0f, 10, 7), LevelStyle.color(level), 0L, fontWeight, 0L, 0L, 0, false, 0, 0, null, composer, 196656, 131032);
                    // Closes the score row. The next close, after the calibration note, ends the
                    // column.
                    composer.p(true);
                    // Unlike the livability fields, the dashboard itself must be non-null here.
                    // SectionContent builds this card only from a dashboard it has already read a
                    // field from.
                    Calibration calibration = ((Dashboard) this.state).calibration;
                    // Each composer.R call in this file is matched by a composer.p(false) after
                    // its block. Keep the pair intact when editing the conditional between them.
                    composer.R(1809091251);
                    // With no calibration object, no note is drawn. Applied and not-applied
                    // calibrations get different texts.
                    if (calibration != null) {
                        String note = calibration.applied ? "Calibrated with a " + D3.l_2.H(Double.valueOf(calibration.offset), 1) + " \u00b0C offset." : "Uncalibrated: the sensor sits on the Pi and reads high. Set an offset on the website.";
                        C0.K_2 noteStyle = ((C1_2) composer.k(typography)).l;
                        v1_2.b(note, null, ((G.y_2) composer.k(colorScheme)).s, 0L, null, 0L, 0L, 0, false, 0, 0, noteStyle, composer, 0, 65530);
                    }
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.L();
                }
                return F2.B_2.a;
            }
            case 2: {
                s.u_2 cardScope = (s.u_2) receiver;
                J.p_2 composer = (J.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                T2.j_2.e(cardScope, "$this$Card");
                if ((changed & 17) != 16 || !composer.x()) {
                    V.l_2 modifier = V.l_2.a;
                    V.o_2 columnModifier = androidx.compose.foundation.layout.b_2.e(modifier, 16);
                    s.t_2 columnPolicy = s.r_2.a(s.j_2.b, composer, 0);
                    int hash = composer.P;
                    n0_2 locals = composer.m();
                    V.o_2 materialized = V.a_2.c(composer, columnModifier);
                    t0.j_2.c.getClass();
                    t0.n_2 factory = t0.i_2.b;
                    composer.V();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.e0();
                    }
                    J.d_2.P(composer, t0.i_2.e, columnPolicy);
                    J.d_2.P(composer, t0.i_2.d, locals);
                    t0.h_2 setHash = t0.i_2.f;
                    if (composer.O || !T2.j_2.a(composer.G(), Integer.valueOf(hash))) {
                        B.e_2.o(hash, composer, hash, setHash);
                    }
                    J.d_2.P(composer, t0.i_2.c, materialized);
                    X0_2 typography = D1_2.a;
                    v1_2.b("Update frequency", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((C1_2) composer.k(typography)).n, composer, 6, 65534);
                    float gap = 10;
                    s.c_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, gap));
                    f0_2 foregroundSeconds = (f0_2) this.extra;
                    v1_2.b(B.e_2.f(V2.a_2.t0(foregroundSeconds.g()), "While the app is open: every ", " s"), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 131070);
                    float foregroundValue = foregroundSeconds.g();
                    // Foreground refresh is limited to 10–300 seconds.
                    Y2.a_2 foregroundRange = new Y2.a_2(10.0f, 300.0f);
                    composer.R(5004770);
                    boolean foregroundChanged = composer.f(foregroundSeconds);
                    Object foregroundChange = composer.G();
                    J.W_2 empty = J.l_2.a;
                    // The change handler is rebuilt only when the observed holder changes or the
                    // slot is still empty. Otherwise the stored instance is reused.
                    if (foregroundChanged || foregroundChange == empty) {
                        // The int argument tells the shared handler class which setting it writes:
                        // 0 here, 1 for the background slider.
                        foregroundChange = new SliderValueChange(foregroundSeconds, 0);
                        composer.b0(foregroundChange);
                    }
                    S2.c_2 onForegroundChange = (S2.c_2) foregroundChange;
                    composer.p(false);
                    composer.R(-1633490746);
                    MainViewModel viewModel = (MainViewModel) this.state;
                    // Uses non-short-circuit | so both checks always run, even when the first
                    // already reports a change.
                    boolean foregroundSaveChanged = composer.h(viewModel) | composer.f(foregroundSeconds);
                    Object foregroundFinished = composer.G();
                    if (foregroundSaveChanged || foregroundFinished == empty) {
                        // Only the finish handler receives the view model. Dragging updates the
                        // holder, and the view model is involved only once the slider is released.
                        foregroundFinished = new SliderValueFinished(viewModel, foregroundSeconds, 0);
                        composer.b0(foregroundFinished);
                    }
                    S2.a_2 onForegroundFinished = (S2.a_2) foregroundFinished;
                    composer.p(false);
                    f1_2.b(foregroundValue, onForegroundChange, null, false, foregroundRange, onForegroundFinished, null, null, composer, 0);
                    s.c_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, gap));
                    f0_2 backgroundMinutes = (f0_2) this.callback;
                    v1_2.b(B.e_2.f(V2.a_2.t0(backgroundMinutes.g()), "Widget and alerts: every ", " min"), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 131070);
                    float backgroundValue = backgroundMinutes.g();
                    // The 15-minute lower bound matches the note at the bottom of this card. The
                    // upper bound is 360 minutes.
                    Y2.a_2 backgroundRange = new Y2.a_2(15.0f, 360.0f);
                    composer.R(5004770);
                    boolean backgroundChanged = composer.f(backgroundMinutes);
                    Object backgroundChange = composer.G();
                    if (backgroundChanged || backgroundChange == empty) {
                        backgroundChange = new SliderValueChange(backgroundMinutes, 1);
                        composer.b0(backgroundChange);
                    }
                    S2.c_2 onBackgroundChange = (S2.c_2) backgroundChange;
                    composer.p(false);
                    composer.R(-1633490746);
                    boolean backgroundSaveChanged = composer.h(viewModel) | composer.f(backgroundMinutes);
                    Object backgroundFinished = composer.G();
                    if (backgroundSaveChanged || backgroundFinished == empty) {
                        backgroundFinished = new SliderValueFinished(viewModel, backgroundMinutes, 1);
                        composer.b0(backgroundFinished);
                    }
                    S2.a_2 onBackgroundFinished = (S2.a_2) backgroundFinished;
                    composer.p(false);
                    f1_2.b(backgroundValue, onBackgroundChange, null, false, backgroundRange, onBackgroundFinished, null, null, composer, 0);
                    C0.K_2 noteStyle = ((C1_2) composer.k(typography)).l;
                    // The note explains why the background range starts at 15 while the foreground
                    // one starts at 10.
                    v1_2.b("Android will not run background work more often than every 15 minutes, so that is the floor here. The Now tab is unaffected and refreshes at the rate above.", null, ((G.y_2) composer.k(G.A_2.a)).s, 0L, null, 0L, 0L, 0, false, 0, 0, noteStyle, composer, 0, 65530);
                    composer.p(true);
                } else {
                    composer.L();
                }
                return F2.B_2.a;
            }
            default: {
                s.u_2 cardScope = (s.u_2) receiver;
                J.p_2 composer = (J.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                T2.j_2.e(cardScope, "$this$Card");
                if ((changed & 17) != 16 || !composer.x()) {
                    V.l_2 modifier = V.l_2.a;
                    V.o_2 columnModifier = androidx.compose.foundation.layout.b_2.e(modifier, 16);
                    s.t_2 columnPolicy = s.r_2.a(s.j_2.b, composer, 0);
                    int hash = composer.P;
                    n0_2 locals = composer.m();
                    V.o_2 materialized = V.a_2.c(composer, columnModifier);
                    t0.j_2.c.getClass();
                    t0.n_2 factory = t0.i_2.b;
                    composer.V();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.e0();
                    }
                    t0.h_2 setPolicy = t0.i_2.e;
                    J.d_2.P(composer, setPolicy, columnPolicy);
                    t0.h_2 setLocals = t0.i_2.d;
                    J.d_2.P(composer, setLocals, locals);
                    t0.h_2 setHash = t0.i_2.f;
                    if (composer.O || !T2.j_2.a(composer.G(), Integer.valueOf(hash))) {
                        B.e_2.o(hash, composer, hash, setHash);
                    }
                    t0.h_2 setModifier = t0.i_2.c;
                    J.d_2.P(composer, setModifier, materialized);
                    X0_2 typography = D1_2.a;
                    v1_2.b("Server", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((C1_2) composer.k(typography)).n, composer, 6, 65534);
                    ServerConfig config = (ServerConfig) this.extra;
                    v1_2.b(config.url, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((C1_2) composer.k(typography)).k, composer, 0, 65534);
                    String token = config.token;
                    // The token is used without a null check, so the config must always carry one.
                    int length = token.length();
                    // Only the last six characters of the token are shown
                    String tokenTail = token.substring(length - (6 > length ? length : 6));
                    // The leading ellipsis marks the truncation even when the whole token fits.
                    String tokenText = "Token \u2026" + tokenTail + " (read-only)";
                    C0.K_2 tokenStyle = ((C1_2) composer.k(typography)).l;
                    X0_2 colorScheme = G.A_2.a;
                    v1_2.b(tokenText, null, ((G.y_2) composer.k(colorScheme)).s, 0L, null, 0L, 0L, 0, false, 0, 0, tokenStyle, composer, 0, 65530);
                    float gap = 10;
                    s.c_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, gap));
                    C0.K_2 hintStyle = ((C1_2) composer.k(typography)).l;
                    v1_2.b("Calibration offset and location live on the website: this token cannot change them by design.", null, ((G.y_2) composer.k(colorScheme)).s, 0L, null, 0L, 0L, 0, false, 0, 0, hintStyle, composer, 0, 65530);
                    s.c_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, gap));
                    s.L_2 rowPolicy = s.K_2.a(new s.g(8), V.b_2.m, composer, 6);
                    int rowHash = composer.P;
                    n0_2 rowLocals = composer.m();
                    V.o_2 rowMaterialized = V.a_2.c(composer, modifier);
                    composer.V();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.e0();
                    }
                    J.d_2.P(composer, setPolicy, rowPolicy);
                    J.d_2.P(composer, setLocals, rowLocals);
                    if (composer.O || !T2.j_2.a(composer.G(), Integer.valueOf(rowHash))) {
                        B.e_2.o(rowHash, composer, rowHash, setHash);
                    }
                    J.d_2.P(composer, setModifier, rowMaterialized);
                    composer.R(-1633490746);
                    S2.c_2 onConfig = (S2.c_2) this.state;
                    // The first button's handler is rebuilt when either the config handler or the
                    // config itself changes, so it never acts on a stale config.
                    boolean configChanged = composer.f(onConfig) | composer.f(config);
                    Object firstClick = composer.G();
                    J.W_2 empty = J.l_2.a;
                    if (configChanged || firstClick == empty) {
                        // Tag 2 selects the behaviour inside BoundCallback for this pair of
                        // arguments.
                        firstClick = new BoundCallback(2, onConfig, config);
                        composer.b0(firstClick);
                    }
                    S2.a_2 onFirstClick = (S2.a_2) firstClick;
                    composer.p(false);
                    x0_2.c(onFirstClick, null, false, null, null, null, null, SettingsButtonLabels.primary, composer, 805306368);
                    composer.R(5004770);
                    MainViewModel viewModel = (MainViewModel) this.callback;
                    boolean viewModelChanged = composer.h(viewModel);
                    Object secondClick = composer.G();
                    if (viewModelChanged || secondClick == empty) {
                        secondClick = new G2.m_2(2, viewModel);
                        composer.b0(secondClick);
                    }
                    S2.a_2 onSecondClick = (S2.a_2) secondClick;
                    composer.p(false);
                    x0_2.c(onSecondClick, null, false, null, null, null, null, SettingsButtonLabels.secondary, composer, 805306368);
                    // The first close ends the button row, the second ends the card column.
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.L();
                }
                return F2.B_2.a;
            }
        }
    }
}
