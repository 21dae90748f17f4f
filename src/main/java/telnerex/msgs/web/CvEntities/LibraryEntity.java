package telnerex.msgs.web.CvEntities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LibraryEntity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String libraryName = null;
    protected Integer libraryId = null;

    public LibraryEntity()
    {
    }

    public LibraryEntity(LibraryEntity obj)
    {
        if (obj == null)
        {
            return;
        }

    }

    public String getLibraryName(boolean init)
    {
        if(init)
        {
            return this.getLibraryName();
        }
        return this.libraryName;
    }
    public String getLibraryName()
    {
        if(this.libraryName == null)
        {
            this.libraryName = "";
        }
        return this.libraryName;
    }

    public LibraryEntity setLibraryName(String libraryName)
    {
        this.libraryName = libraryName;
        return this;
    }

    public Integer getLibraryId(boolean init)
    {
        if(init)
        {
            return this.getLibraryId();
        }
        return this.libraryId;
    }
    public Integer getLibraryId()
    {
        if(this.libraryId == null)
        {
            this.libraryId = 0;
        }
        return this.libraryId;
    }

    public LibraryEntity setLibraryId(Integer libraryId)
    {
        this.libraryId = libraryId;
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
    public LibraryEntity setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public LibraryEntity addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public LibraryEntity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("libraryId");
        list.add("libraryName");
        return list;
    }

    public interface Fields
    {
        String LIBRARY_ID = "libraryId";
        String LIBRARY_NAME = "libraryName";
    }

}
