/*
 * Keeps four in-memory HashMaps. One links each subscription id to a single Atmosphere resource;
 * the other three link each resource, by uuid, to its ids and to its SubscriptionInfo values in
 * both directions. addAssociation writes all four and removeAssociation undoes all four, so
 * lookups from either side agree as long as both are called with the same resource, id and info.
 * Inner maps and sets are dropped as soon as they become empty, except that
 * getSubscriptionIdsForResource creates an empty one on lookup.
 */
package telnerex.web.core.push;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.atmosphere.cpr.AtmosphereResource;

public class GmlMapper {
	/**
	 * Holds one resource per id; adding an existing id for another resource replaces the earlier
	 * resource.
	 */
	private Map<String, AtmosphereResource> subscriptionIdToResourceMap;
	private Map<String, Set<String>> resourceToSubscriptionIdsMap;
	/**
	 * Both per-resource maps are keyed by resource uuid. The first gives the id held for an equal
	 * SubscriptionInfo; the second gives the reverse, which is used when every id of a resource is
	 * unsubscribed on disconnect.
	 */
	private Map<String, Map<SubscriptionInfo, String>> resourceToSubscriptionInfoToSubscriptionIdMap;
    private Map<String, Map<String, SubscriptionInfo>> resourceToSubscriptionIdToSubscriptionInfoMap;

	public GmlMapper() {
		subscriptionIdToResourceMap = new HashMap<>();
		resourceToSubscriptionIdsMap = new HashMap<>();
		resourceToSubscriptionInfoToSubscriptionIdMap = new HashMap<>();
		resourceToSubscriptionIdToSubscriptionInfoMap = new HashMap<>();
	}
	
	/**
	 * Putting an equal SubscriptionInfo again for the same resource replaces its id in the
	 * info-to-id map, while the id-to-info map keeps entries for both ids.
	 */
	public void addAssociation(AtmosphereResource resource, String subscriptionId,
			SubscriptionInfo subscriptionInfo) {
    	Map<SubscriptionInfo, String> subscriptionInfoToSubscriptionIdMap = resourceToSubscriptionInfoToSubscriptionIdMap.get(resource.uuid());
    	if (subscriptionInfoToSubscriptionIdMap == null) {
    		subscriptionInfoToSubscriptionIdMap = new HashMap<>();
    		resourceToSubscriptionInfoToSubscriptionIdMap.put(resource.uuid(), subscriptionInfoToSubscriptionIdMap);
    	}
    	subscriptionInfoToSubscriptionIdMap.put(subscriptionInfo, subscriptionId);

    	Map<String, SubscriptionInfo> subscriptionIdToSubscriptionInfoMap = resourceToSubscriptionIdToSubscriptionInfoMap.get(resource.uuid());
    	if (subscriptionIdToSubscriptionInfoMap == null) {
    		subscriptionIdToSubscriptionInfoMap = new HashMap<>();
    		resourceToSubscriptionIdToSubscriptionInfoMap.put(resource.uuid(), subscriptionIdToSubscriptionInfoMap);
    	}
    	subscriptionIdToSubscriptionInfoMap.put(subscriptionId, subscriptionInfo);

    	subscriptionIdToResourceMap.put(subscriptionId, resource);
    	// Relies on getSubscriptionIdsForResource creating and storing the set when it is absent,
    	// so the add lands in the map.
    	getSubscriptionIdsForResource(resource).add(subscriptionId);
	}

