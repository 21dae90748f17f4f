/*
 * Carries named option values changed on a task to listeners through CVTask.taskOptionsChanged.
 */
package telnerex.schedule;

import java.util.Map;
import java.util.WeakHashMap;

public class CVTaskOptionChange {

	private Map<String, Object> changedValues;

	public CVTaskOptionChange() {
		// WeakHashMap entries can disappear once nothing else strongly holds the key string.
		changedValues = new WeakHashMap<String, Object>();
	}
	
	public Map<String, Object> getChangedValues() {
		return changedValues;
	}
	
	public Object getChangedValue(String key){
		return this.changedValues.get(key);
	}
	
	public void setValue(String key, Object value) {
		// A null value removes an existing key; for a key not yet present, null is stored.
		if (value == null && (changedValues.containsKey(key))) {
			this.changedValues.remove(key);
		} else {
			this.changedValues.put(key, value);		
		}		
	}
	
	
}
