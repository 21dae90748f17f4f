/*
 * Tree node whose constructors only forward to the parent class, one taking the context from the
 * given parent node, and which opens its own property dialog type.
 */
package telnerex.ida.fsdm.ntap;

import telnerex.cte.component.dock.IContext;
import telnerex.ida.fsdm.HSMSubClientNode;
import telnerex.treenode.CommNetTreeNode;

import javax.swing.JDialog;

public class NADMSubClientNode extends HSMSubClientNode {
	public NADMSubClientNode(IContext context, int id, String name) {
		super(context, id, name);
	}

	public NADMSubClientNode(int parentId, String name, CommNetTreeNode parent) {
		super(parent.getContext(), parentId, name, parent);
	}

	public NADMSubClientNode(int id, String name, CommNetTreeNode parent,
			String clientName) {
		super(id, name, parent, clientName);
	}

	protected JDialog createPropertyDialog(HSMSubClientNode node,
			boolean modal) {
		// Any other node type is rejected with IllegalArgumentException before the cast.
		if (!(node instanceof NADMSubClientNode)) {
			throw new IllegalArgumentException("NADMSubClientNode is expected");
		}

		return new NADMSubClientPropertyDialog(
				(NADMSubClientNode) node, modal);
	}
}
