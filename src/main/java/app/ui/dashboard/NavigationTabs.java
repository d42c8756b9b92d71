package app.ui.dashboard;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

// Content slots for the bottom navigation items, two per item.
public abstract class NavigationTabs {
   /**
    * Used in pairs by the navigation bar: nowIcon and nowLabel for page 0, historyIcon and historyLabel for page
    * 1, settingsIcon and settingsLabel for page 2.
    */
   public static final Function2 nowIcon = ComposableLambdaKt.composableLambdaInstance(-980995668, false, NavItems.HOME_ICON);

   public static final Function2 nowLabel = ComposableLambdaKt.composableLambdaInstance(-612283857, false, NavItems.NOW_LABEL);

   public static final Function2 historyIcon = ComposableLambdaKt.composableLambdaInstance(-825412907, false, NavItems.CHART_ICON);

   public static final Function2 historyLabel = ComposableLambdaKt.composableLambdaInstance(1319319192, false, NavItems.HISTORY_LABEL);

   public static final Function2 settingsIcon = ComposableLambdaKt.composableLambdaInstance(-1062030732, false, NavItems.SETTINGS_ICON);

   public static final Function2 settingsLabel = ComposableLambdaKt.composableLambdaInstance(1082701367, false, NavItems.SETTINGS_LABEL);
}
