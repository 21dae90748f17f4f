/*
 * Holds a request message with two repeated fields and the processing-instruction info it inherits
 * from CTEProcessingModel. The repeated fields are a list of FileSizeRange entries and a list of
 * volume name strings. Normal callers use the typed getters and setters. Generic code reaches the
 * same fields by numeric ID through getFieldValue, setFieldValue and getBinaryFieldDefByID, and
 * the FieldDefs entries carry those IDs. Both lists start null: the no-argument getters create
 * them on demand, and the boolean getters let callers tell an absent list from an empty one.
 */
package telnerex.msgs.DataC;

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
 * The ID 20 and tag 0x11 declared here must agree with what getIdValue and getTagIdValue return,
 * which is 20 and 17 (0x11).
 */
@Id(value=20)
@TagId(value=0x11)
public class FileSizeReportReq
extends CTEProcessingModel
implements CVClass {
    protected List<FileSizeRange> fileSize = null;
    protected List<String> volumes = null;

    public FileSizeReportReq() {
    }

    /**
     * Builds a deep copy: each list gets a fresh ArrayList sized to the source, each FileSizeRange
     * goes through its own copy constructor, and each volume string is rebuilt. A null source
     * leaves every field null, and a null source list stays null in the copy rather than becoming
     * empty.
     */
    public FileSizeReportReq(FileSizeReportReq fileSizeReportReqObj) {
        if (fileSizeReportReqObj == null) {
            return;
        }
        if (fileSizeReportReqObj.processinginstructioninfo != null) {
            this.processinginstructioninfo = new ProcessingInstructionInfo(fileSizeReportReqObj.processinginstructioninfo);
        }
        if (fileSizeReportReqObj.fileSize != null) {
            this.fileSize = new ArrayList<FileSizeRange>(fileSizeReportReqObj.getFileSize().size());
            for (FileSizeRange item : fileSizeReportReqObj.getFileSize()) {
                FileSizeRange newItem = new FileSizeRange(item);
                this.fileSize.add(newItem);
            }
        }
        if (fileSizeReportReqObj.volumes != null) {
            this.volumes = new ArrayList<String>(fileSizeReportReqObj.getVolumes().size());
            for (String item : fileSizeReportReqObj.getVolumes()) {
                // new String throws NullPointerException on a null element, so a source volume
                // list must hold no nulls.
                String newItem = new String(item);
                this.volumes.add(newItem);
            }
        }
    }

    /**
     * With true this behaves like getFileSize() and never returns null. With false it returns the
     * raw field, which is null when the list was never set or created.
     */
    public List<FileSizeRange> getFileSize(boolean b) {
        if (b) {
            return this.getFileSize();
        }
        return this.fileSize;
    }

    public List<FileSizeRange> getFileSize() {
        if (this.fileSize == null) {
            this.fileSize = new ArrayList<FileSizeRange>();
        }
        return this.fileSize;
    }

    /**
     * Fires a property change with the old and new list. A null argument is stored as it is and is
     * replaced by an empty list on the next getFileSize() call.
     */
    public void setFileSize(List<FileSizeRange> fileSize) {
        List<FileSizeRange> _oldVal = this.fileSize;
        this.fileSize = fileSize;
        this.firePropertyChange(Fields.FILE_SIZE, _oldVal, this.fileSize);
    }

    public List<String> getVolumes(boolean b) {
        if (b) {
            return this.getVolumes();
        }
        return this.volumes;
    }

    public List<String> getVolumes() {
        if (this.volumes == null) {
            this.volumes = new ArrayList<String>();
        }
        return this.volumes;
    }

    public void setVolumes(List<String> volumes) {
        List<String> _oldVal = this.volumes;
        this.volumes = volumes;
        this.firePropertyChange(Fields.VOLUMES, _oldVal, this.volumes);
    }

    public static List<String> getAllFields() {
        ArrayList<String> _getAllFields = new ArrayList<String>();
        _getAllFields.add(Fields.FILE_SIZE);
        _getAllFields.add(Fields.VOLUMES);
        return _getAllFields;
    }

    /**
     * Unlike getAllFields, this also lists the inherited processing-instruction definition, always
     * last.
     */
    public List<BinaryFieldDef> getAllFieldDefs() {
        ArrayList<BinaryFieldDef> _getAllFieldDefs = new ArrayList<BinaryFieldDef>();
        _getAllFieldDefs.add(FieldDefs.FileSize);
        _getAllFieldDefs.add(FieldDefs.Volumes);
        _getAllFieldDefs.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);
        return _getAllFieldDefs;
    }

    public BinaryFieldDef getBinaryFieldDefByID(int fieldId) {
        // Dispatches on the last decimal digit, then checks the full ID: 2632605 % 10 is 5, while
        // 13288137 and 11664537 both end in 7. Case 5 has no break, so an unmatched ID ending in 5
        // falls into the case 7 checks. Those checks cannot match it, and the method returns null.
        switch (fieldId % 10) {
            case 5:
                if (fieldId == 2632605) {
                    return FieldDefs.FileSize;
                }
            case 7:
                if (fieldId == 13288137) {
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                }
                if (fieldId == 11664537) {
                    return FieldDefs.Volumes;
                }
                break;
            default:
                break;
        }
        return null;
    }

    public int getIdValue() {
        return 20;
    }

    public int getTagIdValue() {
        return 17;
    }

    public Object getFieldValue(int fieldId) {
        switch (fieldId % 10) {
            case 5:
                if (fieldId == 2632605) {
                    return this.fileSize;
                }
            case 7:
                if (fieldId == 13288137) {
                    return this.getProcessingInstructionInfo(false);
                }
                if (fieldId == 11664537) {
                    return this.volumes;
                }
                break;
            default:
                break;
        }
        return null;
    }

    public void setFieldValue(int fieldId, Object value) {
        switch (fieldId % 10) {
            case 5:
                if (fieldId == 2632605) {
                    // Stores the list directly without firePropertyChange, unlike setFileSize. The
                    // cast throws ClassCastException if value is not a List.
                    this.fileSize = (List)value;
                    return;
                }
            case 7:
                if (fieldId == 13288137) {
                    this.setProcessingInstructionInfo((CVClass)value);
                } else if (fieldId == 11664537) {
                    this.volumes = (List)value;
                    return;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Each definition's numeric ID argument matches the ID that the switch statements above test
     * for.
     */
    public static interface FieldDefs {
        public static final BinaryFieldDef FileSize = new BinaryFieldDef("fileSize", "", "", 285212688, "FileSizeRange", 0, 0, 0, true, false, false, true, 0, 2632605, false, false);
        public static final BinaryFieldDef Volumes = new BinaryFieldDef("volumes", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, true, 0, 11664537, false, false);
    }

    public static interface Fields {
        public static final String FILE_SIZE = "fileSize";
        public static final String VOLUMES = "volumes";
    }
}
