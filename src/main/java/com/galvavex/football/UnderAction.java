/*
 * Platform callbacks the game calls for sharing, ads and rating.
 */
package com.galvavex.football;

public interface UnderAction 
{
	public void sendTwiter(String url);
	public void sendFaceboock(String url);
	public void hideAds();
	public void showAds();
	public void rateApp();	
	public void showOrLoadInterstital();
}
