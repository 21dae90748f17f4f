/*
 * A modal dialog that edits the restore point of an Informix restore task: latest backup, a point
 * in time (with a time zone), or up to a logical log number. The layout is built once at
 * construction, but the controls are reloaded from the task each time the dialog is shown, through
 * setVisible(true) and then initAcordingToTask. Item events from the radio buttons turn the time
 * chooser and the log number field on and off. OK writes the choices back through updateTask and
 * hides the dialog only if that returns true.
 */
package telnerex.ida.informix;

import telnerex.client.clientbrowse.BrowseString;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.net.IdNameItem;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.TimeZone;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class InformixRstDialog
		extends PropertyDialog2
		implements ItemListener, BrowseString {
	/**
	 * Supplies the values shown in the dialog and receives the values chosen; it must be non-null
	 * because the constructor and title use it at once.
	 */
	InformixRstTask task = null;
	// data parts
	JCheckBox dataCb = new JCheckBox();
	JPanel dataPn = new JPanel();
	JCheckBox dataReadOnlyCb = new JCheckBox(InformixStringBank.Check_READ_ONLY.getI18n());
	JRadioButton dataLatestRb = new JRadioButton(InformixStringBank.From_the_Latest_Backup.getI18n());
	JRadioButton dataTimeRb = new JRadioButton(StringBank.TO_POINT_IN_TIME_1.getI18n());
	/**
	 * Registered as a time zone listener in initG, so it follows the zone chosen in the time zone
	 * panel.
	 */
	TimeChooser dataTimeChooser = new TimeChooser(true);
	JRadioButton dataTagRb = new JRadioButton(InformixStringBank.Tag.getI18n());
	JTextField dataTagTf = new JTextField();

	JRadioButton upToLogicalLog = new JRadioButton(InformixStringBank.Up_To_Logical_Log.getI18n());
	/**
	 * The field starts at "1" and the document limits input to 1 through 2147483647, which is
	 * Integer.MAX_VALUE.
	 */
	JNumericTextField logicalLogNumber = new JNumericTextField("1", new NumericDocument(1L, 2147483647L));

	private TimeZonePanel timeZonePanel = new TimeZonePanel(true);

	/**
	 * Passes the zone to the panel and then makes the same no-argument call that initG makes.
	 */
	public void setTimeZone(TimeZone timeZone) {
		timeZonePanel.setBrowseTimeZone(timeZone);
		timeZonePanel.setBrowseTimeZone();
	}

	public TimeZone getTimeZone() {
		return timeZonePanel.getSelectedTimeZone();
	}

	public InformixRstDialog(InformixRstTask task) {
		super(task.getContext(), Utilities.getModalDialogWithCurrentFocus());
		this.task = task;
		init();
	}

	/**
	 * Selects "latest" only as a default; the task's saved restore type replaces it when the
	 * dialog is shown.
	 */
	protected void init() {
		initG();
		dataLatestRb.setSelected(true);
		// Set Help
		createHelpBroker(Utilities.INFORMIXHELPMODULE);
		setCurrentID("english-en-us-informix-NO_TOCHEADINGS.txt-AdvancedRestoreOptionsDialog");
		setLocationRelativeTo(BaseFrame.instance());
	}

	/**
	 * Destination client, taken from the task when the dialog is shown.
	 */
	IdNameItem dstClient = null;

	public IdNameItem getDestClient() {
		return dstClient;
	}

	/**
	 * Restore type codes are 0 = latest backup, 1 = point in time and 2 = up to logical log; any
	 * other value keeps the current selection. The log number field starts disabled, and the
	 * logical-log radio is enabled only when the task has its logical flag set. A restore time of
	 * zero or less leaves the chooser's time as it is.
	 */
	protected void initAcordingToTask() {
		dstClient = task.getDestClientId();

		logicalLogNumber.setInt(task.getLogicalLogNumber());
		if(task.getLogical()) {
			upToLogicalLog.setEnabled(true);
			logicalLogNumber.setEnabled(false);
		} else {
			upToLogicalLog.setEnabled(false);
			logicalLogNumber.setEnabled(false);
		}

		int type = task.getRestoreFrom();
		if(type == 0) {
			this.dataLatestRb.setSelected(true);
		} else if(type == 1) {
			dataTimeRb.setSelected(true);
		} else if(type == 2) {
			upToLogicalLog.setSelected(true);
		}

		if(task.getRestoreTime() > 0) {
			dataTimeChooser.setTime(task.getRestoreTime());
		}
	}

	protected void initG() {
		// Set title
		this.setTitle(InformixStringBank.Informix_Advanced_Restore_Options_for_Client7.getI18n() + " "
				      + task.getClientId().toString() + "  " + StringBank.SID_1.getI18n() + " "
				      + task.getInstanceId().toString());

		// Set listeners
		timeZonePanel.addTimZoneListener(dataTimeChooser);
		timeZonePanel.setBrowseTimeZone();
		// All three radios share one group, so only one is ever selected, and their events go to
		// itemStateChanged.
		ButtonGroup dataRadioGroup = new ButtonGroup();
		dataRadioGroup.add(dataLatestRb);
		dataRadioGroup.add(dataTimeRb);
		dataRadioGroup.add(upToLogicalLog);
		dataCb.addItemListener(this);
		dataLatestRb.addItemListener(this);
		dataTimeRb.addItemListener(this);
		upToLogicalLog.addItemListener(this);

		// Constraints
		GridBagConstraints gb = new GridBagConstraints();
		// REMAINDER puts each component on its own row; later changes to gb affect only later
		// adds, because GridBagLayout copies the constraints on each add.
		gb.gridwidth = GridBagConstraints.REMAINDER;
		gb.weightx = 1.0;
		gb.anchor = GridBagConstraints.WEST;
		gb.insets = new Insets(2, 10, 2, 20);

		dataPn.setLayout(new GridBagLayout());
		dataPn.add(dataLatestRb, gb);
		Box box = new Box(BoxLayout.X_AXIS);
		box.add(dataTimeRb);
		box.add(Box.createHorizontalStrut(10));
		box.add(dataTimeChooser);
		dataPn.add(box, gb);

		Box box1 = new Box(BoxLayout.X_AXIS);
		box1.add(upToLogicalLog);
		box1.add(Box.createHorizontalStrut(10));
		box1.add(logicalLogNumber);
		dataPn.add(box1, gb);
		// A fixed size keeps the numeric field narrow inside its horizontal box.
		logicalLogNumber.setPreferredSize(new Dimension(48, 20));
		logicalLogNumber.setMinimumSize(new Dimension(48, 20));

		gb.insets = new Insets(12, 10, 12, 20);
		JPanel center = this.getCenterPanel();
		center.setLayout(new GridBagLayout());
		center.add(timeZonePanel, gb);

		gb.insets = new Insets(12, 30, 12, 20);

		center.add(dataPn, gb);
		// for fill
		gb.insets = new Insets(2, 2, 2, 2);
		gb.weighty = 1.0;
		gb.fill = GridBagConstraints.BOTH;
		center.add(new JPanel(), gb);
		this.pack();
	}

	/**
	 * The flag is fixed at true, so this enables the read-only check box and the first two radios,
	 * updates the time chooser, and disables the logical-log radio; only events from dataCb call
	 * it.
	 */
	protected void setDataPnEnabled() {
		boolean selected = true;
		dataReadOnlyCb.setEnabled(selected);
		dataLatestRb.setEnabled(selected);
		dataTimeRb.setEnabled(selected);
		setDataSubEnabled(selected);
		upToLogicalLog.setEnabled(!selected);
	}

	/**
	 * The chooser is disabled first and then enabled only when the flag is set and the
	 * point-in-time radio is selected; for example, picking "latest" leaves it disabled.
	 */
	protected void setDataSubEnabled(boolean flag) {
		dataTimeChooser.setEnabled(false);
		if(flag) {
			dataTimeChooser.setEnabled(dataTimeRb.isSelected());
		}
	}

	/*
	 * Item event handler
	 */
	public void itemStateChanged(ItemEvent ie) {
		// When the selection moves between radios, the group deselects the old button before it
		// selects the new one. The DESELECTED branch therefore disables the log field first, and
		// then a new selection of the logical-log radio can enable it again.
		Object src = ie.getSource();
		boolean selected = false;
		if(ie.getStateChange() == ItemEvent.SELECTED) {
			selected = true;
		}

		if(src == dataCb) {
			setDataPnEnabled();
		} else if(src == dataLatestRb) {
			if(selected) {
				setDataSubEnabled(true);
			}
		} else if(src == dataTimeRb) {
			if(selected) {
				setDataSubEnabled(true);
			}
		} else if(src == upToLogicalLog) {
			if(selected) {
				logicalLogNumber.setEnabled(true);
			}

		}

		if(ie.getStateChange() == ItemEvent.DESELECTED) {
			logicalLogNumber.setEnabled(false);
		}
	}

	/**
	 * Reloading on every show means edits dropped by Cancel do not appear the next time the dialog
	 * opens.
	 */
	public void setVisible(boolean b) {
		if(b) {
			initAcordingToTask();
		}
		super.setVisible(b);
	}

	/**
	 * Event handler
	 */
	public void okButtonActionPerformed(ActionEvent ae) {
		// The dialog stays open when the task could not be updated.
		if(!updateTask()) {
			return;
		}

		setVisible(false);
	}

	public void cancelButtonActionPerformed(ActionEvent ae) {
		setVisible(false);
	}

	/**
	 * Update task according to the dialog's controls
	 */
	protected boolean updateTask() {
		if(!makeMin()) {
			return false;
		}

		task.setRestoreData(dataCb.isSelected());
		// The type comes from whichever radio is selected; later checks override earlier ones.
		int type = 0;
		if(dataLatestRb.isSelected()) {
			type = 0;
		}
		if(dataTimeRb.isSelected()) {
			type = 1;
		}
		if(this.upToLogicalLog.isSelected()) {
			type = 2;
		}
		task.setRestoreFrom(type);

		// Type 2 leaves the task's restore time as it was, and the log number is written for every
		// type.
		if(type == 0) {
			task.setRestoreTime(0);
		} else if(type == 1) {
			task.setRestoreTime(dataTimeChooser.getUnixTime());
		}

		task.setLogicalLogNumber(logicalLogNumber.getInt());
		return true;
	}

	protected boolean checkPassTime(int checkTime) {
		// checkTime is in seconds; the long literal makes the multiplication use long arithmetic,
		// because values near 1,700,000,000 times 1000 are too large for an int. It returns false
		// only when the yes/no prompt returns 1.
		if(checkTime * 1000l > System.currentTimeMillis()) {
			if(Utilities.showYesNoMessage(InformixStringBank.informix_InformixRstDialog_key8.getI18n(), StringBank.WARNING
								      .getI18n()) == 1) {
				return false;
			}
		}
		return true;
	}

	protected boolean makeMin() {

		return true;
	}

	/**
	 * Returns false when the yes/no prompt returns 1, and true otherwise.
	 */
	public static boolean showPartialWarning() {
		if(Utilities.showYesNoMessage(InformixStringBank.informix_InformixRstDialog_key9.getI18n(),
					      StringBank.WARNING.getI18n()) == 1) {
			return false;
		}
		return true;
	}

	/* Needed by Browse String interface */
	public void setSrcPath(Object obj) {
	}

	public void actionPerformed(ActionEvent ae) {
		super.actionPerformed(ae);
	}

}
