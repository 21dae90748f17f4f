/*
 * Dialog that wraps an XdbMiningAdvancedOptionsPanel and is shown from its own constructor;
 * getPageSize then reads the page size from that panel.
 */
package telnerex.ida.common;

import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.ida.xChange.db.XdbMiningAdvancedOptionsPanel;

import java.awt.Dimension;

public class RPAdvancedOptionDialog extends PDialog {
    private XdbMiningAdvancedOptionsPanel advancedPanel = null;

    public RPAdvancedOptionDialog(IContext context, String title) {
        super(context);
        advancedPanel = new XdbMiningAdvancedOptionsPanel(context);
        getContentPane().add(advancedPanel);
        setTitle(title);

        // The size is set on the content pane before pack, so the dialog is sized around 300 by
        // 175.
        getContentPane().setPreferredSize(new Dimension(300, 175));
        pack();

        setVisible(true);
    }

    public int getPageSize() {
        return advancedPanel.getPageSize();
    }
}
