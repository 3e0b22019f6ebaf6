/*
 * Shows a square button that switches from one atlas_0 image to a second while the pointer
 * hit-tests over it. hit picks the image and arms the shared wait timer, act counts that timer
 * down, and draw renders whichever image hit picked last.
 */
package com.galvavex.football.actors.main;

import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.galvavex.football.FootballGame;

public class StartButtonActor extends Actor {

    /**
     * Seconds the pressed image must still stay shown; above zero means held, zero or below means
     * it may revert.
     */
    float wait = 0;

    public StartButtonActor() {
        super();
        setWidth(250);
        setHeight(250);
        region1 = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_0.png", Texture.class), 1, 1201, 249, 249);
        region2 = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_0.png", Texture.class), 252, 1201, 249, 249);

        curent = region1;
    }

    private TextureRegion region1;
    private TextureRegion region2;
    private TextureRegion curent;


    @Override
    public void draw(Batch batch, float parentAlpha) {


        batch.enableBlending();
        batch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
        // The 249-pixel region is stretched to the 250-unit actor size.
        batch.draw(curent,     getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());

        super.draw(batch, parentAlpha);
    }

    @Override
    public void act(float delta) {
        if (wait > 0) wait -= delta;
        super.act(delta);
    }

    @Override
    public Actor hit(float x, float y, boolean touchable) {
        Actor act = super.hit(x, y, touchable);

        // A miss restores the first image only after wait has run out, so any hit keeps the second
        // image for at least 0.1 s.
        if (act == null && !(wait>0)){
            curent = region1;
        }else {
            curent = region2;
            // Rearmed only once expired, so repeated hits let the timer run down from 0.1 instead
            // of restarting it on every call.
            if (wait <= 0) wait = 0.1f;
        }

        return act;
    }



}
