package telnerex.msgs.web.CVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Alertrule
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Long alertId = null;
    protected String alertName = null;

    public Alertrule()
    {
    }

    public Long getAlertId(boolean init)
    {
        if(init)
        {
            return this.getAlertId();
        }
        return this.alertId;
    }
    public Long getAlertId()
    {
        if(this.alertId == null)
        {
            this.alertId = 0L;
        }
        return this.alertId;
    }

    public Alertrule setAlertId(Long alertId)
    {
        this.alertId = alertId;
        return this;
    }

    public String getAlertName(boolean init)
    {
        if(init)
        {
            return this.getAlertName();
        }
        return this.alertName;
    }
    public String getAlertName()
    {
        if(this.alertName == null)
        {
            this.alertName = "";
        }
        return this.alertName;
    }

    public Alertrule setAlertName(String alertName)
    {
        this.alertName = alertName;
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
    public Alertrule setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public Alertrule addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public Alertrule addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("alertId");
        list.add("alertName");
        return list;
    }

    public interface Fields
    {
        String ALERT_ID = "alertId";
        String ALERT_NAME = "alertName";
    }

}
