package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QueryDetail
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected AdditionalQueryDetails additionalQueryDetails = null;
    protected QueryEntity queryEntity = null;
    protected String queryDescription = null;
    protected String queryCriteriaName = null;
    protected Boolean isQueryModifyEnabled = null;

    public QueryDetail()
    {
    }

    public AdditionalQueryDetails getAdditionalQueryDetails(boolean init)
    {
        if(init)
        {
            return this.getAdditionalQueryDetails();
        }
        return this.additionalQueryDetails;
    }
    public AdditionalQueryDetails getAdditionalQueryDetails()
    {
        if(this.additionalQueryDetails == null)
        {
            this.additionalQueryDetails = new AdditionalQueryDetails();
        }
        return this.additionalQueryDetails;
    }

    public QueryDetail setAdditionalQueryDetails(AdditionalQueryDetails additionalQueryDetails)
    {
        this.additionalQueryDetails = additionalQueryDetails;
        return this;
    }

    public QueryEntity getQueryEntity(boolean init)
    {
        if(init)
        {
            return this.getQueryEntity();
        }
        return this.queryEntity;
    }
    public QueryEntity getQueryEntity()
    {
        if(this.queryEntity == null)
        {
            this.queryEntity = new QueryEntity();
        }
        return this.queryEntity;
    }

    public QueryDetail setQueryEntity(QueryEntity queryEntity)
    {
        this.queryEntity = queryEntity;
        return this;
    }

    public String getQueryDescription(boolean init)
    {
        if(init)
        {
            return this.getQueryDescription();
        }
        return this.queryDescription;
    }
    public String getQueryDescription()
    {
        if(this.queryDescription == null)
        {
            this.queryDescription = "";
        }
        return this.queryDescription;
    }

    public QueryDetail setQueryDescription(String queryDescription)
    {
        this.queryDescription = queryDescription;
        return this;
    }

    public String getQueryCriteriaName(boolean init)
    {
        if(init)
        {
            return this.getQueryCriteriaName();
        }
        return this.queryCriteriaName;
    }
    public String getQueryCriteriaName()
    {
        if(this.queryCriteriaName == null)
        {
            this.queryCriteriaName = "";
        }
        return this.queryCriteriaName;
    }

    public QueryDetail setQueryCriteriaName(String queryCriteriaName)
    {
        this.queryCriteriaName = queryCriteriaName;
        return this;
    }

    public Boolean getIsQueryModifyEnabled(boolean init)
    {
        if(init)
        {
            return this.getIsQueryModifyEnabled();
        }
        return this.isQueryModifyEnabled;
    }
    public Boolean getIsQueryModifyEnabled()
    {
        if(this.isQueryModifyEnabled == null)
        {
            this.isQueryModifyEnabled = false;
        }
        return this.isQueryModifyEnabled;
    }

    public QueryDetail setIsQueryModifyEnabled(Boolean isQueryModifyEnabled)
    {
        this.isQueryModifyEnabled = isQueryModifyEnabled;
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
    public QueryDetail setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public QueryDetail addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public QueryDetail addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("additionalQueryDetails");
        list.add("queryEntity");
        list.add("queryDescription");
        list.add("queryCriteriaName");
        list.add("isQueryModifyEnabled");
        return list;
    }

    public interface Fields
    {
        String ADDITIONAL_QUERY_DETAILS = "additionalQueryDetails";
        String QUERY_ENTITY = "queryEntity";
        String QUERY_DESCRIPTION = "queryDescription";
        String QUERY_CRITERIA_NAME = "queryCriteriaName";
        String IS_QUERY_MODIFY_ENABLED = "isQueryModifyEnabled";
    }

}
