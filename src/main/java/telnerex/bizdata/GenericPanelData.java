/*
 * Base model for panel data that tracks a modified flag, notifies listeners through a
 * DataChangeNotifier and keeps a lazily created map of named update conditions that callers query
 * with canUpdate. propertyChange forwards the public fireUpdate field to fireUpdate, so
 * notifications go out only while that field is true. clear drops both the notifier and the map.
 */
package telnerex.bizdata;

import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.ida.common.DataChangeNotifier;

import java.beans.PropertyChangeEvent;
import java.util.HashMap;
import java.util.Map;

/**
 * Generic Panel Data
 */

public abstract class GenericPanelData extends CTEProcessingModel{
    protected DataChangeNotifier dataChangeNotifier = new DataChangeNotifier();
    private boolean isModified  = false;
    /**
     * Read by propertyChange; listeners are notified on property changes only while this is true.
     */
    public boolean  fireUpdate  = false;

	private Map<String,Boolean> updateConditionMap = null;

    public GenericPanelData() {}

    public void setDataChangeNotifier(DataChangeNotifier value) {
        dataChangeNotifier = value;
    }

    public void addDataChangeListener(DataChangeNotifier.DatchangeListener listener) {
        if(dataChangeNotifier != null)
            dataChangeNotifier.add(listener);
    }

    public void removeDataChangeListener(DataChangeNotifier.DatchangeListener listener) {
        if(dataChangeNotifier != null)
            dataChangeNotifier.remove(listener);
    }

    /**
     * A false value never notifies, so listeners only ever receive true.
     */
    public void fireUpdate(boolean value) {
        if(value && dataChangeNotifier != null)
            dataChangeNotifier.fireNotify(value);
    }

    public boolean isModified(){
        return isModified;
    }

    public void setIsModified(boolean value) {
        isModified = value;
    }

	public void putUpdateCondition(String key,Boolean value){
		if(this.updateConditionMap == null) {
			this.updateConditionMap = new HashMap<String,Boolean>();
		}
		this.updateConditionMap.put(key,value);

	}

	/**
	 * Stores the parameter named TRUE only when the data is modified and currentValue differs from
	 * prevValue ignoring case, e.g. "Alpha" vs "alpha" stores nothing, "Alpha" vs null stores it.
	 * An existing entry is never reset.
	 */
	public void putUpdateCondition(String key,String currentValue,String prevValue,Boolean TRUE){
		if(this.updateConditionMap == null) {
			this.updateConditionMap = new HashMap<String,Boolean>();
		}

		if(isModified() && currentValue != null && !currentValue.equalsIgnoreCase(prevValue)) {
			putUpdateCondition(key, TRUE);
		}
	}

	/**
	 * A missing map or missing key both yield false.
	 */
	public boolean canUpdate(String key){
		if(updateConditionMap == null){
			return false;
		}
		Boolean value = ((Boolean)updateConditionMap.get(key));
		return (value == null)? false : value.booleanValue();
	}

	public void propertyChange(PropertyChangeEvent value) {
        fireUpdate(fireUpdate);
    }

	public void clear() {
		if(dataChangeNotifier != null) {
			dataChangeNotifier.clearListenerList();
			// With the notifier null, later add, remove and fire calls do nothing until
			// setDataChangeNotifier supplies a new one; putUpdateCondition recreates the map on
			// demand.
			dataChangeNotifier = null;
		}
		if(this.updateConditionMap != null){
			this.updateConditionMap.clear();
			this.updateConditionMap = null;
		}
	}
}
