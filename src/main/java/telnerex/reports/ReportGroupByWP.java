package telnerex.reports;

import telnerex.client.OSSVMigrationUtil;
import telnerex.commcell.CommCellAware;
import telnerex.components.HelpUtility;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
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

/**
 * <p>
 * Title: ReportGroupByWP
 * </p>
 * <p>
 * Description: This generic wizard page is used in job report wizards
 * </p>
 * As can be seen by the number of variable, This wizard page is designed for
 * the following
 * 
 * <li>Client</li>
 * <li>Storage Policy</li>
 * <li>Agent Type</li>
 * <li>Job ID</li>
 * <li>Week</li>
 * <li>Month</li>
 * <li>Media Agent</li>
 * <li>Library</li>
 * <li>Event ID</li>
 */
public class ReportGroupByWP extends WizardPage implements ActionListener {

	DefaultWizardController controller;

	SComboBox goupByList;

	// Variable to store the value of GroupBy based on selected item in
	// the combobox
	private int groupBy = 0x0;

	// Variables used to set the return value of groupBy
	public static final int GROUP_BY_EVENT_ID = 0x0001;
	public static final int GROUP_BY_JOB_ID = 0x0002;
	public static final int GROUP_BY_STORAGEPOLICY = 0x0004;
	public static final int GROUP_BY_WEEK = 0x0008;
	public static final int GROUP_BY_MONTH = 0x0010;
	public static final int GROUP_BY_SRC_CLIENT = 0x0020;
	public static final int GROUP_BY_DES_CLIENT = 0x0040;
	public static final int GROUP_BY_APP = 0x0080;
	public static final int GROUP_BY_LIB = 0x0100;
	public static final int GROUP_BY_MA = 0x0200;
	public static final int GROUP_BY_SP = 0x0400;
	public static final int GROUP_BY_CLIENT = 0x1000;
	public static final int GROUP_BY_NEXT_EVENT = 0x2000;
	JPanel mainPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));

	private ScheduleReportController rptController;

	private static int reportType = 0;

	/**
	 * Constructor of <CODE>ReportGroupByWP</CODE>
	 * 
	 * @param p_flags
	 * 
	 *            <p>
	 *            Usage for <CODE>flags</CODE><br>
	 * 
	 *            <li>GROUP_BY_CLIENT 0x1000</li>
	 *            <li>GROUP_BY_APP 0x0080</li>
	 *            <li>GROUP_BY_EVENT_ID 0x0001</li>
	 *            <li>GROUP_BY_JOB_ID 0x0002</li>
	 *            <li>GROUP_BY_LIB 0x0100</li>
	 *            <li>GROUP_BY_MA 0x0200</li>
	 *            <li>GROUP_BY_MONTH 0x0010</li>
	 *            <li>GROUP_BY_SP 0x0400</li>
	 *            <li>GROUP_BY_WEEK 0x0008</li>
	 *            <li>GROUP_BY_NEXT_EVENT 0x2000</li>
	 * 
	 * </p>
	 */
	public ReportGroupByWP(int p_flags) {
		super(CommCellAware.OLD_SCHEDULE, true);
		init(p_flags);
	}

	/**
	 * 
	 * @param p_parent
	 *            This is the <CODE>Wizard</CODE> to which the page belongs.
	 * @param p_flags
	 * 
	 *            <p>
	 *            Usage for <CODE>flags</CODE><br>
	 * 
	 *            <li>GROUP_BY_CLIENT 0x1000</li>
	 *            <li>GROUP_BY_APP 0x0080</li>
	 *            <li>GROUP_BY_EVENT_ID 0x0001</li>
	 *            <li>GROUP_BY_JOB_ID 0x0002</li>
	 *            <li>GROUP_BY_LIB 0x0100</li>
	 *            <li>GROUP_BY_MA 0x0200</li>
	 *            <li>GROUP_BY_MONTH 0x0010</li>
	 *            <li>GROUP_BY_SP 0x0400</li>
	 *            <li>GROUP_BY_WEEK 0x0008</li>
	 *            <li>GROUP_BY_NEXT_EVENT 0x2000</li>
	 * 
	 * </p>
	 */
	public ReportGroupByWP(Wizard p_parent, int p_flags) {
		super(p_parent);
		init(p_flags);
	}

	/**
	 * 
	 * @param p_parent
	 *            This is the <CODE>Wizard</CODE> to which the page belongs.
	 * @param p_flags
	 * @param controller
	 * 
	 *            <p>
	 *            Usage for <CODE>flags</CODE><br>
	 * 
	 *            <li>GROUP_BY_CLIENT 0x1000</li>
	 *            <li>GROUP_BY_APP 0x0080</li>
	 *            <li>GROUP_BY_EVENT_ID 0x0001</li>
	 *            <li>GROUP_BY_JOB_ID 0x0002</li>
	 *            <li>GROUP_BY_LIB 0x0100</li>
	 *            <li>GROUP_BY_MA 0x0200</li>
	 *            <li>GROUP_BY_MONTH 0x0010</li>
	 *            <li>GROUP_BY_SP 0x0400</li>
	 *            <li>GROUP_BY_WEEK 0x0008</li>
	 *            <li>GROUP_BY_NEXT_EVENT 0x2000</li>
	 * 
	 * </p>
	 */
	public ReportGroupByWP(Wizard p_parent, int p_flags,
			DefaultWizardController controller) {
		super(p_parent);
		this.controller = controller;
		init(p_flags);
	}

	/**
	 * This is the initialization function for the WizardPage. The GUI components
	 * are constructed here.
	 */
	private void init(int p_flags) {
		// Depending upon the flag a different group by option would be shown in
		// the list.
		groupBy = p_flags;

		// This vector contains the list for group by
		Vector vRawGroupByList = new Vector();

		// Each set bit in the flags adds one localized label to the list, in this fixed order.
		// Because groupBy() maps labels back to flags by text, every label added here has to be
		// one that groupBy() recognizes.
		if ((groupBy & GROUP_BY_DES_CLIENT) == GROUP_BY_DES_CLIENT)
			vRawGroupByList.addElement(StringBank.DESTINATION_CLIENT_1
					.getI18n());
		// With both source and destination flags set, the source entry is labelled "Source Client"
		// so the two client entries differ; alone it is labelled "Client", the same label
		// GROUP_BY_CLIENT adds, so both flags together give two identical entries.
		if ((groupBy & GROUP_BY_SRC_CLIENT) == GROUP_BY_SRC_CLIENT) {
			if ((groupBy & GROUP_BY_DES_CLIENT) == GROUP_BY_DES_CLIENT)
				vRawGroupByList.addElement(StringBank.SOURCE_CLIENT_1.getI18n());
			else
				vRawGroupByList.addElement(StringBank.CLIENT.getI18n());
		}

		if ((groupBy & GROUP_BY_STORAGEPOLICY) == GROUP_BY_STORAGEPOLICY) {
			// Both GROUP_BY_STORAGEPOLICY and GROUP_BY_SP use the policy label from
			// OSSVMigrationUtil only when the controller's class is exactly
			// QRCreationJobHistoryController; a subclass gets the plain storage policy label.
			if ((controller != null)
					&& (controller.getClass() == QRCreationJobHistoryController.class)) {
				vRawGroupByList.addElement(OSSVMigrationUtil
						.getQRPolicyString());
			} else {
				vRawGroupByList.addElement(StringBank.STORAGE_POLICY.getI18n());
			}
		}

		if ((groupBy & GROUP_BY_APP) == GROUP_BY_APP)
			vRawGroupByList.addElement(ReportsStringBank.Agent.getI18n());

		if ((groupBy & GROUP_BY_JOB_ID) == GROUP_BY_JOB_ID)
			vRawGroupByList.addElement(StringBank.JOB_ID.getI18n());

		if ((groupBy & GROUP_BY_MONTH) == GROUP_BY_MONTH)
			vRawGroupByList.addElement(StringBank.MONTH_1.getI18n());

		if ((groupBy & GROUP_BY_WEEK) == GROUP_BY_WEEK)
			vRawGroupByList.addElement(StringBank.WEEK_1.getI18n());

		if ((groupBy & GROUP_BY_CLIENT) == GROUP_BY_CLIENT)
			vRawGroupByList.addElement(StringBank.CLIENT.getI18n());

		if ((groupBy & GROUP_BY_NEXT_EVENT) == GROUP_BY_NEXT_EVENT)
			vRawGroupByList.addElement(StringBank.NEXT_SCHEDULE_TIME_1
					.getI18n());

		if ((groupBy & GROUP_BY_LIB) == GROUP_BY_LIB)
			vRawGroupByList.addElement(StringBank.LIBRARY.getI18n());

		if ((groupBy & GROUP_BY_MA) == GROUP_BY_MA)
			vRawGroupByList.addElement(StringBank.MEDIA_AGENT.getI18n());

		if ((groupBy & GROUP_BY_SP) == GROUP_BY_SP) {

			if ((controller != null)
					&& (controller.getClass() == QRCreationJobHistoryController.class)) {
				vRawGroupByList.addElement(OSSVMigrationUtil
						.getQRPolicyString());
			} else {
				vRawGroupByList.addElement(StringBank.STORAGE_POLICY.getI18n());
			}
		}
		if ((groupBy & GROUP_BY_EVENT_ID) == GROUP_BY_EVENT_ID)
			vRawGroupByList.addElement(StringBank.EVENT_ID_1.getI18n());

		goupByList = new SComboBox(vRawGroupByList);
		goupByList.addActionListener(this);
		JSLabel groupLabel = new JSLabel(ReportsStringBank.Group_By_7.getI18n()
				+ " "); // i18n

		groupLabel.setDisplayedMnemonic('G');
		groupLabel.setLabelFor(goupByList);

		// Without a wizard the label and combo box go straight onto this page. With a wizard they
		// go into mainPanel, which getComponentsPanel() wraps, and the help header is set up
		// before addComponents() runs.
		if (wizard == null) {
			setLayout(new FlowLayout(FlowLayout.CENTER));

			add(groupLabel);
			add(goupByList);
		} else {
			goupByList.setPreferredSize(new Dimension(140, 23));
			goupByList.setMinimumSize(new Dimension(140, 23));

			mainPanel.add(groupLabel);
			mainPanel.add(goupByList);

			String gbTitle = ReportsStringBank.reports_ReportGroupByWP_key35
					.getI18n();
			String gbShortFooter = "";

			helpUtil = new HelpUtility();
			helpUtil.setHeaderText(gbTitle);
			helpUtil.setFooterText(gbShortFooter);

			addComponents();

		}

		// Event ID is preferred as the initial selection. If it is not in the list, the selection
		// stays null and Job ID is tried next; if neither is present, the selection stays null.
		goupByList.setSelectedItem(StringBank.EVENT_ID_1.getI18n());

		// select the job id if the event id does not exist within list
		if (goupByList.getSelectedItem() == null)
			goupByList.setSelectedItem(StringBank.JOB_ID.getI18n());
	}

	/**
	 * Wraps the field mainPanel, which holds the label and combo box, in a GridBag panel with a
	 * 24-pixel border and inset. The local variable shadows the field, so this.mainPanel refers to
	 * the inner panel.
	 */
	public JPanel getComponentsPanel() {

		JPanel mainPanel = new JPanel();
		GridBagLayout gridbag = new GridBagLayout();
		mainPanel.setLayout(gridbag);
		GridBagConstraints c = new GridBagConstraints();

		mainPanel.setBorder(BorderFactory.createEmptyBorder(0, 24, 0, 24));
		c = Utilities.getConstraints(c, GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER,
				1, 1.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(
						24, 24, 0, 0));
		gridbag.setConstraints(this.mainPanel, c);
		mainPanel.add(this.mainPanel);
		return mainPanel;

	}

	/**
	 * Method used to set the group by item.
	 * 
	 * @param value
	 *            The value is a bit pattern which is built by "OR"ing flag
	 *            values.
	 */
	public void setGroupBy(long value) {
		// Picks one label for the OR'ed value using a fixed priority: event id is tried first,
		// then job id, source client, destination client and so on. For example, 0x0003 selects
		// Event ID. The storage policy, SP, library and media agent checks apply only when
		// rptController is not a ScheduleReportController, which includes the case where it is
		// null. If the label is not in the list, or no bit matches, the selection is left
		// unchanged.
		String gby = null;

		if ((value & GROUP_BY_EVENT_ID) == GROUP_BY_EVENT_ID) {
			gby = StringBank.EVENT_ID_1.getI18n();

		} else if ((value & GROUP_BY_JOB_ID) == GROUP_BY_JOB_ID) {
			gby = StringBank.JOB_ID.getI18n();

		} else if ((value & GROUP_BY_SRC_CLIENT) == GROUP_BY_SRC_CLIENT) {
			gby = StringBank.CLIENT.getI18n();

		} else if ((value & GROUP_BY_DES_CLIENT) == GROUP_BY_DES_CLIENT) {
			gby = StringBank.DESTINATION_CLIENT_1.getI18n();

		} else if ((value & GROUP_BY_APP) == GROUP_BY_APP) {
			gby = ReportsStringBank.Agent.getI18n();

		} else if ((!(rptController instanceof ScheduleReportController))
				&& (value & GROUP_BY_STORAGEPOLICY) == GROUP_BY_STORAGEPOLICY) {
			gby = StringBank.STORAGE_POLICY.getI18n();

		} else if ((value & GROUP_BY_WEEK) == GROUP_BY_WEEK) {
			gby = StringBank.WEEK_1.getI18n();

		} else if ((!(rptController instanceof ScheduleReportController))
				&& (value & GROUP_BY_SP) == GROUP_BY_SP) {
			gby = StringBank.STORAGE_POLICY.getI18n();

		} else if ((value & GROUP_BY_MONTH) == GROUP_BY_MONTH) {
			gby = StringBank.MONTH_1.getI18n();

		} else if ((!(rptController instanceof ScheduleReportController))
				&& (value & GROUP_BY_LIB) == GROUP_BY_LIB) {
			gby = StringBank.LIBRARY.getI18n();

		} else if ((!(rptController instanceof ScheduleReportController))
				&& (value & GROUP_BY_MA) == GROUP_BY_MA) {
			gby = StringBank.MEDIA_AGENT.getI18n();

		} else if ((value & GROUP_BY_NEXT_EVENT) == GROUP_BY_NEXT_EVENT) {
			gby = StringBank.NEXT_SCHEDULE_TIME_1.getI18n();

		}

		if (gby != null) {

			// Matching is by exact, case-sensitive text against the localized labels.
			for (int i = 0; i < goupByList.getItemCount(); i++) {

				if (goupByList.getItemAt(i).toString().equals(gby)) {
					goupByList.setSelectedIndex(i);
					break;
				}
			}
		}
	}

	/**
	 * Method to retrieve the value of <CODE>GroupBy</CODE>
	 * 
	 * @return The <CODE>Flag</CODE> value
	 */
	public int groupBy() {

		// Returns -1 when nothing is selected or when the label is not recognized. Otherwise it
		// returns exactly one flag, never a combination.
		int n_index = goupByList.getSelectedIndex();
		int return_value;

		if (n_index == -1) {
			return n_index;
		}

		String val_supply = (String) goupByList.getSelectedItem();

		if (val_supply.equalsIgnoreCase(StringBank.EVENT_ID_1.getI18n()))
			return_value = GROUP_BY_EVENT_ID;
		else if (val_supply.equalsIgnoreCase(StringBank.JOB_ID.getI18n()))
			return_value = GROUP_BY_JOB_ID;
		else if (val_supply.equalsIgnoreCase(StringBank.SOURCE_CLIENT_1
				.getI18n())
				|| val_supply.equalsIgnoreCase(StringBank.CLIENT.getI18n())) {
			return_value = GROUP_BY_SRC_CLIENT;
		} else if (val_supply.equalsIgnoreCase(StringBank.DESTINATION_CLIENT_1
				.getI18n()))
			return_value = GROUP_BY_DES_CLIENT;
		else if (val_supply.equalsIgnoreCase(StringBank.STORAGE_POLICY
				.getI18n()))
			return_value = GROUP_BY_STORAGEPOLICY;
		else if (val_supply.equalsIgnoreCase(StringBank.WEEK_1.getI18n()))
			return_value = GROUP_BY_WEEK;
		else if (val_supply.equalsIgnoreCase(StringBank.MONTH_1.getI18n()))
			return_value = GROUP_BY_MONTH;
		else if (val_supply.equalsIgnoreCase(ReportsStringBank.Agent.getI18n()))
			return_value = GROUP_BY_APP;
		else if (val_supply.equalsIgnoreCase(StringBank.LIBRARY.getI18n()))
			return_value = GROUP_BY_LIB;
		else if (val_supply.equalsIgnoreCase(StringBank.MEDIA_AGENT.getI18n()))
			return_value = GROUP_BY_MA;
		else if (val_supply.equalsIgnoreCase(StringBank.STORAGE_POLICY
				.getI18n()))
			return_value = GROUP_BY_SP;
		else if (val_supply.equalsIgnoreCase(StringBank.NEXT_SCHEDULE_TIME_1
				.getI18n())) {
			return_value = GROUP_BY_NEXT_EVENT;
		} else
			return_value = -1;

		return return_value;
	}

	/**
	 * Static method for getting the group by value depending upon the
	 * <CODE>Flag</CODE> value
	 * 
	 * @param n_index
	 *            The <CODE>Flag</CODE>value for which the group by value is
	 *            requested.
	 * @return <CODE>String</CODE>
	 */
	public static String groupBy(long n_index) {

		// Static lookup that uses a different priority order from setGroupBy. When report type
		// 7710 or 7711 has been set through setReportType, the library, media agent and SP bits
		// are skipped. Any value with no matching bit, including 0, falls back to the Event ID
		// label.
		if ((n_index & GROUP_BY_DES_CLIENT) == GROUP_BY_DES_CLIENT)
			return StringBank.DESTINATION_CLIENT_1.getI18n();
		else if ((n_index & GROUP_BY_SRC_CLIENT) == GROUP_BY_SRC_CLIENT)
			return new String(StringBank.CLIENT.getI18n());

		else if ((n_index & GROUP_BY_STORAGEPOLICY) == GROUP_BY_STORAGEPOLICY)
			return StringBank.STORAGE_POLICY.getI18n();
		else if ((n_index & GROUP_BY_APP) == GROUP_BY_APP)
			return ReportsStringBank.Agent.getI18n();
		else if ((n_index & GROUP_BY_JOB_ID) == GROUP_BY_JOB_ID)
			return StringBank.JOB_ID.getI18n();
		else if ((n_index & GROUP_BY_MONTH) == GROUP_BY_MONTH)
			return StringBank.MONTH_1.getI18n();
		else if ((n_index & GROUP_BY_EVENT_ID) == GROUP_BY_EVENT_ID)
			return StringBank.EVENT_ID_1.getI18n();
		else if ((n_index & GROUP_BY_WEEK) == GROUP_BY_WEEK)
			return StringBank.WEEK_1.getI18n();
		else if (!(reportType == 7711)
				&& !(reportType == 7710)
				&& (n_index & GROUP_BY_LIB) == GROUP_BY_LIB)
			return StringBank.LIBRARY.getI18n();
		else if (!(reportType == 7711)
				&& !(reportType == 7710)
				&& (n_index & GROUP_BY_MA) == GROUP_BY_MA)
			return StringBank.MEDIA_AGENT.getI18n();
		else if (!(reportType == 7711)
				&& !(reportType == 7710)
				&& (n_index & GROUP_BY_SP) == GROUP_BY_SP)
			return StringBank.STORAGE_POLICY.getI18n();
		else if ((n_index & GROUP_BY_NEXT_EVENT) == GROUP_BY_NEXT_EVENT) {
			return StringBank.NEXT_SCHEDULE_TIME_1.getI18n();
		} else
			return StringBank.EVENT_ID_1.getI18n();

	}

	// Set focus on the group by list
	public void setFocus() {
		if (goupByList != null)
			goupByList.requestFocus();
	}

	// Sets the selected item related to the job option selected.
	public void setDefaultSeletedItem(int jobOption) {
		// jobOption must be a single flag constant. A combined value, or one with no case such as
		// GROUP_BY_NEXT_EVENT, falls to the Event ID default. The source client case chooses its
		// label the same way init() did, so the text matches an entry in the list.
		String selectedItem = null;
		switch (jobOption) {
		case GROUP_BY_EVENT_ID:
			selectedItem = StringBank.EVENT_ID_1.getI18n();
			break;
		case GROUP_BY_JOB_ID:
			selectedItem = StringBank.JOB_ID.getI18n();
			break;
		case GROUP_BY_STORAGEPOLICY:
			selectedItem = StringBank.STORAGE_POLICY.getI18n();
			break;
		case GROUP_BY_WEEK:
			selectedItem = StringBank.WEEK_1.getI18n();
			break;
		case GROUP_BY_MONTH:
			selectedItem = StringBank.MONTH_1.getI18n();
			break;
		case GROUP_BY_SRC_CLIENT:
			if ((groupBy & GROUP_BY_DES_CLIENT) == GROUP_BY_DES_CLIENT) {
				selectedItem = StringBank.SOURCE_CLIENT_1.getI18n();
			} else {
				selectedItem = StringBank.CLIENT.getI18n();
			}
			break;
		case GROUP_BY_DES_CLIENT:
			selectedItem = StringBank.DESTINATION_CLIENT_1.getI18n();
			break;
		case GROUP_BY_APP:
			selectedItem = ReportsStringBank.Agent.getI18n();
			break;
		case GROUP_BY_LIB:
			selectedItem = StringBank.LIBRARY.getI18n();
			break;
		case GROUP_BY_MA:
			selectedItem = StringBank.MEDIA_AGENT.getI18n();
			break;
		case GROUP_BY_SP:
			selectedItem = StringBank.STORAGE_POLICY.getI18n();
			break;
		default:
			selectedItem = StringBank.EVENT_ID_1.getI18n();
			break;
		}

		if (selectedItem != null)
			goupByList.setSelectedItem(selectedItem);
	}

	public void rearrangeComponents() {
		// Modified a bit to rearrange components after deselecting the job type
		removeAll();

		// Rebuilds the page with a GridBag layout, the label at column 0 and the combo box at
		// column 1. The field mainPanel is not added here.
		setLayout(new GridBagLayout());

		JSLabel groupLabel = new JSLabel(ReportsStringBank.Group_By_7.getI18n()
				+ " "); // i18n
		groupLabel.setDisplayedMnemonic('G');
		groupLabel.setLabelFor(goupByList);

		// to set the size of the combo else it is taking the size of the title
		goupByList.setMinimumSize(new Dimension(150, 22));
		goupByList.setPreferredSize(new Dimension(150, 22));

		// now place all the components on the container(panel) with gbc
		GridBagConstraints c = new GridBagConstraints();
		int x = 0;
		int y = 0;
		add(groupLabel, Utilities.getConstraints(c, x, y,
				GridBagConstraints.RELATIVE, 1, 0.0, 1.00,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(
						0, 10, 0, 10)));

		x++;

		add(goupByList, Utilities.getConstraints(c, x, y, 0, 1, 1.0, 1.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(
						0, 10, 0, 10)));
	}

	/**
	 * To remove an element out of the combobox
	 * 
	 * @param strElement
	 *            the element to be removed
	 */
	public void removeElement(String strElement) {
		goupByList.removeItem(strElement);
	}

	/**
	 * To add an element to the combobox, unless it is already present
	 * 
	 * @param strElement
	 *            the element to be added to the combobox.
	 */
	public void addElement(String strElement) {
		boolean flag = false;

		// Assumes the combo box model is a SortedComboBoxModel holding Strings; any other model
		// type fails the cast.
		SortedComboBoxModel model = (SortedComboBoxModel) goupByList.getModel();

		int size = model.getSize();

		for (int i = 0; i < size; i++) {
			// The duplicate check ignores case, while removeElement relies on removeItem's own
			// equality test.
			if (((String) model.getElementAt(i)).equalsIgnoreCase(strElement)) {
				flag = true;
				break;
			}
		}

		if (!flag) {
			goupByList.addItem(strElement);
		}
	}

	// Handle the action event generated
	@Override
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == goupByList) {
			String typeSelected = (String) goupByList.getSelectedItem();
			// Only the storage policy label triggers the controller callback, and only for the
			// three controller types listed; any other selection does nothing here. A null
			// selection would throw in compareTo.
			if (typeSelected.compareTo(StringBank.STORAGE_POLICY.getI18n()) == 0) {
				if (controller instanceof MigrationJobHistoryController) {
					((MigrationJobHistoryController) controller)
							.groupByStoragePolicyOptionSelected(true);
				} else if (controller instanceof QRCreationJobHistoryController) {
					((QRCreationJobHistoryController) controller)
							.groupByStoragePolicyOptionSelected(true);
				} else if (controller instanceof BKAndRestoreHistoryReportController) {
					((BKAndRestoreHistoryReportController) controller)
							.groupByStoragePolicyOptionSelected(true);
				}
			}
		}
	}

	/**
	 * @param rptController
	 *            The rptController to set.
	 */
	public void setReportController(ScheduleReportController rptController) {
		this.rptController = rptController;
	}

	/**
	 * Static, so the type applies to every instance and to the static groupBy lookup until it is
	 * set again.
	 */
	public static void setReportType(int type) {
		reportType = type;
	}

}
