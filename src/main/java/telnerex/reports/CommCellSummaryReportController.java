/*
 * Gathers the report choices made on several wizard pages and in a set of checkboxes into one
 * CommCellSummaryReportTaskItem, and can load a saved task item back into them. Report options
 * travel as a bit mask: getReportFlags ORs in one bit per selected box, and setReportTaskItemFlags
 * tests each bit to tick or clear its box. The library, media agent, storage policy, computer and
 * application type pages are created in init, and noLibraryiesSelected and allLibraryExcluded take
 * a list code to enable or disable dependent boxes. The panel methods lay the boxes out, and
 * getReportTaskItem also reads and resets static report-name state held by the dialogs and the
 * saved-report node.
 */
package telnerex.reports;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.NewReportNameDialog;
import telnerex.dialog.ReportDialog;
import telnerex.ida.common.Utils;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SavedReportNode;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

// This page compiles the info in various pages into one
// object for information retrieval

public class CommCellSummaryReportController extends ReportControllerImpl
		implements SetReportController, ItemListener
{

	/**
	 * Each checkbox below is read by getReportFlags and written by setReportTaskItemFlags, so
	 * adding a box means adding its bit to both methods.
	 */
	JCheckBox updateSPCB = new JCheckBox(StringBank.UPDATE_SERVICE_PACK_INFORMATION.getI18n());

	JCheckBox fastServerConfig = new JCheckBox(ReportsStringBank.Content_Indexing_Engine_Information.getI18n());

	JCheckBox commServeCB = new JCheckBox(ReportsStringBank.CommCell.getI18n());

	JCheckBox licenseCB = new JCheckBox(ReportsStringBank.Licenses.getI18n());

	JCheckBox scheduleCB = new JCheckBox(ReportsStringBank.Administrative_Schedules.getI18n());

	JCheckBox dataPathCB = new JCheckBox(StringBank.DATA_INTERFACE_PAIRS_1.getI18n());

	JCheckBox driveCB = new JCheckBox(ReportsStringBank.Include_Drives.getI18n());

	JCheckBox userGroupCB = new JCheckBox(ReportsStringBank.User26User_Groups.getI18n());

	JCheckBox includeSubClientCB = new JCheckBox(ReportsStringBank.Include_Subclient_Information.getI18n());

	JCheckBox licenseDetailCB = new JCheckBox(ReportsStringBank.License_Details.getI18n());

	JCheckBox includeSubClientForSPCB = new JCheckBox(ReportsStringBank.Include_Subclient_List.getI18n());

	JCheckBox includeAlerts = new JCheckBox(ReportsStringBank.Alerts.getI18n());

	/**
	 * These three sub-options are placed under includeSubClientCB in getSubClientPanel, and
	 * getReportFlags only emits their bits while that box is selected.
	 */
	JCheckBox subClientContentsCB = new JCheckBox(ReportsStringBank.Subclient_Content.getI18n());
	JCheckBox copyRetentionCB = new JCheckBox(ReportsStringBank.Copy_Retention.getI18n());
	JCheckBox subClientScheduleCB = new JCheckBox(StringBank.VIEW_SCHEDULES.getI18n());

	JCheckBox includeMediaForCopy = new JCheckBox(ReportsStringBank.Include_Media.getI18n());

	JCheckBox subClientPolicyCB = new JCheckBox(ReportsStringBank.Subclient_Policy.getI18n());

	JCheckBox updateCachesCB = new JCheckBox(StringBank.UPDATE_CACHES.getI18n());
	
	JCheckBox tagsCB = new JCheckBox(StringBank.TAGS.getI18n());
	JCheckBox compDirectorPolicyCB = new JCheckBox(ReportsStringBank.Automated_Content_Classification_Policy.getI18n());
	JCheckBox recMangSystemCB = new JCheckBox(ReportsStringBank.ERM_Connector.getI18n());

	ReportModifyListContentWP listOfLibraries;

	ReportModifyListContentWP listOfMediaAgents;

	ReportComputerChooserWP computer;

	ReportApplicationTypeWP appTypes;

	/**
	 * Built without the boolean the other two lists get, and allowed to exclude all in init, so it
	 * has three states that getReportTaskItem handles separately.
	 */
	ReportModifyListContentWP listOfStoragePolicies;

	ReportOutputWP output;

	// report flag bits
	public static final int COMMSERVE_PROPERTIES = 16;
	/**
	 * Each constant is a distinct single bit, for example 32 is 2^5 and 134217728 is 2^27, so they
	 * combine with OR without overlap; bits such as 1, 2, 8 and 128 are not used here.
	 */
	public static final int PATCH_INFO = 32;
	public static final int INCLUDE_LICENSE_INFO = 64;
	public static final int INCLUDE_SCHEDULE_INFO = 256;
	public static final int USER_PROPERTIES = 512;
	public static final int DRIVE_PROPERTIES = 1024;
	public static final int INCLUDE_DATA_PATH_PAIR = 4096;
	public static final int SUBCLIENT_PROPERTIES = 4;
	public static final int LIC_DETAIL_FLAG = 2048;
	public static final int INCLUDE_SUBCLIENT_LIST = 8192;
	public static final int INCLUDE_ALERTS = 32768;
	public static final int SUBCLIENT_CONTENT_FLAG = 65536;
	public static final int SUBCLIENT_COPY_RETENTION_FLAG = 131072;
	public static final int SUBCLIENT_SCHEDULE_FLAG = 262144;
	public static final int INCLUDE_MEDIA_BY_COPY = 524288;
	public static final int SUBCLIENT_POLICY_PROPERTIES = 1048576;
	public static final int FAST_SERVER_CONFIG = 4194304;
	public static final int INCLUDE_UPDATE_CACHE = 8388608;
	public static final int DM2_INCLUDE_TAG = 16777216;
	public static final int DM2_INCLUDE_LEGAL_HOLD = 33554432;
	public static final int DM2_INCLUDE_COMPLIANCE_POLICY = 67108864;
	public static final int DM2_INCLUDE_RECORD_CENTER = 134217728;

	/**
	 * Assigned only by the IContext constructor; init reads it through getContext to build the
	 * tree node lists.
	 */
	private IContext context;

	public CommCellSummaryReportController(IContext context)
	{
		// No wizard is passed here; the context is stored before init because init reads it
		// through getContext.
		super(CommCellAware.DEFAULT, null);
		this.context = context;
		init();
	}

	public CommCellSummaryReportController(Wizard w)
	{
		// The context field is not assigned on this path, so getContext returns null when init
		// builds the library, media agent and storage policy lists.
		super(CommCellAware.DEFAULT, w);
		init();
	}

	private void init()
	{
		listOfLibraries =
				new ReportModifyListContentWP(wizard, StringBank.LIBRARIES_1.getI18n(), LibrariesNode
						.instance(getContext()), true, 2);
		// Only the library and storage policy lists are handed this controller; the media agent
		// list is not.
		listOfLibraries.setCheckBoxMnemonic('L');
		listOfLibraries.setController(this);

		listOfMediaAgents =
				new ReportModifyListContentWP(wizard, StringBank.MEDIA_AGENTS_1.getI18n(), MediaAgentsNode
						.instance(getContext()), true, 5);
		listOfMediaAgents.setCheckBoxMnemonic('M');

		computer = new ReportComputerChooserWP(this, 0);

		appTypes = new ReportApplicationTypeWP(this, 1);

		listOfStoragePolicies =
			new ReportModifyListContentWP(wizard, StringBank.STORAGE_POLICIES_1.getI18n(), DevicesNode
					.instance(getContext()), 6);

		// Allowing exclude-all lets isAllExcluded become true, which getReportTaskItem turns into
		// setNoSPorCopySelected.
		listOfStoragePolicies.setAllowExcludeAll(true);
		listOfStoragePolicies.setController(this);

		output = new ReportOutputWP(this, wizard);
		output.enableFormatOption(); 
		// default selections
		commServeCB.setSelected(true);
		licenseCB.setSelected(true);
		scheduleCB.setSelected(true);
		dataPathCB.setSelected(true);
		driveCB.setSelected(true);
		userGroupCB.setSelected(true);
		includeAlerts.setSelected(true);
		includeSubClientCB.setSelected(true);
		// Both pages may be fully excluded, the state noLibraryiesSelected and allLibraryExcluded
		// test to disable the application types page and the subclient box.
		computer.setAllowExcludeAll();
		appTypes.setAllowExcludeAll();
		
		// The listener is attached after licenseCB's default tick, so that tick fires no event;
		// the defaults above give a flag mask of 16+64+256+512+1024+4096+32768+4 = 38740.
		licenseCB.addItemListener(this);
	}

	@Override
	public void setReportTaskItem(ReportTaskItem task)
	{
		// The task must be a CommCellSummaryReportTaskItem, since the casts below throw
		// ClassCastException otherwise; the pages are loaded first and the checkbox flags last.
		listOfLibraries.setReportTaskItem(task);
		listOfMediaAgents.setReportTaskItem(task);
		task.setClientsAndGroupsTo(computer);
		appTypes.setApplicationTypes(((CommCellSummaryReportTaskItem) task).getAppTypesFirst(),
				((CommCellSummaryReportTaskItem) task).getAppTypesSecond());
		listOfStoragePolicies.setReportTaskItem(task);
		
		output.setReportTaskItem(task);
		
		setReportTaskItemFlags(((CommCellSummaryReportTaskItem) task).getReportFlags());
	}

	@Override
	public ReportTaskItem getReportTaskItem()
	{
		// A new item is built on every call from the current page and checkbox state, so both
		// sendData methods always send what the UI shows at that moment.
		CommCellSummaryReportTaskItem report = new CommCellSummaryReportTaskItem();

		Vector list1;

		// add libraries
		if (!listOfLibraries.isIncludeAllSelected())
		{
			// Each entry is cast to CommNetTreeNode; an empty list adds no libraries at all.
			list1 = listOfLibraries.getList();
			for (int i = 0; i < list1.size(); i++)
				report.addElement(((CommNetTreeNode) list1.elementAt(i)).getIdNameItem());
		}
		else
		{
			// Include-all is sent as a single id 0 entry, the same convention used for media
			// agents below.
			IdNameItem all = new IdNameItem(0, "");
			report.addElement(all);
		}

		// add media agents
		if (!listOfMediaAgents.isIncludeAllSelected())
		{
			list1 = listOfMediaAgents.getList();
			for (int i = 0; i < list1.size(); i++)
				report.addMediaAgent(((CommNetTreeNode) list1.elementAt(i)).getIdNameItem());
		}
		else
		{
			// id 0 stands for all media agents
			IdNameItem all = new IdNameItem(0, "");
			report.addMediaAgent(all);
		}

		// add Storage Policies
		if (listOfStoragePolicies.isIncludeAllSelected())
		{
			// Include-all marks all policies and adds an id 0 entry; all-excluded only sets the
			// no-policy flag and adds none; otherwise only DeviceNode entries are added and any
			// other node type in the list is skipped.
			report.setAllPoliciesSelected();
			IdNameItem all = new IdNameItem(0, "");
			report.addPolicy(all);
		}

		else
		{
			if (listOfStoragePolicies.isAllExcluded())
			{
                report.setNoSPorCopySelected(true);
			}
			else
			{
				list1 = listOfStoragePolicies.getList();

				java.util.Iterator iter = list1.iterator();

				while (iter.hasNext()) {
					Object obj = iter.next();

					if (obj instanceof DeviceNode) {
						report.addPolicy(((DeviceNode) obj).getIdNameItem());
					}
				}
			}
		}

		// add app types
		report.setAppTypesFirst(appTypes.getApplicationTypesFirst());
		report.setAppTypesSecond(appTypes.getApplicationTypesSecond());

		// The mask is computed once here from the checkboxes; see getReportFlags for how each box
		// maps to a bit.
		long reportFlags = getReportFlags();
		report.setClientsAndGroupsFrom(computer);
		report.setReportFlags(reportFlags);
        
        // login info is kept only when the report copy is saved
		if (!output.isSaveReportSelected())
		{
			report.setUserNameItem(null);
			report.setPasswordItem(null);
			report.setReportCopyLocation(null);
		}
		else
		{
			report.setUserNameItem(output.getUserName());
			report.setPasswordItem(output.getUserPassword());
			report.setReportCopyLocation(output.getOutputLocation());
		}
		
		report.setReportFormatItem(output.getSelectedFormat());
		report.setTextDelimiterItem(output.getTexDelimiterItem());
		report.setLocaleItem(output.getSelectedLocale());
		report.setOperationForSchedule(getOperationForSchedule());
		
		// The name comes from the first source set: a pressed save button in the name dialog,
		// which also marks the item saved with 1, then the ReportDialog template name, then the
		// SavedReportNode template name.
		if (NewReportNameDialog.isSavedButtonPressed())
		{
			report.setSaveReportItem(1);
			report.setName(NewReportNameDialog.getReportName());
		}
		else if( ReportDialog.getRptTemplateName() != null)
		{
			report.setName(ReportDialog.getRptTemplateName());
			// The template name is static state, reset to null once used so the next build does
			// not pick up the same name.
			ReportDialog.setRptTemplateName(null);
		}
		else if( SavedReportNode.getReportTemplateName() != null)
		{
			report.setName(SavedReportNode.getReportTemplateName());
			SavedReportNode.setReportTemplateName(null);
		}

		// The link runs both ways: the schedule view item gets the new report and the report
		// points back at that item.
		if (getScheduleViewItem() != null)
		{
			// update the task item of the schedule view item if needed
			getScheduleViewItem().setTaskItem(report);
			report.setScheduleViewItem(getScheduleViewItem());
		}

		return report;
	}

	@Override
	public boolean isSaveReportOptionSelected()
	{
		// Reads the save checkbox itself, while getReportTaskItem decides whether to keep login
		// data through isSaveReportSelected.
		return output.isSaveReportCheckBoxSelected();
	}

	@Override
	public void sendData()
	{
		getReportTaskItem().sendData();
	}

	@Override
	public void sendData(ObserverEx observer)
	{
		getReportTaskItem().sendData(observer);
	}

	/**
	 * Defaults to 1 until setOperationForSchedule is called, and is copied into each task item
	 * getReportTaskItem builds.
	 */
	private int m_operationForSchedule = 1;

	@Override
	public void setOperationForSchedule(int operations)
	{
		m_operationForSchedule = operations;
	}

	@Override
	public int getOperationForSchedule()
	{
		return m_operationForSchedule;
	}

	/**
	 * Null means no schedule item; once set, every report built by getReportTaskItem is attached
	 * to it.
	 */
	private ScheduleViewItem m_schViewItem = null;

	@Override
	public void setScheduleViewItem(ScheduleViewItem backupItem)
	{
		this.m_schViewItem = backupItem;
	}

	@Override
	public ScheduleViewItem getScheduleViewItem()
	{
		return m_schViewItem;
	}

	/**
	 * Validates the output path.
	 */
	@Override
	public boolean verifyValues()
	{
		return output.validatePath();
	}

	public ReportOutputWP getOutputWP()
	{
		return output;
	}

	public ReportModifyListContentWP getLibraryListWP()
	{
		return listOfLibraries;
	}

	public ReportModifyListContentWP getMediaAgentListWP()
	{
		return listOfMediaAgents;
	}

	public ReportModifyListContentWP getCopyPage()
	{
		return listOfStoragePolicies;
	}

	public ReportApplicationTypeWP getApplicationTypeWP()
	{
		return appTypes;
	}

	public ReportComputerChooserWP getComputerChooserWP()
	{
		return computer;
	}

	public JCheckBox getIncludeSubClientCB()
	{
		return includeSubClientCB;
	}

	public JCheckBox getIncludeSubClientForSPCB()
	{
		return includeSubClientForSPCB;
	}

	public JCheckBox getIncludeMediaForCopy()
	{
		return includeMediaForCopy;
	}

	public int getMessageType()
	{
		return 7731;
	}

	public JPanel getGeneralPanel()
	{
		// Rows are stacked top to bottom: the CommCell include grid, the compliance grid, the
		// licensing panel with the license and detail boxes side by side, then the service pack
		// box; each call re-adds the same checkbox instances, and since a Swing component has one
		// parent they move to the newest panel.
		JPanel genPanel = new JPanel( new GridBagLayout() );
        
        JPanel lpanel = new JPanel(new GridBagLayout());
        lpanel.setBorder(BorderFactory.createTitledBorder(ReportsStringBank.Licensing7.getI18n()));
        licenseCB.setMnemonic('L');
        licenseDetailCB.setMnemonic('D');
        updateSPCB.setMnemonic('V');
        
        Utils.addRow(lpanel, licenseCB, licenseDetailCB, true);
		Utils.addRow(genPanel, null, getCommCellPanel(), GridBagConstraints.WEST, true, 0, 0 );
		Utils.addRow(genPanel, null, getCompliancePanel(), GridBagConstraints.WEST, true, 0, 15 );
		Utils.addRow(genPanel, null, lpanel, GridBagConstraints.WEST, true, 0, 15 );
		Utils.addRow(genPanel, null, updateSPCB, GridBagConstraints.WEST, true, 0, 15 );
		
		return genPanel;
	}
	
	public JPanel getCompliancePanel() {
		JPanel jp = new JPanel();
		jp.setBorder( BorderFactory.createTitledBorder(ReportsStringBank.Automated_Content_Classification7.getI18n())) ;
		// The 2 by 2 grid holds three boxes, so its last cell stays empty.
		jp.setLayout(new GridLayout(2, 2, 0, 0));
		
		tagsCB.setMnemonic('T');
		compDirectorPolicyCB.setMnemonic('M');
        recMangSystemCB.setMnemonic('R');
        
		jp.add(compDirectorPolicyCB);
		jp.add(tagsCB);
		jp.add(recMangSystemCB);
		return jp;
	}	
    
    public JPanel getCommCellPanel()
	{
        // The eight boxes fill the 4 by 2 grid row by row, so commServeCB and includeAlerts share
        // the first row.
        JPanel jp=new JPanel(new GridLayout(4, 2, 0, 0));
        jp.setBorder(BorderFactory.createTitledBorder(StringBank.INCLUDE_2.getI18n()));
        commServeCB.setMnemonic('C');
        includeAlerts.setMnemonic('A');
        dataPathCB.setMnemonic('D');
        updateCachesCB.setMnemonic('U');
        userGroupCB.setMnemonic('G');
        subClientPolicyCB.setMnemonic('P');
        fastServerConfig.setMnemonic('E');
        scheduleCB.setMnemonic('S');
        
        jp.add(commServeCB);
        jp.add(includeAlerts);
        jp.add(dataPathCB);
        jp.add(updateCachesCB);
        jp.add(userGroupCB);
        jp.add(subClientPolicyCB);
        jp.add(fastServerConfig);
        jp.add(scheduleCB);
        
        return jp;
	}

	public JCheckBox getIncludeDrivesCB()
	{
		return driveCB;
	}

	public void setReportTaskItemFlags(long reportFlags)
	{
		// Each block tests one bit with (flags & BIT) == BIT and sets its box; flags 336
		// (16+64+256) selects the CommServe, license and schedule boxes and clears every other box
		// handled here.
		if ((reportFlags & PATCH_INFO) == PATCH_INFO)
		{
			updateSPCB.setSelected(true);
		}
		else
		{
			updateSPCB.setSelected(false);
		}
		
		if ((reportFlags & FAST_SERVER_CONFIG) == FAST_SERVER_CONFIG)
		{
			fastServerConfig.setSelected(true);
		}
		else
		{
			fastServerConfig.setSelected(false);
		}		
		
		if ((reportFlags & COMMSERVE_PROPERTIES) == COMMSERVE_PROPERTIES)
		{
			commServeCB.setSelected(true);
		}
		else
		{
			commServeCB.setSelected(false);
		}
		// Changing licenseCB here fires itemStateChanged, which may disable and clear
		// licenseDetailCB; the detail box is set afterwards from its own bit, so that bit still
		// decides its selection.
		if ((reportFlags & INCLUDE_LICENSE_INFO) == INCLUDE_LICENSE_INFO)
		{
			licenseCB.setSelected(true);
		}
		else
		{
			licenseCB.setSelected(false);
		}

		if ((reportFlags & LIC_DETAIL_FLAG) == LIC_DETAIL_FLAG)
		{
			licenseDetailCB.setSelected(true);
		}
		else
		{
			licenseDetailCB.setSelected(false);
		}

		if ((reportFlags & INCLUDE_SCHEDULE_INFO) == INCLUDE_SCHEDULE_INFO)
		{
			scheduleCB.setSelected(true);
		}
		else
		{
			scheduleCB.setSelected(false);
		}
		if ((reportFlags & INCLUDE_DATA_PATH_PAIR) == INCLUDE_DATA_PATH_PAIR)
		{
			dataPathCB.setSelected(true);
		}
		else
		{
			dataPathCB.setSelected(false);
		}
		if ((reportFlags & DRIVE_PROPERTIES) == DRIVE_PROPERTIES)
		{
			driveCB.setSelected(true);
		}
		else
		{
			driveCB.setSelected(false);
		}
		if ((reportFlags & USER_PROPERTIES) == USER_PROPERTIES)
		{
			userGroupCB.setSelected(true);
		}
		else
		{
			userGroupCB.setSelected(false);
		}

		if ((reportFlags & INCLUDE_ALERTS) == INCLUDE_ALERTS)
		{
			includeAlerts.setSelected(true);
		}
		else
		{
			includeAlerts.setSelected(false);
		}

		if ((reportFlags & INCLUDE_SUBCLIENT_LIST) == INCLUDE_SUBCLIENT_LIST)
		{
			includeSubClientForSPCB.setSelected(true);
		}
		else
		{
			includeSubClientForSPCB.setSelected(false);
		}

		if ((reportFlags & INCLUDE_MEDIA_BY_COPY) == INCLUDE_MEDIA_BY_COPY)
		{
			includeMediaForCopy.setSelected(true);
		}
		else
		{
			includeMediaForCopy.setSelected(false);
		}

		if ((reportFlags & SUBCLIENT_POLICY_PROPERTIES) == SUBCLIENT_POLICY_PROPERTIES)
		{
			subClientPolicyCB.setSelected(true);
		}
		else
		{
			subClientPolicyCB.setSelected(false);
		}

		if ((reportFlags & SUBCLIENT_PROPERTIES) == SUBCLIENT_PROPERTIES)
		{
			includeSubClientCB.setSelected(true);
		}
		else
		{
			includeSubClientCB.setSelected(false);
		}

		// The sub-option boxes are restored from their own bits even when SUBCLIENT_PROPERTIES is
		// clear.
		if ((reportFlags & SUBCLIENT_CONTENT_FLAG) == SUBCLIENT_CONTENT_FLAG)
		{
			subClientContentsCB.setSelected(true);
		}
		else
		{
			subClientContentsCB.setSelected(false);
		}

		if ((reportFlags & SUBCLIENT_COPY_RETENTION_FLAG) == SUBCLIENT_COPY_RETENTION_FLAG)
		{
			copyRetentionCB.setSelected(true);
		}
		else
		{
			copyRetentionCB.setSelected(false);
		}

		if ((reportFlags & SUBCLIENT_SCHEDULE_FLAG) == SUBCLIENT_SCHEDULE_FLAG)
		{
			subClientScheduleCB.setSelected(true);
		}
		else
		{
			subClientScheduleCB.setSelected(false);
		}
		
		if ((reportFlags & INCLUDE_UPDATE_CACHE) == INCLUDE_UPDATE_CACHE)
		{
			updateCachesCB.setSelected(true);
		}
		else
		{
			updateCachesCB.setSelected(false);
		}

		if ((reportFlags & DM2_INCLUDE_TAG) == DM2_INCLUDE_TAG)
		{
			tagsCB.setSelected(true);
		}
		else
		{
			tagsCB.setSelected(false);
		}
		
		if ((reportFlags & DM2_INCLUDE_LEGAL_HOLD) == DM2_INCLUDE_LEGAL_HOLD)
		{
			compDirectorPolicyCB.setSelected(true);
		}
		else
		{
			compDirectorPolicyCB.setSelected(false);
		}

		if ((reportFlags & DM2_INCLUDE_COMPLIANCE_POLICY) == DM2_INCLUDE_COMPLIANCE_POLICY)
		{
			compDirectorPolicyCB.setSelected(true);
		}
		else
		{
			compDirectorPolicyCB.setSelected(false);
		}
		
		if ((reportFlags & DM2_INCLUDE_RECORD_CENTER) == DM2_INCLUDE_RECORD_CENTER)
		{
			recMangSystemCB.setSelected(true);
		}
		else
		{
			recMangSystemCB.setSelected(false);
		}
	}

	public long getReportFlags()
	{
		// Starts at 0 and ORs in one bit per selected box; with only updateSPCB and driveCB
		// selected the result is 32 | 1024 = 1056.
		long reportFlags = 0;
		
		if (updateSPCB.isSelected()) 
		{
			reportFlags |= PATCH_INFO;
		}
		
		if (fastServerConfig.isSelected())
		{
			reportFlags |= FAST_SERVER_CONFIG;
		}
		
		if (commServeCB.isSelected())
		{
			reportFlags |= COMMSERVE_PROPERTIES;
		}
		
		if (licenseCB.isSelected())
		{
			reportFlags |= INCLUDE_LICENSE_INFO;
		}
		
		if (licenseDetailCB.isSelected())
		{
			reportFlags |= LIC_DETAIL_FLAG;
		}
		
		if (scheduleCB.isSelected())
		{
			reportFlags |= INCLUDE_SCHEDULE_INFO;
		}
		
		if (dataPathCB.isSelected())
		{
			reportFlags |= INCLUDE_DATA_PATH_PAIR;
		}
		
		if (driveCB.isSelected())
		{
			reportFlags |= DRIVE_PROPERTIES;
		}
		
		if (userGroupCB.isSelected())
		{
			reportFlags |= USER_PROPERTIES;
		}
		if (includeAlerts.isSelected())
		{
			reportFlags |= INCLUDE_ALERTS;
		}
		
		if (includeSubClientForSPCB.isSelected())
		{
			reportFlags |= INCLUDE_SUBCLIENT_LIST;
		}

		if (includeMediaForCopy.isSelected())
		{
			reportFlags |= INCLUDE_MEDIA_BY_COPY;
		}

		if (subClientPolicyCB.isSelected())
		{
			reportFlags |= SUBCLIENT_POLICY_PROPERTIES;
		}
		
		if (updateCachesCB.isSelected())
		{
			reportFlags |= INCLUDE_UPDATE_CACHE;
		}
		
		// The three sub-option bits are nested here, so they are left out whenever
		// includeSubClientCB is clear; includeSubClientCB plus subClientContentsCB gives 4 + 65536
		// = 65540.
		if (includeSubClientCB.isSelected())
		{
			reportFlags |= SUBCLIENT_PROPERTIES;
			
			if( subClientContentsCB.isSelected() )
				reportFlags |= SUBCLIENT_CONTENT_FLAG;

			if( copyRetentionCB.isSelected() )
				reportFlags |= SUBCLIENT_COPY_RETENTION_FLAG;

			if( subClientScheduleCB.isSelected() )
				reportFlags |= SUBCLIENT_SCHEDULE_FLAG;
		}
		
		if (tagsCB.isSelected())
		{
			reportFlags |= DM2_INCLUDE_TAG;
		}
		
		// This box contributes DM2_INCLUDE_COMPLIANCE_POLICY, 67108864.
		if (compDirectorPolicyCB.isSelected())
		{
			reportFlags |= DM2_INCLUDE_COMPLIANCE_POLICY;
		}
		
		if (recMangSystemCB.isSelected())
		{
			reportFlags |= DM2_INCLUDE_RECORD_CENTER;
		}		
		
		return reportFlags;
	}

	@Override
	public void next()
	{
		// The bounds check keeps get in range; a page whose validateInput returns false stops the
		// step and refocuses the wizard, while controllers that are not a WizardPage pass straight
		// to the parent.
		if( currentIndex < controllers.size() )
		{
			Object currCtrl = controllers.get( currentIndex );
			if( currCtrl instanceof WizardPage )
				if( ! ( ( WizardPage ) currCtrl ).validateInput() )
				{
					wizard.requestFocus();
					return;
				}
		}

		super.next();
	}

	public void storagePoliciesSelectionChanged()
	{
	}

	/**
	 * List code -1 is the library list, 0 the client computer groups and 1 the application types;
	 * other codes change nothing. Disabling a box here also clears it, so DRIVE_PROPERTIES or
	 * SUBCLIENT_PROPERTIES then drops out of the flags.
	 */
	public void noLibraryiesSelected(boolean bAddLower, int whichList)
	{
		if (whichList == -1)
		{
			// Library
			if (bAddLower)
			{
				driveCB.setEnabled(false);
				driveCB.setSelected(false);
			}
			else
			{
				driveCB.setEnabled(true);
			}
		}
		else if (whichList == 0)
		{
			// Client Computer Groups
			if (computer.isAllExcluded())
			{
				appTypes.setEnabled(false);
				includeSubClientCB.setEnabled(false);
				includeSubClientCB.setSelected(false);
			}
			else
			{
				appTypes.setEnabled(true);
				// When application types are all excluded, includeSubClientCB is left as it was
				// rather than re-enabled.
				if (!appTypes.isAllExcluded())
				{
					includeSubClientCB.setEnabled(true);
				}

			}
		}
		else if (whichList == 1)
		{
			// Application Types
			if (appTypes.isAllExcluded())
			{
				includeSubClientCB.setEnabled(false);
				includeSubClientCB.setSelected(false);
			}
			else
			{
				appTypes.setEnabled(true);
				includeSubClientCB.setEnabled(true);
			}
		}
	}

	/**
	 * Uses the same list codes; under -1 with bAddLower the drive box stays enabled only while the
	 * library page has include-all selected, and when bAddLower is false the boxes are re-enabled
	 * without testing the exclude state of the changed list.
	 */
	public void allLibraryExcluded(boolean bAddLower, int whichList)
	{
		// which one was allexcluded
		if (whichList == -1)
		{
			// Library
			if (bAddLower)
			{
				if (!listOfLibraries.isIncludeAllSelected())
				{
					driveCB.setEnabled(false);
					driveCB.setSelected(false);
				}
				else
				{
					driveCB.setEnabled(true);
				}
			}
			else
			{
				driveCB.setEnabled(true);
			}
		}

		else if (whichList == 0)
		{
			// Client Computer Groups
			if (bAddLower)
			{
				if (computer.isAllExcluded())
				{
					appTypes.setEnabled(false);
					includeSubClientCB.setEnabled(false);
					includeSubClientCB.setSelected(false);
				}
				else
				{
					appTypes.setEnabled(true);
					if (!appTypes.isAllExcluded())
					{
						includeSubClientCB.setEnabled(true);
					}
				}
			}
			else
			{
				appTypes.setEnabled(true);
				if (!appTypes.isAllExcluded())
				{
					includeSubClientCB.setEnabled(true);
				}
			}
		}

		else if (whichList == 1)
		{
			// Application Types
			if (bAddLower)
			{
				if (appTypes.isAllExcluded())
				{
					includeSubClientCB.setEnabled(false);
					includeSubClientCB.setSelected(false);
				}
				else
				{
					includeSubClientCB.setEnabled(true);
				}

			}
			else
			{
				includeSubClientCB.setEnabled(true);
			}
		}
	}

	@Override
	public void itemStateChanged(ItemEvent ievt)
	{
		// Unchecking clears the detail box as well as disabling it, so through the UI
		// LIC_DETAIL_FLAG is only emitted together with INCLUDE_LICENSE_INFO.
		if (ievt.getSource() == licenseCB)
		{
			if (licenseCB.isSelected())
			{
				licenseDetailCB.setEnabled(true);
			}
			else
			{
				licenseDetailCB.setEnabled(false);
				licenseDetailCB.setSelected(false);
			}
		}
	}

	public JPanel getSubClientPanel()
	{
		JPanel subClientPanel = new JPanel( new GridBagLayout() );
		// The TogglePanel takes includeSubClientCB as its control, and the three sub-option boxes
		// are added inside it below that box.
		TogglePanel tPane = new TogglePanel( includeSubClientCB );
		
		tPane.setLayout( new GridBagLayout() );
		GridBagConstraints gc = new GridBagConstraints();
		tPane.add( subClientContentsCB, Utilities.getConstraints( gc, -1, -1, 0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets( 20, 15, 2, 2 ) ) );
		tPane.add( copyRetentionCB, Utilities.getConstraints( gc, -1, -1, 0, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets( 10, 15, 2, 2 ) ) );
		tPane.add( subClientScheduleCB, Utilities.getConstraints( gc, -1, -1, 0, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets( 10, 15, 2, 2 ) ) );
		subClientPanel.add( tPane, Utilities.getConstraints( gc, -1, -1, 0, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets( 2, 10, 2, 2 ) ) );
		
		return subClientPanel;
	}

	@Override
	public IContext getContext()
	{
		// Null when the controller was built with the Wizard constructor.
		return context;
	}
	
}
