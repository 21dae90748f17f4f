/*
 * Lets the user pick what happens when open files fail: fail the job, continue and reset access
 * time, or continue without resetting it. These choices map to the codes 1, 2 and 3. The
 * constructor creates the buttons, lays them out and selects the one matching the given code.
 * getSelectedOption reads the code back from the buttons, and setOption selects a button again
 * from a new code. Any unknown code selects the third choice.
 */
package telnerex.components;

import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JSLabel;
import telnerex.ida.common.Utils;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class SnapFailureActionPanel extends JPanel {

	/**
	 * Label texts are looked up once when the class loads, not for each panel.
	 */
	private static final String FAIL_JOB = ComponentsStringBank.Fail_the_job.getI18n();

	private static final String CONT_RESET_ACC_TIME = ComponentsStringBank.Continue_and_reset_access_time.getI18n();

	private static final String CONT_DONOT_RESET_ACC_TIME = ComponentsStringBank.Continue_and_do_not_reset_access_time.getI18n();

	/**
	 * The last code given in; user clicks do not change it, because getSelectedOption reads the
	 * buttons instead.
	 */
	private int option;

	public static final int CONTNUE_RESET_VAL = 2;

	public static final int CONTNUE_DO_NOT_RESET_VAL = 3;

	public static final int FAIL_JOB_VAL = 1;

	private JRadioButton uiFailTheJobRb;

	private JRadioButton uiContAndResetRb;

	private JRadioButton uiContAndDonNotResetRb;

	public SnapFailureActionPanel(int option) {
		super(new GridBagLayout());
		this.option = option;

		initPanel();

	}

	/**
	 * The buttons must exist before they are laid out and before one is selected.
	 */
	private void initPanel() {
		initComponents();
		layoutPanel();
		updateViewFromData();
	}

	private void initComponents() {
		uiFailTheJobRb = new JRadioButton(FAIL_JOB);
		uiContAndResetRb = new JRadioButton(CONT_RESET_ACC_TIME);
		uiContAndDonNotResetRb = new JRadioButton(CONT_DONOT_RESET_ACC_TIME);

		// The group keeps exactly one of the three buttons selected at a time.
		ButtonGroup group = new ButtonGroup();
		group.add(uiFailTheJobRb);
		group.add(uiContAndResetRb);
		group.add(uiContAndDonNotResetRb);
	}

	private void layoutPanel() {
		JPanel btnPanel = new JPanel(new GridBagLayout());

		btnPanel.setBorder(BorderFactory.createTitledBorder(ComponentsStringBank.Open_files_failure_actions.getI18n()));
		GridBagConstraints gbc = new GridBagConstraints();
		btnPanel.add(new JSLabel(ComponentsStringBank.components_SnapFailureActionPanel_key5.getI18n()), Utilities
				.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0, GridBagConstraints.WEST,
						GridBagConstraints.NONE, new Insets(10, 5, 0, 5)));

		// The 20-pixel left inset, against the label's 5, indents the choices under the label.
		btnPanel.add(uiFailTheJobRb, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 20, 0, 5)));

		btnPanel.add(uiContAndResetRb, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 20, 0, 5)));

		btnPanel.add(uiContAndDonNotResetRb, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1,
				1.0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 20, 10, 5)));

		GridbagHelper.addPanel(this, btnPanel);
		String notApplicable = "<html><font color='#ff000000'>*</font>" + ComponentsStringBank.This_tab_is_not_applicable_for_Snap.getI18n() + "</html>"; //$NON-NLS-1$ //$NON-NLS-2$
		Utils.addRowRightAlign(this, null, new JSLabel(notApplicable, JLabel.RIGHT), true);

		GridbagHelper.addPanelStretched(this, new JPanel());

	}

	private void updateViewFromData() {
		switch (option) {
		case FAIL_JOB_VAL:
			uiFailTheJobRb.setSelected(true);
			break;
		case CONTNUE_RESET_VAL:
			uiContAndResetRb.setSelected(true);
			break;
		case CONTNUE_DO_NOT_RESET_VAL:
		// For example, a code of 0 or 5 selects "continue and do not reset access time".
		default:
			uiContAndDonNotResetRb.setSelected(true);
			break;

		}
	}

	/**
	 * Returns 3 whenever neither of the first two buttons is selected.
	 */
	public int getSelectedOption() {
		if (uiFailTheJobRb.isSelected()) {
			return FAIL_JOB_VAL;
		} else if (uiContAndResetRb.isSelected()) {
			return CONTNUE_RESET_VAL;
		}

		return CONTNUE_DO_NOT_RESET_VAL;
	}

	/**
	 * Stores the new code and reselects the buttons to match it.
	 */
	public void setOption(int option) {
		this.option = option;
		updateViewFromData();
	}

}
