/*
 * Builds the JSON answer for a storage information report page: a filter list, a summary pie chart
 * with its table, and a paged media detail table. processRequest reads bit flags from the request
 * to decide which parts to produce. Summary data comes from a cached JSON string or a fresh server
 * call, is parsed into StorageSummaryEntity rows, and is routed by distribution and groupBy to one
 * build method. That method fills the chart and dataList fields, and generateSummaryTable later
 * reads both. Capacities arrive in MB and are sent to the client as bytes, or as formatted
 * Capacity text when the request is an export.
 */
package telnerex.web.reports;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import telnerex.cte.reports.util.Capacity;
import telnerex.msgs.web.WebReport.EntityNameID;
import telnerex.msgs.web.WebReport.EntityType;
import telnerex.msgs.web.WebReport.LibraryNameType;
import telnerex.msgs.web.WebReport.MediaDetailItem;
import telnerex.msgs.web.WebReport.StorageReportReq;
import telnerex.msgs.web.WebReport.StorageReportResp;
import telnerex.msgs.web.WebReport.StorageSummaryEntity;
import telnerex.msgs.web.WebReport.WR_RequestModeFlag;
import telnerex.msgs.web.WebReport.WR_StorageType;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.LoginContext;
import telnerex.web.core.Util;
import telnerex.web.core.net.ServerResponse;
import telnerex.web.reports.model.ChartData;
import telnerex.web.reports.model.ChartPoint;
import telnerex.web.reports.model.ChartPointComparator;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds per-request state: req, chart and dataList are overwritten on every call. An instance
 * should therefore serve one request at a time, and the build method must run before the table is
 * generated.
 */
public class StorageInformationReportBuilder extends BaseReportBuilder {
	/**
	 * Returned unchanged by getRequestDeserializer; the base class turns incoming requests into
	 * StorageReportReq with it.
	 */
	StorageReportReqDeserializer desrializer = new StorageReportReqDeserializer();
	/**
	 * Looked up once when the builder is created; its user name makes the summary cache key per
	 * user.
	 */
	LoginContext loginContext = (LoginContext) CVCoreUtil.lookup(LoginContext.class);
	/**
	 * Summary JSON supplied from outside through setCachedResponse. When it is non-null the
	 * summary branch uses it instead of calling the server, and nothing in this class clears it.
	 */
	private String cachedResp;
	/**
	 * The request currently being served. buildChartAndSummary also writes capacity type and
	 * storage type back into it, and the build methods and the column model read those values
	 * afterwards.
	 */
	private StorageReportReq req;
	private static Logger logger = LoggerFactory.getLogger(StorageInformationReportBuilder.class);

	private static final String POLICY_NAME = "policy";
	private static final String COPY_NAME = "copy";
	private static final String ROOT = "root";
	private static final String LIBRARY = "lib";
	private static final String LOCATION = "loc";
	private static final String DISK = "disk";
	private static final String TAPE = "tape";

	/**
	 * Rows of the summary table. Each build method replaces this array, and generateSummaryTable
	 * publishes it as the table data and uses its size for the record counts.
	 */
	private JsonArray dataList = new JsonArray();
	/**
	 * Pie chart made by the latest build method and wrapped by addChart in processRequest.
	 */
	private ChartData chart;


	public StorageInformationReportBuilder(ReportsService service) {
		super(service);

	}

	/**
	 * Returns one JSON string whose keys depend on the mode flags: filter data alone, or any mix
	 * of "chart" plus the summary table and the detail table. Any exception is logged and the
	 * result is an empty string, so callers never see a partial object.
	 */
	@Override
	public String processRequest(Object request) {
		this.req = (StorageReportReq) request;
		String serverResponse = "";
		String json = "";

		JsonObject jsonResponse = new JsonObject();
		JsonParser parser = new JsonParser();
		JsonObject jsonObj = null;
		try {
			// Filter mode is chosen only when the flags are exactly FILTERS, not when that bit is
			// mixed with others, and it returns before the summary and detail branches run.
			if (this.req.getReqModeFlags() == WR_RequestModeFlag.FILTERS.getEnumValue()) { // Get All filters
				return getFilters();
			}
			// SUMMARY and MEDIA_LIST are tested as separate bits, so one request can ask for both
			// and get both sections in the same response object.
			if ((this.req.getReqModeFlags() & WR_RequestModeFlag.SUMMARY.getEnumValue()) != 0) { // Summary Table
				// With no injected cache, the request is sent and the XML reply is converted to
				// JSON. That JSON is also stored in the service's system cache for later use.
				if (this.cachedResp == null) {
					logger.debug("sending out a new request...");
					serverResponse = sendRequest(this.req, "StorageInformationReport");
					logger.debug("Server response :\n" + serverResponse);
					json = CVCoreUtil.getJsonFromXml(StorageReportResp.class, serverResponse);
					// The cache key is the fixed prefix plus a space and the user name, so each
					// user's summary is stored apart from the others.
					String userName = this.loginContext.getUserInfo().getUserName();
					((ReportsServiceImpl) this.service).putInSystemCache("storageInformationCachedResponse " + userName, json);
				} else {
					json = this.cachedResp;
				}
				// From here on, the cached and fresh paths share the same parse, so a cached
				// string must have the same JSON shape as a converted server reply.
				jsonObj = (JsonObject) parser.parse(json);
				// The order is required: the build step sets chart and dataList and may write
				// capacity or storage type into req, and the chart wrapper and the summary table
				// read those results.
				List<StorageSummaryEntity> list = getSummaryList(jsonObj);
				buildChartAndSummary(list);
				jsonResponse.add("chart", addChart(this.chart, "piechartcontainer"));
				JsonObject summaryObject = generateSummaryTable();
				jsonResponse.add(ReportTable.mediaSummary.toString(), summaryObject);
			}
			// The detail table is never served from the cache; every MEDIA_LIST request goes to
			// the server, because the rows depend on the request's paging and filters.
			if ((this.req.getReqModeFlags() & WR_RequestModeFlag.MEDIA_LIST.getEnumValue()) != 0) {
				serverResponse = sendRequest(this.req, "StorageInformationReport");
				logger.debug("Server response :\n" + serverResponse);
				json = CVCoreUtil.getJsonFromXml(StorageReportResp.class, serverResponse);
				jsonObj = (JsonObject) parser.parse(json);
				JsonArray detailData = ReportsUtil.getAsJsonArray(jsonObj.get("mediaList").getAsJsonObject().get("mediaDetails"));
				// Rows are first normalised into MediaDetailItem form (Disk naming, sizes in
				// bytes) before the generic table builder sees them.
				detailData = processDetails(detailData);
				logger.debug("TotalData = " + jsonObj.get("mediaList").getAsJsonObject());
				// The server's totalMedia count is passed as the total record count, so the client
				// can page through more rows than this reply holds.
				JsonObject detailObj = generateTableDetail(detailData, ReportTable.mediaDetail.toString(), MediaDetailItem.getAllFields(), MediaDetailItem.class, jsonObj.get("mediaList").getAsJsonObject().get("totalMedia").getAsInt(), null);
				jsonResponse.add(ReportTable.mediaDetail.toString(), detailObj);
			}
			logger.debug("Response sent to client = \n" + jsonResponse.toString());
			return jsonResponse.toString();
		} catch (Exception e) {
			// Errors from sending the request, parsing the JSON, or reading a missing drill entity
			// all end here, and the method falls through to return an empty string.
			logger.error("", e);
		}
		return "";
	}

	/**
	 * In export mode, replaces each row's dataOnMediaMB number with the formatted Capacity text of
	 * that value. Removing the key first and then adding it again keeps one property under the
	 * same name. Outside export mode the rows are left as they are.
	 */
	private void formatDetailsData(JsonArray detailData) {
		for (int i = 0; i < detailData.size(); i++) {
			JsonElement row = detailData.get(i);
			if (isExportRequest()) {
				long size = (row.getAsJsonObject().get("dataOnMediaMB")).getAsLong();
				row.getAsJsonObject().remove("dataOnMediaMB");
				row.getAsJsonObject().addProperty("dataOnMediaMB", new Capacity(size).toString());
			}
		}
	}

	/**
	 * Sends the request and converts the XML reply to a StorageReportResp object, not JSON. It
	 * reads the filter lists echoed in the reply's request part. If the conversion fails, resp
	 * stays null and an empty string is returned.
	 */
	private String getFilters() throws Exception {
		String serverResponse = sendRequest(this.req, "StorageInformationReport");
		logger.debug("Server response :\n" + serverResponse);
		StorageReportResp resp = null;

		ServerResponse response = CVCoreUtil.getRespObjectFromXml(StorageReportResp.class, serverResponse);
		if (response.isSuccessful()) {
			logger.info("response conversion is successfull");
			resp = (StorageReportResp) response.getResponse();
		} else {
			logger.info("response conversion not successful");
		}
		if (resp != null) {
			JsonObject jsonResponse = new JsonObject();
			List<EntityNameID> entities = resp.getReq().getSpCopyFilter().getStoragePolicies();
			// Keyed by policy name, so several entities with the same name give one entry; only
			// the key set is published below.
			HashMap<String, List<String>> policyMap = new HashMap();
			for (EntityNameID entity : entities) {
				String policy = entity.getEntityName();

				if (policyMap.containsKey(policy)) {
					((List) policyMap.get(policy)).add(entity.getEntityName());
				} else {
					List<String> copyList = new ArrayList();
					policyMap.put(policy, copyList);
				}
			}
			JsonArray row = new JsonArray();
			// spTree is a flat JSON array of distinct policy names. Their order follows the
			// HashMap key set, so it is not stable between runs.
			JsonElement element = buildPoliciesList(policyMap.keySet());
			jsonResponse.add("spTree", element);

			List<LibraryNameType> libEntities = resp.getReq().getLibraryFilter().getEntities();
			row = new JsonArray();
			// Each library becomes an object with Name and the enum name of its library type.
			element = buildLibrariesList(libEntities);
			jsonResponse.add("libraries", element);

			// Lets the client know whether any non-disk library exists.
			jsonResponse.add("tapeLibAvailable", haveTapeLibraries(libEntities));

			// Locations are sent as a plain array of names, in the order the reply lists them.
			List<EntityNameID> locEntities = resp.getReq().getLocationFilter().getEntities();
			row = new JsonArray();
			element = buildLocationsList(locEntities);
			jsonResponse.add("locations", element);
			return jsonResponse.toString();
		}
		return "";
	}

	/**
	 * Returns true at the first library whose getIsDisk is false, so any non-disk library counts,
	 * not just tape. An empty list gives false.
	 */
	private JsonPrimitive haveTapeLibraries(List<LibraryNameType> libList) {
		for (LibraryNameType lib : libList) {
			if (!lib.getIsDisk())
				return new JsonPrimitive(Boolean.valueOf(true));
		}
		return new JsonPrimitive(Boolean.valueOf(false));
	}

