/*
 * Holds one record of file-activity counts, thresholds, job timing, a client, operating-system and
 * MIME-classification details, in a form that code working through numeric field ids can read and
 * write. Every property sits in a nullable boxed field, where null means never set. The
 * one-argument getters return that raw value, while the no-argument getters install a default
 * first. The setters report each change through the inherited firePropertyChange. A caller can
 * walk getAllFieldDefs, then move values with getFieldValue and setFieldValue keyed by the ids in
 * FieldDefs, which getBinaryFieldDefByID maps back to definitions; those ids, the names and the Id
 * and TagId values must stay identical across the annotations, the switches and FieldDefs.
 */
package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.OperatingSystemInfo;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * These two values are returned again by getIdValue and getTagIdValue, so a change here must be
 * made there too or the annotation and the method results disagree.
 */
@Id(value = 8390193)
@TagId(value = 118)
public class AnomalyInfo extends CTEProcessingModel implements CVClass {
    /**
     * Every property starts null, and getFieldValue hands that null out unchanged; only the
     * no-argument getters replace it with a default, so reading through them changes what
     * getFieldValue later returns.
     */
    protected ClientEntity client = null;
    /**
     * FieldDefs types this as ulong_ while the Java field is a signed Long; this class does no
     * range check or conversion on it, and the same holds for jobId, appType, jobStartTime and
     * jobEndTime.
     */
    protected Long refTime = null;
    protected Long deleteCount = null;
    protected Long createCount = null;
    protected Long modCount = null;
    protected Long renameCount = null;
    protected String location = null;
    protected Integer anomalyType = null;
    protected Long jobId = null;
    protected Boolean isVMeSupported = null;
    protected OperatingSystemInfo osInfo = null;
    protected Long appType = null;
    protected MIMEClassificationAnomalyInfo mimeAnomalyInfo = null;
    protected Long infectedFilesCount = null;
    protected Integer dataSourceId = null;
    protected Long applicationSizeMB = null;
    protected Long fingerPrintFilesCount = null;
    protected Long fileOperationsThreshold = null;
    protected Long applicationSizeThreshold = null;
    protected Long jobStartTime = null;
    protected Long jobEndTime = null;

    public AnomalyInfo( ) {

    }

    /**
     * Copies each non-null property of init, including the inherited processinginstructioninfo.
     * Nested objects are rebuilt through their own copy constructors, so the copy holds new
     * instances rather than the same references. Null properties stay null instead of taking
     * defaults, and a null init gives the same empty object as the no-argument constructor. Fields
     * are assigned directly, so no property-change events fire while copying.
     */
    public AnomalyInfo(final AnomalyInfo init) {
        if (init != null) {
            if (init.processinginstructioninfo != null) {
                this.processinginstructioninfo = new ProcessingInstructionInfo(init.processinginstructioninfo);
            }

            if (init.client != null) {
                this.client = new ClientEntity(init.client);
            }

            if (init.refTime != null) {
                // The cast unboxes the source value and a new Long wraps it again; the number is
                // the same, only the wrapper object is separate.
                this.refTime = new Long((long)init.refTime);
            }

            if (init.deleteCount != null) {
                this.deleteCount = new Long((long)init.deleteCount);
            }

            if (init.createCount != null) {
                this.createCount = new Long((long)init.createCount);
            }

            if (init.modCount != null) {
                this.modCount = new Long((long)init.modCount);
            }

            if (init.renameCount != null) {
                this.renameCount = new Long((long)init.renameCount);
            }

            if (init.location != null) {
                // A new String with the same characters is made, so the copy does not hold the
                // source's String reference.
                this.location = new String(init.location);
            }

            if (init.anomalyType != null) {
                this.anomalyType = new Integer((int)init.anomalyType);
            }

            if (init.jobId != null) {
                this.jobId = new Long((long)init.jobId);
            }

            if (init.isVMeSupported != null) {
                this.isVMeSupported = new Boolean((boolean)init.isVMeSupported);
            }

            if (init.osInfo != null) {
                this.osInfo = new OperatingSystemInfo(init.osInfo);
            }

            if (init.appType != null) {
                this.appType = new Long((long)init.appType);
            }

            if (init.mimeAnomalyInfo != null) {
                this.mimeAnomalyInfo = new MIMEClassificationAnomalyInfo(init.mimeAnomalyInfo);
            }

            if (init.infectedFilesCount != null) {
                this.infectedFilesCount = new Long((long)init.infectedFilesCount);
            }

            if (init.dataSourceId != null) {
                this.dataSourceId = new Integer((int)init.dataSourceId);
            }

            if (init.applicationSizeMB != null) {
                this.applicationSizeMB = new Long((long)init.applicationSizeMB);
            }

            if (init.fingerPrintFilesCount != null) {
                this.fingerPrintFilesCount = new Long((long)init.fingerPrintFilesCount);
            }

            if (init.fileOperationsThreshold != null) {
                this.fileOperationsThreshold = new Long((long)init.fileOperationsThreshold);
            }

            if (init.applicationSizeThreshold != null) {
                this.applicationSizeThreshold = new Long((long)init.applicationSizeThreshold);
            }

            if (init.jobStartTime != null) {
                this.jobStartTime = new Long((long)init.jobStartTime);
            }

            if (init.jobEndTime != null) {
                this.jobEndTime = new Long((long)init.jobEndTime);
            }

        }
    }

