/*
 * Renders ServerFile entries with the look-and-feel's directory or file icon and shows the bare
 * file name instead of the default text.
 */
package telnerex.cte.component.filechooser;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JList;
import javax.swing.UIManager;

/**
 * Custom cell renderer for directories in the server side file browser.
 *
 */
public class OpenFileDirRenderer extends DefaultListCellRenderer
{
    /**
     * Icons are read from UIManager once, when the renderer is created, and are kept for its whole
     * life.
     */
    Icon directoryIcon = UIManager.getIcon("FileView.directoryIcon");
    Icon fileIcon = UIManager.getIcon("FileView.fileIcon");

    public Component getListCellRendererComponent (JList     list,
            Object    value,
            int       index,
            boolean   isSelected,
            boolean   cellHasFocus) 
    {

        // The superclass sets colors and selection state; the icon and text are replaced below.
        Component c = super.getListCellRendererComponent (list,
                value,
                index,
                isSelected,
                cellHasFocus);

        // The renderer is reused for every cell, so a null value must clear the icon left by the
        // previous cell.
        if (value == null) 
        {
            setIcon(null);
            return c;
        }

        if (((ServerFile)value).isDirectory()) 
        {
            setIcon (directoryIcon);
        }
        else 
        {
            setIcon (fileIcon);
        }

        // Only the name is shown, so the directory part of the path is dropped.
        setText(((ServerFile)value).getName());

        return c;
    }
}