	/**
	 * Builds a two-level tree: a root titled "All" of type root, one folder node per policy, and
	 * one child node per copy name in that policy's list. Title and key are both the entity's
	 * name, so duplicate names give duplicate keys.
	 */
	private JsonObject buildJsonTree(HashMap<String, List<String>> policyMap) {
		JsonArray array = new JsonArray();
		for (Iterator<Map.Entry<String, List<String>>> i = policyMap.entrySet().iterator(); i.hasNext(); ) {
			Map.Entry<String, List<String>> entry = i.next();
			String policyName = entry.getKey();
			JsonObject json = new JsonObject();
			json.add("isFolder", new JsonPrimitive(Boolean.valueOf(true)));
			json.add("title", new JsonPrimitive(policyName));

			json.add("key", new JsonPrimitive(policyName));

			json.add("icon", new JsonPrimitive("../../../../reports/img/CommCell_16x16.gif"));

			json.add("type", new JsonPrimitive("policy"));

			JsonArray children = new JsonArray();

			for (String copy : (List<String>) entry.getValue()) {
				JsonObject child = new JsonObject();
				child.add("title", new JsonPrimitive(copy));

				child.add("key", new JsonPrimitive(copy));

				child.add("icon", new JsonPrimitive("../../../../reports/img/client.gif"));

				child.add("type", new JsonPrimitive("copy"));

				children.add(child);
			}

			json.add("children", children);
			array.add(json);
		}

		JsonObject root = new JsonObject();
		root.add("children", array);
		root.add("isFolder", new JsonPrimitive(Boolean.valueOf(true)));
		root.add("title", new JsonPrimitive("All"));

		root.add("key", new JsonPrimitive("All"));

		root.add("icon", new JsonPrimitive("../../../../reports/img/CommCell_16x16.gif"));

		root.add("type", new JsonPrimitive("root"));

		return root;
	}

	/**
	 * Builds a root node keyed "LibAll" whose children are one lib node per entity. Each node uses
	 * the entity name as both title and key.
	 */
	private JsonObject buildLibrariesTree(List<EntityNameID> libList) {
		JsonObject root = new JsonObject();
		JsonArray children = new JsonArray();
		for (EntityNameID lib : libList) {
			JsonObject child = new JsonObject();
			child.add("title", new JsonPrimitive(lib.getEntityName()));

			child.add("key", new JsonPrimitive(lib.getEntityName()));

			child.add("icon", new JsonPrimitive("../../../../reports/img/libraries16.gif"));
			child.add("type", new JsonPrimitive("lib"));
			children.add(child);
		}
		root.add("children", children);
		root.add("isFolder", new JsonPrimitive(Boolean.valueOf(true)));
		root.add("title", new JsonPrimitive("All"));
		root.add("key", new JsonPrimitive("LibAll"));
		root.add("icon", new JsonPrimitive("../../../../reports/img/libraries16.gif"));
		root.add("type", new JsonPrimitive("root"));
		return root;
	}

	/**
	 * Calls getLibraryType().name() on each entry, so a library without a type would throw and the
	 * filter request would fail.
	 */
	private JsonArray buildLibrariesList(List<LibraryNameType> libList) {
		JsonArray list = new JsonArray();
		for (LibraryNameType lib : libList) {
			JsonObject library = new JsonObject();
			library.add("Name", new JsonPrimitive(lib.getName()));

			library.add("Type", new JsonPrimitive(lib.getLibraryType().name()));
			list.add(library);
		}
		return list;
	}

	/**
	 * Keeps the input order and writes only names.
	 */
	private JsonArray buildLocationsList(List<EntityNameID> locList) {
		JsonArray list = new JsonArray();
		for (EntityNameID loc : locList) {
			list.add(new JsonPrimitive(loc.getEntityName()));
		}
		return list;
	}

	/**
	 * The order follows the iteration order of the given set, which is a HashMap key set when
	 * getFilters calls this.
	 */
	private JsonArray buildPoliciesList(Set<String> policiesSet) {
		JsonArray list = new JsonArray();
		for (String policy : policiesSet) {
			list.add(new JsonPrimitive(policy));
		}
		return list;
	}

	/**
	 * Same shape as buildLibrariesTree but with loc nodes and a root keyed "LocAll".
	 */
	private JsonObject buildLocationsTree(List<EntityNameID> locList) {
		JsonObject root = new JsonObject();
		JsonArray children = new JsonArray();
		for (EntityNameID loc : locList) {
			JsonObject child = new JsonObject();
			child.add("title", new JsonPrimitive(loc.getEntityName()));

			child.add("key", new JsonPrimitive(loc.getEntityName()));

			child.add("icon", new JsonPrimitive("../../../../reports/img/location.gif"));

			child.add("type", new JsonPrimitive("loc"));
			children.add(child);
		}
		root.add("children", children);
		root.add("isFolder", new JsonPrimitive(Boolean.valueOf(true)));
		root.add("title", new JsonPrimitive("All"));

		root.add("key", new JsonPrimitive("LocAll"));

		root.add("icon", new JsonPrimitive("../../../../reports/img/location.gif"));

		root.add("type", new JsonPrimitive("root"));

		return root;
	}

	/**
	 * Reads storageSummary.matrix from the reply and maps every element to a StorageSummaryEntity.
	 * All build methods work on the resulting list.
	 */
	private List<StorageSummaryEntity> getSummaryList(JsonObject jsonObj) {
		JsonArray summaryItems = ReportsUtil.getAsJsonArray(jsonObj.get("storageSummary").getAsJsonObject().get("matrix"));
		List<StorageSummaryEntity> list = new ArrayList();
		for (JsonElement summary : summaryItems) {
			StorageSummaryEntity entity = (StorageSummaryEntity) CVCoreUtil.getRespObjectFromJson(StorageSummaryEntity.class, summary.toString(), true);
			list.add(entity);
		}
		return list;
	}

	/**
	 * Routes to one build method by distribution and then groupBy. For drill-down views, the
	 * values the user clicked arrive as repository filter entities in a fixed order for each
	 * branch, and some are copied into req so the build method can filter on them. With no
	 * repository filter entities, every drill branch fails on get(0), and processRequest logs the
	 * error and returns an empty string.
	 */
	private void buildChartAndSummary(List<StorageSummaryEntity> list) {
		EntityType distribution = this.req.getDistribution();
		EntityType groupBy = this.req.getGroupBy();
		// Starts as an empty list so the top-level views (the else branches), which read no
		// entities, still work without a repository filter.
		List<EntityNameID> drillEntities = new ArrayList();
		if (this.req.getRepositoryFilter().getEntities().size() > 0)
			drillEntities = this.req.getRepositoryFilter().getEntities();
		// Capacity views. Example for groupBy Library: entities ["cloud", "Used"] set storage type
		// CLOUD and capacity type "Used".
		if (distribution == EntityType.StorageCapacity) {
			if (groupBy == EntityType.MediaType) {
				this.req.setCapacityType(((EntityNameID) drillEntities.get(0)).getEntityName());

				buildCapacityByMediaType(list);
			} else if (groupBy == EntityType.Library) {
				// The entity name is upper-cased before WR_StorageType.valueOf, so "disk" maps to
				// DISK. A name that matches no constant throws IllegalArgumentException.
				this.req.setStorageType(WR_StorageType.valueOf(((EntityNameID) drillEntities.get(0)).getEntityName().toUpperCase()));

				this.req.setCapacityType(((EntityNameID) drillEntities.get(1)).getEntityName());

				buildCapacityByLibrary(list);
			} else if (groupBy == EntityType.StoragePolicy) {
				String libName = ((EntityNameID) drillEntities.get(0)).getEntityName();
				this.req.setStorageType(WR_StorageType.valueOf(((EntityNameID) drillEntities.get(1)).getEntityName().toUpperCase()));

				this.req.setCapacityType(((EntityNameID) drillEntities.get(2)).getEntityName());

				buildCapacityByPolicy(list, libName);
			} else if (groupBy == EntityType.StoragePolicyCopy) {
				String policyName = ((EntityNameID) drillEntities.get(0)).getEntityName();
				String libName = ((EntityNameID) drillEntities.get(1)).getEntityName();
				this.req.setStorageType(WR_StorageType.valueOf(((EntityNameID) drillEntities.get(2)).getEntityName().toUpperCase()));

				this.req.setCapacityType(((EntityNameID) drillEntities.get(3)).getEntityName());

				buildCapacityByCopy(list, libName, policyName);
			} else {
				buildCapacity(list);
			}
		} else if (distribution == EntityType.Library) {
			// Only the library name is taken here, and req's storage type is left as the request
			// sent it. buildLibraryByCapacity reads it for its cloud check.
			if (groupBy == EntityType.StorageCapacity) {
				String libName = ((EntityNameID) drillEntities.get(0)).getEntityName();
				buildLibraryByCapacity(list, libName);
			} else if (groupBy == EntityType.StoragePolicy) {
				// Expected order: capacity type first, then library.
				this.req.setCapacityType(((EntityNameID) drillEntities.get(0)).getEntityName());

				String libName = ((EntityNameID) drillEntities.get(1)).getEntityName();
				buildLibraryByPolicy(list, libName);
			} else if (groupBy == EntityType.StoragePolicyCopy) {
				// Expected order: policy, capacity type, library.
				String policyName = ((EntityNameID) drillEntities.get(0)).getEntityName();

				this.req.setCapacityType(((EntityNameID) drillEntities.get(1)).getEntityName());

				String libName = ((EntityNameID) drillEntities.get(2)).getEntityName();
				buildLibraryByCopy(list, libName, policyName);
			} else {
				buildLibrary(list);
			}
		} else if (distribution == EntityType.StoragePolicy) {
			if (groupBy == EntityType.StoragePolicyCopy) {
				String policyName = ((EntityNameID) drillEntities.get(0)).getEntityName();
				buildPolicyByCopy(list, policyName);
			} else if (groupBy == EntityType.Library) {
				// Copy name comes before policy name in the entity list, but the build method
				// takes them as policy, then copy.
				String copyName = ((EntityNameID) drillEntities.get(0)).getEntityName();
				String policyName = ((EntityNameID) drillEntities.get(1)).getEntityName();
				buildPolicyByLibrary(list, policyName, copyName);
			} else {
				buildStoragePolicy(list);
			}
		} else if (distribution == EntityType.MediaType) {
			if (groupBy == EntityType.StorageCapacity) {
				this.req.setStorageType(WR_StorageType.valueOf(((EntityNameID) drillEntities.get(0)).getEntityName().toUpperCase()));

				buildMediaTypeByCapacity(list);
			} else if (groupBy == EntityType.Library) {
				this.req.setCapacityType(((EntityNameID) drillEntities.get(0)).getEntityName());

				this.req.setStorageType(WR_StorageType.valueOf(((EntityNameID) drillEntities.get(1)).getEntityName().toUpperCase()));

				buildCapacityByLibrary(list);
			} else if (groupBy == EntityType.StoragePolicy) {
				// Expected order: library, capacity type, storage type.
				String libName = ((EntityNameID) drillEntities.get(0)).getEntityName();
				this.req.setCapacityType(((EntityNameID) drillEntities.get(1)).getEntityName());

				this.req.setStorageType(WR_StorageType.valueOf(((EntityNameID) drillEntities.get(2)).getEntityName().toUpperCase()));

				buildCapacityByPolicy(list, libName);
			} else if (groupBy == EntityType.StoragePolicyCopy) {
				// Expected order: policy, library, capacity type, storage type.
				String policyName = ((EntityNameID) drillEntities.get(0)).getEntityName();
				String libName = ((EntityNameID) drillEntities.get(1)).getEntityName();
				this.req.setCapacityType(((EntityNameID) drillEntities.get(2)).getEntityName());

				this.req.setStorageType(WR_StorageType.valueOf(((EntityNameID) drillEntities.get(3)).getEntityName().toUpperCase()));

				buildCapacityByCopy(list, libName, policyName);
			} else {
				buildMediaType(list);
			}
		}
	}

	/**
	 * Lets the base class turn the raw request into the StorageReportReq that processRequest casts
	 * to.
	 */
	@Override
	public ReportRequestDeserializer getRequestDeserializer() {
		return this.desrializer;
	}

	/**
	 * Lists the two tables this report can return, in the same order processRequest adds them.
	 */
	@Override
	protected ReportTable[] getTableInfo() {
		return new ReportTable[]{ReportTable.mediaSummary, ReportTable.mediaDetail};
	}

