/*
 * Panel listing, sorted, the included content paths of the subclient returned by getMySubclient,
 * built entirely in the constructor.
 */
package telnerex.wizard;

import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.treenode.SubClientNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.tree.DefaultMutableTreeNode;

public class EZXpbContentPanel extends JPanel {
	private SList contentList = new SList();
	
	public EZXpbContentPanel(EZClientSelectionWP clientSelectionWP) {
		Vector contentArray = new Vector();
		SubClientNode subClientNode = clientSelectionWP.getMySubclient();
		
		if(subClientNode != null){
	    	// Entries come from the content tree's child at index 2, one per grandchild; without a
	    	// subclient the list is empty.
	    	DefaultMutableTreeNode inclu = (DefaultMutableTreeNode) subClientNode.getContent().getChildAt(2);
	    	int iLoop, iCount = inclu.getChildCount();
	    	
			for(iLoop=0; iLoop<iCount; iLoop++){
				// Each entry's text becomes a display path for the subclient's app id through
				// StringPath.getStringPath, with false as the third argument.
				contentArray.add(StringPath.getStringPath(subClientNode.getAppId(),(String) inclu.getChildAt(iLoop).toString(), false));
			}
		}
		
		SortedListModel listModel = new SortedListModel(contentArray);
		contentList.setModel(listModel);
		setLayout(new BorderLayout());
		JScrollPane scrollPane = new JScrollPane();
		scrollPane.getViewport().add(contentList);
		// Same preferred size as the list in EZXdbContentPanel, 348 by 152.
		scrollPane.setPreferredSize(new Dimension(348, 152));
		
		 
		add(new JSLabel(StringBank.DATA_TO_BE_PROTECTED_COLON.getI18n()), BorderLayout.NORTH);
		add(scrollPane);
	}

}
