/*
 * Keeps in-memory cross-indexes between push connections, subscription ids, session tokens and
 * subscription details, so a subscription id can be mapped to every live connection of its session
 * and back. The session token is the integer tokenSessionGUID attribute read from each resource's
 * session. addAssociation fills every index, and addExistingAssociation attaches a new connection
 * to a session that already subscribed. The removeAssociation overloads tear down by subscription
 * id or by single connection. Every public method is synchronized on the instance, so the plain
 * HashMaps are only touched under that lock.
 */
package telnerex.web.core.push;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.atmosphere.cpr.AtmosphereResource;

public class GMLSessionMapper {
	
	/**
	 * Maps each session token to its connections, keyed by resource uuid; a connection with the
	 * same uuid replaces the earlier entry.
	 */
	private Map<Integer, Map<String, AtmosphereResource>> sessionIdToResources = new HashMap<>();
	/**
	 * Maps each connection to its subscription ids; after addExistingAssociation it may share the
	 * session's list object.
	 */
	private Map<AtmosphereResource, List<String>> resourceToSubscrId;
	/**
	 * Maps a subscription id to its session token and is the entry point for every lookup by
	 * subscription id.
	 */
	private Map<String, Integer> subscriptionIdToSessionId = new HashMap<>();
	
	private Map<Integer, List<String>> sessionIdToSubscrId;
	/**
	 * Maps subscription details to the sessions using them, so matching depends on
	 * SubscriptionInfo equality and hashing.
	 */
	private Map<SubscriptionInfo, Set<Integer>> subscrInfoToSession;
	private Map<Integer, List<SubscriptionInfo>> sessionIdToSubscrInfo;
	
	public GMLSessionMapper() {
		resourceToSubscrId = new HashMap<>();
		sessionIdToSubscrId = new HashMap<>();
		subscrInfoToSession = new HashMap<>();
		sessionIdToSubscrInfo = new HashMap<>();
	}
	
	public synchronized void addAssociation(AtmosphereResource resource, 
			String subscriptionId, SubscriptionInfo subscriptionInfo) {
		
		Integer credToken = getCredToken(resource);
		//Create new or override
		subscriptionIdToSessionId.merge(subscriptionId, credToken, (old, value) 
				-> credToken);
		
		// Merging with (old, value) -> old works like computeIfAbsent: it returns the stored inner
		// collection, or inserts and returns the fresh one. The following put or add therefore
		// always lands in the stored collection.
		sessionIdToResources.merge(credToken, new HashMap<>(), 
				(old, value) -> old).put(resource.uuid(), resource);
		
		// Lists are not deduplicated, so registering the same id twice for a session stores it
		// twice.
		sessionIdToSubscrId.merge(credToken, new ArrayList<>(), (old, value) -> old)
					.add(subscriptionId);
		resourceToSubscrId.merge(resource, new ArrayList<>(), (old, value) -> old)
					.add(subscriptionId);
		
		subscrInfoToSession.merge(subscriptionInfo, new HashSet<>(), (old, value) -> old)
					.add(credToken);
		
		sessionIdToSubscrInfo.merge(credToken, new ArrayList<>(), (old, value) -> old)
					.add(subscriptionInfo);
	}
	
	/*
	 * This method can be used for updating new AtmosphereResource without
	 * creating new subscription
	 * FYI: Full association is not added.
	 */
	public synchronized void addExistingAssociation(AtmosphereResource resource, 
			SubscriptionInfo subscriptionInfo) {
		Integer credToken = getCredToken(resource);
		
		sessionIdToResources.merge(credToken, new HashMap<>(), 
				(old, value) -> old).put(resource.uuid(), resource);
		
		// Precondition: the session already has an id list from addAssociation, because merge
		// rejects a null value with NullPointerException.
		List<String> subscriptionId = sessionIdToSubscrId.get(credToken);
		sessionIdToSubscrId.merge(credToken, subscriptionId, (old, value) -> old);
		// The connection gets the same list object the session holds, not a copy, so later
		// additions for the session are visible through this connection too.
		resourceToSubscrId.merge(resource, subscriptionId, (old, value) -> old);
		
		subscrInfoToSession.merge(subscriptionInfo, new HashSet<>(), (old, value) -> old)
					.add(credToken);
	}
	
