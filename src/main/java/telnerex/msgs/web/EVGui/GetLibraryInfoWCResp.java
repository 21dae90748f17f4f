package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetLibraryInfoWCResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected LibraryInfo libraryInfo = null;

    public GetLibraryInfoWCResp()
    {
    }

    public LibraryInfo getLibraryInfo(boolean init)
    {
        if(init)
        {
            return this.getLibraryInfo();
        }
        return this.libraryInfo;
    }
    public LibraryInfo getLibraryInfo()
    {
        if(this.libraryInfo == null)
        {
            this.libraryInfo = new LibraryInfo();
        }
        return this.libraryInfo;
    }

    public GetLibraryInfoWCResp setLibraryInfo(LibraryInfo libraryInfo)
    {
        this.libraryInfo = libraryInfo;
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
    public GetLibraryInfoWCResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetLibraryInfoWCResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetLibraryInfoWCResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("libraryInfo");
        return list;
    }

    public interface Fields
    {
        String LIBRARY_INFO = "libraryInfo";
    }

}
