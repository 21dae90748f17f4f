package telnerex.alert;

import telnerex.commcell.CommCellAware;
import telnerex.cte.CteStringBank;
import telnerex.cte.alert.AlertConstants;
import telnerex.cte.alert.model.Alert;
import telnerex.cte.alert.model.AlertCriteria;
import telnerex.cte.alert.model.AlertNotifMsg;
import telnerex.cte.alert.model.NTAction;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.wizard.AbstractWizardPage;
import telnerex.cte.net.IdIdNameItem;
import telnerex.cte.net.IdNameItem;
import telnerex.msgs.CVGui.AlertMsgsForLocaleReq;
import telnerex.msgs.CVGui.AlertMsgsForLocaleResp;
import telnerex.msgs.CVGui.AlertNotifToken;
import telnerex.msgs.CVGui.CustomQueryDetailsForAlert;
import telnerex.msgs.CVGui.Locale;
import telnerex.msgs.CVGui.NTActions;
import telnerex.net.XMLServerObject;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.swing.JComboBox;

public class AlertNotifTypeSelectionPage extends AbstractWizardPage implements CommCellAware 
{
	TextMsgNotifPanel emailPanel = null;
	TextMsgNotifPanel snmpPanel = null;
	TextMsgNotifPanel eventViewerPanel = null;
	SaveAlertNotifPanel saveAlertPanel = null;
	RssFeedsNotifPanel rssFeedsPanel = null;	
	
	private SComboBox localeCombo;

	private boolean isSrm = false;

	String SUBJECT_BEGIN  = CteStringBank.SUBJECT_BEGIN.getI18n();
	String SUBJECT_END  = CteStringBank.SUBJECT_END.getI18n();
	
	int subjectBeginID = 0x4A000002;
	int subjectEndID = 0x4A000001;
	int mediaListId = 0x4A00003C; 

	private NTActions getNtActionsObject(List<telnerex.msgs.CVGui.NTAction> ntActionsList)
    {
        NTActions actions = new NTActions();
        actions.setActions(ntActionsList);
        return actions;
    }
		
	/**
	 * Copies workflow, inputs and token into new message objects. The result has the same length
	 * and order as fromList.
	 */
	private List<telnerex.msgs.CVGui.NTAction> convertToCv_GuiMsg(List<NTAction> fromList)
	{
		telnerex.msgs.CVGui.NTAction toObj = null;
		List<telnerex.msgs.CVGui.NTAction> toList = new ArrayList<telnerex.msgs.CVGui.NTAction>();
		for(NTAction fromObj : fromList)
		{
				toObj = new telnerex.msgs.CVGui.NTAction();
				toObj.setWorkflow(fromObj.getWorkflow());
				toObj.setInputs(fromObj.getInputs());
				toObj.setAssocToken(fromObj.getAssocToken());
				toList.add(toObj);
		}
		return toList;
	}
	
	private boolean hasChanged()
	{
		return (hasRegularNotifMsgListChanged() || hasEscalatedNotifMsgListChanged());
	}
	
	private boolean hasRegularNotifMsgListChanged()
	{		
		return (emailPanel.hasRegularNotifMsgChanged()     ||
				snmpPanel.hasRegularNotifMsgChanged()      ||
				eventViewerPanel.hasRegularNotifMsgChanged() ||
				saveAlertPanel.hasRegularNotifMsgChanged() ||
				rssFeedsPanel.hasRegularNotifMsgChanged());	
	}
	
	private boolean hasEscalatedNotifMsgListChanged()
	{
		// With escalation off, escalated message edits never count as changes.
		if (!getAlertDetails().isEscalationSelected())
		{
			return false;
		}
		
		// Only these three panels carry escalated messages, while saveAlertPanel and rssFeedsPanel
		// are checked only for regular ones.
		return (emailPanel.hasEscalatedNotifMsgChanged()     ||
				snmpPanel.hasEscalatedNotifMsgChanged()      ||
				eventViewerPanel.hasEscalatedNotifMsgChanged());
	}
	
