package app.ui.dashboard;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.DynamicTonalPaletteKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.talnonor.data.AdviceLevel;
import app.ui.common.Ui;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;

/**
 * Builds the app color scheme, and maps advice levels to their status color and symbol.
 */
public abstract class AppTheme {

    /**
     * Fallback schemes, used below API 31 where no system colors are read. Only the primary color
     * is given here.
     */
    public static final ColorScheme lightScheme;
    public static final ColorScheme darkScheme;

    static {
        // Throughout this file lightColors builds the light schemes and darkColors the dark ones. Keep
        // that pairing when adding arguments.
        lightScheme = Ui.lightColors(ChartColors.blue);
        darkScheme = Ui.darkColors(ChartColors.lightBlue);
    }

    /**
     * Wraps content in the chosen color scheme. Bit 0 of changed decides whether the useDarkTheme
     * argument is kept or replaced by the system night mode.
     */
    public static final void applyTheme(boolean useDarkTheme, Function2 content, Composer composer, int changed) {
        ColorScheme colorScheme;
        composer.startRestartGroup(-1017126617);
        // Skips when bit 0 of changed is clear, bit 4 is set and the composer allows skipping. For
        // example, changed 16 gives (18 & 19) = 18, which skips, while changed 17 gives 19, so the
        // theme is drawn.
        if (((changed | 2) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // The caller's useDarkTheme survives only when bit 0 is set and getDefaultsInvalid() is false. Every
            // other path overwrites it.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                // uiMode & 48 is the night-mode mask and 32 its night value, so a device in dark
                // mode yields true.
                useDarkTheme = (((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & 48) == 32;
            }
            composer.endDefaults();
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Dynamic system colors: read from resources on API 34+, otherwise built from the tonal palette.
            if (Build.VERSION.SDK_INT >= 31) {
                colorScheme = useDarkTheme ? DynamicTonalPaletteKt.dynamicDarkColorScheme(context) : DynamicTonalPaletteKt.dynamicLightColorScheme(context);
            } else {
                // Below API 31 the static schemes are used and no colors are read from the
                // Context.
                colorScheme = useDarkTheme ? darkScheme : lightScheme;
            }
            MaterialThemeKt.MaterialTheme(colorScheme, null, null, content, composer, 3072, 6);
        }
        // Registers how to rerun this call on recomposition, capturing the resolved useDarkTheme
        // and the original changed flags. Nothing is registered when endRestartGroup() returns null.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ToggleComposable(useDarkTheme, content, changed));
        }
    }

    // Color for each advice level, by its position in the enum.
    public static final long statusColor(AdviceLevel level) {
        // Depends on AdviceLevel's declaration order, so reordering its constants changes their
        // colors. Any constant past the fifth throws.
        switch (level.ordinal()) {
            case 0:
                return ChartColors.red;
            case 1:
                return ChartColors.salmon;
            case 2:
                return ChartColors.amber;
            case 3:
                return ChartColors.brightGreen;
            case 4:
                return ChartColors.gray;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    // Symbol for each advice level, by its position in the enum.
    public static final String statusSymbol(AdviceLevel level) {
        // Also tied to declaration order. Levels 1 and 2 share one symbol and differ only by
        // color.
        switch (level.ordinal()) {
            case 0:
                return "■";
            case 1:
                return "▲";
            case 2:
                return "▲";
            case 3:
                return "●";
            case 4:
                return "○";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
