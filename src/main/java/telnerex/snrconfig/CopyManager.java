package telnerex.snrconfig;

/**
 * A copy manager that QR policies copy data with, and the media agent it runs on.
 */
public class CopyManager
{
    private int copyManagerId;

    private String name;

    private String mediaAgent;

    public CopyManager(int copyManagerId, String name, String mediaAgent)
    {
        this.copyManagerId = copyManagerId;
        this.name = name;
        this.mediaAgent = mediaAgent;
    }

    public int getCopyManagerId()
    {
        return copyManagerId;
    }

    public String getMediaAgent()
    {
        return mediaAgent;
    }

    public String toString()
    {
        return name;
    }
}
