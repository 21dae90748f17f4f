package telnerex.msgs.CVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.SecurityAssociationForEntityList;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: AlertDetail Java Class definition</p>
*/

@Id(7651501)
@TagId(96)
public class AlertDetail extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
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
        String NOTIF_MSGS = "notifMsgs";
        String CUSTOM_QUERY_DETAILS_XML = "customQueryDetailsXml";
        String RUN_COMMANDS = "runCommands";
        String USER_LIST_CC = "userListCc";
        String USER_GROUP_LIST_CC = "userGroupListCc";
        String EXTERNAL_GROUP_LIST_CC = "externalGroupListCc";
        String NON_GALAXY_USER_LIST_CC = "nonGalaxyUserListCc";
        String USER_LIST_BCC = "userListBcc";
        String USER_GROUP_LIST_BCC = "userGroupListBcc";
        String EXTERNAL_GROUP_LIST_BCC = "externalGroupListBcc";
        String NON_GALAXY_USER_LIST_BCC = "nonGalaxyUserListBcc";
        String SENDER_EMAIL_ID = "senderEmailId";
        String SENDER_DISPLAY_NAME = "senderDisplayName";
        String MIN_JOB_COUNT_FOR_JOB_ANOMALY = "minJobCountForJobAnomaly";
        String APP_TYPE_FILTERS = "appTypeFilters";
        String ALERT_TOKEN_RULE_GROUP_XML = "alertTokenRuleGroupXml";
        String CHECK_FOR_EVENT_PARAMS = "checkForEventParams";
        String SECURITY_ASSOCIATIONS = "securityAssociations";
        String LOCALE = "locale";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Alert = new BinaryFieldDef(Fields.ALERT, "", "", 1613898285, "AlertListItem", 0, 0, 0, false, false, false, true, 0, 9013596, false, false);
        BinaryFieldDef CriteriasSelected = new BinaryFieldDef(Fields.CRITERIAS_SELECTED, "", "", 1625230997, "AlertCriteriaType", 0, 0, 0, true, true, false, false, 0, 3157935, false, false);
        BinaryFieldDef UserGroupList = new BinaryFieldDef(Fields.USER_GROUP_LIST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 11013170, false, false);
        BinaryFieldDef UserList = new BinaryFieldDef(Fields.USER_LIST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 1717001, false, false);
        BinaryFieldDef ExternalGroupList = new BinaryFieldDef(Fields.EXTERNAL_GROUP_LIST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 11310130, false, false);
        BinaryFieldDef NonGalaxyUserList = new BinaryFieldDef(Fields.NON_GALAXY_USER_LIST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 13926, false, false);
        BinaryFieldDef XmlEntityList = new BinaryFieldDef(Fields.XML_ENTITY_LIST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15932056, false, false);
        BinaryFieldDef Criteria = new BinaryFieldDef(Fields.CRITERIA, "", "", 1616634043, "AlertCriteria", 0, 0, 0, true, false, false, true, 0, 5889887, false, false);
        BinaryFieldDef EventCriteriaXML = new BinaryFieldDef(Fields.EVENT_CRITERIA_XML, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16233790, false, false);
        BinaryFieldDef AlertSeverity = new BinaryFieldDef(Fields.ALERT_SEVERITY, "", "", 1611505350, "CVAlertSeverity", 0, 0, 0, false, true, false, false, 0, 8381561, false, false);
        BinaryFieldDef EscalationSeverity = new BinaryFieldDef(Fields.ESCALATION_SEVERITY, "", "", 1611505350, "CVAlertSeverity", 0, 0, 0, false, true, false, false, 0, 2292914, false, false);
        BinaryFieldDef PeriodicNotificationInterval = new BinaryFieldDef(Fields.PERIODIC_NOTIFICATION_INTERVAL, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16164363, false, false);
        BinaryFieldDef NotifMsgs = new BinaryFieldDef(Fields.NOTIF_MSGS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 4977762, false, false);
        BinaryFieldDef CustomQueryDetailsXml = new BinaryFieldDef(Fields.CUSTOM_QUERY_DETAILS_XML, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5209516, false, false);
        BinaryFieldDef RunCommands = new BinaryFieldDef(Fields.RUN_COMMANDS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 12611123, false, false);
        BinaryFieldDef UserListCc = new BinaryFieldDef(Fields.USER_LIST_CC, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 5872969, false, false);
        BinaryFieldDef UserGroupListCc = new BinaryFieldDef(Fields.USER_GROUP_LIST_CC, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 14012466, false, false);
        BinaryFieldDef ExternalGroupListCc = new BinaryFieldDef(Fields.EXTERNAL_GROUP_LIST_CC, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 14178354, false, false);
        BinaryFieldDef NonGalaxyUserListCc = new BinaryFieldDef(Fields.NON_GALAXY_USER_LIST_CC, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 13385062, false, false);
        BinaryFieldDef UserListBcc = new BinaryFieldDef(Fields.USER_LIST_BCC, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 14289017, false, false);
        BinaryFieldDef UserGroupListBcc = new BinaryFieldDef(Fields.USER_GROUP_LIST_BCC, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 14955184, false, false);
        BinaryFieldDef ExternalGroupListBcc = new BinaryFieldDef(Fields.EXTERNAL_GROUP_LIST_BCC, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 3320496, false, false);
        BinaryFieldDef NonGalaxyUserListBcc = new BinaryFieldDef(Fields.NON_GALAXY_USER_LIST_BCC, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 12282876, false, false);
        BinaryFieldDef SenderEmailId = new BinaryFieldDef(Fields.SENDER_EMAIL_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12805602, false, false);
        BinaryFieldDef SenderDisplayName = new BinaryFieldDef(Fields.SENDER_DISPLAY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2646264, false, false);
        BinaryFieldDef MinJobCountForJobAnomaly = new BinaryFieldDef(Fields.MIN_JOB_COUNT_FOR_JOB_ANOMALY, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10518731, false, false);
        BinaryFieldDef AppTypeFilters = new BinaryFieldDef(Fields.APP_TYPE_FILTERS, "", "", 1613562528, "AppTypeFilters", 0, 0, 0, false, false, false, true, 0, 15087232, false, false);
        BinaryFieldDef AlertTokenRuleGroupXml = new BinaryFieldDef(Fields.ALERT_TOKEN_RULE_GROUP_XML, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16160465, false, false);
        BinaryFieldDef CheckForEventParams = new BinaryFieldDef(Fields.CHECK_FOR_EVENT_PARAMS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8205151, false, false);
        BinaryFieldDef SecurityAssociations = new BinaryFieldDef(Fields.SECURITY_ASSOCIATIONS, "", "", 512847177, "SecurityAssociationForEntityList", 0, 0, 0, false, false, false, true, 0, 7839602, false, false);
        BinaryFieldDef Locale = new BinaryFieldDef(Fields.LOCALE, "", "", 1627060858, "Locale", 0, 0, 0, false, false, false, true, 0, 9834074, false, false);
    }

    protected AlertListItem  alert = null;
    protected List<AlertCriteriaType>  criteriasSelected = null;
    protected List  userGroupList = null;
    protected List  userList = null;
    protected List  externalGroupList = null;
    protected List  nonGalaxyUserList = null;
    protected String  xmlEntityList = null;
    protected List<AlertCriteria>  criteria = null;
    protected String  eventCriteriaXML = null;
    protected CVAlertSeverity  alertSeverity = null;
    protected CVAlertSeverity  escalationSeverity = null;
    protected Integer  periodicNotificationInterval = null;
    protected List  notifMsgs = null;
    protected String  customQueryDetailsXml = null;
    protected List  runCommands = null;
    protected List  userListCc = null;
    protected List  userGroupListCc = null;
    protected List  externalGroupListCc = null;
    protected List  nonGalaxyUserListCc = null;
    protected List  userListBcc = null;
    protected List  userGroupListBcc = null;
    protected List  externalGroupListBcc = null;
    protected List  nonGalaxyUserListBcc = null;
    protected String  senderEmailId = null;
    protected String  senderDisplayName = null;
    protected Integer  minJobCountForJobAnomaly = null;
    protected AppTypeFilters  appTypeFilters = null;
    protected String  alertTokenRuleGroupXml = null;
    protected Integer  checkForEventParams = null;
    protected SecurityAssociationForEntityList  securityAssociations = null;
    protected Locale  locale = null;

    public AlertDetail()
    {
    }

   /**
    *Gets the value of the 'Alert' property.
    */ 
    public AlertListItem getAlert(boolean checkNull)
    {
        if(checkNull)
        {
            return getAlert();
        }
        else{
            return alert;
        }
    }

   /**
    *Gets the value of the 'Alert' property.
    */      
    public AlertListItem getAlert()
    {
        if(alert == null)
        {
            alert = new AlertListItem();
        }
        return alert;
    }

   /**
    *Sets the value of the 'Alert' property.
    */   
    public void setAlert(AlertListItem alert)
    {
        AlertListItem _oldAlert = this.alert;
        this.alert = alert;
        firePropertyChange(Fields.ALERT, _oldAlert, this.alert); 
    }

   /**
    *Gets the value of the 'CriteriasSelected' property.
    */ 
    public List<AlertCriteriaType> getCriteriasSelected(boolean checkNull)
    {
        if(checkNull)
        {
            return getCriteriasSelected();
        }
        else{
            return criteriasSelected;
        }
    }

   /**
    *Gets the value of the 'CriteriasSelected' property.
    */      
    public List<AlertCriteriaType> getCriteriasSelected()
    {
        if(criteriasSelected == null)
        {
            criteriasSelected = new ArrayList<AlertCriteriaType>();
        }
        return criteriasSelected;
    }

   /**
    *Sets the value of the 'CriteriasSelected' property.
    */   
    public void setCriteriasSelected(List<AlertCriteriaType> criteriasSelected)
    {
        List<AlertCriteriaType> _oldCriteriasSelected = this.criteriasSelected;
        this.criteriasSelected = criteriasSelected;
        firePropertyChange(Fields.CRITERIAS_SELECTED, _oldCriteriasSelected, this.criteriasSelected); 
    }

   /**
    *Gets the value of the 'UserGroupList' property.
    */ 
    public List getUserGroupList(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserGroupList();
        }
        else{
            return userGroupList;
        }
    }

   /**
    *Gets the value of the 'UserGroupList' property.
    */      
    public List getUserGroupList()
    {
        if(userGroupList == null)
        {
            userGroupList = new ArrayList<Object>();
        }
        return userGroupList;
    }

   /**
    *Sets the value of the 'UserGroupList' property.
    */   
    public void setUserGroupList(List userGroupList)
    {
        List _oldUserGroupList = this.userGroupList;
        this.userGroupList = userGroupList;
        firePropertyChange(Fields.USER_GROUP_LIST, _oldUserGroupList, this.userGroupList); 
    }

   /**
    *Gets the value of the 'UserList' property.
    */ 
    public List getUserList(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserList();
        }
        else{
            return userList;
        }
    }

   /**
    *Gets the value of the 'UserList' property.
    */      
    public List getUserList()
    {
        if(userList == null)
        {
            userList = new ArrayList<Object>();
        }
        return userList;
    }

   /**
    *Sets the value of the 'UserList' property.
    */   
    public void setUserList(List userList)
    {
        List _oldUserList = this.userList;
        this.userList = userList;
        firePropertyChange(Fields.USER_LIST, _oldUserList, this.userList); 
    }

   /**
    *Gets the value of the 'ExternalGroupList' property.
    */ 
    public List getExternalGroupList(boolean checkNull)
    {
        if(checkNull)
        {
            return getExternalGroupList();
        }
        else{
            return externalGroupList;
        }
    }

   /**
    *Gets the value of the 'ExternalGroupList' property.
    */      
    public List getExternalGroupList()
    {
        if(externalGroupList == null)
        {
            externalGroupList = new ArrayList<Object>();
        }
        return externalGroupList;
    }

   /**
    *Sets the value of the 'ExternalGroupList' property.
    */   
    public void setExternalGroupList(List externalGroupList)
    {
        List _oldExternalGroupList = this.externalGroupList;
        this.externalGroupList = externalGroupList;
        firePropertyChange(Fields.EXTERNAL_GROUP_LIST, _oldExternalGroupList, this.externalGroupList); 
    }

   /**
    *Gets the value of the 'NonGalaxyUserList' property.
    */ 
    public List getNonGalaxyUserList(boolean checkNull)
    {
        if(checkNull)
        {
            return getNonGalaxyUserList();
        }
        else{
            return nonGalaxyUserList;
        }
    }

   /**
    *Gets the value of the 'NonGalaxyUserList' property.
    */      
    public List getNonGalaxyUserList()
    {
        if(nonGalaxyUserList == null)
        {
            nonGalaxyUserList = new ArrayList<Object>();
        }
        return nonGalaxyUserList;
    }

   /**
    *Sets the value of the 'NonGalaxyUserList' property.
    */   
    public void setNonGalaxyUserList(List nonGalaxyUserList)
    {
        List _oldNonGalaxyUserList = this.nonGalaxyUserList;
        this.nonGalaxyUserList = nonGalaxyUserList;
        firePropertyChange(Fields.NON_GALAXY_USER_LIST, _oldNonGalaxyUserList, this.nonGalaxyUserList); 
    }

   /**
    *Gets the value of the 'XmlEntityList' property.
    */ 
    public String getXmlEntityList(boolean checkNull)
    {
        if(checkNull)
        {
            return getXmlEntityList();
        }
        else{
            return xmlEntityList;
        }
    }

   /**
    *Gets the value of the 'XmlEntityList' property.
    */      
    public String getXmlEntityList()
    {
        if(xmlEntityList == null)
        {
            xmlEntityList = "";
        }
        return xmlEntityList;
    }

   /**
    *Sets the value of the 'XmlEntityList' property.
    */   
    public void setXmlEntityList(String xmlEntityList)
    {
        String _oldXmlEntityList = this.xmlEntityList;
        this.xmlEntityList = xmlEntityList;
        firePropertyChange(Fields.XML_ENTITY_LIST, _oldXmlEntityList, this.xmlEntityList); 
    }

   /**
    *Gets the value of the 'Criteria' property.
    */ 
    public List<AlertCriteria> getCriteria(boolean checkNull)
    {
        if(checkNull)
        {
            return getCriteria();
        }
        else{
            return criteria;
        }
    }

   /**
    *Gets the value of the 'Criteria' property.
    */      
    public List<AlertCriteria> getCriteria()
    {
        if(criteria == null)
        {
            criteria = new ArrayList<AlertCriteria>();
        }
        return criteria;
    }

   /**
    *Sets the value of the 'Criteria' property.
    */   
    public void setCriteria(List<AlertCriteria> criteria)
    {
        List<AlertCriteria> _oldCriteria = this.criteria;
        this.criteria = criteria;
        firePropertyChange(Fields.CRITERIA, _oldCriteria, this.criteria); 
    }

   /**
    *Gets the value of the 'EventCriteriaXML' property.
    */ 
    public String getEventCriteriaXML(boolean checkNull)
    {
        if(checkNull)
        {
            return getEventCriteriaXML();
        }
        else{
            return eventCriteriaXML;
        }
    }

   /**
    *Gets the value of the 'EventCriteriaXML' property.
    */      
    public String getEventCriteriaXML()
    {
        if(eventCriteriaXML == null)
        {
            eventCriteriaXML = "";
        }
        return eventCriteriaXML;
    }

   /**
    *Sets the value of the 'EventCriteriaXML' property.
    */   
    public void setEventCriteriaXML(String eventCriteriaXML)
    {
        String _oldEventCriteriaXML = this.eventCriteriaXML;
        this.eventCriteriaXML = eventCriteriaXML;
        firePropertyChange(Fields.EVENT_CRITERIA_XML, _oldEventCriteriaXML, this.eventCriteriaXML); 
    }

   /**
    *Gets the value of the 'AlertSeverity' property.
    */ 
    public CVAlertSeverity getAlertSeverity(boolean checkNull)
    {
        if(checkNull)
        {
            return getAlertSeverity();
        }
        else{
            return alertSeverity;
        }
    }

   /**
    *Gets the value of the 'AlertSeverity' property.
    */      
    public CVAlertSeverity getAlertSeverity()
    {
        return alertSeverity;
    }

   /**
    *Sets the value of the 'AlertSeverity' property.
    */   
    public void setAlertSeverity(CVAlertSeverity alertSeverity)
    {
        CVAlertSeverity _oldAlertSeverity = this.alertSeverity;
        this.alertSeverity = alertSeverity;
        firePropertyChange(Fields.ALERT_SEVERITY, _oldAlertSeverity, this.alertSeverity); 
    }

   /**
    *Gets the value of the 'EscalationSeverity' property.
    */ 
    public CVAlertSeverity getEscalationSeverity(boolean checkNull)
    {
        if(checkNull)
        {
            return getEscalationSeverity();
        }
        else{
            return escalationSeverity;
        }
    }

   /**
    *Gets the value of the 'EscalationSeverity' property.
    */      
    public CVAlertSeverity getEscalationSeverity()
    {
        return escalationSeverity;
    }

   /**
    *Sets the value of the 'EscalationSeverity' property.
    */   
    public void setEscalationSeverity(CVAlertSeverity escalationSeverity)
    {
        CVAlertSeverity _oldEscalationSeverity = this.escalationSeverity;
        this.escalationSeverity = escalationSeverity;
        firePropertyChange(Fields.ESCALATION_SEVERITY, _oldEscalationSeverity, this.escalationSeverity); 
    }

   /**
    *Gets the value of the 'PeriodicNotificationInterval' property.
    */ 
    public Integer getPeriodicNotificationInterval(boolean checkNull)
    {
        if(checkNull)
        {
            return getPeriodicNotificationInterval();
        }
        else{
            return periodicNotificationInterval;
        }
    }

   /**
    *Gets the value of the 'PeriodicNotificationInterval' property.
    */      
    public int getPeriodicNotificationInterval()
    {
        if(periodicNotificationInterval == null)
        {
            periodicNotificationInterval = 0;
        }
        return periodicNotificationInterval;
    }

   /**
    *Sets the value of the 'PeriodicNotificationInterval' property.
    */   
    public void setPeriodicNotificationInterval(int periodicNotificationInterval)
    {
        Integer _oldPeriodicNotificationInterval = this.periodicNotificationInterval;
        this.periodicNotificationInterval = periodicNotificationInterval;
        firePropertyChange(Fields.PERIODIC_NOTIFICATION_INTERVAL, _oldPeriodicNotificationInterval, this.periodicNotificationInterval); 
    }

   /**
    *Gets the value of the 'NotifMsgs' property.
    */ 
    public List getNotifMsgs(boolean checkNull)
    {
        if(checkNull)
        {
            return getNotifMsgs();
        }
        else{
            return notifMsgs;
        }
    }

   /**
    *Gets the value of the 'NotifMsgs' property.
    */      
    public List getNotifMsgs()
    {
        if(notifMsgs == null)
        {
            notifMsgs = new ArrayList<Object>();
        }
        return notifMsgs;
    }

   /**
    *Sets the value of the 'NotifMsgs' property.
    */   
    public void setNotifMsgs(List notifMsgs)
    {
        List _oldNotifMsgs = this.notifMsgs;
        this.notifMsgs = notifMsgs;
        firePropertyChange(Fields.NOTIF_MSGS, _oldNotifMsgs, this.notifMsgs); 
    }

   /**
    *Gets the value of the 'CustomQueryDetailsXml' property.
    */ 
    public String getCustomQueryDetailsXml(boolean checkNull)
    {
        if(checkNull)
        {
            return getCustomQueryDetailsXml();
        }
        else{
            return customQueryDetailsXml;
        }
    }

   /**
    *Gets the value of the 'CustomQueryDetailsXml' property.
    */      
    public String getCustomQueryDetailsXml()
    {
        if(customQueryDetailsXml == null)
        {
            customQueryDetailsXml = "";
        }
        return customQueryDetailsXml;
    }

   /**
    *Sets the value of the 'CustomQueryDetailsXml' property.
    */   
    public void setCustomQueryDetailsXml(String customQueryDetailsXml)
    {
        String _oldCustomQueryDetailsXml = this.customQueryDetailsXml;
        this.customQueryDetailsXml = customQueryDetailsXml;
        firePropertyChange(Fields.CUSTOM_QUERY_DETAILS_XML, _oldCustomQueryDetailsXml, this.customQueryDetailsXml); 
    }

   /**
    *Gets the value of the 'RunCommands' property.
    */ 
    public List getRunCommands(boolean checkNull)
    {
        if(checkNull)
        {
            return getRunCommands();
        }
        else{
            return runCommands;
        }
    }

   /**
    *Gets the value of the 'RunCommands' property.
    */      
    public List getRunCommands()
    {
        if(runCommands == null)
        {
            runCommands = new ArrayList<Object>();
        }
        return runCommands;
    }

   /**
    *Sets the value of the 'RunCommands' property.
    */   
    public void setRunCommands(List runCommands)
    {
        List _oldRunCommands = this.runCommands;
        this.runCommands = runCommands;
        firePropertyChange(Fields.RUN_COMMANDS, _oldRunCommands, this.runCommands); 
    }

   /**
    *Gets the value of the 'UserListCc' property.
    */ 
    public List getUserListCc(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserListCc();
        }
        else{
            return userListCc;
        }
    }

   /**
    *Gets the value of the 'UserListCc' property.
    */      
    public List getUserListCc()
    {
        if(userListCc == null)
        {
            userListCc = new ArrayList<Object>();
        }
        return userListCc;
    }

   /**
    *Sets the value of the 'UserListCc' property.
    */   
    public void setUserListCc(List userListCc)
    {
        List _oldUserListCc = this.userListCc;
        this.userListCc = userListCc;
        firePropertyChange(Fields.USER_LIST_CC, _oldUserListCc, this.userListCc); 
    }

   /**
    *Gets the value of the 'UserGroupListCc' property.
    */ 
    public List getUserGroupListCc(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserGroupListCc();
        }
        else{
            return userGroupListCc;
        }
    }

   /**
    *Gets the value of the 'UserGroupListCc' property.
    */      
    public List getUserGroupListCc()
    {
        if(userGroupListCc == null)
        {
            userGroupListCc = new ArrayList<Object>();
        }
        return userGroupListCc;
    }

   /**
    *Sets the value of the 'UserGroupListCc' property.
    */   
    public void setUserGroupListCc(List userGroupListCc)
    {
        List _oldUserGroupListCc = this.userGroupListCc;
        this.userGroupListCc = userGroupListCc;
        firePropertyChange(Fields.USER_GROUP_LIST_CC, _oldUserGroupListCc, this.userGroupListCc); 
    }

   /**
    *Gets the value of the 'ExternalGroupListCc' property.
    */ 
    public List getExternalGroupListCc(boolean checkNull)
    {
        if(checkNull)
        {
            return getExternalGroupListCc();
        }
        else{
            return externalGroupListCc;
        }
    }

   /**
    *Gets the value of the 'ExternalGroupListCc' property.
    */      
    public List getExternalGroupListCc()
    {
        if(externalGroupListCc == null)
        {
            externalGroupListCc = new ArrayList<Object>();
        }
        return externalGroupListCc;
    }

   /**
    *Sets the value of the 'ExternalGroupListCc' property.
    */   
    public void setExternalGroupListCc(List externalGroupListCc)
    {
        List _oldExternalGroupListCc = this.externalGroupListCc;
        this.externalGroupListCc = externalGroupListCc;
        firePropertyChange(Fields.EXTERNAL_GROUP_LIST_CC, _oldExternalGroupListCc, this.externalGroupListCc); 
    }

   /**
    *Gets the value of the 'NonGalaxyUserListCc' property.
    */ 
    public List getNonGalaxyUserListCc(boolean checkNull)
    {
        if(checkNull)
        {
            return getNonGalaxyUserListCc();
        }
        else{
            return nonGalaxyUserListCc;
        }
    }

   /**
    *Gets the value of the 'NonGalaxyUserListCc' property.
    */      
    public List getNonGalaxyUserListCc()
    {
        if(nonGalaxyUserListCc == null)
        {
            nonGalaxyUserListCc = new ArrayList<Object>();
        }
        return nonGalaxyUserListCc;
    }

   /**
    *Sets the value of the 'NonGalaxyUserListCc' property.
    */   
    public void setNonGalaxyUserListCc(List nonGalaxyUserListCc)
    {
        List _oldNonGalaxyUserListCc = this.nonGalaxyUserListCc;
        this.nonGalaxyUserListCc = nonGalaxyUserListCc;
        firePropertyChange(Fields.NON_GALAXY_USER_LIST_CC, _oldNonGalaxyUserListCc, this.nonGalaxyUserListCc); 
    }

   /**
    *Gets the value of the 'UserListBcc' property.
    */ 
    public List getUserListBcc(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserListBcc();
        }
        else{
            return userListBcc;
        }
    }

   /**
    *Gets the value of the 'UserListBcc' property.
    */      
    public List getUserListBcc()
    {
        if(userListBcc == null)
        {
            userListBcc = new ArrayList<Object>();
        }
        return userListBcc;
    }

   /**
    *Sets the value of the 'UserListBcc' property.
    */   
    public void setUserListBcc(List userListBcc)
    {
        List _oldUserListBcc = this.userListBcc;
        this.userListBcc = userListBcc;
        firePropertyChange(Fields.USER_LIST_BCC, _oldUserListBcc, this.userListBcc); 
    }

   /**
    *Gets the value of the 'UserGroupListBcc' property.
    */ 
    public List getUserGroupListBcc(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserGroupListBcc();
        }
        else{
            return userGroupListBcc;
        }
    }

   /**
    *Gets the value of the 'UserGroupListBcc' property.
    */      
    public List getUserGroupListBcc()
    {
        if(userGroupListBcc == null)
        {
            userGroupListBcc = new ArrayList<Object>();
        }
        return userGroupListBcc;
    }

   /**
    *Sets the value of the 'UserGroupListBcc' property.
    */   
    public void setUserGroupListBcc(List userGroupListBcc)
    {
        List _oldUserGroupListBcc = this.userGroupListBcc;
        this.userGroupListBcc = userGroupListBcc;
        firePropertyChange(Fields.USER_GROUP_LIST_BCC, _oldUserGroupListBcc, this.userGroupListBcc); 
    }

   /**
    *Gets the value of the 'ExternalGroupListBcc' property.
    */ 
    public List getExternalGroupListBcc(boolean checkNull)
    {
        if(checkNull)
        {
            return getExternalGroupListBcc();
        }
        else{
            return externalGroupListBcc;
        }
    }

   /**
    *Gets the value of the 'ExternalGroupListBcc' property.
    */      
    public List getExternalGroupListBcc()
    {
        if(externalGroupListBcc == null)
        {
            externalGroupListBcc = new ArrayList<Object>();
        }
        return externalGroupListBcc;
    }

   /**
    *Sets the value of the 'ExternalGroupListBcc' property.
    */   
    public void setExternalGroupListBcc(List externalGroupListBcc)
    {
        List _oldExternalGroupListBcc = this.externalGroupListBcc;
        this.externalGroupListBcc = externalGroupListBcc;
        firePropertyChange(Fields.EXTERNAL_GROUP_LIST_BCC, _oldExternalGroupListBcc, this.externalGroupListBcc); 
    }

   /**
    *Gets the value of the 'NonGalaxyUserListBcc' property.
    */ 
    public List getNonGalaxyUserListBcc(boolean checkNull)
    {
        if(checkNull)
        {
            return getNonGalaxyUserListBcc();
        }
        else{
            return nonGalaxyUserListBcc;
        }
    }

   /**
    *Gets the value of the 'NonGalaxyUserListBcc' property.
    */      
    public List getNonGalaxyUserListBcc()
    {
        if(nonGalaxyUserListBcc == null)
        {
            nonGalaxyUserListBcc = new ArrayList<Object>();
        }
        return nonGalaxyUserListBcc;
    }

   /**
    *Sets the value of the 'NonGalaxyUserListBcc' property.
    */   
    public void setNonGalaxyUserListBcc(List nonGalaxyUserListBcc)
    {
        List _oldNonGalaxyUserListBcc = this.nonGalaxyUserListBcc;
        this.nonGalaxyUserListBcc = nonGalaxyUserListBcc;
        firePropertyChange(Fields.NON_GALAXY_USER_LIST_BCC, _oldNonGalaxyUserListBcc, this.nonGalaxyUserListBcc); 
    }

   /**
    *Gets the value of the 'SenderEmailId' property.
    */ 
    public String getSenderEmailId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSenderEmailId();
        }
        else{
            return senderEmailId;
        }
    }

   /**
    *Gets the value of the 'SenderEmailId' property.
    */      
    public String getSenderEmailId()
    {
        if(senderEmailId == null)
        {
            senderEmailId = "";
        }
        return senderEmailId;
    }

   /**
    *Sets the value of the 'SenderEmailId' property.
    */   
    public void setSenderEmailId(String senderEmailId)
    {
        String _oldSenderEmailId = this.senderEmailId;
        this.senderEmailId = senderEmailId;
        firePropertyChange(Fields.SENDER_EMAIL_ID, _oldSenderEmailId, this.senderEmailId); 
    }

   /**
    *Gets the value of the 'SenderDisplayName' property.
    */ 
    public String getSenderDisplayName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSenderDisplayName();
        }
        else{
            return senderDisplayName;
        }
    }

   /**
    *Gets the value of the 'SenderDisplayName' property.
    */      
    public String getSenderDisplayName()
    {
        if(senderDisplayName == null)
        {
            senderDisplayName = "";
        }
        return senderDisplayName;
    }

   /**
    *Sets the value of the 'SenderDisplayName' property.
    */   
    public void setSenderDisplayName(String senderDisplayName)
    {
        String _oldSenderDisplayName = this.senderDisplayName;
        this.senderDisplayName = senderDisplayName;
        firePropertyChange(Fields.SENDER_DISPLAY_NAME, _oldSenderDisplayName, this.senderDisplayName); 
    }

   /**
    *Gets the value of the 'MinJobCountForJobAnomaly' property.
    */ 
    public Integer getMinJobCountForJobAnomaly(boolean checkNull)
    {
        if(checkNull)
        {
            return getMinJobCountForJobAnomaly();
        }
        else{
            return minJobCountForJobAnomaly;
        }
    }

   /**
    *Gets the value of the 'MinJobCountForJobAnomaly' property.
    */      
    public int getMinJobCountForJobAnomaly()
    {
        if(minJobCountForJobAnomaly == null)
        {
            minJobCountForJobAnomaly = 0;
        }
        return minJobCountForJobAnomaly;
    }

   /**
    *Sets the value of the 'MinJobCountForJobAnomaly' property.
    */   
    public void setMinJobCountForJobAnomaly(int minJobCountForJobAnomaly)
    {
        Integer _oldMinJobCountForJobAnomaly = this.minJobCountForJobAnomaly;
        this.minJobCountForJobAnomaly = minJobCountForJobAnomaly;
        firePropertyChange(Fields.MIN_JOB_COUNT_FOR_JOB_ANOMALY, _oldMinJobCountForJobAnomaly, this.minJobCountForJobAnomaly); 
    }

   /**
    *Gets the value of the 'AppTypeFilters' property.
    */ 
    public AppTypeFilters getAppTypeFilters(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppTypeFilters();
        }
        else{
            return appTypeFilters;
        }
    }

   /**
    *Gets the value of the 'AppTypeFilters' property.
    */      
    public AppTypeFilters getAppTypeFilters()
    {
        if(appTypeFilters == null)
        {
            appTypeFilters = new AppTypeFilters();
        }
        return appTypeFilters;
    }

   /**
    *Sets the value of the 'AppTypeFilters' property.
    */   
    public void setAppTypeFilters(AppTypeFilters appTypeFilters)
    {
        AppTypeFilters _oldAppTypeFilters = this.appTypeFilters;
        this.appTypeFilters = appTypeFilters;
        firePropertyChange(Fields.APP_TYPE_FILTERS, _oldAppTypeFilters, this.appTypeFilters); 
    }

   /**
    *Gets the value of the 'AlertTokenRuleGroupXml' property.
    */ 
    public String getAlertTokenRuleGroupXml(boolean checkNull)
    {
        if(checkNull)
        {
            return getAlertTokenRuleGroupXml();
        }
        else{
            return alertTokenRuleGroupXml;
        }
    }

   /**
    *Gets the value of the 'AlertTokenRuleGroupXml' property.
    */      
    public String getAlertTokenRuleGroupXml()
    {
        if(alertTokenRuleGroupXml == null)
        {
            alertTokenRuleGroupXml = "";
        }
        return alertTokenRuleGroupXml;
    }

   /**
    *Sets the value of the 'AlertTokenRuleGroupXml' property.
    */   
    public void setAlertTokenRuleGroupXml(String alertTokenRuleGroupXml)
    {
        String _oldAlertTokenRuleGroupXml = this.alertTokenRuleGroupXml;
        this.alertTokenRuleGroupXml = alertTokenRuleGroupXml;
        firePropertyChange(Fields.ALERT_TOKEN_RULE_GROUP_XML, _oldAlertTokenRuleGroupXml, this.alertTokenRuleGroupXml); 
    }

   /**
    *Gets the value of the 'CheckForEventParams' property.
    */ 
    public Integer getCheckForEventParams(boolean checkNull)
    {
        if(checkNull)
        {
            return getCheckForEventParams();
        }
        else{
            return checkForEventParams;
        }
    }

   /**
    *Gets the value of the 'CheckForEventParams' property.
    */      
    public int getCheckForEventParams()
    {
        if(checkForEventParams == null)
        {
            checkForEventParams = 0;
        }
        return checkForEventParams;
    }

   /**
    *Sets the value of the 'CheckForEventParams' property.
    */   
    public void setCheckForEventParams(int checkForEventParams)
    {
        Integer _oldCheckForEventParams = this.checkForEventParams;
        this.checkForEventParams = checkForEventParams;
        firePropertyChange(Fields.CHECK_FOR_EVENT_PARAMS, _oldCheckForEventParams, this.checkForEventParams); 
    }

   /**
    *Gets the value of the 'SecurityAssociations' property.
    */ 
    public SecurityAssociationForEntityList getSecurityAssociations(boolean checkNull)
    {
        if(checkNull)
        {
            return getSecurityAssociations();
        }
        else{
            return securityAssociations;
        }
    }

   /**
    *Gets the value of the 'SecurityAssociations' property.
    */      
    public SecurityAssociationForEntityList getSecurityAssociations()
    {
        if(securityAssociations == null)
        {
            securityAssociations = new SecurityAssociationForEntityList();
        }
        return securityAssociations;
    }

   /**
    *Sets the value of the 'SecurityAssociations' property.
    */   
    public void setSecurityAssociations(SecurityAssociationForEntityList securityAssociations)
    {
SecurityAssociationForEntityList _oldSecurityAssociations = this.securityAssociations;
        this.securityAssociations = securityAssociations;
        firePropertyChange(Fields.SECURITY_ASSOCIATIONS, _oldSecurityAssociations, this.securityAssociations); 
    }

   /**
    *Gets the value of the 'Locale' property.
    */ 
    public Locale getLocale(boolean checkNull)
    {
        if(checkNull)
        {
            return getLocale();
        }
        else{
            return locale;
        }
    }

   /**
    *Gets the value of the 'Locale' property.
    */      
    public Locale getLocale()
    {
        if(locale == null)
        {
            locale = new Locale();
        }
        return locale;
    }

   /**
    *Sets the value of the 'Locale' property.
    */   
    public void setLocale(Locale locale)
    {
        Locale _oldLocale = this.locale;
        this.locale = locale;
        firePropertyChange(Fields.LOCALE, _oldLocale, this.locale); 
    }

   /**
    *Gets the names of the fields declared in the ALERTDETAIL class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ALERT);
        allFields.add(Fields.CRITERIAS_SELECTED);
        allFields.add(Fields.USER_GROUP_LIST);
        allFields.add(Fields.USER_LIST);
        allFields.add(Fields.EXTERNAL_GROUP_LIST);
        allFields.add(Fields.NON_GALAXY_USER_LIST);
        allFields.add(Fields.XML_ENTITY_LIST);
        allFields.add(Fields.CRITERIA);
        allFields.add(Fields.EVENT_CRITERIA_XML);
        allFields.add(Fields.ALERT_SEVERITY);
        allFields.add(Fields.ESCALATION_SEVERITY);
        allFields.add(Fields.PERIODIC_NOTIFICATION_INTERVAL);
        allFields.add(Fields.NOTIF_MSGS);
        allFields.add(Fields.CUSTOM_QUERY_DETAILS_XML);
        allFields.add(Fields.RUN_COMMANDS);
        allFields.add(Fields.USER_LIST_CC);
        allFields.add(Fields.USER_GROUP_LIST_CC);
        allFields.add(Fields.EXTERNAL_GROUP_LIST_CC);
        allFields.add(Fields.NON_GALAXY_USER_LIST_CC);
        allFields.add(Fields.USER_LIST_BCC);
        allFields.add(Fields.USER_GROUP_LIST_BCC);
        allFields.add(Fields.EXTERNAL_GROUP_LIST_BCC);
        allFields.add(Fields.NON_GALAXY_USER_LIST_BCC);
        allFields.add(Fields.SENDER_EMAIL_ID);
        allFields.add(Fields.SENDER_DISPLAY_NAME);
        allFields.add(Fields.MIN_JOB_COUNT_FOR_JOB_ANOMALY);
        allFields.add(Fields.APP_TYPE_FILTERS);
        allFields.add(Fields.ALERT_TOKEN_RULE_GROUP_XML);
        allFields.add(Fields.CHECK_FOR_EVENT_PARAMS);
        allFields.add(Fields.SECURITY_ASSOCIATIONS);
        allFields.add(Fields.LOCALE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ALERTDETAIL object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Alert);
        fDefList.add(FieldDefs.CriteriasSelected);
        fDefList.add(FieldDefs.UserGroupList);
        fDefList.add(FieldDefs.UserList);
        fDefList.add(FieldDefs.ExternalGroupList);
        fDefList.add(FieldDefs.NonGalaxyUserList);
        fDefList.add(FieldDefs.XmlEntityList);
        fDefList.add(FieldDefs.Criteria);
        fDefList.add(FieldDefs.EventCriteriaXML);
        fDefList.add(FieldDefs.AlertSeverity);
        fDefList.add(FieldDefs.EscalationSeverity);
        fDefList.add(FieldDefs.PeriodicNotificationInterval);
        fDefList.add(FieldDefs.NotifMsgs);
        fDefList.add(FieldDefs.CustomQueryDetailsXml);
        fDefList.add(FieldDefs.RunCommands);
        fDefList.add(FieldDefs.UserListCc);
        fDefList.add(FieldDefs.UserGroupListCc);
        fDefList.add(FieldDefs.ExternalGroupListCc);
        fDefList.add(FieldDefs.NonGalaxyUserListCc);
        fDefList.add(FieldDefs.UserListBcc);
        fDefList.add(FieldDefs.UserGroupListBcc);
        fDefList.add(FieldDefs.ExternalGroupListBcc);
        fDefList.add(FieldDefs.NonGalaxyUserListBcc);
        fDefList.add(FieldDefs.SenderEmailId);
        fDefList.add(FieldDefs.SenderDisplayName);
        fDefList.add(FieldDefs.MinJobCountForJobAnomaly);
        fDefList.add(FieldDefs.AppTypeFilters);
        fDefList.add(FieldDefs.AlertTokenRuleGroupXml);
        fDefList.add(FieldDefs.CheckForEventParams);
        fDefList.add(FieldDefs.SecurityAssociations);
        fDefList.add(FieldDefs.Locale);
        fDefList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return fDefList;
    }

   /**
    *Gets the field definition for the field specified by id.
    */  
    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 11013170)
                    return FieldDefs.UserGroupList;
                if (id == 11310130)
                    return FieldDefs.ExternalGroupList;
                if (id == 16233790)
                    return FieldDefs.EventCriteriaXML;
            case 1:
                if (id == 1717001)
                    return FieldDefs.UserList;
                if (id == 8205151)
                    return FieldDefs.CheckForEventParams;
                if (id == 8381561)
                    return FieldDefs.AlertSeverity;
                if (id == 10518731)
                    return FieldDefs.MinJobCountForJobAnomaly;
            case 2:
                if (id == 4977762)
                    return FieldDefs.NotifMsgs;
                if (id == 7839602)
                    return FieldDefs.SecurityAssociations;
                if (id == 12805602)
                    return FieldDefs.SenderEmailId;
                if (id == 13385062)
                    return FieldDefs.NonGalaxyUserListCc;
                if (id == 15087232)
                    return FieldDefs.AppTypeFilters;
            case 3:
                if (id == 12611123)
                    return FieldDefs.RunCommands;
                if (id == 16164363)
                    return FieldDefs.PeriodicNotificationInterval;
            case 4:
                if (id == 2292914)
                    return FieldDefs.EscalationSeverity;
                if (id == 2646264)
                    return FieldDefs.SenderDisplayName;
                if (id == 9834074)
                    return FieldDefs.Locale;
                if (id == 14178354)
                    return FieldDefs.ExternalGroupListCc;
                if (id == 14955184)
                    return FieldDefs.UserGroupListBcc;
            case 5:
                if (id == 3157935)
                    return FieldDefs.CriteriasSelected;
                if (id == 16160465)
                    return FieldDefs.AlertTokenRuleGroupXml;
            case 6:
                if (id == 13926)
                    return FieldDefs.NonGalaxyUserList;
                if (id == 3320496)
                    return FieldDefs.ExternalGroupListBcc;
                if (id == 5209516)
                    return FieldDefs.CustomQueryDetailsXml;
                if (id == 9013596)
                    return FieldDefs.Alert;
                if (id == 12282876)
                    return FieldDefs.NonGalaxyUserListBcc;
                if (id == 14012466)
                    return FieldDefs.UserGroupListCc;
                if (id == 15932056)
                    return FieldDefs.XmlEntityList;
            case 7:
                if (id == 5889887)
                    return FieldDefs.Criteria;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 14289017)
                    return FieldDefs.UserListBcc;
            case 9:
                if (id == 5872969)
                    return FieldDefs.UserListCc;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7651501;
    }

    public int getTagIdValue() 
    {
        return 96;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 11013170)
                        return this.userGroupList;
                if (id == 11310130)
                        return this.externalGroupList;
                if (id == 16233790)
                        return this.eventCriteriaXML;
            case 1:
                if (id == 1717001)
                        return this.userList;
                if (id == 8205151)
                        return this.checkForEventParams;
                if (id == 8381561)
                        return this.alertSeverity;
                if (id == 10518731)
                        return this.minJobCountForJobAnomaly;
            case 2:
                if (id == 4977762)
                        return this.notifMsgs;
                if (id == 7839602)
                        return this.securityAssociations;
                if (id == 12805602)
                        return this.senderEmailId;
                if (id == 13385062)
                        return this.nonGalaxyUserListCc;
                if (id == 15087232)
                        return this.appTypeFilters;
            case 3:
                if (id == 12611123)
                        return this.runCommands;
                if (id == 16164363)
                        return this.periodicNotificationInterval;
            case 4:
                if (id == 2292914)
                        return this.escalationSeverity;
                if (id == 2646264)
                        return this.senderDisplayName;
                if (id == 9834074)
                        return this.locale;
                if (id == 14178354)
                        return this.externalGroupListCc;
                if (id == 14955184)
                        return this.userGroupListBcc;
            case 5:
                if (id == 3157935)
                        return this.criteriasSelected;
                if (id == 16160465)
                        return this.alertTokenRuleGroupXml;
            case 6:
                if (id == 13926)
                        return this.nonGalaxyUserList;
                if (id == 3320496)
                        return this.externalGroupListBcc;
                if (id == 5209516)
                        return this.customQueryDetailsXml;
                if (id == 9013596)
                        return this.alert;
                if (id == 12282876)
                        return this.nonGalaxyUserListBcc;
                if (id == 14012466)
                        return this.userGroupListCc;
                if (id == 15932056)
                        return this.xmlEntityList;
            case 7:
                if (id == 5889887)
                        return this.criteria;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 14289017)
                        return this.userListBcc;
            case 9:
                if (id == 5872969)
                        return this.userListCc;
        }
        return null;
    }

   /**
    *sets value for the field specified by id.
    */ 
    @SuppressWarnings("unchecked")
    public void setFieldValue(int id, Object value) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 11013170)
                {
                    this.userGroupList = (List)value;
                    return;
                }
                if (id == 11310130)
                {
                    this.externalGroupList = (List)value;
                    return;
                }
                if (id == 16233790)
                {
                    this.eventCriteriaXML = (String)value;
                    return;
                }
            case 1:
                if (id == 1717001)
                {
                    this.userList = (List)value;
                    return;
                }
                if (id == 8205151)
                {
                    this.checkForEventParams = (Integer)value;
                    return;
                }
                if (id == 8381561)
                {
                    this.alertSeverity = (CVAlertSeverity)value;
                    return;
                }
                if (id == 10518731)
                {
                    this.minJobCountForJobAnomaly = (Integer)value;
                    return;
                }
            case 2:
                if (id == 4977762)
                {
                    this.notifMsgs = (List)value;
                    return;
                }
                if (id == 7839602)
                {
                    this.securityAssociations = (SecurityAssociationForEntityList)value;
                    return;
                }
                if (id == 12805602)
                {
                    this.senderEmailId = (String)value;
                    return;
                }
                if (id == 13385062)
                {
                    this.nonGalaxyUserListCc = (List)value;
                    return;
                }
                if (id == 15087232)
                {
                    this.appTypeFilters = (AppTypeFilters)value;
                    return;
                }
            case 3:
                if (id == 12611123)
                {
                    this.runCommands = (List)value;
                    return;
                }
                if (id == 16164363)
                {
                    this.periodicNotificationInterval = (Integer)value;
                    return;
                }
            case 4:
                if (id == 2292914)
                {
                    this.escalationSeverity = (CVAlertSeverity)value;
                    return;
                }
                if (id == 2646264)
                {
                    this.senderDisplayName = (String)value;
                    return;
                }
                if (id == 9834074)
                {
                    this.locale = (Locale)value;
                    return;
                }
                if (id == 14178354)
                {
                    this.externalGroupListCc = (List)value;
                    return;
                }
                if (id == 14955184)
                {
                    this.userGroupListBcc = (List)value;
                    return;
                }
            case 5:
                if (id == 3157935)
                {
                    this.criteriasSelected = (List)value;
                    return;
                }
                if (id == 16160465)
                {
                    this.alertTokenRuleGroupXml = (String)value;
                    return;
                }
            case 6:
                if (id == 13926)
                {
                    this.nonGalaxyUserList = (List)value;
                    return;
                }
                if (id == 3320496)
                {
                    this.externalGroupListBcc = (List)value;
                    return;
                }
                if (id == 5209516)
                {
                    this.customQueryDetailsXml = (String)value;
                    return;
                }
                if (id == 9013596)
                {
                    this.alert = (AlertListItem)value;
                    return;
                }
                if (id == 12282876)
                {
                    this.nonGalaxyUserListBcc = (List)value;
                    return;
                }
                if (id == 14012466)
                {
                    this.userGroupListCc = (List)value;
                    return;
                }
                if (id == 15932056)
                {
                    this.xmlEntityList = (String)value;
                    return;
                }
            case 7:
                if (id == 5889887)
                {
                    this.criteria = (List)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 14289017)
                {
                    this.userListBcc = (List)value;
                    return;
                }
            case 9:
                if (id == 5872969)
                {
                    this.userListCc = (List)value;
                    return;
                }
        }
    }
}
