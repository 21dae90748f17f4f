package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FileTypesAndExtensionsResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<ExtensionListForFileType> fileTypeExtensionsList = null;

    public FileTypesAndExtensionsResp()
    {
    }

    public List<ExtensionListForFileType> getFileTypeExtensionsList(boolean init)
    {
        if(init)
        {
            return this.getFileTypeExtensionsList();
        }
        return this.fileTypeExtensionsList;
    }
    public List<ExtensionListForFileType> getFileTypeExtensionsList()
    {
        if(this.fileTypeExtensionsList == null)
        {
            this.fileTypeExtensionsList = new ArrayList<ExtensionListForFileType>();
        }
        return this.fileTypeExtensionsList;
    }

    public FileTypesAndExtensionsResp setFileTypeExtensionsList(List<ExtensionListForFileType> fileTypeExtensionsList)
    {
        this.fileTypeExtensionsList = fileTypeExtensionsList;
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
    public FileTypesAndExtensionsResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public FileTypesAndExtensionsResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public FileTypesAndExtensionsResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("fileTypeExtensionsList");
        return list;
    }

    public interface Fields
    {
        String FILE_TYPE_EXTENSIONS_LIST = "fileTypeExtensionsList";
    }

}
