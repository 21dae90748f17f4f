/*
 * Value extending PrintError with a list of IGAppMgrBackupSetGuidInfo entries. The copy
 * constructor hands the source to PrintError's copy constructor, then deep-copies the list element
 * by element.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import java.util.ArrayList;
import java.util.List;

public class IGAppMgrGetBackupSetGUIDResp extends PrintError {

	  protected List<IGAppMgrBackupSetGuidInfo>   backupSetGuids;

	  public IGAppMgrGetBackupSetGUIDResp()
	  {
		  this.backupSetGuids = null;
	  }

	  @SuppressWarnings("unchecked")
	  public IGAppMgrGetBackupSetGUIDResp(IGAppMgrGetBackupSetGUIDResp obj)
	  {
		// Runs before the null check, since a call to super must come first in a Java constructor.
		super((PrintError)obj);
	    if(obj == null) {
	      return;
	    }
	    if(obj.backupSetGuids != null) {
	      // Sized to the source list and filled in the same order, each element passed to
	      // IGAppMgrBackupSetGuidInfo's constructor, so no element object is shared with the
	      // source.
	      this.backupSetGuids = new ArrayList<IGAppMgrBackupSetGuidInfo>(obj.getBackupSetGuids().size());
	      for(IGAppMgrBackupSetGuidInfo listObj : obj.getBackupSetGuids()) {
	        this.backupSetGuids.add(new IGAppMgrBackupSetGuidInfo(listObj));
	      }
	    }
	  }


	  /**
	   * Get the backupSetGuids value.
	   * @param init if the field is null initialize it to the default value
	   * @return backupSetGuids
	   */
	  public List<IGAppMgrBackupSetGuidInfo> getBackupSetGuids(boolean init) {
	     if(init) {
	      return getBackupSetGuids();
	     }
	     return backupSetGuids;
	  }

	  /**
	   * Get the backupSetGuids value.
	   * @return backupSetGuids
	   */
	  public List<IGAppMgrBackupSetGuidInfo> getBackupSetGuids() {
	    // Creates and keeps an empty list when none exists, so callers can add to the result
	    // directly.
	    if(backupSetGuids == null) {
	      backupSetGuids = new ArrayList<IGAppMgrBackupSetGuidInfo>();
	    }
	    return backupSetGuids;
	  }

	  /**
	   * Set the backupSetGuids value.
	   * @param backupSetGuids
	   */
	  public IGAppMgrGetBackupSetGUIDResp setBackupSetGuids(List<IGAppMgrBackupSetGuidInfo> backupSetGuids) {
	    this.backupSetGuids = backupSetGuids;
	    return this;
	  }


	  /**
	   * Names only backupSetGuids; fields inherited from PrintError are not listed.
	   */
	  public static List<String> getAllFields() {
	    List<String> list = new ArrayList<>();
	    list.add(Fields.BACKUP_SET_GUIDS);
	    return list;
	  }

	  public interface Fields {
	    public static final String BACKUP_SET_GUIDS = "backupSetGuids";
	 }

}