	/**
	 * Top-level capacity view: sums used and free MB over every row and produces two pie slices
	 * and two table rows. Example: rows (used 100, free 50) and (used −1, free 30) give used 100
	 * and free 80, and the free row shows 80 × 1048576 = 83,886,080 bytes.
	 */
	private void buildCapacity(List<StorageSummaryEntity> list) {
		List<ChartPoint> points = new ArrayList();

		long freeSpace = 0;
		long usedSpace = 0;
		for(StorageSummaryEntity entity:list){
			// Negative sizes are counted as zero, so rows without a reported size do not lower the
			// total.
			usedSpace +=  entity.getDataOnMediaMB() < 0 ? 0 : entity.getDataOnMediaMB() ;
			freeSpace += entity.getFreeSpaceMB() < 0 ? 0 : entity.getFreeSpaceMB() ; 
		}	
		ChartPoint availablePoint = new ChartPoint(getLocaleString("StorageInformation.Available"), Double.valueOf(freeSpace), this.req.getGroupBy().toString());

		points.add(availablePoint);
		ChartPoint usedPoint = new ChartPoint(getLocaleString("StorageInformation.Used"), Double.valueOf(usedSpace), this.req.getGroupBy().toString());

		points.add(usedPoint);

		this.dataList = new JsonArray();
		JsonObject row = new JsonObject();
		row.add("storage", new JsonPrimitive(getLocaleString("StorageInformation.Available")));

		// MB are turned into bytes by multiplying by 1024 twice. getSizeJson then chooses a raw
		// number or formatted text.
		row.add("capacity", getSizeJson(freeSpace * 1024L * 1024L));
		this.dataList.add(row);
		row = new JsonObject();
		row.add("storage", new JsonPrimitive(getLocaleString("StorageInformation.Used")));

		row.add("capacity", getSizeJson(usedSpace * 1024L * 1024L));
		this.dataList.add(row);
		Collections.sort(points, new ChartPointComparator());
		this.chart = new ChartData(ChartData.ChartType.PIE, points, getChartTitle(getLocaleString("StorageInformation.Total_Storage")));
	}

	/**
	 * Groups rows by media type name (Disk, Cloud, Tape, Centera). The chart uses free or used
	 * space depending on the capacity type, while the table always shows both. Media count is the
	 * number of distinct disk mount paths, or the sum of reported media for other types.
	 */
	private void buildCapacityByMediaType(List<StorageSummaryEntity> list) {
		HashMap<String, Long> storageTypeMap = new HashMap();
		HashMap<String, Long> mediaCountMap = new HashMap();
		List<ChartPoint> points = new ArrayList();
		Long data = Long.valueOf(0L);
		Set<Integer> mountPathSet = new HashSet();
		HashMap<String, Long> freeSpaceMap = new HashMap();
		HashMap<String, Long> usedSpaceMap = new HashMap();
		for (StorageSummaryEntity entity : list) {
			int storageType = entity.getStorageType();
			String storageName = getStorageStatusName(storageType);

			Long freeSpace = entity.getFreeSpaceMB() < 0L ? Long.valueOf(0L) : Long.valueOf(entity.getFreeSpaceMB());

			Long usedSpace = entity.getDataOnMediaMB() < 0L ? Long.valueOf(0L) : Long.valueOf(entity.getDataOnMediaMB());

			// The capacity type is compared, ignoring case, with the localized Available and Used
			// labels. If it matches neither, data keeps the value from the previous row, which
			// starts at zero.
			if (this.req.getCapacityType().equalsIgnoreCase(getLocaleString("StorageInformation.Available"))) {
				data = freeSpace;
			} else if (this.req.getCapacityType().equalsIgnoreCase(getLocaleString("StorageInformation.Used"))) {
				data = usedSpace;
			}

			if (storageTypeMap.containsKey(storageName)) {
				storageTypeMap.put(storageName, Long.valueOf(((Long) storageTypeMap.get(storageName)).longValue() + data.longValue()));

				freeSpaceMap.put(storageName, Long.valueOf(((Long) freeSpaceMap.get(storageName)).longValue() + freeSpace.longValue()));

				usedSpaceMap.put(storageName, Long.valueOf(((Long) usedSpaceMap.get(storageName)).longValue() + usedSpace.longValue()));
			} else {
				storageTypeMap.put(storageName, data);
				freeSpaceMap.put(storageName, freeSpace);
				usedSpaceMap.put(storageName, usedSpace);
			}

			// Rows whose policy is "Not Assigned" add nothing to the media count. They only make
			// sure a zero entry exists, so the row's numberOfMedia lookup below finds a value.
			if (!entity.getPolicyName().equals("Not Assigned"))
				if (storageName.equals(getStorageStatusName(WR_StorageType.DISK.getEnumValue()))) {
					// mountPathSet covers the whole list, so a disk mount path shared by several
					// rows (for example one row per policy) is counted once.
					if (!mountPathSet.contains(entity.getMountPathId())) {
						if (mediaCountMap.containsKey(storageName)) {
							mediaCountMap.put(storageName, Long.valueOf(((Long) mediaCountMap.get(storageName)).longValue() + 1L));
						} else {
							mediaCountMap.put(storageName, Long.valueOf(1L));
						}
						mountPathSet.add(entity.getMountPathId());
					}
				} else if (mediaCountMap.containsKey(storageName)) {
					mediaCountMap.put(storageName, Long.valueOf(((Long) mediaCountMap.get(storageName)).longValue() + entity.getNumberOfMedia()));
				} else {
					mediaCountMap.put(storageName, entity.getNumberOfMedia());
				}
			else if (!mediaCountMap.containsKey(storageName)) {
				mediaCountMap.put(storageName, Long.valueOf(0L));
			}
		}

		this.dataList = new JsonArray();

		for (Map.Entry<String, Long> entry : storageTypeMap.entrySet()) {
			ChartPoint point = new ChartPoint((String) entry.getKey(), Double.valueOf(((Long) entry.getValue()).longValue()), this.req.getGroupBy().toString());

			points.add(point);
			JsonObject row = new JsonObject();
			row.add("mediaType", new JsonPrimitive((String) entry.getKey()));

			row.add("numberOfMedia", new JsonPrimitive((Number) mediaCountMap.get(entry.getKey())));

			long freeSpaceBytes = ((Long) freeSpaceMap.get(entry.getKey())).longValue() * 1024L * 1024L;
			// Cloud free space is replaced by −1 bytes before formatting, so the available column
			// carries −1 instead of a byte count.
			if (((String) entry.getKey()).equalsIgnoreCase(getStorageStatusName(WR_StorageType.CLOUD.getEnumValue()))) {
				freeSpaceBytes = -1L;
			}
			row.add("availableCapacity", getSizeJson(freeSpaceBytes));
			row.add("usedCapacity", getSizeJson(((Long) usedSpaceMap.get(entry.getKey())).longValue() * 1024L * 1024L));

			this.dataList.add(row);
		}

		String chartTitle = MessageFormat.format(getLocaleString("StorageInformation.Capacity_by_MediaTypes"), new Object[]{this.req.getCapacityType()});

		Collections.sort(points, new ChartPointComparator());
		this.chart = new ChartData(ChartData.ChartType.PIE, points, getChartTitle(chartTitle));
	}


	/**
	 * Export requests get a human-readable Capacity string. Screen requests get the raw byte count
	 * so the client can render and sort it.
	 */
	private JsonPrimitive getSizeJson(long size) {
		if (isExportRequest())
			return new JsonPrimitive(new Capacity(size).toString());
	return new JsonPrimitive(Long.valueOf(size));
	}

	/**
	 * Top-level library view: the chart shows used space per library, and the table adds media
	 * count and available space. Rows repeat free space for the same mount path, so free space is
	 * added only once per library and mount path pair.
	 */
	private void buildLibrary(List<StorageSummaryEntity> list) {
		List<ChartPoint> points = new ArrayList();

		Map<String,Long> freeSpaceMap = new HashMap();
		Map<String,Long> freeSpaceByMountPathMap = new HashMap();
		Map<String,Long> usedSpaceMap = new HashMap();
		Map<String,Long> mediaCountMap = new HashMap();
		Map<String,Integer> libraryMap = new HashMap();

		Long freeSpace = Long.valueOf(0L);
		Long usedSpace = Long.valueOf(0L);
		Set<Integer> mountPathSet = new HashSet();
		for (StorageSummaryEntity entity : list) {
			String libName = entity.getLibraryName();
			// The key joins library name and mount path id. For example, "Lib1" with id 7 gives
			// "Lib17".
			String mountPathKey = entity.getLibraryName() + entity.getMountPathId();

			freeSpace = entity.getFreeSpaceMB() < 0L ? Long.valueOf(0L) : Long.valueOf(entity.getFreeSpaceMB());

			usedSpace = entity.getDataOnMediaMB() < 0L ? Long.valueOf(0L) : Long.valueOf(entity.getDataOnMediaMB());

			libraryMap.put(libName, entity.getStorageType());

			// The first row for a mount path records its free space. Later rows with the same key
			// skip adding it, while used space is still added for every row.
			boolean addFreeSpace = true;
			if(freeSpaceByMountPathMap.containsKey(mountPathKey)){
				addFreeSpace = false;
			}
			else{
					freeSpaceByMountPathMap.put(mountPathKey, freeSpace);
			}

			if (usedSpaceMap.containsKey(libName)) {
				usedSpaceMap.put(libName, Long.valueOf(((Long)usedSpaceMap.get(libName)).longValue() + usedSpace.longValue()));

				if (addFreeSpace) {
					freeSpaceMap.put(libName, Long.valueOf(((Long) freeSpaceMap.get(libName)).longValue() + freeSpace.longValue()));
				}
			} else {
				usedSpaceMap.put(libName, usedSpace);
				freeSpaceMap.put(libName, freeSpace);
			}

			// Disk libraries count distinct mount path ids. The set is shared by all libraries, so
			// an id already seen under one library is not counted again under another. Other
			// storage types add the reported number of media.
			if (entity.getStorageType() == WR_StorageType.DISK.getEnumValue()) {
				if (!mountPathSet.contains(entity.getMountPathId())) {
					if (mediaCountMap.containsKey(libName)) {
						mediaCountMap.put(libName, Long.valueOf(((Long) mediaCountMap.get(libName)).longValue() + 1L));
					} else {
						mediaCountMap.put(libName, Long.valueOf(1L));
					}
					mountPathSet.add(entity.getMountPathId());
				}
			}
			else if (mediaCountMap.containsKey(libName)) {
				mediaCountMap.put(libName, Long.valueOf(((Long) mediaCountMap.get(libName)).longValue() + entity.getNumberOfMedia()));
			} else {
				mediaCountMap.put(libName, entity.getNumberOfMedia());
			}

		}

		this.dataList = new JsonArray();

		for (Map.Entry<String, Long> entry : usedSpaceMap.entrySet()) {
			String library = (String) entry.getKey();
			ChartPoint point = new ChartPoint(library, Double.valueOf(((Long) entry.getValue()).longValue()), this.req.getGroupBy().toString());

			points.add(point);
			JsonObject row = new JsonObject();
			row.add("libraryName", new JsonPrimitive(library));

			row.add("numberOfMedia", new JsonPrimitive((Number) mediaCountMap.get(library)));

			long freeSpaceBytes = ((Long) freeSpaceMap.get(library)).longValue() * 1024L * 1024L;
			// libraryMap keeps the storage type of the last row seen for each library, and that
			// value decides whether free space is shown as −1 for cloud.
			if (((Integer) libraryMap.get(entry.getKey())).intValue() == WR_StorageType.CLOUD.getEnumValue()) {
				freeSpaceBytes = -1L;
			}
			row.add("availableCapacity", getSizeJson(freeSpaceBytes));
			row.add("usedCapacity", getSizeJson(((Long) entry.getValue()).longValue() * 1024L * 1024L));
			// The tooltip shows the library with free and used space, both already in bytes.
			point.setToolTip(getTooptip(library, freeSpaceBytes, ((Long) entry.getValue()).longValue() * 1024L * 1024L));

			this.dataList.add(row);
		}

		String chartTitle = MessageFormat.format(getLocaleString("StorageInformation.Capacity_By_Libraries"), new Object[]{getLocaleString("StorageInformation.Used")});

		Collections.sort(points, new ChartPointComparator());
		this.chart = new ChartData(ChartData.ChartType.PIE, points, getChartTitle(chartTitle));
	}


