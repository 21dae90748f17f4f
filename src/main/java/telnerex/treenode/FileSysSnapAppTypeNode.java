package telnerex.treenode;

import telnerex.components.SnapShotBrowseData;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.snrconfig.RVRole;
import telnerex.snrconfig.ReplicationApplicationNode;
import telnerex.snrconfig.SNRHost;
import telnerex.snrconfig.SNRVolume;
import telnerex.snrconfig.net.EnumReplicationVolumes;
import telnerex.sys.image.ImageManager;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Tree node listing the snapshot and QR volumes of one client, grouping them into one leaf per
 * backup job.
 */
public class FileSysSnapAppTypeNode extends CommNetTreeNode {

    ////////////////////////////////////////////////////////
    //                  Data Members                      //
    ////////////////////////////////////////////////////////

    /**
     * String used for the title for this tree node
     */
    public static final String SNAP_DATA = TreenodeStringBank.Snapshot_Data.getI18n();

    /**
     * The client id for this tree node
     */
    private int m_clientId = 0;

    /**
     * The parent replication application node
     */
    private ReplicationApplicationNode m_replAppNode = null;

    /**
     * A mapping from Job id to a list of volumes
     */
    private HashMap m_jobIdToVolsMap;

    ////////////////////////////////////////////////////////
    //                      Constructors                  //
    ////////////////////////////////////////////////////////

    /**
     * Constructor for FileSysSnapAppTypeNode
     *
     * @param context the global context
     */
    public FileSysSnapAppTypeNode(IContext context, ReplicationApplicationNode replAppNode) {
        super(context, SNAP_DATA);

        setTreeIcon(ImageManager.getInstance().getIcon("snapShotDataNodeIcon"));
        m_replAppNode = replAppNode;

        // add column names
        columnNames.addElement(StringBank.SNAPSHOT_1.getI18n());
        columnNames.addElement(StringBank.CREATION_TIME_1.getI18n());
    }

    ////////////////////////////////////////////////////////
    //                   Public Methods                   //
    ////////////////////////////////////////////////////////

    public int getClientId() {
        return m_clientId;
    }

    public void setClientId(int clientId) {
        this.m_clientId = clientId;
    }

    public void setId(int id) {
        Id = id;
    }

    @Override
    public void loadChildren() {
        // perform it synchronously
        ArrayList listOfVolumes = new ArrayList();
        // Fetches the volumes synchronously on the calling thread, so the list is complete before
        // the map is built.
        EnumReplicationVolumes.getReplicationVolumesByClient(listOfVolumes, m_clientId, getContext());

        // construct the nodes from the hash map
        createJobIdToVolumesMap(listOfVolumes);
        createNodesFromMap();

        // release the lock
        setVirgin(false);
        releaseLock();
        notifyAllExplorers(-1);
    }

    ////////////////////////////////////////////////////////
    //                    Private Methods                 //
    ////////////////////////////////////////////////////////

    /**
     * Builds a hash map which maps job id to a list of volumes for that job
     *
     * @param listOfVolumes the list of volumes
     */
    private synchronized void createJobIdToVolumesMap(ArrayList listOfVolumes) {
        // check if the map was created
        if (m_jobIdToVolsMap != null) {
            // already done
            return ;
        }

        // Volumes are grouped by job id. For example, three volumes with job ids 7, 7 and 9 give
        // the map {7: [v1, v2], 9: [v3]}.
        m_jobIdToVolsMap = new HashMap();
        Iterator it = listOfVolumes.iterator();
        while (it.hasNext()) {
            SNRVolume volume = (SNRVolume) it.next();
            Long jobId = new Long(volume.getJobId());
            ArrayList listOfJobVolumes = (ArrayList) m_jobIdToVolsMap.get(jobId);
            if (listOfJobVolumes == null) {
                // create a new list
                listOfJobVolumes = new ArrayList();
                m_jobIdToVolsMap.put(jobId, listOfJobVolumes);
            }

            // add the volume to the list
            listOfJobVolumes.add(volume);
        }
    }

