/*
 * Builds the JSON for a deduplication report. processRequest fetches an XML reply from the server,
 * or reuses a response set through setCachedResponse. generateReportJson then walks the response's
 * policy or library hierarchy, chosen by the requested distribution and group-by entity types, and
 * uses the request's drill-down filters to pick the node being shown. As it goes it collects pie
 * chart points, up to three bar chart entries and the application, written and to-be-freed totals,
 * which become a savings title, charts and summary tables. For the Detail group-by it finds one
 * store and emits meter values and growth charts for it instead of tables. GroupCalculator
 * supplies the pie chart title and column rules, and CopyItem orders copies by application size.
 */
package telnerex.web.reports;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import telnerex.msgs.web.WebReport.DedupCopyEntity;
import telnerex.msgs.web.WebReport.DedupDiskCopyEntity;
import telnerex.msgs.web.WebReport.DedupDiskEntity;
import telnerex.msgs.web.WebReport.DedupLibraryEntity;
import telnerex.msgs.web.WebReport.DedupPolicyEntity;
import telnerex.msgs.web.WebReport.DedupReportReq;
import telnerex.msgs.web.WebReport.DedupReportResp;
import telnerex.msgs.web.WebReport.DedupStoreEntity;
import telnerex.msgs.web.WebReport.DedupStoreSummary;
import telnerex.msgs.web.WebReport.EntityType;
import telnerex.msgs.web.WebReport.GrowthEntity;
import telnerex.msgs.web.WebReport.JobReportFilter;
import telnerex.msgs.web.WebReport.StoragePolicyCopy;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.net.ServerResponse;
import telnerex.web.reports.model.ChartData;
import telnerex.web.reports.model.ChartPoint;

import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Report builder bound to a ReportsService through the base class. It holds a serializer and an
 * optional cached response per instance, so a cache set on one builder affects every later request
 * that builder handles.
 */
public class DedupReportBuilder extends BaseReportBuilder {
	public DedupReportBuilder(ReportsService handler) {
		super(handler);
	}
	/**
	 * Returned by getRequestDeserializer; this one instance is shared by every request the builder
	 * handles.
	 */
	private DedupReportReqSerializer deserializer = new DedupReportReqSerializer();
	/**
	 * When non-null, processRequest uses this object and does not parse the server's reply. It is
	 * set only through setCachedResponse.
	 */
	private DedupReportResp cachedResp = null;
	private static Logger logger = LoggerFactory.getLogger(DedupReportBuilder.class);
	/**
	 * The request is always sent to the server first. Then either the XML reply is parsed or, when
	 * cachedResp is set, the reply is ignored and the cached object is used. If parsing throws or
	 * the reply is not successful, the exception is logged and processing goes on with resp still
	 * null.
	 */
	@Override
	public String processRequest(Object request) {
		DedupReportReq req = (DedupReportReq)request;
		String serverResponse = sendRequest(req, "DedupInformationReport");

		System.out.println("response is: "+serverResponse);

		DedupReportResp resp = null;
		try {
			if (cachedResp == null) {
				// This runs after sendRequest has already been called with req, so the flag only
				// drives the spTree check below. On the cached path the flag keeps whatever value
				// the caller sent.
				req.setReqModeFlags(3L);
				// Parses the XML reply into a DedupReportResp wrapped in a ServerResponse that
				// reports success or failure.
				ServerResponse response = CVCoreUtil
						.getRespObjectFromXml(DedupReportResp.class, serverResponse);
		
				if (response.isSuccessful()) {
					// A successful parse is also stored in the service's system cache under a
					// fixed key. This needs service to be a ReportsServiceImpl, because the cast
					// on the next line requires it.
					resp = (DedupReportResp)response.getResponse();
					((ReportsServiceImpl)service).putInSystemCache("dedupCachedResponse", resp);
				}
			}
			else {
				resp = cachedResp;
			}
		}
		catch (Exception e) {
			e.printStackTrace();
			logger.error("", e);
		}

		// generateReportJson builds a JsonObject; the cast lets extra members such as spTree be
		// added before serializing.
		JsonObject jsonResponse = (JsonObject)generateReportJson(resp, req);
		if (req.getReqModeFlags() == 3) {
			// spTree is a flat list: a localized All entry followed by the distinct policy names
			// from the response's copy list.
			jsonResponse.add("spTree", this.buildSPJsonTree(resp.getCopyList()));
		}
		logger.error("Response sent to browser: "+jsonResponse.toString());
		return jsonResponse.toString();
	}
	
	// Copies the statistics of the matching copy into copyObject and returns its stores.
	private List<DedupStoreEntity> getStores(List<DedupPolicyEntity> sps, String spName, String copyName, DedupCopyEntity copyObject) {
		// Returns null when no policy and copy pair matches; copyObject is then left unchanged.
		List<DedupStoreEntity> stores = null;
		boolean found = false;
		// Names are compared ignoring case and the first match wins. The found flag stops the
		// outer policy loop once the inner copy loop has matched.
		for (DedupPolicyEntity sp : sps) {
			if (sp.getPolicyName().equalsIgnoreCase(spName)) {
				List<DedupCopyEntity> copies = sp.getCopyEntities();
				for (DedupCopyEntity copy : copies) {
					if (copy.getCopyName().equalsIgnoreCase(copyName)) {
						// Only these six statistics are copied into copyObject; every other field
						// of it keeps the value it was created with.
						copyObject.setCapacityMeter(copy.getCapacityMeter());
						copyObject.setPerformanceMeter(copy.getPerformanceMeter());
						copyObject.setApplication(copy.getApplication());
						copyObject.setDataWritten(copy.getDataWritten());
						copyObject.setPrimaryRecords(copy.getPrimaryRecords());
						copyObject.setAverageQITime(copy.getAverageQITime());

						stores = copy.getStoreEntities();
						found = true;
						break;
					}
				}
			}
			if (found) {
				break;
			}
		}
		return stores;
	}

	/**
	 * Appends one bar entry. The three lists stay parallel, so index i in each describes the same
	 * entity, and getBarChart relies on that.
	 */
	private void addBarData(long app, long media, String name, ArrayList<Long> appSize, ArrayList<Long> mediaSize, ArrayList<String> entityNames) {
		appSize.add(app);
		mediaSize.add(media);
		entityNames.add(name);
		return;
	}
	
