package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SetCustomRuleResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GenericResp response = null;
    protected String queryId = null;

    public SetCustomRuleResponse()
    {
    }

    public GenericResp getResponse(boolean init)
    {
        if(init)
        {
            return this.getResponse();
        }
        return this.response;
    }
    public GenericResp getResponse()
    {
        if(this.response == null)
        {
            this.response = new GenericResp();
        }
        return this.response;
    }

    public SetCustomRuleResponse setResponse(GenericResp response)
    {
        this.response = response;
        return this;
    }

    public String getQueryId(boolean init)
    {
        if(init)
        {
            return this.getQueryId();
        }
        return this.queryId;
    }
    public String getQueryId()
    {
        if(this.queryId == null)
        {
            this.queryId = "";
        }
        return this.queryId;
    }

    public SetCustomRuleResponse setQueryId(String queryId)
    {
        this.queryId = queryId;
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
    public SetCustomRuleResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SetCustomRuleResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SetCustomRuleResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("response");
        list.add("queryId");
        return list;
    }

    public interface Fields
    {
        String RESPONSE = "response";
        String QUERY_ID = "queryId";
    }

}
