package app.ui.dashboard;

// Content slots for the bottom navigation items, two per item.
public abstract class NavigationTabs {
   /**
    * Used in pairs by the navigation bar: first and second for page 0, third and fourth for page
    * 1, fifth and sixth for page 2.
    */
   public static final R.a_2 navItemFirst = new R.a_2(-980995668, NavItems.homeIcon, false);

   public static final R.a_2 navItemSecond = new R.a_2(-612283857, NavItems.nowLabel, false);

   public static final R.a_2 navItemThird = new R.a_2(-825412907, NavItems.chartIcon, false);

   public static final R.a_2 navItemFourth = new R.a_2(1319319192, NavItems.historyLabel, false);

   public static final R.a_2 navItemFifth = new R.a_2(-1062030732, NavItems.settingsIcon, false);

   public static final R.a_2 navItemSixth = new R.a_2(1082701367, NavItems.settingsLabel, false);
}