	/**
	 * Dispatches on the pair of distribution (which hierarchy) and group-by (which level is
	 * listed). Each branch fills points, totals and bar lists, plus the data, fields and clazz
	 * values used for the summary table. Drill-down context is read from the report filters by
	 * position, so the filter count and order must match the branch. For example, SubStore under
	 * StoragePolicy reads filter 0 as the policy and filter 1 as the copy. A pair with no branch
	 * leaves data, fields and clazz null.
	 */
	private JsonObject generateReportJson(DedupReportResp resp, DedupReportReq req) {
		JsonObject response = new JsonObject();

		EntityType groupBy = req.getGroupBy();
		EntityType dist = req.getDistribution();

		// The constructor computes the pie chart title at once from the same request.
		GroupCalculator cal = new GroupCalculator(req);

		// Pie chart points added by the branches below; the chart is rendered only at the end.
		List<ChartPoint> points = new ArrayList<ChartPoint>();
		ChartData chart = new ChartData(ChartData.ChartType.PIE, points, cal.getChartTitle());
		// These totals feed the savings percentage; to-be-freed bytes are added to the application
		// size to form the pre-dedup volume.
		long appSizeTotal = 0;
		long mediaSizeTotal = 0;
		long toBefreedTotal = 0;

		JsonArray summaryData = null;
		JsonArray detailData = null;
		List<String> fields = null;
		Class clazz = null;
		List<?> data = null;
		DedupStoreEntity storeData = null;
		JsonObject meterData = new JsonObject();
		ArrayList<Long> appSize = new ArrayList<Long>();
		ArrayList<Long> mediaSize = new ArrayList<Long>();
		ArrayList<String> entityNames = new ArrayList<String>();
		// Divisor that scales the primary records maximum into millions for the capacity growth
		// chart threshold.
		final double million = 1000000;

		// Set only by the SubStore branches; when non-null it produces the extra detailData table.
		List<DedupStoreSummary> storeDetails = null;
		
		// Only the first max entities, in iteration order, get bar chart entries, so at most three
		// bars are drawn.
		int ctr = 0;
		int max = 3;
		// StoragePolicy distribution: the drill path goes from policy to copy to store partition
		// to Detail.
		if (dist == EntityType.StoragePolicy) {
			if (groupBy == EntityType.StoragePolicy) {
				// Top level: one pie slice per policy, sized by application bytes, with totals
				// summed over all policies.
				List<DedupPolicyEntity> sps = resp.getPolicySummary();
				for (DedupPolicyEntity sp : sps) {
					ChartPoint point = new ChartPoint(sp.getPolicyName(),
							new Double(sp.getApplication()), 0, groupBy.toString());
					points.add(point);
					appSizeTotal += sp.getApplication();
					toBefreedTotal += sp.getToBeFreedAppBytes();
					mediaSizeTotal += sp.getDataWritten();
					if (ctr < max) {
						this.addBarData(sp.getApplication(), sp.getDataWritten(), sp.getPolicyName(), appSize, mediaSize, entityNames);
						ctr++;
					}
				}
				data = sps;
				fields = DedupPolicyEntity.getAllFields();
				clazz = DedupPolicyEntity.class;
			} else if (groupBy == EntityType.StoragePolicyCopy) {
				// Filter 0 names the policy whose copies are listed. If no policy matches, copies
				// stays null and no points or bars are added.
				String filterName = ((JobReportFilter)req.getReportFilter().getFilters().get(0)).getEntityName();
				List<DedupPolicyEntity> sps = resp.getPolicySummary();
				List<DedupCopyEntity> copies = null;
				for (DedupPolicyEntity sp : sps) {
					if (sp.getPolicyName().equalsIgnoreCase(filterName)) {
						copies = sp.getCopyEntities();
						for (DedupCopyEntity copy : copies) {
							ChartPoint point = new ChartPoint(copy.getCopyName(),
									new Double(copy.getApplication()), 0, groupBy.toString());
							points.add(point);
							appSizeTotal += copy.getApplication();
							toBefreedTotal += copy.getToBeFreedAppBytes();
							mediaSizeTotal += copy.getDataWritten();
							if (ctr < max) {
								// Bar labels use the policy/copy form so copies with the same name
								// under different policies can be told apart.
								this.addBarData(copy.getApplication(), copy.getDataWritten(), sp.getPolicyName()+"/"+copy.getCopyName(), appSize, mediaSize, entityNames);
								ctr++;
							}
						}
						break;
					}
				}
				data = copies;
				fields = DedupCopyEntity.getAllFields();
				clazz = DedupCopyEntity.class;
			} else if (groupBy == EntityType.SubStore) {
				// Filters 0 and 1 are the policy and copy names. The match tests the copy's own
				// policy name, so every policy's copy list is searched until a copy matches.
				String spName = ((JobReportFilter)req.getReportFilter().getFilters().get(0)).getEntityName();
				String copyName = ((JobReportFilter)req.getReportFilter().getFilters().get(1)).getEntityName();

				List<DedupPolicyEntity> sps = resp.getPolicySummary();
				List<DedupStoreEntity> partitions = null;
				boolean found = false;
				for (DedupPolicyEntity sp : sps) {
					List<DedupCopyEntity> copies = sp.getCopyEntities();
					for (DedupCopyEntity copy : copies) {
						if (copy.getPolicyName().equalsIgnoreCase(spName) &&
								copy.getCopyName().equalsIgnoreCase(copyName)) {
							found = true;
							partitions = copy.getStoreEntities();
							storeDetails = copy.getStoreSummary();
							// Totals are assigned rather than summed because only one copy is
							// being shown.
							appSizeTotal = copy.getApplication();
							toBefreedTotal = copy.getToBeFreedAppBytes();
							mediaSizeTotal = copy.getDataWritten();

							for (DedupStoreEntity disk : partitions) {
								// Pie slices show primary record counts scaled to a unit. For
								// example, if getCountMinFactor gives 1000 for 52,500 records,
								// integer division gives 52 and the remainder is dropped.
								long minFactor = ReportsUtil.getCountMinFactor(disk.getPrimaryRecords());
								long value = disk.getPrimaryRecords()/minFactor;
								String unitStr = ReportsUtil.getCountUnitString(disk.getPrimaryRecords());

								ChartPoint point = new ChartPoint(disk.getPartitionPath(),
										new Double(value), 0, groupBy.toString());
								// The formatted label carries the unit, because the numeric y
								// value alone is only a scaled number.
								point.setFormattedY(value + " "+unitStr);
								points.add(point);
							}
							// Bars here come from the copy's store summary rows, all labelled with
							// the same policy/copy name, so up to three bars may share one label.
							for (DedupStoreSummary disk : storeDetails) {
								if (ctr < max) {
									appSizeTotal += copy.getApplication();
									mediaSizeTotal += copy.getDataWritten();
									this.addBarData(disk.getApplication(), disk.getDataWritten(), sp.getPolicyName()+"/"+copy.getCopyName(), appSize, mediaSize, entityNames);
									ctr++;
								}
							}
							break;
						}
					}
					if (found) {
						break;
					}
				}
				data = partitions;
				fields = DedupStoreEntity.getAllFields();
				clazz = DedupStoreEntity.class;
			} else if (groupBy == EntityType.Detail) {
				// Detail needs three filters: policy, copy and partition path. The matching
				// store's average QI time and primary records become the meter values, and
				// storeData is kept for the growth charts. If no path matches, storeData stays
				// null.
				String spName = ((JobReportFilter)req.getReportFilter().getFilters().get(0)).getEntityName();
				String copyName = ((JobReportFilter)req.getReportFilter().getFilters().get(1)).getEntityName();
				String path = ((JobReportFilter)req.getReportFilter().getFilters().get(2)).getEntityName();
				List<DedupPolicyEntity> sps = resp.getPolicySummary();
				boolean found = false;
				for (DedupPolicyEntity sp : sps) {
					List<DedupCopyEntity> copies = sp.getCopyEntities();
					for (DedupCopyEntity copy : copies) {
						if (copy.getPolicyName().equalsIgnoreCase(spName) &&
								copy.getCopyName().equalsIgnoreCase(copyName)) {
							List<DedupStoreEntity> partitions = copy.getStoreEntities();
							for (DedupStoreEntity disk : partitions) {
								if (disk.getPartitionPath().equalsIgnoreCase(path)) {
									found = true;
									meterData.add("performanceMeter", new JsonPrimitive(disk.getAverageQITime()));
									meterData.add("capacityMeter", new JsonPrimitive(disk.getPrimaryRecords()));
									storeData = disk;
									break;
								}
							}
						}
						// The inner break only leaves the partition loop; these found checks end
						// the copy loop and the policy loop as well.
						if (found) {
							break;
						}
					}
					if (found) {
						break;
					}
				}
			}
		}
		else if (dist == EntityType.Library) {
			// Library distribution: the drill path goes from library to disk (mount path) to the
			// copies on that disk to partitions.
			if (groupBy == EntityType.Library) {
				List<DedupLibraryEntity> libs = resp.getLibrarySummary();
				for (DedupLibraryEntity lib : libs) {
					ChartPoint point = new ChartPoint(lib.getLibraryName(),
							new Double(lib.getApplication()), 0, groupBy.toString());
					points.add(point);
					appSizeTotal += lib.getApplication();
					toBefreedTotal += lib.getToBeFreedAppBytes();
					mediaSizeTotal += lib.getDataWritten();
					if (ctr < max) {
						this.addBarData(lib.getApplication(), lib.getDataWritten(), lib.getLibraryName(), appSize, mediaSize, entityNames);
						ctr++;
					}
				}
				data = libs;
				fields = DedupLibraryEntity.getAllFields();
				clazz = DedupLibraryEntity.class;
			} else if (groupBy == EntityType.Disk) {
				// Filter 0 is the library name; the disks of the first matching library are listed
				// by mount path.
				String filterName = ((JobReportFilter)req.getReportFilter().getFilters().get(0)).getEntityName();
				List<DedupLibraryEntity> libs = resp.getLibrarySummary();
				List<DedupDiskEntity> disks = null;
				for (DedupLibraryEntity lib : libs) {
					if (lib.getLibraryName().equalsIgnoreCase(filterName)) {
						disks = lib.getDiskEntities();
						for (DedupDiskEntity disk : disks) {
							ChartPoint point = new ChartPoint(disk.getMountPathName(),
									new Double(disk.getApplication()), 0, groupBy.toString());
							points.add(point);
							appSizeTotal += disk.getApplication();
							toBefreedTotal += disk.getToBeFreedAppBytes();
							mediaSizeTotal += disk.getDataWritten();
							if (ctr < max) {
								this.addBarData(disk.getApplication(), disk.getDataWritten(), disk.getMountPathName(), appSize, mediaSize, entityNames);
								ctr++;
							}
						}
						break;
					}
				}
				data = disks;
				fields = DedupDiskEntity.getAllFields();
				clazz = DedupDiskEntity.class;
			} else if (groupBy == EntityType.StoragePolicyCopy) {
				// filters are library and disk
				// list copies on this disk
				String libName = ((JobReportFilter)req.getReportFilter().getFilters().get(0)).getEntityName();
				// Filter 1 is the mount path. Slices are labelled policy/copy, and the SubStore
				// and Detail levels below split that label at its first slash.
				String diskName = ((JobReportFilter)req.getReportFilter().getFilters().get(1)).getEntityName();
				List<DedupLibraryEntity> libs = resp.getLibrarySummary();
				List<DedupDiskCopyEntity> copies = null;
				for (DedupLibraryEntity lib : libs) {
					if (lib.getLibraryName().equalsIgnoreCase(libName)) {
						List<DedupDiskEntity> disks = lib.getDiskEntities();
						for (DedupDiskEntity disk : disks) {
							if (disk.getMountPathName().equalsIgnoreCase(diskName)) {
								copies = disk.getDiskCopyEntities();
								for (DedupDiskCopyEntity copy : copies) {
									ChartPoint point = new ChartPoint(copy.getPolicyName()+"/"+copy.getCopyName(),
											new Double(copy.getApplication()), 0, groupBy.toString());
									points.add(point);
									appSizeTotal += copy.getApplication();
									toBefreedTotal += copy.getToBeFreedAppBytes();
									mediaSizeTotal += copy.getDataWritten();
									if (ctr < max) {
										this.addBarData(copy.getApplication(), copy.getDataWritten(), copy.getPolicyName()+"/"+copy.getCopyName(), appSize, mediaSize, entityNames);
										ctr++;
									}
								}
								break;
							}
						}
					}
				}
				data = copies;
				fields = DedupDiskCopyEntity.getAllFields();
				clazz = DedupDiskCopyEntity.class;
			} else if (groupBy == EntityType.SubStore) {
				String libName = ((JobReportFilter)req.getReportFilter().getFilters().get(0)).getEntityName();
				String diskName = ((JobReportFilter)req.getReportFilter().getFilters().get(1)).getEntityName();
				String copyFilter = ((JobReportFilter)req.getReportFilter().getFilters().get(2)).getEntityName();
				// The policy/copy label from the previous level is split at its first slash: for
				// P1/Copy_2, sp is P1 and copyName is Copy_2.
				String sp = copyFilter.substring(0, copyFilter.indexOf("/"));
				String copyName = copyFilter.substring(copyFilter.indexOf("/") + 1);					
				List<DedupLibraryEntity> libs = resp.getLibrarySummary();
				List<DedupStoreEntity> partitions = null;
				for (DedupLibraryEntity lib : libs) {
					if (lib.getLibraryName().equalsIgnoreCase(libName)) {
						List<DedupDiskEntity> disks = lib.getDiskEntities();
						for (DedupDiskEntity disk : disks) {
							if (disk.getMountPathName().equalsIgnoreCase(diskName)) {
								List<DedupDiskCopyEntity> copies = disk.getDiskCopyEntities();
								for (DedupDiskCopyEntity copy : copies) {
									if (sp.equalsIgnoreCase(copy.getPolicyName()) && copyName.equalsIgnoreCase(copy.getCopyName())) {
										// Stores come from the policy summary, not from the disk
										// copy. getStores fetches them and also fills this fresh
										// DedupCopyEntity with the copy's statistics.
										DedupCopyEntity copyObject = new DedupCopyEntity();
										partitions = getStores(resp.getPolicySummary(), sp, copyName, copyObject);									
										appSizeTotal = copyObject.getApplication();
										toBefreedTotal = copyObject.getToBeFreedAppBytes();
										mediaSizeTotal = copyObject.getDataWritten();
										storeDetails = copyObject.getStoreSummary();

										for (DedupStoreEntity substore : partitions) {
											long minFactor = ReportsUtil.getCountMinFactor(substore.getPrimaryRecords());
											long value = substore.getPrimaryRecords()/minFactor;
											String unitStr = ReportsUtil.getCountUnitString(substore.getPrimaryRecords());

											ChartPoint point = new ChartPoint(substore.getPartitionPath(),
													new Double(value), 0, groupBy.toString());
											point.setFormattedY(value + " "+unitStr);
											points.add(point);
										}
										for (DedupStoreSummary storeHistory : storeDetails) {
											if (ctr < max) {
												appSizeTotal += copy.getApplication();
												mediaSizeTotal += copy.getDataWritten();
												this.addBarData(storeHistory.getApplication(), storeHistory.getDataWritten(), sp+"/"+copyName, appSize, mediaSize, entityNames);
												ctr++;
											}
										}
										break;
									}
								}
							}
						}
					}
				}
				data = partitions;
				fields = DedupStoreEntity.getAllFields();
				clazz = DedupStoreEntity.class;
				
			} else if (groupBy == EntityType.Detail) {
				// At this level, filter 0 is the policy/copy label and filter 1 is the partition
				// path. The store is looked up in the policy summary, not under the library.
				String filter = ((JobReportFilter)req.getReportFilter().getFilters().get(0)).getEntityName();
				String spName = filter.substring(0, filter.indexOf("/"));
				String copyName = filter.substring(filter.indexOf("/") + 1);	
				String path = ((JobReportFilter)req.getReportFilter().getFilters().get(1)).getEntityName();
				List<DedupPolicyEntity> sps = resp.getPolicySummary();
				boolean found = false;
				for (DedupPolicyEntity sp : sps) {
					List<DedupCopyEntity> copies = sp.getCopyEntities();
					for (DedupCopyEntity copy : copies) {
						if (copy.getPolicyName().equalsIgnoreCase(spName) &&
								copy.getCopyName().equalsIgnoreCase(copyName)) {
							List<DedupStoreEntity> partitions = copy.getStoreEntities();
							for (DedupStoreEntity disk : partitions) {
								if (disk.getPartitionPath().equalsIgnoreCase(path)) {
									found = true;
									meterData.add("performanceMeter", new JsonPrimitive(disk.getAverageQITime()));
									meterData.add("capacityMeter", new JsonPrimitive(disk.getPrimaryRecords()));
									storeData = disk;
									break;
								}
							}
						}
						if (found) {
							break;
						}
					}
					if (found) {
						break;
					}
				}
			}
			
		} else if (dist == EntityType.StoragePolicyCopy) {
			// Copy distribution: every copy of every policy is listed at once, with no parent
			// filter.
			if (groupBy == EntityType.StoragePolicyCopy) {
				// Copies are flattened into CopyItems and sorted by application size, largest
				// first, so the three bars go to the biggest copies.
				ArrayList<CopyItem> items = new ArrayList<CopyItem>();
				List<DedupPolicyEntity> sps = resp.getPolicySummary();
				for (DedupPolicyEntity sp : sps) {
					List<DedupCopyEntity> copies = sp.getCopyEntities();
					for (DedupCopyEntity copy : copies) {
						CopyItem item = new CopyItem(copy, copy.getApplication());
						items.add(item);
					}
				}
				Collections.sort(items);
				List<DedupCopyEntity> sortedCopies = new ArrayList<DedupCopyEntity>();
				for (CopyItem item : items) {
					sortedCopies.add(item.getCopy());
				}
				// Totals sum all copies across policies; pie slices follow the sorted order.
				for (DedupCopyEntity copy : sortedCopies) {
					ChartPoint point = new ChartPoint(copy.getPolicyName()+"/"+copy.getCopyName(),
							new Double(copy.getApplication()), 0, groupBy.toString());
					points.add(point);
					appSizeTotal += copy.getApplication();
					toBefreedTotal += copy.getToBeFreedAppBytes();
					mediaSizeTotal += copy.getDataWritten();
					if (ctr < max) {
						this.addBarData(copy.getApplication(), copy.getDataWritten(), copy.getPolicyName()+"/"+copy.getCopyName(), appSize, mediaSize, entityNames);
						ctr++;
					}
				}
				data = sortedCopies;
				fields = DedupCopyEntity.getAllFields();
				clazz = DedupCopyEntity.class;
			} else if (groupBy == EntityType.SubStore) {
				// The last filter supplies the policy/copy label, so any earlier filters are
				// ignored here.
				JobReportFilter filter = (JobReportFilter)req.getReportFilter().getFilters().get(req.getReportFilter().getFilters().size() - 1);
				String filterName = filter.getEntityName();
				String spName = filterName.substring(0, filterName.indexOf("/"));
				String copyName = filterName.substring(filterName.indexOf("/") + 1);	
				List<DedupPolicyEntity> sps = resp.getPolicySummary();
				List<DedupStoreEntity> partitions = null;
				boolean found = false;
				for (DedupPolicyEntity sp : sps) {
					List<DedupCopyEntity> copies = sp.getCopyEntities();
					for (DedupCopyEntity copy : copies) {
						if (copy.getPolicyName().equalsIgnoreCase(spName) &&
								copy.getCopyName().equalsIgnoreCase(copyName)) {
							found = true;
							partitions = copy.getStoreEntities();
							storeDetails = copy.getStoreSummary();
							appSizeTotal = copy.getApplication();
							toBefreedTotal = copy.getToBeFreedAppBytes();
							mediaSizeTotal = copy.getDataWritten();
							for (DedupStoreEntity disk : partitions) {
								long minFactor = ReportsUtil.getCountMinFactor(disk.getPrimaryRecords());
								long value = disk.getPrimaryRecords()/minFactor;
								String unitStr = ReportsUtil.getCountUnitString(disk.getPrimaryRecords());

								ChartPoint point = new ChartPoint(disk.getPartitionPath(),
										new Double(value), 0, groupBy.toString());
								point.setFormattedY(value + " "+unitStr);
								points.add(point);
							}
							for (DedupStoreSummary disk : storeDetails) {
								if (ctr < max) {
									appSizeTotal += copy.getApplication();
									mediaSizeTotal += copy.getDataWritten();
									// The bar label uses the enclosing policy's name with the copy
									// name, which matches the copy's own policy name since the
									// match above required it.
									this.addBarData(disk.getApplication(), disk.getDataWritten(), sp.getPolicyName()+"/"+copy.getCopyName(), appSize, mediaSize, entityNames);
									ctr++;
								}
							}
							break;
						}
					}
					if (found) {
						break;
					}
				}
				data = partitions;
				fields = DedupStoreEntity.getAllFields();
				clazz = DedupStoreEntity.class;
			} else if (groupBy == EntityType.Detail) {
				// Filter 0 is the policy/copy label and filter 1 the partition path, read the same
				// way as in the Library Detail branch.
				String filter = ((JobReportFilter)req.getReportFilter().getFilters().get(0)).getEntityName();
				String spName = filter.substring(0, filter.indexOf("/"));
				String copyName = filter.substring(filter.indexOf("/") + 1);	
				String path = ((JobReportFilter)req.getReportFilter().getFilters().get(1)).getEntityName();
				List<DedupPolicyEntity> sps = resp.getPolicySummary();
				boolean found = false;
				for (DedupPolicyEntity sp : sps) {
					List<DedupCopyEntity> copies = sp.getCopyEntities();
					for (DedupCopyEntity copy : copies) {
						if (copy.getPolicyName().equalsIgnoreCase(spName) &&
								copy.getCopyName().equalsIgnoreCase(copyName)) {
							List<DedupStoreEntity> partitions = copy.getStoreEntities();
							for (DedupStoreEntity disk : partitions) {
								if (disk.getPartitionPath().equalsIgnoreCase(path)) {
									found = true;
									meterData.add("performanceMeter", new JsonPrimitive(disk.getAverageQITime()));
									meterData.add("capacityMeter", new JsonPrimitive(disk.getPrimaryRecords()));
									storeData = disk;
									break;
								}
							}
						}
						if (found) {
							break;
						}
					}
					if (found) {
						break;
					}
				}
			}
		}
		// Always keeps at least two decimals, e.g. 40 becomes 40.00; grouping and separators
		// follow the default locale.
		NumberFormat formatter = NumberFormat.getInstance();
		formatter.setMinimumFractionDigits(2);

		// Savings = (original - written) / original * 100. For example, application 8000 plus 2000
		// to be freed, against 4000 written, gives 60.
		double totalSize = appSizeTotal+toBefreedTotal;
		double dataWritten = mediaSizeTotal;
		double savings = ((totalSize-dataWritten)/totalSize)*100;
		// A negative result, when more was written than the original size, is clamped to 0.
		if (savings < 0) {
			savings = 0;
		}
		Object[] args = {formatter.format(savings)};
		// The localized title pattern gets the formatted percentage as its first argument.
		String barChartTitle = MessageFormat.format(getString("DedupReport.SavingsOverviewTitle"), args);
		response.add("dedupSavings", new JsonPrimitive(barChartTitle));

		// Export requests get only the savings title and the tables, with no chart data.
		if (!isExportRequest()) {
			if (groupBy != EntityType.Detail) {
				// The second argument is always true here, because this block only runs when
				// groupBy is not Detail.
				response.add("pieChart", super.addChart(chart, groupBy != EntityType.Detail));
				// The bar chart is left out when no branch added entries, for example when the
				// drill filter matched nothing.
				if (appSize.size() > 0) {
					response.add("barChart", this.getBarChart(appSize, mediaSize, entityNames));
				}
			}
			else {
				// Detail responses carry the meter values together with their maxima from the
				// response, so the client can scale the meters.
				meterData.add("capacityMax", new JsonPrimitive(resp.getPrimaryRecordsMax()));
				meterData.add("performanceMax", new JsonPrimitive(resp.getAverageQITimeMax()));
				response.add("meterData", meterData);
				JsonObject growthCharts = new JsonObject();
				// The capacity threshold is the primary records maximum in millions, matching
				// chart values that are divided by one million; a maximum of 2,500,000 gives 2.5.
				growthCharts.add("capacityChart", this.getStoreGrowthChart(storeData, true, resp.getPrimaryRecordsMax()/(float)million, ""));
				growthCharts.add("performanceChart", this.getStoreGrowthChart(storeData, false, resp.getAverageQITimeMax(), ""));
				response.add("growthChart", growthCharts);
			}
		}

		// Detail responses have no summary table. Other levels turn data into rows using the
		// fields list and entity class chosen by their branch.
		if (groupBy != EntityType.Detail) {
			summaryData = ReportsUtil.getAsJsonArray(data, fields, clazz);
			response.add("tableData", this.generateTableDetail(summaryData, ReportTable.dedupSummary.toString(), fields, clazz, -1, cal));

			// Only the SubStore levels set storeDetails, and that adds a second table of store
			// summary rows.
			if (storeDetails != null) {
				summaryData = ReportsUtil.getAsJsonArray(storeDetails, DedupStoreSummary.getAllFields(), DedupStoreSummary.class);
				response.add("detailData", this.generateTableDetail(summaryData, ReportTable.storeDetail.toString(), DedupStoreSummary.getAllFields(), DedupStoreSummary.class, -1, null));
			}
		}
		return response;
	}
	
