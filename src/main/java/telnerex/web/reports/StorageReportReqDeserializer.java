/*
 * Turns a JSON storage-report request from the web UI into a StorageReportReq message.
 * desrializeRequest reads the mode bits and grouping, then fills the general, library, location
 * and storage-policy filters through helper setters, each of which replaces that part of the
 * request. When the mode asks for a media list, the drill-down path in reportFilters narrows the
 * library and storage-policy filters built earlier, so those helpers must run first. libraryExists
 * and spExists keep those additions free of duplicates. isDrillDown separately checks a raw JSON
 * string for an invisible drilldown flag.
 */
package telnerex.web.reports;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import telnerex.msgs.web.WebReport.CopySelectionType;
import telnerex.msgs.web.WebReport.EntityNameID;
import telnerex.msgs.web.WebReport.EntityType;
import telnerex.msgs.web.WebReport.LibraryNameType;
import telnerex.msgs.web.WebReport.LibraryReportFilter;
import telnerex.msgs.web.WebReport.MediaReportFilter;
import telnerex.msgs.web.WebReport.MediaSortColumn;
import telnerex.msgs.web.WebReport.SPCopyFilter;
import telnerex.msgs.web.WebReport.SortDirection;
import telnerex.msgs.web.WebReport.StorageReportReq;
import telnerex.msgs.web.WebReport.WR_MediaExportedOption;
import telnerex.msgs.web.WebReport.WR_MediaStateOption;
import telnerex.msgs.web.WebReport.WR_RequestModeFlag;
import telnerex.msgs.web.WebReport.WR_StorageType;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StorageReportReqDeserializer extends ReportRequestDeserializer{
	private static Logger logger = LoggerFactory.getLogger(StorageReportReqDeserializer.class);
	/**
	 * Expects an object with mode, mediaStatus, existsIn, mediaGroup, mediaType, mediaState,
	 * libraryFilter, exportedOption, locationFilter and copyFilter, since the helpers read them
	 * without null checks. A groupBy or distribution name with no EntityType constant makes
	 * valueOf throw IllegalArgumentException.
	 */
	@Override
	public StorageReportReq desrializeRequest(JsonElement json){
		StorageReportReq req = new StorageReportReq();
		// Deserialize Common filter options
		JsonObject jObj = json.getAsJsonObject();
		// A request carrying a component key only asks for the filter choices, so it returns with
		// just the FILTERS flag and skips all parsing below.
		if(jObj.get("component") != null){
			req.setReqModeFlags((long) WR_RequestModeFlag.FILTERS.getEnumValue());
			return req;
		}
		// The mode is a bit mask; the SUMMARY and MEDIA_LIST bits are tested separately below, so
		// both branches can run for one request.
		long mode = jObj.get("mode").getAsJsonPrimitive().getAsLong();
		req.setReqModeFlags(mode);
		if(jObj.get("groupBy")!=null){
			req.setGroupBy(EntityType.valueOf(jObj.get("groupBy").getAsString()));
		}
		if(jObj.get("distribution")!=null){
			req.setDistribution(EntityType.valueOf(jObj.get("distribution").getAsString()));
		}
		// Order matters: the library and storage-policy filters must exist before the media-list
		// branch adds entries to their lists.
		setGeneralFilter(req,jObj);
		setLibraryFilter(req,jObj);
		setRepositoryFilter(req, jObj);
		setLocationFilter(req, jObj);
		setStoragePolicyFilter(req, jObj);
		// Only the mediaDetail table gets column filters; any other non-blank table name is
		// ignored.
		if(jObj.get("filteredTable") != null && !jObj.get("filteredTable").getAsString().trim().equals("")){
			String tableFiltered = jObj.get("filteredTable").getAsString();
			if(tableFiltered.equalsIgnoreCase("mediaDetail")){
				req.setTableFilter(telnerex.msgs.web.WebReport.ReportTable.STORAGEINFORMATION_DETAILS);
				req.setFilters(ReportsUtil.getFilterClause(jObj, ReportTable.mediaDetail.toString()));
			}

		}
		//reportFilters
		if(jObj.get("reportFilters") != null && jObj.get("reportFilters") != JsonNull.INSTANCE  
				&& jObj.get("reportFilters").isJsonArray()){
			// Each object item is one level of the path the user clicked through; non-object items
			// are skipped, and entityName arrives URL-encoded.
			JsonArray reportFilters = (JsonArray)jObj.get("reportFilters");
			MediaReportFilter filters = new MediaReportFilter();
			List<EntityNameID> entities = new ArrayList<EntityNameID>();
			for (int i=0;i<reportFilters.size();i++) {
				if(reportFilters.get(i).isJsonObject()){
					JsonObject item = (JsonObject)reportFilters.get(i);
					String name = item.get("entityName").getAsString();
					try {
						name = URLDecoder.decode(name , "UTF-8");
					} catch (UnsupportedEncodingException e) {
						// On a decoding failure the name is kept as it was read.
						logger.error("Exception decoding string : "+e.getMessage());
					}
					EntityNameID entity = new EntityNameID();
					entity.setEntityName(name);
					entities.add(entity);
				}
			}
			// After reversing, index 0 holds the last item of reportFilters, and the fixed indexes
			// below rely on that order; for example, items [A, B] become [B, A], so
			// entities.get(1) is A.
			Collections.reverse(entities);
			// In summary mode the whole reversed path becomes the repository filter.
			if((req.getReqModeFlags().longValue() & WR_RequestModeFlag.SUMMARY.getEnumValue()) != 0){
				filters.setEntities(entities);
				req.setRepositoryFilter(filters);
			}
			//For list mode:
			if((req.getReqModeFlags().longValue() & WR_RequestModeFlag.MEDIA_LIST.getEnumValue()) != 0){
				// Page and sort settings are read first. Each branch below reads a fixed number of
				// path entries, so a path shorter than the branch expects throws
				// IndexOutOfBoundsException.
				setPageDetails(req, jObj);
				EntityType distribution = req.getDistribution();
				EntityType groupBy = req.getGroupBy();
				if(distribution == EntityType.StorageCapacity){
					if(groupBy == EntityType.MediaType){
						req.setCapacityType(entities.get(0).getEntityName());
					} else if(groupBy == EntityType.Library){
						// The entry is upper-cased to match the WR_StorageType constant names; a
						// value with no matching constant throws IllegalArgumentException.
						req.setStorageType(WR_StorageType.valueOf(entities.get(0).getEntityName().toUpperCase()));
						req.setCapacityType(entities.get(1).getEntityName());
					} else if(groupBy == EntityType.StoragePolicy){
						String libName = entities.get(0).getEntityName();
						// Adding a library name also switches includeAll off, so the filter
						// becomes limited to the listed names; names already present are not added
						// again.
						if(!libraryExists(req, libName)){
							LibraryNameType lib = new LibraryNameType();
							lib.setName(libName);
							req.getLibraryFilter().getEntities().add(lib);
							req.getLibraryFilter().setIncludeAll(false);
						}
					} else if (groupBy == EntityType.StoragePolicyCopy){
						String policyName = entities.get(0).getEntityName();
						if(!spExists(req,policyName)){
							EntityNameID spCopy = new EntityNameID();
							spCopy.setEntityName(policyName);
							req.getSpCopyFilter().getStoragePolicies().add(spCopy);
							req.getSpCopyFilter().setIncludeAll(false);
						}
						String libName = entities.get(1).getEntityName();
						if(!libraryExists(req, libName)){
							LibraryNameType lib = new LibraryNameType();
							lib.setName(libName);
							req.getLibraryFilter().getEntities().add(lib);
							req.getLibraryFilter().setIncludeAll(false);
						}
					}
				} else if(distribution == EntityType.Library){
					if(groupBy == EntityType.StorageCapacity){
						String libName = entities.get(0).getEntityName();
						if(!libraryExists(req, libName)){
							LibraryNameType lib = new LibraryNameType();
							lib.setName(libName);
							req.getLibraryFilter().getEntities().add(lib);
							req.getLibraryFilter().setIncludeAll(false);
						}
					} else if(groupBy == EntityType.StoragePolicy){
						// Here the library is the second path entry, unlike the StorageCapacity
						// case above, where it is the first.
						String libName = entities.get(1).getEntityName();
						if(!libraryExists(req, libName)){
							LibraryNameType lib = new LibraryNameType();
							lib.setName(libName);
							req.getLibraryFilter().getEntities().add(lib);
							req.getLibraryFilter().setIncludeAll(false);
						}
					} else if (groupBy == EntityType.StoragePolicyCopy){
						String policyName = entities.get(0).getEntityName();
						if(!spExists(req, policyName)){
							EntityNameID spCopy = new EntityNameID();
							spCopy.setEntityName(policyName);
							req.getSpCopyFilter().getStoragePolicies().add(spCopy);
							req.getSpCopyFilter().setIncludeAll(false);
						}
						// With Library distribution and copy grouping the path has three levels,
						// and the library is the third entry.
						String libName = entities.get(2).getEntityName();
						if(!libraryExists(req, libName)){
							LibraryNameType lib = new LibraryNameType();
							lib.setName(libName);
							req.getLibraryFilter().getEntities().add(lib);
							req.getLibraryFilter().setIncludeAll(false);
						}
					} 
				} else if(distribution == EntityType.StoragePolicy){
					if(groupBy == EntityType.StoragePolicyCopy){
						String policyName = entities.get(0).getEntityName();
						if(!spExists(req,policyName)){
							EntityNameID spCopy = new EntityNameID();
							spCopy.setEntityName(policyName);
							req.getSpCopyFilter().getStoragePolicies().add(spCopy);
							req.getSpCopyFilter().setIncludeAll(false);
						}
					} else if(groupBy == EntityType.Library){
						entities.get(0).getEntityName();
						// The storage policy is the second path entry in this case.
						String policyName = entities.get(1).getEntityName();
						if(!spExists(req,policyName)){
							EntityNameID spCopy = new EntityNameID();
							spCopy.setEntityName(policyName);
							req.getSpCopyFilter().getStoragePolicies().add(spCopy);
							req.getSpCopyFilter().setIncludeAll(false);
						}
					} 
				} else if(distribution == EntityType.MediaType){
					if(groupBy == EntityType.StorageCapacity){
						// Here the first entry names the storage type rather than a capacity type.
						req.setStorageType(WR_StorageType.valueOf(entities.get(0).getEntityName().toUpperCase()));
					} else if(groupBy == EntityType.Library){
						req.setCapacityType(entities.get(0).getEntityName());
						req.setStorageType(WR_StorageType.valueOf(entities.get(1).getEntityName().toUpperCase()));
					} else if(groupBy == EntityType.StoragePolicy){
						String libName = entities.get(0).getEntityName();
						if(!libraryExists(req, libName)){
							LibraryNameType lib = new LibraryNameType();
							lib.setName(libName);
							req.getLibraryFilter().getEntities().add(lib);
							req.getLibraryFilter().setIncludeAll(false);
						}
					} else if(groupBy == EntityType.StoragePolicyCopy){
						String policyName = entities.get(0).getEntityName();
						if(!spExists(req,policyName)){
							EntityNameID spCopy = new EntityNameID();
							spCopy.setEntityName(policyName);
							req.getSpCopyFilter().getStoragePolicies().add(spCopy);
							req.getSpCopyFilter().setIncludeAll(false);
						}
						String libName = entities.get(1).getEntityName();
						if(!libraryExists(req, libName)){
							LibraryNameType lib = new LibraryNameType();
							lib.setName(libName);
							req.getLibraryFilter().getEntities().add(lib);
							req.getLibraryFilter().setIncludeAll(false);
						}
					}
				}
			}
		}
		return req;
	}

	/**
	 * Linear scan with an exact, case-sensitive name match, so a drill-down never adds the same
	 * library twice.
	 */
	private boolean libraryExists(StorageReportReq req,String libName){
		boolean libExists = false;
		for(LibraryNameType libE : req.getLibraryFilter().getEntities()){
			if(libE.getName().equals(libName)){
				libExists = true;
				break;
			}
		}
		return libExists;
	}

	/**
	 * Same exact-match scan over the storage policies of the copy filter.
	 */
	private boolean spExists(StorageReportReq req, String policyName){
		boolean policyExists = false;
		for(EntityNameID sp : req.getSpCopyFilter().getStoragePolicies()){
			if(sp.getEntityName().equals(policyName)){
				policyExists = true;
				break;
			}
		}
		return policyExists;
	}

	/**
	 * For each status or group list, every recognized id sets its flag. An 'all' entry sets the
	 * all flag and stops the loop, so ids after it are not read, while ids before it stay set. For
	 * example, ["full","all","new"] sets full and all but not new. Unknown ids are ignored.
	 */
	private void setGeneralFilter(StorageReportReq req, JsonObject jObj){
		//set media status options
		JsonArray mediaStatus = jObj.get("mediaStatus").getAsJsonArray();
		for(JsonElement item : mediaStatus){
			String id = item.getAsString();
			if( id.equals("all")){
				req.setMediaStatusAll(true);
				break;
			}else if( id.equals("active")) {
				req.setMediaStatusActive(true);
			} else if(id.equals("aged")){
				req.setMediaStatusAged(true);
			} else if(id.equals("appendable")){
				req.setMediaStatusAppendable(true);
			} else if(id.equals("full")){
				req.setMediaStatusFull(true);
			} else if(id.equals("new")){
				req.setMediaStatusNew(true);
			}	else if(id.equals("undiscovered")){
				req.setMediaStatusUndiscovered(true);
			}	
		}
		//media group status and type
		String existsIn = jObj.get("existsIn").getAsString();
		// Any value other than 'and' sets the combined status-and-group flag to false.
		if(existsIn.equals("and"))
			req.setBothStatusAndGroupType(true);
		else
			req.setBothStatusAndGroupType(false);

		JsonArray mediaGroups = jObj.get("mediaGroup").getAsJsonArray();
		for(JsonElement item : mediaGroups){
			String id = item.getAsString();
			if( id.equals("all")){
				req.setMediaGroupAll(true);
				break;
			}else if( id.equals("catalog")) {
				req.setMediaGroupCatalog(true);
			} else if(id.equals("cleaning")){
				req.setMediaGroupCleaning(true);
			} else if(id.equals("foreign")){
				req.setMediaGroupForeign(true);
			} else if(id.equals("overwrite_protected")){
				req.setMediaGroupOverwriteProtected(true);
			} else if(id.equals("retired")){
				req.setMediaGroupRetired(true);
			}	else if(id.equals("scratch")){
				req.setMediaGroupScratch(true);
			}
		}
		// Here an 'all' entry sets the filter-none flag and ends the loop, in the same way as the
		// lists above.
		JsonArray mediaTypes = jObj.get("mediaType").getAsJsonArray();
		for(JsonElement item : mediaTypes){
			String id = item.getAsString();
			if(  id.equals("all")){
				req.setFilterNone(true);
				break;
			}else if(id.equals("deconfigured_client_only")){
				req.setFilterDeconfiguredClient(true);
			} else if(id.equals("prevent_export_only")){
				req.setFilterPreventExport(true);
			} else if(id.equals("with_error_only")){
				req.setFilterWithErrorOnly(true);
			}
		}
		// Basic and extended retention
		String retention = "";
		// retention is optional; when it is absent, neither retention flag is set.
		if( jObj.get("retention") != null){
			retention = jObj.get("retention").getAsString();
		}
		if( retention.equals("basic_retention_only")){
			req.setFilterBasicRetention(true);
		}	else if(retention.equals("extended_retention_only")){
			req.setFilterExtendedRetention(true);
		} 

		//media options
		String mediaState = jObj.get("mediaState").getAsString();
		// Any state other than good or bad, including an unexpected value, selects ALL.
		if(mediaState.equals("good"))
			req.setMediaStateOption(WR_MediaStateOption.GOOD_ONLY);
		else if(mediaState.equals("bad"))
			req.setMediaStateOption(WR_MediaStateOption.BAD_ONLY);
		else
			req.setMediaStateOption(WR_MediaStateOption.ALL);

	}

	private void setLibraryFilter(StorageReportReq req, JsonObject jObj){
		LibraryReportFilter libraryFilter = new LibraryReportFilter();
		JsonArray libArray = jObj.get("libraryFilter").getAsJsonArray();
		// A single primitive 'all', compared case-insensitively, selects every library. Otherwise
		// each element becomes a named entry, so ['all','x'] is read as two library names.
		if(libArray.size() == 1 && libArray.get(0).isJsonPrimitive()&& libArray.get(0).getAsString().equalsIgnoreCase("all")){
			libraryFilter.setIncludeAll(true);
		} else{
			libraryFilter.setIncludeAll(false);
			List<LibraryNameType> entities = new ArrayList<LibraryNameType>();
			for(JsonElement element : libArray){
				LibraryNameType entity = new LibraryNameType();
				entity.setName(element.getAsString());
				entities.add(entity);
			}
			libraryFilter.setEntities(entities);
		}
		req.setLibraryFilter(libraryFilter);
	}

	private void setRepositoryFilter(StorageReportReq req,JsonObject jObj){
	}

	private void setLocationFilter(StorageReportReq req,JsonObject jObj){
		// exportedOption must match the constant names exactly; any other value falls back to ALL.
		String exportOption = jObj.get("exportedOption").getAsString();
		if(exportOption.equals("IN_LIBRARY_ONLY"))
			req.setMediaExportedOption(WR_MediaExportedOption.IN_LIBRARY_ONLY);
		else if(exportOption.equals("EXPORTED_ONLY"))
			req.setMediaExportedOption(WR_MediaExportedOption.EXPORTED_ONLY);
		else
			req.setMediaExportedOption(WR_MediaExportedOption.ALL);
		MediaReportFilter locationFilter = new MediaReportFilter();
		JsonArray locArray = jObj.get("locationFilter").getAsJsonArray();
		// Same single-'all' rule as the library filter, applied to locations.
		if(locArray.size() == 1 && locArray.get(0).isJsonPrimitive()&& locArray.get(0).getAsString().equalsIgnoreCase("all")){
			locationFilter.setIncludeAll(true);
		} else{
			locationFilter.setIncludeAll(false);
			List<EntityNameID> entities = new ArrayList<EntityNameID>();
			for(JsonElement element : locArray){
				EntityNameID entity = new EntityNameID();
				entity.setEntityName(element.getAsString());
				entities.add(entity);
			}
			locationFilter.setEntities(entities);
		}
		req.setLocationFilter(locationFilter);
	}


	private void setStoragePolicyFilter(StorageReportReq req,JsonObject jObj){
		SPCopyFilter copyFilter = new SPCopyFilter();
		// Only the first copyType element is read. When copyType is absent the copy type stays
		// unset, and an unrecognized value selects all copies.
		if(jObj.get("copyType") != null){
			JsonArray types = (JsonArray)jObj.get("copyType").getAsJsonArray();
			String copyType = types.get(0).getAsString();
			if(copyType.equalsIgnoreCase("primary"))
				copyFilter.setCopyType(CopySelectionType.PRIMARY_COPIES);
			else if(copyType.equalsIgnoreCase("secondary"))
				copyFilter.setCopyType(CopySelectionType.SECONDARY_COPIES);
			else
				copyFilter.setCopyType(CopySelectionType.All_COPIES);

		}

		JsonArray policyArray = jObj.get("copyFilter").getAsJsonArray();
		if(policyArray.size() == 1 && policyArray.get(0).isJsonPrimitive()&& policyArray.get(0).getAsString().equalsIgnoreCase("all")){
			copyFilter.setIncludeAll(true);
		} else{			
			copyFilter.setIncludeAll(false);
			List<EntityNameID> entities = new ArrayList<EntityNameID>();
			for(JsonElement element : policyArray){
				EntityNameID entity = new EntityNameID();
				entity.setEntityName(element.getAsString());
				entities.add(entity);
			}
			copyFilter.setStoragePolicies(entities);
		}
		req.setSpCopyFilter(copyFilter);
	}

	/**
	 * Returns false for null or empty input. Otherwise the string must parse to an object holding
	 * an invisible object, or getAsJsonObject throws. A missing drilldown key counts as false.
	 */
	public boolean  isDrillDown(String jsonString) {
		if(jsonString == null || jsonString.isEmpty()){
			return false;
		}
		JsonParser parser = new JsonParser();
		JsonElement json = parser.parse(jsonString);
		JsonObject jObj = json.getAsJsonObject();
		jObj =  jObj.get("invisible").getAsJsonObject();
		boolean drilldown = false;
		if( jObj.get("drilldown") != null){
			drilldown = jObj.get("drilldown").getAsBoolean();
		}	
		if(drilldown){
			logger.debug("drilldown true");
			return true;
		}
		logger.debug("drilldown false");
		return false;
	}

	private void setPageDetails(StorageReportReq req, JsonObject jObj){
		// Defaults are page 1, with ascending order when there is no mediaDetail block. When the
		// block is present, the order is descending unless sortDir is 'asc'.
		int pageno = 1;
		JsonElement el = jObj.get(ReportTable.mediaDetail.toString());
		SortDirection dir = SortDirection.descending;
		if(el != null){
			JsonObject pageDetails = el.getAsJsonObject();
			// pageNo, sortDir and iSort_Col are all required once the mediaDetail block is
			// present.
			pageno = pageDetails.get("pageNo").getAsInt();
			if(pageDetails.get("sortDir").getAsString().equals("asc"))
				dir = SortDirection.ascending;
			String sortCol  = pageDetails.get("iSort_Col").getAsString();
			if(sortCol != null && sortCol.length() != 0){
				// A non-empty sort column must name a MediaSortColumn constant, or valueOf throws;
				// an empty one leaves the sort column unset.
				MediaSortColumn col = MediaSortColumn.valueOf(sortCol);
				if(col != null)
					req.setMediaSortColumnNo(col);
			}
		} else {
			dir = SortDirection.ascending;
		}
		req.setPageNo(pageno);
		req.setMediaSortOrder(dir);
	}
}
