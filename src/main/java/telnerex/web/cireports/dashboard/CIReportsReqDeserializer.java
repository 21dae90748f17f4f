/*
 * Converts the JSON request sent by the CI reports page into a CIReqParamObj. desrializeRequest
 * first reads the top-level keys (search text, grouping, type, cloud, engine, facet) and saves
 * timestamps in the session under per-user keys. It then turns the "filters" array into a drill
 * path, a view type and "Others" paging, reads paging and sorting, and reads the nested
 * "invisible" object for chart filters, facet paging and data table settings. The object being
 * built is held in a field, so setDataTableParams writes into the same request and is only
 * meaningful during or after desrializeRequest. Any exception is logged and the partly filled
 * object is still returned.
 */
package telnerex.web.cireports.dashboard;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import telnerex.web.cireports.dashboard.model.CIReqParamObj;
import telnerex.web.cireports.dashboard.model.FacetFilter;
import telnerex.web.cireports.dashboard.model.FacetFilters;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.reports.ReportRequestDeserializer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CIReportsReqDeserializer extends ReportRequestDeserializer {
	private static Logger logger= LoggerFactory.getLogger(CIReportsReqDeserializer.class);

	private HashMap<String, String> chartFilterMap = null;
	private HashMap<String, String> facetsPagingMap = null;
	private HashMap<String, String> chartOthersMap = null;
	/**
	 * Shared with setDataTableParams and subclasses, and replaced at the start of every
	 * deserialization.
	 */
	protected CIReqParamObj req = new CIReqParamObj();
	private JsonObject chartElements = null;

	public JsonObject getChartElements() {
		return chartElements;
	}

	public void setChartElements(JsonObject chartElements) {
		this.chartElements = chartElements;
	}

	@Override
	protected CIReqParamObj desrializeRequest(JsonElement json) {

		logger.info("Deserializing request For CIReports..");
		// A fresh object per call keeps values from an earlier request from carrying into this
		// one.
		req = new CIReqParamObj();		
		try{
		JsonObject jObj = json.getAsJsonObject();
		if(jObj.get("q")!= null && !jObj.get("q").toString().equalsIgnoreCase("")){
			// toString on a JSON string keeps its quotes, so the regex removes every single and
			// double quote, inner ones included. For example, "tax 'id'" becomes tax id.
			req.setSearchKeyword(jObj.get("q").toString().replaceAll("['\"]",""));
		}
		
		if(jObj.get("chartOthers") != null){
			req.setChartOthersClick(jObj.get("chartOthers").getAsBoolean());
		}

		if(jObj.get("groupBy")!= null && !jObj.get("groupBy").getAsString().equalsIgnoreCase("")){
			req.setGroupBy(jObj.get("groupBy").getAsString());
		}
		
		if(jObj.get("groupPrevious")!= null && !jObj.get("groupPrevious").getAsString().equalsIgnoreCase("")){
			req.setGroupPrevious(jObj.get("groupPrevious").getAsString());
		}

		if(jObj.get("type")!= null && !jObj.get("type").getAsString().equalsIgnoreCase("")){
			req.setReqType(jObj.get("type").getAsString());
		}
		
		if(jObj.get("cloudId")!= null && !jObj.get("cloudId").toString().equalsIgnoreCase("")){
			// A non-numeric cloudId makes parseInt throw, which jumps to the catch and leaves
			// every later field unset.
			req.setCloudId(Integer.parseInt(jObj.get("cloudId").getAsString()));
		}
		if(jObj.get("engine") != null && !jObj.get("engine").toString().equalsIgnoreCase("")){
			req.setCiEngineName(jObj.get("engine").getAsString());
		}

		if(jObj.get("facetName") != null && !jObj.get("facetName").toString().equalsIgnoreCase("")){
			req.setCIFacetName(jObj.get("facetName").getAsString());
		}
		
		//Storing the report run timestamp in the session
		if(jObj.get("ts") != null){
			// The key includes the user's GUID so each user's run time is stored separately in the
			// session.
			String key = "reportRunTime_"+CommonUtil.getUserGuidFromSession();
			RequestContext.getSession().setAttribute(key, jObj.get("ts").getAsString());
			logger.info("timestamp is  "+ RequestContext.getSession().getAttribute(key));
		}
		if(jObj.get("filters")!= null && jObj.get("filters").getAsJsonArray().size() > 0){
			ArrayList<String> drillPath = null;
			// The whole request object is mapped onto FacetFilters, which takes its filter list
			// from the "filters" array.
			FacetFilters facetFilters  = (FacetFilters)CVCoreUtil.getRespObjectFromJson(FacetFilters.class, jObj);
			List<FacetFilter> facetFilterList = facetFilters.getFilter();
			// Holds each breadcrumb filter name once, in arrival order. Facets, hidden filters and
			// repeated names are left out.
			drillPath = new ArrayList<String>(facetFilterList.size());		
			for(FacetFilter facetFilter: facetFilterList){
				String filterValue=CommonUtil.urlDecode(facetFilter.getFilterValue());
				String filterName=facetFilter.getFilterName();
				boolean isFacet=facetFilter.isFacet();
				//Setting it to false by default
				boolean isFileDataTypeSelected = false;
				boolean isEmailDataTypeSelected = false;

				boolean hideFromBreadCrumb = facetFilter.isHideFromBreadCrumb();
				// A value containing "Others" is the chart's grouped bucket. It never enters the
				// drill path or view type and is used only for paging when a chart Others click
				// was flagged.
				if(!filterValue.contains("Others")){
					if(!drillPath.contains(filterName) && !isFacet && !hideFromBreadCrumb)
							drillPath.add(filterName);

					if(filterName.equalsIgnoreCase("DATA_TYPE")){
						// A DATA_TYPE value must be numeric, or parseInt throws and
						// deserialization stops here.
						int data_type = Integer.parseInt(filterValue);
						// A value of 1 sets both flags, so the view type is cleared to "". A value
						// of 2 sets "Email". Any other value, and any non-DATA_TYPE filter, leaves
						// the view type as earlier filters set it.
						switch(data_type){

						case 1 :
							isFileDataTypeSelected = true;
							isEmailDataTypeSelected = true;
							break;
						case 2:
							isEmailDataTypeSelected = true;
							break;
						default : 
							break;
						}
					}
					if(isFileDataTypeSelected && isEmailDataTypeSelected){
						req.setViewType("");
					}
					else if (isFileDataTypeSelected){
						req.setViewType("File"); 
					}
					else if(isEmailDataTypeSelected)
						req.setViewType("Email");
				}
				//while clicking on chart others.
				else if (req.isChartOthersClick()){
					// Each matching filter replaces the map, so the request ends up with only the
					// last Others filter's entry.
					chartOthersMap = new HashMap<String, String>();
					int factor = facetFilter.getFactor();
					int count = facetFilter.getCount();
					// The offset is factor times count, stored as "start&offset". For example,
					// factor 2 and count 10 give "0&20", which uses the same format as the facet
					// paging entries below.
					int offset = factor * count;
					String pagingOffset = "0"+"&"+offset;
					chartOthersMap.put(filterName, pagingOffset);
					req.setChartOthers(chartOthersMap);
				}
			}			
			// The drill path is set even when it is empty, for example when every filter was a
			// facet or an Others bucket.
			req.setDrillPath(drillPath);
			req.setCIFacetReqName(facetFilters);
		}
		if(jObj.get("showDataTable") != null)
		req.setShowDataTable(jObj.get("showDataTable").getAsBoolean());
		
		// exportSize wins over pageSize when both are sent.
		if(jObj.get("exportSize") != null){
			req.setPageSize(jObj.get("exportSize").getAsLong());
		} else if (jObj.get("pageSize") != null) {
			req.setPageSize(jObj.get("pageSize").getAsLong());
		}
			
		if(jObj.get("pageNo") != null){
			req.setPageNo(jObj.get("pageNo").getAsLong());
		} 
			
		// The sort keys may be present but JSON null, so both checks are needed before reading
		// them.
		if(jObj.get("sortCol") != null && !jObj.get("sortCol").isJsonNull())
			req.setiSortCol(jObj.get("sortCol").getAsInt());

		if(jObj.get("sortDir") != null && !jObj.get("sortDir").isJsonNull())
			req.setsSortDir(jObj.get("sortDir").getAsString());
		


		if(jObj.get("invisible") != null && !jObj.get("invisible").toString().equalsIgnoreCase("")){

			JsonObject invObj=jObj.get("invisible").getAsJsonObject();
			JsonArray pieFiltersArr = new JsonArray();

			if(invObj.get("pieFilters")!= null && invObj.get("pieFilters").getAsJsonArray().size() > 0){				
				pieFiltersArr = invObj.get("pieFilters").getAsJsonArray();
				chartFilterMap = new HashMap<String, String>();
				for (JsonElement jsonElement : pieFiltersArr) {					
					// The pattern matches two backslashes and the replacement writes one, so
					// "a\\\\b" becomes "a\\b". In values, "~" is turned back into "/".
					String filterName=jsonElement.getAsJsonObject().get("filterName").getAsString().replaceAll("\\\\\\\\", "\\\\");
					String filterValue=jsonElement.getAsJsonObject().get("filterValue").getAsString().replaceAll("~", "/");
					chartFilterMap.put(filterName, filterValue);
				}
				req.setChartFiltersMap(chartFilterMap);
			}
			// Facet paging is ignored on a chart Others click, so only the Others offset from the
			// filters applies.
			if(invObj.get("paging")!= null && invObj.get("paging").getAsJsonArray().size() > 0 && !req.isChartOthersClick()){
				JsonArray pagingArr = new JsonArray();
				facetsPagingMap = new HashMap<String, String>();
				pagingArr = invObj.get("paging").getAsJsonArray();
				for (JsonElement pagingElement : pagingArr) {
						// Each entry maps a facet to "start&end". For example, start 0 and end 50
						// give "0&50".
						String pagingOffset = pagingElement.getAsJsonObject().get("start").getAsInt()+"&"+pagingElement.getAsJsonObject().get("end").getAsInt();	
								String facetName=pagingElement.getAsJsonObject().get("facetName").getAsString();
								facetsPagingMap.put(facetName, pagingOffset);
				}
				req.setFacetsPaging(facetsPagingMap);
			}
			// A true groupingHeaderClick marks the request as not needing a service call.
			if(invObj.get("groupingHeaderClick") !=null && invObj.get("groupingHeaderClick").toString().length() > 0 && invObj.get("groupingHeaderClick").getAsBoolean()){
				req.setServiceCallReq(false);
			}
		
			// The first of browse, fs or email that has an sEcho supplies the table settings. This
			// runs only when showDataTable was set earlier.
			if(req.isShowDataTable()){
			      JsonObject tableObj = null;
			      if(invObj.get("browse") != null && invObj.get("browse").getAsJsonObject() != null && invObj.get("browse").getAsJsonObject().has("sEcho")){
			            tableObj = invObj.get("browse").getAsJsonObject();
			      } else if(invObj.get("fs") != null && invObj.get("fs").getAsJsonObject() != null && invObj.get("fs").getAsJsonObject().has("sEcho")){
			            tableObj = invObj.get("fs").getAsJsonObject();
			      } else if(invObj.get("email") != null && invObj.get("email").getAsJsonObject() != null && invObj.get("email").getAsJsonObject().has("sEcho")){
			            tableObj = invObj.get("email").getAsJsonObject();
			      }
			      

			      if(tableObj != null){
			            setDataTableParams(tableObj);
			      }
			}
			// Stored per user, like the report run time above.
			if(invObj.get("currentTs") != null){
				String curentTimeKey="currentTime_"+CommonUtil.getUserGuidFromSession();
				RequestContext.getSession().setAttribute(curentTimeKey,invObj.get("currentTs").getAsString());
				logger.info("current timestamp is " + (invObj.get("currentTs").getAsString()));
			}
		}
		} 
		catch (Exception e) {

			// Parsing errors are not rethrown. The caller gets whatever fields were filled before
			// the failure.
			e.printStackTrace();
			logger.error("", e);
		}

		return req;
	}

	/**
	 * Copies the table echo token and start row into the request. An empty sEcho or a start of 0
	 * is skipped, so the object's own defaults stay.
	 */
	protected void setDataTableParams(JsonObject obj){

		if(obj.get("sEcho") != null && !obj.get("sEcho").getAsString().equalsIgnoreCase("")){
			req.setsEcho(obj.get("sEcho").getAsString());
		}

		if(obj.get("iDisplayStart")!= null && obj.get("iDisplayStart").getAsInt() != 0){
			req.setDisplayStart(obj.get("iDisplayStart").getAsInt());// Start Count
		}

	}

}
