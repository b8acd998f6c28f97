package com.WelsaRix;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Sprite that simulate a Light effect.
 */

public final class Light extends Sprite{
	
	private int interval;
	private int tick = 0;
	
	/**
	 * Creates new Light effect.
	 * @param display
	 * @param x
	 * @param y
	 */
	public Light(Context display, int x, int y) {
		super(display);
		
		frameIndex = 0;
		frames = new Bitmap[5];
		frames[0] = loadBitmap(R.raw.luci_01d);
		frames[1] = loadBitmap(R.raw.luci_02d);	
		frames[2] = loadBitmap(R.raw.luci_03d);
		frames[3] = loadBitmap(R.raw.luci_04d);
		frames[4] = loadBitmap(R.raw.luci_05d);
		width = frames[0].getWidth();
    	height = frames[0].getHeight();
    	
    	active = true;
		// interval must not be zero, since update takes tick modulo it. For example, with interval
		// 4 the frame advances on ticks 4, 8, 12, 16 and 20, ending the effect.
		interval = baseInterval - 1;
		tick = 0;
		setPosX(x);
		setPosY(y);
	}
	
	/**
	 * Re-start the Light effect.
	 */
	@Override
	public final void reset() {
    	active = true;
    	// tick stays as it is. A completed run has already set it to 0.
    	frameIndex = 0;
	}
	
	/**
	 * Draw the Light effect.
	 */
	@Override
	public final void draw(Canvas canvas) {
		
		if (active) {
			canvas.drawBitmap(frames[frameIndex], posX, posY, null);
			
			// Bounds come from the frame just drawn, so they can differ between frames.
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
				
				// Plays once. Past the fifth frame it deactivates, and frameIndex is rewound for a
				// later reset.
				if (frameIndex == frames.length) {
					frameIndex = 0;
					tick = 0;
					active = false;
				}
			}
		}
	}
}
