package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FileResourceListResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<FileResourceInfo> fileResources = null;

    public FileResourceListResponse()
    {
    }

    public List<FileResourceInfo> getFileResources(boolean init)
    {
        if(init)
        {
            return this.getFileResources();
        }
        return this.fileResources;
    }
    public List<FileResourceInfo> getFileResources()
    {
        if(this.fileResources == null)
        {
            this.fileResources = new ArrayList<FileResourceInfo>();
        }
        return this.fileResources;
    }

    public FileResourceListResponse setFileResources(List<FileResourceInfo> fileResources)
    {
        this.fileResources = fileResources;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if(this.metaInfo == null)
        {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }
    public List<NameValue> getMetaInfo( boolean init )
    {
        if(init)
        {
            return this.getMetaInfo();
        }
        return this.metaInfo;
    }
    public FileResourceListResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public FileResourceListResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public FileResourceListResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("fileResources");
        return list;
    }

    public interface Fields
    {
        String FILE_RESOURCES = "fileResources";
    }

}
