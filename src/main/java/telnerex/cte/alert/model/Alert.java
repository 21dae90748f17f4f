/*
 * Holds the editable state of one alert definition: a details item, recipients split into To, Cc
 * and Bcc lists of users, groups, external groups and nonGalaxy users, criteria, notification
 * messages, per-action token lists, two run commands, two reporting criteria and an entity tree.
 * The ASO given to the constructor supplies the alert type, the entity loader and the HTML-output
 * flag, and the alert type in turn supplies the available criteria and the root node type.
 * Criteria and the root entity are built lazily on first use, so the ASO and the details' type and
 * category ids must be usable before those getters run. The recipient getters build new
 * IdIdNameItem lists filtered by a criteria id and tagged by recipient kind.
 */
package telnerex.cte.alert.model;

import telnerex.cte.component.tree.Entity;
import telnerex.cte.component.tree.EntityImpl;
import telnerex.net.IdIdNameItem;
import telnerex.net.IdNameItem;
import telnerex.cte.util.Logger;
import telnerex.msgs.App.SecurityAssociationForEntityList;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.Vector;

public class Alert {
	private AlertListItem alertDetails;
    private List<AlertUser> userList;
    private List userGroupList;
    /**
     * Slot index is the command criteria minus one: slot 0 holds RunCommand(1) and slot 1 holds
     * RunCommand(2), as both constructors fill them.
     */
    private RunCommand[] runCommands = new RunCommand[2];
    /**
     * Stays null until getAvailableAlertCriterias first builds it from the alert type, unless
     * setCriteria supplies a list first.
     */
    private List criteria;
    private List notifMsgs;
    private ASO alertServerObject;
    /**
     * Indexed like runCommands: slot 0 is ReportingCriteria(1) and slot 1 is ReportingCriteria(2),
     * the escalation one read by isEscalationSelected.
     */
    private ReportingCriteria[] repCriterias = new ReportingCriteria[2];
    /**
     * Accumulates modification types with bitwise OR; nothing in this class clears a bit once it
     * is set.
     */
    private int modificationBit;
    private Entity rootEntity;
    private boolean jobBasedAlert;
    /**
     * When non-null, getXMLEntities returns this string in place of serialising rootEntity.
     */
    private String jobBasedEnity = null;
    private List externalGroupList = null;
    private List<IdIdNameItem> nonGalaxyUserList = null;
    private List<IdIdNameItem> nonGalaxyUserListCc = null;
    private List<IdIdNameItem> nonGalaxyUserListBcc = null;
    private int remoteCmdAssoc;
    private IdNameItem locale;
    private String eventCriteria;
    private String customCriteria;
    private int alertSeverity;
    private int escalationSeverity;
    private int eventParam;
    private String alertTokenRuleGroupXML;
    private String tokenRulesSummary;
    private List<IdIdNameItem> userListTo;
    private List<IdIdNameItem> userListCc;

    private List<IdIdNameItem> userGroupListCc;
    private List<IdIdNameItem> externalUserGroupListCc;
    private List<IdIdNameItem> userListBcc;
    private List<IdIdNameItem> userGroupListBcc;
    private List<IdIdNameItem> externalUserGroupListBcc;
    private String senderDisplayName;
    private String senderEmailId;
    private boolean isCustomRecipientColumnSupported;
    /**
     * Tells whether doesQueryReturnHTMLFormattedOutput holds a cached or explicitly set value, so
     * the ASO is asked at most once.
     */
    private boolean isQueryReturnHTMLFormattedOutputSet = false;
    private boolean doesQueryReturnHTMLFormattedOutput;

    /**
     * Keyed by action type; each list is created on first request by getActionTokenList and then
     * reused, so callers add to it in place.
     */
    private HashMap<Integer, List> actionAlertTokenListMap = new HashMap<Integer, List>();

    private SecurityAssociationForEntityList securityAssociations = null;

	private int minJobCountForJobAnomaly;

	private List<GenericEntity> appTypeFilter;
	
	private List<Integer> allSelectedAppTypes;
	
	private List<GenericEntity> entitList;
	public List<IdIdNameItem> getUserListTo() {
		return userListTo;
	}

	public List<IdIdNameItem> getUserListCc() {
		return userListCc;
	}

	public List<IdIdNameItem> getUserListBcc() {
		return userListBcc;
	}

	public List<IdIdNameItem> getUserGroupListCc() {
		return userGroupListCc;
	}

	public List<IdIdNameItem> getUserGroupListBcc() {
		return userGroupListBcc;
	}

	public List<IdIdNameItem> getExternalUserGroupListCc() {
		return externalUserGroupListCc;
	}

