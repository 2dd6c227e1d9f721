/*
 * A touch listener for the camera preview. It turns a short, nearly still single-finger tap into a
 * focus-and-metering request, and it passes events to a ScaleGestureDetector for pinch gestures.
 * The tap state lives in the scanner's fields: the down event sets it, each move event recomputes
 * it from the drift, and the up event reads it.
 */
package app.scan;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.MeteringPoint;

import debug.DebugLog;
import app.util.DensityUtils;

import java.util.Objects;

public final class FocusTouchListener implements View.OnTouchListener {
    public final com.king.zxing.DefaultCameraScan scanner;
    /**
     * Receives every event, whatever the pointer count or action, through one of the two return
     * paths.
     */
    public final ScaleGestureDetector scaleDetector;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ScaleGestureDetector scaleGestureDetector = this.scaleDetector;
        Objects.requireNonNull(this.scanner);
        // Events with two or more pointers skip tap tracking entirely and go only to the scale
        // detector.
        if (motionEvent.getPointerCount() == 1) {
            int action = motionEvent.getAction();
            // These action values are the MotionEvent codes for down (0), up (1) and move (2).
            // getAction is not masked, so pointer down and up events of a multi-touch gesture fall
            // through to the other actions.
            if (action == 0) {
                scanner.isClickTap = true;
                scanner.downX = motionEvent.getX();
                scanner.downY = motionEvent.getY();
                scanner.lastTapTime = System.currentTimeMillis();
            } else if (action == 1) {
                // a short tap without movement focuses on the touched point
                if (scanner.isClickTap) {
                    // The up event must come within 150 ms of the down event. For example, a down
                    // at 1000 ms followed by an up at 1120 ms focuses, while an up at 1200 ms does
                    // not.
                    if (scanner.lastTapTime + 150 > System.currentTimeMillis()) {
                        float x = motionEvent.getX();
                        float y = motionEvent.getY();
                        // Focus is skipped while `scanner.camera` is null.
                        if (scanner.camera != null) {
                            DebugLog.log();
                            MeteringPoint meteringPoint = scanner.previewView.getMeteringPointFactory().createPoint(x, y);
                            scanner.camera.getCameraControl().startFocusAndMetering(new FocusMeteringAction.Builder(meteringPoint).build());
                        }
                    }
                }
            } else {
                // Any other action, such as a cancel, goes straight to the detector and leaves the
                // tap flags untouched.
                if (action != 2) {
                    return scaleGestureDetector.onTouchEvent(motionEvent);
                }
                // Each move recomputes the flag against the down point with a 20-pixel radius. A
                // drift to 25 px clears it, and sliding back to 10 px sets it again before the up
                // event.
                scanner.isClickTap = DensityUtils.distance(scanner.downX, scanner.downY, motionEvent.getX(), motionEvent.getY()) < 20.0f;
            }
        }
        return scaleGestureDetector.onTouchEvent(motionEvent);
    }

    public FocusTouchListener(com.king.zxing.DefaultCameraScan scanner, ScaleGestureDetector scaleGestureDetector) {
        this.scanner = scanner;
        this.scaleDetector = scaleGestureDetector;
    }
}
