/*
 * The key of a cached entry that belongs to one entity (for example the clients of a client
 * group, keyed by the group's id): two keys are equal when their entity ids are.
 */
package telnerex.web.util;

import java.io.Serializable;
import java.util.Objects;

public class CacheKey implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String entityId;

	public CacheKey(String entityId) {
		this.entityId = entityId;
	}

	public String getEntityId() {
		return entityId;
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(entityId);
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof CacheKey && Objects.equals(entityId, ((CacheKey) obj).entityId);
	}
}
