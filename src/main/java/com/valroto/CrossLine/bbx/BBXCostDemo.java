/*
 * Lazily created singleton that turns a purchase index into a billing code and starts billing
 * through GameInterface. It reports the result, with the index the last sms call stored, to
 * CrossLine's native methods.
 */
package com.valroto.CrossLine.bbx;

import cn.cmgame.billing.api.GameInterface;

public class BBXCostDemo {
	private int index = 0;
	private static BBXCostDemo instance;
	public static BBXCostDemo getInstance(){
		if(instance == null) instance = new BBXCostDemo();
		return instance;
	}
	
	public void sms(int index){
		this.index = index;
		String billingIndex = "";
		// Indexes 0 to 3 map to codes 001 to 004; any other index sends an empty code.
		switch(index){
		case 0:
			billingIndex = "001";
			break;
		case 1:
			billingIndex = "002";
			break;
		case 2:
			billingIndex = "003";
			break;
		case 3:
			billingIndex = "004";
			break;
		default:
			break;
		}
		GameInterface.doBilling(CrossLine.tSMS, true, true, billingIndex, null, iPayCallback);
	}
	
	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	GameInterface.IPayCallback iPayCallback = new GameInterface.IPayCallback() {
		public void onResult(int resultCode, String eventIndex, Object cbInfo) {
			// 1 means the billing succeeded
			if (resultCode == 1) {
				CrossLine.nativePaySuccess(index);
			} else {
				CrossLine.nativePayFail(index);
			}
		}
	};
}