	/**
	 * Returns the serializer held in the field, so every caller shares the same instance.
	 */
	public ReportRequestDeserializer getRequestDeserializer() {
		return deserializer;
	}
	
	/**
	 * Builds a two-series bar chart (application size and data written) from the parallel lists.
	 * All values are scaled by one unit chosen from the largest single value, so the bars stay
	 * comparable.
	 */
	private JsonObject getBarChart(ArrayList<Long> appSize, ArrayList<Long> mediaSize, ArrayList<String> entityNames) {
		JsonArray app = new JsonArray();
		JsonArray media = new JsonArray();
		JsonArray appPopups = new JsonArray();
		JsonArray mediaPopups = new JsonArray();
		JsonArray seriesLabels = new JsonArray();

		JsonArray xLabels = new JsonArray();
		JsonArray appBarLabels = new JsonArray();
		JsonArray mediaBarLabels = new JsonArray();

		double appSizeConverted = 0;
		double mediaSizeConverted = 0;
		String formattedAppSize = "";
		String formattedMediaSize = "";

		// Shows at most two decimals in popups and bar labels.
		java.text.NumberFormat formatter = java.text.NumberFormat.getInstance();
		formatter.setMaximumFractionDigits(2);

		// yMax is the largest value in either series, which needs mediaSize to be at least as long
		// as appSize. It is forced to 1 when every value is zero or negative.
		long yMax = 0;
		for (int i=0; i<appSize.size(); i++) {
			long myMax = Math.max(appSize.get(i), mediaSize.get(i));
			if (yMax < myMax) {
				yMax = myMax;
			}
		}
		if (yMax <= 0) {
			yMax = 1;
		}

		// The unit and divisor are chosen once from yMax, so smaller bars share the largest bar's
		// unit and may show fractions such as 0.25.
		long minFactor = ReportsUtil.getMinFactor(yMax);
		String unitStr = ReportsUtil.getUnitString(yMax);

		for (int i=0; i<appSize.size(); i++) {
			// Values are divided as doubles so fractional units survive; 1,500 with a divisor of
			// 1,000 gives 1.5.
			appSizeConverted = (double)appSize.get(i)/(double)minFactor;
			mediaSizeConverted = (double)mediaSize.get(i)/(double)minFactor;

			app.add(new JsonPrimitive(appSizeConverted));
			media.add(new JsonPrimitive(mediaSizeConverted));

			formattedAppSize = formatter.format(appSizeConverted) +" "+unitStr;
			formattedMediaSize = formatter.format(mediaSizeConverted) +" "+unitStr;

			appPopups.add(new JsonPrimitive(formattedAppSize+" "+this.getString("DedupReport.ApplicationSizeFor")+"  "+entityNames.get(i).toString()));
			mediaPopups.add(new JsonPrimitive(formattedMediaSize+" "+this.getString("DedupReport.DataWrittenFor")+" "+entityNames.get(i).toString()));
			appBarLabels.add(new JsonPrimitive(formattedAppSize));
			mediaBarLabels.add(new JsonPrimitive(formattedMediaSize));
		}
		for (String name : entityNames) {
			xLabels.add(new JsonPrimitive(name));
		}

		// Series, popups and bar labels are each arrays of two inner arrays in the same order:
		// application first, data written second.
		JsonArray barSeries = new JsonArray();
		barSeries.add(app);
		barSeries.add(media);

		JsonArray popupLabels = new JsonArray();
		popupLabels.add(appPopups);
		popupLabels.add(mediaPopups);

		// Legend labels follow the same order as the two series.
		seriesLabels.add(new JsonPrimitive(getString("DedupReport.ApplicationSize")));
		seriesLabels.add(new JsonPrimitive(getString("DedupReport.DataWritten")));

		JsonArray barLabels = new JsonArray();
		barLabels.add(appBarLabels);
		barLabels.add(mediaBarLabels);

		// yMax is scaled by integer division and then padded by 20 percent rounded up. For
		// example, 1,500 with a divisor of 1,000 becomes 1, then 1 + ceil(0.2) = 2.
		yMax /= minFactor;
		yMax = yMax + (long)Math.ceil(((double)yMax)*0.2);

		JsonObject chartData = new JsonObject();
		chartData.add("chart", barSeries);
		chartData.add("popupLabels", popupLabels);
		chartData.add("yMax", new JsonPrimitive(yMax));
		chartData.add("seriesLabels", seriesLabels);
		chartData.add("unitStr", new JsonPrimitive(unitStr));

		chartData.add("xLabels", xLabels);
		chartData.add("barLabels", barLabels);

		return chartData;
	}

