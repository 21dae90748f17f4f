/*
 * Turns the aggregated statistics in each StatsInfo (size ranges, date ranges, per-extension
 * string parameters and paged stats groups) into FlaChartData for the file and email analytics
 * dashboards. Both builders loop over the StatsInfo list, reset a set of shared instance fields,
 * and pick one branch by the groupBy facet. Each branch fills category labels, category keys and
 * points, and the method then copies those fields into a new FlaChartData. Sizes arrive in bytes
 * and are scaled by one digit group chosen from the overall sum, so every point of a chart shares
 * one unit. Because intermediate results live in fields, an instance carries per-call state and is
 * built from the current request's locale. Only the chart built for the last StatsInfo is
 * returned.
 */
package telnerex.web.cireports.dashboard;

import com.google.gson.JsonObject;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.WebReport.ReportsEnum;
import telnerex.msgs.web.databrowse.DateParameter;
import telnerex.msgs.web.databrowse.GroupItem;
import telnerex.msgs.web.databrowse.Stats;
import telnerex.msgs.web.databrowse.StatsDateParameter;
import telnerex.msgs.web.databrowse.StatsGroup;
import telnerex.msgs.web.databrowse.StatsInfo;
import telnerex.msgs.web.databrowse.StatsRangeParameter;
import telnerex.msgs.web.databrowse.StatsStringParameter;
import telnerex.web.cireports.dashboard.model.FlaChartData;
import telnerex.web.cireports.dashboard.model.FlaChartPoint;
import telnerex.web.cireports.dashboard.model.FlaChartPoints;
import telnerex.web.cireports.dashboard.model.GresultItemWrapper;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.facets.DateFormatConstants;
import telnerex.web.facets.RangeFormatConstants;
import telnerex.web.facets.SharedConstants;
import telnerex.web.reports.model.ChartData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.apache.commons.collections.ListUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds per-build state in fields rather than locals, so addDateRangeStats and both builders read
 * and write the same categories, keys, points and totals. One instance should therefore serve one
 * build at a time.
 */
public class ChartDataProcessor {

	/**
	 * Read for two switches: the date-facet filter in the non-stacked date branch and the
	 * stub-size flag in fixStatsGroup.
	 */
	private CVConfig cvConfig = (CVConfig) CVCoreUtil.lookup(CVConfig.class);
	protected Logger logger = LoggerFactory.getLogger(ChartDataProcessor.class);
	/**
	 * Replaced with a new chart for every StatsInfo, so after the loop it holds only the chart of
	 * the last entry.
	 */
	FlaChartData flachartdata = null;
	/**
	 * Starts as a bundle key. Each non-discovery build replaces it with the localized title, so
	 * any later lookup on this instance receives that title as its key.
	 */
	String chartTitle = "fla.chart.title";
	/**
	 * Localized word for the analysed object type, chosen per StatsInfo. It fills a placeholder in
	 * extension tooltips and in the x-axis label.
	 */
	String appTypeLable = null;
	/**
	 * Built in the constructor with the request locale. It supplies the default and custom date
	 * bucket maps and turns date ranges into labels.
	 */
	protected DateFormatConstants dateFormatConst = null;
	/**
	 * Maps extension names to display categories, lists every configured category, and builds
	 * custom extension buckets from cookie input.
	 */
	protected ExtTypeConstant extTypeConst = null;

	protected Locale locale = null;
	/**
	 * Name given to the synthesized leftover extension bucket. In the stacked extension branch,
	 * backend parameters with this name are skipped while merging categories.
	 */
	protected String OTHERS_FILE_TYPES = "OTHERS";
	protected final String RESOURCE_BUNDLE = "localization.CIReportsMessages";

	/**
	 * Current StatsInfo's inputs. The builders reassign these at the top of every iteration before
	 * any branch reads them.
	 */
	String seriesName = null;
	List<StatsRangeParameter> lstStatsRangeParams = null;
	List<StatsDateParameter> lstStatsDateParams = null;
	List<StatsStringParameter> lstStatsStringParams = null;
	List<StatsGroup> lstStatsGrp;

	/**
	 * Points of the non-stacked chart. A new list is made for each StatsInfo, so points never
	 * carry over between entries.
	 */
	ArrayList<FlaChartPoint> flaPointLst = new ArrayList<FlaChartPoint>();
	ArrayList<FlaChartPoints> flaStackPointLst = new ArrayList<FlaChartPoints>();
	FlaChartPoint flachartpoint;
	/**
	 * categories and categoryKeys are parallel lists: position i of each describes the same
	 * bucket. Each branch creates them fresh; they stay null when no branch matches.
	 */
	ArrayList<String> categories = null;
	ArrayList<String> categoryKeys = null;
	/**
	 * Largest scaled bucket value seen. It becomes the chart's yMax rounded up, so a largest
	 * bucket of 12.3 gives a y maximum of 13.
	 */
	Double highest = 0D;
	Double totalSize = 0.0;
	/**
	 * Summed from the stub series in getStackChartSpecificData. No code in this class sets it back
	 * to zero.
	 */
	Double archivedFileSize = 0.0;
	String label = null;
	Boolean showFileListing = false;
	String yAxisLabel = null;
	/**
	 * Overall byte sum of the current StatsInfo. Every percentage here divides by it, e.g. a
	 * bucket of 250 bytes out of 1000 gives 25.
	 */
	Double totalSizeInByte = null;
	/**
	 * getChartSpecificData sets this to the overall sum. getStackChartSpecificData adds the byte
	 * values of the non-stub series to it.
	 */
	Double totalNonArchivedSizeInByte =  0D;
	Double avgSizeOfData = null;
	/**
	 * Unit exponent chosen from the overall sum by CommonUtil. Every bucket in one chart is scaled
	 * with this same group, so buckets and total share sizeUnit.
	 */
	int digitGroup = 0;
	String sizeUnit = null;
	String toolTip = "fla.chart.toolTip";
	/**
	 * Stacked series container. The stacked branches rebuild it, and the stub and file totals are
	 * read from its series after the branch finishes.
	 */
	FlaChartPoints flaChartPoints;
	Long totalObjectCount = 0L;
	/**
	 * Set only in duplicate table mode from each group's MinCountStats. The values of the last
	 * group processed are written to the chart.
	 */
	long dupcount;
	String dupsize;
	/**
	 * Running maximum of CUSTODIAN group total counts. getTotalMailboxCount compares against it,
	 * and every email bucket stores that method's result back here.
	 */
	Long totalMailboxes = 0L;

