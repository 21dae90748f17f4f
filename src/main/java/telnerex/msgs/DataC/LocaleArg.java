/*
 * Holds one string argument as a message model that can be read and written two ways: by named
 * accessors, whose setter raises a property-change event, and by numeric field ids, which also
 * reach the inherited processing-instruction field. The id-based methods branch on the id's last
 * decimal digit and then compare the whole id, returning null for an id they don't know.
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

@Id(24)
@TagId(17)
public class LocaleArg extends CTEProcessingModel implements CVClass {
	public interface Fields {
		String ARGUMENT = "argument";
	}

	protected String argument = null;

	public LocaleArg() {
	}

	/**
	 * Builds a deep copy, including the processing-instruction info; a null source leaves the new
	 * instance empty.
	 */
	public LocaleArg(LocaleArg localearg) {
		super();
		if(localearg == null)
			return; 
		if(localearg.processinginstructioninfo != null)
			processinginstructioninfo = new ProcessingInstructionInfo(localearg.processinginstructioninfo);
		if(localearg.argument != null)
			argument = new String(localearg.argument);
	}

	/**
	 * With isFinal true, a null argument is replaced by "" and stored; with false, the raw field
	 * comes back, possibly null.
	 */
	public String getArgument(boolean isFinal) {
		return isFinal ? getArgument() : argument;
	}

	public String getArgument() {
		if(argument == null)
			argument = "";
		return argument;
	}
	public void setArgument(String newValue) {
		String oldValue = argument;
		argument = newValue;
		firePropertyChange("argument", oldValue, argument);
	}

	public static List<String> getAllFields() {
		List<String> result = new ArrayList<String>();
		result.add(Fields.ARGUMENT);
		return result;
	}

	public List<BinaryFieldDef> getAllFieldDefs() {
		List<BinaryFieldDef> result = new ArrayList<BinaryFieldDef>();
		result.add(FieldDefs.Argument);
		result.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);
		return result;
	}

	public BinaryFieldDef getBinaryFieldDefByID(int id) {
		// The cases fall through: an id ending in 7 that is not 13288137 goes on to the case 1
		// test, which fails unless the id is 4153021 (4153021 % 10 = 1). A negative id gives a
		// negative remainder and matches no case.
		switch(id % 10) {
			case 7:
				if(id == 13288137)
					return CTEProcessingModel.FieldDefs.processinginstructioninfo;
			case 1:
				if(id == 4153021)
					return FieldDefs.Argument;
		}
		return null;
	}

	public int getIdValue() {
		return 24;
	}

	public int getTagIdValue() {
		return 17;
	}

	/**
	 * Returns the raw field, so an unset argument reads as null here rather than "".
	 */
	public Object getFieldValue(int id) {
		switch(id % 10) {
			case 7:
				if(id == 13288137)
					return getProcessingInstructionInfo(false);
			case 1:
				if(id == 4153021)
					return argument;
		}
		return null;
	}

	/**
	 * The argument branch assigns the field directly, so unlike setArgument it raises no
	 * property-change event; a non-String value throws ClassCastException.
	 */
	public void setFieldValue(int id, Object o) {
		switch(id % 10) {
			case 7:
				if(id == 13288137)
					setProcessingInstructionInfo((CVClass) o);
			case 1:
				if(id == 4153021)
					argument = (String) o;
		}
	}


	public interface FieldDefs {
		BinaryFieldDef Argument = new BinaryFieldDef("argument", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4153021,false, false);
	}

}