    /**
     * Builds a new mutable list on every call, holding the 21 property names in declaration order,
     * so a caller may change it without affecting later calls. The inherited
     * processinginstructioninfo is not listed here, although getAllFieldDefs includes its
     * definition.
     */
    public static List<String> getAllFields() {
        List<String> allFields = new ArrayList();
        allFields.add("client");
        allFields.add("refTime");
        allFields.add("deleteCount");
        allFields.add("createCount");
        allFields.add("modCount");
        allFields.add("renameCount");
        allFields.add("location");
        allFields.add("anomalyType");
        allFields.add("jobId");
        allFields.add("isVMeSupported");
        allFields.add("osInfo");
        allFields.add("appType");
        allFields.add("mimeAnomalyInfo");
        allFields.add("infectedFilesCount");
        allFields.add("dataSourceId");
        allFields.add("applicationSizeMB");
        allFields.add("fingerPrintFilesCount");
        allFields.add("fileOperationsThreshold");
        allFields.add("applicationSizeThreshold");
        allFields.add("jobStartTime");
        allFields.add("jobEndTime");
        return allFields;
    }

    /**
     * Returns a fresh list of 22 definitions: the 21 from FieldDefs in an order unrelated to
     * declaration order, then the inherited processinginstructioninfo definition last. A new
     * property needs an entry here as well as in getAllFields, FieldDefs and all three switches,
     * or it is skipped when callers walk these definitions.
     */
    @Override
    public List<BinaryFieldDef> getAllFieldDefs() {
        List<BinaryFieldDef> allFieldDefList = new ArrayList();
        allFieldDefList.add(FieldDefs.RenameCount);
        allFieldDefList.add(FieldDefs.IsVMeSupported);
        allFieldDefList.add(FieldDefs.InfectedFilesCount);
        allFieldDefList.add(FieldDefs.RefTime);
        allFieldDefList.add(FieldDefs.FingerPrintFilesCount);
        allFieldDefList.add(FieldDefs.AnomalyType);
        allFieldDefList.add(FieldDefs.ApplicationSizeMB);
        allFieldDefList.add(FieldDefs.ApplicationSizeThreshold);
        allFieldDefList.add(FieldDefs.JobStartTime);
        allFieldDefList.add(FieldDefs.DeleteCount);
        allFieldDefList.add(FieldDefs.ModCount);
        allFieldDefList.add(FieldDefs.JobId);
        allFieldDefList.add(FieldDefs.DataSourceId);
        allFieldDefList.add(FieldDefs.OsInfo);
        allFieldDefList.add(FieldDefs.CreateCount);
        allFieldDefList.add(FieldDefs.AppType);
        allFieldDefList.add(FieldDefs.FileOperationsThreshold);
        allFieldDefList.add(FieldDefs.Client);
        allFieldDefList.add(FieldDefs.Location);
        allFieldDefList.add(FieldDefs.MimeAnomalyInfo);
        allFieldDefList.add(FieldDefs.JobEndTime);
        allFieldDefList.add(telnerex.cte.common.xml.CTEProcessingModel.FieldDefs.processinginstructioninfo);
        return allFieldDefList;
    }

    /**
     * Dispatches first on the last decimal digit of id and then compares exact ids, so each case
     * holds only ids ending in that digit. Example: 633272 % 10 is 2, so case 2 is entered and its
     * second test returns JobId. An id that matches nothing in its case falls through to later
     * cases whose ids end in other digits. None of those can match, so control reaches a break or
     * leaves the switch and null is returned. A negative id gives a negative remainder in Java,
     * lands on default and also returns null.
     */
    @Override
    public BinaryFieldDef getBinaryFieldDefByID(final int id) {
        switch(id % 10) {
            case 0:
                if (id == 3073900) {
                    return FieldDefs.InfectedFilesCount;
                } else if (id == 3334240) {
                    return FieldDefs.DataSourceId;
                }
            case 1:
                if (id == 13631601) {
                    return FieldDefs.RenameCount;
                } else if (id == 11371771) {
                    return FieldDefs.AppType;
                }
            case 2:
                if (id == 6398662) {
                    return FieldDefs.ApplicationSizeMB;
                } else if (id == 633272) {
                    return FieldDefs.JobId;
                } else if (id == 14767282) {
                    return FieldDefs.OsInfo;
                }
            case 3:
                if (id == 3984173) {
                    return FieldDefs.ModCount;
                } else if (id == 6020803) {
                    return FieldDefs.FileOperationsThreshold;
                }
            case 4:
                if (id == 5851324) {
                    return FieldDefs.FingerPrintFilesCount;
                } else if (id == 12444154) {
                    return FieldDefs.ApplicationSizeThreshold;
                } else if (id == 9809444) {
                    return FieldDefs.DeleteCount;
                }
            case 5:
                if (id == 523635) {
                    return FieldDefs.CreateCount;
                }
            // No known id ends in 6, so remainder 6 shares the default path to null.
            case 6:
            default:
                break;
            // The inherited processinginstructioninfo id sits here beside jobEndTime, so this
            // lookup also serves the base-class field; this case ends with an explicit break.
            case 7:
                if (id == 13288137) {
                    return telnerex.cte.common.xml.CTEProcessingModel.FieldDefs.processinginstructioninfo;
                } else if (id == 11806667) {
                    return FieldDefs.JobEndTime;
                }
                break;
            // Example: 6091538 % 10 is 8, and the third test returns JobStartTime; a miss here
            // runs the case 9 tests, which only hold ids ending in 9.
            case 8:
                if (id == 8947178) {
                    return FieldDefs.IsVMeSupported;
                } else if (id == 10812928) {
                    return FieldDefs.RefTime;
                } else if (id == 6091538) {
                    return FieldDefs.JobStartTime;
                }
            case 9:
                if (id == 1804509) {
                    return FieldDefs.AnomalyType;
                } else if (id == 1242059) {
                    return FieldDefs.Client;
                } else if (id == 5218229) {
                    return FieldDefs.Location;
                } else if (id == 12843389) {
                    return FieldDefs.MimeAnomalyInfo;
                }
        }

        return null;
    }

