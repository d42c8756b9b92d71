/*
 * Holds one shared composable lambda, created once around the ActionContent chart-note body, with
 * a fixed key and tracked set to false.
 */
package app.ui.dashboard;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableHolder {
    public static final ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(-345334646, false, ActionContent.CHART_NOTE);
}
