package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConfigureStorageLibraryReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected StorageLibraryInfo library = null;
    protected StorageLibraryInfo libNewProp = null;
    protected Integer isConfigRequired = null;
    protected Integer isDeconfigLibrary = null;

    public ConfigureStorageLibraryReq()
    {
    }

    public StorageLibraryInfo getLibrary(boolean init)
    {
        if(init)
        {
            return this.getLibrary();
        }
        return this.library;
    }
    public StorageLibraryInfo getLibrary()
    {
        if(this.library == null)
        {
            this.library = new StorageLibraryInfo();
        }
        return this.library;
    }

    public ConfigureStorageLibraryReq setLibrary(StorageLibraryInfo library)
    {
        this.library = library;
        return this;
    }

    public StorageLibraryInfo getLibNewProp(boolean init)
    {
        if(init)
        {
            return this.getLibNewProp();
        }
        return this.libNewProp;
    }
    public StorageLibraryInfo getLibNewProp()
    {
        if(this.libNewProp == null)
        {
            this.libNewProp = new StorageLibraryInfo();
        }
        return this.libNewProp;
    }

    public ConfigureStorageLibraryReq setLibNewProp(StorageLibraryInfo libNewProp)
    {
        this.libNewProp = libNewProp;
        return this;
    }

    public Integer getIsConfigRequired(boolean init)
    {
        if(init)
        {
            return this.getIsConfigRequired();
        }
        return this.isConfigRequired;
    }
    public Integer getIsConfigRequired()
    {
        if(this.isConfigRequired == null)
        {
            this.isConfigRequired = 0;
        }
        return this.isConfigRequired;
    }

    public ConfigureStorageLibraryReq setIsConfigRequired(Integer isConfigRequired)
    {
        this.isConfigRequired = isConfigRequired;
        return this;
    }

    public Integer getIsDeconfigLibrary(boolean init)
    {
        if(init)
        {
            return this.getIsDeconfigLibrary();
        }
        return this.isDeconfigLibrary;
    }
    public Integer getIsDeconfigLibrary()
    {
        if(this.isDeconfigLibrary == null)
        {
            this.isDeconfigLibrary = 0;
        }
        return this.isDeconfigLibrary;
    }

    public ConfigureStorageLibraryReq setIsDeconfigLibrary(Integer isDeconfigLibrary)
    {
        this.isDeconfigLibrary = isDeconfigLibrary;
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
    public ConfigureStorageLibraryReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ConfigureStorageLibraryReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ConfigureStorageLibraryReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("library");
        list.add("libNewProp");
        list.add("isConfigRequired");
        list.add("isDeconfigLibrary");
        return list;
    }

    public interface Fields
    {
        String LIBRARY = "library";
        String LIB_NEW_PROP = "libNewProp";
        String IS_CONFIG_REQUIRED = "isConfigRequired";
        String IS_DECONFIG_LIBRARY = "isDeconfigLibrary";
    }

}
