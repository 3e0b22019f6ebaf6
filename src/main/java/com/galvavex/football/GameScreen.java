package com.galvavex.football;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;

/**
 * The play field and the results: a Word started in the given state, which takes the input.
 */
public class GameScreen implements Screen{

	Word word;

	public GameScreen(Word.State state){
		
		word = new Word(state);
		
		Gdx.input.setInputProcessor(word);
	}

	@Override
	public void render(float delta) {

		Gdx.gl.glClearColor(0, 0, 0, 0);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		word.act(delta);
		word.draw();
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void show() {

	}

	@Override
	public void hide() {

	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {
		
		word.dispose();
	}

}
