/*
 * Holds one volume-name string as a message object with id 14061320 and tag 17, besides the
 * inherited processing-instruction field. Its volume-name field id, 7518405, is the same number
 * SnapMountReq uses. Typed getters and setters and the numeric-id methods getFieldValue,
 * setFieldValue and getBinaryFieldDefByID act on one protected field. Only setVolumeName reports
 * changes through firePropertyChange.
 */
package telnerex.msgs.DataC;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

@Id(14061320)
@TagId(17)
public class SnapUnMountReq extends CTEProcessingModel implements CVClass {
	public SnapUnMountReq() {
	}

	public interface Fields {
		String VOLUME_NAME = "volumeName";
	}

	/**
	 * Copies only non-null parts of req into new objects. A null req leaves this instance's own
	 * fields null.
	 */
	public SnapUnMountReq(SnapUnMountReq req) {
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
	 * The false flag exposes a possible null. The true flag returns the empty-string default from
	 * getVolumeName().
	 */
	public String getVolumeName(boolean hasUseDefaultFlag) {
		if (hasUseDefaultFlag == true) {
			return getVolumeName();
		}
		return volumeName;
	}

	/**
	 * Stores the empty-string default on first access, so the field stays non-null from then on.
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
	 * Dispatches on fld % 10 and then compares the exact id. For example, 7518405 gives case 5 and
	 * 13288137 gives case 7. A failed case-5 check runs on into case 7, whose check also fails, so
	 * the method returns null.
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
		return 14061320;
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
	 * Bypasses firePropertyChange. The processing-instruction value goes through the inherited
	 * setter after a CVClass cast, and a wrongly typed value throws ClassCastException.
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
