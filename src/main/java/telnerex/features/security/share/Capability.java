package telnerex.features.security.share;

/**
 * A permission that can be shared on an entity: its id (id n is bit n-1 of a capability mask, see
 * CapabilityWrapper) and its name.
 */
public class Capability
{
    private int capability;
    private String capabilityName;

    public Capability()
    {
        this(0, "");
    }

    public Capability(int capability, String capabilityName)
    {
        this.capability = capability;
        this.capabilityName = capabilityName;
    }

    public int getCapability()
    {
        return capability;
    }

    public void setCapability(int capability)
    {
        this.capability = capability;
    }

    public String getCapabilityName()
    {
        return capabilityName;
    }

    public void setCapabilityName(String capabilityName)
    {
        this.capabilityName = capabilityName;
    }
}