	public List<IdIdNameItem> getExternalUserGroupListBcc() {
		return externalUserGroupListBcc;
	}

	public int getMinJobCountForJobAnomaly()
    {
    	return minJobCountForJobAnomaly;
    }

	public void setUserListTo(List<IdIdNameItem> userListTo) {
		this.userListTo = userListTo;
	}

	public void setUserListCc(List<IdIdNameItem> userListCc) {
		this.userListCc = userListCc;
	}

	public void setUserListBcc(List<IdIdNameItem> userListBcc) {
		this.userListBcc = userListBcc;
	}

	public void setUserGroupListCc(List<IdIdNameItem> userGroupListCc) {
		this.userGroupListCc = userGroupListCc;
	}

	public void setUserGroupListBcc(List<IdIdNameItem> userGroupListBcc) {
		this.userGroupListBcc = userGroupListBcc;
	}

	public void setExternalUserGroupListCc(
			List<IdIdNameItem> externalUserGroupListCc) {
		this.externalUserGroupListCc = externalUserGroupListCc;
	}

	public void setExternalUserGroupListBcc(
			List<IdIdNameItem> externalUserGroupListBcc) {
		this.externalUserGroupListBcc = externalUserGroupListBcc;
	}

	public void setMinJobCountForJobAnomaly(int minJobCountForAlert)
    {
    	this.minJobCountForJobAnomaly = minJobCountForAlert;
    }

    public SecurityAssociationForEntityList getSecurityAssociations()
    {
    	// Built on first access, so this getter never returns null unless a caller has explicitly
    	// set null and then reads through another path.
    	if(securityAssociations==null)
    	{
    		securityAssociations = new SecurityAssociationForEntityList();
    	}
    	return securityAssociations;
    }

    public void setSecurityAssociations(
			SecurityAssociationForEntityList securityAssociations) {
		this.securityAssociations = securityAssociations;
	}

	public String getAlertTokenRuleGroupXML() {
		return alertTokenRuleGroupXML;
	}

	public boolean getIsCustomRecipientColumnSupported() {
		return isCustomRecipientColumnSupported;
	}

	public void setIsCustomRecipientColumnSupported(
			boolean isCustomRecipientColumnSupported) {
		this.isCustomRecipientColumnSupported = isCustomRecipientColumnSupported;
	}

	public boolean getDoesQueryReturnHTMLFormattedOutput() {
		// The first call asks the ASO using the alert type name from alertDetails and caches the
		// answer; later calls, or any call after the setter, skip the ASO.
		if(!isQueryReturnHTMLFormattedOutputSet)
		{
			doesQueryReturnHTMLFormattedOutput = this.getAlertServerObject().doesQueryReturnHTMLFormattedOutput(alertDetails.getAlertType().getName());
			isQueryReturnHTMLFormattedOutputSet = true;
		}
		return doesQueryReturnHTMLFormattedOutput;
	}

	public void setDoesQueryReturnHTMLFormattedOutput(
			boolean doesQueryReturnHTMLFormattedOutput) {
		this.doesQueryReturnHTMLFormattedOutput = doesQueryReturnHTMLFormattedOutput;
		// Marking the value as set stops the getter from overwriting it with the ASO's answer.
		this.isQueryReturnHTMLFormattedOutputSet = true;
	}

	public void setAlertTokenRuleGroupXML(String alertTokenRuleGroupXML) {
		this.alertTokenRuleGroupXML = alertTokenRuleGroupXML;
	}

	public String getTokenRulesSummary() {
		return tokenRulesSummary;
	}

	public void setTokenRulesSummary(String tokenRulesSummary) {
		this.tokenRulesSummary = tokenRulesSummary;
	}

    public void setAllSelectedAppTypes(List<Integer> selectedAppTypes)
    {
    	this.allSelectedAppTypes = selectedAppTypes;
    }
    
    public List<Integer> getAllSelectedAppTypes()
    {
    	return this.allSelectedAppTypes;	
    }
    
    public int getAlertSeverity()
    {
    	return alertSeverity;
    }

    public void setAlertSeverity(int alertSeverity)
    {
    	this.alertSeverity = alertSeverity;
    }

    public int getEscalationSeverity()
    {
    	return escalationSeverity;
    }

    public void setEscalationSeverity(int escalationSeverity)
    {
    	this.escalationSeverity = escalationSeverity;
    }

    public List<GenericEntity> getAppTypeFilter() {
		return appTypeFilter;
	}

	public void setAppTypeFilter(List<GenericEntity> appTypeFilter) {
		this.appTypeFilter = appTypeFilter;
	}

	public String getEventCriteria()
    {
    	return eventCriteria;
    }

