package com.galvavex.football.actors.main;

import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.galvavex.football.FootballGame;
import com.galvavex.football.Settings;

/**
 * Sound toggle from atlas_0, right of the start and top cells: region1 while sound is on, region2
 * while it is off. MainScreen copies the setting into sound after each touch.
 */
public class SoundButtonActor extends Actor {

    public boolean sound = Settings.getinstance().isSound();

    public SoundButtonActor() {
        super();
        setWidth(360);
        setHeight(250);
        region1 = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_0.png", Texture.class), 1005, 1201, 360, 250);
        region2 = new TextureRegion(FootballGame.getIstance().getManager().get("images/atlas_0.png", Texture.class), 1366, 1201, 360, 250);
    }

    private TextureRegion region1;
    private TextureRegion region2;


    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.enableBlending();
        batch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
        batch.draw(sound ? region1 : region2,     getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());

        super.draw(batch, parentAlpha);
    }

}