	public synchronized void removeAssociation(AtmosphereResource resource, 
			String subscriptionId) {
		// The session is found from the subscription id alone, and resource is not read.
		// Precondition: the id is registered, because the merge below rejects the null token an
		// unknown id would produce.
		Integer credToken = getCredTokenFromSubscriberId(subscriptionId);
		// A remapping that returns null removes the entry, so merge serves as remove here and in
		// the steps below.
		subscriptionIdToSessionId.merge(subscriptionId, credToken, (old, value) -> null);
		
		Map<String, AtmosphereResource> resources = sessionIdToResources.get(credToken);
		if(resources != null) {
			// The whole session is dropped. Example: if session 42 has connections A and B, both
			// leave sessionIdToResources and, through removeResources, resourceToSubscrId.
			sessionIdToResources.merge(credToken, resources, (old, value) -> null);
			resources.values().stream().forEach(res -> removeResources(res));
		}
		
		List<String> subscriptionIds = sessionIdToSubscrId.get(credToken);
		if(subscriptionIds != null) {
			// Drops every subscription id of the session from this index, while
			// subscriptionIdToSessionId loses only the given id.
			sessionIdToSubscrId.merge(credToken, subscriptionIds, (old, value) -> null);
		}
		
		List<SubscriptionInfo> subscrInfo = sessionIdToSubscrInfo.get(credToken);
		if(subscrInfo != null) {
			
			Consumer<SubscriptionInfo> consumer = null;
			consumer = (subInfo) -> subscrInfoToSession.merge(subInfo, 
					subscrInfoToSession.get(subInfo), (old, value)
					-> null);
			
			subscrInfo.stream().forEach(consumer);
			
			sessionIdToSubscrInfo.merge(credToken, subscrInfo, (old, value) -> null);
		}
	}
	
	public synchronized void removeAssociation(AtmosphereResource resource) {
		Integer credToken = getCredToken(resource);
		// Only this connection's id list and resource entry are removed; the session's
		// subscription ids and details stay, so a later addExistingAssociation can reattach.
		resourceToSubscrId.remove(resource);
		
		Map<String, AtmosphereResource> resources = sessionIdToResources.get(credToken);
		if(resources != null) {
			AtmosphereResource ar = resources.get(resource.uuid());
			if(ar != null) {
				resources.merge(resource.uuid(), ar, (old, value) -> null);
				sessionIdToResources.merge(credToken, resources, (old, value) -> null);
			}
		}
	}

	public synchronized List<String> getSubscriptionId(AtmosphereResource resource) {
		return resourceToSubscrId.get(resource);
	}

	public synchronized boolean containsSubscription(String subscriptionId) {
		return subscriptionIdToSessionId.containsKey(subscriptionId);
	}

	public synchronized Collection<AtmosphereResource> getResourcesForSubscriptionId(String subscriptionId) {
		Integer sessionId = subscriptionIdToSessionId.get(subscriptionId);
		// Precondition: the id's session still has a connection map, otherwise values() throws
		// NullPointerException. The result is a live view that callers iterate outside this
		// object's lock.
		return sessionIdToResources.get(sessionId).values();
	}

	public synchronized boolean subscriptionAlreadyPresent(AtmosphereResource resource,
			SubscriptionInfo subscriptionInfo) {
		Integer sessionId = getCredToken(resource);
		
		// Checks by session, not by connection: it is true if any connection of the same session
		// registered an equal SubscriptionInfo.
		return sessionIdToSubscrId.containsKey(sessionId) && sessionIdToSubscrInfo.get(sessionId).
				contains(subscriptionInfo);
	}

	public synchronized Set<Integer> getCredFromToken(List<String> subscriptionIds) {
		// An id with no mapping adds a null element, and duplicate tokens collapse because the
		// result is a set.
		return subscriptionIds.stream().map(id -> subscriptionIdToSessionId.get(id)).collect(Collectors.toSet());
	}

	private Integer getCredToken(AtmosphereResource resource) {
		// The cast requires an Integer attribute; a missing attribute gives a null token, which
		// the HashMaps accept as a key.
		Object loginObj = resource.getRequest().getSession().getAttribute("tokenSessionGUID");
		Integer credToken = (Integer) loginObj;
		return credToken;
	}
	
	private Integer getCredTokenFromSubscriberId(String subscriptionId) {
		return subscriptionIdToSessionId.get(subscriptionId);
	}
	
	private List<String> removeResources(AtmosphereResource res) {
		// Precondition: res has an entry, because otherwise get returns null and merge rejects it
		// with NullPointerException.
		return resourceToSubscrId.merge(res, resourceToSubscrId.get(res), (old, value) -> null);
	}
}
