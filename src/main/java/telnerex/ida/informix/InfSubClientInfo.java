/*
 * Getter-only view of an Informix sub-client's ids, archive groups, content, pre/post backup
 * commands and backup mode, as InfStatus.getBackupWarning reads it.
 */
package telnerex.ida.informix;

import telnerex.net.IdNameItem;

import java.util.Vector;

public interface InfSubClientInfo {

	public int getOperation();
	public int getClientId();
	public int getAppTypeId();
	public int getInstanceId();
	public int getBackupSetId();
	public int getId();
	public String toString();
	public IdNameItem getDataArchiveGroup();
	public IdNameItem getIndexArchiveGroup();
	public Vector getDataContent();
	public String getPreBackup();
	public String getPostBackup();
	public int getBackupMode();
}
