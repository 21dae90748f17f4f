package telnerex.snrconfig;

import telnerex.msgs.TMMsg.IdIdName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * What importing (making transportable) a VSS shadow copy needs: the host that imports it, the
 * destination mount point of each source volume and the state the imported shadow is left in.
 */
public class ImportVssShadowData
{
    /** One source volume and the mount point its shadow is imported at ("" when none). */
    public static class SrcDestData
    {
        public SNRVolume srcVol;

        public String srcVolDesc = "";

        public String destMountPoint = "";

        public String toString()
        {
            return srcVolDesc + " -> " + destMountPoint;
        }
    }

    /** Whether the data was filled from a browse rather than a backup task. */
    public boolean calledFromBrowse;

    public boolean snapShotWritable;

    public boolean clearReadOnly;

    /** The host that imports the shadow; resolved from executionHostId when that is all there is. */
    public SNRHost executionHost;

    public int executionHostId;

    /** The hosts (SNRHost) the execution host is chosen from. */
    public List hostsList;

    /** SrcDestData entries, one per source volume; null until built. */
    public List srcDestDataList;

    /** Destination mount point (String) by source volume id (Integer), as the task stores them. */
    public Map sourceVolIdToDestMountpointMap = new HashMap();

    /** Whether the shadow is imported on the execution host. */
    public boolean importShadow;

    public boolean isImportShadow()
    {
        return importShadow;
    }

    public void setDestinationMountPointForSourceVol(int sourceVolId, String destMountPoint)
    {
        sourceVolIdToDestMountpointMap.put(Integer.valueOf(sourceVolId), destMountPoint);
        if (srcDestDataList != null)
        {
            for (Iterator it = srcDestDataList.iterator(); it.hasNext();)
            {
                SrcDestData sd = (SrcDestData) it.next();
                if (sd.srcVol != null && sd.srcVol.getVolumeID() == sourceVolId)
                {
                    sd.destMountPoint = destMountPoint;
                }
            }
        }
    }

    /**
     * The pairs that have a destination: from the list when it is built, else from the map.
     */
    private Map getPairs()
    {
        if (srcDestDataList == null)
        {
            return sourceVolIdToDestMountpointMap;
        }
        Map pairs = new HashMap();
        for (Iterator it = srcDestDataList.iterator(); it.hasNext();)
        {
            SrcDestData sd = (SrcDestData) it.next();
            if (sd.srcVol != null && sd.destMountPoint != null && sd.destMountPoint.length() > 0)
            {
                pairs.put(Integer.valueOf(sd.srcVol.getVolumeID()), sd.destMountPoint);
            }
        }
        return pairs;
    }

    /** Source volume id (id1) and destination mount point (name) of each pair. */
    public List<IdIdName> getSourceDestArrayAsListForBackupRequest()
    {
        List<IdIdName> result = new ArrayList<IdIdName>();
        for (Iterator it = getPairs().entrySet().iterator(); it.hasNext();)
        {
            Map.Entry e = (Map.Entry) it.next();
            IdIdName pair = new IdIdName();
            pair.setId1(((Integer) e.getKey()).intValue());
            pair.setId2(0);
            pair.setName((String) e.getValue());
            result.add(pair);
        }
        return result;
    }

    /**
     * The pairs as one name item (UTF-8): "volumeId TAB mountPoint" entries separated by newlines.
     */
    public byte[] getSrcDestArray()
    {
        StringBuffer sb = new StringBuffer();
        for (Iterator it = getPairs().entrySet().iterator(); it.hasNext();)
        {
            Map.Entry e = (Map.Entry) it.next();
            if (sb.length() > 0)
            {
                sb.append('\n');
            }
            sb.append(e.getKey()).append('\t').append(e.getValue());
        }
        return sb.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    /** A copy that a dialog can edit; the lists, the map and the entries are copied too. */
    public ImportVssShadowData copy()
    {
        ImportVssShadowData c = new ImportVssShadowData();
        c.calledFromBrowse = calledFromBrowse;
        c.snapShotWritable = snapShotWritable;
        c.clearReadOnly = clearReadOnly;
        c.executionHost = executionHost;
        c.executionHostId = executionHostId;
        c.importShadow = importShadow;
        c.hostsList = hostsList == null ? null : new ArrayList(hostsList);
        c.sourceVolIdToDestMountpointMap = new HashMap(sourceVolIdToDestMountpointMap);
        if (srcDestDataList != null)
        {
            c.srcDestDataList = new ArrayList();
            for (Iterator it = srcDestDataList.iterator(); it.hasNext();)
            {
                SrcDestData sd = (SrcDestData) it.next();
                SrcDestData n = new SrcDestData();
                n.srcVol = sd.srcVol;
                n.srcVolDesc = sd.srcVolDesc;
                n.destMountPoint = sd.destMountPoint;
                c.srcDestDataList.add(n);
            }
        }
        return c;
    }
}
