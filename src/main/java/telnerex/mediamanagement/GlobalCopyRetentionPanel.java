/*
 * Customises the inherited copy retention panel for global copies. addRetentionOption chooses the
 * layout: global auxiliary policies get the spool copy radio button, the basic retention panel and
 * pane14. Other copies get either the basic panel or the reduced standard pool panel, chosen by
 * whether the copy's retention time is -1. getCopyRetentionRuleXML builds a new rule from the same
 * inherited fields and adds the extended options only for global auxiliary policies. Every field
 * used here comes from CopyRetentionPanel.
 */
package telnerex.mediamanagement;

import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.msgs.App.RetentionFlags;
import telnerex.msgs.App.RetentionRules;

import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class GlobalCopyRetentionPanel extends CopyRetentionPanel
{


    public GlobalCopyRetentionPanel(CopyCreationInfo info)
    {
        super(info);
    }


    /**
     * Fills contentPane first and only then adds it to this panel with a larger top inset.
     */
    protected void addRetentionOption(Container contentPane)
    {
        JPanel tertiaryPanel = new JPanel();
        GridBagConstraints bagConstraints = new GridBagConstraints();

        if ( isGlobalAuxPolicy() )
        {
            JPanel basicPanel = getBasicRetentionPanel();
            JPanel secPanel = new JPanel (new FlowLayout(FlowLayout.LEFT));
            secPanel.add (spoolCopyRB);
            contentPane.add (secPanel, Utilities.getConstraints (bagConstraints, GridBagConstraints.RELATIVE, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(10, 2, 2, 5)));
            contentPane.add (basicPanel, Utilities.getConstraints (bagConstraints, GridBagConstraints.RELATIVE, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(2, 5, 2, 5)));
            contentPane.add (pane14, Utilities.getConstraints (bagConstraints, GridBagConstraints.RELATIVE, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(2, 5, 2, 5)));
        }
        else
        {
            // A retention time of -1 selects the full basic panel; any other value selects the
            // panel built below, which has a plain "Retain for" label in place of the radio
            // button.
            contentPane.add (copy.getRetentionTime() == -1 ? getBasicRetentionPanel() : getBasicRetentionPanelStandardPool(), Utilities.getConstraints (bagConstraints, GridBagConstraints.RELATIVE, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(2, 5, 2, 5)));
        }

        this.add (contentPane, Utilities.getConstraints (bagConstraints, GridBagConstraints.RELATIVE, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(15, 5, 2, 5)));

    }


    /**
     * Creates a new rule and flags object on every call; the flags are attached only after both
     * populate steps, so extended options can still change them.
     */
    public RetentionRules getCopyRetentionRuleXML(){
        RetentionRules retentionrule = new RetentionRules();
        RetentionFlags retFlags = new RetentionFlags();
		populateCopyBasicRetentionOptions(retentionrule, retFlags);
        if(isGlobalAuxPolicy())
        {
            populateCopyExtendedRetentionOptions(retentionrule, retFlags);
        }
        
        retentionrule.setRetentionFlags(retFlags);
		return retentionrule;
    }

    
    public void setDialogEditable(boolean b) {
		// The ternary has the lowest precedence, so the test is (b && global aux) || retention
		// time == -1. If true, the field follows retainForRB; otherwise it is enabled regardless
		// of b. Example: b false, non-aux copy, retention time 30 gives true.
		this.uiBasicRetentionDaysNtf.setEnabled(b && this.isGlobalAuxPolicy() || this.copy.getRetentionTime() == -1 ? this.retainForRB.isSelected() : true);
		this.uiBasicRetentionDaysNtf.setEditable(b && this.isGlobalAuxPolicy() || this.copy.getRetentionTime() == -1 ? this.retainForRB.isSelected() : true);
		// The cycles field needs both the editable flag and the retain-for choice.
		this.uiBasicRetentionCyclesNtf.setEnabled(b && this.retainForRB.isSelected());
		this.uiBasicRetentionCyclesNtf.setEditable(b && this.retainForRB.isSelected());

		// WORM-enabled pools keep the infinite option disabled even when the dialog is editable.
		this.infiniteCb.setEnabled(b && !this.copyCreationInfo.isWormEnabledPool());
    }



            /**
             * Builds a new panel on each call from shared inherited components; a Swing component
             * has one parent, so adding them here removes them from any panel that held them
             * before.
             */
            public JPanel getBasicRetentionPanelStandardPool() 
            {
                JPanel basicPanel = new JPanel (new FlowLayout( FlowLayout.LEFT, 10, 15));
                basicPanel.setBorder (new TitledBorder (MediamanagementStringBank.Basic_Retention_Rule_for_All_Backups.getI18n()));
                JSLabel retainForRBLb = new JSLabel (MediamanagementStringBank.Retain_for.getI18n());
                basicPanel.add (retainForRBLb);
                basicPanel.add(uiBasicRetentionDaysNtf);
                basicPanel.add(uiBasicRetentionDaysLb);
                basicPanel.add(uiBasicRetentionCyclesNtf);
                basicPanel.add(uiBasicRetentionCyclesLb);
                return basicPanel;
            }

}
