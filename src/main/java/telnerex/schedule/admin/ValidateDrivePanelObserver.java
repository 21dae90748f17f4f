/*
 * Fetches the media recorded against a drive and processes drive-validation replies from the GUI
 * server. getMediaListByDriveId sends the request with this object as the observer and blocks in
 * wait(). update parses the server messages and calls notifyAll when the aged-media-list message
 * arrives. Status replies can log success or show an error dialog. Media-list replies append to
 * two vectors, read back later through their getters.
 */
package telnerex.schedule.admin;

import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.DialogStringBank;
import telnerex.frame.BaseFrame;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.io.IOException;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JOptionPane;

public class ValidateDrivePanelObserver implements ObserverEx
{

    /**
     * Filled by update from items of type 2250. Entries accumulate across responses, since nothing
     * here clears the vector.
     */
    Vector<IdNameItem> mediaList = new Vector<>();
    /**
     * Each entry pairs a media side with the media id received most recently before it.
     */
    Vector<IdIdNameItem> mediaSideList = new Vector<>() ;
    private IContext context;

    /**
     * <p>Creates a new ValidateDrivePanelObserver instance.</p>
     */
    public ValidateDrivePanelObserver(IContext ctx)
    {
        super();
        this.context = ctx;
    }

    /**
     * Synchronized so the calling thread owns the monitor before the request goes out. If update
     * is delivered on another thread, it cannot run notifyAll until wait() has released the
     * monitor.
     */
    public synchronized void getMediaListByDriveId(int driveId)
    {

        BaseFrame.instance().setFullBusyCursor();

            CommCellRuntimeContext.instance(getContext()).getGUIServer().getMediaListByDrive(driveId, this);

            // This thread waits till the server has returned. This thread is notified
            // in the update method when the server replys with this information
            try
            {
                // Blocks until update calls notifyAll for an event of type 8 with subtype 1142.
                // Any exception, including an interrupt, is only logged, and the method still
                // resets the cursor.
                this.wait();
            }
            catch(Exception ie)
            {
                Logger.instance().println( new Object[] { ie } ) ;
            }

        BaseFrame.instance().resetFullBusyCursor();

    }

