/*
 * Table cell editor that edits a value with a check box, centered in the cell and padded by an
 * empty border.
 */
package telnerex.cte.component.table.renderer;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

/**
 * CV Boolean editor
 */
public class CVBooleanEditor extends DefaultCellEditor {
    private static final Border noFocusBorder = new EmptyBorder(1, 5, 1, 1);

    /**
     * Boolean editor constructor.
     */
    public CVBooleanEditor() {
        super(new JCheckBox());
        // The cast holds because the component passed to super just above is a JCheckBox.
        JCheckBox editor = (JCheckBox) getComponent();
        editor.setHorizontalAlignment(JCheckBox.CENTER);
        editor.setBorder(noFocusBorder);
    }
}
