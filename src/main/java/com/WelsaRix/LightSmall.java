package com.WelsaRix;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Sprite that simulate a small Light effect.
 */

public final class LightSmall extends Sprite{
	
	private int interval;
	private int tick = 0;
	
	/**
	 * Creates new LightSmall effect.
	 * @param display
	 * @param x
	 * @param y
	 */
	public LightSmall(Context display, int x, int y) {
		super(display);
		
		frameIndex = 0;
		frames = new Bitmap[5];
		frames[0] = loadBitmap(R.raw.luci_01s);
		frames[1] = loadBitmap(R.raw.luci_02s);	
		frames[2] = loadBitmap(R.raw.luci_03s);
		frames[3] = loadBitmap(R.raw.luci_04s);
		frames[4] = loadBitmap(R.raw.luci_05s);
		width = frames[0].getWidth();
    	height = frames[0].getHeight();
    	
    	active = true;
		// interval must not be zero, since update takes tick modulo it. For example, with interval
		// 2 the frame changes every second tick, so the five frames end the effect at tick 10.
		interval = baseInterval - 1;
		tick = 0;
		setPosX(x);
		setPosY(y);
	}
	
	/**
	 * Re-start the LightSmall effect.
	 */
	@Override
	public final void reset() {
    	active = true;
    	// tick is not reset here. The end of the previous run already zeroed it.
    	frameIndex = 0;
	}
	
	/**
	 * Draw the LightSmall effect.
	 */
	@Override
	public final void draw(Canvas canvas) {
		
		if (active) {
			canvas.drawBitmap(frames[frameIndex], posX, posY, null);
			
			// Width and height are taken from the frame just drawn, not fixed at the first one.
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
				
				if (frameIndex == frames.length) {
					// Plays once. After the fifth frame it deactivates, and frameIndex goes back
					// to 0 for a later reset.
					frameIndex = 0;
					tick = 0;
					active = false;
				}
			}
		}
	}
}
