package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetListOfTemplatesResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<LMTemplate> LMTemplates = null;

    public GetListOfTemplatesResp()
    {
    }

    public List<LMTemplate> getLMTemplates(boolean init)
    {
        if(init)
        {
            return this.getLMTemplates();
        }
        return this.LMTemplates;
    }
    public List<LMTemplate> getLMTemplates()
    {
        if(this.LMTemplates == null)
        {
            this.LMTemplates = new ArrayList<LMTemplate>();
        }
        return this.LMTemplates;
    }

    public GetListOfTemplatesResp setLMTemplates(List<LMTemplate> LMTemplates)
    {
        this.LMTemplates = LMTemplates;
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
    public GetListOfTemplatesResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetListOfTemplatesResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetListOfTemplatesResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("LMTemplates");
        return list;
    }

    public interface Fields
    {
        String LM_TEMPLATES = "LMTemplates";
    }

}
