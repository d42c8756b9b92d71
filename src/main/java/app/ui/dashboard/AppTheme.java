package app.ui.dashboard;

import G.B1_2;
import G.x0_2;

import J.t0_2;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import app.talnonor.data.AdviceLevel;

/**
 * Builds the app color scheme, and maps advice levels to their status color and symbol.
 */
public abstract class AppTheme {

    /**
     * Fallback schemes, used below API 31 where no system colors are read. Only the primary color
     * is given here.
     */
    public static final G.y_2 lightScheme;
    public static final G.y_2 darkScheme;

    static {
        // Throughout this file G.A_2.f builds the light schemes and G.A_2.c the dark ones. Keep
        // that pairing when adding arguments.
        lightScheme = G.A_2.f(Palette.LIGHT_PRIMARY, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -2, 15);
        darkScheme = G.A_2.c(Palette.DARK_PRIMARY, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -2, 15);
    }

    /**
     * Wraps content in the chosen color scheme. Bit 0 of changed decides whether the useDarkTheme
     * argument is kept or replaced by the system night mode.
     */
    public static final void applyTheme(boolean useDarkTheme, R.a_2 content, J.p_2 composer, int changed) {
        G.y_2 colorScheme;
        composer.T(-1017126617);
        // Skips when bit 0 of changed is clear, bit 4 is set and the composer allows skipping. For
        // example, changed 16 gives (18 & 19) = 18, which skips, while changed 17 gives 19, so the
        // theme is drawn.
        if (((changed | 2) & 19) == 18 && composer.x()) {
            composer.L();
        } else {
            composer.N();
            // The caller's useDarkTheme survives only when bit 0 is set and w() is false. Every
            // other path overwrites it.
            if ((changed & 1) != 0 && !composer.w()) {
                composer.L();
            } else {
                // uiMode & 48 is the night-mode mask and 32 its night value, so a device in dark
                // mode yields true.
                useDarkTheme = (((Configuration) composer.k(u0.O_2.a)).uiMode & 48) == 32;
            }
            composer.q();
            Context context = (Context) composer.k(u0.O_2.b);
            // Dynamic system colors: read from resources on API 34+, otherwise built from the tonal palette.
            if (Build.VERSION.SDK_INT >= 31) {
                G.x_2 dynamicColors = G.x_2.a;
                if (useDarkTheme) {
                    if (Build.VERSION.SDK_INT >= 34) {
                        // Uses the same argument order as the light branch below, with _dark and
                        // _light swapped. In both branches the fifth argument and the surface pair
                        // after the second primary come from the opposite mode. The 0L slot is
                        // left unset.
                        colorScheme = G.A_2.c(dynamicColors.a(context, android.R.color.system_primary_dark), dynamicColors.a(context, android.R.color.system_on_primary_dark), dynamicColors.a(context, android.R.color.system_primary_container_dark), dynamicColors.a(context, android.R.color.system_on_primary_container_dark), dynamicColors.a(context, android.R.color.system_primary_light), dynamicColors.a(context, android.R.color.system_secondary_dark), dynamicColors.a(context, android.R.color.system_on_secondary_dark), dynamicColors.a(context, android.R.color.system_secondary_container_dark), dynamicColors.a(context, android.R.color.system_on_secondary_container_dark), dynamicColors.a(context, android.R.color.system_tertiary_dark), dynamicColors.a(context, android.R.color.system_on_tertiary_dark), dynamicColors.a(context, android.R.color.system_tertiary_container_dark), dynamicColors.a(context, android.R.color.system_on_tertiary_container_dark), dynamicColors.a(context, android.R.color.system_background_dark), dynamicColors.a(context, android.R.color.system_on_background_dark), dynamicColors.a(context, android.R.color.system_surface_dark), dynamicColors.a(context, android.R.color.system_on_surface_dark), dynamicColors.a(context, android.R.color.system_surface_variant_dark), dynamicColors.a(context, android.R.color.system_on_surface_variant_dark), dynamicColors.a(context, android.R.color.system_primary_dark), dynamicColors.a(context, android.R.color.system_surface_light), dynamicColors.a(context, android.R.color.system_on_surface_light), dynamicColors.a(context, android.R.color.system_outline_dark), dynamicColors.a(context, android.R.color.system_outline_variant_dark), 0L, dynamicColors.a(context, android.R.color.system_surface_bright_dark), dynamicColors.a(context, android.R.color.system_surface_container_dark), dynamicColors.a(context, android.R.color.system_surface_container_high_dark), dynamicColors.a(context, android.R.color.system_surface_container_highest_dark), dynamicColors.a(context, android.R.color.system_surface_container_low_dark), dynamicColors.a(context, android.R.color.system_surface_container_lowest_dark), dynamicColors.a(context, android.R.color.system_surface_dim_dark), 331350016, 0);
                    } else {
                        // Before API 34 the system roles are not read. The scheme is assembled
                        // from tonal palette fields, taken in a different order for dark and
                        // light.
                        B1_2 tonalPalette = x0_2.e(context);
                        colorScheme = G.A_2.c(tonalPalette.x, tonalPalette.A, tonalPalette.z, tonalPalette.w, tonalPalette.y, tonalPalette.E, tonalPalette.H, tonalPalette.G, tonalPalette.D, tonalPalette.L, tonalPalette.O, tonalPalette.N, tonalPalette.K, tonalPalette.s, tonalPalette.g, tonalPalette.s, tonalPalette.g, tonalPalette.l, tonalPalette.i, tonalPalette.x, tonalPalette.g, tonalPalette.o, tonalPalette.j, tonalPalette.l, tonalPalette.u, tonalPalette.m, tonalPalette.q, tonalPalette.p, tonalPalette.n, tonalPalette.r, tonalPalette.t, tonalPalette.s, 62914560, 0);
                    }
                } else if (Build.VERSION.SDK_INT >= 34) {
                    colorScheme = G.A_2.f(dynamicColors.a(context, android.R.color.system_primary_light), dynamicColors.a(context, android.R.color.system_on_primary_light), dynamicColors.a(context, android.R.color.system_primary_container_light), dynamicColors.a(context, android.R.color.system_on_primary_container_light), dynamicColors.a(context, android.R.color.system_primary_dark), dynamicColors.a(context, android.R.color.system_secondary_light), dynamicColors.a(context, android.R.color.system_on_secondary_light), dynamicColors.a(context, android.R.color.system_secondary_container_light), dynamicColors.a(context, android.R.color.system_on_secondary_container_light), dynamicColors.a(context, android.R.color.system_tertiary_light), dynamicColors.a(context, android.R.color.system_on_tertiary_light), dynamicColors.a(context, android.R.color.system_tertiary_container_light), dynamicColors.a(context, android.R.color.system_on_tertiary_container_light), dynamicColors.a(context, android.R.color.system_background_light), dynamicColors.a(context, android.R.color.system_on_background_light), dynamicColors.a(context, android.R.color.system_surface_light), dynamicColors.a(context, android.R.color.system_on_surface_light), dynamicColors.a(context, android.R.color.system_surface_variant_light), dynamicColors.a(context, android.R.color.system_on_surface_variant_light), dynamicColors.a(context, android.R.color.system_primary_light), dynamicColors.a(context, android.R.color.system_surface_dark), dynamicColors.a(context, android.R.color.system_on_surface_dark), dynamicColors.a(context, android.R.color.system_outline_light), dynamicColors.a(context, android.R.color.system_outline_variant_light), 0L, dynamicColors.a(context, android.R.color.system_surface_bright_light), dynamicColors.a(context, android.R.color.system_surface_container_light), dynamicColors.a(context, android.R.color.system_surface_container_high_light), dynamicColors.a(context, android.R.color.system_surface_container_highest_light), dynamicColors.a(context, android.R.color.system_surface_container_low_light), dynamicColors.a(context, android.R.color.system_surface_container_lowest_light), dynamicColors.a(context, android.R.color.system_surface_dim_light), 331350016, 0);
                } else {
                    B1_2 tonalPalette = x0_2.e(context);
                    colorScheme = G.A_2.f(tonalPalette.y, tonalPalette.v, tonalPalette.w, tonalPalette.B, tonalPalette.x, tonalPalette.F, tonalPalette.C, tonalPalette.D, tonalPalette.I, tonalPalette.M, tonalPalette.J, tonalPalette.K, tonalPalette.P, tonalPalette.b, tonalPalette.r, tonalPalette.b, tonalPalette.r, tonalPalette.g, tonalPalette.l, tonalPalette.y, tonalPalette.o, tonalPalette.d, tonalPalette.k, tonalPalette.i, tonalPalette.u, tonalPalette.b, tonalPalette.e, tonalPalette.f, tonalPalette.g, tonalPalette.c, tonalPalette.a, tonalPalette.h, 62914560, 0);
                }
            } else {
                // Below API 31 the static schemes are used and no colors are read from the
                // Context.
                colorScheme = useDarkTheme ? darkScheme : lightScheme;
            }
            G.N_2.a(colorScheme, null, null, content, composer, 3072);
        }
        // Registers how to rerun this call on recomposition, capturing the resolved useDarkTheme
        // and the original changed flags. Nothing is registered when r() returns null.
        t0_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new ToggleComposable(useDarkTheme, content, changed);
        }
    }

    // Color for each advice level, by its position in the enum.
    public static final long statusColor(AdviceLevel level) {
        // Depends on AdviceLevel's declaration order, so reordering its constants changes their
        // colors. Any constant past the fifth throws.
        switch (level.ordinal()) {
            case 0:
                return Palette.STATUS_FIRST;
            case 1:
                return Palette.STATUS_SECOND;
            case 2:
                return Palette.STATUS_THIRD;
            case 3:
                return Palette.STATUS_FOURTH;
            case 4:
                return Palette.STATUS_FIFTH;
            default:
                throw new F2.f_2();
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
                throw new F2.f_2();
        }
    }
}
