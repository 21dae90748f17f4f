package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AnalyticsApplicationsResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean isDataConnector = null;
    protected Boolean isFileAnalytics = null;
    protected Boolean isEmailAnalytics = null;
    protected Boolean isWebAnalytics = null;

    public AnalyticsApplicationsResponse()
    {
    }

    public Boolean getIsDataConnector(boolean init)
    {
        if(init)
        {
            return this.getIsDataConnector();
        }
        return this.isDataConnector;
    }
    public Boolean getIsDataConnector()
    {
        if(this.isDataConnector == null)
        {
            this.isDataConnector = false;
        }
        return this.isDataConnector;
    }

    public AnalyticsApplicationsResponse setIsDataConnector(Boolean isDataConnector)
    {
        this.isDataConnector = isDataConnector;
        return this;
    }

    public Boolean getIsFileAnalytics(boolean init)
    {
        if(init)
        {
            return this.getIsFileAnalytics();
        }
        return this.isFileAnalytics;
    }
    public Boolean getIsFileAnalytics()
    {
        if(this.isFileAnalytics == null)
        {
            this.isFileAnalytics = false;
        }
        return this.isFileAnalytics;
    }

    public AnalyticsApplicationsResponse setIsFileAnalytics(Boolean isFileAnalytics)
    {
        this.isFileAnalytics = isFileAnalytics;
        return this;
    }

    public Boolean getIsEmailAnalytics(boolean init)
    {
        if(init)
        {
            return this.getIsEmailAnalytics();
        }
        return this.isEmailAnalytics;
    }
    public Boolean getIsEmailAnalytics()
    {
        if(this.isEmailAnalytics == null)
        {
            this.isEmailAnalytics = false;
        }
        return this.isEmailAnalytics;
    }

    public AnalyticsApplicationsResponse setIsEmailAnalytics(Boolean isEmailAnalytics)
    {
        this.isEmailAnalytics = isEmailAnalytics;
        return this;
    }

    public Boolean getIsWebAnalytics(boolean init)
    {
        if(init)
        {
            return this.getIsWebAnalytics();
        }
        return this.isWebAnalytics;
    }
    public Boolean getIsWebAnalytics()
    {
        if(this.isWebAnalytics == null)
        {
            this.isWebAnalytics = false;
        }
        return this.isWebAnalytics;
    }

    public AnalyticsApplicationsResponse setIsWebAnalytics(Boolean isWebAnalytics)
    {
        this.isWebAnalytics = isWebAnalytics;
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
    public AnalyticsApplicationsResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AnalyticsApplicationsResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AnalyticsApplicationsResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("isDataConnector");
        list.add("isFileAnalytics");
        list.add("isEmailAnalytics");
        list.add("isWebAnalytics");
        return list;
    }

    public interface Fields
    {
        String IS_DATA_CONNECTOR = "isDataConnector";
        String IS_FILE_ANALYTICS = "isFileAnalytics";
        String IS_EMAIL_ANALYTICS = "isEmailAnalytics";
        String IS_WEB_ANALYTICS = "isWebAnalytics";
    }

}
