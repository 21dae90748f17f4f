/*
 * Keeps a list of host strings as a message model, reachable both by named accessors and by
 * numeric field ids shared with the inherited processing-instruction field. Lookups by id branch
 * on the last digit, for example 15581131 % 10 = 1, then confirm the full id, with switch cases
 * falling through until one matches.
 */
package telnerex.msgs.DataC;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

@Id(15)
@TagId(17)
public class PreferencesCache extends CTEProcessingModel implements CVClass {
	public interface Fields {
		String HOSTS = "hosts";
	}

	protected List<String> hosts = null;

	public PreferencesCache() {
	}

	/**
	 * Copies each host string and the processing-instruction info, so later edits to either
	 * object's list stay separate; a null source leaves the new instance empty.
	 */
	public PreferencesCache(PreferencesCache preferencescache) {
		super();
		if(preferencescache == null)
			return; 
		if(preferencescache.processinginstructioninfo != null)
			processinginstructioninfo = new ProcessingInstructionInfo(preferencescache.processinginstructioninfo);
		if(preferencescache.hosts != null) {
			hosts = new ArrayList<String>(preferencescache.getHosts().size());
			for (String string : preferencescache.getHosts())
				hosts.add(new String(string));
		}
	}

	/**
	 * isFinal true goes through the lazy getter; false may return null when no list was ever set.
	 */
	public List<String> getHosts(boolean isFinal) {
		return isFinal ? getHosts() : hosts;
	}

	/**
	 * The empty list is created and stored on the first call, so hosts added to the returned live
	 * list are kept, and getHosts(false) then returns that list instead of null.
	 */
	public List<String> getHosts() {
		if(hosts == null)
			hosts = new ArrayList<String>();
		return hosts;
	}
	public void setHosts(List<String> newValue) {
		List<String> oldValue = hosts;
		// Stores the caller's list itself, so later edits through the caller's reference change
		// this object without any event.
		hosts = newValue;
		firePropertyChange("hosts", oldValue, hosts);
	}

	public static List<String> getAllFields() {
		List<String> result = new ArrayList<String>();
		result.add(Fields.HOSTS);
		return result;
	}

	public List<BinaryFieldDef> getAllFieldDefs() {
		List<BinaryFieldDef> result = new ArrayList<BinaryFieldDef>();
		result.add(FieldDefs.Hosts);
		result.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);
		return result;
	}

	public BinaryFieldDef getBinaryFieldDefByID(int id) {
		switch(id % 10) {
			case 7:
				if(id == 13288137)
					return CTEProcessingModel.FieldDefs.processinginstructioninfo;
			case 1:
				if(id == 15581131)
					return FieldDefs.Hosts;
		}
		return null;
	}

	public int getIdValue() {
		return 15;
	}

	public int getTagIdValue() {
		return 17;
	}

	public Object getFieldValue(int id) {
		switch(id % 10) {
			case 7:
				if(id == 13288137)
					return getProcessingInstructionInfo(false);
			case 1:
				if(id == 15581131)
					return hosts;
		}
		return null;
	}

	public void setFieldValue(int id, Object o) {
		switch(id % 10) {
			case 7:
				if(id == 13288137)
					setProcessingInstructionInfo((CVClass) o);
			case 1:
				// The cast to List<String> is unchecked, so any List is accepted here; a wrong
				// element type only fails when an element is read as a String.
				if(id == 15581131)
					hosts = (List<String>) o;
		}
	}


	public interface FieldDefs {
		BinaryFieldDef Hosts = new BinaryFieldDef("hosts", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, true, 0, 15581131,false, false);
	}

}
