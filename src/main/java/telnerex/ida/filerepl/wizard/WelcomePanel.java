/*
 * Builds the wizard's welcome page: one wrapping label in a GridBag panel at the top of the page,
 * with getTitle giving the page title.
 */
package telnerex.ida.filerepl.wizard;

import telnerex.cte.component.MultilineLabel;
import telnerex.ida.filerepl.FilereplStringBank;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

public class WelcomePanel extends AbstractWizardPanel {
    
    private static final String WELCOME = FilereplStringBank.Welcome.getI18n();
    private static final String LABEL1_TXT = FilereplStringBank.ida_filerepl_wizard_WelcomePanel_key2.getI18n();
    
    
    public WelcomePanel() {
        super(new BorderLayout());
        initPanel();
    }
    
    
    private void initPanel() {
        JPanel contentPanel = new JPanel(new GridBagLayout());
        MultilineLabel label = new MultilineLabel(LABEL1_TXT);
        
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.weightx = 1;
        // HORIZONTAL fill with weightx gives the label the full panel width to wrap in.
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.insets = new Insets(40, 20, 15, 20);
        contentPanel.add(label, constraints);
        
        // NORTH keeps the label at the top at its preferred height instead of centering it in the
        // page.
        add(contentPanel, BorderLayout.NORTH);
    }
    
    @Override
    public String getTitle() {
        return WELCOME;
    }

         
}