	/**
	 * Builds a single-series chart, or a paged table when isStatsTable is set. For each StatsInfo
	 * it resets the shared fields, reads custom bucket choices from a cookie, and fills one point
	 * per size range, date range or extension category. It then packs labels, totals, y maximum
	 * and flags into a new FlaChartData. The returned chart belongs to the last StatsInfo; with an
	 * empty list it returns whatever flachartdata already held.
	 */
	@Deprecated
	protected FlaChartData getChartSpecificData(List<StatsInfo> lstStatsInfo, ChartData.ChartType charttype,
			String groupBy, Boolean isCustomY, Boolean isStatsTable, String sEcho, Boolean isEmail,
			Boolean customBucteksReq, Boolean useAccessTime, Boolean isDuplicate, boolean isEmailDiscovery)
			throws Exception {
		
		// Email charts put the EmailAnalytics report name into the cookie name; file charts leave
		// that part empty. This keeps custom categories for the two report kinds apart per
		// groupBy.
		String type = "";
		if(isEmail) {
			type = ReportsEnum.EmailAnalytics.toString();
		}
		String cookieName = "customcategories_" + type + "_" +groupBy;
		// The cookie value is either a List of JsonObject slider entries or a "start-end" String.
		// A null value means the default buckets are used, and other types are ignored.
		Object customCategoryReqObj = CommonUtil.getFLACustomCategoriesFromCookie(cookieName);

		for (StatsInfo statsInfo : lstStatsInfo) {
			// Reset every per-entry field before branching so nothing from the previous StatsInfo
			// leaks into this chart's labels, keys or y maximum.
			seriesName = null;
			lstStatsRangeParams = statsInfo.getRangeParameter();
			lstStatsDateParams = statsInfo.getDateParameter();
			lstStatsStringParams = statsInfo.getStringParameter();
			lstStatsGrp = statsInfo.getStatsGroup();
			categories = null;
			categoryKeys = null;
			highest = 0.0;
			totalSize = 0.0;
			label = null;
			showFileListing = false;
			yAxisLabel = null;
			totalSizeInByte = statsInfo.getStatistics().getSum();
			totalNonArchivedSizeInByte =statsInfo.getStatistics().getSum();
			avgSizeOfData = statsInfo.getStatistics().getMean();
			// The digit group comes from the overall total, not from each bucket. A small bucket
			// is therefore shown as a fraction in the total's unit.
			digitGroup = CommonUtil.getSizeDigitGroup(totalSizeInByte);
			totalSize = CommonUtil.autoScaleSizeValue(totalSizeInByte, digitGroup);
			sizeUnit = CommonUtil.getSizeStringLocalized(digitGroup);
			toolTip = "fla.chart.toolTip";
			flaPointLst = new ArrayList<FlaChartPoint>();
			totalObjectCount = statsInfo.getStatistics().getCount();
            
            boolean hasCustomDataFrmSrvr = false;
            boolean allowCustomY = false;
            // The date branch only matches when groupBy equals the facet chosen here. Grouping by
            // modified time while useAccessTime is true therefore reaches no chart branch, and
            // categories stays null.
            String dateFacetToUse = useAccessTime ? SharedConstants.FILE_ACCESSEDTIME : SharedConstants.MODIFIEDTIME;

            if (isEmail) {
                appTypeLable = CVCoreUtil.getLocalizedStringForBundle("Email",
						RESOURCE_BUNDLE, RequestContext.getRequest());
            } else {
				appTypeLable = CVCoreUtil.getLocalizedStringForBundle("File",
						RESOURCE_BUNDLE, RequestContext.getRequest());
            }

			// Branches are tried in order: size range, date, extension, then table. isStatsTable
			// excludes the first three, so a table request always lands in the table branch
			// whatever groupBy is.
			if (groupBy.equalsIgnoreCase(SharedConstants.SIZEINKB_RND) && !isStatsTable) {
				seriesName = SharedConstants.SIZEINKB_RND;
				categories = new ArrayList<String>();
				categoryKeys = new ArrayList<String>();
				// Set Label for the Chart
				if (isEmail) {
					yAxisLabel = CVCoreUtil.getLocalizedStringForBundle("email.yAxis.sizeLabel", RESOURCE_BUNDLE,
							RequestContext.getRequest());
				} else {
					yAxisLabel = CVCoreUtil.getLocalizedStringForBundle("fla.yAxis.sizeLabel", RESOURCE_BUNDLE,
							RequestContext.getRequest());
				}
				
                // Custom y is allowed only when neither isCustomY nor custom buckets are
                // requested. For example, isCustomY false with custom buckets true gives false.
                allowCustomY = isCustomY ? false : !customBucteksReq;

				// One point per backend range bucket, kept in backend order. The label, key and
				// point all come from the same start and end values.
				for (StatsRangeParameter statsRangeParam : lstStatsRangeParams) {
					label = RangeFormatConstants.getRangeLabel(String.valueOf(statsRangeParam.getStart()),
							String.valueOf(statsRangeParam.getEnd()), customBucteksReq, !isEmail);
					// The mailbox count is refreshed from each bucket's groups, so the final value
					// reflects the largest CUSTODIAN total seen so far.
					if (isEmail) {
						totalMailboxes = getTotalMailboxCount(statsRangeParam.getStatsGroup(), "CUSTODIAN"); 
					}
					Stats stats = statsRangeParam.getStatistics();
					//Note- Here we are accepting the backend returned value in Bytes but for display we have to convert it according to the digitGroup
					Double groupSum = CommonUtil.autoScaleSizeValue(stats.getSum(), digitGroup);					
					String toolTipStr = toolTip;
					// The share of the overall byte sum uses raw bytes, not the scaled value. A
					// bucket of 250 bytes in a total of 1000 formats as 25 with two decimals.
					String formattedSeriesValue = CommonUtil.twoDecimal((stats.getSum() * 100) / totalSizeInByte);
					toolTipStr = StackChartUtil.constructToolTip(toolTipStr, formattedSeriesValue, groupSum, stats.getCount(),
															false, isEmail, sizeUnit);
					flachartpoint = new FlaChartPoint(seriesName, groupSum);	
					// The key is the raw start and end joined by a dash; a range from 0 to 1024
					// yields "0-1024".
					String bucketKey = String.valueOf(statsRangeParam.getStart()) + "-"
							+ String.valueOf(statsRangeParam.getEnd());
					flachartpoint.setBucketKey(bucketKey);
					flachartpoint.setToolTip(toolTipStr);
					flachartpoint.setFormattedY(CommonUtil.twoDecimal((stats.getSum() * 100) / totalSizeInByte));
					flachartpoint.setLabel(label);
					flachartpoint.setItemValue(stats.getSum());
					flaPointLst.add(flachartpoint);
					highest =  highest < groupSum ? groupSum : highest;
					categories.add(label);	
					// An empty key keeps categoryKeys aligned with categories while marking a
					// bucket with no data; only buckets with a positive scaled sum carry their
					// real key.
					if (groupSum > 0) {
						categoryKeys.add(bucketKey);
					} else {
						categoryKeys.add("");
					}
				}
			} else if (groupBy.equalsIgnoreCase(dateFacetToUse) && !isStatsTable) {
				// These lists are handed to DateFormatConstants to be filled and are not read
				// again in this method.
				List<StatsDateParameter> statsDateParamList = new ArrayList<StatsDateParameter>();
				List<DateParameter> dateParamList = new ArrayList<DateParameter>();
				if (customCategoryReqObj != null) {
					if (customCategoryReqObj instanceof List) {
						@SuppressWarnings("unchecked")
						ArrayList<JsonObject> sliderList = (ArrayList<JsonObject>) customCategoryReqObj;
						dateFormatConst.createDateBucketsForUserInput(sliderList, dateFacetToUse, statsDateParamList,
								dateParamList, null);
					} else if (customCategoryReqObj instanceof String) {
						// The String form must hold a dash between start and end, as "A-B" gives
						// start A and end B. Text after a second dash is dropped, and a value
						// without a dash makes bucketInfo[1] throw.
						String[] bucketInfo = (customCategoryReqObj.toString()).split("-");
						String startDate = bucketInfo[0];
						String endDate = bucketInfo[1];
						dateFormatConst.createCustomDateBuckets(startDate, endDate, dateFacetToUse, statsDateParamList,
								dateParamList, null);
					}
				}
				seriesName = dateFacetToUse;
				// The default date map's size serves only as an initial capacity; both lists are
				// filled by addDateRangeStats.
				categories = new ArrayList<String>(dateFormatConst.getDateFormatMap().size());
				categoryKeys = new ArrayList<String>(dateFormatConst.getDateFormatMap().size());

				// Set Label for the Chart
				String yLabelKey = null;
				
				if (isEmail) {
					yLabelKey = "Received_Time";
					yAxisLabel = CVCoreUtil.getLocalizedStringForBundle(yLabelKey, RESOURCE_BUNDLE,
							RequestContext.getRequest());
				} else {
					// Set Label for the Chart
					yLabelKey = useAccessTime ? "FILE_ACCESSEDTIME" : "Modified_Time";
					yAxisLabel = CVCoreUtil.getLocalizedStringForBundle(yLabelKey, RESOURCE_BUNDLE,
							RequestContext.getRequest());
				}

                allowCustomY = isCustomY ? false : !customBucteksReq;

				
				Collection<String> categoryValues = customBucteksReq
						&& dateFormatConst.getCustomDateFormatMap() != null
								? dateFormatConst.getCustomDateFormatMap().values()
								: dateFormatConst.getDateFormatMap().values();

				// Each accepted date parameter appends its label, key and point through
				// addDateRangeStats, in backend order.
				for (StatsDateParameter statsDateParam : lstStatsDateParams) {
					// With summary optimization on, only parameters whose display name matches the
					// chosen date facet are charted. Otherwise every date parameter is charted.
					if (cvConfig.isFlaSummaryOptimization()) {
						if (statsDateParam.getDisplayName().equalsIgnoreCase(dateFacetToUse)) {
							addDateRangeStats(statsDateParam, isEmail, customBucteksReq);
						}
					} else {
						addDateRangeStats(statsDateParam, isEmail, customBucteksReq);
					}
				}
			} else if (groupBy.equalsIgnoreCase("EXT_NAME") && !isStatsTable) {
				// Only the List form of the cookie builds custom extension buckets; a String value
				// is ignored in this branch.
				if (customCategoryReqObj != null) {
					if (customCategoryReqObj instanceof List) {
						@SuppressWarnings("unchecked")
						ArrayList<JsonObject> sliderList = (ArrayList<JsonObject>) customCategoryReqObj;
						extTypeConst.createExtTypeBuckets(null, sliderList, customBucteksReq, false);
					}
				}
				seriesName = "EXT_NAME";
				categories = new ArrayList<String>(extTypeConst.getExttypes(customBucteksReq).size());
				categoryKeys = new ArrayList<String>(extTypeConst.getExttypes(customBucteksReq).size());

				// Set Label for the Chart
				yAxisLabel = CVCoreUtil.getLocalizedStringForBundle("FAST_MIME", RESOURCE_BUNDLE,
						RequestContext.getRequest());
				// Extension charts always allow drilling into file listings and custom y, whatever
				// isCustomY says.
				showFileListing = true;
				hasCustomDataFrmSrvr = true;
				allowCustomY = true;

				Double categorySum;
				// Keyed by category label in insertion order, summing raw bytes of every extension
				// mapped to that label.
				HashMap<String, Double> categoryValues = new LinkedHashMap<String, Double>(lstStatsStringParams.size());
				categorySum = 0D;
				// The chart's category order comes from the configured category list, not from the
				// backend parameter order.
				categories.addAll((Collection<? extends String>) extTypeConst.getExtTypesCategory(null, customBucteksReq));
				// A synthetic leftover parameter is appended to the backend list itself, so the
				// summing loop below also maps it to a category.
				StatsStringParameter sp = getOtherFileTypes(lstStatsStringParams, statsInfo.getStatistics(), false);
				lstStatsStringParams.add(sp);
				
				for (StatsStringParameter statsStringParam : lstStatsStringParams) {
					// Merges extensions that share a label. If two extensions map to label L with
					// sums 100 and 50 bytes, L ends at 150.
					categorySum = 0D;
					String extName = statsStringParam.getName();
					// The "*" parameter is the all-data bucket; counting it would double every
					// category.
					if (!extName.equalsIgnoreCase("*")) {
						Stats stats = statsStringParam.getStatistics();
						label = (String) extTypeConst.getExtTypesCategory(extName, customBucteksReq);
						if (categoryValues.containsKey(label)) {
							categorySum = categorySum + (categoryValues.get(label).doubleValue() + stats.getSum());
						} else {
							categorySum = stats.getSum();
						}
						
						categoryValues.put(label, categorySum);
					}
				}
				
				// Ids count down from the number of categories: with five categories the first
				// gets 5 and the last gets 1.
				int categoryCount = categories.size();
				for (String category : categories) {
					
					Double value = categoryValues.get(category);
					//Note- Here we are accepting the backend returned value in Bytes but for display we have to convert it according to the digitGroup
					categorySum = CommonUtil.autoScaleSizeValue(value, digitGroup);		
					highest = highest < categorySum ? categorySum : highest;
					flachartpoint = new FlaChartPoint(seriesName, categorySum);

					// Comma-joined list of the extensions in this category, used as the drill-down
					// key and shown with the point.
					String itemsDisp = StringUtils.join(((List<String>) extTypeConst.createExtTypeBuckets(category, null, customBucteksReq, false)).toArray(), ",");
					
					// Constructing Tool Tip
					String toolTipStr = toolTip;					
					//Here as we are considering that the size is in the converted format so no need to pass in as argument to find the converted value
					toolTipStr = CVCoreUtil.getLocalizedStringForBundle(toolTipStr, RESOURCE_BUNDLE, false,
							RequestContext.getRequest(), appTypeLable, categorySum, sizeUnit);
										
					flachartpoint.setFormattedY(CommonUtil.twoDecimal((value * 100) / totalSizeInByte));
					flachartpoint.setToolTip(toolTipStr);
					// The others category is recognised by its localized text. It gets the fixed
					// key "others", an empty category key and no item list.
					if (category.equalsIgnoreCase(CVCoreUtil.getLocalizedStringForBundle("fla.others", RESOURCE_BUNDLE,
							RequestContext.getRequest()))) {
						flachartpoint.setBucketKey("others");
						categoryKeys.add("");
					} else {
						flachartpoint.setBucketKey(category);
						categoryKeys.add(itemsDisp);
						flachartpoint.setItemsDisp(itemsDisp);
					}
					flachartpoint.setId(categoryCount--);
					flachartpoint.setLabel(category);
					flachartpoint.setItemValue(value);
					flaPointLst.add(flachartpoint);

				}
			} else if (isStatsTable) {
				// for tables
				List<GresultItemWrapper> lstResultItems = new LinkedList<GresultItemWrapper>();
				// Each stats group yields one zero-valued point that carries only table data for a
				// paged grid; sEcho is passed into the table data.
				for (StatsGroup statsGrp : lstStatsGrp) {

					seriesName = "EXT_NAME";
					int sumCount = 0;

					List<GroupItem> groupItems = statsGrp.getGroupItem();

					flachartpoint = new FlaChartPoint(seriesName, 0D);
					// In duplicate mode, the group's minimum-count statistics supply the duplicate
					// count and formatted size reported with the chart.
					if (isDuplicate == true) {
						Stats mincountstats = statsGrp.getMinCountStats();
						dupcount = mincountstats.getMinCountDuplicateCount();
						dupsize = mincountstats.getMinCountDuplicateSum().toString();
					}
					for (GroupItem groupItem : groupItems) {
						Stats grpStats = groupItem.getStatistics();
						// Items with a zero count produce no row.
						if (grpStats.getCount() > 0) {
							String extSizeStr = Util.formatSizeString(grpStats.getSum().longValue());
							String extCount = CommonUtil.formatNumbers(grpStats.getCount());
							GresultItemWrapper reslutItem = new GresultItemWrapper(groupItem.getGroupItemName(),
									groupItem.getGroupItemDisplayName(), extSizeStr, extCount);
							if (isDuplicate == true) {
								Double percentage = 0.0;
								// The percentage stays 0 when the overall sum is zero, so the
								// division is skipped.
								if (totalSizeInByte != 0.0) {
									percentage = (grpStats.getSum() / totalSizeInByte) * 100;
								}
								reslutItem.setCountLong(grpStats.getCount());
								reslutItem.setPercentage(percentage);
								// Sums the counts of the rows on this page as an int; duplicate
								// mode uses it below.
								sumCount = sumCount + grpStats.getCount().intValue();
							}
							List<NameValue> additionalResp = grpStats.getAdditionalResponse();
							// With several additional responses, each overwrites the path, so the
							// last value wins.
							for (NameValue name : additionalResp) {
								reslutItem.setPath(name.getValue());
							}
							lstResultItems.add(reslutItem);
						}
					}
					FLATableData tableData = new FLATableData(sEcho);
					int countAll = statsGrp.getTotalCount().intValue();
					int countCurrent = groupItems.size();
					tableData.setiTotalDisplayRecords(countAll);
					tableData.setiTotalRecords(countAll);
					tableData.setiDisplayLength(statsGrp.getCount().intValue());
					tableData.setAaData(lstResultItems);

					// In duplicate mode the page labels change meaning. With countAll 100,
					// dupcount 40, 10 rows and sumCount 25, the labels become 140 and 15, the
					// copies beyond one per row.
					if (isDuplicate == true) {
						tableData.setDuplicateCount(CommonUtil.formatNumbers(countAll));
						tableData.setCurrentDupFile(CommonUtil.formatNumbers(sumCount));
						tableData.setCurrentDupCount(CommonUtil.formatNumbers(countCurrent));
						countAll = countAll + (int) dupcount;
						countCurrent = sumCount - countCurrent;
					}
					tableData.setAllPage(CommonUtil.formatNumbers(countAll));
					tableData.setCurrentPage(CommonUtil.formatNumbers(countCurrent));
					
					flachartpoint.setFlaTableData(tableData);
					flaPointLst.add(flachartpoint);
				}
			}
			// Both operands were set from the same sum in this method, so a nonzero total formats
			// as 100 with a percent sign appended.
			String formattedNonArchivedSizeValue = CommonUtil.twoDecimal((totalNonArchivedSizeInByte * 100) / totalSizeInByte)+"%";
			// Without a branch-specific label, groupBy itself is used as the bundle key for the
			// y-axis label.
			if (CVCoreUtil.isNullOrEmpty(yAxisLabel)) {
				yAxisLabel = CVCoreUtil.getLocalizedStringForBundle(groupBy, RESOURCE_BUNDLE, RequestContext.getRequest());
			}
			if (isEmailDiscovery) {
				chartTitle = CVCoreUtil.getLocalizedStringForBundle("fla.eDiscovery.chartTitle", RESOURCE_BUNDLE,
						false, RequestContext.getRequest(), (Object[]) new Object[] { yAxisLabel });
			} else {
				chartTitle = CVCoreUtil.getLocalizedStringForBundle(chartTitle, RESOURCE_BUNDLE, false,
						RequestContext.getRequest(), (Object[]) new Object[] { yAxisLabel });
			}
			flachartdata = new FlaChartData(charttype, new ArrayList<String>(), chartTitle, flaPointLst);
			// The total label joins the scaled total and its unit with a space, e.g. 4.5 followed
			// by the localized unit.
			String totalSizeLabel = new StringBuilder().append(totalSize).append(" ").append(sizeUnit).toString();

			if (isDuplicate == true) {
				flachartdata.settotalDuplicatecount(dupcount);
				flachartdata.setFormattedDupSize(dupsize);
			}
			flachartdata.setTotalSize(totalSizeLabel);	
			flachartdata.setNonArchivedFileSize(totalSizeLabel);
			flachartdata.setCategories(categories);
			flachartdata.setCategoryBuckets(categoryKeys);
			flachartdata.setDrillAllow(showFileListing);
			flachartdata.setyAxisLabel(yAxisLabel);
			// Rounded up so the tallest bucket fits under the axis maximum.
			flachartdata.setyMax(Math.ceil(highest));
			flachartdata.setTotalSizeInBytes(totalSizeInByte);
			flachartdata.setNonArchivedDataInByte(totalNonArchivedSizeInByte);
			flachartdata.setSizeStr(sizeUnit);
			flachartdata.setNonArchivedFileCount(totalObjectCount);
			flachartdata.setFormattedNonArchivedSizeValue(formattedNonArchivedSizeValue);
			String xAxisLabel = "fla.chartLabelX";
			// The x-axis label fills the type word and the size unit into its bundle pattern.
			xAxisLabel = CVCoreUtil.getLocalizedStringForBundle(xAxisLabel, RESOURCE_BUNDLE, false,
					RequestContext.getRequest(), (Object[]) new Object[] { appTypeLable, sizeUnit });
			flachartdata.setxAxisLabel(xAxisLabel);
			flachartdata.setHasCustomDataFromSrv(hasCustomDataFrmSrvr);
			flachartdata.setAllowCustomY(allowCustomY);
			// The client learns whether custom buckets were applied, alongside the custom-y and
			// server-data flags set above.
			flachartdata.setCustomBuckets(customBucteksReq);
			flachartdata.setTotalMailboxCount(totalMailboxes);
					
		}
		
		return flachartdata;
	}
	
	
	/**
	 * Appends one date bucket to the shared fields: a point in flaPointLst, a label in categories
	 * and a key in categoryKeys. The caller must first set seriesName, digitGroup, sizeUnit,
	 * totalSizeInByte and fresh category lists, as the date branch does.
	 */
	private void addDateRangeStats(StatsDateParameter statsDateParam, Boolean isEmail, Boolean isCustomBucket) {
		// The label follows custom or default bucket formatting according to isCustomBucket.
		label = dateFormatConst.getAccessTime(statsDateParam.getStartUnixDate(), statsDateParam.getEndUnixDate(),
				isCustomBucket);

		Stats stats = statsDateParam.getStatistics();
		//Note- Here we are accepting the backend returned value in Bytes but for display we have to convert it according to the digitGroup
		Double groupSum = CommonUtil.autoScaleSizeValue(stats.getSum(), digitGroup);		
		String toolTipStr = toolTip;
		if (isEmail) {
			// Email buckets refresh the running mailbox maximum from this bucket's groups.
			totalMailboxes = getTotalMailboxCount(statsDateParam.getStatsGroup(), "CUSTODIAN");
		}
		
		// The percentage uses raw bytes over the overall sum, as in the size branch.
		String formattedSeriesValue = CommonUtil.twoDecimal((stats.getSum() * 100) / totalSizeInByte);
		toolTipStr = StackChartUtil.constructToolTip(toolTipStr, formattedSeriesValue, groupSum, stats.getCount(),
																															false, isEmail, sizeUnit);
		flachartpoint = new FlaChartPoint(seriesName, groupSum);	
		// The key is the start and end Unix dates joined by a dash, so 1000 and 2000 give
		// "1000-2000".
		String bucketKey = String.valueOf(statsDateParam.getStartUnixDate() + "-"
				+ statsDateParam.getEndUnixDate());
		flachartpoint.setBucketKey(bucketKey);
		flachartpoint.setToolTip(toolTipStr);
		flachartpoint.setFormattedY(CommonUtil.twoDecimal((stats.getSum() * 100) / totalSizeInByte));
		flachartpoint.setLabel(label);
		flachartpoint.setItemValue(stats.getSum());
		flaPointLst.add(flachartpoint);
		highest =  highest < groupSum ? groupSum : highest;
		// Zero-sum buckets keep their label but get an empty key, preserving alignment with
		// categories.
		if(groupSum > 0) {
			categoryKeys.add(bucketKey);
		} else {
			categoryKeys.add("");
		}
		
		categories.add(label);
	}
	
