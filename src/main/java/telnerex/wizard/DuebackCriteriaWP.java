/*
 * Shows a wizard page with one option: a check box paired with a numeric field that accepts 0 to
 * 9999. On next the page writes a media count into the shared MediaMovementPolicyData: the field's
 * value when the box is checked, otherwise 0.
 */
package telnerex.wizard;

import telnerex.components.StringBank;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.TogglePanel;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.vaulttracker.components.MediaMovementPolicyData;

import java.awt.FlowLayout;
import java.awt.GridBagLayout;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class DuebackCriteriaWP extends ControlWizardPage2
{
	MediaMovementPolicyData m_policyData = null;
	// limit count
	//dueback
	private JNumericTextField m_limitCountNumMedia_dueback = new JNumericTextField( "0", new NumericDocument( 0L, 9999L ) );
	private JCheckBox m_limitCountDuebackCB = new JCheckBox( MediamanagementStringBank.Limit_media_count_for_dueback.getI18n() );
	
	public DuebackCriteriaWP( Wizard2 wizard, MediaMovementPolicyData d)
    {
        super( wizard );
        m_policyData = d;
        setMainTitle( MediamanagementStringBank.Select_the_Criteria6.getI18n() );
        setDetailedHeader( MediamanagementStringBank.mediamanagement_vaulttracker_wizard_PolicyOptionsWP_key3.getI18n() );
        addComponents( true );
    }
	@Override
	  public void start( WizardController prev, WizardController next )
	    {
	        // prev, next and the wizard's controller are set here before the parent start runs.
	        this.prev = prev;
	        this.next = next;
	        wizard.setWizardController( this );
	        super.start(prev,next);
	    }
	
	 public void updatePolicyData()
	  {
			// For example, checked with 25 typed stores 25; unchecked stores 0, whatever the field
			// holds.
			m_policyData.setLimitCountNumMedia( m_limitCountDuebackCB.isSelected() ? m_limitCountNumMedia_dueback.getInt() : 0);
	  }
	
	@Override
	public JPanel getComponentsPanel() 
	{
        JPanel panel = new JPanel( new GridBagLayout() );
        return getDuebackCriteriaPanel();
	}
	private JPanel getDuebackCriteriaPanel()
	  {
	    JPanel panel = new JPanel(new GridBagLayout());
	    // The check box is passed to the TogglePanel that holds the count row.
	    TogglePanel t = new TogglePanel(m_limitCountDuebackCB);
	    t.setLayout(new GridBagLayout());
	    JPanel tempPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 1, 2));
	    tempPanel.add(new JSLabel(MediamanagementStringBank.move.getI18n()));
	    tempPanel.add( m_limitCountNumMedia_dueback );
	    tempPanel.add(new JSLabel(" "+StringBank.MEDIA.getI18n() ) );
	    LayoutUtils.addRow( t, tempPanel );
	    LayoutUtils.addRow(panel, t);                        
	    LayoutUtils.fillRemaining( panel );
	    return panel;
	  }
	
	
	public void next()
    {
        // save the text from textfields to the policy
        updatePolicyData();
        super.next();
    }
	
	public String getHelpString()
	{
		return MediamanagementStringBank.mediamanagement_vaulttracker_wizard_PolicyOptionsWP_Dueback_Criteria.getI18n();
	}
}