    public void setEventCriteria(String criteria)
    {
    	this.eventCriteria = criteria;
    }

    public String getCustomCriteria()
    {
    	return customCriteria;
    }

    public void setCustomCriteria(String criteria)
    {
    	this.customCriteria = criteria;
    }

    public int getEventParams()
    {
    	return eventParam;
    }

    public void setEventParams(int params)
    {
    	this.eventParam = params;
    }

    /**
	 * @return the senderEmailId
	 */
	public String getSenderEmailId() {
		return senderEmailId;
	}

	/**
	 * @return the senderDisplayName
	 */
	public String getSenderDisplayName() {
		return senderDisplayName;
	}

	/**
	 * @param senderDisplayName the senderDisplayName to set
	 */
	public void setSenderDisplayName(String senderDisplayName) {
		this.senderDisplayName = senderDisplayName;
	}

	/**
	 * @param senderEmailId the senderEmailId to set
	 */
	public void setSenderEmailId(String senderEmailId) {
		this.senderEmailId = senderEmailId;
	}

    public Alert(ASO alertServerObject,IdNameItem userName)
    {
    	// Starts a new alert: alertDetails is a fresh AlertListItem stamped with this creator and
    	// the current time.
    	this(alertServerObject,null,userName);
    }

    public Alert(ASO alertServerObject,AlertListItem alrtDetail)
    {
    	// Wraps an existing details item; with no user name, creator and creation time are left as
    	// the item holds them.
    	this(alertServerObject,alrtDetail,null);
    }

    public Alert(ASO alertServerObject,AlertListItem alertListItem,IdNameItem userName)
    {
        // A null details item is replaced by an empty one, so later code can dereference
        // alertDetails without a null check.
        alertDetails = alertListItem;
    	if(alertDetails== null)
    	    alertDetails = new AlertListItem();
        if(userName != null) {
            alertDetails.setCreator(userName);
            // Creation time is stored as whole seconds since the epoch, cast to int; for example
            // 1500000000123 ms becomes 1500000000.
            alertDetails.setCreatedTime((int)(new Date().getTime()/1000)) ;
        }
        this.alertServerObject = alertServerObject;

        // Every recipient list starts empty rather than null, so loops such as getUsersAndGroups
        // can iterate without null checks.
        userList = new ArrayList<AlertUser>();
        userGroupList = new ArrayList();
        externalGroupList = new ArrayList();
        nonGalaxyUserList = new ArrayList<IdIdNameItem>();
        nonGalaxyUserListCc = new ArrayList<IdIdNameItem>();
        nonGalaxyUserListBcc = new ArrayList<IdIdNameItem>();

        userListTo = new ArrayList<IdIdNameItem>();
        userListCc = new ArrayList<IdIdNameItem>();
        userListBcc = new ArrayList<IdIdNameItem>();

        userGroupListCc = new ArrayList<IdIdNameItem>();
        userGroupListBcc = new ArrayList<IdIdNameItem>();

        externalUserGroupListCc = new ArrayList<IdIdNameItem>();
        externalUserGroupListBcc = new ArrayList<IdIdNameItem>();

        notifMsgs = new ArrayList();
        runCommands[0] = new RunCommand(1);
        runCommands[1] = new RunCommand(2);
        repCriterias[0] = new ReportingCriteria(1);
        repCriterias[1] = new ReportingCriteria(2);
        appTypeFilter = new ArrayList<GenericEntity>();
        allSelectedAppTypes = new ArrayList<Integer>();
    }

    public Alert(ASO alertServerObject,AlertListItem alertListItem,IdNameItem userName,Alert alt)
    {
        alertDetails = alertListItem;
        if(alertDetails== null)
            alertDetails = new AlertListItem();
        // Builds an alert that carries over only some of alt's settings: severity, sender fields,
        // minimum job count, userList and userListTo; every other list and object starts empty or
        // fresh.
        this.alertSeverity = alt.getAlertSeverity();

        this.alertServerObject = alertServerObject;
        
        // The list object itself is taken from alt, not copied, so adding or removing users
        // through either alert changes both.
        if(alt.getUserList() != null) 
            userList = alt.userList;
        else
            userList = new ArrayList<AlertUser>();
        
        // Also shared by reference with alt, like userList above.
        if(alt.getUserListTo() != null)
        	userListTo = alt.userListTo;
        else
        	userListTo = new ArrayList<IdIdNameItem>();
        userGroupList = new ArrayList();
        externalGroupList = new ArrayList();
        nonGalaxyUserList = new ArrayList<IdIdNameItem>();
        nonGalaxyUserListCc = new ArrayList<IdIdNameItem>();
        nonGalaxyUserListBcc = new ArrayList<IdIdNameItem>();

    	userListCc = new ArrayList<IdIdNameItem>();
        userListBcc = new ArrayList<IdIdNameItem>();

        userGroupListCc = new ArrayList<IdIdNameItem>();
        userGroupListBcc = new ArrayList<IdIdNameItem>();

        externalUserGroupListCc = new ArrayList<IdIdNameItem>();
        externalUserGroupListBcc = new ArrayList<IdIdNameItem>();

        notifMsgs = new ArrayList();
        appTypeFilter = new ArrayList<GenericEntity>();
        allSelectedAppTypes = new ArrayList<Integer>();
        runCommands[0] = new RunCommand(1);
        runCommands[1] = new RunCommand(2);
        repCriterias[0] = new ReportingCriteria(1);
        repCriterias[1] = new ReportingCriteria(2);
        senderEmailId = alt.getSenderEmailId();
        senderDisplayName = alt.getSenderDisplayName();
        minJobCountForJobAnomaly =  alt.getMinJobCountForJobAnomaly();
    }

