/*
 * Builds a tabbed Swing panel where a search-driven task is configured and scheduled, either as a
 * restore of the search results, a save to file, or an email to users. The constructor derives a
 * RestoreOptionsArgument from the SearchRequest, then initGUI adds the Task Options tab (unless
 * the search is pre-70), the Occurrence tab, and a Restore Options tab only when the model has no
 * restore task item yet. When the model already carries a restore task item, a search input tab is
 * added and earlier user notes are restored into the notes pane. getSchedule, getSearchAndRetrieve
 * and getSearchRequest read the controls back into request objects. Listeners and actions select
 * tabs by fixed indices 1 and 2, so the order in which tabs are added matters.
 */
package telnerex.features.supersearch;

import telnerex.alert.AlertJobPanel;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.TabNameToHelpIdMap;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.component.CXFilterDnDPanel;
import telnerex.cte.component.TitledComponent;
import telnerex.cte.component.ValidationException;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.help.CVHelp;
import telnerex.cte.help.CustomHelpListener;
import telnerex.net.IdIdNameItem;
import telnerex.dialog.PDialog;
import telnerex.dialog.ReportNameUsersDialog;
import telnerex.ida.common.Utils;
import telnerex.msgs.DM2ContentIndexing.SearchAndRetrieve;
import telnerex.msgs.DM2ContentIndexing.SearchRequest;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.RestoreOptionsItem;
import telnerex.oldschedule.SchedulePatternPanel;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.oldschedule.ida.common.restore.AbstractRestoreOptionsPanel;
import telnerex.oldschedule.ida.common.restore.AdvancedRestoreOptionDialog;
import telnerex.oldschedule.ida.common.restore.RestoreOptionDialog;
import telnerex.oldschedule.ida.common.restore.RestoreOptionFactory;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.oldschedule.ida.xChange.mailbox.restore.XmbRestoreOptionPanel;
import telnerex.reports.ReportTaskItem;
import telnerex.wizard.RestoreTaskItem;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

import org.jdesktop.swingx.JXHyperlink;

public class SchedulePanel extends JPanel implements ActionListener, CustomHelpListener, CommCellAware
{
	private IContext context;

	/**
	 * Must run after context is assigned, because the user cell renderer is built from
	 * getContext(); the constructor calls it right after storing the context.
	 */
	public void initCommCellAwareFields() {
		selectPane = new CXFilterDnDPanel( SupersearchStringBank.Availble_Users7.getI18n(),
				SupersearchStringBank.Users_to_be_Notified7.getI18n(), false,
				new ReportNameUsersDialog.MyCellRenderer(
				getContext()), false, false, true );
	}

	public IContext getContext() {
		return context;
	}

	/**
	 * These captions are resolved once at class load. RESTORE_OPTION and CONFIGURE_OCCURANCE also
	 * serve as link actions whose command is compared by reference in actionPerformed.
	 */
	private static final String RESTORE_OPTION           = SupersearchStringBank.features_supersearch_SchedulePanel_key1.getI18n();

	private static final String OCCURANCE                = SupersearchStringBank.Occurrence.getI18n();

	private static final String TASKS_OPTIONS            = SupersearchStringBank.Task_Options.getI18n();

	private static final String CONFIGURE_OCCURANCE      = SupersearchStringBank.Configure_the_job_occurrence.getI18n();

	private static final String SAVE_THE_SEARCH_RESULTS    = SupersearchStringBank.Save_the_Search_Results.getI18n();

	private static final String RESTORE_THE_SEARCH_RESULTS = SupersearchStringBank.Restore_the_Search_Results.getI18n();

	/**
	 * Marker written by SearchSummary.getSummaryText between the criteria and the notes; the
	 * constructor finds it with indexOf to split stored text back out.
	 */
	public static final String USER_NOTES = SupersearchStringBank.User_Notes7.getI18n();

	

	private SearchPresentationModel		model                = null;

	private SchedulePatternPanel 		schedulePattern;

	private AlertJobPanel 		alertPanel;

	private AbstractRestoreOptionsPanel	restorePanel;

	private AdvancedRestoreOptionDialog dialog               = null;

	private JTextField					fileLocation         = new JTextField();