	/**
	 * Uses the two-argument remove, so an entry goes only if it still pairs these exact values;
	 * for example, if id "7" has since been mapped to another resource, that id-to-resource entry
	 * is left alone.
	 */
	public void removeAssociation(AtmosphereResource resource, String subscriptionId, SubscriptionInfo subscriptionInfo) {
		Map<SubscriptionInfo, String> subscriptionInfoToSubscriptionIdMap = resourceToSubscriptionInfoToSubscriptionIdMap.get(resource.uuid());
		if (subscriptionInfoToSubscriptionIdMap != null) {
			if (subscriptionInfoToSubscriptionIdMap.remove(subscriptionInfo, subscriptionId)) {
				// Dropping the empty inner map means a resource with no subscriptions leaves no
				// entry under its uuid.
				if (subscriptionInfoToSubscriptionIdMap.isEmpty()) {
					resourceToSubscriptionInfoToSubscriptionIdMap.remove(resource.uuid());
				}
			}
		}

    	Map<String, SubscriptionInfo> subscriptionIdToSubscriptionInfoMap = resourceToSubscriptionIdToSubscriptionInfoMap.get(resource.uuid());
    	if (subscriptionIdToSubscriptionInfoMap != null) {
    		if (subscriptionIdToSubscriptionInfoMap.remove(subscriptionId, subscriptionInfo)) {
    			if (subscriptionIdToSubscriptionInfoMap.isEmpty()) {
    				resourceToSubscriptionIdToSubscriptionInfoMap.remove(resource.uuid());
    			}
    		}
    	}

    	subscriptionIdToResourceMap.remove(subscriptionId, resource);
    	removeSubscriptionIdFromResource(resource, subscriptionId);
	}

	public boolean containsSubscription(String subscriptionId) {
		return subscriptionIdToResourceMap.containsKey(subscriptionId);
	}
	
	public AtmosphereResource getResourceForSubscription(String subscriptionId) {
		return subscriptionIdToResourceMap.get(subscriptionId);
	}

	/**
	 * Never returns null: a missing set is created empty and stored. The returned set is the live
	 * one, so any caller that changes it changes the mapping.
	 */
	public Set<String> getSubscriptionIdsForResource(AtmosphereResource resource) {
		Set<String> subscriptionIds = resourceToSubscriptionIdsMap.get(resource.uuid());
    	if (subscriptionIds == null) {
    		subscriptionIds = new HashSet<String>();
    		resourceToSubscriptionIdsMap.put(resource.uuid(), subscriptionIds);
    	}

    	return subscriptionIds;
	}
	
	/**
	 * Returns true only when the id was present; removing the last id, for example "9" from {"9"},
	 * also removes the uuid key.
	 */
	private boolean removeSubscriptionIdFromResource(AtmosphereResource resource, String subscriptionId) {
    	Set<String> subscriptionIds = resourceToSubscriptionIdsMap.get(resource.uuid());
    	if (subscriptionIds != null) {
    		if (subscriptionIds.remove(subscriptionId)) {
    			if (subscriptionIds.isEmpty()) {
    				resourceToSubscriptionIdsMap.remove(resource.uuid());
    			}
    			return true;
    		}
    	}

    	return false;
	}

	/**
	 * Returns null when the resource has no mappings or holds no equal SubscriptionInfo; the
	 * lookup depends on SubscriptionInfo equality as a map key.
	 */
	public String getSubscriptionIdForSubscriptionInfo(AtmosphereResource resource, SubscriptionInfo subscriptionInfo) {
		Map<SubscriptionInfo, String> subscriptionInfoToSubscriptionIdMap = resourceToSubscriptionInfoToSubscriptionIdMap.get(resource.uuid());
		if (subscriptionInfoToSubscriptionIdMap != null) {
			return subscriptionInfoToSubscriptionIdMap.get(subscriptionInfo);
		}

		return null;
	}

	public SubscriptionInfo getSubscriptionInfoForSubscriptionId(AtmosphereResource resource, String subscriptionId) {
		Map<String, SubscriptionInfo> subscriptionIdToSubscriptionInfoMap = resourceToSubscriptionIdToSubscriptionInfoMap.get(resource.uuid());
		if (subscriptionIdToSubscriptionInfoMap != null) {
			return subscriptionIdToSubscriptionInfoMap.get(subscriptionId);
		}

		return null;
	}
}
