package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExtensionListForFileType
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String fileType = null;
    protected List<String> extensionList = null;

    public ExtensionListForFileType()
    {
    }

    public String getFileType(boolean init)
    {
        if(init)
        {
            return this.getFileType();
        }
        return this.fileType;
    }
    public String getFileType()
    {
        if(this.fileType == null)
        {
            this.fileType = "";
        }
        return this.fileType;
    }

    public ExtensionListForFileType setFileType(String fileType)
    {
        this.fileType = fileType;
        return this;
    }

    public List<String> getExtensionList(boolean init)
    {
        if(init)
        {
            return this.getExtensionList();
        }
        return this.extensionList;
    }
    public List<String> getExtensionList()
    {
        if(this.extensionList == null)
        {
            this.extensionList = new ArrayList<String>();
        }
        return this.extensionList;
    }

    public ExtensionListForFileType setExtensionList(List<String> extensionList)
    {
        this.extensionList = extensionList;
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
    public ExtensionListForFileType setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ExtensionListForFileType addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ExtensionListForFileType addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("fileType");
        list.add("extensionList");
        return list;
    }

    public interface Fields
    {
        String FILE_TYPE = "fileType";
        String EXTENSION_LIST = "extensionList";
    }

}
