/*
 * Shows the paths of a consistency point in a CpPathsDialog driven by a CpPathsPresenter, with a
 * busy cursor on the owner window while they are built.
 */
package telnerex.ida.filerepl.browse;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;

import java.awt.event.ActionEvent;

import javax.swing.JDialog;
import javax.swing.JFrame;

public class ViewPathsAction extends AbstractConsistencyPointAction {

    public ViewPathsAction(IContext context, int iAPPTypeId) {
        super(context, iAPPTypeId);
    }
    
    public void actionPerformedInNewThread(ActionEvent e) {
        // The cursor is reset only after actualAction returns, covering the path lookup and dialog
        // construction.
        Utilities.setBusyCursor(owner);
        actualAction();
        Utilities.resetBusyCursor(owner);
    }
    
    private void actualAction() {
        // Fills the inherited cpPaths that is then handed to the presenter below.
        initCpPaths();
        CpPathsDialog viewPathsDialog = null;
        if (owner instanceof JDialog)
            viewPathsDialog = new CpPathsDialog(getContext(), (JDialog) owner);
        else
            viewPathsDialog = new CpPathsDialog(getContext(), (JFrame) owner);

        // The presenter is not kept here; the dialog itself holds the reference to it.
        new CpPathsPresenter(cpPaths, viewPathsDialog);
    }
}
