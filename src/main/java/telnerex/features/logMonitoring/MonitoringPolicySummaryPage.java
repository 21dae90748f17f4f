/*
 * Shows the wizard's final page: a read-only HTML summary of a monitoring policy, split into a
 * Basic Information tab and a Schedule tab. SummaryPanel fills both tabs through
 * updateBasicInfoTab and updateTaskInfoTab. It re-runs them whenever the policy, its
 * data-capturing options or the task's "disabled" flag fire a property change. The basic text is
 * rendered from getPolicyForSummary, which builds a MonitoringPolicy from the page's policy and
 * clears, by field name, each field that does not apply to the first monitoring type. Some labels
 * in the rendered HTML are then swapped per type.
 */
package telnerex.features.logMonitoring;

import static telnerex.components.Utilities.setNull;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.Summary;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.CVTabbedPane;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.WizardDialog;
import telnerex.features.FeatureStringBank;
import telnerex.msgs.LogMonitoring.MonitoringPolicy;
import telnerex.msgs.LogMonitoring.MonitoringType;
import telnerex.msgs.LogMonitoring.SysMonContentList;
import telnerex.msgs.TMMsg.TaskInfo;
import telnerex.treenode.ClientsNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * MonitoringPolicySummaryPage is a Summary Panel for LogMonitoring MonitoringPolicy
 * consisting of different tabs for Basic Info & Schedule Summary
 *
 */
public class MonitoringPolicySummaryPage extends AbstractLMWizardPage {

    /**
     * Set by the constructor and used by getPolicyForSummary to look up the associated client's
     * name through ClientsNode.
     */
    IContext context = null;
    
    public MonitoringPolicySummaryPage(WizardDialog wizardDialog, MonitoringPolicy policy) {
        super(wizardDialog, policy);
        // The cast requires the dialog to be an LMWizardDialog; any other WizardDialog throws
        // ClassCastException here.
        context = ((LMWizardDialog)wizardDialog).getContext();
    }

    /**
     * Always true, so the wizard treats this summary as its final page.
     */
    public boolean isLastPage() {
        return true;
    }

    protected String getTitleLabel() {
        return StringBank.SUMMARY.getI18n();
    }
 
    public void createWizardContentPage() {
        // Each call adds a new SummaryPanel, and each panel registers its own listeners on the
        // policy.
        getWizardContentPanel().add(new SummaryPanel());
    }

	@Override
	public void dispose() {
	}
	
	//Panel on which different Tabs of Summary Pages are added
	class SummaryPanel extends JPanel                           
	{
		/**
		 * Both panes are HTML content types, so the strings from Summary.getHtmlSummary are
		 * rendered as markup, not shown as raw text.
		 */
		JEditorPane basicInfoPane = new JEditorPane ("text/html", "");//Basic Info Pane
		JEditorPane taskInfoPane = new JEditorPane ("text/html", "");//Schedule Info Pane
		CVTabbedPane tabbedPane = new CVTabbedPane ();
		JPanel basicInfoPanel = new JPanel(new BorderLayout());
		/**
		 * Holds the schedule scroll pane; updateTaskInfoTab adds it to or removes it from
		 * tabbedPane as the policy changes.
		 */
		JPanel schedule = new JPanel (new BorderLayout());
		
		public SummaryPanel ()
		{
			super(new BorderLayout());
			init();
		}
		
