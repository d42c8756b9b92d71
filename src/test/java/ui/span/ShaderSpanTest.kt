/*
 * Checks that ShaderSpan leaves the paint's shader unset until the span knows its size, then sets
 * one from its ShaderBrush.
 */
package ui.span

import android.text.TextPaint
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShaderSpanTest {
    @Test
    fun drawsWithItsBrushOnceSized() {
        val span = ShaderSpan(Brush.horizontalGradient(listOf(Color.Red, Color.Blue)) as ShaderBrush, 0.5f)
        val paint = TextPaint()
        span.updateDrawState(paint)
        // Before a size is given, updateDrawState sets no shader.
        assertNull(paint.shader)
        // Writing the size state is what lets the next updateDrawState create the shader.
        span.size.value = Size(40f, 10f)
        span.updateDrawState(paint)
        assertNotNull(paint.shader)
    }
}
