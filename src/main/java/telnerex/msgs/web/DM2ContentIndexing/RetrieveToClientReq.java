package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RetrieveToClientReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected UserInfo userInfo = null;
    protected RestoreHeader header = null;
    protected Advanced advanced = null;
    protected SiteMode mode = null;
    protected Integer serviceType = null;

    public RetrieveToClientReq()
    {
    }

    public RetrieveToClientReq(RetrieveToClientReq obj)
    {
        if (obj == null)
        {
            return;
        }

        if (obj.userInfo != null)
            this.userInfo = new UserInfo(obj.userInfo);

        this.header = obj.header;

        this.advanced = obj.advanced;

        this.mode = obj.mode;

        this.serviceType = obj.serviceType;

    }

    public UserInfo getUserInfo(boolean init)
    {
        if(init)
        {
            return this.getUserInfo();
        }
        return this.userInfo;
    }
    public UserInfo getUserInfo()
    {
        if(this.userInfo == null)
        {
            this.userInfo = new UserInfo();
        }
        return this.userInfo;
    }

    public RetrieveToClientReq setUserInfo(UserInfo userInfo)
    {
        this.userInfo = userInfo;
        return this;
    }

    public RestoreHeader getHeader(boolean init)
    {
        if(init)
        {
            return this.getHeader();
        }
        return this.header;
    }
    public RestoreHeader getHeader()
    {
        if(this.header == null)
        {
            this.header = new RestoreHeader();
        }
        return this.header;
    }

    public RetrieveToClientReq setHeader(RestoreHeader header)
    {
        this.header = header;
        return this;
    }

    public Advanced getAdvanced(boolean init)
    {
        if(init)
        {
            return this.getAdvanced();
        }
        return this.advanced;
    }
    public Advanced getAdvanced()
    {
        if(this.advanced == null)
        {
            this.advanced = new Advanced();
        }
        return this.advanced;
    }

    public RetrieveToClientReq setAdvanced(Advanced advanced)
    {
        this.advanced = advanced;
        return this;
    }

    public SiteMode getMode(boolean init)
    {
        if(init)
        {
            return this.getMode();
        }
        return this.mode;
    }
    public SiteMode getMode()
    {
        return this.mode;
    }

    public RetrieveToClientReq setMode(SiteMode mode)
    {
        this.mode = mode;
        return this;
    }

    public Integer getServiceType(boolean init)
    {
        if(init)
        {
            return this.getServiceType();
        }
        return this.serviceType;
    }
    public Integer getServiceType()
    {
        if(this.serviceType == null)
        {
            this.serviceType = 0;
        }
        return this.serviceType;
    }

    public RetrieveToClientReq setServiceType(Integer serviceType)
    {
        this.serviceType = serviceType;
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
    public RetrieveToClientReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public RetrieveToClientReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public RetrieveToClientReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("userInfo");
        list.add("header");
        list.add("advanced");
        list.add("mode");
        list.add("serviceType");
        return list;
    }

    public interface Fields
    {
        String USER_INFO = "userInfo";
        String HEADER = "header";
        String ADVANCED = "advanced";
        String MODE = "mode";
        String SERVICE_TYPE = "serviceType";
    }

}