    private void initialiseCriteria()
    {
        // Wraps each criterion offered by the alert type in its own AlertCriteria, keeping the
        // alert type's order.
        criteria = new ArrayList();
        List lst = getAlertType().getAvailCriteriaList();
        for (Iterator iterator = lst.iterator(); iterator.hasNext();) {
            ICriteria crti = (ICriteria)iterator.next();
            AlertCriteria altCrt = new AlertCriteria(crti);
            // New alerts start with the default selection of each criteria
            if (alertDetails.getAlertName().getId() <= 0)
                altCrt.setSelected(crti.isDefaultSelection());
            criteria.add(altCrt);
        }
    }

    public AlertListItem getAlertDetails()
    {
        return alertDetails;
    }

    public void setAlertDetails(AlertListItem alertDetails)
    {
    	this.alertDetails=alertDetails;
    }
    
    public List<AlertUser> getUserList()
    {
        return userList;
    }

    public void setUserList(List<AlertUser> userList)
    {
        this.userList=userList;
    }
    
    public List getUserGroupList()
    {
        return userGroupList;
    }

    public List getUsersAndGroups(int criteria)
    {
    	// Collects matching recipients from three sources in order: users, then user groups, then
    	// external groups, filtered by each item's criteria.
    	List list = new ArrayList();
    	for(AlertUser user:userList)
        {
            // Each user keeps its own user type as the item's second id, while groups below are
            // tagged 2 and external groups 4.
            IdIdNameItem item = user.getUserItemIfCriteriaMatches(criteria);
            if(item != null)
                list.add(item);
        }

    	for(IdIdNameItem item:(List<IdIdNameItem>)userGroupList)
    	{
    		// For stored group items the second id holds the criteria id; the returned copy reuses
    		// that slot for the kind tag.
    		if(item.getSecondId() == criteria)
    			list.add(new IdIdNameItem(item.getFirstId(), 2,item.getName()));
    	}

    	for(IdIdNameItem item:(List<IdIdNameItem>)externalGroupList)
    	{
    		if(item.getSecondId() == criteria)
    			list.add(new IdIdNameItem(item.getFirstId(), 4,item.getName()));
    	}
    	return list;
    }
    
    public List getNonGalaxyUsers(int criteria)
    {
    	// Returns nonGalaxy users whose second id equals criteria, each copied with kind tag 5 and
    	// its own first id.
    	List list = new ArrayList();
    	for(IdIdNameItem item:nonGalaxyUserList)
    	{
    		if(item.getSecondId() == criteria)
    			list.add(new IdIdNameItem(item.getFirstId(), 5,item.getName()));
    	}
    	return list;
    }
    
    public void setUserGroupList(List userGroupList)
    {
        this.userGroupList=userGroupList;
    }

    public RunCommand getRunCommand(int cmdCriteria)
    {
        // Valid arguments are 1 and 2; any other value throws ArrayIndexOutOfBoundsException.
        return runCommands[cmdCriteria-1];
    }

    public List getAvailableAlertCriterias()
    {
        // Lazy build: the first call fixes the list, so later changes in the alert type's criteria
        // are not picked up unless setCriteria replaces it.
        if(criteria == null)
            initialiseCriteria();
        return criteria;
    }

