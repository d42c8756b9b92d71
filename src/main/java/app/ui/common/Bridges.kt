/*
 * Thin wrappers that let Java call Compose and Glance APIs through plain static signatures.
 * Colours cross as a Long holding the Color.value bits: they are decoded with Color(toULong()) and
 * encoded with value.toLong(). Sizes cross as a Float in dp or sp and are wrapped here. Each
 * wrapper forwards to one library call and fills in the defaults that Java cannot leave out.
 */
package app.ui.common

import android.graphics.Shader
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isUnspecified
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.glance.background
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.glance.layout.size

// Bridges for Java: Compose and Glance members whose JVM names are mangled (inline-class parameters
// such as Dp, Color, TextUnit) or synthetic ($default), given plain names. One line each.
object Ui {
    // -- app start, theme, navigation, pairing
    @JvmStatic @Composable fun icon(icon: ImageVector, contentDescription: String?) = Icon(icon, contentDescription)
    /**
     * Builds a 24 by 24 dp icon whose viewport is also 24 by 24, so path coordinates map one to
     * one onto dp.
     */
    @JvmStatic fun iconBuilder(name: String, autoMirror: Boolean) = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = autoMirror)
    /**
     * The Long is reinterpreted as Color bits, not parsed as an ARGB int.
     */
    @JvmStatic fun solidColor(color: Long): androidx.compose.ui.graphics.Brush = androidx.compose.ui.graphics.SolidColor(Color(color.toULong()))
    /**
     * The positional arguments after the nodes are: default fill type, empty name, the fill brush
     * at full alpha, and no stroke with stroke alpha 1, width 1, butt cap, bevel join and miter 1.
     */
    @JvmStatic fun addPath(builder: ImageVector.Builder, nodes: List<androidx.compose.ui.graphics.vector.PathNode>, fill: androidx.compose.ui.graphics.Brush) = builder.addPath(nodes, androidx.compose.ui.graphics.vector.DefaultFillType, "", fill, 1f, null, 1f, 1f, StrokeCap.Butt, StrokeJoin.Bevel, 1f)
    /**
     * Only the content is passed, so the container colour, elevation and insets keep
     * NavigationBar's defaults.
     */
    @JvmStatic @Composable fun navigationBar(content: @Composable RowScope.() -> Unit) = NavigationBar(content = content)
    /**
     * Only primary is set; every other role keeps the Material light default, and darkColors does
     * the same for dark.
     */
    @JvmStatic fun lightColors(primary: Long) = lightColorScheme(primary = Color(primary.toULong()))
    @JvmStatic fun darkColors(primary: Long) = darkColorScheme(primary = Color(primary.toULong()))
    /**
     * Returns the cap's position in this list as an int, so Round gives 1.
     */
    @JvmStatic fun strokeCap(stroke: Stroke) = listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square).indexOf(stroke.cap)
    /**
     * Miter gives 0, Round gives 1 and Bevel gives 2.
     */
    @JvmStatic fun strokeJoin(stroke: Stroke) = listOf(StrokeJoin.Miter, StrokeJoin.Round, StrokeJoin.Bevel).indexOf(stroke.join)
    /**
     * Size is a value class, so it is returned boxed as Any for Java to hold, and createShader
     * casts it back.
     */
    @JvmStatic fun unspecifiedSize(): Any = Size.Unspecified
    /**
     * Returns no shader for an unspecified size or for a size whose width or height is zero or
     * less.
     */
    @JvmStatic fun createShader(brush: ShaderBrush, size: Any?): Shader? = (size as Size).let { if (it.isUnspecified || it.isEmpty()) null else brush.createShader(it) }

    // -- Now tab
    @JvmStatic @androidx.compose.runtime.Composable fun text(text: String, fontWeight: androidx.compose.ui.text.font.FontWeight, fontSizeSp: Float) = androidx.compose.material3.Text(text, fontSize = androidx.compose.ui.unit.TextUnit(fontSizeSp, androidx.compose.ui.unit.TextUnitType.Sp), fontWeight = fontWeight)
    /**
     * The colour is decoded from the Long, and the font size and style stay at Text's defaults.
     */
    @JvmStatic @androidx.compose.runtime.Composable fun text(text: String, modifier: androidx.compose.ui.Modifier, color: Long, fontWeight: androidx.compose.ui.text.font.FontWeight) = androidx.compose.material3.Text(text, modifier, androidx.compose.ui.graphics.Color(color.toULong()), fontWeight = fontWeight)

    // -- History tab
    @JvmStatic fun <T, V> set(composer: androidx.compose.runtime.Composer, setter: T.(V) -> Unit, value: V) = androidx.compose.runtime.Updater<T>(composer).set(value, setter)
    /**
     * dp is a plain Float applied on all sides, so 16f becomes 16.dp.
     */
    @JvmStatic fun padding(modifier: androidx.compose.ui.Modifier, dp: Float): androidx.compose.ui.Modifier = modifier.padding(dp.dp)
    @JvmStatic fun spacedBy(dp: Float): androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical = androidx.compose.foundation.layout.Arrangement.spacedBy(dp.dp)
    @JvmStatic fun paddingValues(dp: Float): androidx.compose.foundation.layout.PaddingValues = androidx.compose.foundation.layout.PaddingValues(dp.dp)
    /**
     * A null style falls back to LocalTextStyle.current, which is Text's own default.
     */
    @JvmStatic @androidx.compose.runtime.Composable fun text(text: String, color: Long, style: androidx.compose.ui.text.TextStyle?) = androidx.compose.material3.Text(text, color = androidx.compose.ui.graphics.Color(color.toULong()), style = style ?: androidx.compose.material3.LocalTextStyle.current)
    /**
     * The width of the current drawing area, in pixels.
     */
    @JvmStatic fun drawWidth(scope: androidx.compose.ui.graphics.drawscope.DrawScope): Float = scope.size.width
    @JvmStatic fun drawHeight(scope: androidx.compose.ui.graphics.drawscope.DrawScope): Float = scope.size.height
    /**
     * left and top give the top-left corner, and width and height extend right and down from it.
     */
    @JvmStatic fun drawRect(scope: androidx.compose.ui.graphics.drawscope.DrawScope, color: Long, left: Float, top: Float, width: Float, height: Float) = scope.drawRect(androidx.compose.ui.graphics.Color(color.toULong()), androidx.compose.ui.geometry.Offset(left, top), androidx.compose.ui.geometry.Size(width, height))
    /**
     * Uses drawLine's default stroke width and cap.
     */
    @JvmStatic fun drawLine(scope: androidx.compose.ui.graphics.drawscope.DrawScope, color: Long, x0: Float, y0: Float, x1: Float, y1: Float) = scope.drawLine(androidx.compose.ui.graphics.Color(color.toULong()), androidx.compose.ui.geometry.Offset(x0, y0), androidx.compose.ui.geometry.Offset(x1, y1))
    /**
     * Round caps and joins give rounded line ends and corners.
     */
    @JvmStatic fun roundStroke(width: Float) = androidx.compose.ui.graphics.drawscope.Stroke(width, cap = androidx.compose.ui.graphics.StrokeCap.Round, join = androidx.compose.ui.graphics.StrokeJoin.Round)
    @JvmStatic fun drawPath(scope: androidx.compose.ui.graphics.drawscope.DrawScope, path: androidx.compose.ui.graphics.Path, color: Long, style: androidx.compose.ui.graphics.drawscope.DrawStyle) = scope.drawPath(path, androidx.compose.ui.graphics.Color(color.toULong()), style = style)
    /**
     * Uses Color's own toString, which lists the components and the colour space.
     */
    @JvmStatic fun colorText(color: Long): String = androidx.compose.ui.graphics.Color(color.toULong()).toString()
    /**
     * Returns the packed bits of the scheme's error colour, in the same Long form the drawing
     * wrappers decode.
     */
    @JvmStatic fun errorColor(scheme: androidx.compose.material3.ColorScheme): Long = scheme.error.value.toLong()

    // -- Settings tab
    @JvmStatic @androidx.compose.runtime.Composable fun text(text: String) = androidx.compose.material3.Text(text)
    @JvmStatic @androidx.compose.runtime.Composable fun text(text: String, style: androidx.compose.ui.text.TextStyle) = androidx.compose.material3.Text(text, style = style)
    @JvmStatic @androidx.compose.runtime.Composable fun text(text: String, modifier: androidx.compose.ui.Modifier, color: Long, style: androidx.compose.ui.text.TextStyle) = androidx.compose.material3.Text(text, modifier, androidx.compose.ui.graphics.Color(color.toULong()), style = style)
    @JvmStatic fun onSurfaceVariant(scheme: androidx.compose.material3.ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()
    /**
     * The sides are given in start, top, end, bottom order, and start and end follow the layout
     * direction.
     */
    @JvmStatic fun padding(modifier: androidx.compose.ui.Modifier, start: Float, top: Float, end: Float, bottom: Float): androidx.compose.ui.Modifier = modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun height(modifier: androidx.compose.ui.Modifier, dp: Float): androidx.compose.ui.Modifier = modifier.height(dp.dp)

    // -- widget
    @JvmStatic fun glanceText(color: androidx.glance.unit.ColorProvider, sizeSp: Float, bold: Boolean) = androidx.glance.text.TextStyle(color = color, fontSize = androidx.compose.ui.unit.TextUnit(sizeSp, androidx.compose.ui.unit.TextUnitType.Sp), fontWeight = if (bold) androidx.glance.text.FontWeight.Bold else null)
    /**
     * Uses the same colour for light and dark themes.
     */
    @JvmStatic fun fixedColor(color: Long) = androidx.glance.unit.ColorProvider(Color(color.toULong()))
    /**
     * size sets both width and height to dp, giving a square gap.
     */
    @JvmStatic fun gap(dp: Float) = androidx.glance.GlanceModifier.size(dp.dp)
    @JvmStatic @Composable fun centeredRow(content: @Composable androidx.glance.layout.RowScope.() -> Unit) = androidx.glance.layout.Row(verticalAlignment = androidx.glance.layout.Alignment.CenterVertically, content = content)
    /**
     * Fills the widget, paints GlanceTheme's widget background and adds 12 dp of padding inside
     * it.
     */
    @JvmStatic @Composable fun widgetColumn(content: @Composable androidx.glance.layout.ColumnScope.() -> Unit) = androidx.glance.layout.Column(androidx.glance.GlanceModifier.fillMaxSize().background(androidx.glance.GlanceTheme.colors.widgetBackground).padding(12.dp), content = content)
}
