package telnerex.ida.recdir;

import telnerex.cte.component.dock.IContext;
import telnerex.snrconfig.MultipleIncrementalUpdateData;

/**
 * Basic interface for dialog panels which display the multiple incremental 
 * update
 */
public interface QRMultipleIncrementalUpdateInterface {
    /**
     * Implementors receive the update data to display and expose the context used for server
     * requests.
     */
    public void setMultipleIncrementalUpdateData(MultipleIncrementalUpdateData data);
    public IContext getContext();
    
}
