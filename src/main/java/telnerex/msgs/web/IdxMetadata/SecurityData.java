package telnerex.msgs.web.IdxMetadata;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SecurityData
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected AccessType accessType = null;

    public SecurityData()
    {
    }

    public AccessType getAccessType(boolean init)
    {
        if(init)
        {
            return this.getAccessType();
        }
        return this.accessType;
    }
    public AccessType getAccessType()
    {
        return this.accessType;
    }

    public SecurityData setAccessType(AccessType accessType)
    {
        this.accessType = accessType;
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
    public SecurityData setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SecurityData addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SecurityData addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("accessType");
        return list;
    }

    public interface Fields
    {
        String ACCESS_TYPE = "accessType";
    }

}
