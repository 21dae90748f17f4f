package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import telnerex.msgs.web.CvEntities.LibraryEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConfigureStorageLibraryResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected LibraryEntity library = null;

    public ConfigureStorageLibraryResp()
    {
    }

    public LibraryEntity getLibrary(boolean init)
    {
        if(init)
        {
            return this.getLibrary();
        }
        return this.library;
    }
    public LibraryEntity getLibrary()
    {
        if(this.library == null)
        {
            this.library = new LibraryEntity();
        }
        return this.library;
    }

    public ConfigureStorageLibraryResp setLibrary(LibraryEntity library)
    {
        this.library = library;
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
    public ConfigureStorageLibraryResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ConfigureStorageLibraryResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ConfigureStorageLibraryResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("library");
        return list;
    }

    public interface Fields
    {
        String LIBRARY = "library";
    }

}
