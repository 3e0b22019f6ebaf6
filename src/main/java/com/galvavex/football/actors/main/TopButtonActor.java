/*
 * Shows a square button that swaps between two adjacent atlas_0 images depending on pointer hits.
 * hit decides which image is current and starts the wait timer, act decrements the timer each
 * frame, and draw paints the chosen image with alpha blending.
 */
package com.galvavex.football.actors.main;

import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.galvavex.football.FootballGame;

public class TopButtonActor extends Actor {

    /**
     * Remaining hold time in seconds for the pressed image; positive values block the switch back
     * to the idle image.
     */
    float wait = 0;

    public TopButtonActor() {
        super();
        setWidth(249);
        setHeight(249);
        region1 = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_0.png", Texture.class), 504, 1201, 249, 249);
        region2 = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_0.png", Texture.class), 754, 1201, 249, 249);

        curent = region1;
    }

    private TextureRegion region1;
    private TextureRegion region2;
    private TextureRegion curent;


    @Override
    public void draw(Batch batch, float parentAlpha) {


        batch.enableBlending();
        batch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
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

        // Reverting needs both no hit and an expired timer, which holds the pressed look for 0.1 s
        // after the pointer leaves.
        if (act == null && !(wait>0)){
            curent = region1;
        }else {
            curent = region2;
            // Set only when not already counting, so an ongoing hover cycles the timer rather than
            // pinning it at 0.1.
            if (wait <= 0) wait = 0.1f;
        }

        return act;
    }




}
