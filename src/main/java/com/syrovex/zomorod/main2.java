/*
 * Holds the state that main and matlab share across screens: the music player, whether it plays
 * and the chosen temperament code, all static, which _process_globals resets once per process.
 */
package com.syrovex.zomorod;

/**
 * Code module: the process globals that the activities share.
 */
public class main2 {
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The music player; main loads the track into it once.
 */
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _splayer = null;
/**
 * True while the music plays.
 */
public static boolean _mplaying = false;
/**
 * The code of the temperament that matlab explains: "Dam", "Saf", "Sod" or "Bal".
 */
public static String _matlab_onvan = "";
public static String  _process_globals() throws Exception{
_splayer = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_mplaying = anywheresoftware.b4a.keywords.Common.False;
_matlab_onvan = "";
return "";
}
}
