/*
 * Serves the storage provisioning web pages. Each annotated handler reads parameters or a JSON
 * string from the current request and fills a message object. It sends that object through
 * serverBroker to an endpoint made of Util.getBaseUrl() plus a suffix. It then writes the reply as
 * JSON, reshapes it into DataTableData rows for table widgets, or stores it as a request attribute
 * and forwards to a JSP. Operation codes from the nested enums travel in MMSProvParamInfo. The
 * only state kept across requests is the StorageProvisioningAdmin session attribute, which
 * setUserFeatures sets and the entry pages check.
 */
package telnerex.web.sprov;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Strings;

import telnerex.msgs.web.App.ClientType;
import telnerex.msgs.web.App.CreatePseudoClientRequest;
import telnerex.msgs.web.App.CreatePseudoClientResponse;
import telnerex.msgs.web.App.GetUserGroupPropertiesResponse;
import telnerex.msgs.web.App.GetUserPropertiesResponse;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.StorageProvisioning.MMSProvAllocationPolicy;
import telnerex.msgs.web.StorageProvisioning.MMSProvAllocationPolicyIncludeExclude;
import telnerex.msgs.web.StorageProvisioning.MMSProvAllocationPolicyToUserMap;
import telnerex.msgs.web.StorageProvisioning.MMSProvAllocationPolicyType;
import telnerex.msgs.web.StorageProvisioning.MMSProvAllocationPolicyTypeList;
import telnerex.msgs.web.StorageProvisioning.MMSProvArrayFamilyInfo;
import telnerex.msgs.web.StorageProvisioning.MMSProvArrayInfo;
import telnerex.msgs.web.StorageProvisioning.MMSProvCommonInfo;
import telnerex.msgs.web.StorageProvisioning.MMSProvDACADReq;
import telnerex.msgs.web.StorageProvisioning.MMSProvDACADResp;
import telnerex.msgs.web.StorageProvisioning.MMSProvEndPointInfo;
import telnerex.msgs.web.StorageProvisioning.MMSProvFeatureIds;
import telnerex.msgs.web.StorageProvisioning.MMSProvFeatureList;
import telnerex.msgs.web.StorageProvisioning.MMSProvGUIResponseHostsTable;
import telnerex.msgs.web.StorageProvisioning.MMSProvGUIResponseLunsTable;
import telnerex.msgs.web.StorageProvisioning.MMSProvGroupInfo;
import telnerex.msgs.web.StorageProvisioning.MMSProvHostInfo;
import telnerex.msgs.web.StorageProvisioning.MMSProvInfo;
import telnerex.msgs.web.StorageProvisioning.MMSProvLUNImport;
import telnerex.msgs.web.StorageProvisioning.MMSProvLUNImportDetails;
import telnerex.msgs.web.StorageProvisioning.MMSProvLUNInfo;
import telnerex.msgs.web.StorageProvisioning.MMSProvLunListGUI;
import telnerex.msgs.web.StorageProvisioning.MMSProvLunListGUILnMnt;
import telnerex.msgs.web.StorageProvisioning.MMSProvManageLUNReq;
import telnerex.msgs.web.StorageProvisioning.MMSProvManageLUNResp;
import telnerex.msgs.web.StorageProvisioning.MMSProvMountLUNInfo;
import telnerex.msgs.web.StorageProvisioning.MMSProvParamInfo;
import telnerex.msgs.web.StorageProvisioning.MMSProvPolicyInfo;
import telnerex.msgs.web.StorageProvisioning.MMSProvRegHostListGUI;
import telnerex.msgs.web.StorageProvisioning.MMSProvRegHostReportsInfo;
import telnerex.msgs.web.StorageProvisioning.MMSProvReserve;
import telnerex.msgs.web.StorageProvisioning.MMSProvStoragePoolInfo;
import telnerex.msgs.web.StorageProvisioning.MMSProvUserReports;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.model.DataTableData;

