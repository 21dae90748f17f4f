/*
 * Shows an SCGPanel inside a scroll pane in a dialog. On OK it runs the base dialog's OK handling
 * before asking the panel to create the group. init or initWithPanel must run before OK, since
 * only they set the panel field.
 */
package telnerex.clientgroup.smartgroup;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.JScrollPane;

public class SCGDialog extends PDialog implements CommCellAware {

    private SCGPanel scgPanel;

    /**
     * @param context
     * @param parent
     * @param modal
     */
    public SCGDialog(final IContext context, final Frame parent, final boolean modal) {
        super(context, parent, modal);
    }

    @Override
    public void okButtonActionPerformed(final ActionEvent ae) {
        super.okButtonActionPerformed(ae);
        scgPanel.createGroup();
    }

    public void init() {
        // This local shadows the field; the field is assigned inside initWithPanel.
        final SCGPanel scgPanel = new SCGPanel(getContext());
        scgPanel.init();
        initWithPanel(scgPanel);
    }

    public void initWithPanel(final SCGPanel scgPanel) {
        this.scgPanel = scgPanel;
        final JScrollPane scrollPane = new JScrollPane(scgPanel);
        scrollPane.setPreferredSize(new Dimension(900, 600));
        getContentPane().add(scrollPane);
        pack();
        // Applied after pack, so this 710x600 size replaces the one pack derived from the 900x600
        // preferred scroll pane size.
        setSize(new Dimension(710, 600));
    }

    public static void loadSCGClient(final SCGPanel originalPanel, final IContext context) {
        SCGDialog scgdialog = new SCGDialog(context, BaseFrame.instance(), true);
        // Wraps an existing panel but does not make the dialog visible here.
        scgdialog.initWithPanel(originalPanel);
    }

}
