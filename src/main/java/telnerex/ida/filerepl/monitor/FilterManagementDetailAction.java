/*
 * Shows the detail dialog for a filter and, if the user confirms, saves the filter on the server
 * and waits for the reply. The same class serves both viewing an existing filter and creating a
 * new one: the presenter hands it either the selected filter or a blank one. In both cases it then
 * notifies the completion listener so the list is reloaded.
 */
package telnerex.ida.filerepl.monitor;

import telnerex.bizdata.impl.ResponseItemObserver;
import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.Utils;
import telnerex.jobmanager.FilterOptions;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;

public class FilterManagementDetailAction extends FilterManagementAbstractAction implements CommCellAware {
    private IContext context;
    
    public FilterManagementDetailAction(IContext context) {
        this.context = context;
        this.context = context;
    }
    
    public IContext getContext() {
        return context;
    }
    
    public void actionPerformedInNewThread(ActionEvent e) {
        Utilities.setBusyCursor(ownerWindow);
        // Completion is fired even when the dialog was not confirmed, so the presenter reloads the
        // list after every use.
        actualAction();
        fireActionCompletionListener();
        Utilities.resetBusyCursor(ownerWindow);
    }
    
    private void actualAction() {
        FilterDetailDialog dialog = new FilterDetailDialog(getContext(), (JDialog)ownerWindow);
        FilterDetailHelperImpl helper = new FilterDetailHelperImpl(getContext());
        FilterDetailPresenter presenter = new FilterDetailPresenter((UserCreatedFilter)filter, 
                dialog, helper);
        // isOkClicked is read straight after the presenter is built, and only a confirmed dialog
        // leads to a save.
        if (dialog.isOkClicked()) {
            FilterOptions options = UserCreatedFilter.convert((UserCreatedFilter)filter);
            IdNameItem item = new IdNameItem(1, "");
            ResponseItemObserver observer = new ResponseItemObserver(getContext(), item);
            CommCellRuntimeContext.instance(getContext()).getGUIServer().saveFilter(options, observer);
            Utils.waitFor(observer);
            // An id of 0 after the wait marks failure, and the item's name holds the message that
            // is shown.
            if (item.getId() == 0) {
                List<String> errorMessages = new ArrayList<String>();
                errorMessages.add(item.getName());
                Utilities.showErrorMessage(ownerWindow, errorMessages);
            }
        }
    }
}
