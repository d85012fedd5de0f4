// Stand-in for the line colour picker library: draws its colours as a line of cells, marks the
// selected one by drawing it at full size, and selects the cell under a tap. Its XML attributes
// are read through the committed uz.shift.colorpicker.R (declared in stubs/res).
package uz.shift.colorpicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class LineColorPicker extends View {
    private static final int VERTICAL = 1;

    private final Paint paint = new Paint();
    private int[] colors = {};
    private int selected;
    private final boolean vertical;
    private OnColorChangedListener listener;

    public LineColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LineColorPicker);
        int colorsId = a.getResourceId(R.styleable.LineColorPicker_colors, 0);
        if (colorsId != 0) {
            colors = getResources().getIntArray(colorsId);
        }
        vertical = a.getInt(R.styleable.LineColorPicker_orientation, 0) == VERTICAL;
        selected = a.getInt(R.styleable.LineColorPicker_selectedColorIndex, 0);
        a.recycle();
    }

    public void setColors(int[] colors) {
        this.colors = colors;
        selected = 0;
        invalidate();
    }

    public void setSelectedColor(int color) {
        for (int i = 0; i < colors.length; i++) {
            if (colors[i] == color) {
                selected = i;
                invalidate();
                return;
            }
        }
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    private float cellSize() {
        return (float) (vertical ? getHeight() : getWidth()) / colors.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (colors.length == 0) {
            return;
        }
        float cell = cellSize();
        float across = vertical ? getWidth() : getHeight();
        for (int i = 0; i < colors.length; i++) {
            float inset = i == selected ? 0 : across / 4;
            paint.setColor(colors[i]);
            if (vertical) {
                canvas.drawRect(inset, i * cell, across - inset, (i + 1) * cell, paint);
            } else {
                canvas.drawRect(i * cell, inset, (i + 1) * cell, across - inset, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (colors.length == 0) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float along = vertical ? event.getY() : event.getX();
            selected = Math.max(0, Math.min(colors.length - 1, (int) (along / cellSize())));
            invalidate();
            if (listener != null) {
                listener.onColorChanged(colors[selected]);
            }
        }
        return true;
    }
}
