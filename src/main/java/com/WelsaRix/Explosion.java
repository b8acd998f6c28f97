package com.WelsaRix;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Sprite that simulate an explosion effect.
 */

public final class Explosion extends Sprite{
	
	private int interval;
	private int tick = 0;
	
	/**
	 * Creates new explosion effect.
	 * @param display
	 * @param x
	 * @param y
	 */
	public Explosion(Context display, int x, int y) {
		super(display);
		
		frameIndex = 0;
		frames = new Bitmap[5];
		frames[0] = loadBitmap(R.raw.explosion01);
		frames[1] = loadBitmap(R.raw.explosion02);	
		frames[2] = loadBitmap(R.raw.explosion03);
		frames[3] = loadBitmap(R.raw.explosion04);
		frames[4] = loadBitmap(R.raw.explosion05);
		width = frames[0].getWidth();
    	height = frames[0].getHeight();
    	
    	active = true;
		// interval must not be zero, since update takes tick modulo it. For example, with interval
		// 3 the frame advances on ticks 3, 6, 9, 12 and 15, and the fifth step ends the effect.
		interval = baseInterval - 6;
		tick = 0;
		setPosX(x);
		setPosY(y);
	}
	
	/**
	 * Re-start the explosion effect.
	 */
	@Override
	public final void reset() {
    	active = true;
    	// tick is not cleared here. A finished run has already set it back to 0.
    	frameIndex = 0;
	}
	
	/**
	 * Draw the explosion effect.
	 */
	@Override
	public final void draw(Canvas canvas) {
		
		if (active) {
			canvas.drawBitmap(frames[frameIndex], posX, posY, null);
			
			// Bounds follow the frame just drawn, so width and height can change during the
			// effect.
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
				
				// Plays once. The effect deactivates instead of looping, and frameIndex goes back
				// to 0 so a reset starts in range.
				if (frameIndex == frames.length) {
					frameIndex = 0;
					tick = 0;
					active = false;
				}
			}
		}
	}
}
