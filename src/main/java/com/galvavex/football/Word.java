/*
 * Runs one game scene on a libGDX stage in two modes, PLAY and END, and switches between them in
 * place. In PLAY, act spawns a runner every second from the right edge and fires a shot toward the
 * last touch. It then checks every runner against every shot, and the scoreActor counts the hits.
 * When a runner reaches the left edge, testCollision saves the score, clears the play actors and
 * builds the results screen on the same stage. In END, touchDown hit-tests the results buttons:
 * replay rebuilds the play actors, and the other buttons leave the scene, share the score or rate
 * the app. Every size and position is multiplied by the dx/dy scale factors taken from the game.
 */
package com.galvavex.football;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;
import com.galvavex.football.actors.BackgroundActor;
import com.galvavex.football.actors.EnemiActor;
import com.galvavex.football.actors.GunActor;
import com.galvavex.football.actors.ScoreActor;
import com.galvavex.football.actors.ShortActor;
import com.galvavex.football.actors.results.FBButtonActor;
import com.galvavex.football.actors.results.HomeButtonActor;
import com.galvavex.football.actors.results.KillActor;
import com.galvavex.football.actors.results.RateButtonActor;
import com.galvavex.football.actors.results.ReplayButtonActor;
import com.galvavex.football.actors.results.TWButtonActor;
import com.galvavex.football.actors.results.TopResultsActor;
import com.galvavex.football.actors.results.TopScoreActor;
import com.galvavex.football.actors.results.WTopScoreActor;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

/**
 * Stage that owns the actors of both modes and the shared score, speed and timer fields they read
 * and write.
 */
public class Word extends Stage{
	/**
	 * PLAY drives spawning, shooting and collisions in act; END only animates the results and
	 * reacts to button taps.
	 */
	public enum State{PLAY, END};
	
	/**
	 * Set by the constructor, switched to END by testCollision and back to PLAY by the replay
	 * button.
	 */
	State state;

	/**
	 * Scale factors from the game; most actors scale both width and height by dx to keep their
	 * aspect, while the background uses dx and dy to fill the screen.
	 */
	float dx;
	float dy;
	
	BackgroundActor background;
	GunActor gunActor;
	ScoreActor scoreActor;
	KillActor killActor;
	TopResultsActor topResultsActor;
	HomeButtonActor homeButtonActor;
	ReplayButtonActor replayButtonActor;
	RateButtonActor rateButtonActor;
	FBButtonActor fbButtonActor;
	TWButtonActor twButtonActor;
	
	/**
	 * Runners still being tested for collisions; a runner leaves this list when a shot hits it,
	 * and the list is emptied before a replay.
	 */
	ArrayList<Actor> enimes = new ArrayList<Actor>();
	/**
	 * Shots in flight, tested against each runner; a hit removes the shot from both this list and
	 * the stage.
	 */
	ArrayList<Actor> shots = new ArrayList<Actor>();

	/**
	 * False when the stage opens straight into END, with no game played; it also decides whether a
	 * replay button exists, whether a score row is highlighted and which share message is used.
	 */
	boolean showreplay = true;//показывать кнопку

	/**
	 * Index of the last game's score in the saved list, returned by addScore; it stays -2 until a
	 * game ends, so it never matches the row counter, which starts at 0.
	 */
	int numres = -2;
	
	int score = 0;
	Sound ballSound;	
	Sound clapSound;
	
	/**
	 * canShot is set by each touch and used up by one shot; pauseShot starts at 1, so no shot is
	 * fired in the first second, and each shot then resets it to 0.3 seconds.
	 */
	boolean canShot = false;
	float pauseShot = 1;
	/**
	 * Raw screen coordinates of the last touch, with y pointing down; they are unprojected into
	 * stage coordinates only when the shot is made.
	 */
	int shortX;
	int shortY;
	
	
	/**
	 * Score rows of the results screen, kept so a replay can remove them.
	 */
	ArrayList<Actor> scoreActors = new ArrayList<Actor>();
	
