package com.WelsaRix;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Sprite that simulate a PongBall effect.
 */

public final class PongBall extends Sprite{
	
	private int interval;
	private int tick = 0;
	
	/**
	 * Creates new PongBall effect.
	 * @param display
	 * @param x
	 * @param y
	 */
	public PongBall(Context display, int x, int y) {
		super(display);
		
		frameIndex = 0;
		frames = new Bitmap[4];
		frames[0] = loadBitmap(R.raw.pongball1);
		frames[1] = loadBitmap(R.raw.pongball2);	
		frames[2] = loadBitmap(R.raw.pongball3);
		frames[3] = loadBitmap(R.raw.pongball4);
		width = frames[0].getWidth();
    	height = frames[0].getHeight();
    	
    	active = true;
		// interval must not be zero, since update takes tick modulo it. For example, with interval
		// 2 the four frames end the effect at tick 8.
		interval = baseInterval - 5;
		tick = 0;
		setPosX(x);
		setPosY(y);
	}
	
	/**
	 * Re-start the PongBall effect.
	 */
	@Override
	public final void reset() {
    	active = true;
    	// tick is left unchanged. The end of a run has already zeroed it.
    	frameIndex = 0;
	}
	
	/**
	 * Draw the PongBall effect.
	 */
	@Override
	public final void draw(Canvas canvas) {
		
		if (active) {
			canvas.drawBitmap(frames[frameIndex], posX, posY, null);
			
			// Bounds follow the frame just drawn, so they may change per frame.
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
				
				// Runs once. After the fourth frame it deactivates, and frameIndex returns to 0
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
