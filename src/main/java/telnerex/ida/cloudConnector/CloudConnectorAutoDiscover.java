/*
 * Shows auto-discovery settings for a cloud apps instance inside a toggle panel whose checkbox
 * turns auto discovery on or off. Two grouped radio buttons pick regex matching or user-group
 * affinity. A section for creating extra subclients, with a checkbox and a 10/20 count combo, is
 * added only if the instance has not created them yet. The constructor sets every control from the
 * instance. Its listeners keep the subclient controls consistent: group mode disables and clears
 * them, while regex mode enables the checkbox but leaves the combo off until the box is ticked.
 * The getters read back the chosen mode, the enabled flag and the subclient count.
 */
package telnerex.ida.cloudConnector;

import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.ida.common.Utils;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.msgs.App.AutoDiscoveryMode;
import telnerex.msgs.App.CloudAppsInstance;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JToggleButton;

public class CloudConnectorAutoDiscover extends TogglePanel {

	private JToggleButton autoDiscoverR = null;
	private JCheckBox createSubclientsChk = null;
	private SortedComboBoxModel subclientsToCreateModel = new SortedComboBoxModel();
	private SComboBox subclientsToCreateCB;

	private JRadioButton wildCardR = new JRadioButton(
			CloudConnectorStringBank.Match_User_by_regular_expressions.getI18n());

	private JRadioButton adGroupR = new JRadioButton(
			CloudConnectorStringBank.Google_User_Group_Affinity.getI18n());

	private JLabel subclientNote = new JLabel(
			XChangeStringBank.Create_New_Subclients_Note.getI18n());
	JPanel createSubclientsPanel = new JPanel(new GridBagLayout());

	/**
	 * Builds the panel and sets its state from the instance's auto discovery
	 * settings.
	 * 
	 * @param instance
	 *            the instance whose settings are shown
	 */
	public CloudConnectorAutoDiscover(CloudAppsInstance instance) {
		super(new JCheckBox(XChangeStringBank.Enable_Auto_Discover.getI18n()));

		// The toggle button is the checkbox handed to the superclass, so the panel's on/off state
		// and the enabled flag are the same control.
		autoDiscoverR = getToggleButton();
		createSubclientsChk = new JCheckBox(
				XChangeStringBank.Create_Additional_Subclients.getI18n());
		subclientsToCreateModel.addElement(Integer.valueOf(10));
		subclientsToCreateModel.addElement(Integer.valueOf(20));
		// The two choices, 10 and 20, are kept sorted in the combo.
		subclientsToCreateModel.setSortFlag(true);
		subclientsToCreateCB = new SComboBox(subclientsToCreateModel);
		this.setLayout(new GridBagLayout());

		Utils.addRow(this, null, wildCardR);
		Utils.addRow(this, null, adGroupR);

		// When the instance already created additional subclients, the section is never added and
		// getSubClientsToCreate returns 0.
		if (!instance.getGInstance().getAdditionalSubclientscreated()) {
			createSubclientsPanel.setBorder(BorderFactory
					.createTitledBorder(
							XChangeStringBank.Create_New_Subclients.getI18n()));

			Utils.addRow(createSubclientsPanel, createSubclientsChk,
					subclientsToCreateCB);
			Utils.addRow(createSubclientsPanel, subclientNote, true);
			Utils.addRow(this, null, createSubclientsPanel, true);
		}

		Utils.fillRemaining(this);
		// The group makes the two modes exclusive; a stored mode matching neither leaves both
		// unselected until the toggle is clicked.
		ButtonGroup group = new ButtonGroup();
		group.add(wildCardR);
		group.add(adGroupR);

		boolean isFocusVisible = instance.getGInstance()
				.getIsAutoDiscoveryEnabled();
		autoDiscoverR.setSelected(isFocusVisible);

		adGroupR.setSelected(instance.getGInstance().getAutoDiscoveryMode() == AutoDiscoveryMode.USER_GROUP);

		wildCardR.setSelected(instance.getGInstance().getAutoDiscoveryMode() == AutoDiscoveryMode.REGEX);
		AutoDiscoveryMode mode = instance.getGInstance().getAutoDiscoveryMode();

		// The subclient options start disabled only when discovery is on and in user-group mode;
		// otherwise they start enabled.
		if (isFocusVisible) {
			if (mode.equals(AutoDiscoveryMode.USER_GROUP)) {
				disableCreateSubclientsOption();
			}
		}

		adGroupR.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ae) {
				if (adGroupR.isSelected()) {
					disableCreateSubclientsOption();
				}
			}

		});

		wildCardR.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ae) {
				if (wildCardR.isSelected()) {
					subclientsToCreateCB.setEnabled(false);
					createSubclientsChk.setEnabled(true);
					subclientNote.setEnabled(true);
					createSubclientsPanel.setEnabled(true);
				}
			}

		});

		autoDiscoverR.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ae) {
				// Turning the toggle with no mode chosen defaults to regex. Every click also
				// disables the combo, whatever the checkbox state.
				if (!wildCardR.isSelected() && !adGroupR.isSelected()) {
					wildCardR.setSelected(true);
					adGroupR.setSelected(false);
				}
				subclientsToCreateCB.setEnabled(false);
			}

		});

		createSubclientsChk.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ae) {
				if (createSubclientsChk.isSelected()) {
					subclientsToCreateCB.setEnabled(true);
				} else {
					subclientsToCreateCB.setEnabled(false);
				}
			}

		});
	}

	/**
	 * Also unticks the checkbox, so getSubClientsToCreate returns 0 in user-group mode.
	 */
	private void disableCreateSubclientsOption() {
		subclientsToCreateCB.setEnabled(false);
		createSubclientsChk.setEnabled(false);
		subclientNote.setEnabled(false);
		createSubclientsPanel.setEnabled(false);
		createSubclientsChk.setSelected(false);
	}

	/**
	 * Returns null when discovery is off; any state without the group radio selected reports
	 * REGEX.
	 */
	public AutoDiscoveryMode getAutoDiscoverOption() {
		if (!autoDiscoverR.isSelected()) {
			return null;
		}
		if (adGroupR.isSelected()) {
			return AutoDiscoveryMode.USER_GROUP;
		} else {
			return AutoDiscoveryMode.REGEX;
		}
	}

	public boolean getAutoDiscoverEnabled() {
		return autoDiscoverR.isSelected();
	}

	/**
	 * Returns 0 unless the checkbox is ticked; for example, ticked with 20 selected it returns 20.
	 */
	public int getSubClientsToCreate() {
		int ret = 0;
		if (createSubclientsChk.isSelected()) {
			int i = subclientsToCreateCB.getSelectedIndex();
			ret = (Integer) subclientsToCreateCB.getItemAt(i);
		}
		return ret;
	}
}
