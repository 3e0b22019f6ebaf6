/*
 * Draws an integer score as a row of digit glyphs cut from one column of atlas_2. The score is
 * changed through setScore or addScore and read by getScore; draw recomputes the decimal digits on
 * every frame and places each glyph in a fixed, right-aligned slot.
 */
package com.galvavex.football.actors.results;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.galvavex.football.FootballGame;

public class TopScoreActor extends Actor {
     private int score = 0;
     /**
      * Glyph for digit d is regions[d]; the glyphs are stacked in a column at a 55-pixel stride,
      * 54 tall plus a 1-pixel gap.
      */
     private TextureRegion[] regions = new TextureRegion[10];

    public TopScoreActor() {
        super();
        setWidth(42);
        setHeight(54);
        regions[0] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1921, 1,  42, 54);
        regions[1] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1921, 56,  42, 54);
        regions[2] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1921, 111, 42, 54);
        regions[3] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1921, 166,  42, 54);
        regions[4] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1921, 221,  42, 54);
        regions[5] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1921, 276,  42, 54);
        regions[6] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1921, 331,  42, 54);
        regions[7] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1921, 386,  42, 54);
        regions[8] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1921, 441,  42, 54);
        regions[9] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_2.png", Texture.class),1921, 496,  42, 54);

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
          // A zero or negative score skips the digit loop and falls to the branch that draws a
          // single 0.
          if (score > 0) {
          int tmp = score;

          // digits are drawn right to left
          int poz = 0;
          while (tmp > 0){
               int digit = tmp % 10;
               tmp = tmp / 10;
               TextureRegion region = regions[digit];
               float x = getX();
               // Slot poz lies (4 + width) * (4 - poz) = 46 * (4 - poz) right of x, so the units
               // digit sits at x + 184 and each higher digit 46 further left; score 307 draws 7 at
               // x + 184, 0 at x + 138 and 3 at x + 92, all four glyph heights (216) below y.
               batch.draw(region,     (4 + getWidth()) * (4-poz) + x, getY() - getHeight()*4, getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
               poz++;
          }}else {
               TextureRegion region = regions[0];
               float x = getX();
               // Uses the same units slot as poz 0, so a zero score lines up with the last digit
               // of nonzero scores.
               batch.draw(region,    (4 + getWidth()) * 4 + x, getY() - getHeight()*4, getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
          }
          super.draw(batch, parentAlpha);
    }
}
