/*
 * Deletes the selected user-created filter on the server and blocks until the reply arrives. It
 * then notifies the completion listener, which the presenter uses to reload the filter list.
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

public class FilterManagementDeleteAction extends FilterManagementAbstractAction implements CommCellAware {
    private IContext context;
    
    public IContext getContext() {
        return context;
    }
    
    public FilterManagementDeleteAction(IContext context) {
        this.context = context;
        this.context = context;
    }
    
    public void actionPerformedInNewThread(ActionEvent event) {
        Utilities.setBusyCursor(ownerWindow);
        // The completion listener fires whether or not the delete succeeded. The busy cursor is
        // reset only after the listener returns, so the list reload also runs under the busy
        // cursor.
        actualAction();
        fireActionCompletionListener();
        Utilities.resetBusyCursor(ownerWindow);
    }
    
    private void actualAction() {
        // The cast relies on the presenter disabling Delete for the show-all entry.
        FilterOptions options = UserCreatedFilter.convert((UserCreatedFilter)filter);
        // retval starts with id 1 and is filled in by the observer. An id of 0 after the wait
        // means failure, and its name then holds the message shown to the user.
        IdNameItem retval = new IdNameItem(1, "");
        ResponseItemObserver observer = new ResponseItemObserver(getContext(), retval);
        CommCellRuntimeContext.instance(getContext()).getGUIServer().deleteFilter(options, observer);
        Utils.waitFor(observer);
        if (retval.getId() == 0) {
            List errorMessages = new ArrayList();
            errorMessages.add(retval.getName());
            Utilities.showErrorMessage(ownerWindow, errorMessages);
        }
    }
}
