package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Capability
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer capabilityId = null;

    public Capability()
    {
    }

    public Integer getCapabilityId(boolean init)
    {
        if(init)
        {
            return this.getCapabilityId();
        }
        return this.capabilityId;
    }
    public Integer getCapabilityId()
    {
        if(this.capabilityId == null)
        {
            this.capabilityId = 0;
        }
        return this.capabilityId;
    }

    public Capability setCapabilityId(Integer capabilityId)
    {
        this.capabilityId = capabilityId;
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
    public Capability setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public Capability addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public Capability addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("capabilityId");
        return list;
    }

    public interface Fields
    {
        String CAPABILITY_ID = "capabilityId";
    }

}
