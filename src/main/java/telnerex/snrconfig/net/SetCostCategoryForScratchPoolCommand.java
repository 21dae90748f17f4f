/*
 * Builds the request that assigns a cost category to a scratch pool, which is sent through the
 * request handling inherited from ManageGalaxyResourceCommand. sendCommand creates the command
 * with the pool and category items and calls the inherited sendRequest. This class supplies
 * subtype 11636, operation type 83, a description string and the serialised data. The data carries
 * the operation id, the default domain id, the pool item and the category item.
 */
package telnerex.snrconfig.net;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.net.IdNameItem;
import telnerex.net.UTFOuputStream;
import telnerex.snrconfig.SnrconfigStringBank;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Service a request to assign a cost category to a scratch pool.
 */
public class SetCostCategoryForScratchPoolCommand extends ManageGalaxyResourceCommand {

    
    /**
     * Both strings are looked up once, when the class is initialised, through the string bank.
     */
    private static final String _CREATE_REQUEST_ERROR_MSG_ = SnrconfigStringBank.Error7_Cannot_create_set_cost_category_request6.getI18n();
    private static final String _desc = SnrconfigStringBank.set_cost_category.getI18n();

    /**
     * Written whole as IDNameItems by getRequestData, so both must be non-null when the request is
     * built.
     */
    private IdNameItem _scratchPoolItem;
    private IdNameItem _costCategoryItem;

    public SetCostCategoryForScratchPoolCommand(IContext context, IdNameItem scratchPool, IdNameItem costCategoryItem, List selectedQRVolumes) {
        super(context, selectedQRVolumes);
        _scratchPoolItem = scratchPool;
        _costCategoryItem = costCategoryItem;
    }
    

    /**
     * Attempt to assign the scratch pool to a cost category.
     *
     * @param scratchPoolItem holds a pool id.
     * @return true for success, false otherwise.
     */
    public static final boolean sendCommand (IContext context, IdNameItem scratchPoolItem, IdNameItem costCategoryItem, List selectedQRClients)
    {
        // The constructor passes the context and the client list to the superclass and keeps the
        // pool and category items for getRequestData.
        return new SetCostCategoryForScratchPoolCommand(context, scratchPoolItem, costCategoryItem, selectedQRClients).sendRequest ();
	}
	
    
    protected int getCommandSubType ()
    {
    	return 11636;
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
			// Five covers the four items below plus the closing end item.
			dos.writeInt (5);	// Number of data items in request

            //-------------------------------------------------------------
            // Write the following item to the dos
            //-------------------------------------------------------------
            // 1. IDItem    : OPERATION_ITEM
            int operId = getOperationType ();
            // The operation id comes from getOperationType, so the 83 written here always matches
            // what that method reports.
            dos.writeIDItem (OPERATION_ITEM, operId);
            Logger.instance ().println (new Object [] { "OPERATION_ITEM=" + OPERATION_ITEM + ", operId=" + operId });

            // 2. IDItem    : default domain id
			dos.writeIDItem (4106, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);

            // 3. IDNameItem: SCRATCH_VOLUME_POOL_ITEM
			dos.writeIDNameItem (SCRATCH_VOLUME_POOL_ITEM, _scratchPoolItem);
            Logger.instance ().println (new Object [] { "SCRATCH_VOLUME_POOL_ITEM=" + SCRATCH_VOLUME_POOL_ITEM + ", id=" + _scratchPoolItem.getId () + ", name=" + _scratchPoolItem.getName () });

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
			// After the dialog, execution falls through and returns the bytes written before the
			// failure.
			Utilities.showErrorMessage (_CREATE_REQUEST_ERROR_MSG_);
		}
		return baos.toByteArray ();
    }

}
