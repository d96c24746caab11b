// Stand-in for MaterialNumberPicker (biz.kasual:materialnumberpicker), which no registry serves
// here. The project only inflates it from layouts and calls the number picker methods
// (setMinValue/setMaxValue/setDisplayedValues/setValue/getValue/setOnValueChangedListener),
// so it is the platform NumberPicker under this name.
package biz.kasual.materialnumberpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

public class MaterialNumberPicker extends NumberPicker {

    public MaterialNumberPicker(Context context) {
        super(context);
    }

    public MaterialNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
