package app.ui.dashboard;

/**
 * Recomposition lambda that re-applies the app theme with the captured dark-theme choice and
 * content.
 */
public final class ToggleComposable implements S2.e_2 {
    public final boolean darkTheme;
    public final R.a_2 content;

    public ToggleComposable(boolean darkTheme, R.a_2 content, int changed) {
        this.darkTheme = darkTheme;
        this.content = content;
    }

    @Override // S2.e_2
    public final Object j(Object obj, Object obj2) {
        J.p_2 composer = (J.p_2) obj;
        ((Integer) obj2).getClass();
        // Flags come from the constant 49 on every call.
        int flags = J.d_2.S(49);
        AppTheme.applyTheme(this.darkTheme, this.content, composer, flags);
        return F2.B_2.a;
    }
}
