package com.WelsaRix;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

public final class Bolicine extends Sprite {
	
	private int interval;
	private int tick = 0;
		
	/**
	 * Creates new Bolicine.
	 */
	public Bolicine(Context display, int posX, int delta) {
		super(display);
    	
    	frameIndex = 0;
    	frames = new Bitmap[5];
    	frames[0] = loadBitmap(R.raw.bolicine_01);
    	frames[1] = loadBitmap(R.raw.bolicine_02);
    	frames[2] = loadBitmap(R.raw.bolicine_03);
    	frames[3] = loadBitmap(R.raw.bolicine_04);
    	frames[4] = loadBitmap(R.raw.bolicine_05);
    	
    	width = frames[0].getWidth();
    	height = frames[0].getHeight();
    	
    	active = true;
		// delta shortens the base interval. The result must not be zero, because update takes tick
		// modulo it.
		interval = baseInterval - delta;
		tick = 0;
		setPosX(posX);
		// Always starts on the top edge at the given x.
		setPosY(0);
	}
    
    /**
     * Re-start the Bolicine.
     */
    @Override
    public final void reset() {
    	active = true;
    	// tick is not cleared. It was already zeroed when the previous run ended.
    	frameIndex = 0;
	}
    
    /**
     * Draw the Bolicine.
     */
    @Override
    public final void draw(Canvas canvas) {
    	
		if (active) {
			canvas.drawBitmap(frames[frameIndex], posX, posY, null);
			
			// Bounds follow the frame just drawn, so they can change during the animation.
			width = frames[frameIndex].getWidth();
			height = frames[frameIndex].getHeight();
		}
	}
    
    /**
	 * @return true if this Bolicine is active.
	 */
	@Override
	public final boolean isActive() {
		return active;
	}
	
	/**
	 * @return true if this animation is looping.
	 */
	@Override
	public final boolean isLooping() {
		return false;
	}
	
	/**
     * Advance the Bolicine animation frame; it stops after the last frame.
     */
	@Override
	public final void update() {
		if (active) {
			tick = tick + 1;
			
			if (tick % interval == 0) {						
				frameIndex = frameIndex + 1;
				
					// Plays once. After the fifth frame it deactivates, and frameIndex returns to
					// 0 for a later reset.
					if (frameIndex == frames.length) {
						frameIndex = 0;
						active = false;
						tick = 0;
					}
			}
		}
	}
	
}
