/*
 * Turns search statistics for email data into chart payloads by overriding two hooks of
 * ChartDataProcessor, one for plain charts and one for stacked charts. Each hook first calls the
 * parent version. Then, for every StatsInfo, it resets a set of inherited working fields. It
 * builds either attachment buckets (string parameters whose names parse as booleans) or a paged
 * custodian table from stats groups. Last, it assembles a fresh FlaChartData with totals, labels
 * and axis limits. When the grouping is neither by attachment nor a table request, the parent's
 * result is returned unchanged.
 */
package telnerex.web.cireports.dashboard;

import com.google.gson.JsonObject;

import telnerex.msgs.web.databrowse.GroupItem;
import telnerex.msgs.web.databrowse.Stats;
import telnerex.msgs.web.databrowse.StatsGroup;
import telnerex.msgs.web.databrowse.StatsInfo;
import telnerex.msgs.web.databrowse.StatsStringParameter;
import telnerex.web.cireports.dashboard.model.FlaChartData;
import telnerex.web.cireports.dashboard.model.FlaChartPoint;
import telnerex.web.cireports.dashboard.model.FlaChartPoints;
import telnerex.web.cireports.dashboard.model.GresultItemWrapper;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.reports.model.ChartData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * Declares no fields of its own. All working state (flachartdata, categories, highest, digitGroup,
 * sizeUnit, totalMailboxes and others) lives in inherited fields that both overrides overwrite, so
 * two overlapping calls on one instance would overwrite each other's values.
 */
public class EmailAnalyticsDataProcessor extends ChartDataProcessor
{
	/*
	 * Method to get chart specific data
	 */

