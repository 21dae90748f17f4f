/*
 * Builds the search-and-retrieve options panel, bound to the task's SearchAndRetrieve options,
 * where the user picks one of three task types: retrieve, save to a location, or email to users.
 * Email mode offers embedded or attachment delivery, with compression enabled only for
 * attachments, plus a two-list picker seeded from the saved user and group ids. Changes to the
 * three task-type models reach propertyChange, which enables the enclosing tab pane's General tab
 * only for retrieve. updateCVTask writes the picker's selection back as id lists, and
 * isUserInputValid checks the input the chosen mode needs.
 */
package telnerex.schedule.restore;

import com.jgoodies.binding.beans.PropertyConnector;

import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.client.clientbrowse.ClientBrowseAction;
import telnerex.cte.component.CVTabbedPane;
import telnerex.cte.component.CXFilterDnDPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TitledComponent;
import telnerex.net.IdIdNameItem;
import telnerex.net.IdNameItem;
import telnerex.cte.util.Application;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.ReportNameUsersDialog;
import telnerex.msgs.DM2ContentIndexing.SearchAndRetrieve;
import telnerex.newreports.ReportsUtil;
import telnerex.schedule.CVTask;
import telnerex.schedule.ScheduleStringBank;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public class SearchTaskOptionsPanel extends BindingPanel implements SearchAndRetrieve.Fields, PropertyChangeListener
{
	private JRadioButton retiveRb;
	private JRadioButton saveToFileRb;
	private JRadioButton emailToUsersRb;
    private JRadioButton embeddedRb;
    private JRadioButton attachmentRb;
    private JCheckBox compressedCB;
    private JTextField locationTF;
    private CVTabbedPane tabbedPane;
    private CVTask cvTask;
    private CXFilterDnDPanel selectPane;
    
	public SearchTaskOptionsPanel(CVTask task)
	{
		super(task.getRestoreOptions().getSearchAndRetrieve());
	    this.cvTask = task;
		initComponents();
		layoutComponents();
	}
	private void initComponents()
	{
		ButtonGroup bg = new ButtonGroup();
		retiveRb = UIFactory.createRadioButton(model.getModel("retrieve"), bg, getLabel("retrieve"));
		saveToFileRb = UIFactory.createRadioButton(model.getModel("saveTofile"), bg, getLabel("saveTofile"));
		emailToUsersRb = UIFactory.createRadioButton(model.getModel("emailToUsers"), bg, getLabel("emailToUsers"));
	    // Both buttons bind the boolean attachment property: embedded stands for false and
	    // attachment for true.
	    embeddedRb = UIFactory.createRadioButton(model.getModel("attachment"), false, StringBank.Embedded.getI18n());
	    attachmentRb = UIFactory.createRadioButton(model.getModel("attachment"), true, getLabel("attachment"));
	    compressedCB = UIFactory.createCheckBox(model.getModel("compressed"), getLabel("compressed"));
	    locationTF = UIFactory.createTextField(model.getModel("searchPath"));
	    compressedCB.setEnabled(attachmentRb.isSelected());
	    attachmentRb.addItemListener(new ItemListener(){
	    		public void itemStateChanged(ItemEvent e)
			{
				// 1 and 2 are ItemEvent.SELECTED and DESELECTED. Deselecting attachment also
				// clears compression, so it is not left checked for embedded delivery.
				compressedCB.setEnabled(e.getStateChange() == 1);
				if (e.getStateChange() == 2)
				{
					compressedCB.setSelected(false);
				}
			}
	    });

	    // In the constructor the panel may not yet sit in a container, so the tab pane can stay
	    // null until propertyChange retries.
	    initializeTabbedpane();
	    model.getModel("retrieve").addValueChangeListener(this);
	    model.getModel("saveTofile").addValueChangeListener(this);
	    model.getModel("emailToUsers").addValueChangeListener(this);
	    
	    selectPane = new CXFilterDnDPanel(
	    		StringBank.AVAILABLE_USERS_USERGROUPS.getI18n(),
	    		DialogStringBank.Users_to_be_Notified7.getI18n(),
	    		false,
	    		new ReportNameUsersDialog.MyCellRenderer(cvTask.getContext()),
	    		false, 
	    		false,
	    		true);
	    // Each saved id found in the available list is moved to the selected list. Ids with no
	    // match are not shown in either list.
	    Vector users = ReportsUtil.getAllAvailbaleUsersAndGroups(cvTask.getContext());
	    Vector selectedUsers = new Vector();
	    if(null!=cvTask.getRestoreOptions().getSearchAndRetrieve().getUsers(false))
	    {
    	    for(Iterator iterator = cvTask.getRestoreOptions().getSearchAndRetrieve().getUsers().iterator(); iterator.hasNext();)
    	    {
    	    	int tmp = (Integer)iterator.next();
    	    	// Saved users are matched with second id 0; groups below use 1.
    	    	IdIdNameItem item = findUser(users,new Integer(tmp),0);
    	    	if (item!=null)
    	    	{
    	    		users.remove(item);
    	    		selectedUsers.add(item);
    	    	}
    	    }
	    }
	    
	    if(null!=cvTask.getRestoreOptions().getSearchAndRetrieve().getUserGroups(false))
	    {
    	    for(Iterator iterator = cvTask.getRestoreOptions().getSearchAndRetrieve().getUserGroups().iterator(); iterator.hasNext();)
    	    {
    	    	int tmp = (Integer)iterator.next();
    	    	IdIdNameItem item = findUser(users,new Integer(tmp),1);
    	    	if (item!=null)
    	    	{
    	    		users.remove(item);
    	    		selectedUsers.add(item);
    	    	}
    	    }
	    }
	    
	    selectPane.setAvailableList(users);
	    selectPane.setSelectedList(selectedUsers);
	}

	/**
	 * A linear scan that returns the first item whose first id equals id and whose second id
	 * equals type, or null if none does.
	 */
	private IdIdNameItem findUser(Vector users, Integer id, int type) {
		IdIdNameItem item = null;
		for (Iterator iter=users.iterator(); iter.hasNext();)
		{
			IdIdNameItem usr = (IdIdNameItem)iter.next();
			if (usr.getSecondId() == type && usr.getFirstId() == id.intValue())
				return usr;	
		}
		return item;
	}
	
	/**
	 * Walks up the ancestors until a CVTabbedPane is found. It does nothing when one is already
	 * cached or when the panel has no parent.
	 */
	private void initializeTabbedpane()
	{
		Component p = getParent();
		while((this.tabbedPane == null) && p != null)
		{
			if(p instanceof CVTabbedPane)
			{
				this.tabbedPane = (CVTabbedPane)p;
			}
			else
			{
				p = p.getParent();
			}
		}
	}
	private void layoutComponents()
	{
		setLayout(new GridBagLayout());
		JPanel locationPanel = new JPanel(new BorderLayout());
		
		locationPanel.add(new JSLabel(getLabel("searchPath")), BorderLayout.NORTH);
		locationPanel.add(locationTF);
		// The browse button writes the chosen path into locationTF through BrowseAction.
		locationPanel.add(new JButton(new BrowseAction(locationTF)), BorderLayout.EAST);
		
	    JPanel smtpPanel = new JPanel(new GridBagLayout());
	    LayoutUtils.addRow(smtpPanel, embeddedRb, true);
	    LayoutUtils.addRow(smtpPanel, attachmentRb, compressedCB, true);
	    LayoutUtils.addRow(smtpPanel, selectPane, true);
	    
		JPanel options = new JPanel(new GridBagLayout());
		options.setBorder(new TitledBorder(StringBank.TaskType.getI18n()));
		LayoutUtils.addRow(options, retiveRb, true);
		LayoutUtils.addRow(options, new TitledComponent(saveToFileRb, locationPanel, true), true);
	    LayoutUtils.addRow(options, new TitledComponent(emailToUsersRb, smtpPanel, true), true);
		LayoutUtils.addRow(this, options, true);
		LayoutUtils.fillRemaining(this);
	}
	public static class BrowseAction
    extends AbstractAction
	{
		JTextField fileLocation = null;
		public BrowseAction(JTextField fileLocation)
		{
			super(StringBank.BROWSE.getI18n());
			this.fileLocation = fileLocation;
			
		}
		public void actionPerformed(ActionEvent e)
		{
			ClientBrowseAction browseContainer = Application.instance().getClientBrowseActionBean();
			// Connects the field's text to the bean's srcPath, so a path chosen in the browse
			// dialog shows up in the field.
			PropertyConnector.connect(fileLocation, "text", browseContainer, "srcPath");
			browseContainer.actionPerformed(e);
		}
	}
	/**
	 * Listens to the retrieve, saveTofile and emailToUsers models, and returns quietly while no
	 * enclosing CVTabbedPane can be found.
	 */
	public void propertyChange(PropertyChangeEvent evt)
	{
		int index = -1;
		if(this.tabbedPane == null)
		{
			initializeTabbedpane();
			if(this.tabbedPane == null)
			{
				return;
			}
		}
		SearchAndRetrieve options = (SearchAndRetrieve)this.model.getBean();
		index = this.tabbedPane.indexOfTab(ScheduleStringBank.General.getI18n());
		// The General tab stays usable only for the retrieve task type.
		this.tabbedPane.setEnabledAt(index, options.getRetrieve());
		this.compressedCB.setEnabled(options.getAttachment());
		
	}
	/**
	 * Example: selected items with first ids 5 and 9 and second ids 0 and 3 give users [5] and
	 * groups [9]. Plain IdNameItem entries always count as users.
	 */
	public void updateCVTask() {
		List selList = selectPane.getSelectedList();
		List users = new ArrayList();
		List userGrps = new ArrayList();
		for (Iterator iterator=selList.iterator(); iterator.hasNext();)
		{
			Object tmp = iterator.next();
			if (tmp instanceof IdNameItem)
				users.add(((IdNameItem)tmp).getId());
			if (tmp instanceof IdIdNameItem)
			{
				IdIdNameItem item = (IdIdNameItem)tmp;
				if (0 == item.getSecondId() ||2 == item.getSecondId())
					users.add(item.getFirstId());
				if (1 == item.getSecondId() || 3 == item.getSecondId())
					userGrps.add(item.getFirstId());
			}
		}
		cvTask.getRestoreOptions().getSearchAndRetrieve().setUserGroups(userGrps);
		cvTask.getRestoreOptions().getSearchAndRetrieve().setUsers(users);
	}
	/**
	 * Retrieve needs no input. Saving needs the location to resolve to a path through a throwaway
	 * FSTextField. Email needs at least one selected user or group, otherwise an error is shown.
	 */
	public boolean isUserInputValid() {
		if (saveToFileRb.isSelected())
		{
			FSTextField tempTF = new FSTextField();
			tempTF.setText(locationTF.getText());
			tempTF.setErrorString(StringBank.PleaseEnterValidLocation.getI18n());
			if (tempTF.getPath()==null)
				return false;
		}
		else if (emailToUsersRb.isSelected())
		{
			if(selectPane.getSelectedList().size() == 0)
			{
				Utilities.showErrorMessage(StringBank.UserSelectionWarning.getI18n());
				return false;

			}
		}
		return true;
	}
}
