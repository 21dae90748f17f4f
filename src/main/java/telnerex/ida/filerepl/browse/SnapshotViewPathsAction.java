/*
 * Shows the replication pair paths covered by one snapshot's consistency point. When run, it
 * fetches the pairs from the server only if the snapshot has none cached yet, turns each reply
 * entry into a ReplicationPairData keyed by pair id and hands that map to the snapshot. It then
 * opens a CpPathsDialog on the owner window and connects it to a CpPathsPresenter with the
 * snapshot's paths. The snapshot, client, replication set, owner and creation time it reads are
 * inherited from AbstractSnapshotAction and must be set before the action runs.
 */
package telnerex.ida.filerepl.browse;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.filerepl.FileReplicationCache;
import telnerex.ida.filerepl.ReplicationPairData;
import telnerex.ida.filerepl.net.MsgGetReplicationPairs;
import telnerex.ida.filerepl.net.ReplicationPairMessageData;
import telnerex.ida.filerepl.net.ReplicationPairsMessageContainer;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JDialog;
import javax.swing.JFrame;

public class SnapshotViewPathsAction extends AbstractSnapshotAction
    implements CommCellAware {

  private IContext context;

  public IContext getContext() {
    return context;
  }

  
  public SnapshotViewPathsAction(IContext context, int apptypeId) {
    super(context, apptypeId);
    this.context = context;
    
  }


  public void actionPerformedInNewThread(ActionEvent event) {
    Utilities.setBusyCursor(owner);
    actualAction();
    Utilities.resetBusyCursor(owner);
  }

  private void actualAction() {
    initCpPaths();
    Object tmp = null;
    CpPathsDialog dialog;
    // Any owner that is not a JDialog is cast to JFrame, so it must be one or a ClassCastException
    // is thrown.
    if (owner instanceof JDialog) {
      dialog = new CpPathsDialog(
          getContext(), 
          (JDialog) owner);
    }
    else {
      dialog = new CpPathsDialog(
          getContext(), 
          (JFrame) owner);
    }
    new CpPathsPresenter(snapshot.getCpPaths(), dialog);
  }

  private void initCpPaths() {
    // Once the snapshot holds paths, no further request is sent for it.
    if (snapshot.getCpPaths() != null) {
      return;
    }
    Map pairsMap = new HashMap();
    ReplicationPairsMessageContainer container = 
        new ReplicationPairsMessageContainer(getContext());
    List errorList = new ArrayList();
    // The creation time is divided by 1000 with integer division before narrowing to int, e.g.
    // 1500000000999 becomes 1500000000.
    MsgGetReplicationPairs.send(
        getContext(),
        client.getId(),
        apptypeId,
        replicationSet.getId(),
        (int) (consistencyPointCreationTime / 1000l),
        container,
        errorList);
    Iterator it = container.pairs.iterator();
    while (it.hasNext()) {
      ReplicationPairMessageData messageData = 
          (ReplicationPairMessageData) it.next();
      ReplicationPairData pairData = new ReplicationPairData();
      pairData.setId(messageData.pairId);
      pairData.setSourcePath(messageData.sourcePath);
      pairData.setApps(FileReplicationCache.parseAppsFromString(
          messageData.appList));
      pairData.setDestinationPath(messageData.destinationPath);
      pairData.setState(messageData.stateSubState);
      // Keyed by pair id, so a repeated id keeps only the last entry.
      pairsMap.put(new Integer(pairData.getId()), pairData);
    }
    snapshot.initCpPaths(pairsMap);
  }



}
