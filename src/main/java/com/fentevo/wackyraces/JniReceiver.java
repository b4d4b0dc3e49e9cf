/*
 * Keeps a context in a static field when constructed, so that passingFilePath can return the
 * absolute path of that context's files directory.
 */
package com.fentevo.wackyraces;

import android.app.Activity;
import android.content.Context;

public class JniReceiver extends Activity {
	
	public static Context contextLocalpath=null;
	
    JniReceiver(Context context){
        contextLocalpath = context ;
	}
    
    public static String passingFilePath()
	{
    	
    	return contextLocalpath.getFilesDir().getAbsolutePath();
    }
}
