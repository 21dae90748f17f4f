/*
 * The virtual server area's service for the servers (hypervisors and their VMs) that the
 * CommServe protects; the web console's pages call it through their handlers. A hypervisor is a
 * pseudo client with one virtual server instance (application 106).
 */
package telnerex.web.vsa;

import telnerex.msgs.web.App.InstanceInformation;
import telnerex.msgs.web.App.UpdateInstancePropertiesRequest;
import telnerex.msgs.web.App.UpdateInstancePropertiesResponse;
import telnerex.msgs.web.App.VSPseudoClientInfo;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.InstanceEntity;
import telnerex.msgs.web.EVGui.ApplicationProp;
import telnerex.msgs.web.EVGui.VirtualMachineDestination;
import telnerex.msgs.web.VirtualServer.GetVMsResp;
import telnerex.msgs.web.VirtualServer.VMInfo;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.entity.EntityService;
import telnerex.web.vsa.model.VMDestination;
import telnerex.web.vsa.model.VSAClient;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;

@RequestScoped
public class ServerService {

	/** The application id of the virtual server agent. */
	private static final int VIRTUAL_SERVER = 106;

	@Inject
	ServerBroker serverBroker;

	@Inject
	EntityService entityService;

	/** The hypervisors, with their virtual server instance. */
	public List<VSAClient> getServers() {
		List<VSAClient> servers = new ArrayList<VSAClient>();
		for (VSPseudoClientInfo info : entityService.getVSAClients(null)) {
			servers.add(new VSAClient.Builder()
					.withName(info.getClient().getDisplayName())
					.withClientName(info.getClient().getClientName())
					.withHostName(info.getClient().getHostName())
					.withClientId(info.getClient().getClientId())
					.withInstanceId(info.getInstance().getInstanceId())
					.withType(info.getVSInstanceType() == null ? null : info.getVSInstanceType().name())
					.withLocalizedType(info.getVSInstanceType() == null ? null : info.getVSInstanceType().name())
					.withBackupsEnabled(true)
					.withRestoresEnabled(true)
					.withStatus(info.getStatus())
					.build());
		}
		return servers;
	}

	/** The virtual server instance of a hypervisor. */
	public InstanceInformation getProxyForClientByClientId(Integer clientId) {
		List<InstanceInformation> instances = entityService.getInstancesForClient(clientId, VIRTUAL_SERVER);
		if (instances.isEmpty()) {
			throw new ServerException("No virtual server instance on client " + clientId);
		}
		return instances.get(0);
	}

	public InstanceEntity getInstanceProperties(Integer clientId) {
		return getProxyForClientByClientId(clientId).getInstance();
	}

	/** The application properties (hypervisor settings) of a hypervisor's instance. */
	public ApplicationProp getAppProperties(Integer clientId) {
		return getAppPropertiesForInstance(getInstanceProperties(clientId).getInstanceId());
	}

	public ApplicationProp getAppPropertiesForInstance(Integer instanceId) {
		return entityService.getAppPropsForInstance(instanceId.longValue());
	}

	/** Saves a hypervisor's application properties on its instance. */
	public void setAppProperties(ApplicationProp appProp) {
		Integer instanceId = appProp.getAppId().getInstanceId();
		UpdateInstancePropertiesRequest req = new UpdateInstancePropertiesRequest();
		req.getAssociation().getEntity().add(new GenericEntity().setInstanceId(instanceId));
		req.getInstanceProperties().getVirtualServerInstance().setAppProperties(appProp);
		UpdateInstancePropertiesResponse resp = serverBroker.getResponse(RequestObject.post("/Instance/" + instanceId, req),
				UpdateInstancePropertiesResponse.class);
		if (!resp.getResponse().isEmpty() && resp.getResponse().get(0).getErrorCode(true) != 0) {
			throw new ServerException(resp.getResponse().get(0).getErrorString());
		}
	}

	/** The host name of a client (its id as the page sends it). */
	public String getHostName(String clientId) {
		return entityService.getClientForId(Integer.valueOf(clientId)).getClient().getClientEntity().getHostName();
	}

	/** The host name (vCenter or hypervisor host) of a virtual server instance. */
	public String getHostNameForInstance(Integer instanceId) {
		return getAppPropertiesForInstance(instanceId).getVirtualServerInfo().getHostName();
	}

	/** The hosts, datastores and networks (or VM sizes) of a restore destination. */
	public VirtualMachineDestination getVMDestination(VMDestination vmDestination) {
		return serverBroker.getResponse(RequestObject.post("/VMBrowse", vmDestination), VirtualMachineDestination.class);
	}

	/** The virtual machines of a hypervisor. */
	public List<VMInfo> getVms(Integer serverId) {
		return serverBroker.getResponse(RequestObject.get("/VM?parentId=" + serverId), GetVMsResp.class).getVmInfo();
	}
}