	private JsonObject getGrowthChart(List<DedupStoreEntity> stores, boolean capacity, float threshold, String chartTitle) {
		System.out.println("Now processing: "+chartTitle);
		JsonArray series = new JsonArray();
		SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
		double yMax = 0;
		long maxPoints = 0;
		double minFactor = 1;
		String unit = "";
		NumberFormat numFormatter = NumberFormat.getInstance();
		if (capacity) {
			numFormatter.setMaximumFractionDigits(2);
			numFormatter.setMinimumFractionDigits(2);
			minFactor = 1000000;
			unit="M";
		}
		else {
			numFormatter.setMaximumFractionDigits(0);
			numFormatter.setMinimumFractionDigits(0);
			unit=" microseconds";
		}

		List<GrowthEntity> values = null;
		for (DedupStoreEntity store : stores) {
			values = store.getAvgQITimeGrowthList();
			if (capacity) {
				values = store.getCapacityGrowthList();
			}
			else {
				values = store.getAvgQITimeGrowthList();
			}
			for (GrowthEntity val : values) {
				double value = val.getValue()/minFactor;
				if (yMax < value) {
					yMax = value;
				}
			}
			if (maxPoints < values.size()) {
				maxPoints = values.size();
			}
		}
		if (maxPoints < 3) {
			maxPoints = 3;
		}
		if (maxPoints % 2 == 0) {
			maxPoints += 1;
		}
		JsonArray xAxisLabels = new JsonArray();
		int seriesIndex = -1;
		SimpleDateFormat dateFormatter = new SimpleDateFormat("MM/dd/yy");
		for (DedupStoreEntity store : stores) {
			seriesIndex++;

			double value = 0;
			JsonObject row = new JsonObject();
			JsonArray xValues = new JsonArray();
			JsonArray yValues = new JsonArray();
			JsonArray popupLabels = new JsonArray();
			JsonArray pointData = new JsonArray();

			row.add("name", new JsonPrimitive(store.getPartitionPath()));
			values = store.getAvgQITimeGrowthList();
			if (capacity) {
				values = store.getCapacityGrowthList();
			}
			else {
				values = store.getAvgQITimeGrowthList();
			}

			int index = 0;
			for (GrowthEntity val : values) {
				value = val.getValue()/minFactor;
				yValues.add(new JsonPrimitive(value));
				xValues.add(new JsonPrimitive(index++));

				Date date = new Date(val.getDate()*1000);
				Object[] args = {numFormatter.format(value)+unit, store.getPartitionPath(), formatter.format(date)};
				String popupLabel = MessageFormat.format(getString("DedupReport.ChartPopupLabel"), args);
				popupLabels.add(new JsonPrimitive(popupLabel));
				if (seriesIndex == 0) {
					xAxisLabels.add(new JsonPrimitive(dateFormatter.format(date)));
				}
				JsonObject data = new JsonObject();
				data.add("date", new JsonPrimitive(val.getDate()));
				data.add("value", new JsonPrimitive(val.getValue()));
				pointData.add(data);
			}
			if (values.size() < maxPoints) {
				Date lastDay = new Date(values.get(values.size()-1).getDate()*1000);
				Calendar cal = Calendar.getInstance();
				cal.setTime(lastDay);
				for (int i=values.size(); i < maxPoints; i++) {
					yValues.add(new JsonPrimitive(-1));
					xValues.add(new JsonPrimitive(index++));
					cal.add(Calendar.DATE, 1);
					Date date = new Date(cal.getTimeInMillis());
					xAxisLabels.add(new JsonPrimitive(dateFormatter.format(date)));
				}
			}
			row.add("xValues", xValues);
			row.add("yValues", yValues);
			row.add("popupLabels", popupLabels);
			row.add("pointData", pointData);
			series.add(row);

		}
		if (yMax == 0) {
			for (int i=0; i<series.size(); i++) {
				JsonObject row = (JsonObject)series.get(i);
				JsonArray xValues = new JsonArray();
				JsonArray yValues = new JsonArray();
				JsonArray popupLabels = new JsonArray();
				xValues.add(new JsonPrimitive(0));
				yValues.add(new JsonPrimitive(0));
				popupLabels.add(new JsonPrimitive(""));
				row.add("xValues", xValues);
				row.add("yValues", yValues);
				row.add("popupLabels", popupLabels);
			}
		}
		JsonObject retData = new JsonObject();
		retData.add("chart", series);
		retData.add("xAxisLabels", xAxisLabels);
		retData.add("seriesLabels", new JsonArray());
		retData.add("totalPoints", new JsonPrimitive(maxPoints));
		if (yMax < threshold) {
			yMax = new Float(threshold).longValue();
		}
		yMax += yMax/2;
		retData.add("yMax", new JsonPrimitive(yMax));
		retData.add("threshold", new JsonPrimitive(threshold));
		if (capacity) {
			retData.add("unitStr", new JsonPrimitive(ReportsUtil.getCountUnitString(yMax)));
		}
		return retData;
	}

