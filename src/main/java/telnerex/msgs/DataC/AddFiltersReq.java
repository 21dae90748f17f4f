/*
 * Request message with string fields volName and mode, registered under Id 5031428 and TagId 17.
 * Its field definitions, ids and dispatch match AddFilterdVolumesReq; only the structure id
 * returned by getIdValue differs. Defaulting getters store "" for null, setters fire property
 * changes, and the id-based methods read and write fields directly after matching the id's last
 * digit and then the full id.
 */
package telnerex.msgs.DataC;

import java.util.ArrayList;
import java.util.List;

@telnerex.cte.common.xml.Id(5031428)
@telnerex.cte.common.xml.TagId(17)

public class AddFiltersReq extends telnerex.cte.common.xml.CTEProcessingModel implements telnerex.cte.common.xml.CVClass {

	public interface FieldDefs
	{
		/**
		 * The final numeric argument is the field id matched by literal in getBinaryFieldDefByID,
		 * getFieldValue and setFieldValue, so all four places must agree.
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
	
	
	
	public AddFiltersReq() {
		super();
		
		// Null marks a field as unset until a setter or setFieldValue fills it.
		this.volName = null;
		this.mode = null;
		
	}

	
   // Copy constructor
    	
	public AddFiltersReq(
		AddFiltersReq source
	)
	{
				
		super();
		
		
		// A null source produces an empty request whose fields stay null.
		if (source == null)
			return;
		
		if (source.processinginstructioninfo != null)
		{
			processinginstructioninfo = new telnerex.msgs.CvEntities.ProcessingInstructionInfo(source.processinginstructioninfo);
		}
				
		if (source.volName != null)
		{
			// Each non-null string is copied into a new String object; null fields stay null.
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
		// false exposes a possible null; true routes through the defaulting getter.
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
			// The empty default is assigned to the field itself, a silent change that fires no
			// property event.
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
		
		// The first set reports null as the old value, or "" if a defaulting getter ran before.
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
	 * A static list of the two field names; it omits processinginstructioninfo, which
	 * getAllFieldDefs includes.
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
		 
		fieldDefs.add(FieldDefs.Mode); 
		fieldDefs.add(FieldDefs.VolName); 
		fieldDefs.add(telnerex.cte.common.xml.CTEProcessingModel.FieldDefs.processinginstructioninfo);
		return fieldDefs;
		
	}
	
	public telnerex.cte.common.xml.BinaryFieldDef getBinaryFieldDefByID(int id)
	{

		
		// For volName, 10491390 ends in 0; for mode, 3357091 ends in 1; for
		// processinginstructioninfo, 13288137 ends in 7. Unmatched ids fall through later cases,
		// which check the full id, and end at null.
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
		// Must stay equal to the @Id annotation value on the class.
		return 5031428;
	}

	
	public int getTagIdValue()
	{
		return 17;
	}

	
	// Reflection methods
	
	public Object getFieldValue(int fieldId)
	{

		
		// Reads the raw fields, so an unset string returns null rather than "".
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

		
		// Assigns without firing property changes. A wrong value type throws ClassCastException,
		// and an unmatched id changes nothing.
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
			  setProcessingInstructionInfo((telnerex.cte.common.xml.CVClass) value);
			  break;
			}
				
		}
		
	}

}
