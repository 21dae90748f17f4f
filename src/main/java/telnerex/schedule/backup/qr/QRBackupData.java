/*
 * Holds the choices for a QR backup: the backup level, shadow and snapshot flags, and a list that
 * pairs each source volume with a destination volume id and a mount point. Either setter builds
 * the pair list from the source volumes when it is missing. The destination setter then fills the
 * second ids and the mount setter fills the names, both by index.
 */
package telnerex.schedule.backup.qr;

import telnerex.net.IdIdNameItem;
import telnerex.msgs.TMMsg.BackupLevel;
import telnerex.net.IdNameItem;
import telnerex.snrconfig.ImportVssShadowData;
import telnerex.snrconfig.ReplicationSubClientVolumeItem;

import java.util.ArrayList;
import java.util.List;

public class QRBackupData 
{
	/**
	 * Null until set, and while it is null all three level tests report false.
	 */
	private BackupLevel backupLevel = null;

	private boolean isMakeShadowTransportable;

	private boolean isImportShadow;

	private boolean isActivateSnapshot;

	private ImportVssShadowData importVssShadowData;

	/**
	 * The only flag here that defaults to true.
	 */
	private boolean isAllowVssMapEdit = true;
	
	private boolean isDestinationVolumesSelected = false;
	
	private boolean isMountPointsSelected = false;
	
	//Pair <sourceVolumeId, destVolumeId> when destVolumeId == -1, then this came from the mount point panel
	private List<IdIdNameItem> sourceDestinationPairs = null;

	public QRBackupData()
	{
	}

	public void setBackupLevel(BackupLevel backupLevel) {
		this.backupLevel = backupLevel;
	}

	public boolean isCreateQRVolume() {
		return backupLevel == BackupLevel.QR_CREATE_QR_VOLUME;
	}

	public boolean isSnapshot() {

		return backupLevel == BackupLevel.QR_SNAPSHOT;
	}


	public boolean isIncrementallyUpdateQRVolume() {

		return backupLevel == BackupLevel.QR_INCREMENTALLY_UPDATE_QR_VOLUME;
	}

	public boolean isMakeShadowTransportable() {
		return isMakeShadowTransportable;
	}

	public void setMakeShadowTransportable(boolean isMakeShadowTransportable) {
		this.isMakeShadowTransportable = isMakeShadowTransportable;
	}

	public boolean isImportShadow() {
		return isImportShadow;
	}

	public void setImportShadow(boolean isImportShadow) {
		this.isImportShadow = isImportShadow;
	}

	public boolean isActivateSnapshot() {
		return isActivateSnapshot;
	}

	public void setActivateSnapshot(boolean isActivateSnapshot) {
		this.isActivateSnapshot = isActivateSnapshot;
	}

	public ImportVssShadowData getVssShadowData() {
		return importVssShadowData;
	}

	public void setVssShadowData(ImportVssShadowData importVssShadowData) {
		this.importVssShadowData = importVssShadowData;
	}

	public boolean isAllowVssMapEdit() {
		return isAllowVssMapEdit;
	}

	public void setAllowVssMapEdit(boolean isAllowVssMapEdit) {
		this.isAllowVssMapEdit = isAllowVssMapEdit;
	}

	public boolean isDestinationVolumesSelected() {
		return isDestinationVolumesSelected;
	}

	public void setDestinationVolumesSelected(boolean isDestinationVolumesSelected) {
		this.isDestinationVolumesSelected = isDestinationVolumesSelected;
	}

	public boolean isMountPointsSelected() {
		return isMountPointsSelected;
	}

	public void setMountPointsSelected(boolean isMountPointsSelected) {
		this.isMountPointsSelected = isMountPointsSelected;
	}
	
	public List<IdIdNameItem> getSourceDestinationPairs() {
		return sourceDestinationPairs;
	}
	
	public void setDestionationVolumes(List<IdNameItem> destinationVolumes, List<ReplicationSubClientVolumeItem>sourceVolumes, boolean isDestinationVolumesSelected)
	{
		this.isDestinationVolumesSelected = isDestinationVolumesSelected;
		// Rebuilds the pairs when the list is null or empty, each starting as (source id, -1,
		// empty name). destinationVolumes needs at least as many entries as there are pairs or
		// get(i) throws; for example, sources [5,7] with destinations [11,12] give the pairs
		// (5,11) and (7,12).
		if(sourceDestinationPairs == null || sourceDestinationPairs.size() == 0)
		{
			sourceDestinationPairs = new ArrayList<IdIdNameItem>();
			for(int i = 0 ; i < sourceVolumes.size();i++)
			{
				ReplicationSubClientVolumeItem item = sourceVolumes.get(i);
				sourceDestinationPairs.add(new IdIdNameItem(item.getId(),-1,""));
			
			}
		}
		for(int i = 0; i < sourceDestinationPairs.size();i++)
		{
			sourceDestinationPairs.get(i).setSecondId(destinationVolumes.get(i).getId());
		}
	}
	
	public void setMountPoints(List<String> mountPoints, List<ReplicationSubClientVolumeItem>sourceVolumes, boolean isMountPointsSelected)
	{
		this.isMountPointsSelected = isMountPointsSelected;
		// Unlike setDestionationVolumes, this keeps an existing empty list, so no pair gets a
		// name. mountPoints must be at least as long as the pair list.
		if(sourceDestinationPairs == null)
		{
			sourceDestinationPairs = new ArrayList<IdIdNameItem>();
			for(int i = 0 ; i < sourceVolumes.size();i++)
			{
				ReplicationSubClientVolumeItem item = sourceVolumes.get(i);
				sourceDestinationPairs.add(new IdIdNameItem(item.getId(),-1,""));	
			}
		}
		
		for(int i = 0; i < sourceDestinationPairs.size();i++)
		{
			sourceDestinationPairs.get(i).setName(mountPoints.get(i));
		}
	}
	
	public boolean areAllDestinationVolumeDefined() {
		if(sourceDestinationPairs == null)
			return false;
		for(int i = 0; i < sourceDestinationPairs.size();i++)
		{
			IdIdNameItem item = sourceDestinationPairs.get(i);
			// Second ids of 0 or below, including the -1 placeholder, count as undefined, so the
			// pairs (5,11) and (7,-1) give false. An empty list gives true and a null list gives
			// false.
			if(item.getSecondId() <= 0)
				return false;		
		}
		return true;
	}

	private boolean isMountDestinationSnaps = false;
	
	
	public boolean isMountDestinationSnaps() {
		return isMountDestinationSnaps;
	}
	
	public void setMountDestinationSnaps(boolean isMountDestinationSnaps) {
		this.isMountDestinationSnaps = isMountDestinationSnaps;
	}
	
	/**
	 * Keeps the caller's list itself, so later setter calls modify the items of that same list.
	 */
	public void setSourceDestinationPairs(List<IdIdNameItem> destinationPairs) {
		this.sourceDestinationPairs = destinationPairs;
		
	}
}