	/**
	 * Builds a one-series line chart for a single store. It uses either the capacity growth list
	 * (values in millions, M suffix, two decimals) or the average QI time growth list (whole
	 * numbers, microseconds). Each point keeps its raw date and value in pointData, and the scaled
	 * value feeds the axis. The chartTitle argument is only printed.
	 */
	private JsonObject getStoreGrowthChart(DedupStoreEntity store, boolean capacity, float threshold, String chartTitle) {
		System.out.println("Now processing: "+chartTitle);
		JsonArray series = new JsonArray();
		SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
		double yMax = 0;
		long maxPoints = 0;
		double minFactor = 1;
		String unit = "";
		NumberFormat numFormatter = NumberFormat.getInstance();
		if (capacity) {
			numFormatter.setMaximumFractionDigits(2);
			numFormatter.setMinimumFractionDigits(2);
			minFactor = 1000000;
			unit="M";
		}
		else {
			numFormatter.setMaximumFractionDigits(0);
			numFormatter.setMinimumFractionDigits(0);
			unit=" microseconds";
		}

		List<GrowthEntity> values = null;
		values = store.getAvgQITimeGrowthList();
		if (capacity) {
			values = store.getCapacityGrowthList();
		}
		else {
			values = store.getAvgQITimeGrowthList();
		}
		for (GrowthEntity val : values) {
			double value = val.getValue()/minFactor;
			if (yMax < value) {
				yMax = value;
			}
		}
		// totalPoints is raised to 3 when lower and made odd by adding one, e.g. 4 becomes 5. It
		// is only reported; no padding points are added here.
		maxPoints = values.size();
		if (maxPoints < 3) {
			maxPoints = 3;
		}
		if (maxPoints % 2 == 0) {
			maxPoints += 1;
		}
		JsonArray xAxisLabels = new JsonArray();
		SimpleDateFormat dateFormatter = new SimpleDateFormat("MM/dd/yy");

		double value = 0;
		JsonObject row = new JsonObject();
		JsonArray xValues = new JsonArray();
		JsonArray yValues = new JsonArray();
		JsonArray popupLabels = new JsonArray();
		JsonArray pointData = new JsonArray();

		int index = 0;
		for (GrowthEntity val : values) {
			value = val.getValue()/minFactor;
			// y values are scaled for display, while pointData below keeps the unscaled value and
			// the raw date.
			yValues.add(new JsonPrimitive(value));
			xValues.add(new JsonPrimitive(index++));

			// getDate is multiplied by 1000, so it is treated as seconds since the epoch.
			Date date = new Date(val.getDate()*1000);
			Object[] args = {numFormatter.format(value)+unit, store.getPartitionPath(), formatter.format(date)};
			// The localized popup pattern gets the value with its unit, the partition path and the
			// full date.
			String popupLabel = MessageFormat.format(getString("DedupReport.ChartPopupLabel"), args);
			popupLabels.add(new JsonPrimitive(popupLabel));
			// Axis labels use a two-digit year, while popups use the four-digit year formatter.
			xAxisLabels.add(new JsonPrimitive(dateFormatter.format(date)));
			JsonObject data = new JsonObject();
			data.add("date", new JsonPrimitive(val.getDate()));
			data.add("value", new JsonPrimitive(val.getValue()));
			pointData.add(data);
		}
		row.add("xValues", xValues);
		row.add("yValues", yValues);
		row.add("popupLabels", popupLabels);
		row.add("pointData", pointData);
		row.add("name", new JsonPrimitive(store.getPartitionPath()));
		series.add(row);

		// With an empty growth list the series gets a single zero point with an empty popup. The
		// loop runs once because series holds exactly one row.
		if (xValues.size() == 0) {
			for (int i=0; i<series.size(); i++) {
				xValues.add(new JsonPrimitive(0));
				yValues.add(new JsonPrimitive(0));
				popupLabels.add(new JsonPrimitive(""));
				row.add("xValues", xValues);
				row.add("yValues", yValues);
				row.add("popupLabels", popupLabels);
			}
		}
		JsonObject retData = new JsonObject();
		retData.add("chart", series);
		retData.add("xAxisLabels", xAxisLabels);
		retData.add("totalPoints", new JsonPrimitive(maxPoints));
		// When the data peak is below the threshold, yMax becomes the threshold truncated to a
		// whole number, and then is padded by half. A peak of 1.2 with threshold 2.5 becomes 2,
		// then 3.
		if (yMax < threshold) {
			yMax = new Float(threshold).longValue();
		}
		yMax += yMax/2;
		retData.add("yMax", new JsonPrimitive(yMax));
		retData.add("threshold", new JsonPrimitive(threshold));
		// Capacity charts also report a count unit string derived from the padded maximum.
		if (capacity) {
			retData.add("unitStr", new JsonPrimitive(ReportsUtil.getCountUnitString(yMax)));
		}
		return retData;
	}

