/*
 * Renders table cells with the default renderer and adds the full cell text as a tooltip when it
 * is longer than ten characters.
 */
package telnerex.components;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

public class ToolTipTextTableCellRenderer implements TableCellRenderer
{
    /**
     * Static, so all instances and all cells share this one renderer object.
     */
    private final static DefaultTableCellRenderer renderer=new DefaultTableCellRenderer();
    private final static int LONGCELLSTRING = 10;

    public Component getTableCellRendererComponent(JTable table,Object value,boolean isSelected,boolean hasFocus,int row,int column)
    {
        // the renderer is shared, so clear the tooltip left by a previous cell
        renderer.setToolTipText(null);
        if(value != null)
        {
            String s=value.toString();
            // The test is strictly longer than ten: an 11-character value gets a tooltip, but a
            // 10-character value does not.
            if(s.length()>LONGCELLSTRING)
            {
                renderer.setToolTipText(s);
            }
        }
        return renderer.getTableCellRendererComponent(table,value,isSelected,hasFocus,row,column);
    }
}
