/*
 * Swing action, labelled from the string bank, that opens the filter management dialog and builds
 * its presenter. It wires the presenter to four filter actions, each owned by the dialog so that
 * busy cursors and error messages attach to it.
 */
package telnerex.ida.filerepl.monitor;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class FiltersAction extends AbstractAction implements CommCellAware {
    private IContext context;
    
    public IContext getContext() {
        return context;
    }
    
    private static final String FILTERS = StringBank.FILTERS_1.getI18n();
    private MonitorFrame monitorFrame;
    
    public FiltersAction(IContext context, MonitorFrame monitorFrame) {
        super(FILTERS);
        this.context = context;
        this.monitorFrame = monitorFrame;
    }

    public void actionPerformed(ActionEvent evt) {
        FiltersManagementDialog dialog = new FiltersManagementDialog(getContext(), BaseFrame.instance());
        FiltersManagementHelperInterface helper = new FiltersManagementHelper(getContext());
        // The presenter constructor already loads the filter list and fills the view, so the
        // actions are attached afterwards but before the dialog is shown.
        FiltersManagementPresenter presenter = new FiltersManagementPresenter(getContext(), dialog, helper);
        FilterManagementAbstractAction action = new FilterManagementDetailAction(getContext());
        action.setOwnerWindow(dialog);
        presenter.setDetailsAction(action);
        
        action = new FilterManagementApplyAction(monitorFrame);
        action.setOwnerWindow(dialog);
        presenter.setApplyFilterAction(action);
        
        // A separate detail action instance handles New, so it keeps its own filter apart from the
        // details action.
        action = new FilterManagementDetailAction(getContext());
        action.setOwnerWindow(dialog);
        presenter.setNewFilterAction(action);
        
        action = new FilterManagementDeleteAction(getContext());
        action.setOwnerWindow(dialog);
        presenter.setDeleteFilterAction(action);
        
        presenter.packAndShow();
    }

}
