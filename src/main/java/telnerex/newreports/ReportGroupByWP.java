/*
 * Builds a wizard page with one group-by combo box whose entries depend on the report type, and
 * translates between those localized entries and RptGroupByOption values. init fills the list for
 * the given ReportType. Without a wizard it lays the label and combo straight onto the page; with
 * one it puts them in mainPanel and sets help text. setGroupBy maps an option to its label and
 * selects the matching entry, and groupByOption maps the selected label back. The static groupBy
 * turns a bit-flag word into a label and reads the report type stored through setReportType, which
 * every instance shares.
 */
package telnerex.newreports;

import telnerex.client.OSSVMigrationUtil;
import telnerex.components.HelpUtility;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.features.logMonitoring.LMStringBank;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.msgs.TMMsg.RptGroupByOption;
import telnerex.schedule.ScheduleStringBank;
import telnerex.wizard.DefaultWizardController;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class ReportGroupByWP extends WizardPage implements ActionListener
{
	DefaultWizardController controller;
	SComboBox goupByList;
	/**
	 * Single-bit flags tested by groupBy(long). A flag word may combine several, e.g.
	 * GROUP_BY_JOB_ID|GROUP_BY_MONTH = 18, and groupBy then picks one by a fixed priority order.
	 */
	public static final int GROUP_BY_EVENT_ID=1;
	public static final int GROUP_BY_JOB_ID=2;
	public static final int GROUP_BY_STORAGEPOLICY=4;
	public static final int GROUP_BY_WEEK=8;
	public static final int GROUP_BY_MONTH=16;
	public static final int GROUP_BY_SRC_CLIENT=32;
    public static final int GROUP_BY_DES_CLIENT = 64;
    public static final int GROUP_BY_APP= 128;
    public static final int GROUP_BY_LIB=256;
    public static final int GROUP_BY_MA=512;
    public static final int GROUP_BY_SP=1024;
    public static final int GROUP_BY_CLIENT=4096;
    public static final int GROUP_BY_NEXT_EVENT = 8192;
	/**
	 * Holds the label and combo when the page runs inside a wizard; getComponentsPanel wraps it.
	 */
	JPanel mainPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
	/**
	 * Set only through setReportController. Because of its declared type, the instanceof tests in
	 * setGroupBy fail for any non-null value, so the storage policy, library and media agent
	 * mappings there apply only while it is null.
	 */
	private ScheduleReportController rptController;
	/**
	 * Static, so a value passed to setReportType is seen by every instance and by the static
	 * groupBy.
	 */
	private static int reportType = 0;

	public ReportGroupByWP(Wizard wizard, ReportType mode)
	{
		super(wizard);
		init(mode);
	}

	public ReportGroupByWP(Wizard wizard, ReportType mode, DefaultWizardController controller)
	{
		super(wizard);
		this.controller = controller;
		init(mode);
	}

	/**
	 * Builds the localized list for the report type. These labels double as keys in setGroupBy,
	 * groupByOption and actionPerformed, so their text must match those lookups.
	 */
	private void init(ReportType mode)
	{
		Vector grpBy = new Vector();
		switch (mode)
		{

			case EVENT_REPORT:
				grpBy.addElement(StringBank.EVENT_ID_1.getI18n());
				grpBy.addElement(StringBank.JOB_ID.getI18n());
				break;
			
			case SCHEDULE_VIEW_REPORT:
				grpBy.addElement(StringBank.CLIENT.getI18n());
				grpBy.addElement(StringBank.NEXT_SCHEDULE_TIME_1.getI18n());
				break;
			case JOBS_IN_STORAGE_POLICY_REPORT:
				grpBy.addElement(NewreportsStringBank.Agent.getI18n());
				grpBy.addElement(StringBank.CLIENT.getI18n());
				grpBy.addElement(StringBank.JOB_ID.getI18n());
                break;
			case BACKUP_HISTORY_REPORT:
			case BACKUP_STATUS_TRACKING_REPORT:
			case ONLINE_CONTENT_INDEXING_REPORT:
				grpBy.addElement(NewreportsStringBank.Agent.getI18n());
				grpBy.addElement(StringBank.CLIENT.getI18n());
				grpBy.addElement(ScheduleStringBank.Client_Group.getI18n());
				grpBy.addElement(StringBank.STORAGE_POLICY.getI18n());
                break;
			case MIGRATION_REPORT:
			case CALENDAR_MIGRATION_REPORT:
				grpBy.addElement(StringBank.CLIENT.getI18n());
				grpBy.addElement(StringBank.STORAGE_POLICY.getI18n());
				break;
            case QR_CREATION_REPORT:
                grpBy.addElement(StringBank.CLIENT.getI18n());
                grpBy.addElement(OSSVMigrationUtil.getQRPolicyString());
                break;
            case CDR_REPORT:
                grpBy.addElement(StringBank.CLIENT.getI18n());
                grpBy.addElement(StringBank.STORAGE_POLICY.getI18n());
                break;
			case RESTORE_HISTORY_REPORT:
			case SEARCH_RESTORE_HISTORY_REPORT:
			case DM_RECOVERY_REPORT:
				// The shared case list lets DM recovery reuse the two client entries; the Agent
				// entry is added only for the two restore history types.
				if(mode==ReportType.RESTORE_HISTORY_REPORT || mode ==ReportType.SEARCH_RESTORE_HISTORY_REPORT)
				grpBy.addElement(NewreportsStringBank.Agent.getI18n());
				grpBy.addElement(StringBank.DESTINATION_CLIENT_1.getI18n());
				grpBy.addElement(StringBank.SOURCE_CLIENT_1.getI18n());
                break;
            case QR_RECOVERY_REPORT:
                grpBy.addElement(StringBank.CLIENT.getI18n());
                grpBy.addElement(StringBank.JOB_ID.getI18n());
                break;
			case SRM_DATA_COLLECTION_REPORT:
				grpBy.addElement(NewreportsStringBank.Agent.getI18n());
				grpBy.addElement(StringBank.CLIENT.getI18n());
                grpBy.addElement(StringBank.JOB_ID.getI18n());
                break;
			case LOG_MONITORING_REPORT:
				grpBy.addElement(StringBank.CLIENT.getI18n());
                grpBy.addElement(LMStringBank.Monitoring_Policy.getI18n());
				break;
            default:
                grpBy.addElement("");  // no grouping options for this report type
                break;
		}


		// Entries appear in grpBy insertion order. The page listens to its own combo so that picks
		// reach actionPerformed.
		goupByList = new SComboBox(grpBy);
		goupByList.addActionListener(this);
		JSLabel l = new JSLabel(NewreportsStringBank.Group_By_7.getI18n()+" ");
		l.setDisplayedMnemonic('G');
		l.setLabelFor(goupByList);
		// Without a wizard the label and combo sit directly on this page. With one they go into
		// mainPanel at a fixed 140x23 size, and the help header is set before addComponents runs.
		if (wizard == null)
        {
			this.setLayout(new FlowLayout(FlowLayout.CENTER));
            this.add(l);
			this.add(goupByList);
		}
    	else
        {
            goupByList.setPreferredSize(new Dimension(140, 23));
            goupByList.setMinimumSize(new Dimension(140, 23));
            mainPanel.add(l);
            mainPanel.add(goupByList);
			String helpText = NewreportsStringBank.reports_ReportGroupByWP_key35.getI18n();
			String footerText = "";
			
			helpUtil=new HelpUtility();
			helpUtil.setHeaderText(helpText);
			helpUtil.setFooterText(footerText);
			addComponents();
        }
		// Only the event report list holds the event ID label, so this default pick matches an
		// entry only for EVENT_REPORT.
		goupByList.setSelectedItem(StringBank.EVENT_ID_1.getI18n());
	}
    
    /**
     * Wraps mainPanel in a grid-bag panel with 24-pixel left and right empty borders and 24-pixel
     * top and left insets, so that it fills both directions.
     */
    public JPanel getComponentsPanel()
    {
        JPanel compPanel = new JPanel();
        GridBagLayout grdBagLayout= new GridBagLayout();
        compPanel.setLayout(grdBagLayout);
        GridBagConstraints c = new GridBagConstraints();
        compPanel.setBorder(BorderFactory.createEmptyBorder(0, 24, 0, 24));
        GridBagConstraints modifyConstraints = Utilities.getConstraints(c, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0,1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(24,24,0,0));
        grdBagLayout.setConstraints(mainPanel, modifyConstraints);
        compPanel.add(mainPanel);
        return compPanel;
    }
    
    /**
     * Maps the option to its localized label, then selects the first combo entry whose text equals
     * it exactly. Options with no mapping, and labels absent from this report's list, leave the
     * selection unchanged.
     */
    public void setGroupBy(RptGroupByOption groupBy)
	{
        String value = null;
		if (groupBy == RptGroupByOption.EVENT_ID)
            value = StringBank.EVENT_ID_1.getI18n();

        else if (groupBy == RptGroupByOption.JOB_ID)
            value = StringBank.JOB_ID.getI18n();

		else if (groupBy == RptGroupByOption.SOURCE)
            value = StringBank.SOURCE_CLIENT_1.getI18n();

        else if (groupBy == RptGroupByOption.CLIENT)
            value = StringBank.CLIENT.getI18n();

        else if (groupBy == RptGroupByOption.CLIENT_GROUP)
            value = ScheduleStringBank.Client_Group.getI18n();

		else if (groupBy == RptGroupByOption.DESTINATION)
            value = StringBank.DESTINATION_CLIENT_1.getI18n();

        else if (groupBy == RptGroupByOption.AGENT)
            value = NewreportsStringBank.Agent.getI18n();

        else if ((!(rptController instanceof ScheduleReportController)) && groupBy == RptGroupByOption.STORAGE_POLICY)
            value = StringBank.STORAGE_POLICY.getI18n();

		else if ((!(rptController instanceof ScheduleReportController)) && groupBy == RptGroupByOption.STORAGE_POLICY)
            value = StringBank.STORAGE_POLICY.getI18n();

		else if ((!(rptController instanceof ScheduleReportController)) && groupBy == RptGroupByOption.LIBRARY)
            value = StringBank.LIBRARY.getI18n();

        else if ((!(rptController instanceof ScheduleReportController)) && groupBy == RptGroupByOption.MEDIA_AGENT)
            value = StringBank.MEDIA_AGENT.getI18n();

		else if (groupBy == RptGroupByOption.NEXT_SCHEDULE_TIME)
			value = StringBank.NEXT_SCHEDULE_TIME_1.getI18n();
        else if(groupBy == RptGroupByOption.QR_RECOVERY_AGENT_POLICY)
            value = OSSVMigrationUtil.getQRPolicyString();
		else if(groupBy == RptGroupByOption.MONITORING_POLICY)
			value = LMStringBank.Monitoring_Policy.getI18n();
		
		// The scan compares display text because entries are stored as strings, not as options.
		if(value != null)
		{
			for (int i = 0; i < goupByList.getItemCount(); i++)
			{
				if (goupByList.getItemAt(i).toString().equals(value))
				{
					goupByList.setSelectedIndex(i);
					break;
				}
			}
		}
	}

	/**
	 * Reverse of setGroupBy. It compares the selected text case-insensitively against each label
	 * in turn and returns the first match. The blank entry used for unlisted report types, and any
	 * unknown text, both yield NONE.
	 */
	public RptGroupByOption groupByOption()
	{
		// Nothing is selected, e.g. after every entry was removed with removeElement.
		if (goupByList.getSelectedIndex() == -1)
			return RptGroupByOption.NONE;

		// The cast assumes every entry is a String, which holds for the entries added by init and
		// addElement.
		String groupBy = (String) goupByList.getSelectedItem();
		if (groupBy.equalsIgnoreCase(StringBank.EVENT_ID_1.getI18n()))
			return RptGroupByOption.EVENT_ID;

		else if (groupBy.equalsIgnoreCase(StringBank.JOB_ID.getI18n()))
			return RptGroupByOption.JOB_ID;

		else if (groupBy.equalsIgnoreCase(StringBank.SOURCE_CLIENT_1.getI18n()))
			return RptGroupByOption.SOURCE;

		else if (groupBy.equalsIgnoreCase(StringBank.CLIENT.getI18n()))
			return RptGroupByOption.CLIENT;

		else if (groupBy.equalsIgnoreCase(ScheduleStringBank.Client_Group.getI18n()))
			return RptGroupByOption.CLIENT_GROUP;

		else if (groupBy.equalsIgnoreCase(StringBank.DESTINATION_CLIENT_1.getI18n()))
			return RptGroupByOption.DESTINATION;

		else if (groupBy.equalsIgnoreCase(StringBank.STORAGE_POLICY.getI18n()))
			return RptGroupByOption.STORAGE_POLICY;

		else if (groupBy.equalsIgnoreCase(NewreportsStringBank.Agent.getI18n()))
			return RptGroupByOption.AGENT;

		else if (groupBy.equalsIgnoreCase(StringBank.LIBRARY.getI18n()))
			return RptGroupByOption.LIBRARY;

		else if (groupBy.equalsIgnoreCase(StringBank.MEDIA_AGENT.getI18n()))
			return RptGroupByOption.MEDIA_AGENT;

		else if (groupBy.equalsIgnoreCase(StringBank.STORAGE_POLICY.getI18n()))
			return RptGroupByOption.STORAGE_POLICY;

		else if (groupBy.equalsIgnoreCase(StringBank.NEXT_SCHEDULE_TIME_1.getI18n()))
			return RptGroupByOption.NEXT_SCHEDULE_TIME;
        else if(groupBy.equalsIgnoreCase(OSSVMigrationUtil.getQRPolicyString()))
            return RptGroupByOption.QR_RECOVERY_AGENT_POLICY;
		else if(groupBy.equalsIgnoreCase(LMStringBank.Monitoring_Policy.getI18n()))
			return RptGroupByOption.MONITORING_POLICY;
		else
			return RptGroupByOption.NONE;
	}

	/**
	 * Returns the label of the first set flag, checked in this order: destination, source client
	 * (shown as the Client label), storage policy, agent, job ID, month, event ID, week, then
	 * library, media agent and storage policy (skipped for report types 7711 and 7710), then next
	 * event. Example: flag 18 sets job ID (2) and month (16) and yields the job ID label. Flag 0
	 * falls through to the event ID label.
	 */
	public static String groupBy(long flag)
   {
	   // Each test masks a single bit of the long flag; bits with no constant here are ignored.
	   if ((flag & GROUP_BY_DES_CLIENT) == GROUP_BY_DES_CLIENT)
		   return StringBank.DESTINATION_CLIENT_1.getI18n();

	   else if ((flag & GROUP_BY_SRC_CLIENT) == GROUP_BY_SRC_CLIENT)
		   return new String(StringBank.CLIENT.getI18n());

	   else if ((flag & GROUP_BY_STORAGEPOLICY) == GROUP_BY_STORAGEPOLICY)
		   return StringBank.STORAGE_POLICY.getI18n();

	   else if ((flag & GROUP_BY_APP) == GROUP_BY_APP)
		   return NewreportsStringBank.Agent.getI18n();

	   else if ((flag & GROUP_BY_JOB_ID) == GROUP_BY_JOB_ID)
		   return StringBank.JOB_ID.getI18n();

	   else if ((flag & GROUP_BY_MONTH) == GROUP_BY_MONTH)
		   return StringBank.MONTH_1.getI18n();

	   else if ((flag & GROUP_BY_EVENT_ID) == GROUP_BY_EVENT_ID)
		   return StringBank.EVENT_ID_1.getI18n();

	   else if ((flag & GROUP_BY_WEEK) == GROUP_BY_WEEK)
		   return StringBank.WEEK_1.getI18n();

	   // library, media agent and storage policy grouping do not apply to report types 7711 and 7710
	   else if((reportType != 7711 && reportType != 7710) && (flag & GROUP_BY_LIB) == GROUP_BY_LIB)
		  return StringBank.LIBRARY.getI18n();

	   else if((reportType != 7711 && reportType != 7710) && (flag & GROUP_BY_MA) == GROUP_BY_MA)
		  return StringBank.MEDIA_AGENT.getI18n();

	   else if((reportType != 7711 && reportType != 7710) && (flag & GROUP_BY_SP) == GROUP_BY_SP)
		  return StringBank.STORAGE_POLICY.getI18n();
       else if((flag & GROUP_BY_NEXT_EVENT) == GROUP_BY_NEXT_EVENT)
		  return StringBank.NEXT_SCHEDULE_TIME_1.getI18n();
	   else
		   return StringBank.EVENT_ID_1.getI18n();
   }

	public void setFocus()
	{
		if(goupByList!=null)
		goupByList.requestFocus();
	}

	/**
	 * Rebuilds the page as one grid-bag row, label then combo at 150x22. Adding the combo to this
	 * page takes it out of mainPanel, since a Swing component has only one parent.
	 */
	public void rearrangeComponents()
	{
		this.removeAll();
		this.setLayout(new GridBagLayout());
		JSLabel l = new JSLabel(NewreportsStringBank.Group_By_7.getI18n()+" ");
		l.setDisplayedMnemonic('G');
		l.setLabelFor(goupByList);
        goupByList.setMinimumSize(new Dimension(150,22));
        goupByList.setPreferredSize(new Dimension(150,22));
		GridBagConstraints c = new GridBagConstraints();
		this.add(l, Utilities.getConstraints(c,0,0,GridBagConstraints.RELATIVE,1,0.0,1.0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(0,10,0,10)));
		this.add(goupByList, Utilities.getConstraints(c,1,0,GridBagConstraints.REMAINDER,1,1.0,1.0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(0,10,0,10)));
	}


	/**
	 * Removes by exact equality through the combo, whereas addElement compares ignoring case.
	 */
	public void removeElement(String str)
	{
		goupByList.removeItem(str);
	}
	/**
	 * Adds str unless an entry already equals it ignoring case, so "Client" and "CLIENT" never
	 * both appear. The cast requires the combo model to be a SortedComboBoxModel whose entries are
	 * all Strings.
	 */
	public void addElement(String str)
	{
        boolean isExists = false;
        SortedComboBoxModel model = (SortedComboBoxModel)goupByList.getModel();
        int count = model.getSize();
        for (int j = 0; j < count; j++)
		{
            String content = (String)model.getElementAt(j);
            if (content.equalsIgnoreCase(str))
            {
                isExists = true;
                break;
			}
        }
        if(!isExists)
            goupByList.addItem(str);
	}

	/**
	 * Reacts only to the group-by combo. A storage policy pick, matched exactly, is passed to the
	 * controller if it is one of three controller types. A client group pick, matched ignoring
	 * case, goes only to a backup and restore history controller, and the method then returns
	 * early.
	 */
	public void actionPerformed(ActionEvent event)
	{
		if(event.getSource() == goupByList)
		{
			if( ((String)goupByList.getSelectedItem()).compareTo(StringBank.STORAGE_POLICY.getI18n())==0)
			{
				if(controller instanceof MigrationJobHistoryController)
					((MigrationJobHistoryController)controller).groupByStoragePolicyOptionSelected(true);
                else if (controller instanceof QRCreationJobHistoryController)
                    ((QRCreationJobHistoryController)controller).groupByStoragePolicyOptionSelected(true);
				else if(controller instanceof BKAndRestoreHistoryReportController)
    				((BKAndRestoreHistoryReportController)controller).groupByStoragePolicyOptionSelected(true);
			}
			if(((String)goupByList.getSelectedItem()).equalsIgnoreCase(StringBank.CLIENT_GROUP.getI18n()) && controller instanceof BKAndRestoreHistoryReportController)
			{
				((BKAndRestoreHistoryReportController)controller).groupByClientGroupOptionSelected(true);
				return;
			}
		}
	}

	/**
	 * Affects only the storage policy, library and media agent mappings in setGroupBy.
	 */
	public void setReportController(ScheduleReportController rptController)
	{
		this.rptController = rptController;
	}

	/**
	 * Static, so it changes the library, media agent and storage policy rules of groupBy for all
	 * callers.
	 */
	public static void setReportType(int rType)
	{
		reportType = rType;
	}
	
	/**
	 * A null argument keeps the current selection.
	 */
	public void setDefaultSeletedItem(String selectedItem)
	{
		if(selectedItem != null)
			goupByList.setSelectedItem(selectedItem);
	}
}
