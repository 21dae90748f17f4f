/*
 * Holds three key values, a copy id and two strings, as a message next to the inherited
 * processing-instruction info. Each field has a getter that substitutes a default (0 or an empty
 * string) and stores it, a getter that can return null, and a setter that fires a property change.
 * The id-based methods read and write the same fields by numeric id without notifying listeners.
 * The ids in FieldDefs must match the ones the three switch statements test.
 */
package telnerex.msgs.VirtualServer;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

@Id(12195783)
@TagId(26)
public class LiveBrowseFromTapeUniqueKeys extends CTEProcessingModel implements CVClass {

    /**
     * Boxed, so an unset copy id (null) can be told apart from 0 until getCopyId() stores 0.
     */
    protected Integer CopyId = null;
    
    /**
     * Null and an empty string are different states until the no-argument getter replaces null.
     */
    protected String AcrossCycle = null;
    
    protected String WithinCycle = null;

    /**
     * Default constructor
     */
    public LiveBrowseFromTapeUniqueKeys() {
        
    }

    /**
     * Copy constructor for LiveBrowseFromTapeUniqueKeys
     *
     * @param obj Object to be copied
     */
    public LiveBrowseFromTapeUniqueKeys(LiveBrowseFromTapeUniqueKeys obj) {
        super();

        if (obj == null) {
            return;
        }

        if (obj.processinginstructioninfo != null) {
            processinginstructioninfo = new ProcessingInstructionInfo(obj.processinginstructioninfo);
        }

        // new Integer and new String make separate objects. Both types are immutable, so the copy
        // behaves the same as if it shared the source's values.
        if (obj.CopyId != null) this.CopyId = new Integer(obj.CopyId);
        if (obj.AcrossCycle != null) this.AcrossCycle = new String(obj.AcrossCycle);
        if (obj.WithinCycle != null) this.WithinCycle = new String(obj.WithinCycle);
        
    }
    
    /**
     * Gets Integer
     *
     * @return Value of CopyId.
     */
    public Integer getCopyId(boolean createIfNull) {
        // With true this returns the result of getCopyId(), boxed, after storing 0 if the field
        // was unset. With false it may return null.
        if (createIfNull == true) {
            return getCopyId();
        } else {
            return this.CopyId;
        }
        
    }
    
    /**
     * Gets Integer, guaranteed. Will be 0 if not set.
     *
     * @return Value of CopyId.
     */
    public int getCopyId() {
        // After this runs, getCopyId(false) returns 0 and can no longer tell an unset id from a
        // stored 0. No event fires for the stored default.
        if (this.CopyId == null) {
            this.CopyId = 0;
        }
        
        return this.CopyId;
        
    }

    /**
     * Sets new Integer
     *
     * @param newCopyId New value of CopyId.
     */
    public void setCopyId(int newCopyId) {
        // The int argument is boxed on assignment, so the field is never null after this call. The
        // old value may still be null on the first set.
        Object old = this.CopyId;
        this.CopyId = newCopyId;
        
        firePropertyChange("CopyId", old, this.CopyId);
    }
    
    /**
     * Gets String
     *
     * @return Value of AcrossCycle.
     */
    public String getAcrossCycle(boolean createIfNull) {
        if (createIfNull == true) {
            return getAcrossCycle();
        } else {
            return this.AcrossCycle;
        }
        
    }
    
    /**
     * Gets String, guaranteed. Will be "" if current is null
     *
     * @return Value of AcrossCycle.
     */
    public String getAcrossCycle() {
        // Stores an empty string, so the field stays non-null from then on and
        // getAcrossCycle(false) returns that empty string too.
        if (this.AcrossCycle == null) {
            this.AcrossCycle = "";
        }
        
        return this.AcrossCycle;
        
    }

    /**
     * Sets new String
     *
     * @param newAcrossCycle New value of AcrossCycle.
     */
    public void setAcrossCycle(String newAcrossCycle) {
        // Unlike setCopyId, this accepts null, which returns the field to its unset state.
        Object old = this.AcrossCycle;
        this.AcrossCycle = newAcrossCycle;
        
        firePropertyChange("AcrossCycle", old, this.AcrossCycle);
    }
    
    /**
     * Gets String
     *
     * @return Value of WithinCycle.
     */
    public String getWithinCycle(boolean createIfNull) {
        if (createIfNull == true) {
            return getWithinCycle();
        } else {
            return this.WithinCycle;
        }
        
    }
    
    /**
     * Gets String, guaranteed. Will be "" if current is null
     *
     * @return Value of WithinCycle.
     */
    public String getWithinCycle() {
        // Stores an empty string, so getWithinCycle(false) also returns non-null afterwards. No
        // event fires.
        if (this.WithinCycle == null) {
            this.WithinCycle = "";
        }
        
        return this.WithinCycle;
        
    }