    /**
     * Must equal the class-level Id annotation value.
     */
    @Override
    public int getIdValue() {
        return 8390193;
    }

    /**
     * Must equal the class-level TagId annotation value.
     */
    @Override
    public int getTagIdValue() {
        return 118;
    }

    /**
     * Passing true delegates to getClient(), which may create and store an empty ClientEntity.
     * Passing false returns the raw field, which may be null, so a caller can tell an unset client
     * from an empty one without changing this object.
     */
    public ClientEntity getClient(final boolean initIfNull) {
        if (initIfNull) {
            return this.getClient();
        } else {
            return this.client;
        }
    }

    /**
     * Creates and keeps an empty ClientEntity on first use, so repeated calls return the same
     * instance and edits made through it stay in this object. The creation is a direct assignment,
     * so no property-change event reports it.
     */
    public ClientEntity getClient() {
        if (this.client == null) {
            this.client = new ClientEntity();
        }

        return this.client;
    }

    /**
     * Reads the previous value before assigning, so firePropertyChange receives both the old and
     * the new value; null is accepted and clears the client.
     */
    public void setClient(final ClientEntity client) {
        ClientEntity oldValue = this.client;
        this.client = client;
        this.firePropertyChange("client", oldValue, this.client);
    }

    /**
     * With true, the primitive from getRefTime() is autoboxed back to a Long, so the result is
     * never null; with false, the stored Long is returned and may be null.
     */
    public Long getRefTime(final boolean initIfNull) {
        if (initIfNull) {
            return this.getRefTime();
        } else {
            return this.refTime;
        }
    }

    /**
     * Stores 0 when unset before the return unboxes, which avoids a NullPointerException. Example:
     * on a fresh object getRefTime() returns 0, and afterwards getRefTime(false) returns 0 instead
     * of null.
     */
    public long getRefTime() {
        if (this.refTime == null) {
            this.refTime = new Long(0L);
        }

        return this.refTime;
    }

    /**
     * The long argument is autoboxed, so this setter cannot put back null. Only setFieldValue can
     * clear the field, and it fires no event.
     */
    public void setRefTime(final long refTime) {
        Long oldValue = this.refTime;
        this.refTime = refTime;
        this.firePropertyChange("refTime", oldValue, this.refTime);
    }

    public Long getDeleteCount(final boolean initIfNull) {
        if (initIfNull) {
            return this.getDeleteCount();
        } else {
            return this.deleteCount;
        }
    }

    /**
     * Same lazy default of 0 as getRefTime; after this read, getFieldValue for deleteCount returns
     * 0 instead of null.
     */
    public long getDeleteCount() {
        if (this.deleteCount == null) {
            this.deleteCount = new Long(0L);
        }

        return this.deleteCount;
    }

    /**
     * Like every primitive setter here, it fires an event even on the first assignment, with null
     * as the old value.
     */
    public void setDeleteCount(final long deleteCount) {
        Long oldValue = this.deleteCount;
        this.deleteCount = deleteCount;
        this.firePropertyChange("deleteCount", oldValue, this.deleteCount);
    }

    public Long getCreateCount(final boolean initIfNull) {
        if (initIfNull) {
            return this.getCreateCount();
        } else {
            return this.createCount;
        }
    }

    /**
     * Unset reads as 0 and that 0 is kept in the field, so the value is later indistinguishable
     * from an explicit setCreateCount(0).
     */
    public long getCreateCount() {
        if (this.createCount == null) {
            this.createCount = new Long(0L);
        }

        return this.createCount;
    }

    public void setCreateCount(final long createCount) {
        Long oldValue = this.createCount;
        this.createCount = createCount;
        this.firePropertyChange("createCount", oldValue, this.createCount);
    }

