/*
 * Paints characters with a Compose ShaderBrush at a fixed alpha. The shader is a snapshot-derived
 * state computed from the brush and the size state, so writing a new size makes the next read of
 * shader produce a value for that size. updateDrawState only reads the current shader and sets it
 * on the paint along with the alpha.
 */
package ui.span;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.ShaderBrush;
import androidx.compose.ui.text.platform.AndroidTextPaint_androidKt;

import app.ui.common.Ui;

public final class ShaderSpan extends CharacterStyle implements UpdateAppearance {

    public final ShaderBrush brush;
    public final float alpha;
    public final MutableState size;
    public final State shader;

    public ShaderSpan(ShaderBrush brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
        // The size starts unspecified, and while it is unspecified or empty there is no shader.
        this.size = SnapshotStateKt.mutableStateOf(Ui.unspecifiedSize(), SnapshotStateKt.structuralEqualityPolicy());
        this.shader = SnapshotStateKt.derivedStateOf(() -> Ui.createShader(this.brush, this.size.getValue()));
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        AndroidTextPaint_androidKt.setAlpha(tp, this.alpha);
        tp.setShader((Shader) this.shader.getValue());
    }
}
