/*
 * Offers a checkbox that controls a row made of the caller's label, numeric field and second
 * label, placed in a TogglePanel tied to that checkbox. The checkbox is selected when the
 * configured value differs from the default passed to the constructor. Deselecting it writes the
 * default back into the field. Actions on the field or the checkbox mark the shared RulesPanelData
 * modified only while its fireUpdate flag is set.
 */
package telnerex.ida.common.subclient.control;

import telnerex.bizdata.subclient.RulesPanelData;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.ida.common.CommonStringBank;

import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class OverrideIndexCyclesPanel extends JPanel implements
		ActionListener {
	private static final String DISABLE_DEFAULT_INDEX_CYCLES = CommonStringBank.Disable_Default_Index_Cycles.getI18n();

	private TogglePanel indexAfterTogglePanel;

	private JCheckBox overrideCyclesCb;

	private JSLabel createNewIndexLb;

	private JNumericTextField createNewIndexEveryNumOperationsNtf;

	private JSLabel cyclesLb;

	/**
	 * This is a per-instance value set from the constructor's defaultValue, despite its
	 * constant-style name.
	 */
	private int CREATE_INDEX_AFTER_DEFAULT;

	private RulesPanelData data;
	
	public OverrideIndexCyclesPanel(JSLabel createNewIndexLabel,
			JNumericTextField createNewIndexField,
			JSLabel cyclesLabel, 
			int defaultValue,
			RulesPanelData data) {
		this.data = data;
		initComponents(createNewIndexLabel, createNewIndexField,
				cyclesLabel, defaultValue);
		layoutComponents();

		initListeners();
	}

	public void initDefaults(int createNewIndexEveryOps) {
		// The current value is compared with the default. With a default of 100, a value of 100
		// leaves the box unticked and the row disabled, while 250 ticks it and enables the row.
		overrideCyclesCb.setSelected(createNewIndexEveryOps != CREATE_INDEX_AFTER_DEFAULT);
		indexAfterTogglePanel.setEnable(createNewIndexEveryOps != CREATE_INDEX_AFTER_DEFAULT);
	}

	private void initListeners() {
		overrideCyclesCb.addChangeListener(new ChangeListener() {
			@Override
			public void stateChanged(ChangeEvent arg0) {
				// The change listener fires on any change to the checkbox model. Whenever the box
				// ends up unselected, the field is reset to the default text, so a custom value is
				// dropped.
				if (!overrideCyclesCb.isSelected())
					createNewIndexEveryNumOperationsNtf
							.setText(Integer.toString(CREATE_INDEX_AFTER_DEFAULT));
			}
		});

		createNewIndexEveryNumOperationsNtf.addActionListener(this);
		overrideCyclesCb.addActionListener(this);
	}

	private void layoutComponents() {
		setLayout(new FlowLayout(FlowLayout.LEFT));
		
		indexAfterTogglePanel.setLayout(new GridBagLayout());
		LayoutUtils.addRow(indexAfterTogglePanel,
				new JComponent[] { createNewIndexLb,
						createNewIndexEveryNumOperationsNtf, cyclesLb }, true);
		add(indexAfterTogglePanel);
	}

	private void initComponents(JSLabel createNewIndexLb,
			JNumericTextField createNewIndexEveryNumOperationsNtf,
			JSLabel cyclesLb, int defaultValue) {
		
		overrideCyclesCb = new JCheckBox(DISABLE_DEFAULT_INDEX_CYCLES);
		indexAfterTogglePanel = new TogglePanel(overrideCyclesCb);
		
		this.createNewIndexLb = createNewIndexLb;
		this.createNewIndexEveryNumOperationsNtf = createNewIndexEveryNumOperationsNtf;
		this.cyclesLb = cyclesLb;
		this.CREATE_INDEX_AFTER_DEFAULT = defaultValue;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Edits made while fireUpdate is false, such as during programmatic loading, do not mark
		// the data modified.
		if(data.fireUpdate)
			data.setIsModified(true);
		
	}

	/**
	 * This removes the two action listeners added in initListeners and drops the data reference;
	 * actionPerformed must not run after this.
	 */
	public void releaseResources() {
		createNewIndexEveryNumOperationsNtf.removeActionListener(this);
		overrideCyclesCb.removeActionListener(this);
		data = null;
	}
}
