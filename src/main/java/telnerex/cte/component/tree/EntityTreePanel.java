/*
 * Lays out an EntityTree in a scroll pane below a right-aligned check box. When the tree model is
 * a CVFilterableTreeModel, the box switches the model between hiding and showing unselected
 * children. The optional title becomes a titled border.
 */
package telnerex.cte.component.tree;

import telnerex.cte.CteStringBank;
import telnerex.cte.component.CVJScrollpane;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;
import javax.swing.tree.TreeNode;

/**
 * Default panel holder for the tree, with a check box to show only selected nodes.
 */
public class EntityTreePanel extends JPanel{

	private EntityTree entityTree;
    JCheckBox showSelectedOnly = new JCheckBox(CteStringBank.show_only_selected.getI18n());
	
	public EntityTreePanel(EntityTree tree , String title){
		entityTree = tree;
		initComponents(title);
	}
	
	public EntityTreePanel(EntityTree tree){
		entityTree = tree;
		initComponents(null);
	}
	
	private void initComponents(String title){
		showSelectedOnly.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent event) {
				// Any other model type ignores the box. After the flag changes, selected and
				// loaded nodes are expanded again from the root, and unchecking also expands the
				// root's children.
				if (entityTree.getModel() instanceof CVFilterableTreeModel) {
					((CVFilterableTreeModel) entityTree.getModel())
							.setHideUnselectedChildren(showSelectedOnly.isSelected());
					entityTree.expandSelectedAndLoadedNodes((TreeNode) entityTree
							.getModel().getRoot());
					if (!showSelectedOnly.isSelected())
						entityTree.expandRootChilds();
				}
			}
		});
        setLayout(new BorderLayout());
        if(title != null) {
        	setBorder(new TitledBorder(title));
        }
        JPanel showSelectionPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
        showSelectionPanel.setBorder(null);
        showSelectionPanel.add(showSelectedOnly);
        add(showSelectionPanel, BorderLayout.PAGE_START);
		add(new CVJScrollpane(entityTree), BorderLayout.CENTER);
	}
	
	/**
	 * Toggles the "Show only selected" check box by simulating a click on it.
	 */
	public void setShowSelectedOnly(){
		// doClick fires the action listener, so the model updates exactly as it would for a user
		// click.
		showSelectedOnly.doClick();
	}
	
	public boolean isShowSelectedOnlyChecked(){
		return showSelectedOnly.isSelected();
	}
}
