/*
 * Drives the snapshots dialog: on construction it loads the snapshots through the server, fills
 * the view, wires its listeners and disables every button until a row is chosen. A row change
 * recomputes which buttons apply to the selected snapshot and shows its pairs. A click copies the
 * selected snapshot and its client, replication set and destination client into the matching
 * action and runs it. Mount, unmount, share and unshare report completion back here, which reloads
 * all snapshots and redraws the view; all actions must be set before the user selects or clicks.
 */
package telnerex.ida.filerepl.browse;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.Utilities;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class SnapshotsPresenter {
  private ISnapshotsServer server;
  private ISnapshotsView view;
  private AbstractSnapshotAction viewPathsAction;
  private AbstractSnapshotAction mountAction;
  private AbstractSnapshotAction unmountAction;
  private AbstractSnapshotAction shareAction;
  private AbstractSnapshotAction unshareAction;
  
  public SnapshotsPresenter(
      ISnapshotsServer server,
      ISnapshotsView view) {
    this.server = server;
    this.view = view;
    setupView();
  }

  private void setupView() {
    Utilities.setBusyCursor(view.getOwner());
    server.loadSnapshots(view.getOwner());
    Utilities.resetBusyCursor(view.getOwner());
    loadViewFromModel();
    // Listeners are added after the first load, so filling the tables does not trigger selection
    // handling.
    addListeners();
    disableAllButtons();
  }

  private void addListeners() {
    view.addTableRowSelectionListener(new ListSelectionListener() {

      public void valueChanged(ListSelectionEvent e) {
        // Skips intermediate events while a selection is still adjusting; a null event comes from
        // SnapshotsDialog's manual fire and is always handled.
        if (e != null && e.getValueIsAdjusting()) {
          return;
        }
        actionRowSelectionChanged();
      }

      
    });
    view.setViewPathsButtonActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        performAction(viewPathsAction);
      }

    });
    view.setMountButtonActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        performAction(mountAction);
      }

    });
    view.setUnmountButtonActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        performAction(unmountAction);
      }

    });
    view.setShareButtonActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        performAction(shareAction);
      }

    });
    view.setUnshareButtonActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        performAction(unshareAction);
      }

    });


  }
  
  protected void performAction(AbstractSnapshotAction action) {
    int index = view.getSelectedRowIndex();
    // No selected row means nothing to act on, so the click is ignored.
    if (index < 0) {
      return;
    }
    action.setSnapshot(server.getSnapshots().get(index));
    action.setClient(server.getSnapshots().getClient());
    action.setReplicationSet(server.getSnapshots().getReplicationSet());
    action.setDestinationClient(server.getSnapshots().getDestinationClient());
    action.actionPerformed(null);
  }

  protected void actionRowSelectionChanged() {
    int index = view.getSelectedRowIndex();
    if (index > -1) {
      Snapshot snapshot = server.getSnapshots().get(index);
      // The context is read from shareAction, so setShareAction must be called before any row is
      // selected.
      boolean is90Client = ClientsUtil.getInstance(
          shareAction.getContext()).
          is90OrMoreRecentClient(server.getSnapshots().getClient().getId());
      view.setEnabledViewPathsButton(true);
      // Example: a mounted snapshot that is not shared enables View Paths, Unmount and Share and
      // disables Mount and Unshare; a UNC snapshot that is not mounted can be shared but not
      // mounted.
      view.setEnabledMountButton(!snapshot.isMounted() && !snapshot.isUNC());
      view.setEnabledUnmountButton(snapshot.isMounted() && !snapshot.isNetworkShared());
      view.setEnabledShareButton(
          (snapshot.isMounted() || snapshot.isUNC()) && 
          !snapshot.isNetworkShared());
      // A shared ONTAP snapshot can be unshared only when the client passes
      // is90OrMoreRecentClient.
      view.setEnabledUnshareButton(           
          snapshot.isNetworkShared() && (is90Client || !snapshot.isONTAPSnapshot()));
    }
    else {
      disableAllButtons();
    }
    // Runs in both branches, so the pairs table is cleared when nothing is selected.
    setPairsInfoForSelectedRow();
  }
  
  private void setPairsInfoForSelectedRow() {
    int index = view.getSelectedRowIndex();
    if (index > -1) {
      Snapshot snapshot = server.getSnapshots().get(index);
      view.setPairsTableInfo(snapshot.getCpPaths());
    }
    else {
      // An empty CpPaths clears the pairs table instead of leaving the previous snapshot's pairs.
      view.setPairsTableInfo(new CpPaths());
    }
    view.refreshPairsTable();
  }

  private void disableAllButtons() {
    view.setEnabledViewPathsButton(false);
    view.setEnabledMountButton(false);
    view.setEnabledUnmountButton(false);
    view.setEnabledShareButton(false);
    view.setEnabledUnshareButton(false);
  }


  private void loadViewFromModel() {
    view.setTableData(server.getSnapshots());
    view.refreshTable();
    setPairsInfoForSelectedRow();
  }


  /**
   * Unlike the other setters, this attaches no completion listener, so viewing paths never reloads
   * the snapshots.
   */
  public void setViewPathsAction(AbstractSnapshotAction viewPathsAction) {
    this.viewPathsAction = viewPathsAction;
  }

  public void setMountAction(AbstractSnapshotAction mountAction) {
    this.mountAction = mountAction;
    this.mountAction.setActionCompletionListener(actionCompletionListener);
  }

  public void setShareAction(AbstractSnapshotAction shareAction) {
    this.shareAction = shareAction;
    this.shareAction.setActionCompletionListener(actionCompletionListener);
    
  }

  public void setUnmountAction(AbstractSnapshotAction unmountAction) {
    this.unmountAction = unmountAction;
    this.unmountAction.setActionCompletionListener(actionCompletionListener);

  }

  public void setUnshareAction(AbstractSnapshotAction unshareAction) {
    this.unshareAction = unshareAction;
    this.unshareAction.setActionCompletionListener(actionCompletionListener);

  }
  
    public void packAndShow() {
    view.packAndShow();
  }
  
  private AbstractSnapshotAction.ActionCompletionListener actionCompletionListener = 
      new AbstractSnapshotAction.ActionCompletionListener() {

    public void actionCompleted() {
      afterActionCompleted();
    }
    
  };
  private void afterActionCompleted() {
    Utilities.setBusyCursor(view);
    // Reloading replaces the whole Snapshots object, so the table data is reset from it and the
    // still selected index is read against the new rows.
    server.loadSnapshots(view);
    Utilities.resetBusyCursor(view);
    loadViewFromModel();
  }
  
  
}
