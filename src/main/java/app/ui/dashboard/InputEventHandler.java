package app.ui.dashboard;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import tech.zekael.talnonor.ui.MainActivity;

/**
 * Several unrelated callbacks share this class; $r8$classId selects the branch, and each branch
 * casts this.receiver to the receiver it needs.
 */
public final class InputEventHandler extends FunctionReferenceImpl implements Function1 {
    public final int $r8$classId;

    public InputEventHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int classId) {
        super(arity, receiver, owner, name, signature, flags);
        this.$r8$classId = classId;
    }

    @Override // Function1
    public final Object invoke(Object arg) {
        switch (this.$r8$classId) {
            case 0:
                String url = (String) arg;
                Intrinsics.checkNotNullParameter(url, "p0");
                MainActivity mainActivity = (MainActivity) this.receiver;
                // A URI that fails to parse or has no activity to handle the VIEW intent is passed
                // to ResultKt.createFailure instead of propagating.
                try {
                    Uri uri = Uri.parse(url);
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW", uri));
                } catch (Throwable error) {
                    ResultKt.createFailure(error);
                }
                return Unit.INSTANCE;
            default:
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "p0");
                TalnoNorViewModel viewModel = (TalnoNorViewModel) this.receiver;
                // The text goes to a TextActionCoroutine; the returned value never depends on its
                // outcome.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TextActionCoroutine(viewModel, text, null));
                return Unit.INSTANCE;
        }
    }
}
