/*
 * Handles the font panel's buttons by index: 0 closes the panel through the activity's back
 * handling, and any other index opens a color picker for the text color.
 */
package app.gallery;

import android.view.View;


import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import colorpicker.ColorPickerBuilder;
import colorpicker.ColorPickerOkListener;
import colorpicker.ColorSelectListener;

public final class FontPanelClickListener implements View.OnClickListener {

    /**
     * Fixed at construction; it decides which branch onClick takes.
     */
    public final int index;
    public final Preferences fragment;


    public FontPanelClickListener(Preferences fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                fragment.requireActivity().onBackPressed();
                break;

            default:
                // The picker starts at the fragment's selectedColor. Its ok button hands the
                // chosen color through ColorPickerOkListener to TextColorListener, color-change
                // events go to ColorLogListener, and cancel does nothing.
                FragmentActivity activity = fragment.getActivity();

                ColorPickerBuilder builder = new ColorPickerBuilder(activity);

                builder.dialogBuilder.setTitle("Choose Color");
                builder.initialColor(fragment.selectedColor);
                builder.wheelType(1);
                builder.colorPickerView.setDensity(12);
                builder.colorPickerView.colorChangedListeners.add(ColorLogListener.INSTANCE);
                builder.colorPickerView.colorSelectedListeners.add(NoOpColorListener.INSTANCE);
                ColorSelectListener colorSelectListener = new TextColorListener(fragment);

                ColorPickerOkListener okListener = new ColorPickerOkListener(builder, colorSelectListener);
                builder.dialogBuilder.setPositiveButton("ok", okListener);
                builder.dialogBuilder.setNegativeButton("cancel", NoOpClickListener.INSTANCE);
                builder.colorEditEnabled = true;
                builder.colorPickerView.setColorEditTextColor(ContextCompat.getColor(fragment.getActivity(), android.R.color.holo_blue_bright));
                builder.build().show();
        }
    }
}