	/**
	 * Builds a stacked chart in which every bucket is split by its stats groups.
	 * StackChartUtil.populateStackDS adds per-group series values and per-category stats for each
	 * bucket. Afterwards the stub and file series are summed into archived and non-archived
	 * totals, which are reported with their own units. As with the other builder, only the chart
	 * for the last StatsInfo is returned.
	 */
	protected FlaChartData getStackChartSpecificData(List<StatsInfo> lstStatsInfo, ChartData.ChartType charttype,
			String groupBy, Boolean isCustomY, Boolean isStatsTable, String sEcho, Boolean isEmail,
			Boolean customBucteksReq, Boolean useAccessTime, boolean isFlaDiscovery, boolean isEmailDiscovery) {
		String type = "";
		
		if(isEmail) {
			type = ReportsEnum.EmailAnalytics.toString();
		}
		String cookieName = "customcategories_" + type + "_" +groupBy;
		Object customCategoryReqObj = CommonUtil.getFLACustomCategoriesFromCookie(cookieName);
		// Per-entry reset. The stacked point list is rebuilt so each chart carries only its own
		// series.
		for (StatsInfo statsInfo : lstStatsInfo) {
			seriesName = null;
			lstStatsStringParams = statsInfo.getStringParameter();
			lstStatsDateParams = statsInfo.getDateParameter();
			lstStatsRangeParams = statsInfo.getRangeParameter();
			lstStatsGrp = statsInfo.getStatsGroup();
			flaStackPointLst = new ArrayList<FlaChartPoints>();
			categories = null;
			categoryKeys = null;
			highest = 0D;
			totalSize = 0.0;
			label = null;
			showFileListing = false;
			yAxisLabel = null;
			totalSizeInByte = statsInfo.getStatistics().getSum();

			avgSizeOfData = statsInfo.getStatistics().getMean();
			digitGroup = CommonUtil.getSizeDigitGroup(totalSizeInByte);
			totalSize = CommonUtil.autoScaleSizeValue(totalSizeInByte, digitGroup);
			sizeUnit = CommonUtil.getSizeStringLocalized(digitGroup);
			toolTip = "fla.chart.toolTip";

			boolean hasCustomDataFrmSrvr = false;
			boolean allowCustomY = false;
			String yLabelKey = null;
			// Per-entry counters, filled from the stub and file series once the branch is done.
			Long archivedFileCount = 0L;
			Long nonArchiveFileCount = 0L;
			totalObjectCount = statsInfo.getStatistics().getCount();
			
			if (isEmail) {
				appTypeLable = CVCoreUtil.getLocalizedStringForBundle("Email",
						RESOURCE_BUNDLE, RequestContext.getRequest());
			} else {
				appTypeLable = CVCoreUtil.getLocalizedStringForBundle("File",
						RESOURCE_BUNDLE, RequestContext.getRequest());
			}
			String dateFacetToUse = useAccessTime ? SharedConstants.FILE_ACCESSEDTIME : SharedConstants.MODIFIEDTIME;
			
			// Unlike the single-series builder, the date branch is tried first, and the table
			// branch below is limited to non-email requests.
			if (groupBy.equalsIgnoreCase(dateFacetToUse) && !isStatsTable) {
				seriesName = dateFacetToUse;
				categories = new ArrayList<String>(dateFormatConst.getDateFormatMap().size());
				categoryKeys = new ArrayList<String>(dateFormatConst.getDateFormatMap().size());
				allowCustomY = isCustomY ? false : !customBucteksReq;
				
				List<StatsDateParameter> statsDateParamList = new ArrayList<StatsDateParameter>();
				List<DateParameter> dateParamList = new ArrayList<DateParameter>();
				if (customCategoryReqObj != null) {
					if (customCategoryReqObj instanceof List) {
						@SuppressWarnings("unchecked")
						ArrayList<JsonObject> sliderList = (ArrayList<JsonObject>) customCategoryReqObj;
						dateFormatConst.createDateBucketsForUserInput(sliderList, dateFacetToUse, statsDateParamList, dateParamList, null);
					} else if (customCategoryReqObj instanceof String) {
						String[] bucketInfo = (customCategoryReqObj.toString()).split("-");
						String startDate = bucketInfo[0];
						String endDate = bucketInfo[1];
						dateFormatConst.createCustomDateBuckets(startDate, endDate, dateFacetToUse, statsDateParamList, dateParamList, null);
					}
				}
								
				// Set Label for the Chart

				if (isEmail) {
					yLabelKey = "Received_Time";
					yAxisLabel = CVCoreUtil.getLocalizedStringForBundle(yLabelKey,
							RESOURCE_BUNDLE, RequestContext.getRequest());
				} else {
					// Set Label for the Chart
					yLabelKey = useAccessTime ? "FILE_ACCESSEDTIME" : "Modified_Time";
					yAxisLabel = CVCoreUtil.getLocalizedStringForBundle(yLabelKey,
							RESOURCE_BUNDLE, RequestContext.getRequest());
				}
				// Series are keyed in insertion order. populateStackDS receives the map and its
				// return value replaces it.
				LinkedHashMap<String, FlaChartPoints.SeriesData> stackedBarData = new LinkedHashMap<String, FlaChartPoints.SeriesData>(
						lstStatsDateParams.size());
				HashMap<String, JsonObject> categoryStats = new LinkedHashMap<String, JsonObject>(
						lstStatsDateParams.size());
				flaChartPoints = new FlaChartPoints(seriesName);

				// For each date bucket, the label is added before populateStackDS runs, so the
				// helper sees categories that already include the current bucket.
				for (StatsDateParameter statsDateParam : lstStatsDateParams) {
					List<StatsGroup> lstStatsGroup = statsDateParam.getStatsGroup();

					label = dateFormatConst.getAccessTime(statsDateParam.getStartUnixDate(),
							statsDateParam.getEndUnixDate(), customBucteksReq);
					String bucketKey = String
							.valueOf(statsDateParam.getStartUnixDate() + "-" + statsDateParam.getEndUnixDate());
					categories.add(label);
					Stats bucketStats = statsDateParam.getStatistics();
					//Note- Here we are accepting the backend returned value in Bytes but for display we have to convert it according to the digitGroup
					//For stack chart bucket total should be displayed in automatical digit group but the internal data should be according to the highest digit group
					Double bucketSum = CommonUtil.autoScaleSizeValue(bucketStats.getSum(), digitGroup);

					if (bucketSum > 0) {
						categoryKeys.add(bucketKey);
					} else {
						categoryKeys.add("");
					}
					highest = highest < bucketSum ? bucketSum : highest;
					stackedBarData = StackChartUtil.populateStackDS(flaChartPoints, lstStatsGroup, stackedBarData, categories,
							label, bucketKey, toolTip, digitGroup, totalSizeInByte, sizeUnit, isEmail, categoryStats);
					if (isEmail) {
						totalMailboxes = getTotalMailboxCount(lstStatsGroup, "CUSTODIAN");
					}
				}

				// The finished series and per-category stats go into one FlaChartPoints, the
				// single entry of the stacked list for this branch.
				flaChartPoints.setSeries(stackedBarData);
				flaChartPoints.setFLACategoryStats(categoryStats);
				flaStackPointLst.add(flaChartPoints);
			} else if (groupBy.equalsIgnoreCase(SharedConstants.SIZEINKB_RND) && !isStatsTable) {
				seriesName = SharedConstants.SIZEINKB_RND;
				categories = new ArrayList<String>();
				categoryKeys = new ArrayList<String>();
				if (isEmail) {
					yAxisLabel = CVCoreUtil.getLocalizedStringForBundle("email.yAxis.sizeLabel", RESOURCE_BUNDLE,
							RequestContext.getRequest());
				} else {
					yAxisLabel = CVCoreUtil.getLocalizedStringForBundle("fla.yAxis.sizeLabel", RESOURCE_BUNDLE,
							RequestContext.getRequest());
				}
				allowCustomY = isCustomY ? false : !customBucteksReq;
				// Same flow as the date branch, but the buckets are backend size ranges and the
				// labels come from RangeFormatConstants.
				LinkedHashMap<String, FlaChartPoints.SeriesData> stackedBarData = new LinkedHashMap<String, FlaChartPoints.SeriesData>(
						lstStatsRangeParams.size());
				HashMap<String, JsonObject> categoryStats = new LinkedHashMap<String, JsonObject>(
						lstStatsRangeParams.size());
				flaChartPoints = new FlaChartPoints(seriesName);
				for (StatsRangeParameter statsRangeParam : lstStatsRangeParams) {
					List<StatsGroup> lstStatsGroup = statsRangeParam.getStatsGroup();
					label = RangeFormatConstants.getRangeLabel(String.valueOf(statsRangeParam.getStart()),
							String.valueOf(statsRangeParam.getEnd()), customBucteksReq, !isEmail);
					Stats bucketStats = statsRangeParam.getStatistics();
					//Note- Here we are accepting the backend returned value in Bytes but for display we have to convert it according to the digitGroup
					//For stack chart bucket total should be displayed in automatical digit group but the internal data should be according to the highest digit group
					Double bucketSum = CommonUtil.autoScaleSizeValue(bucketStats.getSum(), digitGroup);
					categories.add(label);
					String bucketKey = String.valueOf(statsRangeParam.getStart()) + "-"
							+ String.valueOf(statsRangeParam.getEnd());
					if (bucketSum > 0) {
						categoryKeys.add(bucketKey);
					} else {
						categoryKeys.add("");
					}
					highest = highest < bucketSum ? bucketSum : highest;
					
					stackedBarData = StackChartUtil.populateStackDS(flaChartPoints, lstStatsGroup, stackedBarData, categories,
							label, bucketKey, toolTip, digitGroup, totalSizeInByte, sizeUnit, isEmail, categoryStats);
					if (isEmail) {
						totalMailboxes = getTotalMailboxCount(lstStatsGroup, "CUSTODIAN");
					}
				}
				flaChartPoints.setSeries(stackedBarData);
				flaChartPoints.setFLACategoryStats(categoryStats);
				flaStackPointLst.add(flaChartPoints);
			} else if (groupBy.equalsIgnoreCase("EXT_NAME") && !isStatsTable) {

				if (customCategoryReqObj != null) {
					if (customCategoryReqObj instanceof List) {
						@SuppressWarnings("unchecked")
						ArrayList<JsonObject> sliderList = (ArrayList<JsonObject>) customCategoryReqObj;
						extTypeConst.createExtTypeBuckets(null, sliderList, customBucteksReq, false);
					}
				}
				seriesName = "EXT_NAME";
				categories = new ArrayList<String>(extTypeConst.getExttypes(customBucteksReq).size());
				categoryKeys = new ArrayList<String>(extTypeConst.getExttypes(customBucteksReq).size());
				// Set Label for the Chart
				yAxisLabel = CVCoreUtil.getLocalizedStringForBundle("FAST_MIME", RESOURCE_BUNDLE,
						RequestContext.getRequest());
				showFileListing = true;
				hasCustomDataFrmSrvr = true;
				allowCustomY = true;

				LinkedHashMap<String, FlaChartPoints.SeriesData> stackedBarData = new LinkedHashMap<String, FlaChartPoints.SeriesData>(
						lstStatsStringParams.size());
				// Merged view of the backend parameters, keyed by display category in first-seen
				// order.
				LinkedHashMap<String, StatsStringParameter> statsStringParamMap = new LinkedHashMap<String, StatsStringParameter>(
						lstStatsStringParams.size());
				HashMap<String, JsonObject> categoryStats = new LinkedHashMap<String, JsonObject>(
						lstStatsStringParams.size());
				Long totalObjCount = 0L;
				Double totalObjSize = 0D;
				StatsStringParameter allDataStats = null;
				flaChartPoints = new FlaChartPoints(seriesName);

				categories.addAll((Collection<? extends String>) extTypeConst
						.getExtTypesCategory(null, customBucteksReq));
				// Every extension except "*" and the leftover bucket is merged under its category
				// label. Parameters a (100 bytes, 2 files) and b (50 bytes, 1 file) with the same
				// label give 150 bytes and 3 files, with their stats groups joined by
				// ListUtils.union.
				for (StatsStringParameter statsStringParam : lstStatsStringParams) {
					String paramName = statsStringParam.getName();
					
					if (!paramName.equalsIgnoreCase("*") && !paramName.equalsIgnoreCase(OTHERS_FILE_TYPES)) {
						label = (String) extTypeConst.getExtTypesCategory(paramName, customBucteksReq);
						List<StatsGroup> lstStatsGroup = statsStringParam.getStatsGroup();
						Stats paramStats = statsStringParam.getStatistics();
						StatsStringParameter newStatsStringParam = null;
						if (statsStringParamMap.get(label) != null) {
							newStatsStringParam = statsStringParamMap.get(label);
							Stats newStats = newStatsStringParam.getStatistics();
							List<StatsGroup> newStatsGrpLst = newStatsStringParam.getStatsGroup();
							List<StatsGroup> listFinal = ListUtils.union(newStatsGrpLst, lstStatsGroup);
							newStats.setSum(newStats.getSum() + paramStats.getSum());
							newStats.setCount(newStats.getCount() + paramStats.getCount());
							newStatsStringParam.setStatsGroup(listFinal);
							newStatsStringParam.setStatistics(newStats);
						} else {
							newStatsStringParam = new StatsStringParameter(statsStringParam);
							newStatsStringParam.setName(label);
							newStatsStringParam.setStatistics(paramStats);
							newStatsStringParam.setStatsGroup(lstStatsGroup);
						}
						statsStringParamMap.put(label, newStatsStringParam);
					} else {
						// The all-data parameter is kept aside and stored under the localized
						// others label, which fixes that entry's position in the map.
						if (paramName.equalsIgnoreCase("*")) {
							allDataStats = statsStringParam;
							statsStringParamMap.put(CVCoreUtil.getLocalizedStringForBundle("fla.others", RESOURCE_BUNDLE,
									RequestContext.getRequest()), allDataStats);
						}
					}
				}
				Set<String> mapKeys = statsStringParamMap.keySet();
				List<GroupItem> allGroupItems = null;
				 // Series are produced only when the all-data parameter exists with stats groups.
				 // Without it this branch yields no stacked data and no category keys.
				 if (allDataStats != null && !CVCoreUtil.isNullOrEmpty(allDataStats.getStatsGroup())) {

					if (!CVCoreUtil.isNullOrEmpty(allDataStats.getStatsGroup().get(0).getGroupItem())) {
						allGroupItems = allDataStats.getStatsGroup().get(0).getGroupItem();
					}
					
					// Subtracts every category's group items from the all-data totals so that only
					// the uncategorised remainder is left. With all-data at 1000 bytes and 10
					// files and categorised items at 700 bytes and 7 files, others keeps 300 bytes
					// and 3 files.
					for (String category : mapKeys) {

						if (!category.equalsIgnoreCase(CVCoreUtil.getLocalizedStringForBundle("fla.others",
								RESOURCE_BUNDLE, RequestContext.getRequest()))) {
							StatsStringParameter stringParam = statsStringParamMap.get(category);
							List<StatsGroup> lstStatsGroup = stringParam.getStatsGroup();
							for (StatsGroup statsGroup : lstStatsGroup) {
								List<GroupItem> lstGroupItem = statsGroup.getGroupItem();
								String groupItemName = null;
								for (GroupItem groupItem : lstGroupItem) {
									groupItemName = groupItem.getGroupItemName();
									// Subtract this item's count and sum from the all-data stats so that
									// what remains belongs to the others bucket
									allDataStats.getStatistics().setCount(allDataStats.getStatistics().getCount()
											- groupItem.getStatistics().getCount());

									// In bytes
									allDataStats.getStatistics().setSum(allDataStats.getStatistics().getSum()
											- groupItem.getStatistics().getSum());

									// Stub and file items also reduce the matching item in the
									// all-data group list, so the others bucket's stacked split
									// stays consistent with its reduced totals.
									if (groupItemName.equalsIgnoreCase(CVStub.isStub.getEnumValue())) {
										// Set Records of stub files
										if (!CVCoreUtil.isNullOrEmpty(allGroupItems)) {
											allGroupItems = StackChartUtil.getOthersForArchivedChart(allGroupItems,
													groupItem.getStatistics().getCount(),
													groupItem.getStatistics().getSum(), groupItemName);
											allDataStats.getStatsGroup().get(0).setGroupItem(allGroupItems);
										}
									} else if (groupItemName.equalsIgnoreCase(CVStub.isFile.getEnumValue())) {
										// Set Records of Non stub files
										if (!CVCoreUtil.isNullOrEmpty(allGroupItems)) {
											allGroupItems = StackChartUtil.getOthersForArchivedChart(allGroupItems,
													groupItem.getStatistics().getCount(),
													groupItem.getStatistics().getSum(), groupItemName);
											allDataStats.getStatsGroup().get(0).setGroupItem(allGroupItems);
										}
									}
								}
							}
						}

					}
					// Re-putting an existing LinkedHashMap key keeps its original position, so
					// others stays where "*" appeared among the backend parameters.
					allDataStats.setName(OTHERS_FILE_TYPES);
					statsStringParamMap.put(CVCoreUtil.getLocalizedStringForBundle("fla.others", RESOURCE_BUNDLE,
							RequestContext.getRequest()), allDataStats);

					// Second pass: each merged category, including others, gets its series values,
					// its category key and a y-maximum candidate.
					for (String category : mapKeys) {

						StatsStringParameter stringParam = statsStringParamMap.get(category);
						Stats bucketStats = stringParam.getStatistics();
						List<StatsGroup> lstStatsGroup = stringParam.getStatsGroup();
						String bucketKey = null;
						String itemsDisp = StringUtils.join(((List<String>) extTypeConst.createExtTypeBuckets(category, null,
								customBucteksReq, false)).toArray(), ",");
						//Note- Here we are accepting the backend returned value in Bytes but for display we
						//have to convert it according to the digitGroup
						Double bucketSum = CommonUtil.autoScaleSizeValue(bucketStats.getSum(), digitGroup);
						// Others is matched by its localized text and gets the fixed key "others"
						// with an empty category key; other categories use their extension list as
						// key.
						if (category.equalsIgnoreCase(
								CVCoreUtil.getLocalizedStringForBundle("fla.others", RESOURCE_BUNDLE,
										RequestContext.getRequest()))) {
							bucketKey = "others";
							categoryKeys.add("");
						} else {
							bucketKey = category;
							categoryKeys.add(itemsDisp);
						}
						label = category;
						highest = highest < bucketSum ? bucketSum : highest;
						StackChartUtil.populateStackDS(flaChartPoints, lstStatsGroup, stackedBarData, categories, label, bucketKey,
								toolTip, digitGroup, totalSizeInByte, sizeUnit, isEmail, categoryStats);
					}
				} 
				flaChartPoints.setSeries(stackedBarData);
				flaChartPoints.setFLACategoryStats(categoryStats);
				flaStackPointLst.add(flaChartPoints);
			} else if (isStatsTable && !isEmail) {
				// for tables
				seriesName = groupBy;
				flaChartPoints = new FlaChartPoints(seriesName);
				List<GresultItemWrapper> lstResultItems = new LinkedList<GresultItemWrapper>();
				// Rows with a zero count are skipped, and page and total counts come from each
				// stats group.
				for (StatsGroup statsGrp : lstStatsGrp) {
					List<GroupItem> groupItems = statsGrp.getGroupItem();
					for (GroupItem groupItem : groupItems) {
						Stats grpStats = groupItem.getStatistics();
						if (grpStats.getCount() > 0) {

							String extSizeStr = Util.formatSizeString(grpStats.getSum().longValue());
							String extCount = CommonUtil.formatNumbers(grpStats.getCount());
							GresultItemWrapper reslutItem = new GresultItemWrapper(groupItem.getGroupItemName(),
									groupItem.getGroupItemDisplayName(), extSizeStr, extCount);
							lstResultItems.add(reslutItem);
						}
					}

					FLATableData tableData = new FLATableData(sEcho);
					tableData.setAllPage(CommonUtil.formatNumbers(statsGrp.getTotalCount().intValue()));
					tableData.setCurrentPage(CommonUtil.formatNumbers(groupItems.size()));
					tableData.setiTotalDisplayRecords(statsGrp.getTotalCount().intValue());
					tableData.setiTotalRecords(statsGrp.getTotalCount().intValue());
					tableData.setiDisplayLength(statsGrp.getCount().intValue());
					tableData.setAaData(lstResultItems);
					flaChartPoints.setFlaTableData(tableData);
					flaStackPointLst.add(flaChartPoints);
				}
			}

			//no yaxis label then set provided key
			if (CVCoreUtil.isNullOrEmpty(yAxisLabel)) {
				yAxisLabel = CVCoreUtil.getLocalizedStringForBundle(groupBy, RESOURCE_BUNDLE, RequestContext.getRequest());
			}
			if (CVCoreUtil.isNullOrEmpty(yAxisLabel)) {
				yAxisLabel = CVCoreUtil.getLocalizedStringForBundle(groupBy, RESOURCE_BUNDLE, RequestContext.getRequest());
			}
			if (isFlaDiscovery) {
				chartTitle = CVCoreUtil.getLocalizedStringForBundle("fla.eDiscovery.chartTitle", RESOURCE_BUNDLE,
						false, RequestContext.getRequest(), (Object[]) new Object[] { yAxisLabel });
			} else {
				chartTitle = CVCoreUtil.getLocalizedStringForBundle(chartTitle, RESOURCE_BUNDLE, false,
						RequestContext.getRequest(), (Object[]) new Object[] { yAxisLabel });
			}
			// Created without points; the stacked list is attached further down once the totals
			// are known.
			flachartdata = new FlaChartData(charttype, new ArrayList<String>(), chartTitle);
			// Archived totals are the counts and byte values of the stub series summed across all
			// buckets.
			if(flaChartPoints != null && flaChartPoints.getSeries() != null) {
				//To get archived size and count from stat
				FlaChartPoints.SeriesData stubSeriesData = flaChartPoints.getSeries().get(CVStub.isStub.getEnumValue());
				if (stubSeriesData != null) {
					ArrayList<Long> stubFileCountLst = stubSeriesData.getSeriesCount();
					ArrayList<Double> stubFileSizeLst = stubSeriesData.getSeriesVauleInBytes();
					for (Long count : stubFileCountLst) {
						archivedFileCount +=  count;
					}
					for (Double size : stubFileSizeLst) {
						archivedFileSize +=  size;
					}
				} 
			}
			if(flaChartPoints != null && flaChartPoints.getSeries() != null) {
				// Non-stub series bytes are added to the non-archived total and their counts to
				// the non-archived file count.
				FlaChartPoints.SeriesData nonStubSeriesData = flaChartPoints.getSeries().get(CVStub.isFile.getEnumValue());
				if(nonStubSeriesData != null) {
					ArrayList<Long> fileCountLst = nonStubSeriesData.getSeriesCount();
					ArrayList<Double> fileSizeLst = nonStubSeriesData.getSeriesVauleInBytes();
					for (Long count : fileCountLst) {
						nonArchiveFileCount +=  count;
					}
					for (Double size : fileSizeLst) {
						totalNonArchivedSizeInByte +=  size;
					}
				}
			}
			
			//Setting Up of all the information regarding file data size 
			String formattedArchivedSizeValue = CommonUtil.twoDecimal((archivedFileSize * 100) / totalSizeInByte)+"%";
			JsonObject archivedFileInfo = new JsonObject();
			archivedFileInfo.add("savingPercent", CVCoreUtil.toJsonTree(formattedArchivedSizeValue));
			
			//For Non archived data
			int digitGroupNonArchived = CommonUtil.getSizeDigitGroup(totalNonArchivedSizeInByte);
			Double nonArchiveFileSize = CommonUtil.autoScaleSizeValue(totalNonArchivedSizeInByte, digitGroupNonArchived);
			String sizeUnitNonArchived = CommonUtil.getSizeStringLocalized(digitGroupNonArchived);
			String formattedNonArchivedSizeValue =CommonUtil.twoDecimal((totalNonArchivedSizeInByte * 100) / totalSizeInByte)+"%";
			
			//For Archieved Size
			int digitGroupArchived = CommonUtil.getSizeDigitGroup(archivedFileSize);
			Double archiveFileSize = CommonUtil.autoScaleSizeValue(archivedFileSize, digitGroupArchived);
			String sizeUnitArchived = CommonUtil.getSizeStringLocalized(digitGroupArchived);
			String archivedDataSize = new StringBuilder().append(archiveFileSize).append(" ").append(sizeUnitArchived).toString();
			
			//For Archieved Size and Count
			archivedFileInfo.add("archivedDataSize", CVCoreUtil.toJsonTree(archivedDataSize));
			// Both the scaled label and the raw byte value are sent, along with the formatted
			// archived file count.
			archivedFileInfo.add("archivedDataSizeInByte", CVCoreUtil.toJsonTree(archivedFileSize));
			archivedFileInfo.add("archivedFileCount", CVCoreUtil.toJsonTree(CommonUtil.formatNumbers(archivedFileCount)));
			
			//For Total Size
			String totalSizeLabel = new StringBuilder().append(totalSize).append(" ").append(sizeUnit).toString();
			String nonArchiveFileSizeLabel = new StringBuilder().append(nonArchiveFileSize).append(" ").append(sizeUnitNonArchived).toString();

			flachartdata.setFlaChartPoints(flaStackPointLst);
			flachartdata.setTotalSize(totalSizeLabel);
			flachartdata.setCategories(categories);
			flachartdata.setCategoryBuckets(categoryKeys);
			flachartdata.setDrillAllow(showFileListing);
			flachartdata.setyAxisLabel(yAxisLabel);
			flachartdata.setyMax(Math.ceil(highest));
			flachartdata.setAllowCustomY(allowCustomY);
			flachartdata.setHasCustomDataFromSrv(hasCustomDataFrmSrvr);
			flachartdata.setTotalSizeInBytes(totalSizeInByte);
			flachartdata.setNonArchivedDataInByte(totalNonArchivedSizeInByte);
			flachartdata.setNonArchivedFileSize(nonArchiveFileSizeLabel);
			flachartdata.setNonArchivedFileCount(nonArchiveFileCount);
			flachartdata.setFormattedNonArchivedSizeValue(formattedNonArchivedSizeValue);
			
			// Archive details are attached only to charts, not tables, and only when at least one
			// archived file was counted.
			if (!isStatsTable && archivedFileCount > 0) {
				flachartdata.setArchiveDataInfo(archivedFileInfo);
            }

			String xAxisLabel = "fla.chartLabelX";
			xAxisLabel = CVCoreUtil.getLocalizedStringForBundle(xAxisLabel, RESOURCE_BUNDLE, false,
					RequestContext.getRequest(), (Object[]) new Object[] { appTypeLable, sizeUnit });
			flachartdata.setxAxisLabel(xAxisLabel);

			flachartdata.setCustomBuckets(customBucteksReq);
			flachartdata.setTotalMailboxCount(totalMailboxes);
			
		}
		return flachartdata;
	}