    /** Return all the criteria possible for this alert.
     *
     */
    public List<AlertCriteria> getAllCriteria(boolean toBeSelected,boolean selectStatus){
    	// Unlike getAvailableAlertCriterias this builds new AlertCriteria objects on every call
    	// and never stores them, so changing their selection does not affect this alert.
    	List<AlertCriteria> retList = new ArrayList<AlertCriteria>();
    	List lst = getAlertType().getAvailCriteriaList();
    	for(Iterator iterator = lst.iterator(); iterator.hasNext();)
    	{
    		ICriteria crti = (ICriteria)iterator.next();
    		AlertCriteria altCrt = new AlertCriteria(crti);
    		// With toBeSelected false each criterion keeps the selection AlertCriteria gives it at
    		// construction, and selectStatus is ignored.
    		if(toBeSelected){
    			altCrt.setSelected(selectStatus);
    		}
    		retList.add(altCrt);
    	}
    	return retList;
    }

    public List<AlertCriteria> getCriteria()
    {
        // Filters the cached criteria list, so it triggers the lazy build on first use; the
        // returned list is new, but its elements are the cached objects.
        Iterator iterator = getAvailableAlertCriterias().iterator();
        List<AlertCriteria> outLst =  new ArrayList<AlertCriteria>();
        for(; iterator.hasNext();)
        {
            AlertCriteria alcrt = (AlertCriteria)iterator.next();
            if(alcrt.isSelected())
                outLst.add(alcrt);
        }
        return outLst;
    }

    public boolean isCriteriaSelected(int crtiId)
    {
    	List<AlertCriteria> lst=getAvailableAlertCriterias();
    	for(AlertCriteria crti:lst)
        {
            // Matches on the id of the underlying criterion, and only when that criterion is
            // currently selected.
            if(crti.isSelected() && (crti.getCriteria().getCriterta().getId() == crtiId))
                return true;
        }
        return false;
    }

    public List getNotifMsgs()
    {
        return notifMsgs;
    }

    public List getActionTokenList(int ntActionTYpe)
    {
    	// Creates and stores an empty list on first request for a type, so this never returns
    	// null.
    	if(actionAlertTokenListMap.get(ntActionTYpe) == null)
    		actionAlertTokenListMap.put(ntActionTYpe, new ArrayList());
    	return actionAlertTokenListMap.get(ntActionTYpe);
    }

    public void setNotifMsgs(List notifMsgs)
    {
        this.notifMsgs=notifMsgs;
    }

    public AlertType getAlertType()
    {
        // Looked up from the ASO on each call by the details' type id and category id; nothing is
        // cached here.
        return alertServerObject.getAlertType(alertDetails.getAlertType().getId() , alertDetails.getAlertCategory().getId());
    }

    public ASO getAlertServerObject()
    {
        return alertServerObject;
    }

     // Escalation level is 2 for escalated notifications, 1 otherwise
     public AlertNotifMsg getNotifMsg(boolean isEscalatedNotif, int notifType)
    {
        // Returns the first message whose type and escalation level both match, or null when none
        // matches or notifMsgs is null.
        List lst = notifMsgs;
        if(lst == null)
            return null;
        for (Iterator iterator = lst.iterator(); iterator.hasNext();) {
            AlertNotifMsg altRot = (AlertNotifMsg)iterator.next();
            if(altRot.getNotifType() == notifType && altRot.getEsclationLevel() == (isEscalatedNotif?2:1))
                return altRot;
        }
        return null;
    }

    public NTAction getAction(boolean isEscalated , String assoc , int ntActionType)
    {
    	// Elements of the action token list are treated as NTAction; the first one with an equal
    	// association token and the wanted escalation level is returned.
    	List<NTAction> lst = getActionTokenList(ntActionType);
    	for(NTAction aaItem:lst)
    	{
    		if(aaItem.getAssocToken().equals(assoc))
    			if((isEscalated?2:1) == aaItem.getEscalationLevel())
    				return aaItem;
    	}
        return null;
    }

    public void setAlertNotifMsg(boolean isEscalatedNotif, int notifType, String notifMsg , int att_dc_options)
    {
        // Reuses the existing message for this type and level, or creates and appends one, so each
        // pair keeps a single message as long as only these setters add them.
        AlertNotifMsg altNotfMsg = getNotifMsg(isEscalatedNotif, notifType);
        if(altNotfMsg==null)
        {
            altNotfMsg = new AlertNotifMsg();
            altNotfMsg.setNotifType(notifType);
            altNotfMsg.setEsclationLevel(isEscalatedNotif?2:1);
            notifMsgs.add(altNotfMsg);
        }
        // A null message leaves any earlier text in place, while the options value is always
        // overwritten.
        if(notifMsg!=null)
            altNotfMsg.setNotifMessage(notifMsg);
        altNotfMsg.setNotifOptions(att_dc_options);
    }

