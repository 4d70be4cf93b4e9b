package app.glide.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Plain-text sharing through the system chooser; the title is the chooser's title and the
 * subject.
 */
public abstract class ShareUtils {

    /**
     * Callers may pass the Application; outside an Activity the chooser needs a new task.
     */
    public static void shareText(Context context, String title, String text) {
        Intent chooser = createChooser(title, text);
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    private static Intent createChooser(String title, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        return Intent.createChooser(intent, title);
    }
}
