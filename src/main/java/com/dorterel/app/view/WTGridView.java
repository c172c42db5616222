/*
 * Sticky-header grid that adds its own gesture recognition on top of normal scrolling and reports
 * results to a handler as message codes. One-finger touches arm a delayed code 3 on down, cancel
 * it on diagonal movement or lift, and turn a quick second tap on the same child into code 2; a
 * lift while zooming sends code 4. Two- and three-finger vertical drags longer than 150 dp send
 * codes 5, 6 or 7. The month-scrolling methods first jump near the target with setSelection, then
 * post a runnable to finish the scroll 100 ms later.
 */
package com.dorterel.app.view;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.tonicartos.widget.stickygridheaders.StickyGridHeadersGridView;
import com.dorterel.app.live.R;
import com.dorterel.app.util.AppBootstrap;

import java.util.Dictionary;
import java.util.Hashtable;

public class WTGridView extends StickyGridHeadersGridView {

	static String TAG = "WTGridView";
	
	/**
	 * Raw screen coordinates of the last accepted down; reset to 0 on lift or cancel.
	 */
	private float downX;

	private float downY;

	private View touchedView;
	
	/**
	 * Child of a recorded first tap, compared with the next tap's child to detect a double tap.
	 */
	private View pendingView;
	
	/**
	 * Adapter position of the touched child; INVALID_POSITION between gestures.
	 */
	int downPosition;
	
	int lastTapPosition;
	
	int pendingPosition;

	/**
	 * Largest travel, 15 dp on each axis, for a lift to still count as a tap.
	 */
	private float tapSlop;

	/**
	 * Movement beyond 1 dp on both axes cancels the pending long press.
	 */
	private float moveSlop;

	private boolean disabled;
	
	boolean zooming;

	/**
	 * Row heights keyed by the position that was first visible when getScrollYPixels ran.
	 */
	private Dictionary<Integer,Integer> scrollYCache = new Hashtable<Integer, Integer>();

	/**
	 * Changed only on pointer down and pointer up events and reset to 1 when a multi-finger
	 * gesture ends.
	 */
	private int pointerCount = 1;
	
	/**
	 * The first use creates a new Message; later uses take one from the handler.
	 */
	private Message pendingMessage = null;

	private long lastTapTime = 0;
	
	/**
	 * A value of 0 means no start point has been recorded yet.
	 */
	private float twoFingerStartY;
	
	private float threeFingerStartY;
	
	SpecialTapListener specialTapListener;
	
	private Handler gridTapHandler = new GridTapHandler(this);
	
	public WTGridView(Context context) {
		super(context);
		initDimensions();
	}

