/*
 * Tree node for one client that turns popup-menu choices into request messages and folds the
 * replies back into its state. Requests travel over a direct DCSession when the node was built
 * with initialConnectRequired, and otherwise are forwarded through XMLServerObject with a feature
 * header naming the client. getClientInfo sets the client's connection status, which rebuilds the
 * tree's popup menu. It also refills the cached volume, filter and registry lists in place, so
 * attached tables only need a data-changed notice.
 */
package telnerex.features.dc;

import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.msgs.Common.RemoteOperationType;
import telnerex.msgs.Common.XMLFeature;
import telnerex.msgs.DataC.DCClient;
import telnerex.msgs.DataC.DcClientStatus;
import telnerex.msgs.DataC.DcOSType;
import telnerex.msgs.DataC.DcStartStopReq;
import telnerex.msgs.DataC.FilteredVolumes;
import telnerex.msgs.DataC.GetClientInfoReq;
import telnerex.msgs.DataC.GetClientInfoResp;
import telnerex.msgs.DataC.IsDcReq;
import telnerex.msgs.DataC.IsDcResp;
import telnerex.msgs.DataC.Registry;
import telnerex.msgs.DataC.RegistryInfo;
import telnerex.msgs.DataC.StatusResp;
import telnerex.msgs.DataC.VolumeInfo;
import telnerex.net.XMLServerObject;
import telnerex.sys.RuntimeContext;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.tree.TreePath;

public class DCClientNode extends DCNode {
	private static final long serialVersionUID = 5742179498409131890L;
	protected DCSession session_ = null;
	/**
	 * Port used only when opening the direct session in initSession.
	 */
	private int port_ = 8403;//Default port to connect to Data Classification
	private String host_ = "localhost"; //initialize host name with localhost
	/**
	 * Written only by initSession, so it stays false for nodes that never open a direct session.
	 */
	private boolean isConnected_ = false; //whether Initial connect is successful or failed
	private DCClient client_ = null; 
	private static String START_MONITORING = DcStringBank.Start_Monitoring.getI18n();
	private static String STOP_MONITORING = DcStringBank.Stop_Monitoring.getI18n();
	private static String REPORTS = DcStringBank.Reports.getI18n();
	private static String REMOVE_CLIENT = DcStringBank.Remove_Client.getI18n();
	private static String START_DC_SERVICES = DcStringBank.StartDCservices.getI18n();
	private static String STOP_DC_SERVICES = DcStringBank.StopDCservices.getI18n();
	private static String RECYCLE_DC_SERVICES =	DcStringBank.RecycleDCservices.getI18n();
	private static String REFRESH = DcStringBank.Refresh.getI18n();
	/**
	 * Values placed in DcStartStopReq to choose stop, start or recycle.
	 */
	private static int STOP = 0;
	private static int START = 1;
	private static int RECYCLE = 2;
	/**
	 * Starts empty; isDCRunning puts it into the IsDcReq as the root password, so setPassword must
	 * run first for a real value to be sent.
	 */
	private String password = "";
	private  boolean dataLoaded = false;
	/**
	 * Registry key whose value, in updateRegistryTable, decides isFiltered.
	 */
	public static String FILTER_OR_MONITOR = "FILTER_OR_MONITOR";
	private static String FILTER = "FILTER";
	private List<VolumeInfo> volumes = new ArrayList<VolumeInfo>();
	private List<FilteredVolumes> filteredVolumes = new ArrayList<FilteredVolumes>();
	private List<RegistryInfo> regInfo = new ArrayList<RegistryInfo>();
	private List<RegistryInfo> exRegInfo = new ArrayList<RegistryInfo>();
	private Registry exchangeSyncRegistry = new Registry();
	/**
	 * Keeps its previous value when a registry refresh has no FILTER_OR_MONITOR entry.
	 */
	private boolean isFiltered;
	/**
	 * Fixed at construction; sendMessage uses it to choose between the direct session and server
	 * forwarding.
	 */
	private boolean is80UnixClient = false;
    /**
     * Null until the setters below are called; the update methods skip the change notice while
     * they are null.
     */
    private DCVolumesTable dCVolumesTable = null;
    private DCFilteredVolumesTable dCFilteredVolumesTable = null;
    
	
	public DCClientNode(IContext context, DCClient client) {
		this(context, client, false);
	}
	
