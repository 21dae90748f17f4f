package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VirtualAppResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GenericResp resp = null;

    public VirtualAppResp()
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

    public VirtualAppResp setResp(GenericResp resp)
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
    public VirtualAppResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public VirtualAppResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public VirtualAppResp addMetaInfo( String name, String val )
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
