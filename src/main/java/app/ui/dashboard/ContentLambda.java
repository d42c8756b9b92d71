package app.ui.dashboard;

import G.v1_2;

import android.content.Intent;

import screens.MainScreenKt;

import tech.zekael.talnonor.ui.MainActivity;

/**
 * Three callbacks chosen by $r8$classId: 0 shows MainScreen for the activity in this$0, 1 wraps id
 * 0 in AppTheme, and any other id shows this$0 as text.
 */
public final class ContentLambda implements S2.e_2 {
    public final int $r8$classId;
    public final Object this$0;

    public ContentLambda(int classId, Object target) {
        this.$r8$classId = classId;
        this.this$0 = target;
    }

    @Override // S2.e_2
    public final Object j(Object composerObj, Object changedObj) {
        switch (this.$r8$classId) {
            case 0:
                J.p_2 composer = (J.p_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    MainActivity mainActivity = (MainActivity) this.this$0;
                    MainViewModel viewModel = (MainViewModel) mainActivity.viewModel.getValue();
                    composer.R(5004770);
                    boolean activityChanged = composer.h(mainActivity);
                    Object cached = composer.G();
                    // Remember the openWebsite reference across recompositions
                    if (activityChanged || cached == J.l_2.a) {
                        cached = new InputEventHandler(1, mainActivity, MainActivity.class, "openWebsite", "openWebsite(Ljava/lang/String;)V", 0, 0);
                        composer.b0(cached);
                    }
                    composer.p(false);
                    Intent intent = mainActivity.getIntent();
                    // With no intent or no intent data, MainScreen receives a null URI.
                    MainScreenKt.MainScreen(viewModel, (S2.c_2) ((T2.h_2) cached), intent != null ? intent.getData() : null, composer, 0);
                }
                return F2.B_2.a;
            case 1:
                J.p_2 themeComposer = (J.p_2) composerObj;
                int themeChanged = ((Number) changedObj).intValue();
                if ((themeChanged & 3) == 2 && themeComposer.x()) {
                    themeComposer.L();
                } else {
                    // AppTheme always receives false as its first argument here.
                    ThemeKt.AppTheme(false, R.b_2.c(-2115748951, new ContentLambda(0, (MainActivity) this.this$0), themeComposer), themeComposer, 48);
                }
                return F2.B_2.a;
            default:
                J.p_2 textComposer = (J.p_2) composerObj;
                int textChanged = ((Number) changedObj).intValue();
                if ((textChanged & 3) == 2 && textComposer.x()) {
                    textComposer.L();
                } else {
                    // This branch requires this$0 to be a String.
                    v1_2.b((String) this.this$0, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, textComposer, 0, 131070);
                }
                return F2.B_2.a;
        }
    }
}
