package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CapabilityMask
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Long value = null;

    public CapabilityMask()
    {
    }

    public Long getValue(boolean init)
    {
        if(init)
        {
            return this.getValue();
        }
        return this.value;
    }
    public Long getValue()
    {
        if(this.value == null)
        {
            this.value = 0L;
        }
        return this.value;
    }

    public CapabilityMask setValue(Long value)
    {
        this.value = value;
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
    public CapabilityMask setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CapabilityMask addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CapabilityMask addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("value");
        return list;
    }

    public interface Fields
    {
        String VALUE = "value";
    }

}
