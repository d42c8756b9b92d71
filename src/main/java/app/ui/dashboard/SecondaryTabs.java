/*
 * Creates two composable lambda instances once, at class initialisation, wrapping the open-website
 * and unpair labels from ActionContent so that every use shares them.
 */
package app.ui.dashboard;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

// Shared composable lambda instances.
public abstract class SecondaryTabs {
   public static final ComposableLambda openWebsiteLabel = ComposableLambdaKt.composableLambdaInstance(887345096, false, ActionContent.OPEN_WEBSITE_LABEL);

   public static final ComposableLambda unpairLabel = ComposableLambdaKt.composableLambdaInstance(1927483697, false, ActionContent.UNPAIR_LABEL);
}