	/**
	 * Makes each stats group carry both a file item and a stub item. It appends items with count 0
	 * and sum 0 for whichever name was not collected from the group's items, sets the list back on
	 * the group and returns the groups in their original order.
	 */
	private List<StatsGroup> fixStatsGroup(List<StatsGroup> lstStatsGroup) {
		List<StatsGroup> fixedStatsGroup = new ArrayList<StatsGroup>(lstStatsGroup.size());
		for (StatsGroup statsGroup : lstStatsGroup) {
			List<GroupItem> lstGroupItem = statsGroup.getGroupItem();
			List<GroupItem> newLstGroupItem = statsGroup.getGroupItem();
			String groupItemName = "";
			List<String> groupItems = new ArrayList<String>();
			for (GroupItem groupItem : lstGroupItem) {
				if (cvConfig.isShowStubSizeInAnalytics()) {
					groupItemName = groupItem.getGroupItemName();
					groupItems.add(groupItem.getGroupItemName());
				}
			}
			
			if (!groupItems.contains(CVStub.isFile.getEnumValue())) {
				GroupItem newGroupItemFile = new GroupItem();
				newGroupItemFile.setGroupItemName(CVStub.isFile.getEnumValue());
				Stats newStatsForFile = new Stats();
				newStatsForFile.setCount(0L);
				newStatsForFile.setSum(0D);
				newGroupItemFile.setStatistics(newStatsForFile);
				newLstGroupItem.add(newGroupItemFile);
			}

			if (!groupItems.contains(CVStub.isStub.getEnumValue())) {
				GroupItem newGroupItemStub = new GroupItem();
				newGroupItemStub.setGroupItemName(CVStub.isStub.getEnumValue());
				Stats newStatsForStub = new Stats();
				newStatsForStub.setCount(0L);
				newStatsForStub.setSum(0D);
				newGroupItemStub.setStatistics(newStatsForStub);
				newLstGroupItem.add(newGroupItemStub);
			}
			statsGroup.setGroupItem(newLstGroupItem);
			fixedStatsGroup.add(statsGroup);
		}
		return fixedStatsGroup;
	}
	
	
	
