// Stand-in for an internal of Google Mobile Ads (no registry serves it), as ads.task.MultiTaskCallable reads it:
// the view, ad formats and context whose hardware acceleration is read.
package core;

import android.content.Context;
import android.view.View;

import java.util.List;

public class ViewSignalSource {

    public final View view;
    public final List<String> formats;
    public final Context context;

    public ViewSignalSource(View view, List<String> formats, Context context) {
        this.view = view;
        this.formats = formats;
        this.context = context;
    }
}
