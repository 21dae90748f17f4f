/*
 * Requests the failed-file or orphan-file lines recorded for one replication pair and job within a
 * time range, and appends them to ViewFailedFilesDuringReplicationData. sendRequest sends three
 * sub-messages of message 1152 in the order 46, 47, 48, all carrying the same queue id; the first
 * and last have empty payloads and the middle one carries the item block from getRequestData.
 * populateData adds each line item to data, and adds the text of any response item with id 0 to
 * errors.
 */
package telnerex.ida.filerepl.net;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.ida.filerepl.ViewFailedFilesDuringReplicationData;
import telnerex.net.AbstractMsgGetData;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.MessageLogger;
import telnerex.net.MessageQueue;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Observer;

/**
 * This Class wraps around the real tcp message for exchanging data between the CommServe and the UI.
 * It inherits from telnerex.net.AbstractMsgGetData
 */

public class MsgGetFailedFilesForPair extends AbstractMsgGetData implements FileReplicationMessageConstants {

  private ViewFailedFilesDuringReplicationData data;

  //max number of failed files to fetch and display in the UI from jobresults for a job
  private static final long _DEFAULT_NUM_LINES = 10000;
  
  //job results types for replication job
  private static final int JOB_RESULTS_TYPE_FAILED_FILES = 1;
  /**
   * The result types sent in item 4143: 1 selects failed files and 2 selects orphan files.
   */
  private static final int JOB_RESULTS_TYPE_ORPHAN_FILES = 2;
  
  /**
   * The expected reply id and name are fixed here, before any send.
   */
  private MsgGetFailedFilesForPair(IContext ctx, ViewFailedFilesDuringReplicationData data, List errors){
    super(ctx, errors);
    this.data = data;
    setReturnMessageId(1084);
    setReturnMessageName("JOB_RESULTS_RETURN");

  }

  public static void send(IContext ctx, ViewFailedFilesDuringReplicationData data, List errors) {
    MsgGetFailedFilesForPair m = new MsgGetFailedFilesForPair(ctx, data, errors);
    m.sendRequest();
  }

  private void sendRequest() {
    MessageQueue q = new MessageQueue(getContext());

    q.addObserver(this);
    CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(q);

	int value = q.getId();
	
   byte[] mainHeader = null;

    // The same empty array serves as the payload of both the opening and the closing sub-message.
    mainHeader = new byte[0];
    
  	// The three sub-messages go out in this fixed order, and all of them carry the queue id.
  	new GUIMessage(getContext(), 46, 1152, value, mainHeader).sendSub();   

  	new GUIMessage(getContext(), 47, 1152, value, getRequestData()).sendSub();
    
  	new GUIMessage(getContext(), 48, 1152, value, mainHeader).sendSub();  
   
    MessageLogger.logMessage(true, "FLR_REP_PAIR_JOB_RESULT_RETURN", 1152);
    waitForResponse();
  }

  /**
   * Writes an item count and then the request items. The count is the literal 9, not computed from
   * the items, so it has to be kept in step by hand if items are added or removed.
   */
  protected byte[] getRequestData() {
    ByteArrayOutputStream buff = new ByteArrayOutputStream();
    UTFOuputStream stream = new UTFOuputStream(buff);
    try {
      int items;
      items = 9;
      stream.writeInt(items);

      int type = JOB_RESULTS_TYPE_FAILED_FILES;
      if (this.data.isOrphanFiles())
        type = JOB_RESULTS_TYPE_ORPHAN_FILES;
      stream.writeIDItem(4143, type);
      MessageLogger.logIdItem("JOB_RESULTS_TYPE_ITEM", 4143, type);

      stream.writeLongIDItem(4141, _DEFAULT_NUM_LINES);
      MessageLogger.logIdItem("JOB_RESULTS_NUMBER_OF_LINES_ITEM", 4141, _DEFAULT_NUM_LINES);

      // Sent as the offset item: 1 normally, or -1 once data reports that it is done with failed
      // files.
      int direction = 1;
      if (this.data.isDoneWithFailedFiles())
        direction = -1;
      stream.writeLongIDItem(4142, direction);
      MessageLogger.logIdItem("JOB_RESULTS_OFFSET_ITEM", 4142, direction);
      stream.writeIDItem(1153, data.getPairId());
      MessageLogger.logIdItem("FLR_REP_PAIR_ID", 1153, data.getPairId());
      // Requires a non-null replication set; unlike the consistency point request, there is no
      // fallback to 0.
      stream.writeIDItem(11808, data.getReplicationSet().getId());
      MessageLogger.logIdItem("FLR_REP_SET_ID", 11808, data.getReplicationSet().getId());
      Logger.instance().println("rep set="+data.getReplicationSet());
      stream.writeLongIDItem(2180, data.getJobId());
      Logger.instance().println("JOB_ID_ITEM = " + data.getJobId());

      //sending time range to fetch failedfiles for a job 
      stream.writeIDItem(4201, data.getFromTime());
      Logger.instance().println("START_TIME_ITEM = " + data.getFromTime() );
      stream.writeIDItem(4202, data.getToTime());
      Logger.instance().println("END_TIME_ITEM = " + data.getToTime() );
      
      stream.writeEndItem();
    }
    catch (java.io.IOException e) {
      // On an IOException, the bytes written so far are still returned and sent.
      Logger.instance().println(e);
    }
    return buff.toByteArray();
  }

  protected void populateData(GUIMessageIterator iterator) {
    try {

      while (iterator.next()) {
        int itemType = iterator.getItemType();

        switch (itemType) {
          case 2051:
            int respId = iterator.getResponseID();
            String str = iterator.getString();
            Logger.instance().println("RESPONSE_ITEM=" + 2051 + ", id=" + respId + ", name=" + str);
            // Only response id 0 is treated as an error; any other response is just logged.
            if (respId == 0)
              errors.add(str);
            break;
          case 4140:
            // The total size is logged but not stored.
            MessageLogger.logIdItem("JOB_RESULTS_TOTAL_SIZE_ITEM", 4140, iterator.readLong());
            break;
          case 4148:
            String failedFile = iterator.getString();
            MessageLogger.logNameItem("JOB_RESULTS_LINE_ITEM", 4148, failedFile);
            this.data.addFailedFile(failedFile);
            break;
          default:
            Logger.instance().println("Unknown Item." + itemType);
        }

      }
    }
    catch (java.io.IOException e) {
      Logger.instance().println(e);
      e.printStackTrace();
    }
  }
}
