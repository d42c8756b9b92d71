package ui;

import G.C1_2;
import G.D1_2;
import G.v1_2;
import G.x0_2;

import J.n0_2;

import java.util.List;

import model.Dashboard;
import model.Level;
import model.LevelCompanion;
import model.Livability;
import model.Tip;

/**
 * Kind 0 is the livability list item, kind 1 is the tips card body, and any other kind is the list
 * item that wraps the tips card.
 */
public final class SectionContent implements S2.f_2 {
    public final int kind;
    /**
     * Must be non-null for every kind, because each branch reads its fields without a check.
     */
    public final Dashboard state;

    public SectionContent(Dashboard state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object i(Object receiver, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                t.b_2 itemScope = (t.b_2) receiver;
                J.p_2 composer = (J.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                T2.j_2.e(itemScope, "$this$item");
                if ((changed & 17) != 16 || !composer.x()) {
                    Dashboard dashboard = this.state;
                    Livability livability = dashboard.livability;
                    LevelCompanion companion = Level.Companion;
                    // A missing livability passes a null label, so fromLabel must accept null.
                    String label = livability != null ? livability.label : null;
                    companion.getClass();
                    Level level = LevelCompanion.fromLabel(label);
                    // The card fills the full width, and its body is CardContent kind 1 built from
                    // the same dashboard, livability and level.
                    x0_2.b(androidx.compose.foundation.layout.c_2.b(V.l_2.a, 1.0f), null, null, null, R.b_2.c(104866039, new CardContent(dashboard, livability, level), composer), composer, 196614);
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
                    v1_2.b("What this means", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((C1_2) composer.k(D1_2.a)).n, composer, 6, 65534);
                    s.c_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, 6));
                    composer.R(579592515);
                    // One row per tip, in list order. An empty list leaves just the heading and
                    // spacer.
                    for (Tip tip : (List<Tip>) this.state.tips) {
                        V.o_2 rowModifier = androidx.compose.foundation.layout.b_2.g(modifier, 0.0f, 4, 1);
                        s.L_2 rowPolicy = s.K_2.a(s.j_2.a, V.b_2.m, composer, 0);
                        int rowHash = composer.P;
                        n0_2 rowLocals = composer.m();
                        V.o_2 rowMaterialized = V.a_2.c(composer, rowModifier);
                        t0.j_2.c.getClass();
                        t0.n_2 rowFactory = t0.i_2.b;
                        composer.V();
                        if (composer.O) {
                            composer.l(rowFactory);
                        } else {
                            composer.e0();
                        }
                        J.d_2.P(composer, t0.i_2.e, rowPolicy);
                        J.d_2.P(composer, t0.i_2.d, rowLocals);
                        t0.h_2 rowSetHash = t0.i_2.f;
                        if (composer.O || !T2.j_2.a(composer.G(), Integer.valueOf(rowHash))) {
                            B.e_2.o(rowHash, composer, rowHash, rowSetHash);
                        }
                        J.d_2.P(composer, t0.i_2.c, rowMaterialized);
                        // Only tips whose kind matches "act" get the triangle and the action
                        // colour. Every other kind gets a dot in the info colour.
                        boolean isAction = T2.j_2.a(tip.kind, "act");
                        v1_2.b(isAction ? "\u25b2 " : "\u25cf ", null, isAction ? Palette.action : Palette.info, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 131066);
                        C0.K_2 textStyle = ((C1_2) composer.k(D1_2.a)).k;
                        v1_2.b(tip.text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, textStyle, composer, 0, 65534);
                        // Closes the row opened for this tip, so each iteration stays balanced.
                        composer.p(true);
                    }
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.L();
                }
                return F2.B_2.a;
            }
            default: {
                t.b_2 itemScope = (t.b_2) receiver;
                J.p_2 composer = (J.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                T2.j_2.e(itemScope, "$this$item");
                if ((changed & 17) != 16 || !composer.x()) {
                    // Wraps kind 1 in a full-width card, built from the same dashboard this item
                    // holds.
                    x0_2.b(androidx.compose.foundation.layout.c_2.b(V.l_2.a, 1.0f), null, null, null, R.b_2.c(1346782076, new SectionContent(this.state, 1), composer), composer, 196614);
                } else {
                    composer.L();
                }
                return F2.B_2.a;
            }
        }
    }
}
