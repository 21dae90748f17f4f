/*
 * Serializable holder for a FieldValue list whose getter never returns null.
 */
package telnerex.web.ediscovery.preview;

import telnerex.msgs.web.DM2ContentIndexing.FieldValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PreviewFilter implements Serializable
{
    
    protected  List<FieldValue>        filters         = null;
    
    public List<FieldValue> getFilters() {
        // A null list, even one set through setFilters, becomes a new empty list on the next read.
        if(filters==null){
            filters = new ArrayList<FieldValue>();
        }
        return filters;
    }
    
	public PreviewFilter setFilters(List<FieldValue> filters) {
		this.filters = filters;
		return this;
	}
}
