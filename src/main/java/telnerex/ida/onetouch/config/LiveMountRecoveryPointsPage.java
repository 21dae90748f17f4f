/*
 * Live mount wizard page where the user picks the latest backup or a point in time (time chooser
 * plus time zone) and a copy precedence. When the wizard validates the page, isUserInputValid
 * stores the choices as a new ResponseFileBean on the first VM option of the task's first subtask,
 * creating either one if needed. The radio buttons, time chooser and zone panel are assigned to
 * fields of RecoveryPointsPage here, and populateDataBrowseTime reads them back together with
 * getToTime.
 */
package telnerex.ida.onetouch.config;

import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.dialog.WizardDialog;
import telnerex.ida.IdaStringBank;
import telnerex.msgs.CvEntities.CVDate;
import telnerex.msgs.Ida.VMOpReq;
import telnerex.msgs.ResponseFile.ResponseFileBean;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.TaskInfo;
import telnerex.msgs.TMMsg.VMProvisioningOption;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreTaskUtil;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;
import java.util.SimpleTimeZone;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

public class LiveMountRecoveryPointsPage extends RecoveryPointsPage {

	private static final long serialVersionUID = 1L;
	/**
	 * Accepts 0 to 1000 in steps of 1, starting at 0; the value is copied into the response file
	 * as it is.
	 */
	JSpinner copyPrecedenceNumberBox = new JSpinner();
	JLabel copyPrecedenceNotes;

	public LiveMountRecoveryPointsPage(WizardDialog wizard) {
		super(wizard);
		this.setLayout(new GridBagLayout());
		addTitle();
		setTitle(IdaStringBank.selectRecoveryPoints.getI18n());
		JPanel innercontainer = new JPanel(new GridBagLayout());
		innercontainer.setBorder(BorderFactory.createEtchedBorder());

		JPanel outercontainer = new JPanel(new GridBagLayout());
		browseLatestOption = new JRadioButton(IdaStringBank.mountFromLatestBackup.getI18n());
		browseTimeOption = new JRadioButton(IdaStringBank.selectPointInTime.getI18n());
		LayoutUtils.addRow(outercontainer, new JComponent[] { browseLatestOption }, 25);
		
		// select point in time
		TogglePanel browseTimePanelArea = new TogglePanel(browseTimeOption);
		LayoutUtils.addRow(browseTimePanelArea, new JSLabel(IdaStringBank.mountVMBefore.getI18n()));
		// time panel
		timeZoneList = new TimeChooser(); 
		LayoutUtils.addRow(browseTimePanelArea, timeZoneList);
		// timezone panel
		timeZonePanel = new TimeZonePanel(true);
		timeZonePanel.setBrowseTimeZone();
		LayoutUtils.addRow(browseTimePanelArea, timeZonePanel);
		// Registers the time chooser as a listener of the zone panel, so the two are linked.
		timeZonePanel.addTimZoneListener(timeZoneList);

		LayoutUtils.addRow(outercontainer, browseTimePanelArea);
		
		JPanel copypane = new JPanel(new GridBagLayout());
		copyPrecedenceNumberBox.setModel(new SpinnerNumberModel(new Integer(0), new Integer(0), new Integer(1000),
				new Integer(1)));
		GridBagConstraints copyPrecedenceLabelGbc = new GridBagConstraints();
		copyPrecedenceLabelGbc.anchor = GridBagConstraints.WEST;
		// Label and spinner share gridy 2, so they sit on one row, with the spinner placed to the
		// right of the label.
		copyPrecedenceLabelGbc.gridy = 2;
		copyPrecedenceLabelGbc.insets = new Insets(15, 25, 6, 10);
		copypane.add(new JLabel(IdaStringBank.copy_precedence.getI18n()), copyPrecedenceLabelGbc);
		GridBagConstraints copyPrecedenceNumberBoxgbc = new GridBagConstraints();
		copyPrecedenceNumberBoxgbc.anchor = GridBagConstraints.WEST;
		copyPrecedenceNumberBoxgbc.gridy = 2;
		copyPrecedenceNumberBoxgbc.insets = new Insets(15, 0, 6, 10);
		copyPrecedenceNumberBoxgbc.ipadx = 10;
		copyPrecedenceNumberBoxgbc.ipady = 4;
		copyPrecedenceNumberBoxgbc.fill = GridBagConstraints.NONE;
		copypane.add(copyPrecedenceNumberBox, copyPrecedenceNumberBoxgbc);
		LayoutUtils.addRow(outercontainer, new JComponent[] { copypane }, 0);
		copyPrecedenceNotes = new JLabel(IdaStringBank.copy_precedence_notes.getI18n());
		LayoutUtils.addRow(outercontainer, new JComponent[] { copyPrecedenceNotes }, 25);
		LayoutUtils.fillRemaining(outercontainer);

		LayoutUtils.addRow(innercontainer, outercontainer);
		
		LayoutUtils.addRow(this, innercontainer);

		// Makes the two options mutually exclusive, with the latest backup selected by default.
		ButtonGroup btnGroup = new ButtonGroup();
		btnGroup.add(browseLatestOption);
		btnGroup.add(browseTimeOption);
		browseLatestOption.setSelected(true);

		LayoutUtils.fillRemaining(this);
	}