	/**
	 * createTaskTypePanel replaces saveSearchResult and restoreOption with new instances, so the
	 * button group, listeners and layout hold those later objects.
	 */
	private JRadioButton saveSearchResult= new JRadioButton(SAVE_THE_SEARCH_RESULTS);
	private JRadioButton restoreOption	= new JRadioButton( RESTORE_THE_SEARCH_RESULTS);;
	private JRadioButton emailSearchResults	   = new JRadioButton( SupersearchStringBank.Email_Search_results.getI18n());

	protected CXFilterDnDPanel			selectPane           = null;

	/**
	 * embedded and attachment form their own button group in EmailUsersPanel; compressed is
	 * enabled only while attachment is selected.
	 */
	private JRadioButton				embedded             = new JRadioButton(
			SupersearchStringBank.Embedded.getI18n());

	private JRadioButton				attachment           = new JRadioButton(
			SupersearchStringBank.With_Attachment.getI18n(), true);

	private JCheckBox					compressed			 = new JCheckBox(SupersearchStringBank.Compressed.getI18n());

	/**
	 * Built in the constructor before initGUI, since createRestoreOptionsPanel and the Exchange
	 * check read it.
	 */
	private RestoreOptionsArgument restoreArg           	 = null;

	/**
	 * Java runs field initializers in declaration order, so embedded, attachment and compressed
	 * already exist when this panel's initUI groups and lays them out.
	 */
	private EmailUsersPanel				usersPanel = new EmailUsersPanel();

	private SearchInputPanel searchPanel = null;

	private JTabbedPane tabbedPane = new JTabbedPane();

	/**
	 * Added as a Search Notes tab only for app types that GUIMessage.isExchangeComplainceArchiver
	 * accepts, but always present for getSummaryText.
	 */
	private SearchSummary summary = new SearchSummary();

	public SchedulePanel(IContext context,SearchPresentationModel model, SearchRequest request, String criteriaString)
	{
		this.context = context;
		initCommCellAwareFields();
		this.model = model;
		restoreArg = getRestoreOptionsArgument(request);
		// A present restore task item is passed as runNow, which drops the Restore Options tab and
		// disables the restore link.
		initGUI( null != model.getRestoreTaskItem() );
		if( null != model.getRestoreTaskItem() ) {

			if(null != model.getSchedule().getAlertName()) {
				// The alert id is narrowed to int for AlertJobPanel.setAlert.
				alertPanel.setAlert((int)model.getSchedule().getAlertName().getId(), 
						model.getSchedule().getAlertName().getName());
			}

			this.tabbedPane.addTab(StringBank.SEARCH_INPUT.getI18n(),
					searchPanel = SearchInputPanel.createSearchPanel(new SearchInputImpl(this.model.
							getContext()), true, false));
			searchPanel.setHideFoeSchedule();
			String summaryDescription= model.getRestoreTaskItem().getSummaryDescription();
			if( null !=summaryDescription )
			{
				// Only text from the marker onward goes to the notes pane, marker included; if the
				// marker is missing (-1) or at position 0 the pane stays empty. For "crit\n\nUser
				// Notes\nabc" the pane shows "User Notes\nabc".
				int len = summaryDescription.indexOf(USER_NOTES);
				if( len > 0 ) {
					summary.searchSummaryTextPane.setText(summaryDescription.substring(len));
				}
			}
		}
		if( GUIMessage.isExchangeComplainceArchiver( this.restoreArg.getAppTypeId() ) )
		{
			tabbedPane.addTab( SupersearchStringBank.Search_Notes.getI18n(), summary);
		}
		if(criteriaString != null)
		{
			summary.searchSummary.setText(criteriaString);
		}
		// Refreshes the criteria text each time the notes tab is selected, but only when a search
		// input tab exists, i.e. when the model had a restore task item.
		tabbedPane.addChangeListener(new ChangeListener() {

			public void stateChanged(ChangeEvent e) {
				if(tabbedPane.getSelectedComponent() == summary && searchPanel != null )
				{
					summary.searchSummary.setText(searchPanel.getSearchCriteria());
				}
			}
		});

	}
	/**
	 * Retrieve options are applied after construction so they override the defaults initGUI chose.
	 */
	public static SchedulePanel createSchedulePanel(IContext context, SearchPresentationModel model, SearchRequest request
			, SearchAndRetrieve searchAndRetrieve, String criteriaString)
	{
		SchedulePanel schedulePanel = new SchedulePanel(context, model, request, criteriaString);
		if( null != searchAndRetrieve ) {
			schedulePanel.applyeRetrieveOptions(searchAndRetrieve);
		}
		return schedulePanel;
	}

