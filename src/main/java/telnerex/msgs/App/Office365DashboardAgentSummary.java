/*
 * Holds one dashboard summary entry for an Office 365 agent: a configured flag, an agent type, an
 * application size, an item count and an SLA summary, plus the inherited processing instruction
 * info. Typed getters and setters serve ordinary callers, and each setter passes the old and new
 * value to firePropertyChange. The methods getBinaryFieldDefByID, getFieldValue and setFieldValue
 * give a generic reader or writer access by numeric field id instead. They bypass the typed
 * accessors, so they neither supply defaults nor send change notifications. The ids they switch on
 * are the same numbers declared in FieldDefs, so the two must always be changed together.
 */
package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: Office365DashboardAgentSummary Java Class definition</p>
*/

@Id(5935455)
@TagId(30)
public class Office365DashboardAgentSummary extends CTEProcessingModel implements CVClass
{

    public interface FieldDefs
    {
        /**
         * Each definition carries its field's numeric id near the end of the argument list (653064
         * here, 10238943 for agentType, and so on). The switch methods below compare against those
         * same numbers, so editing an id here needs the matching case edited as well.
         */
        BinaryFieldDef IsConfigured = new BinaryFieldDef("isConfigured", "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 653064, false, false);
        BinaryFieldDef AgentType = new BinaryFieldDef("agentType", "", "", 507160298, "Office365AgentTypes", 0, 0, 0, false, true, false, false, 0, 10238943, false, false);
        BinaryFieldDef SlaSummary = new BinaryFieldDef("slaSummary", "", "", 506424703, "Office365ClientSLASummary", 0, 0, 0, false, false, false, true, 0, 11396446, false, false);
        BinaryFieldDef NumberOfItems = new BinaryFieldDef("numberOfItems", "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 9838752, false, false);
        BinaryFieldDef ApplicationSize = new BinaryFieldDef("applicationSize", "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 11022705, false, false);
    }

    /**
     * These are the property names that the setters pass to firePropertyChange and that
     * getAllFields lists. Each one equals the first argument of the matching FieldDefs entry.
     */
    public interface Fields
    {
        public static final String IS_CONFIGURED = "isConfigured";
        public static final String AGENT_TYPE = "agentType";
        public static final String APPLICATION_SIZE = "applicationSize";
        public static final String NUMBER_OF_ITEMS = "numberOfItems";
        public static final String SLA_SUMMARY = "slaSummary";
    }

    /**
     * Every field starts null, meaning unset. The no-argument getters replace null with a default
     * on first read, while the boolean-argument getters and getFieldValue can still return null.
     */
    protected Boolean isConfigured = null;
    protected Office365AgentTypes agentType = null;
    protected Long applicationSize = null;
    protected Long numberOfItems = null;
    protected Office365ClientSLASummary slaSummary = null;
    
    public Office365DashboardAgentSummary() {
    }

    /**
     * Builds a copy that rebuilds the boxed values and copies processinginstructioninfo and
     * slaSummary through their own copy constructors, while agentType is shared by reference. It
     * reads fields directly rather than through getters, so unset fields stay null instead of
     * becoming defaults. A null original leaves every field null, the same as the no-argument
     * constructor.
     */
    public Office365DashboardAgentSummary(Office365DashboardAgentSummary original) {
        if( original == null ) return;

        if( original.processinginstructioninfo != null ) {
            this.processinginstructioninfo = new ProcessingInstructionInfo( original.processinginstructioninfo ); 
        }
        if( original.isConfigured != null ) {
            this.isConfigured = new Boolean(original.isConfigured.booleanValue());
        }
        // The reference is copied without a null check: a null source simply stays null, and a
        // non-null value is the same object the original holds.
        this.agentType = original.agentType; 
        if( original.applicationSize != null ) {
            this.applicationSize = new Long(original.applicationSize.longValue());
        }
        if( original.numberOfItems != null ) {
            this.numberOfItems = new Long(original.numberOfItems.longValue());
        }
        if( original.slaSummary != null ) {
            this.slaSummary = new Office365ClientSLASummary( original.slaSummary ); 
        }
    }

    /** Getter for property isConfigured. 
    * @return the <i>isConfigured</i> (type boolean) field.
    */
    public Boolean getIsConfigured( boolean bReturnDefaultIfNull ) {
        // Passing true delegates to the no-argument getter, which stores false into a null field.
        // After that, even a call with false returns false rather than null.
        if(bReturnDefaultIfNull ) return getIsConfigured();
        return isConfigured;
    }

    /**
     * Reading here changes state: a null flag is set to false without any firePropertyChange. From
     * then on getFieldValue(653064) also returns false instead of null.
     */
    public boolean getIsConfigured() {
        if( isConfigured == null ) {
            isConfigured = false;
        }
        return isConfigured;
    }

    /** Setter for property isConfigured.
    * @param isConfigured the <i>isConfigured</i> (type boolean) field.
    */
    public void setIsConfigured(boolean isConfigured) {
        // The previous value, possibly null, is captured before the assignment so the notification
        // can report both values. The primitive argument is autoboxed, so this setter can never
        // make the field null.
        Boolean old = this.isConfigured; 
        this.isConfigured = isConfigured;
        firePropertyChange(Fields.IS_CONFIGURED,old,this.isConfigured);
    }

    /** Getter for property agentType. 
    * @return the <i>agentType</i> (type Office365AgentTypes) field.
    */
    public Office365AgentTypes getAgentType( boolean bReturnDefaultIfNull ) {
        if(bReturnDefaultIfNull ) return getAgentType();
        return agentType;
    }

    /**
     * Unlike the other getters, this one supplies no default. Both forms return null while
     * agentType is unset.
     */
    public Office365AgentTypes getAgentType() {
        return agentType;
    }

    /** Setter for property agentType.
    * @param agentType the <i>agentType</i> (type Office365AgentTypes) field.
    */
    public void setAgentType(Office365AgentTypes agentType) {
        Office365AgentTypes old = this.agentType; 
        this.agentType = agentType;
        firePropertyChange(Fields.AGENT_TYPE,old,this.agentType);
    }

    /** Getter for property applicationSize.
    * @return the <i>applicationSize</i> (type long) field.
    */
    public Long getApplicationSize( boolean bReturnDefaultIfNull ) {
        if(bReturnDefaultIfNull ) return getApplicationSize();
        return applicationSize;
    }

    /**
     * A missing size is stored as 0 on first read. For example, a fresh object returns 0 here, and
     * getApplicationSize(false) then returns 0 rather than null.
     */
    public long getApplicationSize() {
        if( applicationSize == null ) {
            applicationSize = new Long(0l);
        }
        return applicationSize;
    }

    /** Setter for property applicationSize.
    * @param applicationSize the <i>applicationSize</i> (type long) field.
    */
    public void setApplicationSize(long applicationSize) {
        Long old = this.applicationSize; 
        this.applicationSize = applicationSize;
        firePropertyChange(Fields.APPLICATION_SIZE,old,this.applicationSize);
    }

    /** Getter for property numberOfItems.
    * @return the <i>numberOfItems</i> (type long) field.
    */
    public Long getNumberOfItems( boolean bReturnDefaultIfNull ) {
        if(bReturnDefaultIfNull ) return getNumberOfItems();
        return numberOfItems;
    }

    /**
     * Follows the same rule as the size: a null count becomes a stored 0, with no change
     * notification.
     */
    public long getNumberOfItems() {
        if( numberOfItems == null ) {
            numberOfItems = new Long(0l);
        }
        return numberOfItems;
    }

    /** Setter for property numberOfItems.
    * @param numberOfItems the <i>numberOfItems</i> (type long) field.
    */
    public void setNumberOfItems(long numberOfItems) {
        Long old = this.numberOfItems; 
        this.numberOfItems = numberOfItems;
        firePropertyChange(Fields.NUMBER_OF_ITEMS,old,this.numberOfItems);
    }

    /** Getter for property slaSummary. 
    * @return the <i>slaSummary</i> (type Office365ClientSLASummary) field.
    */
    public Office365ClientSLASummary getSlaSummary( boolean bReturnDefaultIfNull ) {
        if(bReturnDefaultIfNull ) return getSlaSummary();
        return slaSummary;
    }

    /**
     * When none is set, creates and keeps an empty Office365ClientSLASummary so the caller can
     * fill it in place; this creation is not announced.
     */
    public Office365ClientSLASummary getSlaSummary() {
        if( slaSummary == null ) {
            slaSummary = new Office365ClientSLASummary();
        }
        return slaSummary;
    }

    /** Setter for property slaSummary.
    * @param slaSummary the <i>slaSummary</i> (type Office365ClientSLASummary) field.
    */
    public void setSlaSummary(Office365ClientSLASummary slaSummary) {
        // Null is accepted and clears the summary. The next no-argument read then creates a fresh
        // empty one.
        Office365ClientSLASummary old = this.slaSummary; 
        this.slaSummary = slaSummary;
        firePropertyChange(Fields.SLA_SUMMARY,old,this.slaSummary);
    }

    /**
     * Builds a new list on each call, so callers may change it freely. The order differs from
     * getAllFieldDefs, and the inherited processing instruction field is left out.
     */
    public static List<String> getAllFields() 
    {
        List<String> fields = new ArrayList<String>();
        fields.add(Fields.IS_CONFIGURED);
        fields.add(Fields.AGENT_TYPE);
        fields.add(Fields.APPLICATION_SIZE);
        fields.add(Fields.NUMBER_OF_ITEMS);
        fields.add(Fields.SLA_SUMMARY);
        return fields;
    }

    /**
     * Returns six entries: the five own definitions followed by the inherited
     * processinginstructioninfo definition. A new list is built on every call.
     */
    @Override
    public List<BinaryFieldDef> getAllFieldDefs() 
    {
        List<BinaryFieldDef> allFields = new ArrayList<BinaryFieldDef>();
        allFields.add(FieldDefs.IsConfigured);
        allFields.add(FieldDefs.AgentType);
        allFields.add(FieldDefs.SlaSummary);
        allFields.add(FieldDefs.NumberOfItems);
        allFields.add(FieldDefs.ApplicationSize);
        allFields.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);
        return allFields;
    }

    @Override
    public int getIdValue() {
        return 5935455;
    }
    
    @Override
    public int getTagIdValue() {
        return 30;
    }
    
    
    /**
     * The id's last digit picks the only case that could hold it. For example, 9838752 % 10 = 2,
     * so case 2 matches NumberOfItems. The cases have no break, so a miss such as 12 falls through
     * the tests in cases 3 to 7, none of which can match because each of those ids ends in a
     * different digit, and ends with null. A negative id gives a negative remainder, lands on
     * default and also returns null.
     */
    @Override
    public BinaryFieldDef getBinaryFieldDefByID(final int id) {
    	
    	// buckets by the last digit of the field id
    	switch(id % 10) {
	    	case 2:
            {
	    		if (id == 9838752) 
	    		{
	    			return FieldDefs.NumberOfItems;
	    		}
	    	}
	    	case 3:
            {
	    		if (id == 10238943) 
	    		{
	    			return FieldDefs.AgentType;
	    		}
	    	}
	    	case 4:
            {
	    		if (id == 653064) 
	    		{
	    			return FieldDefs.IsConfigured;
	    		}
	    	}
	    	case 5:
            {
	    		if (id == 11022705) 
	    		{
	    			return FieldDefs.ApplicationSize;
	    		}
	    	}
	    	case 6:
            {
	    		if (id == 11396446) 
	    		{
	    			return FieldDefs.SlaSummary;
	    		}
	    	}
	    	case 7:
            {
	    		// 13288137 is the id of the inherited processinginstructioninfo field, so every
	    		// subclass of CTEProcessingModel tests the same number.
	    		if (id == 13288137) 
	    		{
	    			return CTEProcessingModel.FieldDefs.processinginstructioninfo;
	    		}
	    	}
    	
	    	default:
            {
               break;
            }
    
    	}
    	return null;
    }

    /**
     * Returns the raw fields rather than the defaulting getters, so an unset field yields null.
     * The processing instruction info is read through the non-defaulting form of its getter. An
     * unknown id returns null, reached the same way as in getBinaryFieldDefByID.
     */
    @Override
    public Object getFieldValue(final int field) {
    	
    	switch(field % 10) {
	    	case 2:
            {
	    		if (field == 9838752) 
	    		{
	    			return numberOfItems;
	    		}
	    	}
	    	case 3:
            {
	    		if (field == 10238943) 
	    		{
	    			return agentType;
	    		}
	    	}
	    	case 4:
            {
	    		if (field == 653064) 
	    		{
	    			return isConfigured;
	    		}
	    	}
	    	case 5:
            {
	    		if (field == 11022705) 
	    		{
	    			return applicationSize;
	    		}
	    	}
	    	case 6:
            {
	    		if (field == 11396446) 
	    		{
	    			return slaSummary;
	    		}
	    	}
	    	case 7:
            {
	    		if (field == 13288137) 
	    		{
	    			return getProcessingInstructionInfo( false );
	    		}
	    	}
	    	default:
            {
               break;
            }
    	}
    	return null;
    }

    /**
     * Stores the value by cast, with no firePropertyChange. A value of the wrong class throws
     * ClassCastException before anything is assigned, and null is stored as is. An unknown id is
     * silently ignored.
     */
    @Override
    public void setFieldValue(final int field, final Object value) 
    {
    	switch(field % 10) {
	    	case 2:
            {
	    		if (field == 9838752) 
	    		{
	    			this.numberOfItems = (Long)value;
	    			return;
	    		}
	    	}
	    	case 3:
            {
	    		if (field == 10238943) 
	    		{
	    			this.agentType = (Office365AgentTypes)value;
	    			return;
	    		}
	    	}
	    	case 4:
            {
	    		if (field == 653064) 
	    		{
	    			this.isConfigured = (Boolean)value;
	    			return;
	    		}
	    	}
	    	case 5:
            {
	    		if (field == 11022705) 
	    		{
	    			this.applicationSize = (Long)value;
	    			return;
	    		}
	    	}
	    	case 6:
            {
	    		if (field == 11396446) 
	    		{
	    			this.slaSummary = (Office365ClientSLASummary)value;
	    			return;
	    		}
	    	}
	    	case 7:
            {
	    		if (field == 13288137) 
	    		{
	    			// This case has no return, so control continues into default and leaves the
	    			// method; the result is the same as if it had returned.
	    			setProcessingInstructionInfo((CVClass)value);
	    		}
	    	}
        	default:
            {
               break;
            }
    	}
    }
}
