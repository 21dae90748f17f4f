/*
 * Data-bound version of the auto-discover panel: UIFactory ties the Enable checkbox and the three
 * mode radios to named properties of the backup set's Exchange properties, so no getter is needed.
 * The only logic beyond layout disables storage group affinity when the parent application node is
 * an E14 version.
 */
package telnerex.ida.xChange;

import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.component.TogglePanel;
import telnerex.ida.common.Utils;
import telnerex.ida.xChange.mailbox.XmbApplicationNode;
import telnerex.ida.xChange.mailbox.XmbBackupSetNode;
import telnerex.msgs.App.BackupSetInfo;
import telnerex.msgs.App.ExchangeBackupSetProps;
import telnerex.net.GUIMessage;

import java.awt.GridBagLayout;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;
import javax.swing.JToggleButton;

public class XMBAutoDiscoverPanel extends TogglePanel implements ExchangeBackupSetProps.Fields {

	private JToggleButton autoDiscoverR = null;
	private JRadioButton wildCardR;
	private JRadioButton storageGroupR;
	private JRadioButton adGroupR;
	XmbApplicationNode exchangeApptypeNode = null;

	public XMBAutoDiscoverPanel(XmbBackupSetNode backupSetNode,  
			BackupSetInfo info) {
		// The checkbox is bound to the "enableDiscovery" property and becomes this panel's toggle.
		super(UIFactory.createCheckBox(info.getExchangeBackupSet(), "enableDiscovery", XChangeStringBank.Enable_Auto_Discover
						.getI18n()));
		// One group is shared by all three bound radios, which makes them mutually exclusive.
		ButtonGroup bg = new ButtonGroup();

		wildCardR = UIFactory.createRadioButton(info.getExchangeBackupSet(), bg,
				"activeDirectoryWildCardAutoDiscover",
				XChangeStringBank.Match_mailboxes_by_regular_expressions
						.getI18n());
		
		storageGroupR = UIFactory.createRadioButton(info.getExchangeBackupSet(), bg,
				"storageGroupAutoDiscover",
				XChangeStringBank.Storage_Group_Affinity.getI18n());		
		
		adGroupR = UIFactory.createRadioButton(info.getExchangeBackupSet(), bg,
				"activeDirectoryGroupAutoDiscover",
				XChangeStringBank.AD_User_Group_Affinity.getI18n());		

		autoDiscoverR = (JToggleButton) getToggleButton();
		setLayout(new GridBagLayout());
		Utils.addRow(this, null, wildCardR);
		Utils.addRow(this, null, storageGroupR);
		Utils.addRow(this, null, adGroupR);
		Utils.fillRemaining(this);

		// Storage group affinity is not available for E14 version clients
		if (GUIMessage.isExchangeMailboxArchiver(backupSetNode.getAppTypeId())
				|| GUIMessage.isExchangeMailboxAppType(backupSetNode.getAppTypeId())) {
			// exchangeApptypeNode stays null unless the parent is an XmbApplicationNode, which
			// skips the E14 check.
			if(backupSetNode.getParent() instanceof XmbApplicationNode)	                            
		 		exchangeApptypeNode = (XmbApplicationNode) backupSetNode.getParent();
			 if(exchangeApptypeNode!=null && exchangeApptypeNode.isE14Version())
		       	 storageGroupR.setEnabled(false);  			
		}
	}
	
}
