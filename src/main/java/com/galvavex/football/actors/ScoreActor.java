/*
 * Shows a score as a row of digit sprites cut from the shared atlas texture, which the game's
 * asset manager must already hold. The score changes through addScore or setScore and is read
 * through getScore. Each draw splits it into decimal digits and paints them from right to left.
 */
package com.galvavex.football.actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.galvavex.football.FootballGame;

public class ScoreActor extends Actor{
	/**
	 * Any value of zero or below is shown as a single 0.
	 */
	private int score = 0;

	private TextureRegion[] regions;

	public ScoreActor(){
		// The index equals the digit value, so regions[7] is the sprite for 7.
		this.regions = new TextureRegion[10];
		this.setWidth(42);
        this.setHeight(54);
		
		regions[0] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1921,1,42,54);
		regions[1] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1921,57,42,54);
		regions[2] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1921,113,42,54);
		regions[3] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1921,169,42,54);
		regions[4] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1921,225,42,54);
		regions[5] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1921,281,42,54);
		regions[6] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1921,337,42,54);
		regions[7] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1921,393,42,54);
		regions[8] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1921,449,42,54);
		regions[9] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1921,505,42,54);
	}
	
	public int getScore() {
		return score;
	}

	public void addScore(){
		this.score+=1;
	}
	
	public void setScore(int score) {
		this.score = score;
	}


	@Override
	public void draw(Batch batch, float parentAlpha) {
		batch.enableBlending();
		// A score of zero or less takes the else branch and shows one 0 in the rightmost slot.
		if(this.score>0){
			int tmp = this.score;
			int poz=0;
			// draw digits right to left, least significant first
			while(tmp>0){
				int digit = tmp%10;
				tmp/=10;
				// The slot x is (4-poz)×(42+4), so for a score of 37 the 7 sits at x = 184 and the
				// 3 at x = 138. The x position ignores getX, and y sits four heights (216 px)
				// below getY. A sixth digit would land at x = -46.
				batch.draw(regions[digit], (4-poz)*(this.getWidth()+4),this.getY()-4*this.getHeight(),
						this.getOriginX(), this.getOriginY(),
						this.getWidth(), this.getHeight(),
						this.getScaleX(), this.getScaleY(),
						this.getRotation());
				poz++;
			}
		}else
			batch.draw(regions[0], (4)*(this.getWidth()+4),this.getY()-4*this.getHeight(),
					this.getOriginX(), this.getOriginY(),
					this.getWidth(), this.getHeight(),
					this.getScaleX(), this.getScaleY(),
					this.getRotation());
		super.draw(batch, parentAlpha);
	}


}
