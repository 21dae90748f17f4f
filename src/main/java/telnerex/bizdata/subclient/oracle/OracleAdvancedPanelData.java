/*
 * Holds the settings of an Oracle subclient advanced panel as plain fields, each reached through
 * one getter and one setter. Every setter except setIgnoreStrikeBeforeDate stores its argument
 * first and then passes the inherited fireUpdate field to the inherited fireUpdate method. No
 * setter checks ranges, and only setStartupPFile changes its input before storing it. The nested
 * Fields interface lists string keys for the editable fields, and each key equals the matching
 * field name.
 */
package telnerex.bizdata.subclient.oracle;

import telnerex.bizdata.GenericPanelData;
import telnerex.components.StringBank;
import telnerex.msgs.App.DataguardInfo;

public class OracleAdvancedPanelData extends GenericPanelData {

    /**
     * Until they are set, the numeric fields hold 0, the booleans false, and oracleTag,
     * startupPFile and dataguardInfo null; the getters return these defaults unchanged.
     */
    private int dataFilesPerBFS;
    /**
     * The field name ends in Kb, while its accessors end in KB.
     */
    private long maxBackupSetSizeInKb;
    private long sectionSizeInKB;
    private int archiveFilesPerBFS;
    private int maxOpenFiles;
    private String oracleTag;

    /**
     * The setter keeps the caller's reference, so any later change the caller makes to that
     * DataguardInfo object is visible here without another fireUpdate call.
     */
    private DataguardInfo dataguardInfo;
    private boolean lightsOutScript;
    private boolean warning;
    private boolean useSQLConntect;
    /**
     * These four int fields are declared together, start at 0, and each has its own setter.
     */
    private int delayTimeinMin, sleepTimeinMin, sleepTimeinSec, triesNumber;
    private String startupPFile;
    private boolean skipReadOnly;
    private boolean skipOffline;
    private boolean skipInaccessible;
    private boolean validate;
    private boolean checkLogical;
    private boolean enableTableBrowse;
    private boolean mergeIncImageCopies;
    private boolean resyncCatalog;
    private boolean excludeFromSLA;
    private long ignoreStrikeBeforeDate;

    /**
     * The value is assigned before fireUpdate runs, so a getter called from inside that call
     * already sees the new value.
     */
    public void setDataFilesPerBFS(int dataFilesPerBFS) {
        this.dataFilesPerBFS = dataFilesPerBFS;
        fireUpdate(fireUpdate);
    }

    public int getDataFilesPerBFS() {
        return this.dataFilesPerBFS;
    }

    /**
     * Any long is accepted, including 0 and negative numbers, and it is stored without any unit
     * conversion.
     */
    public void setMaxBackupSetSizeInKB(long maxBackupSetSizeInKb) {
        this.maxBackupSetSizeInKb = maxBackupSetSizeInKb;
        fireUpdate(fireUpdate);
    }

    public long getMaxBackupSetSizeInKB() {
        return this.maxBackupSetSizeInKb;
    }

    public void setSectionSizeInKB(long sectionSizeInKB) {
        this.sectionSizeInKB = sectionSizeInKB;
        fireUpdate(fireUpdate);
    }

    public long getSectionSizeInKB() {
        return this.sectionSizeInKB;
    }

    public void setArchiveFilesPerBFS(int archiveFilesPerBFS) {
        this.archiveFilesPerBFS = archiveFilesPerBFS;
        fireUpdate(fireUpdate);
    }

    public int getArchiveFilesPerBFS() {
        return this.archiveFilesPerBFS;
    }

    public void setMaxOpenFiles(int maxOpenFiles) {
        this.maxOpenFiles = maxOpenFiles;
        fireUpdate(fireUpdate);
    }

    public int getMaxOpenFiles() {
        return this.maxOpenFiles;
    }

    public void setOracleTag(String oracleTag) {
        this.oracleTag = oracleTag;
        fireUpdate(fireUpdate);
    }

