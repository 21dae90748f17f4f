/*
 * Pairs a Capability with an allow flag for one table row; the Allow column reads and edits the
 * flag, and the name column reads the Capability.
 */
package telnerex.features.complience;

import telnerex.msgs.DM2ContentIndexing.Capability;

public class CapabilityWrapper {
    private Capability capabilty;
    private boolean capabilityValue;

    public CapabilityWrapper(Capability capability, boolean value) {
        this.capabilty = capability;
        this.capabilityValue = value;
    }

    public Capability getCapabilty() {
        // Lazily creates an empty Capability so callers never get null here.
        if(null == capabilty){
            capabilty =  new Capability();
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
