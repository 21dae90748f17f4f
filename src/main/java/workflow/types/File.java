package workflow.types;

/**
 * A file a workflow takes or gives: its name, its size and the path it is stored at on the engine.
 */
public class File
{
    private String name;
    private String destPath;
    private long fileSize;

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getDestPath()
    {
        return destPath;
    }

    public void setDestPath(String destPath)
    {
        this.destPath = destPath;
    }

    public long getFileSize()
    {
        return fileSize;
    }
}
