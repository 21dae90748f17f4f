/*
 * Mutable bean carrying a list of filter items, the entity type they apply to, and a flag for
 * combining the items with AND. The fields are package-visible, and the setters store the given
 * references without copying them.
 */
package telnerex.components.filter;

import telnerex.msgs.CvEntities.EntityType;

import java.util.List;

/**
 * Bean to convert the Parsed Filter Element object to xml .
 */
public class TableFilterXml {	
	List<telnerex.components.filter.FilterItem> filterCriterias;
	boolean isAndFilter;
	EntityType entityType;
	public EntityType getEntityType() {
		return entityType;
	}
	public void setEntityType(EntityType entityType) {
		this.entityType = entityType;
	}
	public List<FilterItem> getFilterCriterias() {
		return filterCriterias;
	}
	public void setFilterCriterias(List<FilterItem> filterCriterias) {
		this.filterCriterias = filterCriterias;
	}
	public boolean isAndFilter() {
		return isAndFilter;
	}
	public void setAndFilter(boolean isAndFilter) {
		this.isAndFilter = isAndFilter;
	}
}
