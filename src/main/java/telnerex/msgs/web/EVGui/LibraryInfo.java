package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LibraryInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Library library = null;

    public LibraryInfo()
    {
    }

    public Library getLibrary(boolean init)
    {
        if(init)
        {
            return this.getLibrary();
        }
        return this.library;
    }
    public Library getLibrary()
    {
        if(this.library == null)
        {
            this.library = new Library();
        }
        return this.library;
    }

    public LibraryInfo setLibrary(Library library)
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
    public LibraryInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public LibraryInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public LibraryInfo addMetaInfo( String name, String val )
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