	/**
	 * Both sounds must already be loaded in the asset manager, because AssetManager.get throws for
	 * an asset that is not loaded. Ads are shown here for PLAY and hidden by setTopResultActor for
	 * END.
	 */
	public Word(State startState) {
		state = startState;
		if (state == State.PLAY) {
			FootballGame.getIstance().underAction.showAds();//показываем рекламу
			showreplay = true;
		} else {
			showreplay = false;
		}
		
		minspeed = 1;
		maxspeed = 3;
		
		dx = FootballGame.getIstance().getDx();
		dy = FootballGame.getIstance().getDy();
		ballSound = FootballGame.getIstance().getManager().get("musik/ball.wav", Sound.class);
		clapSound = FootballGame.getIstance().getManager().get("musik/klac.wav", Sound.class);
		if (state == State.END) {
			setTopResultActor();			
		} else {
			setPlayActors();
		}
	}
	
	/**
	 * Adds the actors for PLAY, in draw order: background first, then the gun and the score.
	 */
	void setPlayActors() {//задаем актеров для игры
		//Добавляем фон
		background = new BackgroundActor();
		background.setWidth(background.getWidth()*dx);
		background.setHeight(background.getHeight()*dy);
		background.setPosition(0, 0);		
		addActor(background);		
		//Добавляем пушку
		gunActor = new GunActor();
		gunActor.setWidth(gunActor.getWidth()*dx);
		gunActor.setHeight(gunActor.getHeight()*dx);
		// Centres the gun vertically at the left edge.
		gunActor.setPosition(0, Gdx.graphics.getHeight()/2f - gunActor.getHeight()/2);	
		addActor(gunActor);
		//Добавляем кол-во очков		
		scoreActor= new ScoreActor();
		scoreActor.setWidth(scoreActor.getWidth()*dx);
		scoreActor.setHeight(scoreActor.getHeight()*dx);
		// Puts the score at y equal to the background height, that is, at the top of the
		// background.
		scoreActor.setPosition(0, background.getHeight());	
		addActor(scoreActor);
	}
	
	/**
	 * Clearing the root also takes the background, runners and shots off the stage; the enimes and
	 * shots lists are emptied later, in removeTopResultActor.
	 */
	void clearPlayActors() {//удаляем акеров игры
		scoreActor.remove();
		getRoot().removeActor(scoreActor);
		gunActor.remove();
		getRoot().removeActor(gunActor);
		getRoot().clear();		
	}
	
