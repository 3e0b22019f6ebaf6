/*
 * Draws a 169 x 169 button from a fixed region of atlas_3 with source-alpha blending; it has no
 * listener of its own, so the screen that places it reacts to touches on its bounds.
 */
package com.galvavex.football.actors.results;

import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.galvavex.football.FootballGame;

/**
 * Facebook share button from atlas_3, used on the menu and the results. MainScreen puts the two
 * share buttons 169 apart.
 */
public class FBButtonActor extends Actor {
    private TextureRegion curent;

    public FBButtonActor() {
        super();
        setWidth(169);
        setHeight(169);
        // The region matches the actor's size, so at scale 1 it draws unstretched; atlas_3 must be
        // loaded before construction.
        curent = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_3.png", Texture.class), 754, 498, 169, 169);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.enableBlending();
        batch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
        batch.draw(curent,     getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());

        super.draw(batch, parentAlpha);
    }

}
