/*
 * An Application subclass that holds one static list shared across the process.
 */
package com.example.logic;

import android.app.Application;

import java.util.List;

public class CustomAplicationActivity extends Application  {

    /**
     * It stays null until some code assigns it.
     */
    public static List<FileTraversal> localListPhoto = null;


}
