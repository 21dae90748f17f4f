/*
 * Lets the user pick a size range, either from named presets or, under SPECIFY, from an at-least,
 * at-most or between choice with numeric fields. Both combos report to actionPerformed, which
 * rebuilds the layout for the current choice. getMinSize and getMaxSize turn the selection into
 * numeric bounds, setValue maps a pair of bounds back onto the selection, and getDisplayString
 * gives a readable summary.
 */
package telnerex.cte.component;

import telnerex.cte.CteStringBank;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class NamedSizeRangeCombo extends JPanel implements ActionListener {
	public static final String ANY = CteStringBank.Any.getI18n();
	
	public static final String SMALL = CteStringBank.Small3_less_than_100_KB_4.getI18n();
	
	public static final String MEDIUM = CteStringBank.Medium_3_between_100_KB_and_1_MB_4.getI18n();
	
	public static final String LARGE = CteStringBank.Large_3_more_than_1_MB_4.getI18n();
	
	public static final String SPECIFY = CteStringBank.Specify_Size_3_in_KB_4.getI18n();
	
	public static final String ATMOST = CteStringBank.At_most.getI18n();
	
	public static final String ATLEAST = CteStringBank.At_least.getI18n();
	
	public static final String BETWEEN = CteStringBank.Between.getI18n();
	
	/**
	 * The selected item is compared with == to these constants, which holds because the combo
	 * returns the very String objects placed here.
	 */
	private JComboBox options = new JComboBox(new String[] { ANY, SMALL, MEDIUM, LARGE, SPECIFY });
	
	private JComboBox specifyOptions = new JComboBox(new String[] { ATLEAST, ATMOST, BETWEEN });
	
	private JNumericTextField min = new JNumericTextField(0, new NumericDocument(), 0);
	
	private JNumericTextField max = new JNumericTextField(0, new NumericDocument(), 0);
	
	public NamedSizeRangeCombo() {
		super(new BorderLayout(0, 5));
		setOpaque(false);
		// 0x400 / 0x64 is 1024 / 100, which integer division makes 10.
		min.setIncrementalValue(0x400 / 0x64);
		max.setIncrementalValue(0x400 / 0x64);
		initUI();
	}
	
	private void initUI() {
		add(options);
		options.addActionListener(this);
		specifyOptions.addActionListener(this);
	}
	
	/**
	 * Rebuilds the panel to show the size fields for the selected option.
	 */
	public void actionPerformed(ActionEvent arg0) {
		// The panel is rebuilt from scratch each time; min and max are single instances, re-added
		// under a 20-pixel left indent.
		removeAll();
		add(options);
		if (options.getSelectedItem() == SPECIFY) {
			JPanel innerPanel = new JPanel(new GridBagLayout());
			innerPanel.setOpaque(false);
			add(innerPanel, BorderLayout.SOUTH);
			LayoutUtils.addRow(innerPanel, specifyOptions, true);
			if (specifyOptions.getSelectedIndex() == 0) {
				LayoutUtils.addRow(innerPanel, min);
			}
			if (specifyOptions.getSelectedIndex() == 1) {
				LayoutUtils.addRow(innerPanel, max);
			}
			if (specifyOptions.getSelectedIndex() == 2) {
				JPanel panel = new JPanel(new GridLayout(1, 2));
				panel.setOpaque(false);
				LayoutUtils.addRow(panel, new TitledComponent(CteStringBank.Minimum.getI18n(), min), new TitledComponent(CteStringBank.Maximum.getI18n(), max));
				LayoutUtils.addRow(innerPanel, panel, true);
			}
			innerPanel.setBorder(BorderFactory.createEmptyBorder(0, 20, 0, 0));
		}
		SwingUtilities.updateComponentTreeUI(this);
		doLayout();
	}
	
	public int getMinSize() {
		Object option = options.getSelectedItem();
		// Presets give 0 for ANY and SMALL, 100 for MEDIUM and 1024 for LARGE; under SPECIFY only
		// at-least and between read the min field, so at-most yields 0.
		if ((option == ANY) || (option == SMALL)) {
			return 0;
		} else if (option == MEDIUM) {
			return 0x64;
		} else if (option == LARGE) {
			return 0x400;
		} else if ((option == SPECIFY) && (specifyOptions.getSelectedIndex() != 1)) {
			return min.getInt();
		} else {
			return 0x00;
		}
	}
	
	public int getMaxSize() {
		Object option = options.getSelectedItem();
		// ANY gives 0, SMALL 100 and MEDIUM 1024; under SPECIFY, at-most and between read the max
		// field, while LARGE and at-least fall through to 2097151.
		if (option == ANY) {
			return 0x00;
		} else if (option == SMALL) {
			return 0x64;
		} else if (option == MEDIUM) {
			return 0x400;
		} else if ((option == SPECIFY) && (specifyOptions.getSelectedIndex() != 0)) {
			return max.getInt();
		} else {
			return 0x1fffff;
		}
	}
	
	public void setValue(int min, int max) {
		// (0,0) selects ANY. Otherwise a nonzero min together with a max other than
		// Integer.MAX_VALUE chooses between, a zero min chooses at most, and the rest choose at
		// least. setValue(0,500) gives at most and setValue(50, Integer.MAX_VALUE) gives at least;
		// selecting the items fires the combos' action events, which rebuild the layout.
		if ((min == 0) && (max == 0)) {
			options.setSelectedIndex(0);
		} else {
			options.setSelectedItem(SPECIFY);
			specifyOptions.setSelectedIndex(((min != 0) && (max != 0x7fffffff)) ? 2 : ((min == 0) ? 1 : 0));
			this.min.setInt(min);
			this.max.setInt(max);
		}
	}
	
	public Object getDisplayString() {
		if (options.getSelectedItem() != SPECIFY) {
			return options.getSelectedItem();
		}
		// Single-bound choices append the field's raw text; between formats both parsed integers
		// into the localized pattern.
		if (specifyOptions.getSelectedIndex() == 0) {
			return specifyOptions.getSelectedItem() + " " + min.getText();
		}
		if (specifyOptions.getSelectedIndex() == 1) {
			return specifyOptions.getSelectedItem() + " " + max.getText();
		}
		return MessageFormat.format(CteStringBank.Between_10012_and_10112.getI18n(), new Object[] { Integer.valueOf(min.getInt()), Integer.valueOf(max.getInt()) });
	}
}
