/*
 * Loads the native library when the class initializes and caches the strings its two native
 * methods return in static fields.
 */
package com.gallenor.vapps.tictactoe;

public class ApiKeys {



    public static String adKey,onlineKey;

    static {
        System.loadLibrary("native-lib");

         adKey = getad();
          onlineKey = tictaconline();



    }


    public static native String getad();
    public static native String tictaconline();


}
