package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SetCommServeSurveyConfigurationReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean isPrivateCloud = null;
    protected Boolean isLocalMetrics = null;
    protected CommCellSurveyConfiguration config = null;

    public SetCommServeSurveyConfigurationReq()
    {
    }

    public Boolean getIsPrivateCloud(boolean init)
    {
        if(init)
        {
            return this.getIsPrivateCloud();
        }
        return this.isPrivateCloud;
    }
    public Boolean getIsPrivateCloud()
    {
        if(this.isPrivateCloud == null)
        {
            this.isPrivateCloud = false;
        }
        return this.isPrivateCloud;
    }

    public SetCommServeSurveyConfigurationReq setIsPrivateCloud(Boolean isPrivateCloud)
    {
        this.isPrivateCloud = isPrivateCloud;
        return this;
    }

    public Boolean getIsLocalMetrics(boolean init)
    {
        if(init)
        {
            return this.getIsLocalMetrics();
        }
        return this.isLocalMetrics;
    }
    public Boolean getIsLocalMetrics()
    {
        if(this.isLocalMetrics == null)
        {
            this.isLocalMetrics = false;
        }
        return this.isLocalMetrics;
    }

    public SetCommServeSurveyConfigurationReq setIsLocalMetrics(Boolean isLocalMetrics)
    {
        this.isLocalMetrics = isLocalMetrics;
        return this;
    }

    public CommCellSurveyConfiguration getConfig(boolean init)
    {
        if(init)
        {
            return this.getConfig();
        }
        return this.config;
    }
    public CommCellSurveyConfiguration getConfig()
    {
        if(this.config == null)
        {
            this.config = new CommCellSurveyConfiguration();
        }
        return this.config;
    }

    public SetCommServeSurveyConfigurationReq setConfig(CommCellSurveyConfiguration config)
    {
        this.config = config;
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
    public SetCommServeSurveyConfigurationReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SetCommServeSurveyConfigurationReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SetCommServeSurveyConfigurationReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("isPrivateCloud");
        list.add("isLocalMetrics");
        list.add("config");
        return list;
    }

    public interface Fields
    {
        String IS_PRIVATE_CLOUD = "isPrivateCloud";
        String IS_LOCAL_METRICS = "isLocalMetrics";
        String CONFIG = "config";
    }

}
