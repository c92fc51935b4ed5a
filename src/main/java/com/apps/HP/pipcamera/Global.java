/*
 * Keeps one int for as long as the app process lives. It reads zero until something sets it.
 */
package com.apps.HP.pipcamera;

import android.app.Application;

/**
 * The application. Holds the position of the font last picked in the font grid.
 */
public class Global extends Application {

    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
