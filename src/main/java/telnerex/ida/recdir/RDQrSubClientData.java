/*
 * Holds the editable state of one Qr subclient on top of RDSubClientData. It adds a replication
 * policy item, generic enabler scripts data, and three boolean options. Each option is stored as a
 * single bit inside the inherited subClientPropertiesFlagsItem. Each setter turns its bit on with
 * OR and off with AND against a 16-bit complement, leaving the other low bits as they were, and
 * each getter tests only its bit. containsVolume matches volumes by id against the inherited
 * volume list, and RDQrSubClientHelper uses it to find volumes shared between subclients.
 */
package telnerex.ida.recdir;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.net.IdNameItem;
import telnerex.snrconfig.GenericEnablerScriptsData;
import telnerex.snrconfig.ReplicationPolicy;

import java.util.List;

public class RDQrSubClientData extends RDSubClientData
{
    /**
     * Starts as an empty IdNameItem rather than null; RDQrSubClientHelper replaces it with the
     * policy item read from the replication data.
     */
    private IdNameItem repPolicyItem = new IdNameItem();
    private ReplicationPolicy replicationPolicy = null;
    /**
     * Null until set; both convert methods in RDQrSubClientHelper carry it across.
     */
    private GenericEnablerScriptsData genericEnablerScriptsData;

    public RDQrSubClientData(IContext ctx, IdNameItem clientIdNameItem, IdNameItem appIdNameItem, int instanceId,
                             int backupSetId)
    {
        super(ctx, clientIdNameItem, appIdNameItem, instanceId, backupSetId);
    }

    public IdNameItem getRepPolicyItem()
    {
        return repPolicyItem;
    }

    public void setRepPolicyItem(IdNameItem repPolicyItem)
    {
        this.repPolicyItem = repPolicyItem;
    }

    public void setDisableIncrementals(boolean disableIncrementals)
    {
        // Bit 0x0020 of the flags: setting true on 0x2005 gives 0x2025, and setting false on
        // 0x2025 ANDs with 0xFFDF and gives 0x2005 again.
        int mask = 0x0020;
        if (disableIncrementals)
        {
            subClientPropertiesFlagsItem |= mask;
        }
        else
        {
            subClientPropertiesFlagsItem &= (0xFFFF ^ mask);
        }

		// Logs the flag word in hex after each change.
		Object[] message = new Object[] {
			"setDisableIncrementals: disableIncrementals=" + disableIncrementals +
			", subClientPropertiesFlagsItem =" + Long.toHexString(subClientPropertiesFlagsItem) };
		Logger.instance().println(message);            
    }

    public boolean isDisableIncrementals()
    {
        int mask = 0x0020;
        // Any nonzero AND result means the bit is on. The read is also logged, so each sibling
        // checked by the helper's mutual-exclusion test writes a log line.
        boolean disableIncrementals = (subClientPropertiesFlagsItem & mask) != 0;

		Object[] message = new Object[] {
				"isDisableIncrementals: disableIncrementals=" + disableIncrementals +
			", subClientPropertiesFlagsItem=" + Long.toHexString(subClientPropertiesFlagsItem) };
		Logger.instance().println(message);		        
        return disableIncrementals;
    }

    public void setRunPostSnap(boolean runPostSnap)
    {
        int mask = 0x2000;
        if (runPostSnap)
        {
            subClientPropertiesFlagsItem |= mask;
        }
        else
        {
            subClientPropertiesFlagsItem &= (0xFFFF ^ mask);
        }
    }

    public boolean isRunPostSnap()
    {
        // True only when bit 0x2000 is set, whatever the other bits are; for example, 0x6000 gives
        // true here and in isRunPostCopy.
        return ((subClientPropertiesFlagsItem & 0x2000) == 0x2000);
    }

    public void setRunPostCopy(boolean runPostCopy)
    {
        int mask = 0x4000;
        if (runPostCopy)
        {
            subClientPropertiesFlagsItem |= mask;
        }
        else
        {
            subClientPropertiesFlagsItem &= (0xFFFF ^ mask);
        }
    }

    public boolean isRunPostCopy()
    {
        return ((subClientPropertiesFlagsItem & 0x4000) == 0x4000);
    }

    public GenericEnablerScriptsData getGenericEnablerScriptsData()
    {
        return genericEnablerScriptsData;
    }

    public void setGenericEnablerScriptsData(GenericEnablerScriptsData genericEnablerScriptsData)
    {
        this.genericEnablerScriptsData = genericEnablerScriptsData;
    }

    public boolean containsVolume(RDSubClientVolumeItem v)
    {
        List volumeList = getVolumeList();
        // A missing list or a null volume counts as not contained.
        if (volumeList == null || v == null)
        {
            return false;
        }
        int n = volumeList.size();
        for (int i = 0; i < n; ++i)
        {
            RDSubClientVolumeItem u = (RDSubClientVolumeItem) volumeList.get(i);
            // Compared by volume id only, so two distinct item objects for the same volume match.
            if (u.volume().getId() == v.volume().getId())
            {
                return true;
            }
        }
        return false;
    }
}
