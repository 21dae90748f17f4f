/*
 * Turns search statistics, grouped into archived (stub) and non-archived (file) items, into
 * stacked-bar chart series. populateStackDS is the entry point: it pads each StatsGroup through
 * fixStatsGroup so both item kinds exist. It then folds every group item into a SeriesData keyed
 * by item name, merging points that share a bucket key, and optionally records per-bucket display
 * stats. constructToolTip builds the HTML tooltip for each point from localized strings, and the
 * static color lists pick the palette by item kind. All methods are static, so state lives only in
 * the maps and lists callers pass in.
 */
package telnerex.web.cireports.dashboard;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import telnerex.msgs.web.databrowse.GroupItem;
import telnerex.msgs.web.databrowse.Stats;
import telnerex.msgs.web.databrowse.StatsGroup;
import telnerex.web.cireports.dashboard.model.FlaChartPoints;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.Util;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class StackChartUtil {
    /**
     * Bundle name passed to every Util.getLocalizedStringForBundle call in the tooltip code.
     */
    private static final String RESOURCE_BUNDLE = "localization.CIReportsMessages";
    private CVConfig cvConfig=(CVConfig)CVCoreUtil.lookup(CVConfig.class);
    
    /**
     * Returns a new list holding the same items as allGroupItems, except that the item whose name
     * matches groupItemName, ignoring case, is replaced by a new GroupItem with the same name. Its
     * count and sum have ObjectCount and sum subtracted. Example: a matching item with count 10
     * and sum 500.0, called with ObjectCount 3 and sum 200.0, ends with count 7 and sum 300.0. The
     * new item gets the Stats object obtained from the matching item, after its values are
     * changed.
     */
    public static List<GroupItem> getOthersForArchivedChart(List<GroupItem> allGroupItems, Long ObjectCount,
                                                            Double sum, String groupItemName){
		// Copy sized to the input so replacement by index keeps the original order; the loop walks
		// allGroupItems, not this copy, so the remove and add below do not disturb the iteration.
		List <GroupItem> groupItems=new ArrayList<>(allGroupItems.size());
		groupItems.addAll(allGroupItems);
		for(GroupItem allGroupItem : allGroupItems) {
			if (allGroupItem.getGroupItemName().equalsIgnoreCase(groupItemName)) {
				// indexOf returns the first element equal to this one, and that position receives
				// the replacement.
				int pos = allGroupItems.indexOf(allGroupItem);
				GroupItem newGrpItem = new GroupItem();
				Stats allArchivedItemStats = allGroupItem.getStatistics();
				// Unboxing means a null count or sum on the item, or a null ObjectCount or sum
				// argument, throws NullPointerException.
				allArchivedItemStats.setCount(allArchivedItemStats.getCount() - ObjectCount);
				allArchivedItemStats.setSum(allArchivedItemStats.getSum() - sum);
				newGrpItem.setStatistics(allArchivedItemStats);
				newGrpItem.setGroupItemName(allGroupItem.getGroupItemName());
				groupItems.remove(pos);
				groupItems.add(pos, newGrpItem);
				
			} else if (allGroupItem.getGroupItemName().equalsIgnoreCase(groupItemName)) {
				int pos = allGroupItems.indexOf(allGroupItem);
				GroupItem newGrpItem = new GroupItem();
				Stats allNonArchivedItemStats = allGroupItem.getStatistics();
				allNonArchivedItemStats.setCount(allNonArchivedItemStats.getCount() - ObjectCount);
				allNonArchivedItemStats.setSum(allNonArchivedItemStats.getSum() - sum);
				newGrpItem.setStatistics(allNonArchivedItemStats);
				newGrpItem.setGroupItemName(allGroupItem.getGroupItemName());
				groupItems.remove(pos);
				groupItems.add(pos, allGroupItem);
			}
		}
        return groupItems;
    }
    
    /**
     * For each StatsGroup, makes sure its group items include both the CVStub.isFile and
     * CVStub.isStub names. It appends an item with count 0 and sum 0.0 for whichever is missing,
     * so every bucket yields a point in both series later. Example: a group holding only an isFile
     * item gains an isStub item with zero count and sum. The returned list holds the same
     * StatsGroup objects in input order, each given the padded list through setGroupItem.
     */
    public static List<StatsGroup> fixStatsGroup(List<StatsGroup> lstStatsGroup) {    	
    	List<StatsGroup> fixedStatsGroup = new ArrayList<>(lstStatsGroup.size());
    	for (StatsGroup statsGroup : lstStatsGroup) {
    		List<GroupItem> lstGroupItem = statsGroup.getGroupItem();
    		List<GroupItem> newLstGroupItem = statsGroup.getGroupItem();
    		String groupItemName = "";
    		// Names are collected first so the case-sensitive presence checks below run against
    		// the original items, before any padding is appended.
    		List<String> groupItems = new ArrayList<>();
    		// Collect the group item names 
    		for (GroupItem groupItem : lstGroupItem) {    			
    			groupItemName = groupItem.getGroupItemName();
    			groupItems.add(groupItem.getGroupItemName());
    		}
    		// Check if either of isFile, isStub is missing and add a new missing group with default values
    		if (!groupItems.contains(CVStub.isFile.getEnumValue())) {
    			// add missing isFile data
    			GroupItem newGroupItemFile = new GroupItem();
    			newGroupItemFile.setGroupItemName(CVStub.isFile.getEnumValue());
    			telnerex.msgs.web.databrowse.Stats newStatsForFile = new telnerex.msgs.web.databrowse.Stats();
    			newStatsForFile.setCount((long) 0);
        		newStatsForFile.setSum((double) 0);
    			newGroupItemFile.setStatistics(newStatsForFile);
    			newLstGroupItem.add(newGroupItemFile);
    		}
    		if (!groupItems.contains(CVStub.isStub.getEnumValue())) {
    			// add missing isStub data
    			GroupItem newGroupItemStub = new GroupItem();
    			newGroupItemStub.setGroupItemName(CVStub.isStub.getEnumValue());    			
    			telnerex.msgs.web.databrowse.Stats newStatsForStub = new telnerex.msgs.web.databrowse.Stats();
    			newStatsForStub.setCount((long) 0);
    			newStatsForStub.setSum((double) 0);
    			newGroupItemStub.setStatistics(newStatsForStub);
    			newLstGroupItem.add(newGroupItemStub);
    		}
    		statsGroup.setGroupItem(newLstGroupItem);
    		fixedStatsGroup.add(statsGroup);
    	}
    	return fixedStatsGroup;
    }
    
    /**
     * Adds one category bucket to the stacked chart. For each group item in the padded groups, it
     * takes the SeriesData stored under the item name in stackedBarData, or creates one sized to
     * categories.size(). It then appends a new point for bucketKey or, if the series already has a
     * point for that bucket, adds the new values to it. The map is updated in place and also
     * returned; categoryStats, when not null, receives per-bucket size and count labels.
     */
    public static LinkedHashMap<String, FlaChartPoints.SeriesData> populateStackDS(FlaChartPoints flaChartPoints, List<StatsGroup> lstStatsGroup,LinkedHashMap<String, FlaChartPoints.SeriesData> stackedBarData,
                                                                                    ArrayList<String> categories, String categoryLabel, String bucketKey, 
                                                                                    String toolTip, int digitGroup, Double totalSizeInByte, String sizeUnit, boolean isEmail, HashMap<String,JsonObject> categoryStats) {
    	// Fix the statistics group with missing objects
    	List<StatsGroup> fixedStatsGroup = StackChartUtil.fixStatsGroup(lstStatsGroup);
    	
        for (StatsGroup statsGroup : fixedStatsGroup) {
            List<GroupItem> lstGroupItem = statsGroup.getGroupItem();
            String groupItemName = null;
            FlaChartPoints.SeriesData seriesData = null;
            for (GroupItem groupItem : lstGroupItem) {
            	boolean isStub = false;
                String toolTipStr = toolTip;
                groupItemName = groupItem.getGroupItemName();
                Stats groupItemStats = groupItem.getStatistics();
                // The raw byte sum is kept for percentages and merging; seriesValue is the same
                // sum scaled by CommonUtil.autoScaleSizeValue with digitGroup, the number shown on
                // the chart.
                Double seriesValueInBytes = groupItemStats.getSum();
                Double seriesValue = CommonUtil.autoScaleSizeValue(groupItemStats.getSum(), digitGroup);

                // Series are keyed by group item name, so all isStub items across buckets land in
                // one series and all isFile items in another.
                if (stackedBarData.containsKey(groupItemName)) {
                    seriesData = stackedBarData.get(groupItemName);
                } else {
                    // SeriesData is an inner class of FlaChartPoints, so it is created through the
                    // passed instance.
                    seriesData = flaChartPoints.new SeriesData();
                    seriesData.initSeriesData(categories.size());
                }
                // Compared ignoring case here, unlike the contains check in fixStatsGroup.
                if (groupItemName.equalsIgnoreCase(CVStub.isStub.getEnumValue())) {
                    isStub = true;
                }
                // Share of the whole in percent: 250.0 bytes out of a totalSizeInByte of 1000.0
                // gives 25.0 before CommonUtil.twoDecimal formats it. A zero total gives a
                // floating-point Infinity or NaN rather than an exception.
                String formattedSeriesValue = CommonUtil.twoDecimal((seriesValueInBytes)*100 / totalSizeInByte);
                Long objectCount = groupItemStats.getCount();
                toolTipStr = constructToolTip(toolTipStr, formattedSeriesValue, seriesValue, objectCount, isStub, isEmail, sizeUnit);
                
                
                // A bucket key already present in this series means an earlier group for the same
                // bucket contributed, so the new values are summed into the stored point instead
                // of adding a second one.
                if(seriesData.getBucketKey().contains(bucketKey)) 
                {
                	int pointPos = seriesData.getBucketKey().indexOf(bucketKey);
                // Resets to the tooltip key, because toolTipStr was replaced above by the built
                // HTML and constructToolTip needs the key again.
                toolTipStr = toolTip;
                // Example: a stored point with 400.0 bytes and count 4 plus an item with 100.0
                // bytes and count 1 becomes 500.0 bytes and count 5, and the percentage and
                // tooltip are rebuilt from those totals. The casts expect the lists to hold Double
                // and Long at pointPos.
                seriesValueInBytes = seriesValueInBytes + (Double) seriesData.getSeriesVauleInBytes().get(pointPos);
                seriesValue = seriesValue + (Double) seriesData.getSeriesValue().get(pointPos);
                objectCount = objectCount + (Long) seriesData.getSeriesCount().get(pointPos);
                formattedSeriesValue = CommonUtil.twoDecimal((seriesValueInBytes)*100 / totalSizeInByte);
            	

            	toolTipStr = constructToolTip(toolTipStr, formattedSeriesValue, seriesValue, objectCount, isStub, isEmail, sizeUnit);
            	
            	// Each per-point list is replaced at pointPos by remove then add, keeping the
            	// lists aligned index by index with the bucket key list.
            	seriesData.getSeriesToolTip().remove(pointPos);               
            	seriesData.getSeriesValue().remove(pointPos);
            	seriesData.getSeriesCount().remove(pointPos);            	
            	seriesData.getSeriesVauleInBytes().remove(pointPos);
            	
            	seriesData.getSeriesToolTip().add(pointPos, toolTipStr);
                seriesData.getSeriesValue().add(pointPos, seriesValue);
                seriesData.getSeriesCount().add(pointPos, objectCount);
                seriesData.getSeriesVauleInBytes().add(pointPos, seriesValueInBytes);                            

        	}else
        	{
                // For a new point, every per-point list grows by one at the end, so index i in
                // each list refers to the same bucket.
                seriesData.getSeriesValue().add(seriesValue);
                seriesData.getSeriesCount().add(objectCount);
                seriesData.getCategory().add(categoryLabel);
                seriesData.getBucketKey().add(bucketKey);
                seriesData.getSeriesToolTip().add(toolTipStr);
                seriesData.getSeriesVauleInBytes().add(seriesValueInBytes);
                seriesData.getFormattedSeriesValues().add(formattedSeriesValue);
                
                // The color list is chosen by item kind on every new point.
                if (isStub) {
                	seriesData.setChartColors(getStubObjectColor());                    
                } else {
                	seriesData.setChartColors(getNonStubObjectColor());                    
                }
        	}
                
                // The put runs even when the series came from the map, which also registers a
                // newly created series.
                stackedBarData.put(groupItemName, seriesData);
                if (categoryStats != null) {
                    // Label joins seriesValue, sizeUnit and the percentage text in parentheses,
                    // using the summed values after a merge.
                    String sizeDispLabel = seriesValue + sizeUnit + " ( " + formattedSeriesValue + "% ) ";
                    JsonElement sizeObj = CVCoreUtil.toJsonTree(sizeDispLabel);
                    JsonElement countObj = CVCoreUtil.toJsonTree(CommonUtil.formatNumbers(objectCount));
                    JsonObject info = null;
                    // One JsonObject per bucket collects both kinds: the stub item writes the
                    // archived fields and the file item writes the non-archived fields into the
                    // same object.
                    if (categoryStats.containsKey(bucketKey)) {
                        info = categoryStats.get(bucketKey);
                    } else {
                        info = new JsonObject();
                    }
                    
                    if (info != null) {
                        info.add("category", CVCoreUtil.toJsonTree(categoryLabel));
                        if (isStub) {
                            info.add("archivedDataSize", sizeObj);
                            info.add("archivedDataCount", countObj);
                        } else {
                            info.add("nonArchivedDataSize", sizeObj);
                            info.add("nonArchivedDataCount", countObj);
                        }
                        categoryStats.put(bucketKey, info);
                    }
                }
            }
        }
        return stackedBarData;
    }

    
    
    /**
     * Builds an HTML tooltip with a header div, then the localized text for the toolTipStr key
     * filled with the object label, seriesValue and sizeUnit, then a percentage line and an object
     * count line. toolTipStr must be a bundle key, not an already built tooltip. The labels
     * default to the localized Email or File text, and stub items override them with the archived
     * data and archived files labels.
     */
    public static String  constructToolTip(String toolTipStr, String formattedSeriesValue, Double seriesValue, 
    										Long objectCount, boolean isStubFile, boolean isEmail, String sizeUnit) {
        String objectSizeStr = null;
        String objectCountStr = null;
        if (isEmail) {
        	objectSizeStr = Util.getLocalizedStringForBundle("Email", RESOURCE_BUNDLE);
        	objectCountStr = Util.getLocalizedStringForBundle("Email", RESOURCE_BUNDLE);
        } else {
        	objectSizeStr = Util.getLocalizedStringForBundle("File", RESOURCE_BUNDLE);
        	objectCountStr = Util.getLocalizedStringForBundle("File", RESOURCE_BUNDLE);
        }
        // MessageFormat fills {0} with the archived data label for stubs or the archivable label
        // otherwise.
        String headerStr = "<div class='flaChartCustomTootipHeader'>{0}</div><br/>"; 
        if (isStubFile) {
            objectSizeStr = Util.getLocalizedStringForBundle("fla.chart.archiveddata", RESOURCE_BUNDLE);
            objectCountStr = Util.getLocalizedStringForBundle("fla.chart.archivedfiles", RESOURCE_BUNDLE);
            headerStr = MessageFormat.format(headerStr, objectSizeStr);
        } else {
        	headerStr = MessageFormat.format(headerStr, Util.getLocalizedStringForBundle("fla.label.archivable", RESOURCE_BUNDLE));
        }
        toolTipStr = headerStr + Util.getLocalizedStringForBundle(toolTipStr, RESOURCE_BUNDLE,
                false, new Object[]{objectSizeStr, seriesValue, sizeUnit});
        
        // The percentage line is added only for non-email charts; the count line below is added in
        // both cases.
        if (!isEmail) {
	        toolTipStr += "<br/>" + Util.getLocalizedStringForBundle("fla.chart.toolTip.percentage", RESOURCE_BUNDLE) 
	        +formattedSeriesValue + "%";
        }
        
        toolTipStr += "<br/>" + Util.getLocalizedStringForBundle("fla.chart.toolTip.objectCount", RESOURCE_BUNDLE,
                false, new Object[]{objectCountStr, objectCount});
     return toolTipStr;
    }
    
    /**
     * Returns the static list itself, so every stub series shares one color list.
     */
    private static List<String> getStubObjectColor() {    	
       return stubObjectChartColors;
    }
    private static List<String> getNonStubObjectColor() {
    	
        return nonStubObjectChartColors;
    }

    /**
     * Ten colors each for stub and non-stub series, filled by the static block below; static
     * initializers run in textual order, so these lists already exist when that block runs.
     */
    private static List<String> stubObjectChartColors = new ArrayList<String>(10);
    private static List<String> nonStubObjectChartColors = new ArrayList<String>(10);

    static {
        stubObjectChartColors.add("#6E8BD5"); stubObjectChartColors.add("#70D7CE"); stubObjectChartColors.add("#D3BB59");
        stubObjectChartColors.add("#63C07F"); stubObjectChartColors.add("#EAC68C");
        stubObjectChartColors.add("#9AE9D4");
        stubObjectChartColors.add("#CA9EE2"); stubObjectChartColors.add("#D8E9B7");
        stubObjectChartColors.add("#DFDB9F");
        stubObjectChartColors.add("#B1847A");
        
        nonStubObjectChartColors.add("#1F46AA"); nonStubObjectChartColors.add("#02A194"); nonStubObjectChartColors.add("#A3850B");
        nonStubObjectChartColors.add("#1E9040"); nonStubObjectChartColors.add("#CB820C");
        nonStubObjectChartColors.add("#099872");
        nonStubObjectChartColors.add("#6B3589"); nonStubObjectChartColors.add("#5E8E05");
        nonStubObjectChartColors.add("#6A6504"); nonStubObjectChartColors.add("#682619");
    }
}
