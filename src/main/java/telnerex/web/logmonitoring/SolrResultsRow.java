/*
 * One result row split into group-by values and aggregate values, each a String map keyed by
 * column name. Both are TreeMaps, so toString() lists keys in sorted order within each map.
 */
package telnerex.web.logmonitoring;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class SolrResultsRow {
	
	Map<String,String> groupByMap=new TreeMap<String, String>();
	Map<String,String> aggregatesMap=new TreeMap<String, String>();
	
	
	public Map<String, String> getGroupByMap() {
		return groupByMap;
	}
	
	public void setGroupByMap(Map<String, String> groupByMap) {
		this.groupByMap = groupByMap;
	}
	
	public Map<String, String> getAggregatesMap() {
		return aggregatesMap;
	}
	
	public void setAggregatesMap(Map<String, String> aggregatesMap) {
		this.aggregatesMap = aggregatesMap;
	}
	/**
	 * Joins values in selectColumns order with no separator, taking the group-by map first when a
	 * name is in both. For example, group-by {host=a}, aggregates {count=5} and columns [host,
	 * count] give "a5". An unknown column throws RuntimeException.
	 */
	public String toString(ArrayList<String> selectColumns){
		
		String str = "";
		
		for (String f : selectColumns) {
			
			if (groupByMap.containsKey(f)) {
				str = str + groupByMap.get(f);
			} else if (aggregatesMap.containsKey(f)) {
				str = str +aggregatesMap.get(f);
			} else {
				throw new RuntimeException("Field :[" + f + "] not found in srr: [" + this.toString() + "]");
			}
		}
		
		
		
		return str;
	}
	/**
	 * Group-by entries come before aggregates, so the example row gives "[host a][count 5]".
	 */
	public String toString(){
		
		String str = "";		
		Set<String> keySet;
		
		keySet = groupByMap.keySet();
		if (keySet != null) {
			for (String key : keySet) {
				String val = groupByMap.get(key);
				str += "[" + key + " " + val + "]";
			}
		}
	
		keySet = aggregatesMap.keySet();
		if (keySet != null) {
			for (String key : keySet) {
				String val = aggregatesMap.get(key);
				str += "[" + key + " " + val + "]";
			}
		}
	
	
		
		return str;
	}
}
