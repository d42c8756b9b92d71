/*
 * Shared color constants: each field converts a packed long literal through Compose's Color(Long)
 * once, at class load, and stores the result as a long. The class holds only static fields.
 */
package app.ui.dashboard;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ChartColors {
    public static final long blue = ColorKt.Color(4280973526L);
    public static final long orange = ColorKt.Color(4293617716L);
    public static final long green = ColorKt.Color(4280004474L);
    public static final long lightBlue = ColorKt.Color(4281960421L);
    public static final long darkOrange = ColorKt.Color(4292434214L);
    public static final long darkGreen = ColorKt.Color(4279869040L);
    public static final long brightGreen = ColorKt.Color(4279018252L);
    public static final long amber = ColorKt.Color(4294619673L);
    public static final long salmon = ColorKt.Color(4293690202L);
    public static final long red = ColorKt.Color(4291836731L);
    public static final long gray = ColorKt.Color(4287203201L);
}
