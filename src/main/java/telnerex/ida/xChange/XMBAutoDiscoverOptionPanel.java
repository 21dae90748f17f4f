/*
 * Shows a toggle panel that enables auto-discovery, with three mutually exclusive modes:
 * regular-expression match, storage group affinity and AD group affinity. The backup set's integer
 * code sets the controls at construction, and getAutoDiscoverOption turns the controls back into a
 * code. Storage group is disabled when the parent application node is an E14 version. For Exchange
 * Online both affinity modes are disabled, at construction and again whenever the toggle is
 * actioned.
 */
package telnerex.ida.xChange;

import telnerex.cte.component.TogglePanel;
import telnerex.ida.common.Utils;
import telnerex.ida.xChange.mailbox.XmbApplicationNode;
import telnerex.ida.xChange.mailbox.XmbBackupSetNode;
import telnerex.net.GUIMessage;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JRadioButton;
import javax.swing.JToggleButton;

public class XMBAutoDiscoverOptionPanel extends TogglePanel
{
    private JToggleButton autoDiscoverR = null;
    private JRadioButton wildCardR       = new JRadioButton(XChangeStringBank.Match_mailboxes_by_regular_expressions.getI18n());
    private JRadioButton storageGroupR = new JRadioButton(XChangeStringBank.Storage_Group_Affinity.getI18n());
    private JRadioButton adGroupR        = new JRadioButton(XChangeStringBank.AD_User_Group_Affinity.getI18n()); 
    
    /**
     * Set only when the backup set's app type is a mailbox or archiver type and its parent is an
     * XmbApplicationNode; while null, both Online checks are skipped.
     */
    XmbApplicationNode exchangeApptypeNode = null;

	public XMBAutoDiscoverOptionPanel(XmbBackupSetNode backupSetNode) 
	{
		super(new JCheckBox(XChangeStringBank.Enable_Auto_Discover.getI18n()));

		// The toggle button is the Enable checkbox passed to TogglePanel in the super call.
		autoDiscoverR = (JToggleButton)getToggleButton();
		setLayout(new GridBagLayout());
		Utils.addRow(this, null,wildCardR);
		Utils.addRow(this, null,storageGroupR);
		Utils.addRow(this, null,adGroupR);
		Utils.fillRemaining(this);	
		
		
		// Storage group affinity is not available for E14 version clients
		 if (GUIMessage.isExchangeMailboxArchiver(backupSetNode.getAppTypeId())
				|| GUIMessage.isExchangeMailboxAppType(backupSetNode.getAppTypeId())) {
			 if(backupSetNode.getParent() instanceof XmbApplicationNode)	                            
			 		exchangeApptypeNode = (XmbApplicationNode) backupSetNode.getParent();
	        if(exchangeApptypeNode!=null && exchangeApptypeNode.isE14Version())
	       	 storageGroupR.setEnabled(false);            
		
	    }
		 
		// Exchange Online clients only allow the wild card option
		autoDiscoverR.addActionListener(new ActionListener() {
			// Uses the parent's actual id, while the constructor-time check below uses the backup
			// set's app type id.
			public void actionPerformed(ActionEvent e) {
				if(exchangeApptypeNode != null && GUIMessage.isExchangeMailboxAppType(exchangeApptypeNode.getActualId())
						&& exchangeApptypeNode.isExchangeOnline()){			
					storageGroupR.setEnabled(false);
					adGroupR.setEnabled(false);
				}	
			}
        }); 
		

		ButtonGroup bg = new ButtonGroup();
		bg.add(wildCardR); bg.add(storageGroupR); bg.add(adGroupR);
		// The code 8388608 selects AD group, 2097152 selects storage group and 67108864 selects
		// the wild card; any nonzero code turns the toggle on.
		int option = backupSetNode.isAutoDiscoverEnabled();
		autoDiscoverR.setSelected(option != 0 ? true: false);
		wildCardR.setSelected(option == 0 ? true: false);
		adGroupR.setSelected(option == 8388608 ? true: false);	
		storageGroupR.setSelected(option == 2097152 ? true: false);	
		wildCardR.setSelected(option == 67108864? true: false);
		
		// Exchange Online clients only allow the wild card option
		if(exchangeApptypeNode != null && GUIMessage.isExchangeMailboxAppType(backupSetNode.getAppTypeId())
				&& exchangeApptypeNode.isExchangeOnline()){	
		storageGroupR.setEnabled(false);
		adGroupR.setEnabled(false);	
		}	
	}	

    public int getAutoDiscoverOption()
    {
        // With the toggle off the result is 0. Otherwise the later checks overwrite earlier ones,
        // though the button group keeps only one selected. With the toggle on and no radio
        // selected the result is also 0.
        if(!autoDiscoverR.isSelected()) 
            return 0;
        else
        {
            int option = 0;
            if(adGroupR.isSelected())           
                option = 8388608;               
            
            if(storageGroupR.isSelected())          
            	option = 2097152;

            if(wildCardR.isSelected())
            	option = 67108864;
            
            return option;          
        }
    }
}
