package com.WelsaRix;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import java.util.Random;

public final class Bird extends Sprite  {
	
	private int interval;
	private int tick = 0;
	private int direction = 0;
		
	/**
	 * Creates new Bird.
	 * @param display
	 */
	public Bird(Context display, int posY, int delta, int facing) {
    	super(display);
    	
    	frameIndex = 0;
    	frames = new Bitmap[2];
    	frames[0] = loadBitmap(R.raw.ucello_01);
    	frames[1] = loadBitmap(R.raw.ucello_02);
    	
    	width = frames[0].getWidth();
    	height = frames[0].getHeight();
    	
    	active = true;
		// delta shortens the base interval. The result must not be zero, because update takes tick
		// modulo it.
		interval = baseInterval - delta;
		this.direction = facing;
		tick = 0;
		// Always starts at the left edge. placeRandomly or setPosX can move it afterwards.
		setPosX(0);
		setPosY(posY);
	}
    
    /**
     * Re-start the Bird.
     */
    @Override
    public final void reset() {
    	active = true;
    	frameIndex = 0;
	}
    
    /**
     * Set the Bird direction.
     *
     */
    public final void setDirection(int direction) {
		this.direction = direction;
	}
    
    /**
     * Draw the Bird.
     */
    @Override
    public final void draw(Canvas canvas) {
    	
		if (active) {
			canvas.drawBitmap(frames[frameIndex], posX, posY, null);
			
			width = frames[frameIndex].getWidth();
			height = frames[frameIndex].getHeight();
		}
	}
    
    /**
	 * Place the bird randomly in the given rectangle.
	 */
	public final void placeRandomly(Rect rect) {
		Random rand = new Random();
		int newX = 0;
		int newY = 0;
		
		// Retries until x lies strictly right of rect.left and the bird still fits left of
		// rect.right. rect must be wider than the bird, or this never ends.
		do {
			newX = rand.nextInt(rect.width()) + rect.left;
		} while ((newX <= rect.left) || (newX > rect.right - width));
		
		// Same rule vertically: rect must be taller than the bird, and a zero height makes nextInt
		// throw.
		do {
			newY = rand.nextInt(rect.height()) + rect.top;
		} while ((newY <= rect.top) || (newY > rect.bottom - height));
		
		setPosX(newX);
		setPosY(newY);
	}
    
    /**
	 * @return true if this Bird is active.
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
		return super.isLooping();
	}
	
	/**
     * Set bird position and animation frame and set direction.
     */
	@Override
	public final void update() {
		if (active){
			tick = tick + 1;
			
			if (tick % interval == 0) {						
				frameIndex = frameIndex + 1;
				
				// Birds loop their frames. Only leaving the screen deactivates them.
				if (frameIndex == frames.length) {
					frameIndex = 0;
					tick = 0;
				}
				
				// Direction 0 flies right, any other value flies left. Position changes only on
				// ticks that also advance the frame.
				if (direction == 0){
					setPosX(getX()+ scale(4));
					// randomly move up or down
					if ((int) Math.round(Math.random()) << 1 > 1) {
						setPosY(getY()+ scale(4));
					}
					else {
						setPosY(getY()- scale(4));
					}
					// Deactivates once x passes scale(320).
					if (getX() > scale(320)) {
						active = false;
					}
				}
				else {
					setPosX(getX() - scale(4));
					// Math.round of Math.random gives 0 or 1, shifted to 0 or 2, so the bird goes
					// down on about half the steps.
					if ((int) Math.round(Math.random()) << 1 > 1) {
						setPosY(getY()+ scale(4));
					}
					else {
						setPosY(getY() - scale(4));
					}
					// Deactivates only when the bird is fully past the left edge.
					if (getX() < -width) {
						active = false;
					}
				}
			}
		}
	}
    
    /**
     * @return the direction of this fly
     */
    public final int getDirection() {
		return direction;
	}
	
}
