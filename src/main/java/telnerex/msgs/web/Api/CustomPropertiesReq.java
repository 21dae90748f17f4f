package telnerex.msgs.web.Api;

import telnerex.msgs.web.App.FileFolderInfo;
import telnerex.msgs.web.App.NameValueMaps;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomPropertiesReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected NameValueMaps customProps = null;
    protected List<FileFolderInfo> fileFolderInfo = null;

    public CustomPropertiesReq()
    {
    }

    public NameValueMaps getCustomProps(boolean init)
    {
        if(init)
        {
            return this.getCustomProps();
        }
        return this.customProps;
    }
    public NameValueMaps getCustomProps()
    {
        if(this.customProps == null)
        {
            this.customProps = new NameValueMaps();
        }
        return this.customProps;
    }

    public CustomPropertiesReq setCustomProps(NameValueMaps customProps)
    {
        this.customProps = customProps;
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

    public CustomPropertiesReq setFileFolderInfo(List<FileFolderInfo> fileFolderInfo)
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
    public CustomPropertiesReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CustomPropertiesReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CustomPropertiesReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("customProps");
        list.add("fileFolderInfo");
        return list;
    }

    public interface Fields
    {
        String CUSTOM_PROPS = "customProps";
        String FILE_FOLDER_INFO = "fileFolderInfo";
    }

}
