package telnerex.web.vsa;

import telnerex.cte.util.Base64;
import telnerex.msgs.web.CVInstallManager.Components;
import telnerex.msgs.web.CVInstallManager.InstallerFlags;
import telnerex.msgs.web.TMMsg.ClientInfo;
import telnerex.msgs.web.TMMsg.CreateTaskResp;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Installs software on a client from the CommServe (a push install job): the packages (agents by
 * application id) on the host, with the OS user's credentials, the plan the new agents take and
 * the installer's options.
 */
@RequestScoped
public class PushService {

	@Inject
	ServerBroker serverBroker;

	/** Starts the install job; its id. */
	public Integer pushInstallSoftwarePackages(ClientInfo clientInfo, String osType, String userName, String password,
			List<Integer> packageIds, String planId, InstallerFlags installerFlags, Components components, String installDirectory) {
		Map<String, Object> req = new LinkedHashMap<String, Object>();
		req.put("clientInfo", clientInfo);
		req.put("osType", osType);
		req.put("userName", userName);
		req.put("password", password == null ? null : Base64.encode(password));
		req.put("packages", packageIds);
		req.put("planId", planId);
		req.put("installerFlags", installerFlags);
		req.put("components", components);
		req.put("installDirectory", installDirectory);
		CreateTaskResp resp = serverBroker.getResponse(RequestObject.post("/InstallClient", req), CreateTaskResp.class);
		if (resp.getJobIds().isEmpty()) {
			throw new ServerException("The install job was not started");
		}
		return Integer.valueOf(resp.getJobIds().get(0));
	}
}
