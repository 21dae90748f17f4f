/*
 * Lets the user pick a data size unit from seven mutually exclusive radio buttons (a default
 * choice plus bytes through PB) and keeps the choice as an integer code from 0 to 6. The
 * constructor builds the buttons, wires each to this panel's actionPerformed, groups them, then
 * lays them out with either a GridBagLayout or a GridLayout depending on its first argument. When
 * a button fires, actionPerformed maps it to its code and calls setDataSizeUnit, the same method
 * outside callers use to preselect a unit, and getDataSizeUnit reads the code back. In override
 * mode the buttons sit in a TogglePanel built around a checkbox whose state
 * isOverrideDataSizeUnitSelected reports.
 */
package telnerex.cte.component.print;

import telnerex.cte.CteStringBank;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.Utilities;
import telnerex.cte.util.ReportUtilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

/**
 * Panel for data size selection and default data size override.
 */
public class DataSizeSelectionPanel extends JPanel implements ActionListener {
	/**
	 * Receives the radio buttons; in override mode the constructor replaces it with a TogglePanel,
	 * so it must be settled before either init method adds buttons to it.
	 */
	JPanel optionsPanel;
	/**
	 * One constraints object reused for every GridBag add in initGridBagLayout.
	 */
	GridBagConstraints constraints = new GridBagConstraints();

	JRadioButton defaultButton = new JRadioButton(CteStringBank.Default.getI18n());
	JRadioButton bytesButton = new JRadioButton(CteStringBank.Bytes.getI18n());
	JRadioButton KBButton = new JRadioButton(CteStringBank.KB.getI18n());
	JRadioButton MBButton = new JRadioButton(CteStringBank.MB.getI18n());
	JRadioButton GBButton = new JRadioButton(CteStringBank.GB.getI18n());
	JRadioButton TBButton = new JRadioButton(CteStringBank.TB.getI18n());
	JRadioButton PBButton = new JRadioButton(CteStringBank.PB.getI18n());
	/**
	 * Handed to the TogglePanel in override mode; its selection is read through
	 * isOverrideDataSizeUnitSelected and never changes sizeUnit.
	 */
	JCheckBox overrideDataSizeUnitCB = new JCheckBox(CteStringBank.Override_default_data_size_option.getI18n());

	private String sizeUnitStr = CteStringBank.Default.getI18n();
	/**
	 * Current unit code, 0 for default through 6 for PB; setDataSizeUnit keeps it inside that
	 * range.
	 */
	private int sizeUnit = 0;
	private String borderTitle = CteStringBank.Default.getI18n();

	/**
	 * initGridBagLayout chooses which init method lays out the buttons; override wraps them in a
	 * TogglePanel, otherwise the options panel gets a titled border.
	 */
	public DataSizeSelectionPanel(boolean initGridBagLayout, boolean override) {
		optionsPanel = new JPanel(new GridLayout(4, 2, 20, 10));
		if (override) {
			borderTitle = CteStringBank.Override_default_data_size_option.getI18n();
			// Replaces the GridLayout panel created just above; the other branch keeps that panel
			// and only adds a border to it.
			optionsPanel = new TogglePanel(overrideDataSizeUnitCB);

		} else {
			JLabel label = new JLabel();
			label.setFont(ReportUtilities.FONT_LABEL_BOLD_12);
			// borderTitle still holds its initial default text here, because only the override
			// branch reassigns it.
			optionsPanel.setBorder(BorderFactory.createTitledBorder(optionsPanel.getBorder(), borderTitle, TitledBorder.LEFT, TitledBorder.TOP));
		}
		optionsPanel.setOpaque(false);

		defaultButton.setMnemonic(KeyEvent.VK_D);
		bytesButton.setMnemonic(KeyEvent.VK_B);
		KBButton.setMnemonic(KeyEvent.VK_K);
		MBButton.setMnemonic(KeyEvent.VK_M);
		GBButton.setMnemonic(KeyEvent.VK_G);
		TBButton.setMnemonic(KeyEvent.VK_T);
		PBButton.setMnemonic(KeyEvent.VK_P);

		defaultButton.setActionCommand(defaultButton.getName());
		bytesButton.setActionCommand(bytesButton.getName());
		KBButton.setActionCommand(KBButton.getName());
		MBButton.setActionCommand(MBButton.getName());
		GBButton.setActionCommand(GBButton.getName());
		TBButton.setActionCommand(TBButton.getName());
		PBButton.setActionCommand(PBButton.getName());

		// All seven buttons report to this panel, and actionPerformed tells them apart by event
		// source rather than by action command.
		defaultButton.addActionListener(this);
		bytesButton.addActionListener(this);
		KBButton.addActionListener(this);
		MBButton.addActionListener(this);
		GBButton.addActionListener(this);
		TBButton.addActionListener(this);
		PBButton.addActionListener(this);

		// Grouping makes the buttons mutually exclusive, so selecting one in setDataSizeUnit
		// clears the previously selected button.
		ButtonGroup buttonGroup = new ButtonGroup();
		buttonGroup.add(defaultButton);
		buttonGroup.add(bytesButton);
		buttonGroup.add(KBButton);
		buttonGroup.add(MBButton);
		buttonGroup.add(GBButton);
		buttonGroup.add(TBButton);
		buttonGroup.add(PBButton);

		if (initGridBagLayout) {
			initGridBagLayout();
		} else {
			initGridLayout();
		}
	}

