package ui.span;

import T2.j_2;

import e0.e_2;
import e0.g;
import e0.h_2;

import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class DrawStyleSpan extends CharacterStyle implements UpdateAppearance {

    public final e_2 style;

    public DrawStyleSpan(e_2 style) {
        this.style = style;
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        // A null paint is ignored. A style that neither matches g.a nor is an h_2 leaves the paint
        // unchanged.
        if (tp != null) {
            if (j_2.a(style, g.a)) {
                tp.setStyle(android.graphics.Paint.Style.FILL);
            } else if (style instanceof h_2) {
                h_2 stroke = (h_2) style;
                tp.setStyle(android.graphics.Paint.Style.STROKE);
                tp.setStrokeWidth(stroke.a);
                tp.setStrokeMiter(stroke.b);
                
                android.graphics.Paint.Join joinStyle = android.graphics.Paint.Join.MITER;
                // Join codes map as 0 MITER, 1 ROUND and 2 BEVEL. Any other code keeps the MITER
                // default set above.
                switch (stroke.d) {
                    case 0: joinStyle = android.graphics.Paint.Join.MITER; break;
                    case 1: joinStyle = android.graphics.Paint.Join.ROUND; break;
                    case 2: joinStyle = android.graphics.Paint.Join.BEVEL; break;
                }
                tp.setStrokeJoin(joinStyle);
                
                android.graphics.Paint.Cap capStyle = android.graphics.Paint.Cap.BUTT;
                // Cap codes map as 0 BUTT, 1 ROUND and 2 SQUARE. Any other code keeps the BUTT
                // default.
                switch (stroke.c) {
                    case 0: capStyle = android.graphics.Paint.Cap.BUTT; break;
                    case 1: capStyle = android.graphics.Paint.Cap.ROUND; break;
                    case 2: capStyle = android.graphics.Paint.Cap.SQUARE; break;
                }
                tp.setStrokeCap(capStyle);
                
                // Any path effect already on the paint is cleared so it does not alter the stroke.
                tp.setPathEffect(null);
            }
        }
    }
}
