/*
 * Builds the read-only HTML summary page of the easy backup wizard from the state of earlier
 * wizard pages and the scheduled task. Either init overload builds one HTML string and hands it to
 * the text pane that addComponents creates. The string draws on the client page's backup tasks,
 * the schedule page's check boxes, start-time choosers and schedule summaries, and the task's
 * subtasks. The constructor builds the pane before init can run, so setText always has a target.
 * getDays turns a pattern's day flags into the comma-separated day list used in every "runs at"
 * row.
 */
package telnerex.wizard;

import telnerex.CX;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.common.xml.Summary;
import telnerex.cte.component.calender.CalendarUtil;
import telnerex.cte.component.calender.HourChooser;
import telnerex.msgs.TMMsg.BackupLevel;
import telnerex.msgs.TMMsg.DaysToRun;
import telnerex.msgs.TMMsg.Pattern;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.oldschedule.OldscheduleStringBank;
import telnerex.schedule.CVTask;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.Enumeration;

import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.text.html.HTMLEditorKit;

public class EZBackupSummaryWP extends WizardPage2 {
	/**
	 * Read-only HTML view; each init call replaces its entire text with setText.
	 */
	private JTextPane pane;
	/**
	 * Holds the flag passed to setAlert; the alert row in the summary comes from the schedule
	 * page's getAlertSummary instead.
	 */
	private boolean alertSet;

	/**
	 * Localized once when the class loads; used as the single content entry for application types
	 * that list a fixed description rather than entries picked on the content page.
	 */
	private final static String ALL_SP_DBS = WizardStringBank.All_SharePoint_Farm_Components.getI18n();
	private final static String ALL_FOLDERS = StringBank.ALL_FOLDERS.getI18n();
	private final static String ALL_SP_DOCS = WizardStringBank.All_Meta15data_and_Documents_and_List_Items_data.getI18n();
	public EZBackupSummaryWP(Wizard parent) {
		super(parent);
		
		// Creating the pane here means either init overload can call setText on it.
		addComponents();
	}

	/**
	 * Header in the north region and the scrolling HTML pane in the centre, so a long content list
	 * scrolls instead of stretching the page.
	 */
	public void addComponents() {
		setLayout(new java.awt.BorderLayout(5, 5));
		pane = new JTextPane();
		pane.setEditorKit(new HTMLEditorKit());
		pane.setEditable(false);
		add(EZAvailableOptionsWP.getHeaderPanel(StringBank.SUMMARY.getI18n()), "North");
		add(new JScrollPane(pane), "Center");
	}

