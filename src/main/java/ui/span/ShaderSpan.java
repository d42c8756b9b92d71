package ui.span;

import A.y_2;

import J.G_2;
import J.W_2;
import J.d_2;
import J.j0_2;

import K0.j_2;

import b0.f_2;

import c0.q_2;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class ShaderSpan extends CharacterStyle implements UpdateAppearance {

    public final float alpha;
    public final j0_2 size;
    public final G_2 shader;

    public ShaderSpan(q_2 brush, float alpha) {
        this.alpha = alpha;
        this.size = d_2.I(new f_2(9205357640488583168L), W_2.i);
        this.shader = d_2.A(new y_2(14, this));
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        j_2.b(tp, this.alpha);
        // The shader is read from its holder on every update, after alpha has been applied to the
        // paint.
        tp.setShader((Shader) this.shader.getValue());
    }
}
