/*
 * Holds the editable settings of one recovery-director workflow: its identity, client and app
 * type, operations, quick-recovery option bits, source/destination pairs, mount and unmount hosts
 * and commands, and snap engine. The constructor builds a RecdirUtility for the client, and the
 * operation list later queries it to mark which operations are available. getOperationsList builds
 * the default list on its first call, marks availability, then selects the first available backup
 * operation; setOperationsList only re-marks availability. copy produces a working copy with
 * duplicated operation items, pairs and host items, so a dialog can edit it while the original
 * stays untouched until it is replaced.
 */
package telnerex.ida.recdir;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.net.IdNameItem;
import telnerex.snrconfig.SnapEngine;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WorkflowData implements CommCellAware
{
	/**
	 * Passed to RecdirUtility in the constructor and reused by copy() for the new instance.
	 */
	private IContext           context ;
    private WorkflowNode       workflowNode;
    private IdNameItem         idName;                  //id:id of this workflow ; name:name of this workflow
	private IdNameItem		   client;
    private IdNameItem         appType;
    private IdNameItem         snapshotVolumeUnit;
    private List          	   operationsList = null;   // list of WorkflowOperationItem; if null, getOperationsList builds the available list
	/**
	 * Built once from the client id given to the constructor, so a later setClient does not change
	 * which client the availability checks ask about.
	 */
	private RecdirUtility      recdirUtility;




	public IContext getContext() {
		return context;
	}
    /**
     * Bit flags from the WF_ constants below; isMakeShadowTransportable tests only the
     * WF_TRANSPORTABLE_VSS_SHADOW bit.
     */
    private int                qrOptions;
    private java.util.List     srcDestList     = new ArrayList();            // list of source-destination pairs; list of IdIdNameItem
    /**
     * The host items start non-null (id 0, empty name), which copy() depends on because it calls
     * copy() on them.
     */
    private IdNameItem         mountHostItem   = new IdNameItem(0, "");
    private String             mountCommand    = "";
    private IdNameItem         unmountHostItem = new IdNameItem(0, "");
    private String             unmountCommand  = "";
    private SnapEngine         snapEngine;


	private static final String SEPARATOR = Character.toString ((char)21);

    /**
     * Bit values for qrOptions: combine them with bitwise OR and test them with AND.
     */
    public static final int WF_QR_INCR                       = 0x0001;
    public static final int WF_TRANSPORTABLE_VSS_SHADOW      = 0x0002;



    /**
     * client must be non-null because its id seeds the RecdirUtility; the operation list stays
     * null until getOperationsList or setOperationsList is called.
     */
    public WorkflowData(IContext context, IdNameItem client, IdNameItem appType, IdNameItem idName)
	{
		this.context = context;
		this.client = client;
        this.appType = appType;
        this.idName = idName;

        recdirUtility = new RecdirUtility(getContext(), client.getId());
	}





	/**
	 * On the first call, while the list is still null, takes the default items from getAllItems.
	 * Each item is marked available or not, and unavailable items lose their selection. Then the
	 * first available backup operation is selected. Later calls return the same list object, so
	 * changes callers make to its items are seen by the isXxxSelected checks.
	 */
	public List getOperationsList()
	{
		if (operationsList == null)
        {
			setOperationsList (WorkflowOperationItem.getAllItems());
            updateAvailableStateInOperationsList();
            updateSelectedStateInOperationsList();
        }

		return this.operationsList;
	}

	/**
	 * Runs the availability pass on the given list in place, so unavailable items lose their
	 * selection. No default backup selection is applied, unlike the first-call path in
	 * getOperationsList. The list must be non-null, since the pass iterates it.
	 */
	public void setOperationsList(List operationsList)
	{
        this.operationsList = operationsList;
        updateAvailableStateInOperationsList();
	}


    public WorkflowNode getWorkflowNode()
	{
		return workflowNode;
	}

	public void setWorkflowNode(WorkflowNode workflowNode)
	{
		this.workflowNode = workflowNode;
	}

    public IdNameItem getIdName()
	{
		return idName;
	}

	public void setIdName(IdNameItem idName)
	{
		this.idName = idName;
	}

	public IdNameItem getClient()
	{
		return client;
	}

	public void setClient(IdNameItem client)
	{
		this.client = client;
	}

    public IdNameItem getAppType()
	{
		return appType;
	}

	public void setAppType(IdNameItem appType)
	{
		this.appType = appType;
	}


    public int getQrOptions()
	{
		return qrOptions;
	}

	public void setQrOptions(int qrOptions)
	{
		this.qrOptions = qrOptions;
	}


	/**
	* sets qrOptions to WF_TRANSPORTABLE_VSS_SHADOW if shadows should be transportable, to 0 otherwise;
	* applies to all (shadow) volume units at once, not one-by-one
	*/
	public void setMakeShadowTransportable (boolean shdwTransportable)
	{
		// The flag is assigned rather than ORed in, so either branch also clears any other bit
		// such as WF_QR_INCR.
		if (shdwTransportable)
			this.qrOptions = WF_TRANSPORTABLE_VSS_SHADOW;
		else
			this.qrOptions = 0;
	}




	/**
	 * Other bits are ignored; for example qrOptions 0x0003 gives 0x0003 & 0x0002 = 2, so the
	 * result is true.
	 */
	public boolean isMakeShadowTransportable ()
	{
		int result = qrOptions & WF_TRANSPORTABLE_VSS_SHADOW;

		return (result != 0);
	}


    public IdNameItem getMountHostItem()
	{
		return mountHostItem;
	}

	public void setMountHostItem(IdNameItem mountHostItem)
	{
		this.mountHostItem = mountHostItem;
	}

    public String getMountCommand()
	{
		return mountCommand;
	}

	public void setMountCommand(String mountCommand)
	{
		this.mountCommand = mountCommand;
	}


    public IdNameItem getUnmountHostItem()
	{
		return unmountHostItem;
	}

	public void setUnmountHostItem(IdNameItem unmountHostItem)
	{
		this.unmountHostItem = unmountHostItem;
	}

    public String getUnmountCommand()
	{
		return unmountCommand;
	}

	public void setUnmountCommand(String unmountCommand)
	{
		this.unmountCommand = unmountCommand;
	}





    public java.util.List getSrcDestList()
	{
    	return this.srcDestList;
	}

	public void setSrcDestList(List srcDestList)
	{
    	this.srcDestList = srcDestList;
	}



    public IdNameItem getSnapshotVolumeUnit()
	{
		return this.snapshotVolumeUnit;
	}

	public void setSnapshotVolumeUnit(IdNameItem snapshotVolumeUnit)
	{
		this.snapshotVolumeUnit = snapshotVolumeUnit;
	}



	/**
	 * Needs a workflow node to be set. Repopulates the shared volume-units node before looking up
	 * the child by id, and the cast requires that child to be a VolumeUnitNode.
	 */
	public VolumeUnitNode getVolumeUnitNode (int id)
	{
        VolumeUnitsNode vuNode = getWorkflowNode().getVolumeUnitsNode();

        vuNode.repopulate();

        VolumeUnitNode vuNodeToReturn = (VolumeUnitNode)vuNode.getChildOfId (id);
        return vuNodeToReturn;
	}


    /**
     * Same repopulate step as getVolumeUnitNode, but returns every child instead of one.
     */
    public List getAllVolumeUnitNodes()
    {
        VolumeUnitsNode vuNode = getWorkflowNode().getVolumeUnitsNode();

        vuNode.repopulate();

        List listToReturn = vuNode.getAllChildren();
        return listToReturn;
    }




    /**
     * The workflow node and the client, app type and id/name items are shared with the original.
     * The snapshot volume unit, operation items, source/destination pairs and host items are
     * copied, and the strings are immutable. snapshotVolumeUnit and operationsList must be
     * non-null here. setOperationsList on the copy reruns the availability check against the
     * copy's own RecdirUtility.
     */
    public WorkflowData copy()
    {
    	WorkflowData copy = new WorkflowData(getContext(), this.client, this.appType, this.idName);

        copy.setWorkflowNode (this.workflowNode);
    	copy.setSnapshotVolumeUnit(this.snapshotVolumeUnit.copy());

    	copy.setOperationsList(copyOperationsList());
    	copy.setQrOptions(this.qrOptions);
        copy.setSrcDestList(copySrcDestList());
    	copy.setMountHostItem(this.mountHostItem.copy());
    	copy.setMountCommand(this.mountCommand);
    	copy.setUnmountHostItem(this.unmountHostItem.copy());
    	copy.setUnmountCommand(this.unmountCommand);

    	return copy;
    }



    /**
     * Each item's copy() carries over its id, selected and available flags, so the copy can be
     * toggled without affecting the original items.
     */
    private List copyOperationsList()
    {
        List copy = new ArrayList();

        for (Iterator it = this.operationsList.iterator(); it.hasNext(); )
        {
            WorkflowOperationItem woi = (WorkflowOperationItem)it.next();
            copy.add (woi.copy());
        }

        return copy;
    }

    /**
     * Presizes the new list to the source size. Every element must be an IdIdNameItem, or the cast
     * throws.
     */
    private List copySrcDestList()
    {
        List copy = new ArrayList (this.srcDestList.size());

        for (int i = 0; i < this.srcDestList.size(); i++)
        {
            IdIdNameItem idIdNameItem = (IdIdNameItem)this.srcDestList.get (i);

            copy.add (idIdNameItem.copy());
        }

        return copy;
    }

    /**
     * For QR copy, proxy-host file-system, proxy-host image and serverless backup, an operation is
     * available only when RecdirUtility returns a non-null agent app type for it. Mount, unmount
     * and delete snapshot, and any unknown id, are always available. Clearing the selection of
     * unavailable items means no item is left both selected and unavailable after this pass.
     */
    private void updateAvailableStateInOperationsList()
    {
        boolean available;
        for (Iterator it = this.operationsList.iterator(); it.hasNext(); )
        {
            WorkflowOperationItem woi = (WorkflowOperationItem)it.next();

            int operationId = woi.getId();
            switch (operationId)
            {
                case WorkflowOperationItem.WF_QR:
                    available = recdirUtility.getQrIdaAppType() != null;
                    break;

                case WorkflowOperationItem.WF_PROXYHOST_FS_BACKUP:
                    available = recdirUtility.getProxyHostIdaAppType() != null;
                    break;

                case WorkflowOperationItem.WF_PROXYHOST_IMAGE_BACKUP:
                    available = recdirUtility.getProxyHostForImageIdaAppType() != null;
                    break;

                case WorkflowOperationItem.WF_SERVERLESS_BACKUP:
                    available = recdirUtility.getSdmIdaAppType() != null;
                    break;

                case WorkflowOperationItem.WF_MOUNT_SNAPSHOT:
                case WorkflowOperationItem.WF_UNMOUNT_SNAPSHOT:
                case WorkflowOperationItem.WF_DELETE_SNAPSHOT:
                default:
                    available = true;
                    break;
            }

            woi.setAvailable (available);

            if (available == false)
            {
                woi.setSelected (false);
            }
        }
    }

    /**
    * set first available backup operation to be selected
    */
    private void updateSelectedStateInOperationsList()
    {
        // Walks the list in order and stops at the first available backup item. With the default
        // order from getAllItems, if file-system backup was unavailable and so deselected, image
        // backup is selected when available, else serverless. Earlier selections are not cleared,
        // so QR copy stays selected if it was.
        for (Iterator it = this.operationsList.iterator(); it.hasNext(); )
        {
            WorkflowOperationItem woi = (WorkflowOperationItem)it.next();

            int operationId = woi.getId();
            switch (operationId)
            {
                case WorkflowOperationItem.WF_PROXYHOST_FS_BACKUP:
                case WorkflowOperationItem.WF_PROXYHOST_IMAGE_BACKUP:
                case WorkflowOperationItem.WF_SERVERLESS_BACKUP:
                    if (woi.isAvailable() == true)
                    {
                        woi.setSelected (true);
                        return;     // only first available backup op should be selected
                    }
                    else
                        break;

                default:
                    break;
            }
        }
    }


    /**
     * Returns the selected flag of the first item with the given id, or false if no item has that
     * id. It reads operationsList directly, so the list must already exist through
     * getOperationsList or setOperationsList.
     */
    private boolean isOperationSelected (int id)
    {
        for (Iterator it = this.operationsList.iterator(); it.hasNext(); )
        {
            WorkflowOperationItem woi = (WorkflowOperationItem)it.next();

            if (woi.getId() == id)
            {
                if (woi.isSelected())
                    return true;
                else
                    return false;
            }
        }

        return false;
    }


    /**
     * Each of the four isXxxSelected checks goes through isOperationSelected with one operation
     * id.
     */
    public boolean isQrSelected()
    {
        return isOperationSelected (WorkflowOperationItem.WF_QR);
    }


    public boolean isProxyHostSelected()
    {
        return isOperationSelected (WorkflowOperationItem.WF_PROXYHOST_FS_BACKUP);
    }


    public boolean isProxyImageSelected()
    {
        return isOperationSelected (WorkflowOperationItem.WF_PROXYHOST_IMAGE_BACKUP);
    }


    public boolean isSdmSelected()
    {
        return isOperationSelected (WorkflowOperationItem.WF_SERVERLESS_BACKUP);
    }



    /**
     * Not carried over by copy(), so a copied workflow has a null snap engine until set.
     */
    public SnapEngine getSnapEngine()
    {
    	return snapEngine;
    }
    public void setSnapEngine(SnapEngine snapEng)
    {
    	snapEngine = snapEng;
    }



}