    public void setRssFeedsNotifMsg(boolean isEscalatedNotif, int notifType, String notifMsg , RssFeeds rssFeeds)
    {
    	// Same find-or-create step as setAlertNotifMsg; the feed is replaced on every call, even
    	// with null.
    	AlertNotifMsg altNotfMsg = getNotifMsg(isEscalatedNotif, notifType);
        if(altNotfMsg==null)
        {
            altNotfMsg = new AlertNotifMsg();
            notifMsgs.add(altNotfMsg);
        }
        altNotfMsg.setNotifType(notifType);
        altNotfMsg.setEsclationLevel(isEscalatedNotif?2:1);
        altNotfMsg.setFeed(rssFeeds);
        if(notifMsg!=null)
            altNotfMsg.setNotifMessage(notifMsg);
    }


    public void setSaveAlertNotifMsg(boolean isEscalatedNotif, int notifType, String notifMsg , SaveAlertToDisk saveAlrt)
    {
    	// Same find-or-create step; the save-to-disk settings are replaced on every call, even
    	// with null.
    	AlertNotifMsg altNotfMsg = getNotifMsg(isEscalatedNotif, notifType);
        if(altNotfMsg==null)
        {
            altNotfMsg = new AlertNotifMsg();
            notifMsgs.add(altNotfMsg);
        }
        altNotfMsg.setNotifType(notifType);
        altNotfMsg.setEsclationLevel(isEscalatedNotif?2:1);
        altNotfMsg.setSaveAlertToDisk(saveAlrt);
        if(notifMsg!=null)
            altNotfMsg.setNotifMessage(notifMsg);
    }

    public boolean isEscalationSelected()
    {
    	// Escalation counts as selected when the second reporting criteria has any option bit set.
    	return getReportingCriteria(2).getReportingOptions() != 0;
    }

    public boolean isEscalationSupported()
    {
    	// Supported when at least one available criterion offers an escalation report option bit.
    	return  getAllPossibleReporingOption(2) != 0;
    }

    public int getAllPossibleReporingOption(int escalationType)
    {
    	// Combines the option bits of every available criterion, selected or not; for example
    	// options 1, 4 and 0 give 5, and an empty list gives 0.
    	List<AlertCriteria> lst= getAvailableAlertCriterias();
        int retValue=0;
    	for(AlertCriteria crti:lst)
        {
            ICriteria _crti = crti.getCriteria();
            // An escalationType of 2 reads escalation report options; any other value reads plain
            // report options.
            int rptOption = (escalationType == 2 ? _crti.getEscalateReportOption():_crti.getReportOption());
            if(retValue == 0)
                retValue = rptOption;
            else
                retValue|=rptOption;
        }
        return retValue;
    }

    public int getAvailableReportingOption(int escalationType)
    {
    	// Same bit union as getAllPossibleReporingOption, but only over selected criteria from
    	// getCriteria.
    	List<AlertCriteria> lst= getCriteria();
        int retValue=0;
    	for(AlertCriteria crti:lst)
        {
            ICriteria _crti = crti.getCriteria();
            int rptOption = (escalationType == 2 ? _crti.getEscalateReportOption() : _crti.getReportOption());
            if(retValue == 0)
                retValue = rptOption;
            else
                retValue|=rptOption;
        }
        return retValue;
    }

    public Vector getTokensList(int isDirectToken)
    {
    	// getCriteria already holds only selected criteria, so the isSelected test below repeats
    	// that filter.
    	Iterator<AlertCriteria> iterator = getCriteria().iterator();
        // Tokens are kept unique and sorted by their string form
        SortedSet<IdIdNameItem> set = new TreeSet<IdIdNameItem>(new Comparator()
        {
        	public int compare(Object o1 , Object o2)
        	{
        		// Two tokens with the same string form compare equal, so only the first one added
        		// survives; a null compared with anything also counts as equal.
        		if(o1 == o2)
            		return 0;
        		if(o1 == null || o2 == null)
        			return 0;
        		return o1.toString().compareTo(o2.toString());
        	}
        });
        for(; iterator.hasNext();)
        {
        	AlertCriteria alcrt = (AlertCriteria)iterator.next();
            if(alcrt.isSelected())
            {
                List<IdIdNameItem> _lst = alcrt.getCriteria().getTokenList();
                for(IdIdNameItem _tkn : _lst){
                	 // isDirectToken is used as a bit mask on the token's second id; with mask 1 a
                	 // token whose second id is 3 is kept (3 & 1 = 1) and one whose second id is 2
                	 // is skipped (2 & 1 = 0).
                	 if((_tkn.getSecondId() & isDirectToken) == 0)
                          continue;
                       set.add(_tkn);
                }

            }
        }
        // The Vector holds the tokens in ascending order of their string form.
        return new Vector<IdIdNameItem>(set);
    }