	/**
	 * Produces a flat array: a localized All entry followed by each distinct policy name in
	 * first-seen order. Duplicates are dropped with a linear contains check that is
	 * case-sensitive.
	 */
	private JsonArray buildSPJsonTree(List<StoragePolicyCopy> copies) {
		JsonArray array = new JsonArray();

		ArrayList<String> sps = new ArrayList<String>();

		for (StoragePolicyCopy copy : copies) {
			if (!sps.contains(copy.getPolicyName())) {
				sps.add(copy.getPolicyName());
			}
		}

		array.add(new JsonPrimitive(this.getString("All")));
		for (String sp : sps) {
			array.add(new JsonPrimitive(sp));
		}

		return array;
	}

	/**
	 * Supplies the pie chart title for a request, computed once in the constructor, and the column
	 * rules passed to generateTableDetail: every column applies and none is forced optional or
	 * visible.
	 */
	class GroupCalculator implements ReportsUtil.Command {
		private DedupReportReq req;
		private String chartTitle="";

		public GroupCalculator(DedupReportReq req) {
			this.req = req;
			calculate();
		}

		public String getChartTitle() {
			return chartTitle;
		}

		/**
		 * Returns an empty display name for every column.
		 */
		public String getDisplayName(String colName) {
			return "";
		}

