/*
 * Holds the identifiers of one snapshot: source and destination volume ids, client ids, reference
 * time, job id, volume role and engine type. It turns them lazily into volumes and display items,
 * caching each result. Volumes are looked up through EnumSNRVolumes, and the destination client
 * through ClientsNode and the replication node set with setRepNode. refreshVolumes drops the
 * cached volumes so the next getter fetches them again. The destination client id uses 0 for not
 * yet resolved and -1 for no associated host.
 */
package telnerex.components;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;
import telnerex.snrconfig.ReplicationApplicationNode;
import telnerex.snrconfig.SNRHost;
import telnerex.snrconfig.SNRVolume;
import telnerex.snrconfig.net.EnumSNRVolumes;
import telnerex.treenode.ClientsNode;

import java.util.List;
import java.util.Vector;

public class SnapShotBrowseData implements CommCellAware {
/**
 * Used for every volume and client lookup, through getContext().
 */
private IContext context;

@Override
public IContext getContext() {
    return context;
}
    private int sourceSnrVolumeId=0;
    private int clientId = 0; 
    private int destinationSnrVolumeId=0;
    /**
     * The constructor does not store a destination client id, so this stays 0 until a
     * getDestClientId overload resolves and caches it.
     */
    private int destClientId=0;
    private int refTime=0;
    private long jobId=0;
    private int m_volumeRole = 0;
    private boolean snapvaultVolume = false;
    private int snapEngineType = 0;
    private String objectPath = "";
    /**
     * Must be set with setRepNode before getDestClient, since getDestClientId() looks the
     * destination volume up through it.
     */
    private ReplicationApplicationNode replicationAppNode =null;
    public SnapShotBrowseData(IContext context,
                              int sourceSnrVolumeId,
                    int clientId, 
                              int destinationSnrVolumeId,
                    int destClientId,
                              int refTime, 
                              String objectPath, 
                              long jobId,
                              int volumeRole, 
                              boolean snapvaultVolume,
                              int snapEngineType)
    {
        this.context          = context;
        this.sourceSnrVolumeId=sourceSnrVolumeId;
        this.clientId = clientId; 
        this.destinationSnrVolumeId=destinationSnrVolumeId;
    this.refTime=refTime;
        this.jobId = jobId;
    this.m_volumeRole = volumeRole;
        this.snapvaultVolume=snapvaultVolume;
        this.snapEngineType=snapEngineType;
        this.objectPath = objectPath; 
    }
    
    public void setRepNode(ReplicationApplicationNode replicationAppNode){
        this.replicationAppNode = replicationAppNode;
    }
    

    /**
     * @return Returns the objectPath.
     */
    public String getObjectPath() {
        return objectPath;
    }
    
    /**
     * Includes only the volume ids, the destination client id and the object path, one per line;
     * the client id, times and job are left out.
     */
    public String toString(){
        StringBuilder sb = new StringBuilder();
        sb.append("sourceSnrVolumeId  = "+sourceSnrVolumeId+"\n");
        sb.append("destinationSnrVolumeId = "+destinationSnrVolumeId+"\n");
        sb.append("destClientId = "+destClientId+"\n");
        sb.append("objectPath =  = "+objectPath);
        return sb.toString();
    }
    
    /**
     * True when the destination volume is marked as a recovery volume; fetches that volume on
     * first use.
     */
    public Boolean inUse(){
        return (getDestVolume().isRecoveryVolume()?Boolean.TRUE:Boolean.FALSE);
    }
    
    public Object getCapacity(){
        return getDestVolume().getCapacity();
    }
    
    private SNRVolume srcVolume=null;
    private IdNameItem srcVolumeIdName=null;
    /**
     * Fetches the source volume once and caches its display item. A missing volume is shown with
     * the Not_Found text; otherwise the text comes from the volume for this client id.
     */
    public IdNameItem getSrcVolume(){
        if(srcVolume == null){
            srcVolume = EnumSNRVolumes.getSNRVolume(getContext(), sourceSnrVolumeId);
            srcVolumeIdName = new IdNameItem(sourceSnrVolumeId, srcVolume==null ? ComponentsStringBank.Not_Found.getI18n() : srcVolume.getDisplayText(clientId));
        }
        return srcVolumeIdName;
    }
    
    public SNRVolume getSourceSNRVolume(){
        if(srcVolume == null){
            srcVolume = EnumSNRVolumes.getSNRVolume(getContext(), sourceSnrVolumeId);
        }
        return srcVolume;
    }
    
    /**
     * Reset all the volume fields so that they will be refreshed when requested later
     */
    public void refreshVolumes() {
        // Clearing destVolume also causes currentMountPoint to be rebuilt on the next
        // getDestVolume call.
        srcVolume  = null;
        destVolume = null;
    }
    
