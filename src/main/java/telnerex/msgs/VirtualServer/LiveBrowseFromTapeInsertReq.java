/*
 * Wraps a single item-data record as a request message, next to the inherited
 * processing-instruction info. The record is reached either through typed accessors or by numeric
 * id through getFieldValue and setFieldValue. The typed accessors are a lazy getter, a getter that
 * can return null and a setter that notifies listeners. getBinaryFieldDefByID and getAllFieldDefs
 * supply the matching definitions. The id 3705676 must agree across FieldDefs and the three
 * switches.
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

@Id(15157379)
@TagId(26)
public class LiveBrowseFromTapeInsertReq extends CTEProcessingModel implements CVClass {

    /**
     * Stays null until it is set, copied or created by the no-argument getter.
     */
    protected LiveBrowseFromTapeJMMiscItemData JMMiscItemData = null;

    /**
     * Default constructor
     */
    public LiveBrowseFromTapeInsertReq() {
        
    }

    /**
     * Copy constructor for LiveBrowseFromTapeInsertReq
     *
     * @param obj Object to be copied
     */
    public LiveBrowseFromTapeInsertReq(LiveBrowseFromTapeInsertReq obj) {
        super();

        // A null source leaves both fields null, the same as the default constructor, and does not
        // throw.
        if (obj == null) {
            return;
        }

        if (obj.processinginstructioninfo != null) {
            processinginstructioninfo = new ProcessingInstructionInfo(obj.processinginstructioninfo);
        }

        // The record is copied through its copy constructor, so the copy can be edited without
        // affecting the source.
        if (obj.JMMiscItemData != null) this.JMMiscItemData = new LiveBrowseFromTapeJMMiscItemData(obj.JMMiscItemData);
        
    }
    
    /**
     * Gets LiveBrowseFromTapeJMMiscItemData
     *
     * @return Value of JMMiscItemData.
     */
    public LiveBrowseFromTapeJMMiscItemData getJMMiscItemData(boolean createIfNull) {
        // With true this may store a new empty record in this object. With false it returns the
        // field unchanged, possibly null.
        if (createIfNull == true) {
            return getJMMiscItemData();
        } else {
            return this.JMMiscItemData;
        }
        
    }
    
    /**
     * Gets LiveBrowseFromTapeJMMiscItemData, guaranteed. Creates empty structure if current value is null
     *
     * @return Value of JMMiscItemData.
     */
    public LiveBrowseFromTapeJMMiscItemData getJMMiscItemData() {
        // The new empty record is stored, so from then on getJMMiscItemData(false) no longer
        // returns null. No property change fires for it.
        if (this.JMMiscItemData == null) {
            this.JMMiscItemData = new LiveBrowseFromTapeJMMiscItemData();
        }
        
        return this.JMMiscItemData;
        
    }

    /**
     * Sets new LiveBrowseFromTapeJMMiscItemData
     *
     * @param newJMMiscItemData New value of JMMiscItemData.
     */
    public void setJMMiscItemData(LiveBrowseFromTapeJMMiscItemData newJMMiscItemData) {
        // The argument is stored as given, not copied, and listeners get the old and the new
        // reference.
        Object old = this.JMMiscItemData;
        this.JMMiscItemData = newJMMiscItemData;
        
        firePropertyChange("JMMiscItemData", old, this.JMMiscItemData);
    }

    public interface Fields {
        public static final String _JMMISC_ITEM_DATA = "JMMiscItemData";
    }

    /**
     * Returns a list of fields for this class
     *
     * @return Field List
     */
    
    public static java.util.List < String > getAllFields() {
        // Only the declared field is listed here; the inherited processinginstructioninfo appears
        // only in getAllFieldDefs.
        java.util.List < String > fieldList = new ArrayList < String > ();
            
        fieldList.add("JMMiscItemData");
        
        return fieldList;
    }

    /**
     * The type id 437647502 and the type name here match the list field in
     * LiveBrowseFromTapeGetValidJobIdAndDataResp, so both carry the same record type. The id
     * 3705676 is the one the switches below test.
     */
    public interface FieldDefs {
        public static final BinaryFieldDef JMMiscItemData = new BinaryFieldDef("JMMiscItemData", "", "", 437647502, "LiveBrowseFromTapeJMMiscItemData", 0, 0, 0, false, false, false, true, 0, 3705676, false, false);
    }
    
    public BinaryFieldDef getBinaryFieldDefByID(int id) {
        // 3705676 % 10 is 6, so that id enters case 6 and matches. 13288137 % 10 is 7. Any other
        // id falls through the remaining cases and returns null.
        switch (id % 10) {
            case 6:
                if (id == 3705676) {
                    return FieldDefs.JMMiscItemData;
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
            java.util.List < BinaryFieldDef > fieldDefList = new ArrayList < BinaryFieldDef > ();
            
            fieldDefList.add(FieldDefs.JMMiscItemData);
            fieldDefList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);
            
            return fieldDefList;
            
        }
        
        
        public int getTagIdValue() {
            return 26;
            
        }
        
        
        public int getIdValue() {
            return 15157379;
            
        }
        
        
        /**
         * Returns the raw field, so an unset record comes back as null. An unknown id returns
         * null.
         */
        public Object getFieldValue(int id) {
            switch (id % 10) {
                case 6:
                    if (id == 3705676) {
                        return this.JMMiscItemData;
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
             * Writes without firing property change events. A value of the wrong type throws
             * ClassCastException. An unknown id matches no case and leaves the object unchanged.
             */
            public void setFieldValue(int id, Object value) {
                switch (id % 10) {
                    case 6:
                        if (id == 3705676) {
                            this.JMMiscItemData = (LiveBrowseFromTapeJMMiscItemData) value;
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
