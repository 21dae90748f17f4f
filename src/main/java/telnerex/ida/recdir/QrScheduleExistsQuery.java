package telnerex.ida.recdir;

import telnerex.components.Utilities;
import telnerex.snrconfig.net.MsgGetIsSubclientScheduleExists;

import java.awt.Window;

/**
 * Determines if there is a schedule for the given volume
 * unit or not.
 */
public class QrScheduleExistsQuery
{
    /**
     * Resolved once when the class loads, not per query.
     */
    private static final String ERROR_MSG = RecdirStringBank.ida_recdir_QrScheduleExistsQuery_key1.getI18n();

    /**
     * Set exactly once in the constructor and never null afterwards, so the unboxing in isExists
     * cannot fail.
     */
    private Boolean isQrScheduleExists = null;

    /**
     * Create the query object.  The query is run here once, and the result stored
     */
    public QrScheduleExistsQuery( VolumeUnitData data, Window owner )
    {
        // A QR subclient id of 0 means the volume unit has none, so no server request is made.
        int qrSubclientId = data.getQrSubclientId();
        if( qrSubclientId == 0)
        {
            // No QR subclient
            isQrScheduleExists = new Boolean( false );
        }
        else
        {
            // Runs the server query here, so building this object blocks on it; later calls reuse
            // the stored answer.
            boolean scheduleExists = MsgGetIsSubclientScheduleExists.isSubclientScheduleExists( data.getContext(), qrSubclientId, owner );
            isQrScheduleExists = new Boolean( scheduleExists );
        }
    }

    /**
     * Returns true if the QR subclient of the volume unit has a schedule
     */
    public boolean isExists()
    {
        return isQrScheduleExists;
    }

    /**
     * displays an error to the user if the QR subclient of the volume unit has a schedule 
     * @return true if we showed an error, false otherwise 
     */
    public boolean showErrorIfScheduleExists( Window owner )
    {
        // No error is shown when there is no schedule; with a schedule the message appears every
        // time this is called.
        if( isExists() == false )
        {
            return false;
        }
        else
        {
            Utilities.showErrorMessage( owner, ERROR_MSG );
            return true;
        }
    }
}