	@SuppressWarnings("unchecked")
	private void applyeRetrieveOptions(SearchAndRetrieve searchAndRetrieve) {
		// These three radios share one ButtonGroup, which ignores setSelected(false); so only a
		// true value changes the selection, and if several are true the last call wins.
		this.restoreOption.setSelected(searchAndRetrieve.getRetrieve());
		this.emailSearchResults.setSelected(searchAndRetrieve.getEmailToUsers());
		this.saveSearchResult.setSelected(searchAndRetrieve.getSaveTofile());
		this.fileLocation.setText(searchAndRetrieve.getFileName());
		// Both get the same flag in one group: true ends with attachment selected, false is
		// ignored and keeps the embedded default from EmailUsersPanel.
		embedded.setSelected(searchAndRetrieve.getAttachment());
		attachment.setSelected(searchAndRetrieve.getAttachment());
		compressed.setSelected(searchAndRetrieve.getCompressed());
		
		// from all available vector for User and groups , remove the selected and add it to selected vector
		Vector allAvailbaleUsersAndGroups = ReportTaskItem.getAllAvailbaleUsersAndGroups(getContext());
		Vector<IdIdNameItem> selectedUser = new Vector<IdIdNameItem>();
		if( null != searchAndRetrieve.getUsers()) {
			// Ids arrive in a raw list and are cast to Integer; users are matched with type 0 and
			// groups with type 1, each match moved from available to selected, and ids with no
			// match are skipped.
			for (Integer id : (List<Integer>) (List) searchAndRetrieve.getUsers()) {
				IdIdNameItem user = findUser(allAvailbaleUsersAndGroups,id,0 );
				if( null !=user ) {
					allAvailbaleUsersAndGroups.remove(user);
					selectedUser.add(user);
				}
			}
		}
		if( null != searchAndRetrieve.getUserGroups()) {
			for (Integer id : (List<Integer>) (List) searchAndRetrieve.getUserGroups()) {
				IdIdNameItem user = findUser(allAvailbaleUsersAndGroups,id,1 );
				if( null !=user ) {
					allAvailbaleUsersAndGroups.remove(user);
					selectedUser.add(user);
				}
			}
		}
		selectPane.setAvailableList(allAvailbaleUsersAndGroups);
		selectPane.setSelectedList(selectedUser);
		// Locks the task type once it comes from saved retrieve options.
		restoreOption.setEnabled(false);
		saveSearchResult.setEnabled(false);
		emailSearchResults.setEnabled(false);
	}
	
	/**
	 * Linear scan returning the first item whose second id equals the given type and first id
	 * equals the number; intValue compares by value rather than Integer identity. Returns null
	 * when nothing matches.
	 */
	private  IdIdNameItem findUser( Vector<IdIdNameItem> allAvailbaleUsersAndGroups, Integer id, int userTpre) {
		for( IdIdNameItem item : allAvailbaleUsersAndGroups ) {
			if( item.getSecondId() == userTpre && item.getFirstId() == id.intValue()) {
				return item;
			}
		}
		return null;
	}
	private void initGUI( boolean runNow )
	{
		this.setLayout( new BorderLayout(0,0));
		add(tabbedPane);
		// Always built, even when its tab is not added, so alertPanel and the task type radios
		// exist for getSchedule.
		JPanel taskType = createTaskTypePanel(runNow);
		if( !model.getContext().isPre70Search()) {
			tabbedPane.addTab(TASKS_OPTIONS, taskType);
		}
		tabbedPane.addTab(OCCURANCE, schedulePattern = new SchedulePatternPanel( model.getSchedule()));
		if( !runNow) {	
			tabbedPane.addTab( StringBank.RESTORE_OPTIONS_1.getI18n(),createRestoreOptionsPanel());
			// When runNow is true the available list is left for applyeRetrieveOptions to fill.
			selectPane.setAvailableList( ReportTaskItem.getAllAvailbaleUsersAndGroups(getContext()));
		}

		// Each click moves the group's selection and fires the restoreOption change listener; the
		// final setSelected leaves restore selected, which re-enables tab 2 when no restore task
		// item exists.
		emailSearchResults.doClick();
		saveSearchResult.doClick();
		this.restoreOption.setSelected(true);
	}