    /**
     * Sets new String
     *
     * @param newWithinCycle New value of WithinCycle.
     */
    public void setWithinCycle(String newWithinCycle) {
        Object old = this.WithinCycle;
        this.WithinCycle = newWithinCycle;
        
        firePropertyChange("WithinCycle", old, this.WithinCycle);
    }

    public interface Fields {
        public static final String _COPY_ID = "CopyId";
        public static final String _ACROSS_CYCLE = "AcrossCycle";
        public static final String _WITHIN_CYCLE = "WithinCycle";
    }

    /**
     * Returns a list of fields for this class
     *
     * @return Field List
     */
    
    public static java.util.List < String > getAllFields() {
        // Returns the three declared names in declaration order, without the inherited field.
        java.util.List < String > fieldList = new ArrayList < String > ();
            
        fieldList.add("CopyId");
        fieldList.add("AcrossCycle");
        fieldList.add("WithinCycle");
        
        return fieldList;
    }

    /**
     * These definitions use BinaryPrimitiveType values for their type ids. The ids 10853264,
     * 2530183 and 6338331 given here are the ones the switch statements test.
     */
    public interface FieldDefs {
        public static final BinaryFieldDef CopyId = new BinaryFieldDef("CopyId", "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10853264, false, false);
        public static final BinaryFieldDef AcrossCycle = new BinaryFieldDef("AcrossCycle", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2530183, false, false);
        public static final BinaryFieldDef WithinCycle = new BinaryFieldDef("WithinCycle", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6338331, false, false);
    }
    
    public BinaryFieldDef getBinaryFieldDefByID(int id) {
        // Each known id sits under its own last digit: 6338331 gives 1, 2530183 gives 3, 10853264
        // gives 4 and 13288137 gives 7. An id such as 11 enters case 1, fails the check, falls
        // through cases 3, 4 and 7 and returns null.
        switch (id % 10) {
            case 1:
                if (id == 6338331) {
                    return FieldDefs.WithinCycle;
                }
            case 3:
                if (id == 2530183) {
                    return FieldDefs.AcrossCycle;
                }
            case 4:
                if (id == 10853264) {
                    return FieldDefs.CopyId;
                }
            case 7:
                if (id == 13288137) {
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                }
            default:
                return null;
            }
        }
        
        
        /**
         * Returns a list of fields definitions for this class
         *
         * @return Field List
         */
        
        public java.util.List < BinaryFieldDef > getAllFieldDefs() {
            // This order (AcrossCycle, CopyId, WithinCycle, then the inherited entry) differs from
            // the order in getAllFields, so code must not rely on the two lists lining up by
            // position.
            java.util.List < BinaryFieldDef > fieldDefList = new ArrayList < BinaryFieldDef > ();
            
            fieldDefList.add(FieldDefs.AcrossCycle);
            fieldDefList.add(FieldDefs.CopyId);
            fieldDefList.add(FieldDefs.WithinCycle);
            fieldDefList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);
            
            return fieldDefList;
            
        }
        
        
        public int getTagIdValue() {
            return 26;
            
        }
        
        
        public int getIdValue() {
            return 12195783;
            
        }
        
        
        /**
         * Returns CopyId boxed and possibly null, unlike getCopyId(), which would store and return
         * 0.
         */
        public Object getFieldValue(int id) {
            switch (id % 10) {
                case 1:
                    if (id == 6338331) {
                        return this.WithinCycle;
                    }
                case 3:
                    if (id == 2530183) {
                        return this.AcrossCycle;
                    }
                case 4:
                    if (id == 10853264) {
                        return this.CopyId;
                    }
                case 7:
                    if (id == 13288137) {
                        return this.getProcessingInstructionInfo(false);
                    }
                default:
                    return null;
                }
            }
            
            /**
             * Writes without firing events. An unknown id matches no case and leaves the object
             * unchanged.
             */
            public void setFieldValue(int id, Object value) {
                switch (id % 10) {
                    case 1:
                        if (id == 6338331) {
                            this.WithinCycle = (String) value;
                            break;
                        }
                    case 3:
                        if (id == 2530183) {
                            this.AcrossCycle = (String) value;
                            break;
                        }
                    case 4:
                        if (id == 10853264) {
                            // The value must be an Integer or null. Null puts the field back to
                            // its unset state, which setCopyId cannot do.
                            this.CopyId = (Integer) value;
                            break;
                        }
                    case 7:
                        if (id == 13288137) {
                            this.setProcessingInstructionInfo((CVClass) value);
                            break;
                        }
                    }
                }
            }