	/**
	 * General summary: a header table of client, schedules, alert and backup target, then a
	 * bordered table with one row per backup task showing its application and chosen content. The
	 * target cell starts as a placeholder because the storage policy is only known while walking
	 * the tasks further down.
	 */
	public void init(EZClientSelectionWP clientPanel,
			EZBackupScheduleWP backupSchedulePanel,
			EZBackupContentSelectionWP backupContentPanel, CVTask task) {
		StringBuffer txt = new StringBuffer("<table>");
		int padding = 3;
		// Marker text inside txt that the first backup task's storage policy name replaces.
		String sp_placeHolder = "%SP_PLACEHOLDER%";
		
			txt.append(Utilities.addHTMLTableRow(true, padding, new String[] {StringBank.CLIENT2.getI18n(), 
					clientPanel.getSelectedClient().getName()}));
		
		// Rows built from subtask patterns appear only with the newer scheduler preference and a
		// set schedule; otherwise this block adds nothing.
		if(!UserPreferences.instance().isOldScheduler() && backupSchedulePanel.isScheduleSet()) {
			String szSchedulerOption = null;
			// A time row needs the full check box ticked and a first subtask whose level is FULL.
			// The time comes from the full panel's chooser and the days from that subtask's
			// pattern, e.g. Monday and Friday give "Runs at <time> every MON,FRI" in localized
			// words. Any other case shows Not set.
			if (task.getTaskInfo().getSubTasks().size() > 0 && backupSchedulePanel.fullCh.isSelected()
					&& task.getTaskInfo().getSubTasks().get(0).getOptions().getBackupOpts().getBackupLevel() == BackupLevel.FULL) {
				Pattern pattern = task.getTaskInfo().getSubTasks().get(0).getPattern();
				HourChooser jc = (HourChooser) backupSchedulePanel.schedpanel.getStartTimeUI();
				
				
				txt.append(Utilities.addHTMLTableRow(true, padding, new String[] { 
						WizardStringBank.Full_Schedule7.getI18n(),
						OldscheduleStringBank.Runs_at.getI18n() + " " + CalendarUtil.getTimeString(jc.getTime().getTime()) + " " + 
								OldscheduleStringBank.every.getI18n() + " " + getDays(pattern.getDaysToRun())
				}));
		}
			else
			{
				txt.append(Utilities.addHTMLTableRow(true, padding, new String[] { 
						WizardStringBank.Full_Schedule7.getI18n(),
						OldscheduleStringBank.Not_set6.getI18n()
				}));
			}
		// The incremental pattern comes from subtask 0 when that one is INCREMENTAL, else from
		// subtask 1 when a second subtask exists, else the row shows Not set. The start time
		// always comes from the incremental panel's chooser.
		if(backupSchedulePanel.incrCh.isSelected())
		{
			if(task.getTaskInfo().getSubTasks().get(0).getOptions().getBackupOpts().getBackupLevel() == BackupLevel.INCREMENTAL )
			{
				Pattern pattern = task.getTaskInfo().getSubTasks().get(0).getPattern();
				HourChooser jc = (HourChooser) backupSchedulePanel.schedpanelIncr.getStartTimeUI();
				
				txt.append(Utilities.addHTMLTableRow(true, padding, new String[] { 
						WizardStringBank.Incremental_Schedule7.getI18n(),
					OldscheduleStringBank.Runs_at.getI18n() + " " + CalendarUtil.getTimeString(jc.getTime().getTime()) + " " + 
							OldscheduleStringBank.every.getI18n() + " " + getDays(pattern.getDaysToRun())
			}));
				
				
			}
			else if(task.getTaskInfo().getSubTasks().size() > 1)
			{
				Pattern pattern = task.getTaskInfo().getSubTasks().get(1).getPattern();
				HourChooser jc = (HourChooser) backupSchedulePanel.schedpanelIncr.getStartTimeUI();
				txt.append(Utilities.addHTMLTableRow(true, padding, new String[] { 
						WizardStringBank.Incremental_Schedule7.getI18n(),
					OldscheduleStringBank.Runs_at.getI18n() + " " + CalendarUtil.getTimeString(jc.getTime().getTime()) + " " + 
							OldscheduleStringBank.every.getI18n() + " " + getDays(pattern.getDaysToRun())
			}));
			}
			else
			{
				txt.append(Utilities.addHTMLTableRow(true, padding, new String[] { 
						WizardStringBank.Incremental_Schedule7.getI18n(),
						OldscheduleStringBank.Not_set6.getI18n()
				}));
			}			
		}		
	}
		// These rows depend only on the schedule object existing and the schedule being set, not
		// on the scheduler preference, so they can appear alongside the pattern rows above.
		if (backupSchedulePanel.getFullSchedule() != null && backupSchedulePanel.isScheduleSet()) {
			txt.append(Utilities.addHTMLTableRow(true, padding, new String[] { WizardStringBank.Full_Schedule7.getI18n(),
            backupSchedulePanel.getFullSchedule().getSummary() }));
		}

		if (backupSchedulePanel.getIncrSchedule() != null && backupSchedulePanel.isScheduleSet()) {
			txt.append(Utilities.addHTMLTableRow(true, padding, new String[] { WizardStringBank.Incremental_Schedule7.getI18n(),
					backupSchedulePanel.getIncrSchedule().getSummary() }));
		}

		// The alert row is added in every case, whatever the schedule state.
		txt.append(Utilities.addHTMLTableRow(true, padding,
				new String[] { WizardStringBank.Alert7.getI18n(),
				backupSchedulePanel.getAlertSummary() }));

		txt.append(Utilities.addHTMLTableRow(true, padding, new String[] {
				WizardStringBank.Backup_Target7.getI18n(),
				sp_placeHolder }));

		
		
		
		
		txt.append("</font></table><hr>");

		StringBuffer contentTxt = new StringBuffer("<center><table border=1 width='95%'><font face=\"Verdana\" size='7px'>");
		contentTxt.append(Utilities.addHTMLTableRow(true, padding, new String[] {
				StringBank.APPLICATION_1.getI18n(),
				WizardStringBank._24b25Content2426b25.getI18n() }));

		// For each backup task, the content page's list is filtered with the same type test that
		// matched the task's application, so only entries of a matching kind are listed under it.
		Enumeration<EZBackupTaskItem> backupTasks = clientPanel.getBackupTasks().elements();
		while (backupTasks.hasMoreElements()) {
			EZBackupTaskItem backupItem = backupTasks.nextElement();
			String applicationName = backupItem.getApplication().getName();
			ArrayList<String> applicationContents= new ArrayList<String>();
			int applicationId = backupItem.getApplication().getId();
			// File system applications take every entry that fails all the other type tests; see
			// isFileSystemContents.
			if (GUIMessage.isFileSystemIDA(applicationId)) {
				for (IdNameItem item : backupContentPanel.getContentList()) {
					if (isFileSystemContents(item.getId()))
						applicationContents.add(item.getName());
				}
			} else if (GUIMessage.isExchangeMailboxAppType(applicationId)) {
				for (IdNameItem item : backupContentPanel.getContentList()) {
					if (GUIMessage.isExchangeMailboxAppType(item.getId()))
						applicationContents.add(item.getName());
				}
			} else if (GUIMessage.isXdbAppType(applicationId)) {
				for (IdNameItem item : backupContentPanel.getContentList()) {
					if (GUIMessage.isXdbAppType(item.getId()))
						applicationContents.add(item.getName());
				}
			} else if (GUIMessage.isSharePointDB(applicationId)) {
				// SharePoint database and document applications show a fixed localized string and
				// ignore the content page.
				applicationContents.add(ALL_SP_DBS);

			} else if (GUIMessage.isSharePointDoc(applicationId)) {
				applicationContents.add(ALL_SP_DOCS);

			} else if (GUIMessage.isSqlAppType(applicationId)) {
				for (IdNameItem item : backupContentPanel.getContentList()) {
					if (GUIMessage.isSqlAppType(item.getId()))
						applicationContents.add(item.getName());
				}
			} else if (applicationId == 81) {
				for (IdNameItem item : backupContentPanel.getContentList()) {
					if (item.getId() == 81)
						applicationContents.add(item.getName());
				}
			} else if (GUIMessage.isOracleAppType(applicationId)) {
				for (IdNameItem item : backupContentPanel.getContentList()) {
					if (GUIMessage.isOracleAppType(item.getId()))
						applicationContents.add(item.getName());
				}
			} else if (applicationId == 35) {
				applicationContents.add(ALL_FOLDERS);

			} else if (applicationId == 44 || applicationId == 55) {
				applicationContents.add(ALL_FOLDERS);

			}

			String contents = Utilities.addListElements(applicationContents.toArray());
			// A list item that is a lone backslash is shown as the localized all-files-and-folders
			// text instead.
			contents = contents.replace("<li>\\</li>", WizardStringBank._24li25All_Files_and_Folders2426li25.getI18n());
			String storagePolicy = backupItem.getStoragePolicy().getName();
			// Only the first task's storage policy fills the target cell; after the replacement,
			// later searches return -1 and leave txt unchanged.
			int idx = txt.indexOf(sp_placeHolder);
			if(idx != -1)
			{
				txt.replace(idx, idx+sp_placeHolder.length(), storagePolicy);					
			}
			
			contentTxt.append(Utilities.addHTMLTableRow(false, padding, new String[] {
					applicationName, 
					contents }));
		}
		contentTxt.append("</table></center>");
		// The content table follows the header table and horizontal rule in the single string
		// given to the pane.
		txt.append(contentTxt);
		pane.setText(txt.toString());
	}