import jakarta.servlet.http.HttpServletRequest;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class SProvHandler extends DefaultHandler {

	/**
	 * Used only as a divisor, applied three times in handleLunListRequest, so the combined divisor
	 * is 1024 * 1024 * 1024 = 1073741824.
	 */
	public static final int ONE_MB = 1024;

	private static Logger logger = LoggerFactory.getLogger(SProvHandler.class);

	/**
	 * Each handler passes getValue() of one constant to MMSProvParamInfo.setOperation, so the
	 * integer is what reaches the server, not the constant name. Numbers 6, 8 to 51 and 60 have no
	 * constant here. The constructor fills only enumValue, so getName() returns null until
	 * setValue has been called on that constant.
	 */
	public enum operationType_e {
		MM_SPROV_OPTYPE_NONE            (0 ),		
		MM_SPROV_OPTYPE_CREATE_LUN      (  1 ),
		MM_SPROV_OPTYPE_DELETE_LUN      (  2 ),
		MM_SPROV_OPTYPE_MAP_LUN         (  3 ),
		MM_SPROV_OPTYPE_UNMAP_LUN       (  4 ),
		MM_SPROV_OPTYPE_EDIT_LUN        (  5 ),
		MM_SPROV_OPTYPE_RESOLVEIMPORT   (  7 ),
		MM_SPROV_OPTYPE_DOIMPORT 		(  52 ),
		MM_SPROV_OPTYPE_GET_SPROVUSERS  ( 53),
		MM_SPROV_OPTYPE_GET_LUN_DETAILS ( 54),
		MM_SPROV_OPTYPE_GET_HOST_DETAILS ( 55),
		MM_SPROV_OPTYPE_LISTLUNS_TO_UNMAP ( 56),
		MM_SPROV_OPTYPE_LIST_SPROV_ARRAYS ( 57),
		MM_SPROV_OPTYPE_ADD_CAPABILITIES ( 58),
		MM_SPROV_OPTYPE_REMOVE_CAPABILITIES ( 59),
		MM_SPROV_OPTYPE_LIST_POLICIES ( 61),
		MM_SPROV_OPTYPE_CREATE_POLICY ( 62),
		MM_SPROV_OPTYPE_GET_POLICY_DETAILS ( 63),
		MM_SPROV_OPTYPE_UPDATE_POLICY ( 64),
		MM_SPROV_OPTYPE_DELETE_POLICY ( 65);
		
		/**
		 * Not final, and enum constants are single shared instances in the JVM. A setValue call on
		 * a constant therefore changes the operation number that every later handler sends for it,
		 * across all requests.
		 */
		private int    enumValue;
		private String enumName;
		operationType_e(int enumValue){
			this.enumValue = enumValue;
		}
		public int getValue() {
			return this.enumValue;
		}
		public String getName() {
			return this.enumName;
		}
		/**
		 * Overwrites enumValue for any input, but it sets enumName only for the numbers tested
		 * below. For another number such as 7 or 55, the name keeps its previous value, which is
		 * null if it was never set. No handler in this class calls it.
		 */
		public void setValue (final int m_iValue) {
			this.enumValue   = m_iValue;
			if(m_iValue == 0){
				this.enumName = "MM_SPROV_OPTYPE_NONE";
			}
			else if(m_iValue == 1){
				this.enumName = "MM_SPROV_OPTYPE_CREATE_LUN";
			}
			else if(m_iValue == 2){
				this.enumName = "MM_SPROV_OPTYPE_DELETE_LUN";
			}
			else if(m_iValue == 3){
				this.enumName = "MM_SPROV_OPTYPE_MAP_LUN";
			}
			else if(m_iValue == 4){
				this.enumName = "MM_SPROV_OPTYPE_UNMAP_LUN";
			}
			else if(m_iValue == 5){
				this.enumName = "MM_SPROV_OPTYPE_EDIT_LUN";
			}
			else if(m_iValue == 51){
				this.enumName = "MM_SPROV_OPTYPE_GETIMPORTLIST";
			}
			else if(m_iValue == 52){
				this.enumName = "MM_SPROV_OPTYPE_DOIMPORT";
			}
			else if(m_iValue == 53){
				this.enumName = "MM_SPROV_OPTYPE_GET_SPROVUSERS";
			}
			else if(m_iValue == 54){
				this.enumName = "MM_SPROV_OPTYPE_GET_LUN_DETAILS";
			}
		}
	}

	/**
	 * Follows the same pattern as operationType_e, with consecutive numbers 0 to 13 in declaration
	 * order, and setValue names every one of them. The same shared-instance rule applies: setValue
	 * on a constant changes it for the whole JVM.
	 */
	public enum osType_e {
		none(0),
		vmware(1),
		hyper_v(2),
		windows_2008(3),
		windows_gpt(4),
		windows(5),
		linux(6),
		xen(7),
		solaris(8),
		solaris_efi(9),
		hpux(10),
		aix(11),
		netware(12),
		openvms(13);
		
		private int    enumValue;
		private String enumName;
		osType_e(int enumValue){
			this.enumValue = enumValue;
		}
		public int getValue() {
			return this.enumValue;
		}
		public String getName() {
			return this.enumName;
		}
		public void setValue (final int m_iValue) {
			this.enumValue   = m_iValue;
			if(m_iValue == 0){
				this.enumName = "none";
			}
			else if(m_iValue == 1){
				this.enumName = "vmware";
			}
			else if(m_iValue == 2){
				this.enumName = "hyper_v";
			}
			else if(m_iValue == 3){
				this.enumName = "windows_2008";
			}
			else if(m_iValue == 4){
				this.enumName = "windows_gpt";
			}
			else if(m_iValue == 5){
				this.enumName = "windows";
			}
			else if(m_iValue == 6){
				this.enumName = "linux";
			}
			else if(m_iValue == 7){
				this.enumName = "xen";
			}
			else if(m_iValue == 8){
				this.enumName = "solaris";
			}
			else if(m_iValue == 9){
				this.enumName = "solaris_efi";
			}
			else if(m_iValue == 10){
				this.enumName = "hpux";
			}
			else if(m_iValue == 11){
				this.enumName = "aix";
			}
			else if(m_iValue == 12){
				this.enumName = "netware";
			}
			else if(m_iValue == 13){
				this.enumName = "openvms";
			}
		}
	}
	
	/**
	 * Numbers sent as the protocol id in mapLun and as the endpoint address type in registerHost.
	 * MM_SPROV_NONE (0) is the fallback that mapLun uses when the protocol string is neither
	 * "iSCSI" nor "FC". The field is final, so these numbers cannot change at run time.
	 */
	public enum protocol_e {
		MM_SPROV_ISCSI (3),
		MM_SPROV_FCP (4),
		MM_SPROV_NONE (0);
		
		private final int enumValue;
		protocol_e(int enumValue){
			this.enumValue=enumValue;
		}
		public int getValue() {
			return this.enumValue;
		}
	}
	
	/**
	 * createLun sends this number through MMSProvCommonInfo.setReqFlags. It is 1 when the
	 * createNewVolume checkbox came in as "on" and 0 when an existing volume id is used.
	 */
	public enum volumeOption_e {
		MM_USE_EXISTING_VOL (0),
		MM_NEWVOL_CREATE (1);
		
		private final int enumValue;
		volumeOption_e(int enumValue){
			this.enumValue=enumValue;
		}
		public int getValue() {
			return this.enumValue;
		}		
	}
	
	/**
	 * Answers a table widget: the sEcho parameter is echoed back through DataTableData, and each
	 * LUN becomes one 20-slot row. Slots 2, 7, 9 and 19 are never assigned and go out as null.
	 * Both record totals equal the row count because all LUNs are returned at once, with no paging
	 * or filtering here.
	 */
	@RequestHandlerMethod(url = "lunList.do", requestMethod = RequestMethod.GET)
	public void handleLunListRequest() {
				
		MMSProvGUIResponseLunsTable storageHostInfo = getAllLuns();
		DataTableData tableData = new DataTableData(RequestContext.getRequest().getParameter("sEcho"));
		 
		List <String[]>aaData = new ArrayList<String[]> ();
		for (MMSProvLunListGUI lunInfo : storageHostInfo.getLunInfo()) {
			// Column positions are fixed and the page reads them by index. Changing an index means
			// changing the client table too.
			String[] row = new String[20]; 
			row[0] = String.valueOf(lunInfo.getLunId());
			row[1] = String.valueOf(lunInfo.getAppClientId());
			row[3] = String.valueOf(lunInfo.getArrayNum());
			row[4] = String.valueOf(lunInfo.getLunName());
			row[5] = String.valueOf(lunInfo.getArrayName());
	
			// The cast applies to the size before any division, so the arithmetic is done in float
			// and the fraction survives. For example, 5368709120 / 1024 / 1024 / 1024 gives 5.0,
			// and "%.1f" formats 1610612736 as "1.5".
			float fSize = (float) lunInfo.getLunSize() / ONE_MB / ONE_MB / ONE_MB;
			row[6] = String.valueOf(String.format("%.1f", fSize));			
			// Starts as an empty string rather than null, so the += below does not produce a
			// leading "null".
			row[8] = "";		
			// Builds a comma-joined list of mount host names, with one entry per mount record, so
			// a host that appears twice is listed twice.
			for (MMSProvLunListGUILnMnt SProvLnMntInfo: lunInfo.getMountInfo()) {
				if (SProvLnMntInfo.getMountHostId() == 1) {
					row[8] += "Client not found,"; // Special case if the returned Client ID is 1
				}
				else
				   	row[8] += SProvLnMntInfo.getMountHostName() +",";		
			}
					
			// Removes the trailing comma left by the loop. With mounts on h1 and h2, "h1,h2,"
			// becomes "h1,h2". The size check keeps substring from running on an empty string,
			// where length()-1 would be -1 and throw.
			if (lunInfo.getMountInfo().size() > 0)
				row[8] = row[8].substring(0, row[8].length()-1);
			
			// The expiration date comes as whole seconds and is shown as MM-dd-yyyy through
			// GetFormattedDate.
			String sDate = GetFormattedDate(lunInfo.getExpirationDate());
			row[10] = String.valueOf(sDate);
			row[11] = String.valueOf(lunInfo.getOwner());
			row[12] = String.valueOf(lunInfo.getDescription());
			// String.valueOf turns a null reserve int into the text "null". A null getReserve() or
			// getPolicyInfo() would throw NullPointerException here instead.
			row[13] = String.valueOf(lunInfo.getReserve().getReserveInt());
			row[14] = String.valueOf(lunInfo.getVolume());
			// Policy Info
			row[15] = String.valueOf(lunInfo.getPolicyInfo().getPolicyId());
			row[16] = String.valueOf(lunInfo.getPolicyInfo().getPolicyName());
			row[17] = String.valueOf(lunInfo.getPolicyInfo().getRemainingQuotaInGB());
			row[18] = String.valueOf(lunInfo.getPolicyInfo().getExpirationPeriod());
			
			aaData.add(row);
		}    

		tableData.setAaData(aaData);
		tableData.setiTotalDisplayRecords(aaData.size());
		tableData.setiTotalRecords(aaData.size());
		
		Util.writeResponseAsJson(tableData);
	}
	
	/**
	 * Takes a count of seconds since 1970-01-01 UTC and formats it in the JVM's default time zone.
	 * Multiplying by 1000L widens to long before the product, so large second counts do not
	 * overflow int. For example, 86400 becomes 86400000 ms, which is 01-02-1970 in UTC. A new
	 * SimpleDateFormat is built per call because that class is not thread-safe.
	 */
	private String GetFormattedDate(int a_iUnixDateTime){		
		Date dt = new Date(a_iUnixDateTime * 1000L);
		SimpleDateFormat sDf = new SimpleDateFormat("MM-dd-yyyy");		
		return (String.valueOf(sDf.format(dt)));		
	}
	
	/**
	 * Sends an empty MMSProvInfo with GET to the "Luns" endpoint. The object created first is
	 * replaced by the broker's reply, so the caller gets whatever serverBroker returns.
	 */
	private MMSProvGUIResponseLunsTable getAllLuns(){

		MMSProvGUIResponseLunsTable response = new MMSProvGUIResponseLunsTable();
		MMSProvInfo request = new MMSProvInfo();
		RequestObject requestObject = new RequestObject(Util.getBaseUrl() + 
				"Luns", request);
		requestObject.setRequestMethod(RequestMethod.GET);
		response = (MMSProvGUIResponseLunsTable)
				serverBroker.getResponse(requestObject, MMSProvGUIResponseLunsTable.class);
		return response;
	}

	/**
	 * Same table shape as handleLunListRequest, with five columns per registered host: client id,
	 * host name, LUNs mounted, description and operating system.
	 */
	@RequestHandlerMethod(url = "hostList.do", requestMethod = RequestMethod.GET)
	public void handleGetHostListRequest() {

		MMSProvGUIResponseHostsTable hostsInfo = getAllHosts();
		DataTableData tableData = new DataTableData(RequestContext.getRequest().getParameter("sEcho"));

		List <String[]> aaData = new ArrayList<String[]> ();
		
		for (MMSProvRegHostListGUI hostInfo : hostsInfo.getRegHostInfo()) {
			String[] row = new String[5]; 
			row[0] = String.valueOf(hostInfo.getAppClientId());
			row[1] = String.valueOf(hostInfo.getHost());	        
	        row[2] = String.valueOf(hostInfo.getLunsMounted());	   
	        row[3] = String.valueOf(hostInfo.getDescription());	   
	        row[4] = String.valueOf(hostInfo.getOperatingSystem());	   
			aaData.add(row);
		}

		tableData.setAaData(aaData);
		tableData.setiTotalDisplayRecords(aaData.size());
		tableData.setiTotalRecords(aaData.size());
		Util.writeResponseAsJson(tableData);
	}

	private MMSProvGUIResponseHostsTable getAllHosts(){

		MMSProvGUIResponseHostsTable response = new MMSProvGUIResponseHostsTable();
		MMSProvInfo request = new MMSProvInfo();
		RequestObject requestObject = new RequestObject(Util.getBaseUrl() + 
				"Hosts", request);
		requestObject.setRequestMethod(RequestMethod.GET);
		response = (MMSProvGUIResponseHostsTable)
				serverBroker.getResponse(requestObject, MMSProvGUIResponseHostsTable.class);
		return response;
	}

	/**
	 * Passes the client list through unchanged as JSON, without reshaping it into table rows. It
	 * uses the same response type as the host table but a different endpoint.
	 */
	@RequestHandlerMethod(url = "clientList.do", requestMethod = RequestMethod.POST)
	public void handleGetClientListRequest() {

		MMSProvGUIResponseHostsTable clientsInfo = getAllClients();
		Util.writeResponseAsJson(clientsInfo);
	}


	private MMSProvGUIResponseHostsTable getAllClients(){

		MMSProvGUIResponseHostsTable response = new MMSProvGUIResponseHostsTable();
		MMSProvInfo request = new MMSProvInfo();
		RequestObject requestObject = new RequestObject(Util.getBaseUrl() + 
				"StorageProvisioningClients", request);
		requestObject.setRequestMethod(RequestMethod.GET);
		response = (MMSProvGUIResponseHostsTable)
				serverBroker.getResponse(requestObject, MMSProvGUIResponseHostsTable.class);
		return response;
	}

	/**
	 * Expects "ids" as comma-separated LUN ids, for example "4,9". It asks the server which of
	 * those LUNs can be mounted and on which hosts, then returns one row per LUN in the reply.
	 */
	@RequestHandlerMethod(url = "listLunsToMount.do", requestMethod = RequestMethod.GET)
	public void handleListLunsToMountRequest() {
		
		MMSProvInfo SProvInfoRequest = new MMSProvInfo();				
		List<MMSProvLUNInfo> LstSProvLunInfoLunsToMount = new ArrayList<MMSProvLUNInfo>();
		HttpServletRequest httpReq = RequestContext.getRequest();
		// split(",") drops trailing empty strings, so "4,9," is read as two ids. An empty
		// parameter still gives [""], and parseInt then throws.
		String[] lunList = httpReq.getParameter("ids").split(",");
		int[] lunIds = new int[lunList.length];

		List <String[]> aaData = new ArrayList<String[]> ();
		
		for (int i = 0; i < lunList.length; i++) {		
			MMSProvLUNInfo lun = new MMSProvLUNInfo();
			lunIds[i] = Integer.parseInt(lunList[i]);
			lun.setLunId(lunIds[i]);			
			LstSProvLunInfoLunsToMount.add(lun);
		}

		SProvInfoRequest.setLunList(LstSProvLunInfoLunsToMount);
		MMSProvInfo SProvInfoLunstoMntResp = getLunsToMount(SProvInfoRequest);
		
		List <MMSProvLUNInfo> LstSProvLunInfoLunsToMntResponse = new ArrayList<MMSProvLUNInfo>(); 
		List <MMSProvHostInfo> LstSProvHostInfoHostsToMntOnResp = new ArrayList<MMSProvHostInfo>(); 
		
		// Replaces the empty lists made just above with the reply's own lists. A reply without a
		// LUN list would make the loop below throw.
		LstSProvLunInfoLunsToMntResponse = SProvInfoLunstoMntResp.getLunList(); 
		LstSProvHostInfoHostsToMntOnResp = SProvInfoLunstoMntResp.getHostList();
		DataTableData tableData = new DataTableData(RequestContext.getRequest().getParameter("sEcho"));

		// The host choices are built once and placed only in the first row's third slot. Later
		// rows keep null there, so the page must read the host list from row 0.
		boolean bHostsAdded = false;
		String sHostsDd="";
		for (MMSProvLUNInfo SProvLunInfo : LstSProvLunInfoLunsToMntResponse) {
			
			String[] row = new String[3]; 
			row[0] = String.valueOf(SProvLunInfo.getLunId());
			row[1] = String.valueOf(SProvLunInfo.getLunName());
			
			if (bHostsAdded == false) {
				for (MMSProvHostInfo SProvHostInfo: LstSProvHostInfoHostsToMntOnResp){
					// Each host is written as name#id followed by a comma. Hosts A (id 7) and B
					// (id 9) give "A#7,B#9,", and the trailing comma is left for the client to
					// handle.
					sHostsDd += SProvHostInfo.getClient().getClientName()+"#"+SProvHostInfo.getClient().getClientId().toString() +",";
				}			
				bHostsAdded = true;
				row[2] = (String)sHostsDd;
			}
			
			aaData.add(row);
		}
		tableData.setAaData(aaData);
		tableData.setiTotalDisplayRecords(aaData.size());
		tableData.setiTotalRecords(aaData.size());

		Util.writeResponseAsJson(tableData);
	}

	/**
	 * Uses POST to "ListLunsToMount" because the request carries the chosen LUN list in its body.
	 */
	private MMSProvInfo  getLunsToMount(MMSProvInfo SProvInfoRequest){	

		MMSProvInfo SProveInfoResponse = new MMSProvInfo();
		RequestObject requestObject = new RequestObject(Util.getBaseUrl() + 
				"ListLunsToMount", SProvInfoRequest);
		requestObject.setRequestMethod(RequestMethod.POST);
		SProveInfoResponse = (MMSProvInfo)
				serverBroker.getResponse(requestObject, MMSProvInfo.class);
		return SProveInfoResponse;
	}

	/**
	 * Deletes the LUNs named in "ids". It tags the request with MM_SPROV_OPTYPE_DELETE_LUN (2) and
	 * passes the server's MMSProvManageLUNResp straight back as JSON.
	 */
	@RequestHandlerMethod(url = "deleteLuns.do", requestMethod = RequestMethod.POST)
	public void handleDeleteRequest() {
		
		MMSProvManageLUNResp SProvDeleteLunResponse = new MMSProvManageLUNResp();
		MMSProvManageLUNReq SProvDeleteLunRequest = new MMSProvManageLUNReq();
		List<MMSProvLUNInfo> LstSProvLunsToDelete = new ArrayList<MMSProvLUNInfo>();
		MMSProvInfo SProvInfo = new MMSProvInfo();
		HttpServletRequest httpReq = RequestContext.getRequest();		
		MMSProvParamInfo SProvParamInfo = new MMSProvParamInfo();
		
		operationType_e OpType = operationType_e.MM_SPROV_OPTYPE_DELETE_LUN;
		
		SProvParamInfo.setOperation(OpType.getValue());
		SProvInfo.setSprovParam(SProvParamInfo);

		// A limit of 0 drops trailing empty strings: "4,5," gives ["4","5"]. An empty "ids" still
		// gives [""], which makes parseInt throw NumberFormatException.
		String[] sLunList = httpReq.getParameter("ids").split(",",0);
		int[] iLunIds = new int[sLunList.length];

		for (int i = 0; i < sLunList.length; i++) {
			iLunIds[i] = Integer.parseInt(sLunList[i]);			
			MMSProvLUNInfo SProvLun = new MMSProvLUNInfo();

			SProvLun.setLunId(iLunIds[i]);
			LstSProvLunsToDelete.add(SProvLun);
		}

		SProvInfo.setLunList(LstSProvLunsToDelete);
		SProvDeleteLunRequest.setSprovInfo(SProvInfo);		
		RequestObject requestObject = new RequestObject(Util.getBaseUrl() + 
				"DeleteLuns", SProvDeleteLunRequest);
		requestObject.setRequestMethod(RequestMethod.POST);
		
		SProvDeleteLunResponse = (MMSProvManageLUNResp) serverBroker.getResponse(requestObject, MMSProvManageLUNResp.class);
		Util.writeResponseAsJson(SProvDeleteLunResponse);
	}


	/**
	 * Expects "lunMap" as a JSON object whose keys are LUN ids and whose values are comma-joined
	 * mount ids. For example, {"12":"3,4"} becomes LUN 12 with mount ids 3 and 4, sent with
	 * MM_SPROV_OPTYPE_UNMAP_LUN (4).
	 */
	@RequestHandlerMethod(url = "unmapLuns.do", requestMethod = RequestMethod.POST)
	public void handleUnmapRequest() {
		
		MMSProvManageLUNResp SProvUnmapLunResponse = new MMSProvManageLUNResp();
		MMSProvManageLUNReq SProvUnmapLunRequest = new MMSProvManageLUNReq();
		List<MMSProvLUNInfo> LstSProvLunsToUnmap = new ArrayList<MMSProvLUNInfo>();
		MMSProvInfo SProvInfo = new MMSProvInfo();
		MMSProvParamInfo SProvParamInfo = new MMSProvParamInfo();

		operationType_e OpType = operationType_e.MM_SPROV_OPTYPE_UNMAP_LUN;

		SProvParamInfo.setOperation(OpType.getValue());
		SProvInfo.setSprovParam(SProvParamInfo);
		String sLunList    = getStringParam("lunMap");
		HashMap<String, String> jsonMap = new HashMap<String, String>();
		try {
			// Jackson reads into a raw HashMap. If parsing fails, the exception is printed and
			// jsonMap stays the empty map made above, so an empty LUN list is sent. Values must be
			// JSON strings, because each one is read as a String and split.
			jsonMap = new ObjectMapper().readValue(sLunList, HashMap.class);
		} catch (JsonParseException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Sized to the map before the loop, and i advances once per key, so the indexes stay
		// within bounds.
		int iLunIds[] = new int[jsonMap.size()];
		int i = 0;

		// Iteration follows HashMap order, not the order in the JSON text, so the LUNs reach the
		// server in no fixed order.
		for (String sKey : jsonMap.keySet()) {
			// LunId //LunMntInfo
			MMSProvLUNInfo SProvLun = new MMSProvLUNInfo ();
			List<MMSProvMountLUNInfo> LstMountLunInfo = new ArrayList<MMSProvMountLUNInfo>();
			iLunIds[i] = Integer.parseInt(sKey);
			SProvLun.setLunId(iLunIds[i]);
			// An empty value gives [""], and parseInt then throws. A value without commas gives
			// one mount id.
			String[] sLunMntIds = jsonMap.get(sKey).split(",",0);

			for (int j= 0; j < sLunMntIds.length; j++) {
				MMSProvMountLUNInfo SProvMountLUNInfo = new MMSProvMountLUNInfo();
				SProvMountLUNInfo.setMountLunId(Integer.parseInt(sLunMntIds[j]));
				LstMountLunInfo.add(SProvMountLUNInfo);					
			}
			SProvLun.setMountList(LstMountLunInfo);
			LstSProvLunsToUnmap.add(SProvLun);
			i++;
		}

		SProvInfo.setLunList(LstSProvLunsToUnmap);
		SProvUnmapLunRequest.setSprovInfo(SProvInfo);		
		RequestObject requestObject = new RequestObject(Util.getBaseUrl() + 
				"Unmap", SProvUnmapLunRequest);
		requestObject.setRequestMethod(RequestMethod.POST);

		SProvUnmapLunResponse = (MMSProvManageLUNResp) serverBroker.getResponse(requestObject, MMSProvManageLUNResp.class);
		Util.writeResponseAsJson(SProvUnmapLunResponse);
		
	}


	/**
	 * The URL handler only forwards to mapLun and serializes its result. The work is in mapLun so
	 * it can be called from other code.
	 */
	@RequestHandlerMethod(url = "mapLuns.do", requestMethod = RequestMethod.POST)
	public void handleMapRequest() {
		
		MMSProvManageLUNResp SProvMapLunResponse = mapLun();
		Util.writeResponseAsJson(SProvMapLunResponse);
		
	}

	/**
	 * Reads "lunMap" as nested JSON: LUN id, then host id, then an object with "endpointIdList"
	 * (comma-joined ids) and "protocol". For example,
	 * {"12":{"7":{"endpointIdList":"1,2","protocol":"iSCSI"}}} gives LUN 12 with two mount records
	 * on client 7, using endpoints 1 and 2, with protocol id 3.
	 */
	public MMSProvManageLUNResp mapLun(){
		HttpServletRequest httpReq = RequestContext.getRequest();
		MMSProvManageLUNReq SProvMapLunRequest = new MMSProvManageLUNReq();
		MMSProvManageLUNResp SProvMapLunResponse = new MMSProvManageLUNResp();
		List<MMSProvLUNInfo> LstSProvLunList = new ArrayList<MMSProvLUNInfo>();
		MMSProvInfo SProvInfo = new MMSProvInfo();
		MMSProvParamInfo SProvParamInfo = new MMSProvParamInfo();
		String sJsonInputString = getStringParam("lunMap");			
		JSONObject oJObjectLun = null;
		
		try {
			// If parsing fails, the exception is printed and oJObjectLun stays null. The keys()
			// call below then throws NullPointerException, so no request is sent.
			oJObjectLun = new JSONObject(sJsonInputString);
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		// Looping for LUNS
		Iterator<?> lunIdKey = oJObjectLun.keys();
		while( lunIdKey.hasNext() ){
			// New Lun Entity
			MMSProvLUNInfo SProvLunInfo = new MMSProvLUNInfo();
			List <MMSProvMountLUNInfo> LstSProvMountLunInfo = new ArrayList<MMSProvMountLUNInfo>();
			String sLunId = (String) lunIdKey.next();
			JSONObject oJObjectHost = null;
			try {
				// A LUN entry that is not a JSON object is printed and leaves oJObjectHost null.
				// The keys() call below then throws.
				oJObjectHost = oJObjectLun.getJSONObject(sLunId);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
			// Looping for Hosts
			Iterator<?> hostIdKey = oJObjectHost.keys();
			while (hostIdKey.hasNext()) {
				String sHostId = (String)hostIdKey.next();
								
				JSONObject jObjectHostParams = null;
				try {
					jObjectHostParams = oJObjectHost.getJSONObject(sHostId);
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
								
				// Both fields default to the empty string. A missing endpointIdList therefore
				// splits to [""], and parseInt throws on the first endpoint.
				String sEndPoints="";
				try {
					sEndPoints = jObjectHostParams.getString("endpointIdList");
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
				
				String sProtocol="";
				try {
					sProtocol = jObjectHostParams.getString("protocol");
				} catch (JSONException e1) {
					e1.printStackTrace();
				}

				String[] sEndPointList = sEndPoints.split(",",0);
				
				 //Single Host
				ClientEntity ClntEntity = new ClientEntity(); 
				ClntEntity.setClientId(Integer.parseInt(sHostId));
				// Builds one mount record per endpoint id. All of them carry the same LUN, host
				// and protocol.
				for (String s: sEndPointList){
					MMSProvMountLUNInfo SProvMounLunInfo = new MMSProvMountLUNInfo(); 
					protocol_e eProto = protocol_e.MM_SPROV_NONE;
					// The match is exact and case-sensitive: only "iSCSI" and "FC" are recognised.
					// Any other string, including "iscsi", is sent as MM_SPROV_NONE (0).
					if (sProtocol.equals("iSCSI")) {
						eProto = protocol_e.MM_SPROV_ISCSI;
						SProvMounLunInfo.setProtocolId(eProto.getValue());
					} 
					else if (sProtocol.equals("FC")) {
						eProto = protocol_e.MM_SPROV_FCP;
						SProvMounLunInfo.setProtocolId(eProto.getValue());
					}
					else
						SProvMounLunInfo.setProtocolId(eProto.getValue());
						
					SProvMounLunInfo.setLunId(Integer.parseInt(sLunId));
					SProvMounLunInfo.setMountHost(ClntEntity);  
					SProvMounLunInfo.setEndPointId(Integer.parseInt(s));
					LstSProvMountLunInfo.add(SProvMounLunInfo);
				}
			}
			// Mount records from every host of this LUN are pooled into one list before the LUN is
			// added.
			SProvLunInfo.setLunId(Integer.parseInt(sLunId));
			SProvLunInfo.setMountList(LstSProvMountLunInfo);			
			LstSProvLunList.add(SProvLunInfo);
		}
		
		// The operation is set after the loops. A parse failure above throws before this point, so
		// no partial map request is ever sent.
		operationType_e OpType = operationType_e.MM_SPROV_OPTYPE_MAP_LUN;
		SProvParamInfo.setOperation(OpType.getValue());
		
		SProvInfo.setSprovParam(SProvParamInfo);
		SProvInfo.setLunList(LstSProvLunList);
		SProvMapLunRequest.setSprovInfo(SProvInfo);		
		RequestObject requestObject = new RequestObject(Util.getBaseUrl() + 
				"Map", SProvMapLunRequest);
		requestObject.setRequestMethod(RequestMethod.POST);

		SProvMapLunResponse = (MMSProvManageLUNResp) serverBroker.getResponse(requestObject, MMSProvManageLUNResp.class);
		return SProvMapLunResponse;
		
	}

	/**
	 * Runs createLun and writes its MMSProvManageLUNResp back unchanged.
	 */
	@RequestHandlerMethod(url = "createLun.do", requestMethod = RequestMethod.POST)
	public void handleCreateRequest() {
		
		MMSProvManageLUNResp SProvCreateLunResponse = createLun();
		Util.writeResponseAsJson(SProvCreateLunResponse);

	}

	/**
	 * Builds one create-LUN request that can hold several LUNs. They all share the same size,
	 * expiration, OS type, description and target array, storage pool and volume, and they differ
	 * only in name.
	 */
	public MMSProvManageLUNResp createLun(){
		HttpServletRequest httpReq = RequestContext.getRequest();
		MMSProvManageLUNReq SProvCreateLunRequest = new MMSProvManageLUNReq();
		MMSProvManageLUNResp SProvCreateLunResponse = new MMSProvManageLUNResp();
		MMSProvInfo SProvInfo = new MMSProvInfo();
		List<MMSProvLUNInfo> LstSProvLunList = new ArrayList<MMSProvLUNInfo>();

		// The integer parameters come through SProvUtil.getHttpRequestIntParameter. The string
		// parameters are read raw and parsed further down.
		int iPolicyId = SProvUtil.getHttpRequestIntParameter(httpReq, "policy");
		String sLunSize = httpReq.getParameter("lunsize");
		String sLunExpiration = httpReq.getParameter("lunexpirationdate");
		Date dt;
		try {
			// The expiration is expected as MM/dd/yyyy, for example 12/31/2030, and is read in the
			// default time zone. A parse failure is turned into a RuntimeException carrying the
			// raw value, so the handler stops before any call. A null parameter makes parse throw
			// NullPointerException instead.
			dt = new SimpleDateFormat("MM/dd/yyyy").parse(sLunExpiration);
		} catch (ParseException e) {
		
			throw new RuntimeException("Invalid expiration date format:"+httpReq.getParameter("lunexpirationdate"));
		}
		String sLunName = httpReq.getParameter("lunname");
		String sLunDesc = httpReq.getParameter("lundesc");

		int iVendorId = SProvUtil.getHttpRequestIntParameter(httpReq, "vendorId");
		int iArrayId = SProvUtil.getHttpRequestIntParameter(httpReq, "arrayId"); 
		int iStoragePoolId = SProvUtil.getHttpRequestIntParameter(httpReq, "spoolId");
		int iNumOfLunsToCreate = SProvUtil.getHttpRequestIntParameter(httpReq, "luncount");
		String sCreateNewVolume = httpReq.getParameter("createNewVolume");	
		Boolean bCreateNewVolFlag = false;
		// An unchecked checkbox sends no parameter
		bCreateNewVolFlag = "on".equals(sCreateNewVolume);
		int iVolumeId =0;
		// The volume id is read only when an existing volume is used. For a new volume it stays 0.
		if(bCreateNewVolFlag == false)
		{
			iVolumeId = SProvUtil.getHttpRequestIntParameter(httpReq, "volumeId");//Volume
		}
		logger.debug("Number of Luns to create is " + iNumOfLunsToCreate);
		MMSProvParamInfo SProvParamInfo = new MMSProvParamInfo();
		MMSProvCommonInfo SProvCommonInfo = new MMSProvCommonInfo(); 
		
		// Chosen from the same flag as the volume id: checked gives MM_NEWVOL_CREATE (1) in
		// reqFlags, unchecked gives MM_USE_EXISTING_VOL (0).
		volumeOption_e VolOption = bCreateNewVolFlag.booleanValue () == true ? volumeOption_e.MM_NEWVOL_CREATE : volumeOption_e.MM_USE_EXISTING_VOL;
		SProvCommonInfo.setReqFlags(VolOption.getValue());
		
		operationType_e OpType = operationType_e.MM_SPROV_OPTYPE_CREATE_LUN;
		SProvParamInfo.setOperation(OpType.getValue());

		SProvParamInfo.setVendorId(iVendorId);  
		SProvParamInfo.setArrayNum(iArrayId);
		SProvParamInfo.setStoragePoolId(iStoragePoolId);
		SProvParamInfo.setVolumeId(iVolumeId);
		SProvParamInfo.setSprovCommon(SProvCommonInfo);
		SProvParamInfo.setPolicyId(iPolicyId);
		SProvInfo.setSprovParam(SProvParamInfo);

		String sName = sLunName;

		// A count of 0 or less skips the loop, and the request goes out with an empty LUN list.
		for (int i = 0; i < iNumOfLunsToCreate; i++) {
			sName = "";
			MMSProvLUNInfo SProvLunInfo = new MMSProvLUNInfo();
			// lunsize is parsed as an int, then widened to long, inside the loop. A non-numeric or
			// out-of-int-range size therefore throws only when at least one LUN is requested.
			long iLunSizeGB = Integer.parseInt(sLunSize);
			SProvLunInfo.setTotalSpace(iLunSizeGB);	            
			// Converts milliseconds to whole seconds and then narrows to int. Dates after early
			// 2038 go past Integer.MAX_VALUE and wrap to negative numbers.
			long date = dt.getTime() / 1000L;
			SProvLunInfo.setExpirationDate((int)date);	            
			SProvLunInfo.setOsTypeId(SProvUtil.getHttpRequestIntParameter(httpReq, "lunOSId"));

			// With more than one LUN, each name gets "LN" and a zero-based index: "data" with
			// count 3 gives dataLN0, dataLN1 and dataLN2. A single LUN keeps the name as entered.
			sName = iNumOfLunsToCreate > 1 ? sLunName+"LN"+Integer.toString(i) : sLunName;			
			SProvLunInfo.setLunName(sName);
			SProvLunInfo.setDescription(sLunDesc);
			LstSProvLunList.add(SProvLunInfo);
		}		

		SProvInfo.setLunList(LstSProvLunList);		
		SProvInfo.setSprovParam(SProvParamInfo);
		SProvCreateLunRequest.setSprovInfo(SProvInfo);		
		RequestObject requestObject = new RequestObject(Util.getBaseUrl() + 
				"CreateLun", SProvCreateLunRequest);
		requestObject.setRequestMethod(RequestMethod.POST);
		SProvCreateLunResponse = (MMSProvManageLUNResp) serverBroker.getResponse(requestObject, MMSProvManageLUNResp.class);
		return SProvCreateLunResponse;
	}

	/**
	 * Registers one host and its iSCSI and FC endpoints. The "mode" parameter chooses which form's
	 * field names are read. The server's reply is stored in a local and is not written back to the
	 * client.
	 */
	@RequestHandlerMethod(url = "registerHost.do", requestMethod = RequestMethod.POST)
	public void handleRegisterHostRequest() {
		
		List <MMSProvHostInfo> LstSProvHostInfo = new ArrayList<MMSProvHostInfo>();
		List <MMSProvEndPointInfo> LstSProvEndPointInfo = new ArrayList<MMSProvEndPointInfo>();		
		HttpServletRequest httpReq = RequestContext.getRequest();
		String sInitiators = "";
		String sFCIdentifiers = "";
		String sHostId = "";
		String sHostDescription = "";
		String sMode ="";

		// A missing mode throws NullPointerException here. A mode other than "add" or "edit"
		// leaves every field empty, and parseInt("") below then throws.
		sMode = httpReq.getParameter("mode");
		if (sMode.equals("add")) {
			sInitiators = httpReq.getParameter("regprotocoliscsi");
			sFCIdentifiers = httpReq.getParameter("regprotocolfc");
			sHostId = httpReq.getParameter("id");
			sHostDescription = httpReq.getParameter("hostDesc");
		} else if (sMode.equals("edit")) {
			sInitiators = httpReq.getParameter("editHostProtocoliscsi");
			sFCIdentifiers = httpReq.getParameter("editHostProtocolfc");
			sHostId = httpReq.getParameter("id");
			sHostDescription = httpReq.getParameter("editHostDescription");    	 
		}

		sInitiators.trim();
		sFCIdentifiers.trim();

		// A limit of -1 keeps trailing empty strings, so "iqn1;;iqn2;" gives four entries. The
		// isEmpty checks below skip the two empty ones and keep two endpoints.
		String[] sTnitiatorsList = sInitiators.split(";", -1);
		String[] sFCIdentifiersList = sFCIdentifiers.split(";", -1);

		MMSProvInfo SProvInfoRequest = new MMSProvInfo();
		MMSProvHostInfo SProvHostInfo = new MMSProvHostInfo();  //Host
		
		ClientEntity Client = new ClientEntity();		
		// The host id must be a whole number. The same ClientEntity is shared by the host record
		// and by every endpoint built below.
		Client.setClientId(Integer.parseInt(sHostId));
		SProvHostInfo.setClient(Client);
		SProvHostInfo.setDescription(sHostDescription);
		LstSProvHostInfo.add(SProvHostInfo);
		SProvInfoRequest.setHostList(LstSProvHostInfo);

		// Filling Host EndPoint 
		protocol_e addressType_e = protocol_e.MM_SPROV_ISCSI;
		for (int i=0; i < sTnitiatorsList.length; i++) {
			String sInitiator = sTnitiatorsList[i].trim();
			// The emptiness test uses the untrimmed entry, while the trimmed text is what gets
			// stored as the address.
			if (!sTnitiatorsList[i].isEmpty()) {
				MMSProvEndPointInfo SProvEndPointInfo = new MMSProvEndPointInfo(); // Host EndPoint 
				SProvEndPointInfo.setClient(Client);
				SProvEndPointInfo.setAddressType(addressType_e.getValue());
				SProvEndPointInfo.setAddress(sInitiator);				
				LstSProvEndPointInfo.add(SProvEndPointInfo);
			}
		}

		addressType_e = protocol_e.MM_SPROV_FCP;    		
		// Fill Host EndPoint   	
		for (int i=0; i < sFCIdentifiersList.length; i++) {
			String sFc = sFCIdentifiersList[i].trim();
			if (!sFCIdentifiersList[i].isEmpty()) {
				MMSProvEndPointInfo SProvEndPointInfo = new MMSProvEndPointInfo(); // Host EndPoint 
				SProvEndPointInfo.setClient(Client);
				SProvEndPointInfo.setAddressType(addressType_e.getValue());
				SProvEndPointInfo.setAddress(sFc);				
				LstSProvEndPointInfo.add(SProvEndPointInfo);
			}
		}
		SProvInfoRequest.setEndPointList(LstSProvEndPointInfo);

		MMSProvGUIResponseHostsTable response = new MMSProvGUIResponseHostsTable();	
		RequestObject requestObject = new RequestObject(Util.getBaseUrl() + 
				"RegisterHosts", SProvInfoRequest);
		requestObject.setRequestMethod(RequestMethod.POST);
		response = (MMSProvGUIResponseHostsTable)
				serverBroker.getResponse(requestObject, MMSProvGUIResponseHostsTable.class);    		
	}

	/**
	 * Unregisters every client in "ids" by sending one MMSProvHostInfo per id to
	 * "UnRegisterHosts". The reply is stored in a local and not written back.
	 */
	@RequestHandlerMethod(url = "unregisterHost.do", requestMethod = RequestMethod.POST)
	public void handleUnregisterHostRequest() {
		
		List<MMSProvHostInfo> hostsToUnregister = new ArrayList<MMSProvHostInfo>();
		HttpServletRequest httpReq = RequestContext.getRequest();

		String[] clientList = httpReq.getParameter("ids").split(",");
		int[] clientIds = new int[clientList.length];

		for (int i = 0; i < clientList.length; i++) {		
			MMSProvHostInfo host = new MMSProvHostInfo();
			ClientEntity client = new ClientEntity();
			clientIds[i] = Integer.parseInt(clientList[i]);		
			client.setClientId(clientIds[i]);
			host.setClient(client);    		
			hostsToUnregister.add(host);
		}

		MMSProvInfo request = new MMSProvInfo();    	
		MMSProvGUIResponseHostsTable response = new MMSProvGUIResponseHostsTable();
		request.setHostList(hostsToUnregister);

		RequestObject requestObject = new RequestObject(Util.getBaseUrl() + 
				"UnRegisterHosts", request);
		requestObject.setRequestMethod(RequestMethod.POST);
		response = (MMSProvGUIResponseHostsTable)
				serverBroker.getResponse(requestObject, MMSProvGUIResponseHostsTable.class);    		
	}

	/**
	 * Fetches the vendor list with an empty request and writes it back unchanged.
	 */
	@RequestHandlerMethod(url = "getVendors.do", requestMethod = RequestMethod.POST)  
	public void handleGetVendorsListRequest() {
		
		MMSProvInfo vendorsInfo = getAllVendors();
		Util.writeResponseAsJson(vendorsInfo);
	}


	private MMSProvInfo getAllVendors(){

		MMSProvInfo vendorsInfoResponse = new MMSProvInfo();
		MMSProvInfo request = new MMSProvInfo();
		RequestObject reqObj = new RequestObject(Util.getBaseUrl() + 
				"Vendors", request);    	
		reqObj.setRequestMethod(RequestMethod.GET);

		vendorsInfoResponse = (MMSProvInfo) serverBroker.getResponse(reqObj, MMSProvInfo.class);    	
		return vendorsInfoResponse;
	}

	/**
	 * Lists arrays, optionally narrowed by "familyId". The family id is carried in the request's
	 * vendorName field. When the parameter is absent or empty, the field is left unset.
	 */
	@RequestHandlerMethod(url = "getArrays.do", requestMethod = RequestMethod.POST)
	public void handleGetArraysRequest() {
		
		MMSProvArrayFamilyInfo request = new MMSProvArrayFamilyInfo();
		
		HttpServletRequest httpReq = RequestContext.getRequest();
		
		if (httpReq.getParameterMap().containsKey("familyId")) {			
			String sFamilyId = (String)httpReq.getParameter("familyId");		
			if (!(sFamilyId.isEmpty()))
				request.setVendorName(sFamilyId);
		}		
		
		MMSProvArrayFamilyInfo response = new MMSProvArrayFamilyInfo();
		RequestObject requestObject = new RequestObject(Util.getBaseUrl() + 
				"Arrays", request);
		requestObject.setRequestMethod(RequestMethod.POST);

		response = (MMSProvArrayFamilyInfo) serverBroker.getResponse(requestObject, MMSProvArrayFamilyInfo.class);    		
		Util.writeResponseAsJson(response);
	}

	/**
	 * Lists storage pools for the comma-joined "arrayIds". includeFilter goes in reserveString and
	 * excludeFilter goes in reserveString2. Each filter is set only when non-empty, and the
	 * reserve object is always attached even if both are unset.
	 */
	@RequestHandlerMethod(url = "getStoragePools.do", requestMethod = RequestMethod.POST)
	public void handleGetStoragePoolsRequest() {
		
		MMSProvArrayFamilyInfo request = new MMSProvArrayFamilyInfo();	
		HttpServletRequest httpReq = RequestContext.getRequest();
		ArrayList<MMSProvArrayInfo> arrayList = new ArrayList<MMSProvArrayInfo>();
        MMSProvReserve reserve = new MMSProvReserve();
        String arrayIds = getStringParam("arrayIds");
		String includeFilter = getStringParam("includeFilter");
		String excludeFilter = getStringParam("excludeFilter");

		// Without array ids, an empty array list is sent rather than none. "3,5" gives two
		// MMSProvArrayInfo entries with array numbers 3 and 5.
		if (!Strings.isNullOrEmpty(arrayIds)) {
			String[] sArryId = arrayIds.split(",", 0); // to read it as a string list for array Id
			if (sArryId.length > 0) {
				for (int i = 0; i < sArryId.length; i++) {
					MMSProvArrayInfo array = new MMSProvArrayInfo();
					array.setArrayNum(Integer.parseInt(sArryId[i]));
					arrayList.add(array);
				}
			}
		}

		if (!Strings.isNullOrEmpty(includeFilter)) {	
			String sArrayIncludeFilter = includeFilter;
			if (!sArrayIncludeFilter.isEmpty()) {
				reserve.setReserveString(sArrayIncludeFilter);
			}
		}

		if (!Strings.isNullOrEmpty(excludeFilter)) {

			String sArrayExcludeFilter = excludeFilter;
			if (!sArrayExcludeFilter.isEmpty()) {
				reserve.setReserveString2(sArrayExcludeFilter);
			}
		}
		request.setReserve(reserve);
		request.setArrayList(arrayList);
		MMSProvArrayFamilyInfo response = new MMSProvArrayFamilyInfo();
		RequestObject requestObject = new RequestObject(Util.getBaseUrl() + 
				"StoragePools", request);
		requestObject.setRequestMethod(RequestMethod.POST);

		response = (MMSProvArrayFamilyInfo) serverBroker.getResponse(requestObject, MMSProvArrayFamilyInfo.class);    		
		Util.writeResponseAsJson(response);
	}

	/**
	 * Lists the volumes in one storage pool. "spoolId" must parse as an int, or parseInt throws
	 * before the call.
	 */
	@RequestHandlerMethod(url = "getArrayVolumes.do", requestMethod = RequestMethod.POST)
	public void handleGetArrayVolumesRequest() {
		
		MMSProvStoragePoolInfo request = new MMSProvStoragePoolInfo();
		
		HttpServletRequest httpReq = RequestContext.getRequest();

		String sPoolId = (String)httpReq.getParameter("spoolId");
		request.setStoragePoolId(Integer.parseInt(sPoolId));


		MMSProvStoragePoolInfo response = new MMSProvStoragePoolInfo();
		RequestObject requestObject = new RequestObject(Util.getBaseUrl() + 
				"Volumes", request);
		requestObject.setRequestMethod(RequestMethod.POST);

		response = (MMSProvStoragePoolInfo) serverBroker.getResponse(requestObject, MMSProvStoragePoolInfo.class);    		
		Util.writeResponseAsJson(response);
	}

	/**
	 * Requests the endpoint identifiers of each client in "ids". Every host entry carries the
	 * logged-in user's id, taken from the LoginContext lookup, as well as its client id.
	 */
	@RequestHandlerMethod(url = "getIdentifiers.do", requestMethod = RequestMethod.POST)
	public void handleGetIdentifiers() {
		HttpServletRequest httpReq = RequestContext.getRequest();
		MMSProvInfo request = new MMSProvInfo();
		List <MMSProvHostInfo> LstSProvHostInfo = new ArrayList<MMSProvHostInfo>();		
		// The user comes from the LoginContext found through CVCoreUtil.lookup, not from a request
		// parameter.
		LoginContext Login = (LoginContext) CVCoreUtil.lookup(LoginContext.class);  

		int iUserId = Login.getUserEntity().getUserId();
		UserEntity User = new UserEntity();
		User.setUserId(iUserId);
		
		String[] sClntList = httpReq.getParameter("ids").split(",",0);
		int[] iClntIds = new int[sClntList.length];

		for (int i = 0; i < sClntList.length; i++) {
			MMSProvHostInfo SProvHostInfo = new MMSProvHostInfo();
			iClntIds[i] = Integer.parseInt(sClntList[i]);		
			ClientEntity Client = new ClientEntity();
			Client.setClientId(iClntIds[i]);
			SProvHostInfo.setUser(User);
			SProvHostInfo.setClient(Client);  
			LstSProvHostInfo.add(SProvHostInfo);
		}		
		
		request.setHostList(LstSProvHostInfo);
		MMSProvInfo response = new MMSProvInfo();
		RequestObject requestObject = new RequestObject(Util.getBaseUrl() + 
				"Identifiers", request);
		requestObject.setRequestMethod(RequestMethod.POST);

		response = (MMSProvInfo) serverBroker.getResponse(requestObject, MMSProvInfo.class);    		
		Util.writeResponseAsJson(response);
	}

	/**
	 * Sends a GET with no body to "OS" and writes the reply unchanged.
	 */
	@RequestHandlerMethod(url = "getOS.do", requestMethod = RequestMethod.POST)
	public void handleGetOS() {

		MMSProvInfo response = new MMSProvInfo();
		RequestObject requestObject = new RequestObject(Util.getBaseUrl() + 
				"OS", null);
		requestObject.setRequestMethod(RequestMethod.GET);                
		response = (MMSProvInfo) serverBroker.getResponse(requestObject, MMSProvInfo.class);    		
		Util.writeResponseAsJson(response);
	}

	/**
	 * Gives every LUN in "ids" the same new expiration, read from "renewDate" as MM/dd/yyyy. An
	 * unparseable date throws a RuntimeException carrying the raw value, before any call.
	 */
	@RequestHandlerMethod(url = "renewLuns.do", requestMethod = RequestMethod.POST)
	public void handleRenewLuns() {
		
		MMSProvInfo response = new MMSProvInfo();
		MMSProvInfo request = new MMSProvInfo();

		HttpServletRequest httpReq = RequestContext.getRequest();
		List<MMSProvLUNInfo> LstSProvLunInfo = new ArrayList<MMSProvLUNInfo>();
		String[] lunList = httpReq.getParameter("ids").split(",");
		
		String sLunExpiration = httpReq.getParameter("renewDate");
		Date dt;
		try {
			dt = new SimpleDateFormat("MM/dd/yyyy").parse(sLunExpiration);
		} catch (ParseException e) {					
			throw new RuntimeException("Invalid expiration date format:"+sLunExpiration);
		}
		
		for (int i= 0; i < lunList.length; i++) {
			MMSProvLUNInfo SProvLunInfo = new MMSProvLUNInfo();
			// The date is the same on every pass. It is converted to seconds and narrowed to int,
			// as in createLun.
			long date = dt.getTime() / 1000L;
			SProvLunInfo.setExpirationDate((int)date);
			SProvLunInfo.setLunId(Integer.parseInt(lunList[i]));
			LstSProvLunInfo.add(SProvLunInfo);
		}
		
		request.setLunList(LstSProvLunInfo);
		RequestObject requestObject = new RequestObject(Util.getBaseUrl() + 
				"Renew", request);
		requestObject.setRequestMethod(RequestMethod.POST);                
		response = (MMSProvInfo) serverBroker.getResponse(requestObject, MMSProvInfo.class);    		
		Util.writeResponseAsJson(response);
	}

	/**
	 * Applies one size (lunSize, read as a long) and one description (editlundesc) to every LUN in
	 * "ids", tagged MM_SPROV_OPTYPE_EDIT_LUN (5). A missing or non-numeric size throws inside the
	 * loop, before the call.
	 */
	@RequestHandlerMethod(url = "editLuns.do", requestMethod = RequestMethod.POST)
	public void handleEditLuns() {
		
		MMSProvManageLUNResp response = new MMSProvManageLUNResp();
		MMSProvManageLUNReq request = new MMSProvManageLUNReq();
		HttpServletRequest httpReq = RequestContext.getRequest();

		MMSProvInfo SProvInfo = new MMSProvInfo();
		List<MMSProvLUNInfo> LstSProvLunInfo = new ArrayList<MMSProvLUNInfo>();
		String[] lunList = httpReq.getParameter("ids").split(",");
		String sLunSize = httpReq.getParameter("lunSize");
		String sLunDescription = httpReq.getParameter("editlundesc");

		operationType_e OpType = operationType_e.MM_SPROV_OPTYPE_EDIT_LUN;
		MMSProvParamInfo SProvParamInfo = new MMSProvParamInfo();
		SProvParamInfo.setOperation(OpType.getValue());

		SProvInfo.setSprovParam(SProvParamInfo);

		for (int i= 0; i < lunList.length; i++) {
			MMSProvLUNInfo SProvLunInfo = new MMSProvLUNInfo();
			SProvLunInfo.setDescription(sLunDescription);
			SProvLunInfo.setTotalSpace(Long.parseLong(sLunSize));
			SProvLunInfo.setLunId(Integer.parseInt(lunList[i]));
			LstSProvLunInfo.add(SProvLunInfo);
		}
		SProvInfo.setLunList(LstSProvLunInfo);

		request.setSprovInfo(SProvInfo);
		RequestObject requestObject = new RequestObject(Util.getBaseUrl() + 
				"LunEdit", request);
		requestObject.setRequestMethod(RequestMethod.POST);                
		response = (MMSProvManageLUNResp) serverBroker.getResponse(requestObject, MMSProvManageLUNResp.class);    		
		Util.writeResponseAsJson(response);
	}

	/**
	 * Creates a client record from "hostName" and "hostOS", and writes back the server's
	 * CreatePseudoClientResponse.
	 */
	@RequestHandlerMethod(url = "createNonSimpanaClient.do", requestMethod = RequestMethod.POST)
	public void createPseudoClient() {

		CreatePseudoClientRequest PseudoClntReq = new CreatePseudoClientRequest();
		CreatePseudoClientResponse PseudoClntResp = new CreatePseudoClientResponse(); 
		HttpServletRequest httpReq = RequestContext.getRequest();

		String sHost = httpReq.getParameter("hostName");
		String sOS = httpReq.getParameter("hostOS");    	

		// getEntity() and getClientInfo() are called on a freshly built request and are used as if
		// they return objects ready to fill.
		PseudoClntReq.getEntity().setClientName(sHost);

		// hostOS must match exactly: WINDOWS, UNIX, OPENVMS or VRTLSERVER. Any other value leaves
		// the client type unset, and a missing hostOS throws NullPointerException at equals.
		if (sOS.equals("WINDOWS")) 
			PseudoClntReq.getClientInfo().setClientType(ClientType.WINDOWS);
		else if (sOS.equals("UNIX"))
			PseudoClntReq.getClientInfo().setClientType(ClientType.UNIX);
		else if (sOS.equals("OPENVMS"))
			PseudoClntReq.getClientInfo().setClientType(ClientType.OPEN_VMS_CLIENT);
		else if (sOS.equals("VRTLSERVER"))
			PseudoClntReq.getClientInfo().setClientType(ClientType.VIRTUAL_SERVER_CLIENT);

		RequestObject requestObject = new RequestObject(Util.getBaseUrl() + 
				"pseudoClient", PseudoClntReq);
		requestObject.setRequestMethod(RequestMethod.POST);

		PseudoClntResp = (CreatePseudoClientResponse) serverBroker.getResponse(requestObject, CreatePseudoClientResponse.class);    		
		Util.writeResponseAsJson(PseudoClntResp);     
	}

	
		
	/**
	 * Sends the comma-joined "lunList" ids with MM_SPROV_OPTYPE_RESOLVEIMPORT (7) to
	 * "ResolveStorage" and writes back the MMSProvManageLUNResp.
	 */
	@RequestHandlerMethod(url = "resolveImportStorage.do", requestMethod = RequestMethod.POST)
	public void resolveImportStorage() {
		
		HttpServletRequest httpReq = RequestContext.getRequest();    

		operationType_e OpType = operationType_e.MM_SPROV_OPTYPE_RESOLVEIMPORT;
		MMSProvManageLUNResp response = new MMSProvManageLUNResp();
		MMSProvManageLUNReq sprovManageLUNRequest = new MMSProvManageLUNReq();		
		MMSProvInfo sprovInfo = new MMSProvInfo();
		
		MMSProvParamInfo sprovParam = new MMSProvParamInfo();
		sprovParam.setOperation(OpType.getValue()); // Operation: ResolveStorage
		sprovInfo.setSprovParam(sprovParam);

		List<MMSProvLUNInfo> LstSProvLunInfo = new ArrayList<MMSProvLUNInfo>();
		// The limit of 0 drops trailing empty strings. An empty list parameter still yields [""],
		// and parseInt throws.
		String[] sLunList = getStringParam("lunList").split(",", 0);
		int[] iLunIds = new int[sLunList.length];
		

		for (int i = 0; i < sLunList.length; i++) {
			osType_e e_OS = osType_e.none;
			iLunIds[i] = Integer.parseInt(sLunList[i].toString());
			MMSProvLUNInfo SProvLunInfo = new MMSProvLUNInfo();
			SProvLunInfo.setLunId(iLunIds[i]);	
			LstSProvLunInfo.add(SProvLunInfo);

		}
		sprovInfo.setLunList(LstSProvLunInfo);		
		sprovManageLUNRequest.setSprovInfo(sprovInfo);
		RequestObject requestObject = new RequestObject(Util.getBaseUrl() + 
				"ResolveStorage", sprovManageLUNRequest);
		requestObject.setRequestMethod(RequestMethod.POST);                
		response = (MMSProvManageLUNResp) serverBroker.getResponse(requestObject, MMSProvManageLUNResp.class);    		
		Util.writeResponseAsJson(response);
		
	}
	
	
	/**
	 * Reads "lunMap" as a JSON array of LUN objects, each with lunId, volumeId, arrayId,
	 * storagePoolId, userId and an endpointList of {address, addressType, id, clientId}. It builds
	 * the import request from those objects.
	 */
	@RequestHandlerMethod(url = "importStorage.do", requestMethod = RequestMethod.POST)
	public void handleImportStorage() {
		
		MMSProvInfo response     = new MMSProvInfo();
		MMSProvInfo request = new MMSProvInfo();
		ArrayList<MMSProvLUNInfo> lunList = new ArrayList<MMSProvLUNInfo>();
		ArrayList<MMSProvEndPointInfo> totalEndpointList = new ArrayList<MMSProvEndPointInfo>();
		
		String sJsonInputString    = getStringParam("lunMap");
		JSONArray oJsonLunArray = null;
		try {
			// If parsing fails, the exception is printed and the array stays null. The length()
			// call in the loop then throws NullPointerException, which the JSONException handler
			// below does not catch.
			oJsonLunArray = new JSONArray(sJsonInputString);
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		
		try {
			for(int i = 0; i < oJsonLunArray.length(); i++) {
				JSONObject oJSONLunObject = oJsonLunArray.optJSONObject(i);
				MMSProvLUNInfo lunInfo = new MMSProvLUNInfo();
				lunInfo.setLunId(oJSONLunObject.getInt("lunId"));
				lunInfo.setVolumeId(oJSONLunObject.getInt("volumeId"));
				lunInfo.setArrayNum(oJSONLunObject.getInt("arrayId"));
				lunInfo.setStoragePoolId(oJSONLunObject.getInt("storagePoolId"));
				Integer userId = oJSONLunObject.getInt("userId");
				// The call is chained, so this depends on UserEntity.setUserId returning the
				// entity it modified.
				lunInfo.setUser(new UserEntity().setUserId(userId));
				
				ArrayList<MMSProvMountLUNInfo> mountList = new ArrayList<MMSProvMountLUNInfo>();
				JSONArray oJsonEndpointList = oJSONLunObject.getJSONArray("endpointList");
				// Each endpoint becomes its own mount record holding a one-element endpoint list,
				// with its clientId as the mount host. For example, two endpoints on clients 7 and
				// 9 give two mount records.
				for (int j = 0; j < oJsonEndpointList.length(); j++) {
					ArrayList<MMSProvEndPointInfo> endpointList = new ArrayList<MMSProvEndPointInfo>();
					MMSProvMountLUNInfo mountLun = new MMSProvMountLUNInfo();
					MMSProvEndPointInfo endpoint = new MMSProvEndPointInfo();
					endpoint.setAddress(oJsonEndpointList.optJSONObject(j).getString("address"));
					endpoint.setAddressType(oJsonEndpointList.getJSONObject(j).getInt("addressType"));
					endpoint.setEndPointId(oJsonEndpointList.getJSONObject(j).getInt("id"));
					
					endpointList.add(endpoint);
					// The same endpoint objects also go into one flat list that covers all LUNs,
					// sent as the request's own endpoint list.
					totalEndpointList.add(endpoint);
					mountLun.setEndPointList(endpointList);
					mountLun.setMountHost(new ClientEntity().setClientId(oJsonEndpointList.getJSONObject(j).getInt("clientId")));
					mountList.add(mountLun);
				}
				lunInfo.setMountList(mountList);
				lunList.add(lunInfo);
			}
			// These two lists are set only if the whole loop finishes. A JSONException part way
			// through leaves the request without them, and it is still sent below.
			request.setEndPointList(totalEndpointList);
			request.setLunList(lunList);
		} catch (JSONException e) {
			e.printStackTrace();
		}    	
		RequestObject requestObject = new RequestObject(Util.getBaseUrl() + 
				"ImportStorage", request);
		requestObject.setRequestMethod(RequestMethod.POST);                
		response = (MMSProvInfo) serverBroker.getResponse(requestObject, MMSProvInfo.class);    		
		Util.writeResponseAsJson(response);       	

	}


	/**
	 * Fetches the LUNs that are available to import with a GET and no body. It turns each one into
	 * a 10-column row: LUN, volume, pool and array ids with their names, then OS type and vendor.
	 */
	@RequestHandlerMethod(url = "getImportList.do", requestMethod = RequestMethod.GET)
	public void handleGetImportLUNList() {

		MMSProvLUNImport response     = new MMSProvLUNImport();
		RequestObject requestObject = new RequestObject(Util.getBaseUrl() + 
				"LunsToImport", null);
		requestObject.setRequestMethod(RequestMethod.GET);                
		response = (MMSProvLUNImport) serverBroker.getResponse(requestObject, MMSProvLUNImport.class);

		DataTableData tableData = new DataTableData(RequestContext.getRequest().getParameter("sEcho"));
		MMSProvLUNImport ImportList = response;
		List <String[]> aaData = new ArrayList<String[]>();
		for (MMSProvLUNImportDetails ImportInfo : ImportList.getLunsToImport()) {
			String[] row = new String[10];			
			row[0] = String.valueOf(ImportInfo.getLunId());
			row[1] = String.valueOf(ImportInfo.getLunName());
			row[2] = String.valueOf(ImportInfo.getVolumeId());
			row[3] = String.valueOf(ImportInfo.getVolumeName());
			row[4] = String.valueOf(ImportInfo.getStoragePoolId());
			row[5] = String.valueOf(ImportInfo.getStoragePoolName());      
			row[6] = String.valueOf(ImportInfo.getArrayId());	        
			row[7] = String.valueOf(ImportInfo.getArrayName());
			row[8] = String.valueOf(ImportInfo.getOsType());
			row[9] = String.valueOf(ImportInfo.getVendorName());
			aaData.add(row);
		}    	
		
		tableData.setAaData(aaData);
		tableData.setiTotalDisplayRecords(aaData.size());
		tableData.setiTotalRecords(aaData.size());		
		Util.writeResponseAsJson(tableData);              
	}
	
	
	/**
	 * Sends a GET with no body to "SProvUsers" and writes back the MMSProvGroupInfo unchanged.
	 */
	@RequestHandlerMethod(url = "getSProvUsers.do", requestMethod = RequestMethod.POST)
	public void handleGetSProvUsers() {

		MMSProvGroupInfo response     = new MMSProvGroupInfo();
		RequestObject requestObject = new RequestObject(Util.getBaseUrl() + 
				"SProvUsers", null);
		requestObject.setRequestMethod(RequestMethod.GET);                
		response = (MMSProvGroupInfo) serverBroker.getResponse(requestObject, MMSProvGroupInfo.class);
		
		Util.writeResponseAsJson(response);              
	}

	/**
	 * Asks for the details of the single LUN in "lunId", tagged MM_SPROV_OPTYPE_GET_LUN_DETAILS
	 * (54). Integer.valueOf throws on a missing or non-numeric id.
	 */
	@RequestHandlerMethod(url = "lunDetails.do", requestMethod = RequestMethod.POST)
	public void handleLunDetails() {
		MMSProvInfo request = new MMSProvInfo();
		MMSProvInfo response = new MMSProvInfo();
		List<MMSProvLUNInfo> LstLunInfo = new ArrayList<MMSProvLUNInfo>();
		MMSProvLUNInfo SProvLunInfo = new MMSProvLUNInfo();
		MMSProvParamInfo SProvParam = new MMSProvParamInfo();
		operationType_e OpType = operationType_e.MM_SPROV_OPTYPE_GET_LUN_DETAILS;
		SProvParam.setOperation(OpType.getValue());
		HttpServletRequest httpReq = RequestContext.getRequest();
		String sLunId = httpReq.getParameter("lunId");
		SProvLunInfo.setLunId(Integer.valueOf(sLunId));
		LstLunInfo.add(SProvLunInfo);
		request.setLunList(LstLunInfo);
		request.setSprovParam(SProvParam);
		
		RequestObject requestObject = new RequestObject(Util.getBaseUrl() + 
				"LunDetails", request);
		requestObject.setRequestMethod(RequestMethod.POST);                
		response = (MMSProvInfo) serverBroker.getResponse(requestObject, MMSProvInfo.class);
		
		// The JSP reads the reply under the attribute name storageDetails, so that name and the
		// forward path must stay in step with the page.
		RequestContext.getRequest().setAttribute("storageDetails", response); 
		forwardTo("/storageprovisioning/storageDetails.jsp");		
		
	}
	
	/**
	 * Fetches details for the host in "hostId" and forwards to hostDetails.jsp with three
	 * attributes. hostName is echoed from the request, totalLuns counts mount records, and
	 * hostDetails holds the raw reply.
	 */
	@RequestHandlerMethod(url = "hostDetails.do", requestMethod = RequestMethod.POST)
	public void handleHostDetails() {
		MMSProvInfo request = new MMSProvInfo();
		MMSProvInfo response = new MMSProvInfo();
		int iTotalLuns = 0;
		
		List<MMSProvHostInfo> LstHostInfo = new ArrayList<MMSProvHostInfo>();
		MMSProvHostInfo SProvHostInfo = new MMSProvHostInfo();
		MMSProvParamInfo SProvParam = new MMSProvParamInfo();
		operationType_e OpType = operationType_e.MM_SPROV_OPTYPE_GET_HOST_DETAILS;
		SProvParam.setOperation(OpType.getValue());
		
		HttpServletRequest httpReq = RequestContext.getRequest();
		String sHostId = httpReq.getParameter("hostId");
		ClientEntity clntEntity = new ClientEntity();
		clntEntity.setClientId(Integer.valueOf(sHostId));
		
		SProvHostInfo.setClient(clntEntity);
		LstHostInfo.add(SProvHostInfo);		
		request.setHostList(LstHostInfo);
		request.setSprovParam(SProvParam);
		
		RequestObject requestObject = new RequestObject(Util.getBaseUrl() + 
				"HostDetails", request);
		requestObject.setRequestMethod(RequestMethod.POST);                
		response = (MMSProvInfo) serverBroker.getResponse(requestObject, MMSProvInfo.class);
				
		if (response != null) {
			List <MMSProvMountLUNInfo> SProvMntLunInfo = new ArrayList<MMSProvMountLUNInfo>();
			// Only the first LUN entry's mounts are counted. A reply with an empty LUN list makes
			// get(0) throw, and a null mount list leaves the count at 0.
			SProvMntLunInfo = response.getLunList().get(0).getMountList();
			if (SProvMntLunInfo != null)
				iTotalLuns = SProvMntLunInfo.size();
		}
		
		RequestContext.getRequest().setAttribute("hostName", httpReq.getParameter("hostName")); 
		RequestContext.getRequest().setAttribute("totalLuns", iTotalLuns); 
		RequestContext.getRequest().setAttribute("hostDetails", response); 
		forwardTo("/storageprovisioning/hostDetails.jsp");		
		
	}
	
	/**
	 * Loads the feature flags once per session, then picks a JSP from "AdminPage". A missing
	 * value, "Admin" or any unknown value all lead to admin.jsp.
	 */
	@RequestHandlerMethod(url = "adminPage.do", requestMethod = RequestMethod.GET)
	public void adminFeatureIds() {
		
		HttpServletRequest httpReq = RequestContext.getRequest();
		// The attribute is set on every run of setUserFeatures, even when the result is false.
		// Only its absence triggers a reload, so a session asks for features once.
		if (httpReq.getSession().getAttribute("StorageProvisioningAdmin") == null) // it means it is first time we are visiting sprov application
			setUserFeatures();
		String adminPage = getStringParam("AdminPage");
		if (adminPage == null)
			forwardTo("/storageprovisioning/admin.jsp");
		else if (adminPage.equals("Admin"))
			forwardTo("/storageprovisioning/admin.jsp");
		else if (adminPage.equals("Import")) 
			forwardTo("/storageprovisioning/importStorage.jsp");
		else if (adminPage.equals("Configuration")) 
			forwardTo("/storageprovisioning/configuration.jsp");
		else if (adminPage.equals("Policies")) 
			forwardTo("/storageprovisioning/policies.jsp");
		else if (adminPage.equals("Reports")) 
			forwardTo("/storageprovisioning/storageReportsDashBoard.jsp");
		else if (adminPage.equals("StorageReports")) 
			forwardTo("/storageprovisioning/storageReports.jsp");
		else if (adminPage.equals("UserReports")) 
			forwardTo("/storageprovisioning/userReports.jsp");
		else if (adminPage.equals("HostReports"))
			forwardTo("/storageprovisioning/hostReports.jsp");
		else
			forwardTo("/storageprovisioning/admin.jsp");
	}
	
	/**
	 * The root URL goes to myStorage.jsp, and it loads the session's feature flags first if they
	 * are not there yet.
	 */
	@RequestHandlerMethod(url = "/", requestMethod = RequestMethod.GET)
	public void GetToAdminPage() {
	
		HttpServletRequest httpReq = RequestContext.getRequest();
		if (httpReq.getSession().getAttribute("StorageProvisioningAdmin") == null) // it means it is first time we are visiting sprov application
			setUserFeatures();
		forwardTo("/storageprovisioning/myStorage.jsp");
	}
	
	/**
	 * Unlike the two entry pages, this one reloads features every time, so the session flag is
	 * refreshed after permissions change.
	 */
	@RequestHandlerMethod(url = "validateUserFeatures.do", requestMethod = RequestMethod.GET)
	public void GetSProvFeatureIds() {
	
			setUserFeatures();
			forwardTo("/storageprovisioning/myStorage.jsp");
	}
	
	/**
	 * Asks "FeatureIds" for the current user's features. It stores Boolean true under
	 * StorageProvisioningAdmin if any feature id is nonzero, otherwise false. For example, ids [0,
	 * 0] give false and [0, 5] give true. A null or empty reply also gives false.
	 */
	private void setUserFeatures() {
		HttpServletRequest httpReq = RequestContext.getRequest();
		List<MMSProvFeatureIds> LstValidFeatureIdsForUser = new ArrayList<MMSProvFeatureIds>();
		List<Integer> LstValidFeatureIds = new ArrayList<Integer>();
		boolean bIsAdmin = false;

		MMSProvFeatureList response = new MMSProvFeatureList();
		RequestObject requestObject = new RequestObject(Util.getBaseUrl() + 
				"FeatureIds", null);
		requestObject.setRequestMethod(RequestMethod.GET);

		response = (MMSProvFeatureList) serverBroker.getResponse(requestObject, MMSProvFeatureList.class);    		
		if (response != null && response.getFeatureList().size() != 0) {
			LstValidFeatureIdsForUser.addAll(response.getFeatureList());
			for (int i = 0; i < response.getFeatureList().size(); i++) {
				LstValidFeatureIds.add(i, response.getFeatureList().get(i).getFeatureId());				
				// Once one nonzero id is found, the flag stays true and later ids do not change
				// it.
				if (bIsAdmin == false && response.getFeatureList().get(i).getFeatureId() !=0)
					bIsAdmin = true;					
			} 
		}
		httpReq.getSession().setAttribute("StorageProvisioningAdmin", new Boolean(bIsAdmin));	    	
	}

	/**
	 * Asks which mount records of the LUNs in "ids" can be unmapped, tagged
	 * MM_SPROV_OPTYPE_LISTLUNS_TO_UNMAP (56). The reply is passed back unchanged, for the page to
	 * use in the unmap step.
	 */
	@RequestHandlerMethod(url = "listLunsToUnMap.do", requestMethod = RequestMethod.POST)
	public void handleListLunstoUnMap() {

		MMSProvInfo SProvInfoRequest = new MMSProvInfo();
		MMSProvInfo SProvInfoResp = 	new MMSProvInfo();
		List<MMSProvLUNInfo> LstSProvLunsToUnmap = new ArrayList<MMSProvLUNInfo>();
		HttpServletRequest httpReq     = RequestContext.getRequest();
		MMSProvParamInfo SProvParamInfo = new MMSProvParamInfo();
		operationType_e OpType = operationType_e.MM_SPROV_OPTYPE_LISTLUNS_TO_UNMAP;
		SProvParamInfo.setOperation(OpType.getValue());
		SProvInfoRequest.setSprovParam(SProvParamInfo);
		
		String [] sLunList = httpReq.getParameter("ids").split(",", 0);
		int[]     iLunIds  = new int[sLunList.length];

		for(int i = 0; i < sLunList.length; i++) {
			iLunIds[i] = Integer.parseInt(sLunList[i]);		
			MMSProvLUNInfo SProvLun = new MMSProvLUNInfo();

			SProvLun.setLunId(iLunIds[i]);
			LstSProvLunsToUnmap.add(SProvLun);
		}

		SProvInfoRequest.setLunList(LstSProvLunsToUnmap);
		
		RequestObject requestObject = new RequestObject(Util.getBaseUrl() + 
				"ListUnMapParams", SProvInfoRequest);
		requestObject.setRequestMethod(RequestMethod.POST);         
	
		SProvInfoResp  = (MMSProvInfo) serverBroker.getResponse(requestObject, MMSProvInfo.class);
		Util.writeResponseAsJson(SProvInfoResp);
		
	}
	
	/**
	 * Lists arrays through "SProvArrays" with MM_SPROV_OPTYPE_LIST_SPROV_ARRAYS (57). It flattens
	 * the arrays of every family into 5-column rows of array number, client id, name, enabled flag
	 * and a date.
	 */
	@RequestHandlerMethod(url = "listSProvArrays.do", requestMethod = RequestMethod.GET)
	public void handleListSProvArrays() {

		MMSProvInfo SProvInfoRequest = new MMSProvInfo();
		MMSProvInfo SProvInfoResp = 	new MMSProvInfo();
		MMSProvParamInfo SProvParamInfo = new MMSProvParamInfo(); 
		operationType_e OpType = operationType_e.MM_SPROV_OPTYPE_LIST_SPROV_ARRAYS;
		SProvParamInfo.setOperation(OpType.getValue());
		SProvInfoRequest.setSprovParam(SProvParamInfo);
		
		RequestObject requestObject = new RequestObject(Util.getBaseUrl() + 
				"SProvArrays", SProvInfoRequest);
		requestObject.setRequestMethod(RequestMethod.POST);         
		SProvInfoResp  = (MMSProvInfo) serverBroker.getResponse(requestObject, MMSProvInfo.class);

		DataTableData tableData = new DataTableData(RequestContext.getRequest().getParameter("sEcho"));
		List <String[]> aaData = new ArrayList<String[]>();
		
		for (MMSProvArrayFamilyInfo SProvArrayFamInfo : SProvInfoResp.getArrayFamilyList()) {
			for (MMSProvArrayInfo SProvArrayInfo : SProvArrayFamInfo.getArrayList()) {
				String[] row = new String[5];
				row[0] = String.valueOf(SProvArrayInfo.getArrayNum());
				row[1] = String.valueOf(SProvArrayInfo.getClient().getClientId()); 
				// Assigned without String.valueOf, so a null array name stays null in the row
				// instead of becoming the text "null".
				row[2] = SProvArrayInfo.getArrayName();
				row[3] = String.valueOf(SProvArrayInfo.getEnabled());
				// The fifth column is the array's status value formatted as an MM-dd-yyyy date, so
				// status is read as a seconds count here.
				String sDate = GetFormattedDate(SProvArrayInfo.getStatus()) ;
				row[4] = String.valueOf(sDate);
				aaData.add(row); 
			}
		}    	    	
		tableData.setAaData(aaData);
		tableData.setiTotalDisplayRecords(aaData.size());
		tableData.setiTotalRecords(aaData.size());		
		Util.writeResponseAsJson(tableData);
	}
	
	
	/**
	 * Works in two steps. First it adds capabilities to the arrays in "ids". Only if that reply's
	 * error code is 0 does it submit a data collection request for the same ids. Both replies are
	 * combined into one error code and message written back.
	 */
	@RequestHandlerMethod(url = "addCapabilities.do", requestMethod = RequestMethod.POST)
	public void handleAddCapabilities() {

		MMSProvInfo                      SProvInfoRequest                = new MMSProvInfo();
		MMSProvInfo                      SProvInfoResp                   = new MMSProvInfo();
		List<MMSProvArrayFamilyInfo>     LstSProvArrayFamilyInfo         = new ArrayList<MMSProvArrayFamilyInfo>();
		
		HttpServletRequest  httpReq                   = RequestContext.getRequest();
		MMSProvParamInfo                 SProvParamInfo                  = new MMSProvParamInfo();
				
		operationType_e OpType = operationType_e.MM_SPROV_OPTYPE_ADD_CAPABILITIES;
		SProvParamInfo.setOperation(OpType.getValue());
		SProvInfoRequest.setSprovParam(SProvParamInfo);
		
		String[] sArrayList = httpReq.getParameter("ids").split(",", 0);
		MMSProvArrayFamilyInfo             SProvArrayFamilyInfo            = new MMSProvArrayFamilyInfo();
		List<MMSProvArrayInfo>             LstSProvArrayInfo            = new ArrayList<MMSProvArrayInfo>();
		
		for (int i = 0; i < sArrayList.length; i++) {
			MMSProvArrayInfo SProvArrayInfo = new MMSProvArrayInfo();
			SProvArrayInfo.setArrayNum(Integer.parseInt(sArrayList[i]));
			LstSProvArrayInfo.add(SProvArrayInfo);
		}
		
		SProvArrayFamilyInfo.setArrayList(LstSProvArrayInfo);
		LstSProvArrayFamilyInfo.add(SProvArrayFamilyInfo);
		SProvInfoRequest.setArrayFamilyList(LstSProvArrayFamilyInfo);
		
		RequestObject requestObject = new RequestObject(Util.getBaseUrl() + 
				"AddCapabilities", SProvInfoRequest);
		requestObject.setRequestMethod(RequestMethod.POST); 
		SProvInfoResp = (MMSProvInfo) serverBroker.getResponse(requestObject, MMSProvInfo.class);
		
		MMSProvDACADReq      SProvDataCollectReq                   = new MMSProvDACADReq();
		MMSProvDACADResp     SProvDataCollectResp                  = new MMSProvDACADResp();
		// equals(0) compares with Integer 0. A null error code or a null reply throws
		// NullPointerException here.
		if (SProvInfoResp.getErrorCode().equals(0)) {
			for (int i = 0; i < sArrayList.length; i++) {
				SProvDataCollectReq.getArrayIdList().add(Integer.parseInt(sArrayList[i])); 
			}
			// The data collection request carries only the array ids. A null reply counts as
			// failure, and any reply object counts as success.
			RequestObject requestObjectDataCollection = new RequestObject(Util.getBaseUrl() + 
					"QCommand/qoperation execute", SProvDataCollectReq);
			requestObjectDataCollection.setRequestMethod(RequestMethod.POST); 
			SProvDataCollectResp = (MMSProvDACADResp) serverBroker.getResponse(requestObjectDataCollection,MMSProvDACADResp.class);	 

			if (SProvDataCollectResp != null) {
				SProvInfoResp.setErrorCode(0);
				SProvInfoResp.setErrorString("Successfully added capabilities to the selected arrays and submitted data collection request to each of them");
			} else {
				// Sets -1 even though the first step succeeded, so the client sees an error while
				// the message says capabilities were added.
				SProvInfoResp.setErrorCode(-1);
				SProvInfoResp.setErrorString("Successfully added capabilities to the selected arrays. Error while submitting Data Collection request");
			}
		} else {
			SProvInfoResp.setErrorCode(-1);
			SProvInfoResp.setErrorString("Unable to set the capabilities for the selected arrays");
		}
		Util.writeResponseAsJson(SProvInfoResp);
	}
	
	/**
	 * Single-step counterpart of handleAddCapabilities. It sends the ids with
	 * MM_SPROV_OPTYPE_REMOVE_CAPABILITIES (59) and returns the reply unchanged, with no data
	 * collection step.
	 */
	@RequestHandlerMethod(url = "removeCapabilities.do", requestMethod = RequestMethod.POST)
	public void handleRemoveCapabilities() {

		MMSProvInfo                      SProvInfoRequest                = new MMSProvInfo();
		MMSProvInfo                      SProvInfoResp                   = new MMSProvInfo();
		List<MMSProvArrayFamilyInfo>     LstSProvArrayFamilyInfo         = new ArrayList<MMSProvArrayFamilyInfo>();
		
		HttpServletRequest               httpReq                   = RequestContext.getRequest();
		MMSProvParamInfo                 SProvParamInfo                  = new MMSProvParamInfo();
		
		operationType_e OpType = operationType_e.MM_SPROV_OPTYPE_REMOVE_CAPABILITIES;
		SProvParamInfo.setOperation(OpType.getValue());
		SProvInfoRequest.setSprovParam(SProvParamInfo);
		
		String[] sArrayList = httpReq.getParameter("ids").split(",", 0);
		MMSProvArrayFamilyInfo  SProvArrayFamilyInfo = new MMSProvArrayFamilyInfo(); 
		List<MMSProvArrayInfo>  LstSProvArrayInfo    = new ArrayList<MMSProvArrayInfo>();
		
		for (int i = 0; i < sArrayList.length; i++) {
			MMSProvArrayInfo SProvArrayInfo = new MMSProvArrayInfo();  
			SProvArrayInfo.setArrayNum(Integer.parseInt(sArrayList[i]));
			LstSProvArrayInfo.add(SProvArrayInfo);
		}
		
		SProvArrayFamilyInfo.setArrayList(LstSProvArrayInfo);
		LstSProvArrayFamilyInfo.add(SProvArrayFamilyInfo);
		SProvInfoRequest.setArrayFamilyList(LstSProvArrayFamilyInfo);
		
		RequestObject requestObject = new RequestObject(Util.getBaseUrl() + 
				"RemoveCapabilities", SProvInfoRequest);
		requestObject.setRequestMethod(RequestMethod.POST); 
		SProvInfoResp = (MMSProvInfo) serverBroker.getResponse(requestObject, MMSProvInfo.class);
		Util.writeResponseAsJson(SProvInfoResp);
	}
	
	/**
	 * Builds a family report request from "vendorId" and the comma-joined "arrayId". The vendor id
	 * goes through SProvUtil, and the array ids become MMSProvArrayInfo entries.
	 */
	@RequestHandlerMethod(url = "getStorageFamilyReport.do", requestMethod = RequestMethod.POST)
	public void getStorageFamilyReport() {
		HttpServletRequest httpReq           = RequestContext.getRequest();
		String[] sVendorIdList = null;  
		String[] sArrayIdList = null;
		// Any exception, such as a missing parameter, is silently ignored. If vendorId is missing,
		// arrayId is never read either, so the array list stays unset.
		try {
			sVendorIdList = httpReq.getParameter("vendorId").split(",", 0);
			sArrayIdList  = httpReq.getParameter("arrayId").split(",", 0);
		}catch(Exception e) {}
		
		MMSProvInfo SProvInfoResp =          new MMSProvInfo();
		MMSProvArrayFamilyInfo SProvArrayFamilyInfo =  new MMSProvArrayFamilyInfo();
		SProvArrayFamilyInfo.setVendorId(SProvUtil.getHttpRequestIntParameter(httpReq, "vendorId"));
		List <MMSProvArrayInfo> LstSProvArrayInfo =  new ArrayList<MMSProvArrayInfo>();
		
		// The array list is attached only when array ids were read. Otherwise the request carries
		// just the vendor id.
		if (sArrayIdList != null && sArrayIdList.length >0) {
			for (int i = 0; i < sArrayIdList.length; i++) {
				MMSProvArrayInfo arrayInfo = new MMSProvArrayInfo();
				arrayInfo.setArrayNum(Integer.parseInt(sArrayIdList[i]));
				LstSProvArrayInfo.add(arrayInfo);
			}
			SProvArrayFamilyInfo.setArrayList(LstSProvArrayInfo);
		}
		RequestObject requestObject = new RequestObject(Util.getBaseUrl() + "StorageFamilyReports", SProvArrayFamilyInfo);
		SProvInfoResp = (MMSProvInfo) serverBroker.getResponse(requestObject, MMSProvInfo.class);
		
		Util.writeResponseAsJson(SProvInfoResp);
		
	}
	
	/**
	 * arrayId and hostId are both optional. Each one is copied into the request only when it
	 * parses as an integer. A missing or bad value leaves that field unset and the local set to 0.
	 */
	@RequestHandlerMethod(url = "getUserReport.do", requestMethod = RequestMethod.POST)
	public void getUserReport() {
		HttpServletRequest httpReq = RequestContext.getRequest();
		MMSProvUserReports           mmsProvUserReportsResponse =  new MMSProvUserReports();
		MMSProvInfo                  mmsProvInfoRequest =          new MMSProvInfo();
		MMSProvParamInfo             sprovParam =  new MMSProvParamInfo();
		ClientEntity                 client =  new ClientEntity();
		Integer arrayId       = 0;
		Integer hostId       = 0;
		
		try {
			arrayId = new Integer(httpReq.getParameter("arrayId"));
			sprovParam.setArrayNum(arrayId);
		}catch(Exception e) {
			arrayId = new Integer(0);
		}
	
		// The client entity is attached to the request only after a successful parse, so a bad
		// hostId leaves no client in the request.
		try {
		   hostId	= new Integer(httpReq.getParameter("hostId"));
		   client.setClientId(hostId);
		   sprovParam.setClient(client);
		}catch(Exception e) {
		   hostId = new Integer(0);
		 } 
		mmsProvInfoRequest.setSprovParam(sprovParam);
		RequestObject requestObject = new RequestObject(Util.getBaseUrl() + 
				"UserReports", mmsProvInfoRequest);
		mmsProvUserReportsResponse = (MMSProvUserReports) serverBroker.getResponse(requestObject, MMSProvUserReports.class);
		Util.writeResponseAsJson(mmsProvUserReportsResponse);
	}
	
	
	/**
	 * Sends one array (from "arrayId") and a vendor id to "HostReports" and writes the
	 * MMSProvRegHostReportsInfo reply back unchanged.
	 */
	@RequestHandlerMethod(url = "getHostReport.do", requestMethod = RequestMethod.POST)
	public void getHostReport() {
	
		HttpServletRequest httpReq = RequestContext.getRequest();
		MMSProvArrayFamilyInfo       sprovArrayFamilyInfoReq =     new MMSProvArrayFamilyInfo();
		MMSProvRegHostReportsInfo                      sprovRegHostReportsResp =  new MMSProvRegHostReportsInfo();
		List<MMSProvArrayInfo> sprovArrayInfoList = new ArrayList<MMSProvArrayInfo>();
		Integer vendorId = 0;
		Integer arrayId = 0;
		arrayId = new Integer(SProvUtil.getHttpRequestIntParameter(httpReq, "arrayId"));
		sprovArrayFamilyInfoReq.setVendorId(new Integer(SProvUtil.getHttpRequestIntParameter(httpReq, "vendorId")));
		
		MMSProvArrayInfo arrayInfo = new MMSProvArrayInfo();
		arrayInfo.setArrayNum(new Integer(arrayId.intValue()));
		sprovArrayInfoList.add(arrayInfo);
		sprovArrayFamilyInfoReq.setArrayList(sprovArrayInfoList);
		
		RequestObject requestObject = new RequestObject(Util.getBaseUrl() + 
				"HostReports", sprovArrayFamilyInfoReq);
		sprovRegHostReportsResp = (MMSProvRegHostReportsInfo) serverBroker.getResponse(requestObject, MMSProvRegHostReportsInfo.class);
		Util.writeResponseAsJson(sprovRegHostReportsResp);
}

	/**
	 * Any failure in the broker call is printed and swallowed. The empty MMSProvGroupInfo made
	 * first is then written instead, so the client always gets a JSON body.
	 */
	@RequestHandlerMethod(url = "getStorageProvisioningUsers.do", requestMethod = RequestMethod.GET)
	public void getStorageProvisioningUsers() {   
		MMSProvGroupInfo sprovUserGroupInfo = new MMSProvGroupInfo();
		MMSProvInfo sprovInfoRequest = new MMSProvInfo();
		try {
			
			RequestObject requestObject = new RequestObject(Util.getBaseUrl() + 
					"SProvUsers", null); // no params needed for this request
			sprovUserGroupInfo = (MMSProvGroupInfo) serverBroker.getResponse(requestObject, MMSProvGroupInfo.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		Util.writeResponseAsJson(sprovUserGroupInfo);
	}
	
	
	/**
	 * Reads "lunMap" as a JSON object mapping LUN ids to user ids, for example {"12":5}. It sends
	 * one LUN per key, owned by that user, to "ReAssign".
	 */
	@RequestHandlerMethod(url = "reassignLuns.do", requestMethod = RequestMethod.POST)
	public void handleReassignRequest() {
		
		String sJsonInputString    = getStringParam("lunMap");
		MMSProvInfo SProvInfoResponse = new MMSProvInfo();
		JSONObject oJObjectLun     = null; 
		try {
			// If parsing fails, oJObjectLun stays null and keys() below throws
			// NullPointerException.
			oJObjectLun = new JSONObject(sJsonInputString);
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		Iterator<?> lunIdKey = oJObjectLun.keys();
		
		MMSProvInfo SProvInfoRequest = new MMSProvInfo();
		List<MMSProvLUNInfo> LstSProvLunList = new ArrayList<MMSProvLUNInfo>();
		while (lunIdKey.hasNext()){
			MMSProvLUNInfo lunList = new MMSProvLUNInfo();   
			UserEntity user = new UserEntity();
			String slunId = (String) lunIdKey.next();
			Integer sUserId = null;
			try {
				// The value must be a JSON integer for the cast to Integer. Another type throws
				// ClassCastException, which this catch does not handle.
				sUserId = (Integer)oJObjectLun.get(slunId);
				user.setUserId(sUserId);
				lunList.setLunId(Integer.parseInt(slunId)); 
			} catch (JSONException e) {
				e.printStackTrace();
			}
			lunList.setUser(user);
			LstSProvLunList.add(lunList);
		}
		SProvInfoRequest.setLunList(LstSProvLunList);
		RequestObject requestObject = new RequestObject(Util.getBaseUrl() + 
				"ReAssign", SProvInfoRequest);
		SProvInfoResponse = (MMSProvInfo) serverBroker.getResponse(requestObject, MMSProvInfo.class);
		Util.writeResponseAsJson(SProvInfoResponse);
}

	/**
	 * Lists the policies for the logged-in user, whose id is passed in the request's reserve int.
	 * Each policy's expiration is then added as an MM-dd-yyyy string in its reserve string before
	 * the reply is written.
	 */
	@RequestHandlerMethod(url = "policyList.do", requestMethod = RequestMethod.POST)
	public void handleGetPolicyListRequest() {
		   
		MMSProvPolicyInfo sprovPolicyListReq = new MMSProvPolicyInfo();
		MMSProvPolicyInfo policyInfoResp = new MMSProvPolicyInfo();
		MMSProvReserve reserve = new MMSProvReserve();
		LoginContext Login = (LoginContext) CVCoreUtil.lookup(LoginContext.class);  
		int iUserId = Login.getUserEntity().getUserId();
		reserve.setReserveInt(iUserId);
		sprovPolicyListReq.setReserve(reserve);
		RequestObject requestObject = new RequestObject(Util.getBaseUrl() + 
				"ListPolicies", sprovPolicyListReq);
		requestObject.setRequestMethod(RequestMethod.POST);     
		policyInfoResp = (MMSProvPolicyInfo)
				serverBroker.getResponse(requestObject, MMSProvPolicyInfo.class);

		List<MMSProvAllocationPolicy> policyList =  new ArrayList<MMSProvAllocationPolicy>();
		policyList = policyInfoResp.getPolicyList();
		ListIterator<MMSProvAllocationPolicy> policyIterator = policyList.listIterator();
		while( policyIterator.hasNext() ){
			MMSProvAllocationPolicy policy = policyIterator.next();
			// Changes the reply objects in place, so the JSON carries both the raw expiration
			// period and the formatted text. A policy without a reserve object throws
			// NullPointerException.
			policy.getReserve().setReserveString(GetFormattedDate(policy.getExpirationPeriod()));
		}
		
		Util.writeResponseAsJson(policyInfoResp);

	}
	
	/**
	 * Sends an empty policy request and turns every returned policy into a 6-column row: id, name,
	 * description, type name, user quota and raw expiration period.
	 */
	@RequestHandlerMethod(url = "allPolicyList.do", requestMethod = RequestMethod.GET)
	public void handleGetAllPolicyListRequest() {
		   
		MMSProvPolicyInfo sprovPolicyListReq = new MMSProvPolicyInfo();
		MMSProvPolicyInfo policyTableResp = new MMSProvPolicyInfo();
		
		RequestObject requestObject = new RequestObject(Util.getBaseUrl() + 
				"ListPolicies", sprovPolicyListReq);
		requestObject.setRequestMethod(RequestMethod.POST);     
		policyTableResp = (MMSProvPolicyInfo)
				serverBroker.getResponse(requestObject, MMSProvPolicyInfo.class);

		
		DataTableData tableData = new DataTableData(RequestContext.getRequest().getParameter("sEcho"));
		List <String[]>aaData = new ArrayList<String[]> ();
		
		for (MMSProvAllocationPolicy policy : policyTableResp.getPolicyList() ) {
			String[] row = new String[6]; 
			row[0] = String.valueOf(policy.getPolicyId());
			row[1] = String.valueOf(policy.getPolicyName());
			row[2] = String.valueOf(policy.getDescription());
			row[3] = String.valueOf(policy.getPolicyTypeName());
			row[4] = String.valueOf(policy.getUserQuotaInGB());
			row[5] = String.valueOf(policy.getExpirationPeriod());
			aaData.add(row);    		
		}
		tableData.setAaData(aaData);
		tableData.setiTotalDisplayRecords(aaData.size());
		tableData.setiTotalRecords(aaData.size());
		
		Util.writeResponseAsJson(tableData);

	}
	/**
	 * Builds an MMSProvAllocationPolicy from the JSON in "policy" and sends it to "CreatePolicy",
	 * with the logged-in user as creator. Any exception while parsing is printed, and the partly
	 * filled policy is still sent.
	 */
	@RequestHandlerMethod(url = "createPolicy.do", requestMethod = RequestMethod.POST)
	public void handleCreatePolicyRequest() {
		MMSProvAllocationPolicy sprovAllocationPolicy = new MMSProvAllocationPolicy();
		MMSProvAllocationPolicy policyOperationResp = new MMSProvAllocationPolicy();
		UserEntity createdUser = new UserEntity();
		LoginContext Login = (LoginContext) CVCoreUtil.lookup(LoginContext.class);
		int iUserId = Login.getUserEntity().getUserId();
		String sJsonInputString    = getStringParam("policy");  
		JSONObject oJSONPolicy     = null; 
		try {
			oJSONPolicy = new JSONObject(sJsonInputString);
			sprovAllocationPolicy.setPolicyName(oJSONPolicy.getString("policyName"));		
			sprovAllocationPolicy.setDescription(oJSONPolicy.getString("description"));
			sprovAllocationPolicy.setUserQuotaInGB(oJSONPolicy.getInt("userQuotaInGB"));
			sprovAllocationPolicy.setPolicyTypeId(oJSONPolicy.getInt("policyTypeId"));
			sprovAllocationPolicy.setExpirationPeriod(oJSONPolicy.getInt("expirationPeriod"));
			sprovAllocationPolicy.setCreatedBy(createdUser.setUserId(iUserId));
			MMSProvAllocationPolicyIncludeExclude includeExcludeList = new MMSProvAllocationPolicyIncludeExclude();
			ArrayList<MMSProvArrayInfo> includeExcludeArrayList = new ArrayList<MMSProvArrayInfo>();
			// Flags: 1 = include, 2 = exclude. Selection type: 1 = by array name, 2 = by vendor property, 3 = by wildcard
			JSONArray oJSONPolicyVendorPropIncludeList = null;
			// vendorPropList is an array of strings. Each one becomes an include entry, with
			// selection type 2, holding the text in its reserve string.
			if (oJSONPolicy.has("vendorPropList")) {
				oJSONPolicyVendorPropIncludeList = oJSONPolicy.getJSONArray("vendorPropList");
				for (int i = 0; i < oJSONPolicyVendorPropIncludeList.length(); i++) {
					MMSProvArrayInfo arrayList = new MMSProvArrayInfo();
					MMSProvReserve reserve = new MMSProvReserve();	  			
					reserve.setReserveString(oJSONPolicyVendorPropIncludeList.getString(i));
					arrayList.setReserve(reserve);
					arrayList.setFlags(1); 
					arrayList.setSelectionType(2);
					includeExcludeArrayList.add(arrayList);
				}	  
			} 

			JSONArray oJSONPolicyFilerPropIncludeList = null;
			// filerPropList is an array of objects with arrayName and arrayId. arrayId must be a
			// string that parses as an integer, because getString is followed by parseInt.
			if (oJSONPolicy.has("filerPropList")) {
				oJSONPolicyFilerPropIncludeList =  oJSONPolicy.getJSONArray("filerPropList");
				if (oJSONPolicyFilerPropIncludeList != null) {
					for(int i = 0; i < oJSONPolicyFilerPropIncludeList.length(); i++) {
						MMSProvArrayInfo arrayList = new MMSProvArrayInfo();
						JSONObject oJSONPolicyProperty = oJSONPolicyFilerPropIncludeList.optJSONObject(i);	  
						arrayList.setArrayName(oJSONPolicyProperty.getString("arrayName"));
						arrayList.setArrayNum(Integer.parseInt(oJSONPolicyProperty.getString("arrayId")));
						arrayList.setFlags(1);	  				 
						arrayList.setSelectionType(1);	  				 
						includeExcludeArrayList.add(arrayList);
					}
				} 
			} 
			

			JSONArray oJSONPolicyFilerWildCardList = null;

			// filerIncludeFilter is an array of objects whose arrayName holds a wildcard pattern.
			// These entries get selection type 3 and no array number.
			if (oJSONPolicy.has("filerIncludeFilter")) {
			
				oJSONPolicyFilerWildCardList =  oJSONPolicy.getJSONArray("filerIncludeFilter");
				if (oJSONPolicyFilerWildCardList != null) {
					for(int i = 0; i < oJSONPolicyFilerWildCardList.length(); i++) {
						MMSProvArrayInfo arrayList = new MMSProvArrayInfo();
						JSONObject oJSONPolicyProperty = oJSONPolicyFilerWildCardList.optJSONObject(i);	  
						arrayList.setArrayName(oJSONPolicyProperty.getString("arrayName"));
						arrayList.setFlags(1);	  				 
						arrayList.setSelectionType(3);	  				 
						includeExcludeArrayList.add(arrayList);
					}
				} 
			}
			

			JSONArray oJSONPolicyFilerPropExcludeList = null;
			// filerExcludeFilter is an array of plain strings. Each one becomes an exclude entry
			// (flag 2) that carries only the array name and no selection type.
			if (oJSONPolicy.has("filerExcludeFilter")) {
				oJSONPolicyFilerPropExcludeList =  oJSONPolicy.getJSONArray("filerExcludeFilter");  
				for(int i = 0; i < oJSONPolicyFilerPropExcludeList.length(); i++) {
					MMSProvArrayInfo excludeArrayList = new MMSProvArrayInfo(); 
					String oJSONPolicyProperty = oJSONPolicyFilerPropExcludeList.getString(i);
					excludeArrayList.setArrayName(oJSONPolicyProperty);	  		  			 
					excludeArrayList.setFlags(2);	  				 
					includeExcludeArrayList.add(excludeArrayList);
				}
			} 
			
			includeExcludeList.setIncludeExcludeArrayList(includeExcludeArrayList);
		    
			ArrayList<MMSProvStoragePoolInfo> includeExcludeStoragePoolList = new ArrayList<MMSProvStoragePoolInfo>();
			JSONArray oJSONPolicyResourcePoolList = null;
			// resourcePoolPropList is an array of objects with resourcePoolName, resourcePoolId
			// and arrayId, all read directly, each marked as an include (flag 1).
			if (oJSONPolicy.has("resourcePoolPropList")) {
				oJSONPolicyResourcePoolList =  oJSONPolicy.getJSONArray("resourcePoolPropList");  
				for(int i =0; i < oJSONPolicyResourcePoolList.length(); i++ ) {
					MMSProvStoragePoolInfo includeStoragePoolList = new MMSProvStoragePoolInfo();
					JSONObject oJSONPolicyProperty = oJSONPolicyResourcePoolList.getJSONObject(i);
					includeStoragePoolList.setStoragePoolName(oJSONPolicyProperty.getString("resourcePoolName"));
					includeStoragePoolList.setStoragePoolId(oJSONPolicyProperty.getInt("resourcePoolId"));
					includeStoragePoolList.setArrayNum(oJSONPolicyProperty.getInt("arrayId"));
					includeStoragePoolList.setFlags(1);  
					includeExcludeStoragePoolList.add(includeStoragePoolList);
				}	
			}
			
			JSONArray oJSONPolicyResourcePoolExcludeList = null;
			// resourcePoolExclude is an array of pool names. Each one becomes an exclude entry
			// (flag 2) that has only a name.
			if (oJSONPolicy.has("resourcePoolExclude")) {
				oJSONPolicyResourcePoolExcludeList =  oJSONPolicy.getJSONArray("resourcePoolExclude");  
				for(int i = 0; i < oJSONPolicyResourcePoolExcludeList.length(); i++) {
					MMSProvStoragePoolInfo excludeStoragePoolList = new MMSProvStoragePoolInfo(); 
					String oJSONPolicyProperty = oJSONPolicyResourcePoolExcludeList.getString(i);
					excludeStoragePoolList.setStoragePoolName(oJSONPolicyProperty);
					excludeStoragePoolList.setFlags(2);	  				  
					includeExcludeStoragePoolList.add(excludeStoragePoolList);
				}	  
			    
				includeExcludeList.setIncludeExcludeStoragePoolList(includeExcludeStoragePoolList);
			} 
		    
			sprovAllocationPolicy.setIncludeExcludeList(includeExcludeList); 
			
			ArrayList<MMSProvAllocationPolicyToUserMap> userOrGroupList = new ArrayList<MMSProvAllocationPolicyToUserMap>();
			JSONArray oJSONPolicyUserGroupIncludeList = null;
			// userGroups entries give userGroupId as a string and are marked as groups (isGroup
			// 1). usersList entries give userId as a string and are marked as users (isGroup 0).
			if (oJSONPolicy.has("userGroups")) {
				oJSONPolicyUserGroupIncludeList =  oJSONPolicy.getJSONArray("userGroups");
				for(int i = 0; i < oJSONPolicyUserGroupIncludeList.length(); i++) {
					MMSProvAllocationPolicyToUserMap policyToUser = new MMSProvAllocationPolicyToUserMap();
					JSONObject oJSONPolicyProperty = oJSONPolicyUserGroupIncludeList.getJSONObject(i);
					policyToUser.setUserOrGroupId(Integer.parseInt(oJSONPolicyProperty.getString("userGroupId")));
					policyToUser.setIsGroup(1);
					userOrGroupList.add(policyToUser);
				}
			} 
		    
			JSONArray oJSONPolicyUserIncludeList = null;
			if (oJSONPolicy.has("usersList")) {
				oJSONPolicyUserIncludeList =  oJSONPolicy.getJSONArray("usersList");
				for(int i = 0; i < oJSONPolicyUserIncludeList.length(); i++) {
					MMSProvAllocationPolicyToUserMap policyToUser = new MMSProvAllocationPolicyToUserMap();
					JSONObject oJSONPolicyProperty = oJSONPolicyUserIncludeList.getJSONObject(i);
					policyToUser.setUserOrGroupId(Integer.parseInt(oJSONPolicyProperty.getString("userId")));
					policyToUser.setIsGroup(0);
					userOrGroupList.add(policyToUser);
				}
				
			}

			
			sprovAllocationPolicy.setUserOrGroupList(userOrGroupList);
		} 
		catch (Exception e) {
			e.printStackTrace();
		}

		RequestObject requestObject = new RequestObject(Util.getBaseUrl() + 
				"CreatePolicy", sprovAllocationPolicy);
		policyOperationResp = (MMSProvAllocationPolicy)
				serverBroker.getResponse(requestObject, MMSProvAllocationPolicy.class);

		
		Util.writeResponseAsJson(policyOperationResp);
	}
	
	/**
	 * Fetches one policy by "policyId" and writes back the MMSProvPolicyInfo reply unchanged.
	 */
	@RequestHandlerMethod(url = "getPolicyInfo.do", requestMethod = RequestMethod.POST)
	public void handleGetPolicyInfoRequest() {
		
		HttpServletRequest httpReq = RequestContext.getRequest();  
		int policyId = SProvUtil.getHttpRequestIntParameter(httpReq, "policyId");

		MMSProvAllocationPolicy sprovAllocationPolicy = new MMSProvAllocationPolicy();
		MMSProvPolicyInfo policyInfo = new MMSProvPolicyInfo();
		
		sprovAllocationPolicy.setPolicyId(policyId);
		RequestObject requestObject = new RequestObject(Util.getBaseUrl() + 
				"PolicyInfo", sprovAllocationPolicy);
		policyInfo = (MMSProvPolicyInfo)
				serverBroker.getResponse(requestObject, MMSProvPolicyInfo.class);
		
		Util.writeResponseAsJson(policyInfo);
	}
	
	/**
	 * Same request shape as handleGetPolicyInfoRequest, sent to "PolicyStorageInfo". It returns
	 * the storage for that policy as MMSProvInfo.
	 */
	@RequestHandlerMethod(url = "getPolicyStorageInfo.do", requestMethod = RequestMethod.POST)
	public void handleGetPolicyStorageInfoRequest() {
		
		HttpServletRequest httpReq = RequestContext.getRequest();  
		int policyId = SProvUtil.getHttpRequestIntParameter(httpReq, "policyId");

		MMSProvAllocationPolicy sprovAllocationPolicy = new MMSProvAllocationPolicy();
		MMSProvInfo policyInfo = new MMSProvInfo();
		
		sprovAllocationPolicy.setPolicyId(policyId);
		RequestObject requestObject = new RequestObject(Util.getBaseUrl() + 
				"PolicyStorageInfo", sprovAllocationPolicy);
		policyInfo = (MMSProvInfo)
				serverBroker.getResponse(requestObject, MMSProvInfo.class);

		Util.writeResponseAsJson(policyInfo);
	}

	/**
	 * Deletes the policy given by "policyId" and writes back the server's MMSProvAllocationPolicy
	 * reply.
	 */
	@RequestHandlerMethod(url = "deletePolicy.do", requestMethod = RequestMethod.POST)
	public void handleDeletePolicyRequest() {
		HttpServletRequest httpReq = RequestContext.getRequest();  
		int policyId = SProvUtil.getHttpRequestIntParameter(httpReq, "policyId");
		
		MMSProvAllocationPolicy sprovAllocationPolicy = new MMSProvAllocationPolicy();
		MMSProvAllocationPolicy policyOperationResp = new MMSProvAllocationPolicy();
		sprovAllocationPolicy.setPolicyId(policyId);

		RequestObject requestObject = new RequestObject(Util.getBaseUrl() + 
				"DeletePolicy", sprovAllocationPolicy);
		policyOperationResp = (MMSProvAllocationPolicy)
				serverBroker.getResponse(requestObject, MMSProvAllocationPolicy.class);

		Util.writeResponseAsJson(policyOperationResp);

	}
	
	/**
	 * Any broker failure is swallowed without logging. The empty response made first is then
	 * written, so the client gets an empty group list instead of an error.
	 */
	@RequestHandlerMethod(url = "getUserGroups.do", requestMethod = RequestMethod.GET)
	public void getUserGroupsRequest() {
		RequestObject requestObject = new RequestObject(Util.getBaseUrl() + 
				"UserGroup", null);
		requestObject.setRequestMethod(RequestMethod.GET);  
		GetUserGroupPropertiesResponse groupResp = new GetUserGroupPropertiesResponse();
		try {
		groupResp = (GetUserGroupPropertiesResponse)
				serverBroker.getResponse(requestObject, GetUserGroupPropertiesResponse.class);
		}
		catch (Exception e){
			
		}

		Util.writeResponseAsJson(groupResp);
	}
	
	/**
	 * Same fallback as getUserGroupsRequest: a failure writes an empty GetUserPropertiesResponse.
	 */
	@RequestHandlerMethod(url = "getUsers.do", requestMethod = RequestMethod.GET)
	public void getUsersRequest() {
		RequestObject requestObject = new RequestObject(Util.getBaseUrl() + 
				"User", null);
		requestObject.setRequestMethod(RequestMethod.GET);  
		GetUserPropertiesResponse usersResp = new GetUserPropertiesResponse();
		try {
		usersResp = (GetUserPropertiesResponse)
				serverBroker.getResponse(requestObject, GetUserPropertiesResponse.class);
		}
		catch (Exception e){
			
		}

		Util.writeResponseAsJson(usersResp);
	}
	
	/**
	 * Asks "ListPolicies" for the single policy in "policyId". It adds the formatted expiration
	 * date to the policy's reserve string and forwards to policyDetails.jsp under the attribute
	 * policyDetails.
	 */
	@RequestHandlerMethod(url = "policyDetails.do", requestMethod = RequestMethod.GET)
	public void handlePolicyDetails() {
		HttpServletRequest httpReq = RequestContext.getRequest();
        MMSProvPolicyInfo sprovPolicyListReq = new MMSProvPolicyInfo();
		MMSProvAllocationPolicy sprovAllocationPolicy = new MMSProvAllocationPolicy();
		List<MMSProvAllocationPolicy> policyList = new ArrayList<MMSProvAllocationPolicy>();
		MMSProvPolicyInfo policyTableResp = new MMSProvPolicyInfo();
	 
		int policyId = SProvUtil.getHttpRequestIntParameter(httpReq, "policyId");

		sprovAllocationPolicy.setPolicyId(policyId);
		policyList.add(sprovAllocationPolicy);
		sprovPolicyListReq.setPolicyList(policyList);
		
		RequestObject requestObject = new RequestObject(Util.getBaseUrl() + 
				"ListPolicies", sprovPolicyListReq);
		requestObject.setRequestMethod(RequestMethod.POST);     
		policyTableResp = (MMSProvPolicyInfo)
				serverBroker.getResponse(requestObject, MMSProvPolicyInfo.class);

		// Only the first returned policy is used. An empty list makes get(0) throw, and a policy
		// without a reserve object throws at the next step.
		MMSProvAllocationPolicy allocationPolicy = policyTableResp.getPolicyList().get(0);
		String sFormattedDate = GetFormattedDate(allocationPolicy.getExpirationPeriod());
		allocationPolicy.getReserve().setReserveString(sFormattedDate);
		RequestContext.getRequest().setAttribute("policyDetails", allocationPolicy); 
		forwardTo("/storageprovisioning/policyDetails.jsp");		
		
		
	}
	
	/**
	 * Parses "policy" the same way as handleCreatePolicyRequest and sends the result to
	 * "UpdatePolicy". The JSON must also carry policyId as a numeric string.
	 */
	@RequestHandlerMethod(url = "updatePolicy.do", requestMethod = RequestMethod.POST)
	public void handleUpdatePolicyRequest() {
		MMSProvAllocationPolicy sprovAllocationPolicy = new MMSProvAllocationPolicy();
		MMSProvAllocationPolicy policyOperationResp = new MMSProvAllocationPolicy();
		LoginContext Login = (LoginContext) CVCoreUtil.lookup(LoginContext.class);  
		UserEntity createdUser = new UserEntity();
		int iUserId = Login.getUserEntity().getUserId();

		HttpServletRequest httpReq = RequestContext.getRequest();            
		String sJsonInputString    = getStringParam("policy");
		JSONObject oJSONPolicy     = null; 
		try {
			oJSONPolicy = new JSONObject(sJsonInputString);
			// policyId is read with getString and parsed, so a bare JSON number, or a string that
			// is not an integer, throws. The catch below then sends a policy with no id set.
			sprovAllocationPolicy.setPolicyId(Integer.parseInt(oJSONPolicy.getString("policyId")));
			sprovAllocationPolicy.setPolicyName(oJSONPolicy.getString("policyName"));		
			sprovAllocationPolicy.setDescription(oJSONPolicy.getString("description"));
			sprovAllocationPolicy.setUserQuotaInGB(oJSONPolicy.getInt("userQuotaInGB"));
			sprovAllocationPolicy.setPolicyTypeId(oJSONPolicy.getInt("policyTypeId"));
			sprovAllocationPolicy.setExpirationPeriod(oJSONPolicy.getInt("expirationPeriod"));
			// The logged-in user is sent as createdBy on every update, just as in create.
			sprovAllocationPolicy.setCreatedBy(createdUser.setUserId(iUserId));
			MMSProvAllocationPolicyIncludeExclude includeExcludeList = new MMSProvAllocationPolicyIncludeExclude();
			ArrayList<MMSProvArrayInfo> includeExcludeArrayList = new ArrayList<MMSProvArrayInfo>();
			// Flags: 1 = include, 2 = exclude. Selection type: 1 = by array name, 2 = by vendor property, 3 = by wildcard
			JSONArray oJSONPolicyVendorPropIncludeList = null;
			if (oJSONPolicy.has("vendorPropList")) {
				oJSONPolicyVendorPropIncludeList = oJSONPolicy.getJSONArray("vendorPropList");
				for (int i = 0; i < oJSONPolicyVendorPropIncludeList.length(); i++) {
					MMSProvArrayInfo arrayList = new MMSProvArrayInfo();
					MMSProvReserve reserve = new MMSProvReserve();	  			
					reserve.setReserveString(oJSONPolicyVendorPropIncludeList.getString(i));
					arrayList.setReserve(reserve);
					arrayList.setFlags(1); 
					arrayList.setSelectionType(2);
					includeExcludeArrayList.add(arrayList);
				}	  
			} 

			JSONArray oJSONPolicyFilerPropIncludeList = null;
			if (oJSONPolicy.has("filerPropList")) {
				oJSONPolicyFilerPropIncludeList =  oJSONPolicy.getJSONArray("filerPropList");
				if (oJSONPolicyFilerPropIncludeList != null) {
					for(int i = 0; i < oJSONPolicyFilerPropIncludeList.length(); i++) {
						MMSProvArrayInfo arrayList = new MMSProvArrayInfo();
						JSONObject oJSONPolicyProperty = oJSONPolicyFilerPropIncludeList.optJSONObject(i);	  
						arrayList.setArrayName(oJSONPolicyProperty.getString("arrayName"));
						arrayList.setArrayNum(Integer.parseInt(oJSONPolicyProperty.getString("arrayId")));
						arrayList.setFlags(1);	  				 
						arrayList.setSelectionType(1);	  				 
						includeExcludeArrayList.add(arrayList);
					}
				} 
			} 

			JSONArray oJSONPolicyFilerWildCardList = null;

			if (oJSONPolicy.has("filerIncludeFilter")) {

				oJSONPolicyFilerWildCardList =  oJSONPolicy.getJSONArray("filerIncludeFilter");
				if (oJSONPolicyFilerWildCardList != null) {
					for(int i = 0; i < oJSONPolicyFilerWildCardList.length(); i++) {
						MMSProvArrayInfo arrayList = new MMSProvArrayInfo();
						JSONObject oJSONPolicyProperty = oJSONPolicyFilerWildCardList.optJSONObject(i);	  
						arrayList.setArrayName(oJSONPolicyProperty.getString("arrayName"));
						arrayList.setFlags(1);	  				 
						arrayList.setSelectionType(3);	  				 
						includeExcludeArrayList.add(arrayList);
					}
				} 
			}


			JSONArray oJSONPolicyFilerPropExcludeList = null;
			if (oJSONPolicy.has("filerExcludeFilter")) {
				oJSONPolicyFilerPropExcludeList =  oJSONPolicy.getJSONArray("filerExcludeFilter");  
				for(int i = 0; i < oJSONPolicyFilerPropExcludeList.length(); i++) {
					MMSProvArrayInfo excludeArrayList = new MMSProvArrayInfo(); 
					String oJSONPolicyProperty = oJSONPolicyFilerPropExcludeList.getString(i);
					excludeArrayList.setArrayName(oJSONPolicyProperty);	  		  			 
					excludeArrayList.setFlags(2);	  				 
					includeExcludeArrayList.add(excludeArrayList);
				}
			} 
			includeExcludeList.setIncludeExcludeArrayList(includeExcludeArrayList);

			
				ArrayList<MMSProvStoragePoolInfo> includeExcludeStoragePoolList = new ArrayList<MMSProvStoragePoolInfo>();
				JSONArray oJSONPolicyResourcePoolList = null;
				if (oJSONPolicy.has("resourcePoolPropList")) {
					oJSONPolicyResourcePoolList =  oJSONPolicy.getJSONArray("resourcePoolPropList");  
					for(int i =0; i < oJSONPolicyResourcePoolList.length(); i++ ) {
						MMSProvStoragePoolInfo includeStoragePoolList = new MMSProvStoragePoolInfo();
						JSONObject oJSONPolicyProperty = oJSONPolicyResourcePoolList.getJSONObject(i);
						includeStoragePoolList.setStoragePoolName(oJSONPolicyProperty.getString("resourcePoolName"));
						includeStoragePoolList.setStoragePoolId(oJSONPolicyProperty.getInt("resourcePoolId"));
						includeStoragePoolList.setArrayNum(oJSONPolicyProperty.getInt("arrayId"));
						includeStoragePoolList.setFlags(1);  
						includeExcludeStoragePoolList.add(includeStoragePoolList);
					}	
				}

				JSONArray oJSONPolicyResourcePoolExcludeList = null;
				if (oJSONPolicy.has("resourcePoolExclude")) {
					oJSONPolicyResourcePoolExcludeList =  oJSONPolicy.getJSONArray("resourcePoolExclude");  
					for(int i = 0; i < oJSONPolicyResourcePoolExcludeList.length(); i++) {
						MMSProvStoragePoolInfo excludeStoragePoolList = new MMSProvStoragePoolInfo(); 
						String oJSONPolicyProperty = oJSONPolicyResourcePoolExcludeList.getString(i);
						excludeStoragePoolList.setStoragePoolName(oJSONPolicyProperty);
						excludeStoragePoolList.setFlags(2);	  				  
						includeExcludeStoragePoolList.add(excludeStoragePoolList);
					}	  
					
					includeExcludeList.setIncludeExcludeStoragePoolList(includeExcludeStoragePoolList);
				} 
			
				sprovAllocationPolicy.setIncludeExcludeList(includeExcludeList); 

				ArrayList<MMSProvAllocationPolicyToUserMap> userOrGroupList = new ArrayList<MMSProvAllocationPolicyToUserMap>();
				JSONArray oJSONPolicyUserGroupIncludeList = null;
				if (oJSONPolicy.has("userGroups")) {
					oJSONPolicyUserGroupIncludeList =  oJSONPolicy.getJSONArray("userGroups");
					for(int i = 0; i < oJSONPolicyUserGroupIncludeList.length(); i++) {
						MMSProvAllocationPolicyToUserMap policyToUser = new MMSProvAllocationPolicyToUserMap();
						JSONObject oJSONPolicyProperty = oJSONPolicyUserGroupIncludeList.getJSONObject(i);
						policyToUser.setUserOrGroupId(Integer.parseInt(oJSONPolicyProperty.getString("userGroupId")));
						policyToUser.setIsGroup(1);
						userOrGroupList.add(policyToUser);
					}
				} 

				JSONArray oJSONPolicyUserIncludeList = null;
				if (oJSONPolicy.has("usersList")) {
					oJSONPolicyUserIncludeList =  oJSONPolicy.getJSONArray("usersList");
					for(int i = 0; i < oJSONPolicyUserIncludeList.length(); i++) {
						MMSProvAllocationPolicyToUserMap policyToUser = new MMSProvAllocationPolicyToUserMap();
						JSONObject oJSONPolicyProperty = oJSONPolicyUserIncludeList.getJSONObject(i);
						policyToUser.setUserOrGroupId(Integer.parseInt(oJSONPolicyProperty.getString("userId")));
						policyToUser.setIsGroup(0);
						userOrGroupList.add(policyToUser);
					}

				}


				sprovAllocationPolicy.setUserOrGroupList(userOrGroupList);
		} 
		catch (Exception e) {
			e.printStackTrace();
		}

		RequestObject requestObject = new RequestObject(Util.getBaseUrl() + 
				"UpdatePolicy", sprovAllocationPolicy);
		policyOperationResp = (MMSProvAllocationPolicy)
				serverBroker.getResponse(requestObject, MMSProvAllocationPolicy.class);

		
		Util.writeResponseAsJson(policyOperationResp);

	}
	
	/**
	 * Creates a policy type from the JSON in "policyType", using policyTypeName and description,
	 * with the logged-in user as creator.
	 */
	@RequestHandlerMethod(url = "createPolicyType.do", requestMethod = RequestMethod.POST)
	public void handleCreatePolicyTypeRequest() {
		HttpServletRequest httpReq = RequestContext.getRequest();
		MMSProvAllocationPolicyType sprovPolicyType = new MMSProvAllocationPolicyType();
		MMSProvAllocationPolicyType sprovPolicyTypeResp = new MMSProvAllocationPolicyType();
		String sJsonInputString = httpReq.getParameter("policyType");
		
		LoginContext Login = (LoginContext) CVCoreUtil.lookup(LoginContext.class);  
		int iUserId = Login.getUserEntity().getUserId();
		UserEntity user = new UserEntity();
		user.setUserId(iUserId);
		sprovPolicyType.setCreatedBy(user);
		
		JSONObject oJSONPolicy = null;
		try {
			// If parsing fails, oJSONPolicy stays null. The getString call below then throws
			// NullPointerException, which the JSONException catch does not handle.
			oJSONPolicy = new JSONObject(sJsonInputString);
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		try {
			sprovPolicyType.setPolicyTypeName(oJSONPolicy.getString("policyTypeName"));		
			sprovPolicyType.setDescription(oJSONPolicy.getString("description"));	
		} catch (JSONException ex) {
			ex.printStackTrace();
		}
		
		RequestObject requestObject = new RequestObject(Util.getBaseUrl() + 
				"CreatePolicyType", sprovPolicyType);
		sprovPolicyTypeResp = (MMSProvAllocationPolicyType)
				serverBroker.getResponse(requestObject, MMSProvAllocationPolicyType.class);

		Util.writeResponseAsJson(sprovPolicyTypeResp);
	}

	
	/**
	 * Sends a policy type object that holds only the logged-in user as creator to
	 * "ListPolicyType", and writes back the MMSProvAllocationPolicyTypeList.
	 */
	@RequestHandlerMethod(url = "listPolicyType.do", requestMethod = RequestMethod.POST)
	public void handleListPolicyTypeRequest() {
		HttpServletRequest httpReq = RequestContext.getRequest();
		MMSProvAllocationPolicyType sprovPolicyType = new MMSProvAllocationPolicyType();
		MMSProvAllocationPolicyTypeList sprovPolicyTypeResp = new MMSProvAllocationPolicyTypeList();
    	
		LoginContext Login = (LoginContext) CVCoreUtil.lookup(LoginContext.class);  
		int iUserId = Login.getUserEntity().getUserId();
		UserEntity user = new UserEntity();
		user.setUserId(iUserId);
		sprovPolicyType.setCreatedBy(user);
		
				
		RequestObject requestObject = new RequestObject(Util.getBaseUrl() + 
				"ListPolicyType", sprovPolicyType);
		sprovPolicyTypeResp = (MMSProvAllocationPolicyTypeList)
				serverBroker.getResponse(requestObject, MMSProvAllocationPolicyTypeList.class);

		Util.writeResponseAsJson(sprovPolicyTypeResp);
	}

}