    public ReportingCriteria getReportingCriteria(int iextype)
    {
        // Same range rule as getRunCommand: only 1 and 2 are valid.
        return repCriterias[iextype-1];
    }

    public void setReportingCriteria(int iextype, ReportingCriteria repCriteria)
    {
        repCriterias[iextype-1] = repCriteria;
    }

    public String getXMLEntities()
    {
    	// A job-based entity string takes precedence over the entity tree.
    	if(jobBasedEnity != null)
    		return jobBasedEnity;

        // Uses rootEntity as it stands; if getRootEntity or setXMLEntities was never called, the
        // loader receives null.
        return getEntityLoader().createXMLEntity(rootEntity);
    }

    public void setModificationBit(int modificationType)
    {
        modificationBit |= modificationType;
    }

    public int getModificationBit()
    {
        return modificationBit;
    }

    public Entity getRootEntity()
    {
        // Created lazily from the alert type's root node type, so the ASO and alert type must
        // resolve at this point.
        if(rootEntity==null)
            rootEntity = new EntityImpl(getAlertType().getRootNodeType());
        return rootEntity;
    }

    public AlertEntityLoader getEntityLoader()
    {
    	return getAlertServerObject().getEntityLoader();
    }

    /**
	 * @return the entitList
	 */
	public List<GenericEntity> getEntitList() {
		return entitList;
	}

    /**
	 * @param entitList the entitList to set
	 */
	public void setEntitList(List<GenericEntity> entitList) {
		this.entitList = entitList;
	}

    public void setXMLEntities(String xmlString)
    {
    	Logger.write(Logger.INFO,this, "XMLString", xmlString);
        // Any earlier tree is discarded; each call starts from a new root.
        rootEntity = new EntityImpl(getAlertType().getRootNodeType());

        try
        {
            // Load failures are logged and not rethrown, so the method goes on with whatever the
            // loader managed to attach before the error.
            getEntityLoader().loadXMLEntities(rootEntity , xmlString);
        }
        catch(Exception ef)
        {
        	Logger.write(Logger.ERROR,this, "XMLString", ef);
        }
        
        if(rootEntity != null && rootEntity.getChildren() != null)
        {
        	// Each top-level child is passed to selectLeafNode with true, marking the loaded
        	// entities as selected.
        	Iterator<Entity> children = rootEntity.getChildren().iterator();
        	while (children.hasNext())
            {
        		Entity child = (Entity)children.next();
        		if(child != null)
        			EntityImpl.selectLeafNode(child, true);
            }
        }
    }
    
    public void setJobBasedEntity(String entity)
    {
    	this.jobBasedEnity = entity;
    }
    
    public String getJobBasedEntity()
    {
    	return jobBasedEnity;
    }
    
    public void setJobBasedAlert(boolean isJobBased)
    {
    	this.jobBasedAlert = isJobBased;
    }
    
    public boolean isJobBasedAlert()
    {
    	return this.jobBasedAlert;
    }
    
    public void setCriteria(List<AlertCriteria> criteriaList)
    {
    	this.criteria = criteriaList;
    }
    
    public List getExternalGroupList()
    {
    	return externalGroupList;
    }
    
    public void setExternalGroupList(List extGroupList)
    {
    	this.externalGroupList= extGroupList;
    }
    
    public List<IdIdNameItem> getNonGalaxyUserList()
    {
    	return nonGalaxyUserList;
    }
    
    public void setNonGalaxyUserList(List<IdIdNameItem> extUser)
    {
    	this.nonGalaxyUserList = extUser;
    }
    
    public int getRemoteCmdAssoc()
    {
    	return remoteCmdAssoc;
    }
    
    public void setRemoteCmdAssoc(int assoc)
    {
    	this.remoteCmdAssoc = assoc;
    }
    
    public void setLocale(IdNameItem item)
    {
    	this.locale = item;
    }
    
    public IdNameItem getLocale()
    {
    	return locale;
    }
    
    public List<IdIdNameItem> getNonGalaxyUserListCc()

	{

		return nonGalaxyUserListCc;

	}



	public void setNonGalaxyUserListCc(List<IdIdNameItem> nonGalaxyUserListCc)

	{

		this.nonGalaxyUserListCc = nonGalaxyUserListCc;

	}



	public List<IdIdNameItem> getNonGalaxyUserListBcc()

	{

		return nonGalaxyUserListBcc;

	}



	public void setNonGalaxyUserListBcc(List<IdIdNameItem> nonGalaxyUserListBcc)

	{

		this.nonGalaxyUserListBcc = nonGalaxyUserListBcc;

	}

	

	public List<IdIdNameItem> getToUsersList(int criteria)

