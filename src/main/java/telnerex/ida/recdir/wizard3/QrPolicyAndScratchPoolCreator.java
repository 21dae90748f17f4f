package telnerex.ida.recdir.wizard3;

import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;
import telnerex.snrconfig.RVScratchPool;
import telnerex.snrconfig.RVScratchPoolMgr;
import telnerex.snrconfig.ReplicationPolicy;
import telnerex.snrconfig.ReplicationPolicyMgr;
import telnerex.snrconfig.SNRVolume;

import java.util.Iterator;
import java.util.List;

/**
 * This class creates a QR policy and a scratch pool for it - in the process of creating a new QR.
 */
public class QrPolicyAndScratchPoolCreator
{
    public QrPolicyAndScratchPoolCreator(IContext context, WfQrPolicyCreationData qrPolicyCreationData)
    {
        _context = context;
        _qrPolicyCreationData = qrPolicyCreationData;
    }
    
    public ReplicationPolicy create(List messages)
    {
        // A pool is built only when one is needed and volume creation is enabled; in every other
        // case the policy is created with no pool and no copy manager.
        if(_qrPolicyCreationData.scratchPoolNeeded && _qrPolicyCreationData.enableQrVolCreation)
        {
            // we need to create a policy and a scratch pool for it
            
            RVScratchPool pool = createScratchPool(messages);
            // Volumes are added to the reloaded pool, since that object carries the id assigned on
            // creation.
            addVolumesToScratchPool(pool, messages);
            
            // The pool id is read after it was reloaded, so it is the stored id and not the -1
            // used when the pool was built.
            ReplicationPolicy rp = createQrPolicy(pool.getScratchPoolID(), messages);
            
            return rp;
        }
        else
        {
            // we just need to create a policy and we don't have a scratch pool for it
            
            ReplicationPolicy rp = createQrPolicyWithoutAScratchPool(messages);
            return rp;
        }
    }

    public IContext getContext()
    {
        return _context;
    }

    
    // =================================================================================================================
    // Private methods of the class, mostly helpers
    // =================================================================================================================

    // Creates a new QR scratch pool
    private RVScratchPool createScratchPool(List messages)
    {
        String name = _qrPolicyCreationData.poolName;
        
        // The id -1 marks a pool that is not yet stored; the real id is assigned when the pool is
        // added.
        RVScratchPool pool = new RVScratchPool(getContext(), new IdNameItem(-1, name), 0, 0);
        
        pool.setSnapvaultOnly(false);
        pool.setSnapmirrorOnly(false);
        
        // now add it and reload the pool so we get an id
        RVScratchPoolMgr spm = RVScratchPoolMgr.getInstance(getContext());
        // The pool is fetched again by the id that addScratchPool returns, so later calls work on
        // the stored pool and not on the local draft.
        pool = RVScratchPoolMgr.getScratchPool(spm.addScratchPool(pool, messages).getScratchPoolID(), getContext());
        
        return pool;
    }
    
    // Adds the list of volumes to the pool
    private void addVolumesToScratchPool(RVScratchPool pool, List messages)
    {
        Iterator itr = _qrPolicyCreationData.volumes.iterator();
        while(itr.hasNext())
        {
            SNRVolume vol = (SNRVolume)itr.next();
            pool.addVolume(vol, messages);
        }
    }
    
    // Creates the QR policy
    private ReplicationPolicy createQrPolicy(int scratchPoolId, List messages)
    {
        // take info from the QR policy creation data
        String policyName = _qrPolicyCreationData.policyName;
        int snapEngineId  = _qrPolicyCreationData.snapEngine.getSnapEngineId();
        // A copy manager must have been saved in the creation data; a null copyManager makes this
        // throw.
        int copyMgrId     = _qrPolicyCreationData.copyManager.getCopyManagerId();
        
        ReplicationPolicy rp = new ReplicationPolicy();
        rp.setReplicationPolicyName(policyName);
        rp.setSnapEngineId(snapEngineId);
        rp.setRetentionSeconds(0);
        rp.setEnableGalaxyReplication(true);
        rp.setCopyManagerID(copyMgrId);
        rp.setScratchPool(scratchPoolId);
        rp.setAllowDestinationSnapshots(false);
        rp.setNumDestinationSnaps(0);
        
        ReplicationPolicyMgr rpm = ReplicationPolicyMgr.getInstance(getContext());
        rpm.addReplicationPolicy(rp, messages);
        
        // The policy is fetched again by name with a forced refresh, so the returned object
        // reflects the stored policy instead of the local one.
        rp = rpm.getReplicationPolicy(policyName, true); // forceRefresh!!!
        return rp;
    }    
    
    // Creates the QR policy without a scratch pool and copy manager
    private ReplicationPolicy createQrPolicyWithoutAScratchPool(List messages)
    {
        // take info from the QR policy creation data
        String policyName = _qrPolicyCreationData.policyName;
        int snapEngineId  = _qrPolicyCreationData.snapEngine.getSnapEngineId();
        
        ReplicationPolicy rp = new ReplicationPolicy();
        rp.setReplicationPolicyName(policyName);
        rp.setSnapEngineId(snapEngineId);
        rp.setRetentionSeconds(0);
        // Zero for the copy manager and scratch pool means the policy has neither, which matches
        // replication being disabled here.
        rp.setEnableGalaxyReplication(false);
        rp.setCopyManagerID(0);
        rp.setScratchPool(0);
        rp.setAllowDestinationSnapshots(false);
        rp.setNumDestinationSnaps(0);
        
        ReplicationPolicyMgr rpm = ReplicationPolicyMgr.getInstance(getContext());
        rpm.addReplicationPolicy(rp, messages);
        
        rp = rpm.getReplicationPolicy(policyName, true); // forceRefresh!!!
        return rp;
    }
    
    
    // =================================================================================================================
    // Private members of the class
    // =================================================================================================================
    
    private WfQrPolicyCreationData     _qrPolicyCreationData;
    private IContext                   _context;
}
