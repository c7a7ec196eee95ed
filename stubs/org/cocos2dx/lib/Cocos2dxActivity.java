/*
 * Stand-in for the Cocos2d-x engine's Cocos2dxActivity (the engine can't be had here): it registers
 * itself with Cocos2dxHelper and hands activity results to the helper's listeners. No GL view.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Cocos2dxHelper.init(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Cocos2dxHelper.onActivityResult(requestCode, resultCode, data);
    }
}
