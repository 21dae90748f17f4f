package telnerex.ida.recdir;

import telnerex.net.IdNameItem;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.snrconfig.ReplicationBackupTaskItem;
import telnerex.wizard.BackupTaskItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Container for workflow schedule items required for submission to backend
 */
public class WfScheduleBackendData 
{
  /**
   * Client and task-related data
   */
  public int clientId;
  /**
   * Submission payload; the presence checks rely on operationsList holding int arrays whose
   * element 1 is an operation constant.
   */
  public IdNameItem workflowItem;
  public int taskId;
  public String taskName;
  public ScheduleViewItem scheduleView;
  public List operationsList = new ArrayList();
  public ReplicationBackupTaskItem qrTask;
  public BackupTaskItem proxyHostTask;
  public BackupTaskItem proxyForImageTask; // proxy agent selected to get image level backup.
  public BackupTaskItem sdmTask;
  
  /**
   * Public method to determine presence or absence of a QR operation
   */
  public boolean isQrPresent() 
  { return isFilePresentInList(WF_QR);     }
  
  public boolean isProxyForFileSysPresent() 
  { return isFilePresentInList(WF_PROXYHOST_FS_BACKUP);     }
  
  public boolean isProxyForImagePresent() 
  { return isFilePresentInList(WF_PROXYHOST_IMAGE_BACKUP);     }
  
  public boolean isSdmPresent()
  { return isFilePresentInList(WF_SERVERLESS_BACKUP); }

  /**
   * Linear scan; an element that is not an int[] throws ClassCastException, and one shorter than
   * two throws ArrayIndexOutOfBoundsException. An empty list yields false.
   */
  private boolean isFilePresentInList(int opTypeId)
  {
	  Iterator taskItemIterator = operationsList.iterator();
	    
	  while (taskItemIterator.hasNext()) 
	  {
	    int[] operation = (int[]) taskItemIterator.next();
	    if (operation[1] == opTypeId)
	    {
	     return true;
	    }
	  }
	  return false;
  }
  
  /**
   * Operation constants used by workflow component
   */
  public static final int WF_QR      = 1;
  /**
   * These values are passed through convertToBackendOpId, which currently maps each to the same
   * number.
   */
  public static final int WF_PROXYHOST_FS_BACKUP = 2;
  public static final int WF_PROXYHOST_IMAGE_BACKUP = 3;
  public static final int WF_SERVERLESS_BACKUP = 4;
  
  public static final int WF_MOUNT_SNAPSHOT = 5;
  public static final int WF_UNMOUNT_SNAPSHOT = 6;
  public static final int WF_DELETE_SNAPSHOT = 7;
  
  /**
   * Converts a local operation constant to the backend operation constant.
   * @param clientOpTypeId
   * @return the backend operation constant
   */
  public static final int convertToBackendOpId(int clientOpTypeId)
  {
    // Unknown ids are returned unchanged, so every input maps to itself; a changed backend value
    // only needs its case edited.
    int rv = clientOpTypeId;
    switch (clientOpTypeId)
    {
      case WF_QR:
        rv = 1;
        break;
      case WF_PROXYHOST_FS_BACKUP:
    	rv = 2;
        break;
      case WF_PROXYHOST_IMAGE_BACKUP:
    	rv = 3;
          break;
      case WF_SERVERLESS_BACKUP:
    	rv = 4;
      	  break;
      case WF_MOUNT_SNAPSHOT:
      	rv = 5;
          break;
      case WF_UNMOUNT_SNAPSHOT:
      	rv = 6;
          break;
      case WF_DELETE_SNAPSHOT:
      	rv = 7;
          break;  
      default:
        break;
    }
    return rv;
  }
}
