/*
 * Table over the given model that keeps itself wrapped in a WRActionListener field; its
 * actionPerformed ignores every event.
 */
package telnerex.features.dc;

import telnerex.cte.component.events.WRActionListener;
import telnerex.cte.component.table.NTable;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.table.TableModel;

public class DCClientsTable extends NTable implements ActionListener {
	
	private static final long serialVersionUID = 1L;
	private WRActionListener selfActionListener = new WRActionListener(this);
	
	public DCClientsTable(TableModel tableModel) {
		super(tableModel);
	}


	public void actionPerformed(ActionEvent e) {
		
	}
	
}
