/*
 * Moves one projectile sprite in a straight line, a fixed number of pixels per call, while it
 * cycles a 25-frame animation. The constructor cuts the frames from the shared atlas texture held
 * by the game's asset manager, which must already be loaded. toPoint sets the heading and rotation
 * from the actor's current position, so it should be called after that position is set. act then
 * advances along that heading on every call, and draw paints the current frame rotated to match.
 */
package com.galvavex.football.actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.galvavex.football.FootballGame;

public class ShortActor extends Actor{
	/**
	 * Heading in radians from atan2. It stays 0 until toPoint runs, which sends the actor straight
	 * to the right.
	 */
	double angle;
	/**
	 * Pixels moved per act call along the heading. It is also the divisor of the frame delay.
	 */
	float speed = 6f;
	int curentFrame = 0;
	float deltacall = 0;
	
	private TextureRegion[] regions;
	private TextureRegion curent;
		
	public ShortActor(){
		// Frames are indexed directly by curentFrame, which runs from 0 to 24.
		this.regions = new TextureRegion[25];
		
		this.setWidth(100);
        this.setHeight(57);
		
		regions[0] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1201,1699,100,57);
		regions[1] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1302,1699,100,57);
		regions[2] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1403,1699,100,57);
		regions[3] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1504,1699,100,57);
		regions[4] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1605,1699,100,57);
		regions[5] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1706,1699,100,57);
		regions[6] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1807,1699,100,57);
		regions[7] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1908,1699,100,57);
		regions[8] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1201,1757,100,57);
		regions[9] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1302,1757,100,57);
		regions[10] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1403,1757,100,57);
		regions[11] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1504,1757,100,57);
		regions[12] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1605,1757,100,57);
		regions[13] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1706,1757,100,57);
		regions[14] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1807,1757,100,57);
		regions[15] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1908,1757,100,57);
		regions[16] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1201,1815,100,57);
		regions[17] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1302,1815,100,57);
		regions[18] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1403,1815,100,57);
		regions[19] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1504,1815,100,57);
		regions[20] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1605,1815,100,57);
		regions[21] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1706,1815,100,57);
		regions[22] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1807,1815,100,57);
		regions[23] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1908,1815,100,57);
		regions[24] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1201,1873,100,57);
			
		this.curent = this.regions[0];
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		// The sprite turns about its origin by the rotation that toPoint set.
		batch.draw(regions[curentFrame], this.getX(),this.getY(),
                this.getOriginX(), this.getOriginY(),
                this.getWidth(), this.getHeight(),
                this.getScaleX(), this.getScaleY(),
                this.getRotation());        
		super.draw(batch, parentAlpha);
	}
	
	/**
	 * Only the heading is stored, not the target, so the actor passes (x, y) and keeps going.
	 */
	public void toPoint(float x, float y){
		// The heading points at (x, y), to the left as well as to the right. For example, from
		// (0,0) toward (100,50) this gives about 26.57 degrees.
		angle = Math.atan2(y-this.getY(), x-this.getX());
		// The sprite is turned to the heading, so it matches the direction of travel.
		this.setRotation( (float) Math.toDegrees(angle) );
	}
	
	@Override
	public void act(float delta) {
		this.deltacall+=delta;
		// The delay is 0.05/6, about 0.0083 s, and only one frame is added per call. With a 1/60 s
		// delta the animation therefore moves one frame on every call.
		if(this.deltacall>(0.05/speed)){
			this.deltacall = 0;
			this.curentFrame++;
			// Wraps after 24 so the index stays inside the 25-entry array.
			if(curentFrame>24){
				curentFrame=0;
			}
		}
		
		// Each call moves speed pixels along the heading, whatever the delta. At about 26.57
		// degrees that is roughly 5.37 in x and 2.68 in y.
		this.setX((float) (this.getX()+speed*(Math.cos(angle))));
		this.setY((float) (this.getY()+speed*(Math.sin(angle))));


		// The base act runs any attached actions after the move.
		super.act(delta);
	}

}