	/**
	 * Overload for the VMware-style easy screens. For each backup task it writes an optional
	 * virtual server block, the backup target and a grey schedule-details heading, then one shared
	 * schedule table. Unlike the other init, it lists no content and passes isVMWareEZScreens to
	 * every row.
	 */
	public void init(EZClientSelectionWP clientPanel,
			EZBackupScheduleWP backupSchedulePanel, CVTask task) throws Exception{
		
		StringBuffer txt = new StringBuffer();		
		int padding = 3;
		boolean isVMWareEZScreens = CX.ConsoleParams.isVMWareEZScreens;
		
		Enumeration<EZBackupTaskItem> backupTasks = clientPanel.getBackupTasks().elements();
		while (backupTasks.hasMoreElements()) 
		{		
			EZBackupTaskItem backupItem = backupTasks.nextElement();
			// Tasks whose application id is 106 get the virtual server instance summary ahead of
			// their backup target row.
			if(backupItem.getApplication().getId()==106)
			{				
				txt.append(Summary.getHtmlSummary(backupItem.getVirtaulServerInstanceInfo(), true, WizardStringBank.VirtualServerDetails.getI18n(),null , true));					
			}
			String storagePolicy = backupItem.getStoragePolicy().getName();
			txt.append("<table>");
			txt.append(Utilities.addHTMLTableRow(true, isVMWareEZScreens, padding, new String[] { 
					WizardStringBank.Backup_Target7.getI18n(),
					storagePolicy }));
			txt.append("</table><table width='100%'>");
			txt.append("<tr colspan='2' ><td bgcolor='#C0C0C0'> ");
			txt.append(StringBank.SCHEDULE_DETAILS_1.getI18n()).append("</td></tr>").append("</table>");			
		}
		

		if (!UserPreferences.instance().isOldScheduler()) {
			txt.append("<table>");

			// Same full and incremental rules as the other init: full needs the ticked box plus a
			// FULL first subtask, and incremental checks subtask 0, then subtask 1.
			if (backupSchedulePanel.isScheduleSet()) {
				String szSchedulerOption = null;
				if (task.getTaskInfo().getSubTasks().size() > 0 && backupSchedulePanel.fullCh.isSelected()
						&& task.getTaskInfo().getSubTasks().get(0).getOptions().getBackupOpts().getBackupLevel() == BackupLevel.FULL) {
					Pattern pattern = task.getTaskInfo().getSubTasks().get(0).getPattern();
					HourChooser jc = (HourChooser) backupSchedulePanel.schedpanel.getStartTimeUI();
					
					txt.append(Utilities.addHTMLTableRow(true, isVMWareEZScreens, padding, new String[] {
							WizardStringBank.Full_Schedule7.getI18n(),
							OldscheduleStringBank.Runs_at.getI18n() + " " + CalendarUtil.getTimeString(jc.getTime().getTime()) + " "
							+ OldscheduleStringBank.every.getI18n() + " " + getDays(pattern.getDaysToRun()) }));
				} else {
					txt.append(Utilities.addHTMLTableRow(true, isVMWareEZScreens, padding, new String[] {
							WizardStringBank.Full_Schedule7.getI18n(),
							OldscheduleStringBank.Not_set6.getI18n() }));
				}
				if (backupSchedulePanel.incrCh.isSelected()) {
					if (task.getTaskInfo().getSubTasks().get(0).getOptions().getBackupOpts().getBackupLevel() == BackupLevel.INCREMENTAL) {
						Pattern pattern = task.getTaskInfo().getSubTasks().get(0).getPattern();
						HourChooser jc = (HourChooser) backupSchedulePanel.schedpanelIncr.getStartTimeUI();
						
						txt.append(Utilities.addHTMLTableRow(true, isVMWareEZScreens, padding, new String[] {
								WizardStringBank.Incremental_Schedule7.getI18n(),
								OldscheduleStringBank.Runs_at.getI18n() + " "
								+ CalendarUtil.getTimeString(jc.getTime().getTime()) + " "
								+ OldscheduleStringBank.every.getI18n() + " " + getDays(pattern.getDaysToRun()) }));
					} else if (task.getTaskInfo().getSubTasks().size() > 1) {
						Pattern pattern = task.getTaskInfo().getSubTasks().get(1).getPattern();
						HourChooser jc = (HourChooser) backupSchedulePanel.schedpanelIncr.getStartTimeUI();
						txt.append(Utilities.addHTMLTableRow(true, isVMWareEZScreens, padding, new String[] {
								WizardStringBank.Incremental_Schedule7.getI18n(),
								OldscheduleStringBank.Runs_at.getI18n() + " "
								+ CalendarUtil.getTimeString(jc.getTime().getTime()) + " "
								+ OldscheduleStringBank.every.getI18n() + " " + getDays(pattern.getDaysToRun()) }));
					} else {
						txt.append(Utilities.addHTMLTableRow(true, isVMWareEZScreens, padding, new String[] {
								WizardStringBank.Incremental_Schedule7.getI18n(),
								OldscheduleStringBank.Not_set6.getI18n() }));
					}
				}
			}
		}
		// Appended whether or not the newer scheduler branch above ran.
		if (backupSchedulePanel.getFullSchedule() != null && backupSchedulePanel.isScheduleSet()) {
			txt.append(Utilities.addHTMLTableRow(true, isVMWareEZScreens, padding, new String[] {
					WizardStringBank.Full_Schedule7.getI18n(),
					backupSchedulePanel.getFullSchedule().getSummary() }));
		}

		if (backupSchedulePanel.getIncrSchedule() != null && backupSchedulePanel.isScheduleSet()) {
			txt.append(Utilities.addHTMLTableRow(true, isVMWareEZScreens, padding, new String[] {
					WizardStringBank.Incremental_Schedule7.getI18n(),
					backupSchedulePanel.getIncrSchedule().getSummary() }));
		}

		txt.append(Utilities.addHTMLTableRow(true, isVMWareEZScreens, padding, new String[] {
				WizardStringBank.Alert7.getI18n(),
				backupSchedulePanel.getAlertSummary() }));

		txt.append("</table>");
		
		pane.setText(txt.toString());
	}

	

