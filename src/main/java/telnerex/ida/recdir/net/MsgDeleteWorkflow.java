/*
 * Asks the server to delete one workflow and blocks the caller until the answer arrives. send
 * wraps the WorkflowData in an instance and calls sendRequest. sendRequest registers a
 * MessageQueue observed by this object, sends start, data and end sub-messages carrying the body
 * from getRequestData, and then waits on this object's monitor. Replies reach update;
 * onResponseReturn records success or failure in result, then sets responseReceived and wakes the
 * waiter, so result is read only after the response has been handled.
 */
package telnerex.ida.recdir.net;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.ida.recdir.RecdirStringBank;
import telnerex.ida.recdir.WorkflowData;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.MessageQueue;
import telnerex.net.ObserverEx;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Observable;
import java.util.Observer;

public class MsgDeleteWorkflow implements GUIMessageConstants, ObserverEx
{
   /**
    * Source of the context, client, application type and workflow id and name for the request;
    * getContext and getRequestData dereference it, so it must not be null.
    */
   private WorkflowData workflowData;
   /**
    * Set under this object's lock by onResponseReturn; sendRequest loops on it so that a wakeup
    * without a response does not end the wait.
    */
   private boolean responseReceived = false;
   /**
    * Stays false unless a RESPONSE_ITEM with a nonzero id is read.
    */
   private boolean result = false;

   public MsgDeleteWorkflow (WorkflowData workflowData)
   {
      this.workflowData = workflowData;
   }

   public static final boolean send (WorkflowData workflowData)
   {
      MsgDeleteWorkflow msg = new MsgDeleteWorkflow (workflowData);
      return msg.sendRequest ();
   }

   private boolean sendRequest ()
   {
      //create message queue
      MessageQueue mq = new MessageQueue (getContext ());
      // Observation and registration with the network thread come before the first send, so that
      // replies for this queue id are routed to update.
      mq.addObserver (this, new Observer[0]);
      CommCellRuntimeContext.instance(getContext ()).getNetworkThread().addMessageQueue (mq);

      //add Subqueues
      byte[] empty = new byte[0];
      // All three sub-messages carry this queue id, which ties them into one request and directs
      // the reply back to mq.
      int qid = mq.getId ();
      GUIMessage msg;

      //1. start of request
      msg = new GUIMessage (getContext (), 46, 15010, qid, empty);
      RuntimeContext.instance();
      Logger.instance().println(msg);
      // The start and end markers carry an empty payload; only the middle sub-message carries the
      // encoded request.
      msg.sendSub ();

      //2. send Data
      msg = new GUIMessage (getContext (), 47, 15010, qid, getRequestData ());
      RuntimeContext.instance();
      Logger.instance().println(msg);
      msg.sendSub ();

      //3. end of request
      msg = new GUIMessage (getContext (), 48, 15010, qid, empty);
      RuntimeContext.instance();
      Logger.instance().println(msg);
      msg.sendSub ();

      //wait   
      synchronized (this)
      {
         // Interruption is caught and ignored, so the loop ends only once onResponseReturn has set
         // the flag.
         while (!responseReceived)
         {
            try
            {
               wait ();
            }
            catch (InterruptedException ie)
            {
            }
         }
      }

      return result;
   }

   /**
    * Encodes version 4, a header item holding the commcell, client and application type ids, the
    * workflow id and name, an operation item with value 2, and an end item. On IOException it
    * logs, shows an error dialog and still returns whatever bytes were written before the failure.
    */
   private byte[] getRequestData ()
   {
      ByteArrayOutputStream os = new ByteArrayOutputStream ();
      UTFOuputStream as = new UTFOuputStream (os);

      try
      {
         int version = 4;
         as.writeInt(version);

         int instanceId = CommCellRuntimeContext.DEFAULT_DOMAIN_ID;
         int clientId = workflowData.getClient ().getId ();
         int applnTypeId = workflowData.getAppType ().getId ();

         as.writeInt(SET_APPTYPE_PROPERTIES_HEADER_ITEM);

         // header body: commcell id, client id and app type id
         final int paddingLength = as.getPaddedLength(12);
         // The length field counts the 12 bytes of the three ints plus the padding size that
         // getPaddedLength reports, so it covers everything up to and including writePadding.
         as.writeInt(12 + paddingLength);
         as.writeInt(instanceId);
         as.writeInt(clientId);
         as.writeInt(applnTypeId);
         as.writePadding(paddingLength);

         String s1 = "SET_APPTYPE_PROPERTIES_HEADER_ITEM=" + SET_APPTYPE_PROPERTIES_HEADER_ITEM + ", commcellId=" + instanceId + ", clientId=" + clientId + ", appTypeId=" + applnTypeId;
         Logger.instance().println(s1);

         IdNameItem wf = workflowData.getIdName();
         as.writeIDNameItem(WORKFLOW_NAME_ITEM, wf);

         s1 = "WORKFLOW_NAME_ITEM=" + WORKFLOW_NAME_ITEM + ", id=" + wf.getId() + ", name=" + wf.getName();
         Logger.instance().println(s1);

         int operationType = 2;
         as.writeIDItem(OPERATION_ITEM, operationType);

         s1 = "OPERATION_ITEM=" + OPERATION_ITEM + ", id=" + operationType;
         Logger.instance().println(s1);

         as.writeEndItem();

         s1 = "END_ITEM";
         Logger.instance().println(s1);
      }
      catch (IOException e)
      {
         RuntimeContext.instance();
         Logger.instance().println(e);
         Utilities.showErrorMessage(Utilities.getFocusOwner(),
         RecdirStringBank.Error7_Cannot_create_update_workflow_request6.getI18n());
      }
      return os.toByteArray();
   }

   public void update (Observable obs, Object obj)
   {
      GUIMessageIterator iter = (GUIMessageIterator) obj;

      // Only subtype 1024 is handled; any other subtype is ignored and does not end the wait.
      switch (iter.getSubType ())
      {
         // response status
         case 1024:
            onResponseReturn (iter);
            break;
      }
   }

   private void onResponseReturn (GUIMessageIterator iter)
   {
      try
      {
         // Each RESPONSE_ITEM overwrites result, so if several arrive the last one decides.
         while (iter.next ())
         {
            switch (iter.getItemType ())
            {
               case RESPONSE_ITEM:
                  IdNameItem i = iter.getIdNameItem ();
                  String msg = "RESPONSE_ITEM=" + RESPONSE_ITEM + ", id=" + i.getId () + ", name=" + i.getName ();
                  Logger.instance().println(msg);
                  // An id of 0 marks failure and its name is shown as the error text; any other id
                  // counts as success.
                  if (i.getId () == 0)
                  {
                     result = false;
                     Utilities.showErrorMessage (Utilities.getFocusOwner (), i.getName ());
                  }
                  else
                  {
                     result = true;
                  }
                  break;

               default:
                  String s1 = "Unknown item received: type=" + iter.getItemType () + ", size=" + iter.getItemSize ();
                  Logger.instance().println(s1);
                  break;
            }
         }
      }
      catch (IOException ex)
      {
         Logger.instance().println(ex);
      }

      // Reached even after an IOException, so the waiting caller is released once a 1024 response
      // is handled; result then keeps whatever was set before the error, false if nothing was.
      synchronized (this)
      {
         responseReceived = true;
         notifyAll ();
      }
   }
   public IContext getContext ()
   {
      return workflowData.getContext();
   }
}
