/*
 * Sets up the application: the constructor stores the platform callbacks, records itself as the
 * instance getIstance() returns and creates the asset manager. create() then queues the textures,
 * music and sounds, waits for them and shows the main menu. Screens reach assets, scale factors
 * and callbacks through getIstance(), so the constructor must run first.
 */
package com.galvavex.football;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;

public class FootballGame extends Game {

	private AssetManager manager;
	
	private static FootballGame game;
	
	public float dx;
	public float dy;
	
	public float getDx() {
		
		// Ratio of the current width to a 1920-wide layout; a 960-pixel-wide window gives 0.5.
		return Gdx.graphics.getWidth()/1920f;
	
	}
	public float getDy() {
		
		return Gdx.graphics.getHeight()/1200f;
	
	}
	
	public UnderAction underAction;
	public FootballGame (UnderAction underAction) {
		
		
		this.underAction = underAction;
		
		game = this;
		
		manager = new AssetManager();

		
	}
	
	public static FootballGame getIstance() {
		
		return game;
	}
	
	public AssetManager getManager() {
		return manager;
	};
	
	
	@Override
	public void create() {
		
		
		manager.load("images/atlas_0.png",Texture.class);
		manager.load("images/atlas_2.png",Texture.class);
		manager.load("images/atlas_3.png",Texture.class);
		manager.load("musik/bgsong.mp3",Music.class);
		
		manager.load("musik/klac.wav",Sound.class);
		manager.load("musik/ball.wav",Sound.class);
		
		
		
		// Blocks until every queued asset is loaded, so the get calls below and the screens can
		// fetch them at once.
		manager.finishLoading();
		manager.get("images/atlas_0.png",Texture.class).setFilter(TextureFilter.Linear, TextureFilter.Linear);
		manager.get("images/atlas_2.png",Texture.class).setFilter(TextureFilter.Linear, TextureFilter.Linear);
		manager.get("images/atlas_3.png",Texture.class).setFilter(TextureFilter.Linear, TextureFilter.Linear);

		setScreen(new MainScreen());
		
	}

	@Override
	public void render() {
		super.render();
	}
	
	@Override
	public void dispose() {
		super.dispose();
		manager.dispose();
		getScreen().dispose();
	}
}
