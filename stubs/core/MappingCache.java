// Stand-in for an internal of Google Mobile Ads (no registry serves it), as ads.task.MultiTaskCallable reads it:
// the mappings of ad units and slots to mediation configs, parsed from their JSON when first asked.
package core;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class MappingCache {

    public final JSONObject source;
    public final JSONObject aliasSource;
    public final JSONObject extras;
    public final Map<String, Map<String, JSONObject>> mappings = new HashMap<>();
    public boolean loaded;

    /** source maps each ad unit to its slots' configs; aliasSource maps each ad unit to its slots' aliases. */
    public MappingCache(JSONObject source, JSONObject aliasSource, JSONObject extras) {
        this.source = source;
        this.aliasSource = aliasSource;
        this.extras = extras;
    }

    public void load() {
        for (Iterator<String> units = source.keys(); units.hasNext(); ) {
            String unit = units.next();
            JSONObject slots = source.optJSONObject(unit);
            Map<String, JSONObject> group = new HashMap<>();
            for (Iterator<String> ids = slots.keys(); ids.hasNext(); ) {
                String id = ids.next();
                group.put(id, slots.optJSONObject(id));
            }
            mappings.put(unit, group);
        }
        loaded = true;
    }
}
