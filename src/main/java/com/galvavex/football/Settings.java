/*
 * Keeps the sound switch and the high-score table in a lazily created singleton backed by the
 * preferences store named profile. The constructor loads stored values, or a default table of
 * eleven descending scores, and each change goes through save(), which writes sound, each score
 * under its index as key, and count.
 */
package com.galvavex.football;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.Base64Coder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;

public class Settings {
	
	public static final String file = "save.save";
	
	private   static Settings settings;
	
	GameSettign gameSettign;
	
	Preferences prefs;
	
	private Settings (){
		
		prefs = Gdx.app.getPreferences("profile");

		load();

	}
	
	

	public static synchronized Settings getinstance() {
		
		if (settings == null) settings = new Settings();
		
		return  settings;
	}
	
	
	public ArrayList<Integer> gethighscores(){
		
		if (gameSettign== null) load();
		return gameSettign.scores;
	}
	
	public void load () {
		
					
					if (gameSettign== null)	gameSettign = new GameSettign();
					
					
					if (prefs.contains("sound")) {
						gameSettign.setSound(prefs.getBoolean("sound"));
						
						// Scores are read back under keys 0 up to count-1, the layout save()
						// writes.
						int count = prefs.getInteger("count");
						for (int i = 0;i<count;i++)
						{
						gameSettign.getScores().add(prefs.getInteger(String.valueOf(i)));
						}
						
					}
					else {
						
						// No stored sound key means nothing was saved yet, so a default table from
						// 100 down to 0 is used.
						ArrayList<Integer> list = new ArrayList<Integer>();
						
						list.add(100);
						list.add(90);
						list.add(80);
						list.add(70);
						
						list.add(60);
						list.add(50);
						list.add(40);
						list.add(30);
						
						list.add(20);
						list.add(10);
						list.add(0);
						gameSettign.setScores(list);
					}
					
					
	}
	
	private static String toString( Serializable o ) throws IOException {
	    ByteArrayOutputStream baos = new ByteArrayOutputStream();
	    ObjectOutputStream oos = new ObjectOutputStream( baos );
	    oos.writeObject( o );
	    oos.close();
	    return new String( Base64Coder.encode( baos.toByteArray() ) );
	}
	
	
	public void save () {
		try{
			
			prefs.putBoolean("sound", gameSettign.isSound());
			
			for (int i = 0;i<gameSettign.getScores().size();i++)
			{
			int scl = gameSettign.getScores().get(i);
			
			prefs.putInteger(String.valueOf(i), scl);
			}
			prefs.putInteger("count", gameSettign.getScores().size());
			
			// flush() writes the preferences to storage; any exception is only printed.
			prefs.flush();
			
		}catch (Exception e){System.out.println (e);}
		
	}
	
	
	public void resetSound () {

		if (gameSettign.isSound()) gameSettign.setSound(false);
		else gameSettign.setSound(true);
		save();
		
	}
	
	public boolean isSound (){
		
		return gameSettign.isSound();
	}
	
	
	public synchronized int addScore(int score) {
	
		if (gameSettign== null) gameSettign = new GameSettign();
	
		
		
		int num = 0;

		// Scores are kept in descending order: the loop counts entries at least as high, so ties
		// rank below existing ones; with [100,90,80], both 85 and 90 insert at index 2 and return
		// 2.
		for (int sc:gameSettign.getScores()){
			
			
			if (sc>=score) num++;
			else {
				
				gameSettign.getScores().add(num,score);
				
				// Once the list passes 15 entries it is cut back to its first 14.
				if (gameSettign.getScores().size()>15) gameSettign.getScores().subList(14, gameSettign.getScores().size()).clear(); 
				save();
				// Returning right after the insert ends the loop before the changed list is
				// iterated again.
				return num;
			}
			
		}
		
		// -1 means the score beat no entry, including when the list is empty.
		return -1;
		
	
	}
	
	

}