	public WTGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initDimensions();
	}

	public WTGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initDimensions();
	}

	private void initDimensions() {
		tapSlop = AppBootstrap.dpToPx(15f, getContext());
		moveSlop = AppBootstrap.dpToPx(1f, getContext());
	}

	public SpecialTapListener getOnSpecialTapListener() {
		return specialTapListener;
	}

	public void setOnSpecialTapListener(SpecialTapListener specialTapListener) {
		this.specialTapListener = specialTapListener;
	}
	
	@Override
	public void setEnabled(boolean enabled) {
		// super is not called, so the platform enabled state is unchanged; only new down events
		// are refused.
		this.disabled = !enabled;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		super.onScrollStateChanged(view, scrollState);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		
		switch (event.getActionMasked()) { 
	        case MotionEvent.ACTION_POINTER_DOWN: 
	        	// A second finger cancels the pending long press. On pointer up the count still
	        	// includes the lifting finger, so the final ACTION_UP of a two- or three-finger
	        	// gesture arrives with pointerCount of 2 or more and is handled in the
	        	// multi-finger branch.
	        	pointerCount = event.getPointerCount();
	        	cancelPending();
	            break; 
	        case MotionEvent.ACTION_POINTER_UP: 
	            pointerCount = event.getPointerCount();
	            break; 
	        default:
        }
		
		if (pointerCount>=2 && !zooming) {
			
			if (pointerCount==2 || pointerCount==3) {
			
				switch (event.getActionMasked()) { 
			        case MotionEvent.ACTION_MOVE:
			        	if (pointerCount==2) {
			        		if (twoFingerStartY==0) 
			        			twoFingerStartY = event.getRawY();
			        	} else if (pointerCount==3) {
			        		if (threeFingerStartY==0) {
			        			threeFingerStartY = event.getRawY();
			        		}
			        		// Switching to three fingers drops the two-finger start, so the lift
			        		// is tested against the three-finger start instead.
			        		twoFingerStartY = 0;
			        	}
			            break; 
			        case MotionEvent.ACTION_UP:
			        	// Downward two-finger drag. For example, if 150 dp is 300 px, a start of
			        	// 400 and a lift at 800 give -400, below -300, so code 5 is sent.
			        	if (twoFingerStartY!=0 && twoFingerStartY-event.getRawY()<-AppBootstrap.dpToPx(150, getContext())) {
			        		pendingMessage = pendingMessage==null ? new Message() : gridTapHandler.obtainMessage();
			        		pendingMessage.what = 5;
			        		gridTapHandler.sendMessage(pendingMessage);
			        	} else if (threeFingerStartY!=0 && threeFingerStartY-event.getRawY()>AppBootstrap.dpToPx(150, getContext())) {
			        		pendingMessage = pendingMessage==null ? new Message() : gridTapHandler.obtainMessage();
			        		pendingMessage.what = 7;
			        		gridTapHandler.sendMessage(pendingMessage);
			        	} else if (twoFingerStartY-event.getRawY()>AppBootstrap.dpToPx(150, getContext())) {
			        		pendingMessage = pendingMessage==null ? new Message() : gridTapHandler.obtainMessage();
			        		pendingMessage.what = 6;
			        		gridTapHandler.sendMessage(pendingMessage);
			        	}
			        	// Clearing both starts and the count lets the next gesture start in the
			        	// one-finger branch.
			        	twoFingerStartY = 0;
			        	threeFingerStartY = 0;
			        	pointerCount = 1;
			            break; 
			        default:
		        }
			}

		} else {

			switch (event.getActionMasked()) {
				case MotionEvent.ACTION_DOWN:

					if (disabled) {
						// Returning false on down means the grid gets no further events of this
						// gesture.
						return false;
					}

					final Rect frame = new Rect();

					final int childCount = getChildCount();

					final int[] location = new int[2];

					getLocationOnScreen(location);

					// Converts raw screen coordinates into grid-local ones for comparison with the
					// children's hit rectangles.
					int x = ((int) event.getRawX()) - location[0];

					int y = ((int) event.getRawY()) - location[1];

					for (int i = 0; i < childCount; i++) {

						final View child = getChildAt(i);

						child.getHitRect(frame);

						if (frame.contains(x, y)) {

							// The touch is inside the child at index i.
							touchedView = child;

							break;
						}
					}

					// If no child contains the point, touchedView keeps what it held, which is
					// null after a completed lift or cancel.
					if (touchedView != null) {
						downX = event.getRawX();
						downY = event.getRawY();
						try {
							downPosition = getPositionForView(touchedView);
						} catch (NullPointerException wtf) {
							// On failure downPosition keeps its earlier value.
							wtf.printStackTrace();
						}
					}

					// Positions in the first row, for example 0 to 2 with three columns, are
					// refused. INVALID_POSITION (-1) also passes this test, so a down that hits no
					// child after a finished gesture returns false too.
					if (downPosition < getNumColumns()) {
						Log.d("", "touched a fake row");
						return false;
					}

					// Code 3 fires only if the finger stays down for 300 ms without being
					// cancelled.
					scheduleLongPress();
					break;
				case MotionEvent.ACTION_MOVE:

					float moveX = event.getRawX() - downX;
					float moveY = event.getRawY() - downY;

					// Both axes must exceed moveSlop, so a purely vertical or horizontal drag
					// leaves the long press pending.
					if (Math.abs(moveX) > moveSlop && Math.abs(moveY) > moveSlop) {

						cancelPending();

					}

					break;
				case MotionEvent.ACTION_UP:

					float upX = event.getRawX() - downX;
					float upY = event.getRawY() - downY;

					// Every lift removes the pending code 3, so a long press needs the finger held
					// past 300 ms.
					cancelPending();

					if (zooming) {
						pendingMessage = pendingMessage==null ? new Message() : gridTapHandler.obtainMessage();
						gridTapHandler.removeMessages(4);
						pendingMessage.what = 4;
						gridTapHandler.sendMessage(pendingMessage);
						// Returns before super and before the reset below, so the grid does not
						// see this lift.
						return true;
					} else if (Math.abs(upX) <= tapSlop && Math.abs(upY) <= tapSlop) {

						long elapsed = System.currentTimeMillis() - lastTapTime;

						// Same child as the recorded first tap: within 300 ms of that tap this is
						// a double tap and code 2 is sent. After that the recorded tap is dropped
						// with nothing sent.
						if (touchedView == pendingView) {

							pendingView = null;

							if (elapsed < 300) {

								pendingMessage = pendingMessage==null ? new Message() : gridTapHandler.obtainMessage();
								gridTapHandler.removeMessages(2);
								pendingMessage.what = 2;
								gridTapHandler.sendMessage(pendingMessage);

								return true;
							}
						} else {

							// A tap on another child is recorded as a possible first tap only if
							// more than 300 ms have passed. For example, taps at 0 ms and 200 ms
							// on different children leave the first one recorded.
							if (elapsed > 300) {
								recordTap();
							}


						}

						// This is set after recordTap, so recordTap copies the position of the
						// previous tap into pendingPosition.
						lastTapPosition = downPosition;
					} else {
						// A lift that moved beyond tapSlop ends any double-tap sequence.
						pendingView = null;
					}

					downX = 0;
					downY = 0;
					touchedView = null;
					downPosition = AdapterView.INVALID_POSITION;

					break;
				case MotionEvent.ACTION_CANCEL:

					cancelPending();

					downX = 0;
					downY = 0;
					touchedView = null;
					downPosition = AdapterView.INVALID_POSITION;

					break;
			}
		}
		// Every event not ended by an early return still reaches the sticky grid's own handling,
		// so scrolling keeps working.
		return super.onTouchEvent(event);
	}	
	
	private void recordTap() {
		pendingView = touchedView;
		pendingPosition = lastTapPosition;
		lastTapTime = System.currentTimeMillis();
	}
	
	private void scheduleLongPress() {
		pendingMessage = pendingMessage==null ? new Message() : gridTapHandler.obtainMessage();
		// Removing queued code 3 first keeps at most one long press pending.
		gridTapHandler.removeMessages(3);
		pendingMessage.what = 3;
		gridTapHandler.sendMessageDelayed(pendingMessage, 300);
	}
	
	private void cancelPending() {
		pendingMessage = pendingMessage==null ? new Message() : gridTapHandler.obtainMessage();
		gridTapHandler.removeMessages(3);
	}
	
	public void scrollToStart() {
		scrollToMonth(0);
	}
	
	public void adjustScrollPosition() {

		// Rows are treated as a third of the screen width high, three items per row.
		int itemHeight = AppBootstrap.getScreenSize(getContext()).width/3;
		int gridTop = d.a();

		int newPosition = itemHeight*((d.getCount()-getFirstVisiblePosition())/3) + gridTop - gridTop;

		// Beyond 10000 px the grid jumps whole rows so that about 10000 px remain. With 13000 px
		// and a 1080 px width, 3000/360 gives 8 rows, so selection moves 24 positions.
		if (newPosition > 10000) {
			setSelection(getFirstVisiblePosition() + ((newPosition - 10000)/(AppBootstrap.getScreenSize(getContext()).width/3)) * 3);
		}

		if (newPosition < -10000) {
			setSelection(getFirstVisiblePosition() + ((newPosition - (-10000))/(AppBootstrap.getScreenSize(getContext()).width/3)) * 3);
		}

		new Handler().postDelayed(new ScrollAdjuster(this), 100);
		
	}
	
	public void scrollToNextMonth() {
		// Next adds one to the month derived from the first visible position; previous passes that
		// month unchanged.
		scrollToMonth((int) d.b(getFirstVisiblePosition())+1);
		Log.d(TAG, "scroll to next month");
	}
	
	public void scrollToPreviousMonth() {
		scrollToMonth((int) d.b(getFirstVisiblePosition()));
		Log.d(TAG, "scroll to previous month");
	}

	public void scrollToMonth(int month) {

		int newPosition = d.e(month)-(int)AppBootstrap.dpToPx(200, getContext())-d.a();
		// Twice the screen height. With 1920 px the limit is 3840; a target 5000 px away on a 1080
		// px wide screen jumps (5000-3840)/360 = 3 rows, or 9 positions. Integer division
		// truncates toward zero, so -5000 jumps 3 rows back.
		int scrollLimit = AppBootstrap.getScreenSize(getContext()).height * 2;

		// jump close to the target first, the smooth scroll runs afterwards
		if (newPosition > scrollLimit) {
			setSelection(getFirstVisiblePosition() + ((newPosition - scrollLimit)/(AppBootstrap.getScreenSize(getContext()).width/3)) * 3);
		}

		if (newPosition < -scrollLimit) {
			setSelection(getFirstVisiblePosition() + ((newPosition - (-scrollLimit))/(AppBootstrap.getScreenSize(getContext()).width/3)) * 3);
		}

		new Handler().postDelayed(new MonthScrollRunnable(this, month), 100);

	}
	
	/**
	 * Sums the cached heights plus 4 px for each position below the first visible one, then adds
	 * how far the first child sits above the top. Positions never cached add nothing. For example,
	 * with 0 and 3 cached at 300, first visible 6 and child top -50, the result is 50 + 304 + 304
	 * = 658.
	 */
	public int getScrollYPixels() {
		View c = getChildAt(0);
		int scrollYPixels = 0;
		if (c != null) {
			scrollYPixels = -c.getTop();
			scrollYCache.put(getFirstVisiblePosition(), c.getHeight());
			for (int i = 0;
					i < getFirstVisiblePosition(); ++i) {
				if (scrollYCache.get(i)!=null) {
					scrollYPixels += (scrollYCache.get(i) + 4);
				}
			}
		}
		return scrollYPixels;
	}
	
	public void hideUntilLaidOut() {
		setVisibility(View.INVISIBLE);
		// This method itself never makes the grid visible again.
		new Handler().postDelayed(new MonthCalendar(this), 1200);
	}
	
	public void playPeepUp() {
		Animation np = AnimationUtils.loadAnimation(getContext(), R.anim.peep_up);
		// Only children attached now are animated, all sharing one Animation instance.
		for (int j = 0; j < this.getChildCount(); j++) {
			View child = this.getChildAt(j);
			child.startAnimation(np);
		}
	}
	
}
