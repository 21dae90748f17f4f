package telnerex.snrconfig;

/**
 * A path at which a volume is mounted on a host.
 */
public class MountPoint
{
    private SNRHost host;

    private String path;

    public MountPoint(SNRHost host, String path)
    {
        this.host = host;
        this.path = path;
    }

    public SNRHost getHost()
    {
        return host;
    }

    public String getPathAsString()
    {
        return path;
    }

    public String toString()
    {
        return path;
    }
}
