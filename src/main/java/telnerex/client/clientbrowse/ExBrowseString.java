package telnerex.client.clientbrowse;

import java.util.Vector;

/**
 * A target of a client browse that takes several paths at once.
 */
public interface ExBrowseString extends BrowseString
{
    public void setSrcPaths(Vector srcPaths);
}
