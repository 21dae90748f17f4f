/*
 * Serves the billing-tag management requests of a survey page. It checks the caller's rights,
 * reads the "action" request parameter and hands off to one handler, which runs stored procedures
 * through the shared QueryExecutor and returns a JSON string. Read handlers turn result tables
 * into SurveyView objects keyed by association type. Write handlers call the Set procedures and
 * turn their numeric result codes into "result" or localized "error" entries. Every add request
 * first runs a duplicate check for an existing association on the same entity. Inputs come from
 * the request object that the anonymous deserializer fills from posted JSON, plus the
 * billingAssocitaionType parameter.
 */
package telnerex.web.cloud.survey;

import com.google.common.base.Strings;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import telnerex.msgs.web.ReportPlus.DataType;
import telnerex.web.cloud.metrics.DataFormatDefinition;
import telnerex.web.cloud.metrics.DataStatementOperation;
import telnerex.web.cloud.metrics.DataTableConverter;
import telnerex.web.cloud.metrics.MetricsDataOpReq;
import telnerex.web.cloud.metrics.MetricsException;
import telnerex.web.cloud.metrics.MetricsSPOpReq;
import telnerex.web.cloud.metrics.OpReq;
import telnerex.web.cloud.metrics.QueryExecutor;
import telnerex.web.cloud.metrics.QueryExecutorImpl;
import telnerex.web.cloud.metrics.StoredProcedure;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.LegacyRequestUtil;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestContext;
import telnerex.web.reports.model.DataTableModel;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handlers cast the inherited request field to ChargebackBillingRequest, which holds because the
 * deserializer returned by getRequestDeserializer builds exactly that type.
 */
class ManageBillingTagsBuilder extends BaseSurveyBuilder {

	private static final Logger logger = LoggerFactory.getLogger(ManageBillingTagsBuilder.class);
	/**
	 * These three keys do two jobs: they pick which stored procedure to call, and they name the
	 * entries of the JSON response. Incoming values are matched against them case-insensitively.
	 */
	private static final String STORAGE_POLICY_COPY_ASSOCIATIONS = "storagePolicyCopyAssociations";
	private static final String SUBCLIENT_LEVEL_BILLING_ASSOCIATIONS = "subclientLevelbillingAssociations";
	private static final String AGENT_LEVEL_BILLING_ASSOCIATIONS = "agentLevelbillingAssociations";

	LoginContext loginContext = (LoginContext) CVCoreUtil.lookup(LoginContext.class);
	/**
	 * One executor is shared by all handlers. Each executeOperation call replaces the results that
	 * hasRecords, getRows and getDataTable read afterwards, so results must be read before the
	 * next query runs.
	 */
	private QueryExecutor executor = (QueryExecutor) CVCoreUtil.lookup(QueryExecutorImpl.class);

	@Override
	public String handleRequest() throws Throwable {
		// The base authorization check runs first. The public-cloud check then throws a
		// RuntimeException carrying the localized no-permissions message.
		checkIfUserIsAuthorized();
		if (!checkIfAuthorisedOnPublicCloud()) 
		{
			throw new RuntimeException(getString("error.msg.no_permissions"));
		}
		
		// Actions are matched ignoring case. An action that matches none of the six branches makes
		// the method return null.
		String action = LegacyRequestUtil.getParameter("action");

		if (action.equalsIgnoreCase("managebilling")) {
			return handleManageBilling();
		} else if (action.equalsIgnoreCase("addEditTag")) {
			return handleAddEditTag();
		} else if (action.equalsIgnoreCase("deleteTag")) {
			return handleDeleteTag();
		} else if (action.equalsIgnoreCase("updateAssociation")) {
			return handleAddDeleteAssociation();
		} else if (action.equalsIgnoreCase("entities")) {
			return handleEntities();
		} else if (action.equalsIgnoreCase("getAssociations")) {
			return handleGetAssociations();
		}

		return null;
	}

	/**
	 * Reloads one association table for the request's tag. It builds that table's view through
	 * updateSurveyView in a throwaway map and returns only that view under "associations".
	 */
	private String handleGetAssociations() 
	{
		ChargebackBillingRequest req = (ChargebackBillingRequest) request;
		String associationType = LegacyRequestUtil.getParameter("billingAssocitaionType");
		DataTableModel table = getAssociations(req.tagId, associationType);
		Map<String, SurveyView> dataMap = new LinkedHashMap<String, SurveyView>();
		updateSurveyView(dataMap, table, associationType);
		JsonObject jsonResponse = new JsonObject();
		jsonResponse.add("associations", CVCoreUtil.getJsonObjectForJavaObject(dataMap.get(associationType)));
		return jsonResponse.toString();
	}

