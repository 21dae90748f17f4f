/*
 * Carries a volume name and a pid as a message object with id 29 and tag 17, besides the inherited
 * processing-instruction field. The string volume name and the uint_ pid can each be reached by
 * typed accessor or by numeric field id. The id-keyed methods getFieldValue, setFieldValue and
 * getBinaryFieldDefByID share one dispatch scheme, in which two ids land in the same case. Typed
 * setters fire property-change events and the id-based setter does not.
 */
package telnerex.msgs.DataC;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

@Id(29)
@TagId(17)
public class UnFreezeReq extends CTEProcessingModel implements CVClass {
	public UnFreezeReq() {
	}

	public interface Fields {
		String VOLUME_NAME = "volumeName";
		String PID = "pid";
	}

	/**
	 * Returns early on a null req. Otherwise each non-null source field, including the inherited
	 * processing-instruction info, is rebuilt as a new object.
	 */
	public UnFreezeReq(UnFreezeReq req) {
		if (req == null) {
			return;
		}
		if (null != req.processinginstructioninfo) {
			processinginstructioninfo = new ProcessingInstructionInfo(req.processinginstructioninfo);
		}
		if (null != req.volumeName) {
			volumeName = new String(req.volumeName);
		}
		if (null != req.pid) {
			pid = new Integer(req.pid);
		}
	}

	protected String volumeName = null;

	public String getVolumeName(boolean hasUseDefaultFlag) {
		if (hasUseDefaultFlag == true) {
			return getVolumeName();
		}
		return volumeName;
	}

	/**
	 * Stores an empty string in place of null, so getVolumeName(false) afterwards returns that
	 * string.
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

	protected Integer pid = null;

	/**
	 * The false flag returns the stored Integer or null. The true flag returns getPid() and its
	 * default of 0.
	 */
	public Integer getPid(boolean hasUseDefaultFlag) {
		if (hasUseDefaultFlag == true) {
			return getPid();
		}
		return pid;
	}

	/**
	 * Writes 0 into a null pid before unboxing, so the field is non-null after any call.
	 */
	public int getPid() {
		if (pid == null) {
			pid = 0;
		}
		return pid;
	}

	public void setPid(int i) {
		Integer oldValue = this.pid;
		this.pid = i;
		firePropertyChange(Fields.PID, oldValue, this.pid);
		return;
	}

	public static java.util.List<String> getAllFields() {
		java.util.List<String> allFields = new java.util.ArrayList<String>();
		allFields.add(Fields.VOLUME_NAME);
		allFields.add(Fields.PID);
		return allFields;
	}

	public java.util.List<BinaryFieldDef> getAllFieldDefs() {
		java.util.List<BinaryFieldDef> allFields = new java.util.ArrayList<BinaryFieldDef>();
		allFields.add(FieldDefs.VolumeName);
		allFields.add(FieldDefs.Pid);
		allFields.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);
		return allFields;
	}

	/**
	 * Two ids end in 7, 13288137 and 110987, so case 7 tests both. For example, 110987 % 10 is 7;
	 * the first comparison fails and the else-if returns FieldDefs.Pid. A case-5 miss falls into
	 * these tests and ends at null.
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
			} else if (fld == 110987) {
				return FieldDefs.Pid;
			}
		}
		return null;
	}

	public int getIdValue() {
		return 29;
	}

	public int getTagIdValue() {
		return 17;
	}

	/**
	 * Returns the raw pid or volumeName, which may be null, rather than the defaulted getter
	 * values.
	 */
	public Object getFieldValue(int fld) {
		switch (fld % 10) {
		case 5:
			if (fld == 7518405) { // volumeName
				return volumeName;
			}
		case 7:
			if (fld == 13288137) { // processinginstructioninfo
				return getProcessingInstructionInfo(false);
			} else if (fld == 110987) {
				return pid;
			}
		}
		return null;
	}

	/**
	 * Within case 7 the else-if means one call sets at most one of the processing-instruction info
	 * and pid. Neither path raises a property-change event.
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
			} else if (fld == 110987) {
				pid = (Integer) value;
				return;
			}
		}
	}

	/**
	 * Pid's id, 110987, is the value that the id-keyed methods test in their case-7 else-if
	 * branch.
	 */
	public interface FieldDefs {
		BinaryFieldDef VolumeName = new BinaryFieldDef(Fields.VOLUME_NAME, "", "",
				BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false,
				false, false, false, 0, 7518405, false, false);
		BinaryFieldDef Pid = new BinaryFieldDef(Fields.PID, "", "", BinaryPrimitiveType.uint_.getEnumValue(),
				"uint_", 0, 0, 0, false, false, false, false, 0, 110987, false, false);
	}

}