    {

        // The To list reads groups from userGroupList and externalGroupList, while Cc and Bcc use
        // their own dedicated group lists.
        return getUsersList(criteria, getUserListTo(), getNonGalaxyUserList(), getUserGroupList(), getExternalGroupList());

    }



    public List<IdIdNameItem> getCcUsersList(int criteria)

    {

        return getUsersList(criteria, getUserListCc(), getNonGalaxyUserListCc(), getUserGroupListCc(), getExternalUserGroupListCc());

    }



    public List<IdIdNameItem> getBccUsersList(int criteria)

    {

        return getUsersList(criteria, getUserListBcc(), getNonGalaxyUserListBcc(), getUserGroupListBcc(), getExternalUserGroupListBcc());

    }

    // Second id of each result marks the recipient kind: 5 non-galaxy user, 1 user, 2 user group, 4 external group
    List<IdIdNameItem> getUsersList(int criteria, List<IdIdNameItem> galaxyUsers,List<IdIdNameItem> _nonGalaxyUsers, List<IdIdNameItem> groups, List<IdIdNameItem> externalUsers)

    {

        // Output order is nonGalaxy users, then users, then groups, then external groups; a null
        // source list is skipped instead of failing.
        List<IdIdNameItem> list = new ArrayList<IdIdNameItem>();



        if(_nonGalaxyUsers != null){

        	for(IdIdNameItem item : _nonGalaxyUsers)

        	{

        		// nonGalaxy entries are returned with first id 0 and only their name, unlike
        		// getNonGalaxyUsers, which keeps the stored first id.
        		if(item.getSecondId() == criteria)

        			list.add(new IdIdNameItem(0, 5,item.getName()));

        	}



        }

        if(galaxyUsers != null){

        	for(IdIdNameItem item : galaxyUsers)

        	{

        		if(item.getSecondId() == criteria)

        			list.add(new IdIdNameItem(item.getFirstId(), 1,item.getName()));

        	}



        }



        if(groups != null){

        	for(IdIdNameItem item : groups)

        	{

        		if(item.getSecondId() == criteria)

        			list.add(new IdIdNameItem(item.getFirstId(), 2,item.getName()));

        	}



        }



        if(externalUsers != null){

	    	for(IdIdNameItem item : externalUsers)

	    	{

	    		if(item.getSecondId() == criteria)

	    			list.add(new IdIdNameItem(item.getFirstId(), 4,item.getName()));

	    	}

        }



        return list;

    }



    /*

     * Checking whether user page is applicable.

     * It is disabled for escalation type alerts and when custom

     * recipient columns are supported.

     */

    public boolean isUserPageApplicable(){



    	boolean isApplicable =true;

    	if(alertDetails != null){



    		// Bit 0x80 of the status marks an escalation-type alert; for example status 0x81 has
    		// the bit set, so the page is not applicable.
    		boolean isEsclationType  = ((alertDetails.getStatus() & 0x80) != 0);

    	    isApplicable = !isEsclationType && (!isCustomRecipientColumnSupported);

    	}



    	return isApplicable;



    }



    /**
     * One recipient entry that records the criteria it belongs to; its userType is passed through
     * as the kind tag in getUsersAndGroups.
     */
    public static class AlertUser
    {
        private int id;
        private int criteria;
        private int userType;
        private String userName;

        public AlertUser(int userId, int crititeria, int type, String uName)
        {
            id=userId;
            this.criteria = crititeria;
            userType =type;
            userName=uName;
        }

        public IdIdNameItem getUserItemIfCriteriaMatches(int criteriaId)
        {
            // Returns null when the criteria differs, which getUsersAndGroups relies on to skip
            // the user.
            if(this.criteria == criteriaId)
                return new IdIdNameItem(this.id,this.userType,this.userName);
            return null;
        }

        public boolean matchesCriteria(int criteriaId)
        {
            if(this.criteria == criteriaId)
                return true;
            return false;
        }

        public void addUserNameForMatchingCriteria(int criteriaId , List<String> _lst)
        {
            // Appends to the caller's list only on a criteria match, and does nothing otherwise.
            if(this.criteria == criteriaId)
                _lst.add(userName);
        }

        public int getId()
        {
            return id;
        }

        public void setId(int id)
        {
            this.id=id;
        }

        public String getUserName()
        {
            return userName;
        }

        public void setUserName(String userName)
        {
            this.userName=userName;
        }

        public int getCriteria()
        {
            return criteria;
        }

        public void setCriteria(int criteria)
        {
            this.criteria=criteria;
        }

        public int getUserType()
        {
            return userType;
        }

        public void setUserType(int type)
        {
            userType = type;
        }
    }
}
