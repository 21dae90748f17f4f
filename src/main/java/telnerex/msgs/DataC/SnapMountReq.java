/*
 * Holds one volume-name string as a message object with id 1777615 and tag 17, on top of the
 * processing-instruction field it inherits. The typed accessors and the id-keyed methods
 * getFieldValue, setFieldValue and getBinaryFieldDefByID all read and write the same protected
 * field. Generic serialization code and direct callers therefore share one state. Only the typed
 * setter raises a property-change event.
 */
package telnerex.msgs.DataC;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

@Id(1777615)
@TagId(17)
public class SnapMountReq extends CTEProcessingModel implements CVClass {
	public SnapMountReq() {
	}

	public interface Fields {
		String VOLUME_NAME = "volumeName";
	}

	/**
	 * Returns early on a null req and leaves its own fields null. Otherwise it copies only the
	 * non-null source fields, using a new ProcessingInstructionInfo built from the source and a
	 * new String.
	 */
	public SnapMountReq(SnapMountReq req) {
		if (req == null) {
			return;
		}
		if (null != req.processinginstructioninfo) {
			processinginstructioninfo = new ProcessingInstructionInfo(req.processinginstructioninfo);
		}
		if (null != req.volumeName) {
			volumeName = new String(req.volumeName);
		}
	}

	protected String volumeName = null;

	/**
	 * With the flag false this returns the raw field, which may be null. With the flag true it
	 * defers to getVolumeName() and its empty-string default.
	 */
	public String getVolumeName(boolean hasUseDefaultFlag) {
		if (hasUseDefaultFlag == true) {
			return getVolumeName();
		}
		return volumeName;
	}

	/**
	 * Replaces a null field with an empty string and stores it, so after this call
	 * getVolumeName(false) no longer returns null.
	 */
	public String getVolumeName() {
		if (volumeName == null) {
			volumeName = "";
		}
		return volumeName;
	}

	public void setVolumeName(String s) {
		String oldValue = this.volumeName;
		this.volumeName = s;
		firePropertyChange(Fields.VOLUME_NAME, oldValue, this.volumeName);
		return;
	}

	public static java.util.List<String> getAllFields() {
		java.util.List<String> allFields = new java.util.ArrayList<String>();
		allFields.add(Fields.VOLUME_NAME);
		return allFields;
	}

	public java.util.List<BinaryFieldDef> getAllFieldDefs() {
		java.util.List<BinaryFieldDef> allFields = new java.util.ArrayList<BinaryFieldDef>();
		allFields.add(FieldDefs.VolumeName);
		allFields.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);
		return allFields;
	}

	/**
	 * Checks the last decimal digit first and then the exact id. For example, 7518405 % 10 is 5
	 * and 13288137 % 10 is 7. A miss in case 5 falls into the case 7 check, which cannot match, so
	 * an unknown id returns null.
	 */
	public BinaryFieldDef getBinaryFieldDefByID(int fld) {
		switch (fld % 10) {
		case 5:
			if (fld == 7518405) { // volumeName
				return FieldDefs.VolumeName;
			}
		case 7:
			if (fld == 13288137) { // processinginstructioninfo
				return CTEProcessingModel.FieldDefs.processinginstructioninfo;
			}
		}
		return null;
	}

	public int getIdValue() {
		return 1777615;
	}

	public int getTagIdValue() {
		return 17;
	}

	public Object getFieldValue(int fld) {
		switch (fld % 10) {
		case 5:
			if (fld == 7518405) { // volumeName
				return volumeName;
			}
		case 7:
			if (fld == 13288137) { // processinginstructioninfo
				return getProcessingInstructionInfo(false);
			}
		}
		return null;
	}

	/**
	 * Assigns volumeName directly without a property-change event. A value that is not a String
	 * throws ClassCastException.
	 */
	public void setFieldValue(int fld, Object value) {
		switch (fld % 10) {
		case 5:
			if (fld == 7518405) { // volumeName
				volumeName = (String) value;
				return;
			}
		case 7:
			if (fld == 13288137) { // processinginstructioninfo
				setProcessingInstructionInfo((CVClass) value);
			}
		}
	}

	public interface FieldDefs {
		BinaryFieldDef VolumeName = new BinaryFieldDef(Fields.VOLUME_NAME, "", "",
				BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false,
				false, false, false, 0, 7518405, false, false);
	}

}
