/*
 * Holds a response message that carries an optional error result and a list of item-data records,
 * next to the processing-instruction info inherited from CTEProcessingModel. Callers fill it
 * through setters that notify listeners, or through lazy getters that create empty values on first
 * access. An id-based layer reads and writes the same fields by number through getFieldValue and
 * setFieldValue, and getBinaryFieldDefByID and getAllFieldDefs describe those fields. Each numeric
 * field id appears in FieldDefs and in three switch statements, and all of them must stay in step.
 */
package telnerex.msgs.VirtualServer;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

@Id(14402049)
@TagId(26)
public class LiveBrowseFromTapeGetValidJobIdAndDataResp extends CTEProcessingModel implements CVClass {

    /**
     * Stays null until it is set, copied or created by the no-argument getter. getErrorResp(false)
     * is the only getter that returns the null without replacing it.
     */
    protected GenericResp errorResp = null;
    
    /**
     * Null and an empty list are different states here. The no-argument getter turns null into an
     * empty list, but getJMMiscItemDataList(false) and getFieldValue return null as it is.
     */
    protected List<LiveBrowseFromTapeJMMiscItemData> JMMiscItemDataList = null;

    /**
     * Default constructor
     */
    public LiveBrowseFromTapeGetValidJobIdAndDataResp() {
        
    }

    /**
     * Copy constructor for LiveBrowseFromTapeGetValidJobIdAndDataResp
     *
     * @param obj Object to be copied
     */
    public LiveBrowseFromTapeGetValidJobIdAndDataResp(LiveBrowseFromTapeGetValidJobIdAndDataResp obj) {
        super();

        // A null source leaves every field null, as the default constructor does, and does not
        // throw.
        if (obj == null) {
            return;
        }

        // The inherited field is copied through its own copy constructor, so the two messages
        // don't share one instance.
        if (obj.processinginstructioninfo != null) {
            processinginstructioninfo = new ProcessingInstructionInfo(obj.processinginstructioninfo);
        }

        if (obj.errorResp != null) this.errorResp = new GenericResp(obj.errorResp);

        // Each element is copied through its copy constructor, so editing an item in the copy
        // leaves the source untouched. Reading through obj.getJMMiscItemDataList() does not change
        // obj, because the field is already known to be non-null. The size only sets the initial
        // capacity.
        if (obj.JMMiscItemDataList != null) {
            this.JMMiscItemDataList = new ArrayList < LiveBrowseFromTapeJMMiscItemData > (obj.getJMMiscItemDataList().size());
            
            for (LiveBrowseFromTapeJMMiscItemData element: obj.getJMMiscItemDataList()) {
                this.JMMiscItemDataList.add(new LiveBrowseFromTapeJMMiscItemData(element));
            }
        }
        
    }
    
    /**
     * Gets GenericResp
     *
     * @return Value of errorResp.
     */
    public GenericResp getErrorResp(boolean createIfNull) {
        // With true this calls the lazy getter and may store a new GenericResp in this object.
        // With false it returns the field, possibly null, and has no side effects.
        if (createIfNull == true) {
            return getErrorResp();
        } else {
            return this.errorResp;
        }
        
    }
    
    /**
     * Gets GenericResp, guaranteed. Creates empty structure if current value is null
     *
     * @return Value of errorResp.
     */
    public GenericResp getErrorResp() {
        // The created value is stored, so later calls, including getErrorResp(false), return this
        // same instance. No property change fires for it.
        if (this.errorResp == null) {
            this.errorResp = new GenericResp();
        }
        
        return this.errorResp;
        
    }

    /**
     * Sets new GenericResp
     *
     * @param newErrorResp New value of errorResp.
     */
    public void setErrorResp(GenericResp newErrorResp) {
        // The previous value is saved before the assignment so that listeners receive both the old
        // and the new value.
        Object old = this.errorResp;
        this.errorResp = newErrorResp;
        
        firePropertyChange("errorResp", old, this.errorResp);
    }
    
    /**
     * Gets List < LiveBrowseFromTapeJMMiscItemData >
     *
     * @return Value of JMMiscItemDataList.
     */
    public List < LiveBrowseFromTapeJMMiscItemData > getJMMiscItemDataList(boolean createIfNull) {
        if (createIfNull == true) {
            return getJMMiscItemDataList();
        } else {
            return this.JMMiscItemDataList;
        }
        
    }
    
