package app.ui.dashboard;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

// Content slots for the bottom navigation items, two per item.
public abstract class NavigationTabs {
   /**
    * Used in pairs by the navigation bar: first and second for page 0, third and fourth for page
    * 1, fifth and sixth for page 2.
    */
   public static final Function2 navItemFirst = ComposableLambdaKt.composableLambdaInstance(-980995668, false, NavItems.HOME_ICON);

   public static final Function2 navItemSecond = ComposableLambdaKt.composableLambdaInstance(-612283857, false, NavItems.NOW_LABEL);

   public static final Function2 navItemThird = ComposableLambdaKt.composableLambdaInstance(-825412907, false, NavItems.CHART_ICON);

   public static final Function2 navItemFourth = ComposableLambdaKt.composableLambdaInstance(1319319192, false, NavItems.HISTORY_LABEL);

   public static final Function2 navItemFifth = ComposableLambdaKt.composableLambdaInstance(-1062030732, false, NavItems.SETTINGS_ICON);

   public static final Function2 navItemSixth = ComposableLambdaKt.composableLambdaInstance(1082701367, false, NavItems.SETTINGS_LABEL);
}
