package telnerex.features.misc;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.treenode.UserGroupNode;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Panel containing a check box tree of capabilities
 */
public class UserGroupCapabilitiesPanel extends JPanel implements CommCellAware
{

    @Override
    public IContext getContext()
    {
        return this.context;
    }

    /**
     * Never assigned, so getContext returns null.
     */
    private IContext context;
    
    UserGroupNode group;

    /**
     * Constructor to initialize User group node instance and adds all the components to Panel
     */
    public UserGroupCapabilitiesPanel(UserGroupNode group)
    {
        super();

        this.group = group;
        setLayout(new BorderLayout());

        DefaultMutableTreeNode root = new DefaultMutableTreeNode(MiscStringBank.Capabilities.getI18n());
        // The group's assigned capabilities come out ticked in the tree.
        CatogerizedTreeModel model = new CatogerizedTreeModel(root, group.getCapabilities());

        JTree tree = new JTree(model);
        tree.setScrollsOnExpand(true);
        // A high click count stops double-clicks from expanding or collapsing nodes.
        tree.setToggleClickCount(10);
        tree.setCellRenderer(new CheckBoxNodeRenderer());
        tree.setEditable(true);

        add(new JScrollPane(tree)); // Add tree to scrolls pane

    }
}