	/**
	 * Returns -1 when no name in TABNAMES matches.
	 */
	public int getTabIndex (String tabName)	{
		for (int i=0;i<AlertConstants.TABNAMES.length;i++) {
			if (AlertConstants.TABNAMES[i].equals(tabName)) {
				return i;
			}
			
		}
		return -1;
	}
	
	public int getTabIndex (int reqAlertNotifType) {
		if (reqAlertNotifType==1) return 0;
		// Notification types are single-bit masks, so log base 2 gives the bit position. Type 1
		// maps to tab 0 directly. For example, 4 maps to 1, 512 maps to 9-1-4=4, and 32768 maps to
		// 15-1-4-2-1=7 (6 when isSrm). A value with several bits set is truncated to its highest
		// bit.
		double x = (Math.log(reqAlertNotifType)/Math.log(2));	// get the binary (log to the base 2) value for the requested notification type
	
		// the notification types are bit masks; map the bit position to a tab index
		int alertTabIndex = (int)x-1;	// subtract 1 to start the index from 0, instead of 1. 
		// These offsets close gaps left by bit positions that have no tab of their own. Keep them
		// in ascending threshold order, because each adjustment stacks on the earlier ones.
		if (reqAlertNotifType>=512) alertTabIndex-=4;
		// With isSrm, one more tab is skipped from 1024 upward. For example, 1024 gives tab 5
		// normally and tab 4 under SRM.
		if (isSrm && (reqAlertNotifType>=1024)) alertTabIndex--;
		if (reqAlertNotifType>=8192) alertTabIndex-=2;
		if (reqAlertNotifType>=32768) alertTabIndex-=1;
		
		return alertTabIndex;
	}
	
	/**
	 * Removes the messages of one notification type for a single escalation level: level 2 when
	 * isEscalation is set, level 1 otherwise. The alert's own list is changed in place.
	 */
	private void clearNotifMsgs(int reqNotifType,Alert alertCfgObj,boolean isEscalation)
	{
		List<AlertNotifMsg> notifMsgList = alertCfgObj.getNotifMsgs();
		if(notifMsgList!=null && !notifMsgList.isEmpty())
		{
			// Matches are collected first and removed afterwards, because removing inside the
			// for-each loop would throw ConcurrentModificationException.
			List<AlertNotifMsg> notifMsgs = new ArrayList<AlertNotifMsg>();
			for(AlertNotifMsg msg:notifMsgList)
			{	
				if(isEscalation)
				{
					if((msg.getEsclationLevel()==2)&&(msg.getNotifType() == reqNotifType))
					{
						notifMsgs.add(msg);	
					}					
				}
				else
				{
					if((msg.getEsclationLevel()==1)&&(msg.getNotifType() == reqNotifType))
					{
						notifMsgs.add(msg);	
					}
				}				
			}
			notifMsgList.removeAll(notifMsgs);
		}
	}

	/**
	 * Same approach as clearNotifMsgs, applied to the action tokens of one notification type.
	 * Levels other than 1 and 2 are always kept.
	 */
	private void clearCompleteActionTokenList(Alert alertCfgObj,boolean isEscalation, int notifType)
	{
		List<NTAction> actionsTokenList = alertCfgObj.getActionTokenList(notifType);
		if(actionsTokenList!=null && !actionsTokenList.isEmpty())
		{
			List<NTAction> tempList = new ArrayList<NTAction>();
			
			for(NTAction action : actionsTokenList)
			{
				if(isEscalation && action.getEscalationLevel() == 2)
				{
					tempList.add(action);
				}				
				if(!isEscalation && action.getEscalationLevel() == 1)
				{
					tempList.add(action);
				}
	
			}
			actionsTokenList.removeAll(tempList);
		}
	}
	
	
	/**
	 * The pattern is compiled on every call. The replacement follows Matcher rules, so '$' and '\'
	 * in it are special.
	 */
	public String removeDuplicateWhitespace(String passedString,String regex, String replacementChar) 
	{
		Pattern pattern = Pattern.compile(regex);		
		Matcher matcher = pattern.matcher(passedString);		
		return matcher.replaceAll(replacementChar);
	}
	
	
	private void createHelpLink()
	{
		final String helpFileName = "main-nt";
		setHelpLink("english-en-us-" + helpFileName + 
					"-NO_TOCHEADINGS.txt-AlertWizard(NotificationTypesSelection)");
	}	
	
