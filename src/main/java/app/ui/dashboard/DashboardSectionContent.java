package app.ui.dashboard;

import app.talnonor.data.AdviceLevel;
import app.talnonor.data.ServerInfo;
import app.talnonor.data.SensorReading;

import G.C1_2;
import G.D1_2;
import G.v1_2;

import J.X0_2;
import J.g0_2;
import J.n0_2;

import java.util.List;

import o.w0_2;

// Several composable bodies in one class; switching_field picks which one runs.
public final class DashboardSectionContent implements S2.f_2 {
   public final int switching_field;
   public final Object state;
   public final Object callback;

   public DashboardSectionContent(int i, Object state, Object callback) {
      this.switching_field = i;
      this.state = state;
      this.callback = callback;
   }

   @Override
   public final Object i(Object receiver, Object composerArg, Object changedArg) {
      J.W_2 empty = J.l_2.a;
      F2.B_2 unit = F2.B_2.a;
      switch (this.switching_field) {
         case 0:
            // Horizontally scrolling row of chips, one per entry of
            // SensorScreen.windows; picking one passes it to the callback.
            final t.b_2 itemScope = (t.b_2) receiver;
            final J.p_2 composer = (J.p_2) composerArg;
            final int changed = ((Number) changedArg).intValue();
            T2.j_2.e(itemScope, "$this$item");
            // Mask 17 keeps bits 0 and 4. The body is bypassed only when bit 4 is set, bit 0 is
            // clear and x() agrees.
            if ((changed & 17) == 16 && composer.x()) {
               composer.L();
            } else {
               final V.o_2 fullWidth = androidx.compose.foundation.layout.c_2.b(V.l_2.a, 1.0F);
               final w0_2 scrollState = a.a_2.z(composer);
               final V.o_2 scrolling = V.a_2.a(fullWidth, new androidx.compose.foundation.e_2(scrollState, false));
               final s.b_2 arrangement = s.j_2.a;
               final s.L_2 rowPolicy = s.K_2.a(new s.g(6), V.b_2.m, composer, 6);
               final int compoundKey = composer.P;
               final n0_2 locals = composer.m();
               final V.o_2 rowModifier = V.a_2.c(composer, scrolling);
               t0.j_2.c.getClass();
               final t0.n_2 factory = t0.i_2.b;
               composer.V();
               if (composer.O) {
                  composer.l(factory);
               } else {
                  composer.e0();
               }
               J.d_2.P(composer, t0.i_2.e, rowPolicy);
               J.d_2.P(composer, t0.i_2.d, locals);
               t0.h_2 setCompoundKey = t0.i_2.f;
               // The compound key is written only on the O path or when the stored value differs
               // from compoundKey.
               if (composer.O || !T2.j_2.a(composer.G(), Integer.valueOf(compoundKey))) {
                  B.e_2.o(compoundKey, composer, compoundKey, setCompoundKey);
               }
               J.d_2.P(composer, t0.i_2.c, rowModifier);
               composer.R(-1643938960);
               // Chip order follows SensorScreen.windows.
               for (String str : (List<String>) SensorScreen.windows) {
                  WeatherState weatherState = (WeatherState) this.state;
                  boolean selected = T2.j_2.a(weatherState.selectedWindow, str);
                  // This R is matched by the p(false) below, so keep the two paired if the block
                  // changes.
                  composer.R(-1633490746);
                  S2.c_2 onSelect = (S2.c_2) callback;
                  // The bitwise | runs both checks on every pass. A new ClickHandler is built only
                  // when either input changed or the slot still holds the empty marker; otherwise
                  // the earlier one is reused.
                  boolean inputsChanged = composer.f(onSelect) | composer.f(str);
                  Object remembered = composer.G();
                  if (inputsChanged || remembered == empty) {
                     remembered = new ClickHandler(0, onSelect, str);
                     composer.b0(remembered);
                  }
                  S2.a_2 onClick = (S2.a_2) remembered;
                  composer.p(false);
                  G.w_2.a(selected, onClick, R.b_2.c(101813856, new ContentLambda(2, str), composer), null, false, null, null, null, null, composer, 384);
               }
               // This closes the group opened before the loop, and p(true) then matches the
               // earlier V().
               composer.p(false);
               composer.p(true);
            }
            return unit;
         case 1:
            // Bottom navigation bar with three items; the selected one
            // follows the current page index.
            final s.M_2 rowScope = (s.M_2) receiver;
            final J.p_2 navComposer = (J.p_2) composerArg;
            int iIntValue = ((Number) changedArg).intValue();
            T2.j_2.e(rowScope, "$this$NavigationBar");
            // When bits 1 and 2 are both unset they are filled in: 4 if f(rowScope) reports a
            // change, 2 if not.
            if ((iIntValue & 6) == 0) {
               iIntValue |= navComposer.f(rowScope) ? 4 : 2;
            }
            // Mask 19 keeps bits 0, 1 and 4, and 18 means bits 1 and 4 set with bit 0 clear.
            if ((iIntValue & 19) == 18 && navComposer.x()) {
               navComposer.L();
            } else {
               // Item i is selected when page.g() equals i, for i = 0, 1 and 2.
               g0_2 page = (g0_2) this.state;
               boolean z = page.g() == 0;
               navComposer.R(5004770);
               boolean firstChanged = navComposer.f(page);
               Object firstAction = navComposer.G();
               if (firstChanged || firstAction == empty) {
                  firstAction = new NavigationActionLambda(page, 0);
                  navComposer.b0(firstAction);
               }
               S2.a_2 onFirstClick = (S2.a_2) firstAction;
               navComposer.p(false);
               // Bits under mask 14 pass through from the incoming flags, and the rest come from
               // the constant 1575936.
               G.c0_2.b(rowScope, z, onFirstClick, NavigationTabs.navItemFirst, null, false, NavigationTabs.navItemSecond, false, null, navComposer, (iIntValue & 14) | 1575936);
               boolean z2 = page.g() == 1;
               navComposer.R(-1633490746);
               // The second handler also depends on the view model, so it is rebuilt when either
               // the page or that instance changes.
               boolean secondChanged = navComposer.f(page) | navComposer.h((TalnoNorViewModel) callback);
               Object secondAction = navComposer.G();
               if (secondChanged || secondAction == empty) {
                  secondAction = new ClickHandler(1, (TalnoNorViewModel) callback, page);
                  navComposer.b0(secondAction);
               }
               S2.a_2 onSecondClick = (S2.a_2) secondAction;
               navComposer.p(false);
               G.c0_2.b(rowScope, z2, onSecondClick, NavigationTabs.navItemThird, null, false, NavigationTabs.navItemFourth, false, null, navComposer, (iIntValue & 14) | 1575936);
               boolean z3 = page.g() == 2;
               navComposer.R(5004770);
               boolean thirdChanged = navComposer.f(page);
               Object thirdAction = navComposer.G();
               if (thirdChanged || thirdAction == empty) {
                  thirdAction = new NavigationActionLambda(page, 1);
                  navComposer.b0(thirdAction);
               }
               S2.a_2 onThirdClick = (S2.a_2) thirdAction;
               navComposer.p(false);
               G.c0_2.b(rowScope, z3, onThirdClick, NavigationTabs.navItemFifth, null, false, NavigationTabs.navItemSixth, false, null, navComposer, (iIntValue & 14) | 1575936);
            }
            return unit;
         case 2:
            // Alerts card: a title, three toggles and an explanatory note.
            final s.u_2 cardScope = (s.u_2) receiver;
            final J.p_2 cardComposer = (J.p_2) composerArg;
            final int iIntValue2 = ((Number) changedArg).intValue();
            T2.j_2.e(cardScope, "$this$Card");
            if ((iIntValue2 & 17) == 16 && cardComposer.x()) {
               cardComposer.L();
            } else {
               V.l_2 base = V.l_2.a;
               V.o_2 padded = androidx.compose.foundation.layout.b_2.e(base, 16);
               s.t_2 columnPolicy = s.r_2.a(s.j_2.b, cardComposer, 0);
               int cardKey = cardComposer.P;
               n0_2 cardLocals = cardComposer.m();
               V.o_2 cardModifier = V.a_2.c(cardComposer, padded);
               t0.j_2.c.getClass();
               t0.n_2 cardFactory = t0.i_2.b;
               cardComposer.V();
               if (cardComposer.O) {
                  cardComposer.l(cardFactory);
               } else {
                  cardComposer.e0();
               }
               J.d_2.P(cardComposer, t0.i_2.e, columnPolicy);
               J.d_2.P(cardComposer, t0.i_2.d, cardLocals);
               t0.h_2 setCardKey = t0.i_2.f;
               if (cardComposer.O || !T2.j_2.a(cardComposer.G(), Integer.valueOf(cardKey))) {
                  B.e_2.o(cardKey, cardComposer, cardKey, setCardKey);
               }
               J.d_2.P(cardComposer, t0.i_2.c, cardModifier);
               X0_2 typographyLocal = D1_2.a;
               v1_2.b("Alerts", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((C1_2) cardComposer.k(typographyLocal)).n, cardComposer, 6, 65534);
               // The same gap of 6 sets the spacer under the title and the note's top padding.
               float gap = 6;
               s.c_2.a(cardComposer, androidx.compose.foundation.layout.c_2.c(base, gap));
               ServerInfo serverInfo = (ServerInfo) this.state;
               boolean remember = serverInfo.alertOnPoorLivability;
               cardComposer.R(-1633490746);
               TalnoNorViewModel viewModel = (TalnoNorViewModel) callback;
               // The toggle is rebuilt when either the view model or serverInfo changes, so a new
               // ServerInfo yields a toggle that captures it.
               boolean livabilityChanged = cardComposer.h(viewModel) | cardComposer.f(serverInfo);
               Object livabilityToggle = cardComposer.G();
               if (livabilityChanged || livabilityToggle == empty) {
                  // Index 0 is livability, and 1 and 2 below are collector and VOC. The label
                  // beside each call must match its index.
                  livabilityToggle = new FlagsUpdater(viewModel, serverInfo, 0);
                  cardComposer.b0(livabilityToggle);
               }
               cardComposer.p(false);
               Z1.f_2.g("Livability drops to poor or bad", remember, (S2.c_2) livabilityToggle, cardComposer, 6);
               boolean remember3 = serverInfo.alertOnCollectorDown;
               cardComposer.R(-1633490746);
               boolean collectorChanged = cardComposer.h(viewModel) | cardComposer.f(serverInfo);
               Object collectorToggle = cardComposer.G();
               if (collectorChanged || collectorToggle == empty) {
                  collectorToggle = new FlagsUpdater(viewModel, serverInfo, 1);
                  cardComposer.b0(collectorToggle);
               }
               cardComposer.p(false);
               Z1.f_2.g("Collector stops reporting", remember3, (S2.c_2) collectorToggle, cardComposer, 6);
               boolean remember7 = serverInfo.alertOnHighVoc;
               cardComposer.R(-1633490746);
               boolean vocChanged = cardComposer.h(viewModel) | cardComposer.f(serverInfo);
               Object vocToggle = cardComposer.G();
               if (vocChanged || vocToggle == empty) {
                  vocToggle = new FlagsUpdater(viewModel, serverInfo, 2);
                  cardComposer.b0(vocToggle);
               }
               cardComposer.p(false);
               Z1.f_2.g("VOC index above its acceptable bound", remember7, (S2.c_2) vocToggle, cardComposer, 6);
               C0.K_2 noteStyle = ((C1_2) cardComposer.k(typographyLocal)).l;
               long noteColor = ((G.y_2) cardComposer.k(G.A_2.a)).s;
               v1_2.b("Thresholds come from the server's own bands, so the app and the website can never disagree. Each alert fires once when it starts, not on every check.", androidx.compose.foundation.layout.b_2.h(base, 0.0f, gap, 0.0f, 0.0f, 13), noteColor, 0L, null, 0L, 0L, 0, false, 0, 0, noteStyle, cardComposer, 48, 65528);
               // This matches the V() that began the column.
               cardComposer.p(true);
            }
            return unit;
         default:
            // Current value and rating for one sensor; a dash stands in
            // when there is no value.
            final w1.o_2 textRow = (w1.o_2) receiver;
            J.p_2 rowComposer = (J.p_2) composerArg;
            ((Number) changedArg).intValue();
            T2.j_2.e(textRow, "$this$Row");
            SensorReading sensorReading = (SensorReading) this.state;
            // A null reading or null value leaves valueText null, and the dash then stands in. The
            // value passes through V2.a_2.s0 before toString.
            String valueText = sensorReading != null && sensorReading.value != null ? Integer.valueOf(V2.a_2.s0(sensorReading.value.doubleValue())).toString() : null;
            if (valueText == null) {
               valueText = "—";
            }
            // The size argument is 30 here and 12 on the rating line.
            z1.e_2.a(valueText, null, new z1.f_2(((v1.a_2) rowComposer.k(p1.f_2.e)).t, new O0.m_2(D3.l_2.Z(4294967296L, 30)), new z1.b_2(), 120), 0, rowComposer, 0);
            D2.x_2.f(z1.e_2.b(6), rowComposer, 0);
            AdviceLevel adviceLevel = (AdviceLevel) callback;
            String strStatusSymbol = AppTheme.statusSymbol(adviceLevel);
            // A null reading or rating shows as "unknown", after the status symbol and a space.
            String rating = sensorReading != null ? sensorReading.rating : null;
            if (rating == null) {
               rating = "unknown";
            }
            z1.e_2.a(strStatusSymbol + " " + rating, null, new z1.f_2(new A1.h_2(AppTheme.statusColor(adviceLevel)), new O0.m_2(D3.l_2.Z(4294967296L, 12)), null, 124), 0, rowComposer, 0);
            return unit;
      }
   }
}
