package telnerex.msgs.web.CvEntities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AlertEntity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String alertName = null;
    protected Long alertId = null;

    public AlertEntity()
    {
    }

    public AlertEntity(AlertEntity obj)
    {
        if (obj == null)
        {
            return;
        }

        this.alertName = obj.alertName;

        this.alertId = obj.alertId;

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

    public AlertEntity setAlertName(String alertName)
    {
        this.alertName = alertName;
        return this;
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

    public AlertEntity setAlertId(Long alertId)
    {
        this.alertId = alertId;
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
    public AlertEntity setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AlertEntity addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AlertEntity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("alertName");
        list.add("alertId");
        return list;
    }

    public interface Fields
    {
        String ALERT_NAME = "alertName";
        String ALERT_ID = "alertId";
    }

}
