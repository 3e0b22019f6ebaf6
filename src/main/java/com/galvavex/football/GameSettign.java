package com.galvavex.football;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * What Settings keeps: the high-score table and the sound flag. A new one has an empty table and
 * the sound on.
 */
public class GameSettign implements Serializable {

	ArrayList<Integer> scores = new ArrayList<Integer>();
	
	boolean sound = true;
	
	public ArrayList<Integer> getScores() {
		return scores;
	}

	public void setScores(ArrayList<Integer> scores) {
		this.scores = scores;
	}

	public boolean isSound() {
		return sound;
	}

	public void setSound(boolean sound) {
		this.sound = sound;
	}

}
