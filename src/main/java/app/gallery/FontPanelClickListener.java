package app.gallery;

import android.view.View;

import androidx.appcompat.app.AlertController;

import colordialog.ColorPickerBuilder;
import colordialog.ColorPickerOkListener;
import colordialog.ColorSelectListener;
import compat.ColorResources;

public final class FontPanelClickListener implements View.OnClickListener {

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
                fragment.X().onBackPressed();
                break;

            default:
                androidx.fragment.app.r_2 activity = fragment.g();

                ColorPickerBuilder builder = new ColorPickerBuilder(activity);

                builder.alertBuilder.a.d = "Choose Color";
                builder.initialColor(fragment.selectedColor);
                builder.wheelType(1);
                builder.colorPickerView.setDensity(12);
                builder.colorPickerView.colorChangedListeners.add(ColorLogListener.INSTANCE);
                builder.colorPickerView.colorSelectedListeners.add(NoOpColorListener.INSTANCE);
                ColorSelectListener colorSelectListener = new TextColorListener(fragment);

                androidx.appcompat.app.b_2.a_2 alertBuilder = builder.alertBuilder;
                ColorPickerOkListener okListener = new ColorPickerOkListener(builder, colorSelectListener);
                AlertController.b_2 params = alertBuilder.a;
                params.f = "ok";
                params.g = okListener;
                params.h = "cancel";
                params.i = NoOpClickListener.INSTANCE;
                builder.colorEditEnabled = true;
                builder.colorPickerView.setColorEditTextColor(ColorResources.getColor(fragment.g(), android.R.color.holo_blue_bright));
                builder.build().show();
        }
    }
}
