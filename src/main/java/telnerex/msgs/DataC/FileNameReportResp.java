/*
 * Holds a response carrying a list of ANameCount entries plus inherited processing-instruction
 * info, readable through typed accessors and numeric field ids. getReportList() creates and keeps
 * an empty list on first call and returns the live list. The id-based methods select case 4 for
 * the list id and case 7 for the instruction info.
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

@Id(value = 0x13)
@TagId(value = 0x11)
public class FileNameReportResp extends CTEProcessingModel implements CVClass {
    protected List<ANameCount> reportList = null;

    public FileNameReportResp() {
    }

    /**
     * Copies the list by passing each element to the ANameCount copy constructor, so the new list
     * holds new entry objects rather than the source's.
     */
    public FileNameReportResp(FileNameReportResp src) {
        if (src == null) {
            return;
        }
        if (src.processinginstructioninfo != null) {
            this.processinginstructioninfo = new ProcessingInstructionInfo(src.processinginstructioninfo);
        }
        if (src.reportList != null) {
            this.reportList = new ArrayList<ANameCount>(src.getReportList().size());
            for (ANameCount el : src.getReportList()) {
                this.reportList.add(new ANameCount(el));
            }
        }
    }

    public List<ANameCount> getReportList(boolean useDefault) {
        if (useDefault) {
            return getReportList();
        }
        return reportList;
    }

    public List<ANameCount> getReportList() {
        if (reportList == null) {
            reportList = new ArrayList<ANameCount>();
        }
        return reportList;
    }

    /**
     * The caller's list is kept by reference, not copied; the old list, possibly null, goes into
     * the change event.
     */
    public void setReportList(List<ANameCount> reportList) {
        List<ANameCount> oldValue = this.reportList;
        this.reportList = reportList;
        this.firePropertyChange(Fields.REPORT_LIST, oldValue, this.reportList);
    }

    public static List<String> getAllFields() {
        ArrayList<String> fl = new ArrayList<String>();
        fl.add(Fields.REPORT_LIST);
        return fl;
    }

    @Override
    public List<BinaryFieldDef> getAllFieldDefs() {
        ArrayList<BinaryFieldDef> fl = new ArrayList<BinaryFieldDef>();
        fl.add(FieldDefs.ReportList);
        fl.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);
        return fl;
    }

    @Override
    public BinaryFieldDef getBinaryFieldDefByID(int nId) {
        // 1753074 % 10 = 4 returns ReportList; any other id ending in 4 falls into case 7 and,
        // failing 13288137, returns null.
        switch (nId % 10) {
            case 4:
                if (nId == 1753074) {
                    return FieldDefs.ReportList;
                }
            case 7:
                if (nId == 13288137) {
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                }
                break;
        }
        return null;
    }

    @Override
    public int getIdValue() {
        return 0x13;
    }

    @Override
    public int getTagIdValue() {
        return 0x11;
    }

    @Override
    public Object getFieldValue(int id) {
        switch (id % 10) {
            case 4:
                if (id == 1753074) {
                    return this.reportList;
                }
            case 7:
                if (id == 13288137) {
                    return this.getProcessingInstructionInfo(false);
                }
                break;
        }
        return null;    
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setFieldValue(int id, Object value) {
        // The unchecked cast accepts any List, and the assignment bypasses setReportList, so no
        // change event is fired.
        switch (id % 10) {
            case 4:
                if (id == 1753074) {
                    this.reportList = (List<ANameCount>)value;
                    return;
                }
            case 7:
                if (id == 13288137) {
                    this.setProcessingInstructionInfo((CVClass) value);
                }
                break;
        }
    }

    public interface Fields {
        String REPORT_LIST = "reportList";
    }

    public interface FieldDefs {
        /**
         * Unlike the string fields, the type here is given by a numeric constant and the class
         * name ANameCount.
         */
        BinaryFieldDef ReportList = new BinaryFieldDef(
                Fields.REPORT_LIST, "", "",
                285212689, "ANameCount", 0, 0, 0,
                true, false, false, true, 0, 1753074, false, false);
    }
}