	/**
	 * Picks the stored procedure for the association type and passes tagId first and 1 second,
	 * padding with zeros. The procedures take five, eight and four arguments respectively.
	 * Elsewhere the same procedures are called with 0 in the second slot to list entities rather
	 * than associations.
	 */
	private DataTableModel getAssociations(int tagId, String associationType) 
	{
		OpReq req = null;
		if (associationType.equalsIgnoreCase(STORAGE_POLICY_COPY_ASSOCIATIONS)) 
		{
			req = new MetricsSPOpReq(StoredProcedure.RptBillingTagToCopy);
			req.addParam(tagId).addParam(1).addParam(0).addParam(0).addParam(0);
		} 
		else if (associationType.equalsIgnoreCase(SUBCLIENT_LEVEL_BILLING_ASSOCIATIONS)) 
		{
			req = new MetricsSPOpReq(StoredProcedure.RptBillingAssociation);
			req.addParam(tagId).addParam(1).addParam(0).addParam(0).addParam(0).addParam(0).addParam(0).addParam(0);
		} 
		else if (associationType.equalsIgnoreCase(AGENT_LEVEL_BILLING_ASSOCIATIONS)) 
		{
			req = new MetricsSPOpReq(StoredProcedure.RptBillingTagToAgent);
			req.addParam(tagId).addParam(1).addParam(0).addParam(0);
		}
		return getTableData(req);
	}

	/**
	 * Builds the whole page payload in one response: the tag table, the three association tables
	 * for the request's tagId, the CommCell list, the tag id-to-name list and the agent list.
	 */
	private String handleManageBilling() 
	{
		Map<String, SurveyView> dataMap = new LinkedHashMap<String, SurveyView>();
		OpReq req = new MetricsSPOpReq(StoredProcedure.RptBillingTags);
		DataTableModel table = getTableData(req);
		updateSurveyView(dataMap, table, "billingTags");
		Map<Integer, String> billingTags = new LinkedHashMap<Integer, String>();
		int tagId = ((ChargebackBillingRequest)request).tagId;

		// Columns 0 and 1 of the tag table are read as tag id and tag name. For example, a row
		// ("7", "Gold") becomes 7 -> "Gold". A row whose id does not parse as an integer is
		// skipped with an info log.
		List<Object> tagIDs = DataTableConverter.getColumnValues(table, table.getAoColumns().get(0));
		List<Object> tagValues = DataTableConverter.getColumnValues(table, table.getAoColumns().get(1));
		for (int i = 0; i < tagIDs.size(); i++) {
			Object tag = tagIDs.get(i);
			try {
				billingTags.put(Integer.parseInt(String.valueOf(tag)), tagValues.get(i).toString());
			} catch (NumberFormatException e) {
				logger.info("Invalid Tag or no Tags available.");
			}
		}

		// The three association views are added in this order, and the LinkedHashMap keeps that
		// order in the serialized JSON.
		table = getAssociations(tagId, SUBCLIENT_LEVEL_BILLING_ASSOCIATIONS);
		updateSurveyView(dataMap, table, SUBCLIENT_LEVEL_BILLING_ASSOCIATIONS);

		table = getAssociations(tagId, STORAGE_POLICY_COPY_ASSOCIATIONS);
		updateSurveyView(dataMap, table, STORAGE_POLICY_COPY_ASSOCIATIONS);

		table = getAssociations(tagId, AGENT_LEVEL_BILLING_ASSOCIATIONS);
		updateSurveyView(dataMap, table, AGENT_LEVEL_BILLING_ASSOCIATIONS);

		JsonObject jsonResponse = new JsonObject();
		// The empty object is replaced by the serialized map. Its keys are therefore "billingTags"
		// plus the three association keys, and the extra lists are added to it afterwards.
		jsonResponse = CVCoreUtil.getJsonObjectForJavaObject(dataMap);

		// With every argument 0, RptBillingAssociation is used as an entity lookup. getEntities
		// maps its column 0 to column 1, and the result goes out as "commcells".
		req = new MetricsSPOpReq(StoredProcedure.RptBillingAssociation);
		req.addParam(0).addParam(0).addParam(0).addParam(0).addParam(0).addParam(0).addParam(0).addParam(0);
		SurveyView entitiesView = new SurveyView(SurveyConstants.ViewType.custom, getEntities(req));
		jsonResponse.add("commcells", CVCoreUtil.getJsonObjectForJavaObject(entitiesView));

		SurveyView billingTagsView = new SurveyView(SurveyConstants.ViewType.custom, billingTags);
		jsonResponse.add("billingTagsList", CVCoreUtil.getJsonObjectForJavaObject(billingTagsView));

		// An all-zero RptBillingTagToAgent call likewise supplies the id-to-name map sent as
		// "agentsList".
		req = new MetricsSPOpReq(StoredProcedure.RptBillingTagToAgent);
		req.addParam(0).addParam(0).addParam(0).addParam(0);
		SurveyView agentsView = new SurveyView(SurveyConstants.ViewType.custom, getEntities(req));
		jsonResponse.add("agentsList", CVCoreUtil.getJsonObjectForJavaObject(agentsView));

		return jsonResponse.toString();
	}

