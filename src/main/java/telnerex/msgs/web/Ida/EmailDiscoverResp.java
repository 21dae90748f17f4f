package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EmailDiscoverResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected EmailDiscoverInfo discoverInfo = null;
    protected GenericResp resp = null;

    public EmailDiscoverResp()
    {
    }

    public EmailDiscoverInfo getDiscoverInfo(boolean init)
    {
        if(init)
        {
            return this.getDiscoverInfo();
        }
        return this.discoverInfo;
    }
    public EmailDiscoverInfo getDiscoverInfo()
    {
        if(this.discoverInfo == null)
        {
            this.discoverInfo = new EmailDiscoverInfo();
        }
        return this.discoverInfo;
    }

    public EmailDiscoverResp setDiscoverInfo(EmailDiscoverInfo discoverInfo)
    {
        this.discoverInfo = discoverInfo;
        return this;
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

    public EmailDiscoverResp setResp(GenericResp resp)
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
    public EmailDiscoverResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public EmailDiscoverResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public EmailDiscoverResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("discoverInfo");
        list.add("resp");
        return list;
    }

    public interface Fields
    {
        String DISCOVER_INFO = "discoverInfo";
        String RESP = "resp";
    }

}
