/*
 * Shows the opening page of the tracking policy wizard: a header, a large 430x224 footer with the
 * localized introduction text, and an empty component panel padded by 24-pixel side borders.
 */
package telnerex.wizard;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class MovementPolicyWelcomeWP extends WizardPage
{
    String strHeaderText = WizardStringBank.Tracking_Policy_Wizard.getI18n();
    String strFooterText = WizardStringBank.wizard_MovementPolicyWelcomeWP_key2.getI18n();
  
    public MovementPolicyWelcomeWP(Wizard a_context)
    {
        super(a_context);

        helpUtil.setHeaderText( strHeaderText );
        helpUtil.setFooterText( strFooterText );
        helpUtil.setFooterDimension( new Dimension(430, 224) );
        addComponents();
    }

    public JPanel getComponentsPanel()
    {
        JPanel componentsPanel = new JPanel();   
        componentsPanel.setLayout(new GridBagLayout());
        new GridBagConstraints();
     
        componentsPanel.setBorder(BorderFactory.createEmptyBorder(0, 24, 0, 24));
        componentsPanel.setSize(0, 0);
        return componentsPanel;
    }
}
