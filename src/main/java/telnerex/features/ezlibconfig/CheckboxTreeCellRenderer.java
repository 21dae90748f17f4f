/*
 * Builds each row of a tree as a panel that wraps the component returned by a delegate renderer.
 * LibNode rows get a checkbox on the left and all other rows get a blank label, and the checkbox
 * state is read from the node on every call, so the tree always paints the model's current
 * selection. Clicks on the checkbox are handled by CheckboxTreeMouseListener, which changes the
 * node and asks the tree to repaint.
 */
package telnerex.features.ezlibconfig;

import telnerex.cte.component.JSLabel;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.tree.TreeCellRenderer;

public class CheckboxTreeCellRenderer extends JPanel implements TreeCellRenderer {
    /**
     * Supplies each row's normal icon and text; the component it returns is moved into this panel
     * on every call.
     */
    private TreeCellRenderer delegate;
    /**
     * One checkbox is reused for every LibNode row, so its selected state has to be set again on
     * each call.
     */
    private JCheckBox checkBox = new JCheckBox();

    public CheckboxTreeCellRenderer(TreeCellRenderer delegate) {
        this.delegate = delegate;
        setLayout(new BorderLayout());
        // With the panel and the checkbox both non-opaque, neither paints a background of its own
        // behind the row.
        setOpaque(false);
        checkBox.setOpaque(false);
    }

    public Component getTreeCellRendererComponent(JTree tree, Object value,
        boolean selected, boolean expanded, boolean leaf, int row,
        boolean hasFocus) {
        Component renderer =
            delegate.getTreeCellRendererComponent(tree, value, selected, expanded, leaf,
                row, hasFocus);
        boolean isLibNode = false;
        if (value instanceof TapeLibraryConfigPanel.LibNode) {
            isLibNode = true;
            TapeLibraryConfigPanel.LibNode libNode =
                (TapeLibraryConfigPanel.LibNode)value;
            checkBox.setSelected(libNode.isLibNodeSelected());
        }

        // Drops the children added for the previous row; without this they would pile up across
        // calls.
        removeAll();

        if (isLibNode) {
            add(checkBox, BorderLayout.WEST);
        } else{
            // Rows that are not library rows get a three-space label as an indent in place of the
            // checkbox.
            add(new JSLabel("   "), BorderLayout.WEST);
        }
        add(renderer, BorderLayout.CENTER);

        // Returns this panel rather than the delegate's component, so the tree paints the checkbox
        // and the row together.
        return this;
    }


}
