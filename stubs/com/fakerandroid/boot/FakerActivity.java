package com.fakerandroid.boot;

import android.app.Activity;

/** Stand-in for the game engine's activity, which is not here: a plain Activity. */
public class FakerActivity extends Activity {
}