	public TextMsgNotifPanel getEmailPanel ()
	{
		return emailPanel;
	}
	
	public void setEmailPanel (TextMsgNotifPanel emailPanel)
	{
		this.emailPanel = emailPanel;
	}
	
	/**
	 * Fetches the default messages and tokens for the locale selected in the combo. It rebuilds
	 * the alert type's standard message list, renames and filters the criteria tokens, and
	 * refreshes the email token combo.
	 */
	private void setDefaultMsg()
	{
		IdNameItem selectedItem = (IdNameItem)localeCombo.getSelectedItem();
		XMLServerObject xmlServerObject = null;
		int queryId = 0;
		Locale localeobj = new Locale();
		localeobj.setLocaleID(selectedItem.getId());
		CustomQueryDetailsForAlert customQueryDetailsForAlert = ((AlertServerObject)getAlertDetails().getAlertServerObject()).getCustomQueryDetailsForAlert();
		
		if(customQueryDetailsForAlert!=null)
			queryId = customQueryDetailsForAlert.getQueryId();
		
		AlertMsgsForLocaleReq msgsReq = new AlertMsgsForLocaleReq();
		msgsReq.setAlertTypeId(getAlertDetails().getAlertType().getAlertTypeId());
		msgsReq.setLocale(localeobj);
		msgsReq.setQueryId(queryId);
		AlertMsgsForLocaleResp resp = new AlertMsgsForLocaleResp();
		// If the server call throws, only the stack trace is printed and resp stays the empty
		// object created above.
		try
		{
			xmlServerObject = XMLServerObject.getInstance(getContext());
			resp = (AlertMsgsForLocaleResp)xmlServerObject.getUTF16MessageFromServer(msgsReq);
		}
		catch (RemoteException e)
		{
			e.printStackTrace();
		}
		List<telnerex.msgs.CVGui.AlertNotifMsg> listmsgs = resp.getMsgs();
		List<AlertNotifMsg> noticatiomsgList = new ArrayList<AlertNotifMsg>();
		for (telnerex.msgs.CVGui.AlertNotifMsg msg : listmsgs)
		{
			AlertNotifMsg notiMsg = AlertUtils.convertAlertNotifMsg(msg,(Alert)getWizardController().getData());
			noticatiomsgList.add(notiMsg);
		}
		
		
		getAlertDetails().setLocale(selectedItem);
		getAlertDetails().getAlertType().setStdNotifMsgList(noticatiomsgList);
		
		Iterator<AlertNotifToken> resItr = resp.getTokenList().iterator();
				
		List<AlertCriteria>  criterialList=getAlertDetails().getCriteria();       
		 
        for(AlertCriteria criteria:criterialList)
        {
        	Iterator<AlertNotifToken> tokenListItr=resp.getTokenList().iterator();
        	// The set is ordered by toString(), so two items with the same text count as
        	// duplicates and only the first is kept. A null compares equal to anything.
        	SortedSet<IdIdNameItem> sortedSet= new TreeSet<IdIdNameItem>( new Comparator()
        	{
				@Override
				public int compare(Object o1, Object o2) {
					if(o1 == o2)
						return 0;
					
					if(o1 == null || o2 == null)
						return 0;

					return o1.toString().compareTo(o2.toString());
				}
        		
        	});
        	while(tokenListItr.hasNext())
        	{
        		AlertNotifToken msgToken=tokenListItr.next();
        		// When the subject begin or end token appears in the server list, its format text
        		// replaces the current subject marker.
        		List<IdIdNameItem> tokenItemList=criteria.getCriteria().getTokenList();
        		if(msgToken.getTokenId() == subjectBeginID)
        		{
        			this.SUBJECT_BEGIN = msgToken.getTokenFormat();
        		}
        		else if(msgToken.getTokenId() == subjectEndID)
        		{
        			this.SUBJECT_END = msgToken.getTokenFormat();
        		}
        		for(IdIdNameItem item:tokenItemList)
        		{
        			// Only selected criteria receive items, so an unselected criterion ends up
        			// with an empty token list.
        			if(item.getFirstId()==msgToken.getTokenId() && criteria.isSelected() == true)
        			{
        				// The item's display name is overwritten with the server's token format
        				// before it is added.
        				item.setName(msgToken.getTokenFormat());
        				sortedSet.add(item);
        			}
        			
        		}
        		
        	}
        	Vector<IdIdNameItem> vecList = new Vector<IdIdNameItem>(sortedSet);
        	criteria.getCriteria().setTokenList(vecList);
        }
        
		// The combo model is rebuilt once per message, and the last message's notification type
		// decides the final model.
		for (AlertNotifMsg msg : noticatiomsgList)
        {
			if(emailPanel != null)
				setModelForComboBox(msg.getNotifType(), emailPanel.tokenComboBox);	
        }
}

