package com.WelsaRix;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Sprite that simulate a Geyser effect.
 */

public final class Geyser extends Sprite{
	
	private int interval;
	private int tick = 0;
	
	/**
	 * Creates new Geyser effect.
	 * @param display
	 * @param x
	 * @param y
	 */
	public Geyser(Context display, int x, int y) {
		super(display);
		
		frameIndex = 0;
		frames = new Bitmap[4];
		frames[0] = loadBitmap(R.raw.geiser_01d);
		frames[1] = loadBitmap(R.raw.geiser_02d);	
		frames[2] = loadBitmap(R.raw.geiser_03d);
		frames[3] = loadBitmap(R.raw.geiser_04d);
		width = frames[0].getWidth();
    	height = frames[0].getHeight();
    	
    	active = true;
		// interval must not be zero, since update takes tick modulo it. For example, with interval
		// 3 the four frames end the effect at tick 12.
		interval = baseInterval - 5;
		tick = 0;
		setPosX(x);
		setPosY(y);
	}
	
	/**
	 * Re-start the Geyser effect.
	 */
	@Override
	public final void reset() {
    	active = true;
    	// tick is kept. The end of the last run already set it to 0.
    	frameIndex = 0;
	}
	
	/**
	 * Draw the Geyser effect.
	 */
	@Override
	public final void draw(Canvas canvas) {
		
		if (active) {
			canvas.drawBitmap(frames[frameIndex], posX, posY, null);
			
			// Width and height follow the frame just drawn.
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
				
				// Plays once. After the fourth frame the geyser deactivates, and frameIndex
				// returns to 0 for a later reset.
				if (frameIndex == frames.length) {
					frameIndex = 0;
					tick = 0;
					active = false;
				}
			}
		}
	}
}
