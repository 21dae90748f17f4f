package telnerex.sys.image;

/** One entry of the console's image list: the name icons are asked by, and the image file. */
public class ImageInfo
{
    private String id;
    private String file;

    public ImageInfo()
    {
    }

    public ImageInfo(String id, String file)
    {
        this.id = id;
        this.file = file;
    }

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getFile()
    {
        return file;
    }

    public void setFile(String file)
    {
        this.file = file;
    }
}
