/*
 * Holds a message with one optional string field, filter, plus the inherited
 * processing-instruction info. Both are exposed through typed accessors and through numeric-ID
 * lookups for generic field access. The filter stays null until it is set or copied. getFilter()
 * turns a null into an empty string and stores it, so after that call the field is no longer
 * absent.
 */
package telnerex.msgs.DataC;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

@Id(value=7)
@TagId(value=0x11)
@Externalise
public class FilteredVolumes
extends CTEProcessingModel
implements CVClass {
    protected String filter = null;

    public FilteredVolumes() {
    }

    /**
     * Copies the processing-instruction info through its copy constructor and the filter as a new
     * String. Fields that are null in the source stay null here.
     */
    public FilteredVolumes(FilteredVolumes filteredvolumesObj) {
        if (filteredvolumesObj == null) {
            return;
        }
        if (filteredvolumesObj.processinginstructioninfo != null) {
            this.processinginstructioninfo = new ProcessingInstructionInfo(filteredvolumesObj.processinginstructioninfo);
        }
        if (filteredvolumesObj.filter != null) {
            this.filter = new String(filteredvolumesObj.filter);
        }
    }

    /**
     * With true this returns getFilter()'s non-null result. With false it returns the raw field,
     * so callers can tell an unset filter from an empty one.
     */
    public String getFilter(boolean b) {
        if (b) {
            return this.getFilter();
        }
        return this.filter;
    }

    public String getFilter() {
        if (this.filter == null) {
            this.filter = "";
        }
        return this.filter;
    }

    /**
     * Unlike setFieldValue, this fires a property change carrying the previous value.
     */
    public void setFilter(String filter) {
        String _oldVal = this.filter;
        this.filter = filter;
        this.firePropertyChange(Fields.FILTER, _oldVal, this.filter);
    }

    public static List<String> getAllFields() {
        ArrayList<String> _getAllFields = new ArrayList<String>();
        _getAllFields.add(Fields.FILTER);
        return _getAllFields;
    }

    public List<BinaryFieldDef> getAllFieldDefs() {
        ArrayList<BinaryFieldDef> _getAllFieldDefs = new ArrayList<BinaryFieldDef>();
        _getAllFieldDefs.add(FieldDefs.Filter);
        _getAllFieldDefs.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);
        return _getAllFieldDefs;
    }

    public BinaryFieldDef getBinaryFieldDefByID(int fieldId) {
        // 576376 ends in 6 and 13288137 ends in 7. An unmatched ID ending in 6 falls through into
        // case 7, matches nothing there, and yields null.
        switch (fieldId % 10) {
            case 6:
                if (fieldId == 576376) {
                    return FieldDefs.Filter;
                }
            case 7:
                if (fieldId == 13288137) {
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                }
                break;
            default:
                break;
        }
        return null;
    }

    public int getIdValue() {
        return 7;
    }

    public int getTagIdValue() {
        return 17;
    }

    public Object getFieldValue(int fieldId) {
        switch (fieldId % 10) {
            case 6:
                if (fieldId == 576376) {
                    return this.filter;
                }
            case 7:
                if (fieldId == 13288137) {
                    return this.getProcessingInstructionInfo(false);
                }
                break;
            default:
                break;
        }
        return null;
    }

    public void setFieldValue(int fieldId, Object value) {
        switch (fieldId % 10) {
            case 6:
                if (fieldId == 576376) {
                    // A value that is not a String throws ClassCastException, and no property
                    // change fires.
                    this.filter = (String)value;
                    return;
                }
            case 7:
                if (fieldId == 13288137) {
                    this.setProcessingInstructionInfo((CVClass)value);
                }
                break;
            default:
                break;
        }
    }

    public static interface FieldDefs {
        /**
         * The definition's ID argument, 576376, is the same one the switch statements test for.
         */
        public static final BinaryFieldDef Filter = new BinaryFieldDef("filter", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 576376, false, false);
    }

    public static interface Fields {
        public static final String FILTER = "filter";
    }
}