	/**
	 * Initialize gridbag layout
	 */
	public void initGridBagLayout() {
		// These insets are shared by every button added below.
		final Insets insets = new Insets(5, 10, 0, 12);
		// Replaces whatever layout optionsPanel was built with, whether the constructor's
		// GridLayout or the TogglePanel's own.
		optionsPanel.setLayout(new GridBagLayout());

		optionsPanel.add(bytesButton, Utilities.getConstraints(
                constraints, -1, -1, 1, 1, 1, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
		optionsPanel.add(KBButton, Utilities.getConstraints(
                constraints, -1, -1, 1, 1, 1, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
		optionsPanel.add(MBButton, Utilities.getConstraints(
                constraints, -1, -1, 1, 1, 1, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
		optionsPanel.add(GBButton, Utilities.getConstraints(
                constraints, -1, -1, 1, 1, 1, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
		optionsPanel.add(TBButton, Utilities.getConstraints(
                constraints, -1, -1, 1, 1, 1, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
		optionsPanel.add(PBButton, Utilities.getConstraints(
                constraints, -1, -1, 0, 1, 1, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
		optionsPanel.add(defaultButton, Utilities.getConstraints(
                constraints, -1, -1, 0, 1, 1, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, insets));

		// The outer panel also switches to GridBagLayout so the options panel can be added with
		// the HORIZONTAL fill constant and a bottom inset of 5.
		setLayout(new GridBagLayout());
		add(optionsPanel, Utilities.getConstraints(
                constraints, -1, -1, 0, 1, 1, 0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0)));
	}

	/**
	 * Initialize grid layout
	 */
	public void initGridLayout() {
		// Four rows by two columns give eight cells for seven buttons, filled in add order: bytes,
		// KB, MB, GB, TB, PB, then default, leaving the last cell empty.
		optionsPanel.setLayout(new GridLayout(4, 2, 20, 10));

		optionsPanel.add(bytesButton);
		optionsPanel.add(KBButton);
		optionsPanel.add(MBButton);
		optionsPanel.add(GBButton);
		optionsPanel.add(TBButton);
		optionsPanel.add(PBButton);
		optionsPanel.add(defaultButton);

		// No layout is set on this panel here, so optionsPanel is added with JPanel's default
		// FlowLayout.
		add(optionsPanel);
	}

    @Override
	public void actionPerformed(ActionEvent e) {
		 // Compares the event source with each button, mapping default to 0 and bytes through PB
		 // to 1 through 6; an event from any other source changes nothing.
		 if (e.getSource().equals(defaultButton)) {
             setDataSizeUnit(0);
		} else if (e.getSource().equals(bytesButton)) {
             setDataSizeUnit(1);
		} else if (e.getSource().equals(KBButton)) {
             setDataSizeUnit(2);
		} else if (e.getSource().equals(MBButton)) {
             setDataSizeUnit(3);
		} else if (e.getSource().equals(GBButton)) {
             setDataSizeUnit(4);
		} else if (e.getSource().equals(TBButton)) {
             setDataSizeUnit(5);
		} else if (e.getSource().equals(PBButton)) {
             setDataSizeUnit(6);
		}
	}

	public int getDataSizeUnit() {
		return sizeUnit;
	}

	/**
	 * Static lookup from unit code to localized unit name for codes 1 to 6; 0 (default) and any
	 * other code, such as 7 or -1, return the string bank's emptyString entry instead of a unit
	 * name.
	 */
	public static String getDataSizeUnitStr(int type) {
		switch (type) {
            case 1:
				return CteStringBank.Bytes.getI18n();
            case 2:
				return CteStringBank.KB.getI18n();
            case 3:
				return CteStringBank.MB.getI18n();
            case 4:
				return CteStringBank.GB.getI18n();
            case 5:
				return CteStringBank.TB.getI18n();
            case 6:
				return CteStringBank.PB.getI18n();
            default:
				return CteStringBank.emptyString.getI18n();
		}
	}

	/**
	 * Stores the code and selects the matching button so the display stays in step with sizeUnit;
	 * setSelected on a button does not fire an action event, so this does not re-enter
	 * actionPerformed.
	 */
	public void setDataSizeUnit(int sizeUnit) {
        // default is selected if an invalid data size unit passed in
		this.sizeUnit = sizeUnit;

		switch (this.sizeUnit) {
            case 0:
                defaultButton.setSelected(true);
                break;
            case 1:
                bytesButton.setSelected(true);
                break;
            case 2:
                KBButton.setSelected(true);
                break;
            case 3:
                MBButton.setSelected(true);
                break;
            case 4:
                GBButton.setSelected(true);
                break;
            case 5:
                TBButton.setSelected(true);
                break;
            case 6:
                PBButton.setSelected(true);
                break;
            default:
                // For example setDataSizeUnit(9) stores 0 and selects the default button, so
                // getDataSizeUnit only ever returns 0 to 6.
                this.sizeUnit = 0;
                defaultButton.setSelected(true);
                break;
        }
	}

	public boolean isOverrideDataSizeUnitSelected() {
		return overrideDataSizeUnitCB.isSelected();
	}
}
