// Stand-in for an internal of Google Mobile Ads (no registry serves it), as ads.task.MultiTaskCallable reads it:
// the battery level (a fraction, -1 unknown) and whether it charges.
package core;

public class BatterySignal {

    public final double level;
    public final boolean charging;

    public BatterySignal(double level, boolean charging) {
        this.level = level;
        this.charging = charging;
    }
}
