/*
 * Renders an integer score with digit glyphs taken from an atlas_2 column next to the one used by
 * the other score actor. Callers adjust the value with setScore or addScore and read it with
 * getScore, while draw breaks it into decimal digits each frame and lays them out right-aligned in
 * fixed slots.
 */
package com.galvavex.football.actors.results;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.galvavex.football.FootballGame;

public class WTopScoreActor extends Actor {
     private int score = 0;
     /**
      * regions[d] holds the glyph for digit d; they sit in one column at a 56-pixel stride, 55
      * tall plus a 1-pixel gap.
      */
     private TextureRegion[] regions = new TextureRegion[10];

    public WTopScoreActor() {
        super();
        setWidth(42);
        setHeight(55);
        regions[0] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1964, 1,  42, 55);
        regions[1] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1964, 57,  42, 55);
        regions[2] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1964, 113, 42, 55);
        regions[3] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1964, 169,  42, 55);
        regions[4] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1964, 225,  42, 55);
        regions[5] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1964, 281,  42, 55);
        regions[6] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1964, 337,  42, 55);
        regions[7] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1964, 393,  42, 55);
        regions[8] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1964, 449,  42, 55);
        regions[9] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1964, 505,  42, 55);

    }

     public int getScore() {
          return score;
     }

     public void addScore(){
          score++;
     }

     public void setScore(int score) {
          this.score = score;
     }

     @Override
    public void draw(Batch batch, float parentAlpha) {
          batch.enableBlending();
          // Any score of zero or below bypasses the loop and draws just one 0 glyph in the else
          // branch.
          if (score > 0) {
          int tmp = score;

          // digits are drawn right to left
          int poz = 0;
          while (tmp > 0){
               int digit = tmp % 10;
               tmp = tmp / 10;
               TextureRegion region = regions[digit];
               float x = getX();
               // The offset (4 + width) * (4 - poz) = 46 * (4 - poz) puts the units digit at x +
               // 184 and steps 46 left per digit; for 42 the 2 lands at x + 184 and the 4 at x +
               // 138, both 220 (four glyph heights) below y.
               batch.draw(region,     (4 + getWidth()) * (4-poz) + x, getY() - getHeight()*4, getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
               poz++;
          }}else {
               TextureRegion region = regions[0];
               float x = getX();
               // Reuses the units-digit slot so a lone 0 aligns with the rightmost digit of other
               // scores.
               batch.draw(region,    (4 + getWidth()) * 4 + x, getY() - getHeight()*4, getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
          }
          super.draw(batch, parentAlpha);
    }
}
