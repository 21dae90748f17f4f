package telnerex.client.clientbrowse;

/**
 * A target of a browse of a network path, which also takes the user the path is reached as.
 */
public interface NetBrowseString extends BrowseString
{
    public void setUserInfo(String userName, String userPassword);
}