	/**
	 * Builds the Task Type group (restore with its link, save with a file field and browse button,
	 * email with user options), then stacks it over the alert panel and an occurrence link.
	 */
	private JPanel createTaskTypePanel(boolean isRunNow) {
		JPanel panel = new JPanel(new GridBagLayout());
		this.saveSearchResult = new JRadioButton(SupersearchStringBank.Save_the_Search_Results.getI18n());
		this.restoreOption = new JRadioButton( SupersearchStringBank.Restore_the_Search_Results.getI18n(), true);
		// Enables tab 2 only while restore is chosen, and only when the model has no restore task
		// item.
		this.restoreOption.addChangeListener(new ChangeListener() {

			public void stateChanged(ChangeEvent e) {
				if( null == model.getRestoreTaskItem() ) {
					tabbedPane.setEnabledAt(2,restoreOption.isSelected());	
				}
			}
		});

		ButtonGroup group = new ButtonGroup();
		group.add(saveSearchResult);
		group.add(restoreOption);
		group.add(emailSearchResults);

		JPanel jPaneslocation = new JPanel(new BorderLayout());
		jPaneslocation.add(fileLocation);
		jPaneslocation.add(new JButton(new UIFactory.BrowseAction( fileLocation, getContext())), BorderLayout.EAST );
		JPanel fileLoc = new TitledComponent(SupersearchStringBank.features_supersearch_SchedulePanel_key7.getI18n(),
				jPaneslocation);
		// The 30 pixel left inset places each sub-component under its radio button's caption.
		fileLoc.setBorder(BorderFactory.createEmptyBorder(0,30,0,0));

		final JXHyperlink restoreLink = new JXHyperlink( new CTEAction(RESTORE_OPTION, this));
		restoreLink.setBorder(BorderFactory.createEmptyBorder(0,30,0,0));
		restoreLink.setFocusable(false);
		Utils.addRow(panel,new TitledComponent( this.restoreOption,restoreLink));		
		// disable this link if runnow is true.
		restoreLink.setEnabled(!isRunNow);
		Utils.addRow(panel,new TitledComponent(this.saveSearchResult,fileLoc));
		Utils.addRow(panel, new TitledComponent(this.emailSearchResults,usersPanel));
		Utils.fillRemaining(panel);

		panel.setBorder(BorderFactory.createTitledBorder(SupersearchStringBank.Task_Type.getI18n()));

		JPanel taskType = new JPanel(new GridBagLayout());
		Utils.addRow(taskType,panel, true);
		Utils.addRow(taskType,alertPanel = new AlertJobPanel(getContext(), 4), true);
		Utils.addRow( taskType,new JXHyperlink( new CTEAction( CONFIGURE_OCCURANCE, this)));
		Utils.fillRemaining(taskType);
		return taskType;
	}

	/**
	 * Borrows the restore panel and advanced button from a factory-made RestoreOptionDialog;
	 * restorePanel is assigned only here, so it stays null when runNow is true. The local
	 * restoreOption hides the radio field.
	 */
	private Component createRestoreOptionsPanel() {
		JPanel restorePane = new JPanel(new BorderLayout(0, 0));
		RestoreOptionDialog restoreOption = RestoreOptionFactory.getRestoreOptionDialog(getContext(), restoreArg, false);
		restorePane.add(restorePanel = restoreOption.restorePanel);
		
		// The Object casts allow the instanceof and cast against XmbRestoreOptionPanel; its
		// export-to-CommServe file panel is switched by the pre-70 flag.
		if( (Object)restorePanel instanceof XmbRestoreOptionPanel) {
			((XmbRestoreOptionPanel)(Object)restorePanel).enableExportToCommserveFilePanel(model.getContext().isPre70Search());
		}

		
		JPanel jPane = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		jPane.add(restoreOption.getAdvancedButton());

		restorePane.add(jPane, BorderLayout.SOUTH);
		return restorePane;
	}

