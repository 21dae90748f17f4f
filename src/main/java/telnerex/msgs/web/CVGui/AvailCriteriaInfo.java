package telnerex.msgs.web.CVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AvailCriteriaInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String alertCategory = null;
    protected String alertCriteria = null;
    protected String alertStatus = null;
    protected String alertType = null;
    protected String localizedName = null;

    public AvailCriteriaInfo()
    {
    }

    public String getAlertCategory(boolean init)
    {
        if(init)
        {
            return this.getAlertCategory();
        }
        return this.alertCategory;
    }
    public String getAlertCategory()
    {
        if(this.alertCategory == null)
        {
            this.alertCategory = "";
        }
        return this.alertCategory;
    }

    public AvailCriteriaInfo setAlertCategory(String alertCategory)
    {
        this.alertCategory = alertCategory;
        return this;
    }

    public String getAlertCriteria(boolean init)
    {
        if(init)
        {
            return this.getAlertCriteria();
        }
        return this.alertCriteria;
    }
    public String getAlertCriteria()
    {
        if(this.alertCriteria == null)
        {
            this.alertCriteria = "";
        }
        return this.alertCriteria;
    }

    public AvailCriteriaInfo setAlertCriteria(String alertCriteria)
    {
        this.alertCriteria = alertCriteria;
        return this;
    }

    public String getAlertStatus(boolean init)
    {
        if(init)
        {
            return this.getAlertStatus();
        }
        return this.alertStatus;
    }
    public String getAlertStatus()
    {
        if(this.alertStatus == null)
        {
            this.alertStatus = "";
        }
        return this.alertStatus;
    }

    public AvailCriteriaInfo setAlertStatus(String alertStatus)
    {
        this.alertStatus = alertStatus;
        return this;
    }

    public String getAlertType(boolean init)
    {
        if(init)
        {
            return this.getAlertType();
        }
        return this.alertType;
    }
    public String getAlertType()
    {
        if(this.alertType == null)
        {
            this.alertType = "";
        }
        return this.alertType;
    }

    public AvailCriteriaInfo setAlertType(String alertType)
    {
        this.alertType = alertType;
        return this;
    }

    public String getLocalizedName(boolean init)
    {
        if(init)
        {
            return this.getLocalizedName();
        }
        return this.localizedName;
    }
    public String getLocalizedName()
    {
        if(this.localizedName == null)
        {
            this.localizedName = "";
        }
        return this.localizedName;
    }

    public AvailCriteriaInfo setLocalizedName(String localizedName)
    {
        this.localizedName = localizedName;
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
    public AvailCriteriaInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AvailCriteriaInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AvailCriteriaInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("alertCategory");
        list.add("alertCriteria");
        list.add("alertStatus");
        list.add("alertType");
        list.add("localizedName");
        return list;
    }

    public interface Fields
    {
        String ALERT_CATEGORY = "alertCategory";
        String ALERT_CRITERIA = "alertCriteria";
        String ALERT_STATUS = "alertStatus";
        String ALERT_TYPE = "alertType";
        String LOCALIZED_NAME = "localizedName";
    }

}
