/*
 * Lets the user choose between a regular and a deduplication storage pool with two radio buttons.
 * getStoragePoolType turns that choice into a numeric pool type for the wizard.
 */
package telnerex.wizard;

import telnerex.components.HelpUtility;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;

import java.awt.GridBagLayout;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class AGCStorageChooser extends WizardPage 
{
    public AGCStorageChooser(Wizard scheduleWizard)
    {
        super(scheduleWizard);
        
        String desc =  WizardStringBank.Select_Storage_Pool_Type.getI18n();
        helpUtil = new HelpUtility();
        helpUtil.setHeaderText(desc);
        
        addComponents();
    }

    public JPanel getComponentsPanel()
    {
        chooserPanel.setBorder(new TitledBorder(WizardStringBank.Storage_Pool_Type.getI18n()));
        
        // The regular option starts selected, so an untouched page reports the regular pool type.
        regularOption.setSelected(true);
        
        
        // Grouping makes the two options exclusive, so at most one is selected.
        ButtonGroup group = new ButtonGroup();
        group.add(regularOption);
        group.add(deDupeOption);
        
        regularOption.setMnemonic('R');
        deDupeOption.setMnemonic('D');
       
        
        
        LayoutUtils.addRow(chooserPanel, regularOption, true);
        LayoutUtils.addRow(chooserPanel, deDupeOption, true);
        
        JPanel finalPanel = new JPanel(new GridBagLayout());
        LayoutUtils.addRow(finalPanel, chooserPanel, true);
        
        
        return finalPanel;
    }
    
        
    public int getStoragePoolType()
    {
    	// Regular gives 8388608 and deduplication gives 256. If neither is selected, the initial
    	// value keeps the regular type.
    	int poolType = 8388608;
    	if(regularOption.isSelected())
    		poolType = 8388608;
    	else if(deDupeOption.isSelected())
    		poolType = 256;
    	
        return poolType;
    }
    
    public void setFocus()
    {
        regularOption.requestFocus();
    }
   JSLabel   JLabel1 = new JSLabel();
   JSLabel   JLabel2 = new JSLabel();
   
   /**
    * These are built by field initializers, so they exist before the constructor body calls
    * addComponents.
    */
   JPanel    chooserPanel = new JPanel(new GridBagLayout());
   JRadioButton deDupeOption       = new JRadioButton(WizardStringBank.Deduplication_Storage_Pool.getI18n());
   JRadioButton   regularOption       = new JRadioButton(WizardStringBank.Regular_Storage_Pool.getI18n());
}
