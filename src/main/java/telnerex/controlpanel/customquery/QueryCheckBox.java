package telnerex.controlpanel.customquery;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.SwingConstants;

/**
 * Cell editor for a Boolean column, shown as a centred check box.
 */
public class QueryCheckBox extends DefaultCellEditor
{
    public QueryCheckBox()
    {
        super(new JCheckBox());
        ((JCheckBox) getComponent()).setHorizontalAlignment(SwingConstants.CENTER);
    }
}
