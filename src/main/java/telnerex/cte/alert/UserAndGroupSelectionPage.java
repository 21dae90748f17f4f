/*
 * Wizard page where the user picks To, CC and BCC recipients for an alert's regular and escalated
 * notifications, then writes those choices back into the Alert held by the wizard controller. On
 * first activation it builds two tabs. Each tab holds three auto-complete combo boxes fed by one
 * list of users and groups loaded from the alert's server object, plus a shared pair of sender
 * fields that moves into whichever tab's panel is in use. Which rows are visible, and whether the
 * escalation tab is enabled, follow bits of the alert's regular and escalation notification types.
 * On deactivation it clears the alert's recipient lists, refills them from each combo's text,
 * throws if a required To list is empty, and stores the sender name and address. Each combo keeps
 * its text as semicolon-separated names, filters its popup by the fragment after the last
 * semicolon, and resolves the text back to items or typed email addresses.
 */
package telnerex.cte.alert;

import telnerex.cte.CteStringBank;
import telnerex.cte.alert.model.Alert;
import telnerex.cte.component.CVComponentComboBox;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.wizard.AbstractWizardPage;
import telnerex.cte.component.wizard.WizardDialog;
import telnerex.net.IdIdNameItem;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.plaf.basic.BasicComboBoxEditor;
import javax.swing.text.JTextComponent;

/**
 * This is the WizardPage for selecting what email addresses updates should be sent to.
 */
public class UserAndGroupSelectionPage extends AbstractWizardPage implements ListDataListener
{
	private static final String prefix = "telnerex.cte.component.wizard.UserAndGroupSelectionPage";
	

	/** Set once the page components have been built. */
	public boolean initialized = false;
    private JCheckBox notifyOwners;
    boolean disablCBEvents = false;
        
    private CVComponentComboBox combo = null;
	/**
	 * Second tab of regularTabbedPane; it is hidden or disabled unless the alert has escalation
	 * selected.
	 */
	JPanel escalationTab = new JPanel(new BorderLayout());
	JTabbedPane regularTabbedPane = new JTabbedPane();
	/**
	 * Regular-tab grid panel. Its children are addressed by index in setEmailComponents: 0 To
	 * label, 1 To combo, 2 CC label, 3 CC combo, 4 BCC label, 5 BCC combo, 6 and 7 spacers, then
	 * the sender rows whenever setSenderDetails last placed them here.
	 */
	JPanel emailPanel;
	/**
	 * Escalation-tab grid panel with the same child order as emailPanel, so the same indices apply
	 * to it.
	 */
	JPanel escalationemailPanel;
	boolean enableSSOForActionableAlerts;
    
    /**
     * The first three are the regular recipients and the ones ending in E are the escalated
     * recipients; deactivated() reads them through setSelectedUsersinAlert with type 1 and 2
     * respectively.
     */
    MultiInputAutoCompleteCombobox toUsers,ccUsers,bccUsers,toUsersE,ccUsersE,bccUsersE;

    /**
     * Only one instance of each sender field and label exists. Because a Swing component can have
     * only one parent, adding them to one panel removes them from the other.
     */
    JTextField senderDisplayName = new JTextField();
    JTextField senderEmailId = new JTextField();
    
    JLabel displayNameLbl = new JLabel(CteStringBank.Sender_Display_Name.getI18n());
    JLabel emailIdLbl = new JLabel(CteStringBank.Sender_Email_Id.getI18n());
	/**
	 * Creates an instance of the UserAndGroupSelectionPage.
	 * @param parent <code>WizardDialog</code> that's the parent of this page.
	 */
	public UserAndGroupSelectionPage(WizardDialog parent, boolean enableSSOForActionableAlerts)
	{
		// Components are not built here; they wait for activated(), because they need the Alert
		// data from the wizard controller.
		super(parent);
		setTitle(CteStringBank.User3s4_and_User_Group3s4__Selection.getI18n());
		this.enableSSOForActionableAlerts = enableSSOForActionableAlerts;
		createHelpLink();
	}
    
