/*
 * Applies a Compose DrawStyle to the Android TextPaint each time the span's text is drawn. As a
 * CharacterStyle that is not metric-affecting, it changes how glyphs are painted but not how they
 * are measured. Fill makes the paint draw solid glyphs, and a Stroke makes it draw outlined glyphs
 * with the stroke's width, miter limit, join and cap.
 */
package ui.span;

import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.graphics.drawscope.Stroke;

import app.ui.common.Ui;

import kotlin.jvm.internal.Intrinsics;

public final class DrawStyleSpan extends CharacterStyle implements UpdateAppearance {

    public final DrawStyle style;

    public DrawStyleSpan(DrawStyle style) {
        this.style = style;
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        // A null paint is ignored. A style that neither matches Fill nor is a Stroke leaves the paint
        // unchanged.
        if (tp != null) {
            if (Intrinsics.areEqual(style, Fill.INSTANCE)) {
                tp.setStyle(android.graphics.Paint.Style.FILL);
            } else if (style instanceof Stroke) {
                Stroke stroke = (Stroke) style;
                tp.setStyle(android.graphics.Paint.Style.STROKE);
                tp.setStrokeWidth(stroke.getWidth());
                tp.setStrokeMiter(stroke.getMiter());
                
                // Join codes 0, 1 and 2 from Ui.strokeJoin become MITER, ROUND and BEVEL, and any
                // other code keeps the MITER value set here.
                android.graphics.Paint.Join joinStyle = android.graphics.Paint.Join.MITER;
                switch (Ui.strokeJoin(stroke)) {
                    case 0: joinStyle = android.graphics.Paint.Join.MITER; break;
                    case 1: joinStyle = android.graphics.Paint.Join.ROUND; break;
                    case 2: joinStyle = android.graphics.Paint.Join.BEVEL; break;
                }
                tp.setStrokeJoin(joinStyle);
                
                // Caps follow the same scheme: 0, 1 and 2 become BUTT, ROUND and SQUARE, and any
                // other code keeps BUTT.
                android.graphics.Paint.Cap capStyle = android.graphics.Paint.Cap.BUTT;
                switch (Ui.strokeCap(stroke)) {
                    case 0: capStyle = android.graphics.Paint.Cap.BUTT; break;
                    case 1: capStyle = android.graphics.Paint.Cap.ROUND; break;
                    case 2: capStyle = android.graphics.Paint.Cap.SQUARE; break;
                }
                tp.setStrokeCap(capStyle);
                
                // Clears any path effect already on the paint, so the outline is drawn as a plain
                // stroke.
                tp.setPathEffect(null);
            }
        }
    }
}
