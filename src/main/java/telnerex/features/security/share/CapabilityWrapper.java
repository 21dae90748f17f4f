/*
 * Pairs a capability with an allowed flag and converts between a long bitmask and a list of such
 * pairs, where capability number n maps to bit n - 1. build decodes a mask into wrappers and
 * getCapability encodes them back. For example, mask 5 (binary 101) with capabilities 1, 2 and 3
 * gives true, false, true, and encoding that gives 1 + 4 = 5.
 */
package telnerex.features.security.share;

import java.util.ArrayList;
import java.util.List;

public class CapabilityWrapper {
    private Capability capabilty;
    private boolean capabilityValue;

    /**
     * A null capList gives null, not an empty list.
     */
    public static List<CapabilityWrapper> build(Long currentCap, List<Capability> capList) {
        Long cap = currentCap.longValue();
        List<CapabilityWrapper> wrappers = null;
        if (capList != null) {
            wrappers = new ArrayList<CapabilityWrapper>();
            // capability n is allowed when bit (n - 1) of the mask is set
            for (Capability capability : capList) {
                // Math.pow returns a double, cast to long for the AND. For example, mask 6 with
                // capability 2 gives 6 & 2 = 2, which equals 2.0, so the flag is true.
                wrappers.add(new CapabilityWrapper(capability, (cap.longValue() & ((long) Math.pow(2,
                        (capability.getCapability() - 1)))) == Math.pow(2, (capability.getCapability() - 1))));
            }
        }
        return wrappers;
    }

    public static long getCapability(List<CapabilityWrapper> wrappers) {
        long cap = 0;
        if (wrappers != null) {
            for (CapabilityWrapper wrapper : wrappers) {
                if (wrapper.getCapabilityValue()) {
                    // Compound assignment casts the double sum back to long. Two checked wrappers
                    // with the same number add their bit twice: two checked capability 1 entries
                    // give 2, which decodes as capability 2.
                    cap += Math.pow(2, wrapper.getCapabilty().getCapability() - 1);
                }
            }
        }
        return cap;
    }

    public CapabilityWrapper(Capability capabilty, boolean capabilityvalue) {
        this.capabilty = capabilty;
        this.capabilityValue = capabilityvalue;
    }

    public Capability getCapabilty() {
        // Creates an empty Capability on first access, so this getter never returns null to the
        // table columns.
        if (capabilty == null) {
            capabilty = new Capability();
        }
        return capabilty;
    }

    public void setCapabilty(Capability capabilty) {
        this.capabilty = capabilty;
    }

    public boolean getCapabilityValue() {
        return capabilityValue;
    }

    public void setCapabilityValue(boolean capabilityValue) {
        this.capabilityValue = capabilityValue;
    }
}