    public Long getModCount(final boolean initIfNull) {
        if (initIfNull) {
            return this.getModCount();
        } else {
            return this.modCount;
        }
    }

    /**
     * Same lazy default of 0 as the other counters; check getModCount(false) first if "never
     * reported" must be told apart from zero.
     */
    public long getModCount() {
        if (this.modCount == null) {
            this.modCount = new Long(0L);
        }

        return this.modCount;
    }

    public void setModCount(final long modCount) {
        Long oldValue = this.modCount;
        this.modCount = modCount;
        this.firePropertyChange("modCount", oldValue, this.modCount);
    }

    public Long getRenameCount(final boolean initIfNull) {
        if (initIfNull) {
            return this.getRenameCount();
        } else {
            return this.renameCount;
        }
    }

    /**
     * Installs 0 when unset and returns the stored value unboxed.
     */
    public long getRenameCount() {
        if (this.renameCount == null) {
            this.renameCount = new Long(0L);
        }

        return this.renameCount;
    }

    public void setRenameCount(final long renameCount) {
        Long oldValue = this.renameCount;
        this.renameCount = renameCount;
        this.firePropertyChange("renameCount", oldValue, this.renameCount);
    }

    /**
     * With false the field is returned untouched and may be null; with true the empty-string
     * default of getLocation() is applied and stored.
     */
    public String getLocation(final boolean initIfNull) {
        if (initIfNull) {
            return this.getLocation();
        } else {
            return this.location;
        }
    }

    /**
     * Defaults to an empty string rather than null once read. setLocation can still store null,
     * after which the next call here installs the empty string again.
     */
    public String getLocation() {
        if (this.location == null) {
            this.location = "";
        }

        return this.location;
    }

    /**
     * Unlike the primitive setters, this accepts null, so the event can report a change to null.
     */
    public void setLocation(final String location) {
        String oldValue = this.location;
        this.location = location;
        this.firePropertyChange("location", oldValue, this.location);
    }

    public Integer getAnomalyType(final boolean initIfNull) {
        if (initIfNull) {
            return this.getAnomalyType();
        } else {
            return this.anomalyType;
        }
    }

    /**
     * The default 0 is autoboxed into an Integer and stored; FieldDefs types this property int_,
     * matching the Integer field rather than Long.
     */
    public int getAnomalyType() {
        if (this.anomalyType == null) {
            this.anomalyType = 0;
        }

        return this.anomalyType;
    }

    public void setAnomalyType(final int anomalyType) {
        Integer oldValue = this.anomalyType;
        this.anomalyType = anomalyType;
        this.firePropertyChange("anomalyType", oldValue, this.anomalyType);
    }

    public Long getJobId(final boolean initIfNull) {
        if (initIfNull) {
            return this.getJobId();
        } else {
            return this.jobId;
        }
    }

    /**
     * Installs 0 when unset; the id is kept in a signed Long even though FieldDefs marks it
     * ulong_.
     */
    public long getJobId() {
        if (this.jobId == null) {
            this.jobId = new Long(0L);
        }

        return this.jobId;
    }

    public void setJobId(final long jobId) {
        Long oldValue = this.jobId;
        this.jobId = jobId;
        this.firePropertyChange("jobId", oldValue, this.jobId);
    }

    public Boolean getIsVMeSupported(final boolean initIfNull) {
        if (initIfNull) {
            return this.getIsVMeSupported();
        } else {
            return this.isVMeSupported;
        }
    }

    /**
     * Unset reads as false and the false is stored, so after this call an explicit false can no
     * longer be told from never set. Use getIsVMeSupported(false) beforehand for that distinction.
     */
    public boolean getIsVMeSupported() {
        if (this.isVMeSupported == null) {
            this.isVMeSupported = false;
        }

        return this.isVMeSupported;
    }

    public void setIsVMeSupported(final boolean isVMeSupported) {
        Boolean oldValue = this.isVMeSupported;
        this.isVMeSupported = isVMeSupported;
        this.firePropertyChange("isVMeSupported", oldValue, this.isVMeSupported);
    }

    public OperatingSystemInfo getOsInfo(final boolean initIfNull) {
        if (initIfNull) {
            return this.getOsInfo();
        } else {
            return this.osInfo;
        }
    }

    /**
     * Creates and stores an empty OperatingSystemInfo on first read, returning the same instance
     * afterwards, without any property-change event.
     */
    public OperatingSystemInfo getOsInfo() {
        if (this.osInfo == null) {
            this.osInfo = new OperatingSystemInfo();
        }

        return this.osInfo;
    }

    /**
     * Accepts null, which clears the nested object; getOsInfo() would then create a new empty one
     * on its next call.
     */
    public void setOsInfo(final OperatingSystemInfo osInfo) {
        OperatingSystemInfo oldValue = this.osInfo;
        this.osInfo = osInfo;
        this.firePropertyChange("osInfo", oldValue, this.osInfo);
    }

    public Long getAppType(final boolean initIfNull) {
        if (initIfNull) {
            return this.getAppType();
        } else {
            return this.appType;
        }
    }