	/**
	 * Fills the localized FreeUsedTooltip pattern through MessageFormat: argument 0 is the entity
	 * name, and arguments 1 and 2 are the free and used sizes as Capacity text.
	 */
	private String getTooptip(String entity, long freeSpace, long usedSpace) {
		String tooltipFormat = getLocaleString("StorageInformation.FreeUsedTooltip");

		String tooltip = MessageFormat.format(tooltipFormat, new Object[]{entity, new Capacity(freeSpace).toString(), new Capacity(usedSpace).toString()});

		return tooltip;
	}

	/**
	 * Drill-down into one library: sums free and used MB over rows whose library name equals
	 * libName exactly. It makes a two-slice pie and two table rows, as buildCapacity does.
	 */
	private void buildLibraryByCapacity(List<StorageSummaryEntity> list, String libName) {
		List<ChartPoint> points = new ArrayList();
		Long freeSpace = Long.valueOf(0L);
		Long usedSpace = Long.valueOf(0L);

		for (StorageSummaryEntity entity : list) {
			if (entity.getLibraryName().equals(libName)) {
				freeSpace = Long.valueOf(freeSpace.longValue() + (entity.getFreeSpaceMB() < 0L ? 0L : entity.getFreeSpaceMB()));

				usedSpace = Long.valueOf(usedSpace.longValue() + (entity.getDataOnMediaMB() < 0L ? 0L : entity.getDataOnMediaMB()));
			}

		}

		ChartPoint availablePoint = new ChartPoint(getLocaleString("StorageInformation.Available"), Double.valueOf(freeSpace.longValue()), this.req.getGroupBy().toString());

		ChartPoint usedPoint = new ChartPoint(getLocaleString("StorageInformation.Used"), Double.valueOf(usedSpace.longValue()), this.req.getGroupBy().toString());

		points.add(availablePoint);
		points.add(usedPoint);

		this.dataList = new JsonArray();
		JsonObject row = new JsonObject();
		row.add("storage", new JsonPrimitive(getLocaleString("StorageInformation.Available")));
		long freeSpaceBytes = freeSpace.longValue() * 1024L * 1024L;
		// For this branch, buildChartAndSummary does not set the storage type, so the cloud check
		// uses the storage type the request arrived with.
		if (this.req.getStorageType() == WR_StorageType.CLOUD) {
			freeSpaceBytes = -1L;
		}
		row.add("capacity", getSizeJson(freeSpaceBytes));
		this.dataList.add(row);
		row = new JsonObject();
		row.add("storage", new JsonPrimitive(getLocaleString("StorageInformation.Used")));

		row.add("capacity", getSizeJson(usedSpace.longValue() * 1024L * 1024L));
		this.dataList.add(row);
		String chartTitle = MessageFormat.format(getLocaleString("StorageInformation.Storage_Capacity"), new Object[]{libName});

		Collections.sort(points, new ChartPointComparator());
		this.chart = new ChartData(ChartData.ChartType.PIE, points, getChartTitle(chartTitle));
	}

	/**
	 * Drill-down into one library by policy. It skips rows of other libraries and rows with policy
	 * "Not Assigned", and sums the chosen capacity per policy for the chart. The table shows
	 * either available or used space, depending on the capacity type.
	 */
	private void buildLibraryByPolicy(List<StorageSummaryEntity> list, String libName) {
		List<ChartPoint> points = new ArrayList();
		Long data = Long.valueOf(0L);
		Long freeSpace = Long.valueOf(0L);
		HashMap<String, Long> freeSpaceMap = new HashMap();
		HashMap<String, Long> usedSpaceMap = new HashMap();

		HashMap<String, Long> mediaCountMap = new HashMap();
		Long usedSpace = Long.valueOf(0L);
		HashMap<String, Long> policyMap = new HashMap();
		Set<Integer> mountPathSet = new HashSet();
		Long mediaCount = Long.valueOf(0L);

		for (StorageSummaryEntity entity : list) {
			if (!libName.equals(entity.getLibraryName())) {
				continue;
			}
			String policyName = entity.getPolicyName();

			if (!policyName.equals("Not Assigned")) {
				usedSpace = entity.getDataOnMediaMB() < 0L ? Long.valueOf(0L) : Long.valueOf(entity.getDataOnMediaMB());

				freeSpace = entity.getFreeSpaceMB() < 0L ? Long.valueOf(0L) : Long.valueOf(entity.getFreeSpaceMB());

				// The capacity type is matched against the localized labels ignoring case. If
				// nothing matches, data keeps its previous value.
				if (this.req.getCapacityType().equalsIgnoreCase(getLocaleString("StorageInformation.Available"))) {
					data = freeSpace;
				} else if (this.req.getCapacityType().equalsIgnoreCase(getLocaleString("StorageInformation.Used"))) {
					data = usedSpace;
				}

				if (policyMap.containsKey(policyName)) {
					policyMap.put(policyName, Long.valueOf(((Long) policyMap.get(policyName)).longValue() + data.longValue()));

					freeSpaceMap.put(policyName, Long.valueOf(((Long) freeSpaceMap.get(policyName)).longValue() + freeSpace.longValue()));

					usedSpaceMap.put(policyName, Long.valueOf(((Long) usedSpaceMap.get(policyName)).longValue() + usedSpace.longValue()));
				} else {
					policyMap.put(policyName, data);
					freeSpaceMap.put(policyName, freeSpace);
					usedSpaceMap.put(policyName, usedSpace);
				}

				// mediaCount is one running count of distinct mount paths for the whole library,
				// and each disk row stores the current total under its policy. Example: policy A
				// on mount 1, then policy B on mount 2, gives A = 1 and B = 2.
				if (entity.getStorageType() == WR_StorageType.DISK.getEnumValue()) {
					if (!mountPathSet.contains(entity.getMountPathId())) {
						mediaCount = mediaCount.longValue() + 1L;
						mountPathSet.add(entity.getMountPathId());
					}
					mediaCountMap.put(policyName, mediaCount);
				} else if (mediaCountMap.containsKey(policyName)) {
					mediaCountMap.put(policyName, Long.valueOf(((Long) mediaCountMap.get(policyName)).longValue() + entity.getNumberOfMedia()));
				} else {
					mediaCountMap.put(policyName, entity.getNumberOfMedia());
				}
			}
		}
		this.dataList = new JsonArray();

		for (Map.Entry<String, Long> entry : policyMap.entrySet()) {
			ChartPoint point = new ChartPoint((String) entry.getKey(), Double.valueOf(((Long) entry.getValue()).longValue()), this.req.getGroupBy().toString());

			points.add(point);

			JsonObject row = new JsonObject();
			row.add("storagePolicyName", new JsonPrimitive((String) entry.getKey()));

			row.add("numberOfMedia", new JsonPrimitive((Number) mediaCountMap.get(entry.getKey())));

			// Unlike the aggregation above, this check is case-sensitive. Any value other than the
			// exact Available label produces the usedCapacity column, which matches the
			// isAvailable and isStoragePolicy choice in getSummaryColumnModel.
			if (this.req.getCapacityType().equals(getLocaleString("StorageInformation.Available"))) {
				row.add("availableCapacity", getSizeJson(((Long) freeSpaceMap.get(entry.getKey())).longValue() * 1024L * 1024L));
			} else {
				row.add("usedCapacity", getSizeJson(((Long) usedSpaceMap.get(entry.getKey())).longValue() * 1024L * 1024L));
			}

			this.dataList.add(row);
		}

		String chartTitle = MessageFormat.format(getLocaleString("StorageInformation.Capacity_By_Storage_Policies"), new Object[]{this.req.getCapacityType()});

		Collections.sort(points, new ChartPointComparator());
		this.chart = new ChartData(ChartData.ChartType.PIE, points, getChartTitle(chartTitle));

	}

	/**
	 * Top-level policy view: sums used MB per policy, leaving out "Not Assigned". The media count
	 * uses a separate set of disk mount paths for each policy, so a mount path shared by two
	 * policies counts once for each of them.
	 */
	private void buildStoragePolicy(List<StorageSummaryEntity> list) {
		HashMap<String, Long> spMap = new HashMap();
		List<ChartPoint> points = new ArrayList();

		Long data = Long.valueOf(0L);
		HashMap<String, Long> mediaCountMap = new HashMap();

		// Maps each policy name to the disk mount path ids already counted for it.
		HashMap<String, HashSet<Integer>> map = new HashMap();

		for (StorageSummaryEntity entity : list) {
			String policyName = entity.getPolicyName();
			if (policyName.equals("Not Assigned")) {
				continue;
			}
			data = Long.valueOf(entity.getDataOnMediaMB() < 0L ? 0L : entity.getDataOnMediaMB());

			if (spMap.containsKey(policyName)) {
				spMap.put(policyName, Long.valueOf(((Long) spMap.get(policyName)).longValue() + data.longValue()));
			} else {
				spMap.put(policyName, data);
			}

			// The first disk row of a policy creates its set and sets the count to 1. Later rows
			// add 1 only for mount paths not already in that policy's set.
			if (entity.getStorageType() == WR_StorageType.DISK.getEnumValue()) {
				if (map.containsKey(policyName)) {
					if (!((HashSet) map.get(policyName)).contains(entity.getMountPathId())) {
						if (mediaCountMap.containsKey(policyName)) {
							mediaCountMap.put(policyName, Long.valueOf(((Long) mediaCountMap.get(policyName)).longValue() + 1L));
						} else {
							mediaCountMap.put(policyName, Long.valueOf(1L));
						}
						((HashSet) map.get(policyName)).add(entity.getMountPathId());
					}
				} else {
					HashSet<Integer> set = new HashSet();
					mediaCountMap.put(policyName, Long.valueOf(1L));
					set.add(entity.getMountPathId());
					map.put(policyName, set);
				}
			} else if (mediaCountMap.containsKey(policyName)) {
				mediaCountMap.put(policyName, Long.valueOf(((Long) mediaCountMap.get(policyName)).longValue() + entity.getNumberOfMedia()));
			} else {
				mediaCountMap.put(policyName, entity.getNumberOfMedia());
			}

		}

		this.dataList = new JsonArray();

		for (Map.Entry<String, Long> entry : spMap.entrySet()) {
			ChartPoint point = new ChartPoint((String) entry.getKey(), Double.valueOf(((Long) entry.getValue()).longValue()), this.req.getGroupBy().toString());

			points.add(point);
			JsonObject row = new JsonObject();
			row.add("storagePolicyName", new JsonPrimitive((String) entry.getKey()));

			row.add("numberOfMedia", new JsonPrimitive((Number) mediaCountMap.get(entry.getKey())));

			row.add("usedCapacity", getSizeJson(((Long) entry.getValue()).longValue() * 1024L * 1024L));

			this.dataList.add(row);
		}

		String chartTitle = MessageFormat.format(getLocaleString("StorageInformation.Capacity_By_Storage_Policies"), new Object[]{getLocaleString("StorageInformation.Used")});

		Collections.sort(points, new ChartPointComparator());
		this.chart = new ChartData(ChartData.ChartType.PIE, points, getChartTitle(chartTitle));

	}

