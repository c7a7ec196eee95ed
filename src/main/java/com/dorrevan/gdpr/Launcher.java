/*
 * Runs c_2.b with an id on a background thread and delivers the integer status to a native object
 * held as a ByteBuffer, on the GL thread. Only status 1 carries a JSON text, taken from c_2.c and
 * extended with terms and privacy policy URLs from app resources; any other status passes null.
 */
package com.dorrevan.gdpr;

import android.app.Activity;
import android.os.AsyncTask;

import java.nio.ByteBuffer;

import com.belvalix.business.R;

import k1.c_2;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONException;
import org.json.JSONObject;

public class Launcher {

    private final ByteBuffer _cppObject;

    public Launcher(ByteBuffer managed) {
        _cppObject = managed;
    }

    private void onChecked(int status) {
        onChecked(_cppObject, status, textJSON(status));
    }

    private String textJSON(int status) {
        if (status == 1) {
            return textJSON();
        }
        return null;
    }

    public void check(String id) {
        AsyncTask.execute(() -> {
            // The status is computed off the calling thread, then posted to the GL thread so the
            // native callback always runs there.
            int status = c_2.b(Cocos2dxHelper.getActivity(), id);
            Cocos2dxHelper.runOnGLThread(() -> onChecked(status));
        });
    }

    public void confirm() {
        c_2.e(Cocos2dxHelper.getActivity());
    }

    private native void onChecked(ByteBuffer managed, int status, String textJSON);

    private String textJSON() {
        String textJSON = c_2.c();
        // If the text is not valid JSON, it is returned unchanged without the added URLs.
        try {
            Activity activity = Cocos2dxHelper.getActivity();
            JSONObject textObj = new JSONObject(textJSON);
            textObj.put("gdpr_terms_url", activity.getString(R.string.global_terms_url));
            textObj.put("gdpr_policy_url", activity.getString(R.string.global_privacy_policy_url));
            textJSON = textObj.toString();
        } catch (JSONException e) {
            // ignored
        }
        return textJSON;
    }

}
