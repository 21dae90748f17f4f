package telnerex.ida.sharepointV2.remotebrowse;

/**
 * Where a restore from a remote browse goes: to a file system path (a UNC path, written with the
 * given account) or back to the SQL server.
 */
public class RemoteBrowseRestoreDestinationData
{
    private boolean restoreToFileSystem = true;
    private String destinationUncPath = "";
    private String userName;
    private String password;

    public boolean isRestoreToFileSystem()
    {
        return restoreToFileSystem;
    }

    public void setRestoreToFileSystem(boolean restoreToFileSystem)
    {
        this.restoreToFileSystem = restoreToFileSystem;
    }

    public String getDestinationUncPath()
    {
        return destinationUncPath;
    }

    public void setDestinationUncPath(String destinationUncPath)
    {
        this.destinationUncPath = destinationUncPath;
    }

    public String getUserName()
    {
        return userName;
    }

    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    public String getPassword()
    {
        return password;
    }

    public void setPassword(String password)
    {
        this.password = password;
    }
}