	/**
	 * Builds the leftover bucket: overall totals minus the sums and counts of every parameter
	 * except "*". With an overall 1000 bytes and 20 files and named parameters totalling 800 bytes
	 * and 15 files, it holds 200 bytes and 5 files.
	 */
	private StatsStringParameter getOtherFileTypes(List<StatsStringParameter> lstStatsStringParams,
			Stats overAllStats, boolean addStatsGroup) {
		Double bucketsStatSum = 0D;
		Double bucketsStatAvg = 0D;
		Double bucketsStatMean = 0D;
		Double bucketsStatMax = 0D;
		Long bucketsStatCount = 0L;

		for (StatsStringParameter sp : lstStatsStringParams) {

			if (!sp.getName().equalsIgnoreCase("*")) {
				// Skip the all-data bucket
				Stats stats = sp.getStatistics();
				
				bucketsStatSum += stats.getSum();
				bucketsStatCount += stats.getCount();
				
			}
		}

		StatsStringParameter statsSp = new StatsStringParameter();
		statsSp.setName(OTHERS_FILE_TYPES);
		Stats stats = new Stats();
		
		stats.setSum(overAllStats.getSum() - bucketsStatSum);
		stats.setCount(overAllStats.getCount() - bucketsStatCount);
		statsSp.setStatistics(stats);


		// When asked, also attaches a CV_STUB group whose single file item carries the same
		// leftover count and sum, so the bucket can be stacked like the others.
		if (addStatsGroup) {
			List<StatsGroup> statsGrpLst = new ArrayList<StatsGroup>(1);

			StatsGroup statsGroup = new StatsGroup();
			statsGroup.setGroupName(SharedConstants.CV_STUB);
			statsGroup.setCount(overAllStats.getCount() - bucketsStatCount);
			List<GroupItem> groupItemLst = new ArrayList<GroupItem>(1);
			GroupItem groupItem = new GroupItem();
			groupItem.setGroupItemName(CVStub.isFile.getEnumValue());
			Stats groupItemStats = new Stats();
			groupItemStats.setCount(overAllStats.getCount() - bucketsStatCount);
			groupItemStats.setSum(overAllStats.getSum() - bucketsStatSum);
			groupItem.setStatistics(groupItemStats);
			groupItemLst.add(groupItem);
			statsGroup.setGroupItem(groupItemLst);
			statsGrpLst.add(statsGroup);
			statsSp.setStatsGroup(statsGrpLst);
		}

		return statsSp;
	}

