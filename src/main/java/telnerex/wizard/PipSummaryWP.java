package telnerex.wizard;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.CVJScrollpane;
import telnerex.cte.component.JSLabel;
import telnerex.net.PipParticipatingComputers;
import telnerex.net.PipelineInterfacePair;
import telnerex.sys.image.ImageManager;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * Summary page of the data interface pairs wizard;
 * it shows the user which changes are about to be made.
  */

public class PipSummaryWP extends TemplateWizardPage{

	// to present summary
	JTree summaryTree = new JTree(new DefaultTreeModel(new MyTreeNode(-2,StringBank.DATA_INTERFACE_PAIRS_1.getI18n())));
	CVJScrollpane scrollPane;

	public PipSummaryWP(Wizard wizard){
		super(wizard);
		this.initGraphics(null,new String[]{WizardStringBank.wizard_PipSummaryWP_key8.getI18n()});
		// create scroll pane, we might not use it unless something changes

		scrollPane = new CVJScrollpane(summaryTree, false,WizardStringBank.No_changes_made6.getI18n());
		mainPanel.add(scrollPane, Utilities.getConstraints(constraints,
									   GridBagConstraints.RELATIVE,
									   GridBagConstraints.RELATIVE,
									   GridBagConstraints.REMAINDER,
				   					   GridBagConstraints.REMAINDER,
				   					   1.0, 1.0,
				   					   GridBagConstraints.WEST,
				   					   GridBagConstraints.BOTH,
				   					   new Insets(15, leftIndent, 10,20)));

		summaryTree.setCellRenderer(new MyRenderer());
	}

	/*	builds the summary tree from a table whose keys are
	 *  Pip participating computer objects and whose values
	 *  are vectors of their interface pairs.
	 */
	public void setInterfaceTable(Hashtable interfaceTable){
		// With an empty table the tree is removed from the view, and the scroll pane shows its
		// no-changes text.
		if (interfaceTable.size() == 0){ // display nothing
			scrollPane.setViewportView(null);
			scrollPane.setNoItemDisplay(true);
		}
		else{
			scrollPane.setViewportView(summaryTree);
			scrollPane.setNoItemDisplay(false);

			// Status codes for tree nodes: -2 is the root, -1 a pair of computers, -3 the
			// placeholder shown when there are no pairs, and 0, 1 and 2 are interface pair states.
			MyTreeNode root = new MyTreeNode(-2,StringBank.DATA_INTERFACE_PAIRS_1.getI18n());
			Enumeration keys = interfaceTable.keys();
			PipParticipatingComputers ppc;
			// Only the paths to computer nodes are kept, so each of them is expanded after the new
			// root has been set.
			Vector paths = new Vector(interfaceTable.size());
			while (keys.hasMoreElements()){
				ppc = (PipParticipatingComputers)keys.nextElement();
				MyTreeNode ppcNode = new MyTreeNode(-1, ppc.getComputerADisplayName()+" \\ "+ppc.getComputerBDisplayName());
				Object pathList[] = {root,ppcNode};
				paths.add(new TreePath(pathList));
				// Inserting at index 0 reverses the order of the keys, and the order of a
				// Hashtable enumeration is not defined anyway.
				root.insert(ppcNode,0);
				// iterate the values of ppc and insert in right order
				Vector pairs = (Vector)interfaceTable.get(ppc);

				if (pairs.size() == 0){ //add "no data interface pairs found msg"
					MyTreeNode noPairs = new MyTreeNode(-3, WizardStringBank.No_Data_Interfaces_Defined6.getI18n());
					ppcNode.insert(noPairs,0); // will turn PPCs item(tree node) into a folder
				}

				else{
					// Walking backwards while inserting at index 0 keeps the pairs in the same
					// order as the vector.
					for(int i=pairs.size()-1;i>=0;i--){
						PipelineInterfacePair pair = (PipelineInterfacePair)pairs.elementAt(i);
						MyTreeNode newInterfacePair = new MyTreeNode(pair.status,pair.interfaceA+" \\ "+pair.interfaceB);
						ppcNode.insert(newInterfacePair,0); // will turn PPCs item(tree node) into a folder
					}
				}
			}
			// update the tree stucture in the view
			((DefaultTreeModel)summaryTree.getModel()).setRoot(root);
			// set all paths expanded
			for (int i=0; i<paths.size(); i++)
				summaryTree.expandPath((TreePath)paths.elementAt(i));
		}
	}


	private static class MyTreeNode extends DefaultMutableTreeNode
	{
		int status=0;

		public MyTreeNode(int status, String item)
		{
			super(item);
			this.status = status;
		}
	}

	private class MyRenderer extends DefaultTreeCellRenderer
	{
		/**
		 * The same components are reused for every cell and only their text is changed on each
		 * call.
		 */
		JCheckBox selectedCheckBox = new JCheckBox("",true);
		JCheckBox unselectedCheckBox = new JCheckBox("",false);
		JSLabel label = new JSLabel();


		public MyRenderer()
		{
			selectedCheckBox.setOpaque(false);
			unselectedCheckBox.setOpaque(false);
		}

		public Component getTreeCellRendererComponent (JTree tree, Object value,
						   boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus)
		{
			// Every node in the tree has to be a MyTreeNode, otherwise this cast fails.
			int status = ((MyTreeNode)value).status;
			switch(status){
			case 1: // selected pair
				selectedCheckBox.setText(value.toString());
				return selectedCheckBox;
			case 0: // unselected pair
				unselectedCheckBox.setText(value.toString());
				return unselectedCheckBox;
			case -1: // participating computers node
				label.setIcon(ImageManager.getInstance().getIcon("clientsNodeIcon"));
				label.setText(value.toString());
				return label;
			case -2: // root node
				label.setIcon(ImageManager.getInstance().getIcon("netpipIcon"));
				label.setText(value.toString());
				return label;
			case 2:
				label.setIcon(ImageManager.getInstance().getIcon("delete12Icon"));
				label.setText(value.toString());
				return label;
			default:
				label.setIcon(null);
				label.setText(value.toString());
				return label;
			}

		}
	}

	public void setFocus()
	{
		wizard.nextBtn.requestFocus();
	}
}
