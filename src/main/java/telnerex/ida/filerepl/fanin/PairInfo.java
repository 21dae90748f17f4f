package telnerex.ida.filerepl.fanin;

import telnerex.net.IdNameItem;

/**
 * A source path, source client, destination path and replication set for one fan-in pair; a null
 * path is stored as an empty string.
 */
public class PairInfo
{
    /**
     * This is the source folder path
     */
    private String sourcePath = "";

    /**
     * This is the source client
     */
    private IdNameItem sourceClient = null;

    /**
     * This is the destination path
     */
    private String destPath = "";

    /**
     * This is the replication set
     */
    private IdNameItem repSet = null;

    /**
     * Constructor.
     *
     * @param sourcePath
     * @param sourceClient
     * @param destPath
     * @param repSet
     */
    public PairInfo(String sourcePath, IdNameItem sourceClient, String destPath, IdNameItem repSet)
    {
        if (sourcePath != null)
            this.sourcePath = sourcePath;

        this.sourceClient = sourceClient;

        if (destPath != null)
            this.destPath = destPath;

        this.repSet = repSet;
    }

    /**
     * This method gets the destination path.
     *
     * @return the destPath
     */
    public String getDestPath()
    {
        return destPath;
    }

    /**
     * This method gets the replication set name
     *
     * @return the repSet
     */
    public String getRepSet()
    {
        // Throws if the replication set was given as null.
        return repSet.getName();
    }

    /**
     * This method gets the source client name
     *
     * @return the sourceClient
     */
    public String getSourceClient()
    {
        return sourceClient.getName();
    }

    /**
     * This method gets the source path name.
     *
     * @return the sourcePath
     */
    public String getSourcePath()
    {
        return sourcePath;
    }
}
