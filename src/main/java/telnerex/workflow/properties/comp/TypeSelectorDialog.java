package telnerex.workflow.properties.comp;

import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.workflow.WorkflowStringBank;
import telnerex.workflow.properties.type.PropertyTypeMap;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;

import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeSelectionModel;

/**
 * Lets the user pick a type from all known ones (or only the entity types) in a list shown as a
 * tree; OK accepts the selected type.
 */
public class TypeSelectorDialog extends PDialog implements PropertyPopupEditor {

	/** A type entry of the tree; its value is the type. */
	public static class TypeNode extends DefaultMutableTreeNode {

		public TypeNode(XMLSchemaWrapper type) {
			super(type, false);
		}

		public XMLSchemaWrapper getValue() {
			return (XMLSchemaWrapper) getUserObject();
		}
	}

	private final JTree tree;
	private boolean okClicked = false;

	public TypeSelectorDialog(IContext context, Component parent) {
		this(context, parent, false);
	}

	/** With entityTypesOnly, only the types whose input type lies in the ClientEntity package are listed. */
	public TypeSelectorDialog(IContext context, Component parent, boolean entityTypesOnly) {
		super(context);
		DefaultMutableTreeNode root = new DefaultMutableTreeNode(WorkflowStringBank.Variable_Type.getI18n());
		for (XMLSchemaWrapper type : PropertyTypeMap.getInstance().getAllTypes()) {
			if (!entityTypesOnly || type.getSchema().getInputType().startsWith(ClientEntity.class.getPackage().getName())) {
				root.add(new TypeNode(type));
			}
		}
		tree = new JTree(root);
		tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		JScrollPane scroll = new JScrollPane(tree);
		scroll.setPreferredSize(new Dimension(300, 400));
		setTitle(WorkflowStringBank.Variable_Type.getI18n());
		add(scroll);
		pack();
		setLocationRelativeTo(parent == null ? null : SwingUtilities.getRoot(parent));
	}

	@Override
	public void okButtonActionPerformed(ActionEvent e) {
		okClicked = true;
		super.okButtonActionPerformed(e);
	}

	public boolean isOkClicked() {
		return okClicked;
	}

	/** The selected type entry, or null when none (or a group) is selected. */
	public TypeNode getSelectedNode() {
		Object node = tree.getLastSelectedPathComponent();
		return (node instanceof TypeNode) ? (TypeNode) node : null;
	}

	/** The selected type, or null. */
	public Object getValue() {
		TypeNode node = getSelectedNode();
		return node == null ? null : node.getValue();
	}
}
