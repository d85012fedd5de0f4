// Stand-in for the sticker library's StickerView: draws its stickers over what lies behind it and
// frames the selected one. A tap selects the topmost sticker under the finger, a second tap on it
// soon after is a double tap, a drag moves it and a two-finger pinch scales it. A locked view takes
// no touches and draws no frame; a constrained one keeps its stickers inside its bounds.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends View {

    /**
     * This stub never calls onStickerDeleted or onStickerFlipped and draws no corner icons. The
     * library's view draws delete, zoom and flip icons on the selected sticker, and those icons
     * trigger these calls.
     */
    public interface OnStickerOperationListener {
        void onStickerAdded(Sticker sticker);

        void onStickerClicked(Sticker sticker);

        void onStickerDeleted(Sticker sticker);

        void onStickerDragFinished(Sticker sticker);

        void onStickerZoomFinished(Sticker sticker);

        void onStickerFlipped(Sticker sticker);

        void onStickerDoubleTapped(Sticker sticker);
    }

    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;

    private final List<Sticker> stickers = new ArrayList<>();
    private final Paint framePaint = new Paint();
    private final int touchSlop;
    private Sticker currentSticker;
    private OnStickerOperationListener listener;
    private boolean locked;
    private boolean constrained;

    private int mode = NONE;
    private boolean moved;
    private float downX, downY, lastX, lastY, lastDistance;
    private Sticker lastTapSticker;
    private long lastTapTime;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        framePaint.setColor(Color.parseColor("#FF4081"));
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.listener = listener;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public Sticker getCurrentSticker() {
        return currentSticker;
    }

    public void addSticker(Sticker sticker) {
        addSticker(sticker, Sticker.CENTER);
    }

    /** Adds the sticker, shrunk to fit the view, at the place that the position flags give. */
    public void addSticker(Sticker sticker, int position) {
        float scale = Math.min(1f, Math.min((float) getWidth() / sticker.getWidth(),
                (float) getHeight() / sticker.getHeight()));
        float width = sticker.getWidth() * scale;
        float height = sticker.getHeight() * scale;
        float x = (getWidth() - width) / 2;
        float y = (getHeight() - height) / 2;
        if ((position & Sticker.LEFT) != 0) {
            x = 0;
        } else if ((position & Sticker.RIGHT) != 0) {
            x = getWidth() - width;
        }
        if ((position & Sticker.TOP) != 0) {
            y = 0;
        } else if ((position & Sticker.BOTTOM) != 0) {
            y = getHeight() - height;
        }
        sticker.getMatrix().setScale(scale, scale);
        sticker.getMatrix().postTranslate(x, y);
        stickers.add(sticker);
        currentSticker = sticker;
        if (listener != null) {
            listener.onStickerAdded(sticker);
        }
        invalidate();
    }

    /** Puts the sticker in the selected one's place, keeping its position and scale. */
    public boolean replace(Sticker sticker) {
        if (currentSticker == null) {
            return false;
        }
        sticker.getMatrix().set(currentSticker.getMatrix());
        stickers.set(stickers.indexOf(currentSticker), sticker);
        currentSticker = sticker;
        keepInside(sticker);
        invalidate();
        return true;
    }

    public void removeAllStickers() {
        stickers.clear();
        currentSticker = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (!locked && currentSticker != null) {
            canvas.drawRect(currentSticker.getMappedBound(), framePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                moved = false;
                currentSticker = findStickerAt(downX, downY);
                mode = currentSticker == null ? NONE : DRAG;
                invalidate();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (currentSticker != null && event.getPointerCount() == 2) {
                    lastDistance = distance(event);
                    mode = ZOOM;
                    moved = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    float x = event.getX();
                    float y = event.getY();
                    if (!moved && Math.hypot(x - downX, y - downY) < touchSlop) {
                        break;
                    }
                    moved = true;
                    currentSticker.getMatrix().postTranslate(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                    keepInside(currentSticker);
                    invalidate();
                } else if (mode == ZOOM && event.getPointerCount() >= 2) {
                    float distance = distance(event);
                    float scale = distance / lastDistance;
                    currentSticker.getMatrix().postScale(scale, scale,
                            (event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    lastDistance = distance;
                    keepInside(currentSticker);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (mode == ZOOM) {
                    mode = NONE;
                    if (listener != null) {
                        listener.onStickerZoomFinished(currentSticker);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mode == DRAG && listener != null) {
                    if (moved) {
                        listener.onStickerDragFinished(currentSticker);
                    } else {
                        onTap(event.getEventTime());
                    }
                }
                mode = NONE;
                break;
        }
        return true;
    }

    private void onTap(long time) {
        listener.onStickerClicked(currentSticker);
        if (currentSticker == lastTapSticker
                && time - lastTapTime <= ViewConfiguration.getDoubleTapTimeout()) {
            lastTapSticker = null;
            listener.onStickerDoubleTapped(currentSticker);
        } else {
            lastTapSticker = currentSticker;
            lastTapTime = time;
        }
    }

    private Sticker findStickerAt(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    private void keepInside(Sticker sticker) {
        if (!constrained) {
            return;
        }
        RectF bound = sticker.getMappedBound();
        sticker.getMatrix().postTranslate(shift(bound.left, bound.right, getWidth()),
                shift(bound.top, bound.bottom, getHeight()));
    }

    /** How far [start, end] has to move to lie inside [0, size], or to be centred when larger. */
    private static float shift(float start, float end, int size) {
        if (end - start > size) {
            return (size - start - end) / 2;
        }
        return start < 0 ? -start : end > size ? size - end : 0;
    }
}
