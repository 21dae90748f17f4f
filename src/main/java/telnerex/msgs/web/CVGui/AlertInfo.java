package telnerex.msgs.web.CVGui;

import telnerex.msgs.web.CvEntities.AlertEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AlertInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected AlertEntity alert = null;
    protected String description = null;

    public AlertInfo()
    {
    }

    public AlertInfo(AlertInfo obj)
    {
        if (obj == null)
        {
            return;
        }

        this.alert = obj.alert;

        this.description = obj.description;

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

    public AlertInfo setAlert(AlertEntity alert)
    {
        this.alert = alert;
        return this;
    }

    public String getDescription(boolean init)
    {
        if(init)
        {
            return this.getDescription();
        }
        return this.description;
    }
    public String getDescription()
    {
        if(this.description == null)
        {
            this.description = "";
        }
        return this.description;
    }

    public AlertInfo setDescription(String description)
    {
        this.description = description;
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
    public AlertInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AlertInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AlertInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("alert");
        list.add("description");
        return list;
    }

    public interface Fields
    {
        String ALERT = "alert";
        String DESCRIPTION = "description";
    }

}
