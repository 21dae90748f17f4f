/*
 * Builds the Swing form for editing an automatic schedule pattern, and copies values between its
 * widgets, an AutomaticSchedulePattern and the task's backup data options. The constructor picks
 * one of two layouts: a single column of titled sections for non-policy tasks and edge drives, or
 * a three-tab layout for policies. Each section builder creates its widgets and stores them in
 * fields. updateData reads the pattern into those fields and populate writes them back, so both
 * methods null-check any widget that a layout may not build. setAutoCopyPanelStatus runs at the
 * end of each layout and again whenever the backup level property changes; it enables or disables
 * tabs and sections depending on whether the backup level is synthetic full. ThresholdPanel and
 * IPThresholdPanel pair a checkbox with numeric or address inputs whose enabled state follows it.
 */
package telnerex.schedule;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.CVTabbedPane;
import telnerex.cte.component.ControlledTextField;
import telnerex.cte.component.IPTextField;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.ida.notes.NotesStringBank;
import telnerex.msgs.Common.IPAddress;
import telnerex.msgs.Common.IPFamily;
import telnerex.msgs.TMMsg.AutomaticSchedulePattern;
import telnerex.msgs.TMMsg.BackupLevel;
import telnerex.msgs.TMMsg.IPThresholds;
import telnerex.msgs.TMMsg.PolicyType;
import telnerex.msgs.TMMsg.SubTaskType;
import telnerex.msgs.TMMsg.Thresholds;
import telnerex.net.GUIMessage;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.EventListenerList;

/**
 * Callers reach the form through getPanel, which returns this panel itself, and isRepeatChosen
 * always reports false for this pattern type.
 */
