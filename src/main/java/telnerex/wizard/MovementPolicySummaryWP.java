/*
 * Read-only wizard page that shows the policy summary text. start() rebuilds the text from the
 * shared policy data each time the page is shown, so it reflects edits made on earlier pages.
 */
package telnerex.wizard;

import telnerex.components.MediaMovementPolicyData;
import telnerex.components.Utilities;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class MovementPolicySummaryWP extends ControlWizardPage 
{
    MediaMovementPolicyData  m_policyData = null;
    String              strHeaderText = 
            WizardStringBank.Tracking_policy_summary6.getI18n();
    String              strFooterText = "";
    JTextArea          m_summaryTextArea     = new JTextArea();
    JScrollPane m_scrollPane = new JScrollPane(m_summaryTextArea);
    public MovementPolicySummaryWP(Wizard aWizard, MediaMovementPolicyData policyData)
    {
        super(aWizard);
        m_policyData = policyData;
        helpUtil.setHeaderText(strHeaderText);
        helpUtil.setFooterText(strFooterText);
        addComponents();
    }

    public JPanel getComponentsPanel()
    {
        // Display only; the user cannot edit the summary.
        m_summaryTextArea.setEditable(false);
        JPanel aPanel = new JPanel();
        aPanel.setLayout(new GridBagLayout());
        GridBagConstraints aConstraints = new GridBagConstraints();

        aPanel.setBorder(BorderFactory.createEmptyBorder(0, 24, 0, 24));
        // Setting the minimum size as well as the preferred size keeps GridBagLayout from
        // collapsing the scroll pane when space is short.
        m_scrollPane.setPreferredSize(new Dimension(350, 200));
        m_scrollPane.setMinimumSize(new Dimension(350, 200));
        aPanel.add(m_scrollPane, Utilities.getConstraints(aConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0.0D, 0.0D, 17, 1, new Insets(20, 15, 0, 0)));

        return aPanel;
    }
    public void start(WizardController prevcontroller, WizardController nextcontroller)
    {
        prev = prevcontroller;
        next = nextcontroller;
        
        // The page becomes the active controller before the base class start runs, and the summary
        // text is filled in last.
        wizard.setWizardController(this);

        super.start(prevcontroller, nextcontroller);
        m_summaryTextArea.setText(m_policyData.getPolicySummary());
    }    
}