	/**
	 * Drill-down into one policy by copy: sums used MB per copy. It skips rows with an unassigned
	 * policy and copies named "DUMMY" or "Not Assigned", so those never become slices.
	 */
	private void buildPolicyByCopy(List<StorageSummaryEntity> list, String policyName) {
		List<ChartPoint> points = new ArrayList();
		HashMap<String, Long> copyMap = new HashMap();

		HashMap<String, Long> mediaCountMap = new HashMap();

		Long usedSpace = Long.valueOf(0L);

		for (StorageSummaryEntity entity : list) {
			String copyName = entity.getCopyName();

			if (entity.getPolicyName().equals("Not Assigned")) {
				continue;
			}
			if (copyName.equals("DUMMY")) {
				continue;
			}
			if (copyName.equals("Not Assigned")) {
				continue;
			}
			if (entity.getPolicyName().equals(policyName)) {
				usedSpace = entity.getDataOnMediaMB() < 0L ? Long.valueOf(0L) : Long.valueOf(entity.getDataOnMediaMB());

				if (copyMap.containsKey(copyName)) {
					copyMap.put(copyName, Long.valueOf(((Long) copyMap.get(copyName)).longValue() + usedSpace.longValue()));
				} else {
					copyMap.put(copyName, usedSpace);
				}

				// Unlike the other disk counts, this one has no mount path dedup: every disk row
				// adds 1 to its copy's count.
				if (entity.getStorageType() == WR_StorageType.DISK.getEnumValue()) {
					if (mediaCountMap.containsKey(copyName)) {
						mediaCountMap.put(copyName, Long.valueOf(((Long) mediaCountMap.get(copyName)).longValue() + 1L));
					} else {
						mediaCountMap.put(copyName, Long.valueOf(1L));
					}
				}
				else if (mediaCountMap.containsKey(copyName)) {
					mediaCountMap.put(copyName, Long.valueOf(((Long) mediaCountMap.get(copyName)).longValue() + entity.getNumberOfMedia()));
				} else {
					mediaCountMap.put(copyName, entity.getNumberOfMedia());
				}

			}

		}

		this.dataList = new JsonArray();

		for (Map.Entry<String, Long> entry : copyMap.entrySet()) {
			ChartPoint point = new ChartPoint((String) entry.getKey(), Double.valueOf(((Long) entry.getValue()).longValue()), this.req.getGroupBy().toString());

			points.add(point);
			JsonObject row = new JsonObject();
			row.add("storagePolicyCopyName", new JsonPrimitive((String) entry.getKey()));

			row.add("numberOfMedia", new JsonPrimitive((Number) mediaCountMap.get(entry.getKey())));

			row.add("usedCapacity", getSizeJson(((Long) entry.getValue()).longValue() * 1024L * 1024L));

			this.dataList.add(row);
		}

		String chartTitle = MessageFormat.format(getLocaleString("StorageInformation.Capacity_By_Storage_Policy_Copy"), new Object[]{getLocaleString("StorageInformation.Used")});

		Collections.sort(points, new ChartPointComparator());
		this.chart = new ChartData(ChartData.ChartType.PIE, points, getChartTitle(chartTitle));

	}

	/**
	 * Drill-down into one policy inside one library by copy. The chart and the single capacity
	 * column both follow the capacity type, and the media count uses the same running distinct
	 * mount path total as buildLibraryByPolicy.
	 */
	private void buildLibraryByCopy(List<StorageSummaryEntity> list, String libName, String policyName) {
		List<ChartPoint> points = new ArrayList();
		HashMap<String, Long> copyMap = new HashMap();

		HashMap<String, Long> mediaCountMap = new HashMap();

		Long data = Long.valueOf(0L);
		Long mediaCount = Long.valueOf(0L);
		Set<Integer> mountPathSet = new HashSet();
		String chartTitle;
		for (StorageSummaryEntity entity : list) {
			String copyName = entity.getCopyName();

			if (entity.getPolicyName().equals("Not Assigned")) {
				continue;
			}
			if (copyName.equals("DUMMY")) {
				continue;
			}
			if (copyName.equals("Not Assigned")) {
				continue;
			}
			Long freeSpace = entity.getFreeSpaceMB() < 0L ? Long.valueOf(0L) : Long.valueOf(entity.getFreeSpaceMB());

			Long usedSpace = entity.getDataOnMediaMB() < 0L ? Long.valueOf(0L) : Long.valueOf(entity.getDataOnMediaMB());

			if ((entity.getPolicyName().equals(policyName)) && (entity.getLibraryName().equals(libName))) {
				// These checks are case-sensitive. A capacity type that matches neither label
				// leaves data at the previous row's value, and the row then gets no capacity
				// column at all.
				if (this.req.getCapacityType().equals(getLocaleString("StorageInformation.Available"))) {
					data = freeSpace;
				} else if (this.req.getCapacityType().equals(getLocaleString("StorageInformation.Used"))) {
					data = usedSpace;
				}
				if (copyMap.containsKey(copyName)) {
					copyMap.put(copyName, Long.valueOf(((Long) copyMap.get(copyName)).longValue() + data.longValue()));
				} else {
					copyMap.put(copyName, data);
				}

				// Each disk row stores the running count for the library so far, not a count for
				// its own copy.
				if (entity.getStorageType() == WR_StorageType.DISK.getEnumValue()) {
					if (!mountPathSet.contains(entity.getMountPathId())) {
						mediaCount = mediaCount.longValue() + 1L;
						mountPathSet.add(entity.getMountPathId());
					}
					mediaCountMap.put(copyName, mediaCount);
				} else if (mediaCountMap.containsKey(copyName)) {
					mediaCountMap.put(copyName, Long.valueOf(((Long) mediaCountMap.get(copyName)).longValue() + entity.getNumberOfMedia()));
				} else {
					mediaCountMap.put(copyName, entity.getNumberOfMedia());
				}
			}
		}
		this.dataList = new JsonArray();
		for (Iterator i = copyMap.entrySet().iterator(); i.hasNext();) {
			Map.Entry<String, Long> entry = (Map.Entry) i.next();
			ChartPoint point = new ChartPoint((String) entry.getKey(), Double.valueOf(((Long) entry.getValue()).longValue()), this.req.getGroupBy().toString());

			points.add(point);
			JsonObject row = new JsonObject();
			row.add("storagePolicyCopyName", new JsonPrimitive((String) entry.getKey()));

			row.add("numberOfMedia", new JsonPrimitive((Number) mediaCountMap.get(entry.getKey())));

			// Only the value that was aggregated is shown, under the key of the matching column in
			// getSummaryColumnModel's Library and StoragePolicyCopy branch.
			if (this.req.getCapacityType().equals(getLocaleString("StorageInformation.Available"))) {
				row.add("availableCapacity", getSizeJson(((Long) entry.getValue()).longValue() * 1024L * 1024L));
			} else if (this.req.getCapacityType().equals(getLocaleString("StorageInformation.Used"))) {
				row.add("usedCapacity", getSizeJson(((Long) entry.getValue()).longValue() * 1024L * 1024L));
			}

			this.dataList.add(row);
		}

		 chartTitle = MessageFormat.format(getLocaleString("StorageInformation.Capacity_By_Storage_Policy_Copy"), new Object[]{this.req.getCapacityType()});

		Collections.sort(points, new ChartPointComparator());
		this.chart = new ChartData(ChartData.ChartType.PIE, points, getChartTitle(chartTitle));
	}

	/**
	 * Drill-down into one policy copy by library: sums used and free MB per library for rows
	 * matching both names. The table shows both capacities, and each chart point gets a free and
	 * used tooltip.
	 */
	private void buildPolicyByLibrary(List<StorageSummaryEntity> list, String policyName, String copyName) {
		List<ChartPoint> points = new ArrayList();
		HashMap<String, Long> libMap = new HashMap();
		Long usedSpace = Long.valueOf(0L);
		Long freeSpace = Long.valueOf(0L);
		HashMap<String, Long> freeSpaceMap = new HashMap();

		HashMap<String, Long> mediaCountMap = new HashMap();
		Map<String,Integer> libraryMap = new HashMap();

		for (StorageSummaryEntity entity : list) {
			if (!entity.getPolicyName().equals("Not Assigned")) {
				if(entity.getCopyName().equals("DUMMY"))
					continue;
				if (entity.getCopyName().equals("Not Assigned"))
					continue;
				// Both the policy name and the copy name must match exactly. The earlier skips
				// already removed "DUMMY" and "Not Assigned" copies.
				if ((entity.getPolicyName().equals(policyName)) && (entity.getCopyName().equals(copyName)))
				{
					String libName = entity.getLibraryName();

					libraryMap.put(libName, entity.getStorageType());

					usedSpace = entity.getDataOnMediaMB() < 0L ? Long.valueOf(0L) : Long.valueOf(entity.getDataOnMediaMB());
					freeSpace = entity.getFreeSpaceMB() < 0L ? Long.valueOf(0L) : Long.valueOf(entity.getFreeSpaceMB());
					if (libMap.containsKey(libName)) {
						libMap.put(libName, Long.valueOf(((Long) libMap.get(libName)).longValue() + usedSpace.longValue()));
						freeSpaceMap.put(libName, Long.valueOf(((Long) freeSpaceMap.get(libName)).longValue() + freeSpace.longValue()));
					} else {
						libMap.put(libName, usedSpace);
						freeSpaceMap.put(libName, freeSpace);
					}
					// Disk rows add 1 each without mount path dedup. Other types add their
					// reported media count.
					if (entity.getStorageType() == WR_StorageType.DISK.getEnumValue()) {
						if (mediaCountMap.containsKey(libName)) {
							mediaCountMap.put(libName, Long.valueOf(((Long) mediaCountMap.get(libName)).longValue() + 1L));
						} else {
							mediaCountMap.put(libName, Long.valueOf(1L));
						}
					} else if (mediaCountMap.containsKey(libName)) {
						mediaCountMap.put(libName, Long.valueOf(((Long) mediaCountMap.get(libName)).longValue() + entity.getNumberOfMedia()));
					} else {
						mediaCountMap.put(libName, entity.getNumberOfMedia());
					}
				}
			}
		}
		this.dataList = new JsonArray();
		for (Iterator i = libMap.entrySet().iterator(); i.hasNext();) {
			Map.Entry<String, Long> entry = (Map.Entry) i.next();
			ChartPoint point = new ChartPoint((String) entry.getKey(), Double.valueOf(((Long) entry.getValue()).longValue()), this.req.getGroupBy().toString());

			points.add(point);
			JsonObject row = new JsonObject();
			row.add("libraryName", new JsonPrimitive((String) entry.getKey()));

			row.add("numberOfMedia", new JsonPrimitive((Number) mediaCountMap.get(entry.getKey())));

			long freeSpaceBytes = ((Long) freeSpaceMap.get(entry.getKey())).longValue() * 1024L * 1024L;
			if (((Integer) libraryMap.get(entry.getKey())).intValue() == WR_StorageType.CLOUD.getEnumValue()) {
				freeSpaceBytes = -1L;
			}
			row.add("availableCapacity", getSizeJson(freeSpaceBytes));
			row.add("usedCapacity", getSizeJson(((Long) entry.getValue()).longValue() * 1024L * 1024L));
			point.setToolTip(getTooptip((String) entry.getKey(), freeSpaceBytes, ((Long) entry.getValue()).longValue() * 1024L * 1024L));

			this.dataList.add(row);
		}

		String chartTitle = MessageFormat.format(getLocaleString("StorageInformation.Capacity_By_Libraries"), new Object[]{getLocaleString("StorageInformation.Used")});

		Collections.sort(points, new ChartPointComparator());
		this.chart = new ChartData(ChartData.ChartType.PIE, points, getChartTitle(chartTitle));

	}