	/**
	 * Called only from the replay branch; the replay button is removed only when showreplay is
	 * true, because only then was it created.
	 */
	private void removeTopResultActor() {//удаляем все актеры результатов
		shots.clear();
		enimes.clear();
		killActor.remove();
		getRoot().removeActor(killActor);
		homeButtonActor.remove();
		getRoot().removeActor(homeButtonActor);	
		if (showreplay) {
			replayButtonActor.remove();
			getRoot().removeActor(replayButtonActor);
		}
		topResultsActor.remove();
		getRoot().removeActor(topResultsActor);		 
		fbButtonActor.remove();
		getRoot().removeActor(fbButtonActor);		 
		twButtonActor.remove();
		getRoot().removeActor(twButtonActor);
		for (Actor actor : scoreActors) {
			actor.remove();
			getRoot().removeActor(actor);
		}
		scoreActors.clear();
		getRoot().clear();
	}
	/**
	 * Each actor starts at an edge or off screen and bounces to its final place over one second.
	 */
	private void setTopResultActor() {//задаем актеры результтов
		FootballGame.getIstance().underAction.hideAds();//убираем рекламы
		//добавляем задний фон
		background = new BackgroundActor();
		background.setWidth(background.getWidth()*dx);
		background.setHeight(background.getHeight()*dy);
		background.setPosition(0, 0);		
		addActor(background);
		//надпись, что вы убили
		killActor = new KillActor();
		killActor.setWidth(killActor.getWidth()*dx);
		killActor.setHeight(killActor.getHeight()*dx);
		killActor.setPosition(0, Gdx.graphics.getHeight()/2f - killActor.getHeight()/2);	
		addActor(killActor);
		//кнопка вернуться в главное меню
		homeButtonActor = new HomeButtonActor();
		homeButtonActor.setWidth(homeButtonActor.getWidth()*dx);
		homeButtonActor.setHeight(homeButtonActor.getHeight()*dx);
		homeButtonActor.setPosition(0*dx, 470*dy);	
		addActor(homeButtonActor);
		homeButtonActor.addAction(parallel(moveTo(370*dx, 470*dy,1.0f, Interpolation.bounceOut)));
		if (showreplay) {//если есть возможность показываем кнопку повторить игру
			replayButtonActor = new ReplayButtonActor();
			replayButtonActor.setWidth(replayButtonActor.getWidth()*dx);
			replayButtonActor.setHeight(replayButtonActor.getHeight()*dx);
			replayButtonActor.setPosition(0*dx, 150*dy);	
			addActor(replayButtonActor);
			replayButtonActor.addAction(parallel(moveTo(370*dx, 150*dy,1.0f, Interpolation.bounceOut)));
		} 
		//кнопка оценить игру
		rateButtonActor = new RateButtonActor();
		rateButtonActor.setWidth(rateButtonActor.getWidth()*dx);
		rateButtonActor.setHeight(rateButtonActor.getHeight()*dx);
		rateButtonActor.setPosition(440*dx, 1920*dy);	
		addActor(rateButtonActor);
		rateButtonActor.addAction(parallel(moveTo(440*dx, 845*dy,1.0f, Interpolation.bounceOut)));
		//Заголовок лучших результатов
		topResultsActor = new TopResultsActor();
		topResultsActor.setWidth(topResultsActor.getWidth()*dx);
		topResultsActor.setHeight(topResultsActor.getHeight()*dx);
		topResultsActor.setPosition(1900*dx, 900*dy);	
		addActor(topResultsActor);
		topResultsActor.addAction(parallel(moveTo(928*dx, 900*dy,1.0f, Interpolation.bounceOut)));	
		//кнопок поделится в фейсбуке
		fbButtonActor = new FBButtonActor();
		fbButtonActor.setWidth(fbButtonActor.getWidth()*dx);
		fbButtonActor.setHeight(fbButtonActor.getHeight()*dx);
		fbButtonActor.setPosition(1750*dx, 0*dy);	
		fbButtonActor.addAction(sequence(moveTo(1750*dx, 400*dy,1.0f, Interpolation.bounceOut)));
		addActor(fbButtonActor);
		//кнока поделится в твиттере
		twButtonActor = new TWButtonActor();
		twButtonActor.setWidth(twButtonActor.getWidth()*dx);
		twButtonActor.setHeight(twButtonActor.getHeight()*dx);
		twButtonActor.setPosition(1750*dx, 0*dy);	
		addActor(twButtonActor);
		twButtonActor.addAction(sequence(moveTo(1750*dx, 200*dy,1.0f, Interpolation.bounceOut)));
		//список результатов
		ArrayList<Integer> scores =  Settings.getinstance().gameSettign.getScores();
		int num = 0;
		for (Integer res : scores) {
			if (num >= 12) {//не более 12ти результатов
				break;
			}			
			// The row that holds the game just finished is drawn with the highlighted actor, and
			// score is set from that row so the share message uses it.
			if (showreplay && numres == num) {
				TopScoreActor topScoreActor = new TopScoreActor();
				topScoreActor.setScore(res);
				score = res;
				topScoreActor.setWidth(topScoreActor.getWidth()*dx);
				topScoreActor.setHeight(topScoreActor.getHeight()*dx);
				topScoreActor.setPosition(928*dx, 0*dy);	
				addActor(topScoreActor);
				scoreActors.add(topScoreActor);
				topScoreActor.addAction(sequence(delay(num*0.1f),moveTo(1178*dx, (1000-num*60)*dy,1.0f, Interpolation.bounceOut)));
			} else {
				WTopScoreActor wTopScoreActor = new WTopScoreActor();
				wTopScoreActor.setScore(res);
				wTopScoreActor.setWidth(wTopScoreActor.getWidth()*dx);
				wTopScoreActor.setHeight(wTopScoreActor.getHeight()*dx);
				wTopScoreActor.setPosition(928*dx, 0*dy);	
				addActor(wTopScoreActor);
				scoreActors.add(wTopScoreActor);
				wTopScoreActor.addAction(sequence(delay(num*0.1f), moveTo(1178*dx, (1000-num*60)*dy,1.0f, Interpolation.bounceOut)));
			}
			num++;			
		}
	}
	
	
	
