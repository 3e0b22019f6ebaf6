/*
 * Plays a one-shot firing animation for a gun sprite whenever hit is set from outside, then
 * returns to the resting frame. The constructor cuts sixteen frames from the shared atlas texture
 * held by the game's asset manager, so that texture must already be loaded. act steps through the
 * frames while hit is true, raises canDrSh during the late frames and clears both flags at the
 * end. draw always paints the current frame with alpha blending.
 */
package com.galvavex.football.actors;

import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.galvavex.football.FootballGame;

public class GunActor extends Actor {
	float pause;
	boolean canHit;
	int curentFrame = 0;
	float deltacall = 0;
	/**
	 * Set true during frames 10 to 14 of a firing cycle and cleared when the cycle ends.
	 */
	public boolean canDrSh = false;
	/**
	 * Setting it true starts a firing cycle. act clears it after frame 14.
	 */
	public boolean hit = false;

	private TextureRegion[] regions;

	private TextureRegion curent;
	private TextureRegion wait;

	public GunActor(){
		this.regions = new TextureRegion[16];
		

		this.setWidth(200);
		this.setHeight(247);

		regions[0] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1,1202,200,247);
		regions[1] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),202,1202,200,247);
		regions[2] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),403,1202,200,247);
		regions[3] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),604,1202,200,247);
		regions[4] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),805,1202,200,247);
		regions[5] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1006,1202,200,247);
		regions[6] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1207,1202,200,247);
		regions[7] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1408,1202,200,247);
		regions[8] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1609,1202,200,247);
		regions[9] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1810,1202,200,247);
		regions[10] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1,1450,200,247);
		regions[11] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),202,1450,200,247);
		regions[12] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),403,1450,200,247);
		regions[13] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),604,1450,200,247);
		regions[14] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),805,1450,200,247);
		regions[15] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1006,1450,200,247);


		this.curent = this.regions[0];
		this.wait = this.regions[0];
	}
	
	/**
	 * Vertical middle of the sprite. For example, y = 100 gives 100 + 247/2 = 223.5.
	 */
	public float getCenterY(){
		return this.getY()+this.getHeight()/2;
	}
	
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		// Standard alpha blending lets transparent pixels of the frame show what lies behind. The
		// blend function stays set on the shared batch for whatever draws after this actor.
		batch.enableBlending();
	    batch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
		batch.draw(curent, this.getX(),this.getY(),
				this.getOriginX(), this.getOriginY(),
				this.getWidth(), this.getHeight(),
				this.getScaleX(), this.getScaleY(),
				this.getRotation());
		super.draw(batch, parentAlpha);
	}
	
	@Override
	public void act(float delta) {
		// Time keeps building up while idle, so the first step after hit is set comes on the very
		// next call.
		this.deltacall+=delta;
		// Each step needs more than 0.03 s, so one cycle of 15 steps lasts at least 0.45 s.
		if(this.deltacall>(0.03)&&hit){
			this.deltacall = 0;
			this.curentFrame++;
			// Past frame 14 the cycle ends: it goes back to frame 0, the rest pose, and both flags
			// are cleared before the frame is chosen.
			if(curentFrame>14){
				curentFrame=0;
				hit = false;
				canDrSh = false;
			}
			// This check comes after the reset, so frame 0 never sets canDrSh.
			if(curentFrame>9){
				canDrSh = true;
			}
			this.curent = this.regions[curentFrame];
		}
		super.act(delta);
	}

}
