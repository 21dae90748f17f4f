package telnerex.cte.alert;

import telnerex.cte.net.IdIdNameItem;

import java.awt.Component;
import java.awt.Font;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;

/**
 * 
 *<pre>
 *	A convenience class for handling all the cell rendering tasks.
 *
 *</pre>
 */
public class MyCellRenderer extends DefaultListCellRenderer
{
    
    /**
     * Constructor
     */
    public MyCellRenderer()
    {
        setOpaque(true);
    }
    
    /**
     * Renders IdIdNameItem values by name, in bold when the second id is 2.
     */
    public Component getListCellRendererComponent(
        JList list,
        Object value,//object to display
        int index,//cell index
        boolean iss,//is the cell selected
        boolean chf)//the list and the cell have the focus
    {
        JLabel tmp = null;
        if(value instanceof IdIdNameItem)
        {
            IdIdNameItem item = (IdIdNameItem)value;
            tmp = (JLabel)super.getListCellRendererComponent(list,
                item.getName(),
                index, iss, chf);

            // A second id of 2 shows the item in bold. Any other value resets the font to plain,
            // because the renderer label is reused for every cell.
            if(item.getSecondId() == 2)
            {
                tmp.setFont(tmp.getFont().deriveFont(Font.BOLD));
            }
            else
            {
                tmp.setFont(tmp.getFont().deriveFont(Font.PLAIN));
            }
        }
        else
        {
            // Values of other types fall back to the default rendering.
            tmp = (JLabel)super.getListCellRendererComponent(
                list,
                value,
                index, iss, chf);
        }

        return tmp;
    }
}
