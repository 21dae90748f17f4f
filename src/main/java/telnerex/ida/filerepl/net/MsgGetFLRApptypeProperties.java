/*
 * Fetches the file replication settings for one client and application type from the CommServe and
 * stores them on the FLRApptypeProperties object that supplied the request. send builds a private
 * instance, and sendRequest writes three ints (domain, client id, app type id) as message 82 on a
 * queue registered with the network thread, then calls waitForResponse. populateData then walks
 * the reply items and copies each known item into the same data object: user name, description,
 * decrypted credentials, throttling percentages, priority, flush interval and NAS account. The
 * request side and the reply side share only the data field.
 */
package telnerex.ida.filerepl.net;

import telnerex.cte.util.Logger;
import telnerex.cte.util.SecureCryptor;
import telnerex.cte.util.UTF8String;
import telnerex.ida.filerepl.FLRAppUserCredentials;
import telnerex.ida.filerepl.FLRApptypeProperties;
import telnerex.net.AbstractMsgGetData;
import telnerex.net.CXByteArrayOutputStream;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.MessageLogger;
import telnerex.net.MessageQueue;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.List;
import java.util.Observer;

/**
 * This Class wraps around the real tcp message for exchanging data between the CommServe and the UI.
 * It inherits from telnerex.net.AbstractMsgGetData
 */

public class MsgGetFLRApptypeProperties extends AbstractMsgGetData implements FileReplicationMessageConstants {

  /**
   * Serves both as the source of the request ids and as the target that populateData fills from
   * the reply.
   */
  private FLRApptypeProperties data;

  /**
   * Private, so the only way in is send; the context comes from the data object, so data must not
   * be null.
   */
  private MsgGetFLRApptypeProperties(FLRApptypeProperties data, List errors){
    super(data.getContext(), errors);
    this.data = data;
  }

  /**
   * Builds the message and runs the whole exchange, returning only after sendRequest has called
   * waitForResponse.
   */
  public static void send(FLRApptypeProperties data, List errors) {
    MsgGetFLRApptypeProperties m = new MsgGetFLRApptypeProperties(data, errors);
    m.sendRequest();
  }

