/*
 * Builds and drives the option pages of a wizard that produces a CommCell configuration report:
 * Include, Licensing, Compliance and subclient panels of checkboxes, plus wizard pages for
 * libraries, MediaAgents, computers, application types, storage policies and output.
 * setCVReportTaskItem loads a stored ReportOption into these widgets, and getCVTaskDetails reads
 * them back into a new task typed COMMCELL_CONFIGURATION_REPORT. Item listeners tie checkboxes
 * together: license details follow licenses, dynamic content follows the job option, and subclient
 * info forces the job option on. The pages call back through noLibraryiesSelected and
 * allLibraryExcluded, which enable or clear dependent checkboxes when a page excludes everything.
 */
package telnerex.newreports;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.Utils;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.TMMsg.ReportOption;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.msgs.TMMsg.RptCommCellSummary;
import telnerex.schedule.CVTask;
import telnerex.wizard.WizardPage;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class CommCellSummaryReportController extends ReportWizardController implements SetReportController, ItemListener,ActionListener {

	/**
	 * Every checkbox declared from here to dlpCB is copied to and from a matching
	 * RptCommCellSummary flag by setCommCellSummaryOptions and getCommCellSummaryOptions. The four
	 * subclient detail boxes are copied only while includeSubClientCB is selected.
	 */
	private JCheckBox updateSPCB = new JCheckBox(NewreportsStringBank.softwareCacheInformation.getI18n());
	private JCheckBox fastServerConfig = new JCheckBox(NewreportsStringBank.Content_Indexing_Engine_Information.getI18n());
	private JCheckBox commServeCB = new JCheckBox(NewreportsStringBank.CommCell.getI18n());
	private JCheckBox licenseCB =  new JCheckBox(NewreportsStringBank.Licenses.getI18n());
	private JCheckBox scheduleCB =  new JCheckBox(NewreportsStringBank.Administrative_Schedules.getI18n());
	private JCheckBox dataPathCB =  new JCheckBox(StringBank.DATA_INTERFACE_PAIRS_1.getI18n());
	private JCheckBox driveCB =  new JCheckBox(NewreportsStringBank.Include_Drives.getI18n());
	private JCheckBox userGroupCB =  new JCheckBox(NewreportsStringBank.User26User_Groups.getI18n());
	private JCheckBox includeSubClientCB =  new JCheckBox(NewreportsStringBank.Include_Subclient_Information.getI18n());
	private JCheckBox licenseDetailCB =  new JCheckBox(NewreportsStringBank.License_Details.getI18n());
	private JCheckBox includeSubClientForSPCB = new JCheckBox(NewreportsStringBank.Include_Subclient_List.getI18n());
	private JCheckBox includeAlerts =  new JCheckBox(NewreportsStringBank.Alerts.getI18n());
	private JCheckBox subClientContentsCB =  new JCheckBox(NewreportsStringBank.Subclient_Content.getI18n());
	private JCheckBox subClientFilterCB =  new JCheckBox(NewreportsStringBank.Subclient_Filters.getI18n());
	private JCheckBox copyRetentionCB =  new JCheckBox(NewreportsStringBank.Copy_Retention.getI18n());
	private JCheckBox subClientScheduleCB =  new JCheckBox(StringBank.VIEW_SCHEDULES.getI18n());
	private JCheckBox includeMediaForCopy = new JCheckBox(NewreportsStringBank.Include_Media.getI18n());
	private JCheckBox updateCachesCB = new JCheckBox(StringBank.UPDATE_CACHES.getI18n());
	private JCheckBox tagsCB		 = new JCheckBox(StringBank.TAGS.getI18n());
	private JCheckBox subClientPolicyCB = new JCheckBox(NewreportsStringBank.Subclient_Policy.getI18n());
	private JCheckBox indexCacheContentCB = new JCheckBox(NewreportsStringBank.IndexCacheContent.getI18n());
	private JCheckBox registryKeyCB = new JCheckBox(NewreportsStringBank.RegistryKeys.getI18n());
	private JCheckBox processCB = new JCheckBox(NewreportsStringBank.PrepostProcesses.getI18n());
	private JCheckBox dlpCB = new JCheckBox(NewreportsStringBank.DLP.getI18n());

	/** 'Libraries' wizard page. */
	private ReportModifyListContentWP listOfLibraries = null;

	/** 'MediaAgent' wizard page. */
	private ReportModifyListContentWP listOfMediaAgents = null;

	/** The computer Chooser panel */
	private ReportComputerChooserWP computer;
	
	/** Application type wizard page. */
	private ReportApplicationTypeWP appTypes = null;

	/** 'SP Copies' wizard page. */
	private ReportModifyListContentWP listOfStoragePolicies = null;


	/** 'Output' wizard page. */
	private ReportOutputWP output = null;
	/**
	 * These five checkboxes are created in init, not at declaration, and init attaches their
	 * listeners and enabled state there.
	 */
	private JCheckBox jobOptionCB;
	private JCheckBox allowDynamicContentCB;
	private JCheckBox outlookAddinClient;
	private JCheckBox showHiddenSpCB;
	private JCheckBox globalStoragePolicyCB;

	/**
	 * Delegates with a null task.
	 */
	public CommCellSummaryReportController(IContext context) {
		this(context, null);
	}

	/**
	 * Constructor
	 * @param context	Context to be passed while instantiating various objects
	 */
	public CommCellSummaryReportController(IContext context, CVTask cvTask) {
		// Must run first, because init uses wizard and getContext(), which come from the
		// superclass.
		super(context);
		setCvTask(cvTask);
		init();
	}

	/**
	 * Initialize variables
	 */
	private void init() {
		// The libraries page starts with include-all off and reports back to this controller,
		// which drives the Include Drives box through the library callbacks.
		listOfLibraries = new ReportModifyListContentWP(wizard, StringBank.LIBRARIES_1.getI18n(), LibrariesNode.instance(getContext()), true, 2, true);
		listOfLibraries.setCheckBoxMnemonic('L');
		listOfLibraries.setController(this);
		listOfLibraries.setIsIncludeAllSelected(false);
		
		// No controller is set on the MediaAgent page, unlike the libraries and storage policy
		// pages.
		listOfMediaAgents = new ReportModifyListContentWP(wizard, StringBank.MEDIA_AGENTS_1.getI18n(), MediaAgentsNode.instance(getContext()), true, 5);
		listOfMediaAgents.setCheckBoxMnemonic('M');
		listOfMediaAgents.setIsIncludeAllSelected(false);
		
		// Computer selection panel
		computer = new ReportComputerChooserWP(getContext(), this, 0);
		// Application panel
		appTypes = new ReportApplicationTypeWP(getContext(), this, 1);
		// The itemId branches in the exclude callbacks read computer for 0 and appTypes for 1,
		// matching the last constructor arguments above.
		jobOptionCB = new JCheckBox(NewreportsStringBank.ClientProperties.getI18n());
		allowDynamicContentCB = new JCheckBox(NewreportsStringBank.AllowDynamicContent.getI18n());
		outlookAddinClient = new JCheckBox(NewreportsStringBank.outlookAddinClient.getI18n());
		
		listOfStoragePolicies = new ReportModifyListContentWP(wizard, StringBank.STORAGE_POLICIES_1.getI18n(), DevicesNode.instance(getContext()),  6);
		showHiddenSpCB = new JCheckBox(NewreportsStringBank.Storage_Policies_Disabled_For_Backup.getI18n());
		globalStoragePolicyCB = new JCheckBox(NewreportsStringBank.ShowGlobalPolicies.getI18n());
		// Starts disabled because jobOptionCB starts unselected; itemStateChanged enables it only
		// while the job option is on.
		allowDynamicContentCB.setEnabled(false);
		listOfStoragePolicies.setAllowExcludeAll(true);
		listOfStoragePolicies.setController(this);
		listOfStoragePolicies.setIsIncludeAllSelected(false);
		// Output panel
		output = new ReportOutputWP(this, wizard); 
		output.enableFormatOption();

		// setting check boxes to default values 
		commServeCB.setSelected(true);
		licenseCB.setSelected(true);
		scheduleCB.setSelected(false);
		dataPathCB.setSelected(false);
		driveCB.setSelected(true);
		userGroupCB.setSelected(true);
		includeAlerts.setSelected(true);
		includeSubClientCB.setSelected(false);
		computer.setAllowExcludeAll();
		appTypes.setAllowExcludeAll();
		
		// Listeners are registered after the defaults, so the setSelected calls above do not run
		// itemStateChanged. licenseDetailCB therefore starts enabled and unselected.
		licenseCB.addItemListener(this);		
		jobOptionCB.addItemListener(this);		
		includeSubClientCB.addItemListener(this);
		// Toggling this box only adds or removes hidden policies. The global policy box goes
		// through actionPerformed instead, which also rebuilds the list.
		showHiddenSpCB.addActionListener(new ActionListener(){			
			public void actionPerformed(ActionEvent e){				
				hiddedSPAction();				
			}
		});
		// Runs once at startup; with the box unselected, any hidden policies are removed from the
		// list.
		hiddedSPAction();
		globalStoragePolicyCB.addActionListener(this);
	}
	
	/**
	 * This method will show/hide all the disabled storage policies based on the selection of checkbox
	 *
	 */
	private void hiddedSPAction(){
		// An empty vector returns at once. Example: with two hidden policies, checking the box
		// appends both to the storage policy list and unchecking removes the same two.
		Vector spList = DevicesNode.instance(getContext()).getHiddenStoragePolicies();
		if(spList.size()==0) return;
		if(showHiddenSpCB.isSelected()){			
			listOfStoragePolicies.addElements(spList);			
		}else{
			listOfStoragePolicies.removeElements(spList);
		}				
	}

	/**
	 * This method sets the option for the common wizard pages according to the options selected in the task.
	 * 
	 * @param  option			Selected options
	 */
	public void setCVReportTaskItem(ReportOption option, CVTask task) {	
		
		
		//this should be set first since some of the other option depend on it
		//eg: includeSubclientCB setting depend on it.
		setCommCellSummaryOptions(option.getCcSummaryReport());
		// setSelected fires itemStateChanged. If the stored job option is false while the box was
		// on, includeSubClientCB and allowDynamicContentCB are cleared. Selecting
		// includeSubClientCB earlier, inside setCommCellSummaryOptions, had already forced this
		// box on.
		jobOptionCB.setSelected(option.getJobOption());
		// Set after the job option so that the stored value is applied after the job option
		// listener has already cleared it.
		allowDynamicContentCB.setSelected(option.getAllowDynamicContent());
		ReportsUtil.setClientsAndGroupsTo(computer,option);
		appTypes.setApplicationTypes(option);
		listOfMediaAgents.setReportTaskItem(option);
		listOfLibraries.setReportTaskItem(option);
		listOfStoragePolicies.setReportTaskItem(option);
		// setSelected fires no ActionEvent, so these two lines do not run hiddedSPAction or
		// handleStoragePoliciesSelection.
		showHiddenSpCB.setSelected(option.getShowHiddenStoragePolicies());
		globalStoragePolicyCB.setSelected(option.getShowGlobalStoragePolicies());
		output.setCVReportTaskItem(option);
		
		boolean showHiddenLibraries;
		JCheckBox showHiddenLibrariesCB;
		// The assignments inside the condition act only when the stored flag is true and the
		// libraries page exposes its hidden-libraries checkbox. A false flag leaves that checkbox
		// as it is.
		if ((showHiddenLibraries = option.getShowHiddenLibraries())
			&& (showHiddenLibrariesCB = listOfLibraries.showHiddenLibrariesCB) != null) {
		
			showHiddenLibrariesCB.setSelected(showHiddenLibraries);
			listOfLibraries.addHiddenLibraries();
		}		
	}

	/**
	 * Get the task item with all the options set for the CommCell Summary Report.
	 * 
	 * @return CVTaskItem with all options set.
	 */
	public CVTask getCVTaskDetails()
	{
		// Starts from a fresh task each call; the widgets are read into its ReportOption, and
		// nothing is kept between calls.
		CVTask task = ReportsUtil.createTask(getContext());
		ReportOption reportOption = task.getReportOption();
		reportOption.getComputerSelectionList().setIncludeAll(computer.isIncludeAll());
		reportOption.getComputerSelectionList().setClientList(ReportsUtil.getClientList(computer.getClientComputers()));
		reportOption.getComputerSelectionList().setClientGroupList(ReportsUtil.getClientGroupList(computer.getClientGroups()));
	    	
		reportOption.setAgentList(appTypes.getSelectedAgentList());
		reportOption.setLibraryList(ReportsUtil.getLibraryList(listOfLibraries));
		reportOption.setMediaAgentList(ReportsUtil.getMediaAgentList(listOfMediaAgents));
    
		reportOption.setStoragePolicyCopyList(ReportsUtil.getStoragePolicyList(listOfStoragePolicies));
				
		// The summary object already in the option is filled in place and stored back.
		RptCommCellSummary summaryOpt = reportOption.getCcSummaryReport();
		reportOption.setCcSummaryReport(getCommCellSummaryOptions(summaryOpt));
		reportOption.setShowHiddenStoragePolicies(showHiddenSpCB.isSelected());
		reportOption.setShowGlobalStoragePolicies(globalStoragePolicyCB.isSelected());
		reportOption.setCommonOpt(ReportsUtil.setOutputDetails(output, reportOption.getCommonOpt()));
		reportOption.setJobOption(jobOptionCB.isSelected());	
		reportOption.setAllowDynamicContent(allowDynamicContentCB.isSelected());

		// Replaces the common options set a few lines above with the result of
		// ReportsUtil.setCommonOptions(task); the report type is then set on that final object.
		reportOption.setCommonOpt(ReportsUtil.setCommonOptions(task));
		reportOption.getCommonOpt().setReportType(ReportType.COMMCELL_CONFIGURATION_REPORT);
		
		JCheckBox showHiddenLibrariesCB;
		// A libraries page without the hidden-libraries checkbox saves false.
		reportOption.setShowHiddenLibraries((showHiddenLibrariesCB=listOfLibraries.showHiddenLibrariesCB) != null ?
						showHiddenLibrariesCB.isSelected() : false);
		return task;
	
	}

	/**
	 * Verify the values before proceeding to run the report
	 */
	public boolean verifyValues() {
		// Short-circuits: the computer page is validated only after the output path passes.
		return (output.validatePath() && computer.validateInput());
	}

	/**
	 * Get the output
	 */
	public ReportOutputWP getOutputWP() { 
		return output;
	}

	/**
	 * Get "Libraries" wizard page.
	 * @return
	 */
	public ReportModifyListContentWP getLibraryListWP() {
		return listOfLibraries;
	}
    
	/**
	 * Get the MediaAgent wizard page.
	 * @return
	 */
	public ReportModifyListContentWP getMediaAgentListWP() {
		return listOfMediaAgents;
	}
	
	/**
	 * Get the Copy page
	 * 
	 * @return	copy page
	 */
	public ReportModifyListContentWP getCopyPage(){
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

	/**
	 * Get the 'Include Subclient Information' check box.
	 * @return
	 */
	public JCheckBox getIncludeSubClientCB() {
		return includeSubClientCB;
	}
	
	/**
	 * Get the 'Include Subclient List' check box.
	 * @return
	 */
	public JCheckBox getIncludeSubClientForSPCB() {
		return includeSubClientForSPCB;
	}

	/**
	 * Get the 'Include SP Media' check box.
	 * @return
	 */
	public JCheckBox getIncludeMediaForCopy() {
		return includeMediaForCopy;
	}

	/**
	 * Stacks the Include grid, the Licensing box and the dynamic content checkbox, in that order.
	 * Mnemonics are reassigned on every call.
	 */
	public JPanel getGeneralPanel() {
		JPanel genPanel = new JPanel(new GridBagLayout());
		JPanel licPanel = new JPanel(new GridBagLayout());
		licPanel.setBorder(BorderFactory.createTitledBorder(NewreportsStringBank.Licensing_Colon.getI18n()));

		licenseCB.setMnemonic('L');
		licenseDetailCB.setMnemonic('D');
		updateSPCB.setMnemonic('V');

		Utils.addRow(licPanel,licenseCB, licenseDetailCB, true);	
		Utils.addRow(genPanel, null, getCommCellPanel(), GridBagConstraints.WEST, true, 0, 0);
		Utils.addRow(genPanel, null, licPanel, GridBagConstraints.WEST, true, 0, 15);		
		Utils.addRow(genPanel, null, allowDynamicContentCB, GridBagConstraints.WEST, true, 0, 15);

		return genPanel;
	}

	public JPanel getCommCellPanel() {
		// With a nonzero row count, GridLayout ignores the column argument. It derives columns as
		// (components + rows - 1) / rows, so the 14 boxes added below give (14 + 5) / 6 = 3
		// columns, filled row by row.
		JPanel genPanel = new JPanel(new GridLayout(6,2, 0, 0));
		genPanel.setBorder(BorderFactory.createTitledBorder(StringBank.INCLUDE_2.getI18n()));

		commServeCB.setMnemonic('C');
		includeAlerts.setMnemonic('A');
		dataPathCB.setMnemonic('D');
		updateCachesCB.setMnemonic('U');
		userGroupCB.setMnemonic('G');
		subClientPolicyCB.setMnemonic('P');
		
		fastServerConfig.setMnemonic('E');

		scheduleCB.setMnemonic('S');
		outlookAddinClient.setMnemonic('O');
		genPanel.add(commServeCB);
		genPanel.add(includeAlerts);
		genPanel.add(dataPathCB);
        genPanel.add(updateCachesCB);
        genPanel.add(userGroupCB);
        genPanel.add(subClientPolicyCB);
        genPanel.add(fastServerConfig);
        genPanel.add(scheduleCB);
        genPanel.add(jobOptionCB);
        genPanel.add(updateSPCB);
        genPanel.add(outlookAddinClient);
   		genPanel.add(registryKeyCB);
   		genPanel.add(processCB);
   		genPanel.add(dlpCB);
		
		
		
		return genPanel;

	}
	
	/**
	 * Holds only the tags checkbox in a one-row grid; it is also read by
	 * getCommCellSummaryOptions.
	 */
	public JPanel getCompliancePanel(){
		JPanel tagsPanel = new JPanel();
		tagsPanel.setBorder(BorderFactory.createTitledBorder(NewreportsStringBank.ComplianceDirector1.getI18n()));
		tagsPanel.setLayout(new GridLayout(1, 2, 0, 0));
		tagsCB.setMnemonic('T');
		tagsPanel.add(tagsCB);
		return tagsPanel;
	}

	public JCheckBox getIncludeDrivesCB()
	{
		return driveCB;
	}

	/**
	 * Order matters because setSelected fires this controller's item listeners. Setting licenseCB
	 * false disables and clears licenseDetailCB, and the next line then applies the stored details
	 * value over that.
	 */
	public void setCommCellSummaryOptions(RptCommCellSummary value)
	{
		commServeCB.setSelected(value.getCommcell());
		licenseCB.setSelected(value.getLicenses());
		licenseDetailCB.setSelected(value.getLicenseDetails());
		scheduleCB.setSelected(value.getAdminSchedules());
		dataPathCB.setSelected(value.getDataInterfacePairs());
		includeAlerts.setSelected(value.getAlerts());
		userGroupCB.setSelected(value.getUsersAndGroups());
		subClientPolicyCB.setSelected(value.getSubclientPolicy());
		
		updateSPCB.setSelected(value.getUpdateServicePackInfo());
		fastServerConfig.setSelected(value.getContentIndexingEngineInfo());
		
		outlookAddinClient.setSelected(value.getIncludeOutlookAddinClients());
		indexCacheContentCB.setSelected(value.getIncludeIdxCacheContents());
		updateCachesCB.setSelected(value.getIncludeUpdateCaches());
		tagsCB.setSelected(value.getIncludeTagsInfo());
		
		registryKeyCB.setSelected(value.getIncludeRegistryKeys());
		processCB.setSelected(value.getIncludePrePostProcesses());
		dlpCB.setSelected(value.getIncludeDLP());
		
		driveCB.setSelected(value.getIncludeDrives());
		includeSubClientForSPCB.setSelected(value.getIncludeSPSubclient());
		includeMediaForCopy.setSelected(value.getIncludeSPMedia());

		// Selecting this box fires itemStateChanged, which turns jobOptionCB on. When it is false,
		// the four detail boxes keep their current state.
		includeSubClientCB.setSelected(value.getIncludeSubclientInfo());
		if(includeSubClientCB.isSelected())
		{
			subClientContentsCB.setSelected(value.getSubclientContentOnly());
			subClientFilterCB.setSelected(value.getSubclientFilters());
			copyRetentionCB.setSelected(value.getCopyRetention());
			subClientScheduleCB.setSelected(value.getSubclientSchedules());
		}
	}

	/**
	 * Mutates and returns the same object it is given. While includeSubClientCB is unselected, the
	 * four subclient detail flags keep whatever values the caller's object already had.
	 */
	public RptCommCellSummary getCommCellSummaryOptions(RptCommCellSummary value)
	{
		value.setCommcell(commServeCB.isSelected());
		value.setLicenses(licenseCB.isSelected());
		value.setLicenseDetails(licenseDetailCB.isSelected());
		value.setAdminSchedules(scheduleCB.isSelected());
		value.setDataInterfacePairs(dataPathCB.isSelected());
		value.setAlerts(includeAlerts.isSelected());
		value.setUsersAndGroups(userGroupCB.isSelected());
		value.setSubclientPolicy(subClientPolicyCB.isSelected());
		
		value.setUpdateServicePackInfo(updateSPCB.isSelected());
		value.setContentIndexingEngineInfo(fastServerConfig.isSelected());

		value.setIncludeOutlookAddinClients(outlookAddinClient.isSelected());
		value.setIncludeIdxCacheContents(indexCacheContentCB.isSelected());
		
		value.setIncludeRegistryKeys(registryKeyCB.isSelected());
		value.setIncludePrePostProcesses(processCB.isSelected());
		value.setIncludeDLP(dlpCB.isSelected());
		
		value.setIncludeUpdateCaches(updateCachesCB.isSelected());
		value.setIncludeTagsInfo(tagsCB.isSelected());
		value.setIncludeDrives(driveCB.isSelected());
		value.setIncludeSPSubclient(includeSubClientForSPCB.isSelected());
		value.setIncludeSPMedia(includeMediaForCopy.isSelected());
		value.setIncludeSubclientInfo(includeSubClientCB.isSelected());
		if(includeSubClientCB.isSelected())
		{
			value.setSubclientContentOnly(subClientContentsCB.isSelected());
			value.setSubclientFilters(subClientFilterCB.isSelected());
			value.setSubclientSchedules(subClientScheduleCB.isSelected());
			value.setCopyRetention(copyRetentionCB.isSelected());
		}

		return value;
	}


	/**
	 * override the default next(), so that it validates the wizard page before moving into next page
	 */
	public void next() {
		if (currentIndex < controllers.size()) {
			Object obj = controllers.get(currentIndex);
			if (obj instanceof WizardPage) {
				if (!((WizardPage)obj).validateInput()) {
					wizard.requestFocus();
					return;
				}
			}
		}
		super.next();
	}

	/**
	 * Invoked by object whose type the SetReportController. itemId is used in cases when there are more than
	 * one item of same type. For eg. for generating the summary of CommCell, summary of computers at the same time.
	 * For indentifying the clients, clients group, the itemId can be used
	 * 
	 * @param itemId		indicates the type like client, clientGroup and clientComputer. For eg. If you have selected multiple clients group
	 * and multiple client computers and trying to exclude client group, the itemId will indicate the client group 
	 * object which invked this function.  
	 * 
	 * 
	 */
	public void noLibraryiesSelected(boolean excludeAll, int itemId) {
		// itemId -1 concerns the libraries list and the Include Drives box, 0 the computer page
		// and 1 the application type page; any other id changes nothing.
		if (itemId == -1)
		{
			if (excludeAll)
			{
				driveCB.setEnabled(false);
				driveCB.setSelected(false);
			}
			else
			{
				driveCB.setEnabled(true);
			}
		}
		else if (itemId == 0)
		{
			// This branch reads computer.isAllExcluded() rather than the excludeAll flag. Example:
			// excluding every computer disables the application page and clears and disables
			// includeSubClientCB.
			if (computer.isAllExcluded())
			{
				appTypes.setEnabled(false);
				includeSubClientCB.setEnabled(false);
				includeSubClientCB.setSelected(false);
			}
			else
			{
				appTypes.setEnabled(true);
				// Re-enabling a computer re-enables subclient info only if some application type
				// is still included.
				if (!appTypes.isAllExcluded())
				{
					includeSubClientCB.setEnabled(true);
				}
			}
		}
		else if (itemId == 1)
		{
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
	 * Invoked by object whose type the SetReportController. itemId is used in cases when there are more than
	 * one item of same type. For eg. for generating the summary of CommCell, summary of computers at the same time.
	 * For indentifying the clients, clients group, the itemId can be used
	 * 
	 * @param itemId		indicates the type like client, clientGroup and clientComputer. For eg. If you have selected multiple clients group
	 * and multiple client computers and trying to exclude client group, the itemId will indicate the client group 
	 * object which invked this function.  
	 * 
	 * 
	 */
	public void allLibraryExcluded(boolean excludeAll, int itemId) {
		if (itemId == -1)
		{
			if (excludeAll)
			{
				
				// Excluding all libraries disables and clears Include Drives unless the libraries
				// page still has include-all selected.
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
		else if (itemId == 0)
		{
			if (excludeAll)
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
				// Clearing exclude-all on the computer page enables the application page whatever
				// computer.isAllExcluded() reports.
				appTypes.setEnabled(true);
				if (!appTypes.isAllExcluded())
				{
					includeSubClientCB.setEnabled(true);
				}
			}
		}
		else if (itemId == 1)
		{
			if (excludeAll)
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
				// Clearing exclude-all on the application page always re-enables subclient info.
				includeSubClientCB.setEnabled(true);
			}
		}
	}

	/**
	 * Unchecking licenses disables and clears license details.
	 */
	public void itemStateChanged(ItemEvent e) {
		if (e.getSource() == licenseCB)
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
		else if(e.getSource().equals(jobOptionCB))
		{		
			// 2 is ItemEvent.DESELECTED. Turning the job option off clears dynamic content and
			// subclient info. Clearing subclient info fires its own DESELECTED event, which the
			// last branch ignores, so the two boxes do not loop.
			if(e.getStateChange()==2){
				allowDynamicContentCB.setSelected(false);
				includeSubClientCB.setSelected(false);			
			}
			
			allowDynamicContentCB.setEnabled(jobOptionCB.isSelected());			
		}
		else if(e.getSource().equals(includeSubClientCB))
		{
			// 1 is ItemEvent.SELECTED; subclient info needs the job option, so it is turned on as
			// well.
			if(e.getStateChange()==1){
				jobOptionCB.setSelected(true);
			}
		}

	}	
	public void actionPerformed(ActionEvent e){
		// Rebuilds the storage policy list for the global setting, then adds or removes the hidden
		// policies so that a rebuild does not lose them.
		if(e.getSource().equals(showHiddenSpCB)||e.getSource().equals(globalStoragePolicyCB)){
			handleStoragePoliciesSelection();						
			hiddedSPAction();
		}
	}
	
	protected void handleStoragePoliciesSelection()
	{
		// Treats a missing global checkbox as unchecked.
		boolean _showGlobal 	= (globalStoragePolicyCB==null) ? false :  globalStoragePolicyCB.isSelected();
		
		listOfStoragePolicies.addStoragePolicies(_showGlobal);
	}
	
	public void storagePoliciesSelectionChanged()
	{
		
	}

	/**
	 * Gets the sub client panel for CommCell summary report
	 * @return The sub client panel
	 */
	public JPanel getSubClientPanel(){
		// The four subclient detail boxes are stacked in a TogglePanel built around
		// includeSubClientCB, so they sit under the Include Subclient Information box. One
		// GridBagConstraints object is reused for each add.
		JPanel pnlMain = new JPanel(new GridBagLayout());		
		TogglePanel pnlLeft = new TogglePanel(includeSubClientCB);
		pnlLeft.setLayout(new GridBagLayout());
			
		GridBagConstraints gbc = new GridBagConstraints(); //using GBConstraints

		pnlLeft.add(subClientContentsCB, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(20, 15, 2, 2)));
		pnlLeft.add(subClientFilterCB, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 15, 2, 2)));
		pnlLeft.add(copyRetentionCB, Utilities.getConstraints(gbc, -1, -1, 0, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(10, 15, 2, 2)));
		pnlLeft.add(subClientScheduleCB, Utilities.getConstraints(gbc, -1, -1, 0, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 15, 2, 2)));
		pnlMain.add(pnlLeft, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 10, 2, 2)));
		
		return pnlMain;
	}

	public JCheckBox getShowHiddenStoragePoliciesCB() {
		return showHiddenSpCB;
	}
	
	public JCheckBox getGlobalStoragePoliciesCB() {
		return globalStoragePolicyCB;
	}
}
