package telnerex.msgs.web.CVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AlertStaticInfoResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected AvailCriteriaList alertCriteria = null;

    public AlertStaticInfoResp()
    {
    }

    public AvailCriteriaList getAlertCriteria(boolean init)
    {
        if(init)
        {
            return this.getAlertCriteria();
        }
        return this.alertCriteria;
    }
    public AvailCriteriaList getAlertCriteria()
    {
        if(this.alertCriteria == null)
        {
            this.alertCriteria = new AvailCriteriaList();
        }
        return this.alertCriteria;
    }

    public AlertStaticInfoResp setAlertCriteria(AvailCriteriaList alertCriteria)
    {
        this.alertCriteria = alertCriteria;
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
    public AlertStaticInfoResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AlertStaticInfoResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AlertStaticInfoResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("alertCriteria");
        return list;
    }

    public interface Fields
    {
        String ALERT_CRITERIA = "alertCriteria";
    }

}
