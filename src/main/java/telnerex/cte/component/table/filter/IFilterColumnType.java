package telnerex.cte.component.table.filter;

/**
 * In case of a 3rd party component, that you wish to provide a custom/better toString(), equals(), hashcode() etc method against,
 * you should implement IFilterColumnType.  
 * If your class extends off the FilterColumnType class, you don't need to implement this interface.  
 */
public interface IFilterColumnType {

}
