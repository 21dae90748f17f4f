/*
 * Identifies a Bigtable restore target by instance and table names, as a message model built on
 * CTEProcessingModel. The named getters turn an unset string into an empty one and store it, and
 * the setters fire property changes. The id-keyed methods map numeric field ids to the two strings
 * and to the inherited processing-instruction field. They do this by switching on the id's last
 * digit and then comparing the full id.
 */
package telnerex.msgs.TMMsg;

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
 * getIdValue and getTagIdValue return these same numbers.
 */
@Id(10067907)
@TagId(12)
public class BigtableRestoreEntity extends CTEProcessingModel implements CVClass {
    protected String instance = null;
    protected String table = null;

    public BigtableRestoreEntity() {
    }

    /**
     * Copies into fresh String objects and a new ProcessingInstructionInfo. A null rec leaves
     * every field unset.
     */
    public BigtableRestoreEntity(BigtableRestoreEntity rec) {
        if (rec == null) {
            return;
        } else {
            if (rec.processinginstructioninfo != null) {
                this.processinginstructioninfo = new ProcessingInstructionInfo(rec.processinginstructioninfo);
            }

            if (rec.instance != null) {
                this.instance = new String(rec.instance);
            }

            if (rec.table != null) {
                this.table = new String(rec.table);
            }

        }
    }

    /**
     * With true this returns the defaulted value and stores "" if the field is unset. With false
     * it returns the raw field, possibly null.
     */
    public String getInstance(boolean getDefaultValueIfFieldNull) {
        return getDefaultValueIfFieldNull ? this.getInstance() : this.instance;
    }

    public String getInstance() {
        if (this.instance == null) {
            this.instance = "";
        }

        return this.instance;
    }

    /**
     * Accepts null, which makes the field unset again, and reports the old and new values through
     * firePropertyChange.
     */
    public void setInstance(String _val) {
        String oldValue = this.instance;
        this.instance = _val;
        this.firePropertyChange("instance", oldValue, this.instance);
    }

    public String getTable(boolean getDefaultValueIfFieldNull) {
        return getDefaultValueIfFieldNull ? this.getTable() : this.table;
    }

    public String getTable() {
        if (this.table == null) {
            this.table = "";
        }

        return this.table;
    }

    public void setTable(String _val) {
        String oldValue = this.table;
        this.table = _val;
        this.firePropertyChange("table", oldValue, this.table);
    }

    /**
     * Omits the inherited processing-instruction field, which getAllFieldDefs does include.
     */
    public static List<String> getAllFields() {
        List<String> returnValue = new ArrayList();
        returnValue.add("instance");
        returnValue.add("table");
        return returnValue;
    }

    public List<BinaryFieldDef> getAllFieldDefs() {
        List<BinaryFieldDef> returnValue = new ArrayList();
        returnValue.add(BigtableRestoreEntity.FieldDefs.Instance);
        returnValue.add(BigtableRestoreEntity.FieldDefs.Table);
        returnValue.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);
        return returnValue;
    }

    /**
     * Unlike AzureADRstOption, every case here returns explicitly, so nothing falls through. For
     * example, 9452494 % 10 is 4 and selects Table, and 1479829 % 10 is 9 and selects Instance.
     * Any other id, including one that shares a last digit, yields null.
     */
    public BinaryFieldDef getBinaryFieldDefByID(int id) {
        switch(id % 10) {
            case 4:
                if (id == 9452494) {
                    return BigtableRestoreEntity.FieldDefs.Table;
                }

                return null;
            case 5:
            case 6:
            case 8:
            default:
                return null;
            case 7:
                if (id == 13288137) {
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                } else {
                    return null;
                }
            case 9:
                if (id == 1479829) {
                    return BigtableRestoreEntity.FieldDefs.Instance;
                }

                return null;
        }
    }

    public int getIdValue() {
        return 10067907;
    }

    public int getTagIdValue() {
        return 12;
    }

    /**
     * Returns the stored reference without defaulting, so an unset instance or table comes back
     * null, not empty.
     */
    public Object getFieldValue(int fieldId) {
        switch(fieldId % 10) {
            case 4:
                if (fieldId == 9452494) {
                    return this.table;
                }

                return null;
            case 5:
            case 6:
            case 8:
            default:
                return null;
            case 7:
                if (fieldId == 13288137) {
                    return this.getProcessingInstructionInfo(false);
                }

                return null;
            case 9:
                if (fieldId == 1479829) {
                    return this.instance;
                }

                return null;
        }
    }

    /**
     * Assigns directly with casts and skips the setters, so no change event fires. A non-String
     * value for instance or table throws ClassCastException, and unmatched ids are ignored. Case 9
     * comes last, so it needs no break.
     */
    public void setFieldValue(int fieldId, Object value) {
        switch(fieldId % 10) {
            case 4:
                if (fieldId == 9452494) {
                    this.table = (String)value;
                }
                break;
            case 5:
            case 6:
            case 8:
            default:
                break;
            case 7:
                if (fieldId == 13288137) {
                    this.setProcessingInstructionInfo((CVClass)value);
                }
                break;
            case 9:
                if (fieldId == 1479829) {
                    this.instance = (String)value;
                }
        }

    }

    public interface Fields {
        String INSTANCE = "instance";
        String TABLE = "table";
    }

    /**
     * The ids tested in the switch methods, 1479829 and 9452494, also appear in these constructor
     * calls, so change them in both places together.
     */
    public interface FieldDefs {
        BinaryFieldDef Instance = new BinaryFieldDef("instance", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1479829, false, false);
        BinaryFieldDef Table = new BinaryFieldDef("table", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9452494, false, false);
    }
}