	/**
	 * Needs an active request: the locale comes from it, and putFLAValues runs on the date
	 * constants before any builder reads their maps.
	 */
	public ChartDataProcessor() {
		this.locale = RequestContext.getRequest().getLocale();
		this.dateFormatConst = new DateFormatConstants(locale);
		this.extTypeConst = new ExtTypeConstant();
		this.dateFormatConst.putFLAValues();
	}
	
	/* Used to get total number of Mailbox in email archived*/
    protected Long getTotalMailboxCount(List<StatsGroup> lstStatsGroup, String groupName) {
        // Returns the larger of the totalMailboxes field and the total count of each group whose
        // name matches. A field of 40 and a group total of 55 give 55; a field of 60 gives 60.
        // With no groups or no matching name it returns 0, and callers store that directly into
        // totalMailboxes.
        Long totalMailboxCount = 0L;
        if (!CVCoreUtil.isNullOrEmpty(lstStatsGroup)) {
            for (StatsGroup statsGroup : lstStatsGroup) {
                // An exception while reading one group is logged and resets the result to 0, but a
                // later matching group can still set it.
                try {
                    if (statsGroup.getGroupName().equalsIgnoreCase(groupName)) {
                        totalMailboxCount =  totalMailboxes >= statsGroup.getTotalCount(false) ? totalMailboxes
                                : statsGroup.getTotalCount(false);
                    }
                } catch (Exception e) {
                    logger.error("TotalCount value was not recieved.");
                    totalMailboxCount = 0L;
                }
            }
        }
        return totalMailboxCount;
    }
}
