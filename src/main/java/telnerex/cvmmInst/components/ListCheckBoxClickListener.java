/*
 * Callback for a click on a check box in a list, reporting its row and column.
 */
package telnerex.cvmmInst.components;

import java.util.EventListener;

import javax.swing.JComponent;

public interface ListCheckBoxClickListener extends EventListener {

    public void listCheckBoxClicked(JComponent checkBox, int row, int col);
}
