/*
 * Presents a wizard page where the user picks between the EXPORT_MEDIA policy and a
 * due-back-for-reuse policy with a day count, and writes that choice into the
 * MediaMovementPolicyData passed to the constructor. The constructor wires both radio buttons to
 * actionPerformed and selects the regular option. It then lets setComponentValues switch to
 * due-back when the stored data already holds a non-negative day count. actionPerformed keeps the
 * days field enabled only while due-back is selected. On next(), makeMin is checked, then
 * updatePolicyData stores either the days plus one selected copy item or -1, and only then does
 * the wizard advance.
 */
package telnerex.wizard;

import telnerex.components.MediaMovementPolicyData;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.util.UTF8String;
import telnerex.net.IdIdItem;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class MovementPolicyTypeWP extends ControlWizardPage implements ActionListener
{
    /**
     * Policy object read by setComponentValues and written by updatePolicyData; a due-back day
     * count of -1 marks the regular policy.
     */
    MediaMovementPolicyData m_policyData        = null;
    String                  strHeaderText        = WizardStringBank.What_type_of_movement_do_you_want_to_track9.getI18n();
    String                  strFooterText       = UTF8String.emptyString;

    JRadioButton            m_regularPolicyType = new JRadioButton(StringBank.EXPORT_MEDIA.getI18n());
    JRadioButton            m_dueBackPolicyType = new JRadioButton(StringBank.DUE_BACK_FOR_REUSE.getI18n());
    /**
     * The NumericDocument limits input to 0 to 9999; the starting 2 stays in place when the stored
     * data has no due-back days.
     */
    JNumericTextField       m_dueBackDays       = new JNumericTextField("2", new NumericDocument(0L, 9999L));

    JSLabel                 m_regularPolicyHelp = new JSLabel(WizardStringBank.wizard_MovementPolicyTypeWP_key5.getI18n());
    JSLabel                 m_sparePolicyHelp   = new JSLabel(WizardStringBank.wizard_MovementPolicyTypeWP_key6.getI18n());

    public MovementPolicyTypeWP(Wizard a_context, MediaMovementPolicyData a_policyData)
    {
        super(a_context);

        m_policyData = a_policyData; //assign it FIRST
        // Listeners are attached before the doClick below, so that click runs actionPerformed and
        // disables the days field for the default regular choice.
        m_regularPolicyType.addActionListener(this);
        m_dueBackPolicyType.addActionListener(this);
        m_dueBackDays.setPreferredSize(new Dimension(75,24));
        m_dueBackDays.setMinimumSize(new Dimension(75,24));
        // Grouping makes the two options mutually exclusive, so selecting one clears the other.
        ButtonGroup l_bgroup = new ButtonGroup();
        l_bgroup.add(m_regularPolicyType);
        l_bgroup.add(m_dueBackPolicyType);
        m_regularPolicyType.doClick();

        // Put the default and/or stored values in the right place...
        this.setComponentValues();

        helpUtil.setHeaderText( strHeaderText );
        helpUtil.setFooterText( strFooterText );
        // A zero footer size leaves the page to the option controls, unlike the welcome page's
        // 430x224 footer.
        helpUtil.setFooterDimension(new Dimension(0, 0));
        addComponents();
    }
    
    public void setComponentValues()
    {
        if ( m_policyData.getDueBackDays() >= 0 ) // -1 means not due back
        {
            // doClick fires actionPerformed, which enables the days field before the stored count
            // is written into it.
            m_dueBackPolicyType.doClick();
            m_dueBackDays.setInt( m_policyData.getDueBackDays() );
        }
    }
    
    public void actionPerformed(ActionEvent a_event)
    {
        Object l_source = a_event.getSource();
        if ( l_source == m_regularPolicyType )
        {
            // Both branches apply the same rule: the days field is enabled exactly when due-back
            // is selected.
            m_dueBackDays.setEnabled( ! m_regularPolicyType.isSelected() );
        }
        else if ( l_source == m_dueBackPolicyType )
        {
            m_dueBackDays.setEnabled( m_dueBackPolicyType.isSelected() );
        }
    }

    /**
     * Gate checked by next(); a false result stops the page before updatePolicyData writes
     * anything.
     */
    public boolean makeMin()
    {
        if (m_dueBackPolicyType.isSelected())
        {
        }
        return true; // null version always true
    }

    public void updatePolicyData()
    {
        if (m_dueBackPolicyType.isSelected())
        {
            // The field only accepts 0 to 9999, so a due-back value stored here never collides
            // with the -1 marker used for the regular policy.
            m_policyData.setDueBackDays( m_dueBackDays.getInt() );

            // Replaces any previous copy selection with a single IdIdItem(0, 0).
            Vector  l_selectPolicyCopy  = new Vector();
            l_selectPolicyCopy.add( new IdIdItem(0, 0) );
            m_policyData.setSelectedPolicyCopies( l_selectPolicyCopy );
        }
        else
        {
            m_policyData.setDueBackDays(-1);
        }
    }

    public JPanel getComponentsPanel()
    {
        JPanel componentsPanel = new JPanel(new GridBagLayout());
     
        // Radio buttons sit at left inset 30 and help labels at 40, so each help text appears
        // indented under its option.
        componentsPanel.add( m_regularPolicyType, 
            Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 30, 0, 0)) );
        componentsPanel.add( m_regularPolicyHelp,
            Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 40, 0, 0)) );
        componentsPanel.add( m_dueBackPolicyType, 
            Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 30, 0, 0)) );
        componentsPanel.add( m_dueBackDays, 
            Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0)) );
        componentsPanel.add( new JSLabel( StringBank.DAYS.getI18n() ), 
            Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0)) );
        componentsPanel.add( m_sparePolicyHelp,
            Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 40, 5, 0)) );
    
        return componentsPanel;
    }

    public void next()
    {
        if (!makeMin()) return;
        updatePolicyData(); // makeMin() always passes, so the data is always accepted
        super.next();
    }
  
}
