package com.galvavex.game.desktop;

import ads.AdNetwork;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.galvavex.football.FootballGame;
import com.galvavex.football.UnderAction;

/**
 * Starts the game in a desktop window, half the 1920 x 1200 layout. Sharing and rating open the
 * browser; ads go to the stand-in in stubs/.
 */
public class DesktopLauncher implements UnderAction {

	public static void main(String[] arg) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Save Messi");
		config.setWindowedMode(960, 600);
		// Runners and balls move a fixed step each frame, so the frame rate is held at a phone's 60.
		config.setForegroundFPS(60);
		new Lwjgl3Application(new FootballGame(new DesktopLauncher()), config);
	}

	@Override
	public void sendTwiter(String url) {
		Gdx.net.openURI(url);
	}

	@Override
	public void sendFaceboock(String url) {
		Gdx.net.openURI(url);
	}

	@Override
	public void hideAds() {
		AdNetwork.hideBanner();
	}

	@Override
	public void showAds() {
		AdNetwork.showBanner();
	}

	@Override
	public void rateApp() {
		Gdx.net.openURI("https://play.google.com/store/apps/details?id=com.galvavex.game.android");
	}

	@Override
	public void showOrLoadInterstital() {
		AdNetwork.showInterstitial();
	}

}
