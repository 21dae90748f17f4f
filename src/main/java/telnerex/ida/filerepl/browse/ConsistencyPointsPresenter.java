/*
 * Connects an IConsistencyPointsServer to an IConsistencyPointsView. The constructor loads points
 * through the server, pushes them and the application names into the view, then registers
 * listeners on the view. Every action button goes through performAction, which maps the selected
 * row to the server's ConsistencyPoint and configures the matching action object before running
 * it. The action objects come from setters called after construction. The listeners read those
 * fields only when clicked, so each action must be set before its button can be used.
 */
package telnerex.ida.filerepl.browse;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ConsistencyPointsPresenter
{
    private IConsistencyPointsServer server;
    private IConsistencyPointsView view;
    /**
     * Null until the matching setter is called; read only at click time.
     */
    private AbstractConsistencyPointAction viewPathsAction, copybackAction, viewSnapshotsAction, deleteAction, backupRecoveryPointToTapeAction;
    /**
     * Set only by the first load; a reload after a delete does not update it.
     */
    private boolean isLoadingSucessful = false;
    
    
    public ConsistencyPointsPresenter(IConsistencyPointsServer server, IConsistencyPointsView view)
    {
        this.server = server;
        this.view = view;
        setupView();       
    }
    
    private void setupView()
    {
        // Loading must come first because the server has no ConsistencyPoints to hand to
        // loadViewFromModel until loadConsistencyPoints runs.
        initServer();
        loadViewFromModel();
        addListeners();
    }

    private void initServer()
    {
        // The view's owner window is used for the busy cursor and for error messages during the
        // first load.
        isLoadingSucessful = server.loadConsistencyPoints(view.getOwnerWindow()); 
    }

    private void addListeners()
    {
        view.setRowSelectionListener(new ListSelectionListener(){
           public void valueChanged(ListSelectionEvent e){actionTableRowSelectionChanged();} 
        });
        
        view.setViewPathsActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e){performAction(viewPathsAction);}
        });
        
        view.setCopybackActionListener(new ActionListener(){
           public void actionPerformed(ActionEvent e){performAction(copybackAction);}
        });
        
        view.setViewSnapshotsListener(new ActionListener(){
            public void actionPerformed(ActionEvent e){performAction(viewSnapshotsAction);}
        });
        
        view.setDeleteListener(new ActionListener(){
            public void actionPerformed(ActionEvent e){actionDeleteConsistencyPoint();}
        });

        view.setBackupToTapeListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                performAction(backupRecoveryPointToTapeAction);
            }
        });
    }
    
    private void actionDeleteConsistencyPoint()
    {
        // Checks the selection before the confirmation, so no prompt appears when no row is
        // selected.
        if(view.getSelectedRowIndex() < 0)
            return;
        if(!view.showConfirmDeleteDialog())
            return;
        
        performAction(deleteAction);
    }
    
    private void performAction(AbstractConsistencyPointAction action)
    {        
        int index = view.getSelectedRowIndex();
        if(index < 0)
            return;
        
        // The row index doubles as a list index, which relies on the table showing the points in
        // the server's list order. The list is fetched again here, so it reflects the latest
        // reload.
        ConsistencyPoint consistencyPoint = server.getConsistencyPoints().get(index);
        action.setClient(server.getConsistencyPoints().getClient());
        action.setReplicationSet(server.getConsistencyPoints().getReplicationSet());
        action.setDestinationClient(server.getConsistencyPoints().getDestinationClient());
        action.setConsistencyPoint(consistencyPoint);
        action.setUnix(server.isUnix());
        // A null event is passed; the action works only from the fields configured just above.
        action.actionPerformed(null);
    }
    
    protected void actionTableRowSelectionChanged()
    {
        // Also fires when the selection is cleared; returning early leaves the buttons in their
        // previous state.
        if(view.getSelectedRowCount() == 0)
            return;
        
        int selectedIndex = view.getSelectedRowIndex();
        if(selectedIndex < 0)
            return;
        
        ConsistencyPoint consistencyPoint = server.getConsistencyPoints().get(selectedIndex);
        // For a live-copy row, View Snapshots, Delete and Backup to Tape are disabled. View Paths
        // and Copyback are enabled for any selected row.
        view.setIsViewSnapshotsButtonEnabled(!consistencyPoint.isLiveCopy());
        view.setIsDeleteButtonEnabled( !consistencyPoint.isLiveCopy() );
        view.setIsBackupToTapeEnabled( !consistencyPoint.isLiveCopy() );
        view.setIsViewPathsButtonEnabled(true);
        view.setIsCopybackButtonEnabled(true);
    }
    
    
    public void packAndShow()
    {
        // The dialog is shown only when the initial load reported no errors; otherwise this call
        // does nothing.
        if( ! isLoadingSucessful )
            return;
        view.packAndShow();
    }

    private void loadViewFromModel()
    {
        view.setTableData(server.getConsistencyPoints());
        // Can be null when no replication pair listed any applications, in which case the view
        // keeps its list as it was.
        view.setApplications(server.getConsistencyPoints().getApplications());
    }

    public void setViewPathsAction(AbstractConsistencyPointAction action)
    {
        this.viewPathsAction = action;
    }
    
    public void setCopybackAction(AbstractConsistencyPointAction action)
    {
        this.copybackAction = action;
    }

    public void setViewSnapshotsAction(AbstractConsistencyPointAction action)
    {
        this.viewSnapshotsAction = action;
    }
    
    public void setDeleteAction(AbstractConsistencyPointAction action)
    {
        this.deleteAction = action;
        // After a successful delete the action calls back, and deleteActionCompleted reloads the
        // points and refreshes the view.
        action.setActionCompletionListener(new AbstractConsistencyPointAction.ActionCompletionListener(){
            public void actionCompleted()
            {
                deleteActionCompleted();
            }
        });
    }

    private void deleteActionCompleted()
    {
        // Passes the view object itself as the owner, so the busy cursor and error messages target
        // the view rather than its owner window. The success result is ignored here.
        server.loadConsistencyPoints(view);
        loadViewFromModel();
        view.refreshTable();
    }

    public void setBackupRecoveryPointToTapeAction(AbstractConsistencyPointAction action) {
        this.backupRecoveryPointToTapeAction = action;
    }
}
