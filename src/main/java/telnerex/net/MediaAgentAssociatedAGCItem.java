package telnerex.net;

/**
 	MediaAgentAssociatedAGCItem (item 9157): a storage policy copy that uses a MediaAgent, and the
 	MediaAgent's part in it. The flags are 1 for true.
       */
public final class MediaAgentAssociatedAGCItem
{
    public String archGroupName;
    public String copyName;
    public int isPrimaryCopy;
    public int isMADefaultDatapathInCopy;
    public int isMADedupeStoreHost;

    public String toDebugString()
    {
        return "archGroupName=" + archGroupName + " copyName=" + copyName + " isPrimaryCopy=" + isPrimaryCopy
                + " isMADefaultDatapathInCopy=" + isMADefaultDatapathInCopy + " isMADedupeStoreHost=" + isMADedupeStoreHost;
    }
}
