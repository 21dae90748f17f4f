package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CloudAppAssociationsResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GenericResp resp = null;

    public CloudAppAssociationsResp()
    {
    }

    public GenericResp getResp(boolean init)
    {
        if(init)
        {
            return this.getResp();
        }
        return this.resp;
    }
    public GenericResp getResp()
    {
        if(this.resp == null)
        {
            this.resp = new GenericResp();
        }
        return this.resp;
    }

    public CloudAppAssociationsResp setResp(GenericResp resp)
    {
        this.resp = resp;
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
    public CloudAppAssociationsResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CloudAppAssociationsResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CloudAppAssociationsResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("resp");
        return list;
    }

    public interface Fields
    {
        String RESP = "resp";
    }

}
