package telnerex.msgs.web.StorageProvisioning;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MMSProvManageLUNReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected MMSProvInfo sprovInfo = null;

    public MMSProvManageLUNReq()
    {
    }

    public MMSProvInfo getSprovInfo(boolean init)
    {
        if(init)
        {
            return this.getSprovInfo();
        }
        return this.sprovInfo;
    }
    public MMSProvInfo getSprovInfo()
    {
        if(this.sprovInfo == null)
        {
            this.sprovInfo = new MMSProvInfo();
        }
        return this.sprovInfo;
    }

    public MMSProvManageLUNReq setSprovInfo(MMSProvInfo sprovInfo)
    {
        this.sprovInfo = sprovInfo;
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
    public MMSProvManageLUNReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public MMSProvManageLUNReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public MMSProvManageLUNReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("sprovInfo");
        return list;
    }

    public interface Fields
    {
        String SPROV_INFO = "sprovInfo";
    }

}
