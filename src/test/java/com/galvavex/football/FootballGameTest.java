/*
 * Plays the game end to end on the setup from HeadlessGameTest. Each test starts at the menu with
 * a fresh preference file, sends touches and keys through the registered input processor and
 * renders frames to let time pass. It then checks the screens, actors, saved table, sound mocks
 * and the platform calls recorded in calls.
 */
package com.galvavex.football;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.galvavex.football.actors.results.KillActor;
import com.galvavex.football.actors.results.ReplayButtonActor;
import com.galvavex.football.actors.results.TopScoreActor;
import com.galvavex.football.actors.results.WTopScoreActor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * What a player does, each case driven through the input processor that the game itself
 * registers.
 */
public class FootballGameTest extends HeadlessGameTest {

	/**
	 * Share text as it appears URL-encoded in the share links when no game score is involved, as
	 * from the menu or the top table.
	 */
	static final String GENERIC = "Defend%C2%A0Lionel+Messi+in+a+fascinating+arcade-like+football+simulator+-+show+yourself+off+on+the+field%21";
	/**
	 * Share text after a game that ended with one point, which is what loseGame leaves.
	 */
	static final String SCORED = "I+scored+1+points+in+the+game+Save+Messi%21+I+bet+you%27ll+not+do+better%21";

	/**
	 * Gdx.audio is a mock that returns mocks, so the loaded music is a Mockito mock that verify
	 * can inspect.
	 */
	Music music() {
		return game.getManager().get("musik/bgsong.mp3", Music.class);
	}

	@Test
	public void startLoadsTheAssetsAndShowsTheMenu() {
		AssetManager manager = game.getManager();
		for (String asset : new String[] {"images/atlas_0.png", "images/atlas_2.png", "images/atlas_3.png",
				"musik/bgsong.mp3", "musik/klac.wav", "musik/ball.wav"})
			assertTrue(asset, manager.isLoaded(asset));
		// The menu itself is the input processor, and the only platform call so far is hiding the
		// ads.
		assertSame(game.getScreen(), input());
		assertEquals(Arrays.asList("hideAds"), calls);
		verify(music()).play();
		verify(music()).setLooping(true);
	}

	@Test
	public void soundButtonTurnsTheSoundOffAndSavesIt() {
		frames(1.5f);
		game.pause();
		// A pause and resume keeps the music: it is played again rather than disposed, two plays
		// in all.
		game.resume();
		verify(music(), never()).dispose();
		verify(music(), times(2)).play();
		// Turning the sound off changes the button flag, writes false to the profile preferences
		// and stops the music.
		touch(menu().soundButtonActor);
		assertFalse(menu().soundButtonActor.sound);
		assertFalse(Gdx.app.getPreferences("profile").getBoolean("sound"));
		verify(music()).stop();
	}

	@Test
	public void startButtonPlaysWithAds() {
		frames(1.5f);
		touch(menu().startButtonActor);
		assertSame(word(), input());
		assertEquals(Word.State.PLAY, word().state);
		assertEquals("showAds", calls.get(calls.size() - 1));
	}

	@Test
	public void aBallThatMeetsARunnerScores() {
		scorePoint();
		assertEquals(1, word().scoreActor.getScore());
		verify(game.getManager().get("musik/ball.wav", Sound.class)).play();

		// A touch at the top-left corner fires a shot; the loop waits at most 60 frames for it,
		// then one frame must move the shot left.
		frames(0.5f);
		input().touchDown(0, 0, 0, 0);
		for (int i = 0; i < 60 && word().shots.isEmpty(); i++) game.render();
		Actor ball = word().shots.get(0);
		float x = ball.getX();
		game.render();
		assertTrue(ball.getX() < x);
	}

	@Test
	public void aRunnerAtTheLeftEdgeEndsTheGameAndSavesTheScore() {
		loseGame();
		Word word = word();
		assertEquals(Word.State.END, word.state);
		verify(game.getManager().get("musik/klac.wav", Sound.class)).play();
		assertEquals("hideAds", calls.get(calls.size() - 1));
		// The new score 1 ranks after the 10 in the default 11-entry table, at index 10, and the
		// table reaches 12 entries.
		assertEquals(10, word.numres);
		assertEquals(Integer.valueOf(1), Settings.getinstance().gethighscores().get(10));
		List<Integer> highlighted = new ArrayList<Integer>();
		int rows = 0;
		for (Actor actor : word.getActors()) {
			if (actor instanceof TopScoreActor) highlighted.add(((TopScoreActor) actor).getScore());
			if (actor instanceof WTopScoreActor) rows++;
		}
		assertEquals(Arrays.asList(1), highlighted);
		// The new score is the single highlighted row, and the other 11 entries are plain rows.
		assertEquals(11, rows);
		assertTrue(word.getActors().contains(word.replayButtonActor, true));
		assertTrue(word.getActors().contains(word.killActor, true));
	}

	@Test
	public void twoRunnersAtTheEdgeInOneFrameEndTheGameOnce() {
		scorePoint();
		Word word = word();
		frames(2);
		// Both runners reach the left edge in the same frame, yet the score is saved once (11 + 1
		// = 12 entries) and one KillActor appears.
		word.enimes.get(0).setX(0);
		word.enimes.get(1).setX(0);
		game.render();
		assertEquals(12, Settings.getinstance().gethighscores().size());
		int kills = 0;
		for (Actor actor : word.getActors()) if (actor instanceof KillActor) kills++;
		assertEquals(1, kills);
	}

