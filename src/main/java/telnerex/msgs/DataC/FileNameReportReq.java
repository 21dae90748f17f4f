/*
 * Holds a request carrying two string lists, aName and volumes, plus inherited
 * processing-instruction info, accessible through typed accessors and numeric field ids. The
 * no-argument getters create and store an empty list on first use and return the live list, so
 * callers can add elements in place without a setter or change event. The id-based methods group
 * ids by last digit, with volumes and the instruction info sharing the digit 7.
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

@Id(value = 0x12)
@TagId(value = 0x11)
public class FileNameReportReq extends CTEProcessingModel implements CVClass {
    protected List<String> aName = null;
    protected List<String> volumes = null;

    public FileNameReportReq() {
    }

    /**
     * Each list is rebuilt with its source size as initial capacity and every string copied, so
     * later changes to either list do not reach the other; null source lists stay null.
     */
    public FileNameReportReq(FileNameReportReq src) {
        if (src == null) {
            return;
        }
        if (src.processinginstructioninfo != null) {
            this.processinginstructioninfo = new ProcessingInstructionInfo(src.processinginstructioninfo);
        }
        if (src.aName != null) {
            this.aName = new ArrayList<String>(src.getAName().size());
            for (String el : src.getAName()) {
                this.aName.add(new String(el));
            }
        }
        if (src.volumes != null) {
            this.volumes = new ArrayList<String>(src.getVolumes().size());
            for (String el : src.getVolumes()) {
                this.volumes.add(new String(el));
            }
        }
    }

    /**
     * With useDefault false a never-set list is returned as null; with true an empty list is
     * created and stored.
     */
    public List<String> getAName(boolean useDefault) {
        if (useDefault) {
            return getAName();
        }
        return aName;
    }

    public List<String> getAName() {
        if (aName == null) {
            aName = new ArrayList<String>();
        }
        return aName;
    }

    /**
     * Stores the caller's list itself, so later changes made through that reference show up here
     * with no event.
     */
    public void setAName(List<String> aName) {
        List<String> oldValue = this.aName;
        this.aName = aName;
        this.firePropertyChange(Fields.A_NAME, oldValue, this.aName);
    }

    public List<String> getVolumes(boolean useDefault) {
        if (useDefault) {
            return getVolumes();
        }
        return volumes;
    }

    public List<String> getVolumes() {
        if (volumes == null) {
            volumes = new ArrayList<String>();
        }
        return volumes;
    }

    public void setVolumes(List<String> volumes) {
        List<String> oldValue = this.volumes;
        this.volumes = volumes;
        this.firePropertyChange(Fields.VOLUMES, oldValue, this.volumes);
    }

    public static List<String> getAllFields() {
        ArrayList<String> fl = new ArrayList<String>();
        fl.add(Fields.A_NAME);
        fl.add(Fields.VOLUMES);
        return fl;
    }

    @Override
    public List<BinaryFieldDef> getAllFieldDefs() {
        ArrayList<BinaryFieldDef> fl = new ArrayList<BinaryFieldDef>();
        fl.add(FieldDefs.AName);
        fl.add(FieldDefs.Volumes);
        fl.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);
        return fl;
    }

    @Override
    public BinaryFieldDef getBinaryFieldDefByID(int nId) {
        // 8115852 % 10 = 2 matches AName in case 2; on a miss it falls into case 7, where 13288137
        // and then 11664537, both ending in 7, are tested before break returns null.
        switch (nId % 10) {
            case 2:
                if (nId == 8115852) {
                    return FieldDefs.AName;
                }
            case 7:
                if (nId == 13288137) {
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                }
                if (nId == 11664537) {
                    return FieldDefs.Volumes;
                }
                break;
        }
        return null;
    }

    @Override
    public int getIdValue() {
        return 0x12;
    }

    @Override
    public int getTagIdValue() {
        return 0x11;
    }

    @Override
    public Object getFieldValue(int id) {
        switch (id % 10) {
            case 2:
                if (id == 8115852) {
                    return this.aName;
                }
            case 7:
                if (id == 13288137) {
                    return this.getProcessingInstructionInfo(false);
                }
                if (id == 11664537) {
                    return this.volumes;
                }
                break;
        }
        return null;    
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setFieldValue(int id, Object value) {
        // The casts to List<String> are unchecked, so element types are not verified here. After
        // setting the instruction info, case 7 goes on to test 11664537, which cannot match, and
        // breaks.
        switch (id % 10) {
            case 2:
                if (id == 8115852) {
                    this.aName = (List<String>)value;
                    return;
                }
            case 7:
                if (id == 13288137) {
                    this.setProcessingInstructionInfo((CVClass) value);
                }
                if (id == 11664537) {
                    this.volumes = (List<String>)value;
                    return;
                }
                break;
        }
    }

    public interface Fields {
        String A_NAME = "aName";
        String VOLUMES = "volumes";
    }

    public interface FieldDefs {
        /**
         * Both list fields pass true as the first and fourth flags, where the single-string fields
         * in DeleteFiltersReq pass false.
         */
        BinaryFieldDef AName = new BinaryFieldDef(
                Fields.A_NAME, "", "",
                BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0,
                true, false, false, true, 0, 8115852, false, false);
        BinaryFieldDef Volumes = new BinaryFieldDef(
                Fields.VOLUMES, "", "",
                BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0,
                true, false, false, true, 0, 11664537, false, false);
    }
}
