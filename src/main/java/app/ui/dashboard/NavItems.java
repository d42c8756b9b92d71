/*
 * Supplies eight fixed composable slot bodies, chosen by an integer kind: three navigation icons
 * and five text labels. Each invoke call first tests the changed flags and the composer's skipping
 * state, then either draws or skips the group. The icon branches build their ImageVector lazily
 * and store it in a static field shared by all instances. The settings icon is built with a
 * PathBuilder. The chart and home icons are built from explicit PathNode lists. Every later call
 * reuses the stored vector instead of rebuilding it.
 */
package app.ui.dashboard;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import app.ui.common.Ui;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavItems implements Function2 {
    public static final NavItems SETTINGS_ICON = new NavItems(0);
    public static final NavItems NOW_LABEL = new NavItems(1);
    public static final NavItems CHART_ICON = new NavItems(2);
    public static final NavItems HOME_ICON = new NavItems(3);
    public static final NavItems SETTINGS_LABEL = new NavItems(4);
    public static final NavItems HISTORY_LABEL = new NavItems(5);
    public static final NavItems API_TOKEN_LABEL = new NavItems(6);
    public static final NavItems SERVER_URL_LABEL = new NavItems(7);
    /**
     * Chooses the branch in invoke. Kinds 0, 2 and 3 draw icons; 1, 4, 5 and 6 draw labels; any
     * other value falls to the Server URL label.
     */
    public final int kind;
    // Each icon is built on first use and kept here.
    private static ImageVector cachedSettings;
    private static ImageVector cachedChart;
    private static ImageVector cachedHome;

    public NavItems(int kind) {
        this.kind = kind;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each branch casts composerArg to Composer itself; changedArg must be a Number or the
        // cast fails.
        switch (this.kind) {
            case 0:
                // Drawing is skipped only when the low two flag bits equal 2 and the composer is
                // skipping. For example, flags 2 give 2 & 3 = 2 and allow the skip; flags 3 give
                // 3, so the icon is drawn.
                if ((((Number) changedArg).intValue() & 3) != 2 || !((Composer) composerArg).getSkipping()) {
                    // Icon vectors are built once and cached.
                    ImageVector settingsIcon = cachedSettings;
                    if (settingsIcon == null) {
                        // The second argument is false for the settings and home icons and true
                        // for the chart icon.
                        ImageVector.Builder settingsBuilder = Ui.iconBuilder("Filled.Settings", false);
                        Brush settingsFill = Ui.solidColor(ColorKt.Color(0xFF000000L));
                        PathBuilder path = new PathBuilder();
                        // Each path call appends one node to the builder's own list, and that
                        // order is the drawing order.
                        path.moveTo(19.14f, 12.94f);
                        // A relative curve's points are offsets from the current end point.
                        // Starting at (19.14, 12.94), this curve ends at (19.2, 12.0), and the
                        // next one ends at (19.13, 11.06).
                        path.curveToRelative(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f);
                        path.curveToRelative(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f);
                        path.lineToRelative(2.03f, -1.58f);
                        path.curveToRelative(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f);
                        path.lineToRelative(-1.92f, -3.32f);
                        path.curveToRelative(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f);
                        path.lineToRelative(-2.39f, 0.96f);
                        path.curveToRelative(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f);
                        // Absolute and relative calls are mixed along the outline. Each relative
                        // call is measured from wherever the previous node ended.
                        path.lineTo(14.4f, 2.81f);
                        path.curveToRelative(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f);
                        path.horizontalLineToRelative(-3.84f);
                        path.curveToRelative(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f);
                        path.lineTo(9.25f, 5.35f);
                        path.curveTo(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f);
                        path.lineTo(5.24f, 5.33f);
                        path.curveToRelative(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f);
                        path.lineTo(2.74f, 8.87f);
                        path.curveTo(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f);
                        path.lineToRelative(2.03f, 1.58f);
                        path.curveTo(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f);
                        // The reflective curve mirrors the previous second control point through
                        // the current point. After the curve ending at (4.8, 12.0) with control
                        // (4.8, 11.69), the first control becomes (4.8, 12.31) and the end becomes
                        // (4.87, 12.94).
                        path.reflectiveCurveToRelative(0.02f, 0.64f, 0.07f, 0.94f);
                        path.lineToRelative(-2.03f, 1.58f);
                        path.curveToRelative(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f);
                        path.lineToRelative(1.92f, 3.32f);
                        path.curveToRelative(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f);
                        path.lineToRelative(2.39f, -0.96f);
                        path.curveToRelative(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f);
                        path.lineToRelative(0.36f, 2.54f);
                        path.curveToRelative(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f);
                        path.horizontalLineToRelative(3.84f);
                        path.curveToRelative(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f);
                        path.lineToRelative(0.36f, -2.54f);
                        path.curveToRelative(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f);
                        path.lineToRelative(2.39f, 0.96f);
                        path.curveToRelative(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f);
                        path.lineToRelative(1.92f, -3.32f);
                        path.curveToRelative(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f);
                        // The outline returns to its starting point (19.14, 12.94) before close()
                        // ends the first subpath.
                        path.lineTo(19.14f, 12.94f);
                        path.close();
                        // This second closed subpath is a circle of radius 3.6 around (12, 12). It
                        // is made of four quarter curves: from (12, 15.6) to (8.4, 12), then to
                        // (12, 8.4), then to (15.6, 12), then back to (12, 15.6).
                        path.moveTo(12.0f, 15.6f);
                        path.curveToRelative(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f);
                        path.reflectiveCurveToRelative(1.62f, -3.6f, 3.6f, -3.6f);
                        path.reflectiveCurveToRelative(3.6f, 1.62f, 3.6f, 3.6f);
                        path.reflectiveCurveTo(13.98f, 15.6f, 12.0f, 15.6f);
                        path.close();
                        // The filled path must be attached before build() makes the icon. The icon
                        // is stored so the next call skips this block.
                        Ui.addPath(settingsBuilder, path.getNodes(), settingsFill);
                        settingsIcon = settingsBuilder.build();
                        // The static fields are plain, not volatile, and are only written when
                        // they are null.
                        cachedSettings = settingsIcon;
                    }
                    // Every icon draw in this class passes flags 48, and every label text passes 6.
                    Ui.icon(settingsIcon, null, (Composer) composerArg, 48);
                    break;
                } else {
                    ((Composer) composerArg).skipToGroupEnd();
                    break;
                }
            case 1:
                if ((((Number) changedArg).intValue() & 3) != 2 || !((Composer) composerArg).getSkipping()) {
                    Ui.text("Now", (Composer) composerArg, 6);
                    break;
                } else {
                    ((Composer) composerArg).skipToGroupEnd();
                    break;
                }
            case 2:
                if ((((Number) changedArg).intValue() & 3) != 2 || !((Composer) composerArg).getSkipping()) {
                    ImageVector chartIcon = cachedChart;
                    if (chartIcon == null) {
                        ImageVector.Builder chartBuilder = Ui.iconBuilder("AutoMirrored.Filled.ShowChart", true);
                        Brush chartFill = Ui.solidColor(ColorKt.Color(0xFF000000L));
                        // The list's initial capacity of 32 is above the node count: 9 nodes for
                        // the chart and 12 for the home shape.
                        ArrayList chartNodes = new ArrayList(32);
                        // Traced through: (3.5, 18.49), then +6, -6.01 to (9.5, 12.48), then +4,
                        // +4 to (13.5, 16.48), then to (22, 6.92), then back to (20.59, 5.51),
                        // then to (13.5, 13.48), then to (9.5, 9.48), then to (2, 16.99), and
                        // close returns to the start.
                        chartNodes.add(new PathNode.MoveTo(3.5f, 18.49f));
                        chartNodes.add(new PathNode.RelativeLineTo(6.0f, -6.01f));
                        chartNodes.add(new PathNode.RelativeLineTo(4.0f, 4.0f));
                        chartNodes.add(new PathNode.LineTo(22.0f, 6.92f));
                        chartNodes.add(new PathNode.RelativeLineTo(-1.41f, -1.41f));
                        chartNodes.add(new PathNode.RelativeLineTo(-7.09f, 7.97f));
                        chartNodes.add(new PathNode.RelativeLineTo(-4.0f, -4.0f));
                        chartNodes.add(new PathNode.LineTo(2.0f, 16.99f));
                        // Close is a shared singleton node, so the same instance ends both the
                        // chart and home paths.
                        chartNodes.add(PathNode.Close.INSTANCE);
                        Ui.addPath(chartBuilder, chartNodes, chartFill);
                        chartIcon = chartBuilder.build();
                        cachedChart = chartIcon;
                    }
                    Ui.icon(chartIcon, null, (Composer) composerArg, 48);
                    break;
                } else {
                    ((Composer) composerArg).skipToGroupEnd();
                    break;
                }
            case 3:
                if ((((Number) changedArg).intValue() & 3) != 2 || !((Composer) composerArg).getSkipping()) {
                    ImageVector homeIcon = cachedHome;
                    if (homeIcon == null) {
                        ImageVector.Builder homeBuilder = Ui.iconBuilder("Filled.Home", false);
                        Brush homeFill = Ui.solidColor(ColorKt.Color(0xFF000000L));
                        ArrayList homeNodes = new ArrayList(32);
                        // Traced through: (10, 20), up to (10, 14), right to (14, 14), down to
                        // (14, 20), right to (19, 20), up to (19, 12), right to (22, 12). Then
                        // lines run to the peak (12, 3) and to (2, 12), right to (5, 12), down to
                        // (5, 20), and close returns to (10, 20).
                        homeNodes.add(new PathNode.MoveTo(10.0f, 20.0f));
                        homeNodes.add(new PathNode.RelativeVerticalTo(-6.0f));
                        homeNodes.add(new PathNode.RelativeHorizontalTo(4.0f));
                        homeNodes.add(new PathNode.RelativeVerticalTo(6.0f));
                        homeNodes.add(new PathNode.RelativeHorizontalTo(5.0f));
                        homeNodes.add(new PathNode.RelativeVerticalTo(-8.0f));
                        homeNodes.add(new PathNode.RelativeHorizontalTo(3.0f));
                        homeNodes.add(new PathNode.LineTo(12.0f, 3.0f));
                        homeNodes.add(new PathNode.LineTo(2.0f, 12.0f));
                        homeNodes.add(new PathNode.RelativeHorizontalTo(3.0f));
                        homeNodes.add(new PathNode.RelativeVerticalTo(8.0f));
                        homeNodes.add(PathNode.Close.INSTANCE);
                        Ui.addPath(homeBuilder, homeNodes, homeFill);
                        homeIcon = homeBuilder.build();
                        cachedHome = homeIcon;
                    }
                    Ui.icon(homeIcon, null, (Composer) composerArg, 48);
                    break;
                } else {
                    ((Composer) composerArg).skipToGroupEnd();
                    break;
                }
            case 4:
                if ((((Number) changedArg).intValue() & 3) != 2 || !((Composer) composerArg).getSkipping()) {
                    Ui.text("Settings", (Composer) composerArg, 6);
                    break;
                } else {
                    ((Composer) composerArg).skipToGroupEnd();
                    break;
                }
            case 5:
                if ((((Number) changedArg).intValue() & 3) != 2 || !((Composer) composerArg).getSkipping()) {
                    Ui.text("History", (Composer) composerArg, 6);
                    break;
                } else {
                    ((Composer) composerArg).skipToGroupEnd();
                    break;
                }
            case 6:
                if ((((Number) changedArg).intValue() & 3) != 2 || !((Composer) composerArg).getSkipping()) {
                    Ui.text("API token", (Composer) composerArg, 6);
                    break;
                } else {
                    ((Composer) composerArg).skipToGroupEnd();
                    break;
                }
            // Kind 7 and every undeclared kind reach this branch.
            default:
                if ((((Number) changedArg).intValue() & 3) != 2 || !((Composer) composerArg).getSkipping()) {
                    Ui.text("Server URL", (Composer) composerArg, 6);
                    break;
                } else {
                    ((Composer) composerArg).skipToGroupEnd();
                    break;
                }
        }
        // Every branch, whether it draws or skips, returns Unit.
        return Unit.INSTANCE;
    }
}
