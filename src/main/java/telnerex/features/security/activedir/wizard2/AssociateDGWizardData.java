/*
 * Holds the wizard's state: the domain chosen on the first page, and a map from each domain to its
 * associated groups. The map is supplied by the caller and changed in place, so results reach the
 * caller without copying.
 */
package telnerex.features.security.activedir.wizard2;

import telnerex.features.security.activedir.ExternalDomain;
import telnerex.features.security.activedir.ExternalDomainUserGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AssociateDGWizardData {
	
	private ExternalDomain selectedDomain;
	private Map<ExternalDomain, List<ExternalDomainUserGroup>> domainToGroupsMap;
	
	public AssociateDGWizardData(Map<ExternalDomain, List<ExternalDomainUserGroup>> map) {
		this.domainToGroupsMap = map;
	}

	public ExternalDomain getSelectedDomain() {
		return selectedDomain;
	}

	public void setSelectedDomain(ExternalDomain selectedDomain) {
		this.selectedDomain = selectedDomain;
	}
	
	public List<ExternalDomainUserGroup> getExternalDomainUserGroups(ExternalDomain domain) {
		// A domain with no entry, or a null one, gets a new empty list stored in the map. The
		// returned list is therefore always the map's own: on a first visit to a new domain, that
		// domain is added with an empty list, and later edits land in the map.
		List<ExternalDomainUserGroup> groups = domainToGroupsMap.get(domain);
		if (groups == null) {
			groups = new ArrayList<ExternalDomainUserGroup>();
			domainToGroupsMap.put(domain, groups);
		}
		return groups;
	}

	public Map<ExternalDomain, List<ExternalDomainUserGroup>> getDomainToGroupsMap() {
		return this.domainToGroupsMap;
	}
	
}
