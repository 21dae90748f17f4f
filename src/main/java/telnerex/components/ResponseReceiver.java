/*
 * Observes network reply messages, pulls out a response status, its text and an operation id, and
 * reports them to an optional ResponseListener and, for failures, in an error dialog. update is
 * the entry point: it walks the message's items and leaves responseId, error_msg, errorMessage and
 * operationId in instance fields that the getters and isErrorReceived read afterwards. responseId
 * starts at -100, which means no response item has been read yet. The static
 * handleResponseReturnMessage walks the same items without touching any instance state.
 */
package telnerex.components;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.mediamanagement.dialog.AGCDetailDialog;
import telnerex.net.GUIMessageIterator;
import telnerex.sys.CommCellRuntimeContext;

import javax.swing.SwingUtilities;

public final class ResponseReceiver implements java.util.Observer, CommCellAware {

    private IContext context;
    @Override
    public IContext getContext() {
        return context;
    }

    /**
     * May stay null. Every use inside update checks for null first.
     */
    private ResponseListener listener = null;
    /**
     * Used as the error dialog's title unless a constructor or setTitle replaces it.
     */
    private String title = ComponentsStringBank.Error_in_running_job.getI18n();
    private int operationId = -1;
    private boolean showErrorMessageOnResponse = true;
    /**
     * Stays at -100 until a response item is read. update's fallback branch and isErrorReceived
     * both test for this value.
     */
    private int    responseId = -100;
    /**
     * Set only when a response id other than 1 arrives, so a later success keeps the last failure
     * text. error_msg, by contrast, is overwritten by every response item.
     */
    private String errorMessage;

    public int getResponseId( )
    {
        return responseId;
    }

    public void setResponseId( int rid )
    {
        responseId = rid;
    }
    
    public ResponseReceiver( IContext context )
    {
        this.context = context;
    }

    public ResponseReceiver(IContext context, String title ) {
        this.context = context;
        setTitle(title);
    }

    public ResponseReceiver(IContext context, String title, boolean showErrorMessageOnResponse) {
        this.context = context;
        setTitle(title);
        this.showErrorMessageOnResponse = showErrorMessageOnResponse;
    }

    public ResponseReceiver(ResponseListener listener) {
        // The context is read from the listener, so a null listener throws NullPointerException in
        // this constructor and the two below.
        this.context = listener.getContext();
        this.listener = listener;
    }

    public ResponseReceiver(ResponseListener listener, String title) {
        this.context = listener.getContext();
        this.listener = listener;
        setTitle(title);
    }
    
    public ResponseReceiver(ResponseListener listener, String title, boolean showErrorMessageOnResponse) {
        this.context = listener.getContext();
        this.listener = listener;
        setTitle(title);
        this.showErrorMessageOnResponse = showErrorMessageOnResponse;
    }

    public ResponseListener getResponseListener( ) {
        return listener;
    }

    public void setShowErrorMessageOnResponse(boolean showErrorMessageOnResponse)
    {
        this.showErrorMessageOnResponse = showErrorMessageOnResponse;
    }

    public boolean getShowErrorMessageOnResponse()
    {
        return showErrorMessageOnResponse;
    }

    public void setTitle( String title )
    {
        this.title = title;
    }

    public String getTitle( )
    {
        return title;
    }

    public void setResponseListener( ResponseListener l )
    {
        this.listener = l;
    }

    public String getErrorMessage2( )
    {
        return error_msg;
    }
    
    /**
     * Holds the text of the most recent response item whatever its id, including the success id 1.
     */
    private String error_msg = null;