    /**
     * Installs 0 when unset; like the other ulong_ properties, no unsigned handling is done here.
     */
    public long getAppType() {
        if (this.appType == null) {
            this.appType = new Long(0L);
        }

        return this.appType;
    }

    public void setAppType(final long appType) {
        Long oldValue = this.appType;
        this.appType = appType;
        this.firePropertyChange("appType", oldValue, this.appType);
    }

    public MIMEClassificationAnomalyInfo getMimeAnomalyInfo(final boolean initIfNull) {
        if (initIfNull) {
            return this.getMimeAnomalyInfo();
        } else {
            return this.mimeAnomalyInfo;
        }
    }

    /**
     * Creates and stores an empty MIMEClassificationAnomalyInfo on first read, so later edits
     * through the returned object stay attached to this record.
     */
    public MIMEClassificationAnomalyInfo getMimeAnomalyInfo() {
        if (this.mimeAnomalyInfo == null) {
            this.mimeAnomalyInfo = new MIMEClassificationAnomalyInfo();
        }

        return this.mimeAnomalyInfo;
    }

    public void setMimeAnomalyInfo(final MIMEClassificationAnomalyInfo mimeAnomalyInfo) {
        MIMEClassificationAnomalyInfo oldValue = this.mimeAnomalyInfo;
        this.mimeAnomalyInfo = mimeAnomalyInfo;
        this.firePropertyChange("mimeAnomalyInfo", oldValue, this.mimeAnomalyInfo);
    }

    public Long getInfectedFilesCount(final boolean initIfNull) {
        if (initIfNull) {
            return this.getInfectedFilesCount();
        } else {
            return this.infectedFilesCount;
        }
    }

    /**
     * Installs 0 when unset and returns it unboxed.
     */
    public long getInfectedFilesCount() {
        if (this.infectedFilesCount == null) {
            this.infectedFilesCount = new Long(0L);
        }

        return this.infectedFilesCount;
    }

    public void setInfectedFilesCount(final long infectedFilesCount) {
        Long oldValue = this.infectedFilesCount;
        this.infectedFilesCount = infectedFilesCount;
        this.firePropertyChange("infectedFilesCount", oldValue, this.infectedFilesCount);
    }

    public Integer getDataSourceId(final boolean initIfNull) {
        if (initIfNull) {
            return this.getDataSourceId();
        } else {
            return this.dataSourceId;
        }
    }

    /**
     * The default is an int 0 boxed to Integer; setFieldValue for this id must likewise receive an
     * Integer, not a Long.
     */
    public int getDataSourceId() {
        if (this.dataSourceId == null) {
            this.dataSourceId = 0;
        }

        return this.dataSourceId;
    }

    public void setDataSourceId(final int dataSourceId) {
        Integer oldValue = this.dataSourceId;
        this.dataSourceId = dataSourceId;
        this.firePropertyChange("dataSourceId", oldValue, this.dataSourceId);
    }

    public Long getApplicationSizeMB(final boolean initIfNull) {
        if (initIfNull) {
            return this.getApplicationSizeMB();
        } else {
            return this.applicationSizeMB;
        }
    }

    /**
     * Installs 0 when unset; the size figure is kept exactly as given, with no unit conversion in
     * this class.
     */
    public long getApplicationSizeMB() {
        if (this.applicationSizeMB == null) {
            this.applicationSizeMB = new Long(0L);
        }

        return this.applicationSizeMB;
    }

    public void setApplicationSizeMB(final long applicationSizeMB) {
        Long oldValue = this.applicationSizeMB;
        this.applicationSizeMB = applicationSizeMB;
        this.firePropertyChange("applicationSizeMB", oldValue, this.applicationSizeMB);
    }

    public Long getFingerPrintFilesCount(final boolean initIfNull) {
        if (initIfNull) {
            return this.getFingerPrintFilesCount();
        } else {
            return this.fingerPrintFilesCount;
        }
    }

    /**
     * Installs 0 when unset and returns it unboxed.
     */
    public long getFingerPrintFilesCount() {
        if (this.fingerPrintFilesCount == null) {
            this.fingerPrintFilesCount = new Long(0L);
        }

        return this.fingerPrintFilesCount;
    }

    public void setFingerPrintFilesCount(final long fingerPrintFilesCount) {
        Long oldValue = this.fingerPrintFilesCount;
        this.fingerPrintFilesCount = fingerPrintFilesCount;
        this.firePropertyChange("fingerPrintFilesCount", oldValue, this.fingerPrintFilesCount);
    }

    public Long getFileOperationsThreshold(final boolean initIfNull) {
        if (initIfNull) {
            return this.getFileOperationsThreshold();
        } else {
            return this.fileOperationsThreshold;
        }
    }

    /**
     * Installs 0 when unset; nothing here compares the counts against this threshold.
     */
    public long getFileOperationsThreshold() {
        if (this.fileOperationsThreshold == null) {
            this.fileOperationsThreshold = new Long(0L);
        }

        return this.fileOperationsThreshold;
    }

