/*
 * Animates one enemy that walks leftward and, once struck, plays a death sequence and then takes
 * itself off the stage. The constructor cuts six walk frames and ten death frames from the shared
 * atlas texture held by the game's asset manager, so that texture must already be loaded. Each act
 * call either advances the walk cycle and shifts the actor left, or, after setHit, steps through
 * the death frames. draw paints whichever frame is current.
 */
package com.galvavex.football.actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.galvavex.football.FootballGame;

public class EnemiActor extends Actor{
	/**
	 * Pixels moved left per act call, not scaled by delta. It also sets the walk frame delay to
	 * 0.1/speed seconds, so the default 2 gives 0.05 s per frame.
	 */
	public float speed = 2;
	int curentFrame = 0;
	float deltacall = 0;
	
	/**
	 * True while walking. setHit clears it and nothing sets it back, so a hit enemy never walks
	 * again.
	 */
	boolean canhit = true;
	/**
	 * Cleared when the death sequence ends, after which act does only the base Actor work.
	 */
	boolean draweble = true;
	/**
	 * Delay before the next death frame: 0.07 s normally, and 2 s while frame 6 is held.
	 */
	float del_act_deth = 0.07f;
	
	private TextureRegion[] regions;
	private TextureRegion[] regions2;
	private TextureRegion curent;
	
	public EnemiActor(){
		this.regions = new TextureRegion[6];
		this.regions2 = new TextureRegion[10];
		
		this.setWidth(118);
        this.setHeight(247);
		
		regions[0] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1207,1450,119,248);
		regions[1] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1327,1450,119,248);
		regions[2] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1447,1450,119,248);
		regions[3] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1567,1450,119,248);
		regions[4] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1687,1450,119,248);
		regions[5] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1807,1450,119,248);

		
		regions2[0] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1,1699,119,247);
		regions2[1] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),121,1699,119,247);
		regions2[2] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),241,1699,119,247);
		regions2[3] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),361,1699,119,247);
		regions2[4] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),481,1699,119,247);
		regions2[5] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),601,1699,119,247);
		regions2[6] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),721,1699,119,247);
		regions2[7] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),841,1699,119,247);
		regions2[8] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),961,1699,119,247);
		regions2[9] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1081,1699,119,247);

		
		this.curent = this.regions[0];
	}
	
	/**
	 * Switches to the death sequence at its first frame. Calling it again restarts that sequence
	 * from frame 0.
	 */
	public void setHit(){
		this.canhit = false;
		this.curentFrame = 0;
		this.curent = this.regions2[0];
	}
	
	@Override
    public void draw(Batch batch, float parentAlpha) {
		// curent becomes null once the death sequence ends, so this guard skips the region draw
		// from then on.
		if(this.curent!=null){
			batch.draw(curent, this.getX(),this.getY(),
	                this.getOriginX(), this.getOriginY(),
	                this.getWidth(), this.getHeight(),
	                this.getScaleX(), this.getScaleY(),
	                this.getRotation());
		}
        super.draw(batch, parentAlpha);
    }
	
	@Override
	public void act(float delta) {
		if(this.draweble){
			this.deltacall+=delta;
			if(canhit){
				// Walk frames cycle 0 to 5, one step each time more than 0.1/speed seconds have
				// built up.
				if(this.deltacall>(0.1/speed)){
					this.deltacall = 0;
					this.curentFrame++;
					if(curentFrame>5){
						curentFrame=0;
					}
					this.curent = this.regions[curentFrame];
				}
				// Movement is per call, so speed 2 at 60 calls per second covers 120 pixels per
				// second.
				this.setX(this.getX()-this.speed);
				
			}else{
				if(this.deltacall>this.del_act_deth){
					this.deltacall = 0;
					this.curentFrame++;
					// Reaching frame 6 holds it for 2 seconds. The step to frame 7 restores the
					// 0.07 s delay.
					if(curentFrame==6)
						del_act_deth = 2;
					else del_act_deth = 0.07f;
					// After frame 9 the actor clears its frame, stops acting and detaches from its
					// stage. The whole sequence takes nine 0.07 s steps plus the 2 s hold, roughly
					// 2.63 s.
					if(curentFrame>9){
						curentFrame=0;
						this.curent = null;
						this.draweble=false;
						this.remove();
					}else this.curent = this.regions2[curentFrame];
				}
			}
		}
		super.act(delta);
	}

}