	/**
	 * Returns the entities that can be picked for a new association of the given type under
	 * "entitiesList". An unmatched type leaves the map empty, so the response is
	 * {"entitiesList":{}}.
	 */
	private String handleEntities() 
	{
		JsonObject jsonResponse = new JsonObject();
		Map<String, Object> dataMap = new LinkedHashMap<String, Object>();
		String associationType = LegacyRequestUtil.getParameter("billingAssocitaionType");
		if (associationType.equalsIgnoreCase(STORAGE_POLICY_COPY_ASSOCIATIONS)) 
		{
			dataMap.put("entities", getStoragePolicyCopyEntities());
		} 
		else if (associationType.equalsIgnoreCase(SUBCLIENT_LEVEL_BILLING_ASSOCIATIONS))	
		{	
			dataMap.put("entities", getEntities());
		} 
		else if (associationType.equalsIgnoreCase(AGENT_LEVEL_BILLING_ASSOCIATIONS))		
		{
			dataMap.put("entities", getAgentEntities());
		}
		jsonResponse.add("entitiesList", CVCoreUtil.getJsonObjectForJavaObject(dataMap));
		return jsonResponse.toString();
	}

	/**
	 * Wraps a result table in a paged SurveyView stored under key. The key also decides the title
	 * and which named column gets an action renderer. The table must contain that column by header
	 * name, such as "CommCell Name", "Tag Name" or "Agent". A key matching none of the branches
	 * keeps the "Billing Tags" title and no renderer.
	 */
	private void updateSurveyView(Map<String, SurveyView> dataMap, DataTableModel table, String key) 
	{
		SurveyConstants.ViewType viewType = SurveyConstants.ViewType.clientTableWithPaging;
		String title = "Billing Tags";
		if (key.equalsIgnoreCase(SUBCLIENT_LEVEL_BILLING_ASSOCIATIONS)) 
		{
			title = "Associate Billing Tags";
			// Only the subclient-level view changes its title when the request is an export.
			if (request.export) 
			{
				title = "Billing Associations";
			}
			DataTableModel.DataTableColumn col = DataTableConverter.getColumn(table, "CommCell Name");
			col.setRendererType("BillingAssociationsActions");
			col.setbUseRendered(false);
		} 
		else if (key.equalsIgnoreCase("billingTags")) 
		{
			title = "Billing Tags";
			DataTableModel.DataTableColumn col = DataTableConverter.getColumn(table, "Tag Name");
			col.setRendererType("BillingTagsActions");
			col.setbUseRendered(false);
		} 
		else if (key.equalsIgnoreCase(STORAGE_POLICY_COPY_ASSOCIATIONS)) 
		{
			title = "Storage Policy Copy Associations For Tag";
			DataTableModel.DataTableColumn col = DataTableConverter.getColumn(table, "CommCell Name");
			col.setRendererType("BillingAssociationsActions");
			col.setbUseRendered(false);
		} 
		else if (key.equalsIgnoreCase(AGENT_LEVEL_BILLING_ASSOCIATIONS)) 
		{
			title = "Agent Associations For Tag";
			DataTableModel.DataTableColumn col = DataTableConverter.getColumn(table, "Agent");
			col.setRendererType("BillingAssociationsActions");
			col.setbUseRendered(false);
		}

		// This must run before the table is serialized on the next line, because the view receives
		// the JSON form and not the model. The page size is 10 rows for every view.
		table.setiDisplayLength(10);
		JsonObject dataTable = CVCoreUtil.getJsonObjectForJavaObject(table);
		SurveyView view = new SurveyView(viewType, title, dataTable);

		view.setCollapsible(true);
		view.setFilters(true);
		view.setexportExcel(true);
		view.setNoData(getString("No_Data_Available"));
		dataMap.put(key, view);
	}

