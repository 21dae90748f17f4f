package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SetCustomRuleRequest
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected QueryDetail queryDetail = null;

    public SetCustomRuleRequest()
    {
    }

    public QueryDetail getQueryDetail(boolean init)
    {
        if(init)
        {
            return this.getQueryDetail();
        }
        return this.queryDetail;
    }
    public QueryDetail getQueryDetail()
    {
        if(this.queryDetail == null)
        {
            this.queryDetail = new QueryDetail();
        }
        return this.queryDetail;
    }

    public SetCustomRuleRequest setQueryDetail(QueryDetail queryDetail)
    {
        this.queryDetail = queryDetail;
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
    public SetCustomRuleRequest setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SetCustomRuleRequest addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SetCustomRuleRequest addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("queryDetail");
        return list;
    }

    public interface Fields
    {
        String QUERY_DETAIL = "queryDetail";
    }

}
