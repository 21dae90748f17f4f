package telnerex.snrconfig;

/**
 * A snapshot engine: its id, the name shown for it and the engine type the QR policies record.
 */
public class SnapEngine
{
    private int snapEngineId;

    private String name;

    private int internalEngineType;

    public SnapEngine(int snapEngineId, String name, int internalEngineType)
    {
        this.snapEngineId = snapEngineId;
        this.name = name;
        this.internalEngineType = internalEngineType;
    }

    public int getSnapEngineId()
    {
        return snapEngineId;
    }

    public int getInternalEngineType()
    {
        return internalEngineType;
    }

    public String toString()
    {
        return name;
    }
}
