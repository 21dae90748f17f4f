/*
 * Stands in for ADCache2 with fixed in-memory data, so nothing is fetched from a directory. Each
 * load method returns early if the inherited field or map already holds an entry for its key.
 * Otherwise it builds a constant list and stores it in that inherited structure. A domain named
 * "domain-east" gets one set of groups and users, and any other name gets a second set. The add
 * and delete overrides edit the inherited domain list and registered-group map directly, so they
 * only see entries an earlier load put there.
 */
package telnerex.features.security.activedir;

import telnerex.cte.component.dock.IContext;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class DebugADCache2 extends ADCache2 {
	public DebugADCache2(IContext context) {
		super(context);
	}
	
	@Override
	public void loadRegisteredGroupsOfDomain(ExternalDomain domain, Component caller) {
		if(getRegisteredGroupsOfDomain(domain) != null) {
			return;
		}
		List<ExternalDomainUserGroup> groups = new ArrayList<ExternalDomainUserGroup>();
		// The name is matched exactly and case-sensitively, so "Domain-East" falls into the else
		// branch and gets NorthAmerica and EMEA.
		if(domain.getDomainName().equals("domain-east")) {
			ExternalDomainUserGroup group1 = new ExternalDomainUserGroup("Development");
			group1.setDomain(domain);
			groups.add(group1);
			ExternalDomainUserGroup group2 = new ExternalDomainUserGroup("ProductCertification");
			group2.setDomain(domain);
			groups.add(group2);
		} else {
			ExternalDomainUserGroup group1 = new ExternalDomainUserGroup("NorthAmerica");
			group1.setDomain(domain);
			groups.add(group1);
			ExternalDomainUserGroup group2 = new ExternalDomainUserGroup("EMEA");
			group2.setDomain(domain);
			groups.add(group2);
		}
		domainToRegisteresGroupsMap.put(domain, groups);
		// The list is sorted in place after storing, so callers see the groups in their natural
		// order rather than in the order they were added.
		Collections.sort(getRegisteredGroupsOfDomain(domain));
	}
	
	@Override
	public void loadAllGroupsOfDomain(ExternalDomain domain, Component caller) {
		if(getAllGroupsOfDomain(domain) != null){
			return;
		}
		List<ExternalDomainUserGroup> groups = new ArrayList<ExternalDomainUserGroup>();
			groups.add(new ExternalDomainUserGroup("Development"));
			groups.add(new ExternalDomainUserGroup("ProductCertification"));
			groups.add(new ExternalDomainUserGroup("NorthAmerica"));
			groups.add(new ExternalDomainUserGroup("EMEA"));
		// All four names are returned for every domain, so each group is tagged with the requested
		// domain here rather than in a per-domain branch.
		for(ExternalDomainUserGroup group : groups) {
			group.setDomain(domain);
		}
		domainToAllGroupsMap.put(domain, groups);
		Collections.sort(getAllGroupsOfDomain(domain));
	}
	
	@Override
	public void loadDomains(Component caller) {
		if(domainsList != null) {
			return;
		}
		domainsList = new ArrayList<ExternalDomain>();
		ExternalDomain domain1 = new ExternalDomain();
		domain1.setDomainId(2);
		domain1.setDomainName("domain-east");
		domainsList.add(domain1);
		ExternalDomain domain2 = new ExternalDomain();
		domain2.setDomainId(3);
		domain2.setDomainName("domain-west");
		domainsList.add(domain2);
	}
	
	@Override
	protected void loadGalaxyUserGroups() {
		if(galaxyUserGroups != null) {
			return;
		}
		galaxyUserGroups = new ArrayList<GalaxyUserGroup>();
		galaxyUserGroups.add(new GalaxyUserGroup(1, "master"));
		galaxyUserGroups.add(new GalaxyUserGroup(3, "View All"));
		galaxyUserGroups.add(new GalaxyUserGroup(5, "Admins"));
		galaxyUserGroups.add(new GalaxyUserGroup(7, "Developers"));
		galaxyUserGroups.add(new GalaxyUserGroup(9, "Testers"));
		// After sorting, the order follows GalaxyUserGroup's own comparison, not the ids 1, 3, 5,
		// 7, 9 as written above.
		Collections.sort(galaxyUserGroups);
	}
	
	@Override
	public void loadUsersOfDomain(ExternalDomain domain, Component caller) {
		if(getUsersForDomain(domain) != null) {
			return;
		}
		// Unlike the group loaders, the user list is stored unsorted, so its order is the
		// insertion order.
		if(domain.getDomainName().equals("domain-east")) {
			List<ExternalDomainUser> users = new ArrayList<ExternalDomainUser>();
			users.add(new ExternalDomainUser("gbuilder"));
			users.add(new ExternalDomainUser("devlGui"));
			domainToUsersMap.put(domain, users);
		} else {
			List<ExternalDomainUser> users = new ArrayList<ExternalDomainUser>();
			users.add(new ExternalDomainUser("naVP"));
			users.add(new ExternalDomainUser("emeaVP"));
			domainToUsersMap.put(domain, users);
		}
	}
	
	@Override
	public void resetDomains() {
	}

	@Override
	public void resetUsersOfDomain(ExternalDomain domain) {
	}

	@Override
	public void resetRegisteredGroupsOfDomain(ExternalDomain domain) {
	}
	
	@Override
	public Object addDomain(ExternalDomain domain, Component caller) {
		// Any non-zero positive id makes isSavedToServer report true, so with id 5 an added domain
		// counts as saved even though nothing is sent anywhere.
		domain.setDomainId(5);
		domainsList.add(domain);
		return null; 
	}
	
	@Override
	public void deleteDomain(ExternalDomain domain, Component caller) {
		// Removal goes through ExternalDomain.equals, which compares only domainName, so a
		// different object with the same name removes the listed one.
		domainsList.remove(domain);
	}
	
	@Override
	public void addRegisteredDomainUserGroup(
			ExternalDomainUserGroup eGroup, //group to be added
			Component caller) {
		// Expects a list already stored under the group's domain, as loadRegisteredGroupsOfDomain
		// puts there; the group is appended without re-sorting.
		domainToRegisteresGroupsMap.get(eGroup.getDomain()).add(eGroup);
	}

	@Override
	public void updateRegisteredDomainUserGroup(
			ExternalDomainUserGroup eGroup,
			List<GalaxyUserGroup> addGalaxyGroups,
			List<GalaxyUserGroup> delGalaxyGroups, 
			Component caller) {

	}

	@Override
	public void deleteRegisteredDomainUserGroup(
			ExternalDomainUserGroup eGroup, //group to be deleted as user registered group
			Component caller) {
		domainToRegisteresGroupsMap.get(eGroup.getDomain()).remove(eGroup);
	}
	
	@Override
	public void loadExternalGroupsAssocitedWithGalaxyGroup(GalaxyUserGroup eGroup, Component caller) {
		if(getExternalGroupsAssociatedWithGalaxyGroup(eGroup) != null) {
			return;
		}
		List<ExternalDomainUserGroup> groups = new ArrayList<ExternalDomainUserGroup>();
		// Both domains are resolved by name through getDomain, so the groups built below carry
		// whatever it returns for those two names.
		ExternalDomain eastDomain = getDomain("domain-east");
		ExternalDomain westDomain = getDomain("domain-west");
		// Only a group named exactly "master" maps to Development and NorthAmerica; every other
		// group maps to ProductCertification and EMEA.
		if(eGroup.getName().equals("master")) {
			ExternalDomainUserGroup group1 = new ExternalDomainUserGroup("Development");
			group1.setDomain(eastDomain);
			groups.add(group1);
			ExternalDomainUserGroup group2 = new ExternalDomainUserGroup("NorthAmerica");
			group2.setDomain(westDomain);
			groups.add(group2);
		} else {
			ExternalDomainUserGroup group1 = new ExternalDomainUserGroup("ProductCertification");
			group1.setDomain(eastDomain);
			groups.add(group1);
			ExternalDomainUserGroup group2 = new ExternalDomainUserGroup("EMEA");
			group2.setDomain(westDomain);
			groups.add(group2);
		}
		galaxyGroupToExternalGroupMap.put(eGroup, groups);
	}

	@Override
	public void loadExternalUser(long id, ExternalDomain domain, Component caller) {
		// There is no cache check here: each call builds a new user and overwrites any entry
		// already stored under the same id, and the domain argument is not read.
		ExternalDomainUser e = new ExternalDomainUser("abcd");
		e.setLastLoggedInTime((new Date()).getTime());
		e.setEmail("abc@corp.example");
		e.setDescription("desc");
		List<ExternalDomainUserGroup> externalGroups = new ArrayList<ExternalDomainUserGroup>();
		ExternalDomainUserGroup g1 = new ExternalDomainUserGroup("Development");
		// This domain has id 0 and is a separate object, yet it equals the listed "domain-east"
		// because equality uses only the name.
		ExternalDomain d1 = new ExternalDomain();
		d1.setDomainName("domain-east");
		g1.setDomain(d1);
		externalGroups.add(g1);
		e.setExternalGroups(externalGroups);
		List<GalaxyUserGroup> localGroups = new ArrayList<GalaxyUserGroup>();
		localGroups.add(new GalaxyUserGroup(1, "grp1"));
		e.setLocalGroups(localGroups);
		externalUsersMap.put(id, e);
	}

	
}
