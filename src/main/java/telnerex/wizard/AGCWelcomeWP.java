/*
 * Welcome page for the storage policy wizard. The isGDSP flag passed to the constructor chooses
 * between the standard and global deduplication wording for both the header and the body.
 * getComponentsPanel places the chosen message in a read-only text area that fills the page.
 */
package telnerex.wizard;

import telnerex.components.HelpUtility;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.UIManager;

/**
 * Welcome Page the wizard.
 */

public class AGCWelcomeWP extends WizardPage {
    String strHeaderText = null;
    String strMessage = null;
    /**
     * Fixed at construction and read by both the constructor and getComponentsPanel.
     */
    boolean isGDSP = false;

    /**
     * default constructor
     *
     * @param wizard parent wizard container
     */
    public AGCWelcomeWP(Wizard wizard, boolean isGDSP) {
        // The header text must be chosen before it is given to helpUtil and before addComponents
        // runs.
        super(wizard);
        this.isGDSP = isGDSP;
        if (!isGDSP)
            strHeaderText = WizardStringBank.Create_Storage_Policy_Wizard.getI18n();
        else
            strHeaderText = WizardStringBank.Create_Global_Deduplication_Policy_Wizard.getI18n();

        String strFooterText = StringBank.PRESS_NEXT_TO_CONTINUE.getI18n();

        helpUtil = new HelpUtility();
        helpUtil.setHeaderText(strHeaderText);
        helpUtil.setFooterText(strFooterText);
        addComponents();
    }

    /**
     * Returns the panel for this page
     *
     * @return a JPanel pointer
     */
    public JPanel getComponentsPanel() {
        // The message is chosen again and a new panel is built on each call.
        if (!isGDSP)
            strMessage = WizardStringBank.wizard_AGCWelcomeWP_key4.getI18n();
        else
            strMessage = WizardStringBank.wizard_AGCWelcomeWP_key5.getI18n();

        JPanel panel = new JPanel();
        GridBagLayout gridbag = new GridBagLayout();
        panel.setLayout(gridbag);
        GridBagConstraints gbctxt = new GridBagConstraints();
        panel.setBorder(BorderFactory.createEmptyBorder(24, 24, 5, 24));
        Font fontTxt = new Font("Frame", Font.PLAIN, 12);
        JTextArea textArea = new JTextArea();
        textArea.setText(strMessage);
        textArea.setOpaque(false);
        // Disabled and not editable so the text cannot be changed. The disabled color is set to
        // the label foreground so the text does not look greyed out.
        textArea.setEnabled(false);
        textArea.setEditable(false);
        textArea.setFont(fontTxt);
        textArea.setDisabledTextColor(UIManager
                .getColor("Label.foreground"));
        // Weights of 1.0 with BOTH fill let the text area take all of the free space.
        gridbag.setConstraints(textArea, Utilities.getConstraints(gbctxt, -1,
                -1, 0, 0, 1.0, 1.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(14, 24, 0, 24)));
        panel.add(textArea);

        return panel;
    }

    /**
     * sets focus on the Next button
     */
    public void setFocus() {
        // Focus goes to the Next button so the user can move on at once.
        super.wizard.nextBtn.requestFocus();
    }

    JSLabel JLabel1 = new JSLabel();
    JSLabel JLabel2 = new JSLabel();
    JSLabel JLabel3 = new JSLabel();
    JSLabel JLabel4 = new JSLabel();
    JSLabel JLabel5 = new JSLabel();

}
