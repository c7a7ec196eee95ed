/*
 * Opens the system share chooser for text, an image file, or both. The file path is turned into a
 * content URI through FileProvider. When both inputs are empty, nothing is shown.
 */
package com.dorrevan.share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.belvalix.business.R;
import com.safedk.android.utils.Logger;

import java.io.File;

import org.cocos2dx.lib.Cocos2dxHelper;

public class Service {

    public static void share(String text, String filePath) {

        // Null arguments throw, so callers leave out a part by passing an empty string.
        boolean isText = !text.isEmpty();
        boolean isImage = !filePath.isEmpty();

        if (!isText && !isImage) {
            return;
        }

        Activity activity = Cocos2dxHelper.getActivity();

        Intent intent = new Intent(Intent.ACTION_SEND);

        if (isText) {
            intent.putExtra(Intent.EXTRA_TEXT, text);
        }

        if (isImage) {
            // The authority must match a FileProvider declared for the app, and the file must lie
            // in its configured paths. Otherwise getUriForFile throws IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(activity, "com.belvalix.business.ShareImageProvider", new File(filePath));
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // Lets the receiving app read the content URI without file access of its own.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        if (isText && isImage) {
            // Text plus image uses a wildcard MIME type. An image alone is labelled PNG whatever
            // the file's real format.
            intent.setType("*/*");
        } else if (isImage) {
            intent.setType("image/png");
        } else {
            intent.setType("text/plain");
        }

        startActivity(activity, Intent.createChooser(intent, activity.getString(R.string.share)));
    }

    /**
     * Logs the call through SafeDK's Logger, then starts the activity unless the intent is null.
     */
    public static void startActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
            if (intent == null) {
                return;
            }
        activity.startActivity(intent);
    }
}
