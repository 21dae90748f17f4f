package telnerex.msgs.web.Api;

import telnerex.msgs.web.App.FileFolderInfo;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TagsReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String values = null;
    protected List<FileFolderInfo> fileFolderInfo = null;

    public TagsReq()
    {
    }

    public String getValues(boolean init)
    {
        if(init)
        {
            return this.getValues();
        }
        return this.values;
    }
    public String getValues()
    {
        if(this.values == null)
        {
            this.values = "";
        }
        return this.values;
    }

    public TagsReq setValues(String values)
    {
        this.values = values;
        return this;
    }

    public List<FileFolderInfo> getFileFolderInfo(boolean init)
    {
        if(init)
        {
            return this.getFileFolderInfo();
        }
        return this.fileFolderInfo;
    }
    public List<FileFolderInfo> getFileFolderInfo()
    {
        if(this.fileFolderInfo == null)
        {
            this.fileFolderInfo = new ArrayList<FileFolderInfo>();
        }
        return this.fileFolderInfo;
    }

    public TagsReq setFileFolderInfo(List<FileFolderInfo> fileFolderInfo)
    {
        this.fileFolderInfo = fileFolderInfo;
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
    public TagsReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public TagsReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public TagsReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("values");
        list.add("fileFolderInfo");
        return list;
    }

    public interface Fields
    {
        String VALUES = "values";
        String FILE_FOLDER_INFO = "fileFolderInfo";
    }

}
