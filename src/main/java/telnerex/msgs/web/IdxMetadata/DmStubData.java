package telnerex.msgs.web.IdxMetadata;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DmStubData
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String guid = null;
    protected String stubGuid = null;
    protected String origAppGUID = null;

    public DmStubData()
    {
    }

    public String getOrigAppGUID(boolean init)
    {
        if(init)
        {
            return this.getOrigAppGUID();
        }
        return this.origAppGUID;
    }
    public String getOrigAppGUID()
    {
        if(this.origAppGUID == null)
        {
            this.origAppGUID = "";
        }
        return this.origAppGUID;
    }

    public DmStubData setOrigAppGUID(String origAppGUID)
    {
        this.origAppGUID = origAppGUID;
        return this;
    }

    public String getStubGuid(boolean init)
    {
        if(init)
        {
            return this.getStubGuid();
        }
        return this.stubGuid;
    }
    public String getStubGuid()
    {
        if(this.stubGuid == null)
        {
            this.stubGuid = "";
        }
        return this.stubGuid;
    }

    public DmStubData setStubGuid(String stubGuid)
    {
        this.stubGuid = stubGuid;
        return this;
    }

    public String getGuid(boolean init)
    {
        if(init)
        {
            return this.getGuid();
        }
        return this.guid;
    }
    public String getGuid()
    {
        if(this.guid == null)
        {
            this.guid = "";
        }
        return this.guid;
    }

    public DmStubData setGuid(String guid)
    {
        this.guid = guid;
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
    public DmStubData setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DmStubData addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DmStubData addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("guid");
        list.add("stubGuid");
        list.add("origAppGUID");
        return list;
    }

    public interface Fields
    {
        String GUID = "guid";
        String STUB_GUID = "stubGuid";
        String ORIG_APP_GUID = "origAppGUID";
    }

}
