/*
 * Shows the main menu. The constructor builds a stage whose background spins in and whose buttons
 * slide in from the left edge, all sized by the width factor dx and placed by dx and dy against a
 * 1920x1200 layout. The screen is its own input processor: touchDown only logs, while touchUp
 * finds the touched actor by type and starts the game, toggles sound or builds a share URL for the
 * platform callbacks. Background music is a shared static track, started or stopped in show() from
 * the saved sound setting and paused in pause().
 */
package com.galvavex.football;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.galvavex.football.actors.main.MainBackgroundActor;
import com.galvavex.football.actors.main.SoundButtonActor;
import com.galvavex.football.actors.main.StartButtonActor;
import com.galvavex.football.actors.main.TopButtonActor;
import com.galvavex.football.actors.results.FBButtonActor;
import com.galvavex.football.actors.results.TWButtonActor;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class MainScreen implements Screen,InputProcessor{

	Stage stage;

	MainBackgroundActor backgroundActor;
	SoundButtonActor soundButtonActor;
	StartButtonActor startButtonActor;
	TopButtonActor topButtonActor;
	
	FBButtonActor fbButtonActor;
	TWButtonActor twButtonActor;

	/**
	 * Static, so every MainScreen instance shares one music track; show() fetches it and pause()
	 * and dispose() act on it.
	 */
	static Music wavSound;

	public MainScreen(){
		
	FootballGame.getIstance().underAction.hideAds();
		
		stage = new Stage();

		float dx = FootballGame.getIstance().getDx();
		float dy = FootballGame.getIstance().getDy();

		backgroundActor = new MainBackgroundActor();
		// Width and height are both multiplied by dx, which keeps the art's aspect ratio; only
		// positions use dy.
		backgroundActor.setHeight(backgroundActor.getHeight()*dx);
		backgroundActor.setWidth(backgroundActor.getWidth()*dx);
		backgroundActor.setOriginX(backgroundActor.getWidth()/2);
		backgroundActor.setOriginY(backgroundActor.getHeight()/2);
		// Scale drops from the default 1 to 0, so the action below grows it back to full size in
		// half a second while it spins 720 degrees, two turns, over one second.
		backgroundActor.scaleBy(-1);
		backgroundActor.setPosition(0, 0);

		backgroundActor.addAction(Actions.parallel(
				Actions.scaleTo(1, 1,0.5f),
				Actions.rotateTo(720,1,Interpolation.circle)));

		stage.addActor(backgroundActor);

		
		
		
	
		
		
		soundButtonActor = new SoundButtonActor();
		soundButtonActor.setHeight(soundButtonActor.getHeight()*dx);
		soundButtonActor.setWidth(soundButtonActor.getWidth()*dx);
		// Each button starts at x 0 and bounces over one second to its place on the 1920x1200
		// layout; here x = 1920-(16+360) = 1544 reference units, 772 pixels at dx 0.5.
		soundButtonActor.setPosition(0*dx, 870*dy);


		soundButtonActor.addAction(Actions.sequence(
				Actions.moveTo((1920-(16+360))*dx,870*dy,1,Interpolation.bounceOut)));

		stage.addActor(soundButtonActor);
		
		
		
		startButtonActor = new StartButtonActor();
		startButtonActor.setHeight(startButtonActor.getHeight()*dx);
		startButtonActor.setWidth(startButtonActor.getWidth()*dx);
		startButtonActor.setPosition(0*dx, 112*dy);


		startButtonActor.addAction(Actions.sequence(
				Actions.moveTo(1467*dx,112*dy,1,Interpolation.bounceOut)));

		stage.addActor(startButtonActor);
		
		
		
		topButtonActor = new TopButtonActor();
		topButtonActor.setHeight(topButtonActor.getHeight()*dx);
		topButtonActor.setWidth(topButtonActor.getWidth()*dx);
		topButtonActor.setPosition(0*dx, 112*dy);


		topButtonActor.addAction(Actions.sequence(
				Actions.moveTo(196*dx,112*dy,1,Interpolation.bounceOut)));

		stage.addActor(topButtonActor);
		
		
		
		
		fbButtonActor = new FBButtonActor();
		fbButtonActor.setHeight(fbButtonActor.getHeight()*dx);
		fbButtonActor.setWidth(fbButtonActor.getWidth()*dx);
		fbButtonActor.setPosition(0*dx, 856*dy);


		fbButtonActor.addAction(Actions.sequence(
				Actions.moveTo(244*dx,856*dy,1,Interpolation.bounceOut)));

		stage.addActor(fbButtonActor);
		
		
		twButtonActor = new TWButtonActor();
		twButtonActor.setHeight(twButtonActor.getHeight()*dx);
		twButtonActor.setWidth(twButtonActor.getWidth()*dx);
		twButtonActor.setPosition(0*dx, 856*dy);


		twButtonActor.addAction(Actions.sequence(
				Actions.moveTo(413*dx,856*dy,1,Interpolation.bounceOut)));

		stage.addActor(twButtonActor);
		
		

		
		
	

		
		
		

		

		// The screen itself receives input rather than the stage, so button handling happens in
		// touchUp below.
		Gdx.input.setInputProcessor(this);

		// Makes the Android back key arrive in keyDown instead of leaving the app.
		Gdx.input.setCatchBackKey(true);   
	}
	

	
	@Override
	public void render(float delta) {

		Gdx.gl.glClearColor(0, 0, 0, 0);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);


		stage.act(delta);
		stage.draw();

		
	
	}

	
	
	@Override
	public void resize(int width, int height) {

	}

	
	
	@Override
	public void show() {
		
		// The track is fetched on first show or when it is not playing; a track that is already
		// playing keeps its reference.
		if (wavSound==null) 
		  {
			wavSound = FootballGame.getIstance().getManager().get("musik/bgsong.mp3",Music.class);
		  }	
		else if (!wavSound.isPlaying()) 
		{wavSound = FootballGame.getIstance().getManager().get("musik/bgsong.mp3",Music.class);}	
		
		
		// Plays on loop or stops according to the saved sound setting.
		if (Settings.getinstance().isSound()) 
		{		
			wavSound.play();
			wavSound.setLooping(true);}
		else wavSound.stop();
		
		
	}

	@Override
	public void hide() {
		

		
	}

	
	@Override
	public void pause() {

		wavSound.pause();
		
	}

	@Override
	public void resume() {

		// Re-applies the sound setting after pause() paused the music.
		show();
	}

	@Override
	public void dispose() {
		
		wavSound.dispose();
	}

	



	
	
	
	@Override
	public boolean keyDown(int keycode) {
		
		// Back or Escape asks the platform to show an interstitial; every key is reported as
		// handled either way.
		if(keycode == Keys.BACK || keycode == Keys.ESCAPE)
        {
			FootballGame.getIstance().underAction.showOrLoadInterstital();	        	
        	return true;
        }
        return true;
	}

	@Override
	public boolean keyUp(int keycode) {
	
		return false;
	}



	@Override
	public boolean keyTyped(char character) {
	
		return false;
	}



	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		// Logs the class of the touched actor, using the same hit test as touchUp.
		Vector3 vector3 = new Vector3 (screenX, screenY, 0);
		
		stage.getCamera().unproject(vector3); 

			Actor actor = stage.hit(vector3.x, vector3.y, true);

			if (actor!=null)
				System.out.println (actor.getClass().getName());
		
		return true;
	}



	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		
		// Touch coordinates have y pointing down; unproject turns them into stage coordinates
		// before the hit test.
		Vector3 vector3 = new Vector3 (screenX, screenY, 0);
		
		stage.getCamera().unproject(vector3); 

		// Passing true limits the test to touchable actors; null means the touch missed them all.
		Actor actor = stage.hit(vector3.x, vector3.y, true);
		
		if (actor!=null){
			// Start opens the game in PLAY state; the top button opens it in END state.
			if (actor instanceof StartButtonActor){
				
			
				FootballGame.getIstance().setScreen(new GameScreen(Word.State.PLAY));
		
			}
			if (actor instanceof TopButtonActor){
				
				
				FootballGame.getIstance().setScreen(new GameScreen(Word.State.END));
		
			}

			if (actor instanceof SoundButtonActor){
				
				// Flips and saves the setting, then mirrors it into the button and applies it to
				// the music.
				Settings.getinstance().resetSound();
				
				((SoundButtonActor) actor).sound = Settings.getinstance().isSound();
				
				if (Settings.getinstance().isSound()) 
				{		
					wavSound.play();
					wavSound.setLooping(true);}
				else wavSound.stop();
		
			}
			
			
			if (actor instanceof TWButtonActor){
			
				String text = "Defend\u00A0Lionel Messi in a fascinating arcade-like football simulator - show yourself off on the field!";
				String url = "http://twitter.com/share?";
				
				
				try {
					// Each parameter is URL-encoded before being appended to the share address;
					// the finished URL goes to the platform side.
					url+="text="+URLEncoder.encode(text, "UTF-8");
					url+="&url="+URLEncoder.encode("http://game-studio.example", "UTF-8");
					url+="&counturl="+URLEncoder.encode("http://game-studio.example/index.html", "UTF-8");
					FootballGame.getIstance().underAction.sendTwiter(url);
				} catch (UnsupportedEncodingException e) {

					// Java always supports UTF-8, so this branch only prints the trace.
					e.printStackTrace();
				} 
			
				
		
			}
			
			
			
			if (actor instanceof FBButtonActor){
				
				String text = "Defend\u00A0Lionel Messi in a fascinating arcade-like football simulator - show yourself off on the field!";
				String url = "https://www.facebook.com/dialog/feed?";
				
				
				
				try {
					// The app id is appended as is; link, description and redirect are encoded.
					url+="app_id="+"YOUR_FACEBOOK_APP_ID";
					url+="&link="+URLEncoder.encode("http://game-studio.example/", "UTF-8");
					url+="&description="+URLEncoder.encode(text, "UTF-8");
					url+="&redirect_uri="+URLEncoder.encode("http://cdn.tynt.com/close.html", "UTF-8");
					FootballGame.getIstance().underAction.sendFaceboock(url);
				} catch (UnsupportedEncodingException e) {
					
					e.printStackTrace();
				} 
				
				
				
				
			}
			
			
			
					
		
			
		}

		return true;
	}



	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		
		return false;
	}



	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		
		return false;
	}



	@Override
	public boolean scrolled(float amountX, float amountY) {
		
		return false;
	}



	

	
}
