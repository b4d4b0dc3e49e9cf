/*
 * Sets up the Metaps offer-wall library and exposes calls that open the wall and send an install
 * report. The constructor stores the context, fixes the user ID and scenario, and passes a new
 * MyReceiver to Factory.initialize, so currency callbacks go to that receiver and not to this
 * class. The context must be an Activity, because both initialize and launchOfferWall cast it to
 * one. Every library failure is printed and swallowed, so no method here throws to its caller.
 */
package com.fentevo.wackyraces;

import android.app.Activity;
import android.content.Context;

import net.metaps.sdk.Factory;
import net.metaps.sdk.InvalidSettingException;
import net.metaps.sdk.Offer;
import net.metaps.sdk.Receiver;
import net.metaps.sdk.WallActivity;
import net.metaps.util.DeviceInfoException;
import net.metaps.util.ServerConnectionException;

public class MetapsSDK implements Receiver {
    /**
     * アプリケーションの設定情報を保存するファイルの名前
     */
    public static final String PREFS_NAME = "MetapsSampleApp2";

    public static final String POINTS_PARAM = "testPointsAmount";

    private static final String CLIENT_ID = "YOUR_METAPS_CLIENT_ID";
    private static final String APPLICATION_ID = "YOUR_METAPS_APPLICATION_ID";
    private static final String APPLICATION_KEY = "YOUR_METAPS_APPLICATION_KEY";
    private static final int SDK_MODE = 0;	
    public String endUserId = null;
    public String scenario = null;
    Context context;
    public MyReceiver receiver;
    public Inappactivity shop;
    public TapjoySDK tjSdk;
    public SDKJniReceiver sdkj;
    WallActivity wallActivity;
    

   public MetapsSDK(Context context) 
    {
        this.context = context;
        endUserId = "USER0000";
        scenario = "REWARD01";
        receiver = new MyReceiver();

        
        try {
                        // Each of the three caught exceptions is only printed, and construction
                        // still finishes with receiver set.
                        Factory.initialize((Activity)context, receiver, CLIENT_ID, APPLICATION_ID, APPLICATION_KEY, SDK_MODE);
        } catch(InvalidSettingException e) {
            // SDKの設定値にエラーがあった場合
            e.printStackTrace();

        } catch (ServerConnectionException e) {
            // 広告枠の設定データの取得に失敗した場合
            e.printStackTrace();
        } catch(DeviceInfoException e) {
            // オファー端末情報の送信に失敗した場合
            e.printStackTrace();
        } 

    }
    
    public void goMetapsOfferWall()
    {
    	try {
            // 第2引数にはユーザ毎に一意のユーザIDを指定してください。
            Factory.launchOfferWall((Activity)context, endUserId, scenario);
    	} catch (Exception e) {
            e.printStackTrace();
    	}
    }

	@Override
	public boolean finalizeOnError(Offer offer) {
		return true;
	}

	/**
	 * This class's own Receiver methods accept every callback by returning true, but only receiver
	 * is registered with the library above.
	 */
	@Override
	public boolean retrieve(int currencyAmount, Offer offer) {
		return true;
	}

    public void metapsUpdate()
    {
        try {
            
            // Any failure is printed here, so the caller cannot tell whether the report was sent.
            Factory.runInstallReport();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
