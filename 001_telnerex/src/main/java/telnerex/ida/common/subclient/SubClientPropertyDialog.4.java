package telnerex.ida.common.subclient;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.Client;
import telnerex.bizdata.impl.DataService;
import telnerex.client.clientbrowse.ExBrowseString;
import telnerex.client.clientbrowse.GetBrowseClientInterface;
import telnerex.components.FSTextField;
import telnerex.components.IMiningSelectionListener;
import telnerex.components.SnapProxyPanel;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.CVTabbedPane;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.JDateChooser;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.cte.util.Application;
import telnerex.cte.util.CVTimezone;
import telnerex.dialog.ChangeSiteAccountInterface;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.dialog.PipelineObserver;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.RulesPanel;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.path.TFStringPathInputDialog;
import telnerex.ida.fsdm.FsdmStringBank;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.net.GUIMessage;
import telnerex.schedule.ScheduleStringBank;
import telnerex.treenode.ApplicationNode;
import telnerex.treenode.SubClientNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class SubClientPropertyDialog extends PDialog implements PipelineObserver,
		ExBrowseString, ChangeSiteAccountInterface,
		TFStringPathInputDialog.BrowseContentInterface, GetBrowseClientInterface,
		IMiningSelectionListener, ItemListener {
	private JCheckBox optimizeIndexFoxIncrementalBackupCb = new JCheckBox();

	protected VMArchivingPanel vmArchivingPanel;
	private CVTabbedPane VMArchivingTabbedPane;
	protected SnapProxyPanel snapProxyPanel;
	
	protected JCheckBox useBlockLevelBackupCB = new JCheckBox(DialogStringBank.Use_Block_level_backup.getI18n());
	private ISeriesSynchronizePanel iSeriesSynchronizePanel;
	
	protected  VirtaulServerInstanceInfo vsInstanceInfo = null;
	private CalendarTogglePanel calenderTogglePanel;
	private ItemListener snapArchRulesItemlistener;
	protected SubClientNode subClientNode = null;
	
	private void createIseriesSyncTab() {
		iSeriesSynchronizePanel = new ISeriesSynchronizePanel();
		libSyncCheckPointBrowseButton.addActionListener(this);
		iSeriesSynchronizePanel.setBrowseButtonPanel(libSyncCheckPointLb, txtlibSyncCheckPoint,
				libSyncCheckPointBrowseButton);
		// The sync queue fields are enabled only while Sync All Libraries is selected; the
		// listener below keeps them in step.
		iSeriesSynchronizePanel.getSyncAllLibForBackupCb().setSelected(subClientNode.isSysncAllLibForBackup());
		iSeriesSynchronizePanel.setSyncQue(subClientNode.getSyncQue());
		iSeriesSynchronizePanel.setActiveWaitTime(subClientNode.getActiveWaitTime());
		iSeriesSynchronizePanel.updateSyncQueState(subClientNode.isSysncAllLibForBackup());

		tabbedPane.add(StringBank.Synchronize, iSeriesSynchronizePanel);
		iSeriesSynchronizePanel.getSyncAllLibForBackupCb().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				iSeriesSynchronizePanel.updateSyncQueState(iSeriesSynchronizePanel.getSyncAllLibForBackupCb()
						.isSelected());
			}
		});
	}

	private void setCustomContentState(ISeriesContentPanel panel, JPanel pnl1, boolean b, List<JComponent> list) {
		panel.enableDisableComponents(b);
		Utilities.disableComponent(pnl1, b);
		if (list != null) {
			for (int i = 0; i < list.size(); i++) {
				Object c = list.get(i);
				// Components are disabled when b is true; nulls in the list are skipped.
				if (c != null && c instanceof JComponent)
					((JComponent) c).setEnabled(!b);
			}
		}
	}
	
	public static class  CalendarTogglePanel extends JPanel
	{
		private JDateChooser dateChooser = new JDateChooser();
		private JCheckBox checkBox;
		private class StateObject
		{
			public StateObject(Date dateToDisplay, String selectedTimeZoneID,
					boolean checkboxSelected) {
				super();
				this.dateToDisplay = dateToDisplay;
				this.selectedTimeZoneID = selectedTimeZoneID;
				this.checkboxSelected = checkboxSelected;
			}
			public StateObject() {
				super();
			}
			Date dateToDisplay; 
			String selectedTimeZoneID;
			boolean checkboxSelected;
		}
		private StateObject initialValueObject = new StateObject();
		public static final String KEYSTROKE = "alt shift C";
		private TimeZonePanel timeZonePanel;
		private ArrayList<StateObject> undoList=new ArrayList<StateObject>();

		public CalendarTogglePanel(JCheckBox checkBox,
				Date dateToDisplay, String selectedTimeZoneID) {
			this();
			this.checkBox = checkBox;
			this.initialValueObject.dateToDisplay = dateToDisplay;
			this.initialValueObject.selectedTimeZoneID = selectedTimeZoneID;
			this.initialValueObject.checkboxSelected = (checkBox == null) ?false:checkBox.isSelected();
			initialize();
			
		}
		
		public CalendarTogglePanel() {
			super();
			this.setLayout(new GridBagLayout());
		}
		
		public void setonlyBackupFilesCheckBox(JCheckBox checkBox)
		{
			this.checkBox = checkBox;
		}
		
		public void init(boolean checkboxSelected, Date dateToDisplay, String selectedTimeZoneID)
		{
			// The checkbox is set before the initial state is captured so checkboxSelected
			// reflects the value passed in.
			if(checkBox != null)checkBox.setSelected(checkboxSelected);
			this.initialValueObject.dateToDisplay = dateToDisplay;
			this.initialValueObject.selectedTimeZoneID = selectedTimeZoneID;
			this.initialValueObject.checkboxSelected = (checkBox == null) ?false:checkBox.isSelected();
			initialize();
			// Calendar controls start disabled when the option is off.
			if(!checkboxSelected)
				Utilities.disableComponent(this,true);
		}		
		

		private void initialize() {
			if(checkBox != null)
				checkBox.setToolTipText(checkBox.getText());
			JPanel timpanel = new JPanel(new GridBagLayout());

			Utils.addRow(timpanel, null, getTimeZoneComboBox(), 	-1, -1, 0, 0, 0, false);
			Utils.addRow(timpanel, null, getDateChooser(), 	-1, -1, 0, 0, 0, false);

			Utils.addRow(this, timpanel, new JPanel(new GridBagLayout()),-1, -1, 0, 0, 0, true);
		}
		
		/**
		 * Resolves a time zone from a numeric time zone id or a time zone ID string,
		 * falling back to the CommServe time zone.
		 */
		private TimeZone getTimeZoneofID(String selectedTimeZoneID) {
			// A null ID falls back to the CommServe zone; an ID that is neither a known numeric
			// key nor a matching zone ID string also falls back.
			if(selectedTimeZoneID == null){
				return Application.commServerTimeZone;
			}
			
			Integer timeZoneId = null;
			try{
				// A non-numeric ID is not an error here; it is retried below as a zone ID string.
				timeZoneId = Integer.valueOf(selectedTimeZoneID.trim());
			}catch(NumberFormatException nfe){}

			Map<Integer,TimeZone> timezones = Application.instance().getTimezones();
			if(timezones == null) return Application.commServerTimeZone;
			
			if(timeZoneId != null){
				TimeZone tz = timezones.get(timeZoneId);
				if(tz != null){
					return tz;
				}
			}
			
			for(TimeZone timezone: timezones.values()){
				if(timezone.getID().trim().equals(selectedTimeZoneID.trim()))
					return timezone;
			}
			
			return Application.commServerTimeZone;
		}

		private JPanel getDateChooser() {
			// The saved date is shown as the same calendar day in local time, not converted to the
			// local instant.
			dateChooser.setDate(new Date(getDateinLocalFormat(initialValueObject.dateToDisplay)));
			dateChooser.setPreferredSize(new Dimension(150,20));
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			
			JPanel p2 = new JPanel(new GridBagLayout());
			p2.add(new JLabel(IdaStringBank.Date_Label.getI18n()),Utilities.getConstraints(gridBagConstraints, 0, 0, 1,	1, 0, 0,	   GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5,5,5,52)));
			p2.add(this.dateChooser,	Utilities.getConstraints(gridBagConstraints, 1, 0, 4, 1, 1, 1,	   GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5,5,5,5)));
			return p2;
		}
		public void addDateChooserActionListener(ActionListener listener)
		{
			dateChooser.addActionListener(listener);
		}

		public boolean isSelectedDateGreater() {
			if(isCheckBoxSelected() && this.isVisible() && this.isEnabled())
				return (initialValueObject.dateToDisplay == null || initialValueObject.dateToDisplay.getTime() == new Date().getTime() || this.getSelectedTimzoneTimeMilli() > initialValueObject.dateToDisplay.getTime());
			else
				return false;
		}
		
		private JPanel  getTimeZoneComboBox() {
			timeZonePanel = new TimeZonePanel(true);

			if(initialValueObject.selectedTimeZoneID != null && initialValueObject.selectedTimeZoneID.length() != 0)
				timeZonePanel.setSelectedTimeZone(getTimeZoneofID(this.initialValueObject.selectedTimeZoneID));
			else
				timeZonePanel.setSelectedTimeZone(Application.commServerTimeZone);
			
			return timeZonePanel;			
		}
		
		private void setValues(TimeZone timeZone , Date date, boolean isCheckboxSelected) {
			if(timeZonePanel != null)
				timeZonePanel.setSelectedTimeZone(timeZone);
			
			if(dateChooser != null)
				dateChooser.setDate( date != null?date:new Date()) ;
			
			if(this.checkBox != null)
				checkBox.setSelected(isCheckboxSelected);
		}
		private void setValues(StateObject state) {
			if(state != null)
				setValues(getTimeZoneofID(state.selectedTimeZoneID),state.dateToDisplay,state.checkboxSelected);
		}
		
		public boolean isResetState()
		{
			// Uses reference equality on the zone, so only the exact CommServe zone instance
			// counts as reset.
			return (this.timeZonePanel != null && this.timeZonePanel.getSelectedTimeZone() == Application.commServerTimeZone && 
					this.dateChooser != null && this.dateChooser.getDateInMillis() == (new Date()).getTime() && 
					!isCheckBoxSelected());
		}
		
		public boolean isSavedState()
		{
			// Reference equality on zones again; the saved date defaulting to now makes this
			// comparison time-sensitive.
			return (this.timeZonePanel != null && this.timeZonePanel.getSelectedTimeZone() == getTimeZoneofID(this.initialValueObject.selectedTimeZoneID) && 
					this.dateChooser != null && this.dateChooser.getDateInMillis() == 
					(this.initialValueObject.dateToDisplay !=null ? this.initialValueObject.dateToDisplay:(new Date())).getTime() && 
					isCheckBoxSelected()== this.initialValueObject.checkboxSelected);
		}
		
		public void reset()
		{
			// Skipping when already reset keeps repeated calls from stacking identical entries on
			// the undo list.
			if(isResetState()) 
				return; 
			undoList.add(new StateObject((this.dateChooser !=null)? this.dateChooser.getDate():new Date(), getSelectedTimeZoneID(),isCheckBoxSelected()));
			setValues(Application.commServerTimeZone,new Date(), false);
		}
		public void resetToSaved()
		{
			if(isSavedState()) return;
			undoList.add(new StateObject((this.dateChooser !=null)? this.dateChooser.getDate():new Date(), getSelectedTimeZoneID(),isCheckBoxSelected()));
			setValues(getTimeZoneofID(this.initialValueObject.selectedTimeZoneID), this.initialValueObject.dateToDisplay,this.initialValueObject.checkboxSelected);
		}
		
		public void undoChanged()
		{
			// Undo is last-in first-out; an empty list is a no-op.
			if (undoList.size() > 0) {
				int index = undoList.size() - 1;
				setValues(undoList.remove(index));
			}
		
		}


		
		public boolean isCheckBoxSelected()
		{
			return this.checkBox != null && this.checkBox.isSelected();
		}
		

		
		public TimeZone getSelectedTimeZone (){
			return (timeZonePanel != null)? timeZonePanel.getSelectedTimeZone():Application.commServerTimeZone;
		}
		
		public String getSelectedTimeZoneID (){
			TimeZone timezone = getSelectedTimeZone();
			if (timezone instanceof CVTimezone)
				return ((CVTimezone)timezone).getTZId() +"";
			else
				return getSelectedTimeZone() !=null? getSelectedTimeZone().getID():"";
		}
		
		/**
		 * selects checkbox 
		 */
		public void selectCheckBox(boolean select)
		{
			if(checkBox != null)
				checkBox.setSelected(select);
		}

		
		public long getCurrentDateTimezoneMilli(Date date)
		{
			// Takes the calendar date in the JVM default zone, then rebuilds midnight of that date
			// in the selected zone. For example 5 March local becomes 00:00:00 on 5 March in the
			// selected zone. Milliseconds are not cleared by set, so the result keeps the current
			// millisecond.
			Calendar cal = Calendar.getInstance();
			if(date != null)cal.setTime(date);
			int year = cal.get(Calendar.YEAR);
			int month = cal.get(Calendar.MONTH);
			int day = cal.get(Calendar.DATE);

			cal.setTimeZone(getSelectedTimeZone());

			cal.set(year, month, day, 0, 0, 0);

			return cal.getTimeInMillis();
		}

		
		public long getDateinLocalFormat (Date date)
		{
			// Inverse of getCurrentDateTimezoneMilli: reads the date in the selected zone, then
			// returns midnight of that date in the default zone, so the chooser shows the day the
			// zone means.
			Calendar cal = Calendar.getInstance();
			if(date != null)cal.setTime(date);
			cal.setTimeZone(getSelectedTimeZone());
			int year = cal.get(Calendar.YEAR);
			int month = cal.get(Calendar.MONTH);
			int day = cal.get(Calendar.DATE);

			cal.setTimeZone(TimeZone.getDefault());
			cal.set(year, month, day, 0, 0, 0);

			return cal.getTimeInMillis();
		}

		public int getCurrentTimeZoneDateSec ()
		{
			int date =0;
			// Returns 0 when the option is off, which the stored seconds field treats as no date
			// set.
			if (dateChooser == null || !isCheckBoxSelected()) return 0;
			
			long dateMilli =getCurrentDateTimezoneMilli(dateChooser.getDate());
			// Seconds fit in an int only up to early 2038; later dates overflow.
			date = (int) (dateMilli/1000);

			return date;
		}
		public long getSelectedTimzoneTimeMilli ()
		{
			if (dateChooser == null || !isCheckBoxSelected()) return 0;
			
			return getCurrentDateTimezoneMilli(dateChooser.getDate());
		}
	
	}
	private boolean addOnlyBackupFilesOnAndAfter()
	{
		return (Utilities.isBackupFilesCreatedModifiedOnAndAfterAllowed()
				&& subClientNode != null && ClientsUtil.getInstance(this.getContext()).is10OrMoreRecentClient(subClientNode.getClientId())
				&& (GUIMessage.isWindowsFileSystemIDA(getAppTypeId()) 
					   || GUIMessage.isUnixFileSystem(getAppTypeId())));
	}
	
	public void addOnlyBackupFilesCheckBox(JPanel p )
	{
		if(addOnlyBackupFilesOnAndAfter())
		{
				//Create check box and readCalender for Only Backup Files On after option
				JCheckBox checkBox = new JCheckBox(IdaStringBank.Only_Backup_Files_On_After.getI18n());
				// The stored value is in seconds; zero means no date was set, so null is passed
				// and the chooser falls back to today. For example 1700000000 becomes
				// 1700000000000 ms.
				Date date = (subClientNode.getOnlyBackupFilesModifiedorAddedAfter().getSecondId() != 0) ?(new Date( ((long)subClientNode.getOnlyBackupFilesModifiedorAddedAfter().getSecondId() * 1000))): null;
				String tmzStr = subClientNode.getOnlyBackupFilesModifiedorAddedAfter().getName(); 
				calenderTogglePanel = new CalendarTogglePanel(checkBox,date,tmzStr);
				final TogglePanel checkBoxPanel = new TogglePanel(checkBox);
				snapArchRulesItemlistener = new ItemListener() {
					private int depthLevel = 0;
					@Override
					public void itemStateChanged(ItemEvent e) {
						if (calenderTogglePanel == null) return; 
						if (e.getStateChange() == ItemEvent.SELECTED) {
							// A nested ItemListener pair avoids a double reset: both the rules
							// checkbox and the block-level checkbox share this listener, so only
							// the first SELECTED snapshots the calendar state and only the last
							// DESELECTED restores it.
							if (++depthLevel > 1)
								return;
							if (checkBox != null)
								checkBox.setEnabled(false);
							// The date panel is hidden only when the option was off; if it was on,
							// it stays visible but disabled so the user still sees the saved date
							// being overridden.
							if (!calenderTogglePanel.isCheckBoxSelected())
								checkBoxPanel.setVisible(false);
							// reset pushes the current state onto the undo list before clearing
							// it, so the undoChanged call in the deselect branch can bring it
							// back.
							calenderTogglePanel.reset();
							checkBoxPanel.setEnabled(false);
						} else {
							// Restores only when no source remains selected; depthLevel counts how
							// many of the two sources are currently on.
							if (--depthLevel > 0)
								return;
							if (checkBox != null)
								checkBox.setEnabled(true);
							calenderTogglePanel.undoChanged();
							checkBoxPanel.setEnabled(true);
							checkBoxPanel.setVisible(true);
						}
					}
				};
				if(rulesPanel != null && rulesPanel.getCkEnableAllRules() != null)
				{
					// Replays a SELECTED event for a checkbox that is already on when the dialog
					// opens, so the starting state matches what a user click would have produced.
					if(rulesPanel.getCkEnableAllRules().isSelected())
						snapArchRulesItemlistener.itemStateChanged(new ItemEvent(rulesPanel.getCkEnableAllRules(), ItemEvent.ITEM_FIRST, rulesPanel.getCkEnableAllRules(), ItemEvent.SELECTED));
					rulesPanel.addEnableArchivingItemListener(snapArchRulesItemlistener);
				}
				if (useBlockLevelBackupCB != null)
				{
					// Same replay for block-level backup; with both boxes on, depthLevel reaches 2
					// and the second replay is ignored.
					if (useBlockLevelBackupCB.isSelected())
						snapArchRulesItemlistener.itemStateChanged(new ItemEvent(useBlockLevelBackupCB, ItemEvent.ITEM_FIRST, useBlockLevelBackupCB, ItemEvent.SELECTED));
					useBlockLevelBackupCB.addItemListener(snapArchRulesItemlistener);
				}
				checkBoxPanel.setLayout(new BorderLayout());
				checkBoxPanel.add(calenderTogglePanel);
				// The first id acts as the on/off flag; any positive value selects the option.
				calenderTogglePanel.selectCheckBox(subClientNode.getOnlyBackupFilesModifiedorAddedAfter().getFirstId() > 0);
				Utils.addRow(p, null, checkBoxPanel,true);
		}
	}

	protected boolean isOptimizeCheckBoxAllowed()
	{
		return subClientNode != null && !isRefCopySubclient() && Utilities.isOptimizeIndexCreationForIncrementalBackupAllowed()
				&& (GUIMessage.isWindowsFileSystemIDA(subClientNode.getAppId()) 
						   || GUIMessage.isUnixFileSystem(subClientNode.getAppId()))
				&& ClientsUtil.getInstance(this.getContext()).is10OrMoreRecentClient(subClientNode.getClientId()) ;

	}

	protected void addOptizeIndexCreationCheckbox(JPanel p )
	{
		if(isOptimizeCheckBoxAllowed())
		{
			optimizeIndexFoxIncrementalBackupCb = new JCheckBox(CommonStringBank.Optimize_IndexCreation_For_Incremental_Backup.getI18n());
			// Any positive stored value selects the checkbox.
			optimizeIndexFoxIncrementalBackupCb.setSelected(subClientNode.getOptimizeIndexCreationForIncrementalBackup() > 0);	    	   

			Utils.addRow(p, optimizeIndexFoxIncrementalBackupCb, true);
			GridBagConstraints gbc = new GridBagConstraints();
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.weightx = 1.0;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.anchor = GridBagConstraints.WEST;
			gbc.insets = new Insets(3, 35, 15, 20);
			final JSLabel note = new JSLabel(CommonStringBank.Optimize_IndexCreation_For_Incremental_Backup_Note.getI18n());
			// The note follows the checkbox so it reads as active only when the optimization is
			// on.
			note.setEnabled(optimizeIndexFoxIncrementalBackupCb.isSelected());

			optimizeIndexFoxIncrementalBackupCb.addActionListener(new ActionListener() {
				
				@Override
				public void actionPerformed(ActionEvent arg0) 
				{
					note.setEnabled(optimizeIndexFoxIncrementalBackupCb.isSelected());
				}
			});
			p.add(note, gbc);
		}
	}
	private void createVMManagementTab()
	{
		JPanel VMManagementTab = new JPanel(new BorderLayout());
		VMArchivingTabbedPane = new CVTabbedPane();
		vmArchivingPanel = new VMArchivingPanel(subClientNode, this);
		LayoutUtils.fillRemaining(vmArchivingPanel);
		VMArchivingTabbedPane.addTab(StringBank.GENERAL, vmArchivingPanel);
		JPanel retainDataPanel = initRetainDataPanel(FsdmStringBank.VM_Archive_Retention_Border.getI18n());
		VMArchivingTabbedPane.addTab(FsdmStringBank.Retention, retainDataPanel);
		VMManagementTab.add(VMArchivingTabbedPane ,BorderLayout.CENTER);
		tabbedPane.addChangeListener(vmArchivingPanel);
		tabbedPane.addTab(ScheduleStringBank.VM_Management, VMManagementTab);
		final int tabIndex = tabbedPane.indexOfTab(ScheduleStringBank.VM_Management.getI18n());
		if(snapProxyPanel != null)
		{
			// While snapshot backup is on, the archiving and retention panels are disabled.
			Utilities.disableComponent(vmArchivingPanel, snapProxyPanel.isSnapCheckEnabled());
			vmArchivingPanel.enableArchiveMgmtCB(!(snapProxyPanel.isSnapCheckEnabled()));
			Utilities.disableComponent(retainDataPanel, snapProxyPanel.isSnapCheckEnabled());
		}
		if(snapProxyPanel != null)
		{
			snapProxyPanel.addSnapCheckItemListener(new ItemListener()
			{
				public void itemStateChanged (ItemEvent e)
				{
					// A missing VM Management tab leaves the panels alone.
					if(tabIndex < 0)
						return;
					Utilities.disableComponent(vmArchivingPanel, e.getStateChange() == ItemEvent.SELECTED);
					vmArchivingPanel.enableArchiveMgmtCB(!(e.getStateChange() == ItemEvent.SELECTED));
					Utilities.disableComponent(retainDataPanel, e.getStateChange() == ItemEvent.SELECTED);
				}
			}
			);
		}
		// The cast assumes the application node is an ApplicationNode; archiving off on it
		// disables archiving management regardless of snapshot state.
		if(!((ApplicationNode)subClientNode.getApplicationNode()).isArchivingEnabled())
		{
			Utilities.disableComponent(vmArchivingPanel.vmArchiveManagementPanel,true);
			vmArchivingPanel.enableArchiveMgmtCB(false);
			Utilities.disableComponent(retainDataPanel, true);
		}
		boolean bVMArchiving = Utilities.getRegistryKeyValue("bEnableVMArchiving", false);
		IDataService dataService = DataService.getInstance(this.getContext()).getDataService();
		Client client = null;
		if(dataService!=null){
			client = (Client)dataService.getClient(subClientNode.getClientId());
		}
		// Microsoft vendors, clients without archiver unless the registry flag enables VM
		// archiving, and indexing V2 clients get no archive management or retention tab.
		if((vsInstanceInfo!= null && vsInstanceInfo.getVendor() == VSVendor.MICROSOFT) || (client !=null &&((client.isClientHasArchiverEnabled() == 0 && !bVMArchiving) || client.isIndexingV2VSA())))
		{
			vmArchivingPanel.remove(vmArchivingPanel.amTogglePanel);
			Utilities.removeTabWithTitle(VMArchivingTabbedPane, FsdmStringBank.Retention.getI18n());
		}		
	}

	protected RulesPanel rulesPanel;
	protected JSLabel libSyncCheckPointLb = new JSLabel(StringBank.ProgramsToBbeRunWhenLibrariesSynchronized.getI18n());
	protected FSTextField txtlibSyncCheckPoint ;
	protected JButton libSyncCheckPointBrowseButton = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());

}
