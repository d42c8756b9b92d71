package store;

import android.content.Context;

import java.io.File;

import app.talnonor.data.ApiClient;
import app.talnonor.data.FileDeleteTask;
import app.talnonor.data.Insight;
import app.talnonor.data.ReadInsightTask;
import app.talnonor.data.WriteTextTask;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The cache of the last Insight, kept as JSON in one file; the file work runs on the IO dispatcher.
 */
public final class FileStore {
    /** The cache file, last_insight.json in the app files directory. */
    public final File file;

    public FileStore(Context context) {
        this.file = new File(context.getFilesDir(), "last_insight.json");
    }

    /** The cached insight, or null when there is none or it cannot be read. */
    public final Object readInsight(Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new ReadInsightTask(this, null), continuation);
    }

    /** Writes the insight to the cache; null deletes the cache. */
    public final Object writeInsight(Insight insight, Continuation continuation) {
        if (insight == null) {
            return BuildersKt.withContext(Dispatchers.getIO(), new FileDeleteTask(this, null), continuation);
        }
        String text = ApiClient.json.encodeToString(Insight.Companion.serializer(), insight);
        return BuildersKt.withContext(Dispatchers.getIO(), new WriteTextTask(this, text, null), continuation);
    }
}