	public void setAlert(boolean alert) {
		alertSet = alert;
	}

	/**
	 * True only when the type fails every listed test (Exchange mailbox, SharePoint database or
	 * document, Xdb, SQL, Oracle) and is not 81. For example, an Exchange mailbox entry returns
	 * false and is left out of a file system task's list.
	 */
	private boolean isFileSystemContents(int appType) {
		return (!GUIMessage.isExchangeMailboxAppType(appType) && 
				!GUIMessage.isSharePointDB(appType) && 
				!GUIMessage.isXdbAppType(appType) && 
				!GUIMessage.isSharePointDoc(appType)&&
				!GUIMessage.isSqlAppType(appType)&&
				appType != 81 && 
				!GUIMessage.isOracleAppType(appType));
	}

	

	/**
	 * Same localized title as the header panel built in addComponents.
	 */
	public String getMainTitle() {
		return StringBank.SUMMARY.getI18n();
	}
/**
 * Walks the week from Sunday to Saturday and appends the localized short name of each set day,
 * adding a comma only after a day has been written. Monday plus Friday gives MON,FRI; no set days
 * gives an empty string, so the row ends with "every ".
 */
String getDays(DaysToRun daysToRun)
{	
	String retVal = "";
	// Tracks whether any day is already in retVal, so the first day written gets no leading comma.
	boolean valSet = false;
	if(daysToRun.getSunday())
	{
		retVal += OldscheduleStringBank.SUN.getI18n();
		valSet = true;
	}
	if(daysToRun.getMonday())
	{
		if(valSet)
			retVal += ",";
		retVal += OldscheduleStringBank.MON.getI18n();
		valSet = true;
	}
	if(daysToRun.getTuesday())
	{
		if(valSet)
			retVal += ",";
		retVal += OldscheduleStringBank.TUE.getI18n();
		valSet = true;
	}
	if(daysToRun.getWednesday())
	{
		if(valSet)
			retVal += ",";
		retVal += OldscheduleStringBank.WED.getI18n();
		valSet = true;
	}
	if(daysToRun.getThursday())
	{
		if(valSet)
			retVal += ",";
		retVal += OldscheduleStringBank.THU.getI18n();
		valSet = true;
	}
	if(daysToRun.getFriday())
	{
		if(valSet)
			retVal += ",";
		retVal += OldscheduleStringBank.FRI.getI18n();
		valSet = true;
	}
	if(daysToRun.getSaturday())
	{
		if(valSet)
			retVal += ",";
		retVal += OldscheduleStringBank.SAT.getI18n();
		valSet = true;
	}
	return retVal;
}
}
