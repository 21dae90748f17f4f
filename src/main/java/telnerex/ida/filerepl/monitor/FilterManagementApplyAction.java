/*
 * Applies the filter chosen in the management dialog to the monitor frame this action was built
 * with, through the MonitorFactory for that frame's context.
 */
package telnerex.ida.filerepl.monitor;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;

import java.awt.event.ActionEvent;

public class FilterManagementApplyAction extends FilterManagementAbstractAction implements CommCellAware {
    private IContext context;
    
    public IContext getContext() {
        return context;
    }
    
    private MonitorFrame monitorFrame;
    
    public FilterManagementApplyAction(MonitorFrame monitorFrame) {
        context = monitorFrame.getContext();
        this.monitorFrame = monitorFrame;
    }
    
    public void actionPerformedInNewThread(ActionEvent event) {
        // filter is the inherited field the presenter sets just before running this action; this
        // method fires no completion listener, so the filter list is not reloaded afterwards.
        MonitorFactory.instance(getContext()).applyFilterToFrame(monitorFrame, filter);
    }
}
