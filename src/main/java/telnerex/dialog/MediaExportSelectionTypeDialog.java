/*
 * Asks whether the media to export are chosen from a list or by criteria. List is selected by
 * default, and the criteria choice is disabled when OEMType.isLittleQOem() returns true. After the
 * dialog closes, the caller checks isOkButtonPressed and then isCriteriaSelected.
 */
package telnerex.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cvmmInst.treenode.MMRootNode;
import telnerex.frame.BaseFrame;
import telnerex.oem.OEMType;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class MediaExportSelectionTypeDialog extends PropertyDialog
{

	MMRootNode rootNode = null;

	JRadioButton listRadioBox = new JRadioButton(StringBank.LIST_1.getI18n(), true);

	JRadioButton criteriaRadioBox = new JRadioButton(StringBank.CRITERIA.getI18n(), false);

	/**
	 * Set only when OK is pressed, before the superclass handler runs.
	 */
	boolean okButtonPressed = false;

	/**
	 * Creates new form JDialog
	 */
	public MediaExportSelectionTypeDialog(IContext context)
	{
		super(context, BaseFrame.instance(), StringBank.EXPORT_MEDIA.getI18n(), true);
		rootNode = rootNode;

		contentPane.setLayout(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();

		// use media
		JPanel rightPanel = new JPanel(new GridBagLayout());
		rightPanel.setBorder(new TitledBorder(DialogStringBank.Select_Media_Using.getI18n()));

		// The group lets only one of the two choices be selected at a time, and list starts
		// selected.
		ButtonGroup buttonGroup = new ButtonGroup();
		buttonGroup.add(listRadioBox);
		buttonGroup.add(criteriaRadioBox);
		listRadioBox.setSelected(true);

		rightPanel.add(listRadioBox, Utilities.getConstraints(constraints, -1,
				-1, 0, 1, 1, 0.0, GridBagConstraints.WEST, 0, new Insets(10, 25, 0, 5)));

		rightPanel.add(criteriaRadioBox, Utilities.getConstraints(constraints, -1,
				-1, 0, 1, 1, 0.0, GridBagConstraints.WEST, 0, new Insets(10, 25, 10, 5)));

		// With criteria disabled, list stays the only choice, so isCriteriaSelected returns false.
		if (OEMType.isLittleQOem())
		{
			criteriaRadioBox.setEnabled(false);
		}
		// right panel
		contentPane.add(rightPanel, Utilities.getConstraints(constraints, -1,
				-1, 0, 1, 1, 1, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(5, 5, 0, 5)));

		// button panel
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
		buttonPanel.add(m_gridBtPanel);
		m_gridBtPanel.add(okButton);
		m_gridBtPanel.add(cancelButton);
		m_gridBtPanel.add(helpButton);
		contentPane.add(buttonPanel, Utilities.getConstraints(constraints, -1,
				-1, 0, 0, 1, 1, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(15, 5, 5, 5)));

		okButton.setDefaultOn(true);

		createHelpBroker(Utilities.MAINHELPMODULE);
		setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-" + "ExportMedia");

		pack();
		setLocationRelativeTo(BaseFrame.instance());

	}

	public void okButtonActionPerformed(java.awt.event.ActionEvent evt)
	{
		okButtonPressed = true;
		super.okButtonActionPerformed(evt);
	}

	public boolean isOkButtonPressed()
	{
		return okButtonPressed;
	}

	/**
	 * False means media are chosen by list.
	 */
	public boolean isCriteriaSelected()
	{
		return criteriaRadioBox.isSelected();
	}
}
