package telnerex.controlpanel.customquery;

import javax.swing.DefaultCellEditor;
import javax.swing.JTextField;

/**
 * Cell editor for a name (text) column; one click starts editing.
 */
public class NameEditor extends DefaultCellEditor
{
    public NameEditor()
    {
        super(new JTextField());
        setClickCountToStart(1);
    }
}
