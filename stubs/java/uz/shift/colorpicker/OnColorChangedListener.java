// Stand-in for the line colour picker library's listener: called with the colour that was tapped.
package uz.shift.colorpicker;

public interface OnColorChangedListener {
    void onColorChanged(int color);
}
