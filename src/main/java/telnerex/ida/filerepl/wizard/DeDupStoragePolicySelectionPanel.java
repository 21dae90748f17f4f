/*
 * Builds the wizard page where the user picks the dedup storage policy. It holds a combo box of
 * policies and a button that starts the library configuration wizard. Callers fill the combo with
 * setDedupPolicyList and read or set the choice by index. loadDedupPoliciesAfterCreation rebuilds
 * the list from the device tree and keeps only devices with deduplication on copy enabled.
 */
package telnerex.ida.filerepl.wizard;

import telnerex.cte.component.MultilineLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.features.ezlibconfig.EZLibConfigWizardAction;
import telnerex.ida.common.Utils;
import telnerex.ida.filerepl.FilereplStringBank;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.wizard.DefaultWizardController;
import telnerex.wizard.WizardStringBank;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public  class DeDupStoragePolicySelectionPanel extends AbstractWizardPanel
{
    
	private static final String SELECT_DEDUP_STORAGE_POLICY = FilereplStringBank.Select_Dedup_Storage_Policy.getI18n();
	
    public DeDupStoragePolicySelectionPanel()
    {
        super(new BorderLayout());

        // btnConfigure and actionListener are field initializers declared further down. Java runs
        // field initializers after super returns and before the rest of the constructor body, so
        // both exist when initPanel uses them.
        initPanel();
    }

    private void initPanel()
    {
        uiDedupPolicyCombo = new SComboBox();
       
        btnConfigure.setVerticalTextPosition(SwingConstants.BOTTOM);
          btnConfigure.setHorizontalTextPosition(SwingConstants.CENTER);
          btnConfigure.setToolTipText(BACKUP_TARGET);
          Dimension ezLibBtnDim = new Dimension( EZ_BTN_WD, EZ_BTN_HT);
          btnConfigure.addActionListener(actionListener);
        
        MultilineLabel label1 = new MultilineLabel("");
        
        
        MultilineLabel label = new MultilineLabel(
                SELECT_DEDUP_STORAGE_POLICY);
        JPanel Panel = new JPanel(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();
        // Each component takes a full row and stretches to its width, and only the insets change
        // between rows. The empty top label gets a 15-pixel left margin, while the prompt and
        // combo get 30.
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.weightx = 1;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.insets = new Insets(12, 15, 15, 20); // top left bottom
// right
        Panel.add(label1,constraints);
        constraints.insets = new Insets(15, 30, 10, 20); // top left bottom
                                                        // right
        Panel.add(label, constraints);
        constraints.insets = new Insets(10, 30, 20, 20);
        Panel.add(uiDedupPolicyCombo, constraints);
        Utils.addRow( Panel, new JLabel());
        Utils.addRow( Panel, new JLabel() ,btnConfigure, false);
        
        Panel.setBorder(BorderFactory.createEmptyBorder(20, 10, 10, 10));
        // Placing the form in the NORTH region keeps it at its preferred height at the top of the
        // page instead of filling the whole area.
        add(Panel, BorderLayout.NORTH);        
        
    }

   

    public void setDedupPolicyList(Vector dedupPolicies)
    {
        // A new model is built on every call and replaces the previous list. The indexes used by
        // the selected-index methods are positions in this model.
        SortedComboBoxModel sortedComboBoxModel = new SortedComboBoxModel(dedupPolicies);
        uiDedupPolicyCombo.setModel(sortedComboBoxModel);
    }

    
    public void setSelectedDedupPolicyIndex(int selectedDedupPolicyIndex)
    {
    	uiDedupPolicyCombo.setSelectedIndex(selectedDedupPolicyIndex);
    }

    
    public int getSelectedDedupPolicyIndex()
    {
        return uiDedupPolicyCombo.getSelectedIndex();
    }

    
    public String getTitle()
    {
        return SELECT_DEDUP_STORAGE_POLICY;
    }
    ActionListener actionListener = new ActionListener() {

        public void actionPerformed(ActionEvent e) {
            DefaultWizardController associatedController = null ;
             if( e.getSource() == btnConfigure )
             {
                
                 // Calls actionPerformed with no event, which starts the configuration wizard at
                 // once. It passes this panel's context, the entry code ENTRY_FROM_CDR and the
                 // panel itself.
                 new EZLibConfigWizardAction( DeDupStoragePolicySelectionPanel.this.getContext(), ENTRY_FROM_CDR, DeDupStoragePolicySelectionPanel.this  ).actionPerformed( null );   
             }
             if (associatedController != null)
    	    	   associatedController.getWizard().requestFocus();
        }
       };
       static final int ENTRY_FROM_CDR = 1; 
       public static final String BACKUP_TARGET = WizardStringBank.Backup_Target.getI18n();
       JButton btnConfigure = new JButton(  WizardStringBank.Create_New_Dedup_Policy.getI18n() );    
       private static final short EZ_BTN_HT = 50;
       private static final short EZ_BTN_WD = 100;
       private IContext context;
       public IContext getContext()
       {
           return this.context;
       }
    private SComboBox uiDedupPolicyCombo;
    Vector dedupPolicies = new Vector();
    /**
     * Refreshes the device nodes, then keeps each standard device whose deduplication-on-copy flag
     * is set and hands the result to setDedupPolicyList. For example, standard devices A (flag
     * on), B (off) and C (on) give a list of A and C.
     */
    public void loadDedupPoliciesAfterCreation()
    {
    	  //reload dedup policies after policy has been created
        DevicesNode.instance(getContext()).reloadChildren(); 
        Vector devcies =    DevicesNode.instance( getContext() ).getStandardDevices();  
        // The same Vector is reused across reloads, so it is emptied first; otherwise policies
        // from an earlier reload would be listed again.
        dedupPolicies.clear();
     for( int nCount=0;nCount<devcies.size();nCount++)
     {
           // The cast requires every entry in the standard device list to be a DeviceNode, or a
           // ClassCastException is thrown.
           DeviceNode deviceNode = (DeviceNode)devcies.get( nCount);
         if( deviceNode.getDeDuplicationOnCopy())
         {
             dedupPolicies.add( deviceNode);
         }
     }
     setDedupPolicyList(dedupPolicies);
    }

    
}