    public void setFileOperationsThreshold(final long fileOperationsThreshold) {
        Long oldValue = this.fileOperationsThreshold;
        this.fileOperationsThreshold = fileOperationsThreshold;
        this.firePropertyChange("fileOperationsThreshold", oldValue, this.fileOperationsThreshold);
    }

    public Long getApplicationSizeThreshold(final boolean initIfNull) {
        if (initIfNull) {
            return this.getApplicationSizeThreshold();
        } else {
            return this.applicationSizeThreshold;
        }
    }

    /**
     * Installs 0 when unset; nothing in this class compares applicationSizeMB with this value.
     */
    public long getApplicationSizeThreshold() {
        if (this.applicationSizeThreshold == null) {
            this.applicationSizeThreshold = new Long(0L);
        }

        return this.applicationSizeThreshold;
    }

    public void setApplicationSizeThreshold(final long applicationSizeThreshold) {
        Long oldValue = this.applicationSizeThreshold;
        this.applicationSizeThreshold = applicationSizeThreshold;
        this.firePropertyChange("applicationSizeThreshold", oldValue, this.applicationSizeThreshold);
    }

    public Long getJobStartTime(final boolean initIfNull) {
        if (initIfNull) {
            return this.getJobStartTime();
        } else {
            return this.jobStartTime;
        }
    }

    /**
     * Installs 0 when unset; no check here relates it to jobEndTime.
     */
    public long getJobStartTime() {
        if (this.jobStartTime == null) {
            this.jobStartTime = new Long(0L);
        }

        return this.jobStartTime;
    }

    public void setJobStartTime(final long jobStartTime) {
        Long oldValue = this.jobStartTime;
        this.jobStartTime = jobStartTime;
        this.firePropertyChange("jobStartTime", oldValue, this.jobStartTime);
    }

    public Long getJobEndTime(final boolean initIfNull) {
        if (initIfNull) {
            return this.getJobEndTime();
        } else {
            return this.jobEndTime;
        }
    }

    /**
     * Installs 0 when unset; a start later than the end is not rejected anywhere in this class.
     */
    public long getJobEndTime() {
        if (this.jobEndTime == null) {
            this.jobEndTime = new Long(0L);
        }

        return this.jobEndTime;
    }

    public void setJobEndTime(final long jobEndTime) {
        Long oldValue = this.jobEndTime;
        this.jobEndTime = jobEndTime;
        this.firePropertyChange("jobEndTime", oldValue, this.jobEndTime);
    }

    /**
     * Uses the same last-digit dispatch and ids as getBinaryFieldDefByID but returns raw fields,
     * so an unset property yields null rather than a default, and an unknown or negative id yields
     * null as well. Example: 523635 % 10 is 5, so case 5 returns createCount.
     */
    @Override
    public Object getFieldValue(final int fieldId) {
        switch(fieldId % 10) {
            case 0:
                if (fieldId == 3073900) {
                    return this.infectedFilesCount;
                } else if (fieldId == 3334240) {
                    return this.dataSourceId;
                }
            case 1:
                if (fieldId == 13631601) {
                    return this.renameCount;
                } else if (fieldId == 11371771) {
                    return this.appType;
                }
            case 2:
                if (fieldId == 6398662) {
                    return this.applicationSizeMB;
                } else if (fieldId == 633272) {
                    return this.jobId;
                } else if (fieldId == 14767282) {
                    return this.osInfo;
                }
            case 3:
                if (fieldId == 3984173) {
                    return this.modCount;
                } else if (fieldId == 6020803) {
                    return this.fileOperationsThreshold;
                }
            case 4:
                if (fieldId == 5851324) {
                    return this.fingerPrintFilesCount;
                } else if (fieldId == 12444154) {
                    return this.applicationSizeThreshold;
                } else if (fieldId == 9809444) {
                    return this.deleteCount;
                }
            case 5:
                if (fieldId == 523635) {
                    return this.createCount;
                }
            case 6:
            default:
                break;
            // For the inherited id, getProcessingInstructionInfo(false) is called, the
            // non-creating form, matching the raw reads of the other cases. A miss here has no
            // break, so it runs the case 8 and 9 tests, which hold only ids ending in 8 and 9, and
            // ends at null.
            case 7:
                if (fieldId == 13288137) {
                    return this.getProcessingInstructionInfo(false);
                } else if (fieldId == 11806667) {
                    return this.jobEndTime;
                }
            case 8:
                if (fieldId == 8947178) {
                    return this.isVMeSupported;
                } else if (fieldId == 10812928) {
                    return this.refTime;
                } else if (fieldId == 6091538) {
                    return this.jobStartTime;
                }
            case 9:
                if (fieldId == 1804509) {
                    return this.anomalyType;
                } else if (fieldId == 1242059) {
                    return this.client;
                } else if (fieldId == 5218229) {
                    return this.location;
                } else if (fieldId == 12843389) {
                    return this.mimeAnomalyInfo;
                }
        }

        return null;
    }

