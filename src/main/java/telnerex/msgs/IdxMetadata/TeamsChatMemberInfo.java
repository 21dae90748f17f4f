/*
 * Holds two string fields, a display name and a user id, alongside the processing-instruction info
 * inherited from CTEProcessingModel, and exposes them in two ways. Ordinary callers use typed
 * getters and setters: the no-argument getters replace null with an empty string, and the setters
 * report each change through firePropertyChange. Generic callers address fields by the numeric ids
 * carried in FieldDefs, through getBinaryFieldDefByID, getFieldValue and setFieldValue, which
 * share one dispatch on the id's last digit. getIdValue and getTagIdValue return the same numbers
 * as the class annotations.
 */
package telnerex.msgs.IdxMetadata;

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
 * This class is used to represent 'TeamsChatMemberInfo' entity information.
 */

@Id(9637654)
@TagId(101)
public class TeamsChatMemberInfo
    extends CTEProcessingModel
    implements CVClass {

    // ***Class TeamsChatMemberInfo constants***
    public static interface Fields {
        /**
         * These names are the property names passed to firePropertyChange and returned by
         * getAllFields, so renaming one changes what listeners and callers see.
         */
        public static final String DISPLAY_NAME = "displayName";
        public static final String USER_ID = "userId";
    } // end of Fields

    public static interface FieldDefs {
        /**
         * The last integer argument, 2872941 here and 2829894 for UserId, is the field id that the
         * id-based lookups below switch on. Changing it here without changing those switch cases
         * would leave the field unreachable by id.
         */
        public static final BinaryFieldDef DisplayName = new BinaryFieldDef(Fields.DISPLAY_NAME, "", "",
            BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false,
			false, 0, 2872941, false, false);
        public static final BinaryFieldDef UserId = new BinaryFieldDef(Fields.USER_ID, "", "",
            BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false,
			false, 0, 2829894, false, false);
    } // end of FieldDefs
	
    // ***Class TeamsChatMemberInfo fields***
    protected String displayName = null;
    /**
     * Both fields start null, and the boolean getters can tell that apart from a set empty string
     * until a no-argument getter replaces null with "".
     */
    protected String userId = null;

    /**
     * This is default constructor, to be used to create a new 'TeamsChatMemberInfo' entity.
     */
    public TeamsChatMemberInfo() {
    }

		
    /**
     * This is copy constructor for 'TeamsChatMemberInfo' entity.
     * 
     * @param  teamschatmemberinfo  class 'TeamsChatMemberInfo' entity, having values to be 
     * copied to this entity.
     */
    public TeamsChatMemberInfo(TeamsChatMemberInfo teamschatmemberinfo) {
        // A null source leaves every field at its initial value, so the result matches the default
        // constructor.
        if(teamschatmemberinfo == null) {
            return;
        }

        // The inherited info is rebuilt through ProcessingInstructionInfo's copy constructor
        // rather than sharing the source's reference.
        if(teamschatmemberinfo.processinginstructioninfo != null) {
            this.processinginstructioninfo = new ProcessingInstructionInfo(teamschatmemberinfo.processinginstructioninfo);
        }
        if(teamschatmemberinfo.displayName != null) {
            this.displayName = new String(teamschatmemberinfo.displayName);
        }
        if(teamschatmemberinfo.userId != null) {
            this.userId = new String(teamschatmemberinfo.userId);
        }
    }

    // ***Methods for Class TeamsChatMemberInfo entity***	

    /**
     * This method is used to retrieve the displayName field value for this entity; if 
     * resetToDefault is true and the value is not set, it is set to the default first.
     * 
     * @param  resetToDefault  whether to set the value to default.
     * 
     * @return  displayName value 
     */
    public String getDisplayName(final boolean resetToDefault)  {
        // With true the call goes through getDisplayName(), which stores "" when the field is
        // null; with false a null is returned unchanged and the field is left as it was.
        if(resetToDefault) {
            return getDisplayName();
        } else {
            return displayName;
        }
    }	

    /**
     * This method is used to retrieve the displayName field value for this entity, if 
     * already it is not set then it will set the value and then return it.
     * 
     * @return  displayName value
     */
    public String getDisplayName() {

        // The empty-string default is assigned directly rather than through the setter, so no
        // property-change event is fired for it.
        if(this.displayName == null) { 
            this.displayName = "";
        }
        return this.displayName;
    }

    /**
     * This method is used to store specified value in the displayName field for this entity.
     * 
     * @param  newval  value to be stored in this field.
     */
    public void setDisplayName(final String newval) {
        // The previous value is captured before the assignment so that firePropertyChange receives
        // both old and new values, including when either is null.
        final String oldVal = this.displayName;
        this.displayName = newval;
        firePropertyChange(Fields.DISPLAY_NAME, oldVal, this.displayName);
    }

    /**
     * This method is used to retrieve the userId field value for this entity; if 
     * resetToDefault is true and the value is not set, it is set to the default first.
     * 
     * @param  resetToDefault  whether to set the value to default.
     * 
     * @return  userId value 
     */
    public String getUserId(final boolean resetToDefault)  {
        if(resetToDefault) {
            return getUserId();
        } else {
            return userId;
        }
    }	

    /**
     * This method is used to retrieve the userId field value for this entity, if already it 
     * is not set then it will set the value and then return it.
     * 
     * @return  userId value
     */
    public String getUserId() {

        // As with the display name, a null field is overwritten with "" here without any change
        // event.
        if(this.userId == null) { 
            this.userId = "";
        }
        return this.userId;
    }

    /**
     * This method is used to store specified value in the userId field for this entity.
     * 
     * @param  newval  value to be stored in this field.
     */
    public void setUserId(final String newval) {
        final String oldVal = this.userId;
        this.userId = newval;
        firePropertyChange(Fields.USER_ID, oldVal, this.userId);
    }


    /**
     * This method is used to retrieve all fields names for the BinaryFieldDefs for this 
     * entity.
     * 
     * @return  list of all field names 
     */
    public static List<String> getAllFields() {
        // Only the two own field names are listed; the inherited processinginstructioninfo name is
        // not, although getAllFieldDefs includes its def.
        final List<String> list = new ArrayList<String>();
        list.add(Fields.DISPLAY_NAME);
        list.add(Fields.USER_ID);
        return list;
    }
    /**
     * This method is used to retrieve all BinaryFieldDefs for this entity.
     * 
     * @return  list of all BinaryFieldDefs 
     */
    @Override
    public List<BinaryFieldDef> getAllFieldDefs(){
        final List<BinaryFieldDef> list = new ArrayList<BinaryFieldDef>();
        list.add(FieldDefs.DisplayName);
        list.add(FieldDefs.UserId);
        // The inherited def is appended after the two own defs, giving three entries in that
        // order.
        list.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);
        return list;
    }
    @Override
    public BinaryFieldDef getBinaryFieldDefByID(final int id) {
        // The remainder picks an outer case, and the inner switch then needs an exact id match:
        // 2872941 % 10 is 1 and returns DisplayName, 2829894 % 10 is 4 and returns UserId, and
        // 13288137 % 10 is 7 and returns the inherited def.
        final int dataType = id % 10;
        switch(dataType) {
        case 1:
            // An id with remainder 1 but no exact match falls through into the case 4 and case 7
            // inner switches; those also compare exact ids, so it still ends at null.
            switch(id) {
            case 2872941: //displayName
                return FieldDefs.DisplayName;
            } // end of inner switch id
        case 4:
            switch(id) {
            case 2829894: //userId
                return FieldDefs.UserId;
            } // end of inner switch id
        case 7:
            switch(id) {
            case 13288137: //processinginstructioninfo
                return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            } // end of inner switch id
        } // end of switch dataType
        // Unknown ids end here, and so do negative ids, whose negative remainder matches no case.
        return null;
    }

    @Override
    public int getIdValue() {
        // Same number as the @Id annotation on the class.
        return 9637654;
    }


    @Override
    public int getTagIdValue() {
        // Same number as the @TagId annotation on the class.
        return 101;
    }

    @Override
    public Object getFieldValue(final int id) {
        // Uses the same last-digit dispatch and fall-through as getBinaryFieldDefByID, but returns
        // the raw fields, so an unset field yields null rather than "".
        final int dataType = id % 10;
        switch(dataType) {
        case 1:
            switch(id) {
            case 2872941: //displayName
                return this.displayName;
            } // end of inner switch id
        case 4:
            switch(id) {
            case 2829894: //userId
                return this.userId;
            } // end of inner switch id
        case 7:
            switch(id) {
            case 13288137: //processinginstructioninfo
                return getProcessingInstructionInfo(false);
            } // end of inner switch id
        } // end of switch dataType
        return null;
    }


    @Override
    public void setFieldValue(final int id, final Object val) {
        // Fields are assigned directly instead of through the setters, so no property-change event
        // is fired; an id that matches nothing is silently ignored.
        final int dataType = id % 10;
        switch(dataType) {
        case 1:
            switch(id) {
            case 2872941: //displayName
                // A value that is not a String throws ClassCastException; null is accepted and
                // clears the field.
                this.displayName = (String)val;
                return;
            } // end of inner switch id
        case 4:
            switch(id) {
            case 2829894: //userId
                this.userId = (String)val;
                return;
            } // end of inner switch id
        case 7:
            switch(id) {
            case 13288137: //processinginstructioninfo
                // The value is handed to the inherited setProcessingInstructionInfo, and anything
                // that is not a CVClass throws ClassCastException at the cast.
                setProcessingInstructionInfo((CVClass)val);
                return;
            } // end of inner switch id
        } // end of switch dataType
    }


} // end of TeamsChatMemberInfo