    /**
     * Synchronized, so two messages are never processed at once. obs must be a GUIMessageIterator
     * or the cast throws ClassCastException. Messages of any type other than 9 fall through the
     * switch and are ignored.
     */
    public synchronized void update( java.util.Observable o, Object obs )
    {
        GUIMessageIterator gMsgIterator = null;
        switch ( (gMsgIterator = (GUIMessageIterator) obs ).getType()) {
            case 9:
                try {
                    if( gMsgIterator.getSubType() == 1040 ) {
                        Logger.instance().println( "noOfItems=", gMsgIterator.getNoOfItems() );
                        // Requests a command queue cleanup for this receiver once for every item
                        // of type 2180 in the message, so two such items mean two calls.
                        while( gMsgIterator.next() ) {
                            if( gMsgIterator.getItemType() == 2180 ) {
                                CommCellRuntimeContext.instance( getContext() ).getNetworkThread().commandQueueCleanup( this );
                            }
                        }
                    }
                    else if( gMsgIterator.getSubType() == 8014 ) {
                        Logger.instance().println( "ResponseReceiver::update -> ARCHIVE_GROUP_COPY_RETURN" );
                        if( listener != null ) {
                            ( (AGCDetailDialog) listener ).update( o, gMsgIterator );
                        }
                    }
                    else {
                        int Type;
                        Logger.instance().println( "noOfItems=", gMsgIterator.getNoOfItems() );
                        while( gMsgIterator.next() ) {
                            Type = gMsgIterator.getItemType();
                            Logger.instance().println( "type=", Type );
                            if( Type == 2051 ) {
                                responseId = gMsgIterator.readInt();
                                error_msg = gMsgIterator.getUTFString();
                                Logger.instance().println( "responseId=" + responseId + ", text=" + error_msg + ", subtype=" + gMsgIterator.getSubType() );
                                // Id 1 counts as success: no dialog is shown and errorMessage is
                                // left alone. For example, id 5 with the flag true queues a
                                // dialog, stores the text in errorMessage and then notifies the
                                // listener.
                                if( responseId != 1 && showErrorMessageOnResponse ) {
                                    showErrorMessageInEventDispatchThread( error_msg );
                                }
                                if( responseId != 1) errorMessage = error_msg;
                                if( listener != null ) {
                                    // Runs once for each response item, after the fields are
                                    // updated, so the listener sees the new getErrorMessage and
                                    // isErrorReceived values.
                                    listener.responseReceived( responseId, gMsgIterator.getSqn(), this, o, gMsgIterator.getGUIMessage() );
                                }
                            }
                            else if( Type == 4001 ) {
                                operationId = gMsgIterator.readInt();
                                Logger.instance().println( "operationId=", operationId );
                            }
                            else {
                                Logger.instance().println( "ResponseReceiver::update() Item Type=", Type );
                            }
                        }
                        // no response item arrived: still notify the listener
                        if( responseId == -100 ) {
                            if( listener != null ) {
                                listener.responseReceived( responseId, gMsgIterator.getSqn(), this, o, gMsgIterator.getGUIMessage() );
                            }
                        }
                    }
                }
                catch( java.io.IOException io ) {
                    // A failed read ends the item walk. Items that are still unread are skipped,
                    // and the fallback notification is skipped too.
                    io.printStackTrace();
                }
                break;
        }
    }

    private void showErrorMessageInEventDispatchThread( final String response )
    {
        // Queues the dialog on the Swing event dispatch thread and returns at once. title is read
        // when run executes, so a setTitle call made in between changes the pending dialog.
        SwingUtilities.invokeLater( new Runnable() {

          public void run() {
              Utilities.showErrorMessage( response, title );
          }
        } );
    }

    public int getOperationId() {
        return operationId;
    }

    /**
     * True only for a real response that is not success. For example, -100 gives false (nothing
     * received), 1 gives false, and 7 gives true.
     */
    public boolean isErrorReceived()
    {
        if( responseId != 1 && responseId != -100 )
            return true;
        return false;
    }

    /**
     * Reads the same item kinds as the general path of update, but keeps nothing. The error dialog
     * is shown directly on the calling thread, and the local responseId and the operation id are
     * logged or dropped.
     */
    public static void handleResponseReturnMessage( GUIMessageIterator gMsgIterator, String title ) {

        int Type;
        
        switch ( gMsgIterator.getType()) {
            case 9:
                try {
                    int responseId = -100;
                    Logger.instance().println( "noOfItems=", gMsgIterator.getNoOfItems() );
                    while( gMsgIterator.next() ) {
                        Type = gMsgIterator.getItemType();
                        if( Type == 2051 ) {
                            Logger.instance().println( "ResponseItem" );
                            responseId = gMsgIterator.readInt();
                            String errStr = gMsgIterator.getUTFString();
                            if( responseId != 1 ) {
                                Utilities.showErrorMessage( errStr, title );
                            }
                        }
                        else if( Type == 4001 ) {
                            Logger.instance().println( "operationId=", gMsgIterator.readInt() );
                        }
                        else {
                            Logger.instance().println( "ResponseReceiver::handleResponseReturnMessage() Item Type=", Type );
                        }
                    }
                }
                catch( java.io.IOException io ) {
                    io.printStackTrace();
                }
                break;
        }
    }

    public String toString( )
    {
        // Falls back to a localized "no listener" text when no listener is set.
        return listener == null ? ComponentsStringBank.No_listener.getI18n() : listener.toString();
    }

    public String getErrorMessage( ) {
        return errorMessage;
    }
}
