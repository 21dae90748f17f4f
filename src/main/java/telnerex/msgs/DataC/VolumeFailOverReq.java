/*
 * Carries an integer named dummy and a virtual client name as a message object with id 27 and tag
 * 17, besides the inherited processing-instruction field. dummy is defined as uint_ and the name
 * as string_. The name field's key is "VirtualClientName" with a capital V, matching the field
 * itself. Values move between callers and the protected fields either through typed accessors,
 * which fire property-change events, or through the numeric-id methods. Those methods dispatch on
 * the id's last digit.
 */
package telnerex.msgs.DataC;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

@Id(27)
@TagId(17)
public class VolumeFailOverReq extends CTEProcessingModel implements CVClass {
	public VolumeFailOverReq() {
	}

	public interface Fields {
		String DUMMY = "dummy";
		String _VIRTUAL_CLIENT_NAME = "VirtualClientName";
	}

	/**
	 * Returns early on a null req. Otherwise it copies each non-null field into a new Integer,
	 * String or ProcessingInstructionInfo.
	 */
	public VolumeFailOverReq(VolumeFailOverReq req) {
		if (req == null) {
			return;
		}
		if (null != req.processinginstructioninfo) {
			processinginstructioninfo = new ProcessingInstructionInfo(req.processinginstructioninfo);
		}
		if (null != req.dummy) {
			dummy = new Integer(req.dummy);
		}
		if (null != req.VirtualClientName) {
			VirtualClientName = new String(req.VirtualClientName);
		}
	}

	protected Integer dummy = null;

	/**
	 * False gives the stored Integer, possibly null. True gives getDummy() with its default of 0.
	 */
	public Integer getDummy(boolean hasUseDefaultFlag) {
		if (hasUseDefaultFlag == true) {
			return getDummy();
		}
		return dummy;
	}

	/**
	 * Replaces null with 0 and keeps it, so the field is never null after this call.
	 */
	public int getDummy() {
		if (dummy == null) {
			dummy = 0;
		}
		return dummy;
	}

	public void setDummy(int i) {
		Integer oldValue = this.dummy;
		this.dummy = i;
		firePropertyChange(Fields.DUMMY, oldValue, this.dummy);
		return;
	}

	protected String VirtualClientName = null;

	/**
	 * The false flag may return null. The true flag returns the empty-string default stored by
	 * getVirtualClientName().
	 */
	public String getVirtualClientName(boolean hasUseDefaultFlag) {
		if (hasUseDefaultFlag == true) {
			return getVirtualClientName();
		}
		return VirtualClientName;
	}

	/**
	 * Stores the empty-string default so later raw reads return it instead of null.
	 */
	public String getVirtualClientName() {
		if (VirtualClientName == null) {
			VirtualClientName = "";
		}
		return VirtualClientName;
	}

	public void setVirtualClientName(String s) {
		String oldValue = this.VirtualClientName;
		this.VirtualClientName = s;
		firePropertyChange(Fields._VIRTUAL_CLIENT_NAME, oldValue, this.VirtualClientName);
		return;
	}

	public static java.util.List<String> getAllFields() {
		java.util.List<String> allFields = new java.util.ArrayList<String>();
		allFields.add(Fields.DUMMY);
		allFields.add(Fields._VIRTUAL_CLIENT_NAME);
		return allFields;
	}

	/**
	 * Puts the two own definitions first and the inherited processing-instruction definition last.
	 */
	public java.util.List<BinaryFieldDef> getAllFieldDefs() {
		java.util.List<BinaryFieldDef> allFields = new java.util.ArrayList<BinaryFieldDef>();
		allFields.add(FieldDefs.Dummy);
		allFields.add(FieldDefs.VirtualClientName);
		allFields.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);
		return allFields;
	}

	/**
	 * The last digit picks the case and the exact id confirms it: 4927041 % 10 is 1, 12059816 % 10
	 * is 6 and 13288137 % 10 is 7. A failed check falls into the following cases, whose checks
	 * also fail, so the method returns null.
	 */
	public BinaryFieldDef getBinaryFieldDefByID(int fld) {
		switch (fld % 10) {
		case 1:
			if (fld == 4927041) { // VirtualClientName
				return FieldDefs.VirtualClientName;
			}
		case 6:
			if (fld == 12059816) { // dummy
				return FieldDefs.Dummy;
			}
		case 7:
			if (fld == 13288137) { // processinginstructioninfo
				return CTEProcessingModel.FieldDefs.processinginstructioninfo;
			}
		}
		return null;
	}

	public int getIdValue() {
		return 27;
	}

	public int getTagIdValue() {
		return 17;
	}

	/**
	 * Returns the raw fields, so an unset field comes back as null rather than as its getter
	 * default.
	 */
	public Object getFieldValue(int fld) {
		switch (fld % 10) {
		case 1:
			if (fld == 4927041) { // VirtualClientName
				return VirtualClientName;
			}
		case 6:
			if (fld == 12059816) { // dummy
				return dummy;
			}
		case 7:
			if (fld == 13288137) { // processinginstructioninfo
				return getProcessingInstructionInfo(false);
			}
		}
		return null;
	}

	/**
	 * Assigns directly without firePropertyChange. A value of the wrong type for a matched id
	 * throws ClassCastException, and an unmatched id changes nothing.
	 */
	public void setFieldValue(int fld, Object value) {
		switch (fld % 10) {
		case 1:
			if (fld == 4927041) { // VirtualClientName
				VirtualClientName = (String) value;
				return;
			}
		case 6:
			if (fld == 12059816) { // dummy
				dummy = (Integer) value;
				return;
			}
		case 7:
			if (fld == 13288137) { // processinginstructioninfo
				setProcessingInstructionInfo((CVClass) value);
			}
		}
	}

	/**
	 * Each definition's second-to-last integer argument is the id used in the switch statements
	 * above. For example, 12059816 identifies Dummy.
	 */
	public interface FieldDefs {
		BinaryFieldDef Dummy = new BinaryFieldDef(Fields.DUMMY, "", "", BinaryPrimitiveType.uint_.getEnumValue(),
				"uint_", 0, 0, 0, false, false, false, false, 0, 12059816, false, false);
		BinaryFieldDef VirtualClientName = new BinaryFieldDef(Fields._VIRTUAL_CLIENT_NAME, "", "",
				BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false,
				false, false, false, 0, 4927041, false, false);
	}

}
