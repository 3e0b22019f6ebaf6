/*
 * Checks the default high-score table and sound flag, and how addScore ranks, refuses and trims,
 * with each test on a fresh preference file.
 */
package com.galvavex.football;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

/**
 * The high-score table's rules that the game over and the results rest on.
 */
public class SettingsTest extends HeadlessGameTest {

	@Test
	public void withNothingSavedTheTableIsTheDefaultAndSoundIsOn() {
		assertEquals(Arrays.asList(100, 90, 80, 70, 60, 50, 40, 30, 20, 10, 0), Settings.getinstance().gethighscores());
		assertTrue(Settings.getinstance().isSound());
	}

	@Test
	public void addScoreRanksAfterEqualsRefusesTheLowestAndTrims() {
		Settings settings = Settings.getinstance();
		// A 90 ranks after the existing 90, at index 2; a 0 ties the lowest entry and gets -1,
		// leaving 12 entries.
		assertEquals(2, settings.addScore(90));
		assertEquals(Arrays.asList(100, 90, 90, 80), settings.gethighscores().subList(0, 4));
		assertEquals(-1, settings.addScore(0));
		assertEquals(12, settings.gethighscores().size());
		for (int i = 0; i < 3; i++) settings.addScore(55);
		assertEquals(15, settings.gethighscores().size());
		// A fourth 55 goes after three equal ones, at index 9; the 16 entries then shrink to 14,
		// ending with 20.
		assertEquals(9, settings.addScore(55));
		assertEquals(14, settings.gethighscores().size());
		assertEquals(Integer.valueOf(20), settings.gethighscores().get(13));
	}

}
