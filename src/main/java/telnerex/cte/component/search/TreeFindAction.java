package telnerex.cte.component.search;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.tree.TreePath;

/**
 * Finds the next (or, backward, the previous) shown node of a tree whose text contains the text
 * asked for (ignoring case), starting after the selected node and wrapping around, and selects it.
 * The text asked for last is offered again.
 */
public class TreeFindAction extends AbstractAction
{
    private static String lastText = "";

    private final boolean forward;

    public TreeFindAction(boolean forward)
    {
        this.forward = forward;
    }

    public void actionPerformed(ActionEvent e)
    {
        if (!(e.getSource() instanceof JTree))
            return;
        JTree tree = (JTree) e.getSource();
        String text = JOptionPane.showInputDialog(tree, null, lastText);
        if (text == null || text.length() == 0)
            return;
        lastText = text;
        String wanted = text.toLowerCase();
        int rows = tree.getRowCount();
        int start = tree.getLeadSelectionRow();
        for (int n = 1; n <= rows; n++) {
            int row = ((start < 0 ? (forward ? -1 : 0) : start) + (forward ? n : -n) + rows) % rows;
            TreePath path = tree.getPathForRow(row);
            if (path != null && String.valueOf(path.getLastPathComponent()).toLowerCase().contains(wanted)) {
                tree.setSelectionPath(path);
                tree.scrollPathToVisible(path);
                return;
            }
        }
    }
}
