/*
 * Panel showing in a table the rows of the subclient returned by getMyXmbSubclient, under a
 * data-to-be-protected label.
 */
package telnerex.wizard;

import telnerex.components.StringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.table.NTable;
import telnerex.ida.xChange.mailbox.XmbSubClientNode;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.table.NTableModel;

import java.awt.BorderLayout;
import java.util.Vector;

import javax.swing.JPanel;

public class EZXmbContentPanel  extends JPanel {
	private XmbSubClientNode subClientNode;
	
	public EZXmbContentPanel(EZClientSelectionWP clientSelectionWP, IdNameItem idnItem) {
		subClientNode = clientSelectionWP.getMyXmbSubclient();
		
		init(idnItem);	
	}



	private void init(IdNameItem idnItem) {
		
		
		// Without a subclient the table gets an empty row vector, so only the headings show.
		Vector data = (subClientNode != null) ? subClientNode.getData() : new Vector();
		Vector columnNames = new Vector();
		columnNames.addElement (StringBank.DISPLAY_NAME_1.getI18n());
		columnNames.addElement (StringBank.ALIAS_NAME_1.getI18n()); 
		columnNames.addElement (StringBank.SMTP_ADDRESS_1.getI18n());
		
		// The table has three or four columns depending on the app type id of idnItem; the store
		// column is added only when isW2KXmbLikeAppType accepts it.
		if(GUIMessage.isW2KXmbLikeAppType(idnItem.getId())){
			columnNames.addElement (StringBank.MAILBOX_STORE_1.getI18n()); 
		}
		
		
		
		
		NTableModel tableModel = new NTableModel(columnNames, data);
		NTable table = new NTable(tableModel);
		setLayout(new BorderLayout());
		add( new JSLabel(StringBank.DATA_TO_BE_PROTECTED_COLON.getI18n()), BorderLayout.NORTH);
			
		
		// The table goes straight into the center area, not inside a scroll pane.
		add(table);
	}
	
}
