/*
 * Holds a list of RegistryInfo entries as a message model. Its copy constructor copies every entry
 * through RegistryInfo's own copy constructor. Fields are reached through named accessors and
 * through numeric ids. Id lookups branch on the last digit and then check the full id, with case 7
 * falling through to case 1.
 */
package telnerex.msgs.DataC;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

@Id(5)
@TagId(17)
public class Registry extends CTEProcessingModel implements CVClass {
	public interface Fields {
		String REGISTRY_VALUES = "registryValues";
	}

	protected List<RegistryInfo> registryValues = null;

	public Registry() {
	}

	/**
	 * A null source leaves the new instance empty; otherwise each entry is rebuilt with new
	 * RegistryInfo(...), so the two lists hold distinct entry objects.
	 */
	public Registry(Registry registry) {
		super();
		if(registry == null)
			return; 
		if(registry.processinginstructioninfo != null)
			processinginstructioninfo = new ProcessingInstructionInfo(registry.processinginstructioninfo);
		if(registry.registryValues != null) {
			registryValues = new ArrayList<RegistryInfo>(registry.getRegistryValues().size());
			for (RegistryInfo registryinfo : registry.getRegistryValues())
				registryValues.add(new RegistryInfo(registryinfo));
		}
	}

	/**
	 * false returns the raw list, which is null until something sets or lazily creates it.
	 */
	public List<RegistryInfo> getRegistryValues(boolean isFinal) {
		return isFinal ? getRegistryValues() : registryValues;
	}

	/**
	 * Creates and stores an empty list on first use, so entries added to the returned list
	 * persist.
	 */
	public List<RegistryInfo> getRegistryValues() {
		if(registryValues == null)
			registryValues = new ArrayList<RegistryInfo>();
		return registryValues;
	}
	public void setRegistryValues(List<RegistryInfo> newValue) {
		List<RegistryInfo> oldValue = registryValues;
		registryValues = newValue;
		firePropertyChange("registryValues", oldValue, registryValues);
	}

	public static List<String> getAllFields() {
		List<String> result = new ArrayList<String>();
		result.add(Fields.REGISTRY_VALUES);
		return result;
	}

	public List<BinaryFieldDef> getAllFieldDefs() {
		List<BinaryFieldDef> result = new ArrayList<BinaryFieldDef>();
		result.add(FieldDefs.RegistryValues);
		result.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);
		return result;
	}

	/**
	 * Example: 2021311 % 10 = 1 lands on case 1 and matches; an id ending in 7 other than 13288137
	 * falls through to that same check and yields null.
	 */
	public BinaryFieldDef getBinaryFieldDefByID(int id) {
		switch(id % 10) {
			case 7:
				if(id == 13288137)
					return CTEProcessingModel.FieldDefs.processinginstructioninfo;
			case 1:
				if(id == 2021311)
					return FieldDefs.RegistryValues;
		}
		return null;
	}

	public int getIdValue() {
		return 5;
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
				if(id == 2021311)
					return registryValues;
		}
		return null;
	}

	/**
	 * Both branches can be reached for one call through fall-through, but only the branch whose
	 * full id matches acts; the list branch sets the field without a property-change event.
	 */
	public void setFieldValue(int id, Object o) {
		switch(id % 10) {
			case 7:
				if(id == 13288137)
					setProcessingInstructionInfo((CVClass) o);
			case 1:
				if(id == 2021311)
					registryValues = (List<RegistryInfo>) o;
		}
	}


	public interface FieldDefs {
		/**
		 * 2021311 here is the same id the switches test, and "RegistryInfo" names the element type
		 * of the list.
		 */
		BinaryFieldDef RegistryValues = new BinaryFieldDef("registryValues", "", "", 285212676, "RegistryInfo", 0, 0, 0, true, false, false, true, 0, 2021311,false, false);
	}

}