		//initializes the Basic Info & Schedule Info Tabs
		private void init()
		{
			basicInfoPane.setEditable(false);
			basicInfoPane.setCaretPosition(0);
			taskInfoPane.setEditable(false);
			taskInfoPane.setCaretPosition(0);
			
			JScrollPane sc1 = new JScrollPane(basicInfoPane);
			sc1.setPreferredSize(new Dimension (300,150));
			basicInfoPanel.add(sc1, BorderLayout.CENTER);
			
		    // The basic tab is added before any schedule tab, so it always sits at index 0.
		    tabbedPane.addTab(LMStringBank.Basic_Information.getI18n(), basicInfoPanel);
			updateBasicInfoTab();
		    JScrollPane sc2 = new JScrollPane(taskInfoPane);
		    sc2.setPreferredSize(new Dimension (300,150));
		    schedule.add(sc2,BorderLayout.CENTER);
		    // Runs after the basic tab exists, so a schedule tab added here lands after it.
		    updateTaskInfoTab();
			 add (tabbedPane, BorderLayout.CENTER);
			//Property Change Listener are added over the policy
			getPolicy().addPropertyChangeListener(new PropertyChangeListener() {

				public void propertyChange(PropertyChangeEvent evt) {
					updateBasicInfoTab();
					updateTaskInfoTab();
				}
			});
			// Data-capturing options fire their own events, so they need a separate listener; only
			// the basic tab depends on them.
			getPolicy().getDataCapturingOptions().addPropertyChangeListener(new PropertyChangeListener() {

				public void propertyChange(PropertyChangeEvent evt) {
					updateBasicInfoTab();
				}
			});
		}
		