	@Override
	public Actor hit(float stageX, float stageY, boolean touchable) {
		return super.hit(stageX, stageY, touchable);
	}
	
	/**
	 * In END only the actions run; PLAY also spawns actors, fires shots and checks collisions
	 * before them.
	 */
	@Override
	public void act(float delta) {
		if (state == State.PLAY) {
			playGameAct(delta);
		} else {
			super.act(delta);
		}
	}
	void resutGameAct(float delta) {
		
	}
	/**
	 * A shot needs all four checks: both flags on gunActor, a new touch, and the shot pause run
	 * out.
	 */
	void playGameAct(float delta) {//то что происходит во время игры
		pauseShot -= delta;//пауза между выстрелами
		if (gunActor.hit && gunActor.canDrSh && canShot && pauseShot <= 0) {
			pauseShot = 0.3f;
			canShot = false;
			ShortActor shortActor = new ShortActor();
			shortActor.setWidth(shortActor.getWidth()*dx);
			shortActor.setHeight(shortActor.getHeight()*dx);			
			// The shot starts at x = 142*dx and is aimed at the touch point after it is
			// unprojected, which turns the downward screen y into stage y.
			shortActor.setPosition(142 *dx ,gunActor.getCenterY() - gunActor.getHeight()/2);
			shortActor.setOriginX(43*dx);
			Vector3 vector = new Vector3(shortX, shortY, 0);
			vector = getCamera().unproject(vector);
			shortActor.toPoint(vector.x, vector.y);			
			addActor(shortActor);
			shots.add(shortActor);
		}
		// deltaGen starts at 2, so the first runner comes after two seconds and each next one
		// after one second.
		deltaGen -= delta;
		if (deltaGen <= 0) {
			System.out.println(System.currentTimeMillis());
			deltaGen = 1;
			EnemiActor enemiActor = new EnemiActor();
			enemiActor.setWidth(enemiActor.getWidth()*FootballGame.getIstance().getDx());
			enemiActor.setHeight(enemiActor.getHeight()*FootballGame.getIstance().getDx());
			enemiActor.setPosition(Gdx.graphics.getWidth(), enemiActor.getHeight()/2);
			enemiActor.speed = minspeed;
			Random generator = new Random(); 
			// Draws a speed in [0, maxspeed) and raises any value below minspeed to minspeed. With
			// maxspeed 3, a draw of 0.4 gives 1.2, and a draw of 0.2 gives 0.6, which becomes 1.
			float rand = generator.nextFloat();
			rand = rand * maxspeed;//рандом от minspeed до maxspeed
			if (rand < minspeed) {
				enemiActor.speed = minspeed;
			} else {
				enemiActor.speed = rand;
			}
			generator = new Random(); 
			float temp = generator.nextFloat();
			// Chooses y in [0, screen height - runner height) so the runner is fully on screen;
			// this replaces the y set a few lines above.
			temp *= Gdx.graphics.getHeight() - enemiActor.getHeight();
			System.out.println(temp+"");
			enemiActor.setPosition(Gdx.graphics.getWidth(),temp);
			addActor(enemiActor);
			enimes.add(enemiActor);			
		}
		testCollision();
		super.act(delta);
	}
		
