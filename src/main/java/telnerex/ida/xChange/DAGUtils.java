/*
 * Builds DAG (database availability group) request messages from caller arguments, sends them to
 * the server and turns the replies into lists or response objects for UI code. Every public
 * request method goes through sendRequest, which calls XMLServerObject, shows server error text in
 * a dialog and hands back either the raw reply or, on a RemoteException, the request object
 * itself. Each caller then checks the reply's type and falls back to an empty list or a freshly
 * built response, so most of these methods do not return null to their callers. The class keeps no
 * state of its own, so its methods can be called in any order.
 */
package telnerex.ida.xChange;

import telnerex.client.ClientNode;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.msgs.App.UMDSProvider;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.EVGui.Header;
import telnerex.msgs.EVGui.UMDSProviderListReq;
import telnerex.msgs.EVGui.UMDSProviderListResp;
import telnerex.msgs.Ida.DAGCreateClientReq;
import telnerex.msgs.Ida.DAGCreateClientResp;
import telnerex.msgs.Ida.DAGDB;
import telnerex.msgs.Ida.DAGDBResp;
import telnerex.msgs.Ida.DAGDiscoverReq;
import telnerex.msgs.Ida.DAGDiscoverResp;
import telnerex.msgs.Ida.DAGMemberServer;
import telnerex.msgs.Ida.DAGMemberServersResp;
import telnerex.msgs.Ida.DAGProxyReq;
import telnerex.msgs.Ida.DAGProxyResp;
import telnerex.msgs.Ida.DAGPseudoClientPropsReq;
import telnerex.msgs.Ida.DAGPseudoClientPropsResp;
import telnerex.msgs.Ida.DAGServerSelection;
import telnerex.msgs.Ida.DAGSetup;
import telnerex.msgs.Ida.ExchangeVersion;
import telnerex.msgs.Ida.ProxyDetail;
import telnerex.msgs.Ida.UpdateDAGMemberServersReq;
import telnerex.msgs.Ida.UpdateDAGPsuedoClientProps;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.ClientsNode;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DAGUtils {

	/**
	 * Private so the class is only used through its static methods.
	 */
	private DAGUtils() {
		super();
	}

	/**
	 * Errors go to a user-facing dialog, while logIt only writes to the log.
	 */
	private static void handleError(String msgStr) {
		Utilities
				.showErrorMessage(msgStr);
	}

	public static void logIt(String msgStr) {
		Logger.instance().println(
				new Object[] { msgStr });
	}

	/**
	 * 
	 * @param context
	 * @param object
	 *            nameServer - either a String nameServer or a
	 *            user/password object
	 */
	public static List<DAGSetup> requestDAGSetups(IContext context, Object object,
			boolean isUseProxy, ClientEntity useProxyClient,
			UserPassword adCreds, ClientEntity clientEntity) {
		// The second argument picks how the name server is given: a String is the server name
		// itself, and a UserPassword supplies both the server (its domain name) and the account.
		DAGDiscoverReq disReq = new DAGDiscoverReq();
		if (object != null && object instanceof String) {
			disReq.setNameServer(((String) object));
			// Separate AD credentials are attached only with a plain name server and only when
			// they carry a non-empty user name; with a UserPassword argument the adCreds parameter
			// is ignored.
			if (adCreds != null && adCreds.getUserName() != null
					&& !adCreds.getUserName().isEmpty()) {
				disReq.setUserAccount(adCreds);
			}
		} else {
			// Any other type, or null, leaves the name server and account unset, and the request
			// is still sent.
			if (object != null && object instanceof UserPassword) {
				disReq.setNameServer(((UserPassword) object).getDomainName());
				disReq.setUserAccount(((UserPassword) object));
			}
		}
		if (clientEntity != null)
			disReq.setClientEntity(clientEntity);
		disReq.setUseProxy(isUseProxy);
		// The proxy flag is always sent, but a proxy client is attached only when the flag is on
		// and a client was given.
		if (isUseProxy && useProxyClient != null) {
			disReq.setProxyClientForDAGDiscovery(useProxyClient);
		}

		// On a remote failure sendRequest returns disReq itself, which is not a DAGDiscoverResp,
		// so that case also ends in the empty list below.
		Object response = sendRequest(context, disReq);
		if (response != null && response instanceof DAGDiscoverResp) {
			List<DAGSetup> setups = ((DAGDiscoverResp) response).getDagSetups();
			return setups;
		} else {
			logIt("Response should be an instance of DAGDiscoverResp");
		}
		// The shared immutable empty list is returned, so callers must copy it before adding to
		// it.
		return Collections.emptyList();
	}

	/**
	 * Sends the request; on a remote failure the request itself is returned.
	 */
	private static Object sendRequest(IContext context, Object request) {
		Object response = null;

		// Every request is sent through this single call, with false as the second argument.
		try {
			response = XMLServerObject.getInstance(context).requestServer(request,
					false);
		} catch (RemoteException e) {
			handleError(e.getMessage());
			// Returning the request lets callers tell failure from success by type: their
			// instanceof checks on the expected response type fail and they use their fallback
			// value.
			return request;
		}

		// A null reply is only logged and passed on, so callers still run their null or instanceof
		// checks.
		if (response == null) {
			Logger.instance().println(
					new Object[] { "response is NULL" });
		} else if (response instanceof GenericResp
				&& ((GenericResp) response).getErrorCode() != 0) {
			// A GenericResp with a non-zero error code is shown to the user but still returned, so
			// the caller decides what to do with it.
			handleError(((GenericResp) response).getErrorMessage());
		}
		return response;
	}

	public static List<DAGDB> sendRequestForDAGDatabases(IContext context,
			ClientEntity clientEntity) {

		// The outgoing message is a DAGDBResp carrying only the client entity, and a DAGDBResp is
		// also the expected reply.
		DAGDBResp req = new DAGDBResp();
		req.setClientEntity(clientEntity);
		Object response = sendRequest(context, req);
		if (response instanceof DAGDBResp) {
			List<DAGDB> dagDBs = ((DAGDBResp) response).getDagDBs();
			return dagDBs;
		} else {
			logIt("Response is NOT an instance of DAGDBResp");
		}
		return Collections.emptyList();
	}

	/**
	 * Wraps the detected database list in a new selection object, leaving its other fields at
	 * their defaults.
	 */
	public static DAGServerSelection getBindingObjectForDAGSubClientPanel(
			IContext context, ClientEntity clientEntity) {
		DAGServerSelection dagServerSelection = new DAGServerSelection();
		List<DAGDB> detectedServers = sendRequestForDAGDatabases(context,
				clientEntity);
		dagServerSelection.setDetectedDBServers(detectedServers);
		return dagServerSelection;
	}

	/**
	 * Requests the list of name servers.
	 */
	public static List<UMDSProvider> requestNameServers(IContext context) {
		Header header = new Header();
		header.setLocaleId(2);
		// The header carries the id of the user currently logged in to the runtime context.
		header.setUserId(CommCellRuntimeContext.CURRENT_USER_ID);

		UMDSProviderListReq req = new UMDSProviderListReq();
		req.setHeader(header);

		Object resp = sendRequest(context, req);
		if (resp != null) {
			if (resp instanceof UMDSProviderListResp) {
				UMDSProviderListResp listResp = ((UMDSProviderListResp) resp);
				return listResp.getProviders();
			} else {
				logIt("Response should be an Instance of  UMDSProviderListResp");
			}

		}

		return Collections.emptyList();
	}

	/**
	 * Same reply handling as the other requestDAGSetups, for callers that build the DAGDiscoverReq
	 * themselves.
	 */
	public static List<DAGSetup> requestDAGSetups(IContext context, DAGDiscoverReq disReq) {

		Object response = sendRequest(context, disReq);
		if (response != null && response instanceof DAGDiscoverResp) {
			List<DAGSetup> setups = ((DAGDiscoverResp) response).getDagSetups();
			return setups;
		} else {
			logIt("Response should be an instance of DAGDiscoverResp");
		}
		return Collections.emptyList();
	}

	public static DAGCreateClientResp requestClientCreation(IContext context,
			Object object, String pseudoClientName, String dagName,
			List<DAGMemberServer> dagNodes) {
		DAGCreateClientReq req = new DAGCreateClientReq();
		// Same dispatch on the type of the object argument as requestDAGSetups: a String sets the
		// name server, and a UserPassword sets its domain name as the name server plus the AD
		// credentials.
		if (object instanceof String) {
			req.setNameServer(object.toString());
		} else if (object instanceof UserPassword) {
			UserPassword adCreds = (UserPassword) object;
			req.setNameServer(adCreds.getDomainName());
			req.setAdCredentials(adCreds);
		}
		req.setClientName(pseudoClientName);
		// The DAG name and member servers travel inside a new DAGSetup rather than as top-level
		// fields of the request.
		DAGSetup dagSetup = new DAGSetup();
		dagSetup.setDagName(dagName);
		dagSetup.setDagMemberServers(dagNodes);
		req.setDagSetup(dagSetup);
		Object response = sendRequest(context, req);
		if (response != null) {
			if (response instanceof DAGCreateClientResp) {
				return (DAGCreateClientResp) response;
			} else {
				logIt("Response is NOT an instanceof DAGCreateClientResp");
			}
		}
		// Callers get an empty response instead of null when the call failed or the reply had
		// another type.
		return new DAGCreateClientResp();
	}

	public static void sendDAGClientProperties(IContext context,
			ClientEntity clientEntity, String dagName,
			List<DAGMemberServer> dagNodes, boolean isUseProxy,
			String nameServer, ClientEntity useProxyClient,
			UserPassword adCreds, ExchangeVersion exchVersion) {

		UpdateDAGPsuedoClientProps updateReq = new UpdateDAGPsuedoClientProps();
		updateReq.setClientEntity(clientEntity);
		DAGSetup dagSetup = new DAGSetup();
		dagSetup.setDagName(dagName);
		dagSetup.setDagMemberServers(dagNodes);
		updateReq.setDagSetup(dagSetup);
		// adCreds must not be null here, and they are attached only when their user name is
		// non-empty.
		if (adCreds.getUserName() != null && !adCreds.getUserName().isEmpty()) {
			updateReq.setUserAccount(adCreds);
		}
		updateReq.setNameServer(nameServer);
		// Proxy settings go in a separate ProxyDetail object; the proxy client is attached only
		// when the proxy flag is on.
		ProxyDetail proxyDetails = new ProxyDetail();
		proxyDetails.setUseProxy(isUseProxy);
		if (isUseProxy && useProxyClient != null) {
			proxyDetails.setProxyClientForDAGDiscovery(useProxyClient);
		}
		updateReq.setProxyDetail(proxyDetails);
		// The Exchange version is set on the DAGSetup already attached to the request, so it
		// reaches the server inside that setup.
		updateReq.getDagSetup().setExchangeVersion(exchVersion);
		
		// The reply is not used here; server errors still reach the user through sendRequest's
		// dialog.
		sendRequest(context, updateReq);
	}

	public static DAGPseudoClientPropsResp requestClientProperties(
			IContext context, ClientEntity clientEntity) {
		DAGPseudoClientPropsReq req = new DAGPseudoClientPropsReq();
		req.setClientEntity(clientEntity);
		Object response = sendRequest(context, req);
		if (response != null && response instanceof DAGPseudoClientPropsResp) {
			return (DAGPseudoClientPropsResp) response;
		} else {
			logIt(" Response is NOT an instance of DAGPseudoClientPropsResp");
		}
		return new DAGPseudoClientPropsResp();
	}

	public static List<DAGMemberServer> requestDAGMemberServersUpdation(
			IContext context, String dagName, ClientEntity clientEntity,
			boolean isUseProxy, String nameServer, ClientEntity useProxyClient,
			UserPassword adCreds) {
		UpdateDAGMemberServersReq updateReq = new UpdateDAGMemberServersReq();
		updateReq.setDagName(dagName);
		updateReq.setClientEntity(clientEntity);
		updateReq.setUseProxy(isUseProxy);
		// As in sendDAGClientProperties, adCreds must be non-null and are sent only when they
		// carry a user name.
		if (adCreds.getUserName() != null && !adCreds.getUserName().isEmpty()) {
			updateReq.setUserAccount(adCreds);
		}
		updateReq.setNameServer(nameServer);
		if (isUseProxy && useProxyClient != null) {
			updateReq.setProxyClientForDAGDiscovery(useProxyClient);
		}

		Object response = sendRequest(context, updateReq);
		if (response != null && response instanceof DAGMemberServersResp) {
			return ((DAGMemberServersResp) response).getDagMemberServers();
		} else {
			logIt("Response is NOT an instance of DAGMemberServersResp");
		}
		return Collections.emptyList();
	}

	/**
	 * Looks up the client node by id under the clients tree root; the result is true only when
	 * that node exists and reports itself as a pseudo DAG client.
	 */
	public static boolean isPseudoDAGClient(IContext context, int clientId) {
		ClientsNode clientRoot = ClientsNode.instance(context);
		ClientNode node = (ClientNode) clientRoot.getChildOfId(clientId);
		if (node != null && node.isPseudoDAGClient() == true) {
			return Boolean.TRUE;
		} else {
			DAGUtils.logIt("Client Node is NULL");
		}
		return Boolean.FALSE;
	}

	// Converts Ida member servers into their App message counterparts
	protected static List<telnerex.msgs.App.DAGMemberServer> getDagMemberServers(List<DAGMemberServer> dagMemberServers)
	{
		// Copies the server name, the installed flag, the selection flag and the processing
		// instruction info of each element, so a list of 3 servers yields 3 new App servers in the
		// same order, and an empty list yields an empty list.
		List<telnerex.msgs.App.DAGMemberServer> serverList = new ArrayList<telnerex.msgs.App.DAGMemberServer>();
		for (int i = 0; i < dagMemberServers.size(); i++) {
			telnerex.msgs.App.DAGMemberServer currentServer = new telnerex.msgs.App.DAGMemberServer();
			currentServer.setServerName(dagMemberServers.get(i).getServerName());
			currentServer.setExchDBiDAInstalled(dagMemberServers.get(i).getExchDBiDAInstalled());
			currentServer.setSelectedForDAGClient(dagMemberServers.get(i).getSelectedForDAGClient());
			currentServer.setProcessingInstructionInfo(dagMemberServers.get(i).getProcessingInstructionInfo());
			serverList.add(currentServer);
		}
		return serverList;
	}
	
	/**
	 * An empty DAGProxyResp is returned when the call fails or the reply has another type, so
	 * callers never get null.
	 */
	public static DAGProxyResp requestProxyClients(IContext context, DAGProxyReq disReq) {

		Object response = sendRequest(context, disReq);
		if (response != null && response instanceof DAGProxyResp) {
			return (DAGProxyResp) response;
		}
		return new DAGProxyResp();
	}

}
