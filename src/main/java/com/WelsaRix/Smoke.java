package com.WelsaRix;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Sprite that simulate a Smoke effect.
 */

public final class Smoke extends Sprite{
	
	private int interval;
	private int tick = 0;
	
	/**
	 * Creates new Smoke effect.
	 * @param display
	 * @param x
	 * @param y
	 */
	public Smoke(Context display, int x, int y) {
		super(display);
		
		frameIndex = 0;
		frames = new Bitmap[5];
		frames[0] = loadBitmap(R.raw.fumo_01d);
		frames[1] = loadBitmap(R.raw.fumo_02d);	
		frames[2] = loadBitmap(R.raw.fumo_03d);
		frames[3] = loadBitmap(R.raw.fumo_04d);
		frames[4] = loadBitmap(R.raw.fumo_05d);
		width = frames[0].getWidth();
    	height = frames[0].getHeight();
    	
    	active = true;
		// interval must not be zero, since update takes tick modulo it. For example, with interval
		// 4 the frame advances every fourth tick, and the five frames end the effect at tick 20.
		interval = baseInterval - 3;
		tick = 0;
		setPosX(x);
		setPosY(y);
	}
	
	/**
	 * Re-start the Smoke effect.
	 */
	@Override
	public final void reset() {
    	active = true;
    	// tick is not reset here. Finishing a run has already zeroed it.
    	frameIndex = 0;
	}
	
	/**
	 * Draw the Smoke effect.
	 */
	@Override
	public final void draw(Canvas canvas) {
		
		if (active) {
			canvas.drawBitmap(frames[frameIndex], posX, posY, null);
			
			// Bounds are read from the frame just drawn, so they vary with the frame.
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
				
				// Plays once. After the last frame the smoke deactivates, and frameIndex is
				// rewound for a later reset.
				if (frameIndex == frames.length) {
					frameIndex = 0;
					tick = 0;
					active = false;
				}
			}
		}
	}
}
