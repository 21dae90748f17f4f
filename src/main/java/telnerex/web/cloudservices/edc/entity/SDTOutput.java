/*
 * Top-level result holding the CS config, version and design ids, design type, MCSS storage by
 * key, sites and merged sites. All collections start empty.
 */
package telnerex.web.cloudservices.edc.entity;

import java.util.ArrayList;
import java.util.HashMap;

public class SDTOutput {
	public CSConfig CS = new CSConfig();
	public int versionId;
	public int designId;
	public String designType;
	public HashMap<String, MCSSStorage> totalMcssStorage = new HashMap<>();
	public ArrayList< Site> sites = new ArrayList<>();
	public ArrayList<MergedSite> mergedSites = new ArrayList<>();
	
	
}
