package com.WelsaRix;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Sprite that simulate a dark Lightning effect.
 */

public final class LightningDark extends Sprite{
	
	private int interval;
	private int tick = 0;
	
	/**
	 * Creates new LightningDark effect.
	 * @param display
	 * @param x
	 * @param y
	 */
	public LightningDark(Context display, int x, int y) {
		super(display);
		
		frameIndex = 0;
		frames = new Bitmap[6];
		frames[0] = loadBitmap(R.raw.fulmine_01d);
		frames[1] = loadBitmap(R.raw.fulmine_02d);	
		frames[2] = loadBitmap(R.raw.fulmine_03d);
		frames[3] = loadBitmap(R.raw.fulmine_04d);
		frames[4] = loadBitmap(R.raw.fulmine_05d);
		frames[5] = loadBitmap(R.raw.fulmine_06d);
		width = frames[0].getWidth();
    	height = frames[0].getHeight();
    	
    	active = true;
		// interval must not be zero, since update takes tick modulo it. For example, with interval
		// 3 the frame advances every third tick, and the six frames end the effect at tick 18.
		interval = baseInterval - 1;
		tick = 0;
		setPosX(x);
		setPosY(y);
	}
	
	/**
	 * Re-start the LightningDark effect.
	 */
	@Override
	public final void reset() {
    	active = true;
    	// tick is not cleared. A finished run has already brought it back to 0.
    	frameIndex = 0;
	}
	
	/**
	 * Draw the LightningDark effect.
	 */
	@Override
	public final void draw(Canvas canvas) {
		
		if (active) {
			canvas.drawBitmap(frames[frameIndex], posX, posY, null);
			
			// Bounds come from the frame just drawn rather than the first frame.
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
				
				// Plays once. Past the sixth frame it deactivates, and frameIndex goes back to 0
				// for a later reset.
				if (frameIndex == frames.length) {
					frameIndex = 0;
					tick = 0;
					active = false;
				}
			}
		}
	}
}