    public String getOracleTag() {
        return this.oracleTag;
    }

    public void setLightsOutScript(boolean lightsOutScript) {
        this.lightsOutScript = lightsOutScript;
        fireUpdate(fireUpdate);
    }

    public boolean getLightsOutScript() {
        return this.lightsOutScript;
    }

    public void setWarning(boolean warning) {
        this.warning = warning;
        fireUpdate(fireUpdate);
    }

    public boolean getWarning() {
        return this.warning;
    }

    public void setUseSQLConntect(boolean useSQLConntect) {
        this.useSQLConntect = useSQLConntect;
        fireUpdate(fireUpdate);
    }

    public boolean getUseSQLConntect() {
        return this.useSQLConntect;
    }

    public void setDelayTimeinMin(int delayTimeinMin) {
        this.delayTimeinMin = delayTimeinMin;
        fireUpdate(fireUpdate);
    }

    public int getDelayTimeinMin() {
        return this.delayTimeinMin;
    }

    public void setSleepTimeinMin(int sleepTimeinMin) {
        this.sleepTimeinMin = sleepTimeinMin;
        fireUpdate(fireUpdate);
    }

    public int getSleepTimeinMin() {
        return this.sleepTimeinMin;
    }

    public void setSleepTimeinSec(int sleepTimeinSec) {
        this.sleepTimeinSec = sleepTimeinSec;
        fireUpdate(fireUpdate);
    }

    public int getSleepTimeinSec() {
        return this.sleepTimeinSec;
    }

    public void setTriesNumber(int triesNumber) {
        this.triesNumber = triesNumber;
        fireUpdate(fireUpdate);
    }

    public int getTriesNumber() {
        return this.triesNumber;
    }

    public void setSkipReadOnly(boolean skipReadOnly) {
        this.skipReadOnly = skipReadOnly;
        fireUpdate(fireUpdate);
    }

    public boolean getSkipReadOnly() {
        return this.skipReadOnly;
    }

    public void setSkipOffline(boolean skipOffline) {
        this.skipOffline = skipOffline;
        fireUpdate(fireUpdate);
    }

    public boolean getSkipOffline() {
        return this.skipOffline;
    }

    public void setSkipInaccessible(boolean skipInaccessible) {
        this.skipInaccessible = skipInaccessible;
        fireUpdate(fireUpdate);
    }

    public boolean getSkipInaccessible() {
        return this.skipInaccessible;
    }

    public void setValidate(boolean validate) {
        this.validate = validate;
        fireUpdate(fireUpdate);
    }

    public boolean getValidate() {
        return this.validate;
    }

    public boolean getCheckLogical() {
        return this.checkLogical;
    }

    public void setCheckLogical(boolean checkLogical) {
        this.checkLogical = checkLogical;
        fireUpdate(fireUpdate);
    }

    public void setEnableTableBrowse(boolean enableTableBrowse) {
        this.enableTableBrowse = enableTableBrowse;
        fireUpdate(fireUpdate);
    }

    public boolean getEnableTableBrowse() {
        return this.enableTableBrowse;
    }

    public void setMergeIncImageCopies(boolean mergeIncImageCopies) {
        this.mergeIncImageCopies = mergeIncImageCopies;
        fireUpdate(fireUpdate);
    }

    public boolean getMergeIncImageCopies() {
        return this.mergeIncImageCopies;
    }

    public void setResyncCatalog(boolean resyncCatalog) {
        this.resyncCatalog = resyncCatalog;
        fireUpdate(fireUpdate);
    }

    public boolean getResyncCatalog() {
        return this.resyncCatalog;
    }

    public void setExcludeFromSLA(boolean excludeFromSLA) {
        this.excludeFromSLA = excludeFromSLA;
        fireUpdate(fireUpdate);
    }

    public boolean getExcludeFromSLA() {
        return this.excludeFromSLA;
    }

