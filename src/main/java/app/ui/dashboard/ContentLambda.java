/*
 * Composable bodies selected by id. Id 1 applies the app theme around a remembered id-0 body. Id 0
 * builds the main screen from the activity's view model, a remembered website-opening callback and
 * the launching intent's data. Any other id shows the captured string as text. Each body skips its
 * work when the change flags' low two bits equal 2 and the composer allows skipping.
 */
package app.ui.dashboard;

import android.content.Intent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.common.Ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import screens.MainScreenKt;

import tech.zekael.talnonor.ui.MainActivity;

public final class ContentLambda implements Function2 {
    public final int $r8$classId;
    /**
     * Holds a MainActivity for ids 0 and 1 and a String for any other id, so a mismatched target
     * fails its cast in invoke.
     */
    public final Object this$0;

    public ContentLambda(int classId, Object target) {
        this.$r8$classId = classId;
        this.this$0 = target;
    }

    @Override // Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                // For example, changed 2 can skip while changed 0 or 3 always recomposes.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MainActivity mainActivity = (MainActivity) this.this$0;
                    TalnoNorViewModel viewModel = (TalnoNorViewModel) mainActivity.viewModel.getValue();
                    composer.startReplaceGroup(5004770);
                    // A different activity instance forces a fresh callback, so a callback bound
                    // to an earlier activity is not reused.
                    boolean activityChanged = composer.changedInstance(mainActivity);
                    Object cached = composer.rememberedValue();
                    // Remember the openWebsite reference across recompositions
                    if (activityChanged || cached == Composer.Companion.getEmpty()) {
                        cached = new InputEventHandler(1, mainActivity, MainActivity.class, "openWebsite", "openWebsite(Ljava/lang/String;)V", 0, 0);
                        composer.updateRememberedValue(cached);
                    }
                    composer.endReplaceGroup();
                    Intent intent = mainActivity.getIntent();
                    // With a null intent, or one without data, the screen receives null as its
                    // URI.
                    MainScreenKt.MainScreen(viewModel, (Function1) cached, intent != null ? intent.getData() : null, composer, 0);
                }
                return Unit.INSTANCE;
            case 1:
                Composer themeComposer = (Composer) composerObj;
                int themeChanged = ((Number) changedObj).intValue();
                if ((themeChanged & 3) == 2 && themeComposer.getSkipping()) {
                    themeComposer.skipToGroupEnd();
                } else {
                    // rememberComposableLambda keeps the id-0 body as one instance across
                    // recompositions of the theme.
                    AppTheme.applyTheme(false, ComposableLambdaKt.rememberComposableLambda(-2115748951, true, new ContentLambda(0, (MainActivity) this.this$0), themeComposer, 54), themeComposer, 48);
                }
                return Unit.INSTANCE;
            default:
                Composer textComposer = (Composer) composerObj;
                int textChanged = ((Number) changedObj).intValue();
                if ((textChanged & 3) == 2 && textComposer.getSkipping()) {
                    textComposer.skipToGroupEnd();
                } else {
                    // Here this$0 is the text to display.
                    Ui.text((String) this.this$0, textComposer, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