    /**
     * Assigns the raw field for a known id after casting to its declared type, so a value of the
     * wrong class throws ClassCastException and a null value clears the property. These
     * assignments bypass the setters and fire no property-change event. An unknown id, including a
     * negative one, changes nothing and raises no error.
     */
    @Override
    public void setFieldValue(final int fieldId, final Object value) {
        switch(fieldId % 10) {
            case 0:
                if (fieldId == 3073900) {
                    this.infectedFilesCount = (Long)value;
                    return;
                } else if (fieldId == 3334240) {
                    // This field is an Integer, so passing a Long for this id fails the cast; the
                    // same applies to anomalyType.
                    this.dataSourceId = (Integer)value;
                    return;
                }
            case 1:
                if (fieldId == 13631601) {
                    this.renameCount = (Long)value;
                    return;
                } else if (fieldId == 11371771) {
                    this.appType = (Long)value;
                    return;
                }
            case 2:
                if (fieldId == 6398662) {
                    this.applicationSizeMB = (Long)value;
                    return;
                } else if (fieldId == 633272) {
                    this.jobId = (Long)value;
                    return;
                } else if (fieldId == 14767282) {
                    // Nested values must already be objects of the field's class; no copy is made,
                    // so the caller's object becomes this record's property.
                    this.osInfo = (OperatingSystemInfo)value;
                    return;
                }
            case 3:
                if (fieldId == 3984173) {
                    this.modCount = (Long)value;
                    return;
                } else if (fieldId == 6020803) {
                    this.fileOperationsThreshold = (Long)value;
                    return;
                }
            case 4:
                if (fieldId == 5851324) {
                    this.fingerPrintFilesCount = (Long)value;
                    return;
                } else if (fieldId == 12444154) {
                    this.applicationSizeThreshold = (Long)value;
                    return;
                } else if (fieldId == 9809444) {
                    this.deleteCount = (Long)value;
                    return;
                }
            case 5:
                if (fieldId == 523635) {
                    this.createCount = (Long)value;
                    return;
                }
            case 6:
            default:
                break;
            case 7:
                if (fieldId == 13288137) {
                    // The inherited property goes through setProcessingInstructionInfo with the
                    // value cast to CVClass, rather than a direct field assignment.
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                } else if (fieldId == 11806667) {
                    this.jobEndTime = (Long)value;
                    return;
                }
            case 8:
                if (fieldId == 8947178) {
                    this.isVMeSupported = (Boolean)value;
                    return;
                } else if (fieldId == 10812928) {
                    this.refTime = (Long)value;
                    return;
                } else if (fieldId == 6091538) {
                    this.jobStartTime = (Long)value;
                    return;
                }
            case 9:
                if (fieldId == 1804509) {
                    this.anomalyType = (Integer)value;
                    return;
                } else if (fieldId == 1242059) {
                    this.client = (ClientEntity)value;
                    return;
                } else if (fieldId == 5218229) {
                    this.location = (String)value;
                    return;
                } else if (fieldId == 12843389) {
                    this.mimeAnomalyInfo = (MIMEClassificationAnomalyInfo)value;
                    return;
                }
        }

    }

