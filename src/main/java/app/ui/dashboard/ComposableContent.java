package app.ui.dashboard;

import app.talnonor.data.MetricSummary;

import G.C1_2;
import G.D1_2;
import G.v1_2;

import J.X0_2;
import J.n0_2;

import java.util.List;

public final class ComposableContent implements S2.f_2 {
   public final int switching_field;
   public final Object payload;

   public ComposableContent(int i, Object payload) {
      this.switching_field = i;
      this.payload = payload;
   }

   @Override
   public final Object i(Object receiver, Object composerArg, Object changedArg) {
      switch (this.switching_field) {
         case 0:
            // Message line shown when the report carries one.
            t.b_2 itemScope = (t.b_2) receiver;
            J.p_2 messageComposer = (J.p_2) composerArg;
            int messageChanged = ((Number) changedArg).intValue();
            T2.j_2.e(itemScope, "$this$item");
            if ((messageChanged & 17) == 16 && messageComposer.x()) {
               messageComposer.L();
            } else {
               long j = ((G.y_2) messageComposer.k(G.A_2.a)).w;
               v1_2.b((String) this.payload, null, j, 0L, null, 0L, 0L, 0, false, 0, 0, null, messageComposer, 0, 131066);
            }
            return F2.B_2.a;
         case 1:
            // Refresh button label; an ellipsis while loading.
            final s.M_2 buttonRow = (s.M_2) receiver;
            final J.p_2 refreshComposer = (J.p_2) composerArg;
            int iIntValue = ((Number) changedArg).intValue();
            T2.j_2.e(buttonRow, "$this$TextButton");
            if ((iIntValue & 17) == 16 && refreshComposer.x()) {
               refreshComposer.L();
            } else {
               v1_2.b(((WeatherState) this.payload).loading ? "…" : "Refresh", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, refreshComposer, 0, 131070);
            }
            return F2.B_2.a;
         case 2:
            // Metric card: label and formatted value on one row, a bar
            // below, and the target range when the bands provide one.
            final s.u_2 cardScope = (s.u_2) receiver;
            final J.p_2 cardComposer = (J.p_2) composerArg;
            int iIntValue2 = ((Number) changedArg).intValue();
            T2.j_2.e(cardScope, "$this$Card");
            if ((iIntValue2 & 17) == 16 && cardComposer.x()) {
               cardComposer.L();
            } else {
               V.l_2 base = V.l_2.a;
               V.o_2 padded = androidx.compose.foundation.layout.b_2.e(base, 16);
               s.t_2 columnPolicy = s.r_2.a(s.j_2.b, cardComposer, 0);
               int columnKey = cardComposer.P;
               n0_2 columnLocals = cardComposer.m();
               V.o_2 columnModifier = V.a_2.c(cardComposer, padded);
               t0.j_2.c.getClass();
               final t0.n_2 factory = t0.i_2.b;
               cardComposer.V();
               if (cardComposer.O) {
                  cardComposer.l(factory);
               } else {
                  cardComposer.e0();
               }
               t0.h_2 setPolicy = t0.i_2.e;
               J.d_2.P(cardComposer, setPolicy, columnPolicy);
               t0.h_2 setLocals = t0.i_2.d;
               J.d_2.P(cardComposer, setLocals, columnLocals);
               t0.h_2 setCompoundKey = t0.i_2.f;
               if (cardComposer.O || !T2.j_2.a(cardComposer.G(), Integer.valueOf(columnKey))) {
                  B.e_2.o(columnKey, cardComposer, columnKey, setCompoundKey);
               }
               t0.h_2 setModifier = t0.i_2.c;
               J.d_2.P(cardComposer, setModifier, columnModifier);
               V.f_2 verticalAlignment = V.b_2.o;
               // This row is nested in the card's column. The p(true) after the value text closes
               // it before the spacer and bar.
               s.L_2 rowPolicy = s.K_2.a(s.j_2.a, verticalAlignment, cardComposer, 48);
               int rowKey = cardComposer.P;
               n0_2 rowLocals = cardComposer.m();
               V.o_2 rowModifier = V.a_2.c(cardComposer, base);
               cardComposer.V();
               if (cardComposer.O) {
                  cardComposer.l(factory);
               } else {
                  cardComposer.e0();
               }
               J.d_2.P(cardComposer, setPolicy, rowPolicy);
               J.d_2.P(cardComposer, setLocals, rowLocals);
               if (cardComposer.O || !T2.j_2.a(cardComposer.G(), Integer.valueOf(rowKey))) {
                  B.e_2.o(rowKey, cardComposer, rowKey, setCompoundKey);
               }
               J.d_2.P(cardComposer, setModifier, rowModifier);
               s.M_2 rowScope = s.M_2.a;
               MetricSummary metric = (MetricSummary) this.payload;
               String label = metric.label;
               X0_2 typographyLocal = D1_2.a;
               v1_2.b(label, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((C1_2) cardComposer.k(typographyLocal)).n, cardComposer, 0, 65534);
               s.c_2.a(cardComposer, s.M_2.a(rowScope, base));
               String str2 = metric.unit;
               // voc_index gets 0 as the second argument of H, and every other key gets 1. The
               // unit is appended directly, with no space.
               v1_2.b(D3.l_2.H(metric.value, !T2.j_2.a(metric.key, "voc_index") ? 1 : 0) + str2, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((C1_2) cardComposer.k(typographyLocal)).g, cardComposer, 0, 65534);
               cardComposer.p(true);
               s.c_2.a(cardComposer, androidx.compose.foundation.layout.c_2.c(base, 6));
               D3.l_2.a(metric, null, cardComposer, 0);
               List list = metric.bands;
               // Band entries at indexes 2 and 3 give the low and high ends. If either is null, no
               // target line appears. The text takes the form "target " + low + "–" + high + unit,
               // with both ends passed 0.
               Double low = (Double) G2.n_2.Y(2, list);
               // This group is opened even when low is null and closed by the p(false) after the
               // if, so the groups stay balanced.
               cardComposer.R(1804114277);
               if (low != null) {
                  final double dDoubleValue = low.doubleValue();
                  Double high = (Double) G2.n_2.Y(3, list);
                  // The inner group is closed whether or not high exists.
                  cardComposer.R(1804115712);
                  if (high != null) {
                     String str3 = "target " + D3.l_2.H(dDoubleValue, 0) + "–" + D3.l_2.H(high.doubleValue(), 0) + str2;
                     C0.K_2 targetStyle = ((C1_2) cardComposer.k(typographyLocal)).l;
                     v1_2.b(str3, null, ((G.y_2) cardComposer.k(G.A_2.a)).s, 0L, null, 0L, 0L, 0, false, 0, 0, targetStyle, cardComposer, 0, 65530);
                  }
                  cardComposer.p(false);
               }
               cardComposer.p(false);
               cardComposer.p(true);
            }
            return F2.B_2.a;
         default:
            // Connect button label; shows progress while checking.
            s.M_2 connectRow = (s.M_2) receiver;
            J.p_2 connectComposer = (J.p_2) composerArg;
            int iIntValue3 = ((Number) changedArg).intValue();
            T2.j_2.e(connectRow, "$this$Button");
            if ((iIntValue3 & 17) == 16 && connectComposer.x()) {
               connectComposer.L();
            } else {
               // The Boolean is read through getValue on every pass, and true gives "Checking…".
               v1_2.b(((Boolean) ((J.c0_2) this.payload).getValue()).booleanValue() ? "Checking…" : "Connect", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, connectComposer, 0, 131070);
            }
            return F2.B_2.a;
      }
   }
}
