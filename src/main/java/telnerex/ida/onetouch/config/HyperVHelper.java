/*
 * Looks up Hyper-V member servers for a data center's instance, caches them by instance id, and
 * records an ISO path chosen in a browse dialog. getHosts answers from the cache when it can. On a
 * miss it sends a GetVSMemberServersRequest on a worker thread while a SecondaryLoop keeps the
 * event queue running, then reads the result from the cache the worker filled.
 */
package telnerex.ida.onetouch.config;

import telnerex.components.StringPath;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.msgs.App.GetVSMemberServersRequest;
import telnerex.msgs.App.GetVSMemberServersResponse;
import telnerex.msgs.App.MemberServer;
import telnerex.msgs.CvEntities.DataCenterEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;

import java.awt.SecondaryLoop;
import java.awt.Toolkit;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HyperVHelper implements BrowsePath {

    private OneTouchConfigurerParams params;
    /**
     * Keyed by instance id; a map passed to the second constructor is used as is, so several
     * helpers can share one cache.
     */
    private Map<Integer, List<MemberServer>> hyperVHostsResp;
    private String isoPath;

    public HyperVHelper(OneTouchConfigurerParams params) {
        this(params, new HashMap<Integer, List<MemberServer>>());
    }

    public HyperVHelper(OneTouchConfigurerParams params, Map<Integer, List<MemberServer>> hyperVHostsResp) {
        this.params = params;
        this.hyperVHostsResp = hyperVHostsResp;
    }

    public List<MemberServer> getHosts(VirtualMachineLocationPage.VCenterItem vCenterItem) {
        return getHosts(vCenterItem.getDCEntity());
    }

    public List<MemberServer> getHosts(DataCenterEntity dataCenterEntity) {
        // Only the instance id is used, so data centers under the same instance share one cache
        // entry.
        final int instanceId = dataCenterEntity.getInstanceEntity().getInstanceId();
        if (hyperVHostsResp.containsKey(instanceId)) {
            return hyperVHostsResp.get(instanceId);
        }

        // Start secondary loop to wait for the response from the below request
        final SecondaryLoop loop = Toolkit.getDefaultToolkit().getSystemEventQueue().createSecondaryLoop();

        // The worker makes the blocking server call so the calling thread, parked in loop.enter(),
        // can keep dispatching events.
        new Thread() {
            @Override
            public void run() {
                GetVSMemberServersRequest request = new GetVSMemberServersRequest();
                GenericEntity instanceEntity = new GenericEntity();
                instanceEntity.set_type_(EntityType.INSTANCE_ENTITY);
                instanceEntity.setInstanceId(instanceId);

                ProcessingInstructionInfo processingInstructionInfo = new ProcessingInstructionInfo();
                processingInstructionInfo
                        .setUser(CommCellRuntimeContext.instance(params.getContext()).getUserEntity());
                request.setEntity(instanceEntity);
                request.setProcessingInstructionInfo(processingInstructionInfo);
                request.setExpandClientGroup(true);
                GetVSMemberServersResponse resp = null;
                try {
                    resp = (GetVSMemberServersResponse) XMLServerObject.getInstance(params.getContext())
                            .requestSPFromServer(request);
                    List<MemberServer> vmInfoBeans = resp.getAssociatedClients().getMemberServers();

                    checkForClientGroups(vmInfoBeans);

                    // Only successful responses are cached; after a RemoteException nothing is
                    // stored, getHosts returns null, and the next call retries.
                    hyperVHostsResp.put(instanceId, vmInfoBeans);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }

                // Wake up the UI waiting in the secondary loop
                loop.exit();
            }
        }.start();
        // Blocks this call until the worker calls exit, while events keep being processed.
        loop.enter();

        return hyperVHostsResp.get(instanceId);
    }

    // Removes duplicate member servers, keeping one per client id
    private void checkForClientGroups(List<MemberServer> vmInfoBeans) {
        // HashMap.put replaces, so the last server seen for a client id wins; the list is changed
        // in place and rebuilt in the map's iteration order rather than the original order.
        Map<Integer, MemberServer> hashMap = new HashMap<>();
        if (vmInfoBeans.size() > 0) {
            vmInfoBeans.stream().forEach(mServer -> {
                MemberServer replaced = hashMap.put(mServer.getClient().getClientId(), mServer);
            });
            vmInfoBeans.clear();
            vmInfoBeans.addAll(hashMap.values());
        }
    }

    public boolean isIsoFile(String fileName) {
        // The match ignores case: both a.ISO and a.iso pass.
        if (fileName.toLowerCase().endsWith(".iso"))
            return true;
        return false;
    }

    @Override
    public void setSrcPath(Object path) {
        // Null leaves the previous path in place; any other value must be a StringPath.
        if (path != null) {
            this.isoPath = ((StringPath) path).getPath();
        }
    }

    public String getIsoPath() {
        return this.isoPath;
    }

}
