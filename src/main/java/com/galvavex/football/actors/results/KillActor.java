/*
 * Plays a looping 13-frame animation cut from atlas_3, shown as a 200 by 247 actor. The
 * constructor slices all frames, act advances the frame index on a fixed time step and updates the
 * current region, and draw renders that region at the actor's position, origin, scale and
 * rotation.
 */
package com.galvavex.football.actors.results;

import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.galvavex.football.FootballGame;

public class KillActor extends Actor {
    /**
     * Index into regions of the frame now shown, kept within 0 to 12.
     */
    int curentFrame = 0;
    /**
     * Seconds accumulated since the last frame change.
     */
    float deltacall = 0;
    private TextureRegion[] regions;
    private TextureRegion curent;

    public KillActor() {
        super();
        regions = new TextureRegion[13];
        setWidth(200);
        setHeight(247);
        // Frames 0 to 9 run along the top row at a 201-pixel stride (200 wide plus a 1-pixel gap);
        // frames 10 to 12 start a second row at y 250.
        regions[0] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_3.png", Texture.class), 1, 1,  200, 247);
        regions[1] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_3.png", Texture.class), 202, 1,  200, 247);
        regions[2] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_3.png", Texture.class), 403, 1,  200, 247);
        regions[3] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_3.png", Texture.class), 604, 1,  200, 247);
        regions[4] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_3.png", Texture.class), 805, 1,  200, 247);
        regions[5] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_3.png", Texture.class), 1006, 1,  200, 247);
        regions[6] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_3.png", Texture.class), 1207, 1,  200, 247);
        regions[7] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_3.png", Texture.class), 1408,1,  200, 247);
        regions[8] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_3.png", Texture.class), 1609, 1,  200, 247);
        regions[9] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_3.png", Texture.class), 1810, 1,  200, 247);
        regions[10] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_3.png", Texture.class), 1, 250,  200, 247);
        regions[11] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_3.png", Texture.class), 202, 250,  200, 247);
        regions[12] = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_3.png", Texture.class), 403, 250,  200, 247);
        curent = regions[0];
    }



    @Override
    public void draw(Batch batch, float parentAlpha) {


        batch.enableBlending();
        batch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
        batch.draw(curent,     getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());

        super.draw(batch, parentAlpha);
    }

    @Override
    public void act(float delta) {
        deltacall += delta;
        // At most one frame advances per act call; at 60 fps a delta of about 0.0167 passes 0.02
        // on every second call, so the full 13-frame loop takes about 26 calls, roughly 0.43 s.
        if (deltacall > 0.02f){
            // Resetting to zero instead of subtracting 0.02 drops the leftover time, so playback
            // speed depends on the frame rate.
            deltacall = 0;
            curentFrame++;
            // Wraps after the last frame so the animation loops back to frame 0.
            if (curentFrame > 12) curentFrame = 0;
            curent = regions[curentFrame];
        }

        super.act(delta);
    }

}