	@Override
	protected FlaChartData getChartSpecificData(List<StatsInfo> lstStatsInfo, ChartData.ChartType charttype,
			String groupBy, Boolean isCustomY, Boolean isStatsTable, String sEcho, Boolean isEmail,
			Boolean customBucketRequest, Boolean useAccessTime, Boolean isDuplicate, boolean isEmailDiscovery)
			throws Exception
	{

		// The parent result is returned only on the early-exit path or when lstStatsInfo is empty;
		// on every other path a new FlaChartData built below replaces it.
		flachartdata = super.getChartSpecificData(lstStatsInfo, charttype, groupBy, isCustomY, isStatsTable, sEcho,
				isEmail, customBucketRequest, useAccessTime, isDuplicate, isEmailDiscovery);
		// Set as a resource key here and localized later with the y-axis label as its argument.
		chartTitle = "fla.chart.title";

		for (StatsInfo statsInfo : lstStatsInfo)
		{

			// Reset for each StatsInfo, because these inherited fields otherwise carry values over
			// from the previous entry or an earlier call.
			seriesName = null;
			lstStatsStringParams = statsInfo.getStringParameter();
			lstStatsGrp = statsInfo.getStatsGroup();
			flaPointLst = new ArrayList<FlaChartPoint>();
			categories = null;
			categoryKeys = null;
			highest = 0d;
			totalSize = 0d;
			label = null;
			showFileListing = false;
			yAxisLabel = null;
			// Both totals come from the same sum, so the non-archived share computed later is
			// always the whole total, e.g. 1000 of 1000 bytes gives 100.
			totalSizeInByte = statsInfo.getStatistics().getSum();
			totalNonArchivedSizeInByte = statsInfo.getStatistics().getSum();
			avgSizeOfData = statsInfo.getStatistics().getMean();
			// The digit group is chosen once from the overall total and reused for every bucket,
			// so all points are expressed in one unit.
			digitGroup = CommonUtil.getSizeDigitGroup(totalSizeInByte);
			totalSize = CommonUtil.autoScaleSizeValue(totalSizeInByte, digitGroup);
			sizeUnit = CommonUtil.getSizeStringLocalized(digitGroup);
			toolTip = "fla.chart.toolTip";

			totalObjectCount = statsInfo.getStatistics().getCount();

			// This block is not gated by isStatsTable, so a table request grouped by attachment
			// gets both attachment points and table points in the same list.
			if (groupBy.equalsIgnoreCase("HAS_ATTACHMENT"))
			{
				seriesName = "HAS_ATTACHMENT";
				categories = new ArrayList<String>(2);
				categoryKeys = new ArrayList<String>(2);

				yAxisLabel = CVCoreUtil.getLocalizedStringForBundle("exch.byAttachment.label",
						"localization.CIReportsMessages", RequestContext.getRequest());
				for (StatsStringParameter statsStringParam : lstStatsStringParams)
				{
					String bucketKey = statsStringParam.getName();

					// Boolean.valueOf returns the cached Boolean.TRUE only for the text "true",
					// ignoring case, which is what makes the identity test below work; every other
					// name, including null, falls into the without-attachment branch.
					Boolean hasAttachMent = Boolean.valueOf(statsStringParam.getName());
					Stats stats = statsStringParam.getStatistics();
					Double groupSum = 0d;
					String toolTipStr = null;

					if (hasAttachMent == Boolean.TRUE)
					{

						label = CVCoreUtil.getLocalizedStringForBundle("With_Attachment",
								"localization.CIReportsMessages", RequestContext.getRequest());

						groupSum = CommonUtil.autoScaleSizeValue(stats.getSum(), digitGroup);
						toolTipStr = toolTip;

						if (isEmail)
						{
							// Only the with-attachment bucket updates the mailbox count, and only
							// for email data; otherwise totalMailboxes keeps whatever value the
							// inherited field already held.
							totalMailboxes = getTotalMailboxCount(statsStringParam.getStatsGroup(), "CUSTODIAN");
						}
						// Share of the overall byte total as a percentage, e.g. a bucket sum of
						// 250 against a total of 1000 gives 25 before formatting.
						String formattedSeriesValue = CommonUtil.twoDecimal((stats.getSum() * 100) / totalSizeInByte);

						toolTipStr = StackChartUtil.constructToolTip(toolTipStr, formattedSeriesValue, groupSum,
								stats.getCount(), false, isEmail, sizeUnit);

						// The point's y value is the scaled size in the shared unit, while
						// itemValue keeps the raw byte sum.
						flachartpoint = new FlaChartPoint(seriesName, groupSum);
						flachartpoint.setBucketKey(bucketKey);
						flachartpoint.setToolTip(toolTipStr);
						flachartpoint
								.setFormattedY(CommonUtil.twoDecimal((stats.getSum() * 100) / totalSizeInByte));
						flachartpoint.setLabel(label);
						flachartpoint.setItemValue(stats.getSum());

						flaPointLst.add(flachartpoint);
						categories.add(label);
						// Keeps categoryKeys index-aligned with categories; an empty bucket gets
						// an empty key so it stays listed but carries no bucket key.
						if (groupSum > 0d)
						{
							categoryKeys.add(bucketKey);
						}
						else
						{
							categoryKeys.add("");
						}

					}
					else
					{
						// Same construction as the with-attachment branch but without the mailbox
						// count; the label is looked up through Util without the request argument.
						label = Util.getLocalizedStringForBundle("Without_Attachment",
								"localization.CIReportsMessages");
						groupSum = CommonUtil.autoScaleSizeValue(stats.getSum(), digitGroup);
						toolTipStr = toolTip;
						String formattedSeriesValue = CommonUtil.twoDecimal((stats.getSum() * 100)
								/ totalSizeInByte);

						toolTipStr = StackChartUtil.constructToolTip(toolTipStr, formattedSeriesValue, groupSum,
								stats.getCount(), false, isEmail, sizeUnit);
						flachartpoint = new FlaChartPoint(seriesName, groupSum);
						flachartpoint.setBucketKey(bucketKey);
						flachartpoint.setToolTip(toolTipStr);
						flachartpoint
								.setFormattedY(CommonUtil.twoDecimal((stats.getSum() * 100) / totalSizeInByte));
						flachartpoint.setLabel(label);
						flachartpoint.setItemValue(stats.getSum());
						flaPointLst.add(flachartpoint);
						if (groupSum > 0d)
						{
							categoryKeys.add(bucketKey);
						}
						else
						{
							categoryKeys.add("");
						}
						categories.add(label);

					}
					// The y-axis maximum is the scaled overall total rather than the largest
					// bucket, so both bars fit under it; e.g. a total of 3.2 units becomes a y max
					// of 4 after the ceiling applied later.
					highest = totalSize;
				}

			}
			if (isStatsTable)
			{

				// Created once per StatsInfo, outside the group loop, so every table built below
				// holds this same list, which gathers the rows of all groups processed so far.
				List<GresultItemWrapper> lstResultItems = new LinkedList<GresultItemWrapper>();
				for (StatsGroup statsGrp : lstStatsGrp)
				{
					Double groupSum = 0d;
					GresultItemWrapper reslutItem;
					seriesName = "CUSTODIAN";

					Stats overallStats = statsInfo.getStatistics();
					overallStats.getSum();
					List<GroupItem> groupItems = statsGrp.getGroupItem();
					// A zero-valued point whose only job is to carry this group's table data.
					flachartpoint = new FlaChartPoint(seriesName, groupSum);
					for (GroupItem groupItem : groupItems)
					{
						Stats grpStats = groupItem.getStatistics();
						// Group items with a zero count are left out of the rows, yet the paging
						// totals below still come from the group's own counts.
						if (grpStats.getCount() > 0)
						{
							String mailBoxSizeStr = Util.formatSizeString(grpStats.getSum().longValue(), locale);
							reslutItem = new GresultItemWrapper(groupItem.getGroupItemName(),
									groupItem.getGroupItemDisplayName(), mailBoxSizeStr, grpStats.getSum());
							reslutItem.setSizeUnit(digitGroup);
							reslutItem.setSizeInDouble(grpStats.getSum());
							String objectCount = CommonUtil.formatNumbers(grpStats.getCount());
							reslutItem.setCount(objectCount);

							lstResultItems.add(reslutItem);
						}
					}
					FLATableData tableData = new FLATableData(sEcho);
					// Total and displayed records both use getTotalCount, page length uses
					// getCount, and current page reports how many items this group returned.
					tableData.setiTotalDisplayRecords(statsGrp.getTotalCount().intValue());
					tableData.setiTotalRecords(statsGrp.getTotalCount().intValue());
					tableData.setiDisplayLength(statsGrp.getCount().intValue());
					tableData.setAaData(lstResultItems);
					tableData.setCurrentPage(CommonUtil.formatNumbers(groupItems.size()));
					tableData.setAllPage(CommonUtil.formatNumbers(statsGrp.getTotalCount()));
					flachartpoint.setFlaTableData(tableData);
					flaPointLst.add(flachartpoint);

				}
			}
			else
			{
				// Inside this else, isStatsTable is already false, so the test reduces to a
				// non-attachment grouping; the method then returns on the first such StatsInfo,
				// handing back the parent's result.
				if (!isStatsTable && !groupBy.equalsIgnoreCase("HAS_ATTACHMENT"))
				{
					return flachartdata;
				}
			}

			// Falls back to using the groupBy value itself as the resource key when no branch set
			// a label.
			if (CVCoreUtil.isNullOrEmpty(yAxisLabel))
			{
				yAxisLabel = CVCoreUtil.getLocalizedStringForBundle(groupBy,
						"localization.CIReportsMessages", RequestContext.getRequest());
			}

			// Both titles take the y-axis label as their single format argument.
			if (isEmailDiscovery)
			{
				chartTitle = CVCoreUtil.getLocalizedStringForBundle("fla.eDiscovery.chartTitle",
						"localization.CIReportsMessages", false,
						RequestContext.getRequest(), new Object[] { yAxisLabel });
			}
			else
			{
				chartTitle = CVCoreUtil.getLocalizedStringForBundle(chartTitle,
						"localization.CIReportsMessages", false,
						RequestContext.getRequest(), new Object[] { yAxisLabel });
			}
			// A new object is built per StatsInfo, so the value returned at the end describes only
			// the last entry of lstStatsInfo.
			flachartdata = new FlaChartData(charttype, new ArrayList<String>(), chartTitle, flaPointLst);

			String formattedNonArchivedSizeValue = CommonUtil.twoDecimal((totalNonArchivedSizeInByte * 100)
					/ totalSizeInByte)
					+ "%";
			String totalSizeLabel = (totalSize + " " + sizeUnit);
			flachartdata.setTotalSize(totalSizeLabel);
			// The non-archived size label is the same as the total label here, matching the equal
			// byte totals set above.
			flachartdata.setNonArchivedFileSize(totalSizeLabel);
			flachartdata.setCategories(categories);

			flachartdata.setCategoryBuckets(categoryKeys);
			flachartdata.setDrillAllow(showFileListing);
			flachartdata.setyAxisLabel(yAxisLabel);
			// Rounded up so the axis ends on a whole unit.
			flachartdata.setyMax(Math.ceil(highest));
			flachartdata.setTotalSizeInBytes(totalSizeInByte);
			flachartdata.setNonArchivedDataInByte(totalNonArchivedSizeInByte);

			flachartdata.setSizeStr(sizeUnit);
			String xAxisLabel = "fla.chartLabelX";
			// The x-axis text takes appTypeLable and the overall size unit as format arguments.
			xAxisLabel = CVCoreUtil.getLocalizedStringForBundle(xAxisLabel,
					"localization.CIReportsMessages", false, RequestContext.getRequest(),
					new Object[] { appTypeLable, sizeUnit });
			flachartdata.setxAxisLabel(xAxisLabel);
			flachartdata.setHasCustomDataFromSrv(false);
			flachartdata.setAllowCustomY(false);
			flachartdata.setCustomBuckets(customBucketRequest);
			flachartdata.setNonArchivedFileCount(totalObjectCount);
			flachartdata.setFormattedNonArchivedSizeValue(formattedNonArchivedSizeValue);
			flachartdata.setTotalMailboxCount(totalMailboxes);
		}

		return flachartdata;
	}