	/**
	 * Top-level media type view: each type's slice is used plus free MB. For example, a Disk row
	 * with used 40 and free 60 adds 100. The table shows this as totalCapacity together with the
	 * media count.
	 */
	private void buildMediaType(List<StorageSummaryEntity> list) {
		HashMap<String, Long> mediaMap = new HashMap();

		List<ChartPoint> points = new ArrayList();
		HashMap<String, Long> mediaCountMap = new HashMap();

		HashSet<Integer> mountPathSet = new HashSet();
		for (StorageSummaryEntity entity : list) {
			String storageType = getStorageStatusName(entity.getStorageType());
			Long freeSpace = entity.getFreeSpaceMB() < 0L ? Long.valueOf(0L) : Long.valueOf(entity.getFreeSpaceMB());

			Long usedSpace = entity.getDataOnMediaMB() < 0L ? Long.valueOf(0L) : Long.valueOf(entity.getDataOnMediaMB());

			// Negative sizes were already clamped to zero, so a row missing one value still adds
			// the other.
			if (mediaMap.containsKey(storageType)) {
				mediaMap.put(storageType, Long.valueOf(((Long) mediaMap.get(storageType)).longValue() + usedSpace.longValue() + freeSpace.longValue()));
			} else {
				mediaMap.put(storageType, Long.valueOf(usedSpace.longValue() + freeSpace.longValue()));
			}
			// Disk mount paths are counted once across the whole list. Other types add their
			// reported number of media.
			if (entity.getStorageType() == WR_StorageType.DISK.getEnumValue()) {
				if (!mountPathSet.contains(entity.getMountPathId()))
				{
					if (mediaCountMap.containsKey(storageType)) {
						mediaCountMap.put(storageType, Long.valueOf(((Long) mediaCountMap.get(storageType)).longValue() + 1L));
					} else {
						mediaCountMap.put(storageType, Long.valueOf(1L));
					}
					mountPathSet.add(entity.getMountPathId());
				}
			}
			else if (mediaCountMap.containsKey(storageType)) {
				mediaCountMap.put(storageType, Long.valueOf(((Long) mediaCountMap.get(storageType)).longValue() + entity.getNumberOfMedia()));
			} else {
				mediaCountMap.put(storageType, entity.getNumberOfMedia());
			}

		}

		this.dataList = new JsonArray();
		for (Iterator i = mediaMap.entrySet().iterator(); i.hasNext();) {
			Map.Entry<String, Long> entry = (Map.Entry) i.next();
			ChartPoint point = new ChartPoint((String) entry.getKey(), Double.valueOf(((Long) entry.getValue()).longValue()), this.req.getGroupBy().toString());

			points.add(point);
			JsonObject row = new JsonObject();
			row.add("mediaType", new JsonPrimitive((String) entry.getKey()));

			row.add("numberOfMedia", new JsonPrimitive((Number) mediaCountMap.get(entry.getKey())));

			row.add("totalCapacity", getSizeJson(((Long) entry.getValue()).longValue() * 1024L * 1024L));

			this.dataList.add(row);
		}

		String chartTitle = MessageFormat.format(getLocaleString("StorageInformation.Capacity_by_MediaTypes"), new Object[]{getLocaleString("StorageInformation.Total")});

		Collections.sort(points, new ChartPointComparator());
		this.chart = new ChartData(ChartData.ChartType.PIE, points, getChartTitle(chartTitle));
	}

	/**
	 * Lists libraries of the storage type set in req by buildChartAndSummary. The chart follows
	 * the capacity type, and the table always shows both available and used space, with free and
	 * used tooltips on the chart.
	 */
	private void buildCapacityByLibrary(List<StorageSummaryEntity> list) {
		HashMap<String, Long> libMap = new HashMap();
		List<ChartPoint> points = new ArrayList();
		Long data = Long.valueOf(0L);
		HashMap<String, Long> freeSpaceMap = new HashMap();
		HashMap<String, Long> usedSpaceMap = new HashMap();

		HashMap<String, Long> mediaCountMap = new HashMap();

		Long freeSpace = Long.valueOf(0L);
		Long usedSpace = Long.valueOf(0L);
		Set<Integer> mountPathSet = new HashSet();
		Map<String,Integer> libraryMap = new HashMap();

		for (StorageSummaryEntity entity : list) {
			// Rows of other storage types are skipped. req's storage type must be set before this
			// runs, or the getEnumValue call throws.
			if (this.req.getStorageType().getEnumValue() != entity.getStorageType()) {
				continue;
			}
			String libName = entity.getLibraryName();

			freeSpace = Long.valueOf(entity.getFreeSpaceMB() < 0L ? 0L : entity.getFreeSpaceMB());

			usedSpace = Long.valueOf(entity.getDataOnMediaMB() < 0L ? 0L : entity.getDataOnMediaMB());

			libraryMap.put(libName, entity.getStorageType());

			// The capacity type is matched ignoring case. If nothing matches, data keeps the
			// previous row's value.
			if (this.req.getCapacityType().equalsIgnoreCase(getLocaleString("StorageInformation.Available"))) {
				data = freeSpace;
			} else if (this.req.getCapacityType().equalsIgnoreCase(getLocaleString("StorageInformation.Used"))) {
				data = usedSpace;
			}
			if (libMap.containsKey(libName)) {
				libMap.put(libName, Long.valueOf(((Long) libMap.get(libName)).longValue() + data.longValue()));
				freeSpaceMap.put(libName, Long.valueOf(((Long) freeSpaceMap.get(libName)).longValue() + freeSpace.longValue()));
				usedSpaceMap.put(libName, Long.valueOf(((Long) usedSpaceMap.get(libName)).longValue() + usedSpace.longValue()));
			} else {
				libMap.put(libName, data);
				freeSpaceMap.put(libName, freeSpace);
				usedSpaceMap.put(libName, usedSpace);
			}

			if (entity.getStorageType() == WR_StorageType.DISK.getEnumValue()) {
				if (!mountPathSet.contains(entity.getMountPathId())) {
					if (mediaCountMap.containsKey(libName)) {
						mediaCountMap.put(libName, Long.valueOf(((Long) mediaCountMap.get(libName)).longValue() + 1L));
					} else {
						mediaCountMap.put(libName, Long.valueOf(1L));
					}
					mountPathSet.add(entity.getMountPathId());
				}
			} else if (mediaCountMap.containsKey(libName)) {
				mediaCountMap.put(libName, Long.valueOf(((Long) mediaCountMap.get(libName)).longValue() + entity.getNumberOfMedia()));
			} else {
				mediaCountMap.put(libName, entity.getNumberOfMedia());
			}
		}
		this.dataList = new JsonArray();

		for (Iterator i = libMap.entrySet().iterator(); i.hasNext();) {
			Map.Entry<String, Long> entry = (Map.Entry) i.next();
			ChartPoint point = new ChartPoint((String) entry.getKey(), Double.valueOf(((Long) entry.getValue()).longValue()), this.req.getGroupBy().toString());

			points.add(point);
			JsonObject row = new JsonObject();
			row.add("libraryName", new JsonPrimitive((String) entry.getKey()));

			row.add("numberOfMedia", new JsonPrimitive((Number) mediaCountMap.get(entry.getKey())));

			long freeSpaceBytes = ((Long) freeSpaceMap.get(entry.getKey())).longValue() * 1024L * 1024L;
			if (((Integer) libraryMap.get(entry.getKey())).intValue() == WR_StorageType.CLOUD.getEnumValue()) {
				freeSpaceBytes = -1L;
			}
			row.add("availableCapacity", getSizeJson(freeSpaceBytes));
			row.add("usedCapacity", getSizeJson(((Long) usedSpaceMap.get(entry.getKey())).longValue() * 1024L * 1024L));
			point.setToolTip(getTooptip((String) entry.getKey(), freeSpaceBytes, ((Long) usedSpaceMap.get(entry.getKey())).longValue() * 1024L * 1024L));

			this.dataList.add(row);
		}

		String chartTitle = MessageFormat.format(getLocaleString("StorageInformation.Capacity_By_Libraries"), new Object[]{this.req.getCapacityType()});

		Collections.sort(points, new ChartPointComparator());
		this.chart = new ChartData(ChartData.ChartType.PIE, points, getChartTitle(chartTitle));
	}

	/**
	 * Lists policies in one library that have the requested storage type. The chart always shows
	 * used MB, while the title names req's capacity type.
	 */
	private void buildCapacityByPolicy(List<StorageSummaryEntity> list, String libName) {
		HashMap<String, Long> spMap = new HashMap();
		HashMap<String, Long> mediaCountMap = new HashMap();

		Long usedSpace = Long.valueOf(0L);
		List<ChartPoint> points = new ArrayList();
		Set<Integer> mountPathSet = new HashSet();
		Long mediaCount = Long.valueOf(0L);

		for (StorageSummaryEntity entity : list) {
			String policyName = entity.getPolicyName();

			if (policyName.equals("Not Assigned")) {
				continue;
			}
			// Both conditions must hold. A row in the right library but on a different storage
			// type is left out.
			if ((!entity.getLibraryName().equals(libName)) || (entity.getStorageType() != this.req.getStorageType().getEnumValue())) {
				continue;
			}
			usedSpace = entity.getDataOnMediaMB() < 0L ? Long.valueOf(0L) : Long.valueOf(entity.getDataOnMediaMB());

			if (spMap.containsKey(policyName)) {
				spMap.put(policyName, Long.valueOf(((Long) spMap.get(policyName)).longValue() + usedSpace.longValue()));
			} else {
				spMap.put(policyName, usedSpace);
			}
			// Disk rows store the running distinct mount path count for the library so far under
			// their policy, as in buildLibraryByPolicy.
			if (this.req.getStorageType() == WR_StorageType.DISK) {
				if (!mountPathSet.contains(entity.getMountPathId())) {
					mediaCount = mediaCount.longValue() + 1L;
					mountPathSet.add(entity.getMountPathId());
				}
				mediaCountMap.put(policyName, mediaCount);
			} else if (mediaCountMap.containsKey(policyName)) {
				mediaCountMap.put(policyName, Long.valueOf(((Long) mediaCountMap.get(policyName)).longValue() + entity.getNumberOfMedia()));
			} else {
				mediaCountMap.put(policyName, entity.getNumberOfMedia());
			}

		}

		// Debug output of the final media count per policy, separated by a tab.
		for (Map.Entry<String, Long> item : mediaCountMap.entrySet()) {
			logger.debug((String) item.getKey() + "\t" + item.getValue());
		}

		this.dataList = new JsonArray();
		for (Iterator i = spMap.entrySet().iterator(); i.hasNext();) {
			Map.Entry<String, Long> entry = (Map.Entry) i.next();
			ChartPoint point = new ChartPoint((String) entry.getKey(), Double.valueOf(((Long) entry.getValue()).longValue()), this.req.getGroupBy().toString());

			points.add(point);
			JsonObject row = new JsonObject();
			row.add("storagePolicyName", new JsonPrimitive((String) entry.getKey()));

			row.add("numberOfMedia", new JsonPrimitive((Number) mediaCountMap.get(entry.getKey())));

			row.add("usedCapacity", getSizeJson(((Long) entry.getValue()).longValue() * 1024L * 1024L));

			this.dataList.add(row);
		}

		String chartTitle = MessageFormat.format(getLocaleString("StorageInformation.Capacity_By_Storage_Policies"), new Object[]{this.req.getCapacityType()});

		Collections.sort(points, new ChartPointComparator());
		this.chart = new ChartData(ChartData.ChartType.PIE, points, getChartTitle(chartTitle));
	}

