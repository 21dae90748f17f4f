/*
 * Holds one entry made of a key, a value, a help string and a byte-array password value, as a
 * message model. The string fields fall back to "" through their plain getters, while the byte
 * array has no default. Numeric field ids map to fields through a switch on the last digit, with
 * cases 7, 6, 5, 9 and 8 falling through in that order until a full-id check matches. The copy
 * constructor duplicates the strings but keeps the same byte array.
 */
package telnerex.msgs.DataC;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.cte.common.xml.Text;
import telnerex.cte.common.xml.UI;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

@Id(4)
@TagId(17)
@Externalise
public class RegistryInfo extends CTEProcessingModel implements CVClass {
	public interface Fields {
		String KEY = "key";
		String VALUE = "value";
		String HELP_STR = "helpStr";
		String PASSWORD_VALUE = "passwordValue";
	}

	@Text(text="Control")
	protected String key = null;

	protected String value = null;

	@UI(visible=false)
	protected String helpStr = null;

	/**
	 * The only field with no lazy default: both getPasswordValue overloads can return null.
	 */
	@UI(visible=false)
	protected byte[] passwordValue = null;

	public RegistryInfo() {
	}

	/**
	 * A null source leaves every field null.
	 */
	public RegistryInfo(RegistryInfo registryinfo) {
		super();
		if(registryinfo == null)
			return; 
		if(registryinfo.processinginstructioninfo != null)
			processinginstructioninfo = new ProcessingInstructionInfo(registryinfo.processinginstructioninfo);
		if(registryinfo.key != null)
			key = new String(registryinfo.key);
		if(registryinfo.value != null)
			value = new String(registryinfo.value);
		if(registryinfo.helpStr != null)
			helpStr = new String(registryinfo.helpStr);
		// Copies the array reference, not its contents, so the copy and the source share one byte
		// array and in-place edits show in both.
		passwordValue = registryinfo.passwordValue;
	}

	public String getKey(boolean isFinal) {
		return isFinal ? getKey() : key;
	}

	/**
	 * Stores "" on first call, so getKey(false) stops returning null after this getter has run
	 * once.
	 */
	public String getKey() {
		if(key == null)
			key = "";
		return key;
	}
	public void setKey(String newValue) {
		String oldValue = key;
		key = newValue;
		firePropertyChange("key", oldValue, key);
	}

	public String getValue(boolean isFinal) {
		return isFinal ? getValue() : value;
	}

	public String getValue() {
		if(value == null)
			value = "";
		return value;
	}
	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		firePropertyChange("value", oldValue, value);
	}

	public String getHelpStr(boolean isFinal) {
		return isFinal ? getHelpStr() : helpStr;
	}

	public String getHelpStr() {
		if(helpStr == null)
			helpStr = "";
		return helpStr;
	}
	public void setHelpStr(String newValue) {
		String oldValue = helpStr;
		helpStr = newValue;
		firePropertyChange("helpStr", oldValue, helpStr);
	}

	public byte[] getPasswordValue(boolean isFinal) {
		return isFinal ? getPasswordValue() : passwordValue;
	}

	/**
	 * Returns the stored array itself, possibly null, so a caller that writes into it changes this
	 * entry without a property-change event.
	 */
	public byte[] getPasswordValue() {
		return passwordValue;
	}
	public void setPasswordValue(byte[] newValue) {
		byte[] oldValue = passwordValue;
		passwordValue = newValue;
		firePropertyChange("passwordValue", oldValue, passwordValue);
	}

	/**
	 * Names follow declaration order; the inherited processing-instruction field is not included.
	 */
	public static List<String> getAllFields() {
		List<String> result = new ArrayList<String>();
		result.add(Fields.KEY);
		result.add(Fields.VALUE);
		result.add(Fields.HELP_STR);
		result.add(Fields.PASSWORD_VALUE);
		return result;
	}

	/**
	 * Definitions come in the reverse of getAllFields order, with the inherited
	 * processinginstructioninfo definition last.
	 */
	public List<BinaryFieldDef> getAllFieldDefs() {
		List<BinaryFieldDef> result = new ArrayList<BinaryFieldDef>();
		result.add(FieldDefs.PasswordValue);
		result.add(FieldDefs.HelpStr);
		result.add(FieldDefs.Value);
		result.add(FieldDefs.Key);
		result.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);
		return result;
	}

	public BinaryFieldDef getBinaryFieldDefByID(int id) {
		// Trace: 106079 % 10 = 9 jumps to case 9 and returns Key. An unknown id such as 17 starts
		// at case 7 and fails every full-id check down through case 8, giving null.
		switch(id % 10) {
			case 7:
				if(id == 13288137)
					return CTEProcessingModel.FieldDefs.processinginstructioninfo;
			case 6:
				if(id == 14897046)
					return FieldDefs.PasswordValue;
			case 5:
				if(id == 11309425)
					return FieldDefs.Value;
			case 9:
				if(id == 106079)
					return FieldDefs.Key;
			case 8:
				if(id == 500528)
					return FieldDefs.HelpStr;
		}
		return null;
	}

	public int getIdValue() {
		return 4;
	}

	public int getTagIdValue() {
		return 17;
	}

	/**
	 * Returns raw fields, so unset strings read as null here even though the plain getters give
	 * "".
	 */
	public Object getFieldValue(int id) {
		switch(id % 10) {
			case 7:
				if(id == 13288137)
					return getProcessingInstructionInfo(false);
			case 6:
				if(id == 14897046)
					return passwordValue;
			case 5:
				if(id == 11309425)
					return value;
			case 9:
				if(id == 106079)
					return key;
			case 8:
				if(id == 500528)
					return helpStr;
		}
		return null;
	}

	/**
	 * Only the branch whose full id matches assigns anything. Direct assignment skips
	 * firePropertyChange, and a value of the wrong type throws ClassCastException.
	 */
	public void setFieldValue(int id, Object o) {
		switch(id % 10) {
			case 7:
				if(id == 13288137)
					setProcessingInstructionInfo((CVClass) o);
			case 6:
				if(id == 14897046)
					passwordValue = (byte[]) o;
			case 5:
				if(id == 11309425)
					value = (String) o;
			case 9:
				if(id == 106079)
					key = (String) o;
			case 8:
				if(id == 500528)
					helpStr = (String) o;
		}
	}


	public interface FieldDefs {
		/**
		 * PasswordValue uses the bstring_ type while the other three use string_. Each
		 * definition's id matches the one the switches test.
		 */
		BinaryFieldDef PasswordValue = new BinaryFieldDef("passwordValue", "", "", BinaryPrimitiveType.bstring_.getEnumValue(), "bstring_", 0, 0, 0, false, false, true, false, 0, 14897046,false, false);
		BinaryFieldDef HelpStr = new BinaryFieldDef("helpStr", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, true, false, 0, 500528,false, false);
		BinaryFieldDef Value = new BinaryFieldDef("value", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11309425,false, false);
		BinaryFieldDef Key = new BinaryFieldDef("key", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, true, false, 0, 106079,false, false);
	}

}
