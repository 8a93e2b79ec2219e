// Stand-in for an internal of Google Mobile Ads (no registry serves it), as ads.task.MultiTaskCallable reads it:
// loads mediation adapters by class name.
package com.google.android.gms.internal.ads;

import core.AdapterException;

import org.json.JSONObject;

public class mi {

    public tl a(String className, JSONObject config) throws AdapterException {
        try {
            return new tl((tl.Adapter) Class.forName(className).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new AdapterException(e);
        }
    }
}