	/**
	 * Lists the copies of one policy in one library with the requested storage type. The chart
	 * shows used MB per copy, and unassigned policies, "DUMMY" copies and unassigned copies are
	 * skipped.
	 */
	private void buildCapacityByCopy(List<StorageSummaryEntity> list, String libName, String policyName) {
		HashMap<String, Long> copyMap = new HashMap();
		HashMap<String, Long> mediaCountMap = new HashMap();

		Long usedSpace = Long.valueOf(0L);
		List<ChartPoint> points = new ArrayList();
		Set<Integer> mountPathSet = new HashSet();
		Long mediaCount = Long.valueOf(0L);

		for (StorageSummaryEntity entity : list) {
			String copyName = entity.getCopyName();

			if (entity.getPolicyName().equals("Not Assigned")) {
				continue;
			}
			if (copyName.equals("DUMMY")) {
				continue;
			}
			if (copyName.equals("Not Assigned")) {
				continue;
			}
			// Policy, library and storage type must all match the drill-down values before a row
			// is counted.
			if ((entity.getPolicyName().equals(policyName)) && (entity.getLibraryName().equals(libName))

					&& (entity.getStorageType() == this.req.getStorageType().getEnumValue()))
			{
				usedSpace = entity.getDataOnMediaMB() < 0L ? Long.valueOf(0L) : Long.valueOf(entity.getDataOnMediaMB());

				if (copyMap.containsKey(copyName)) {
					copyMap.put(copyName, Long.valueOf(((Long) copyMap.get(copyName)).longValue() + usedSpace.longValue()));
				} else {
					copyMap.put(copyName, usedSpace);
				}

				// Uses the same running mount path count as the other drill-downs, so copies seen
				// later get totals that include earlier copies' mount paths.
				if (this.req.getStorageType() == WR_StorageType.DISK) {
					if (!mountPathSet.contains(entity.getMountPathId())) {
						mediaCount = mediaCount.longValue() + 1L;
						mountPathSet.add(entity.getMountPathId());
					}
					mediaCountMap.put(copyName, mediaCount);
				} else if (mediaCountMap.containsKey(copyName)) {
					mediaCountMap.put(copyName, Long.valueOf(((Long) mediaCountMap.get(copyName)).longValue() + entity.getNumberOfMedia()));
				} else {
					mediaCountMap.put(copyName, entity.getNumberOfMedia());
				}

			}

		}

		this.dataList = new JsonArray();
		for (Iterator i = copyMap.entrySet().iterator(); i.hasNext();) {
			Map.Entry<String, Long> entry = (Map.Entry) i.next();
			ChartPoint point = new ChartPoint((String) entry.getKey(), Double.valueOf(((Long) entry.getValue()).longValue()), this.req.getGroupBy().toString());

			points.add(point);
			JsonObject row = new JsonObject();
			row.add("storagePolicyCopyName", new JsonPrimitive((String) entry.getKey()));

			row.add("numberOfMedia", new JsonPrimitive((Number) mediaCountMap.get(entry.getKey())));

			row.add("usedCapacity", getSizeJson(((Long) entry.getValue()).longValue() * 1024L * 1024L));

			this.dataList.add(row);
		}

		String chartTitle = MessageFormat.format(getLocaleString("StorageInformation.Capacity_By_Storage_Policy_Copy"), new Object[]{this.req.getCapacityType()});

		Collections.sort(points, new ChartPointComparator());
		this.chart = new ChartData(ChartData.ChartType.PIE, points, getChartTitle(chartTitle));
	}

	/**
	 * Drill-down into one storage type: sums used and free MB over rows of req's storage type and
	 * makes a two-slice pie with a two-row table.
	 */
	private void buildMediaTypeByCapacity(List<StorageSummaryEntity> list) {
		List<ChartPoint> points = new ArrayList();
		Long usedSpace = Long.valueOf(0L);
		Long freeSpace = Long.valueOf(0L);
		for (StorageSummaryEntity entity : list) {
			// req's storage type must be set by buildChartAndSummary, or this comparison throws.
			if (this.req.getStorageType().getEnumValue() != entity.getStorageType())
				continue;
			usedSpace = Long.valueOf(usedSpace.longValue() + (entity.getDataOnMediaMB() < 0L ? 0L : entity.getDataOnMediaMB()));

			freeSpace = Long.valueOf(freeSpace.longValue() + (entity.getFreeSpaceMB() < 0L ? 0L : entity.getFreeSpaceMB()));
		}

		ChartPoint availablePoint = new ChartPoint(getLocaleString("StorageInformation.Available"), Double.valueOf(freeSpace.longValue()), this.req.getGroupBy().toString());

		ChartPoint usedPoint = new ChartPoint(getLocaleString("StorageInformation.Used"), Double.valueOf(usedSpace.longValue()), this.req.getGroupBy().toString());

		points.add(availablePoint);
		points.add(usedPoint);

		this.dataList = new JsonArray();
		JsonObject row = new JsonObject();
		row.add("storage", new JsonPrimitive(getLocaleString("StorageInformation.Available")));
		long freeSpaceBytes = freeSpace.longValue() * 1024L * 1024L;
		if (this.req.getStorageType() == WR_StorageType.CLOUD) {
			freeSpaceBytes = -1L;
		}
		row.add("capacity", getSizeJson(freeSpaceBytes));
		this.dataList.add(row);
		row = new JsonObject();
		row.add("storage", new JsonPrimitive(getLocaleString("StorageInformation.Used")));

		row.add("capacity", getSizeJson(usedSpace.longValue() * 1024L * 1024L));
		this.dataList.add(row);
		// The enum name is lower-cased and then capitalized for the title, so DISK becomes "Disk".
		String storageName = StringUtils.capitalize(this.req.getStorageType().name().toLowerCase());

		String chartTitle = MessageFormat.format(getLocaleString("StorageInformation.Storage_Capacity"), new Object[]{storageName});

		Collections.sort(points, new ChartPointComparator());
		this.chart = new ChartData(ChartData.ChartType.PIE, points, getChartTitle(chartTitle));
	}

	/**
	 * Maps numeric storage type codes to display names by capitalizing the lower-cased enum name:
	 * 1 gives Disk, 2 Cloud, 3 Tape, 4 Centera. Any other code gives an empty string, which then
	 * groups such rows under an empty key.
	 */
	private String getStorageStatusName(int storageType) {
		if (storageType == 1)
			return StringUtils.capitalize(WR_StorageType.DISK.name().toLowerCase());

		if (storageType == 2)
			return StringUtils.capitalize(WR_StorageType.CLOUD.name().toLowerCase());

		if (storageType == 3)
			return StringUtils.capitalize(WR_StorageType.TAPE.name().toLowerCase());

		if (storageType == 4) {
			return StringUtils.capitalize(WR_StorageType.CENTERA.name().toLowerCase());
		}

		return "";
	}

	/**
	 * Must be called before processRequest to take effect. The value stays in use for every later
	 * summary request on this instance.
	 */
	public void setCachedResponse(String cachedResp) {
		this.cachedResp = cachedResp;
	}

	/**
	 * Delegates to the base class's getString for localized text.
	 */
	private String getLocaleString(String key) {
		return getString(key);
	}