	/**
	 * Creates the advanced dialog on first use and reuses it afterwards; the window ancestor is
	 * cast to JDialog, so this panel has to be hosted in a JDialog or the cast throws
	 * ClassCastException.
	 */
	private class AdvancedRestoreAction extends AbstractAction
	{
		public AdvancedRestoreAction()
		{
			super(StringBank.ADVANCED.getI18n());
		}

		public void actionPerformed(ActionEvent e)
		{
			if (dialog == null)
			{
				dialog = RestoreOptionFactory.getRestoreAdvancedDialog(
						restoreArg, new PDialog(getContext(),(JDialog) SwingUtilities
								.getWindowAncestor(SchedulePanel.this)));
				dialog.showAllTabs(true);
			}
			dialog.setVisible(true);
		}
	}

	/**
	 * Commands are compared by reference against the same constants given to the CTEAction links:
	 * restore opens tab 2, occurrence tab 1.
	 */
	public void actionPerformed(ActionEvent e)
	{
		if (RESTORE_OPTION == e.getActionCommand())
		{
			tabbedPane.setSelectedIndex(2);
		}
		if (CONFIGURE_OCCURANCE == e.getActionCommand())
		{
			tabbedPane.setSelectedIndex(1);
		}
	}

	/**
	 * Validates the restore panel first, only when restore is chosen; builds or reuses a
	 * RestoreTaskItem, stores it as the task of the model's schedule, then fills and validates the
	 * pattern. A pattern failure throws after the task is already assigned.
	 */
	public ScheduleViewItem getSchedule() throws ValidationException
	{		
		if(restorePanel != null && this.restoreOption.isSelected()  && !restorePanel.isUserInputValid()) {
			throw new ValidationException("Restore Panel");
		}

		ScheduleViewItem schedule = model.getSchedule();

		RestoreTaskItem restoreTaskItem = null;
		// For save or email, a bare task is built from restoreArg ids with destination client id 2
		// and empty names.
		if( !restoreOption.isSelected()) {
			restoreTaskItem = new RestoreTaskItem();
			restoreTaskItem.srcClientNode = new IdNameItem(restoreArg.getSrcClientID(), "");
			restoreTaskItem.dstClientNode = new IdNameItem(2, "");
			restoreTaskItem.backupSet = new IdNameItem(restoreArg.getBackupSetId(), "");
			restoreTaskItem.application = new IdNameItem(restoreArg.getAppTypeId(), "");
			restoreTaskItem.instance = new IdNameItem(restoreArg.getInstanceId(), "");

		} else {
			if ( model.getRestoreTaskItem() != null) {
				restoreTaskItem = model.getRestoreTaskItem();
			} else {
				// restorePanel exists here because initGUI builds it whenever the model has no
				// restore task item.
				restoreTaskItem = restorePanel.createRestoreTask();
			}
			restoreTaskItem.setSummaryDescription(summary.getSummaryText());
		}

		restoreTaskItem.setExtendedOption(6, true);
		restoreTaskItem.setExtendedOption(38, true);
		// Falls back to true when restoreArg is null, otherwise uses the multi-app-type flag set
		// in getRestoreOptionsArgument.
		restoreTaskItem.setExtendedOption(45, null == restoreArg ? true : restoreArg.getRestoreOptionsItem().multiApptypeRestore);
		restoreTaskItem.setAlertId(alertPanel.getAlertId());
		schedule.task =  restoreTaskItem;

		schedulePattern.populate(schedule);
		if (!schedulePattern.validateSchedule(schedule))
		{
			throw new ValidationException("Schedule Pattern") ;
		}
		
		return schedule;
	}