	/**
	 * deltaGen counts down to the next spawn, and the speed range is read when each runner is
	 * created.
	 */
	float deltaGen = 2f;
	float minspeed = 1;
	float maxspeed = 3;
	/**
	 * Always forwards to super, so the actors' own listeners still receive the touch after the
	 * handling here.
	 */
	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		if (state == State.PLAY) {
			gunActor.hit = true;
			canShot = true;
			shortX = screenX;
			shortY = screenY;		
		} else {
			Vector3 vector = new Vector3(screenX, screenY, 0);
			getCamera().unproject(vector);
			Actor actor = hit(vector.x, vector.y, true);
			if (actor != null)
			System.out.println(actor.getClass().getName());
			if (actor != null) {
				// Replay resets the speed range, removes the results actors and rebuilds the play
				// actors on this same stage.
				if (actor instanceof ReplayButtonActor && state == State.END) {
					state = State.PLAY;
					minspeed = 1;
					maxspeed = 3;
					removeTopResultActor();
					setPlayActors();
				} 
				if (actor instanceof HomeButtonActor) {
					FootballGame.getIstance().setScreen(new MainScreen());
				}
				// Builds the share URL by appending percent-encoded query parameters; a finished
				// game sends its score, and otherwise a general invitation is sent. If encoding
				// fails, only the stack trace is printed and nothing is sent.
				if (actor instanceof TWButtonActor) {
					if (showreplay) {
						String message = "I scored "+score +" points in the game Save Messi! I bet you'll not do better!";

						//	вызов твиттера
						String url = "http://twitter.com/share?";

						//текст, который выведется в этой кнопке
						try {
							url = url + "text=" 
									+ URLEncoder.encode( message,"UTF-8");
							url = url+ "&url="
									+ URLEncoder.encode( "http://savegame.example","UTF-8");
							url = url+ "&counturl="
									+ URLEncoder.encode( "http://savegame.example/index.html","UTF-8");
							FootballGame.getIstance().underAction.sendTwiter(url);
						} catch (UnsupportedEncodingException e) {
							e.printStackTrace();
						}
					} else {
						String message = "Defend\u00a0Lionel Messi in a fascinating arcade-like football simulator - show yourself off on the field!";

						//	вызов твиттера
						String url = "http://twitter.com/share?";

						//текст, который выведется в этой кнопке
						try {
							url = url + "text=" 
									+ URLEncoder.encode( message,"UTF-8");
							url = url+ "&url="
									+ URLEncoder.encode( "http://savegame.example","UTF-8");
							url = url+ "&counturl="
									+ URLEncoder.encode( "http://savegame.example/index.html","UTF-8");
							FootballGame.getIstance().underAction.sendTwiter(url);
						} catch (UnsupportedEncodingException e) {
							e.printStackTrace();
						}
					}
				}				

				// Same scheme as the tweet: the app id is appended without encoding, and the link,
				// the description with the message and the redirect are percent-encoded.
				if (actor instanceof FBButtonActor) {
					if (showreplay) {
						String message = "I scored "+score +" points in the game Save Messi! I bet you'll not do better!";

						//	вызов фейсбука
						String url = "https://www.facebook.com/dialog/feed?";


						//	AppID приложения
						url = url + "app_id=" + "YOUR_FACEBOOK_APP_ID";
						try {
							//	Ссылка на сайт
							url = url + "&link="
									+ URLEncoder.encode( "http://savegame.example/","UTF-8");
							url = url + "&description="
									+ URLEncoder.encode( message,"UTF-8");

							//	Закрываем бразурер
							url = url + "&redirect_uri="
									+ URLEncoder.encode( "http://cdn.tynt.com/close.html",
											"UTF-8");
							FootballGame.getIstance().underAction.sendFaceboock(url);
						} catch (UnsupportedEncodingException e) {
							e.printStackTrace();
						}
					} else {
						String message = "Defend\u00a0Lionel Messi in a fascinating arcade-like football simulator - show yourself off on the field!";

						//	вызов фейсбука
						String url = "https://www.facebook.com/dialog/feed?";


						//	AppID приложения
						url = url + "app_id=" + "YOUR_FACEBOOK_APP_ID";
						try {
							//	Ссылка на сайт
							url = url + "&link="
									+ URLEncoder.encode( "http://savegame.example/","UTF-8");
							url = url + "&description="
									+ URLEncoder.encode( message,"UTF-8");

							//	Закрываем бразурер
							url = url + "&redirect_uri="
									+ URLEncoder.encode( "http://cdn.tynt.com/close.html",
											"UTF-8");
							FootballGame.getIstance().underAction.sendFaceboock(url);
						} catch (UnsupportedEncodingException e) {
							e.printStackTrace();
						}
					}
				}
				if (actor instanceof RateButtonActor) {
					FootballGame.getIstance().underAction.rateApp();
				}
			}
		}
				
