/*
 * Handles the two buttons of the text-entry panel, chosen by index. Index 0 turns the typed text
 * into a TextSticker styled from the fragment's color, typeface and shadow fields, fits it to the
 * sticker bounds, closes the panel and adds the sticker to the PhotoEditorActivity sticker view.
 * Any other index opens a color picker whose confirmed color goes to ShadowColorListener. The
 * fragment's fields are the shared state: the picker writes shadowColor and selectedColor, and the
 * confirm path reads them and then clears the shadow offsets.
 */
package app.gallery;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.widget.Toast;


import app.editor.ColorPickListener;
import app.editor.ColorPickerListener;
import app.editor.DialogClickListener;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import colorpicker.ColorPickerBuilder;
import colorpicker.ColorPickerOkListener;
import colorpicker.ColorSelectListener;
import sticker.TextSticker;

import com.talnedor.removebg.activityclass.PhotoEditorActivity;

public final class FontConfirmClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 confirms the text, and every other value opens the shadow
     * color picker.
     */
    public final int index;
    public final Preferences fragment;

    public FontConfirmClickListener(Preferences fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                String text = fragment.inputText.getText().toString();
                TextSticker textItem;
                // Empty input creates no sticker; it only shows a toast and leaves the panel open.
                if (text.length() != 0) {

                    textItem = new TextSticker(fragment.requireActivity());
                    textItem.text = text;
                    textItem.textPaint.setColor(fragment.textColor);
                    textItem.textPaint.setTypeface(fragment.typeface);

                    // The shadow values are passed to the paint here, so resetting the fragment's
                    // offsets further down does not change this sticker.
                    textItem.textPaint.setShadowLayer(fragment.shadowRadius, fragment.shadowDx, fragment.shadowDy, fragment.shadowColor);
                    textItem.alignment = Layout.Alignment.ALIGN_CENTER;

                    // shrink the text until it fits the sticker bounds, ellipsizing if the minimum size still overflows
                    int availableHeight = textItem.textRect.height();
                    int availableWidth = textItem.textRect.width();
                    String stickerText = textItem.text;
                    // Fitting is skipped for empty text or a zero-sized rect, so no text size or
                    // layout is set here.
                    if (stickerText != null && stickerText.length() > 0 && availableHeight > 0 && availableWidth > 0) {
                        float textSize = textItem.maxTextSize;
                        if (!(textSize <= 0.0F)) {
                            int textHeight;
                            // Steps the size down by 2 from maxTextSize, clamped at minTextSize,
                            // until the wrapped height fits. For example, max 20 and min 11 tries
                            // 20, 18, 16, 14, 12 and 11, and stops at 11 even if the text still
                            // overflows.
                            for (textHeight = textItem.getTextHeightPixels(stickerText, availableWidth, textSize); textHeight > availableHeight;
                                 textHeight = textItem.getTextHeightPixels(stickerText, availableWidth, textSize)) {
                                float minTextSize = textItem.minTextSize;
                                if (!(textSize > minTextSize)) {
                                    break;
                                }
                                textSize = Math.max(textSize - 2.0F, minTextSize);
                            }
                            // Only text that still overflows at the minimum size is truncated.
                            if (textSize == textItem.minTextSize && textHeight > availableHeight) {
                                TextPaint paint = new TextPaint(textItem.textPaint);
                                paint.setTextSize(textSize);
                                StaticLayout layout = new StaticLayout(stickerText, paint, availableWidth,
                                        Layout.Alignment.ALIGN_NORMAL, textItem.lineSpacingMultiplier, 0.0F, false);
                                if (layout.getLineCount() > 0) {
                                    // The line containing the bottom edge is partly cut off, so
                                    // the line before it becomes the last visible one.
                                    int lastLine = layout.getLineForVertical(availableHeight) - 1;
                                    if (lastLine >= 0) {
                                        int lineStart = layout.getLineStart(lastLine);
                                        int lineEnd = layout.getLineEnd(lastLine);
                                        float lineWidth = layout.getLineWidth(lastLine);
                                        float ellipsisWidth = paint.measureText("\u2026");
                                        // Removes characters from the end of that line until its
                                        // measured width plus the ellipsis fits availableWidth.
                                        for (; availableWidth < lineWidth + ellipsisWidth; lineWidth = paint.measureText(stickerText.subSequence(lineStart,
                                                lineEnd + 1).toString())) {
                                            lineEnd--;
                                        }
                                        // Everything after lineEnd is dropped, including any later
                                        // lines.
                                        textItem.text = stickerText.subSequence(0, lineEnd) + "\u2026";
                                    }
                                }
                            }
                            textItem.textPaint.setTextSize(textSize);
                            // The layout is rebuilt from the possibly shortened text at the final
                            // size, using the sticker's own centered alignment and rect width.
                            textItem.staticLayout = new StaticLayout(textItem.text, textItem.textPaint, textItem.textRect.width(),
                                    textItem.alignment, textItem.lineSpacingMultiplier, 0.0F, true);
                        }
                    }

                    // The radius and offsets are cleared for the next sticker, while shadowColor
                    // keeps its value.
                    fragment.shadowRadius = 0;
                    fragment.shadowDx = 0;
                    fragment.shadowDy = 0;

                    // The sticker is added only when the host is PhotoEditorActivity; with any
                    // other host it is discarded.
                    fragment.requireActivity().onBackPressed();
                    if(fragment.getActivity() instanceof PhotoEditorActivity)((PhotoEditorActivity) fragment.getActivity()).stickerView.addSticker(textItem);

                }
                else Toast.makeText(fragment.getActivity(), "Write Text First", Toast.LENGTH_SHORT).show();
                break;

            default:
                FragmentActivity activity = fragment.getActivity();

                // The picker starts at selectedColor. Its ok button passes the chosen color
                // through ColorPickerOkListener to ShadowColorListener, and cancel uses
                // DialogClickListener.PRIMARY.
                ColorPickerBuilder builder = new ColorPickerBuilder(activity);

                builder.dialogBuilder.setTitle("Choose Color");
                builder.initialColor(fragment.selectedColor);
                builder.wheelType(1);
                builder.colorPickerView.setDensity(14);
                builder.colorPickerView.colorChangedListeners.add(ColorPickerListener.OVERLAY);
                builder.colorPickerView.colorSelectedListeners.add(ColorPickListener.OVERLAY);
                ColorSelectListener colorSelectListener = new ShadowColorListener(fragment);

                ColorPickerOkListener okListener = new ColorPickerOkListener(builder, colorSelectListener);
                builder.dialogBuilder.setPositiveButton("ok", okListener);
                builder.dialogBuilder.setNegativeButton("cancel", DialogClickListener.PRIMARY);
                builder.colorEditEnabled = true;
                builder.colorPickerView.setColorEditTextColor(ContextCompat.getColor(fragment.getActivity(), android.R.color.holo_blue_bright));
                builder.build().show();
        }
    }
}