	public SearchAndRetrieve getSearchAndRetrieve()
	{
		// Copies the file name, attachment, compressed, email, save and retrieve choices straight
		// from the controls.
		SearchAndRetrieve day = new SearchAndRetrieve();
		day.setFileName( fileLocation.getText() );
		day.setAttachment( attachment.isSelected());
		day.setCompressed(compressed.isSelected());
		day.setEmailToUsers( emailSearchResults.isSelected() );
		day.setSaveTofile( saveSearchResult.isSelected() );
		List selectedList = selectPane.getSelectedList();
		List<Integer> users = new ArrayList<Integer> ();
		List<Integer> userGrps = new ArrayList<Integer> ();
		Object object = null;
		for( Object o : selectedList) {
			object = o;
			if( object instanceof telnerex.net.IdNameItem) {				
				users.add(((telnerex.net.IdNameItem)object).getId());
			}
			if( object instanceof IdIdNameItem) {
				IdIdNameItem idname = (IdIdNameItem)object;
				// Second id 0 or 2 counts as a user and 1 or 3 as a group; plain IdNameItem
				// entries count as users.
				if( 0 == idname.getSecondId() || 2 == idname.getSecondId()) {
					users.add(idname.getFirstId());
				}
				if( 1 == idname.getSecondId() || 3 == idname.getSecondId()) {
					userGrps.add(idname.getFirstId());
				}				
			}
		}
		day.setRetrieve(restoreOption.isSelected());		
		return day;
	}	
	class EmailUsersPanel extends JPanel
	{
		public EmailUsersPanel()
		{
			super(new GridBagLayout());
			initUI();
		}

		private void initUI()
		{
			ButtonGroup group = new ButtonGroup();
			group.add(embedded);
			group.add(attachment);

			attachment.addItemListener( new ItemListener() {
				// Keeps compressed enabled exactly while attachment is selected.
				public void itemStateChanged(ItemEvent e)
				{
					compressed.setEnabled(attachment.isSelected());
				}
			});

			Utils.addRow(this, embedded,true);
			Utils.addRow(this, attachment, compressed, true);			
			// attachment was created selected and joins the group as its selection; selecting
			// embedded here deselects it, firing the listener above and disabling compressed.
			embedded.setSelected(true);

		}
	}


	/**
	 * Source client is the request's client when exactly one is listed, else the context's client.
	 * With a backup set id above 0 the context's app type is used; otherwise the request's app
	 * list decides: several types give type 1 and the multi flag, one type gives the context's
	 * type if listed, else SearchContext.getRepApptypeId.
	 */
	private RestoreOptionsArgument getRestoreOptionsArgument(SearchRequest request) {
		RestoreOptionsItem item =  new RestoreOptionsItem(getContext());
		item.instanceId = this.model.getContext().getAppIdItem().getInstanceId();
		if( request.getCFieldsAllUsers().getClient().size() == 1 ) {
			item.srcClientId = (Integer)request.getCFieldsAllUsers().getClient().get(0);
		} else {
			item.srcClientId = this.model.getContext().getAppIdItem().getClientId();
		}
		item.backupSetId = this.model.getContext().getAppIdItem().getBackupsetId();

		if( item.backupSetId >  0){
			item.appTypeId = this.model.getContext().getAppIdItem().getApplicationId();
		} else {
			List apps = request.getCFieldsAllUsers().getIDAs();
			item.multiApptypeRestore = SearchContext.isMultiApptypeSearch(apps);			
			if( ! item.multiApptypeRestore ) {
				if( apps.contains(this.model.getContext().getAppIdItem().getApplicationId()) ) {
					item.appTypeId = this.model.getContext().getAppIdItem().getApplicationId();
				} else {
					item.appTypeId = SearchContext.getRepApptypeId(apps);
				}
			} else {
				item.appTypeId = 1;
			}
		}

		RestoreOptionsArgument argument = new RestoreOptionsArgument( item );
		// Paths start empty and the argument is marked as search-and-retrieve.
		argument.setSrcPaths(new Vector<String>());
		argument.setSearchAndRetrieve(true);
		argument.setFilterPaths(new Vector<String>());
		return argument;
	}

