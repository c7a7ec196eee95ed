package org.cocos2dx.cpp;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's launcher activity; the engine's activity does the work.
 */
public class AppActivity extends Cocos2dxActivity {
}
