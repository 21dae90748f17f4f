/*
 * Carries a status result as a message object with id 1 and tag 17. It has two integer fields,
 * success and errorString, both defined as uint_, and a list of LocaleArg entries, besides the
 * inherited processing-instruction field. Each field is reachable through typed getters and
 * setters or by numeric field id through getFieldValue, setFieldValue and getBinaryFieldDefByID,
 * which all touch the same protected fields. Typed setters report old and new values through
 * firePropertyChange, while the id-based setter assigns silently.
 */
package telnerex.msgs.DataC;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

@Id(1)
@TagId(17)
public class StatusResp extends telnerex.cte.common.xml.CTEProcessingModel implements CVClass {
	public StatusResp() {
	}

	public interface Fields {
		String SUCCESS = "success";
		String ERROR_STRING = "errorString";
		String LIST_OF_ARGS = "listOfArgs";
	}

	/**
	 * Returns early on a null req. Otherwise it copies each non-null source field into a new
	 * object.
	 */
	public StatusResp(StatusResp req) {
		if (req == null) {
			return;
		}
		if (null != req.processinginstructioninfo) {
			processinginstructioninfo = new ProcessingInstructionInfo(req.processinginstructioninfo);
		}
		if (null != req.success) {
			success = new Integer(req.success);
		}
		if (null != req.errorString) {
			errorString = new Integer(req.errorString);
		}
		if (null != req.listOfArgs) {
			// Sizes the new list to the source list and adds a new LocaleArg per element, so
			// adding to or removing from the copy's list leaves the source list unchanged.
			listOfArgs = new java.util.ArrayList<LocaleArg>(req.getListOfArgs().size());
			for (LocaleArg reqlistOfArgs : req.getListOfArgs()) {
				listOfArgs.add(new LocaleArg(reqlistOfArgs));
			}
		}
	}

	protected Integer success = null;

	/**
	 * False returns the stored Integer, which may be null. True returns the defaulted value from
	 * getSuccess().
	 */
	public Integer getSuccess(boolean hasUseDefaultFlag) {
		if (hasUseDefaultFlag == true) {
			return getSuccess();
		}
		return success;
	}

	/**
	 * Replaces null with 0, stores it and unboxes, so a later getSuccess(false) returns 0 rather
	 * than null.
	 */
	public int getSuccess() {
		if (success == null) {
			success = 0;
		}
		return success;
	}

	public void setSuccess(int i) {
		Integer oldValue = this.success;
		this.success = i;
		firePropertyChange(Fields.SUCCESS, oldValue, this.success);
		return;
	}

	protected Integer errorString = null;

	public Integer getErrorString(boolean hasUseDefaultFlag) {
		if (hasUseDefaultFlag == true) {
			return getErrorString();
		}
		return errorString;
	}

	/**
	 * Uses the same lazy default of 0 as getSuccess, stored back into the field.
	 */
	public int getErrorString() {
		if (errorString == null) {
			errorString = 0;
		}
		return errorString;
	}

	public void setErrorString(int i) {
		Integer oldValue = this.errorString;
		this.errorString = i;
		firePropertyChange(Fields.ERROR_STRING, oldValue, this.errorString);
		return;
	}

	protected java.util.List<LocaleArg> listOfArgs = null;

	public java.util.List<LocaleArg> getListOfArgs(boolean hasUseDefaultFlag) {
		if (hasUseDefaultFlag == true) {
			return getListOfArgs();
		}
		return listOfArgs;
	}

	/**
	 * Creates and stores an empty ArrayList on first call, so elements a caller adds to the
	 * returned list stay in this object.
	 */
	public java.util.List<LocaleArg> getListOfArgs() {
		if (listOfArgs == null) {
			listOfArgs = new java.util.ArrayList<LocaleArg>();
		}
		return listOfArgs;
	}

	/**
	 * Stores the caller's list reference itself, so later changes made through that list show up
	 * here.
	 */
	public void setListOfArgs(java.util.List<LocaleArg> _listOfArgs) {
		java.util.List<LocaleArg> oldValue = this.listOfArgs;
		this.listOfArgs = _listOfArgs;
		firePropertyChange(Fields.LIST_OF_ARGS, oldValue, this.listOfArgs);
		return;
	}

