/*
 * Mutable holder for map-query settings: grouping and count field names, an int map type, a config
 * string, and a faceting field and prefix. Strings are immutable and mapType is a primitive, so a
 * copy made with the copy constructor is independent: later setters on it never touch the source.
 */
package telnerex.web.logmonitoring;

public class MapQueryParams {

	String mapGroupingField;
 	String mapCountField;
 	/**
 	 * Stored as a plain int rather than a MapType, so any int value is accepted.
 	 */
 	int mapType;
 	String mapConfigInfo;
	String facetingField;
	String facetingPrefix;
	
	/**
	 * Copies all six fields through the getters. A null argument throws NullPointerException.
	 */
	public MapQueryParams(MapQueryParams mapParams) {
		this.mapGroupingField = mapParams.getMapGroupingField();
		this.mapCountField = mapParams.getMapCountField();
		this.mapType = mapParams.getMapType();
		this.mapConfigInfo = mapParams.getMapConfigInfo();
		this.facetingField = mapParams.getMapFacetingField();
		this.facetingPrefix = mapParams.getMapFacetingPrefix(); 
	}
	

	public MapQueryParams() {
		
	}


	public String getMapGroupingField() {
		return mapGroupingField;
	}
	public void setMapGroupingField(String mapGroupingField) {
		this.mapGroupingField = mapGroupingField;
	}
	public String getMapCountField() {
		return mapCountField;
	}
	public void setMapCountField(String mapCountField) {
		this.mapCountField = mapCountField;
	}
	
	public int getMapType() {
		return mapType;
	}
	public void setMapType(int mapType) {
		this.mapType = mapType;
	}
	public String getMapConfigInfo() {
		return mapConfigInfo;
	}
	public void setMapConfigInfo(String mapConfigInfo) {
		this.mapConfigInfo = mapConfigInfo;
	}


	/**
	 * The faceting accessors carry a Map prefix that the fields lack, so the bean property names
	 * differ from the field names.
	 */
	public String getMapFacetingField() {
		return facetingField;
	}


	public void setMapFacetingField(String facetingField) {
		this.facetingField = facetingField;
	}


	public String getMapFacetingPrefix() {
		return facetingPrefix;
	}


	public void setMapFacetingPrefix(String facetingPrefix) {
		this.facetingPrefix = facetingPrefix;
	}
	
	
}
