/*
 * Serves two POST endpoints that return table-ready JSON: one lists database clients, the other
 * lists the databases of one client. Each handler calls a private fetch method, which asks a
 * server service through serverBroker and stores the resulting list in a session attribute. The
 * handler then turns each entry into a fixed-order string row and also attaches the whole list as
 * JSON userdata. The row column order is what the page reads, so reordering it changes what each
 * column shows.
 */
package telnerex.web.databases;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.EVGui.DatabaseClientInfo;
import telnerex.msgs.web.EVGui.DatabaseInfo;
import telnerex.msgs.web.EVGui.GetClientInfoReq;
import telnerex.msgs.web.EVGui.GetDatabaseClientsResp;
import telnerex.msgs.web.EVGui.GetDatabaseDetailsResp;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.FormatUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.model.DataTableData;

import jakarta.servlet.http.HttpSession;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Requests are routed to the methods by the url and POST method named in each RequestHandlerMethod
 * annotation.
 */
@MultiRequestHandler
public class DatabaseHandler extends DefaultHandler {
	
	private static Logger logger = LoggerFactory.getLogger(DatabaseHandler.class);

	@RequestHandlerMethod(url = "DBClientList.do", requestMethod = RequestMethod.POST)
	public void handleDatabaseClientListReq() throws Exception {
		// Passing true forces a fresh service call, so the session copy is refreshed on every
		// request rather than reused.
		List<DatabaseClientInfo> dbClientList = getDBClientList(true);
		// The sEcho parameter is passed back unchanged so the page can match this response to its
		// request.
		DataTableData tableData = new DataTableData(RequestContext.getRequest().getParameter("sEcho"));
		tableData.addUserdata("DatabaseClientInfo", CVCoreUtil.getJsonForObject(dbClientList));
		List<String[]> aaData = new ArrayList<String[]>();
		for (DatabaseClientInfo info : dbClientList) {
			String[] row = new String[5];			
			row[0] = String.valueOf(info.getClient().getClientName());			
			row[1] = String.valueOf(info.getOsName());			
			row[2] = String.valueOf(info.getPlatform());			
			row[3] = String.valueOf(info.getReleaseInfo());			
			// The client id goes in the last column, after the four display fields.
			row[4] = String.valueOf(info.getClient().getClientId());
			aaData.add(row);
		}		
		tableData.setAaData(aaData);
		// Both totals equal the row count because every row is returned at once, with no filtering
		// or paging here.
		tableData.setiTotalDisplayRecords(aaData.size());
		tableData.setiTotalRecords(aaData.size());
		Util.writeResponseAsJson(tableData);
	}
	
	@RequestHandlerMethod(url = "listDatabase.do", requestMethod = RequestMethod.POST)
	public void handleListDatabaseReq() throws Exception {
		List<DatabaseInfo> dbList = getDatabaseList(true);
		DataTableData tableData = new DataTableData(RequestContext.getRequest().getParameter("sEcho"));
		tableData.addUserdata("DatabaseInfo", CVCoreUtil.getJsonForObject(dbList));
		List<String[]> aaData = new ArrayList<String[]>();
		for (DatabaseInfo info : dbList) {
			String[] row = new String[9];
			// The first column is always the string "false" for every row.
			row[0] = new Boolean(false).toString();			
			row[1] = String.valueOf(info.getDatabaseName());			
			row[2] = String.valueOf(info.getInstance().getInstanceName());			
			row[3] = Util.formatSizeString(info.getTotalBackupSize());			
			// A last backup time of 0 is shown as an empty cell; any other value is formatted by
			// FormatUtil.
			if (info.getLastBackupTime().intValue() != 0) {
				row[4] = FormatUtil.getLastBackupTime(info.getLastBackupTime());
			} else {
				row[4] = "";
			}
			row[5] = String.valueOf(info.getInstance().getInstanceId());			
			row[6] = String.valueOf(info.getSubclient().getSubclientId());			
			row[7] = String.valueOf(info.getClientId().getClientName());			
			row[8] = String.valueOf(info.getIsSnapEnabled());
			aaData.add(row);
		}		
		tableData.setAaData(aaData);
		tableData.setiTotalDisplayRecords(aaData.size());
		tableData.setiTotalRecords(aaData.size());
		Util.writeResponseAsJson(tableData);
	}


	
	@SuppressWarnings("unchecked")
	private List<DatabaseClientInfo> getDBClientList(boolean reload) throws Exception {		
		HttpSession session = RequestContext.getSession();
		List<DatabaseClientInfo> dbClientlist = null;
		List<DatabaseClientInfo> dbClientInfo = (List<DatabaseClientInfo>) session.getAttribute(
				"DatabaseClientInfo");		
		GetDatabaseClientsResp response = new GetDatabaseClientsResp();
		GetClientInfoReq client_Req = new GetClientInfoReq();
		// The session copy is returned only when it exists and reload is false; both handlers pass
		// true.
		if (dbClientInfo == null || reload) {
			RequestObject requestObject = new RequestObject(
					Util.getBaseUrl() + "TCGetDatabaseClients", client_Req);		
			response = (GetDatabaseClientsResp) serverBroker.getResponse(requestObject, GetDatabaseClientsResp.class);
			// A nonzero error code is only logged, and the response is still used, so the page may
			// get an empty list instead of an error.
			if (response.getErrorCode() != 0) logger.error(response.getErrorMsg());
			// A null list is replaced with an empty one, so the handler's loop produces zero rows
			// instead of failing.
			if (response.getClientInfo() == null) response.setClientInfo(new ArrayList<DatabaseClientInfo>());		
			dbClientInfo = response.getClientInfo();
			session.setAttribute("DatabaseClientInfo", dbClientInfo);
		}
		dbClientlist = dbClientInfo;
		return dbClientlist;
	}
	
	@SuppressWarnings("unchecked")
	private List<DatabaseInfo> getDatabaseList(boolean reload) throws Exception {		
		HttpSession session = RequestContext.getSession();
		List<DatabaseInfo> dbInfo = (List<DatabaseInfo>) session.getAttribute("DatabaseInfo");
		String clientId = RequestContext.getRequest().getParameter("clientId");	
		GetDatabaseDetailsResp response = new GetDatabaseDetailsResp();
		GetClientInfoReq database_Req = new GetClientInfoReq();
		ClientEntity client = new ClientEntity();
		// clientId must be a numeric request parameter: "5" becomes 5, while a missing or
		// non-numeric value makes Integer.parseInt throw before any cache check or service call.
		client.setClientId(Integer.parseInt(clientId));
		client.set_type_(EntityType.CLIENT_ENTITY);
		database_Req.setClientId(client);
		if (dbInfo == null || reload) {
			RequestObject requestObject = new RequestObject(
					Util.getBaseUrl() + "TCGetDatabaseDetails", database_Req);		
			response = (GetDatabaseDetailsResp) serverBroker.getResponse(requestObject, GetDatabaseDetailsResp.class);
			if (response.getErrorCode() != 0) logger.error(response.getErrorMsg());
			if (response.getDatabaseDetails() == null) response.setDatabaseDetails(new ArrayList<DatabaseInfo>());
			dbInfo = response.getDatabaseDetails();
			// This single session entry is overwritten by each fetch, whichever client was
			// requested.
			session.setAttribute("DatabaseInfo", dbInfo);
		}
		return dbInfo;
	}
}
