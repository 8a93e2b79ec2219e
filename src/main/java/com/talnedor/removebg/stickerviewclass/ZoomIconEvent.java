package com.talnedor.removebg.stickerviewclass;

import android.view.MotionEvent;

import sticker.StickerIcon;

/** Scales and turns the current sticker about its centre so that its corner follows the finger. */
public class ZoomIconEvent implements StickerIcon.IconEvent {

    @Override
    public void onActionMove(StickerView view, MotionEvent event) {
        view.zoomAndRotateCurrentSticker(event.getX(), event.getY());
    }
}