public class AutomaticSchedulePanel extends JPanel implements
		SchedulePatternAware<AutomaticSchedulePattern> 
{
	/**
	 * The leading space keeps the unit text apart from the numeric field beside it in the flow
	 * rows.
	 */
	private static final String _HOURS_ = " " + ScheduleStringBank.Hours.getI18n();
	private static final String _MINUTES_ = " " + ScheduleStringBank.Minutes.getI18n();
	/**
	 * When true, no network, power, resource, emergency or database section is built, and
	 * updateData and populate skip every threshold widget.
	 */
	private boolean isScheduleForWBA;
	/**
	 * Hours part of the minimum backup interval; the paired minutes field is limited to
	 * MINUTE_MIN..MINUTE_MAX.
	 */
	private JNumericTextField minBackupIntervalNft;
	private JNumericTextField minBackupIntervalMinutesNft;
	private JNumericTextField maxBackupIntervalNft;
	private JNumericTextField maxBackupIntervalMinutesNft;
	/**
	 * Sync interval fields are built either by the edge-drive branch of addJobIntervalpanel or by
	 * addSycnIntervalpanel, never by both.
	 */
	private JNumericTextField minSyncIntervalNft;
	private JNumericTextField minSyncIntervalMinutesNft;
	/**
	 * Only addSycnIntervalpanel creates this checkbox, so it stays null for edge drives, and
	 * updateData and populate check for that.
	 */
	private JCheckBox ignoreMaximumIntervalCB;
	/**
	 * The threshold panels below are built by the section builders; when isScheduleForWBA is
	 * false, updateData and populate use them without null checks, so those builders must have
	 * run.
	 */
	private ThresholdPanel cpuUtilization;
	private ThresholdPanel cpuUtilizationAbove;
	private ThresholdPanel wiredNetworkConnection;
    private ThresholdPanel dontUseMeteredNetwork;
    private ThresholdPanel useSelectedSSID;
	private ThresholdPanel acPower;
	private ThresholdPanel stopIfOnBattery;
	private IPThresholdPanel specificNetwork;
	private ThresholdPanel minNetworkBandwidth;
	private ThresholdPanel throttleAndMaxNetworkBandwidth;
	private ThresholdPanel emergencyBackup;
	private ThresholdPanel stopSleepIfBackUp;
	private ControlledTextField emergencyBackupCommand;
	JNumericTextField archivedLogText;
	JNumericTextField diskSpaceText;
    /**
     * These three are created only for policies or matching database types in
     * addDatabaseLogManagementPanel, so every use is null-checked.
     */
    private ThresholdPanel logFileNum;
    private ThresholdPanel diskUsedPercent;
    private ThresholdPanel logPercent;
    private JSLabel numberOfDaysBetweenSyntheticFullBackupsLabel;
    private JNumericTextField numberOfDaysBetweenSyntheticFullBackupsNtf;
    
	private JPanel autoCopyPanel;
	/**
	 * Created in both layouts but given tabs only by initUIPolicy, so its tab count is 3 for
	 * policies and 0 otherwise.
	 */
	private CVTabbedPane tabbedPane;
	/**
	 * The job interval section; setAutoCopyPanelStatus does nothing until this, tabbedPane and
	 * autoCopyPanel are all set.
	 */
	private JPanel jip;
	/**
	 * Last tab the user picked, kept by the tab change listener; -1 until a tab change is seen.
	 */
	private int selectedIndex=-1;
	
	/**
	 * The checkbox gates the hours field; populate stores the hours as seconds in the sweep start
	 * time.
	 */
	private JCheckBox useStorageSpaceFromMAForSQLCb;
	private JNumericTextField useStorageSpaceFromMAForSQLHC;
	/**
	 * initUI assigns these section fields; initUIPolicy builds its sections as locals, so they
	 * stay null for policies.
	 */
	private JPanel networkPanel;
	private JPanel powerPanel;
	private JPanel resourcePanel;
	private JPanel emergencybkpPanel;
	private JPanel databaseLogPanel;
    /**
     * Default notes text; initUI replaces it with a two-line HTML label for database application
     * types.
     */
    private JSLabel aotomaticNotes = new JSLabel(ScheduleStringBank.AutoMaticScheduleNotes.getI18n());
	private boolean isFromSendLogFiles;
	private boolean isFromInstallUpdate;
	private boolean isFromUpgradeSoftware;
	private boolean isEdgeDrive;
	private CVTask task;
    /**
     * The three synthetic full options share one ButtonGroup, so at most one is selected and
     * populate stores exactly one mode.
     */
    private JRadioButton runSynthFullEveryNDaysRb;
    private JRadioButton runSynthFullAsNeededForExtendedRetentionRb;
    private JRadioButton runSynthFullAsNeededToReclaimSpaceRb;
    private JSLabel autoSynthFullLabel;
    private JPanel panelNumberOfDays;

    /**
     * Bounds for every minutes field.
     */
    private static int MINUTE_MAX = 59;
	private static int MINUTE_MIN = 0;

	/**
	 * Builds no widgets and leaves task null; updateData calls task.isEditing() first, so it needs
	 * an instance from the other constructor.
	 */
	public AutomaticSchedulePanel() {};

	/**
	 * All flags and the task are stored before any UI is built, because the builders read them.
	 */
	public AutomaticSchedulePanel(boolean isScheduleForWBA,boolean isFromInstallUpdate,boolean isFromSendLogFiles,boolean isFromUpgradeSoftware,boolean isEdgeDrive,CVTask task)
	{
		this.isScheduleForWBA=isScheduleForWBA;
		this.isFromInstallUpdate=isFromInstallUpdate;
		this.isFromSendLogFiles= isFromSendLogFiles;
		this.isFromUpgradeSoftware=isFromUpgradeSoftware;
		this.task=task;
		this.isEdgeDrive=isEdgeDrive;
		
		// Policies get the tabbed layout; an edge drive always gets the single-column layout, even
		// when its task is a policy.
		if(task.isPolicy() && ! isEdgeDrive) {
			initUIPolicy();		
		}
		else {
			initUI();
		}
	}
	/**
	 * For an edge drive only a sync interval row is built. Otherwise min and max backup interval
	 * rows are built, plus sync rows for tasks that are neither policies nor database types. The
	 * titled panel is returned for the caller to place.
	 */
	private JPanel addJobIntervalpanel() {
		JPanel preconditionpanel = new JPanel(new GridBagLayout());
		preconditionpanel.setBorder(new TitledBorder(ScheduleStringBank.Job_Interval.getI18n()));
		if(isEdgeDrive){
			// Hours have no upper bound; minutes are limited to 0..59 by their own document.
			this.minSyncIntervalNft = new JNumericTextField(0, new NumericDocument(
			        0, Integer.MAX_VALUE), 0);
			this.minSyncIntervalNft.setInt(0);			
			this.minSyncIntervalNft.setPreferredSize(new Dimension(80, 22));

			this.minSyncIntervalMinutesNft = new JNumericTextField(0, new NumericDocument(
			        MINUTE_MIN, MINUTE_MAX), 0);
			
			// Default sync hours: 0 for install and upgrade schedules, 2 otherwise. updateData
			// later overwrites them from the pattern.
			if (this.isFromInstallUpdate || this.isFromUpgradeSoftware) {			
				
				this.minSyncIntervalNft.setInt(0);				
			} else {			
				this.minSyncIntervalNft.setInt(2);				
			}
				

			// The label goes in column 0 and the hours and minutes group in column 1 of the same
			// row.
			GridBagConstraints gbc = new GridBagConstraints();
			gbc.gridwidth = 1;
			gbc.gridheight = 1;
			gbc.weightx = 1.0;
			gbc.weighty = 0;
			gbc.insets = new Insets(4, 8, 0, 0);
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbc.fill = GridBagConstraints.NONE;
			gbc.gridx = 0;
			gbc.gridy = 0;
			
			preconditionpanel.add(new JSLabel(ScheduleStringBank.Min_Sync_Interval.getI18n()),
	                gbc);
			gbc.gridx = 1;
					
			gbc.gridx = 1;

			JPanel maxSyncIntervalJp = new JPanel(new FlowLayout(FlowLayout.RIGHT, 2, 2));
			maxSyncIntervalJp.add(minSyncIntervalNft);
			maxSyncIntervalJp.add(new JSLabel(_HOURS_));
			maxSyncIntervalJp.add(minSyncIntervalMinutesNft);
			maxSyncIntervalJp.add(new JSLabel(_MINUTES_));
			preconditionpanel.add(maxSyncIntervalJp, gbc);			
		}
		else{
			// Hours fields accept 0..Integer.MAX_VALUE; the following setInt calls seed their
			// starting values before updateData replaces them.
			this.minBackupIntervalNft = new JNumericTextField(0, new NumericDocument(
			        0, Integer.MAX_VALUE), 0);
			this.minBackupIntervalNft.setInt(36);
			this.minBackupIntervalNft.setPreferredSize(new Dimension(80, 22));

			this.minBackupIntervalMinutesNft = new JNumericTextField(0, new NumericDocument(
			        MINUTE_MIN, MINUTE_MAX), 0);
			this.minBackupIntervalNft.setInt(0);			

			this.maxBackupIntervalNft = new JNumericTextField(0, new NumericDocument(
			        0, Integer.MAX_VALUE), 0);
			this.maxBackupIntervalNft.setInt(72);
			this.maxBackupIntervalNft.setPreferredSize(new Dimension(80, 22));

			this.maxBackupIntervalMinutesNft = new JNumericTextField(0, new NumericDocument(
			        MINUTE_MIN, MINUTE_MAX), 0);
			this.maxBackupIntervalNft.setInt(0);

			// When the min field fires an action, its upper bound becomes the max field's current
			// hours. The max field's listener below sets its lower bound to the min hours.
			// Example: with max at 4, min then accepts at most 4. Only hours are bounded this way,
			// not minutes.
			minBackupIntervalNft.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent ae)
				{
					minBackupIntervalNft.setMaxValue(maxBackupIntervalNft.getInt());
				}
			});
			maxBackupIntervalNft.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent ae)
				{
					maxBackupIntervalNft.setMinValue(minBackupIntervalNft.getInt());
				}
			});

			// Rows 0 and 1 hold the min and max intervals; row 2 is left for the optional sync
			// rows.
			GridBagConstraints gbc = new GridBagConstraints();
			gbc.gridwidth = 1;
			gbc.gridheight = 1;
			gbc.weightx = 1.0;
			gbc.weighty = 0;
			gbc.insets = new Insets(4, 8, 0, 0);
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbc.fill = GridBagConstraints.NONE;
			gbc.gridx = 0;
			gbc.gridy = 0;
			preconditionpanel.add(new JSLabel(getMinIntervalString()), gbc);
			gbc.gridx = 1;
			JPanel minSyncIntervalJp = new JPanel(new FlowLayout(FlowLayout.RIGHT, 2, 2));
			minSyncIntervalJp.add(minBackupIntervalNft);
			minSyncIntervalJp.add(new JSLabel(_HOURS_));
			minSyncIntervalJp.add(minBackupIntervalMinutesNft);
			minSyncIntervalJp.add(new JSLabel(_MINUTES_));
			preconditionpanel.add(minSyncIntervalJp, gbc);

			gbc.gridx = 0;
			gbc.gridy = 1;
			preconditionpanel.add(new JSLabel(getMaxIntervalString()), gbc);
			gbc.gridx = 1;
			JPanel maxSyncIntervalJp = new JPanel(new FlowLayout(FlowLayout.RIGHT, 2, 2));
			maxSyncIntervalJp.add(maxBackupIntervalNft);
			maxSyncIntervalJp.add(new JSLabel(_HOURS_));
			maxSyncIntervalJp.add(maxBackupIntervalMinutesNft);
			maxSyncIntervalJp.add(new JSLabel(_MINUTES_));
			preconditionpanel.add(maxSyncIntervalJp, gbc);
			
			gbc.gridx = 0;
			gbc.gridy = 2;
			// Policies get the sync rows in their own section through addSycnIntervalPanelPolicy,
			// and database types get none.
			if(!task.isPolicy() && !isDatabaseAppType()) {			
				addSycnIntervalpanel(preconditionpanel,gbc);
			}
		}
		
		return preconditionpanel;

	}
	/**
	 * Used only by the policy layout: wraps the sync interval rows in a separately titled Job
	 * Interval section and appends it as a row of the laptop tab panel.
	 */
	private void addSycnIntervalPanelPolicy(JPanel preconditionpanel) {
		JPanel jip = new JPanel(new GridBagLayout());
		jip.setBorder(new TitledBorder(ScheduleStringBank.Job_Interval.getI18n()));
		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.weightx = 1.0;
		gbc.weighty = 0;
		gbc.insets = new Insets(4, 8, 0, 0);
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.NONE;
				
		addSycnIntervalpanel(jip,gbc);
		LayoutUtils.addRow(preconditionpanel, jip,true);
	
		
	}
	/**
	 * Always creates the sync fields and the checkbox, even for install and upgrade schedules
	 * where they are not added. updateData can therefore still set them, while populate writes
	 * zeros for those schedules instead.
	 */
	private void addSycnIntervalpanel(JPanel jip,GridBagConstraints gbc) {
		this.minSyncIntervalNft = new JNumericTextField(0, new NumericDocument(
		        0, Integer.MAX_VALUE), 0);
		this.minSyncIntervalNft.setInt(0);			
		this.minSyncIntervalNft.setPreferredSize(new Dimension(80, 22));

		this.minSyncIntervalMinutesNft = new JNumericTextField(0, new NumericDocument(
		        MINUTE_MIN, MINUTE_MAX), 0);
		this.ignoreMaximumIntervalCB = new JCheckBox(
				ScheduleStringBank.Operation_Window.getI18n());
					
		if (this.isFromInstallUpdate || this.isFromUpgradeSoftware) {			
			
			this.minSyncIntervalNft.setInt(0);			
		} else {
			this.minSyncIntervalNft.setInt(2);			
		}
			

		// gbc1 is the caller's own constraints object, not a copy, so the grid positions set here
		// stay in effect for the caller.
		GridBagConstraints gbc1 = gbc;
		if(!this.isFromInstallUpdate && ! this.isFromUpgradeSoftware) {		
			gbc1.gridx = 0;
			// The sync row sits at row 2, after the min and max interval rows built by
			// addJobIntervalpanel.
			gbc1.gridy = 2;		
			jip.add(new JSLabel(ScheduleStringBank.Min_Sync_Interval.getI18n()),
	                gbc1);
			gbc1.gridx = 1;
					
			gbc1.gridx = 1;

			JPanel maxSyncIntervalJp = new JPanel(new FlowLayout(FlowLayout.RIGHT, 2, 2));
			maxSyncIntervalJp.add(minSyncIntervalNft);
			maxSyncIntervalJp.add(new JSLabel(_HOURS_));
			maxSyncIntervalJp.add(minSyncIntervalMinutesNft);
			maxSyncIntervalJp.add(new JSLabel(_MINUTES_));
			jip.add(maxSyncIntervalJp, gbc1);
		}
		gbc1.gridx = 0;
		// The checkbox goes on the row below the sync row; when neither is added, the incremented
		// row is simply unused.
		gbc1.gridy = gbc1.gridy+1;
		
		if(!this.isFromInstallUpdate && ! this.isFromUpgradeSoftware) {
			jip.add(ignoreMaximumIntervalCB, gbc1);
			if(isEdgeDrive) {
				this.ignoreMaximumIntervalCB.setEnabled(false);
			
			}	
		}		
	}
	/**
	 * Rows 1 to 5 hold wired network, minimum bandwidth (default 128, range 32..5120 Kbps),
	 * specific network, metered network and selected SSID. The true flag builds a checkbox-only
	 * row whose numeric field is hidden.
	 */
	private JPanel addNetworkManagementpanel() {
		JPanel networkManagemntPanel = new JPanel(new GridBagLayout());
		networkManagemntPanel.setBorder(new TitledBorder(
				ScheduleStringBank.Network_Management.getI18n()));
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.weightx = 1.0;
		gbc.weighty = 0;
		gbc.insets = new Insets(4, 8, 0, 0);
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridx = 0;
		gbc.gridy = 1;
		wiredNetworkConnection = new ThresholdPanel(networkManagemntPanel, gbc,
				ScheduleStringBank.wiredNetworkConnection.getI18n(), "", true, 0);
		gbc.gridx = 0;
		gbc.gridy = 2;
		minNetworkBandwidth = new ThresholdPanel(networkManagemntPanel, gbc,
				ScheduleStringBank.minNetworkBandwidth.getI18n(), ScheduleStringBank.Kbps.getI18n(), 128, 32, 5120);
		gbc.gridx = 0;
		gbc.gridy = 3;
		specificNetwork = new IPThresholdPanel(networkManagemntPanel, gbc,
				ScheduleStringBank.specfificNetwork.getI18n(), "");
        gbc.gridx = 0;
        gbc.gridy = 4;
        dontUseMeteredNetwork = new ThresholdPanel(networkManagemntPanel, gbc,
                ScheduleStringBank.dontUseMeteredNetwork.getI18n(), "", true, 0);
        gbc.gridx = 0;
        gbc.gridy = 5;
        useSelectedSSID = new ThresholdPanel(networkManagemntPanel, gbc,
                ScheduleStringBank.useSelectedSSID.getI18n(), "", true, 0);
		return networkManagemntPanel;
	}
	
	/**
	 * Install and upgrade schedules get their own min interval label; every other schedule uses
	 * the backup wording. getMaxIntervalString below follows the same rule.
	 */
	private String getMinIntervalString() {
		String minIntervalString = "";
		
		if (this.isFromInstallUpdate || this.isFromUpgradeSoftware){
			
			 minIntervalString = ScheduleStringBank.Min_Install_Updates_Interval
			.getI18n();
			
		}else{
			minIntervalString = ScheduleStringBank.Min_Backup_Interval
			.getI18n();
		}
		
		
		return minIntervalString;
		
	}
	
	private String getMaxIntervalString() {
		String maxIntervalString = "";
		
		if (this.isFromInstallUpdate || this.isFromUpgradeSoftware){
			
			 maxIntervalString = ScheduleStringBank.Max_Install_Updates_Interval
				.getI18n();
			
		}else{
			maxIntervalString = ScheduleStringBank.Max_Backup_Interval
			.getI18n();
		}
		
		
		return maxIntervalString;
		
	}

	/**
	 * Passes the task's automatic schedule pattern to BindingPanel and shows one title label above
	 * the database log options.
	 */
	private class LogRPOAnnotationPanel extends BindingPanel implements AutomaticSchedulePattern.Fields
	{
		private JLabel useStorageSpaceFromMALb;

		public LogRPOAnnotationPanel(CVTask task)
		{
			super(task.getCommonOpts().getAutomaticSchedulePattern());
			this.setLayout(new GridBagLayout());
			useStorageSpaceFromMALb = new JLabel(ScheduleStringBank.AutoMaticScheduleLogTitle.getI18n());
			add(useStorageSpaceFromMALb);
		}
	}

	
	/**
	 * Builds the database log section: an annotation row, the storage space checkbox with an hours
	 * field, then an archive-log group for policies or Oracle-like types and a log-percent group
	 * for policies or SQL and Sybase types. Policies get both groups.
	 */
	private JPanel addDatabaseLogManagementPanel() {

		JPanel databaseLogManagemntPanel = new JPanel(new GridBagLayout());
		databaseLogManagemntPanel.setBorder(new TitledBorder(ScheduleStringBank.DatabaseLog_Management.getI18n()));
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.weightx = 1.0;
		gbc.weighty = 0;
		gbc.insets = new Insets(4, 8, 0, 0);
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.NONE;
		JPanel jp1 = new JPanel();
		gbc.gridx = 0;
		gbc.gridy = 0;
		useStorageSpaceFromMAForSQLCb = new JCheckBox(ScheduleStringBank.SQL_Use_Storage_Space_From_MA.getI18n());
		// Hours range 1..24 with a default of 8; updateData divides the stored seconds by 3600 and
		// populate multiplies by 3600.
		useStorageSpaceFromMAForSQLHC = new JNumericTextField(1,new NumericDocument(1L, 24L), 0);
		useStorageSpaceFromMAForSQLHC.setInt(8);
		useStorageSpaceFromMAForSQLHC.setPreferredSize(new Dimension(50, 22));
		// The hours field starts disabled because the checkbox starts unselected; the item
		// listener below keeps the two in step.
		useStorageSpaceFromMAForSQLHC.setEnabled(useStorageSpaceFromMAForSQLCb.isSelected());
		JPanel jp2 = new JPanel(new FlowLayout(FlowLayout.RIGHT, 8, 2));
		jp2.add(useStorageSpaceFromMAForSQLHC);
		jp2.add(new JSLabel(_HOURS_));
		gbc.gridx = 0;
		gbc.gridy = 0;
		databaseLogManagemntPanel.add(new LogRPOAnnotationPanel(task), gbc);
		gbc.gridy +=1;
		databaseLogManagemntPanel.add(useStorageSpaceFromMAForSQLCb, gbc);
		gbc.gridx = 1;
		databaseLogManagemntPanel.add(jp2, gbc);
		useStorageSpaceFromMAForSQLCb.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent ie)
			{
				if(useStorageSpaceFromMAForSQLHC != null)
				{
					useStorageSpaceFromMAForSQLHC.setEnabled(useStorageSpaceFromMAForSQLCb.isSelected());
				}	
				
			}
		});
		// Empty labels act as spacer rows between the groups.
		gbc.gridy+=1;
		databaseLogManagemntPanel.add(new JSLabel(), gbc);
		gbc.gridy+=1;
		databaseLogManagemntPanel.add(new JSLabel(), gbc);
		gbc.gridy+=1;
		databaseLogManagemntPanel.add(new JSLabel(), gbc);
        // The application checks are by numeric application id. A policy shows this group whatever
        // its application.
        if(task.isPolicy() || isOracle() || isLotus() || isMySql() || isPostgreSql()||isDB2()) {
            gbc.gridx = 0;
            gbc.gridy+=1;
            databaseLogManagemntPanel.add(new JSLabel(ScheduleStringBank.oracle1.getI18n()), gbc);
            
            gbc.gridx = 0;
            gbc.gridy+=1;
            // gbc is reused, so this wide grid span also applies to every later row in this
            // section.
            gbc.gridwidth=30;
            // Disk used threshold: default 80, range 1..99 percent; archived log count: default
            // 50, range 1..5120.
            diskUsedPercent = new ThresholdPanel(databaseLogManagemntPanel,
                    gbc, ScheduleStringBank.diskSpaceFills.getI18n(),ScheduleStringBank.PercentageUtilized.getI18n(), 80,1,99);
            
            gbc.gridx = 0;
            gbc.gridy+=1;
            logFileNum = new ThresholdPanel(databaseLogManagemntPanel,
                    gbc, ScheduleStringBank.archivedLogs.getI18n(),"", 50,1,5120);   
            
        }   
        if(task.isPolicy() || isSQl() || isSybase()) {
            gbc.gridx = 0;
            gbc.gridy+=1;
            databaseLogManagemntPanel.add(new JSLabel(), gbc);
            gbc.gridy+=1;
            databaseLogManagemntPanel.add(new JSLabel(), gbc);
            gbc.gridy+=1;
            databaseLogManagemntPanel.add(new JSLabel(), gbc);
            gbc.gridy+=1;
            databaseLogManagemntPanel.add(new JSLabel(ScheduleStringBank.sql.getI18n()), gbc);            
            gbc.gridy+=1;
                
            logPercent = new ThresholdPanel(databaseLogManagemntPanel,
                    gbc, ScheduleStringBank.logFileFills.getI18n(), ScheduleStringBank.PercentageUtilized.getI18n(), 80,1,99);            
        }        
        
		 return databaseLogManagemntPanel;

	}

	/**
	 * Power section: AC power, stop on battery and stop sleep rows. Stop on battery is usable only
	 * while AC power is checked.
	 */
	private JPanel addPowerManagementpanel() {
		JPanel powerManagemntPanel = new JPanel(new GridBagLayout());
		powerManagemntPanel.setBorder(new TitledBorder(
				ScheduleStringBank.Power_Management.getI18n()));
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.weightx = 1.0;
		gbc.weighty = 0;
		gbc.insets = new Insets(4, 8, 0, 0);
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridx = 0;
		gbc.gridy = 1;
		acPower = new ThresholdPanel(powerManagemntPanel, gbc,
				ScheduleStringBank.acPower.getI18n(), "", true, 0);
		gbc.gridx = 0;
		gbc.gridy = 2;
		stopIfOnBattery = new ThresholdPanel(powerManagemntPanel, gbc,
				ScheduleStringBank.batteryMode.getI18n(), "", true, 0);
		// ThresholdPanel.isEnabled returns whether its checkbox is checked, so this listener
		// enables stop on battery exactly when AC power is ticked. The call after it applies the
		// same rule to the initial state.
		acPower.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent ie)
			{
				stopIfOnBattery.setEnabled(acPower.isEnabled());
			}
		});
		stopIfOnBattery.setEnabled(acPower.isEnabled());
		gbc.gridx = 0;
		gbc.gridy = 3;
		stopSleepIfBackUp = new ThresholdPanel(powerManagemntPanel, gbc,
				ScheduleStringBank.stopSleepIfBackup.getI18n(), "", true, 0);

		return powerManagemntPanel;
	}

	/**
	 * Both CPU thresholds default to 10 percent and accept 1..99.
	 */
	private JPanel addResourceUtilPanel() {
		JPanel resourceUtilMgmtPanel = new JPanel(new GridBagLayout());
		resourceUtilMgmtPanel.setBorder(new TitledBorder(
				ScheduleStringBank.Resource_Utilization.getI18n()));
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.weightx = 1.0;
		gbc.weighty = 0;
		gbc.insets = new Insets(4, 8, 0, 0);
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridx = 0;
		gbc.gridy = 1;
		cpuUtilization = new ThresholdPanel(resourceUtilMgmtPanel, gbc,
				ScheduleStringBank.cpuUtilization.getI18n(), ScheduleStringBank.Percentage.getI18n(), 10,1,99);	
		gbc.gridx = 0;
		gbc.gridy = 2;
		cpuUtilizationAbove = new ThresholdPanel(resourceUtilMgmtPanel, gbc,
				ScheduleStringBank.cpuUtilizationAbove.getI18n(), ScheduleStringBank.Percentage.getI18n(), 10,1,99);	

		return resourceUtilMgmtPanel;
	}

	/**
	 * Built even when the run-a-command row is not shown, because updateData and populate use
	 * emergencyBackup and emergencyBackupCommand unconditionally when the schedule is not for WBA.
	 */
	private JPanel addEmergencyBackupPanel() {
		JPanel emergencybkpPanel = new JPanel(new GridBagLayout());
		emergencybkpPanel.setBorder(new TitledBorder(
				ScheduleStringBank.EmergencyBackup.getI18n()));
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.weightx = 1.0;
		gbc.weighty = 0;
		gbc.insets = new Insets(4, 8, 0, 0);
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridx = 0;
		gbc.gridy = 1;
		// Hours threshold: default 24, range 24..168.
		emergencyBackup = new ThresholdPanel(emergencybkpPanel, gbc,
				ScheduleStringBank.runScript.getI18n(), _HOURS_, 24, 24, 168);	
		gbc.gridx = 0;
		gbc.gridy = 2;
		JPanel p1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 4));
		p1.add(new JSLabel(ScheduleStringBank.runScriptName.getI18n()));
		emergencyBackupCommand=new ControlledTextField(50);
		// The command text field is editable only while the emergency backup checkbox is ticked.
		emergencyBackup.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent ie)
			{
				emergencyBackupCommand.setEnabled(emergencyBackup.isEnabled());
			}
		});
		emergencyBackupCommand.setEnabled(emergencyBackup.isEnabled());
		p1.add(emergencyBackupCommand);
		p1.add(new JSLabel(ScheduleStringBank.runScriptNameSuffix.getI18n()));
		emergencybkpPanel.add(p1, gbc);
		return emergencybkpPanel;
	}

	/**
	 * Lays out a single column: synthetic full section, job interval, then condition and database
	 * sections, then the notes. Visibility is adjusted afterwards rather than by skipping
	 * builders, so that every field updateData touches exists.
	 */
	private void initUI()
	{
		this.setLayout(new GridBagLayout());
		tabbedPane=new CVTabbedPane();
		autoCopyPanel = getAutoCopyPanel();
		autoCopyPanel.setBorder(new TitledBorder(ScheduleStringBank.SyntheticFull.getI18n()));
		LayoutUtils.addRow(this, autoCopyPanel,true);		
		// The job interval section is built even when it is not shown, so jip is non-null for
		// setAutoCopyPanelStatus and the interval fields exist for data transfer.
		jip=addJobIntervalpanel();			
		if(!isFromSendLogFiles){		//For SendLogFiles ScheduleType, this is not required
			LayoutUtils.addRow(this, jip,true);			
		}
		if (!this.isScheduleForWBA)
		{
			
			networkPanel=addNetworkManagementpanel();
            powerPanel=addPowerManagementpanel();
            resourcePanel=addResourceUtilPanel();

			LayoutUtils.addRow(this, networkPanel,true);
			LayoutUtils.addRow(this,powerPanel,true);
			LayoutUtils.addRow(this,resourcePanel,true);
            // Emergency backup is built before the database section but added after it, so it
            // appears below it.
            emergencybkpPanel=addEmergencyBackupPanel();
            databaseLogPanel=addDatabaseLogManagementPanel();
            LayoutUtils.addRow(this, databaseLogPanel,true);
            // Non-database tasks keep the database section built but hidden.
            if(!isOracle() && !isSQl() && !isLotus() && !isSybase() && !isMySql() && !isPostgreSql() && !isDB2())
            {
                databaseLogPanel.setVisible(false);
            	
            }


			if (Utilities.isRunACommandVisible())
			{
				LayoutUtils.addRow(this, emergencybkpPanel,true);
			}
			

			
			// Install, send-log and upgrade schedules hide the emergency and synthetic full
			// sections; otherwise database types hide every non-database section.
			if (this.isFromInstallUpdate || this.isFromSendLogFiles || this.isFromUpgradeSoftware){
				
				emergencybkpPanel.setVisible(false);
				this.autoCopyPanel.setVisible(false);
			}
			else if(isDatabaseAppType())
			{
				networkPanel.setVisible(false);
				powerPanel.setVisible(false);
				resourcePanel.setVisible(false);
				emergencybkpPanel.setVisible(false);
			}

			
		}
		
		// The replacement label must exist before the notes row is added just below.
		if(isDatabaseAppType())
		{
			aotomaticNotes = new JSLabel("<html>"+ScheduleStringBank.AutoMaticScheduleNotesData1.getI18n()+"<br>"+ScheduleStringBank.AutoMaticScheduleNotesData2.getI18n()+"</html>");
		}		
		if(!(this.isFromInstallUpdate || this.isFromUpgradeSoftware)) {
			LayoutUtils.addRow(this, aotomaticNotes);
		}
		if(isEdgeDrive) {
			if(networkPanel != null) {
				networkPanel.setVisible(false);	
			}
			
			if(networkPanel != null) {
				powerPanel.setVisible(false);	
			}
			
			if(networkPanel != null) {
				resourcePanel.setVisible(false);	
			}
			if(aotomaticNotes != null) {				
				aotomaticNotes.setVisible(false);
			}
			
			 // Pushes the remaining rows to the top after the hidden sections collapse.
			 LayoutUtils.fillRemaining(this);
		}
		// No tabs exist in this layout, so only the enable logic applies. For a data protection
		// policy type whose level is not synthetic full, the tab count of 0 hides the synthetic
		// full section.
		setAutoCopyPanelStatus();
	}

	/**
	 * Puts the job interval above a three-tab pane: laptop conditions, databases, then synthetic
	 * full. The order matters, because setAutoCopyPanelStatus selects index 2 as the synthetic
	 * full tab when exactly three tabs exist.
	 */
	private void initUIPolicy()	{

		this.setLayout(new GridBagLayout());
		tabbedPane=new CVTabbedPane();
		JPanel p=new JPanel(new BorderLayout());

		p.setLayout(new GridBagLayout());
		JPanel p1=new JPanel(new BorderLayout());
		p1.setLayout(new GridBagLayout());
		jip=addJobIntervalpanel();		
		if(!isFromSendLogFiles){		//For SendLogFiles ScheduleType, this is not required
			LayoutUtils.addRow(this, jip);			
		}
		LayoutUtils.addRow(this,tabbedPane);
		// Records every user or programmatic tab change so that setAutoCopyPanelStatus can return
		// to the last tab later.
		tabbedPane.addChangeListener(new ChangeListener(){
			public void stateChanged(ChangeEvent arg0)
			{
				selectedIndex = tabbedPane.getSelectedIndex();
			}		
		});
		
		if(!isFromSendLogFiles){		//For SendLogFiles ScheduleType, this is not required
			// The sync interval section is the first row of the laptop tab.
			addSycnIntervalPanelPolicy(p);
			
			
		}
				
		if (!this.isScheduleForWBA)
		{
			LayoutUtils.addRow(p, addNetworkManagementpanel(),true);
			
			LayoutUtils.addRow(p,addPowerManagementpanel(),true);
			
			LayoutUtils.addRow(p,addResourceUtilPanel(),true);
			
			// Built even when the row is not added, because updateData and populate use its
			// fields.
			JPanel jjp=addEmergencyBackupPanel();
			if (Utilities.isRunACommandVisible())
			{
				LayoutUtils.addRow(p, jjp,true);
			}
			
			if (this.isFromInstallUpdate || this.isFromSendLogFiles || this.isFromUpgradeSoftware){
				
				jjp.setVisible(false);
			}
		}
		LayoutUtils.addRow(p, aotomaticNotes);
		if(isEdgeDrive) {
			if(aotomaticNotes != null) {				
				aotomaticNotes.setEnabled(false);
			}
		}
		// In this layout task.isPolicy() is true, so both database groups are built on the
		// databases tab.
		LayoutUtils.addRow(p1, null, addDatabaseLogManagementPanel(), true);
		LayoutUtils.addRow(p1, new JSLabel("<html>"+ScheduleStringBank.AutoMaticScheduleNotesData1.getI18n()+"<br>"+ScheduleStringBank.AutoMaticScheduleNotesData2.getI18n()+"</html>"));		
		LayoutUtils.fillRemaining(p1);
		tabbedPane.addTab(ScheduleStringBank.laptop.getI18n(),p);
		tabbedPane.addTab(NotesStringBank.Databases.getI18n(),p1);

		// Added last so that it lands at tab index 2.
		autoCopyPanel = getAutoCopyPanel();
		tabbedPane.addTab(ScheduleStringBank.SyntheticFull.getI18n(), autoCopyPanel);
		setAutoCopyPanelStatus();
		LayoutUtils.fillRemaining(this);
	}
	
	/**
	 * Each application check returns false for a null task or a null application group context
	 * before reading the application id.
	 */
	private boolean isOracle()
	{
		return (task != null && task.getAppGroupContext() != null &&
				(task.getSourceAppId().getApplicationId() == 22
				|| task.getSourceAppId().getApplicationId() == 80 || task.getSourceAppId().getApplicationId() == 61));
	}

	private boolean isSQl()
	{
		return (task != null && task.getAppGroupContext() != null &&
				(task.getSourceAppId().getApplicationId() == 81));
	}

	private boolean isLotus()
	{
		return (task != null && task.getAppGroupContext() != null &&
				(task.getSourceAppId().getApplicationId() == 77 || task.getSourceAppId().getApplicationId() == 59));
	}

	private boolean isSybase()
	{
		return (task != null && task.getAppGroupContext() != null &&
				(task.getSourceAppId().getApplicationId() == 5));
	}

	private boolean isMySql()
	{
		return (task != null && task.getAppGroupContext() != null &&
				(task.getSourceAppId().getApplicationId() == 104));
	}
	
    private boolean isPostgreSql() {
        return (task != null && task.getAppGroupContext() != null && (task
                .getSourceAppId().getApplicationId() == 125));
    }
    
    private boolean isDB2()
    {
    	return(task != null && task.getAppGroupContext() != null &&
    			(GUIMessage.isDB2AppType(task.getSourceAppId().getApplicationId())));
    }
	
	/**
	 * True when any one of the seven application checks matches.
	 */
	private boolean isDatabaseAppType () {
		
		return isSQl() || isOracle() || isLotus() || isSybase() || isMySql() || isPostgreSql()||isDB2();
	}


    /**
     * Builds the synthetic full section. An edited task that already stores either as-needed mode
     * gets all three radio buttons; any other task gets only an every-N-days row, which updateData
     * selects. A listener on the backup options reruns setAutoCopyPanelStatus when the backup
     * level changes.
     */
    private JPanel getAutoCopyPanel()
    {
        JPanel autoCopyPanel = new JPanel(new GridBagLayout());
        JPanel p1 = new JPanel(new GridBagLayout());
        p1.setBorder(new TitledBorder(
                ScheduleStringBank.Run_Synthetic_Full.getI18n()));
      
        Boolean enableAutoCopyPref = task.getBackupOpts().getDataOpt().getUseAutomaticIntervalForSyntheticFull(false);
       
        Boolean runFullConsolidationBackup = task.getBackupOpts().getDataOpt().getEnableRunFullConsolidationBackup(false);
        
        boolean readonly = false;
        if(task.isEditing() && ((enableAutoCopyPref != null && enableAutoCopyPref) || (runFullConsolidationBackup!=null && runFullConsolidationBackup)))
        {
            readonly = true;
        }
        
        runSynthFullEveryNDaysRb = new JRadioButton(ScheduleStringBank.Every.getI18n());
        
        Integer daysBetweenSyntheticFullBackups = task.getBackupOpts().getDataOpt().getDaysBetweenSyntheticBackup(false);
        
        // The lower bound of the days field is the stored day count when it is 1..6, and 7
        // otherwise. Example: stored 3 gives 3..3650, while stored 10, 0 or nothing gives 7..3650.
        int numberOfDays = 7;
        if(daysBetweenSyntheticFullBackups != null && daysBetweenSyntheticFullBackups != 0 && daysBetweenSyntheticFullBackups < 7)
        {
            numberOfDays = daysBetweenSyntheticFullBackups;
        }
        // The readonly flag also picks the label text shown with the days field.
        numberOfDaysBetweenSyntheticFullBackupsNtf = new JNumericTextField("30", new NumericDocument(numberOfDays,3650L), readonly ? StringBank.DAYS2.getI18n() :ScheduleStringBank.EveryDays.getI18n());
        
        runSynthFullAsNeededForExtendedRetentionRb = new JRadioButton(ScheduleStringBank.Run_Synthetic_Full_As_Needed_For_Extended_Retention.getI18n());
        
        runSynthFullAsNeededToReclaimSpaceRb = new JRadioButton(ScheduleStringBank.Run_Synthetic_Full_As_Needed_To_Reclaim_Space.getI18n());
        
        ButtonGroup runSynthFullButtonGrp = new ButtonGroup();    
        
        runSynthFullButtonGrp.add(runSynthFullEveryNDaysRb);
        
        runSynthFullButtonGrp.add(runSynthFullAsNeededForExtendedRetentionRb);
        
        runSynthFullButtonGrp.add(runSynthFullAsNeededToReclaimSpaceRb);
        
          
        if(readonly)
        {            
            LayoutUtils.addRow(p1, new JComponent[]{runSynthFullEveryNDaysRb, numberOfDaysBetweenSyntheticFullBackupsNtf}, 1, false, 1);        
            LayoutUtils.addRow(p1, new JComponent[]{runSynthFullAsNeededForExtendedRetentionRb}, 1, true, 1);
            LayoutUtils.addRow(p1, new JComponent[]{runSynthFullAsNeededToReclaimSpaceRb}, 1, true, 1);
        }
        else
        {
            JPanel panelNumberOfDays = new JPanel(new FlowLayout(FlowLayout.LEFT));
            panelNumberOfDays.add(new JLabel(ScheduleStringBank.Every.getI18n()));
            panelNumberOfDays.add(numberOfDaysBetweenSyntheticFullBackupsNtf);    
            LayoutUtils.addRow(p1, new JComponent[]{panelNumberOfDays}, 1, true, 1);
        }
                
        LayoutUtils.addRow(autoCopyPanel, p1,true);
        LayoutUtils.fillRemaining(autoCopyPanel);
        
        // Listens on the job's backup options; only the backupLevel property reruns the status
        // update.
        task.getJob().getOptions().getBackupOpts().addPropertyChangeListener(new PropertyChangeListener()
        {
            public void propertyChange(PropertyChangeEvent arg0)
            {
               if(arg0.getPropertyName().equalsIgnoreCase("backupLevel"))
               {
                   setAutoCopyPanelStatus();
               }                
            }            
        });
        
        // The days field is enabled only while the every-N-days option is selected.
        runSynthFullEveryNDaysRb.addItemListener(e ->
        {
            numberOfDaysBetweenSyntheticFullBackupsNtf.setEnabled(runSynthFullEveryNDaysRb.isSelected());
        });
        return autoCopyPanel;
    }
    
    /**
     * Does nothing until the tab pane, the synthetic full section and the job interval all exist.
     * Only a data protection policy type computes status; every other type keeps status false and
     * only runs the tab selection below.
     */
    private void setAutoCopyPanelStatus()
    {
        if(tabbedPane != null && autoCopyPanel != null && jip != null)
        {
            boolean status = false;
            if(task.getTask() != null && task.getTask().getPolicyType() == PolicyType.DATA_PROTECTION)
            {
                // True only when job options and backup options exist and the backup level is
                // SYNTHETIC_FULL.
                status = (task.getJob().getOptions(false) != null && task.getJob().getOptions().getBackupOpts(false) != null && task.getJob().getOptions().getBackupOpts().getBackupLevel()==BackupLevel.SYNTHETIC_FULL );
                
                if(!status)
                {
                    // Not a synthetic full backup: the synthetic full tab is disabled
                    disableOrEnableTab(ScheduleStringBank.laptop.getI18n(), true);
                    disableOrEnableTab(NotesStringBank.Databases.getI18n(), true);
                    disableOrEnableTab(ScheduleStringBank.SyntheticFull.getI18n(), false);
                    if(jip != null)
                    {                    
                        // The job interval gets false here and true in the synthetic full branch,
                        // the same flag that the non-policy sections receive from status below.
                        Utilities.disableComponent(jip, false);
                    }
                    
                    // Without tabs, as in the single-column layout, the synthetic full section is
                    // hidden outright instead of having its tab disabled.
                    if(autoCopyPanel != null && (tabbedPane == null || tabbedPane.getTabCount() == 0))
                    {
                        autoCopyPanel.setVisible(false);
                    }                   
                }
                else
                {
                    // Synthetic full backup: only the synthetic full tab stays enabled
                    disableOrEnableTab(ScheduleStringBank.laptop.getI18n(), false);
                    disableOrEnableTab(NotesStringBank.Databases.getI18n(), false);
                    disableOrEnableTab(ScheduleStringBank.SyntheticFull.getI18n(), true);
                    if(jip != null)
                    {                    
                        Utilities.disableComponent(jip, true);
                    }
                    
                }     
                
                // Only the single-column layout has these sections as fields; the notes get the
                // opposite of status.
                if(!task.isPolicy())
                {
                    if(networkPanel != null)
                    {
                        Utilities.disableComponent(networkPanel, status);
                    }
                    
                    if(powerPanel != null)
                    {
                        Utilities.disableComponent(powerPanel, status);
                    }
                    
                    if(emergencybkpPanel != null)
                    {
                        Utilities.disableComponent(emergencybkpPanel, status);
                    }
                    
                    if(this.resourcePanel != null)
                    {
                        Utilities.disableComponent(resourcePanel, status);
                    }
                    
                    if(this.aotomaticNotes != null)
                    {
                        this.aotomaticNotes.setEnabled(!status);
                    }
                    
                    if(this.numberOfDaysBetweenSyntheticFullBackupsNtf != null && this.numberOfDaysBetweenSyntheticFullBackupsLabel != null)
                    {
                        numberOfDaysBetweenSyntheticFullBackupsNtf.setEnabled(status);
                        numberOfDaysBetweenSyntheticFullBackupsLabel.setEnabled(status);
                    }
                    
                    if(this.autoCopyPanel != null)
                    {
                    	autoCopyPanel.setEnabled(status);                    
                    }
                }		
            }

            
            // Exactly three tabs means the policy layout. Example: the user is on the databases
            // tab (1) and the level becomes synthetic full, so tab 2 is selected and recorded. If
            // the level later changes back, 2 is above 1, so tab 0 is selected.
            int count = tabbedPane.getTabCount();
            if(status)
            {
            	if(count == 3) {
            		tabbedPane.setSelectedIndex(2);
            	}
            	
            }
            else {
            	if(count == 3) {
            		if((selectedIndex != -1) && (selectedIndex <= 1))
            		{
            			tabbedPane.setSelectedIndex(selectedIndex);  
            		}
            		else {
            		
                		tabbedPane.setSelectedIndex(0);
                		}
                }
            }
            // Re-reads the selection so that a later call starts from the tab actually shown.
            selectedIndex=tabbedPane.getSelectedIndex();
            revalidate();            
            repaint();           
        }
    }
    /**
     * Enables or disables the first tab whose title matches, ignoring case; an unknown title
     * changes nothing.
     */
    private void disableOrEnableTab(String tabTitle,boolean enable)
    {
        int count = tabbedPane.getTabCount();
        for (int i = 0; i < count; i++) 
        {
            if(tabTitle != null && tabTitle.equalsIgnoreCase(tabbedPane.getTitleAt(i)))
            {
                tabbedPane.setEnabledAt(i, enable);
                break;
            }
        }
    }

	/**
	 * Fills the widgets from the pattern, writing defaults into the pattern first for new tasks,
	 * and sets the synthetic full option from the task's data options. A null pattern is replaced
	 * by an empty one.
	 */
	public void updateData(AutomaticSchedulePattern data)
	{
		if (data == null)
		{
			data = new AutomaticSchedulePattern();
		}	
        if (!task.isEditing()) 
        {
        	// A new task with no stored max interval gets min 0 hours plus minutes, and max 4
        	// hours. The minutes are the global minimum when it is positive and the subtask is a
        	// backup, and 15 otherwise. Example: a global minimum of 30 gives a min of 0h30m.
        	if(data.getMaxBackupInterval(false) == null)
        	{
        		Integer minimumInterval = Utilities.getMinimumIntervalBetweenJobs();
        		if((minimumInterval!= null) && (minimumInterval > 0) && (task.getJob().getSubTask().getSubTaskType() == SubTaskType.BACKUP)) 
        			data.setMinBackupIntervalMinutes(minimumInterval);
        		else
        			data.setMinBackupIntervalMinutes(15);
        		data.setMinBackupInterval(0);
        		data.setMaxBackupInterval(4);
        	}
        }
        
        if(this.numberOfDaysBetweenSyntheticFullBackupsNtf != null && this.runSynthFullEveryNDaysRb != null && this.runSynthFullAsNeededForExtendedRetentionRb != null && this.runSynthFullAsNeededToReclaimSpaceRb != null)
        {        
            // New, non-resubmitted tasks default to every 30 days; edited ones follow the stored
            // flags in order: extended retention, then reclaim space, then a stored day count.
            if(task.isEditing()==false && task.isResubmitJob()==false)
            {
                this.runSynthFullEveryNDaysRb.setSelected(true);
                this.numberOfDaysBetweenSyntheticFullBackupsNtf.setIntValue(30);
            }
            else if(task.getBackupOpts().getDataOpt().getUseAutomaticIntervalForSyntheticFull())
            {
                this.runSynthFullAsNeededForExtendedRetentionRb.setSelected(true);
                this.numberOfDaysBetweenSyntheticFullBackupsNtf.setEnabled(false);
            }
            else if(task.getBackupOpts().getDataOpt().getEnableRunFullConsolidationBackup())
            {
                this.runSynthFullAsNeededToReclaimSpaceRb.setSelected(true);
                this.numberOfDaysBetweenSyntheticFullBackupsNtf.setEnabled(false);
            }
            else
            {
                this.runSynthFullEveryNDaysRb.setSelected(true);
                this.numberOfDaysBetweenSyntheticFullBackupsNtf.setIntValue(task.getBackupOpts().getDataOpt().getDaysBetweenSyntheticBackup());
                this.numberOfDaysBetweenSyntheticFullBackupsNtf.setEnabled(true);

            }    
        }
		if (minBackupIntervalNft != null){
			minBackupIntervalNft.setInt(data.getMinBackupInterval());
		}
		if (minBackupIntervalMinutesNft != null){
			minBackupIntervalMinutesNft.setInt(data.getMinBackupIntervalMinutes());
		}
		if (this.maxBackupIntervalNft != null){
			this.maxBackupIntervalNft.setInt(data.getMaxBackupInterval());
		}
		if (this.maxBackupIntervalMinutesNft != null){
			this.maxBackupIntervalMinutesNft.setInt(data.getMaxBackupIntervalMinutes());
		}
		if (this.minSyncIntervalNft != null){
			this.minSyncIntervalNft.setInt(data.getMinSyncInterval());
		}
		if (this.minSyncIntervalMinutesNft != null){
			this.minSyncIntervalMinutesNft.setInt(data.getMinSyncIntervalMinutes());
		}
		if (this.ignoreMaximumIntervalCB != null){
			this.ignoreMaximumIntervalCB.setSelected(data.getIgnoreOpWindowPastMaxInterval());
		}

		// A missing CPU threshold gets 10 written into the pattern, and that panel keeps its own
		// default of 10 instead of reading the pattern.
		if (!isScheduleForWBA)
		{
			if (data.getCpuUtilization().getThreshold(false) == null)
			{
				data.getCpuUtilization().setThreshold(10);
			} else
				cpuUtilization.updateData(data.getCpuUtilization());
			if (data.getCpuUtilizationAbove().getThreshold(false) == null)
			{
				data.getCpuUtilizationAbove().setThreshold(10);
			} else
				cpuUtilizationAbove.updateData(data.getCpuUtilizationAbove());
			wiredNetworkConnection.updateData(data.getWiredNetworkConnection());
            dontUseMeteredNetwork.updateData(data.getDontUseMeteredNetwork());
            useSelectedSSID.updateData(data.getUseSelectedSSID());
			specificNetwork.updateData(data.getSpecfificNetwork());

			acPower.updateData(data.getAcPower());
			this.stopIfOnBattery.updateData(data.getStopIfOnBattery());
			
			minNetworkBandwidth.updateData(data.getMinNetworkBandwidth());
			if (this.throttleAndMaxNetworkBandwidth != null)
			{
				throttleAndMaxNetworkBandwidth.updateData(data.getThrottle(), data.getMaxNetworkBandwidth());
			}
			// For a new backup or restore task the new-or-modified-file condition is switched on
			// in the pattern itself, not in any widget.
			if (!task.isEditing() && (task.getJob().getSubTask().getSubTaskType() == SubTaskType.BACKUP || task.getJob().getSubTask().getSubTaskType() == SubTaskType.RESTORE))
			{
				data.getNewOrModifiedFile().setEnabled(true);
			}
			this.stopSleepIfBackUp.updateData(data.getStopSleepIfBackUp());
			this.emergencyBackup.updateData(data.getEmergencyBackup().getEmergencyBackup());
			this.emergencyBackupCommand.setText(data.getEmergencyBackup().getEmergencyBackupCommandName());
			
			if (this.logFileNum != null){
			    this.logFileNum.updateData(data.getLogFileNum());
			}
			if (this.diskUsedPercent != null)
			{
			    this.diskUsedPercent.updateData(data.getDiskUsedPercent());
			}
			if (this.logPercent != null)
			{
			    this.logPercent.updateData(data.getLogPercent());
			}
			if(this.useStorageSpaceFromMAForSQLCb != null && this.useStorageSpaceFromMAForSQLHC != null)
			{
				this.useStorageSpaceFromMAForSQLCb.setSelected(data.getUseStorageSpaceFromMA());
				// Stored seconds become whole hours by integer division; for example 28800 shows 8
				// and 5400 shows 1.
				this.useStorageSpaceFromMAForSQLHC.setInt(data.getSweepStartTime()/3600);
			}
		}
	}

	/**
	 * Writes widget values back into the pattern and the synthetic full mode into the task's data
	 * options. A null pattern changes nothing, not even the task options.
	 */
	public void populate(AutomaticSchedulePattern data)
	{
		if (data != null)
		{
			if (this.minBackupIntervalNft != null){
				data.setMinBackupInterval(this.minBackupIntervalNft.getInt());
			}
			if (this.minBackupIntervalMinutesNft != null){
				data.setMinBackupIntervalMinutes(this.minBackupIntervalMinutesNft.getInt());
			}
			if (this.maxBackupIntervalNft != null){
				data.setMaxBackupInterval(this.maxBackupIntervalNft.getInt());
			}
			if (this.maxBackupIntervalMinutesNft != null){
				data.setMaxBackupIntervalMinutes(this.maxBackupIntervalMinutesNft.getInt());
			}		
			// Install and upgrade schedules hide the sync rows, so zero hours and zero minutes are
			// stored instead of the hidden fields.
			if(!(this.isFromInstallUpdate || this.isFromUpgradeSoftware)) {
				if (this.minSyncIntervalNft != null){
					data.setMinSyncInterval(this.minSyncIntervalNft.getInt());
				}
				if (this.minSyncIntervalMinutesNft != null){
					data.setMinSyncIntervalMinutes(this.minSyncIntervalMinutesNft.getInt());
				}
			}else{
				data.setMinSyncInterval(0);
				data.setMinSyncIntervalMinutes(0);
			}
			if (this.ignoreMaximumIntervalCB != null){
				data.setIgnoreOpWindowPastMaxInterval(this.ignoreMaximumIntervalCB.isSelected());
			}

			if (!this.isScheduleForWBA)
			{
				cpuUtilization.populate(data.getCpuUtilization());
				cpuUtilizationAbove.populate(data.getCpuUtilizationAbove());
				wiredNetworkConnection.populate(data.getWiredNetworkConnection());
                dontUseMeteredNetwork.populate(data.getDontUseMeteredNetwork());
                useSelectedSSID.populate(data.getUseSelectedSSID());
				specificNetwork.populate(data.getSpecfificNetwork());

				acPower.populate(data.getAcPower());
				this.stopIfOnBattery.populate(data.getStopIfOnBattery());

				minNetworkBandwidth.populate(data.getMinNetworkBandwidth());
				if (this.throttleAndMaxNetworkBandwidth != null)
				{
					throttleAndMaxNetworkBandwidth.populate(data.getThrottle(),
							data.getMaxNetworkBandwidth());
				}
				this.stopSleepIfBackUp.populate(data.getStopSleepIfBackUp());
				this.emergencyBackup.populate(data.getEmergencyBackup().getEmergencyBackup());
				data.getEmergencyBackup().setEmergencyBackupCommandName(this.emergencyBackupCommand.getText());
				
				
				if (this.logFileNum != null){
				    this.logFileNum.populate(data.getLogFileNum());
				}
				
				if (this.diskUsedPercent != null){
				    this.diskUsedPercent.populate(data.getDiskUsedPercent());
				}
				
				if (this.logPercent != null){
	                this.logPercent.populate(data.getLogPercent());
	            }
				
				if(this.useStorageSpaceFromMAForSQLCb != null && this.useStorageSpaceFromMAForSQLHC != null)
				{
					data.setUseStorageSpaceFromMA(this.useStorageSpaceFromMAForSQLCb.isSelected());
					// Hours become seconds; for example 8 is stored as 28800.
					data.setSweepStartTime((int)this.useStorageSpaceFromMAForSQLHC.getInt() * 3600);
				}
			}
            
            // Stores exactly one mode. The as-needed modes zero the day count; otherwise the day
            // count comes from the field and both as-needed flags are cleared.
            if(runSynthFullAsNeededForExtendedRetentionRb != null && runSynthFullAsNeededForExtendedRetentionRb.isSelected())
            {
                task.getBackupOpts().getDataOpt().setUseAutomaticIntervalForSyntheticFull(true);
                task.getBackupOpts().getDataOpt().setEnableRunFullConsolidationBackup(false);
                task.getBackupOpts().getDataOpt().setDaysBetweenSyntheticBackup(0);
            }
            else if(runSynthFullAsNeededToReclaimSpaceRb != null && runSynthFullAsNeededToReclaimSpaceRb.isSelected())
            {
                task.getBackupOpts().getDataOpt().setEnableRunFullConsolidationBackup(true);
                task.getBackupOpts().getDataOpt().setUseAutomaticIntervalForSyntheticFull(false);
                task.getBackupOpts().getDataOpt().setDaysBetweenSyntheticBackup(0);
            }
            else if(numberOfDaysBetweenSyntheticFullBackupsNtf != null)
            {
                task.getBackupOpts().getDataOpt().setDaysBetweenSyntheticBackup(numberOfDaysBetweenSyntheticFullBackupsNtf.getIntValue());
                task.getBackupOpts().getDataOpt().setUseAutomaticIntervalForSyntheticFull(false);
                task.getBackupOpts().getDataOpt().setEnableRunFullConsolidationBackup(false);
            }
		}
	}

	/**
	 * Not itself a component: it adds a checkbox in column 0 and a right-aligned flow group in
	 * column 1 directly into the given panel, changing the caller's gbc.gridx to 1. Each value
	 * index owns a numeric field followed by its unit label.
	 */
	class ThresholdPanel
	{
		private JCheckBox thresholdChk;
		private JNumericTextField[] thresholdNft;
		private JSLabel[] postThresholdLbl;
		private Boolean[] doNotshowThreshold;
		private EventListenerList thresholdPanelListenerList = new EventListenerList();

		ThresholdPanel(JPanel p, GridBagConstraints gbc, String[] preThresholdLbl,
				String[] postThresholdLbl, int[] defaultVal, int[] minVal, int[] maxVal) {
			// Null or mismatched arrays return before anything is built, leaving every widget
			// field null.
			if ((preThresholdLbl == null) || (postThresholdLbl == null) || (defaultVal == null)
					|| (minVal == null) || (maxVal == null)) {
				return;
			}
			if ((preThresholdLbl.length != postThresholdLbl.length)
					|| preThresholdLbl.length != defaultVal.length
					|| preThresholdLbl.length != minVal.length
					|| preThresholdLbl.length != maxVal.length)
				return;
			doNotshowThreshold = new Boolean[preThresholdLbl.length];
			thresholdNft = new JNumericTextField[preThresholdLbl.length];
			this.postThresholdLbl = new JSLabel[preThresholdLbl.length];
			JPanel thresholdPanel=new JPanel(new FlowLayout(FlowLayout.RIGHT, 8, 2));
			for (int i = 0; i < preThresholdLbl.length; i++) {
				doNotshowThreshold[i] = false;
				// The first pre-label becomes the checkbox text; later pre-labels are placed
				// inside the flow group before their own field.
				if (i == 0) {
					thresholdChk = new JCheckBox(preThresholdLbl[i]);
					p.add(thresholdChk, gbc);
					gbc.gridx = 1;					
					p.add(thresholdPanel, gbc);
				} else {
					thresholdPanel.add((new JSLabel(preThresholdLbl[i])));
				}
				thresholdNft[i] = new JNumericTextField(defaultVal[i], new NumericDocument(
				        minVal[i], maxVal[i]), 0);
				thresholdNft[i].setPreferredSize(new Dimension(50, 22));
				// Fields start disabled because the new checkbox is unchecked.
				thresholdNft[i].setEnabled(thresholdChk.isSelected());
				thresholdNft[i].setInt(defaultVal[i]);
				thresholdPanel.add(thresholdNft[i]);
				this.postThresholdLbl[i] = new JSLabel(postThresholdLbl[i]);
				thresholdPanel.add(this.postThresholdLbl[i]);
			}
			// On each checkbox change the fields follow its state, and the event is passed on to
			// listeners registered through addItemListener. Listeners are called inside the
			// per-field loop, so once per field; every panel in this form has one field.
			thresholdChk.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent ie)
				{
					for (int i = 0; i < thresholdNft.length; i++) {
						thresholdNft[i].setEnabled(thresholdChk.isSelected());
						
						if(thresholdPanelListenerList.getListenerCount(ItemListener.class)>0){
							ItemListener[] listeners = thresholdPanelListenerList.getListeners(ItemListener.class);
							for(ItemListener listener: listeners){
								listener.itemStateChanged(ie);
							}
						}
					}
					
				}
			});
		}

		ThresholdPanel(JPanel p, GridBagConstraints gbc, String preThresholdLbl,
				String postThresholdLbl, int defaultVal, int minVal, int maxVal) {
			this(p, gbc, new String[]{preThresholdLbl}, new String[]{postThresholdLbl},
					new int[]{defaultVal}, new int[]{minVal}, new int[]{maxVal});
		}

		ThresholdPanel(JPanel p, GridBagConstraints gbc, String preThresholdLbl,
				String postThresholdLbl, int defaultVal) {
			// Single-value form with a default range of 0..99.
			this(p, gbc, preThresholdLbl, postThresholdLbl, defaultVal, 0, 99);
		}
		
		/**
		 * Checkbox-only form: the field is still created for the default value but hidden, and
		 * doNotshowThreshold is replaced by a one-entry array matching the single field, so
		 * updateData and populate skip its value.
		 */
		ThresholdPanel(JPanel p, GridBagConstraints gbc, String preThresholdLbl,
				String postThresholdLbl, boolean doNotshowThresholdFlag, int defaultVal) {
			this(p, gbc, preThresholdLbl, postThresholdLbl, defaultVal, 0, 99);
			doNotshowThreshold = new Boolean[]{doNotshowThresholdFlag};
			if(doNotshowThresholdFlag && thresholdNft !=null){
				for(int i=0;i<thresholdNft.length;i++){
					thresholdNft[i].setVisible(false);
				}
			}
		}
		
		public void addItemListener(ItemListener l){
			thresholdPanelListenerList.add(ItemListener.class, l);
		}

		/**
		 * The checkbox follows data[0]. Shown fields take their values by position, so data must
		 * have at least as many entries as there are fields.
		 */
		public void updateData(Thresholds... data)
		{
			if(thresholdChk!=null && data!=null && data.length>0)
				thresholdChk.setSelected(data[0].getEnabled());
			
			if (doNotshowThreshold != null && thresholdNft != null) {
				for (int i = 0; i < thresholdNft.length; i++) {
					if ((!doNotshowThreshold[i])) {
						thresholdNft[i].setInt(data[i].getThreshold());
					}
				}
			}
		}

		/**
		 * Every entry gets the checkbox state as its enabled flag. A value is stored only for a
		 * shown field while the box is checked, and is otherwise cleared through
		 * Utilities.setNull. Example: an unchecked CPU row stores no threshold, and the next
		 * updateData then writes the default of 10.
		 */
		public void populate(Thresholds... data)
		{
			if (thresholdChk != null && thresholdNft != null && doNotshowThreshold!=null) {
				for (int i = 0; i < thresholdNft.length; i++) {
					data[i].setEnabled(thresholdChk.isSelected());
					if ((!doNotshowThreshold[i]) && thresholdChk.isSelected()) {
						data[i].setThreshold(thresholdNft[i].getInt());
					} else {
						Utilities.setNull("threshold", data[i]);
					}
				}
			}
		}
		/**
		 * Reports whether the checkbox is ticked, not whether the row is enabled.
		 */
		public boolean isEnabled(){
			return thresholdChk.isSelected();
		}
		
		/**
		 * Disabling also unticks the checkbox, which fires its item listeners. For AC power this
		 * in turn disables stop on battery. Enabling never re-ticks it.
		 */
		public void setEnabled(boolean status){
			thresholdChk.setEnabled(status);
			if(!status && thresholdChk.isSelected()){
				thresholdChk.setSelected(status);
			}
			if(this.thresholdNft!=null){
				for(JNumericTextField nft:this.thresholdNft){
					nft.setEnabled(status);
				}
			}
			if(this.postThresholdLbl!=null){
				for(JSLabel lbl:this.postThresholdLbl){
					lbl.setEnabled(status);
				}
			}
		}
	}

	/**
	 * Checkbox, address text field and prefix length (default 24, range 1..32) laid out in columns
	 * 0 to 2 of the given panel. Both inputs are usable only while the box is ticked.
	 */
	class IPThresholdPanel
	{
		private final JCheckBox thresholdChk;
		private final IPTextField ipTextField;
		private final JNumericTextField subnetMask;
		
		IPThresholdPanel(JPanel p, GridBagConstraints gbc, String prelbl, String postlbl)
		{
			thresholdChk = new JCheckBox(prelbl);
			ipTextField = new IPTextField();
			subnetMask = new JNumericTextField(24, new NumericDocument(1, 32), 0);
			ipTextField.setEnabled(thresholdChk.isSelected());
			subnetMask.setEnabled(thresholdChk.isSelected());
			thresholdChk.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent ie)
				{
					ipTextField.setEnabled(thresholdChk.isSelected());
					subnetMask.setEnabled(thresholdChk.isSelected());
				}
			});
			
			gbc.gridx = 0;
			p.add(thresholdChk, gbc);
			gbc.gridx = 1;
			JPanel thresholdPanel=new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 2));
			thresholdPanel.add(ipTextField);
			thresholdPanel.add(new JSLabel("/"));
			thresholdPanel.add(subnetMask);
			p.add(thresholdPanel, gbc);
			gbc.gridx = 2;
			p.add((new JSLabel(postlbl)), gbc);
		}

		/**
		 * Reads the enabled flag, address text and subnet from the stored address of the
		 * threshold.
		 */
		public void updateData(IPThresholds data)
		{
			thresholdChk.setSelected(data.getEnabled());			
			ipTextField.setText(data.getIpAddress().getAddress());
			subnetMask.setInt(data.getIpAddress().getSubnet());
		}

		/**
		 * Unchecked clears the stored address. Checked always builds a new IPv4 address from the
		 * text field and the prefix length, replacing any previous one.
		 */
		public void populate(IPThresholds data)
		{
			data.setEnabled(thresholdChk.isSelected());
			if (!thresholdChk.isSelected())
				data.setIpAddress(null);
			else {
				IPAddress ipAddr=new IPAddress();
				ipAddr.setFamily(IPFamily.IPv4);
				ipAddr.setAddress(ipTextField.getText());
				ipAddr.setSubnet(subnetMask.getInt());
				data.setIpAddress(ipAddr);
			}
		}
	}

	/**
	 * The form is its own panel, so callers embed this instance directly.
	 */
	@Override
	public JPanel getPanel() {
		return this;
	}
	@Override
	public boolean isRepeatChosen() {
		return false;
	}
}
