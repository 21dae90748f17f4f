/*
 * Provides a toggle panel whose checkbox turns OneDrive auto-discovery on, with two exclusive
 * modes: matching users by regular expression or by user-group affinity. A section offering to
 * create 10 or 20 additional subclients is shown only when the instance has not yet created them.
 * The initial state comes from the instance, and listeners keep the options consistent: user-group
 * mode disables subclient creation, regex mode re-enables the checkbox, and the count box is
 * enabled only while that checkbox is ticked. The getters read the choices back for saving.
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

public class OneDriveAutoDiscover extends TogglePanel {
	private JToggleButton	autoDiscoverR = null;
	private JCheckBox  		createSubclientsChk   = null;
	/**
	 * Holds the two offered counts, 10 and 20.
	 */
	private SortedComboBoxModel  			subclientsToCreateModel = new SortedComboBoxModel();
	private SComboBox 							  subclientsToCreateCB;
	private JRadioButton 	wildCardR = new JRadioButton(CloudConnectorStringBank.Match_User_by_regular_expressions.getI18n());
	private JRadioButton 	adGroupR = new JRadioButton(CloudConnectorStringBank.ONeDrive_User_Group_Affinity.getI18n());
	private JLabel  		subclientNote = new JLabel(XChangeStringBank.Create_New_Subclients_Note.getI18n());
	JPanel createSubclientsPanel = new JPanel(new GridBagLayout());
	
	public OneDriveAutoDiscover (final CloudAppsInstance instance) {
		super(new JCheckBox(XChangeStringBank.Enable_Auto_Discover.getI18n()));
		autoDiscoverR = getToggleButton();
		createSubclientsChk = new JCheckBox(XChangeStringBank.Create_Additional_Subclients.getI18n());
		subclientsToCreateModel.addElement(10);
		subclientsToCreateModel.addElement(20);
		subclientsToCreateCB = new SComboBox(subclientsToCreateModel);
		setLayout(new GridBagLayout());
		Utils.addRow(this, null, wildCardR);
		Utils.addRow(this, null, adGroupR);
		// Once additional subclients have been created, the creation section is not added at all.
		if(!instance.getOneDriveInstance().getAdditionalSubclientscreated()){
			createSubclientsPanel.setBorder(BorderFactory.createTitledBorder(XChangeStringBank.Create_New_Subclients.getI18n()));
			Utils.addRow(createSubclientsPanel, createSubclientsChk, subclientsToCreateCB);
			Utils.addRow(createSubclientsPanel, subclientNote, true);
			Utils.addRow(this, null, createSubclientsPanel, true);
		}
		Utils.fillRemaining(this);
		ButtonGroup groupR = new ButtonGroup();
		groupR.add(wildCardR);
		groupR.add(adGroupR);
		boolean autoDiscoveryEnabled = instance.getOneDriveInstance().getIsAutoDiscoveryEnabled();
		autoDiscoverR.setSelected(autoDiscoveryEnabled);
		// The radios follow the stored mode; if it is neither value, both start unselected until
		// the toggle is clicked.
		adGroupR.setSelected(instance.getOneDriveInstance().getAutoDiscoveryMode() == AutoDiscoveryMode.USER_GROUP );
		wildCardR.setSelected(instance.getOneDriveInstance().getAutoDiscoveryMode() == AutoDiscoveryMode.REGEX );
		AutoDiscoveryMode adMode = instance.getOneDriveInstance().getAutoDiscoveryMode();
		// An instance already in user-group mode starts with the creation options disabled, as if
		// group mode had just been chosen.
		if (autoDiscoveryEnabled && adMode.equals(AutoDiscoveryMode.USER_GROUP)){
			disableCreateSubclientsOption();
		}
		adGroupR.addActionListener(new ActionListener () {
			public void actionPerformed (ActionEvent ae) {
				if (adGroupR.isSelected()){
					disableCreateSubclientsOption();
				}
			}
			
		});
	
		wildCardR.addActionListener(new ActionListener () {
			public void actionPerformed (ActionEvent ae) {
				if (wildCardR.isSelected()){
					// The count box stays disabled until the checkbox is ticked again.
					subclientsToCreateCB.setEnabled(false);
					createSubclientsChk.setEnabled(true);
					subclientNote.setEnabled(true);
					createSubclientsPanel.setEnabled(true);
				}
			}
		});
		
		autoDiscoverR.addActionListener(new ActionListener () {
			public void actionPerformed (ActionEvent ae) {
				// Clicking the toggle with no mode selected picks regex; every click also disables
				// the count box.
				if ((!wildCardR.isSelected()) && (!adGroupR.isSelected())){
					wildCardR.setSelected(true);
					adGroupR.setSelected(false);
				}
				subclientsToCreateCB.setEnabled(false);
			}
		});
		
		createSubclientsChk.addActionListener(new ActionListener () {
			public void actionPerformed (ActionEvent ae) {
				if (createSubclientsChk.isSelected()){
					subclientsToCreateCB.setEnabled(true);
				}else{
					subclientsToCreateCB.setEnabled(false);
				}
			}
		});
	}
	
	/**
	 * Unticking the checkbox here makes getSubClientsToCreate return 0 while group mode is active.
	 */
	private void disableCreateSubclientsOption(){
		subclientsToCreateCB.setEnabled(false);
		createSubclientsChk.setEnabled(false);
		subclientNote.setEnabled(false);
		createSubclientsPanel.setEnabled(false);
		createSubclientsChk.setSelected(false);
	}
	
	/**
	 * Returns null when auto-discovery is off; with it on, REGEX is returned whenever the group
	 * radio is not selected.
	 */
	public AutoDiscoveryMode getAutoDiscoverOption() {
		if (!autoDiscoverR.isSelected())
			return null;
		if (adGroupR.isSelected())
			return AutoDiscoveryMode.USER_GROUP;
		else
			return AutoDiscoveryMode.REGEX;
	}
	
	public boolean getAutoDiscoverEnabled(){
		return autoDiscoverR.isSelected();
	}
	
	/**
	 * Returns 0 unless the checkbox is ticked, otherwise the selected count, 10 or 20.
	 */
	public int getSubClientsToCreate(){
		if (createSubclientsChk.isSelected()){
			int selectedIndex = subclientsToCreateCB.getSelectedIndex();
			return (Integer) subclientsToCreateCB.getItemAt(selectedIndex);
		}else{
			return 0;
		}
		
	}
}
