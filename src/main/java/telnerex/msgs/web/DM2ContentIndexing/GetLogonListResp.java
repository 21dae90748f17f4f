package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetLogonListResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Error err = null;
    protected List<DomainInfo> domains = null;

    public GetLogonListResp()
    {
    }

    public Error getErr(boolean init)
    {
        if(init)
        {
            return this.getErr();
        }
        return this.err;
    }
    public Error getErr()
    {
        if(this.err == null)
        {
            this.err = new Error();
        }
        return this.err;
    }

    public GetLogonListResp setErr(Error err)
    {
        this.err = err;
        return this;
    }

    public List<DomainInfo> getDomains(boolean init)
    {
        if(init)
        {
            return this.getDomains();
        }
        return this.domains;
    }
    public List<DomainInfo> getDomains()
    {
        if(this.domains == null)
        {
            this.domains = new ArrayList<DomainInfo>();
        }
        return this.domains;
    }

    public GetLogonListResp setDomains(List<DomainInfo> domains)
    {
        this.domains = domains;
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
    public GetLogonListResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetLogonListResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetLogonListResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("err");
        list.add("domains");
        return list;
    }

    public interface Fields
    {
        String ERR = "err";
        String DOMAINS = "domains";
    }

}