		// Updates the Schedule Info tab according to the monitoring policy
		private void updateTaskInfoTab()
		{
			// Only the first monitoring type decides the branch; an empty type list would throw
			// here.
			if ( getPolicy().getMonitoringTypes().get(0) == MonitoringType.SYSTEM_MONITORING )
			{
				SysMonContentList list = null;
				try {
					// Decoding is attempted only when the content is non-empty and mentions
					// SysMonContentList. Otherwise the schedule pane keeps whatever text it
					// already had.
					if ( !getPolicy().getContent().isEmpty() && getPolicy().getContent().contains("SysMonContentList" ))
					{
						list = (SysMonContentList)XMLDecoder.decode(getPolicy().getContent());		
						// setNull takes each field by its name as a string, so these names must
						// match the fields of SysMonContentList. The cleared fields are left out
						// of the rendered summary.
						setNull ( "fsPaths" , list );
						setNull ( "resources", list);
						setNull ( "userEvents" , list );
						setNull ( "fsFilters",  list);
						setNull ( "fsFilterExceptions" , list );
						setNull ( "nasContent" , list );
						setNull ( "isWindowsPath" , list );
						taskInfoPane.setText(Summary.getHtmlSummary (list));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				// This check stops repeated refreshes from adding the tab twice or stacking
				// duplicate "disabled" listeners.
				if (tabbedPane.indexOfTab(StringBank.SCHEDULE.getI18n()) < 0 )
				{
			    	tabbedPane.addTab(StringBank.SCHEDULE.getI18n(), schedule);
			    	// Only the "disabled" flag is watched, so toggling the task on or off
			    	// refreshes both tabs.
			    	getPolicy().getTaskInfo().getTask().getTaskFlags().addPropertyChangeListener("disabled", new PropertyChangeListener() {

						public void propertyChange(PropertyChangeEvent evt) {
							updateBasicInfoTab();
							updateTaskInfoTab();
						}
					} );
				}
			}
			else if ( getPolicy().getTaskInfo(false) != null )
			{
				// The encoding and nulling below act on this newly constructed TaskInfo, not on
				// the object returned by getPolicy().getTaskInfo().
				TaskInfo taskInfoDeep = new TaskInfo (getPolicy().getTaskInfo());
				if ( taskInfoDeep.getSubTasks().size() > 0 )
				{
					// Names are HTML-entity encoded so that characters such as '<' or '&' in a
					// policy or plan name show as text in the HTML pane.
					String policyName = Utilities.HTMLEntityEncode( taskInfoDeep.getSubTasks().get(0).getOptions().getAdminOpts().getLogMonitoringOption().getMonitoringPolicyEntity().getPolicyName(), false);
					taskInfoDeep.getSubTasks().get(0).getOptions().getAdminOpts().getLogMonitoringOption().getMonitoringPolicyEntity().setPolicyName(policyName);
					String planName = Utilities.HTMLEntityEncode ( taskInfoDeep.getSubTasks().get(0).getSubTask().getSubTaskName(), false);
					taskInfoDeep.getSubTasks().get(0).getSubTask().setSubTaskName(planName);
					// The nested sub-task gets the same encoded plan name as its parent, so both
					// levels read alike in the summary.
					taskInfoDeep.getSubTasks().get(0).getSubTask().getSubTask().setSubTaskName(planName);
					setNull ( "repeatPattern" , taskInfoDeep.getSubTasks().get(0).getPattern() );
				}
				// Associations are cleared whether or not any sub-task exists.
				setNull ( "associations" ,  taskInfoDeep);
	
				try {
					taskInfoPane.setText(Summary.getHtmlSummary(taskInfoDeep));
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (tabbedPane.indexOfTab(StringBank.SCHEDULE.getI18n()) < 0 )
				{
			    	tabbedPane.addTab(StringBank.SCHEDULE.getI18n(), schedule);
			    	getPolicy().getTaskInfo().getTask().getTaskFlags().addPropertyChangeListener("disabled", new PropertyChangeListener() {

						public void propertyChange(PropertyChangeEvent evt) {
							updateBasicInfoTab();
							updateTaskInfoTab();
						}
					} );
				}
			}
			else if ( tabbedPane.indexOfTab(StringBank.SCHEDULE.getI18n()) > 0 )
			{
				tabbedPane.remove(tabbedPane.indexOfTab(StringBank.SCHEDULE.getI18n()));
			}
		}
		
		// Updates the Basic Info tab according to the monitoring policy
		private void updateBasicInfoTab()
		{
			// This message is what the pane shows when rendering throws, since the assignment in
			// the try block never completes.
			String basicInfo = FeatureStringBank.could_not_load_summary.getI18n();
			try {
				basicInfo = Summary.getHtmlSummary(getPolicyForSummary() ,false, null , null,true);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// For subclient monitoring, the pattern is compiled from the localized label. Every
			// match in the rendered HTML is replaced with the localized optimized-search wording.
			if ( getPolicy().getMonitoringTypes().get(0) == MonitoringType.SUBCLIENT_MONITORING )
			{
				Pattern metaDataRetPattern = Pattern.compile(LMStringBank.Age_Content_Indexing_Data.getI18n());
				Matcher metaDataRetMatcher = metaDataRetPattern.matcher(basicInfo);
                
				basicInfo = metaDataRetMatcher.replaceAll(LMStringBank.Keep_data_active_for_optimized_search_for.getI18n());
				basicInfoPane.setText( basicInfo);
			}
			else if ( getPolicy().getMonitoringTypes().get(0) == MonitoringType.UPLOADED_FILES)
			{
				// For uploaded files, each match of the localized "content" label is relabelled as
				// the staging area.
				Pattern contentPattern = Pattern.compile(StringBank.CONTENT.getI18n());
				Matcher contentMatcher = contentPattern.matcher(basicInfo);

				basicInfo = contentMatcher.replaceAll(LMStringBank.Staging_Area.getI18n());
				basicInfoPane.setText( basicInfo);
			}
			else if  ( getPolicy().getLMTemplatesXml().size() > 0 && getPolicy().getLMTemplatesXml().get(0).getTemplateForMonitoringType() == MonitoringType.EVENTLOGS )
			{
				Pattern pattern = null;
				Matcher matcher;

				// The false-argument getter is checked for null before the unboxing getter is
				// called. The flag then picks which file label is rewritten: the "greater than"
				// label when it is set, the "older modification" label when it is not.
				if ( getPolicy().getDataCapturingOptions().getDonotMonitorEntriesOlderThan(false) != null && getPolicy().getDataCapturingOptions().getDonotMonitorEntriesOlderThan())
				{
                    pattern = Pattern.compile(LMStringBank.do_not_monitor_files_greater_than.getI18n());		
					matcher = pattern.matcher(basicInfo);
					basicInfo = matcher.replaceAll(LMStringBank.do_not_monitor_events_older_than.getI18n());
					basicInfoPane.setText( basicInfo);
				}
				else
				{
                    pattern = Pattern.compile(LMStringBank.do_not_monitor_files_older_modification.getI18n());
					matcher = pattern.matcher(basicInfo);
					basicInfo = matcher.replaceAll(LMStringBank.do_not_monitor_older_events.getI18n());
					basicInfoPane.setText( basicInfo);
				}
			}
			else
				basicInfoPane.setText(basicInfo);
		}
	}
	
	//Returns MonitoringPolicy after filtering of irrelevant fields according to Monitoring Type
	private MonitoringPolicy getPolicyForSummary ( )
	{
		// All clearing below targets this constructed policy; getPolicy() is only read.
		MonitoringPolicy policyDeep = new MonitoringPolicy ( getPolicy() );
		policyDeep.setMonitoringPolicyName(Utilities.HTMLEntityEncode(policyDeep.getMonitoringPolicyName(), false) );
		// Template names are encoded one by one in place, for the same HTML-rendering reason as
		// the policy name.
		for ( int i=0; i< policyDeep.getLMTemplates().size(); i++ )
		{
			String templateName = Utilities.HTMLEntityEncode(policyDeep.getLMTemplates().get(i).getTemplateName(), false);
			policyDeep.getLMTemplates().get(i).setTemplateName(templateName);
		}
		policyDeep.setDisabled(policyDeep.getDisabled());
		// Line counts before or after a match are shown only when capturing on that side is
		// enabled.
		if ( !policyDeep.getDataCapturingOptions().getCaptureLinesBeforeMatch() )
			setNull ( "numberOfLinesBeforeMatch" , policyDeep.getDataCapturingOptions());

		if ( !policyDeep.getDataCapturingOptions().getCaptureLinesAfterMatch() )
			setNull ( "numberOfLinesAfterMatch" , policyDeep.getDataCapturingOptions() );

		// Content paths and filters are summarized only for text logs, uploaded files and syslogs.
		if ( policyDeep.getMonitoringTypes().get(0) != MonitoringType.TEXTLOGS && policyDeep.getMonitoringTypes().get(0) != MonitoringType.UPLOADED_FILES && policyDeep.getMonitoringTypes().get(0) != MonitoringType.SYSLOGS )
		{
			setNull ( "content" , policyDeep );
			setNull ( "searchInSubFolders" , policyDeep );
			setNull ( "exceptFilters" , policyDeep );
			setNull ( "excludeFilters" , policyDeep );
		}
		else {
			// In those types, each (char)18 in the content and filter strings becomes ';' for
			// display. The filters are touched only when the false-argument getter returns
			// non-null.
			policyDeep.setContent(policyDeep.getContent().replace((char)18 , ';'));
			if ( policyDeep.getExcludeFilters(false) !=null) {
                policyDeep.setExcludeFilters(policyDeep.getExcludeFilters().replace((char)18 , ';'));
            }
			if ( policyDeep.getExceptFilters(false) !=null) {
                policyDeep.setExceptFilters(policyDeep.getExceptFilters().replace((char)18, ';'));
            }
		}

		// These fields are cleared for every type.
		setNull ( "alerts" , policyDeep );
		setNull ( "taskInfo" , policyDeep );
		setNull ( "associations" , policyDeep );
		
		setNull ( "storeCapturedData" , policyDeep.getDataCapturingOptions() );
		setNull ( "captureEntireFolder" , policyDeep.getDataCapturingOptions() );

		// The time interval is shown only in continuous mode.
		if ( !policyDeep.getContinuousMode() )
				setNull("timeIntervalInMinutes" , policyDeep);
		

		// Line-capture details are hidden for event logs, database datasets, and system, global
		// and subclient monitoring.
		if ( policyDeep.getMonitoringTypes().get(0) == MonitoringType.EVENTLOGS || policyDeep.getMonitoringTypes().get(0) == MonitoringType.DATABASE_DATASET || getPolicy().getMonitoringTypes().get(0) == MonitoringType.SYSTEM_MONITORING || getPolicy().getMonitoringTypes().get(0) == MonitoringType.GLOBAL_MONITORING || getPolicy().getMonitoringTypes().get(0) == MonitoringType.SUBCLIENT_MONITORING )
		{
			setNull("captureEntireFile",policyDeep.getDataCapturingOptions());
			setNull("captureLogFileHeader",policyDeep.getDataCapturingOptions());
			setNull("numberOfLinesAfterMatch",policyDeep.getDataCapturingOptions());
			setNull("numberOfLinesBeforeMatch",policyDeep.getDataCapturingOptions());
		}
		

		if ( policyDeep.getMonitoringTypes().get(0) == MonitoringType.DATABASE_DATASET || getPolicy().getMonitoringTypes().get(0) == MonitoringType.SYSTEM_MONITORING )
		{
			// Database datasets and system monitoring always show continuous mode as true,
			// whatever was set.
			policyDeep.setContinuousMode(true);
			setNull ( "donotMonitorEntriesOlderThan", policyDeep.getDataCapturingOptions() );
		}
		
		// When age-CI is off, the day count is hidden. When it is on, the flag itself is hidden
		// and only the days remain.
		if ( !policyDeep.getDataCapturingOptions().getEnableAgeCIData() ) {
            setNull("ageCIDataAfterDays", policyDeep.getDataCapturingOptions());
        } else {
            setNull("enableAgeCIData", policyDeep.getDataCapturingOptions());
        }
		
		if ( getPolicy().getMonitoringTypes().get(0) == MonitoringType.UPLOADED_FILES ||getPolicy().getMonitoringTypes().get(0) == MonitoringType.SYSTEM_MONITORING || getPolicy().getMonitoringTypes().get(0) == MonitoringType.GLOBAL_MONITORING || getPolicy().getMonitoringTypes().get(0) == MonitoringType.SUBCLIENT_MONITORING ) 
		{
			setNull ("captureEntireFile" , policyDeep.getDataCapturingOptions() );
			setNull ("doNotMonitorOldData" , policyDeep.getDataCapturingOptions() );
			setNull ("donotMonitorEntriesOlderThan" , policyDeep.getDataCapturingOptions() );
		}
		

		// Uploaded files and global monitoring show no template list. Global monitoring also hides
		// its mode, indexing and age-in-days settings.
		if ( getPolicy().getMonitoringTypes().get(0) == MonitoringType.UPLOADED_FILES ||getPolicy().getMonitoringTypes().get(0) == MonitoringType.GLOBAL_MONITORING ) 
		{	
			setNull("LMTemplates" , policyDeep);
            if ( getPolicy().getMonitoringTypes().get(0) == MonitoringType.GLOBAL_MONITORING ) {
                setNull("continuousMode", policyDeep);
                setNull("indexAllLines", policyDeep);
                setNull("donotMonitorEntriesOlderThanDays", policyDeep.getDataCapturingOptions());
            }
		}
		
		if ( getPolicy().getMonitoringTypes().get(0) == MonitoringType.SYSTEM_MONITORING || getPolicy().getMonitoringTypes().get(0) == MonitoringType.SUBCLIENT_MONITORING )
		{
			setNull ( "indexAllLines", policyDeep);
			setNull ( "isContentNetAppFiller", policyDeep);
			setNull ( "donotMonitorEntriesOlderThanDays", policyDeep.getDataCapturingOptions());
			setNull ( "discoverEvent", policyDeep.getDataCapturingOptions());
			setNull ( "enableGeoLocDetection", policyDeep.getDataCapturingOptions());
		}

		// Event-log templates have no log file header, so that option is cleared.
		if  ( getPolicy().getLMTemplatesXml().size() > 0 && getPolicy().getLMTemplatesXml().get(0).getTemplateForMonitoringType() == MonitoringType.EVENTLOGS ) 
		{
			setNull ( "captureLogFileHeader" , policyDeep.getDataCapturingOptions() );
		}

		// Exactly one of the pair is cleared: with the flag set, the boolean is hidden and the day
		// count shown; otherwise the day count is hidden.
		if ( getPolicy().getDataCapturingOptions().getDonotMonitorEntriesOlderThan(false) != null && getPolicy().getDataCapturingOptions().getDonotMonitorEntriesOlderThan() )
		{
			setNull("donotMonitorEntriesOlderThan", policyDeep.getDataCapturingOptions());
		}
		else
		{
			setNull("donotMonitorEntriesOlderThanDays",policyDeep.getDataCapturingOptions());
		}
		
		
		if ( policyDeep.getUncAssociatedClient(false) != null )
		{
			// The name is looked up by client id in the client tree. If no client matches, the
			// stored name is left as it is.
			ClientNode client = ClientsNode.instance(context).getClientForId(policyDeep.getUncAssociatedClient().getClientId());
			if ( client != null)
				policyDeep.getUncAssociatedClient().setClientName( client.getClientName());
			setNull ( "type" , policyDeep.getUncAssociatedClient());
			setNull ( "clientSidePackage" , policyDeep.getUncAssociatedClient());
			setNull ("consumeLicense" ,  policyDeep.getUncAssociatedClient());
		}

		setNull ( "creator" , policyDeep );
		setNull ( "cloudId" , policyDeep.getDataCapturingOptions());
		setNull ( "patternsToExtract",policyDeep.getDataCapturingOptions());
		setNull ( "cloudId" , policyDeep.getDataCapturingOptions().getSubClientList());
		// Database datasets and system monitoring list no subclients.
		if ( getPolicy().getMonitoringTypes().get(0) == MonitoringType.DATABASE_DATASET || getPolicy().getMonitoringTypes().get(0) == MonitoringType.SYSTEM_MONITORING )
			setNull("subClientList",policyDeep.getDataCapturingOptions());
		
		setNull ("LMTemplatesXml" , policyDeep);
		setNull("cloudDetails",policyDeep.getDataCapturingOptions());
		setNull("factor",policyDeep);
		setNull("requestedTimeRange",policyDeep);
		setNull("policyExpiryTime",policyDeep);
		setNull("status",policyDeep);
		
		// Storage policy and subclient path are hidden only when a first subclient exists and its
		// id is not -1.
		if ( getPolicy().getDataCapturingOptions().getSubClientList().getSubClientInfo().size() > 0 )
		{
			if ( getPolicy().getDataCapturingOptions().getSubClientList().getSubClientInfo().get(0).getSubclientId() != -1 )
			{
				setNull("storagePolicy",policyDeep.getDataCapturingOptions());
				setNull("subclientPath",policyDeep.getDataCapturingOptions());
			}
		}
		if ( policyDeep.getMonitoringTypes().get(0) == MonitoringType.UPLOADED_FILES)
		{
			setNull ( "discoverEvent", policyDeep.getDataCapturingOptions());
			setNull ( "continuousMode", policyDeep);
		}
		// HyperV and SNMP monitoring, like database datasets, always report continuous mode as
		// true.
		if ( policyDeep.getMonitoringTypes().get(0) == MonitoringType.HYPERV_MONITORING)
		{
			policyDeep.setContinuousMode(true);
			setNull ( "isContentNetAppFiller", policyDeep);
			setNull ( "discoverEvent", policyDeep.getDataCapturingOptions());
			setNull ( "enableGeoLocDetection", policyDeep.getDataCapturingOptions());
		}
		if ( policyDeep.getMonitoringTypes().get(0) == MonitoringType.SNMP_MONITORING)
		{
			policyDeep.setContinuousMode(true);
		}
		if ( policyDeep.getMonitoringTypes().get(0) == MonitoringType.SUBCLIENT_MONITORING)
		{
			// Subclient monitoring clears the type list on the returned policy itself. Later
			// checks therefore have to use getPolicy(), as they do above.
			setNull ( "monitoringTypes", policyDeep);
			setNull ("enableAgeCIData", policyDeep.getDataCapturingOptions());
			setNull("continuousMode",policyDeep);
		}
		// These capture switches are cleared for every type; their effects are already reflected
		// by the clearing above.
		setNull("enableContentIndexing", policyDeep.getDataCapturingOptions());
		setNull("captureLinesAfterMatch",policyDeep.getDataCapturingOptions());
		setNull("captureLinesBeforeMatch",policyDeep.getDataCapturingOptions());
		setNull("asAttachment",policyDeep.getDataCapturingOptions());
		setNull("asFtp",policyDeep.getDataCapturingOptions());
		setNull("noOfAssociations",policyDeep.getDataCapturingOptions());
		// When every line is indexed, capturing the entire file is not shown separately.
		if ( policyDeep.getIndexAllLines() )
			setNull("captureEntireFile",policyDeep.getDataCapturingOptions());

		return policyDeep;
	}
		
}
