/*
 * Static lookup from facet field names to the message keys used to display them, filled once when
 * the class loads.
 */
package telnerex.web.downloadcenter.model;

import java.util.HashMap;

public class FacetDisplayNameMapping {
	
	private static HashMap<String, String> facetDisplayNames = new HashMap<String, String>();
	
	static{
		
		facetDisplayNames.put("CATEGORY_NAME", "dc.facet.category");
		facetDisplayNames.put("SUBCATEGORY_NAME", "dc.facet.subcategory");
		facetDisplayNames.put("PLATFORM_NAME", "dc.facet.platform");
		facetDisplayNames.put("PRODUCT_VERSION_NAME", "dc.facet.productversion");
		facetDisplayNames.put("PKG_STATUS", "dc.facet.package.status");
	}
	
	/**
	 * Exact, case-sensitive match: any name other than the five keys, including null, yields null.
	 */
	public static String getFacetDisplayNameMapping(String facetName){
		if(facetDisplayNames != null){
			return facetDisplayNames.get(facetName);
		}
		return "";
	}

}