    /**
     * Messages whose subtype is neither 1024 nor 1142 are ignored. For the rest, event type 8
     * handles wake-up and event type 9 carries the items parsed below.
     */
    public synchronized void update(Observable o, Object arg )
    {
        int eventType;
        int eventSubType;

        // The argument must be a GUIMessageIterator; anything else fails this cast.
        GUIMessageIterator iterator =(GUIMessageIterator) arg;

        eventType = iterator.getType();
        eventSubType = iterator.getSubType();

        // Verify that the correct type of message is received (1024: status, 1142: aged media list).
        if ((eventSubType != 1024) && (eventSubType != 1142)  )
        {
            return;
        }

        switch(eventType)
        {

            // message received
            case 8:

                // Only the subtype 1142 message releases the waiting caller. A subtype 1024
                // message of event type 8 wakes nobody.
                if (eventSubType == 1142)
                {
                    synchronized (this)
                    {
                        System.out.println("Notifying the wait");
                        this.notifyAll();
                    }
                }
                break;

            // data received
            case 9:
            {
                // Print this to debug ...
                try
                {

                    Logger.instance().println( new Object[] { "ValidateDriveDialog: noOfItems=", iterator.getNoOfItems() } ) ;
                    // Starts at -1, so a 2051 item seen before any 4001 item is ignored. For
                    // example, 4001 carrying 50 followed by 2051 with op 1 logs success; the same
                    // sequence with op 0 shows resultString in an error dialog.
                    int errorCode = -1;

                    switch(iterator.getSubType())
                    {
                        case 1024:
                            RuntimeContext.setResponseStatusMessage() ;

                            /* The result is only acted on when the status code is 50 */
                            while(iterator.next())
                            {
                                int dwType = iterator.getItemType() ;
                                Logger.instance().println( new Object[] {
                                    "ValidateDriveDialog: Received type=", dwType, ";size=", iterator.getItemSize() } ) ;

                                if (dwType == 4001)
                                {
                                    errorCode = iterator.readInt();
                                }
                                else if (dwType == 2051)
                                {
                                    int op = iterator.readInt();
                                    String resultString = iterator.getUTFString();

                                    if (errorCode == 50)
                                    {
                                        if (op != 0)
                                        {
                                            displaySuccess();
                                        }
                                        else
                                        {
                                            displayError ( resultString);
                                        }
                                    }
                                }
                            }
                            // The status message set before parsing is reset after the loop, on
                            // both the 1024 and 1142 paths.
                            RuntimeContext.resetStatusMessage() ;
                            break;

                        case 1142:
                            RuntimeContext.setResponseStatusMessage() ;
                            IdIdNameItem idIdNameItem ;
                            // Starts at 0, so a side item that arrives before any media item is
                            // recorded with media id 0.
                            int mediaId = 0;
                            IdNameItem idNameItem ;

                            while(iterator.next())
                            {
                                int dwType = iterator.getItemType() ;
                                Logger.instance().println( new Object[] {
                                "ValidateDriveDialog: Received type=", dwType, ";size=", iterator.getItemSize() } ) ;

                                // process media id and name
                                if (dwType == 2250)
                                {
                                    idNameItem = iterator.getIdNameItem();
                                    mediaId = idNameItem.getId() ;
                                    mediaList.addElement(idNameItem);
                                    Logger.instance().println( new Object[] { "MEDIA ID: "+idNameItem.getId() + " NAME: " + idNameItem } ) ;
                                }
                                else
                                // process media side id and name
                                if (dwType == 8221)
                                {
                                    idNameItem = iterator.getIdNameItem() ;
                                    // Pairs the side with the latest media id. For example, media
                                    // 7 followed by side 3 named A gives the entry (7, 3, A).
                                    idIdNameItem = new IdIdNameItem(mediaId, idNameItem.getId(), idNameItem.getName()) ;
                                    mediaSideList.addElement(idIdNameItem) ;
                                    Logger.instance().println( new Object[] { "MEDIA ID: "+mediaId +
                                    "MEDIA SIDE ID: " + idNameItem.getId() + " NAME: " + idNameItem } ) ;
                                }
                                else
                                // aged flag of the last media
                                if (dwType == 8193)
                                {
                                    // A nonzero value replaces the most recently appended media
                                    // entry with a placeholder of id 0 and an empty name. This
                                    // relies on a 2250 item having been added earlier in the
                                    // stream, because it overwrites index size()-1.
                                    int totalres = iterator.readInt() ;
                                    if (totalres != 0)
                                    {
                                        // aged media: blank out the last entry
                                        mediaList.setElementAt(new IdNameItem(0, UTF8String.emptyString), mediaList.size()-1) ;
                                    }
                                    Logger.instance().println( new Object[] { "IS AGED: "+totalres +
                                    " MEDIA ID: " + mediaId } ) ;
                                }

                            }
                            RuntimeContext.resetStatusMessage() ;
                            break;
                    }
                }
                catch (IOException ep)
                {
                    // An IOException while reading items is printed. Items already added to the
                    // vectors stay in place.
                    ep.printStackTrace() ;
                }
                break;
            }
        }
    }

    private void displaySuccess()
    {
        Logger.instance().println( new Object[] {"\nGot success !!\n"} ) ;
    }

    private void displayError(String message)
    {
        JOptionPane.showMessageDialog(telnerex.frame.BaseFrame.instance(), message, telnerex.dialog.DialogStringBank.Validate_Drive_Error.getI18n(), JOptionPane.ERROR_MESSAGE);
    }

    public IContext getContext()
    {
        return context;
    }

    /**
     * Returns the live vector rather than a copy, so callers see entries appended by later
     * updates.
     */
    public Vector<IdNameItem> getMediaList()
    {
        return mediaList;
    }

    /**
     * Also the live vector. Each element's first id refers to a media id from the media list, or
     * 0.
     */
    public Vector<IdIdNameItem> getMediaSideList()
    {
        return mediaSideList;
    }
}