    /**
     * Creates the tree nodes from the hash map
     */
    private void createNodesFromMap() {
        // HashMap key order is not defined, so the numbers in "Snapshot N" and "QR Volume N"
        // depend on iteration order rather than on job id or time.
        Iterator it = m_jobIdToVolsMap.keySet().iterator();
        int qrVolsCount = 0;
        int snapshotCount = 0;
        DateFormat df = DateFormat.getDateTimeInstance();

        while (it.hasNext()) {
            Long jobId = (Long) it.next();
            ArrayList listOfVolumes = (ArrayList) m_jobIdToVolsMap.get(jobId);

            // take the first wrapped volume and use it to retrieve the creation
            // time information
            SNRVolume vol1 = (SNRVolume) listOfVolumes.get(0);
            // Every list in the map has at least one volume, so get(0) cannot fail. The leaf title
            // uses the first volume's time, and each volume's own time is formatted again below.
            String creationTime = df.format(vol1.getPointInTime());

            // construct a header title and a sub header
            String header;
            String sub = "";

            // Snapshot and QR volumes are numbered separately. For example, roles S, Q, S give the
            // titles "Snapshot 1", "QR Volume 1", "Snapshot 2".
            if (RVRole.isSnapshotRole(vol1.getRole().getOrdinal())) {
                snapshotCount++;
                header = StringBank.SNAPSHOT_1.getI18n() + " " + snapshotCount;
            } else {
                qrVolsCount++;
                header = StringBank.QR_VOLUME_1.getI18n() + " " + qrVolsCount;
            }

            // now wrap those volumes with a 'Snapshot' title
            SnapDataTreeLeafNode leaf = createLeafNode(header, creationTime);
            //Set volume role in SnapDataTreeLeafNode
            leaf.setVolumeRole(vol1.getRole().getOrdinal());

            // pass on this node's Id as the application type id
            leaf.setAppTypeId(this.Id);

            // get the client id related to this tree node
            leaf.setClientId(getClientId());

            // its common creation date-time can be as a sub title
            addUnsorted(leaf);

            Iterator innerIt = listOfVolumes.iterator();
            while (innerIt.hasNext()) {
                SNRVolume vol = (SNRVolume) innerIt.next();

                SNRHost primaryHost = vol.getFirstAssociatedHost();
                // If a volume has no associated host, its host text is empty and the destination
                // client id falls back to 0.
                String primaryHostName = primaryHost != null ? vol.getDisplayText(primaryHost.getClientID()) : "";
                String secondaryHostName = primaryHost != null ? primaryHostName + '[' + primaryHost.toString() + ']' : "";
                Date volumeSnapTime = vol.getPointInTime();
                String volumeCreationTime = df.format(volumeSnapTime);
                // The node returned here is discarded. Only the browse data below is attached to
                // the job leaf.
                createLeafNode(secondaryHostName, volumeCreationTime);
                int destClientId = primaryHost != null ? primaryHost.getClientID() : 0;

                // The snapshot time is passed in seconds. For example, 1,500,000,000,000 ms
                // becomes 1,500,000,000, which fits in an int.
                SnapShotBrowseData snapBrowseData = new SnapShotBrowseData(getContext(), vol.getPrimaryVolumeID(),
                                                                           getClientId(),
                                                                           vol.getVolumeID(),
                                                                           destClientId,
                                                                           ((int) (( volumeSnapTime.getTime() / 1000))),
                                                                           secondaryHostName,
                                                                           jobId.longValue(),
                                                                           vol.getRole().getOrdinal(),
                                                                           false,
                                                                           vol.getQrSnapEngineType());
                // NAS snapshot / local volumes and snapvault secondary destinations count as snapvault volumes
                boolean isSnapvaultVolume = false;
                if (vol.isNasSnapshotOrLocalVolume()) {
                    isSnapvaultVolume = true;
                } else {
                    // This is checked only when the volume is not a NAS snapshot or local volume,
                    // so getDestVolume is not called for those volumes.
                    if (snapBrowseData.getDestVolume().isSnapvaultSecondaryVolume()) {
                        isSnapvaultVolume = true;
                    }
                }
                snapBrowseData.setSnapvaultVolume(isSnapvaultVolume);
                leaf.addBrowseData(snapBrowseData);
                // The leaf-level snapvault flag and engine type are overwritten on every pass, so
                // the leaf ends up with the values of the last volume in its job.
                leaf.setSnapvaultVolume(isSnapvaultVolume);
                leaf.setSnapEngineType(snapBrowseData.getSnapEngineType());
            }
        }
    }

    /**
     * Creates a leaf node based on the input information
     *
     * @param title the tree node title
     * @param subTitle the tree node sub title
     */
    private SnapDataTreeLeafNode createLeafNode(String title, String subTitle) {
        // The parent replication node must not be null here, because its id is read for every
        // leaf.
        SnapDataTreeLeafNode snapLeaf = new SnapDataTreeLeafNode(getContext(), title, true, subTitle, m_replAppNode.getId(), true);
        return snapLeaf;
    }
}