	@Test
	public void replayStartsANewGameFromZero() {
		loseGame();
		frames(1.5f);
		Word word = word();
		touch(word.replayButtonActor);
		assertEquals(Word.State.PLAY, word.state);
		assertEquals(0, word.scoreActor.getScore());
		assertTrue(word.enimes.isEmpty());
		// New runners appear within the same 2.1 s wait that scorePoint uses.
		frames(2.1f);
		assertFalse(word.enimes.isEmpty());
	}

	@Test
	public void homeAndEscapeGoBackToTheMenu() {
		loseGame();
		frames(1.5f);
		touch(word().homeButtonActor);
		assertTrue(game.getScreen() instanceof MainScreen);
		assertSame(game.getScreen(), input());

		frames(1.5f);
		touch(menu().startButtonActor);
		input().keyDown(Keys.ESCAPE);
		assertTrue(game.getScreen() instanceof MainScreen);
	}

	@Test
	public void topShowsTheSavedTableWithNoReplayAndSharesTheGenericText() {
		// Two saved scores make 13 entries; the top view lists 12 rows with 65 and 55 in rank, and
		// the 0 is not among them.
		Settings.getinstance().addScore(65);
		Settings.getinstance().addScore(55);
		frames(1.5f);
		touch(menu().topButtonActor);
		Word word = word();
		assertEquals(Word.State.END, word.state);
		List<Integer> rows = new ArrayList<Integer>();
		for (Actor actor : word.getActors()) {
			// Opened from the menu, the table has no replay button and no highlighted row.
			assertFalse(actor instanceof ReplayButtonActor || actor instanceof TopScoreActor);
			if (actor instanceof WTopScoreActor) rows.add(((WTopScoreActor) actor).getScore());
		}
		assertEquals(Arrays.asList(100, 90, 80, 70, 65, 60, 55, 50, 40, 30, 20, 10), rows);

		frames(1.5f);
		touch(word.twButtonActor);
		assertEquals("sendTwiter http://twitter.com/share?text=" + GENERIC
				+ "&url=http%3A%2F%2Fsavegame.example&counturl=http%3A%2F%2Fsavegame.example%2Findex.html",
				calls.get(calls.size() - 1));
	}

	@Test
	public void menuSharesTheGenericText() {
		frames(1.5f);
		touch(menu().twButtonActor);
		touch(menu().fbButtonActor);
		// Exactly three calls: the start's hideAds, then the Twitter and Facebook shares, both
		// with the generic text and the menu's own site.
		assertEquals(Arrays.asList("hideAds",
				"sendTwiter http://twitter.com/share?text=" + GENERIC
						+ "&url=http%3A%2F%2Fgame-studio.example&counturl=http%3A%2F%2Fgame-studio.example%2Findex.html",
				"sendFaceboock https://www.facebook.com/dialog/feed?app_id=YOUR_FACEBOOK_APP_ID&link=http%3A%2F%2Fgame-studio.example%2F&description="
						+ GENERIC + "&redirect_uri=http%3A%2F%2Fcdn.tynt.com%2Fclose.html"), calls);
	}

	@Test
	public void resultsShareTheScore() {
		loseGame();
		frames(1.5f);
		touch(word().twButtonActor);
		touch(word().fbButtonActor);
		assertEquals(Arrays.asList(
				"sendTwiter http://twitter.com/share?text=" + SCORED
						+ "&url=http%3A%2F%2Fsavegame.example&counturl=http%3A%2F%2Fsavegame.example%2Findex.html",
				"sendFaceboock https://www.facebook.com/dialog/feed?app_id=YOUR_FACEBOOK_APP_ID&link=http%3A%2F%2Fsavegame.example%2F&description="
						+ SCORED + "&redirect_uri=http%3A%2F%2Fcdn.tynt.com%2Fclose.html"),
				calls.subList(calls.size() - 2, calls.size()));

		Word word = word();
		touch(word.replayButtonActor);
		// A replayed game with no shots ends at 0, which the table refuses, so numres is -1 and
		// the share text reports 0 points.
		for (int i = 0; i < 3000 && word.state == Word.State.PLAY; i++) game.render();
		assertEquals(-1, word.numres);
		frames(1.5f);
		touch(word.twButtonActor);
		assertTrue(calls.get(calls.size() - 1).contains("I+scored+0+points"));
	}

	@Test
	public void rateButtonAsksThePlatform() {
		frames(1.5f);
		touch(menu().topButtonActor);
		frames(1.5f);
		touch(word().rateButtonActor);
		assertEquals("rateApp", calls.get(calls.size() - 1));
	}

	@Test
	public void escapeOnTheMenuAsksForAnInterstitial() {
		// Escape on the menu asks for an interstitial ad and stays on the menu.
		input().keyDown(Keys.ESCAPE);
		assertEquals("showOrLoadInterstital", calls.get(calls.size() - 1));
		assertTrue(game.getScreen() instanceof MainScreen);
	}

	@Test
	public void scoresAndSoundSurviveARestart() throws Exception {
		Settings.getinstance().addScore(42);
		Settings.getinstance().resetSound();
		// restart builds a new application and clears the Settings singleton, so the table and
		// sound flag here come back from the saved preferences.
		restart();
		// 42 stays at index 6 among 12 entries, and the sound that resetSound turned off is still
		// off, so the new music is stopped.
		assertEquals(Arrays.asList(100, 90, 80, 70, 60, 50, 42, 40, 30, 20, 10, 0), Settings.getinstance().gethighscores());
		assertFalse(menu().soundButtonActor.sound);
		verify(music()).stop();
	}

}
