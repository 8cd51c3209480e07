package com.fakerandroid.boot;

import android.app.Application;

/** Stand-in for the game engine's application, which is not here: a plain Application. */
public class FakerApp extends Application {
}
