/*
 * Handles the replies to a subclient save request. update receives each message from the network
 * side, walks its items, and stores what the server sent into protected fields that subclasses
 * implementing sendRequest can read. Only messages of type 9 are parsed; any other type is just
 * logged. The response item sets result and m_responseId and appends to the caller-supplied error
 * list when one has been set. It then sets responseReceived and calls notifyAll under this
 * object's lock, so a thread waiting on this instance wakes once the outcome is stored.
 */
package telnerex.ida.recdir.net;

import telnerex.cte.util.Logger;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.treenode.CommNetTreeNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Observable;

public abstract class MsgSaveSubClient implements ObserverEx, GUIMessageConstants {
    /**
     * Replaced by the id of the last 2013 item in a reply; stays 0 if none arrives.
     */
    protected int subclientId = 0;

    /**
     * Written under this object's lock together with notifyAll. Nothing here resets it, so an
     * instance reports a single response.
     */
    protected boolean responseReceived = false;
    protected boolean result = false;
    private int timeStamp;

    /**
     * Null unless setErrorMessages is called. Every add below is skipped while it is null, so a
     * response is still processed without a list.
     */
    private ArrayList errorMessages;
    protected CommNetTreeNode lockNode;
    protected IdNameItem m_responseId = null;

    /**
     * Each subclass sends its own request here; update fills the fields the subclass reads
     * afterwards.
     */
    protected abstract boolean sendRequest();
    public void update(Observable obj, Object arg) {
        GUIMessageIterator msg = (GUIMessageIterator) arg;
        switch (msg.getType()) {
            case 9:

                try {
                    int noOfItems = msg.getNoOfItems();
                    Object[] _vArgs1 = {"noOfItems="+noOfItems};
                    Logger.instance().println(_vArgs1);


                    // Items of types 2011 and 2012 are read and logged only, and 2052 is logged
                    // without reading a payload.
                    while (msg.next()) {

                        int itemType = msg.getItemType();
                        int itemSize = msg.getItemSize();

                        Object[] _vArgs2 = {"Received type="+itemType + "; size="+itemSize};
                        Logger.instance().println(_vArgs2);
                        if(itemType == 2011)
                        {
                            IdNameItem instance = msg.getIdNameItem();
                            Object[] logArgs = new Object[] { "INSTANCE_ITEM="+itemType+", id=" + instance.getId()+", name=" + instance.getName()};
                            Logger.instance().println(logArgs);
                        }
                        else if(itemType == 2012)
                        {
                            IdNameItem instance = msg.getIdNameItem();
                            Object[] logArgs = new Object[] { "INSTANCE_ITEM="+itemType+", id=" + instance.getId()+", name=" + instance.getName()};
                            Logger.instance().println(logArgs);
                        }
                        else if(itemType == 2013)
                        {
                            IdNameItem subClient = msg.getIdNameItem();
                            Object[] logArgs = new Object[] { "SUB_CLIENT_ITEM="+itemType+", id="+subClient.getId()+", name="+subClient.getName()};
                            Logger.instance().println(logArgs);

                            subclientId = subClient.getId();
                        }
                        else if(itemType == 2052)
                        {
                            Object[] logArgs = new Object[] { "END_ITEM"};
                            Logger.instance().println(logArgs);
                        }
                        else if(itemType == RESPONSE_ITEM)
                        {
                            m_responseId = msg.getIdNameItem();

                            // Id 0 marks failure, and its name is kept as the error text. For id
                            // 587204568 the result is still success, but both that number and the
                            // name go into the error list. Any other id is plain success.
                            if (m_responseId.getId() == 0) {
                                result = false;
                                if (errorMessages != null)
                                    errorMessages.add(m_responseId.getName());
                            } else if(m_responseId.getId() == (int)587204568){

                                result = true;
                                if(errorMessages != null){
                                    errorMessages.add(String.valueOf(587204568));
                                    errorMessages.add(m_responseId.getName());
                                }


                            }
                            else {
                                result = true;
                            }

                            Object[] logArgs = new Object[] { "RESPONSE_ITEM="+itemType+", id=" + m_responseId.getId()+", name=" + m_responseId.getName()};
                            Logger.instance().println(logArgs);


                            // Set after result and m_responseId are filled in, so a woken waiter
                            // already sees them.
                            synchronized (this) {
                                responseReceived = true;
                                notifyAll();
                            }
                        }
                        else if(itemType == 15978)
                        {
                            // Holds the int read from the item; item types matched by no branch
                            // get only the type/size log line.
                            timeStamp = msg.readInt();
                        }
                    }
                } catch (IOException e) {
                    // A read failure ends the item loop early. If it happens before the response
                    // item, responseReceived stays false and no waiter is notified.
                    e.printStackTrace();
                }
                break;

            default:
                Object[] _vArgs = {"Unknown type item="+msg.getItemType()};
                Logger.instance().println(_vArgs);
        }
    }

    public ArrayList getErrorMessages() {
        return errorMessages;
    }

    /**
     * The list is kept by reference, so the caller sees messages appended later during update.
     */
    public void setErrorMessages(ArrayList errorMessages) {
        this.errorMessages = errorMessages;
    }


    /**
     * 0 until a 15978 item arrives, then the int read from the last such item.
     */
    public int getTimeStamp() {
        return timeStamp;
    }
}
