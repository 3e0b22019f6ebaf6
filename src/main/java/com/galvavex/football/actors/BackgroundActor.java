/*
 * Draws the game field as one fixed 1920 x 1200 region of atlas_2, placed by the actor's own
 * position, origin, size, scale and rotation.
 */
package com.galvavex.football.actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.galvavex.football.FootballGame;

/**
 * Field behind the game and the results: the top-left 1920 x 1200 of atlas_2.
 */
public class BackgroundActor extends Actor{
	private TextureRegion curent;
	
	public BackgroundActor(){
		this.setWidth(1920);
		this.setHeight(1200);
		
		// The region is cut once here, so atlas_2 must already be loaded in the manager when the
		// actor is built, since AssetManager.get fails otherwise.
		this.curent = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),0,0,1920,1200);
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		batch.draw(curent, this.getX(),this.getY(),
				this.getOriginX(), this.getOriginY(),
				this.getWidth(), this.getHeight(),
				this.getScaleX(), this.getScaleY(),
				this.getRotation());
		super.draw(batch, parentAlpha);
	}

}
