package app.ui.dashboard;

// Shared composable lambda instances.
public abstract class ExtraTabs {
   /**
    * Each wraps content defined in NavItems or ActionContent, so change that content there.
    */
   public static final R.a_2 extraItemFirst = new R.a_2(1707647302, NavItems.serverUrlLabel, false);

   public static final R.a_2 extraItemSecond = new R.a_2(-1798785489, NavItems.apiTokenLabel, false);

   public static final R.a_2 extraItemThird = new R.a_2(1962058634, ActionContent.scanButton, false);
}
