package com.WelsaRix;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Sprite that simulate a bombetta esplosion effect.
 */

public final class Petrol extends Sprite{
	
	private int interval;
	private int tick = 0;
	
	/**
	 * Creates new petrol effect.
	 * @param display
	 * @param x
	 * @param y
	 */
	public Petrol(Context display, int x, int y) {
		super(display);
		
		frameIndex = 0;
		frames = new Bitmap[5];
		frames[0] = loadBitmap(R.raw.petrol_01);
		frames[1] = loadBitmap(R.raw.petrol_02);	
		frames[2] = loadBitmap(R.raw.petrol_03);
		frames[3] = loadBitmap(R.raw.petrol_04);
		frames[4] = loadBitmap(R.raw.petrol_05);
		width = frames[0].getWidth();
    	height = frames[0].getHeight();
    	
    	active = true;
		// interval must not be zero, since update takes tick modulo it. For example, with interval
		// 2 the frame advances every second tick, and the five frames end the effect at tick 10.
		interval = baseInterval - 7;
		tick = 0;
		setPosX(x);
		setPosY(y);
	}
	
	/**
	 * Re-start the petrol effect.
	 */
	@Override
	public final void reset() {
    	active = true;
    	// tick is kept. It was already zeroed when the last run ended.
    	frameIndex = 0;
	}
	
	/**
	 * Draw the petrol effect.
	 */
	@Override
	public final void draw(Canvas canvas) {
		
		if (active) {
			canvas.drawBitmap(frames[frameIndex], posX, posY, null);
			
			// width and height track the frame just drawn, not the first frame.
			width = frames[frameIndex].getWidth();
			height = frames[frameIndex].getHeight();
		}
	}
	
	/**
	 * @return true if this effect is active
	 */
	@Override
	public final boolean isActive(){
		return active;
	}
	
	/**
	 * @return true if animation is looping
	 */
	@Override
	public final boolean isLooping() {
		return false;
	}
	
	/**
     * Advance the animation frame; the effect stops after the last frame.
     */
	@Override
	public final void update() {
		if (active){
			tick = tick + 1;
			
			if (tick % interval == 0) {					
				frameIndex = frameIndex + 1;
				
				// Plays once. After the last frame it deactivates, and frameIndex returns to 0 for
				// a later reset.
				if (frameIndex == frames.length) {
					frameIndex = 0;
					tick = 0;
					active = false;
				}
			}
		}
	}
}
