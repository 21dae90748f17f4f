package telnerex.msgs.web.CVGui;

import telnerex.msgs.web.Common.UserAccount;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MetricServiceRequest
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected MetricServiceMsgType reqType = null;
    protected String csguid = null;
    protected String content = null;
    protected UserAccount userAccount = null;
    protected Integer userId = null;

    public MetricServiceRequest()
    {
    }

    public MetricServiceMsgType getReqType(boolean init)
    {
        if(init)
        {
            return this.getReqType();
        }
        return this.reqType;
    }
    public MetricServiceMsgType getReqType()
    {
        return this.reqType;
    }

    public MetricServiceRequest setReqType(MetricServiceMsgType reqType)
    {
        this.reqType = reqType;
        return this;
    }

    public String getCsguid(boolean init)
    {
        if(init)
        {
            return this.getCsguid();
        }
        return this.csguid;
    }
    public String getCsguid()
    {
        if(this.csguid == null)
        {
            this.csguid = "";
        }
        return this.csguid;
    }

    public MetricServiceRequest setCsguid(String csguid)
    {
        this.csguid = csguid;
        return this;
    }

    public String getContent(boolean init)
    {
        if(init)
        {
            return this.getContent();
        }
        return this.content;
    }
    public String getContent()
    {
        if(this.content == null)
        {
            this.content = "";
        }
        return this.content;
    }

    public MetricServiceRequest setContent(String content)
    {
        this.content = content;
        return this;
    }

    public UserAccount getUserAccount(boolean init)
    {
        if(init)
        {
            return this.getUserAccount();
        }
        return this.userAccount;
    }
    public UserAccount getUserAccount()
    {
        if(this.userAccount == null)
        {
            this.userAccount = new UserAccount();
        }
        return this.userAccount;
    }

    public MetricServiceRequest setUserAccount(UserAccount userAccount)
    {
        this.userAccount = userAccount;
        return this;
    }

    public Integer getUserId(boolean init)
    {
        if(init)
        {
            return this.getUserId();
        }
        return this.userId;
    }
    public Integer getUserId()
    {
        if(this.userId == null)
        {
            this.userId = 0;
        }
        return this.userId;
    }

    public MetricServiceRequest setUserId(Integer userId)
    {
        this.userId = userId;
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
    public MetricServiceRequest setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public MetricServiceRequest addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public MetricServiceRequest addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("reqType");
        list.add("csguid");
        list.add("content");
        list.add("userAccount");
        list.add("userId");
        return list;
    }

    public interface Fields
    {
        String REQ_TYPE = "reqType";
        String CSGUID = "csguid";
        String CONTENT = "content";
        String USER_ACCOUNT = "userAccount";
        String USER_ID = "userId";
    }

}
