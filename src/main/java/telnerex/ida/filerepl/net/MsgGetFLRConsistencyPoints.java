/*
 * Fetches the list of consistency points for a client, replication set and application, and adds
 * them to the supplied ConsistencyPoints object. sendRequest writes four ints as message 11804 and
 * waits for reply 11805. populateData builds points one at a time: property items fill the current
 * point, and each 2052 end item closes it, adds it unless it is flagged default, and starts a
 * fresh one.
 */
package telnerex.ida.filerepl.net;

import telnerex.cte.util.Logger;
import telnerex.ida.filerepl.browse.ConsistencyPoint;
import telnerex.ida.filerepl.browse.ConsistencyPoints;
import telnerex.net.AbstractMsgGetData;
import telnerex.net.CXByteArrayOutputStream;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.MessageLogger;
import telnerex.net.MessageQueue;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;

import java.util.List;
import java.util.Observer;

/**
 * This Class wraps around the real tcp message for exchanging data between the CommServe and the UI.
 * It inherits from telnerex.net.AbstractMsgGetData
 */

public class MsgGetFLRConsistencyPoints extends AbstractMsgGetData implements FileReplicationMessageConstants {

  private ConsistencyPoints data;

  /**
   * Public, unlike the other constructors in this package, so a caller may build an instance
   * without going through send.
   */
  public MsgGetFLRConsistencyPoints(ConsistencyPoints data, List errors) {
    super(data.getContext(), errors);
    this.data = data;
  }

  public static void send(ConsistencyPoints data, List errors) {
    MsgGetFLRConsistencyPoints m = new MsgGetFLRConsistencyPoints(data, errors);
    m.sendRequest();
  }

  private void sendRequest() {
    MessageQueue q = new MessageQueue(getContext());

    q.addObserver(this);
    CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(q);
    CXByteArrayOutputStream stream = new CXByteArrayOutputStream();
    UTFOuputStream dataOut = new UTFOuputStream(stream);
    try {
      dataOut.writeInt(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
      Logger.instance().println("commcell ID="+CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
      
      dataOut.writeInt(this.data.getClient().getId());
      Logger.instance().println("clientId="+this.data.getClient().getId());
      
      // When no replication set is chosen, 0 is sent in its place.
      int repSetId = 0;
      if (this.data.getReplicationSet() != null)
        repSetId = this.data.getReplicationSet().getId();
      dataOut.writeInt(repSetId);
      Logger.instance().println("repSetId="+repSetId);
      
      dataOut.writeInt(this.data.getApplicationId());
      Logger.instance().println("applicationId="+this.data.getApplicationId());
      
      setReturnMessageId(11805);
      setReturnMessageName("FLR_CP_RETURN");

      new GUIMessage(getContext(), 11804, q.getId(), stream).send();

      MessageLogger.logMessage(true, "MSG_GET_FLR_CP_CMD", 11804 );
    }
    catch (java.io.IOException e) {
      Logger.instance().println(e);
    }
    waitForResponse();
  }

  protected void populateData(GUIMessageIterator iterator) {
    // jobId lives outside the loop but is only a temporary for the job id item; itemCount is never
    // read.
    int itemCount = 0;

    long jobId = 0;
    // Holds the point currently being filled; it is replaced after every end item.
    ConsistencyPoint cp = new ConsistencyPoint();
    try {

      while (iterator.next()) {
        int itemType = iterator.getItemType();

        switch (itemType) {
          case 2052:
            MessageLogger.logEndItem();
            // Default points are dropped. Items that arrive after the last end item are never
            // added, because a point is only stored here.
            if (!cp.isDefault())
              this.data.add(cp);
            cp = new ConsistencyPoint();
            break;

          case 11807:
            int mountStatus = iterator.readInt();
            cp.setMountStatus(mountStatus);
            MessageLogger.logIdItem("FLR_CP_MOUNT_STATUS_ITEM", 11807, mountStatus);
            break;
          case 11628:
            // The int is widened to long before the multiplication, so seconds become milliseconds
            // without int overflow; for example, 1,700,000,000 becomes 1,700,000,000,000.
            long creationTime = (long)iterator.readInt();
            MessageLogger.logIdItem("RV_CREATION_TIME_ITEM", 11628, creationTime);
            cp.setCreationTime(creationTime*1000);
            Logger.instance().println("creation time="+cp.getFormattedCreationTime());
            break;
          case 8519:
            IdNameItem nameItem = iterator.getIdNameItem();
            MessageLogger.logIdNameItem("DEFAULT_FLAG_ITEM", 8519, nameItem);
            // Only an id greater than 0 marks the point as default; zero or negative ids leave it
            // non-default.
            cp.setDefault(nameItem.getId() > 0);
            break;
          case 8500:
            nameItem = iterator.getIdNameItem();
            MessageLogger.logIdNameItem("SET_BACKUP_SET_ITEM", 8500, nameItem);
            cp.setRepSetId(nameItem.getId());
            break;
          case 2180:
            jobId = iterator.readLong();
            cp.setJobId(jobId);
            MessageLogger.logIdItem("JOB_ID_ITEM", 2180, jobId);
            break;
          case 11806:
            int id = iterator.readInt();
            cp.setId(id);
            MessageLogger.logIdItem("FLR_CP_ID_ITEM", 11806, id);
            break;

          case 11820:
            int auto = iterator.readInt();
            MessageLogger.logIdItem("FLR_SNAP_CP_AUTO_MOUNT_ITEM", 11820, auto);
            // Only the value 1 means true; any other value sets false. The next two flags follow
            // the same rule, and auto is reused for the recovery point flag.
            cp.setAutoMountedSnapshot(auto == 1);
            break;
            
          case 11825:
            int unstable = iterator.readInt();
            MessageLogger.logIdItem("FLR_SNAP_CP_UNSTABLE_ITEM", 11825, unstable);
            cp.setUnstable(unstable == 1);
            break;
            
          case 11819:
              auto = iterator.readInt();
              MessageLogger.logIdItem("FLR_SNAP_CP_RECOVERY_POINT_ITEM", 11819, auto);
              cp.setRecoveryPoint(auto == 1);
              break;
              
          default:
            Logger.instance().println("Unknown Item." + itemType);
        }

      }
    }
    catch (java.io.IOException e) {
      // An IOException stops parsing; points already added to data remain.
      Logger.instance().println(e);
      e.printStackTrace();
    }
  }
}
