package telnerex.ida.recdir;

import telnerex.net.IdNameItem;

/**
 * Mutable holder for one generic snapshot type. The edit dialog writes into it in place, and it is
 * then sent to the server.
 */
public class SnapshotTypeData
{

    /**
     * Starts with id 0 and an empty name; callers creating a new type keep this default and only
     * set the name through the dialog.
     */
    private IdNameItem idName = new IdNameItem(0, "");
    /**
     * No default; it must be set before the property dialog opens, since the dialog reads its
     * name.
     */
    private IdNameItem client;
    /**
     * The four command hints default to empty strings, never null, so the dialog text fields can
     * show them directly.
     */
    private String mountHint = "";
    private String unmountHint = "";
    private String snapHint = "";
    private String unsnapHint = "";
    /**
     * Set from the client's OS type when a new type is created; the dialog does not edit it.
     */
    private int osTypeId = 0;

    /**
     * Returns the idName.
     * 
     * @return IdNameItem
     */
    public IdNameItem getIdName()
    {
        return idName;
    }

    /**
     * Sets the idName.
     * 
     * @param idName The idName to set
     */
    public void setIdName(IdNameItem idName)
    {
        // The stored item is shared, not copied; the dialog later changes its name in place.
        this.idName = idName;
    }

    /**
     * Returns the client.
     * 
     * @return IdNameItem
     */
    public IdNameItem getClient()
    {
        return client;
    }

    /**
     * Sets the client.
     * 
     * @param client The client to set
     */
    public void setClient(IdNameItem client)
    {
        this.client = client;
    }

    /**
     * Returns the mountHint.
     * 
     * @return String
     */
    public String getMountHint()
    {
        return mountHint;
    }

    /**
     * Sets the mountHint.
     * 
     * @param mountHint The mountHint to set
     */
    public void setMountHint(String mountHint)
    {
        this.mountHint = mountHint;
    }

    /**
     * Returns the unmountHint.
     * 
     * @return String
     */
    public String getUnmountHint()
    {
        return unmountHint;
    }

    /**
     * Sets the unmountHint.
     * 
     * @param unmountHint The unmountHint to set
     */
    public void setUnmountHint(String unmountHint)
    {
        this.unmountHint = unmountHint;
    }

    /**
     * Returns the snapHint.
     * 
     * @return String
     */
    public String getSnapHint()
    {
        return snapHint;
    }

    /**
     * Sets the snapHint.
     * 
     * @param snapHint The snapHint to set
     */
    public void setSnapHint(String snapHint)
    {
        this.snapHint = snapHint;
    }

    /**
     * Returns the unsnapHint.
     * 
     * @return String
     */
    public String getUnsnapHint()
    {
        return unsnapHint;
    }

    /**
     * Sets the unsnapHint.
     * 
     * @param unsnapHint The unsnapHint to set
     */
    public void setUnsnapHint(String unsnapHint)
    {
        this.unsnapHint = unsnapHint;
    }

    /**
     * Returns the osTypeId.
     * 
     * @return int
     */
    public int getOsTypeId()
    {
        return osTypeId;
    }

    /**
     * Sets the osTypeId.
     * 
     * @param osTypeId The osTypeId to set
     */
    public void setOsTypeId(int osTypeId)
    {
        this.osTypeId = osTypeId;
    }

}
