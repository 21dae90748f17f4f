/*
 * A Site carrying an extra list of source site names, which starts empty.
 */
package telnerex.web.cloudservices.edc.entity;

import java.util.ArrayList;

class MergedSite extends Site{
	ArrayList<String> sourceSitesNames = new ArrayList<>();	
}
