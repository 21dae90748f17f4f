package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CloudOperationResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GenericResp genericResp = null;

    public CloudOperationResp()
    {
    }

    public GenericResp getGenericResp(boolean init)
    {
        if(init)
        {
            return this.getGenericResp();
        }
        return this.genericResp;
    }
    public GenericResp getGenericResp()
    {
        if(this.genericResp == null)
        {
            this.genericResp = new GenericResp();
        }
        return this.genericResp;
    }

    public CloudOperationResp setGenericResp(GenericResp genericResp)
    {
        this.genericResp = genericResp;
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
    public CloudOperationResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CloudOperationResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CloudOperationResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("genericResp");
        return list;
    }

    public interface Fields
    {
        String GENERIC_RESP = "genericResp";
    }

}
