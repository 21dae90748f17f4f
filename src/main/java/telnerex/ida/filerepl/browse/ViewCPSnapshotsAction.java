/*
 * Opens the snapshots dialog for one consistency point and wires it to a SnapshotsServer and a
 * SnapshotsPresenter. The server is filled from the client, destination client, replication set
 * and consistency point this action inherits, and is then passed to the presenter. Five child
 * actions (view paths, mount, unmount, create share, delete share) are each given the new dialog
 * as owner and the consistency point's creation time before being handed to the presenter, and
 * only then is the dialog shown. The work runs through actionPerformedInNewThread.
 */
package telnerex.ida.filerepl.browse;

import telnerex.cte.component.dock.IContext;

import java.awt.event.ActionEvent;

import javax.swing.JDialog;
import javax.swing.JFrame;

public class ViewCPSnapshotsAction extends AbstractConsistencyPointAction {

    public ViewCPSnapshotsAction(IContext context, int iAPPTypeId) {
        super(context, iAPPTypeId);
    }
    
    /**
     * Rebuilt on every run by initSnapshotsServer; it holds null until the first run.
     */
    private SnapshotsServer snapshotsServer = null;
    
    public void actionPerformedInNewThread(ActionEvent e) {
        actualAction();
    }
    
    private void actualAction() {
        // Must run before the presenter is built, because the presenter receives this server in
        // its constructor.
        initSnapshotsServer();
        
        SnapshotsDialog snapshotsDialog = null;
        // Owner is either a dialog or a frame; any other owner type would fail the JFrame cast in
        // the else branch.
        if (owner instanceof JDialog)
            snapshotsDialog = new SnapshotsDialog(getContext(), (JDialog) owner, isUnix);
        else
            snapshotsDialog = new SnapshotsDialog(getContext(), (JFrame) owner, isUnix);

        SnapshotsPresenter snapshotsPresenter = new SnapshotsPresenter(snapshotsServer, snapshotsDialog);

        // Every child action reads consistencyPoint, so that inherited field must be set before
        // this action runs.
        initViewPathsAction(snapshotsDialog, snapshotsPresenter);
        initMountSnapshotAction(snapshotsDialog, snapshotsPresenter);
        initUnmountSnapshotAction(snapshotsDialog, snapshotsPresenter);
        initCreateShareAction(snapshotsDialog, snapshotsPresenter);
        initDeleteShareAction(snapshotsDialog, snapshotsPresenter);
        // Called last so the dialog is not shown before all five actions are attached to the
        // presenter.
        snapshotsPresenter.packAndShow();
    }
      
    private void initViewPathsAction(JDialog ownerDialog, SnapshotsPresenter snapshotsPresenter) {
        SnapshotViewPathsAction viewPathsAction = new SnapshotViewPathsAction(getContext(), apptypeId);
        viewPathsAction.setOwnerDialog(ownerDialog);
        viewPathsAction.setConsistencyPointCreationTime(consistencyPoint.getCreationTime());
        snapshotsPresenter.setViewPathsAction(viewPathsAction);
    }
    
    private void initMountSnapshotAction(JDialog ownerDialog, SnapshotsPresenter snapshotsPresenter) {
        SnapshotMountAction mountAction = new SnapshotMountAction(getContext(), apptypeId);
        mountAction.setOwnerDialog(ownerDialog);
        mountAction.setConsistencyPointCreationTime(consistencyPoint.getCreationTime());
        snapshotsPresenter.setMountAction(mountAction);
    }
    
    private void initUnmountSnapshotAction(JDialog ownerDialog, SnapshotsPresenter snapshotsPresenter) {
        SnapshotUnmountAction unmountAction = new SnapshotUnmountAction(getContext(), apptypeId);
        unmountAction.setOwnerDialog(ownerDialog);
        unmountAction.setConsistencyPointCreationTime(consistencyPoint.getCreationTime());
        snapshotsPresenter.setUnmountAction(unmountAction);
    }
    
    private void initCreateShareAction(JDialog ownerDialog, SnapshotsPresenter snapshotsPresenter) {
        SnapshotCreateShareAction shareAction = new SnapshotCreateShareAction(getContext(), apptypeId);
        shareAction.setOwnerDialog(ownerDialog);
        shareAction.setConsistencyPointCreationTime(consistencyPoint.getCreationTime());
        snapshotsPresenter.setShareAction(shareAction);
    }
    
    private void initDeleteShareAction(JDialog ownerDialog, SnapshotsPresenter snapshotsPresenter) {
        SnapshotDeleteShareAction deleteShareAction = new SnapshotDeleteShareAction(getContext(), apptypeId);
        deleteShareAction.setOwnerDialog(ownerDialog);
        deleteShareAction.setConsistencyPointCreationTime(consistencyPoint.getCreationTime());
        snapshotsPresenter.setUnshareAction(deleteShareAction);
    }
        
    /**
     * Copies the inherited selection fields into a fresh server, so changes to those fields after
     * this call do not reach an open dialog.
     */
    private void initSnapshotsServer() {
        snapshotsServer = new SnapshotsServer(getContext(), apptypeId);
        snapshotsServer.setClient(client);
        snapshotsServer.setDestinationClient(destinationClient);
        snapshotsServer.setReplicationSet(replicationSet);
        snapshotsServer.setConsistencyPoint(consistencyPoint);
    }
}
