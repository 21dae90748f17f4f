package telnerex.msgs.web.CVGui;

import telnerex.msgs.web.CvEntities.AlertEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AlertRuleCreateResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected AlertEntity alertEntity = null;

    public AlertRuleCreateResp()
    {
    }

    public AlertEntity getAlertEntity(boolean init)
    {
        if(init)
        {
            return this.getAlertEntity();
        }
        return this.alertEntity;
    }
    public AlertEntity getAlertEntity()
    {
        if(this.alertEntity == null)
        {
            this.alertEntity = new AlertEntity();
        }
        return this.alertEntity;
    }

    public AlertRuleCreateResp setAlertEntity(AlertEntity alertEntity)
    {
        this.alertEntity = alertEntity;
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
    public AlertRuleCreateResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AlertRuleCreateResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AlertRuleCreateResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("alertEntity");
        return list;
    }

    public interface Fields
    {
        String ALERT_ENTITY = "alertEntity";
    }

}
