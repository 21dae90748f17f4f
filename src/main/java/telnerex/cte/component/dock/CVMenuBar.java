package telnerex.cte.component.dock;

import java.awt.event.ActionListener;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Builds the console's menu entries.
 */
public class CVMenuBar
{
    private CVMenuBar()
    {
    }

    /** A menu entry with the text, showing the key stroke that does the same, and its action. */
    public static JMenuItem createSubManu(String text, KeyStroke accelerator, ActionListener listener)
    {
        JMenuItem item = new JMenuItem(text);
        item.setAccelerator(accelerator);
        item.addActionListener(listener);
        return item;
    }
}
