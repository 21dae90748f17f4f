/*
 * Request message with string fields volName and mode, registered under Id 12 and TagId 17. Plain
 * getters return "" instead of null and store it. Setters fire property changes named after the
 * Fields constants. The id-based methods let the serialization framework read and write each field
 * by number. For each id they switch on the last decimal digit, then confirm the full id. The copy
 * constructor copies both strings and the inherited processinginstructioninfo, and a null source
 * gives an empty request.
 */
package telnerex.msgs.DataC;

import java.util.ArrayList;
import java.util.List;

@telnerex.cte.common.xml.Id(12)
@telnerex.cte.common.xml.TagId(17)

public class AddFilterdVolumesReq extends telnerex.cte.common.xml.CTEProcessingModel implements telnerex.cte.common.xml.CVClass {

	public interface FieldDefs
	{
		/**
		 * Ids 3357091 (mode) and 10491390 (volName) must match the literals in the three id-based
		 * methods below.
		 */
		static public final telnerex.cte.common.xml.BinaryFieldDef Mode = new telnerex.cte.common.xml.BinaryFieldDef("mode", "", "", telnerex.cte.common.xml.BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3357091, false, false); 
		static public final telnerex.cte.common.xml.BinaryFieldDef VolName = new telnerex.cte.common.xml.BinaryFieldDef("volName", "", "", telnerex.cte.common.xml.BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10491390, false, false); 
		
	}

	public interface Fields
	{
		static public final String VOL_NAME = "volName";
		static public final String MODE = "mode";
	}

	protected String         volName;
	protected String         mode;
	
	
	
	public AddFilterdVolumesReq() {
		super();
		
		// Both fields start null, meaning unset, until a setter or setFieldValue assigns them.
		this.volName = null;
		this.mode = null;
		
	}

	
   // Copy constructor
    	
	public AddFilterdVolumesReq(
		AddFilterdVolumesReq source
	)
	{
				
		super();
		
		
		// Returning early leaves every field null, the same state as the no-argument constructor.
		if (source == null)
			return;
		
		if (source.processinginstructioninfo != null)
		{
			processinginstructioninfo = new telnerex.msgs.CvEntities.ProcessingInstructionInfo(source.processinginstructioninfo);
		}
				
		if (source.volName != null)
		{
			this.volName = new String(source.volName);
		}
		if (source.mode != null)
		{
			this.mode = new String(source.mode);
		}
				
	}
	
	// Methods to Get and Set values of class attributes
	
	/**
	 * Return volName property value. If useDefault is set to true
	 * then return a default when property is NULL
	 */

	public String getVolName(boolean useDefault)
	{
		// false gives the raw field, possibly null; true gives the stored-default value.
		if (useDefault == true)
			return getVolName();
		else
			return volName;
	}

	/**
	 * Return volName property value. If null, return default.
	 */

	public String getVolName()
	{

		if (volName == null)
		{
			// Replacing null with "" is permanent, so later raw reads see "" and no listener is
			// told.
			volName = "";
		}
		return volName;
	}

	/**
	 * Set property with new value for volName.
	 */

	public void setVolName(String volName)
	{
		String oldValue = this.volName;
		
		this.volName = volName;
		
		// Listeners receive the previous raw value, which is null if the field was never set or
		// defaulted.
		firePropertyChange(Fields.VOL_NAME, oldValue, this.volName);
		
	}

	
	/**
	 * Return mode property value. If useDefault is set to true
	 * then return a default when property is NULL
	 */

	public String getMode(boolean useDefault)
	{
		if (useDefault == true)
			return getMode();
		else
			return mode;
	}

	/**
	 * Return mode property value. If null, return default.
	 */

	public String getMode()
	{

		if (mode == null)
		{
			mode = "";
		}
		return mode;
	}

	/**
	 * Set property with new value for mode.
	 */

	public void setMode(String mode)
	{
		String oldValue = this.mode;
		
		this.mode = mode;
		
		firePropertyChange(Fields.MODE, oldValue, this.mode);
		
	}

	
	/**
	 * Returns a new list each call in VOL_NAME, MODE order; it has no processinginstructioninfo
	 * entry.
	 */
	public static List<String> getAllFields()
	{
		List<String> fields = new ArrayList<String>();
		
		fields.add(Fields.VOL_NAME);
		fields.add(Fields.MODE);
		
		return fields;
	}

	
	// Metadata methods (XML-specific)
	
	public List<telnerex.cte.common.xml.BinaryFieldDef> getAllFieldDefs()
	{

		List<telnerex.cte.common.xml.BinaryFieldDef> fieldDefs = new ArrayList<telnerex.cte.common.xml.BinaryFieldDef>();	
		 
		// This list puts Mode first, the reverse of getAllFields, and adds the inherited
		// processinginstructioninfo definition as a third entry.
		fieldDefs.add(FieldDefs.Mode); 
		fieldDefs.add(FieldDefs.VolName); 
		fieldDefs.add(telnerex.cte.common.xml.CTEProcessingModel.FieldDefs.processinginstructioninfo);
		return fieldDefs;
		
	}
	
	public telnerex.cte.common.xml.BinaryFieldDef getBinaryFieldDefByID(int id)
	{

		
		// 10491390 % 10 is 0, 3357091 % 10 is 1 and 13288137 % 10 is 7. A missing break only lets
		// a failed check fall into later full-id checks, which fail too, so an unknown id returns
		// null.
		switch (id % 10)
		{
			case 0:
			  if (id == 10491390)
			    return FieldDefs.VolName; 
			case 1:
			  if (id == 3357091)
			    return FieldDefs.Mode; 
			case 7:
			  if (id == 13288137)
			    return telnerex.cte.common.xml.CTEProcessingModel.FieldDefs.processinginstructioninfo; 
		}
		
		return null;
	}

	
	// Structure metadata methods	
	
	public int getIdValue()
	{
		return 12;
	}

	
	public int getTagIdValue()
	{
		return 17;
	}

	
	// Reflection methods
	
	public Object getFieldValue(int fieldId)
	{

		
		// Returns the raw fields, not the defaulting getters, so unset values come back null.
		switch (fieldId % 10)
		{
			case 0:
			  if (fieldId == 10491390)
			    return volName; 
				
			case 1:
			  if (fieldId == 3357091)
			    return mode; 
				
			case 7:
			  if (fieldId == 13288137)
			    return getProcessingInstructionInfo(false); 
				
		}
		
		return null;
	}
	
	
	public void setFieldValue(int fieldId, Object value)
	{

		
		// Sets fields directly without firing property changes; a non-String value for volName or
		// mode throws ClassCastException.
		switch (fieldId % 10)
		{
			case 0:
			  if (fieldId == 10491390)
			{
			  volName = (String) value;
			  break;
			}
				
			case 1:
			  if (fieldId == 3357091)
			{
			  mode = (String) value;
			  break;
			}
				
			case 7:
			  if (fieldId == 13288137)
			{
			  // Unlike the string cases, this one goes through the inherited setter rather than
			  // assigning a field.
			  setProcessingInstructionInfo((telnerex.cte.common.xml.CVClass) value);
			  break;
			}
				
		}
		
	}

}