		return super.touchDown(screenX, screenY, pointer, button);	
	}
	
	/**
	 * A runner at x <= 40*dx ends the game: it plays the clap sound, saves the score and keeps its
	 * list index in numres for the highlight, then swaps the play actors for the results.
	 */
	private void testCollision() {//отслеживаем столкновения
		for (Iterator<Actor> iterator = enimes.iterator(); iterator.hasNext();) {
			Actor enemi = iterator.next();
			if (enemi.getX() <= 40*dx) {
				if (Settings.getinstance().isSound()) {
					clapSound.play();
				}
				state = State.END;
				numres = Settings.getinstance().addScore(scoreActor.getScore());
				score = scoreActor.getScore();
				clearPlayActors();
				setTopResultActor();					
				System.out.println("write to " + scoreActor.getScore());
				// A second runner at the edge in the same frame must not end the game again.
				return;
			}
			for (Iterator<Actor> iteratorShotr = shots.iterator(); iteratorShotr.hasNext();) {
				Actor shot = iteratorShotr.next();
				// Overlap test on centre distances: with a shot 20 wide and a runner 100 wide, a
				// hit needs their x values within 60. The shot's y is shifted down by its own
				// height before the same check on y.
				if (Math.abs(shot.getX() - enemi.getX()) <=(shot.getWidth() + enemi.getWidth())/2) {
					if ( Math.abs(shot.getY() - shot.getHeight() - enemi.getY()) <= (shot.getHeight() + enemi.getHeight())/2 ) {						
						scoreActor.addScore();
						// At every multiple of 30 points, minspeed grows by 1 and maxspeed by 0.8.
						// Their gap of 2 shrinks by 0.2 each time, so from 300 points on every
						// runner gets minspeed.
						if (scoreActor.getScore() % 30 == 0 && scoreActor.getScore() > 0) {
							minspeed += 1;
							maxspeed += 0.8f;							
						}
						((EnemiActor)enemi).setHit();
						getRoot().removeActor(shot);
						iterator.remove();
						iteratorShotr.remove();
						if (Settings.getinstance().isSound()) {
							ballSound.play();
						}
						//противник уже удален, другие выстрелы не проверяем
						break;
					}					
				}
			}		
		}
	}
	
	/**
	 * Back or Escape leaves for the main menu in either state.
	 */
	@Override
	public boolean keyDown(int keyCode) {
		if (keyCode == Keys.BACK || keyCode == Keys.ESCAPE) {//нажата кнопка назад или Escape
			FootballGame.getIstance().setScreen(new MainScreen());
		}
		return super.keyDown(keyCode);
	}	

}
