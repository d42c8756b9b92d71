package app.ui.dashboard;

public abstract class ComposableHolder {
    /**
     * Single shared wrapper of the chart note content, so every use refers to the same instance.
     */
    public static final R.a_2 content = new R.a_2(-345334646, ActionContent.CHART_NOTE, false);
}
