package telnerex.snrconfig;

/**
 * The role of a recovery volume (the volume role the server reports with snapshot browse data):
 * a snapshot of the source volume, or a QR volume (a full copy made from a snapshot).
 */
public enum RVRole
{
    UNKNOWN(0),
    SNAPSHOT(1),
    QR_VOLUME(2);

    private final int ordinal;

    private RVRole(int ordinal)
    {
        this.ordinal = ordinal;
    }

    /** The role's value as the server sends it. */
    public int getOrdinal()
    {
        return ordinal;
    }

    /** The role of the value; UNKNOWN for a value of no role. */
    public static RVRole fromOrdinal(int ordinal)
    {
        for (RVRole role : values())
        {
            if (role.ordinal == ordinal)
                return role;
        }
        return UNKNOWN;
    }

    /** Whether the value is the role of a snapshot (not of a QR volume). */
    public static boolean isSnapshotRole(int ordinal)
    {
        return ordinal == SNAPSHOT.ordinal;
    }
}
