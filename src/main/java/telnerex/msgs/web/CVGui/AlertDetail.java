package telnerex.msgs.web.CVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AlertDetail
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected AlertListItem alert = null;
    protected List<AlertCriteriaType> criteriasSelected = null;
    protected List userGroupList = null;
    protected List userList = null;
    protected List externalGroupList = null;
    protected List nonGalaxyUserList = null;
    protected String xmlEntityList = null;
    protected List<AlertCriteria> criteria = null;
    protected String eventCriteriaXML = null;
    protected CVAlertSeverity alertSeverity = null;
    protected CVAlertSeverity escalationSeverity = null;
    protected Integer periodicNotificationInterval = null;

    public AlertDetail()
    {
    }

    public AlertListItem getAlert(boolean init)
    {
        if(init)
        {
            return this.getAlert();
        }
        return this.alert;
    }
    public AlertListItem getAlert()
    {
        if(this.alert == null)
        {
            this.alert = new AlertListItem();
        }
        return this.alert;
    }

    public AlertDetail setAlert(AlertListItem alert)
    {
        this.alert = alert;
        return this;
    }

    public List<AlertCriteriaType> getCriteriasSelected(boolean init)
    {
        if(init)
        {
            return this.getCriteriasSelected();
        }
        return this.criteriasSelected;
    }
    public List<AlertCriteriaType> getCriteriasSelected()
    {
        if(this.criteriasSelected == null)
        {
            this.criteriasSelected = new ArrayList<AlertCriteriaType>();
        }
        return this.criteriasSelected;
    }

    public AlertDetail setCriteriasSelected(List<AlertCriteriaType> criteriasSelected)
    {
        this.criteriasSelected = criteriasSelected;
        return this;
    }

    public List getUserGroupList(boolean init)
    {
        if(init)
        {
            return this.getUserGroupList();
        }
        return this.userGroupList;
    }
    public List getUserGroupList()
    {
        if(this.userGroupList == null)
        {
            this.userGroupList = new ArrayList<Object>();
        }
        return this.userGroupList;
    }

    public AlertDetail setUserGroupList(List userGroupList)
    {
        this.userGroupList = userGroupList;
        return this;
    }

    public List getUserList(boolean init)
    {
        if(init)
        {
            return this.getUserList();
        }
        return this.userList;
    }
    public List getUserList()
    {
        if(this.userList == null)
        {
            this.userList = new ArrayList<Object>();
        }
        return this.userList;
    }

    public AlertDetail setUserList(List userList)
    {
        this.userList = userList;
        return this;
    }

    public List getExternalGroupList(boolean init)
    {
        if(init)
        {
            return this.getExternalGroupList();
        }
        return this.externalGroupList;
    }
    public List getExternalGroupList()
    {
        if(this.externalGroupList == null)
        {
            this.externalGroupList = new ArrayList<Object>();
        }
        return this.externalGroupList;
    }

    public AlertDetail setExternalGroupList(List externalGroupList)
    {
        this.externalGroupList = externalGroupList;
        return this;
    }

    public List getNonGalaxyUserList(boolean init)
    {
        if(init)
        {
            return this.getNonGalaxyUserList();
        }
        return this.nonGalaxyUserList;
    }
    public List getNonGalaxyUserList()
    {
        if(this.nonGalaxyUserList == null)
        {
            this.nonGalaxyUserList = new ArrayList<Object>();
        }
        return this.nonGalaxyUserList;
    }

    public AlertDetail setNonGalaxyUserList(List nonGalaxyUserList)
    {
        this.nonGalaxyUserList = nonGalaxyUserList;
        return this;
    }

    public String getXmlEntityList(boolean init)
    {
        if(init)
        {
            return this.getXmlEntityList();
        }
        return this.xmlEntityList;
    }
    public String getXmlEntityList()
    {
        if(this.xmlEntityList == null)
        {
            this.xmlEntityList = "";
        }
        return this.xmlEntityList;
    }

    public AlertDetail setXmlEntityList(String xmlEntityList)
    {
        this.xmlEntityList = xmlEntityList;
        return this;
    }

    public List<AlertCriteria> getCriteria(boolean init)
    {
        if(init)
        {
            return this.getCriteria();
        }
        return this.criteria;
    }
    public List<AlertCriteria> getCriteria()
    {
        if(this.criteria == null)
        {
            this.criteria = new ArrayList<AlertCriteria>();
        }
        return this.criteria;
    }

    public AlertDetail setCriteria(List<AlertCriteria> criteria)
    {
        this.criteria = criteria;
        return this;
    }

    public String getEventCriteriaXML(boolean init)
    {
        if(init)
        {
            return this.getEventCriteriaXML();
        }
        return this.eventCriteriaXML;
    }
    public String getEventCriteriaXML()
    {
        if(this.eventCriteriaXML == null)
        {
            this.eventCriteriaXML = "";
        }
        return this.eventCriteriaXML;
    }

    public AlertDetail setEventCriteriaXML(String eventCriteriaXML)
    {
        this.eventCriteriaXML = eventCriteriaXML;
        return this;
    }

    public CVAlertSeverity getAlertSeverity(boolean init)
    {
        if(init)
        {
            return this.getAlertSeverity();
        }
        return this.alertSeverity;
    }
    public CVAlertSeverity getAlertSeverity()
    {
        return this.alertSeverity;
    }

    public AlertDetail setAlertSeverity(CVAlertSeverity alertSeverity)
    {
        this.alertSeverity = alertSeverity;
        return this;
    }

    public CVAlertSeverity getEscalationSeverity(boolean init)
    {
        if(init)
        {
            return this.getEscalationSeverity();
        }
        return this.escalationSeverity;
    }
    public CVAlertSeverity getEscalationSeverity()
    {
        return this.escalationSeverity;
    }

    public AlertDetail setEscalationSeverity(CVAlertSeverity escalationSeverity)
    {
        this.escalationSeverity = escalationSeverity;
        return this;
    }

    public Integer getPeriodicNotificationInterval(boolean init)
    {
        if(init)
        {
            return this.getPeriodicNotificationInterval();
        }
        return this.periodicNotificationInterval;
    }
    public Integer getPeriodicNotificationInterval()
    {
        if(this.periodicNotificationInterval == null)
        {
            this.periodicNotificationInterval = 0;
        }
        return this.periodicNotificationInterval;
    }

    public AlertDetail setPeriodicNotificationInterval(Integer periodicNotificationInterval)
    {
        this.periodicNotificationInterval = periodicNotificationInterval;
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
    public AlertDetail setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AlertDetail addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AlertDetail addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("alert");
        list.add("criteriasSelected");
        list.add("userGroupList");
        list.add("userList");
        list.add("externalGroupList");
        list.add("nonGalaxyUserList");
        list.add("xmlEntityList");
        list.add("criteria");
        list.add("eventCriteriaXML");
        list.add("alertSeverity");
        list.add("escalationSeverity");
        list.add("periodicNotificationInterval");
        return list;
    }

    public interface Fields
    {
        String ALERT = "alert";
        String CRITERIAS_SELECTED = "criteriasSelected";
        String USER_GROUP_LIST = "userGroupList";
        String USER_LIST = "userList";
        String EXTERNAL_GROUP_LIST = "externalGroupList";
        String NON_GALAXY_USER_LIST = "nonGalaxyUserList";
        String XML_ENTITY_LIST = "xmlEntityList";
        String CRITERIA = "criteria";
        String EVENT_CRITERIA_XML = "eventCriteriaXML";
        String ALERT_SEVERITY = "alertSeverity";
        String ESCALATION_SEVERITY = "escalationSeverity";
        String PERIODIC_NOTIFICATION_INTERVAL = "periodicNotificationInterval";
    }

}
