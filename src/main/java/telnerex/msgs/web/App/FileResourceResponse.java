package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FileResourceResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected FileResourceInfo fileResource = null;
    protected GenericResp error = null;

    public FileResourceResponse()
    {
    }

    public FileResourceInfo getFileResource(boolean init)
    {
        if(init)
        {
            return this.getFileResource();
        }
        return this.fileResource;
    }
    public FileResourceInfo getFileResource()
    {
        if(this.fileResource == null)
        {
            this.fileResource = new FileResourceInfo();
        }
        return this.fileResource;
    }

    public FileResourceResponse setFileResource(FileResourceInfo fileResource)
    {
        this.fileResource = fileResource;
        return this;
    }

    public GenericResp getError(boolean init)
    {
        if(init)
        {
            return this.getError();
        }
        return this.error;
    }
    public GenericResp getError()
    {
        if(this.error == null)
        {
            this.error = new GenericResp();
        }
        return this.error;
    }

    public FileResourceResponse setError(GenericResp error)
    {
        this.error = error;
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
    public FileResourceResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public FileResourceResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public FileResourceResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("fileResource");
        list.add("error");
        return list;
    }

    public interface Fields
    {
        String FILE_RESOURCE = "fileResource";
        String ERROR = "error";
    }

}