	/*
	 * Method to get stack chart specific data
	 */
	@Override
	protected FlaChartData getStackChartSpecificData(List<StatsInfo> lstStatsInfo, ChartData.ChartType charttype,
			String groupBy, Boolean isCustomY, Boolean isStatsTable, String sEcho, Boolean isEmail,
			Boolean customBucteksReq, Boolean useAccessTime, boolean isFlaDiscovery, boolean isEmailDiscovery)
	{

		// isStatsTable is passed as false, so the parent always builds its non-table result; table
		// handling happens only in this override.
		flachartdata = super.getStackChartSpecificData(lstStatsInfo, charttype, groupBy, isCustomY, false, sEcho,
				isEmail, customBucteksReq, useAccessTime, isFlaDiscovery, isEmailDiscovery);

		for (StatsInfo statsInfo : lstStatsInfo)
		{
			// Same per-entry reset as the plain chart, but archivedFileSize and
			// totalNonArchivedSizeInByte are not reset, and later steps add onto whatever values
			// they already hold.
			seriesName = null;
			lstStatsStringParams = statsInfo.getStringParameter();
			lstStatsDateParams = statsInfo.getDateParameter();
			lstStatsRangeParams = statsInfo.getRangeParameter();
			lstStatsGrp = statsInfo.getStatsGroup();
			flaStackPointLst = new ArrayList<FlaChartPoints>();
			categories = null;
			categoryKeys = null;
			highest = 0d;
			totalSize = 0d;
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
			// Summed below from the stub and file series of the stacked data.
			Long archivedFileCount = 0l;
			Long nonArchiveFileCount = 0l;

			totalObjectCount = statsInfo.getStatistics().getCount();
			// Unlike the plain chart, the attachment grouping is skipped when a table is
			// requested, so the two kinds of output never mix here.
			if (groupBy.equalsIgnoreCase("HAS_ATTACHMENT") && !isStatsTable)
			{

				seriesName = "HAS_ATTACHMENT";
				categories = new ArrayList<String>(2);
				categoryKeys = new ArrayList<String>(2);

				yAxisLabel = Util.getLocalizedStringForBundle("exch.byAttachment.label",
						"localization.CIReportsMessages");

				flaChartPoints = new FlaChartPoints(seriesName);

				// Insertion-ordered, so series keep the order in which populateStackDS adds them;
				// the initial size comes from the count of date parameters.
				LinkedHashMap<String, FlaChartPoints.SeriesData> stackedBarData =
						new LinkedHashMap<String, FlaChartPoints.SeriesData>(lstStatsDateParams.size());

				Double bucketSum = 0d;
				for (StatsStringParameter statsStringParam : lstStatsStringParams)
				{
					String bucketKey = statsStringParam.getName();

					Boolean hasAttachMent = Boolean.valueOf(statsStringParam.getName());
					Stats bucketStats = statsStringParam.getStatistics();
					String toolTipStr = null;
					List<StatsGroup> lstStatsGroup = statsStringParam.getStatsGroup();
					// Runs for every bucket, so the last bucket processed decides totalMailboxes.
					if (isEmail)
					{
						totalMailboxes = getTotalMailboxCount(statsStringParam.getStatsGroup(), "CUSTODIAN");
					}
					// Same identity test as in the plain chart: only a name of "true", in any
					// case, yields the cached Boolean.TRUE.
					if (hasAttachMent == Boolean.TRUE)
					{

						label = Util.getLocalizedStringForBundle("With_Attachment",
								"localization.CIReportsMessages");
						toolTipStr = toolTip;
						String formattedSeriesValue = CommonUtil.twoDecimal((bucketStats.getSum() * 100)
								/ totalSizeInByte);
						bucketSum = CommonUtil.autoScaleSizeValue(bucketStats.getSum(), digitGroup);

						toolTipStr = StackChartUtil.constructToolTip(toolTipStr, formattedSeriesValue, bucketSum,
								bucketStats.getCount(), false, isEmail, sizeUnit);
						
						// Keeps categoryKeys index-aligned with categories; empty buckets get an
						// empty key.
						if (bucketSum > 0d)
						{
							categoryKeys.add(bucketKey);
						}
						else
						{
							categoryKeys.add("");
						}
						categories.add(label);
					}
					else
					{
						label = Util.getLocalizedStringForBundle("Without_Attachment",
								"localization.CIReportsMessages");
						bucketSum = CommonUtil.autoScaleSizeValue(bucketStats.getSum(), digitGroup);
						toolTipStr = toolTip;
						String formattedSeriesValue = CommonUtil.twoDecimal((bucketStats.getSum() * 100)
								/ totalSizeInByte);

						toolTipStr = StackChartUtil.constructToolTip(toolTipStr, formattedSeriesValue, bucketSum,
								bucketStats.getCount(), false, isEmail, sizeUnit);
						
						if (bucketSum > 0d)
						{
							categoryKeys.add(bucketKey);
						}
						else
						{
							categoryKeys.add("");
						}
						categories.add(label);
					}

					// Tracks the largest scaled bucket, e.g. buckets of 3.5 and 1.2 units leave
					// highest at 3.5, which the ceiling later turns into a y max of 4.
					highest = highest < bucketSum ? bucketSum : highest;
					// Merges this bucket's stats groups into the shared series map and returns the
					// map; label and bucketKey tie the stacked segments to the category just
					// added.
					stackedBarData = StackChartUtil.populateStackDS(flaChartPoints, lstStatsGroup, stackedBarData,
							categories, label, bucketKey, toolTip, digitGroup, totalSizeInByte, sizeUnit,
							isEmail, null);

				}

				flaChartPoints.setSeries(stackedBarData);
				flaStackPointLst.add(flaChartPoints);

			}

			else if (isStatsTable)
			{
				// One FlaChartPoints holds the table; each group below sets its table data on that
				// same object and adds it to the list again, so the list repeats one object whose
				// table reflects the last group.
				seriesName = "CUSTODIAN";
				flaChartPoints = new FlaChartPoints(seriesName);
				List<GresultItemWrapper> lstResultItems = new LinkedList<GresultItemWrapper>();
				for (StatsGroup statsGrp : lstStatsGrp)
				{
					Double groupSum = 0d;
					GresultItemWrapper reslutItem;
					seriesName = "CUSTODIAN";

					Stats overallStats = statsInfo.getStatistics();
					overallStats.getSum();
					List<GroupItem> groupItems = statsGrp.getGroupItem();
					flachartpoint = new FlaChartPoint(seriesName, groupSum);
					for (GroupItem groupItem : groupItems)
					{
						Stats grpStats = groupItem.getStatistics();
						// Zero-count items are skipped; each row keeps both the formatted size
						// string and the raw byte sum.
						if (grpStats.getCount() > 0)
						{
							String mailBoxSizeStr = Util.formatSizeString(grpStats.getSum().longValue(), locale);
							reslutItem = new GresultItemWrapper(groupItem.getGroupItemName(),
									groupItem.getGroupItemDisplayName(), mailBoxSizeStr, grpStats.getSum());
							reslutItem.setSizeUnit(digitGroup);
							reslutItem.setSizeInDouble(grpStats.getSum());
							String objectCount = CommonUtil.formatNumbers(grpStats.getCount());
							reslutItem.setCount(objectCount);

							lstResultItems.add(reslutItem);
						}
					}
					FLATableData tableData = new FLATableData(sEcho);
					tableData.setiTotalDisplayRecords(statsGrp.getTotalCount().intValue());
					tableData.setiTotalRecords(statsGrp.getTotalCount().intValue());
					tableData.setiDisplayLength(statsGrp.getCount().intValue());
					tableData.setAaData(lstResultItems);
					tableData.setCurrentPage(CommonUtil.formatNumbers(groupItems.size()));
					tableData.setAllPage(CommonUtil.formatNumbers(statsGrp.getTotalCount()));
					flaChartPoints.setFlaTableData(tableData);
					flaStackPointLst.add(flaChartPoints);

				}
			}
			else
			{
				// isStatsTable is false here, so a non-attachment grouping ends the method at once
				// with the parent's result.
				if (!isStatsTable && !groupBy.equalsIgnoreCase("HAS_ATTACHMENT"))
				{
					return flachartdata;
				}
			}

			if (CVCoreUtil.isNullOrEmpty(yAxisLabel))
			{
				// Table requests leave yAxisLabel null.
				if (!isStatsTable)
				{
					yAxisLabel = Util.getLocalizedStringForBundle(groupBy, "localization.CIReportsMessages");
				}
			}
			// Outside eDiscovery, the title keeps whatever value the inherited field already
			// holds.
			if (isEmailDiscovery)
			{
				chartTitle = Util.getLocalizedStringForBundle("fla.eDiscovery.chartTitle",
						"localization.CIReportsMessages", false,
						new Object[] { yAxisLabel });
			}
			flachartdata = new FlaChartData(charttype, new ArrayList<String>(), chartTitle);

			// The series map is keyed by the stub enum values; entries for stubs count as archived
			// and feed the archived count and size.
			if (flaChartPoints != null && flaChartPoints.getSeries() != null)
			{
				FlaChartPoints.SeriesData stubSeriesData = (FlaChartPoints.SeriesData) flaChartPoints.getSeries()
						.get(CVStub.isStub.getEnumValue());
				if (stubSeriesData != null)
				{
					ArrayList<Long> stubFileCountLst = stubSeriesData.getSeriesCount();
					ArrayList<Double> stubFileSizeLst = stubSeriesData.getSeriesVauleInBytes();
					for (Long count : stubFileCountLst)
					{
						archivedFileCount += count;
					}

					for (Double size : stubFileSizeLst)
					{
						archivedFileSize += size;
					}
				}
			}

			// Entries for regular files count as non-archived and are added to the non-archived
			// byte total.
			if (flaChartPoints != null && flaChartPoints.getSeries() != null)
			{
				FlaChartPoints.SeriesData nonStubSeriesData = (FlaChartPoints.SeriesData) flaChartPoints.getSeries()
						.get(CVStub.isFile.getEnumValue());
				if (nonStubSeriesData != null)
				{
					ArrayList<Long> fileCountLst = nonStubSeriesData.getSeriesCount();
					ArrayList<Double> fileSizeLst = nonStubSeriesData.getSeriesVauleInBytes();
					for (Long count : fileCountLst)
					{
						nonArchiveFileCount += count;
					}

					for (Double size : fileSizeLst)
					{
						totalNonArchivedSizeInByte += size;
					}
				}

			}

			// Archived share of the overall total, e.g. 200 archived bytes of 1000 gives 20, with
			// a percent sign appended.
			String formattedArchivedSizeValue = CommonUtil.twoDecimal((archivedFileSize * 100) / totalSizeInByte)
					+ "%";

			JsonObject archivedFileInfo = new JsonObject();
			archivedFileInfo.add("savingPercent", CVCoreUtil.toJsonTree(formattedArchivedSizeValue));

			// Converting non archive file size to readable format

			int digitGroupNonArchived = CommonUtil.getSizeDigitGroup(totalNonArchivedSizeInByte);
			// Each size is scaled with its own digit group, so the archived and non-archived
			// labels may use a different unit from the total.
			Double nonArchiveFileSize = CommonUtil.autoScaleSizeValue(totalNonArchivedSizeInByte, digitGroupNonArchived);
			String sizeUnitNonArchived = CommonUtil.getSizeStringLocalized(digitGroupNonArchived);

			// Computed the same way as the archived share, against the same overall total.
			String formattedNonArchivedSizeValue = CommonUtil
					.twoDecimal((totalNonArchivedSizeInByte * 100) / totalSizeInByte) + "%";

			// Converting archived file size to readable format

			int digitGroupArchived = CommonUtil.getSizeDigitGroup(archivedFileSize);
			Double archiveFileSize = CommonUtil.autoScaleSizeValue(archivedFileSize, digitGroupArchived);
			String sizeUnitArchived = CommonUtil.getSizeStringLocalized(digitGroupArchived);

			String archivedDataSize = (archiveFileSize + " " + sizeUnitArchived);
			archivedFileInfo.add("archivedDataSize", CVCoreUtil.toJsonTree(archivedDataSize));
			// The JSON carries both the readable size and the raw bytes, plus the formatted count.
			archivedFileInfo.add("archivedDataSizeInByte", CVCoreUtil.toJsonTree(archivedFileSize));
			archivedFileInfo.add("archivedFileCount",
					CVCoreUtil.toJsonTree(CommonUtil.formatNumbers(archivedFileCount)));

			String totalSizeLabel = (totalSize + " " + sizeUnit);
			String nonArchiveFileSizeLabel = (nonArchiveFileSize + " " + sizeUnitNonArchived);

			// The stacked points are attached here, because the constructor above takes no point
			// list.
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
			// The archive summary is attached only for chart requests that found at least one
			// stub; otherwise it stays unset.
			if (!isStatsTable && archivedFileCount > 0)
			{
				flachartdata.setArchiveDataInfo(archivedFileInfo);
			}

			String xAxisLabel = "fla.chartLabelX";
			// The x-axis uses the overall total's unit, not the archived or non-archived units.
			xAxisLabel = Util.getLocalizedStringForBundle(xAxisLabel,
					"localization.CIReportsMessages", false, new Object[] { appTypeLable,
							sizeUnit });
			flachartdata.setxAxisLabel(xAxisLabel);
			flachartdata.setCustomBuckets(customBucteksReq);
			flachartdata.setTotalMailboxCount(totalMailboxes);
		}
		// Returns the chart built for the last StatsInfo, or the parent's result if the list is
		// empty.
		return flachartdata;
	}
}
