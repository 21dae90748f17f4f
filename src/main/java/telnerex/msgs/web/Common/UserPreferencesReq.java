package telnerex.msgs.web.Common;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserPreferencesReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer requestType = null;
    protected CVUserPreferences userPreferences = null;
    protected Filter filter = null;

    public UserPreferencesReq()
    {
    }

    public Integer getRequestType(boolean init)
    {
        if(init)
        {
            return this.getRequestType();
        }
        return this.requestType;
    }
    public Integer getRequestType()
    {
        if(this.requestType == null)
        {
            this.requestType = 0;
        }
        return this.requestType;
    }

    public UserPreferencesReq setRequestType(Integer requestType)
    {
        this.requestType = requestType;
        return this;
    }

    public CVUserPreferences getUserPreferences(boolean init)
    {
        if(init)
        {
            return this.getUserPreferences();
        }
        return this.userPreferences;
    }
    public CVUserPreferences getUserPreferences()
    {
        if(this.userPreferences == null)
        {
            this.userPreferences = new CVUserPreferences();
        }
        return this.userPreferences;
    }

    public UserPreferencesReq setUserPreferences(CVUserPreferences userPreferences)
    {
        this.userPreferences = userPreferences;
        return this;
    }

    public Filter getFilter(boolean init)
    {
        if(init)
        {
            return this.getFilter();
        }
        return this.filter;
    }
    public Filter getFilter()
    {
        if(this.filter == null)
        {
            this.filter = new Filter();
        }
        return this.filter;
    }

    public UserPreferencesReq setFilter(Filter filter)
    {
        this.filter = filter;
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
    public UserPreferencesReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public UserPreferencesReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public UserPreferencesReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("requestType");
        list.add("userPreferences");
        list.add("filter");
        return list;
    }

    public interface Fields
    {
        String REQUEST_TYPE = "requestType";
        String USER_PREFERENCES = "userPreferences";
        String FILTER = "filter";
    }

}