    /**
     * One definition per property. Each passes the property name first, a type value and a type
     * name in the fourth and fifth positions, and the field id in the fourteenth. That id must
     * equal the constant used for the same property in getBinaryFieldDefByID, getFieldValue and
     * setFieldValue, or lookups by id miss it.
     */
    public interface FieldDefs {
        /**
         * Counter and threshold properties are typed longlong_, matching their Long fields.
         */
        BinaryFieldDef RenameCount = new BinaryFieldDef("renameCount","","",BinaryPrimitiveType.longlong_.getEnumValue(),"longlong_",0,0,0,false,false,false,false,0,13631601,false,false);
        BinaryFieldDef IsVMeSupported = new BinaryFieldDef("isVMeSupported","","",BinaryPrimitiveType.boolean_.getEnumValue(),"boolean_",0,0,0,false,false,false,false,0,8947178,false,false);
        BinaryFieldDef InfectedFilesCount = new BinaryFieldDef("infectedFilesCount","","",BinaryPrimitiveType.longlong_.getEnumValue(),"longlong_",0,0,0,false,false,false,false,0,3073900,false,false);
        /**
         * The ulong_ entries here and for jobStartTime, jobId, appType and jobEndTime are still
         * backed by signed Long fields.
         */
        BinaryFieldDef RefTime = new BinaryFieldDef("refTime","","",BinaryPrimitiveType.ulong_.getEnumValue(),"ulong_",0,0,0,false,false,false,false,0,10812928,false,false);
        BinaryFieldDef FingerPrintFilesCount = new BinaryFieldDef("fingerPrintFilesCount","","",BinaryPrimitiveType.longlong_.getEnumValue(),"longlong_",0,0,0,false,false,false,false,0,5851324,false,false);
        /**
         * anomalyType and dataSourceId are the two int_ entries, matching their Integer fields.
         */
        BinaryFieldDef AnomalyType = new BinaryFieldDef("anomalyType","","",BinaryPrimitiveType.int_.getEnumValue(),"int_",0,0,0,false,false,false,false,0,1804509,false,false);
        BinaryFieldDef ApplicationSizeMB = new BinaryFieldDef("applicationSizeMB","","",BinaryPrimitiveType.longlong_.getEnumValue(),"longlong_",0,0,0,false,false,false,false,0,6398662,false,false);
        BinaryFieldDef ApplicationSizeThreshold = new BinaryFieldDef("applicationSizeThreshold","","",BinaryPrimitiveType.longlong_.getEnumValue(),"longlong_",0,0,0,false,false,false,false,0,12444154,false,false);
        BinaryFieldDef JobStartTime = new BinaryFieldDef("jobStartTime","","",BinaryPrimitiveType.ulong_.getEnumValue(),"ulong_",0,0,0,false,false,false,false,0,6091538,false,false);
        BinaryFieldDef DeleteCount = new BinaryFieldDef("deleteCount","","",BinaryPrimitiveType.longlong_.getEnumValue(),"longlong_",0,0,0,false,false,false,false,0,9809444,false,false);
        BinaryFieldDef ModCount = new BinaryFieldDef("modCount","","",BinaryPrimitiveType.longlong_.getEnumValue(),"longlong_",0,0,0,false,false,false,false,0,3984173,false,false);
        BinaryFieldDef JobId = new BinaryFieldDef("jobId","","",BinaryPrimitiveType.ulong_.getEnumValue(),"ulong_",0,0,0,false,false,false,false,0,633272,false,false);
        BinaryFieldDef DataSourceId = new BinaryFieldDef("dataSourceId","","",BinaryPrimitiveType.int_.getEnumValue(),"int_",0,0,0,false,false,false,false,0,3334240,false,false);
        /**
         * Nested-object entries pass a literal number where primitive entries pass a
         * BinaryPrimitiveType value, and name the class as the type name. They also pass true as
         * the twelfth argument, where every primitive entry passes false.
         */
        BinaryFieldDef OsInfo = new BinaryFieldDef("osInfo","","",507000702,"OperatingSystemInfo",0,0,0,false,false,false,true,0,14767282,false,false);
        BinaryFieldDef CreateCount = new BinaryFieldDef("createCount","","",BinaryPrimitiveType.longlong_.getEnumValue(),"longlong_",0,0,0,false,false,false,false,0,523635,false,false);
        BinaryFieldDef AppType = new BinaryFieldDef("appType","","",BinaryPrimitiveType.ulong_.getEnumValue(),"ulong_",0,0,0,false,false,false,false,0,11371771,false,false);
        BinaryFieldDef FileOperationsThreshold = new BinaryFieldDef("fileOperationsThreshold","","",BinaryPrimitiveType.longlong_.getEnumValue(),"longlong_",0,0,0,false,false,false,false,0,6020803,false,false);
        BinaryFieldDef Client = new BinaryFieldDef("client","","",305124270,"ClientEntity",0,0,0,false,false,false,true,0,1242059,false,false);
        /**
         * The only string_ entry, matching the String field location.
         */
        BinaryFieldDef Location = new BinaryFieldDef("location","","",BinaryPrimitiveType.string_.getEnumValue(),"string_",0,0,0,false,false,false,false,0,5218229,false,false);
        BinaryFieldDef MimeAnomalyInfo = new BinaryFieldDef("mimeAnomalyInfo","","",1989225655,"MIMEClassificationAnomalyInfo",0,0,0,false,false,false,true,0,12843389,false,false);
        BinaryFieldDef JobEndTime = new BinaryFieldDef("jobEndTime","","",BinaryPrimitiveType.ulong_.getEnumValue(),"ulong_",0,0,0,false,false,false,false,0,11806667,false,false);
    }

    /**
     * Constants whose values equal the names passed to firePropertyChange and listed by
     * getAllFields, so listeners can compare property names against these instead of literals.
     * Renaming a property means changing all three places.
     */
    public interface Fields {
        String CLIENT = "client";
        String REF_TIME = "refTime";
        String DELETE_COUNT = "deleteCount";
        String CREATE_COUNT = "createCount";
        String MOD_COUNT = "modCount";
        String RENAME_COUNT = "renameCount";
        String LOCATION = "location";
        String ANOMALY_TYPE = "anomalyType";
        String JOB_ID = "jobId";
        /**
         * The value keeps the exact mixed case of the property name, which is what the setter's
         * event and getAllFields use.
         */
        String IS_VME_SUPPORTED = "isVMeSupported";
        String OS_INFO = "osInfo";
        String APP_TYPE = "appType";
        String MIME_ANOMALY_INFO = "mimeAnomalyInfo";
        String INFECTED_FILES_COUNT = "infectedFilesCount";
        String DATA_SOURCE_ID = "dataSourceId";
        String APPLICATION_SIZE_MB = "applicationSizeMB";
        String FINGER_PRINT_FILES_COUNT = "fingerPrintFilesCount";
        String FILE_OPERATIONS_THRESHOLD = "fileOperationsThreshold";
        String APPLICATION_SIZE_THRESHOLD = "applicationSizeThreshold";
        String JOB_START_TIME = "jobStartTime";
        String JOB_END_TIME = "jobEndTime";
    }
}
