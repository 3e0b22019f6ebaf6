/*
 * Draws the menu background as one fixed 1920 x 1200 region of atlas_0 with alpha blending, at the
 * actor's position, origin, size, scale and rotation.
 */
package com.galvavex.football.actors.main;

import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.galvavex.football.FootballGame;

/**
 * Menu background: the top-left 1920 x 1200 of atlas_0, which MainScreen spins in.
 */
public class MainBackgroundActor extends Actor {
    private TextureRegion curent;

    public MainBackgroundActor() {
        super();
        setWidth(1920);
        setHeight(1200);
        // Cut once from atlas_0, which must be loaded before the actor is built.
        curent = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_0.png", Texture.class), 0, 0, 1920, 1200);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Source-alpha blending lets transparent pixels of the region show what lies behind, and
        // the batch keeps this mode for later draws.
        batch.enableBlending();
        batch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
        batch.draw(curent,     getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());

        super.draw(batch, parentAlpha);
    }

}