	/**
	 * The subject begin and end tokens are taken out of the combo list and their names are kept in
	 * SUBJECT_BEGIN and SUBJECT_END. The removals act on the vector returned by getTokensList.
	 */
	private void setModelForComboBox(int notifType, JComboBox comboBox)
	{
		Vector<IdIdNameItem> tokens = getAlertDetails().getTokensList(notifType);
		IdIdNameItem item = getTokenForID(tokens,subjectBeginID);
		if(item != null)
		{
			tokens.remove(item);
			this.SUBJECT_BEGIN = item.getName();		
		}
		
		// status bit 4 marks a media alert
		boolean isMediaAlert = ((getAlertDetails().getAlertDetails().getStatus() & 4) == 4)?true:false;

		IdIdNameItem mediaListItem = getTokenForID(tokens,mediaListId);
		// The media list token is hidden only for a media alert whose alert type id is 4.
		if(isMediaAlert && 
				getAlertDetails().getAlertType().getAlertTypeId() == 4 && mediaListItem != null)
		{
			tokens.remove(mediaListItem);		
		}
		
		item = getTokenForID(tokens,subjectEndID);
		if(item != null)
		{
			tokens.remove(item);
			this.SUBJECT_END = item.getName();
		}
		SortedComboBoxModel model = new SortedComboBoxModel(tokens);
		comboBox.setModel(model);	
	}

	/**
	 * Returns the first token whose first id matches, or null when none does.
	 */
	private IdIdNameItem getTokenForID(Vector<IdIdNameItem> tokens, int tokenId)
	{
		for (int i=0;i<tokens.size();i++)
		{
			IdIdNameItem item = tokens.get(i);
			if(item.getFirstId() == tokenId)
			{
				return item;
			}
		}
		return null;
	}
	
		
	/**
	 * SRM pages use a separate help topic, formed by appending "_SRM".
	 */
	public String getHelpLink()
	{
		String helpLink = super.getHelpLink();
		if(isSrm)
		{
			helpLink += "_SRM";
		}
		return helpLink;
	}

	/**                                                              
	 * @return the notifTypeSelectionPage
	 */                                                              
	public AlertNotifTypeSelectionPage getAlertNotifTypeSelectionPageObject() 
	{                                                                
		return this;                                                 
	} 

	/**
	 * Only the two action notification types below count, and each is matched exactly.
	 */
	private boolean getIsActionAlertNotifType(int reqAlertNotifType)
	{			
		return ((reqAlertNotifType==262144)||(reqAlertNotifType==524288));
	}
	
	private boolean getIsActionAlertSupported(int reqAlertType)
	{			
		return ((reqAlertType==1)||(reqAlertType==8192));
	}
	
	/**
	 * Types other than 1 and 8192 fall back to the same value as type 1.
	 */
	private  int getActionAlertNotifType(int reqAlertType)
	{			
		if(reqAlertType==1)
		{
			return 262144;
		}
		else if (reqAlertType==8192)
		{
			return 524288;
		}
		else
		{
			return 262144;
		}
	}

	/**
	 * A mutable flag wrapper that lets a callee hand a boolean result back to its caller.
	 */
	public static class BooleanHolder
	{
		public boolean value;
	}
}
