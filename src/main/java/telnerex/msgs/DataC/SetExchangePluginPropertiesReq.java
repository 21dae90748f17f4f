/*
 * Carries a Registry under the name ExchangeRegistry as a request model. Copying chains through
 * the Registry and RegistryInfo copy constructors, so the entry list and its strings are
 * duplicated while password arrays stay shared. The registry is reached through named accessors,
 * which create it lazily and raise events, and through numeric ids. Id lookups branch on the last
 * digit and then check the full id.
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

@Id(31)
@TagId(17)
public class SetExchangePluginPropertiesReq extends CTEProcessingModel implements CVClass {
	public interface Fields {
		String _EXCHANGE_REGISTRY = "ExchangeRegistry";
	}

	/**
	 * The property-change name, the Fields constant value and the field-definition name all use
	 * this capitalised spelling, and they only line up while they stay identical.
	 */
	protected Registry ExchangeRegistry = null;

	public SetExchangePluginPropertiesReq() {
	}

	/**
	 * A null source returns an empty request; otherwise the registry is rebuilt by new
	 * Registry(...), which copies each entry in turn.
	 */
	public SetExchangePluginPropertiesReq(SetExchangePluginPropertiesReq setexchangepluginpropertiesreq) {
		super();
		if(setexchangepluginpropertiesreq == null)
			return; 
		if(setexchangepluginpropertiesreq.processinginstructioninfo != null)
			processinginstructioninfo = new ProcessingInstructionInfo(setexchangepluginpropertiesreq.processinginstructioninfo);
		if(setexchangepluginpropertiesreq.ExchangeRegistry != null)
			ExchangeRegistry = new Registry(setexchangepluginpropertiesreq.ExchangeRegistry);
	}

	/**
	 * false returns the raw field, null until set or lazily created.
	 */
	public Registry getExchangeRegistry(boolean isFinal) {
		return isFinal ? getExchangeRegistry() : ExchangeRegistry;
	}

	/**
	 * An empty Registry is created and stored on first call, so entries added through the returned
	 * object stay attached to this request.
	 */
	public Registry getExchangeRegistry() {
		if(ExchangeRegistry == null)
			ExchangeRegistry = new Registry();
		return ExchangeRegistry;
	}
	public void setExchangeRegistry(Registry newValue) {
		Registry oldValue = ExchangeRegistry;
		ExchangeRegistry = newValue;
		firePropertyChange("ExchangeRegistry", oldValue, ExchangeRegistry);
	}

	public static List<String> getAllFields() {
		List<String> result = new ArrayList<String>();
		result.add(Fields._EXCHANGE_REGISTRY);
		return result;
	}

	public List<BinaryFieldDef> getAllFieldDefs() {
		List<BinaryFieldDef> result = new ArrayList<BinaryFieldDef>();
		result.add(FieldDefs.ExchangeRegistry);
		result.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);
		return result;
	}

	public BinaryFieldDef getBinaryFieldDefByID(int id) {
		// Example: 103328 % 10 = 8 reaches case 8 and matches; an unmatched id ending in 7 falls
		// through to case 8 and returns null.
		switch(id % 10) {
			case 7:
				if(id == 13288137)
					return CTEProcessingModel.FieldDefs.processinginstructioninfo;
			case 8:
				if(id == 103328)
					return FieldDefs.ExchangeRegistry;
		}
		return null;
	}

	public int getIdValue() {
		return 31;
	}

	public int getTagIdValue() {
		return 17;
	}

	public Object getFieldValue(int id) {
		switch(id % 10) {
			case 7:
				if(id == 13288137)
					return getProcessingInstructionInfo(false);
			case 8:
				if(id == 103328)
					return ExchangeRegistry;
		}
		return null;
	}

	/**
	 * The registry branch assigns directly, so no property-change event is raised, and a
	 * non-Registry value throws ClassCastException.
	 */
	public void setFieldValue(int id, Object o) {
		switch(id % 10) {
			case 7:
				if(id == 13288137)
					setProcessingInstructionInfo((CVClass) o);
			case 8:
				if(id == 103328)
					ExchangeRegistry = (Registry) o;
		}
	}


	public interface FieldDefs {
		/**
		 * The type code here differs from the one used with "RegistryInfo" and pairs with the type
		 * name "Registry". The id 103328 is the one the switches test.
		 */
		BinaryFieldDef ExchangeRegistry = new BinaryFieldDef("ExchangeRegistry", "", "", 285212677, "Registry", 0, 0, 0, false, false, false, true, 0, 103328, false, false);
	}

}
