/*
 * Message object with a string aName and a Long count, registered under Id 17 and TagId 17. The
 * getters replace null with a default and store it. The setters fire a property change. The
 * numeric-id methods let the serialization framework list, read and write fields without these
 * setters. For each id they first switch on the id's last decimal digit and then check the full
 * id. The copy constructor duplicates both values and the inherited processinginstructioninfo.
 */
package telnerex.msgs.DataC;

import java.util.ArrayList;
import java.util.List;

@telnerex.cte.common.xml.Id(17)
@telnerex.cte.common.xml.TagId(17)

public class ANameCount extends telnerex.cte.common.xml.CTEProcessingModel implements telnerex.cte.common.xml.CVClass {

	public interface FieldDefs
	{
		/**
		 * The last argument, 8115852, is the numeric field id. getBinaryFieldDefByID,
		 * getFieldValue and setFieldValue compare against this same literal, so every place must
		 * change together.
		 */
		static public final telnerex.cte.common.xml.BinaryFieldDef AName = new telnerex.cte.common.xml.BinaryFieldDef("aName", "", "", telnerex.cte.common.xml.BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8115852, false, false); 
		static public final telnerex.cte.common.xml.BinaryFieldDef Count = new telnerex.cte.common.xml.BinaryFieldDef("count", "", "", telnerex.cte.common.xml.BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 10965263, false, false); 
		
	}

	public interface Fields
	{
		static public final String A_NAME = "aName";
		static public final String COUNT = "count";
	}

	protected String         aName;
	protected Long           count;
	
	
	
	public ANameCount() {
		super();
		
		// Null marks a field as unset; the one-argument getters with false expose that, while the
		// plain getters hide it.
		this.aName = null;
		this.count = null;
		
	}

	
   // Copy constructor
    	
	public ANameCount(
		ANameCount source
	)
	{
				
		super();
		
		
		// A null source yields an empty object instead of an exception.
		if (source == null)
			return;
		
		if (source.processinginstructioninfo != null)
		{
			processinginstructioninfo = new telnerex.msgs.CvEntities.ProcessingInstructionInfo(source.processinginstructioninfo);
		}
				
		if (source.aName != null)
		{
			this.aName = new String(source.aName);
		}
		if (source.count != null)
		{
			// Unboxes and reboxes so the copy holds its own Long holding the same value.
			this.count = new Long(source.count.longValue());
		}
				
	}
	
	// Methods to Get and Set values of class attributes
	
	/**
	 * Return aName property value. If useDefault is set to true
	 * then return a default when property is NULL
	 */

	public String getAName(boolean useDefault)
	{
		// Passing false returns the raw field, which may be null; true defers to getAName(), which
		// never returns null.
		if (useDefault == true)
			return getAName();
		else
			return aName;
	}

	/**
	 * Return aName property value. If null, return default.
	 */

	public String getAName()
	{

		if (aName == null)
		{
			// The default is written into the field, so afterwards getAName(false) also returns ""
			// and no property change is fired.
			aName = "";
		}
		return aName;
	}

	/**
	 * Set property with new value for aName.
	 */

	public void setAName(String aName)
	{
		String oldValue = this.aName;
		
		this.aName = aName;
		
		firePropertyChange(Fields.A_NAME, oldValue, this.aName);
		
	}

	
	/**
	 * Return count property value. If useDefault is set to true
	 * then return a default when property is NULL
	 */

	public Long getCount(boolean useDefault)
	{
		if (useDefault == true)
			return getCount();
		else
			return count;
	}

	/**
	 * Return count property value. If null, return default.
	 */

	public long getCount()
	{

		if (count == null)
		{
			// As with aName, the 0 default is stored, so a later getCount(false) returns 0 rather
			// than null; the Long is unboxed on return.
			count = new Long(0);
		}
		return count;
	}

	/**
	 * Set property with new value for count.
	 */

	public void setCount(long count)
	{
		Long oldValue = this.count;
		
		// The long is autoboxed; oldValue is null on the first set, so listeners may receive null
		// as the old value.
		this.count = count;
		
		firePropertyChange(Fields.COUNT, oldValue, this.count);
		
	}

	
	/**
	 * Lists only this class's two names; unlike getAllFieldDefs it leaves out
	 * processinginstructioninfo.
	 */
	public static List<String> getAllFields()
	{
		List<String> fields = new ArrayList<String>();
		
		fields.add(Fields.A_NAME);
		fields.add(Fields.COUNT);
		
		return fields;
	}

	
	// Metadata methods (XML-specific)
	
	public List<telnerex.cte.common.xml.BinaryFieldDef> getAllFieldDefs()
	{

		List<telnerex.cte.common.xml.BinaryFieldDef> fieldDefs = new ArrayList<telnerex.cte.common.xml.BinaryFieldDef>();	
		 
		fieldDefs.add(FieldDefs.AName); 
		fieldDefs.add(FieldDefs.Count); 
		fieldDefs.add(telnerex.cte.common.xml.CTEProcessingModel.FieldDefs.processinginstructioninfo);
		return fieldDefs;
		
	}
	
	public telnerex.cte.common.xml.BinaryFieldDef getBinaryFieldDefByID(int id)
	{

		
		// The last digits are 2 for aName, 3 for count and 7 for processinginstructioninfo. A case
		// with no match has no break and falls into the later checks, which compare full ids and
		// also fail, so unknown ids reach null.
		switch (id % 10)
		{
			case 2:
			  if (id == 8115852)
			    return FieldDefs.AName; 
			case 3:
			  if (id == 10965263)
			    return FieldDefs.Count; 
			case 7:
			  if (id == 13288137)
			    return telnerex.cte.common.xml.CTEProcessingModel.FieldDefs.processinginstructioninfo; 
		}
		
		return null;
	}

	
	// Structure metadata methods	
	
	public int getIdValue()
	{
		return 17;
	}

	
	public int getTagIdValue()
	{
		return 17;
	}

	
	// Reflection methods
	
	public Object getFieldValue(int fieldId)
	{

		
		switch (fieldId % 10)
		{
			case 2:
			  if (fieldId == 8115852)
			    return aName; 
				
			case 3:
			  if (fieldId == 10965263)
			    return count; 
				
			case 7:
			  if (fieldId == 13288137)
			    return getProcessingInstructionInfo(false); 
				
		}
		
		return null;
	}
	
	
	public void setFieldValue(int fieldId, Object value)
	{

		
		// Writes fields directly, without firePropertyChange. A value of the wrong type throws
		// ClassCastException, and an unknown id is ignored.
		switch (fieldId % 10)
		{
			case 2:
			  if (fieldId == 8115852)
			{
			  aName = (String) value;
			  break;
			}
				
			case 3:
			  if (fieldId == 10965263)
			{
			  // The value must already be a Long; an Integer fails the cast.
			  count = (Long) value;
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
