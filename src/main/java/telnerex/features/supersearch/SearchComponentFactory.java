/*
 * Builds the Swing input widgets for the search form, each one bound to a JGoodies ValueModel so
 * that user edits flow straight into the search model. Two of the factory methods wrap a component
 * editor in a CVComponentComboBox: the editor supplies a tree that is built when getEditor is
 * called, the selection model the combo writes to, and whether free typing is allowed. The
 * auto-complete combo instead keeps its own list of entered values and pushes the text to the
 * model when the editor loses focus.
 */
package telnerex.features.supersearch;

import com.jgoodies.binding.adapter.BasicComponentFactory;
import com.jgoodies.binding.adapter.ComboBoxAdapter;
import com.jgoodies.binding.value.ValueModel;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.component.CVComponentComboBox;
import telnerex.cte.component.ComboboxDocument;
import telnerex.cte.component.ComponentComboEditor;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.tree.CommNetBrowseBaseNode;
import telnerex.cte.component.tree.EntityTree;
import telnerex.net.IdNameItem;
import telnerex.treenode.ClientsNode;

import java.awt.LayoutManager;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class SearchComponentFactory extends BasicComponentFactory implements CommCellAware {
	private IContext context;

	public IContext getContext() {
		return this.context;
	}

	public SearchComponentFactory(IContext context) {
		// getContext(IContext) returns its argument unchanged, so the stored context is exactly
		// the one passed in.
		this.context = getContext(context);
	}

	public static JComponent createClientTreeComboBox(final IContext context, final ValueModel selectionModel,
			final int clientId, final int apptype, final boolean editable) {
		CVComponentComboBox basicComponentComboBox = new CVComponentComboBox(new ComponentComboEditor() {
			@Override
			public JComponent getEditor() {
				// The client is looked up by id among the children of the shared clients node and
				// cast to ClientNode; the dialog below needs it for its OS check.
				ClientNode clientNode = (ClientNode) ClientsNode.instance(context).getChildOfId(clientId);
				// A full browse dialog is created on each getEditor call, but only its innermost
				// tree is returned as the drop-down editor. A positive apptype is used as given;
				// otherwise the client's OS picks 19 for Unix clients and 1 for the rest.
				ClientBrowseDialog clientBrowseDialog = new ClientBrowseDialog(true, null, clientNode, 0, 1025, 0, 0,
						"", false, apptype > 0 ? apptype : clientNode.isUnixOS() ? 19 : 1);

				return clientBrowseDialog.getExplorer().getTree().getTree();
			}

			@Override
			public ValueModel getSelectionValueModel() {
				return selectionModel;
			}

			@Override
			public boolean isEditable() {
				return editable;
			}
		});
		return basicComponentComboBox;
	}

	protected static IContext getContext(IContext context) {
		return context;
	}

	public static JPanel createPanel(LayoutManager layoutManager) {
		JPanel panel = new JPanel(layoutManager);
		// Non-opaque so the panel shows the background of whatever form it is placed in.
		panel.setOpaque(false);
		return panel;
	}

	public static JComboBox createAutoCompleteTF(final ValueModel model) {
		// Outer list backs the combo model; the focus handler treats its first element as the list
		// of values typed so far.
		final ArrayList<ArrayList<String>> list = new ArrayList<ArrayList<String>>();
		ComboBoxAdapter comboBoxAdapter = new ComboBoxAdapter(list, model);
		final JComboBox comboBox = new JComboBox(comboBoxAdapter);
		// The instance is not kept, so only what its constructor does to the combo box matters
		// here.
		new ComboboxDocument(comboBox);
		comboBox.getEditor().getEditorComponent().addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				// The source is cast to JTextField, so this relies on the combo's editor component
				// being a text field.
				JTextField field = (JTextField) e.getSource();
				String text = field.getText();
				ArrayList<String> value = (ArrayList<String>) list.get(0);
				// Duplicate text is not added twice, but the model is updated on every focus loss,
				// even when the text is unchanged.
				if (!((ArrayList<String>) value).contains(text)) {
					value.add(field.getText());
				}
				model.setValue(text);
			}
		});
		return comboBox;
	}

	public static JComponent createTreeListCombo(final ValueModel avaliableList, final ValueModel selectedList) {
		return new CVComponentComboBox(new ComponentComboEditor() {

			@Override
			public JComponent getEditor() {
				// The tree is rebuilt from the current list value on each call, so changes to
				// avaliableList show up the next time the editor is built.
				CommNetBrowseBaseNode root = new CommNetBrowseBaseNode(0, StringBank.ALL.getI18n());
				List<IdNameItem> clientGroups = (List<IdNameItem>) avaliableList.getValue();
				if (clientGroups == null) {
					// With no list available, an error label replaces the tree.
					return new JSLabel(StringBank.ERROR.getI18n());
				}
				for (IdNameItem clientGroup : clientGroups) {
					root.add(new CommNetBrowseBaseNode(clientGroup.getId(), clientGroup.getName()));
				}
				// Resulting shape is Root > All > one node per item, each node keeping the item's
				// id and name; expandAll shows every level at once.
				CommNetBrowseBaseNode rootNode = new CommNetBrowseBaseNode(0, SupersearchStringBank.Root.getI18n());
				rootNode.add(root);
				EntityTree entityTree = new EntityTree(rootNode);
				entityTree.expandAll(true);
				return entityTree;
			}

			@Override
			public ValueModel getSelectionValueModel() {
				return selectedList;
			}

			@Override
			public boolean isEditable() {
				// Selection is only by picking tree nodes; free text is not accepted.
				return false;
			}
		});
	}
}
