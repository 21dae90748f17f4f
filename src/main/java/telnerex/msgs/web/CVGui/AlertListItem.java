package telnerex.msgs.web.CVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AlertListItem
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer status = null;
    protected IdName alert = null;
    protected IdName alertCategory = null;
    protected IdName alertType = null;
    protected IdName creator = null;

    public AlertListItem()
    {
    }

    public Integer getStatus(boolean init)
    {
        if(init)
        {
            return this.getStatus();
        }
        return this.status;
    }
    public Integer getStatus()
    {
        if(this.status == null)
        {
            this.status = 0;
        }
        return this.status;
    }

    public AlertListItem setStatus(Integer status)
    {
        this.status = status;
        return this;
    }

    public IdName getAlert(boolean init)
    {
        if(init)
        {
            return this.getAlert();
        }
        return this.alert;
    }
    public IdName getAlert()
    {
        if(this.alert == null)
        {
            this.alert = new IdName();
        }
        return this.alert;
    }

    public AlertListItem setAlert(IdName alert)
    {
        this.alert = alert;
        return this;
    }

    public IdName getAlertCategory(boolean init)
    {
        if(init)
        {
            return this.getAlertCategory();
        }
        return this.alertCategory;
    }
    public IdName getAlertCategory()
    {
        if(this.alertCategory == null)
        {
            this.alertCategory = new IdName();
        }
        return this.alertCategory;
    }

    public AlertListItem setAlertCategory(IdName alertCategory)
    {
        this.alertCategory = alertCategory;
        return this;
    }

    public IdName getAlertType(boolean init)
    {
        if(init)
        {
            return this.getAlertType();
        }
        return this.alertType;
    }
    public IdName getAlertType()
    {
        if(this.alertType == null)
        {
            this.alertType = new IdName();
        }
        return this.alertType;
    }

    public AlertListItem setAlertType(IdName alertType)
    {
        this.alertType = alertType;
        return this;
    }

    public IdName getCreator(boolean init)
    {
        if(init)
        {
            return this.getCreator();
        }
        return this.creator;
    }
    public IdName getCreator()
    {
        if(this.creator == null)
        {
            this.creator = new IdName();
        }
        return this.creator;
    }

    public AlertListItem setCreator(IdName creator)
    {
        this.creator = creator;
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
    public AlertListItem setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AlertListItem addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AlertListItem addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("status");
        list.add("alert");
        list.add("alertCategory");
        list.add("alertType");
        list.add("creator");
        return list;
    }

    public interface Fields
    {
        String STATUS = "status";
        String ALERT = "alert";
        String ALERT_CATEGORY = "alertCategory";
        String ALERT_TYPE = "alertType";
        String CREATOR = "creator";
    }

}
