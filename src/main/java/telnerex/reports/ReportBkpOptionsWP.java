/*
 * Builds a wizard page with absolute positioning: two title labels at fixed bounds above a titled
 * panel that stacks the caller's checkboxes one per row. The panel's height grows with the number
 * of boxes. The checkbox states are left to the caller to read.
 */
package telnerex.reports;

import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class ReportBkpOptionsWP extends WizardPage
{

    public ReportBkpOptionsWP(Wizard wmgr, JCheckBox[] backupOptions, String labelText, String borderTitle)
    {

        super(wmgr);

        GridBagConstraints gbc = new GridBagConstraints();

        // With a null layout every child needs explicit setBounds, as done below.
        setLayout(null);

        JPanel buttonPanel = new JPanel(new GridBagLayout());

        Insets insets = new Insets(0,30,5,10);

        for(int i = 0 ; i < backupOptions.length ; i++)
        {
        	buttonPanel.add(backupOptions[i], Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 30, 5, 10)));
        }

        // Adds an empty label as the panel's last cell.
        buttonPanel.add(new JSLabel(" "), Utilities.getConstraints(gbc, -1, 5, 0, 0, 1.0, 1.0,
                    GridBagConstraints.CENTER, GridBagConstraints.NONE));
        buttonPanel.setBorder(new TitledBorder(borderTitle));

        // Label 1 & Label 2
        JSLabel bkpLabel1 = new JSLabel(ReportsStringBank.Which_report_options_would_you_like.getI18n());
        JSLabel bkpLabel2 = new JSLabel(ReportsStringBank.to_appear_on_the_report9.getI18n());

        bkpLabel1.setFont(TITLE_FONT);

        bkpLabel1.setBounds(18,24,360,24);

        add(bkpLabel1);

        bkpLabel2.setBounds(18,48,360,24);
        bkpLabel2.setFont(TITLE_FONT);
        add(bkpLabel2);

        add(buttonPanel);
        // Height is 27 + 36 per box: three boxes give 27 + 108 = 135 pixels. It starts at y 95,
        // below the second label, which ends at 72.
        buttonPanel.setBounds(45,95,250,27 + (36 * backupOptions.length));
    }
}
