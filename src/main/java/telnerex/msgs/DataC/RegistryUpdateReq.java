/*
 * Wraps a single RegistryInfo entry as a request model. Named accessors raise property-change
 * events and create the entry lazily. The id-based methods reach the entry and the inherited
 * processing-instruction field by branching on the last digit and then checking the full id.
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

@Id(11)
@TagId(17)
public class RegistryUpdateReq extends CTEProcessingModel implements CVClass {
	public interface Fields {
		String REG_INFO = "regInfo";
	}

	protected RegistryInfo regInfo = null;

	public RegistryUpdateReq() {
	}

	/**
	 * The entry is copied through RegistryInfo's copy constructor, so its strings are duplicated
	 * but its password byte array stays shared with the source; a null source gives an empty
	 * request.
	 */
	public RegistryUpdateReq(RegistryUpdateReq registryupdatereq) {
		super();
		if(registryupdatereq == null)
			return; 
		if(registryupdatereq.processinginstructioninfo != null)
			processinginstructioninfo = new ProcessingInstructionInfo(registryupdatereq.processinginstructioninfo);
		if(registryupdatereq.regInfo != null)
			regInfo = new RegistryInfo(registryupdatereq.regInfo);
	}

	/**
	 * false returns the raw field, which is null until it is set or created by the plain getter.
	 */
	public RegistryInfo getRegInfo(boolean isFinal) {
		return isFinal ? getRegInfo() : regInfo;
	}

	/**
	 * A fresh RegistryInfo is created and stored on first call, so edits made to the returned
	 * entry stay in this request.
	 */
	public RegistryInfo getRegInfo() {
		if(regInfo == null)
			regInfo = new RegistryInfo();
		return regInfo;
	}
	public void setRegInfo(RegistryInfo newValue) {
		RegistryInfo oldValue = regInfo;
		regInfo = newValue;
		firePropertyChange("regInfo", oldValue, regInfo);
	}

	public static List<String> getAllFields() {
		List<String> result = new ArrayList<String>();
		result.add(Fields.REG_INFO);
		return result;
	}

	public List<BinaryFieldDef> getAllFieldDefs() {
		List<BinaryFieldDef> result = new ArrayList<BinaryFieldDef>();
		result.add(FieldDefs.RegInfo);
		result.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);
		return result;
	}

	public BinaryFieldDef getBinaryFieldDefByID(int id) {
		// Example: 11413346 % 10 = 6 reaches case 6; an id ending in 7 other than 13288137 falls
		// through to the same check and returns null.
		switch(id % 10) {
			case 7:
				if(id == 13288137)
					return CTEProcessingModel.FieldDefs.processinginstructioninfo;
			case 6:
				if(id == 11413346)
					return FieldDefs.RegInfo;
		}
		return null;
	}

	public int getIdValue() {
		return 11;
	}

	public int getTagIdValue() {
		return 17;
	}

	public Object getFieldValue(int id) {
		switch(id % 10) {
			case 7:
				if(id == 13288137)
					return getProcessingInstructionInfo(false);
			case 6:
				if(id == 11413346)
					return regInfo;
		}
		return null;
	}

	/**
	 * The regInfo branch assigns directly without a property-change event; a non-RegistryInfo
	 * value throws ClassCastException.
	 */
	public void setFieldValue(int id, Object o) {
		switch(id % 10) {
			case 7:
				if(id == 13288137)
					setProcessingInstructionInfo((CVClass) o);
			case 6:
				if(id == 11413346)
					regInfo = (RegistryInfo) o;
		}
	}


	public interface FieldDefs {
		/**
		 * Uses the same type code and type name as Registry's list definition, but with the ninth
		 * argument false where that list definition has true.
		 */
		BinaryFieldDef RegInfo = new BinaryFieldDef("regInfo", "", "", 285212676, "RegistryInfo", 0, 0, 0, false, false, false, true, 0, 11413346,false, false);
	}

}
