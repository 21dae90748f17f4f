/*
 * Holds one cloud storage account record as a set of nullable fields, and exposes them in two
 * ways. Typed getters and setters serve ordinary callers. The numeric field-ID lookups
 * (getBinaryFieldDefByID, getFieldValue, setFieldValue) and the FieldDefs table serve code that
 * reads or writes the record generically through the CTEProcessingModel/CVClass contract. Setters
 * report changes through firePropertyChange keyed by the Fields names, while the ID-based setter
 * writes fields directly without notification. The class ID and tag ID in the annotations are
 * repeated by getIdValue and getTagIdValue, and each field ID appears both in FieldDefs and in the
 * two switch statements, so these places must change together.
 */
package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.App.CloudResourceDiscoveryInstanceType;
import telnerex.msgs.App.MightMissSLAList;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.CvEntities.PlanEntity;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

@Id(9380007)
@TagId(118)
public class CloudStorageAccount
    extends CTEProcessingModel
    implements CVClass {

    /**
     * Every field starts as null, meaning "not set". The getX(false) accessors and getFieldValue
     * expose that null, while the no-argument getters replace it with a default.
     */
    protected InstanceEntity instance = null;

    protected CloudAppsInstanceType vendorType = null;

    /**
     * Boxed so that an unset status can be told apart from 0; getStatus() turns null into 0 and
     * stores it.
     */
    protected Integer status = null;

    protected Long backupTime = null;

    protected Long backupSize = null;

    protected Integer slaStatus = null;

    protected MightMissSLAList slaMissReasonList = null;

    protected PlanEntity plan = null;

    protected String vendorDisplayName = null;

    protected CloudResourceDiscoveryInstanceType crdInstanceType = null;

    public CloudStorageAccount() {
        super();
    }

    /**
     * Builds an independent copy: nested entities, including the inherited
     * processinginstructioninfo, are rebuilt through their own copy constructors and boxed values
     * are re-wrapped. A null argument yields an all-null instance rather than an exception.
     */
    public CloudStorageAccount(CloudStorageAccount copy) {
        super();
        if (copy == null) {
            return;
        }
        if (copy.processinginstructioninfo != null) {
            this.processinginstructioninfo = (new ProcessingInstructionInfo(copy.processinginstructioninfo));
        }
        if (copy.instance != null) {
            this.instance = (new InstanceEntity(copy.instance));
        }
        // vendorType is assigned by reference, unlike the other object fields, so the copy and the
        // source share the same CloudAppsInstanceType object.
        this.vendorType = copy.vendorType;
        if (copy.status != null) {
            this.status = new Integer(copy.status);
        }
        if (copy.backupTime != null) {
            this.backupTime = new Long(copy.backupTime);
        }
        if (copy.backupSize != null) {
            this.backupSize = new Long(copy.backupSize);
        }
        if (copy.slaStatus != null) {
            this.slaStatus = new Integer(copy.slaStatus);
        }
        if (copy.slaMissReasonList != null) {
            this.slaMissReasonList = (new MightMissSLAList(copy.slaMissReasonList));
        }
        if (copy.plan != null) {
            this.plan = (new PlanEntity(copy.plan));
        }
        if (copy.vendorDisplayName != null) {
            this.vendorDisplayName = new String(copy.vendorDisplayName);
        }
        if (copy.crdInstanceType != null) {
            this.crdInstanceType = (new CloudResourceDiscoveryInstanceType(copy.crdInstanceType));
        }
    }

    /**
     * With create false this returns the raw field, which may be null. With create true it
     * delegates to getInstance(), which allocates and stores an empty InstanceEntity on first use.
     */
    public InstanceEntity getInstance(boolean create) {
        if (create) {
            return getInstance();
        }
        return instance;
    }

    /**
     * Lazy creation stores the new object without calling firePropertyChange, so listeners never
     * hear about this default.
     */
    public InstanceEntity getInstance() {
        if (this.instance == null) {
            this.instance = new InstanceEntity();
        }
        return this.instance;
    }

    public void setInstance(InstanceEntity instance) {
        InstanceEntity oldInstance = this.instance;
        this.instance = instance;
        firePropertyChange(Fields.INSTANCE, oldInstance, this.instance);
    }

    /**
     * Both branches can return null, because getVendorType() does not allocate a default the way
     * the other object getters do.
     */
    public CloudAppsInstanceType getVendorType(boolean create) {
        if (create) {
            return getVendorType();
        }
        return vendorType;
    }

    public CloudAppsInstanceType getVendorType() {
        return this.vendorType;
    }

    public void setVendorType(CloudAppsInstanceType vendorType) {
        CloudAppsInstanceType oldVendorType = this.vendorType;
        this.vendorType = vendorType;
        firePropertyChange(Fields.VENDOR_TYPE, oldVendorType, this.vendorType);
    }

    /**
     * Passing false is the only typed way to see whether status was ever set. Passing true goes
     * through getStatus(), which stores 0 when the field is unset.
     */
    public Integer getStatus(boolean create) {
        if (create) {
            return getStatus();
        }
        return status;
    }

    /**
     * Side effect: after one call on an unset record the field holds 0, so a later
     * getStatus(false) or getFieldValue for the status ID returns 0 instead of null.
     */
    public int getStatus() {
        if (this.status == null) {
            this.status = 0;
        }
        return this.status;
    }

    /**
     * Takes a primitive, so this setter cannot clear the field back to null; only setFieldValue
     * can do that. The old value passed to the listener may still be null.
     */
    public void setStatus(int status) {
        Integer oldStatus = this.status;
        this.status = status;
        firePropertyChange(Fields.STATUS, oldStatus, this.status);
    }

    public Long getBackupTime(boolean create) {
        if (create) {
            return getBackupTime();
        }
        return backupTime;
    }

    /**
     * Same store-on-read default as getStatus(): an unset backupTime becomes 0L and stays set
     * afterwards, with no change event.
     */
    public long getBackupTime() {
        if (this.backupTime == null) {
            this.backupTime = new Long(0L);
        }
        return this.backupTime;
    }

    public void setBackupTime(long backupTime) {
        Long oldBackupTime = this.backupTime;
        this.backupTime = backupTime;
        firePropertyChange(Fields.BACKUP_TIME, oldBackupTime, this.backupTime);
    }

    public Long getBackupSize(boolean create) {
        if (create) {
            return getBackupSize();
        }
        return backupSize;
    }

    /**
     * An unset backupSize is replaced by 0L and kept, so this getter mutates the record on first
     * read.
     */
    public long getBackupSize() {
        if (this.backupSize == null) {
            this.backupSize = new Long(0L);
        }
        return this.backupSize;
    }

    public void setBackupSize(long backupSize) {
        Long oldBackupSize = this.backupSize;
        this.backupSize = backupSize;
        firePropertyChange(Fields.BACKUP_SIZE, oldBackupSize, this.backupSize);
    }

    public Integer getSlaStatus(boolean create) {
        if (create) {
            return getSlaStatus();
        }
        return slaStatus;
    }

    /**
     * An unset slaStatus becomes 0 and is stored, with no property change fired.
     */
    public int getSlaStatus() {
        if (this.slaStatus == null) {
            this.slaStatus = 0;
        }
        return this.slaStatus;
    }

    public void setSlaStatus(int slaStatus) {
        Integer oldSlaStatus = this.slaStatus;
        this.slaStatus = slaStatus;
        firePropertyChange(Fields.SLA_STATUS, oldSlaStatus, this.slaStatus);
    }

    public MightMissSLAList getSlaMissReasonList(boolean create) {
        if (create) {
            return getSlaMissReasonList();
        }
        return slaMissReasonList;
    }

    /**
     * Allocates and keeps an empty MightMissSLAList when none is present, so callers can add to
     * the returned list without a null check.
     */
    public MightMissSLAList getSlaMissReasonList() {
        if (this.slaMissReasonList == null) {
            this.slaMissReasonList = new MightMissSLAList();
        }
        return this.slaMissReasonList;
    }

    public void setSlaMissReasonList(MightMissSLAList slaMissReasonList) {
        MightMissSLAList oldSlaMissReasonList = this.slaMissReasonList;
        this.slaMissReasonList = slaMissReasonList;
        firePropertyChange(Fields.SLA_MISS_REASON_LIST, oldSlaMissReasonList, this.slaMissReasonList);
    }

    public PlanEntity getPlan(boolean create) {
        if (create) {
            return getPlan();
        }
        return plan;
    }

    /**
     * Creates and stores an empty PlanEntity on first access; getPlan(false) avoids this when a
     * null check is wanted.
     */
    public PlanEntity getPlan() {
        if (this.plan == null) {
            this.plan = new PlanEntity();
        }
        return this.plan;
    }

    public void setPlan(PlanEntity plan) {
        PlanEntity oldPlan = this.plan;
        this.plan = plan;
        firePropertyChange(Fields.PLAN, oldPlan, this.plan);
    }

    public String getVendorDisplayName(boolean create) {
        if (create) {
            return getVendorDisplayName();
        }
        return vendorDisplayName;
    }

    /**
     * An unset display name becomes an empty string and is stored, so getVendorDisplayName(false)
     * afterwards returns that string rather than null.
     */
    public String getVendorDisplayName() {
        if (this.vendorDisplayName == null) {
            this.vendorDisplayName = "";
        }
        return this.vendorDisplayName;
    }

    public void setVendorDisplayName(String vendorDisplayName) {
        String oldVendorDisplayName = this.vendorDisplayName;
        this.vendorDisplayName = vendorDisplayName;
        firePropertyChange(Fields.VENDOR_DISPLAY_NAME, oldVendorDisplayName, this.vendorDisplayName);
    }

    public CloudResourceDiscoveryInstanceType getCrdInstanceType(boolean create) {
        if (create) {
            return getCrdInstanceType();
        }
        return crdInstanceType;
    }

    /**
     * Allocates a default CloudResourceDiscoveryInstanceType on first access and keeps it.
     */
    public CloudResourceDiscoveryInstanceType getCrdInstanceType() {
        if (this.crdInstanceType == null) {
            this.crdInstanceType = new CloudResourceDiscoveryInstanceType();
        }
        return this.crdInstanceType;
    }

    public void setCrdInstanceType(CloudResourceDiscoveryInstanceType crdInstanceType) {
        CloudResourceDiscoveryInstanceType oldCrdInstanceType = this.crdInstanceType;
        this.crdInstanceType = crdInstanceType;
        firePropertyChange(Fields.CRD_INSTANCE_TYPE, oldCrdInstanceType, this.crdInstanceType);
    }

    /**
     * Lists the field names in declaration order. The inherited processinginstructioninfo is not
     * included here, although getAllFieldDefs does include it.
     */
    public static List<String> getAllFields() {
        List<String> fields = new ArrayList<String>();
        fields.add("instance");
        fields.add("vendorType");
        fields.add("status");
        fields.add("backupTime");
        fields.add("backupSize");
        fields.add("slaStatus");
        fields.add("slaMissReasonList");
        fields.add("plan");
        fields.add("vendorDisplayName");
        fields.add("crdInstanceType");
        return fields;
    }

    /**
     * Returns the binary definitions of every field, including the inherited
     * processinginstructioninfo. The order differs from getAllFields, so callers should match
     * entries by name or ID, not by position.
     */
    public List<BinaryFieldDef> getAllFieldDefs() {
        List<BinaryFieldDef> fieldDefs = new ArrayList<BinaryFieldDef>();
        fieldDefs.add(FieldDefs.VendorType);
        fieldDefs.add(FieldDefs.BackupSize);
        fieldDefs.add(FieldDefs.SlaStatus);
        fieldDefs.add(FieldDefs.VendorDisplayName);
        fieldDefs.add(FieldDefs.Instance);
        fieldDefs.add(FieldDefs.CrdInstanceType);
        fieldDefs.add(FieldDefs.BackupTime);
        fieldDefs.add(FieldDefs.Plan);
        fieldDefs.add(FieldDefs.Status);
        fieldDefs.add(FieldDefs.SlaMissReasonList);
        fieldDefs.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);
        return fieldDefs;
    }

    /**
     * Dispatches on the last decimal digit of the ID, then compares the full value. For example,
     * 2882362 % 10 is 2, which enters case 2 and matches SlaStatus. An ID whose digit matches but
     * whose full value does not, or any negative ID (whose remainder is negative and falls to
     * default), returns null.
     */
    public BinaryFieldDef getBinaryFieldDefByID(int fieldID) {
        switch (fieldID % 10) {
            case 2 :
                if (fieldID == 2882362) {
                    return FieldDefs.SlaStatus;
                }
                if (fieldID == 14241382) {
                    return FieldDefs.SlaMissReasonList;
                }
                break;
            case 3 :
                if (fieldID == 4471813) {
                    return FieldDefs.VendorDisplayName;
                }
                break;
            case 4 :
                if (fieldID == 13488114) {
                    return FieldDefs.Status;
                }
                break;
            case 6 :
                if (fieldID == 6472866) {
                    return FieldDefs.VendorType;
                }
                if (fieldID == 10486756) {
                    return FieldDefs.CrdInstanceType;
                }
                break;
            case 7 :
                if (fieldID == 13288137) {
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                }
                if (fieldID == 5475247) {
                    return FieldDefs.BackupTime;
                }
                if (fieldID == 3443497) {
                    return FieldDefs.Plan;
                }
                break;
            case 9 :
                if (fieldID == 5445859) {
                    return FieldDefs.BackupSize;
                }
                if (fieldID == 1479829) {
                    return FieldDefs.Instance;
                }
                break;
            default :
                break;
        }
        return null;
    }

    public int getIdValue() {
        return 9380007;
    }

    public int getTagIdValue() {
        return 118;
    }

    /**
     * Reads raw fields without any lazy defaults, so unset fields come back as null. For example,
     * 5475247 % 10 is 7, and in that case the full ID selects backupTime. The inherited field is
     * read with getProcessingInstructionInfo(false), which by its flag presumably avoids creating
     * it. Unknown IDs return null.
     */
    public Object getFieldValue(int fieldId) {
        Object o = null;
        switch (fieldId % 10) {
            case 2 :
                if (fieldId == 2882362) {
                    o = slaStatus;
                } else if (fieldId == 14241382) {
                    o = slaMissReasonList;
                }

                break;
            case 3 :
                if (fieldId == 4471813) {
                    o = vendorDisplayName;
                }

                break;
            case 4 :
                if (fieldId == 13488114) {
                    o = status;
                }

                break;
            case 6 :
                if (fieldId == 6472866) {
                    o = vendorType;
                } else if (fieldId == 10486756) {
                    o = crdInstanceType;
                }

                break;
            case 7 :
                if (fieldId == 13288137) {
                    // Uses the accessor because the field belongs to CTEProcessingModel.
                    o = getProcessingInstructionInfo(false);
                } else if (fieldId == 5475247) {
                    o = backupTime;
                } else if (fieldId == 3443497) {
                    o = plan;
                }

                break;
            case 9 :
                if (fieldId == 5445859) {
                    o = backupSize;
                } else if (fieldId == 1479829) {
                    o = instance;
                }

                break;
            default :
                o = null;
                break;
        }
        return o;
    }

    /**
     * Assigns fields directly, so unlike the typed setters no property change is fired. A value of
     * the wrong type throws ClassCastException from the cast. Null clears a field, and an unknown
     * ID is silently ignored.
     */
    public void setFieldValue(int fieldId, Object fieldValue) {
        switch (fieldId % 10) {
            case 2 :
                if (fieldId == 2882362) {
                    // Accepts null here, the only way to return slaStatus to its unset state.
                    this.slaStatus = ((Integer) fieldValue);
                } else if (fieldId == 14241382) {
                    this.slaMissReasonList = ((MightMissSLAList) fieldValue);
                }

                break;
            case 3 :
                if (fieldId == 4471813) {
                    this.vendorDisplayName = ((String) fieldValue);
                }

                break;
            case 4 :
                if (fieldId == 13488114) {
                    this.status = ((Integer) fieldValue);
                }

                break;
            case 6 :
                if (fieldId == 6472866) {
                    this.vendorType = ((CloudAppsInstanceType) fieldValue);
                } else if (fieldId == 10486756) {
                    this.crdInstanceType = ((CloudResourceDiscoveryInstanceType) fieldValue);
                }

                break;
            case 7 :
                if (fieldId == 13288137) {
                    // Goes through the inherited setter with a CVClass cast rather than assigning
                    // a field of this class.
                    this.setProcessingInstructionInfo(((CVClass) fieldValue));
                } else if (fieldId == 5475247) {
                    this.backupTime = ((Long) fieldValue);
                } else if (fieldId == 3443497) {
                    this.plan = ((PlanEntity) fieldValue);
                }

                break;
            case 9 :
                if (fieldId == 5445859) {
                    this.backupSize = ((Long) fieldValue);
                } else if (fieldId == 1479829) {
                    this.instance = ((InstanceEntity) fieldValue);
                }

                break;
            default :
                break;
        }
    }

    /**
     * Property names passed to firePropertyChange by each typed setter. They are also the names
     * that getAllFields and FieldDefs use.
     */
    public interface Fields {

        public static final String INSTANCE = "instance";
        public static final String VENDOR_TYPE = "vendorType";
        public static final String STATUS = "status";
        public static final String BACKUP_TIME = "backupTime";
        public static final String BACKUP_SIZE = "backupSize";
        public static final String SLA_STATUS = "slaStatus";
        public static final String SLA_MISS_REASON_LIST = "slaMissReasonList";
        public static final String PLAN = "plan";
        public static final String VENDOR_DISPLAY_NAME = "vendorDisplayName";
        public static final String CRD_INSTANCE_TYPE = "crdInstanceType";

    }

    /**
     * Binary layout for each field. The number just before the last two booleans is the field ID
     * that getBinaryFieldDefByID, getFieldValue and setFieldValue switch on, so an ID changed here
     * must also be changed in all three switches.
     */
    public interface FieldDefs {

        /**
         * Unlike the other entries, this one has the tenth argument set to true.
         */
        public static final BinaryFieldDef VendorType = new BinaryFieldDef(Fields.VENDOR_TYPE, "", "", 519418166, "CloudAppsInstanceType", 0, 0, 0, false, true, false, false, 0, 6472866, false, false);
        /**
         * Declared with the longlong_ primitive type, while BackupTime uses long_, even though
         * both Java fields are Long.
         */
        public static final BinaryFieldDef BackupSize = new BinaryFieldDef(Fields.BACKUP_SIZE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 5445859, false, false);
        public static final BinaryFieldDef SlaStatus = new BinaryFieldDef(Fields.SLA_STATUS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2882362, false, false);
        public static final BinaryFieldDef VendorDisplayName = new BinaryFieldDef(Fields.VENDOR_DISPLAY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4471813, false, false);
        /**
         * Object-typed entries give a numeric type code and the class name in place of a
         * BinaryPrimitiveType value.
         */
        public static final BinaryFieldDef Instance = new BinaryFieldDef(Fields.INSTANCE, "", "", 304196856, "InstanceEntity", 0, 0, 0, false, false, false, true, 0, 1479829, false, false);
        public static final BinaryFieldDef CrdInstanceType = new BinaryFieldDef(Fields.CRD_INSTANCE_TYPE, "", "", 510700988, "CloudResourceDiscoveryInstanceType", 0, 0, 0, false, false, false, true, 0, 10486756, false, false);
        public static final BinaryFieldDef BackupTime = new BinaryFieldDef(Fields.BACKUP_TIME, "", "", BinaryPrimitiveType.long_.getEnumValue(), "long_", 0, 0, 0, false, false, false, false, 0, 5475247, false, false);
        public static final BinaryFieldDef Plan = new BinaryFieldDef(Fields.PLAN, "", "", 303330444, "PlanEntity", 0, 0, 0, false, false, false, true, 0, 3443497, false, false);
        /**
         * Status and SlaStatus share the int_ primitive type and differ only in name and field ID.
         */
        public static final BinaryFieldDef Status = new BinaryFieldDef(Fields.STATUS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13488114, false, false);
        public static final BinaryFieldDef SlaMissReasonList = new BinaryFieldDef(Fields.SLA_MISS_REASON_LIST, "", "", 514839635, "MightMissSLAList", 0, 0, 0, false, false, false, true, 0, 14241382, false, false);

    }

}