	/**
	 * Builds the column definitions for the summary table. Each column's mDataProp must match a
	 * row key written by the build method that the same distribution and groupBy pair chose. The
	 * flags select a shared tail of columns after the first, view-specific column has been added.
	 */
	private JsonArray getSummaryColumnModel() {
		JsonArray columnModel = new JsonArray();

		// At most one of these flags is set. When none is set, the last else-if adds media count,
		// available and used columns.
		boolean isCapacity = false;
		boolean isStoragePolicy = false;
		boolean isTotalData = false;
		boolean isAvailable = false;
		JsonObject column = null;
		if (this.req.getDistribution() == EntityType.StorageCapacity) {
			if (this.req.getGroupBy() == EntityType.MediaType) {
				column = new JsonObject();
				column.add("sTitle", new JsonPrimitive(getString("StorageInformation.MediaType")));

				column.add("mDataProp", new JsonPrimitive("mediaType"));

				column.add("bVisible", new JsonPrimitive(Boolean.valueOf(true)));

				columnModel.add(column);
			} else if (this.req.getGroupBy() == EntityType.Library) {
				column = new JsonObject();
				column.add("sTitle", new JsonPrimitive(getString("StorageInformation.Library_Name")));

				column.add("mDataProp", new JsonPrimitive("libraryName"));

				column.add("bVisible", new JsonPrimitive(Boolean.valueOf(true)));

				columnModel.add(column);
			} else if (this.req.getGroupBy() == EntityType.StoragePolicy) {
				column = new JsonObject();
				column.add("sTitle", new JsonPrimitive(getString("StorageInformation.StoragePolicy_Name")));

				column.add("mDataProp", new JsonPrimitive("storagePolicyName"));

				column.add("bVisible", new JsonPrimitive(Boolean.valueOf(true)));

				columnModel.add(column);

				isStoragePolicy = true;
			} else if (this.req.getGroupBy() == EntityType.StoragePolicyCopy) {
				column = new JsonObject();
				column.add("sTitle", new JsonPrimitive(getString("StorageInformation.StoragePolicy_Copy_Name")));

				column.add("mDataProp", new JsonPrimitive("storagePolicyCopyName"));

				column.add("bVisible", new JsonPrimitive(Boolean.valueOf(true)));

				columnModel.add(column);

				isStoragePolicy = true;
			} else {
				isCapacity = true;
			}
		} else if (this.req.getDistribution() == EntityType.Library) {
			if (this.req.getGroupBy() == EntityType.StorageCapacity) {
				isCapacity = true;
			} else if (this.req.getGroupBy() == EntityType.StoragePolicy) {
				column = new JsonObject();
				column.add("sTitle", new JsonPrimitive(getString("StorageInformation.StoragePolicy_Name")));

				column.add("mDataProp", new JsonPrimitive("storagePolicyName"));

				column.add("bVisible", new JsonPrimitive(Boolean.valueOf(true)));

				columnModel.add(column);

				// This case-sensitive check must agree with buildLibraryByPolicy, which writes
				// availableCapacity only for the exact Available label and usedCapacity otherwise.
				if (this.req.getCapacityType().equals(getLocaleString("StorageInformation.Available")))
					isAvailable = true;
				else {
					isStoragePolicy = true;
				}
			} else if (this.req.getGroupBy() == EntityType.StoragePolicyCopy) {
				column = new JsonObject();
				column.add("sTitle", new JsonPrimitive(getString("StorageInformation.StoragePolicy_Copy_Name")));

				column.add("mDataProp", new JsonPrimitive("storagePolicyCopyName"));

				column.add("bVisible", new JsonPrimitive(Boolean.valueOf(true)));

				columnModel.add(column);

				// This branch adds all of its columns here, so the final fallback below is skipped
				// for this pair to avoid duplicating them.
				column = new JsonObject();
				column.add("sTitle", new JsonPrimitive(getString("StorageInformation.NumberOfMediaMountPath")));

				column.add("mDataProp", new JsonPrimitive("numberOfMedia"));

				column.add("bVisible", new JsonPrimitive(Boolean.valueOf(true)));

				columnModel.add(column);

				if (this.req.getCapacityType().equals(getLocaleString("StorageInformation.Available"))) {
					column = new JsonObject();
					column.add("sTitle", new JsonPrimitive(getString("StorageInformation.Available_Capacity")));

					column.add("mDataProp", new JsonPrimitive("availableCapacity"));

					column.add("rendererType", new JsonPrimitive("capacity"));

					column.add("bVisible", new JsonPrimitive(Boolean.valueOf(true)));

					column.add("bUseRendered", new JsonPrimitive(Boolean.valueOf(false)));

					columnModel.add(column);
				} else if (this.req.getCapacityType().equals(getLocaleString("StorageInformation.Used"))) {
					column = new JsonObject();
					column.add("sTitle", new JsonPrimitive(getString("StorageInformation.Used_Capacity")));

					column.add("mDataProp", new JsonPrimitive("usedCapacity"));

					column.add("rendererType", new JsonPrimitive("capacity"));

					column.add("bVisible", new JsonPrimitive(Boolean.valueOf(true)));

					column.add("bUseRendered", new JsonPrimitive(Boolean.valueOf(false)));

					columnModel.add(column);
				}
			} else {
				column = new JsonObject();
				column.add("sTitle", new JsonPrimitive(getString("StorageInformation.Library_Name")));

				column.add("mDataProp", new JsonPrimitive("libraryName"));

				column.add("bVisible", new JsonPrimitive(Boolean.valueOf(true)));

				columnModel.add(column);
			}
		} else if (this.req.getDistribution() == EntityType.StoragePolicy) {
			if (this.req.getGroupBy() == EntityType.StoragePolicyCopy) {
				column = new JsonObject();
				column.add("sTitle", new JsonPrimitive(getString("StorageInformation.StoragePolicy_Copy_Name")));

				column.add("mDataProp", new JsonPrimitive("storagePolicyCopyName"));

				column.add("bVisible", new JsonPrimitive(Boolean.valueOf(true)));

				columnModel.add(column);

				isStoragePolicy = true;
			} else if (this.req.getGroupBy() == EntityType.Library) {
				column = new JsonObject();
				column.add("sTitle", new JsonPrimitive(getString("StorageInformation.Library_Name")));

				column.add("mDataProp", new JsonPrimitive("libraryName"));

				column.add("bVisible", new JsonPrimitive(Boolean.valueOf(true)));

				columnModel.add(column);
			} else {
				column = new JsonObject();
				column.add("sTitle", new JsonPrimitive(getString("StorageInformation.StoragePolicy_Name")));

				column.add("mDataProp", new JsonPrimitive("storagePolicyName"));

				column.add("bVisible", new JsonPrimitive(Boolean.valueOf(true)));

				columnModel.add(column);

				isStoragePolicy = true;
			}
		} else if (this.req.getDistribution() == EntityType.MediaType) {
			if (this.req.getGroupBy() == EntityType.StorageCapacity) {
				isCapacity = true;
			} else if (this.req.getGroupBy() == EntityType.Library) {
				column = new JsonObject();
				column.add("sTitle", new JsonPrimitive(getString("StorageInformation.Library_Name")));

				column.add("mDataProp", new JsonPrimitive("libraryName"));

				column.add("bVisible", new JsonPrimitive(Boolean.valueOf(true)));

				columnModel.add(column);
			} else if (this.req.getGroupBy() == EntityType.StoragePolicy) {
				// For Available this adds a libraryName column. No flag is set, so the fallback
				// adds media count, available and used columns.
				if (this.req.getCapacityType().equals(getLocaleString("StorageInformation.Available"))) {
					column = new JsonObject();
					column.add("sTitle", new JsonPrimitive(getString("StorageInformation.Library_Name")));

					column.add("mDataProp", new JsonPrimitive("libraryName"));

					column.add("bVisible", new JsonPrimitive(Boolean.valueOf(true)));

					columnModel.add(column);
				} else {
					column = new JsonObject();
					column.add("sTitle", new JsonPrimitive(getString("StorageInformation.StoragePolicy_Name")));

					column.add("mDataProp", new JsonPrimitive("storagePolicyName"));

					column.add("bVisible", new JsonPrimitive(Boolean.valueOf(true)));

					columnModel.add(column);

					isStoragePolicy = true;
				}

			} else if (this.req.getGroupBy() == EntityType.StoragePolicyCopy) {
				column = new JsonObject();
				column.add("sTitle", new JsonPrimitive(getString("StorageInformation.StoragePolicy_Copy_Name")));

				column.add("mDataProp", new JsonPrimitive("storagePolicyCopyName"));

				column.add("bVisible", new JsonPrimitive(Boolean.valueOf(true)));

				columnModel.add(column);

				isStoragePolicy = true;
			} else {
				column = new JsonObject();
				column.add("sTitle", new JsonPrimitive(getString("StorageInformation.MediaType")));

				column.add("mDataProp", new JsonPrimitive("mediaType"));

				column.add("bVisible", new JsonPrimitive(Boolean.valueOf(true)));

				columnModel.add(column);

				isTotalData = true;
			}
		}
		// Two-column layout for the two-row capacity views: a storage label and its capacity.
		if (isCapacity) {
			column = new JsonObject();
			column.add("sTitle", new JsonPrimitive(getString("StorageInformation.Storage")));

			column.add("mDataProp", new JsonPrimitive("storage"));

			column.add("bVisible", new JsonPrimitive(Boolean.valueOf(true)));

			columnModel.add(column);

			column = new JsonObject();
			column.add("sTitle", new JsonPrimitive(getString("StorageInformation.Capacity")));

			column.add("mDataProp", new JsonPrimitive("capacity"));

			column.add("rendererType", new JsonPrimitive("capacity"));

			column.add("bVisible", new JsonPrimitive(Boolean.valueOf(true)));

			column.add("bUseRendered", new JsonPrimitive(Boolean.valueOf(false)));

			columnModel.add(column);
		} else if (isStoragePolicy) {
			column = new JsonObject();
			column.add("sTitle", new JsonPrimitive(getString("StorageInformation.NumberOfMediaMountPath")));

			column.add("mDataProp", new JsonPrimitive("numberOfMedia"));

			column.add("bVisible", new JsonPrimitive(Boolean.valueOf(true)));

			columnModel.add(column);

			column = new JsonObject();
			column.add("sTitle", new JsonPrimitive(getString("StorageInformation.Used_Capacity")));

			column.add("mDataProp", new JsonPrimitive("usedCapacity"));

			column.add("rendererType", new JsonPrimitive("capacity"));

			column.add("bVisible", new JsonPrimitive(Boolean.valueOf(true)));

			column.add("bUseRendered", new JsonPrimitive(Boolean.valueOf(false)));

			columnModel.add(column);
		} else if (isTotalData) {
			column = new JsonObject();
			column.add("sTitle", new JsonPrimitive(getString("StorageInformation.NumberOfMediaMountPath")));

			column.add("mDataProp", new JsonPrimitive("numberOfMedia"));

			column.add("bVisible", new JsonPrimitive(Boolean.valueOf(true)));

			columnModel.add(column);

			column = new JsonObject();
			column.add("sTitle", new JsonPrimitive(getString("StorageInformation.Total_Capacity")));

			column.add("mDataProp", new JsonPrimitive("totalCapacity"));

			column.add("rendererType", new JsonPrimitive("capacity"));

			column.add("bVisible", new JsonPrimitive(Boolean.valueOf(true)));

			column.add("bUseRendered", new JsonPrimitive(Boolean.valueOf(false)));

			columnModel.add(column);
		} else if (isAvailable) {
			column = new JsonObject();
			column.add("sTitle", new JsonPrimitive(getString("StorageInformation.NumberOfMediaMountPath")));

			column.add("mDataProp", new JsonPrimitive("numberOfMedia"));

			column.add("bVisible", new JsonPrimitive(Boolean.valueOf(true)));

			columnModel.add(column);

			column = new JsonObject();
			column.add("sTitle", new JsonPrimitive(getString("StorageInformation.Available_Capacity")));

			column.add("mDataProp", new JsonPrimitive("availableCapacity"));

			column.add("rendererType", new JsonPrimitive("capacity"));

			column.add("bVisible", new JsonPrimitive(Boolean.valueOf(true)));

			column.add("bUseRendered", new JsonPrimitive(Boolean.valueOf(false)));

			columnModel.add(column);
		} else if ((this.req.getDistribution() != EntityType.Library) || (this.req.getGroupBy() != EntityType.StoragePolicyCopy))
		{
			// Fallback for views whose rows carry both availableCapacity and usedCapacity, such as
			// the library listings. It is left out for Library with StoragePolicyCopy, whose
			// columns were already added above.
			column = new JsonObject();
			column.add("sTitle", new JsonPrimitive(getString("StorageInformation.NumberOfMediaMountPath")));

			column.add("mDataProp", new JsonPrimitive("numberOfMedia"));

			column.add("bVisible", new JsonPrimitive(Boolean.valueOf(true)));

			columnModel.add(column);

			column = new JsonObject();
			column.add("sTitle", new JsonPrimitive(getString("StorageInformation.Available_Capacity")));

			column.add("rendererType", new JsonPrimitive("capacity"));

			column.add("mDataProp", new JsonPrimitive("availableCapacity"));

			column.add("bVisible", new JsonPrimitive(Boolean.valueOf(true)));

			column.add("bUseRendered", new JsonPrimitive(Boolean.valueOf(false)));

			columnModel.add(column);

			column = new JsonObject();
			column.add("sTitle", new JsonPrimitive(getString("StorageInformation.Used_Capacity")));

			column.add("mDataProp", new JsonPrimitive("usedCapacity"));

			column.add("rendererType", new JsonPrimitive("capacity"));

			column.add("bVisible", new JsonPrimitive(Boolean.valueOf(true)));

			column.add("bUseRendered", new JsonPrimitive(Boolean.valueOf(false)));

			columnModel.add(column);
		}

		return columnModel;
	}

	/**
	 * Maps each detail element to a MediaDetailItem and back to JSON with Gson, so field names
	 * follow that class. Along the way the "Magnetic" barcode and media type are renamed "Disk",
	 * and sizes are converted to bytes.
	 */
	private JsonArray processDetails(JsonArray detailData) {
		JsonArray array = new JsonArray();

		for (JsonElement item : detailData) {
			MediaDetailItem entity = (MediaDetailItem) CVCoreUtil.getRespObjectFromJson(MediaDetailItem.class, item.toString(), true);

			if (entity.getBarcode().equals("Magnetic")) {
				entity.setBarcode("Disk");
			}

			if (entity.getMediaTypeName().equals("Magnetic")) {
				entity.setMediaTypeName("Disk");
			}

			// The value is multiplied by 1024 twice, so the field keeps its MB name but holds
			// bytes. For example, 3 becomes 3,145,728.
			entity.setDataOnMediaMB(entity.getDataOnMediaMB() * 1024L * 1024L);

			Gson gson = new Gson();
			JsonElement element = gson.toJsonTree(entity);
			array.add(element);
		}
		return array;
	}

	/**
	 * Wraps dataList and the column model into a table object keyed by table-widget names, with a
	 * localized title. It must run after a build method has filled dataList.
	 */
	private JsonObject generateSummaryTable() {
		JsonObject target = new JsonObject();
		JsonArray columnModel = getSummaryColumnModel();
		target.add("aaData", this.dataList);
		target.add("aoColumns", columnModel);
		// All rows are shown on one page, so the page length and both record counts equal the row
		// count.
		target.add("iDisplayLength", new JsonPrimitive(Integer.valueOf(this.dataList.size())));
		target.add("iTotalRecords", new JsonPrimitive(Integer.valueOf(this.dataList.size())));
		target.add("iTotalDisplayRecords", new JsonPrimitive(Integer.valueOf(this.dataList.size())));
		String tableTitle = getString(ReportTable.mediaSummary.toString());
		target.add("tableTitle", new JsonPrimitive(tableTitle));
		return target;
	}

	/**
	 * Appends the host name in parentheses when one is available. For example, "Total Storage" on
	 * host "srv1" becomes "Total Storage (srv1)". With no host name, the title is unchanged.
	 */
	public String getChartTitle(String chartTitle)
	{
		String host = Util.getHostName();
		return chartTitle + (host != null ? " (" + host + ")" : "");
	}
}
