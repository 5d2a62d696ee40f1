/*
 * Holds one score_table row as read or written by ScoreTableServer.
 */
package com.bradelix.utils.db;

public class Score {

	private String imageId;
	private int score;
	private int frequency;
	/**
	 * Update sets this to the current epoch milliseconds as a decimal string; insert stores
	 * whatever the caller set.
	 */
	private String lastRecoTime;
	
	public int getFrequency() {
		return frequency;
	}
	public String getImageId() {
		return imageId;
	}
	public String getLastRecoTime() {
		return lastRecoTime;
	}
	public int getScore() {
		return score;
	}
	public void setFrequency(int frequency) {
		this.frequency = frequency;
	}
	public void setImageId(String imageId) {
		this.imageId = imageId;
	}
	public void setLastRecoTime(String lastRecoTime) {
		this.lastRecoTime = lastRecoTime;
	}
	public void setScore(int score) {
		this.score = score;
	}
}
