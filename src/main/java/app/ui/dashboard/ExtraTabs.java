/*
 * Creates three composable lambda instances once, when the class initialises, wrapping the server
 * URL and API token labels from NavItems and the scan QR label from ActionContent. Every use
 * shares the same instance.
 */
package app.ui.dashboard;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

// Shared composable lambda instances.
public abstract class ExtraTabs {
   public static final ComposableLambda serverUrlLabel = ComposableLambdaKt.composableLambdaInstance(1707647302, false, NavItems.SERVER_URL_LABEL);

   public static final ComposableLambda apiTokenLabel = ComposableLambdaKt.composableLambdaInstance(-1798785489, false, NavItems.API_TOKEN_LABEL);

   public static final ComposableLambda scanQrLabel = ComposableLambdaKt.composableLambdaInstance(1962058634, false, ActionContent.SCAN_QR_LABEL);
}