    public SNRVolume getDestVolume(){
        if(destVolume == null){
            destVolume = EnumSNRVolumes.getSNRVolume(getContext(), destinationSnrVolumeId);
            // Resolves the destination client from the volume only when one was found; otherwise
            // it passes -1.
            int clientId = destVolume == null ? -1 : getDestClientId(destVolume); 
            // The mount point reads Not_Mounted when the destination volume cannot be found.
            currentMountPoint = new IdNameItem(destinationSnrVolumeId, destVolume==null ? ComponentsStringBank.Not_Mounted.getI18n() : destVolume.getDisplayText(clientId));
        }
        return destVolume;
    }
    private SNRVolume destVolume = null;
    private IdNameItem currentMountPoint = null;
    
    public IdNameItem getCurrentMountPoint(){
        // Called for its side effect of filling currentMountPoint.
        getDestVolume();
        return currentMountPoint;
    }
    
    /**
     * Prefers the snapshot's own client when the volume lists it as a host; otherwise it takes the
     * first associated host, or -1 when there is none. The result is cached in destClientId, which
     * both overloads share.
     */
    private int getDestClientId(SNRVolume destVolume){
        if(destClientId == 0){
            destClientId = -1;
            if (destVolume.getAssociatedHost(this.clientId) != null) {
                destClientId = this.clientId;
            } else {
                List clients = destVolume.getAssociatedHosts();
                if (clients == null || clients.size() <= 0) {
                }else{
                    destClientId = ((SNRHost) clients.get(0)).getClientID();
                }
            }
        }
        return destClientId;
    }
    /**
     * Same rule as the overload above, but it finds the destination volume in the replication
     * node's volume list by id.
     */
    private int getDestClientId() {
            if (destClientId == 0) {
                destClientId = -1;
                SNRVolume destVol = replicationAppNode.getAllVolumes().getSNRVolume(new IdNameItem(destinationSnrVolumeId,""));
                if (destVol.getAssociatedHost(clientId) != null) {
                    destClientId = clientId;
                } else {
                    List clients = destVol.getAssociatedHosts();
                    if (clients == null || clients.size() <= 0) {
                    } else {
                        destClientId = ((SNRHost) clients.get(0)).getClientID();
                    }
                }
            }
        return destClientId;
    }
    
    private IdNameItem destClient=null;
    /**
     * Scans every machine for the destination client id and builds the item from the machine's
     * text. It stays null when no machine matches, so the scan repeats on the next call.
     */
    public IdNameItem getDestClient(){
        if(destClient==null){
            Vector allClients = ClientsNode.instance(getContext()).getAllMachines();
            for(int i=0; i < allClients.size(); ++i){
                IdNameItem elem = (IdNameItem)allClients.elementAt(i);
                if(elem.getId()==getDestClientId()){
                    destClient = new IdNameItem(destClientId,elem.toString());
                    break;
                }
            }
        }
        return destClient;
    }
    
    private IdNameItem snapTime=null;
    public IdNameItem getSnapTime() {
        if(snapTime==null){
            // Caches the reference time as a Unix time formatted to the hour, keeping the raw
            // value as the id.
            snapTime = new IdNameItem(refTime,TimeChooser.formatUnixTimeInHour(refTime));
        }
        return snapTime;
    }
    
    public int getRefTime(){
        return refTime;
    }
    
    public long getJobId() {
        return this.jobId;
    }
    
    
    public int getVolumeRole() {
        return this.m_volumeRole;
    }
    
    public void setSnapvaultVolume(boolean b) {
        this.snapvaultVolume = b;
    }
    
    public boolean isSnapvaultVolume() {
        return this.snapvaultVolume;
    }
    
    public int getSnapEngineType() {
        return snapEngineType;
    }

    public void setSnapEngineType(int snapEngineType) {
        this.snapEngineType = snapEngineType;
    }

    public boolean isGenericEnablerSnapshot() {
        // True only for engine type 6.
        if (this.snapEngineType == 6) return true;
        else return false;
    }
    
    public boolean isVSSSnapshot() {
        // True only for engine type 2.
        if (this.snapEngineType == 2) return true;
        else return false;
    }
    
    /**
     * @return Return the JobID/Volume Role combination of the Snapshot.
     */
    public JobIdAndVolumeRole getJobIdAndVolumeRole() {
        // Builds a new key object on each call; equal jobs and roles give equal keys.
        return new JobIdAndVolumeRole(this.jobId, this.m_volumeRole);    
    }
    
    /**
     * Immutable object to contain Job id and the Volume Role.
     */
    public static final class JobIdAndVolumeRole {
        private long jobId;
        private int  volumeRole;
        
        public JobIdAndVolumeRole(long jobId, int volumeRole) {
            this.jobId      = jobId;
            this.volumeRole = volumeRole;
        }
        
        /**
         * @see java.lang.Object#equals(java.lang.Object)
         */
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof JobIdAndVolumeRole)) return false;
            JobIdAndVolumeRole rhs = (JobIdAndVolumeRole) obj;
            return ( (jobId == rhs.jobId) && (volumeRole == rhs.volumeRole) ); 
        }
        
        /**
         * @see java.lang.Object#hashCode()
         */
        public int hashCode() {
            // Equal objects get equal hashes; for example, job id 5 with role 2 gives 5 + 37 × 2 =
            // 79.
            return (new Long(jobId).hashCode() + 37 * volumeRole);
        }
    }
}
