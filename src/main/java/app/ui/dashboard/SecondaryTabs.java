package app.ui.dashboard;

// Shared composable lambda instances.
public abstract class SecondaryTabs {
   /**
    * Both wrap button content from ActionContent, so change their look there.
    */
   public static final R.a_2 secondaryItemFirst = new R.a_2(887345096, ActionContent.websiteButton, false);

   public static final R.a_2 secondaryItemSecond = new R.a_2(1927483697, ActionContent.unpairButton, false);
}
