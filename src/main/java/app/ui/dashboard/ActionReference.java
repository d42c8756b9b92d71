/*
 * A Function0 that calls refresh on the TalnoNorViewModel stored as the reference's receiver and
 * returns Unit. The FunctionReferenceImpl base keeps the receiver, owner, name and signature it
 * was built with.
 */
package app.ui.dashboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The 0-arity sibling of InputEventHandler: a bound function reference, here viewModel::refresh. The
 * name and signature strings make two references to the same view model equal.
 */
public final class ActionReference extends FunctionReferenceImpl implements Function0 {
    public final int $r8$classId;

    public ActionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int classId) {
        super(arity, receiver, owner, name, signature, flags);
        this.$r8$classId = classId;
    }

    @Override
    public final Object invoke() {
        ((TalnoNorViewModel) this.receiver).refresh();
        return Unit.INSTANCE;
    }
}