    /**
     * Builds both tabs from the Alert's current recipient lists and places the sender rows. Any
     * notification-type bit can be read here, but the row visibility set below is overridden by
     * setEscalationPanelState, which activated() runs right after this.
     */
    public void initComponents()
	{
        componentPanel = new JPanel();
		componentPanel.setLayout(new BorderLayout());
		
		JPanel defaultNotificationPanel = new JPanel(new BorderLayout());
		defaultNotificationPanel.setBorder(BorderFactory.createTitledBorder(CteStringBank.Notification_Recipients.getI18n()));
    	emailPanel = new JPanel(new GridBagLayout());
    	GridBagConstraints gbc = new GridBagConstraints();
    	Alert alert = (Alert)getWizardController().getData();
    	// One list feeds all six combos. Each combo's constructor sorts this same list in place by
    	// name, so every combo ends up with the same order.
    	List<IdIdNameItem> bothData = alert.getAlertServerObject().loadUsersAndGroups();
    	
    	// Argument 1 selects the regular recipient lists; the escalation combos below pass 2.
    	toUsers = new MultiInputAutoCompleteCombobox(bothData,alert.getToUsersList(1));
    	ccUsers = new MultiInputAutoCompleteCombobox(bothData,alert.getCcUsersList(1));
    	bccUsers = new MultiInputAutoCompleteCombobox(bothData,alert.getBccUsersList(1));
    	
        
    	JComboBox toUsersC = toUsers.getComboBox();
    	JComboBox ccUsersC = ccUsers.getComboBox();
    	JComboBox bccUsersC = bccUsers.getComboBox();
    	
    	
    	// Rows 9 to 12 hold the three recipient rows and a spacer row; setSenderDetails uses rows
    	// 13 and 14, so the sender fields always sit below the spacer.
    	emailPanel.add(new JLabel(CteStringBank.Email_To.getI18n()), Utilities.getConstraints(gbc, 0, 9, 1, 1, 0d, 0d, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 15)));
    	emailPanel.add(toUsersC, Utilities.getConstraints(gbc, 1, 9, 2, 1, 1.0d, 0d, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0)));
    	
    	emailPanel.add(new JLabel(CteStringBank.Email_CC.getI18n()), Utilities.getConstraints(gbc, 0, 10, 1, 1, 0d, 0d, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 15)));
    	emailPanel.add(ccUsersC, Utilities.getConstraints(gbc, 1, 10, 2, 1, 1.0d, 0d, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0)));
    	
    	emailPanel.add(new JLabel(CteStringBank.Email_BCC.getI18n()), Utilities.getConstraints(gbc, 0, 11, 1, 1, 0d, 0d, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 15)));
    	emailPanel.add(bccUsersC, Utilities.getConstraints(gbc, 1, 11, 2, 1, 1.0d, 0d, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0)));
    	
    	emailPanel.add(new JLabel("   "), Utilities.getConstraints(gbc, 0, 12, 1, 1, 0d, 0d, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 15)));
    	emailPanel.add(new JLabel("   "), Utilities.getConstraints(gbc, 1, 12, 2, 1, 1.0d, 0d, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0)));

    	// Child 3 is the CC combo. It starts hidden until setEmailComponents sets visibility from
    	// the notification bits.
    	emailPanel.getComponent(3).setVisible(false);
    	defaultNotificationPanel.add(emailPanel,BorderLayout.NORTH);
        
    	toUsersE = new MultiInputAutoCompleteCombobox(bothData,alert.getToUsersList(2));
    	ccUsersE = new MultiInputAutoCompleteCombobox(bothData,alert.getCcUsersList(2));
    	bccUsersE = new MultiInputAutoCompleteCombobox(bothData,alert.getBccUsersList(2));
    	
    	
    	JComboBox toUsersCe = toUsersE.getComboBox();
    	JComboBox ccUsersCe = ccUsersE.getComboBox();
    	JComboBox bccUsersCe = bccUsersE.getComboBox();
        escalationemailPanel = new JPanel(new GridBagLayout());
    	
    	escalationemailPanel.add(new JLabel(CteStringBank.Email_To.getI18n()), Utilities.getConstraints(gbc, 0, 9, 1, 1, 0d, 0d, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 15)));
    	escalationemailPanel.add(toUsersCe, Utilities.getConstraints(gbc, 1, 9, 2, 1, 1.0d, 0d, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0)));
    	
    	escalationemailPanel.add(new JLabel(CteStringBank.Email_CC.getI18n()), Utilities.getConstraints(gbc, 0, 10, 1, 1, 0d, 0d, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 15)));
    	escalationemailPanel.add(ccUsersCe, Utilities.getConstraints(gbc, 1, 10, 2, 1, 1.0d, 0d, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0)));
    	
    	escalationemailPanel.add(new JLabel(CteStringBank.Email_BCC.getI18n()), Utilities.getConstraints(gbc, 0, 11, 1, 1, 0d, 0d, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 15)));
    	escalationemailPanel.add(bccUsersCe, Utilities.getConstraints(gbc, 1, 11, 2, 1, 1.0d, 0d, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0)));
    	
    	escalationemailPanel.add(new JLabel("   "), Utilities.getConstraints(gbc, 0, 12, 1, 1, 0d, 0d, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 15)));
    	escalationemailPanel.add(new JLabel("   "), Utilities.getConstraints(gbc, 1, 12, 2, 1, 1.0d, 0d, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0)));
    	
    	// Both calls may run. The second wins, because adding the shared sender fields to
    	// emailPanel moves them out of escalationemailPanel.
    	if(isEscaltedEmailSelected() )
    		setSenderDetails(escalationemailPanel);
    	
    	if(isRegularEmailSelected() )
    		setSenderDetails(emailPanel);
    	
    	// Sender values are loaded once here and stay in the same field objects however often the
    	// fields move between panels.
    	senderEmailId.setText(alert.getSenderEmailId());
    	senderDisplayName.setText(alert.getSenderDisplayName());
    	
        escalationTab.add(escalationemailPanel,BorderLayout.NORTH);
        
    	regularTabbedPane.addTab(CteStringBank.regular.getI18n(), defaultNotificationPanel);
    	escalationTab.setBorder(BorderFactory.createTitledBorder(CteStringBank.Escalated_Notification_Recipients.getI18n()));
    	
    	regularTabbedPane.addTab(CteStringBank.escalation.getI18n(), escalationTab);
    	
        componentPanel.add(regularTabbedPane,BorderLayout.CENTER);
    	
        escalationTab.setVisible(getAlertDetails().isEscalationSelected());
        // Moves the shared sender rows into the panel of the tab just shown, but only if that
        // tab's email bit is set. Otherwise they stay where they were.
        regularTabbedPane.addChangeListener(new ChangeListener(){

			@Override
			public void stateChanged(ChangeEvent arg0) {
				if(isRegularEmailSelected() && regularTabbedPane.getSelectedIndex() == 0)//default
					setSenderDetails(emailPanel);
					else if(isEscaltedEmailSelected() && regularTabbedPane.getSelectedIndex() == 1)// esc
			    		setSenderDetails(escalationemailPanel);
					
			}
        	
        });
		// Deferred until the current event finishes, so the tabs exist and are laid out. Selecting
		// tab 1 and then tab 0 fires the change listener twice, which lays out the escalation tab
		// and leaves the sender rows in the regular panel when its email bit is set.
		SwingUtilities.invokeLater(
		        () -> {
		           if(getAlertDetails().isEscalationSelected()) {
		            	if(componentPanel != null) {
		            		componentPanel.invalidate();
		            		componentPanel.revalidate();
		            		componentPanel.repaint();
		            	}
		            	if(regularTabbedPane != null && regularTabbedPane.getComponentCount() > 1 ) {
		            		regularTabbedPane.setSelectedIndex(1);
		            		regularTabbedPane.setSelectedIndex(0);
		            	}
				}
		        });
    }
    
    /**
     * Adds the four shared sender components at rows 13 and 14 of the given panel. Swing removes
     * them from any previous parent first, so calling this for one panel strips them from the
     * other.
     */
    void setSenderDetails(JPanel emailPanel) 
    {
    	GridBagConstraints gbc = new GridBagConstraints();
    	emailPanel.add(displayNameLbl, Utilities.getConstraints(gbc, 0, 13, 1, 1, 0d, 0d, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 15)));
    	emailPanel.add(senderDisplayName, Utilities.getConstraints(gbc, 1, 13, 2, 1, 1.0d, 0d, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0)));
    	emailPanel.add(emailIdLbl, Utilities.getConstraints(gbc, 0, 14, 1, 1, 0d, 0d, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 15)));
    	emailPanel.add(senderEmailId, Utilities.getConstraints(gbc, 1, 14, 2, 1, 1.0d, 0d, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0)));
	}
    
    /**
     * Indices 2 to 5 are the CC and BCC label/combo pairs in both panels; the To row at 0 and 1
     * always stays visible. If both flags are true, the sender rows end up in the regular panel
     * because that call runs last. If both are false, the sender rows are hidden entirely.
     */
    void setEmailComponents(boolean bDefault, boolean bEsc)
    {
    	int name = 2;
    	int ccName = 4;
    	
    	emailPanel.getComponent(name).setVisible(bDefault);
    	emailPanel.getComponent(name+1).setVisible(bDefault);
    	emailPanel.getComponent(ccName).setVisible(bDefault);
    	emailPanel.getComponent(ccName+1).setVisible(bDefault);
    
    	escalationemailPanel.getComponent(name).setVisible(bEsc);
    	escalationemailPanel.getComponent(name+1).setVisible(bEsc);
    	escalationemailPanel.getComponent(ccName).setVisible(bEsc);
    	escalationemailPanel.getComponent(ccName+1).setVisible(bEsc);
    	
    	if(bEsc )
    		setSenderDetails(escalationemailPanel);
    	if(bDefault )
    		setSenderDetails(emailPanel);
    	
    	displayNameLbl.setVisible(bEsc || bDefault);
    	senderDisplayName.setVisible(bEsc || bDefault);
    	senderEmailId.setVisible(bEsc || bDefault);
    	emailIdLbl.setVisible(bEsc || bDefault);
    }
    
    
    
    
    
    @Override
	protected void addHeaderPanel()
	{
		Utilities.addRow(this, null, headerPanel, true);
	}
    
    /**
     * indexOfTab returns -1 when no tab has that title. The escalation tab is normally at index 1,
     * so the check only skips the missing case.
     */
    private void updateRegularAlertTabbs()
    {
    	int index = regularTabbedPane.indexOfTab(CteStringBank.escalation.getI18n());
    	if(index > 0)
    		regularTabbedPane.setEnabledAt(index,getAlertDetails().isEscalationSelected());
    }

    /**
	 * @return the Alert object of the wizard controller
	 */
	private Alert getAlertDetails()
	{
		// Returns the wizard's shared data object, cast on every call. Every reader and writer on
		// this page therefore works on the same Alert instance.
		return (Alert)getWizardController().getData();
	}	
	
	
	
	/**
	 * Shows the email panels, updates the recipient and sender fields for the selected
	 * notification types and enables the escalation tab when escalation is selected.
	 */
	private void setEscalationPanelState()
	{
		emailPanel.setVisible(true);
		escalationemailPanel.setVisible(true);
		// The regular flag is bit 1 of the notification type and the escalated flag is bit 1 of
		// the escalation notification type.
		setEmailComponents(isRegularEmailSelected(),isEscaltedEmailSelected());
			
		updateRegularAlertTabbs();
	}
	
	
	/**
	 * Invoked when the WizardPage is activated.
	 * Builds the page components on first activation and refreshes the panel state.
	 */
	@Override
	public void activated()
	{
		// initComponents must run before addComponents, which presumably places componentPanel.
		// The flag prevents rebuilding and losing the user's edits on later visits.
		if(!initialized)
		{
			initComponents();
			addComponents();
			initialized = true;
		}
		
		// Runs on every activation, so changes made to notification types on other pages are
		// reflected each time this page is shown.
		setEscalationPanelState();
	}
	
	/**
	 * This method is called when the user leaves this page.
	 * The users entered information is verified and the <code>Alert</code> object is updated.
	 */
	@Override
	public void deactivated()
	{
    	
		// Every recipient list is replaced with an empty one before refilling. Leaving the page
		// repeatedly therefore rebuilds the lists from the combos instead of appending duplicates.
		getAlertDetails().setUserGroupList(new ArrayList());
		getAlertDetails().setUserList(new ArrayList());
		getAlertDetails().setExternalGroupList(new ArrayList());
		getAlertDetails().setNonGalaxyUserList(new ArrayList());
		getAlertDetails().setNonGalaxyUserListCc(new ArrayList());
		getAlertDetails().setNonGalaxyUserListBcc(new ArrayList());
		
		getAlertDetails().setUserListTo(new ArrayList());
		getAlertDetails().setUserListCc(new ArrayList());
		getAlertDetails().setUserListBcc(new ArrayList());
		
		getAlertDetails().setUserGroupList(new ArrayList());
		getAlertDetails().setUserGroupListCc(new ArrayList());
		getAlertDetails().setUserGroupListBcc(new ArrayList());
				
		getAlertDetails().setExternalUserGroupListCc(new ArrayList());
		getAlertDetails().setExternalUserGroupListBcc(new ArrayList());
		
		// Regular recipients are gathered when either the regular email bit or bit 0x2000 of the
		// notification type is set. This call may throw IllegalStateException, in which case the
		// sender fields below are not stored.
		if(isRegularEmailSelected() || isActiveAlertSelected())
			setSelectedUsersinAlert(1);
		// Escalated recipients are gathered only when escalation is selected and one of the
		// escalation email or 0x2000 bits is set. They are appended to the same lists as the
		// regular ones, marked by type 2.
		if(getAlertDetails().isEscalationSelected())
		{
			if(isEscaltedEmailSelected() || isEscaltedActiveAlertSelected())
					setSelectedUsersinAlert(2);
		}
		
		// Any edit in any of the six combos sets modification bits 2 and 4 on the alert. Because
		// setSelectedItem marks every programmatic text set, including the initial refresh, this
		// flag is true whenever a combo's text has been set.
		if(toUsers.isSelectionChanged() || ccUsers.isSelectionChanged() || bccUsers.isSelectionChanged() || 
				toUsersE.isSelectionChanged() || ccUsersE.isSelectionChanged() || bccUsersE.isSelectionChanged() )
		{
			getAlertDetails().setModificationBit(2);
			getAlertDetails().setModificationBit(4);
		}
		// Sender fields are stored every time the page is left, whether or not recipients changed.
		getAlertDetails().setSenderDisplayName(senderDisplayName.getText());
		getAlertDetails().setSenderEmailId(senderEmailId.getText());
	}

	// Recipient kinds by second id: 1 and 3 users, 2 user groups, 4 external groups, 5 email addresses
	void setSelectedUsersinAlert(int typ)
	{    
		// Counts only typed email addresses in the To list. These, like any CC or BCC entry,
		// trigger the information message below.
		int SSOTypeCount = 0;
		List<IdIdNameItem> selected;
		if(typ == 1)
			selected = toUsers.getSelectedUsersAndGroups();
		else
			selected = toUsersE.getSelectedUsersAndGroups();
		// An empty To list is rejected only when the page cannot be skipped and the wizard's
		// performed action is not 1. CC and BCC lists may always be empty.
		if(!canSkip() && wizard.getActionPerformed() != 1 && ( selected.size() < 1) )
		{
			if(typ == 1)
				throw new IllegalStateException(CteStringBank.Please_add_valid_recipients.getI18n());
			else 
				throw new IllegalStateException(CteStringBank.Please_add_valid_recipients_for_Escalated_notification.getI18n());
		}
		for (int j=0; j< selected.size(); j ++)
		{
			IdIdNameItem item = (IdIdNameItem)selected.get(j);
			// Second ids 1 and 3 both land in the To user list, so the two cannot be told apart
			// after storing.
			if (item.getSecondId() == 1 
					|| item.getSecondId() == 3) 
				getAlertDetails().getUserListTo().add(new IdIdNameItem(item.getFirstId(), typ, item.getName()));
			else if (item.getSecondId() == 2)
				getAlertDetails().getUserGroupList().add(new IdIdNameItem(item.getFirstId(), typ, item.getName())); 
			else if (item.getSecondId() == 4)
				getAlertDetails().getExternalGroupList().add(new IdIdNameItem(item.getFirstId(), typ, item.getName()));
			else if (item.getSecondId() == 5)
			{
				getAlertDetails().getNonGalaxyUserList().add(new IdIdNameItem(item.getFirstId(), typ, item.getName()));
				SSOTypeCount++;
			}
		}
		List<IdIdNameItem> ccSelected;
		if(typ == 1)
			ccSelected = ccUsers.getSelectedUsersAndGroups();
		else
			ccSelected = ccUsersE.getSelectedUsersAndGroups();
		for (int j=0; j< ccSelected.size(); j ++)
		{
			IdIdNameItem item = (IdIdNameItem)ccSelected.get(j);
			if (item.getSecondId() == 1 
					|| item.getSecondId() == 3) 
				getAlertDetails().getUserListCc().add(new IdIdNameItem(item.getFirstId(), typ, item.getName()));
			else if (item.getSecondId() == 2)
				getAlertDetails().getUserGroupListCc().add(new IdIdNameItem(item.getFirstId(), typ, item.getName())); 
			else if (item.getSecondId() == 4)
				getAlertDetails().getExternalUserGroupListCc().add(new IdIdNameItem(item.getFirstId(), typ,item.getName())); 
			else if (item.getSecondId() == 5)
				getAlertDetails().getNonGalaxyUserListCc().add(new IdIdNameItem(item.getFirstId(), typ,item.getName())); 
		}
		
		List<IdIdNameItem> bccSelected;
		if(typ == 1)
			bccSelected = bccUsers.getSelectedUsersAndGroups();
		else
			bccSelected = bccUsersE.getSelectedUsersAndGroups();
		for (int j=0; j< bccSelected.size(); j ++)
		{
			IdIdNameItem item = (IdIdNameItem)bccSelected.get(j);
			if (item.getSecondId() == 1 
					|| item.getSecondId() == 3) 
				getAlertDetails().getUserListBcc().add(new IdIdNameItem(item.getFirstId(), typ, item.getName()));
			else if (item.getSecondId() == 2)
				getAlertDetails().getUserGroupListBcc().add(new IdIdNameItem(item.getFirstId(), typ, item.getName())); 
			else if (item.getSecondId() == 4)
				getAlertDetails().getExternalUserGroupListBcc().add(new IdIdNameItem(item.getFirstId(), typ,item.getName())); 
			else if (item.getSecondId() == 5)
				getAlertDetails().getNonGalaxyUserListBcc().add(new IdIdNameItem(item.getFirstId(), typ,item.getName())); 
		}
		
	
		// This only informs the user and does not block leaving the page. It fires for the tab
		// whose action email bit (0x40000) is set when CC, BCC or a typed To address is present.
		if(enableSSOForActionableAlerts && !canSkip() && wizard.getActionPerformed() != 1)
		{
			if((isActionRegularEmailSelected() && typ == 1) || (isActionEscalatedEmailSelected() && typ == 2) )
			{
				if( (bccSelected.size()>0||ccSelected.size()>0||SSOTypeCount>0))
					Utilities.showInfoMessage(CteStringBank.SSO_Not_Applicable_Message.getI18n(),CteStringBank.SSO_Not_Applicable.getI18n());
			}
			
		}
	}
	
	/**
	 * The ListDataListener methods are empty, so registering this page as a list listener has no
	 * effect.
	 */
	@Override
	public void intervalAdded(ListDataEvent e){}
	
	@Override
	public void contentsChanged(ListDataEvent e){}
	
	@Override
	public void intervalRemoved(ListDataEvent e){}

	@Override
	public boolean checkValid(){
		return true;
	}
	
	private boolean isActionRegularEmailSelected()
    {
		// Each of these tests one bit of the notification or escalation notification type on the
		// Alert's details. No state is cached, so each call reflects the current Alert.
		return (getAlertDetails().getAlertDetails().getNotifType() & 0x40000)!=0;
    }
    private boolean isActionEscalatedEmailSelected()
    {
		return (getAlertDetails().getAlertDetails().getEscNotifType() & 0x40000)!=0;
    }
    private boolean isActiveAlertSelected()
    {
		return (getAlertDetails().getAlertDetails().getNotifType() & 0x2000)!=0;
    }
    private boolean isRegularEmailSelected()
    {
		return (getAlertDetails().getAlertDetails().getNotifType() & 1)!=0;
    }
    private boolean isEscaltedEmailSelected()
    {
		
		return (getAlertDetails().getAlertDetails().getEscNotifType() & 1)!=0;
    }
    private boolean isEscaltedActiveAlertSelected()
    {
		return (getAlertDetails().getAlertDetails().getEscNotifType() & 0x2000)!=0;
    }

    @Override
	public boolean canSkip(){
    	// Skippable when none of the four email or 0x2000 bits is set in either type, when bit
    	// 0x80 of the alert's status is set, or when custom recipient columns are supported. Each
    	// of these also disables the empty To check.
    	if((!isRegularEmailSelected() && !isEscaltedEmailSelected() && !isActiveAlertSelected() && !isEscaltedActiveAlertSelected() )||
        		((((Alert)getWizardController().getData()).getAlertDetails().getStatus() & 0x80) > 0)||
        		getAlertDetails().getIsCustomRecipientColumnSupported())
    	{
    		return true;
    	}
    	return false;
    }
    /**
	 * Creates help link.
	 */
    private void createHelpLink() {
    	// Builds the help key from fixed parts; setHelpLink stores it for the wizard's help
    	// action.
    	StringBuilder sb = new StringBuilder();
    	sb.append("english-en-us-");
    	sb.append("main-nt");
    	sb.append("-NO_TOCHEADINGS.txt-AlertWizard(UsersandUserGroupsSelection)");
    	setHelpLink(sb.toString());
	}
	  
	    
	    /**
	     * Editable combo box whose text is a semicolon-separated list of names. oldValue is the
	     * last accepted text, selectedUserAndGroup collects items picked from the popup or
	     * preloaded, and disableEvents and disableKeyEvents stop the listeners reacting to the
	     * combo's own programmatic changes or to Enter.
	     */
	    private class MultiInputAutoCompleteCombobox{

	        private MultiInputComboBox2 cb ;
	        private JTextComponent tc;
	        private boolean disableEvents = false;
	        private boolean disableKeyEvents = false;
	        private DefaultComboBoxModel cbModel;
	        private String newValue="";
	        private String oldValue="";
	        private Set<IdIdNameItem> selectedUserAndGroup = new HashSet<IdIdNameItem>();
	        boolean selectionChanged = false;
	        public MultiInputAutoCompleteCombobox(List<IdIdNameItem> bothData,List<IdIdNameItem> selected){
	            cb = new MultiInputComboBox2();
	            // With this Swing client property, keyboard navigation in the popup does not
	            // commit an item until it is confirmed, so arrow keys do not overwrite the typed
	            // text.
	            cb.putClientProperty("JComboBox.isTableCellEditor",Boolean.TRUE);

	            // Sorts the caller's list in place, case-insensitively by name; the model below is
	            // a snapshot array of that order.
	            Collections.sort(bothData, (IdIdNameItem a, IdIdNameItem b) -> a.getName().compareToIgnoreCase(b.getName()));
	            cbModel = new DefaultComboBoxModel(bothData.toArray());
	            // The editor component is the MyComponent installed by MultiInputComboBox2, so its
	            // Enter handling applies to this text field.
	            tc = (JTextComponent) cb.getEditor().getEditorComponent();
	            for(IdIdNameItem item : selected)
	            {
		            // Preloaded items become text with a trailing separator; for example, Ann and
		            // Ops give "Ann;Ops;".
		            oldValue = oldValue+item.getName()+';';
		            selectedUserAndGroup.add(item);
	            }
				init();
	        }
	        boolean isSelectionChanged()
	        {
	        	return selectionChanged;
	        }
	        /**
	         * Sets the combo text without triggering the item listener. Every call marks the
	         * selection as changed, including the refresh run by updateList.
	         */
	        void setSelectedItem(String val)
	        {
	        	disableEvents = true;
	        	cb.setSelectedItem(val);
	        	disableEvents = false;
	        	selectionChanged = true;
	        }
	        public boolean isUserSelected(){
	            return tc.getText().length() > 0 ? true : false;
	        }
	        
	        void init(){
	            
	            cb.setEditable(true);

	            cb.addItemListener(new ItemListener(){

	                @Override
	                public void itemStateChanged(ItemEvent e) {

	                    // Reacts only to real selections. Programmatic sets run with disableEvents
	                    // on, and a selected index of -1 means the text matches no item.
	                    if(e.getStateChange() ==  ItemEvent.SELECTED && !disableEvents && cb.getSelectedIndex() >= 0)
	                    {
	                        int index =-1;

	                        //Keep the text up to the last ';' and append the selected item to it

	                        int startIndex = oldValue.lastIndexOf(';');
	                        // Drops the partly typed fragment after the last semicolon. For
	                        // example, "Ann;Op" becomes "Ann;", and text with no semicolon becomes
	                        // empty.
	                        if(startIndex >= 0 && startIndex != oldValue.length() )
	                            oldValue = oldValue.substring(0,startIndex + 1);
	                        else if(startIndex == -1)
	                            oldValue = "";

	                        newValue = oldValue;
	                        // Index 0 is the blank entry added by updateList, so choosing it
	                        // appends nothing; picking Ops after "Ann;" gives "Ann;Ops;".
	                        newValue = newValue + (cb.getSelectedIndex() > 0?cb.getSelectedItem().toString()+";":"");
	                        if( cb.getSelectedItem() instanceof IdIdNameItem)
	                        	selectedUserAndGroup.add((IdIdNameItem) cb.getSelectedItem());
	                        setSelectedItem(newValue);

	                        oldValue = newValue;
	                        // Refreshes the popup to the full unfiltered list for the next name.
	                        updateList("",false);

	                        cb.setPopupVisible(false);


	                    }
	                }

	            });

	            tc.getDocument().addDocumentListener(new DocumentListener(){

	                @Override
	                public void insertUpdate(DocumentEvent e) {

	                    // Typed text that does not exactly match an item leaves the selected index
	                    // at -1, which is the only case handled here.
	                    if(!disableEvents && !disableKeyEvents && cb.getSelectedIndex() < 0)
	                    {
	                        newValue = tc.getText();
	                        setSelectedItem(newValue);
	                        
	                        if(newValue.equals(oldValue))
	                            return;
	                    
	                        String newUsers = "";
	                        int startIndex = newValue.lastIndexOf(';');

	                        // Filters by the fragment after the last semicolon. For example,
	                        // "Ann;op" filters on "op", and text without a semicolon filters on
	                        // all of it.
	                        if(newValue.length() > startIndex )
	                            newUsers = newValue.substring(startIndex >= 0 ? startIndex+1:0);

	                        updateList(newUsers,true);
	                        cb.showPopup();
	                    
	                        oldValue = newValue;
	                    }
	                }

	                @Override
	                public void removeUpdate(DocumentEvent e) {

	                    if(!disableEvents && !disableKeyEvents && cb.getSelectedIndex() < 0)
	                    {
	                        newValue = tc.getText();
	                        setSelectedItem(newValue);
	                        // Clearing the whole text also forgets every picked item, so a later
	                        // retyped name is resolved through the model lookup instead.
	                        if(newValue.isEmpty())
	                        	selectedUserAndGroup.clear();
	                        if(newValue.equals(oldValue))
	                            return;

	                       	                        
	                        int startIndex = newValue.lastIndexOf(';');

	                        // Refilters only when the caret is after the last semicolon, so
	                        // deleting inside an earlier name does not pop up the list.
	                        if(newValue.length() > startIndex && tc.getCaretPosition() > startIndex){
	                           
	                            String newUsers = newValue.substring(startIndex >= 0 ? startIndex+1:0);
	                            updateList(newUsers,true);
	                            cb.showPopup();
	                        }
	                             
	                       oldValue = newValue;
	                    }
	                }

	                @Override
	                public void changedUpdate(DocumentEvent e) {

	                }
 
	            });

                cb.setRenderer(new DefaultListCellRenderer() {
            	public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus)
            	{   boolean isBold = false;
            		// Component values are shown as they are. Items with second id 2 or 4, the
            		// group kinds, are drawn bold to set them apart from single users.
            		if(value instanceof JComponent)
            			return (JComponent) value;
            		if(value instanceof IdIdNameItem)
            		{
            			IdIdNameItem item = (IdIdNameItem)value;
            			if(item.getSecondId() == 2 || item.getSecondId() == 4)
            				{
            					isBold = true;
            				}
            		}
            	   	super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
            	   	if(isBold)
            	   		this.setFont(this.getFont().deriveFont(Font.BOLD));
            	    return this;
            	}
        	});
 
	            // The initial refresh is deferred, as all refreshes are; it fills the popup and
	            // restores the preloaded text.
	            updateList("",false);
	            cb.setSelectedItem(oldValue);
	        }

	        /**
	         * Runs later on the event thread, so it never rebuilds the item list inside a document
	         * or item event that is still being handled.
	         */
	        void updateList(String newUsers,boolean showPopup){

	        
	            SwingUtilities.invokeLater(new Runnable(){
	                
	                @Override
	                public void run() {

	                    disableEvents = true;
	                    // A blank entry always sits at index 0, which is why the item listener
	                    // appends nothing for index 0. The cast below assumes every model element
	                    // is an IdIdNameItem.
	                    List tempList = new ArrayList();
	                    cb.removeAllItems();
	                    cb.setPopupVisible(false);
	                    cb.addItem(" ");
	                    if(newUsers.length() == 0){
	                        for(int i = 0; i < cbModel.getSize(); i++)
	                            cb.addItem(cbModel.getElementAt(i));
	                    }else{
	                           
	                        for(int i = 0; i < cbModel.getSize(); i++)
	                        {
	                        	IdIdNameItem item = (IdIdNameItem) cbModel.getElementAt(i);
	                            // Matching is a case-insensitive substring test on the name, so
	                            // "op" matches both "Ops" and "Cooper".
	                            if(item.getName().toLowerCase().contains(newUsers.toLowerCase()))
	                                cb.addItem(item);

	                        }
	                   	
	                    }
	                    
	                    // Restores the accepted text that removeAllItems and addItem may have
	                    // replaced, with events suppressed so the listeners do not re-run.
	                    setSelectedItem(oldValue); 
	                    disableEvents = false;
	                    cb.setPopupVisible(showPopup);
	                    
	                }
   
	            });   
	            
	        }

	        JComboBox getComboBox(){
	        	return cb;
	        }

	        /**
	         * Resolves the current text into items. Each name between semicolons is matched first
	         * to a picked item with that name, then to a model item by its string form, and
	         * finally, if it is a valid email address, to a new item with second id 5. Other names
	         * are dropped.
	         */
	        List<IdIdNameItem> getSelectedUsersAndGroups(){
	        	
	            List<IdIdNameItem> selected = new ArrayList<IdIdNameItem>();
	        	Set<String> finalSelected = new HashSet<String>();
	            Map<String, Integer> finalMap = new HashMap<String, Integer>();
	            // Model lookup keyed by each element's string form; the first element wins when
	            // two elements give the same string.
	            Map<String,IdIdNameItem> map = new HashMap<String,IdIdNameItem>();

	            for(int i=0;i < cbModel.getSize();i++)	
	            {
	            	if(!map.containsKey(cbModel.getElementAt(i).toString()))
	            		map.put(cbModel.getElementAt(i).toString(), (IdIdNameItem)cbModel.getElementAt(i));
	            }
	            Iterator<IdIdNameItem> i = selectedUserAndGroup.iterator();

	            for(int j=0;j < selectedUserAndGroup.size();j++)
	            {
	            	finalSelected.add(i.next().getName());
	            }
	            
	            //itemcount
	            
	            String []splitV = oldValue.split(";");
	            for(int j = 0; j < splitV.length; j++) 
	            {
	            	Integer vali = finalMap.get(splitV[j]);
	            	finalMap.put(splitV[j], vali == null ? 1:++vali);
	            }
	            
	            
	            Iterator<IdIdNameItem> sI = selectedUserAndGroup.iterator();
	          
	            while(sI.hasNext()) 
	            {
	            	// Each picked item consumes one count of its name and is removed from the
	            	// picked set. A name typed once therefore matches only one of several picked
	            	// items, and later calls resolve it through the model lookup.
	            	IdIdNameItem item = sI.next();
	            	Integer val = finalMap.get(item.getName());
	            	if(val != null)
	            	{
	            		selected.add(item);
	            		if(val == 1)
	            			finalMap.remove(item.getName());
	            		else
	            			finalMap.put(item.getName(),val-1);
	            		sI.remove();
	            	
	            	}
	            }   
	            
	            // Names left over are resolved in HashMap order, so their position in the result
	            // is unspecified. A name counted twice still adds at most one item.
	            for(String key:finalMap.keySet()) 
	            {
	            	IdIdNameItem newKey = map.get(key); 
	            	if(newKey != null && !selected.contains(newKey))
	            			selected.add(newKey);
	            	else
	            	{
	            		// A name that is a valid email address but matches no model item, or
	            		// matches one already chosen, becomes a new item with first id 0 and
	            		// second id 5.
	            		if(isValidEmail(key))
	            			selected.add(new IdIdNameItem(0,5,key));
	            	
	            	}
	            }
	            // for loop ends
	         
	         return selected;
	        } // end of getSelected method

	        
			  /**
			   * Returns false when the InternetAddress constructor or validate rejects the syntax
			   * with an AddressException.
			   */
			  boolean isValidEmail(String email)
			    {
			        boolean result = true;
			        try {
			                   InternetAddress emailAddr = new InternetAddress(email);
			                   emailAddr.validate();
			                } catch (AddressException ex) {
			                   result = false;
			                }
			                return result;
	        } 

	        
	       /**
	        * Combo box that installs MyComboBoxEditor, so its editor text field is a MyComponent.
	        */
	       class MultiInputComboBox2 extends JComboBox {
				
				
				public MultiInputComboBox2()
				{
					MyComboBoxEditor editor = new MyComboBoxEditor();
					setEditor(editor);
				}
				
				
				
	        } 

	       class MyComponent extends JTextField {
    
             public MyComponent() {}

             /**
              * While Enter is processed, document events are ignored, so any text change the combo
              * makes when Enter is pressed does not refilter or reopen the popup.
              */
             public void processKeyEvent(KeyEvent e) {
                 
            	 if(e.getKeyCode() == KeyEvent.VK_ENTER ){
            		 disableKeyEvents = true;
                     super.processKeyEvent(e);
                     disableKeyEvents = false;
                }else
                    super.processKeyEvent(e);

             }
         }

         class MyComboBoxEditor extends BasicComboBoxEditor {
             

			public MyComboBoxEditor() {
            	 // Replaces the editor field that BasicComboBoxEditor set up, so
            	 // getEditorComponent returns this MyComponent.
            	 editor = new MyComponent(); 

 
             }
             
         }
        
	    }// Inner class Ends here
	    
}