		public void calculate() {
			// With no filters only the top-level titles apply; any other group-by value leaves the
			// title empty.
			if ((req.getReportFilter(false) == null || req.getReportFilter(false).getFilters().size() <= 0)) {
				if (req.getGroupBy() == EntityType.StoragePolicy) {
					chartTitle = DedupReportBuilder.this.getString("DedupReport.SizeDistributionByStoragePolicies");
				} else if (req.getGroupBy() == EntityType.StoragePolicyCopy) {
					chartTitle = DedupReportBuilder.this.getString("DedupReport.SizeDistributionByCopies");
				} else if (req.getGroupBy() == EntityType.Library) {
					chartTitle = DedupReportBuilder.this.getString("DedupReport.SizeDistributionByLibraries");
				}
			} else {
				// The last filter is the most recent drill-down choice, and its name is added to
				// the title in parentheses, e.g. a copies title followed by (Policy_A).
				JobReportFilter drillFilter = (JobReportFilter)req.getReportFilter().getFilters().get(req.getReportFilter().getFilters().size()-1);
				String pathName = drillFilter.getEntityName();

				if (req.getDistribution() == EntityType.StoragePolicy) {
					if (req.getGroupBy() == EntityType.StoragePolicy) {
						chartTitle = DedupReportBuilder.this.getString("DedupReport.SizeDistributionByStoragePolicies");
					} else if (req.getGroupBy() == EntityType.StoragePolicyCopy) {
						chartTitle = DedupReportBuilder.this.getString("DedupReport.SizeDistributionByCopies")+ " ("+pathName+")";
					} else if (req.getGroupBy() == EntityType.SubStore) {
						chartTitle = DedupReportBuilder.this.getString("DedupReport.PrimaryRecordsDistributionByPartitions")+ " ("+pathName+")";
					}
				} else if (req.getDistribution() == EntityType.Library) {
					if (req.getGroupBy() == EntityType.Library) {
						chartTitle = DedupReportBuilder.this.getString("DedupReport.SizeDistributionByLibraries");
					} else if (req.getGroupBy() == EntityType.Disk) {
						chartTitle = DedupReportBuilder.this.getString("DedupReport.SizeDistributionByDisks") + " ("+pathName+")";
					} else if (req.getGroupBy() == EntityType.StoragePolicyCopy) {
						chartTitle = DedupReportBuilder.this.getString("DedupReport.SizeDistributionByCopies") + " ("+pathName+")";
					} else if (req.getGroupBy() == EntityType.SubStore) {
						chartTitle = DedupReportBuilder.this.getString("DedupReport.PrimaryRecordsDistributionByPartitions") + " ("+pathName+")";
					}
				} else if (req.getDistribution() == EntityType.StoragePolicyCopy) {
					if (req.getGroupBy() == EntityType.StoragePolicyCopy) {
						// This title gets a leading space and no filter suffix, unlike the other
						// drill-down titles.
						chartTitle = " " + DedupReportBuilder.this.getString("DedupReport.SizeDistributionByCopies");
					} else if (req.getGroupBy() == EntityType.SubStore) {
						chartTitle = DedupReportBuilder.this.getString("DedupReport.PrimaryRecordsDistributionByPartitions") + " ("+pathName+")";
					}
				}
			}
		}

