/*
 * Takes Metaps currency callbacks, keeps a running point total, forwards it to the shared
 * JniCaller and shows the coin count in the shop label.
 */
package com.fentevo.wackyraces;

import net.metaps.sdk.Offer;
import net.metaps.sdk.Receiver;

public class MyReceiver implements Receiver    {
    public Inappactivity shop;
	public SDKJniReceiver sdkj;
	public TapjoySDK tjSdk;
	private int point;
	private String userId;
	private String userName;

	@Override
	public boolean retrieve(int currencyAmount, Offer offer)  {
    	this.point += currencyAmount;
                // The running total is sent, not the single award: awards of 5 and then 3 send 5
                // and then 8.
                SDKJniReceiver.jniCallerlocal.sendMetapsCount(point);
        	 shop.coinsText.setText(""+SDKJniReceiver.jniCallerlocal.getCoinsCount());  
    	return true;
    }

	@Override
	public boolean finalizeOnError(Offer offer)   {
		//修正すべきデータが存在する場合は、ここで修正をしても良い。
    	return true;
    }        	

    public int getCurrentPoint()   {
    	return this.point;
    }   
}