	/**
	 * Runs the request with the clean column-property definition and returns the executor's data
	 * table. A MetricsException is logged and turns into a null return.
	 */
	private DataTableModel getTableData(OpReq req) {
		try 
		{
			logger.debug("SQL = "+ req);
			executor.executeOperation(req, DataFormatDefinition.buildCleanColPropDefinition());
			return executor.getDataTable();
		} 
		catch (MetricsException e) 
		{
			logger.error("Error", e);
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Deletion reuses SetBillingTag with 1 as the first argument where add/edit passes 0. The
	 * seven pricing slots are sent as nulls, with sizeType last. The reply's "result" is the
	 * string form of executeUpdate's boolean and stays "false" if the call throws.
	 */
	private String handleDeleteTag() 
	{
		String result = "false";
		ChargebackBillingRequest req = (ChargebackBillingRequest) request;

		try 
		{
			OpReq opReq = new MetricsSPOpReq(StoredProcedure.SetBillingTag);
			opReq.addParam(1).addParam(req.tagId).addParam(req.tagName).addNull().addNull().addNull().addNull().addNull().addNull().addNull().addParam(req.sizeType);
			logger.debug("Delete Billing Tag SQL = " + opReq);
			boolean res = executor.executeUpdate(opReq);
			logger.debug("Result " + res);
			result = String.valueOf(res);
		}
		catch(MetricsException e) 
		{
			logger.error("Error", e);
		}

		JsonObject jsonResponse = new JsonObject();
		jsonResponse.add("result", new JsonPrimitive(result));
		return jsonResponse.toString();
	}

	/**
	 * Sends 0 first, then the tag fields. The seven pricing and size fields are typed as Integer
	 * although they arrive as strings. A first cell of 1 in the first returned row sets result to
	 * true. The response itself carries only a "tagId" for new tags, or an "error" holding result
	 * when a query fails.
	 */
	private String handleAddEditTag() 
	{
		boolean result = false;
		JsonObject jsonResponse = new JsonObject();

		ChargebackBillingRequest req = (ChargebackBillingRequest) request;
		OpReq opReq = new MetricsSPOpReq(StoredProcedure.SetBillingTag);
		opReq.addParam(0).addParam(req.tagId).addParam(req.tagName).addParam(req.description).addParam(req.contact).addParam(DataType.Integer,req.price).addParam(DataType.Integer, req.baseLevel).addParam(DataType.Integer, req.basePrice).addParam(DataType.Integer, req.discountLevel).addParam(DataType.Integer, req.discountSize).addParam(DataType.Integer, req.discount).addParam(DataType.Integer,req.sizeType);
		logger.debug("Add/Edit Billing Tag SQL = " + opReq);
		try {
			executor.executeOperation(opReq);

			Iterator<List<Object>> itr = executor.getRows().iterator();
			if (itr.hasNext()) {
				int executioncode = Integer.parseInt(itr.next().get(0).toString());
				result = (executioncode == 1);
			}

			// A tagId of zero or below marks a new tag. Its generated id is looked up by name
			// after the insert, so this lookup must stay after the SetBillingTag call. For
			// example, tagId 0 and name "Gold" could return {"tagId":"42"}.
			if (req.tagId<=0) {
				opReq = new MetricsDataOpReq(DataStatementOperation.METRICS_CF_SURVEYBILLINGENTITY_ID);
				opReq.addParam("tagName", req.tagName);
				executor.executeOperation(opReq);

				if (executor.hasRecords()) {  
					Iterator<List<Object>> it = executor.getRows().iterator();
					if (it.hasNext()) {
						List<Object> row = it.next();
						jsonResponse.add("tagId", new JsonPrimitive(row.get(0).toString()));
					}
				}    
			}
		}
		catch (MetricsException e) {
			jsonResponse.add("error", new JsonPrimitive(result));
			logger.error("Error", e);
			e.printStackTrace();
		}
		return jsonResponse.toString();
	}

	/**
	 * Agent-level associations go through the subclient handler, which passes the association type
	 * on to the duplicate check. An unmatched type returns an empty string.
	 */
	private String handleAddDeleteAssociation() 
	{
		String associationType = LegacyRequestUtil.getParameter("billingAssocitaionType");
		String successMessage="";
		if (associationType.equalsIgnoreCase(STORAGE_POLICY_COPY_ASSOCIATIONS)) 
		{
			successMessage = handleAddDeleteStoragePolicyCopyAssociation();
		} else if (associationType.equalsIgnoreCase(SUBCLIENT_LEVEL_BILLING_ASSOCIATIONS)
				|| associationType.equalsIgnoreCase(AGENT_LEVEL_BILLING_ASSOCIATIONS)) {
			successMessage = handleAddDeleteSubclientAssociation(associationType);
		}
		return successMessage;
	}

	/**
	 * Adds or removes an association between a tag and a point in the hierarchy from CommCell to
	 * subclient. For an add, addDelete is "1" and the duplicate check runs first. If another
	 * association already exists, the response holds only "tagName" and nothing is written.
	 */
	private String handleAddDeleteSubclientAssociation(String associationType) 
	{
		JsonObject jsonResponse = new JsonObject();
		ChargebackBillingRequest req = (ChargebackBillingRequest) request;

		// When the duplicate check finds nothing, it has already put the pre-write association
		// table into jsonResponse under associationType. That table travels with the result of the
		// write below.
		if(req.addDelete.equals("1"))
		{
			String tagName = checkDuplicateSubclientAssociation(jsonResponse,associationType);
			if(tagName!=null)
			{ 
				jsonResponse.add("tagName", new JsonPrimitive(tagName));
				return jsonResponse.toString();
			}
		}
		try 
		{
			OpReq opReq= new MetricsSPOpReq(StoredProcedure.SetBillingAssociation);
			// addDelete and all seven hierarchy ids are sent typed as Integer. An id of "0"
			// appears to mean "not at this level", as the duplicate check reads it.
			opReq.addParam(DataType.Integer, req.addDelete).addParam(req.tagId).addParam(DataType.Integer, req.commcell).addParam(DataType.Integer, req.clientgroup).addParam(DataType.Integer, req.client).addParam(DataType.Integer, req.agent).addParam(DataType.Integer, req.instance).addParam(DataType.Integer, req.backupset).addParam(DataType.Integer, req.subclient);

			logger.debug("Add/Delete Billing Association SQL = " + opReq);
			executor.executeOperation(opReq);

			if (executor.hasRecords()) 
			{  
				Iterator<List<Object>> it = executor.getRows().iterator();
				// Only the first returned row is read. Code 0 means success, and 1, 3 and 4 map to
				// localized messages. Any other code leaves the response without "result" or
				// "error".
				int exectioncode = Integer.parseInt(it.next().get(0).toString());
				switch (exectioncode) 
				{
				case 0: jsonResponse.add("result",new JsonPrimitive(true));
				break;
				case 1: jsonResponse.add("error",new JsonPrimitive(CVCoreUtil.getLocalizedStringForBundle("Association_exists", "localization.SurveyMessages", RequestContext.getRequest())));
				break;
				case 3: jsonResponse.add("error", new JsonPrimitive(CVCoreUtil.getLocalizedStringForBundle("Association_To_Storage_Policy_Copy_Exists","localization.SurveyMessages", RequestContext.getRequest())));
				break;
				case 4: jsonResponse.add("error", new JsonPrimitive(CVCoreUtil.getLocalizedStringForBundle("Invalid_CommCell","localization.SurveyMessages", RequestContext.getRequest())));
				break;
				}
			}
		}
		catch (MetricsException e) 
		{
			jsonResponse.add("error", new JsonPrimitive(false));
			logger.error("Error", e);
		}
		return jsonResponse.toString();
	}

	/**
	 * The storage-policy-copy counterpart of the subclient handler. It uses the copy-level
	 * duplicate check and SetBillingTagToCopy with addDelete, tagId, commcell and copyID as
	 * untyped parameters.
	 */
	private String handleAddDeleteStoragePolicyCopyAssociation() 
	{
		boolean result = false;
		JsonObject jsonResponse = new JsonObject();
		ChargebackBillingRequest req = (ChargebackBillingRequest) request;

		if(req.addDelete.equals("1"))
		{
			String tagName = checkDuplicateStoragePolicyCopyAssociation(jsonResponse);
			if(tagName!=null)
			{
				jsonResponse.add("tagName", new JsonPrimitive(tagName));
				return jsonResponse.toString();
			}
		}
		try 
		{
			OpReq opReq= new MetricsSPOpReq(StoredProcedure.SetBillingTagToCopy);
			opReq.addParam(req.addDelete).addParam(req.tagId).addParam(req.commcell).addParam(req.copyID);
			logger.debug("Add/Delete Storage Policy Copy Billing Association SQL = " + req);
			executor.executeOperation(opReq);

			Iterator<List<Object>> it = executor.getRows().iterator();
			// Every returned row is examined. JsonObject.add replaces an existing member, so when
			// several rows return codes, the last row's "result" or "error" wins. Codes handled
			// are 0 (success) and 1, 2, 4 and 5 (errors).
			while (it.hasNext()) 
			{  
				int exectioncode = Integer.parseInt(it.next().get(0).toString());
				switch (exectioncode) 
				{
				case 0: jsonResponse.add("result",new JsonPrimitive(true));
				break;
				case 1: jsonResponse.add("error",new JsonPrimitive(CVCoreUtil.getLocalizedStringForBundle("Association_exists", "localization.SurveyMessages", RequestContext.getRequest())));
				break;
				case 2: jsonResponse.add("error", new JsonPrimitive(CVCoreUtil.getLocalizedStringForBundle("Association_To_Subclient_Exists","localization.SurveyMessages", RequestContext.getRequest())));
				break;
				case 4: jsonResponse.add("error", new JsonPrimitive(CVCoreUtil.getLocalizedStringForBundle("Invalid_CommCell","localization.SurveyMessages", RequestContext.getRequest())));
				break;
				case 5: jsonResponse.add("error", new JsonPrimitive(CVCoreUtil.getLocalizedStringForBundle("Invalid_Copy","localization.SurveyMessages", RequestContext.getRequest())));
				break;
				}
			}
		}
		catch (MetricsException e) 
		{
			jsonResponse.add("error", new JsonPrimitive(result));
			logger.error("Error", e);
			e.printStackTrace();
		}
		return jsonResponse.toString();
	}

	/**
	 * Looks for an existing association on the deepest non-zero level of the requested path and
	 * returns its tag name, or null. On a miss it stores the query's table in jsonResponse under
	 * associationType.
	 */
	private String checkDuplicateSubclientAssociation(JsonObject jsonResponse,String associationType) 
	{
		String tagName = null;
		ChargebackBillingRequest req = (ChargebackBillingRequest) request;

		try 
		{
			OpReq opReq = new MetricsSPOpReq(StoredProcedure.RptBillingAssociation);
			opReq.addParam(0).addParam(0);
			int lastEntityId = 0;

			// The levels are tested from subclient upward. The ids above the deepest non-zero
			// level follow the two leading zeros, and that level's own id becomes lastEntityId.
			// For example, instance "0", backupset "0", subclient "0" and agent "33" sends 0, 0,
			// commcell, clientgroup, client and sets lastEntityId to 33. When every id is "0",
			// only the two zeros are sent and lastEntityId stays 0.
			if (!req.subclient.equals("0")) 
			{
				opReq.addParam(DataType.Integer, req.commcell).addParam(DataType.Integer, req.clientgroup).addParam(DataType.Integer, req.client).addParam(DataType.Integer, req.agent).addParam(DataType.Integer, req.instance).addParam(DataType.Integer, req.backupset);
				lastEntityId = Integer.parseInt(req.subclient);
			} 
			else if (!req.backupset.equals("0")) 
			{
				opReq.addParam(DataType.Integer, req.commcell).addParam(DataType.Integer, req.clientgroup).addParam(DataType.Integer, req.client).addParam(DataType.Integer, req.agent).addParam(DataType.Integer, req.instance);
				lastEntityId = Integer.parseInt(req.backupset);
			} 
			else if (!req.instance.equals("0")) 
			{
				opReq.addParam(DataType.Integer, req.commcell).addParam(DataType.Integer, req.clientgroup).addParam(DataType.Integer, req.client).addParam(DataType.Integer, req.agent);
				lastEntityId = Integer.parseInt(req.instance);
			} 
			else if (!req.agent.equals("0")) 
			{
				opReq.addParam(DataType.Integer, req.commcell).addParam(DataType.Integer, req.clientgroup).addParam(DataType.Integer, req.client);
				lastEntityId = Integer.parseInt(req.agent);
			} 
			else if (!req.client.equals("0")) 
			{
				opReq.addParam(DataType.Integer, req.commcell).addParam(DataType.Integer, req.clientgroup);
				lastEntityId = Integer.parseInt(req.client);
			} 
			else if (!req.clientgroup.equals("0")) 
			{
				opReq.addParam(DataType.Integer, req.commcell);
				lastEntityId = Integer.parseInt(req.clientgroup);
			} 
			else if (!req.commcell.equals("0")) 
			{
				lastEntityId = Integer.parseInt(req.commcell);
			}

			logger.debug("Check Duplicate Association SQL = "+ opReq);
			executor.executeOperation(opReq);

			if (executor.hasRecords()) 
			{  
				Iterator<List<Object>> it = executor.getRows().iterator();
				while (it.hasNext()) 
				{
					List<Object> row = it.next();
					try 
					{
						// A match needs column 0 equal to lastEntityId and column 4 equal to 1.
						// The tag name is then taken from column 6, and the scan stops at the
						// first match. Rows with non-numeric cells are logged and skipped.
						if (Integer.parseInt(row.get(0).toString()) == lastEntityId && Integer.parseInt(row.get(4).toString()) == 1) 
						{
							tagName = row.get(6).toString();
							break;
						}
					} 
					catch (NumberFormatException nfe) 
					{
						logger.debug("NumberFormatException while checking duplicate subclient association: " + nfe.getMessage());
					}
				}
			}
			if (Strings.isNullOrEmpty(tagName)) 
			{
				DataTableModel dataTable = executor.getDataTable();
				jsonResponse.add(associationType, CVCoreUtil.getJsonObjectForJavaObject(dataTable));
			}
		} 
		catch (MetricsException e) 
		{
			logger.error("Error", e);
		}
		return tagName;
	}

	/**
	 * The copy-level duplicate check. lastEntityId is always the parsed copyID. The parameters
	 * after the two zeros run from commcell down to the deepest non-zero of storagePolicyID and
	 * copyID.
	 */
	private String checkDuplicateStoragePolicyCopyAssociation(JsonObject jsonResponse) 
	{
		String tagName = null;
		ChargebackBillingRequest req = (ChargebackBillingRequest) request;

		try 
		{
			String sql = "EXEC RptBillingTagToCopy 0, 0";
			OpReq opReq = new MetricsSPOpReq(StoredProcedure.RptBillingTagToCopy);
			opReq.addParam(0).addParam(0);
			int lastEntityId = Integer.parseInt(req.copyID);

			if (!req.copyID.equals("0")) 
			{
				opReq.addParam(req.commcell).addParam(req.storagePolicyID).addParam(req.copyID);
			} 
			else if (!req.storagePolicyID.equals("0")) 
			{
				opReq.addParam(req.commcell).addParam(req.storagePolicyID);
			} 
			else if (!req.commcell.equals("0")) 
			{
				opReq.addParam(req.commcell);
			}
			logger.debug("Check Duplicate Association SQL = " + sql);
			executor.executeOperation(opReq);

			if (executor.hasRecords()) 
			{  
				Iterator<List<Object>> it = executor.getRows().iterator();
				while (it.hasNext()) 
				{
					List<Object> row = it.next();
					// A match needs column 0 equal to the copy id and column 6 equal to 1. The tag
					// name is read from column 8.
					if (Integer.parseInt(row.get(0).toString()) == lastEntityId && Integer.parseInt(row.get(6).toString()) == 1) 
					{
						tagName = row.get(8).toString(); 
						break;
					}
				}
			}
			if (Strings.isNullOrEmpty(tagName)) 
			{
				DataTableModel dataTable = executor.getDataTable();
				jsonResponse.add(STORAGE_POLICY_COPY_ASSOCIATIONS, CVCoreUtil.getJsonObjectForJavaObject(dataTable));
			}
		} 
		catch (MetricsException e) 
		{
			logger.error("Error", e);
			e.printStackTrace();
		}
		return tagName;
	}

	/**
	 * Lists the entities below the requested path by passing the seven hierarchy ids down to
	 * backupset after two zeros. These ids are passed untyped, unlike in the association write.
	 */
	private Object getEntities() {
		ChargebackBillingRequest req = (ChargebackBillingRequest) request;
		OpReq opReq = new MetricsSPOpReq(StoredProcedure.RptBillingAssociation);
		opReq.addParam(0).addParam(0).addParam(req.commcell).addParam(req.clientgroup).addParam(req.client).addParam(req.agent).addParam(req.instance).addParam(req.backupset);
		return getEntities(opReq);
	}

	/**
	 * Lists agents for the requested agent id, with zeros in every other slot.
	 */
	private Object getAgentEntities() {
		ChargebackBillingRequest req = (ChargebackBillingRequest) request;
		OpReq opReq = new MetricsSPOpReq(StoredProcedure.RptBillingTagToAgent);
		opReq.addParam(0).addParam(0).addParam(req.agent).addParam(0);
		return getEntities(opReq);
	}

	/**
	 * Lists storage policy copies below the requested CommCell, storage policy and copy ids.
	 */
	private Object getStoragePolicyCopyEntities() {
		ChargebackBillingRequest req = (ChargebackBillingRequest) request;
		OpReq opReq = new MetricsSPOpReq(StoredProcedure.RptBillingTagToCopy);
		opReq.addParam(0).addParam(0).addParam(req.commcell).addParam(req.storagePolicyID).addParam(req.copyID);
		return getEntities(opReq);
	}

	/**
	 * Maps column 0 of each row, parsed as an integer, to column 1 as text, in row order. A
	 * repeated id keeps its first position but takes the later name. If the query throws, the map
	 * comes back empty.
	 */
	private Map<Integer, String> getEntities(OpReq req) {
		Map<Integer, String> map = new LinkedHashMap<Integer, String>();
		logger.debug("Get Entities Req = " + req);
		try 
		{
			executor.executeOperation(req, DataFormatDefinition.buildCleanColPropDefinition());
			if (executor.hasRecords()) 
			{  
				Iterator<List<Object>> it = executor.getRows().iterator();
				while (it.hasNext()) 
				{
					List<Object> row = it.next();
					map.put(Integer.parseInt(row.get(0).toString()), row.get(1).toString());
				}
			}
		} 
		catch (MetricsException e) 
		{
			logger.error("Error", e);
		}
		return map;
	}
	
	/**
	 * Always passes outside public metrics. On public metrics it defers to the SurveyUtils user
	 * check and logs the session's LOGIN_ID at debug level when that check refuses.
	 */
	public static boolean checkIfAuthorisedOnPublicCloud() throws Exception
	{
		if(!SurveyUtils.isPublicMetrics())
		{
			return true;			// we don't block in case of on-prem
		}

		boolean okToProceed = SurveyUtils.isTelnerexUser();
		if(!okToProceed)
		{
			String loginId = (String)RequestContext.getSession().getAttribute("LOGIN_ID");
			logger.debug("Logged in user: " + loginId + " is not allowed to create Billing Tags");
		}
		
		return okToProceed;
	}

	@Override
	public SurveyRequestDeserializer getRequestDeserializer() 
	{
		// Parses the posted JSON and copies each present key into the request as a string. Absent
		// keys leave the request's defaults unchanged. commUniId is read as an int into uniqId,
		// which defaults to 0.
		return new SurveyRequestDeserializer() {
			public ChargebackBillingRequest deserializeRequest(String requestJson)
			{
				JsonParser parser = new JsonParser();
				JsonElement json = parser.parse(requestJson);
				ChargebackBillingRequest req = new ChargebackBillingRequest();
				JsonObject jsonObj = json.getAsJsonObject();
				int uniqId = 0;
				if(jsonObj.get("commUniId")!=null)
					uniqId = jsonObj.get("commUniId").getAsInt();  
				if(jsonObj.get("tagName")!=null)
					req.tagName = jsonObj.get("tagName").getAsString();
				// The value is read as text and then parsed, so both 5 and "5" give tagId 5. Text
				// that is not an integer throws NumberFormatException.
				if(jsonObj.get("tagId")!=null)
					req.tagId = Integer.parseInt(jsonObj.get("tagId").getAsString());
				if(jsonObj.get("price")!=null)
					req.price = jsonObj.get("price").getAsString();
				if(jsonObj.get("description")!=null)
					req.description = jsonObj.get("description").getAsString();
				if(jsonObj.get("contact")!=null)
					req.contact = jsonObj.get("contact").getAsString();
				if(jsonObj.get("reqEntity")!=null)
					req.reqEntity = jsonObj.get("reqEntity").getAsString();
				if(jsonObj.get("clientgroup")!=null)
					req.clientgroup = jsonObj.get("clientgroup").getAsString();
				if(jsonObj.get("commcell")!=null)
					req.commcell = jsonObj.get("commcell").getAsString();
				if(jsonObj.get("client")!=null)
					req.client = jsonObj.get("client").getAsString();
				if(jsonObj.get("agent")!=null)
					req.agent = jsonObj.get("agent").getAsString();
				if(jsonObj.get("instance")!=null)
					req.instance = jsonObj.get("instance").getAsString();
				if(jsonObj.get("backupset")!=null)
					req.backupset = jsonObj.get("backupset").getAsString();
				if(jsonObj.get("subclient")!=null)
					req.subclient = jsonObj.get("subclient").getAsString();
				if(jsonObj.get("addDelete")!=null)
					req.addDelete = jsonObj.get("addDelete").getAsString();
				// Only the key's presence matters. Any exportType value, even false, sets export
				// to true.
				if(jsonObj.get("exportType")!=null)
					req.export = true;
				if(jsonObj.get("baseLevel")!=null)
					req.baseLevel = jsonObj.get("baseLevel").getAsString();
				if(jsonObj.get("basePrice")!=null)
					req.basePrice = jsonObj.get("basePrice").getAsString();
				if(jsonObj.get("discountLevel")!=null)
					req.discountLevel = jsonObj.get("discountLevel").getAsString();
				if(jsonObj.get("discountSize")!=null)
					req.discountSize = jsonObj.get("discountSize").getAsString();
				if(jsonObj.get("discount")!=null)
					req.discount = jsonObj.get("discount").getAsString();
				if(jsonObj.get("copyID")!=null)
					req.copyID = jsonObj.get("copyID").getAsString();
				if(jsonObj.get("storagePolicyID")!=null)
					req.storagePolicyID = jsonObj.get("storagePolicyID").getAsString();	 
				if(jsonObj.get("sizeType")!=null)
					req.sizeType = jsonObj.get("sizeType").getAsString();	 
				req.setUniqId(uniqId);
				return req;
			}
		};
	}
}
