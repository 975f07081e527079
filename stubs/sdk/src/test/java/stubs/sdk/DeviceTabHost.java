package stubs.sdk;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * The host's TabHost: Robolectric's own shadow puts each tab's indicator straight into the TabHost, so a screen's
 * tabs lie on one another and only the top one can be tapped. Named in an app's robolectric.properties, this shadow
 * (with its Spec) takes its place and implements nothing, so the framework's TabHost lays the tabs out in its TabWidget, as a device does.
 */
@Implements(TabHost.class)
public class DeviceTabHost extends ShadowViewGroup {

    /** Robolectric's TabSpec shadow goes with its TabHost shadow; this one, too, leaves the framework's own. */
    @Implements(TabHost.TabSpec.class)
    public static class Spec {
    }
}