		@Override
		public boolean isApplicableColumn(String fieldName) {
			return true;
		}

		@Override
		public boolean isForceOptional(String fieldName) {
			return false;
		}

		@Override
		public boolean isForceVisible(String fieldName) {
			return false;
		}
	}

	/**
	 * Pairs a copy with the application size used to sort it. compareTo puts larger sizes first,
	 * so sizes 100, 300, 200 sort as 300, 200, 100. Equal sizes compare as 0, and since
	 * Collections.sort is stable, tied copies keep their original order.
	 */
	class CopyItem implements Comparable<CopyItem> {
		private long appSize = 0;
		private DedupCopyEntity copy;
		
		public CopyItem(DedupCopyEntity copy, long appSize) {
			this.appSize = appSize;
			this.copy = copy;
		}

		@Override
		public int compareTo(CopyItem arg) {
			if (arg instanceof CopyItem) {
				CopyItem obj = (CopyItem)arg;
				if (this.appSize == obj.appSize) {
					return 0;
				}
				if (obj.appSize < this.appSize) {
					return -1;
				}
				return 1;
			}
			return 1;
		}
		public long getAppSize() {
			return appSize;
		}
		public DedupCopyEntity getCopy() {
			return copy;
		}
	}

	/**
	 * Declares only the dedupSummary table for the base class; the storeDetail table is added
	 * directly by generateReportJson.
	 */
	@Override
	protected ReportTable[] getTableInfo() {
		return new ReportTable[] {ReportTable.dedupSummary};
	}
	private DedupReportResp getDummyResponse() {
		// storage policies with their copies and stores
		DedupReportResp resp = new DedupReportResp();
		resp.setAverageQITimeMax((float)1000.0);
		resp.setPrimaryRecordsMax((float)1000000);
		
		List<StoragePolicyCopy> spCopies = new ArrayList<StoragePolicyCopy>();
		for (int k = 0; k < 10; k++) {
			for (int i = 0; i < 3; i++) {
				StoragePolicyCopy c = new StoragePolicyCopy();
				c.setPolicyName("Policy_"+k);
				c.setCopyName("Policy_" + k + "_Copy_" + i);
				spCopies.add(c);
			}
		}
		resp.setCopyList(spCopies);

		List<DedupPolicyEntity> sps = new ArrayList<DedupPolicyEntity>();
		for (int k = 0; k < 15; k++) {
			DedupPolicyEntity sp = new DedupPolicyEntity();
			sp.setPolicyName("Policy_"+k);

			sp.setApplication(5000L);
			sp.setDataWritten(3000L);
			sp.setDedupSaving((float)30.0);

			List<DedupCopyEntity> copies = new ArrayList<DedupCopyEntity>();
			for (int i = 0; i < 15; i++) {
				DedupCopyEntity copy = new DedupCopyEntity();
				copy.setPolicyName(sp.getPolicyName());
				copy.setCopyName(sp.getPolicyName()+"_Copy_"+i);

				copy.setApplication(1000L);
				copy.setDataWritten(500L);
				copy.setDedupSaving((float)0.5);

				copy.setCapacityMeter((float)9000);
				copy.setPerformanceMeter((float)500);

				copy.setDataMovedToSilo(200L);
				copy.setDataToBeMovedToSilo(100L);

				List<DedupStoreEntity> stores = new ArrayList<DedupStoreEntity>();
				for (int j = 0; j < 5; j++) {
					DedupStoreEntity store = new DedupStoreEntity();
					store.setMediaAgent("MediaAgent "+j);
					store.setPartitionPath("path "+j);
					store.setPartitionNo(j);

					store.setDedupDBSizeMB(400L);
					store.setFreeDiskSpaceMB(200L);
					store.setAverageQITime((long)(50+j*5));

					store.setEstimatedPruningSize((long)3000);
					store.setPrimaryRecords((long)(50+j*2));
					store.setSecondaryRecords((long)(50+j*5));

					store.setAverageQITimeMeter((float)(50+j*5));
					store.setPrimaryRecordsMeter((float)(50+j*2));
					store.setSecondaryRecordsMeter((float)(80+j*5));

					stores.add(store);

					List<GrowthEntity> gList = new ArrayList<GrowthEntity>();
					Calendar cal = Calendar.getInstance();
					for (int idx=0; idx< 5; idx++) {
						GrowthEntity g = new GrowthEntity();
						g.setDate(cal.getTimeInMillis());
						g.setValue((long)(50*idx));
						gList.add(g);
						cal.add(Calendar.DATE, -1);
					}
					store.setCapacityGrowthList(gList);
					List<GrowthEntity> gList2 = new ArrayList<GrowthEntity>();
					gList2.addAll(gList);
					store.setAvgQITimeGrowthList(gList2);
				}
				copy.setStoreEntities(stores);
				copies.add(copy);
			}
			sp.setCopyEntities(copies);
			sps.add(sp);
		}
		resp.setPolicySummary(sps);


		// libraries with their disks and disk copies
		List<DedupLibraryEntity> libs = new ArrayList<DedupLibraryEntity>();
		for (int k = 0; k < 15; k++) {
			DedupLibraryEntity lib = new DedupLibraryEntity();
			lib.setLibraryName("Library_"+k);

			lib.setApplication(4000L);
			lib.setDataWritten(2000L);
			lib.setDedupSaving((float)50.0);

			lib.setFreeSpaceMB(5000L);

			List<DedupDiskEntity> diskSummary = new ArrayList<DedupDiskEntity>();
			for (int i = 0; i < 8; i++) {
				DedupDiskEntity disk = new DedupDiskEntity();
				disk.setMediaAgent("MA_"+i);
				disk.setMountPathName(lib.getLibraryName()+"_Path "+i);
				disk.setApplication(400L);
				disk.setDataWritten(200L);
				disk.setFreeSpaceMB(1000L);
				disk.setDedupSaving((float)0.5);

				List<DedupDiskCopyEntity> diskCopies = new ArrayList<DedupDiskCopyEntity>();
				for (int j = 0; j < 15; j++) {
					DedupDiskCopyEntity dCopy = new DedupDiskCopyEntity();
					dCopy.setPolicyName("Policy_"+i);
					dCopy.setCopyName(dCopy.getPolicyName()+"_Copy_"+j);

					dCopy.setApplication(1000L);
					dCopy.setDataWritten(500L);
					dCopy.setDedupSaving((float)0.5);

					dCopy.setDataMovedToSilo(200L);
					dCopy.setDataToBeMovedToSilo(100L);

					diskCopies.add(dCopy);
				}
				disk.setDiskCopyEntities(diskCopies);
				diskSummary.add(disk);
			}
			lib.setDiskEntities(diskSummary);
			libs.add(lib);
		}
		resp.setLibrarySummary(libs);

		return resp;
	}

	/**
	 * After a non-null response is set, every later processRequest on this builder uses it instead
	 * of parsing the server reply. Setting null goes back to parsing.
	 */
	public void setCachedResponse(DedupReportResp cachedResp) {
		this.cachedResp = cachedResp;
	}
}
