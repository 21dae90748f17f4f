package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetQueryListForAlertsResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer errorCode = null;
    protected List<QueryDetail> queryEntities = null;

    public GetQueryListForAlertsResp()
    {
    }

    public Integer getErrorCode(boolean init)
    {
        if(init)
        {
            return this.getErrorCode();
        }
        return this.errorCode;
    }
    public Integer getErrorCode()
    {
        if(this.errorCode == null)
        {
            this.errorCode = 0;
        }
        return this.errorCode;
    }

    public GetQueryListForAlertsResp setErrorCode(Integer errorCode)
    {
        this.errorCode = errorCode;
        return this;
    }

    public List<QueryDetail> getQueryEntities(boolean init)
    {
        if(init)
        {
            return this.getQueryEntities();
        }
        return this.queryEntities;
    }
    public List<QueryDetail> getQueryEntities()
    {
        if(this.queryEntities == null)
        {
            this.queryEntities = new ArrayList<QueryDetail>();
        }
        return this.queryEntities;
    }

    public GetQueryListForAlertsResp setQueryEntities(List<QueryDetail> queryEntities)
    {
        this.queryEntities = queryEntities;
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
    public GetQueryListForAlertsResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetQueryListForAlertsResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetQueryListForAlertsResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("errorCode");
        list.add("queryEntities");
        return list;
    }

    public interface Fields
    {
        String ERROR_CODE = "errorCode";
        String QUERY_ENTITIES = "queryEntities";
    }

}
