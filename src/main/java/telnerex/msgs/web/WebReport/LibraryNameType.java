package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.TMMsg.LibraryType;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LibraryNameType
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean isDisk = null;
    protected String name = null;
    protected LibraryType libraryType = null;

    public LibraryNameType()
    {
    }

    public Boolean getIsDisk(boolean init)
    {
        if(init)
        {
            return this.getIsDisk();
        }
        return this.isDisk;
    }
    public Boolean getIsDisk()
    {
        if(this.isDisk == null)
        {
            this.isDisk = false;
        }
        return this.isDisk;
    }

    public LibraryNameType setIsDisk(Boolean isDisk)
    {
        this.isDisk = isDisk;
        return this;
    }

    public String getName(boolean init)
    {
        if(init)
        {
            return this.getName();
        }
        return this.name;
    }
    public String getName()
    {
        if(this.name == null)
        {
            this.name = "";
        }
        return this.name;
    }

    public LibraryNameType setName(String name)
    {
        this.name = name;
        return this;
    }

    public LibraryType getLibraryType(boolean init)
    {
        if(init)
        {
            return this.getLibraryType();
        }
        return this.libraryType;
    }
    public LibraryType getLibraryType()
    {
        return this.libraryType;
    }

    public LibraryNameType setLibraryType(LibraryType libraryType)
    {
        this.libraryType = libraryType;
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
    public LibraryNameType setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public LibraryNameType addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public LibraryNameType addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("isDisk");
        list.add("name");
        list.add("libraryType");
        return list;
    }

    public interface Fields
    {
        String IS_DISK = "isDisk";
        String NAME = "name";
        String LIBRARY_TYPE = "libraryType";
    }

}
