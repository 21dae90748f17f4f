package telnerex.msgs.web.CVGui;

import telnerex.msgs.web.CvEntities.AlertEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AlertSubScriptions
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected AlertEntity alert = null;
    protected Integer escalationLevel = null;
    protected Boolean enabled = null;

    public AlertSubScriptions()
    {
    }

    public AlertSubScriptions(AlertSubScriptions obj)
    {
        if (obj == null)
        {
            return;
        }

        this.alert = obj.alert;

        this.escalationLevel = obj.escalationLevel;

        this.enabled = obj.enabled;

    }

    public AlertEntity getAlert(boolean init)
    {
        if(init)
        {
            return this.getAlert();
        }
        return this.alert;
    }
    public AlertEntity getAlert()
    {
        if(this.alert == null)
        {
            this.alert = new AlertEntity();
        }
        return this.alert;
    }

    public AlertSubScriptions setAlert(AlertEntity alert)
    {
        this.alert = alert;
        return this;
    }

    public Integer getEscalationLevel(boolean init)
    {
        if(init)
        {
            return this.getEscalationLevel();
        }
        return this.escalationLevel;
    }
    public Integer getEscalationLevel()
    {
        if(this.escalationLevel == null)
        {
            this.escalationLevel = 0;
        }
        return this.escalationLevel;
    }

    public AlertSubScriptions setEscalationLevel(Integer escalationLevel)
    {
        this.escalationLevel = escalationLevel;
        return this;
    }

    public Boolean getEnabled(boolean init)
    {
        if(init)
        {
            return this.getEnabled();
        }
        return this.enabled;
    }
    public Boolean getEnabled()
    {
        if(this.enabled == null)
        {
            this.enabled = false;
        }
        return this.enabled;
    }

    public AlertSubScriptions setEnabled(Boolean enabled)
    {
        this.enabled = enabled;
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
    public AlertSubScriptions setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AlertSubScriptions addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AlertSubScriptions addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("alert");
        list.add("escalationLevel");
        list.add("enabled");
        return list;
    }

    public interface Fields
    {
        String ALERT = "alert";
        String ESCALATION_LEVEL = "escalationLevel";
        String ENABLED = "enabled";
    }

}
