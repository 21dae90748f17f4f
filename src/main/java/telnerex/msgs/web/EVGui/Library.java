package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Library
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer libraryId = null;
    protected String libraryName = null;
    protected String GUID = null;
    protected Integer errorCode = null;
    protected String errorString = null;
    protected String name = null;

    public Library()
    {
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

    public Library setLibraryId(Integer libraryId)
    {
        this.libraryId = libraryId;
        return this;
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

    public Library setLibraryName(String libraryName)
    {
        this.libraryName = libraryName;
        return this;
    }

    public String getGUID(boolean init)
    {
        if(init)
        {
            return this.getGUID();
        }
        return this.GUID;
    }
    public String getGUID()
    {
        if(this.GUID == null)
        {
            this.GUID = "";
        }
        return this.GUID;
    }

    public Library setGUID(String GUID)
    {
        this.GUID = GUID;
        return this;
    }

    public Integer getErrorCode(boolean init)
    {
        if(init)
        {
            return this.getErrorCode();
        }
        return this.errorCode;
    }
    public Integer getErrorCode()
    {
        if(this.errorCode == null)
        {
            this.errorCode = 0;
        }
        return this.errorCode;
    }

    public Library setErrorCode(Integer errorCode)
    {
        this.errorCode = errorCode;
        return this;
    }

    public String getErrorString(boolean init)
    {
        if(init)
        {
            return this.getErrorString();
        }
        return this.errorString;
    }
    public String getErrorString()
    {
        if(this.errorString == null)
        {
            this.errorString = "";
        }
        return this.errorString;
    }

    public Library setErrorString(String errorString)
    {
        this.errorString = errorString;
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

    public Library setName(String name)
    {
        this.name = name;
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
    public Library setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public Library addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public Library addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("libraryId");
        list.add("libraryName");
        list.add("GUID");
        list.add("errorCode");
        list.add("errorString");
        list.add("name");
        return list;
    }

    public interface Fields
    {
        String LIBRARY_ID = "libraryId";
        String LIBRARY_NAME = "libraryName";
        String GUID = "GUID";
        String ERROR_CODE = "errorCode";
        String ERROR_STRING = "errorString";
        String NAME = "name";
    }

}
