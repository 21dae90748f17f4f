/*
 * Describes one operation a workflow can perform: a numeric id from the WF_ constants, a localized
 * display name looked up from that id, and selected and available flags. getAllItems supplies the
 * default list that WorkflowData starts from. In it only quick-recovery copy and proxy-host
 * file-system backup are preselected. WorkflowData then sets each item's available flag and
 * adjusts selection. equals compares ids only, so two items with the same id but different flags
 * are equal.
 */
package telnerex.ida.recdir;

import telnerex.components.StringBank;

import java.util.ArrayList;
import java.util.List;

public class WorkflowOperationItem
{
    private int         id;
    private String      name;
    private boolean     selected;
    private boolean     available;


    /**
     * Operation ids; WorkflowData switches on them to decide availability and the default backup
     * selection.
     */
    public static final int WF_QR                           = 0x0001;
    public static final int WF_PROXYHOST_FS_BACKUP          = 0x0002;
    public static final int WF_PROXYHOST_IMAGE_BACKUP       = 0x0003;
    public static final int WF_SERVERLESS_BACKUP            = 0x0004;
    public static final int WF_MOUNT_SNAPSHOT               = 0x0005;
    public static final int WF_UNMOUNT_SNAPSHOT             = 0x0006;
    public static final int WF_DELETE_SNAPSHOT              = 0x0007;


    public static final String WF_NAME_QR                               = RecdirStringBank.QR_Copy.getI18n();
    public static final String WF_NAME_PROXYHOST_FS_BACKUP              = RecdirStringBank.ProxyHost_15_File_System_Backup.getI18n();
    public static final String WF_NAME_PROXYHOST_IMAGE_BACKUP           = RecdirStringBank.Image_Level_ProxyHost_Backup.getI18n();
    public static final String WF_NAME_SERVERLESS_BACKUP                = RecdirStringBank.Serverless_Data_Manager_Backup.getI18n();
    public static final String WF_NAME_MOUNT_SNAPSHOT                   = RecdirStringBank.Mount_Snapshot.getI18n();
    public static final String WF_NAME_UNMOUNT_SNAPSHOT                 = RecdirStringBank.Unmount_Snapshot.getI18n();
    public static final String WF_NAME_DELETE_SNAPSHOT                  = RecdirStringBank.Delete_Snapshot.getI18n();



    /**
     * available starts false until set. The name is fixed from the id here, and setId does not
     * refresh it.
     */
    public WorkflowOperationItem (int id, boolean selected)
    {
        this.id = id;
        this.selected = selected;
        this.name = WorkflowOperationItem.getNameForId(id);
    }


    /**
     * Maps each known id to its localized label and any other id to the localized unknown label.
     */
    public static String getNameForId (int id)
    {
        String str = "";

        switch (id)
        {
            case WF_QR:
                str = WF_NAME_QR;
                break;

            case WF_PROXYHOST_FS_BACKUP:
                str = WF_NAME_PROXYHOST_FS_BACKUP;
                break;

            case WF_PROXYHOST_IMAGE_BACKUP:
                str = WF_NAME_PROXYHOST_IMAGE_BACKUP;
                break;

            case WF_SERVERLESS_BACKUP:
                str = WF_NAME_SERVERLESS_BACKUP;
                break;

            case WF_MOUNT_SNAPSHOT:
                str = WF_NAME_MOUNT_SNAPSHOT;
                break;

            case WF_UNMOUNT_SNAPSHOT:
                str = WF_NAME_UNMOUNT_SNAPSHOT;
                break;

            case WF_DELETE_SNAPSHOT:
                str = WF_NAME_DELETE_SNAPSHOT;
                break;

            default:
                str = StringBank.UNKNOWN_1.getI18n();
                break;
        }

        return str;
    }




    public String toString()
    {
        return this.name;
    }


    /**
    * overrides the java.lang.Object.equals method.
    * given Object will be equal to this Object if and only if,
    * the id of the given Object equals id of this Object
    * Note: if both Object are this Object then too returns true
    */
    public boolean equals (Object obj)
    {
        // instanceof is false for null, so equals(null) returns false before any cast.
        if (!(obj instanceof WorkflowOperationItem))
        {
            return false;
        }

        if (obj == this)
        {
            return true;
        }

        if (((WorkflowOperationItem)obj).id == this.id)
        {
            return true;
        }

        return false;
    }



    public int hasCode()
    {
        return this.id;
    }



    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public String getName()
    {
        return name;
    }

    public boolean isSelected()
    {
        return selected;
    }

    public void setSelected(boolean selected)
    {
        this.selected = selected;
    }



    /**
    * returns List of WorkflowOperationItem
    */
    public final static List getAllItems()
    {
        // The order matters: WorkflowData selects the first available backup operation in this
        // order. Mount snapshot is not in the list, so it never appears in a default-built
        // operation list.
        final int IDs[] = new int[] {WF_QR, WF_PROXYHOST_FS_BACKUP, WF_PROXYHOST_IMAGE_BACKUP, WF_SERVERLESS_BACKUP, WF_UNMOUNT_SNAPSHOT, WF_DELETE_SNAPSHOT};


		List listToReturn = new ArrayList (IDs.length);

		for (int i = 0; i < IDs.length; i++)
		{
            // Only QR copy and proxy-host file-system backup keep the true default; the other four
            // ids in the list start unselected.
            boolean selectedState = true;
            int operationId = IDs[i];
            switch (operationId)
            {
                case WF_PROXYHOST_IMAGE_BACKUP:
                case WF_SERVERLESS_BACKUP:
                case WF_UNMOUNT_SNAPSHOT:
                case WF_DELETE_SNAPSHOT:
                    selectedState = false;
                    break;

				default:
                	break;
            }


			WorkflowOperationItem workflowOperationItem = new WorkflowOperationItem (operationId, selectedState);
			listToReturn.add (workflowOperationItem);
		}

		return listToReturn;

    }


    /**
     * Carries over id, selected and available; the name is recomputed from the id by the
     * constructor.
     */
    public WorkflowOperationItem copy()
    {
    	WorkflowOperationItem copy = new WorkflowOperationItem(this.id, this.selected);
        copy.setAvailable (this.isAvailable());

    	return copy;
    }






    public boolean isAvailable()
    {
        return available;
    }

    public void setAvailable(boolean available)
    {
        this.available = available;
    }

}
