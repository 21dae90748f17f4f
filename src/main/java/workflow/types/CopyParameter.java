package workflow.types;

public class CopyParameter
{
    /** Local file to copy */
    private String localFile;

    /** Destination path to copy the file to */
    private String destinationPath;

    /**
     * Plain holder; neither path is checked here.
     */
    public String getLocalFile()
    {
        return localFile;
    }

    public void setLocalFile(String localFile)
    {
        this.localFile = localFile;
    }

    public String getDestinationPath()
    {
        return destinationPath;
    }

    public void setDestinationPath(String destinationPath)
    {
        this.destinationPath = destinationPath;
    }
}
