/*
 * Draws a 250 x 250 button from a fixed region of atlas_3 with source-alpha blending; touches are
 * handled by the screen that adds it, not here.
 */
package com.galvavex.football.actors.results;

import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.galvavex.football.FootballGame;

/**
 * Results button that asks the platform to rate the game, beside the replay button on atlas_3.
 */
public class RateButtonActor extends Actor {
    private TextureRegion curent;

    public RateButtonActor() {
        super();
        setWidth(250);
        setHeight(250);
        // Third cell of the row at y 498: 252 + 250 + 1 = 503; atlas_3 must already be loaded.
        curent = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_3.png", Texture.class), 503, 498, 250, 250);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.enableBlending();
        batch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
        batch.draw(curent,     getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());

        super.draw(batch, parentAlpha);
    }

}