    public long getIgnoreStrikeBeforeDate() {
        return ignoreStrikeBeforeDate;
    }

    /**
     * This setter only stores the value; it is the one setter in the class that does not call
     * fireUpdate.
     */
    public void setIgnoreStrikeBeforeDate(long ignoreStrikeBeforeDate) {
        this.ignoreStrikeBeforeDate = ignoreStrikeBeforeDate;
    }

    /**
     * Normalizes the startup parameter file text before storing it, and calls fireUpdate on both
     * branches.
     */
    public void setStartupPFile(String pFile) {
        // Trimming first keeps surrounding blanks out of the field; a null argument throws
        // NullPointerException at this call.
        pFile = pFile.trim();
        // A value equal, ignoring case, to the localized StringBank DEFAULT_2 text is stored as an
        // empty string, so getStartupPFile then returns "" instead of that label.
        if (pFile.equalsIgnoreCase(StringBank.DEFAULT_2.getI18n())) {
            startupPFile = "";
        }
        else {
            // Any other text is stored trimmed; for example, "  /u01/initX.ora " is stored as
            // "/u01/initX.ora".
            startupPFile = pFile;
        }

        fireUpdate(fireUpdate);
    }

    public String getStartupPFile() {
        return this.startupPFile;
    }
    
	public DataguardInfo getDataguardInfo() {
		return dataguardInfo;
	}

	/**
	 * A null argument is stored as it is, and fireUpdate still runs.
	 */
	public void setDataguardInfo(DataguardInfo dataguardInfo) {
		this.dataguardInfo = dataguardInfo;
		fireUpdate(fireUpdate);
	}

    /**
     * Contains all the fields that can be edited by the user on Oracle - Advanced Panel of the Subclient Property Dialog.
     **/
    public interface Fields {
        //checkbox
        public final String SKIP_READ_ONLY = "skipReadOnly";
        /**
         * Interface fields are implicitly public static final, so these are constants read as
         * Fields.X, and each value matches, letter for letter, the name of a field in this class.
         */
        public final String LIGHTS_OUT_SCRIPT = "lightsOutScript";
        public final String WARNING = "warning";
        /**
         * This key keeps the field's own spelling, useSQLConntect, so text matching on it must use
         * that spelling rather than the constant name.
         */
        public final String USE_SQL_CONNECT = "useSQLConntect";
        public final String SKIP_OFFLINE = "skipOffline";
        public final String SKIP_INACCESSIBLE = "skipInaccessible";
        public final String VALIDATE = "validate";
        public final String CHECKLOGICAL = "checkLogical";
        public final String ENABLE_TABLE_BROWSE = "enableTableBrowse";
        public final String MERGE_INC_IMAGE_COPIES = "mergeIncImageCopies";
        public final String RESYNC_CATALOG = "resyncCatalog";
        public final String EXCLUDE_FROM_SLA = "excludeFromSLA";

        //text fields
        public final String ARCHIVE_FILES_PER_BFS = "archiveFilesPerBFS";
        public final String DATA_FILES_PER_BFS = "dataFilesPerBFS";
        public final String MAX_OPEN_FILES = "maxOpenFiles";
        public final String DELAY_TIME_IN_MIN = "delayTimeinMin";
        public final String TRIES_NUMBER = "triesNumber";
        public final String SLEEP_TIME_IN_SEC = "sleepTimeinSec";
        public final String SLEEP_TIME_IN_MIN = "sleepTimeinMin";
        public final String ORACLE_TAG = "oracleTag";
        public final String STARTUP_P_FILE = "startupPFile";
        /**
         * This key is listed with the text fields even though its field is a long;
         * maxBackupSetSizeInKb, sectionSizeInKB and dataguardInfo are the only fields with no key
         * here.
         */
        public final String IGNORE_STRIKE_BEFORE_DATE = "ignoreStrikeBeforeDate";
    }
}
