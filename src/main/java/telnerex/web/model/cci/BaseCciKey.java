/*
 * Identifies a cached client info entry by client, backupset, subclient, an optional share folder
 * and the remote CommCell, on top of what CciKey holds. A null remote info is replaced by the
 * shared empty instance, so keys built without remote data compare equal. equals treats a share
 * folder id of 0 as absent and writes null into both keys while comparing. hashCode leaves the
 * share folder id out, so equal keys still share a hash.
 */
package telnerex.web.model.cci;

import telnerex.web.model.AppType;
import telnerex.web.model.RemoteCommCellInfo;

public abstract class BaseCciKey extends CciKey {
  private final Integer clientId;
  private final Integer backupsetId;
  private final Integer subclientId;
  /**
   * Not final: both the setter and equals can overwrite it.
   */
  private Integer shareFolderId;
  private final RemoteCommCellInfo remoteCcInfo;

  BaseCciKey(Integer clientId, AppType appType, Integer backupsetId, Integer subclientId,
             Integer shareFolderId, RemoteCommCellInfo remoteCcInfo) {
      super(appType);
      this.clientId = clientId;
      this.backupsetId = backupsetId;
      this.subclientId = subclientId;
      this.shareFolderId = shareFolderId;
      this.remoteCcInfo = (remoteCcInfo != null) ? remoteCcInfo :
          RemoteCommCellInfo.getEmptyInstance();      
  }

  @Override
  public String toString() {
    return "BaseCciKey [clientId=" + clientId + ", backupsetId=" + backupsetId
        + ", subclientId=" + subclientId + ", shareFolderId=" + shareFolderId
        + ", remoteCcInfo=" + remoteCcInfo + "]";
  }


  public final Integer getClientId() {
    return this.clientId;
  }

  public final Integer getBackupsetId() {
    return this.backupsetId;
  }

  public final Integer getSubclientId() {
    return this.subclientId;
  }
  
  public Integer getShareFolderId() {
    return this.shareFolderId;
  }
  
  public void setShareFolderId(Integer shareFolderId) {
    this.shareFolderId = shareFolderId;
  }
  
  public RemoteCommCellInfo getRemoteCcInfo() {
    return this.remoteCcInfo;
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    // Starts from CciKey's hash. shareFolderId is left out, so the hash stays the same when it is
    // set or rewritten from 0 to null.
    int result = super.hashCode();
    result = prime * result + ((backupsetId == null) ? 0 : backupsetId.hashCode());
    result = prime * result + ((clientId == null) ? 0 : clientId.hashCode());
    result = prime * result + ((subclientId == null) ? 0 : subclientId.hashCode());
    result = prime * result + ((remoteCcInfo == null) ? 0 : remoteCcInfo.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // CciKey's comparison runs first, so keys that differ there are rejected before any id is
    // checked.
    if (!super.equals(obj)) {
      return false;
    }
    if (!(obj instanceof BaseCciKey)) {
      return false;
    }
    BaseCciKey other = (BaseCciKey) obj;
    if (backupsetId == null) {
      if (other.backupsetId != null) {
        return false;
      }
    } else if (!backupsetId.equals(other.backupsetId)) {
      return false;
    }
    if (clientId == null) {
      if (other.clientId != null) {
        return false;
      }
    } else if (!clientId.equals(other.clientId)) {
      return false;
    }
    if (subclientId == null) {
      if (other.subclientId != null) {
        return false;
      }
    } else if (!subclientId.equals(other.subclientId)) {
      return false;
    }
    
    //
    // shareFolderId = 0 means no shareFolderId
    // we need to change it to null to compare correctly
    //
    if ((shareFolderId != null) && (shareFolderId == 0)) {
      shareFolderId = null;
    }
    
    if ((other.shareFolderId != null) && (other.shareFolderId == 0)) {
      other.shareFolderId = null;
    }
    
    if (shareFolderId == null) {
      if (other.shareFolderId != null) {
        return false;
      }
    } else if (!shareFolderId.equals(other.shareFolderId)) {
      return false;
    }
    // The constructor never leaves remoteCcInfo null, so in practice this compares through
    // RemoteCommCellInfo.equals.
    if (remoteCcInfo == null ? other.remoteCcInfo != null : !remoteCcInfo.equals(other.remoteCcInfo)) {
      return false;
    }
    return true;
  }
}