    /**
     * Gets List < LiveBrowseFromTapeJMMiscItemData >, guaranteed. Creates list of size zero if current value is null
     *
     * @return Value of JMMiscItemDataList.
     */
    public List < LiveBrowseFromTapeJMMiscItemData > getJMMiscItemDataList() {
        // The returned list is live: items added to it change this message directly and fire no
        // property change event.
        if (this.JMMiscItemDataList == null) {
            this.JMMiscItemDataList = new ArrayList < LiveBrowseFromTapeJMMiscItemData > ();
        }
        
        return this.JMMiscItemDataList;
        
    }

    /**
     * Sets new List < LiveBrowseFromTapeJMMiscItemData >
     *
     * @param newJMMiscItemDataList New value of JMMiscItemDataList.
     */
    public void setJMMiscItemDataList(List < LiveBrowseFromTapeJMMiscItemData > newJMMiscItemDataList) {
        // The list passed in is stored as given, not copied.
        Object old = this.JMMiscItemDataList;
        this.JMMiscItemDataList = newJMMiscItemDataList;
        
        firePropertyChange("JMMiscItemDataList", old, this.JMMiscItemDataList);
    }

    /**
     * These constants match the property names passed to firePropertyChange and the names returned
     * by getAllFields.
     */
    public interface Fields {
        public static final String ERROR_RESP = "errorResp";
        public static final String _JMMISC_ITEM_DATA_LIST = "JMMiscItemDataList";
    }

    /**
     * Returns a list of fields for this class
     *
     * @return Field List
     */
    
    public static java.util.List < String > getAllFields() {
        // Lists only the two fields declared here, leaving out the inherited
        // processinginstructioninfo. A new list is built on each call.
        java.util.List < String > fieldList = new ArrayList < String > ();
            
        fieldList.add("errorResp");
        fieldList.add("JMMiscItemDataList");
        
        return fieldList;
    }

    /**
     * The ids 10706424 and 5122570 given here are the values the switch statements below test, so
     * a change to one must be made in all of them.
     */
    public interface FieldDefs {
        public static final BinaryFieldDef ErrorResp = new BinaryFieldDef("errorResp", "", "", 452116007, "GenericResp", 0, 0, 0, false, false, false, true, 0, 10706424, false, false);
        public static final BinaryFieldDef JMMiscItemDataList = new BinaryFieldDef("JMMiscItemDataList", "", "", 437647502, "LiveBrowseFromTapeJMMiscItemData", 0, 0, 0, true, false, false, true, 0, 5122570, false, false);
    }
    
    public BinaryFieldDef getBinaryFieldDefByID(int id) {
        // Dispatches on the last decimal digit of the id and then checks the full id. A mismatch
        // falls through to the later cases and ends at the default, which returns null. For
        // example, 10706424 % 10 is 4 and matches ErrorResp. The id 14 also lands on case 4, fails
        // that check, falls through case 7 and returns null.
        switch (id % 10) {
            case 0:
                if (id == 5122570) {
                    return FieldDefs.JMMiscItemDataList;
                }
            case 4:
                if (id == 10706424) {
                    return FieldDefs.ErrorResp;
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
            // Includes the inherited processinginstructioninfo definition, so it holds three
            // entries where getAllFields holds two.
            java.util.List < BinaryFieldDef > fieldDefList = new ArrayList < BinaryFieldDef > ();
            
            fieldDefList.add(FieldDefs.JMMiscItemDataList);
            fieldDefList.add(FieldDefs.ErrorResp);
            fieldDefList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);
            
            return fieldDefList;
            
        }
        
        
        public int getTagIdValue() {
            return 26;
            
        }
        
        
        public int getIdValue() {
            return 14402049;
            
        }
        
        
        /**
         * Returns the raw fields, so an unset value comes back as null rather than the empty value
         * the no-argument getters create. An unknown id returns null.
         */
        public Object getFieldValue(int id) {
            switch (id % 10) {
                case 0:
                    if (id == 5122570) {
                        return this.JMMiscItemDataList;
                    }
                case 4:
                    if (id == 10706424) {
                        return this.errorResp;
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
             * Assigns fields directly, so, unlike the setters, it fires no property change event.
             * A value of the wrong type throws ClassCastException. The list cast is unchecked, so
             * wrong element types are only noticed when the elements are read. With no default
             * arm, an unknown id falls through every case and changes nothing.
             */
            public void setFieldValue(int id, Object value) {
                switch (id % 10) {
                    case 0:
                        if (id == 5122570) {
                            this.JMMiscItemDataList = (List < LiveBrowseFromTapeJMMiscItemData > ) value;
                            break;
                        }
                    case 4:
                        if (id == 10706424) {
                            this.errorResp = (GenericResp) value;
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
