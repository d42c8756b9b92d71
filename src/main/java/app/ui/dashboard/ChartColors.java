package app.ui.dashboard;

/**
 * Fixed chart palette. Each value is computed once at class load, so draw code reuses the same
 * long.
 */
public abstract class ChartColors {
    public static final long blue = c0.J_2.d(4280973526L);
    public static final long orange = c0.J_2.d(4293617716L);
    public static final long green = c0.J_2.d(4280004474L);
    public static final long lightBlue = c0.J_2.d(4281960421L);
    public static final long darkOrange = c0.J_2.d(4292434214L);
    public static final long darkGreen = c0.J_2.d(4279869040L);
    public static final long brightGreen = c0.J_2.d(4279018252L);
    public static final long amber = c0.J_2.d(4294619673L);
    public static final long salmon = c0.J_2.d(4293690202L);
    public static final long red = c0.J_2.d(4291836731L);
    public static final long gray = c0.J_2.d(4287203201L);
}
