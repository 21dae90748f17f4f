/*
 * Request message that carries a volume name and a database path, registered under Id 10 and TagId
 * 17. Plain getters replace null with "" and store it. Setters record the old value and fire a
 * change event. The numeric-id methods give the serialization framework direct field access: for
 * each id they switch on the last decimal digit, then confirm the exact id. The copy constructor
 * duplicates both strings and the inherited processinginstructioninfo.
 */
package telnerex.msgs.DataC;

import java.util.ArrayList;
import java.util.List;

@telnerex.cte.common.xml.Id(10)
@telnerex.cte.common.xml.TagId(17)

public class ChangeDBPathReq extends telnerex.cte.common.xml.CTEProcessingModel implements telnerex.cte.common.xml.CVClass {

	public interface FieldDefs
	{
		/**
		 * volumeName uses id 7518405 and path_to_DB uses 5431336; these literals are repeated in
		 * the three id-based methods and must change together.
		 */
		static public final telnerex.cte.common.xml.BinaryFieldDef VolumeName = new telnerex.cte.common.xml.BinaryFieldDef("volumeName", "", "", telnerex.cte.common.xml.BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7518405, false, false); 
		static public final telnerex.cte.common.xml.BinaryFieldDef Path_to_DB = new telnerex.cte.common.xml.BinaryFieldDef("path_to_DB", "", "", telnerex.cte.common.xml.BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5431336, false, false); 
		
	}

	public interface Fields
	{
		static public final String VOLUME_NAME = "volumeName";
		/**
		 * The constant name has a double underscore while its value, "path_to_DB", matches the
		 * field name in the definition above.
		 */
		static public final String PATH_TO__DB = "path_to_DB";
	}

	protected String         volumeName;
	protected String         path_to_DB;
	
	
	
	public ChangeDBPathReq() {
		super();
		
		// Null means unset; setters and setFieldValue replace it.
		this.volumeName = null;
		this.path_to_DB = null;
		
	}

	
   // Copy constructor
    	
	public ChangeDBPathReq(
		ChangeDBPathReq source
	)
	{
				
		super();
		
		
		// A null source leaves both strings and processinginstructioninfo unset instead of
		// throwing.
		if (source == null)
			return;
		
		if (source.processinginstructioninfo != null)
		{
			// The instruction info is copied through its own copy constructor rather than shared.
			processinginstructioninfo = new telnerex.msgs.CvEntities.ProcessingInstructionInfo(source.processinginstructioninfo);
		}
				
		if (source.volumeName != null)
		{
			this.volumeName = new String(source.volumeName);
		}
		if (source.path_to_DB != null)
		{
			this.path_to_DB = new String(source.path_to_DB);
		}
				
	}
	
	// Methods to Get and Set values of class attributes
	
	/**
	 * Return volumeName property value. If useDefault is set to true
	 * then return a default when property is NULL
	 */

	public String getVolumeName(boolean useDefault)
	{
		// With false a never-set volume name is returned as null; with true it becomes "".
		if (useDefault == true)
			return getVolumeName();
		else
			return volumeName;
	}

	/**
	 * Return volumeName property value. If null, return default.
	 */

	public String getVolumeName()
	{

		if (volumeName == null)
		{
			// Assigns the default into the field, so the null state is lost without a property
			// event.
			volumeName = "";
		}
		return volumeName;
	}

	/**
	 * Set property with new value for volumeName.
	 */

	public void setVolumeName(String volumeName)
	{
		String oldValue = this.volumeName;
		
		this.volumeName = volumeName;
		
		firePropertyChange(Fields.VOLUME_NAME, oldValue, this.volumeName);
		
	}

	
	/**
	 * Return path_to_DB property value. If useDefault is set to true
	 * then return a default when property is NULL
	 */

	public String getPath_to_DB(boolean useDefault)
	{
		// false returns the raw path, possibly null; true never returns null.
		if (useDefault == true)
			return getPath_to_DB();
		else
			return path_to_DB;
	}

	/**
	 * Return path_to_DB property value. If null, return default.
	 */

	public String getPath_to_DB()
	{

		if (path_to_DB == null)
		{
			// After this, getPath_to_DB(false) returns "" as well, because the default is stored.
			path_to_DB = "";
		}
		return path_to_DB;
	}

	/**
	 * Set property with new value for path_to_DB.
	 */

	public void setPath_to_DB(String path_to_DB)
	{
		String oldValue = this.path_to_DB;
		
		this.path_to_DB = path_to_DB;
		
		// Fires under "path_to_DB"; the old value is null if the path was never set or read.
		firePropertyChange(Fields.PATH_TO__DB, oldValue, this.path_to_DB);
		
	}

	
	/**
	 * A new list of the two names each call; processinginstructioninfo is not included.
	 */
	public static List<String> getAllFields()
	{
		List<String> fields = new ArrayList<String>();
		
		fields.add(Fields.VOLUME_NAME);
		fields.add(Fields.PATH_TO__DB);
		
		return fields;
	}

	
	// Metadata methods (XML-specific)
	
	public List<telnerex.cte.common.xml.BinaryFieldDef> getAllFieldDefs()
	{

		// Unlike getAllFields, this list also carries the inherited processinginstructioninfo
		// definition as a third entry.
		List<telnerex.cte.common.xml.BinaryFieldDef> fieldDefs = new ArrayList<telnerex.cte.common.xml.BinaryFieldDef>();	
		 
		fieldDefs.add(FieldDefs.VolumeName); 
		fieldDefs.add(FieldDefs.Path_to_DB); 
		fieldDefs.add(telnerex.cte.common.xml.CTEProcessingModel.FieldDefs.processinginstructioninfo);
		return fieldDefs;
		
	}
	
	public telnerex.cte.common.xml.BinaryFieldDef getBinaryFieldDefByID(int id)
	{

		
		// 7518405 ends in 5 and 5431336 ends in 6, so each case holds one candidate. A failed
		// check falls into the next case, whose full-id test also fails, ending at null.
		switch (id % 10)
		{
			case 5:
			  if (id == 7518405)
			    return FieldDefs.VolumeName; 
			case 6:
			  if (id == 5431336)
			    return FieldDefs.Path_to_DB; 
			case 7:
			  if (id == 13288137)
			    return telnerex.cte.common.xml.CTEProcessingModel.FieldDefs.processinginstructioninfo; 
		}
		
		return null;
	}

	
	// Structure metadata methods	
	
	public int getIdValue()
	{
		return 10;
	}

	
	public int getTagIdValue()
	{
		return 17;
	}

	
	// Reflection methods
	
	public Object getFieldValue(int fieldId)
	{

		
		// Returns raw fields, so an unset volume name or path comes back null.
		switch (fieldId % 10)
		{
			case 5:
			  if (fieldId == 7518405)
			    return volumeName; 
				
			case 6:
			  if (fieldId == 5431336)
			    return path_to_DB; 
				
			case 7:
			  if (fieldId == 13288137)
			    return getProcessingInstructionInfo(false); 
				
		}
		
		return null;
	}
	
	
	public void setFieldValue(int fieldId, Object value)
	{

		
		// Direct assignment skips firePropertyChange. A non-String value throws
		// ClassCastException, and an unknown id is ignored.
		switch (fieldId % 10)
		{
			case 5:
			  if (fieldId == 7518405)
			{
			  volumeName = (String) value;
			  break;
			}
				
			case 6:
			  if (fieldId == 5431336)
			{
			  path_to_DB = (String) value;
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