	/**
	 * Builds the same help id as getHelpId, so the two must change together. Defaults to app type
	 * 1 when restoreArg is null.
	 */
	public void displayHelp( ActionEvent e) 
	{
		CVHelp help = new CVHelp( SchedulePanel.this);        
		help.createHelpBroker(telnerex.components.Utilities.MAINHELPMODULE);

		int selIndex = tabbedPane.getSelectedIndex();
		String tabName = tabbedPane.getTitleAt(selIndex);
		int appTypeId = 1;
		if(restoreArg != null)
		{ 
			appTypeId = restoreArg.getAppTypeId(); 
		}
		String appName = SearchContext.APPGROUP_HIERARCHY.findGroup( appTypeId).getName();
		String helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt"
			+ "-"+ this.getClass().getSimpleName()
			+"-"+ TabNameToHelpIdMap.getInstance().getHelpId(tabName);
		if( tabName.equalsIgnoreCase(StringBank.RESTORE_OPTIONS_1.getI18n()))
		{ 
			// Only the Restore Options tab gets the app group suffix; each whitespace run becomes
			// one underscore, so "A  B" gives "A_B".
			helpId = helpId + "-" + appName.replaceAll("\\s+","_");
		}

		help.setCurrentID( helpId );
		help.displayHelp();

	}

	public String getHelpId() 
	{	

		int selIndex = tabbedPane.getSelectedIndex();
		String tabName = tabbedPane.getTitleAt(selIndex);
		int appTypeId = 1;
		if(restoreArg != null)
		{ 
			appTypeId = restoreArg.getAppTypeId(); 
		}
		String appName = SearchContext.APPGROUP_HIERARCHY.findGroup( appTypeId).getName();
		String helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt"
			+ "-"+ this.getClass().getSimpleName()
			+"-"+ TabNameToHelpIdMap.getInstance().getHelpId(tabName);

		if( tabName.equalsIgnoreCase(StringBank.RESTORE_OPTIONS_1.getI18n()))
		{ 
			helpId = helpId + "-" + appName.replaceAll("\\s+","_");
		}
		return helpId;
	}

	/**
	 * Returns null when no search input tab was added, i.e. when the model had no restore task
	 * item.
	 */
	public SearchRequest getSearchRequest() throws ValidationException {
		if( null != searchPanel ) {	
			return searchPanel.createSearchObject().getAdvancedSearchInput().getSearchRequest();
		}
		return null;
	}
	/**
	 * Top half holds a bold-italic prompt over an editable notes pane; bottom half holds the
	 * scrolled criteria text, with the divider at 238 pixels.
	 */
	class SearchSummary extends JPanel {   

		JTextPane searchSummaryTextPane = new JTextPane();

		private JTextArea searchSummary = new JTextArea();

		public SearchSummary()
		{ 
			searchSummaryTextPane.setEditable(true);
			JTextPane userNotes = new JTextPane(); 
			userNotes.setLayout(new FlowLayout(FlowLayout.LEFT));
			userNotes.setText(SupersearchStringBank.Please_enter_any_notes26comments_below.getI18n());
			userNotes.setEditable(false); 
			StyledDocument doc = userNotes.getStyledDocument(); 
			Style style = userNotes.addStyle(SupersearchStringBank.Bold_Italic.getI18n(), null); 
			StyleConstants.setBold(style, true); 
			StyleConstants.setItalic(style, true); 
			// Styles the prompt up to its trimmed length, so trailing whitespace stays plain.
			doc.setCharacterAttributes(0, userNotes.getText().trim().length(),  userNotes.getStyle(SupersearchStringBank.Bold_Italic.getI18n()), true);
			JSplitPane pane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);             
			JPanel p = new JPanel(new BorderLayout() );
			p.add(userNotes, BorderLayout.NORTH);
			p.add(searchSummaryTextPane, BorderLayout.CENTER);
			pane.setTopComponent(p);
			pane.setBottomComponent( new JScrollPane(searchSummary) ) ;
			pane.setDividerLocation(238);
			pane.setOneTouchExpandable(true);
			pane.setLastDividerLocation(238);
			this.setLayout(new BorderLayout());
			this.add(pane,BorderLayout.CENTER);
			searchSummaryTextPane.setCaretPosition(searchSummaryTextPane.getText().length());
		}
		/**
		 * Produces criteria, a blank line, the USER_NOTES marker, a newline, then the notes; the
		 * constructor splits this format back apart with indexOf. 1048 is only the starting
		 * capacity.
		 */
		public String getSummaryText() {
			StringBuffer summary = new StringBuffer(1048);
			summary.append(searchSummary.getText());
			summary.append("\n\n");
			summary.append(USER_NOTES);
			summary.append("\n");
			summary.append(searchSummaryTextPane.getText());
			return summary.toString();
		}
	}
}