  /**
   * The queue is observed by this object and handed to the network thread before anything is sent,
   * and its id travels in the message. An IOException while writing the body is only logged, and
   * waitForResponse is still called.
   */
  private void sendRequest() {
    MessageQueue q = new MessageQueue(getContext());

    q.addObserver(this);
    CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(q);
    CXByteArrayOutputStream stream = new CXByteArrayOutputStream();
    UTFOuputStream dataOut = new UTFOuputStream(stream);
    try {
      dataOut.writeInt(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
      Logger.instance().println("commcell ID="+CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
      
      dataOut.writeInt(data.getClient().getId());
      Logger.instance().println("clientId="+data.getClient().getId());
      
      dataOut.writeInt(data.getAppType().getId());
      Logger.instance().println("apptype="+data.getAppType().getId());
      
      // The expected reply id and name are set before the send, so they are in place when the
      // reply comes back.
      setReturnMessageId(1008);
      setReturnMessageName("APPLICATION_RETURN");
    
      new GUIMessage(getContext(), 82, q.getId(), stream).send();
    
      MessageLogger.logMessage(true, "MSG_GET_APP_TYPE_PROPERTIES", 82 );
    }
    catch (java.io.IOException e) {
      Logger.instance().println(e);
    }
    waitForResponse();
  }

  /**
   * Each case reads the payload of its item type and applies it to data; unknown types are only
   * logged, and the loop continues with the next item.
   */
  protected void populateData(GUIMessageIterator iterator) {
	  
	String str = null;

	try {
      int itemCount = 0;

      while (iterator.next()) {

        int itemType = iterator.getItemType();
        int itemSize = iterator.getItemSize();
        
        byte[] temp;
        DataInputStream localDataInputStream;
          
        switch (itemType) {
          case 2052 /*Bridge item*/:
            MessageLogger.logEndItem();
            break;
          case 2401 /*User Name item*/:
            IdNameItem user = iterator.getDecryptedIdNameItem();
            // Only the id goes to the log; the name is replaced by a fixed word.
            Logger.instance().println("USER_NAME_ITEM=" + 2401 + ", id=" + user.getId() + ", name=" + "NotPrinting");
            data.setUserName(user);
            
            break;
            
          case 2407:
        	  String description = iterator.getUTFString();
        	  data.setDescription(description);
        	  MessageLogger.logEndItem();
        	
            break;
          case 11687:
        	// The raw item of itemSize bytes is decrypted as a whole. Its first four bytes are
        	// read as a big-endian int giving the app type id, and the rest is decoded as UTF-8.
        	// For example, 12 decrypted bytes give an id and an 8-byte string.
        	temp= new byte[itemSize];
            iterator.readFully(temp);
            temp = SecureCryptor.instance().decrypt(temp);
            localDataInputStream = new DataInputStream(new ByteArrayInputStream(temp));
            String password= null;
            int appTypeId = localDataInputStream.readInt();
            temp = new byte[temp.length - 4];
            localDataInputStream.readFully(temp);

            password = UTF8String.newString(temp);
            Logger.instance().println("APPTYPE_CREDENTIALS_ITEM=" + 11687 + ", id=" + appTypeId + ", name=" + "NotPrinting");
            // The string goes to the credential whose app id matches the one in the item. If none
            // matches, the value is logged and dropped.
            FLRAppUserCredentials appUserCreds = data.getAppUserCredentialsContainer().getCredentialForAppId(appTypeId);
            if (appUserCreds != null)
              appUserCreds.setUserName(password);
            else
              Logger.instance().println("Error: credential not found for appId=" + appTypeId);
            break;
          
          case 11701:
              String serverName = iterator.getUTFString();
              MessageLogger.logNameItem("APPTYPE_EXCHANGE_SERVER_NAME_ITEM", 11701, serverName);
              // MS Exchange application id
              int appId = 15;
              // Unlike item 11687, the target credential here is a fixed app id rather than one
              // carried in the item; a missing credential is only logged.
              FLRAppUserCredentials appUserCredentials = data.getAppUserCredentialsContainer().getCredentialForAppId(appId);
              if (appUserCredentials != null)
                appUserCredentials.setServerName(serverName);
              else
                Logger.instance().println("Error: credential not found for appId=" + appId);
              break;

          case 15356:
            // The options int is stored as received, with no decoding here.
            data.setOptions(iterator.readInt());
            break;
            
          case 15400:
            // Read with getString, while the description and server name use getUTFString.
            String location = iterator.getString();
            MessageLogger.logNameItem("FLR_LOG_LOCATION_ITEM", 15400, location);
            data.setLogFileLocation(location);
            break;

          case 15401:
            // percentage is declared in this case and reused by the next two cases, because all
            // cases of a switch share one scope; moving or deleting this case would break them.
            int percentage = iterator.readInt();
            MessageLogger.logIdItem("FLR_DEST_LOG_VOL_THROTTLE_ITEM", 15401, (long)percentage);
            data.setPercentageDiskSpaceToStartThrottlingOnSource(percentage);
            break;
          case 15402:
            percentage = iterator.readInt();
            MessageLogger.logIdItem("FLR_DEST_LOG_VOL_STOP_LOGS_ITEM", 15402, (long)percentage);
            data.setPercentageDiskSpaceToStopSendingLogs(percentage);
            break;
          case 15403:
            percentage = iterator.readInt();
            MessageLogger.logIdItem("FLR_SRC_LOG_VOL_ABORT_ITEM", 15403, (long)percentage);
            data.setPercentageDiskSpaceToAbortReplication(percentage);
            break;
          case 15404:
            int priority = iterator.readInt();
            MessageLogger.logIdItem("FLR_REPL_OS_PRIORITY_ITEM", 15404, (long)priority);
            data.setDefaultOSPriorityForReplicationProcesses(priority);
            break;
          case 15405:
            int minutes = iterator.readInt();
            MessageLogger.logIdItem("FLR_FLUSH_LOGFILE_MINUTES_ITEM", 15405, (long)minutes);
            data.setNumMinutesOfNoIOToWaitBeforeLogFlushing(minutes);
            break;
          case 15423:
            int throttle = iterator.readInt();
            MessageLogger.logIdItem("FLR_PIPELINE_THROTTLE_ITEM", 15423, (long)throttle);
            data.setThrottlingAmount(throttle);
            break;
          case 15910:
        	  // The NAS user name arrives encrypted and is stored already decrypted.
        	  String nasUserName = iterator.getDecryptedUTFString();
        	  data.setNasAccountUserName(nasUserName);
        	  break;
          default:
            Logger.instance().println("Unknown Item." + itemType);
        }
      }
    }
    catch (java.io.IOException e) {
      // An IOException ends parsing; items applied before it stay on data.
      Logger.instance().println(e);
      e.printStackTrace();
    }
  }
}
