package com.WelsaRix;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Sprite that simulate a small Lightning effect.
 */

public final class LightningSmall extends Sprite{
	
	private int interval;
	private int tick = 0;
	
	/**
	 * Creates new Lightning effect.
	 * @param display
	 * @param x
	 * @param y
	 */
	public LightningSmall(Context display, int x, int y) {
		super(display);
		
		frameIndex = 0;
		frames = new Bitmap[6];
		frames[0] = loadBitmap(R.raw.fulmine_01s);
		frames[1] = loadBitmap(R.raw.fulmine_02s);	
		frames[2] = loadBitmap(R.raw.fulmine_03s);
		frames[3] = loadBitmap(R.raw.fulmine_04s);
		frames[4] = loadBitmap(R.raw.fulmine_05s);
		frames[5] = loadBitmap(R.raw.fulmine_06s);
		width = frames[0].getWidth();
    	height = frames[0].getHeight();
    	
    	active = true;
		// interval must not be zero, since update takes tick modulo it. For example, with interval
		// 2 the six frames end the effect at tick 12.
		interval = baseInterval - 1;
		tick = 0;
		setPosX(x);
		setPosY(y);
	}
	
	/**
	 * Re-start the Lightning effect.
	 */
	@Override
	public final void reset() {
    	active = true;
    	// tick is left alone. It was set to 0 when the previous run completed.
    	frameIndex = 0;
	}
	
	/**
	 * Draw the Lightning effect.
	 */
	@Override
	public final void draw(Canvas canvas) {
		
		if (active) {
			canvas.drawBitmap(frames[frameIndex], posX, posY, null);
			
			// Width and height follow the frame just drawn, so the bounds can change per frame.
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
				
				// Plays once. After the sixth frame it deactivates, and frameIndex returns to 0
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
