/*
 * Edits the clone environment parameters of a SAP HANA restore: a staging mount path, a
 * reservation period and a force-cleanup flag. The constructor binds to the task's clone
 * environment object, fills the reservation period from its stored resrvTimePeriod value and lays
 * the controls out in two bordered sections. The browse button hands this panel to a browse
 * helper, which can return a chosen path through setSrcPath. updateCVTask copies the reservation
 * period in seconds and the path text back into the same parameters object.
 */
package telnerex.schedule.restore.saphana;

import telnerex.client.clientbrowse.BrowseString;
import telnerex.components.StringBank;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.ida.common.Utils;
import telnerex.ida.sap.SapHanaUtils;
import telnerex.msgs.TMMsg.HanaCloneEnv;
import telnerex.schedule.CVTask;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class HanaCloneOptionsPanel extends BindingPanel implements BrowseString, HanaCloneEnv.Fields {
	private CVTask task;
	private String mountPath = StringBank.CLONE_MOUNT_LOCATION.getI18n(); 
	
	private DaysHoursPanel reservationPeriod;
	private JCheckBox forceCleanupCB;
	private JTextField mountPathTF;
	private SapHanaRestoreGeneralPanel generalPanel;

	public HanaCloneOptionsPanel(final CVTask task, final SapHanaRestoreGeneralPanel generalPanel) {
		super(task.getRestoreOptions().getHanaOpt().getCloneEnvParameters());
		this.task = task;
		this.generalPanel = generalPanel;
		JLabel label = new JLabel(mountPath+":");
		mountPathTF = createTextField("stagingPath");
		JPanel panel = new JPanel(new GridBagLayout());

		mountPathTF.setColumns(40);
		JButton button = new JButton(StringBank.BROWSE.getI18n());

		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The client and instance are read from the general panel at click time, so
				// browsing follows its current destination selection.
				SapHanaUtils.browseAction(task.getContext(), HanaCloneOptionsPanel.this, generalPanel.getSelectedDestinatinClient().getClient().getId(), generalPanel.getSelectedInstance().getId(), mountPath);
			}
		});
		button.setPreferredSize (new Dimension (80, 20));

		LayoutUtils.addRow(panel, label, mountPathTF, button, true);
		JPanel panel1 = new JPanel(new GridBagLayout());
		panel1.setBorder(BorderFactory.createEtchedBorder());

		reservationPeriod = new DaysHoursPanel();
		// The stored period is in seconds, and the inner panel splits it into days and hours.
		reservationPeriod.setUnixTime(model.getModel("resrvTimePeriod").intValue());
		Utils.addRow(panel1, new JLabel(StringBank.CLONE_RES_PERIOD.getI18n()), reservationPeriod);
		forceCleanupCB = createCheckBox("forceCleanup");
		forceCleanupCB.setText(StringBank.Force_Cleanup.getI18n());
		Utils.addRow(panel1, forceCleanupCB);
		panel.setBorder(BorderFactory.createTitledBorder(StringBank.CLONE_OPTIONS.getI18n()));
		LayoutUtils.addRow(this, panel);
		Utils.addRow(this, panel1);
		LayoutUtils.fillRemaining(this);
	}
	
	/**
	 * Shows a period in seconds as separate day and hour fields; their documents bound days to 0
	 * through 1825 and hours to 1 through 24.
	 */
	class  DaysHoursPanel extends JPanel {
		private static final long serialVersionUID = 1L;
		private JNumericTextField dayCount = new JNumericTextField("0", new NumericDocument(0L, 1825L)); // number of days
		private JNumericTextField hourCount = new JNumericTextField("1", new NumericDocument(1L, 24L)); // number of hours
		DaysHoursPanel() {
			dayCount.setPreferredSize(new Dimension(50, 20));
			hourCount.setPreferredSize(new Dimension(50, 20));
			Utils.addRow(this, new JComponent[] {dayCount, new JLabel(StringBank.DAYS2.getI18n()),
					hourCount, new JLabel(StringBank.Hours_Small.getI18n()) }, 10);
		}
		public int getUnixTime() {
			// 2 days and 3 hours give 172800 + 10800 = 183600 seconds.
			return (dayCount.getIntValue() * 24 * 60 * 60) + (hourCount.getIntValue() * 60 * 60);
		}
		public void setUnixTime(int unixTime) {
			int days = unixTime / (60 * 60 * 24);
			// Hours are the remainder after whole days, and leftover minutes are dropped: 90000
			// seconds gives 1 day and 1 hour.
			int hours = (unixTime/(60 * 60)) - (days * 24);
			dayCount.setInt(days);
			hourCount.setInt(hours);
		}
	}

	public void setSrcPath(Object path) {
		// Ignores the call until the text field exists; the path is shown through its string form.
		if (mountPathTF != null)
			mountPathTF.setText(path.toString());
	}
	
	public void updateCVTask() {
		task.getRestoreOptions().getHanaOpt().getCloneEnvParameters().setResrvTimePeriod(reservationPeriod.getUnixTime());
		task.getRestoreOptions().getHanaOpt().getCloneEnvParameters().setStagingPath(mountPathTF.getText());
	}
}
