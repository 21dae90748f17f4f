/*
 * Shows the Oracle database point-in-time restore choices and binds them to the task's Oracle
 * services restore options. The constructor builds three radio buttons, an SCN field and a time
 * chooser with a time zone selector. It then loads the stored timestamp and zone into them and
 * lays them out. On submit, validateUserInput requires an SCN when that mode is chosen, and
 * updateCVTask lets the binding write the bound controls before copying the chosen time into the
 * model's timestamp.
 */
package telnerex.schedule.restore.cloudApps;

import telnerex.components.StringBank;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.cte.util.Application;
import telnerex.cte.util.DateUtilities;
import telnerex.msgs.CvEntities.CVDate;
import telnerex.msgs.TMMsg.OracleServicesRestoreOptions;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreStringBank;

import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.util.TimeZone;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * Controls are tied to the bound options object through property-name strings such as "latest",
 * "toSCN" and "timestamp", so each string names a property of that object.
 */
public class OCIDatabaseRestoreOptionsPanel extends BindingPanel implements OracleServicesRestoreOptions.Fields {

	private CVTask task;

	private JRadioButton restoreToLatestRb;
	private JRadioButton restoreToTimeRb;
	private JRadioButton restoreToSCNRb;

	private TimeChooser m_timeChooser;

	private TimeZonePanel m_timeZonePanel;

	private JPanel m_timeComboHolder = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));

	private JTextField scnTf;

	/**
	 * Constructor
	 * 
	 * @param task
	 */
	public OCIDatabaseRestoreOptionsPanel(CVTask task) {
		// Passing the Oracle services options to the superclass makes them the bound object whose
		// properties the controls below read and write.
		super(task.getRestoreOptions().getCloudAppsRestoreOptions().getOracleServicesRestoreOptions());
		this.task = task;
		initUI();
	}

	private void initUI() {
		// Components are created before values are loaded and before layout, because both later
		// steps use the chooser, the time zone panel and the buttons.
		preInit();
		initComponents();
		setComponentsAndValues();
		initLayout();
	}

	private void preInit() {
	}

	private void initComponents() {

		// One shared group keeps latest, timestamp and SCN exclusive, so at most one of the three
		// buttons is selected at a time.
		ButtonGroup btnGroup = new ButtonGroup();

		restoreToLatestRb = UIFactory.createRadioButton(model.getModel("latest"), btnGroup,
				getLabel("latest"));

		restoreToTimeRb = UIFactory.createRadioButton(model.getModel("toTimestamp"), btnGroup,
				getLabel("toTimestamp"));

		restoreToSCNRb = UIFactory.createRadioButton(model.getModel("toSCN"), btnGroup,
				getLabel("toSCN"));

		scnTf = createTextField("databaseSCN");

		m_timeZonePanel = new TimeZonePanel(-1);

		m_timeChooser = new TimeChooser(true);

		// Registering the chooser as a listener passes zone changes made in the panel on to the
		// time chooser.
		m_timeZonePanel.addTimZoneListener(m_timeChooser);
	}

	private void initLayout() {

		// Each mode gets a toggle panel headed by its radio button, holding a hint line and, for
		// timestamp and SCN, that mode's input control.
		TogglePanel latestP = new TogglePanel(restoreToLatestRb);
		LayoutUtils.addRow(latestP, new JLabel(RestoreStringBank.OCI_Database_Restore_To_Latest_Tip.getI18n()), true);
		LayoutUtils.fillRemaining(latestP);
		LayoutUtils.addRow(this, latestP, true);

		TogglePanel time = new TogglePanel(restoreToTimeRb);
		LayoutUtils.addRow(time, new JLabel(RestoreStringBank.OCI_Database_Restore_To_Timestamp_Tip.getI18n()), true);
		LayoutUtils.addRow(time, getRestoreTimePanel(), true);
		LayoutUtils.fillRemaining(time);
		LayoutUtils.addRow(this, time, true);

		TogglePanel scn = new TogglePanel(restoreToSCNRb);
		LayoutUtils.addRow(scn, new JLabel(RestoreStringBank.OCI_Database_Restore_To_SCN_Tip.getI18n()), true);
		LayoutUtils.addRow(scn, scnTf, true);
		LayoutUtils.fillRemaining(scn);
		LayoutUtils.addRow(this, scn);
	}

	/**
	 * Get the restore time panel
	 * 
	 * @return
	 */
	protected JPanel getRestoreTimePanel() {

		JPanel restoreTimePanel = new JPanel(new GridBagLayout());
		m_timeComboHolder.add(m_timeChooser);

		m_timeZonePanel.setBorder(null);
		LayoutUtils.addRow(restoreTimePanel, new JSLabel(StringBank.RESTORE_TIME_1.getI18n()), m_timeChooser, true);
		LayoutUtils.addRow(restoreTimePanel, new JSLabel(StringBank.TIME_ZONE_COLON_1.getI18n()), m_timeZonePanel,
				true);

		return restoreTimePanel;
	}

	/**
	 * Set restore time and time zone values
	 */
	public void setComponentsAndValues() {
		// A missing timestamp or a stored time of 0 leaves the chooser at its own default, so a
		// value of 0 is never shown as a real time.
		CVDate cvTime = (CVDate) model.getValue("timestamp");
		if (cvTime != null) {
			int unixTime = cvTime.getTime();
			if (unixTime != 0) {
				m_timeChooser.setTime(unixTime);
			}
		}

		TimeZone tz = null;
		// The zone follows the user's date-format setting when that is enabled, and otherwise
		// Application.commServerTimeZone.
		if (DateUtilities.useUserDateFormat) {
			tz = DateUtilities.getTimeZone();
		} else {
			tz = Application.commServerTimeZone;
		}

		m_timeZonePanel.setBrowseTimeZone(tz);

		m_timeZonePanel.setBrowseTimeZone();

	}

	@Override
	public void validateUserInput() {

		if (restoreToTimeRb.isSelected()) {
		}
		if (restoreToSCNRb.isSelected()) {
			// Trimming makes a field holding only spaces count as empty, so "   " adds the SCN
			// error and moves focus back to the field.
			if (scnTf.getText().trim().isEmpty()) {
				addError(RestoreStringBank.OCI_SCN_Error.getI18n());
				scnTf.requestFocus();
			}
		}

	}

	@Override
	public void updateCVTask() {
		// The superclass writes the bound controls first. The existing timestamp is then set to
		// the chooser's Unix time only for a point-in-time restore, and otherwise keeps its loaded
		// value.
		super.updateCVTask();
		if (restoreToTimeRb.isSelected()) {
			((CVDate) model.getValue("timestamp")).setTime((m_timeChooser.getUnixTime()));
		}
	}
}
