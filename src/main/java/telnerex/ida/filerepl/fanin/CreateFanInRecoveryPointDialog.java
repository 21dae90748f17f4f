/*
 * Dialog for creating a recovery point, with two exclusive radio buttons (run now or schedule) and
 * a backup checkbox beside a button for backup details. It keeps no model and makes no decisions.
 * A presenter registers listeners, copies a CreateFanInRecoveryPointData into the controls with
 * loadViewFromModel and reads them back with updateModelWithView. The OK button calls only the
 * listener given to setOkListener, without calling the base implementation.
 */
package telnerex.ida.filerepl.fanin;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;
import telnerex.ida.filerepl.FilereplStringBank;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

@SuppressWarnings("serial")
public class CreateFanInRecoveryPointDialog extends PropertyDialog2 {

	/**
	 * Warning shown when doNotAllowBackupSelection clears a checked backup box.
	 */
	private static final String BACKUP_OPTION_MISSING_WARNING = FilereplStringBank.ida_filerepl_fanin_CreateFanInRecoveryPointDialog_key1
			.getI18n();
	private static final String JOB_INITIATION = StringBank.JOB_INITATION.getI18n();
	private static final String ENTER_BACKUP_DETAILS = StringBank.ENTER_BACKUP_DETAILS.getI18n();
	private static final String BACKUP_RECOVERY_POINT = FilereplStringBank.Backup_Recovery_Point.getI18n();
	private static final String CREATE_RECOVERY_POINT = StringBank.CREATE_RECOVERY_POINT.getI18n();

	private JRadioButton uiRunImmediatelyRb;
	private JRadioButton uiScheduleRb;
	private JCheckBox uiBackupCb;
	private JButton uiEnterBackupDetailsBt;

	private ActionListener okListener;

	public CreateFanInRecoveryPointDialog(IContext context, JDialog dialogParent) {
		super(context, dialogParent, CREATE_RECOVERY_POINT, true);
		initDialog();
		setLocationRelativeTo(dialogParent);
		
	}

	private void initDialog() {
		initComponents();
		layoutDialog();
	}

	private void initComponents() {
		uiRunImmediatelyRb = new JRadioButton(StringBank.RUN_IMMIDIATE.getI18n());
		uiScheduleRb = new JRadioButton(StringBank.SCHEDULE.getI18n());

		// The group makes the two buttons mutually exclusive; neither is selected until
		// loadViewFromModel runs.
		ButtonGroup group = new ButtonGroup();
		group.add(uiRunImmediatelyRb);
		group.add(uiScheduleRb);

		uiBackupCb = new JCheckBox(BACKUP_RECOVERY_POINT);
		uiEnterBackupDetailsBt = new JButton(ENTER_BACKUP_DETAILS);
	}

	private void layoutDialog() {
		JPanel panel = getCenterPanel();
		panel.setLayout(new GridBagLayout());

		JPanel jobInitiation = GridbagHelper.createHorizontalBox(new JComponent[] { uiRunImmediatelyRb, uiScheduleRb });
		jobInitiation.setBorder(BorderFactory.createTitledBorder(JOB_INITIATION));

		JPanel backupRow = GridbagHelper.createHorizontalBox(new JComponent[] { uiBackupCb, uiEnterBackupDetailsBt });

		GridbagHelper.addGapOnTop(panel);
		GridbagHelper.addPanel(panel, jobInitiation);
		GridbagHelper.addGapBetweenRows(panel);
		GridbagHelper.addPanel(panel, backupRow);
		GridbagHelper.addPanelStretched(panel, new JPanel());
	}

	public void loadViewFromModel(CreateFanInRecoveryPointData data) {
		uiRunImmediatelyRb.setSelected(data.isRunImmediate());
		uiScheduleRb.setSelected(!data.isRunImmediate());
		// If listeners are already registered and this changes the box, Swing fires the backup
		// item listener just as a click would.
		uiBackupCb.setSelected(data.isBackup());
		initStateOfBackupDetailsButton();
	}

	public void packAndShow() {
		pack();
		setVisible(true);
	}

	/**
	 * The details button is enabled exactly when the box is checked, so this must run after every
	 * change to the box.
	 */
	public void initStateOfBackupDetailsButton() {
		uiEnterBackupDetailsBt.setEnabled(uiBackupCb.isSelected());
	}

	/**
	 * Adds another listener on each call rather than replacing one.
	 */
	public void setBackupListener(ItemListener listener) {
		uiBackupCb.addItemListener(listener);
	}

	public void setEnterBackupDetailsListener(ActionListener listener) {
		uiEnterBackupDetailsBt.addActionListener(listener);
	}

	/**
	 * Acts only on a checked box. Unchecking fires a second item event, which re-enters the
	 * caller's listener, but the box is then clear, so no second warning appears.
	 */
	public void doNotAllowBackupSelection() {
		if (uiBackupCb.isSelected()) {
			uiBackupCb.setSelected(false);
			Utilities.showWarningMessage(this, Utilities.wrapStringInHtml(BACKUP_OPTION_MISSING_WARNING));
		}
	}

	/**
	 * Only one OK listener is kept; a later call replaces it, unlike the add methods above.
	 */
	public void setOkListener(ActionListener listener) {
		this.okListener = listener;
	}

	@Override
	public void okButtonActionPerformed(ActionEvent e) {
		// Passes null as the event, so the listener must not read it.
		okListener.actionPerformed(null);
	}

	/**
	 * Writes back only the two flags; the tape task is edited through its own dialog, not here.
	 */
	public void updateModelWithView(CreateFanInRecoveryPointData data) {
		data.setRunImmediate(uiRunImmediatelyRb.isSelected());
		data.setBackup(uiBackupCb.isSelected());

	}
}