	/**
	 * Reuses the first subtask and the first VM option when present, so repeated calls overwrite
	 * one VMOpReq's response instead of adding entries.
	 */
	protected boolean populateDataBrowseTime() {
		TaskInfo tInfo = ((CVTask) getWizardController().getData()).getTaskInfo();
		SubTaskInfo stInfo = null;
		if (tInfo.getSubTasks().size() > 0) {
			stInfo = (SubTaskInfo) tInfo.getSubTasks().get(0);
		} else {
			stInfo = new SubTaskInfo();
			tInfo.getSubTasks().add(stInfo);
		}

		VMProvisioningOption vmProvisioningOption = stInfo.getOptions().getAdminOpts().getVmProvisioningOption();
		VMOpReq op = null;
		if (vmProvisioningOption.getVirtualMachineOption().size() > 0) {
			op = (VMOpReq) vmProvisioningOption.getVirtualMachineOption().get(0);
		} else {
			op = new VMOpReq();
			vmProvisioningOption.getVirtualMachineOption().add(op);
		}

		CVDate date = new CVDate();
		int time = getToTime();
		if (time > 0) {
			date.setTime(time);
		}

		// A fresh bean on each call replaces any response stored earlier.
		ResponseFileBean responseFile = new ResponseFileBean();

		// A browse time is stored only for a positive time, with the selected zone's id and name
		// and the chooser's time formatted as MM/dd/yyyy HH:mm:ss in that zone.
		if (time > 0) {
			SimpleTimeZone selectedTimeZone = timeZonePanel.getSelectedTimeZone();
			SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
			GregorianCalendar cal = timeZoneList.getTime();
			sdf.setTimeZone(selectedTimeZone);
			CVDate dataBrowseTime = new CVDate();
			dataBrowseTime.setTime(time);
			dataBrowseTime.setTimeZoneID(RestoreTaskUtil.getTimeZoneId(selectedTimeZone));
			dataBrowseTime.setTimeZoneName(selectedTimeZone.getID());
			dataBrowseTime.setTimeValue(sdf.format(cal.getTime()));
			responseFile.setDataBrowseTime(dataBrowseTime);
		}
		// Copy precedence is stored on every call, including the default 0.
		responseFile.setCopyPrecedence(Integer.class.cast(copyPrecedenceNumberBox.getValue()));
		op.setOneTouchResponse(responseFile);
		return true;
	}

	public String getHelpLink() {
		// The page-specific link is used only when a controller exists and the wizard is a
		// LiveMountWizard; spaces in the title become underscores, so a title "A B" ends in "A_B".
		if ((wizard.getWizardController() != null) && (wizard instanceof LiveMountWizard)) {
			return "english-en-us-main-nt-NO_TOCHEADINGS.txt-vmprovisioning-livemount-wizard-"
					+ getTitle().replace(" ", "_");
		} else {
			return super.getHelpLink();
		}
	}

	@Override
	public boolean isUserInputValid() {
		// Validation always succeeds; it is used as the point where the page's choices are written
		// into the task.
		return populateDataBrowseTime();
	}
}
