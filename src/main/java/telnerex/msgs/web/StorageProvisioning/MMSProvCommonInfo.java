package telnerex.msgs.web.StorageProvisioning;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MMSProvCommonInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer reqFlags = null;

    public MMSProvCommonInfo()
    {
    }

    public Integer getReqFlags(boolean init)
    {
        if(init)
        {
            return this.getReqFlags();
        }
        return this.reqFlags;
    }
    public Integer getReqFlags()
    {
        if(this.reqFlags == null)
        {
            this.reqFlags = 0;
        }
        return this.reqFlags;
    }

    public MMSProvCommonInfo setReqFlags(Integer reqFlags)
    {
        this.reqFlags = reqFlags;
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
    public MMSProvCommonInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public MMSProvCommonInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public MMSProvCommonInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("reqFlags");
        return list;
    }

    public interface Fields
    {
        String REQ_FLAGS = "reqFlags";
    }

}
