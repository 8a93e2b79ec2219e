/*
 * Inflates a layout resource using the parent's context, optionally attaching the result to the
 * given root.
 */
package app.editor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class InflaterUtil {
    public static View inflateView(ViewGroup parent, int layoutRes, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, root, attach);
    }
}
