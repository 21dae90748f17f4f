/*
 * Fetches the application types known to the commcell into a caller-supplied list and blocks until
 * the exchange ends. send builds an instance around the list, runs sendRequest, and then drops
 * entries whose client id differs from the requested one. sendRequest registers a MessageQueue
 * observed by this object, sends one message carrying the commcell id, and waits on this object's
 * monitor. update dispatches the incoming messages: list data is parsed by populateApptypesInfo
 * into ApplicationTypeData entries. A response status, the end-of-list marker or an unhandled
 * subtype sets responseReceived and wakes the waiter.
 */
package telnerex.ida.recdir.net;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.ida.recdir.ApplicationTypeData;
import telnerex.net.CXByteArrayOutputStream;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.MessageQueue;
import telnerex.net.ObserverEx;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class MsgGetApplicationTypes implements GUIMessageConstants, ObserverEx
{
    private IContext context;

    public IContext getContext()
    {
        return context;
    }

    /**
     * Shared between the caller and the thread that calls update: populateApptypesInfo appends to
     * it and send filters it afterwards. It is never cleared here, so earlier contents are kept
     * and filtered too.
     */
    private List appTypesList;
    private boolean responseReceived = false;
    /**
     * Set only by populateApptypesInfo: true after a list data message is read to its end, false
     * after an IOException. A reply without list data leaves it false.
     */
    private boolean result = false;

    public MsgGetApplicationTypes(IContext context, List appTypesList)
    {
        this.context = context;
        this.appTypesList = appTypesList;
    }

    /**
     * @param clientId
     * @param appTypesList  list of ApplicationTypeData
     */
    public static boolean send(IContext context, int clientId, List appTypesList)
    {
        MsgGetApplicationTypes msg = new MsgGetApplicationTypes(context, appTypesList);
        boolean rc = msg.sendRequest();

        //filter by client
        for (Iterator it = appTypesList.iterator(); it.hasNext();)
        {
            // Every element must be an ApplicationTypeData with a non-null client, or the cast or
            // the getId call fails.
            ApplicationTypeData data = (ApplicationTypeData) it.next();
            if (data.getClient().getId() != clientId)
            {
                // Iterator.remove drops entries during iteration; for example, entries for clients
                // 5 and 7 with clientId 5 leave only the client 5 entry.
                it.remove();
            }
        }

        return rc;
    }

    private boolean sendRequest()
    {
        //create message queue
        MessageQueue mq = new MessageQueue(getContext());
        // Observation and registration come before the send, so replies for this queue id reach
        // update.
        mq.addObserver(this, new Observer[0]);
        CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(mq);

        CXByteArrayOutputStream os = new CXByteArrayOutputStream();
        UTFOuputStream as = new UTFOuputStream(os);
        try
        {

            int instanceId = CommCellRuntimeContext.DEFAULT_DOMAIN_ID;
            as.writeInt(instanceId);
            String s1 =  "commcellId=" + instanceId;
            Logger.instance().println(s1);


            // Unlike the workflow delete request, this is one message sent with send, not start,
            // data and end sub-messages.
            int msgType = 11765;
            GUIMessage sendmsg = new GUIMessage(getContext(),msgType, mq.getId(),
                                                os);
            sendmsg.send();
        }
        catch (IOException e)
        {
            RuntimeContext.instance();
            Logger.instance().println(e );

        }
        //wait
        synchronized (this)
        {
            // An interruption is logged and the wait resumes; only responseReceived ends the loop.
            while (!responseReceived)
            {
                try
                {
                    wait();
                }
                catch (InterruptedException ie)
                {
                    Logger.instance().println(ie);
                }
            }
        }
        return result;
    }

    public void update(Observable obs, Object obj)
    {
        GUIMessageIterator iter = (GUIMessageIterator) obj;

        // The wait ends at the first of three events: a 1024 response status, the end-of-list
        // marker, or any subtype not listed here.
        switch (iter.getSubType())
        {
            // response status
            case 1024:
                // The response is parsed before the waiter is released, so any error dialog it
                // raises comes before sendRequest returns.
                onResponseReturn(iter);
                synchronized (this)
                {
                    responseReceived = true;
                    notifyAll();
                }
                break;

           case QR_USER_APP_RETURN:
                Logger.instance().println("Received QR_USER_APP_RETURN ="
                                + (QR_USER_APP_RETURN));                                             
                onUserAppsReturn(iter);
                break;            

            default:
                String s = "Error: Unexpected message received - MsgGetApplicationTypes.update: ";                
                RuntimeContext.instance();
                Logger.instance().println(s, iter.getSubType());
                synchronized (this)
                {
                    responseReceived = true;
                    notifyAll();
                }
        }
    }
    private final void onUserAppsReturn(GUIMessageIterator iter)
    {
        // Dispatches on the message type rather than the subtype; types other than 7, 9 and 8 are
        // ignored and do not end the wait.
        switch (iter.getType())
        {
            // begin of list
            case 7:
                Logger.instance().println("Beginning Generic Apptypes list retrieval.");
                break;
            // list data
            case 9:
                populateApptypesInfo(iter);
                break;
            // end of list
            case 8:
                synchronized (this)
                {
                    responseReceived = true;                
                    notifyAll();
                }
                break;
        }
    }
    private void onResponseReturn(GUIMessageIterator iter)
    {
        // Because of these defaults, when no RESPONSE_ITEM is read, or reading fails before one,
        // the check below treats the reply as failed and shows an empty message.
        int id = 0;
        String name = "";

        try
        {
            while (iter.next())
            {

                switch (iter.getItemType())
                {
                    case RESPONSE_ITEM:
                        // A later RESPONSE_ITEM overwrites an earlier one, so the last one
                        // decides.
                        id = iter.getResponseID();
                        name = iter.getString();
                        Logger.instance().println("RESPONSE_ITEM="
                        + RESPONSE_ITEM + ", id=" + id + ", name="
                        + name);
                        break;
                    default:
                        String s2 = "Unknown item received: type=" + iter.getItemType();
                        Logger.instance().println(s2);
                        break;
                }
            }
        }
        catch (IOException ex)
        {
            ex.printStackTrace();
        }

        // Id 0 marks failure and the returned name is shown as the error text; this only shows a
        // dialog and leaves result unchanged.
        if (id == 0)
        {
            Utilities.showErrorMessage(Utilities.getFocusOwner(), name);
        }
    }

    /**
     * Reads one list data message as a run of entries, each a sequence of field items closed by
     * item type 2052. Fields accumulate in the locals until that item arrives.
     */
    private final void populateApptypesInfo(GUIMessageIterator input)
    {
      IdNameItem id;
      int clientId=0, userappId=0;
      String  displayname="", apptag="", resumeScriptpath="",
      suspendScriptpath="";
      
     
      try { 
         while (input.next()) 
         {
            switch(input.getItemType()) 
            { 
               case QR_USER_APP_CLIENT_ID_ITEM: 
                  clientId = input.readInt(); 
                  Logger.instance().println("QR_USER_APP_CLIENT_ID_ITEM="
                  +QR_USER_APP_CLIENT_ID_ITEM+", id="+clientId);                        
                  break; 
               case QR_USER_APP_ID_ITEM: 
                  userappId = input.readInt(); 
                  Logger.instance().println("QR_USER_APP_ID_ITEM="
                  +QR_USER_APP_ID_ITEM+", id="+userappId);                        
                  break; 
               case QR_USER_APP_NAME_ITEM: 
                  displayname = input.getUTFString(); 
                  Logger.instance().println("QR_USER_APP_NAME_ITEM="
                  +QR_USER_APP_NAME_ITEM+", name="+displayname);                        
                  break; 
               case QR_USER_APP_TAG_ITEM: 
                  apptag = input.getUTFString(); 
                  Logger.instance().println("QR_USER_APP_TAG_ITEM="
                  +QR_USER_APP_TAG_ITEM+", name="+apptag);                        
                  break;
               case QR_USER_APP_RESUME_SCRIPT_ITEM:
                  resumeScriptpath= input.getUTFString(); 
                  Logger.instance().println("QR_USER_APP_RESUME_SCRIPT_ITEM="
                  +QR_USER_APP_RESUME_SCRIPT_ITEM+", name="+resumeScriptpath);           
                  break; 
               case QR_USER_APP_SUSPEND_SCRIPT_ITEM:
                  suspendScriptpath= input.getUTFString(); 
                  Logger.instance().println("QR_USER_APP_SUSPEND_SCRIPT_ITEM="
                  +QR_USER_APP_SUSPEND_SCRIPT_ITEM+", name="+suspendScriptpath);           
                  break;                   
               // end of one application type entry
               case 2052: 
                  Logger.instance().println("END_ITEM");                        
                  // A field missing from an entry keeps its default of 0 or the empty string; the
                  // client gets an empty name, and the application type takes the display name.
                  ApplicationTypeData applData = new ApplicationTypeData(getContext());
                  id = new IdNameItem(clientId, "");
                  applData.setClient(id);
                  id = new IdNameItem(userappId, displayname);
                  applData.setApplicationType(id);
                  applData.setApplicationTag(apptag);
                  applData.setResumeScriptPath(resumeScriptpath);
                  applData.setSuspendScriptPath(suspendScriptpath);
                  appTypesList.add(applData);
                  // Resetting the locals stops one entry's values from carrying into the next;
                  // fields after the last 2052 item never form an entry.
                  clientId=0;
                  userappId=0;
                  displayname="";
                  apptag="";
                  resumeScriptpath="";
                  suspendScriptpath="";
                  break;

               default: 
                  String s = "Unknown Item." + input.getItemType();
                  RuntimeContext.instance();
                  Logger.instance().println(s);                        
                  break; 
            }
         }
          // Reached only when the whole message has been read; with several list data messages,
          // the last one sets result.
          result = true;
      } 
      catch (IOException e)
      { 
         RuntimeContext.instance();
         Logger.instance().println(e);
         result = false;
      }            
   
   }    

}
