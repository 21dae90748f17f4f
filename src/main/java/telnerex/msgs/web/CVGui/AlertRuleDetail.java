package telnerex.msgs.web.CVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AlertRuleDetail
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected AlertStatus alertStatus = null;
    protected AlertContent alertContent = null;
    protected Alertrule alertrule = null;
    protected List<NTUserList> recipientUserList = null;
    protected List<NTUserGroupList> recipientUserGroupList = null;
    protected List<NTUserGroupList> recipientadUserGroupList = null;
    protected NonGalaxyUserList nonGalaxyList = null;
    protected NTNonGalaxyUserList regNonGalaxyUserList = null;
    protected AssociationsList entityList = null;
    protected AppTypeFilterList appTypeFilterList = null;

    public AlertRuleDetail()
    {
    }

    public AlertStatus getAlertStatus(boolean init)
    {
        if(init)
        {
            return this.getAlertStatus();
        }
        return this.alertStatus;
    }
    public AlertStatus getAlertStatus()
    {
        if(this.alertStatus == null)
        {
            this.alertStatus = new AlertStatus();
        }
        return this.alertStatus;
    }

    public AlertRuleDetail setAlertStatus(AlertStatus alertStatus)
    {
        this.alertStatus = alertStatus;
        return this;
    }

    public AlertContent getAlertContent(boolean init)
    {
        if(init)
        {
            return this.getAlertContent();
        }
        return this.alertContent;
    }
    public AlertContent getAlertContent()
    {
        if(this.alertContent == null)
        {
            this.alertContent = new AlertContent();
        }
        return this.alertContent;
    }

    public AlertRuleDetail setAlertContent(AlertContent alertContent)
    {
        this.alertContent = alertContent;
        return this;
    }

    public Alertrule getAlertrule(boolean init)
    {
        if(init)
        {
            return this.getAlertrule();
        }
        return this.alertrule;
    }
    public Alertrule getAlertrule()
    {
        if(this.alertrule == null)
        {
            this.alertrule = new Alertrule();
        }
        return this.alertrule;
    }

    public AlertRuleDetail setAlertrule(Alertrule alertrule)
    {
        this.alertrule = alertrule;
        return this;
    }

    public List<NTUserList> getRecipientUserList(boolean init)
    {
        if(init)
        {
            return this.getRecipientUserList();
        }
        return this.recipientUserList;
    }
    public List<NTUserList> getRecipientUserList()
    {
        if(this.recipientUserList == null)
        {
            this.recipientUserList = new ArrayList<NTUserList>();
        }
        return this.recipientUserList;
    }

    public AlertRuleDetail setRecipientUserList(List<NTUserList> recipientUserList)
    {
        this.recipientUserList = recipientUserList;
        return this;
    }

    public List<NTUserGroupList> getRecipientUserGroupList(boolean init)
    {
        if(init)
        {
            return this.getRecipientUserGroupList();
        }
        return this.recipientUserGroupList;
    }
    public List<NTUserGroupList> getRecipientUserGroupList()
    {
        if(this.recipientUserGroupList == null)
        {
            this.recipientUserGroupList = new ArrayList<NTUserGroupList>();
        }
        return this.recipientUserGroupList;
    }

    public AlertRuleDetail setRecipientUserGroupList(List<NTUserGroupList> recipientUserGroupList)
    {
        this.recipientUserGroupList = recipientUserGroupList;
        return this;
    }

    public List<NTUserGroupList> getRecipientadUserGroupList(boolean init)
    {
        if(init)
        {
            return this.getRecipientadUserGroupList();
        }
        return this.recipientadUserGroupList;
    }
    public List<NTUserGroupList> getRecipientadUserGroupList()
    {
        if(this.recipientadUserGroupList == null)
        {
            this.recipientadUserGroupList = new ArrayList<NTUserGroupList>();
        }
        return this.recipientadUserGroupList;
    }

    public AlertRuleDetail setRecipientadUserGroupList(List<NTUserGroupList> recipientadUserGroupList)
    {
        this.recipientadUserGroupList = recipientadUserGroupList;
        return this;
    }

    public NonGalaxyUserList getNonGalaxyList(boolean init)
    {
        if(init)
        {
            return this.getNonGalaxyList();
        }
        return this.nonGalaxyList;
    }
    public NonGalaxyUserList getNonGalaxyList()
    {
        if(this.nonGalaxyList == null)
        {
            this.nonGalaxyList = new NonGalaxyUserList();
        }
        return this.nonGalaxyList;
    }

    public AlertRuleDetail setNonGalaxyList(NonGalaxyUserList nonGalaxyList)
    {
        this.nonGalaxyList = nonGalaxyList;
        return this;
    }

    public NTNonGalaxyUserList getRegNonGalaxyUserList(boolean init)
    {
        if(init)
        {
            return this.getRegNonGalaxyUserList();
        }
        return this.regNonGalaxyUserList;
    }
    public NTNonGalaxyUserList getRegNonGalaxyUserList()
    {
        if(this.regNonGalaxyUserList == null)
        {
            this.regNonGalaxyUserList = new NTNonGalaxyUserList();
        }
        return this.regNonGalaxyUserList;
    }

    public AlertRuleDetail setRegNonGalaxyUserList(NTNonGalaxyUserList regNonGalaxyUserList)
    {
        this.regNonGalaxyUserList = regNonGalaxyUserList;
        return this;
    }

    public AssociationsList getEntityList(boolean init)
    {
        if(init)
        {
            return this.getEntityList();
        }
        return this.entityList;
    }
    public AssociationsList getEntityList()
    {
        if(this.entityList == null)
        {
            this.entityList = new AssociationsList();
        }
        return this.entityList;
    }

    public AlertRuleDetail setEntityList(AssociationsList entityList)
    {
        this.entityList = entityList;
        return this;
    }

    public AppTypeFilterList getAppTypeFilterList(boolean init)
    {
        if(init)
        {
            return this.getAppTypeFilterList();
        }
        return this.appTypeFilterList;
    }
    public AppTypeFilterList getAppTypeFilterList()
    {
        if(this.appTypeFilterList == null)
        {
            this.appTypeFilterList = new AppTypeFilterList();
        }
        return this.appTypeFilterList;
    }

    public AlertRuleDetail setAppTypeFilterList(AppTypeFilterList appTypeFilterList)
    {
        this.appTypeFilterList = appTypeFilterList;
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
    public AlertRuleDetail setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AlertRuleDetail addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AlertRuleDetail addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("alertStatus");
        list.add("alertContent");
        list.add("alertrule");
        list.add("recipientUserList");
        list.add("recipientUserGroupList");
        list.add("recipientadUserGroupList");
        list.add("nonGalaxyList");
        list.add("regNonGalaxyUserList");
        list.add("entityList");
        list.add("appTypeFilterList");
        return list;
    }

    public interface Fields
    {
        String ALERT_STATUS = "alertStatus";
        String ALERT_CONTENT = "alertContent";
        String ALERTRULE = "alertrule";
        String RECIPIENT_USER_LIST = "recipientUserList";
        String RECIPIENT_USER_GROUP_LIST = "recipientUserGroupList";
        String RECIPIENTAD_USER_GROUP_LIST = "recipientadUserGroupList";
        String NON_GALAXY_LIST = "nonGalaxyList";
        String REG_NON_GALAXY_USER_LIST = "regNonGalaxyUserList";
        String ENTITY_LIST = "entityList";
        String APP_TYPE_FILTER_LIST = "appTypeFilterList";
    }

}
