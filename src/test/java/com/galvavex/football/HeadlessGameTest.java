package com.galvavex.football;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.*;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.IntBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.mockito.stubbing.Answer;

/**
 * Runs the game on libGDX's headless backend in a 1920 x 1200 window, so design units are
 * pixels. GL and audio are mocks, the preferences live in a temporary home, and UnderAction
 * records what the game asks of the platform.
 */
public abstract class HeadlessGameTest {

	static File home;

	List<String> calls = new ArrayList<String>();
	FootballGame game;

	@Before
	public void startGame() throws Exception {
		if (home == null) {
			home = Files.createTempDirectory("football").toFile();
			System.setProperty("user.home", home.getPath());
		}
		new File(home, ".prefs/profile").delete();
		restart();
	}

	/** A new application and a new Settings, as after closing and starting the game again. */
	void restart() throws Exception {
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		config.updatesPerSecond = -1;
		new HeadlessApplication(new ApplicationAdapter() {}, config);
		Field settings = Settings.class.getDeclaredField("settings");
		settings.setAccessible(true);
		settings.set(null, null);
		MainScreen.wavSound = null;

		GL20 gl = mock(GL20.class, withSettings().stubOnly());
		when(gl.glCreateShader(anyInt())).thenReturn(1);
		when(gl.glCreateProgram()).thenReturn(1);
		Answer<Void> ok = invocation -> {
			invocation.getArgument(2, IntBuffer.class).put(0, 1);
			return null;
		};
		doAnswer(ok).when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any());
		doAnswer(ok).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any());
		Gdx.gl = Gdx.gl20 = gl;
		Gdx.graphics = new MockGraphics() {
			public int getWidth() { return 1920; }
			public int getHeight() { return 1200; }
			public float getDeltaTime() { return 1 / 60f; }
		};
		Gdx.input = new MockInput() {
			InputProcessor processor;
			public void setInputProcessor(InputProcessor processor) { this.processor = processor; }
			public InputProcessor getInputProcessor() { return processor; }
		};
		Gdx.audio = mock(Audio.class, RETURNS_MOCKS);

		game = new FootballGame(new UnderAction() {
			public void sendTwiter(String url) { calls.add("sendTwiter " + url); }
			public void sendFaceboock(String url) { calls.add("sendFaceboock " + url); }
			public void hideAds() { calls.add("hideAds"); }
			public void showAds() { calls.add("showAds"); }
			public void rateApp() { calls.add("rateApp"); }
			public void showOrLoadInterstital() { calls.add("showOrLoadInterstital"); }
		});
		game.create();
	}

	InputProcessor input() {
		return Gdx.input.getInputProcessor();
	}

	MainScreen menu() {
		return (MainScreen) game.getScreen();
	}

	Word word() {
		return ((GameScreen) game.getScreen()).word;
	}

	void frames(float seconds) {
		for (float t = 0; t < seconds; t += 1 / 60f) game.render();
	}

	/** Presses and releases the middle of the actor, as a finger would. */
	void touch(Actor actor) {
		int x = (int) (actor.getX() + actor.getWidth() / 2);
		int y = 1200 - (int) (actor.getY() + actor.getHeight() / 2);
		input().touchDown(x, y, 0, 0);
		input().touchUp(x, y, 0, 0);
	}

	/** From the menu: starts a game and kicks one ball at the first runner, put in the kick's lane. */
	void scorePoint() {
		frames(1.5f);
		touch(menu().startButtonActor);
		Word word = word();
		frames(2.1f);
		Actor runner = word.enimes.get(0);
		runner.setY(word.gunActor.getY());
		input().touchDown(1900, 1200 - (int) word.gunActor.getY(), 0, 0);
		for (int i = 0; i < 600 && word.scoreActor.getScore() == 0; i++) game.render();
	}

	/** Scores a point, then lets the runners through until one reaches the left edge. */
	void loseGame() {
		scorePoint();
		for (int i = 0; i < 3000 && word().state == Word.State.PLAY; i++) game.render();
	}

}
