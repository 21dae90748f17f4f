package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetCommServeSurveyConfigurationResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected CommCellSurveyConfiguration config = null;

    public GetCommServeSurveyConfigurationResp()
    {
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

    public GetCommServeSurveyConfigurationResp setConfig(CommCellSurveyConfiguration config)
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
    public GetCommServeSurveyConfigurationResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetCommServeSurveyConfigurationResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetCommServeSurveyConfigurationResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("config");
        return list;
    }

    public interface Fields
    {
        String CONFIG = "config";
    }

}
