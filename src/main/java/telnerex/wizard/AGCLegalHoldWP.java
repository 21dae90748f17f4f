/*
 * Asks whether legal hold may use the policy, offering a Yes/No radio pair in a titled panel with
 * No selected by default. getOption reads the current choice and setLegalHoldOption presets it.
 * getComponentsPanel selects No each time it runs, so a preset only survives if it comes after the
 * panel is built.
 */
package telnerex.wizard;

import telnerex.components.HelpUtility;
import telnerex.components.StringBank;
import telnerex.components.Utilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class AGCLegalHoldWP extends WizardPage {

    public AGCLegalHoldWP(Wizard wizard) {
        super(wizard);
        String title = WizardStringBank.Allow_legal_hold_to_use_this_policy9.getI18n();
        String footer = StringBank.PRESS_NEXT_TO_CONTINUE.getI18n();
        // The title goes above the options and the continue prompt below them, both through the
        // help utility.
        helpUtil = new HelpUtility();
        helpUtil.setHeaderText(title);
        helpUtil.setFooterText(footer);
        addComponents();
    }
    
    @Override
	public JPanel getComponentsPanel() {
        JPanel comPanel = new JPanel();
        GridBagLayout layout = new GridBagLayout();

        comPanel.setLayout(layout);

        GridBagConstraints c = new GridBagConstraints();

        // Empty 24-pixel side borders inset the titled chooser panel from the page edges.
        comPanel.setBorder(BorderFactory.createEmptyBorder(0, 24, 0, 24));

        chooserPanel.setBorder(new TitledBorder(" "
                        + StringBank.LEGAL_HOLD.getI18n() + " "));

        GridBagConstraints c1 = new GridBagConstraints();
       
        chooserPanel.add(yesOption, Utilities.getConstraints(c1, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                                new Insets(5, 5, 5, 5)));
        chooserPanel.add(noOption, Utilities.getConstraints(c1, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                                new Insets(5, 5, 5, 5)));
        // Selecting No on every build overrides an earlier setLegalHoldOption(true).
        noOption.setSelected(true);
        // The button group keeps the two options exclusive.
        ButtonGroup buttonGroup = new ButtonGroup();
        buttonGroup.add(yesOption);
        buttonGroup.add(noOption);
        yesOption.setMnemonic('Y');
        noOption.setMnemonic('N');
        c = Utilities.getConstraints(c, -1, -1, 0, 0, 1.0, 1.0,
                        GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(24, 6, 24, 24));
        layout.setConstraints(chooserPanel, c);
        comPanel.add(chooserPanel);
        return comPanel;
    }

    /**
     * Reads the radio state and caches it in yes_noOption. That field is written only here, so it
     * can lag the buttons until this is called.
     */
    public boolean getOption() {
        if (yesOption.isSelected()) {
        	yes_noOption = true;
        } else {
        	yes_noOption = false;
        }

        return yes_noOption;
    }

    /**
     * Gives focus to the Next button when the page is selected.
     */
    @Override
	public void setFocus() {
        wizard.nextBtn.requestFocus();
    }

    public void setLegalHoldOption(boolean yesLegalHold) {
        // Passing true selects Yes, and through the button group this deselects No.
        yesOption.setSelected(yesLegalHold);
    }
    
    /**
     * The panel and buttons are created when the fields are initialized, so setLegalHoldOption and
     * getOption work even before the panel is laid out.
     */
    JPanel chooserPanel = new JPanel(new GridBagLayout());
    JRadioButton yesOption = new JRadioButton(StringBank.YES.getI18n());
    JRadioButton noOption = new JRadioButton(StringBank.NO.getI18n());
    boolean yes_noOption = false;
}
