package app.ui.dashboard;

import C.g0_2;

import J.s0_2;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;

import tech.zekael.talnonor.ui.MainActivity;

import y.f0_2;
import y.q0;
import y.r0_2;

/**
 * Several unrelated callbacks share this class; $r8$classId selects the branch, and each branch
 * casts this.e to the receiver it needs.
 */
public final class InputEventHandler extends T2.h_2 implements S2.c_2 {
    public final int $r8$classId;

    public InputEventHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int classId) {
        this.$r8$classId = classId;
        super(arity, flags, owner, receiver, name, signature);
    }

    @Override // S2.c_2
    public final Object l(Object arg) {
        boolean handled;
        switch (this.$r8$classId) {
            case 0:
                String url = (String) arg;
                T2.j_2.e(url, "p0");
                MainActivity mainActivity = (MainActivity) this.e;
                mainActivity.getClass();
                // A URI that fails to parse or has no activity to handle the VIEW intent is passed
                // to F2.a_2.b instead of propagating.
                try {
                    Uri uri = Uri.parse(url);
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW", uri));
                } catch (Throwable error) {
                    F2.a_2.b(error);
                }
                return F2.B_2.a;
            case 1:
                String text = (String) arg;
                T2.j_2.e(text, "p0");
                MainViewModel viewModel = (MainViewModel) this.e;
                viewModel.getClass();
                // The text goes to a TextActionCoroutine; the returned value never depends on its
                // outcome.
                e3.C_2.t(androidx.lifecycle.L_2.f(viewModel), null, 0, new TextActionCoroutine(viewModel, text, null), 3);
                return F2.B_2.a;
            case 2:
                S2.a_2 action = (S2.a_2) arg;
                L.d_2 pending = ((u0.r_2) this.e).s0;
                // An action already pending is not added again, so repeated requests queue it only
                // once.
                if (!pending.h(action)) {
                    pending.b(action);
                }
                return F2.B_2.a;
            case 3:
                int direction = ((a0.b_2) arg).a;
                u0.r_2 composeView = (u0.r_2) this.e;
                composeView.getClass();
                handled = false;
                // Directions 7 and 8 never reach the view system and always report false.
                if (direction != 7 && direction != 8) {
                    Number androidDirection = a0.d_2.I(direction);
                    if (androidDirection == null) {
                        // Any other direction without an Android equivalent throws instead of
                        // being ignored.
                        throw new IllegalStateException("Invalid focus direction");
                    }
                    int focusDirection = androidDirection.intValue();
                    b0.d_2 focusedBounds = composeView.w();
                    Rect rect = focusedBounds != null ? c0.J_2.t(focusedBounds) : null;
                    // Fall back to the Android view system to find the next focus target
                    FocusFinder focusFinder = FocusFinder.getInstance();
                    // Without focused bounds the search starts from the focused view, otherwise
                    // from that rectangle.
                    View nextView = rect == null ? focusFinder.findNextFocus(composeView, composeView.findFocus(), focusDirection) : focusFinder.findNextFocusFromRect(composeView, rect, focusDirection);
                    handled = nextView != null ? a0.d_2.D(nextView, focusDirection, rect) : false;
                }
                return Boolean.valueOf(handled);
            default:
                KeyEvent keyEvent = ((l0.b_2) arg).a;
                f0_2 keyInput = (f0_2) this.e;
                keyInput.getClass();
                I0.a_2 typedText;
                // Only action 0 (ACTION_DOWN) with a non-control character produces text;
                // everything else goes on to command lookup.
                if (keyEvent.getAction() != 0 || Character.isISOControl(keyEvent.getUnicodeChar())) {
                    typedText = null;
                } else {
                    y.F_2 deadKeyCombiner = keyInput.i;
                    deadKeyCombiner.getClass();
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    // A dead key sets the high bit; its accent is combined with the next key
                    if ((unicodeChar & Integer.MIN_VALUE) != 0) {
                        // The accent is stored without the high bit, and this key types nothing.
                        deadKeyCombiner.a = Integer.valueOf(unicodeChar & Integer.MAX_VALUE);
                        codePoint = null;
                    } else {
                        Integer deadKey = deadKeyCombiner.a;
                        if (deadKey != null) {
                            // The pending accent is cleared first so it combines with one key
                            // only.
                            deadKeyCombiner.a = null;
                            int deadChar = KeyCharacterMap.getDeadChar(deadKey.intValue(), unicodeChar);
                            // If getDeadChar returns 0 the pair has no combined form, so the plain
                            // character is typed and the accent is dropped.
                            codePoint = Integer.valueOf(deadChar != 0 ? deadChar : unicodeChar);
                        } else {
                            codePoint = Integer.valueOf(unicodeChar);
                        }
                    }
                    if (codePoint != null) {
                        typedText = new I0.a_2(new StringBuilder().appendCodePoint(codePoint.intValue()).toString(), 1);
                    } else {
                        typedText = null;
                    }
                }
                g0_2 selectionState = keyInput.f;
                boolean editable = keyInput.d;
                if (typedText != null) {
                    // Text on a non-editable field is reported as unhandled.
                    if (editable) {
                        keyInput.a(a.a_2.u(typedText));
                        selectionState.a = null;
                        return Boolean.TRUE;
                    }
                    return Boolean.FALSE;
                }
                if (l0.c_2.v(keyEvent) != 2) {
                    return Boolean.FALSE;
                }
                int command = keyInput.j.a(keyEvent);
                if (command == 0) {
                    return Boolean.FALSE;
                }
                int needsEditable;
                // Commands 18–25 and 44–48 run only when the field is editable; the others also
                // run when it is not. An unlisted command throws a NullPointerException.
                switch (command) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                    case 17:
                    case 26:
                    case 27:
                    case 28:
                    case 29:
                    case 30:
                    case 31:
                    case 32:
                    case 33:
                    case 34:
                    case 35:
                    case 36:
                    case 37:
                    case 38:
                    case 39:
                    case 40:
                    case 41:
                    case 42:
                    case 43:
                        needsEditable = 0;
                        break;
                    case 18:
                    case 19:
                    case 20:
                    case 21:
                    case 22:
                    case 23:
                    case 24:
                    case 25:
                    case 44:
                    case 45:
                    case 46:
                    case 47:
                    case 48:
                        needsEditable = 1;
                        break;
                    default:
                        throw null;
                }
                if (needsEditable == 0 || editable) {
                    T2.r_2 consumed = new T2.r_2();
                    // The return value is consumed.d as it stands after the command runs, so the
                    // command can report the key as unhandled.
                    consumed.d = true;
                    s0_2 commandAction = new s0_2(command, keyInput, consumed);
                    q0 layoutResult = keyInput.a.d();
                    I0.w_2 value = keyInput.c;
                    I0.q_2 offsetMapping = keyInput.g;
                    C.U_2 preparedSelection = new C.U_2(value, offsetMapping, layoutResult, selectionState);
                    C0.g newText = preparedSelection.g;
                    commandAction.l(preparedSelection);
                    // Publish a new value only if the command changed the selection or the text
                    if (!C0.J_2.a(preparedSelection.f, value.b) || !T2.j_2.a(newText, value.a)) {
                        I0.w_2 newValue = I0.w_2.a(value, newText, preparedSelection.f, 4);
                        keyInput.k.l(newValue);
                    }
                    r0_2 undoManager = keyInput.h;
                    // The flag is set after every command that ran, even when neither text nor
                    // selection changed.
                    if (undoManager != null) {
                        undoManager.e = true;
                    }
                    return Boolean.valueOf(consumed.d);
                }
                return Boolean.FALSE;
        }
    }
}
