/*
 * Builds the request that assigns a cost category to one scratch volume, which is sent through the
 * request handling inherited from ManageGalaxyResourceCommand. The constructor is private, so
 * sendCommand is the only way in; the context comes from the volume and the client list goes to
 * the superclass. The data carries operation id 83, the default domain id, the volume's numeric id
 * as SAN_VOLUME_ID_ITEM and the category item. Subtype 11639 tells it apart from the scratch pool
 * variant.
 */
package telnerex.snrconfig.net;

import telnerex.components.Utilities;
import telnerex.cte.util.Logger;
import telnerex.net.IdNameItem;
import telnerex.net.UTFOuputStream;
import telnerex.snrconfig.SNRVolume;
import telnerex.snrconfig.SnrconfigStringBank;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Service a request to assign a cost category to a scratch volume.
 */
public class SetCostCategoryForScratchVolumeCommand extends ManageGalaxyResourceCommand {

    
    private static final String _CREATE_REQUEST_ERROR_MSG_ = SnrconfigStringBank.Error7_Cannot_create_set_cost_category_request6.getI18n();
    private static final String _desc = SnrconfigStringBank.set_cost_category.getI18n();

    /**
     * Only the volume's context and volume id are used; the context is read in the constructor, so
     * a null volume fails there with NullPointerException.
     */
    private SNRVolume _volume;
    private IdNameItem _costCategoryItem;

    private SetCostCategoryForScratchVolumeCommand(SNRVolume volume, IdNameItem costCategoryItem, List selectedSourceClients) {
        super(volume.getContext(), selectedSourceClients);
        _volume = volume;
        _costCategoryItem = costCategoryItem;
    }
    

    /**
     * Attempt to assign the volume to a cost category.
     *
     * @param volume the scratch volume.
     * @return true for success, false otherwise.
     */
    public static final boolean sendCommand (SNRVolume volume, IdNameItem costCategoryItem, List selectedSourceClients)
    {
        // Returns the inherited sendRequest's result for a command built around this volume and
        // category.
        return new SetCostCategoryForScratchVolumeCommand(volume, costCategoryItem, selectedSourceClients).sendRequest ();
	}
	
    
    protected int getCommandSubType ()
    {
    	return 11639;
    }

    protected String getOperationDescription ()
    {
    	return _desc;
    }

    protected int getOperationType ()
    {
    	return 83;
    }

    protected byte [] getRequestData ()
    {
		ByteArrayOutputStream baos = new ByteArrayOutputStream ();
		UTFOuputStream dos = new UTFOuputStream (baos);

		try
		{
			// The count of 5 covers the operation, domain, volume and category items plus the end
			// item.
			dos.writeInt (5);	// Number of data items in request

            //-------------------------------------------------------------
            // Write the following item to the dos
            //-------------------------------------------------------------
            // 1. IDItem    : OPERATION_ITEM
            int operId = getOperationType ();
            dos.writeIDItem (OPERATION_ITEM, operId);
            Logger.instance ().println (new Object [] { "OPERATION_ITEM=" + OPERATION_ITEM + ", operId=" + operId });

            // 2. IDItem    : default domain id
			dos.writeIDItem (4106, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);

            // 3. IDItem    : SAN_VOLUME_ID_ITEM
            int volumeID = _volume.getVolumeID();
			// The volume is sent as a plain int id, not as an IDNameItem like the category, so its
			// name does not go on the wire.
			dos.writeIDItem (SAN_VOLUME_ID_ITEM, volumeID);
            Logger.instance ().println (new Object [] { "SAN_VOLUME_ID_ITEM=" + SAN_VOLUME_ID_ITEM + ", id=" + volumeID });

            // 4. IDNameItem: QR_COST_CATEGORY_ITEM
            dos.writeIDNameItem (QR_COST_CATEGORY_ITEM, _costCategoryItem);
            Logger.instance ().println (new Object [] { "QR_COST_CATEGORY_ITEM=" + QR_COST_CATEGORY_ITEM + ", id=" + _costCategoryItem.getId () + ", name=" + _costCategoryItem.getName () });

			dos.writeEndItem ();
			Logger.instance ().println (new Object [] { "END_ITEM" });
		}
		catch (IOException e)
		{
            RuntimeContext.instance ();
            Logger.instance ().println (new Object [] { e });
			// After the dialog, the bytes written so far are still returned below.
			Utilities.showErrorMessage (_CREATE_REQUEST_ERROR_MSG_);
		}
		return baos.toByteArray ();
    }

}
