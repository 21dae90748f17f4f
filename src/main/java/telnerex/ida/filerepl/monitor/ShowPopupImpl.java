/*
 * Builds the monitor table's right-click menu once, at construction. Every action in it reads the
 * current row through the shared selection getter, so each acts on whatever row is selected when
 * it runs. popupAction shows the menu at the mouse point. defaultPopupAction clicks the details
 * item, which is added first.
 */
package telnerex.ida.filerepl.monitor;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.component.table.ShowPopupInterface;
import telnerex.ida.filerepl.FilereplStringBank;
import telnerex.jobmanager.JobEventDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class ShowPopupImpl implements ShowPopupInterface, CommCellAware {

    private IContext context;
    public IContext getContext() {
        return context;
    }

    private JPopupMenu popupMenu;
    private DetailAction detailAction;
    private FiltersAction filtersAction;
    private ViewFailedFilesAction failedFilesAction;
    private ViewFailedFilesAction orphanFilesAction;
    private JMenuItem defaultMenuItem;
    private MonitorTableSelectionGetter selectionGetter;
    private MonitorFrame monitorFrame;
    private LogFilesAction logFilesViewAction;
    private LogFilesAction logFilesSendAction;
    
    public ShowPopupImpl(MonitorTableSelectionGetter selectionGetter, MonitorFrame monitorFrame) {
        // The context comes from the selection getter, so the getter must be non-null here.
        this.context = selectionGetter.getContext();
        this.selectionGetter = selectionGetter;
        this.monitorFrame = monitorFrame;
        // Runs last, because the actions built there need selectionGetter and monitorFrame already
        // set.
        this.initPopupMenu();                
    }
    
    private void initPopupMenu() {
        this.popupMenu = new JPopupMenu();
        this.detailAction = new DetailAction(selectionGetter);
        // The details item is kept so defaultPopupAction can trigger it later.
        JMenuItem defaultMenuJItem = this.popupMenu.add(detailAction);
        
        this.filtersAction = new FiltersAction(this.getContext(), monitorFrame);
        this.popupMenu.add(filtersAction);
        
        // false builds the failed-files variant; the next action, with true, lists orphan files
        // instead.
        this.failedFilesAction = new ViewFailedFilesAction(selectionGetter, false);
        this.popupMenu.add(failedFilesAction);
        
        this.orphanFilesAction = new ViewFailedFilesAction(selectionGetter, true);
        this.popupMenu.add(orphanFilesAction);

        // LogFilesAction is built twice and told apart only by the flag, true for the view field
        // and false for the send field.
        this.logFilesViewAction = new LogFilesAction(selectionGetter, true);
        this.popupMenu.add(logFilesViewAction);
        this.logFilesSendAction = new LogFilesAction(selectionGetter, false);
        this.popupMenu.add(logFilesSendAction);
        
        this.popupMenu.add(createActionsMenu());
        // The events item does nothing when no row is selected; otherwise it opens the event
        // dialog for the selected row's job id.
        this.popupMenu.add(new CTEAction(StringBank.EVENT_1.getI18n(), new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                MonitorTableEntry item = selectionGetter.getSelectedEntry();
                if(item == null) {
                    return;
                }

                JobEventDialog eventDialog = new JobEventDialog(getContext(), item.getJobId());
                eventDialog.setVisible(true);
                // invalidating and repainting the monitor frame after the job event dialog.
                monitorFrame.invalidate();
                // The refresh follows setVisible, so it runs after the event dialog has been
                // shown.
                monitorFrame.validate();
                monitorFrame.repaint();
                
            }
        
        }));

        // Assigned after all items are added, but it points at the details item created first.
        this.defaultMenuItem = defaultMenuJItem;
    }
    
    /**
     * Submenu of pair actions, each built on the same selection getter.
     */
    private JMenu createActionsMenu() {
        JMenu actionsMenu = new JMenu(FilereplStringBank.Actions.getI18n());
        actionsMenu.add(new PairAction.StartAction(selectionGetter));
        actionsMenu.add(new PairAction.StartFullResyncAction(selectionGetter));
        actionsMenu.add(new PairAction.DataVerificationAction(selectionGetter));
        actionsMenu.add(new PairAction.SuspendAction(selectionGetter));
        actionsMenu.add(new PairAction.ResumeAction(selectionGetter));
        actionsMenu.add(new PairAction.AbortAction(selectionGetter));
        return actionsMenu;
    }

    public void popupAction(MouseEvent e) {
        this.popupMenu.show(e.getComponent(), e.getX(), e.getY());
    }

    /**
     * Row selection needs no menu update, so this is left empty.
     */
    public void tableRowSelect() {
    }
    
    public void defaultPopupAction() {
        // Fires the details action as if the user had chosen it from the menu.
        this.defaultMenuItem.doClick();
    }

}
