/*
 * Builds a cache entry from LapTopClientInfo. It copies the subclient's name and ids together with
 * the content indexing flag, capabilities, directory delimiter and active flag. Unlike the mailbox
 * entry, capabilities come from the source.
 */
package telnerex.web.model.cci;

import telnerex.msgs.web.App.LapTopClientInfo;
import telnerex.msgs.web.CvEntities.SubClientEntity;

public final class SharepointCci extends CachedClientInfo {
  
  public SharepointCci(LapTopClientInfo info) {
    SubClientEntity scEntity = info.getSubClient();
    setClientName(scEntity.getClientName());
    setClientId(scEntity.getClientId());
    setAppTypeId(scEntity.getApplicationId());
    setBackupsetId(scEntity.getBackupsetId());
    setInstanceId(scEntity.getInstanceId());
    setSubclientId(scEntity.getSubclientId());
    setCiEnabled(info.getContentIndexingEnabled());
    setCapabilities(info.getCapabilities());
    setOsDelim(info.getDirDelim());
    setClientEnabled(info.getIsClientActive());
  }
}
