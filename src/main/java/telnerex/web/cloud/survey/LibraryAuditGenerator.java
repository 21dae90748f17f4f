/*
 * Builds the library audit view by extending the base audit generator with a stdMountPathID
 * request field, read from the stdMountPathID parameter and passed to the configured stored
 * procedure. getEntities runs that procedure through executeSP and folds its rows into one
 * drop-down entry per library. Each entry carries the list of mount path id and name pairs seen
 * for that library.
 */
package telnerex.web.cloud.survey;

import com.microsoft.sqlserver.jdbc.SQLServerException;

import telnerex.web.cloud.metrics.MetricsSPOpReq;
import telnerex.web.cloud.metrics.OpReq;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.LegacyRequestUtil;
import telnerex.web.core.RequestUtil;
import telnerex.web.reports.EndUserException;
import telnerex.web.reports.model.DropDownModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

class LibraryAuditGenerator extends BaseAuditGenerator {

	public static class LibraryRequest extends BaseAuditGenerator.Request {
		/**
		 * Defaults to 0 here and again when the parameter is absent in createRequestFromParams.
		 */
		int stdMountPathID = 0;
	}

	@Override
	protected Class<LibraryRequest> getRequestClass() {
		return LibraryRequest.class;
	}

	@Override
	protected Request createRequest() {
		return new LibraryRequest();
	}

	public LibraryAuditGenerator(final AuditHandler handler, final RequestUtil reqUtil) {
		super(handler, reqUtil);
	}

	@Override
	protected List<DropDownModel> getEntities(BaseAuditGenerator.Request request) {
		// Keyed by the library id string, so repeated rows merge into one entry and entries come
		// back in string order, e.g. 10 before 9.
		Map<String, DropDownModel> entities = new TreeMap<>();
		try {
			List<Map<String, Object>> results = executeSP(request).getAaData();
			AuditConfig.EntityColumns columns = getConfig().getEntityColumns();
			for (Map<String, Object> row : results) {
				String libraryId = row.get(columns.getId()).toString();
				DropDownModel entity = entities.get(libraryId);
				if (entity == null) {
					// Value and the optional desc come from the first row seen for that library.
					entity = new DropDownModel(libraryId, row.get(columns.getValue()).toString());
					if (!CVCoreUtil.isNullOrEmpty(columns.getDesc()))
						entity.addData("desc", row.get(columns.getDesc()).toString());
					List<List<String>> mountPaths = new ArrayList<>();
					entity.setOther(mountPaths);
					entities.put(entity.getId(), entity);
				}
				// Every row, first or repeated, appends one [MountPath ID, MountPath] pair to its
				// library's list.
				List<String> mountPath = new ArrayList<>();
				mountPath.add(row.get("MountPath ID").toString());
				mountPath.add(row.get("MountPath").toString());
				((List)entity.getOther()).add(mountPath);
			}
		} catch (SQLServerException e) {
			// A procedure that returns no result set yields an empty list instead of an error;
			// other SQL Server errors are rethrown with a displayable cause.
			if (e.getMessage().toLowerCase().contains("statement did not return a result set")){
				// no results
				return new ArrayList<DropDownModel>();
			}
			String message = getDisplayableCause(e, "Unable to retrieve master entities. ");
			throw new EndUserException(message, e);
		} catch (Exception e) {
			throw new EndUserException("Unable to retrieve master entities.", e);
		}
		return new ArrayList<DropDownModel>(entities.values());
	}

	@Override
	protected Request createRequestFromParams() {
		LibraryRequest request = (LibraryRequest) super.createRequestFromParams();
		request.stdMountPathID = LegacyRequestUtil.getIntegerParameter("stdMountPathID", 0);
		return request;
	}

	@Override
	protected OpReq createCallable(Request r) {

		LibraryRequest request = (LibraryRequest) r;

		// Procedure name comes from the audit config for the request's entityTypeId, turned into a
		// string key.
		String spName = getConfig("" + request.entityTypeId).getSpName();

		OpReq req = new MetricsSPOpReq(spName);
		// Parameters are positional, with stdMountPathID between entityId and selectedCommservId,
		// so this order must match what the procedure expects.
		req.addParam(request.ccGroupId)
			.addParam(request.aggregate)
			.addParam(request.masterCommservId)
			.addParam(request.entityId)
			.addParam(request.stdMountPathID)
			.addParam(request.selectedCommservId)
			.addParam(request.propertyGroup);
			
		return req;
	}

}
