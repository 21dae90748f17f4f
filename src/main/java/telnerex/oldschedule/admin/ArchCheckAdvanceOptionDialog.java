package telnerex.oldschedule.admin;

import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;
import telnerex.mediamanagement.ArchCheckByBarCodePanel;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Frame;

import javax.swing.JPanel;

/**
 * Options of an archive check by bar code: shows the bar code panel, which reports back to this
 * dialog when its lookup is done.
 */
public class ArchCheckAdvanceOptionDialog extends PropertyDialog2
{
    private final ArchCheckByBarCodePanel barCodePanel;

    public ArchCheckAdvanceOptionDialog(IContext context, Frame owner, String title, ArchCheckByBarCodePanel barCodePanel)
    {
        super(context, owner, title, true);
        this.barCodePanel = barCodePanel;
        barCodePanel.setParentDialog(this);
        JPanel center = getCenterPanel();
        center.setLayout(new BorderLayout());
        center.add(barCodePanel, BorderLayout.CENTER);
        pack();
    }

    public ArchCheckByBarCodePanel getBarCodePanel()
    {
        return barCodePanel;
    }

    /** Shows the normal cursor again on the whole dialog after a lookup that showed the busy one. */
    public void resetFullBusyCursor()
    {
        Cursor normal = Cursor.getDefaultCursor();
        setCursor(normal);
        getGlassPane().setCursor(normal);
        getGlassPane().setVisible(false);
    }
}