	/**
	 * Static, and lists only this class's three names. The inherited processing-instruction name
	 * is not included.
	 */
	public static java.util.List<String> getAllFields() {
		java.util.List<String> allFields = new java.util.ArrayList<String>();
		allFields.add(Fields.SUCCESS);
		allFields.add(Fields.ERROR_STRING);
		allFields.add(Fields.LIST_OF_ARGS);
		return allFields;
	}

	/**
	 * Lists the three own definitions in reverse order of getAllFields and appends the inherited
	 * processing-instruction definition last.
	 */
	public java.util.List<BinaryFieldDef> getAllFieldDefs() {
		java.util.List<BinaryFieldDef> allFields = new java.util.ArrayList<BinaryFieldDef>();
		allFields.add(FieldDefs.ListOfArgs);
		allFields.add(FieldDefs.ErrorString);
		allFields.add(FieldDefs.Success);
		allFields.add(telnerex.cte.common.xml.CTEProcessingModel.FieldDefs.processinginstructioninfo);
		return allFields;
	}

	/**
	 * Keys on fld % 10 and then on the exact id: 11878403 goes to case 3, 13334585 to 5, 13288137
	 * to 7 and 1228178 to 8. A non-matching id falls through the later cases' checks, none of
	 * which can match, and the method returns null.
	 */
	public BinaryFieldDef getBinaryFieldDefByID(int fld) {
		switch (fld % 10) {
		case 3:
			if (fld == 11878403) { // success
				return FieldDefs.Success;
			}
		case 5:
			if (fld == 13334585) { // errorString
				return FieldDefs.ErrorString;
			}
		case 7:
			if (fld == 13288137) { // processinginstructioninfo
				return telnerex.cte.common.xml.CTEProcessingModel.FieldDefs.processinginstructioninfo;
			}
		case 8:
			if (fld == 1228178) { // listOfArgs
				return FieldDefs.ListOfArgs;
			}
		}
		return null;
	}

	public int getIdValue() {
		return 1;
	}

	public int getTagIdValue() {
		return 17;
	}

	public Object getFieldValue(int fld) {
		switch (fld % 10) {
		case 3:
			if (fld == 11878403) { // success
				return success;
			}
		case 5:
			if (fld == 13334585) { // errorString
				return errorString;
			}
		case 7:
			if (fld == 13288137) { // processinginstructioninfo
				return getProcessingInstructionInfo(false);
			}
		case 8:
			if (fld == 1228178) { // listOfArgs
				return listOfArgs;
			}
		}
		return null;
	}

	/**
	 * Assigns without property-change events. The processing-instruction branch has no return and
	 * falls into case 8, whose id check then fails, so no other field is set. A wrongly typed
	 * value throws ClassCastException.
	 */
	public void setFieldValue(int fld, Object value) {
		switch (fld % 10) {
		case 3:
			if (fld == 11878403) { // success
				success = (Integer) value;
				return;
			}
		case 5:
			if (fld == 13334585) { // errorString
				errorString = (Integer) value;
				return;
			}
		case 7:
			if (fld == 13288137) { // processinginstructioninfo
				setProcessingInstructionInfo((CVClass) value);
			}
		case 8:
			if (fld == 1228178) { // listOfArgs
				listOfArgs = (java.util.List<LocaleArg>) value;
				return;
			}
		}
	}

	/**
	 * ListOfArgs names LocaleArg as its element type and gives its type as a computed number.
	 * ErrorString and Success instead use the uint_ primitive type.
	 */
	public interface FieldDefs {
		BinaryFieldDef ListOfArgs = new BinaryFieldDef(Fields.LIST_OF_ARGS, "", "", (285212672 + 24),
				"LocaleArg", 0, 0, 0, true, false, false, true, 0, 1228178, false, false);
		BinaryFieldDef ErrorString = new BinaryFieldDef(Fields.ERROR_STRING, "", "",
				BinaryPrimitiveType.uint_.getEnumValue(), "uint_", 0, 0, 0, false,
				false, false, false, 0, 13334585, false, false);
		BinaryFieldDef Success = new BinaryFieldDef(Fields.SUCCESS, "", "", BinaryPrimitiveType.uint_.getEnumValue(),
				"uint_", 0, 0, 0, false, false, false, false, 0, 11878403, false,
				false);
	}

}
