package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BrowsePathParameters
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Long optionalParameter64 = null;
    protected String optionalParameterStr = null;
    protected String objectGuid = null;

    public BrowsePathParameters()
    {
    }

    public Long getOptionalParameter64(boolean init)
    {
        if(init)
        {
            return this.getOptionalParameter64();
        }
        return this.optionalParameter64;
    }
    public Long getOptionalParameter64()
    {
        if(this.optionalParameter64 == null)
        {
            this.optionalParameter64 = 0L;
        }
        return this.optionalParameter64;
    }

    public BrowsePathParameters setOptionalParameter64(Long optionalParameter64)
    {
        this.optionalParameter64 = optionalParameter64;
        return this;
    }

    public String getOptionalParameterStr(boolean init)
    {
        if(init)
        {
            return this.getOptionalParameterStr();
        }
        return this.optionalParameterStr;
    }
    public String getOptionalParameterStr()
    {
        if(this.optionalParameterStr == null)
        {
            this.optionalParameterStr = "";
        }
        return this.optionalParameterStr;
    }

    public BrowsePathParameters setOptionalParameterStr(String optionalParameterStr)
    {
        this.optionalParameterStr = optionalParameterStr;
        return this;
    }

    public String getObjectGuid(boolean init)
    {
        if(init)
        {
            return this.getObjectGuid();
        }
        return this.objectGuid;
    }
    public String getObjectGuid()
    {
        if(this.objectGuid == null)
        {
            this.objectGuid = "";
        }
        return this.objectGuid;
    }

    public BrowsePathParameters setObjectGuid(String objectGuid)
    {
        this.objectGuid = objectGuid;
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
    public BrowsePathParameters setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public BrowsePathParameters addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public BrowsePathParameters addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("optionalParameter64");
        list.add("optionalParameterStr");
        list.add("objectGuid");
        return list;
    }

    public interface Fields
    {
        String OPTIONAL_PARAMETER64 = "optionalParameter64";
        String OPTIONAL_PARAMETER_STR = "optionalParameterStr";
        String OBJECT_GUID = "objectGuid";
    }

}
