/*
 * Holds a response message with one repeated field, a list of FileSizeCount entries, alongside the
 * inherited processing-instruction info. The typed accessors and the ID-based getFieldValue,
 * setFieldValue and getBinaryFieldDefByID all reach the same stored list. The list stays null
 * until it is set, copied, or requested through getReportList().
 */
package telnerex.msgs.DataC;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

@Id(value=22)
@TagId(value=0x11)
public class FileSizeReportResp
extends CTEProcessingModel
implements CVClass {
    protected List<FileSizeCount> reportList = null;

    public FileSizeReportResp() {
    }

    /**
     * Deep-copies the source into a fresh ArrayList sized to the source list, rebuilding each
     * FileSizeCount with its copy constructor. A null argument yields an instance with every field
     * null.
     */
    public FileSizeReportResp(FileSizeReportResp fileSizeReportRespObj) {
        if (fileSizeReportRespObj == null) {
            return;
        }
        if (fileSizeReportRespObj.processinginstructioninfo != null) {
            this.processinginstructioninfo = new ProcessingInstructionInfo(fileSizeReportRespObj.processinginstructioninfo);
        }
        if (fileSizeReportRespObj.reportList != null) {
            this.reportList = new ArrayList<FileSizeCount>(fileSizeReportRespObj.getReportList().size());
            for (FileSizeCount item : fileSizeReportRespObj.getReportList()) {
                FileSizeCount newItem = new FileSizeCount(item);
                this.reportList.add(newItem);
            }
        }
    }

    /**
     * With true this never returns null, because it creates and stores an empty list if needed.
     * With false, a null result means the list was never set or created.
     */
    public List<FileSizeCount> getReportList(boolean b) {
        if (b) {
            return this.getReportList();
        }
        return this.reportList;
    }

    public List<FileSizeCount> getReportList() {
        if (this.reportList == null) {
            this.reportList = new ArrayList<FileSizeCount>();
        }
        return this.reportList;
    }

    public void setReportList(List<FileSizeCount> reportList) {
        List<FileSizeCount> _oldVal = this.reportList;
        this.reportList = reportList;
        this.firePropertyChange(Fields.REPORT_LIST, _oldVal, this.reportList);
    }

    /**
     * Static, and limited to this class's own field name; the inherited processing-instruction
     * field appears only in getAllFieldDefs.
     */
    public static List<String> getAllFields() {
        ArrayList<String> _getAllFields = new ArrayList<String>();
        _getAllFields.add(Fields.REPORT_LIST);
        return _getAllFields;
    }

    public List<BinaryFieldDef> getAllFieldDefs() {
        ArrayList<BinaryFieldDef> _getAllFieldDefs = new ArrayList<BinaryFieldDef>();
        _getAllFieldDefs.add(FieldDefs.ReportList);
        _getAllFieldDefs.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);
        return _getAllFieldDefs;
    }

    public BinaryFieldDef getBinaryFieldDefByID(int fieldId) {
        // 1753074 % 10 is 4 and 13288137 % 10 is 7, so each ID is sorted by its last digit before
        // the exact test. An unmatched ID ending in 4 falls through into case 7, fails that test
        // too, and gets null.
        switch (fieldId % 10) {
            case 4:
                if (fieldId == 1753074) {
                    return FieldDefs.ReportList;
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
        return 22;
    }

    public int getTagIdValue() {
        return 17;
    }

    public Object getFieldValue(int fieldId) {
        switch (fieldId % 10) {
            case 4:
                if (fieldId == 1753074) {
                    return this.reportList;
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
            case 4:
                if (fieldId == 1753074) {
                    // Assigns directly, so no property change fires here as it does in
                    // setReportList. A value that is not a List throws ClassCastException.
                    this.reportList = (List)value;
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
        public static final BinaryFieldDef ReportList = new BinaryFieldDef("reportList", "", "", 285212693, "FileSizeCount", 0, 0, 0, true, false, false, true, 0, 1753074, false, false);
    }

    public static interface Fields {
        public static final String REPORT_LIST = "reportList";
    }
}