	/**
	 * Only when initialConnectRequired is true is a session opened here. Otherwise session_ stays
	 * null unless setSession supplies one, which is fine because sendMessage then never touches
	 * it.
	 */
	public DCClientNode(IContext context, DCClient client, boolean initialConnectRequired) {
		super(context, client);
		client_ = client;
		host_ = client_.getHostName();
	    is80UnixClient = initialConnectRequired;
	    if (is80UnixClient)
	    	initSession();
	}
	
	/**Initially establish connection with Agent (Unix)
	 * 
	 */
	private void initSession() {
		session_ = new DCSession(host_, port_);
		// A failed connect is printed and logged, and the node is still built with isConnected_
		// false.
		isConnected_ = session_.doInitialConnectToDCAgentWithoutLogin(host_, port_);
		if (!isConnected_) {
			System.out.println("\nInitial connect failed - host[" + host_
					+ "]" + " port[" + port_ + "]");
			Logger.write(
					Logger.ERROR,this,"initSession","Initial Connect to host[" + host_ + "] port[" + port_ + "] failed! OEM specific resource will not be loaded"
				);
		}
	}
	
	/**
	 * Check with command center whether connection established with Agent is successful or not
	 * @return - true or false
	 */
	public boolean isConnected() {
		return isConnected_;
	}
	
	/**
	 * Gets the current Active Data Classification session
	 * @see telnerex.features.dc.DCSession
	 * 
	 * @return session_
	 */
	public DCSession getSession() {
		return session_;
	}

	/**
	 * Set the Active session to this node
	 * @param session
	 */
	public void setSession(DCSession session) {
		session_ = session;
	}
	
	/**
	 * Non-Windows clients get start/stop monitoring plus, for direct-session clients only, remove
	 * client; otherwise that slot is null. Windows clients get an entirely separate list with
	 * service commands, reports and an always-enabled refresh. Each status-dependent item is
	 * prefixed with '*' unless the client status is CONNECTED.
	 */
	public String[] getPopupStrings() {
		// a leading '*' marks a disabled menu item
		String[] popup = {
							isClientConnected() ? START_MONITORING : '*' + START_MONITORING ,
							isClientConnected() ? STOP_MONITORING : '*' + STOP_MONITORING,
							"",
							is80UnixClient() ? REMOVE_CLIENT : null
						};
		if (isWinClient()) {
			popup = new String[] {
								isClientConnected() ? START_DC_SERVICES : '*' + START_DC_SERVICES,
								isClientConnected() ? STOP_DC_SERVICES : '*' + STOP_DC_SERVICES,
								isClientConnected() ? RECYCLE_DC_SERVICES : '*' + RECYCLE_DC_SERVICES,
								"",
								isClientConnected() ? REPORTS : '*' + REPORTS,
								"",
								REFRESH
							};
		}
		return popup;
	}
	
	public boolean isClientConnected() {
		return client_.getDcClientStatus() == DcClientStatus.CONNECTED;
	}
	
	/**
	 * Allows user to define actions associated with Menu items or Popup buttons 
	 */
	public synchronized void menuAction(String s) {
		if (s.equalsIgnoreCase(START_MONITORING) || s.equalsIgnoreCase(START_DC_SERVICES)) {
			startAction();
		} else if (s.equalsIgnoreCase(STOP_MONITORING) || s.equalsIgnoreCase(STOP_DC_SERVICES)) {
			stopAction();
		} else if (s.equalsIgnoreCase(REPORTS)) {
			reportsAction();
		} else if (s.equalsIgnoreCase(REMOVE_CLIENT)) {
			removeClient();
		} else if (s.equalsIgnoreCase(REFRESH))
			refreshAction();
		else if (s.equalsIgnoreCase(RECYCLE_DC_SERVICES))
			recycleDCServicesAction();
	}
	
	/**
	 * Refetches client info regardless of dataLoaded, unlike nodeChanged.
	 */
	public void refreshAction() {
		getClientInfo();
	}
	
	private void recycleDCServicesAction(){
		sendStartStopReq(RECYCLE);
	}
	
