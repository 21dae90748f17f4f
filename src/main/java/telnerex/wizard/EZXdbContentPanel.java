/*
 * Read-only panel listing, sorted, the content of the subclient returned by getMyXdbSubclient on
 * the client selection page, under a data-to-be-protected label.
 */
package telnerex.wizard;

import telnerex.components.StringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.ida.xChange.db.XdbSubClientNode;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class EZXdbContentPanel extends JPanel {
	private XdbSubClientNode subClientNode;
	private SortedListModel listModel = new SortedListModel();
	private SList contentList = new SList(listModel);

	public EZXdbContentPanel(EZClientSelectionWP clientSelectionWP) {
		subClientNode = clientSelectionWP.getMyXdbSubclient();
		init();
	}

	private void init() {
		setLayout(new BorderLayout());
		JScrollPane scrollPane = new JScrollPane();
		scrollPane.getViewport().add(contentList);
		scrollPane.setPreferredSize(new Dimension(348, 152));
		add(scrollPane);
		// The list is filled once, here, so later changes to the subclient are not shown; without
		// a subclient it stays empty.
		listModel.clear();
		if (subClientNode != null) {
			// getRowCount bounds the loop, and each logical child is shown by its toString.
			for (int i = 0; i < subClientNode.getRowCount(); i++) {
				listModel.addElement(subClientNode.getLogicalChildAt(i).toString());
			}
		}
		
		add(new JSLabel(StringBank.DATA_TO_BE_PROTECTED_COLON.getI18n()), BorderLayout.NORTH);
	}

}