	/**
	 * The warning text depends on the OS type, and START is sent only when the user answers yes.
	 */
	private void startAction(){
		// create warning for user
		String user_warning = DcStringBank.ClientsRootNode_key8.getI18n();
		
		if (isWinClient())
			user_warning = DcStringBank.WaringMessageForWindows1.getI18n();
		
		if (JOptionPane.showConfirmDialog(
				DCFrame.getInstance(), 
				user_warning, 
				DcStringBank.Data_Classification.getI18n(), 
				JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
			sendStartStopReq(START);
		}

	}

	private void stopAction(){
		// create warning for user
		String user_warning = DcStringBank.ClientsRootNode_key10.getI18n();
			
		if (isWinClient())
			user_warning = DcStringBank.WaringMessageForWindows2.getI18n();
		
		if (JOptionPane.showConfirmDialog(
				DCFrame.getInstance(), 
				user_warning,
				DcStringBank.Data_Classification.getI18n(), 
				JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
				sendStartStopReq(STOP);
	}
	
	/**
	 * Shows the busy cursor around the blocking send. Only a StatusResp reply produces a message:
	 * a success value of zero or below shows an error dialog and a positive value shows an info
	 * dialog, both with the localized errorString. Any other reply is dropped.
	 */
	private void sendStartStopReq(int i) {
		DcStartStopReq startStopReq = new DcStartStopReq();
		startStopReq.setStartStop(i);
		DCFrame.getInstance().setFullBusyCursor();
		Object obj = sendMessage(startStopReq);
		DCFrame.getInstance().resetFullBusyCursor();
		if(null!=obj && obj instanceof StatusResp){
			StatusResp resp = (StatusResp)obj;
			if(resp.getSuccess() <= 0){
				Utilities.showErrorMessage(RuntimeContext.geti18nDcClient(resp.getErrorString()),DcStringBank.Data_Classification.getI18n());
			}else
				Utilities.showInfoMessage(RuntimeContext.geti18nDcClient(resp.getErrorString()),DcStringBank.Data_Classification.getI18n());
		}
	}
	
	/**
	 * Returns true only when an IsDcResp arrives, copying its host name and OS type into the
	 * client. A null reply resets the client's host name to host_, and a StatusResp shows its
	 * localized text; both return false.
	 */
	public boolean isDCRunning() {
		boolean ret = false;
		IsDcReq isDcReq = new IsDcReq();
		isDcReq.setIsServiceRunning((short)2143);

		XMLServerObject.getInstance(getContext());
		XMLServerObject.getEncryptedPassword(new String(password.getBytes()));
		isDcReq.setRootPassword(new String(password.getBytes()));
		DCFrame.getInstance().setFullBusyCursor();
		Object obj = sendMessage(isDcReq);
		DCFrame.getInstance().resetFullBusyCursor();
		
		if(null == obj)
		{
			System.out.println("DC message :: IsDCReq response null");
			client_.setHostName(host_);
			ret = false;
		}else if(obj instanceof StatusResp){
			JOptionPane.showMessageDialog(DCFrame.getInstance(), RuntimeContext.geti18nDcClient(((StatusResp)obj).getErrorString()));
			ret = false;
		}
		else if(obj instanceof IsDcResp){
			Object[] arg = {"DC message :: IsDCResp response"};
			Logger.instance().println(arg);
			IsDcResp response = (IsDcResp) obj;		 
			client_.setHostName(response.getHostName());
			client_.setOsType(response.getOsType());
			ret =  true;
		} 
		return ret;
	}
	
	/**
	 * Does nothing unless the user confirms. It detaches this node from its parent, drops the
	 * client from the root node's list, selects the root and then refreshes the tree. Refreshing
	 * last means the tree redraws after both removals.
	 */
	private void removeClient() {
		if (JOptionPane.showConfirmDialog(
					DCFrame.getInstance(), 
					DcStringBank.Do_you_want_to_remove_this_client_from_tree_view9.getI18n(), 
					DcStringBank.Data_Classification.getI18n(), 
					JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
			return;
		} else {
			// remove from parent's node list
			((DCRootNode) this.getParent()).remove(this);
			DCRootNode.getInstance(getContext()).getClients().remove(this.client_);
			// select the root node
			DCTree.getInstance(getContext()).getTree().setSelectionPath(new TreePath(DCRootNode.getInstance(getContext())));
			// refresh the JTree
			DCTree.getInstance(getContext()).refresh();
		}
	}
	
	public void reportsAction(){
		new ReportsDialog(this);
	}
	
	public String getOsType(){
		return client_.getOsType();
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public boolean isDataLoaded(){
		return dataLoaded;
	}

	public void setDataLoaded(boolean loaded){
		dataLoaded = loaded;
	}
	
	public DCClient getDCClient() {
		return client_;
	}
	public void setDCClient(DCClient client) {
		client_ = client;
	}
	/**
	 * Loads data only when forced and nothing is loaded yet. Because dataLoaded becomes true only
	 * after a GetClientInfoResp, a failed load is retried on the next forced change.
	 */
	public void nodeChanged(boolean force){
		if(!dataLoaded && force){
			getClientInfo();
		}
		
		
	}

	/**
	 * Clearing the flag first makes the forced nodeChanged always refetch.
	 */
	public void reload(){
		dataLoaded = false;
		nodeChanged(true);
	}
	
	
	public String toString() {
			return client_.getClientName();
	}
	
	public void setVolumes(List<VolumeInfo> vol) {
		volumes = vol;
	}
	
	public List<VolumeInfo> getVolumes() {
		return volumes;
	}
	
	public void setFilteredVolumes(List<FilteredVolumes> vol) {
		filteredVolumes = vol;
	}
	
	public List<FilteredVolumes> getFilteredVolumes() {
		return filteredVolumes;
	}
	
	public void setRegInfo(List<RegistryInfo> inf) {
		regInfo = inf;
	}
	
	public List<RegistryInfo> getRegInfo() {
		return regInfo;
	}
	
	public void setExRegInfo(List<RegistryInfo> exRegInf){
		exRegInfo = exRegInf;
	}
	
	public List<RegistryInfo> getExRegInfo() {
		return exRegInfo;
	}
	
	/**
	 * The reply type decides the outcome. A null, GenericResp or StatusResp reply marks the client
	 * DISCONNECTED, and the latter two also show their error. Only a GetClientInfoResp stores the
	 * data, then marks the client CONNECTED and loaded. Data is stored before the status change,
	 * so the popup menu is rebuilt after the lists are current.
	 */
	private void getClientInfo() {
		GetClientInfoReq req = new GetClientInfoReq();
		req.setStatus(1);
		DCFrame.getInstance().setFullBusyCursor();
		Object obj = sendMessage(req);
		DCFrame.getInstance().resetFullBusyCursor();
		if (obj == null) {
			setDcClientStatus(DcClientStatus.DISCONNECTED);
			Object[] arg = {"DCClientNode:: GetClientInfoResp response null"};
			Logger.instance().println(arg);
		} else if (obj instanceof GenericResp) {
			setDcClientStatus(DcClientStatus.DISCONNECTED);
			Utilities.showErrorMessage(((GenericResp)obj).getErrorMessage(),DcStringBank.Data_Classification.getI18n());
		} else if(obj instanceof StatusResp){
			setDcClientStatus(DcClientStatus.DISCONNECTED);
			StatusResp resp = (StatusResp)obj;
			Utilities.showErrorMessage(resp.getErrorString()+"",DcStringBank.Data_Classification.getI18n());
		}else if (obj instanceof GetClientInfoResp) {
			Object[] arg = {"DCClientNode :: Got GetClientInfoResp response"};
			Logger.instance().println(arg);
			GetClientInfoResp response = (GetClientInfoResp)obj;
			processClientInfo(response);
			setDcClientStatus(DcClientStatus.CONNECTED);
			setDataLoaded(true);
		}
	}
	
	/**
	 * Registry, volumes and filters are always replaced. Only Windows clients also take the
	 * exchange plugin registry and the exchange sync registry values.
	 */
	private void processClientInfo(GetClientInfoResp response) {
		Registry registry = response.getClientRegistry();
		updateRegistryTable(registry);
		List<VolumeInfo> vols = response.getVolumes();
		updateVolumesTable(vols);
		List<FilteredVolumes> filteredVolumes = response.getFilters();
		updateFilteredVolumes(filteredVolumes);
		if (isWinClient()) {
			Registry exRegInfo = response.getExchangePluginRegistry();
			setExchangeSyncRegistry(exRegInfo);
			setExRegInfo(response.getExchangeSyncRegistry().getRegistryValues());
		}
		
		
	}
	
	public void setExchangeSyncRegistry(Registry exRegInfo) {
		exchangeSyncRegistry = exRegInfo;
	}
	
	public Registry getExchangeSyncRegistry() {
		return exchangeSyncRegistry;
	}
	
	/**
	 * Clears and refills the same list object, so holders of getRegInfo see the new entries. If
	 * several FILTER_OR_MONITOR entries exist, the last one wins: a value of "filter" gives true
	 * and "MONITOR" gives false.
	 */
	private void updateRegistryTable(Registry records) {
		regInfo.clear();
		for (int i = 0; i < records.getRegistryValues().size(); i++) {
			RegistryInfo info = (RegistryInfo) records.getRegistryValues().get(i);
			regInfo.add(info);
			if (info.getKey().equalsIgnoreCase(FILTER_OR_MONITOR)) {
				if (info.getValue().equalsIgnoreCase(FILTER)) {
					setFiltered(true);
				} else {
					setFiltered(false);
				}
			}
		}
	}

	private void setFiltered (boolean isFilter){
		isFiltered = isFilter;
	}
	
	public boolean isFiltered() {
		return isFiltered;
	}
	
	
	/**
	 * Copies into the existing list rather than replacing it, so a table backed by getVolumes
	 * keeps working, then tells that table to repaint.
	 */
	private void updateVolumesTable(List<VolumeInfo> info) {
		volumes.clear();
		for (VolumeInfo vol : info) {
			volumes.add(vol);
		}
		
		if (dCVolumesTable != null) {
			dCVolumesTable.fireTableDataChanged();
		}
	}
	
	/**
	 * Same in-place refill as the volumes list, followed by a notice to the filtered-volumes table
	 * when one is attached.
	 */
	private void updateFilteredVolumes(List<FilteredVolumes> filters) {
		filteredVolumes.clear();
		filteredVolumes.addAll(filters);
		
		if (dCFilteredVolumesTable != null) {
			dCFilteredVolumesTable.fireTableDataChanged();
		}
	}
	
	/**
	 * Identifies the target client by its id and by host_, the host name captured at construction,
	 * not any name later set by isDCRunning.
	 */
	public XMLFeature getXMLFeature(){
		XMLFeature feature = new XMLFeature();
		feature.getSessionInfo().setClientId(client_.getClientId());
		feature.getSessionInfo().setClientHostName(host_);
		return feature;
	};
	
	/**
	 * Direct-session nodes send synchronously over session_. All other nodes wrap the request in a
	 * CONNECT_FORWARD feature and send it through the shared XMLServerObject. Returns whatever
	 * reply comes back, which may be null.
	 */
	public Object sendMessage(Object object) {
		Object obj = null;
		if(is80UnixClient())
			obj = session_.sendSyncRequest(object);
		else{
			XMLFeature xmlFeature = getXMLFeature();
			xmlFeature.setOperation(RemoteOperationType.CONNECT_FORWARD);
			obj = XMLServerObject.getInstance(getContext()).requestFromServer(object,xmlFeature,false);
		}
		return obj;
	}
		
	public boolean isWinClient() { 
		return client_.getDcOSType() == DcOSType.WINDOWS;
	}
	
	public boolean isUnixClient() { 
		return client_.getDcOSType() == DcOSType.UNIX;
	}
	
	public boolean is80UnixClient() {
		return is80UnixClient;
	}
	
	/**
	 * Every status change also asks the tree to rebuild this node's popup, so the '*' enabled
	 * markers follow the new status.
	 */
	public void setDcClientStatus(DcClientStatus dcClientStatus) {
		client_.setDcClientStatus(dcClientStatus);
		DCTree.getInstance(getContext()).setPopupMenu(this);
	}
	
	public void setDcVolumesTable(DCVolumesTable table) {
		dCVolumesTable = table;
	}
	
	public void setDcFilteredVolumesTable(DCFilteredVolumesTable table) {
		dCFilteredVolumesTable = table;
	}

	
}
