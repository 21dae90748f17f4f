/*
 * Holds every option of a DB2 restore job as plain fields plus one int bit mask, flag, whose
 * single-bit constants are switched on and off by paired boolean setters and getters. Source
 * client, instance, application type and backup set are read from the SelfAppIdItem, and the
 * destination client and instance fall back to those source values when unset. submit builds a
 * progress dialog for the destination client and sends a DB2RstMessage built from this task with
 * that dialog as observer. getJobDetails reads the same fields and flags to build the tab-aligned
 * summary that getDisplayComponent shows, so the SelfAppIdItem must be set before any of these is
 * used.
 */
package telnerex.wizard;

import telnerex.components.SetCopyPrecedenceInterface;
import telnerex.components.StringBank;
import telnerex.cte.component.LabelLikeTextArea;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.ProgressDialog;
import telnerex.ida.db2.DB2RstMessage;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.oldschedule.TaskItem;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.Observer;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.Vector;

import javax.swing.JPanel;

public class DB2RstTask extends TaskItem implements SetCopyPrecedenceInterface{

    private RestoreAdditionalField restoreAdditionalField = null;
    /**
     * mediaAgentId, drivePool and library are stored exactly as given and start at 0.
     */
    private int mediaAgentId;
    private int drivePool;

    private int library;

    /**
     * recoveDBFlg and validateFlg are separate booleans that default to false; they are not bits
     * of flag and setFlag does not touch them.
     */
    private boolean recoveDBFlg;

    private boolean validateFlg;

    private String histroryFIlePath;

    private boolean historyFilePathFlg;

    public void setRestoreAdditionalField(RestoreAdditionalField restoreAdditionalField) {
		this.restoreAdditionalField = restoreAdditionalField;
	}
    
    public RestoreAdditionalField getRestoreAdditionalField() {
		return restoreAdditionalField;
	}

    /**
     * A bit is turned off by first forcing it on with OR and then toggling it with XOR, so it ends
     * cleared whatever it was before. Example: flag 0x2800 with setRestoreData(false) gives 0x2800
     * | 0x2000 = 0x2800, then 0x2800 ^ 0x2000 = 0x0800; the other bits never change. Every boolean
     * flag setter below uses this same shape.
     */
    public void setRestoreData(boolean restoreData)
    {
        flag = (flag | DB2_RESTORE_DATA);
        if(!restoreData)
        {
            flag = (flag ^ DB2_RESTORE_DATA);
        }
    }
    /**
     * The masked value is compared with the bit itself, so the result is true only when that bit
     * is set; every is... flag getter below tests the same way.
     */
    public boolean isRestoreData()
    {
        if(((flag & DB2_RESTORE_DATA) != DB2_RESTORE_DATA))
        {
            return false;
        }
        return true;
    }

	//restore type variable
	public static final int ENTIREDB     = 0;
	public static final int PARTIALDB    = 1;
	public static final int HISTORYFILE  = 2;

    /**
     * Starts at 0, the ENTIREDB code; setRestoreType stores any int without checking it against
     * the three codes.
     */
    private int restoreType = 0;

    public void setRestoreType(int iType)
    {
        restoreType = iType;
    }
    public int getRestoreType()
    {
        return restoreType;
    }

//destination
	private IdNameItem destClient = null;
    private IdNameItem destInstance = null;
    private String targetDb = null;
    private String targetPath = "";

    /**
     * Bit 0x1 of flag. DB2_REST_ONLINE has the same numeric value but is stored in restoreMode,
     * not in flag, so the two never collide.
     */
    public static final int  DB2_REDIRECT =        0x00000001;

    public void setTargetPath(String path)
    {
        targetPath = path;
    }
    public String getTargetPath()
    {
        return targetPath;
    }

    public void setDestInstance(IdNameItem destInstance) {
        this.destInstance = destInstance;
    }

    /**
     * Returns the source instance from the SelfAppIdItem until a destination is set, and null when
     * neither is available.
     */
    public IdNameItem getDestInstance()
    {
        if (destInstance == null)
            return getInstanceIdItem();
        else
            return destInstance;
    }

    public void setDestClient(IdNameItem destClient)
    {
        this.destClient = destClient;
    }

    /**
     * Uses the same fallback as getDestInstance, with the source client. submit and getJobDetails
     * dereference this result, so it must not be null when they run.
     */
    public IdNameItem getDestClient()
    {
        if (destClient == null)
            return getClientIdName();
        else
            return destClient;

    }

    public void setTargetDb(String targetDb) {
        this.targetDb = targetDb;
    }

    public String getTargetDb() {
        return targetDb;
    }

    /**
     * Holds the Vector reference exactly as handed in; assignment does not copy it, and nothing
     * here inspects its elements.
     */
    private Vector srcPaths = null;
    private String redirectAllPaths = null;
	//restore mode
    public static final int  DB2_REST_OFFLINE =     0x00000000;
    public static final int  DB2_REST_ONLINE =      0x00000001;

    public void setSrcPaths(Vector srcPaths)
    {
        this.srcPaths = srcPaths;
    }
    public Vector getSrcPaths()
    {
        return srcPaths;
    }

    public void setRedirectAllPaths(String redirectAllPaths) {
        this.redirectAllPaths = redirectAllPaths;
    }

    public String getRedirectAllPaths() {
        return redirectAllPaths;
    }

    /**
     * Any non-null redirectAllPaths counts as set; there is no separate stored flag.
     */
    public boolean getRedirectAllPathsFlag() {
        return (redirectAllPaths != null);
    }

    /**
     * Drives bit DB2_REDIRECT with the OR-then-XOR clearing described at setRestoreData.
     */
    public void setRedirect(boolean redirect)
    {
        flag = (flag | DB2_REDIRECT);
        if(!redirect)
        {
            flag = (flag ^ DB2_REDIRECT);
        }
    }
    public boolean isRedirect()
    {
        if(((flag & DB2_REDIRECT) != DB2_REDIRECT))
        {
            return false;
        }
        return true;
    }

    /**
     * restoreMode is a plain value kept apart from flag, and it defaults to offline.
     */
    private int restoreMode = DB2_REST_OFFLINE;

	public void setRestoreMode(int iType)
    {
        restoreMode = iType;
    }
    public int getRestoreMode()
    {
        return restoreMode;
    }

   /**
    * Maps true to DB2_REST_ONLINE and false to DB2_REST_OFFLINE; despite the parameter name, it
    * does not touch the restore-data bit.
    */
   public void setOnline(boolean restoreData)
    {

        if(restoreData)
        {
            restoreMode = DB2_REST_ONLINE;
        } else
        {
            restoreMode = DB2_REST_OFFLINE;
        }
    }

    /**
     * Compares with exactly 1, so a mode given some other value through setRestoreMode reads as
     * offline here.
     */
    public boolean isOnline()
    {
        if(restoreMode == DB2_REST_ONLINE)
        {
            return true;
        }
        return false;
    }

    private String reportFile = null;

    public void setReportFile(String reportFile) {
        this.reportFile = reportFile;
    }

    public String getReportFile() {
        return reportFile;
    }

	//Advanced parameters

    private int restoreBuffers = 2;
    /**
     * The defaults are 2 restore buffers and a buffer size of 1024; both setters store any value,
     * including zero or negatives, unchanged.
     */
    private  int restoreBufferSize = 1024;

    public void setBuffers(int buffer)
    {
        this.restoreBuffers = buffer;
    }
    public int getBuffers()
    {
        return this.restoreBuffers;
    }

    public void setBufferSize(int bufferSize)
    {
        this.restoreBufferSize = bufferSize;
    }
    public int getBufferSize()
    {
        return this.restoreBufferSize;
    }

    /**
     * Keeps the array reference passed in and stays null until set.
     */
    private Object[] timeStamps = null;

    public void setTimeStamps(Object[] timeStamps)
    {
        this.timeStamps = timeStamps;
    }
    public Object[] getTimeStamps()
    {
        return timeStamps;
    }

    /**
     * Bit 0x10 of flag, driven by setRestIncr.
     */
    public static final int DB2_REST_INCREMENTAL =  0x00000010;

    public void setRestIncr(boolean replace)
    {
        flag = (flag | DB2_REST_INCREMENTAL);
        if(!replace)
        {
            flag = (flag ^ DB2_REST_INCREMENTAL);
        }
    }

    public boolean isRestIncr()
    {
        if(((flag & DB2_REST_INCREMENTAL) != DB2_REST_INCREMENTAL))
        {
            return false;
        }
        return true;
    }

    private int restoreStreams = 0x00000001;

    /**
     * Together with DB2_REDIRECT, DB2_ROLL_FORW_PENDING, DB2_ROLL_FORWARD and DB2_RF_TO_END, each
     * of these flag constants is a distinct single bit from 0x1 to 0x2000, so any combination can
     * share flag without overlap.
     */
    public static final int DB2_REST_ARCHIVE_LOGS = 0x00000004;

    public static final int DB2_ARCHIVE_LOG_LSN   = 0x00000020;

    public static final int DB2_ARCHIVE_LOG_TIME  = 0x00000040;

    public static final int DB2_START_LSN         = 0x00000080;

    public static final int DB2_END_LSN           = 0x00000100;

    public static final int DB2_START_LOG         = 0x00000200;

    public static final int DB2_END_LOG           = 0x00000400;

    public static final int DB2_ARCHIVE_LOG_DIR   = 0x00001000;

    public static final int DB2_RESTORE_DATA      = 0x00002000;

    /**
     * The LSN and log-time bounds are plain ints kept beside their enabling bits. Setting a bound
     * does not set DB2_START_LSN, DB2_END_LSN, DB2_START_LOG or DB2_END_LOG, and setting a bit
     * does not change a bound.
     */
    private int LSNStartNum = 0;

    private int LSNEndNum = 0;

    private String alternateLogFile = "";

    private int logStartTime = 0;
    private int logEndTime = 0;

    /**
     * Three of these roll-forward bits, all except DB2_RF_TO_END's neighbours outside the default,
     * start set; see the initial flag value below.
     */
    public static final int DB2_ROLL_FORWARD           = 0x00000008;
    public static final int DB2_ROLL_FORW_PENDING      = 0x00000002;
    public static final int DB2_RF_TO_END              = 0x00000800;

    public void setAlternateLogFile(String alternateLogFile)
    {
        this.alternateLogFile = alternateLogFile;
    }
    public String getAlternateLogFile()
    {
        return alternateLogFile;
    }
    /**
     * Drives bit DB2_ARCHIVE_LOG_DIR; alternateLogFile keeps its value even while the bit is
     * clear.
     */
    public void setUseAlternateLogFile(boolean useAlternateLogFile)
    {
        flag = (flag | DB2_ARCHIVE_LOG_DIR);
        if(!useAlternateLogFile)
        {
            flag = (flag ^ DB2_ARCHIVE_LOG_DIR);
        }
    }
    public boolean isUseAlternateLogFile()
    {
        if(((flag & DB2_ARCHIVE_LOG_DIR) != DB2_ARCHIVE_LOG_DIR))
        {
            return false;
        }
        return true;
    }

    public void setLogEndTime(int logEndTime)
    {
      this.logEndTime = logEndTime;
    }
    public int getLogEndTime()
    {
      return this.logEndTime ;
    }

    public void setLogStartTime(int logStartTime)
    {
      this.logStartTime = logStartTime;
    }

    public int getLogStartTime()
    {
      return this.logStartTime ;
    }

    public void setLSNEndNum(int lSNEndNum)
    {
      this.LSNEndNum = lSNEndNum;
    }

    public int getLSNEndNum()
    {
       return this.LSNEndNum;
    }

    public void setLSNStartNum(int sNStartNum)
    {
      this.LSNStartNum = sNStartNum;
    }

    public int getLSNStartNum()
    {
      return this.LSNStartNum;
    }
    /**
     * Bit DB2_END_LSN marks whether LSNEndNum applies; setLogLSNStart, setLogTimeEnd and
     * setLogTimeStart below do the same for their bounds.
     */
    public void setLogLSNEnd(boolean logLSNEnd)
    {
        flag = (flag | DB2_END_LSN);
        if(!logLSNEnd)
        {
            flag = (flag ^ DB2_END_LSN);
        }
    }
    public boolean isLogLSNEnd()
    {
        if(((flag & DB2_END_LSN) != DB2_END_LSN))
        {
            return false;
        }
        return true;
    }
    public void setLogLSNStart(boolean logLSNStart)
    {
        flag = (flag | DB2_START_LSN);
        if(!logLSNStart)
        {
            flag = (flag ^ DB2_START_LSN);
        }
    }
    public boolean isLogLSNStart()
    {
        if(((flag & DB2_START_LSN) != DB2_START_LSN))
        {
            return false;
        }
        return true;
    }

    public void setLogTimeEnd(boolean logTimeEnd)
    {
        flag = (flag | DB2_END_LOG);
        if(!logTimeEnd)
        {
            flag = (flag ^ DB2_END_LOG);
        }
    }
    public boolean isLogTimeEnd()
    {
        if(((flag & DB2_END_LOG) != DB2_END_LOG))
        {
            return false;
        }
        return true;
    }
    public void setLogTimeStart(boolean logTimeStart)
    {
        flag = (flag | DB2_START_LOG);
        if(!logTimeStart)
        {
            flag = (flag ^ DB2_START_LOG);
        }
    }
    public boolean isLogTimeStart()
    {
        if(((flag & DB2_START_LOG) != DB2_START_LOG))
        {
            return false;
        }
        return true;
    }
    /**
     * DB2_ARCHIVE_LOG_TIME here and DB2_ARCHIVE_LOG_LSN below are independent bits, and nothing in
     * these setters stops both from being set at once.
     */
    public void setLogTime(boolean logTime)
    {
        flag = (flag | DB2_ARCHIVE_LOG_TIME);
        if(!logTime)
        {
            flag = (flag ^ DB2_ARCHIVE_LOG_TIME);
        }
    }
    public boolean isLogTime()
    {
        if(((flag & DB2_ARCHIVE_LOG_TIME) != DB2_ARCHIVE_LOG_TIME))
        {
            return false;
        }
        return true;
    }
    public void setLogLSN(boolean logLSN)
    {
        flag = (flag | DB2_ARCHIVE_LOG_LSN);
        if(!logLSN)
        {
            flag = (flag ^ DB2_ARCHIVE_LOG_LSN);
        }
    }
    public boolean isLogLSN()
    {
        if(((flag & DB2_ARCHIVE_LOG_LSN) != DB2_ARCHIVE_LOG_LSN))
        {
            return false;
        }
        return true;
    }
    /**
     * Bit DB2_REST_ARCHIVE_LOGS is on by default, and getJobDetails lists log files in the
     * selection while it is set.
     */
    public void setRestLogs(boolean restLogs)
    {
        flag = (flag | DB2_REST_ARCHIVE_LOGS);
        if(!restLogs)
        {
            flag = (flag ^ DB2_REST_ARCHIVE_LOGS);
        }
    }
    public boolean isRestLogs()
    {
        if(((flag & DB2_REST_ARCHIVE_LOGS) != DB2_REST_ARCHIVE_LOGS))
        {
            return false;
        }
        return true;
    }

    /**
     * rollForwardTime and rollForwardDir are stored as given, apart from the roll-forward bits.
     */
    private int rollForwardTime = 0;
    private String  rollForwardDir = "";

    public void setRollForwardDir(String rollForwardDir)
    {
        this.rollForwardDir = rollForwardDir;
    }
    public String getRollForwardDir()
    {
        return this.rollForwardDir;
    }

    public void setRollForwardTime(int rollForwardTime)
    {
        this.rollForwardTime = rollForwardTime;
    }
    public int getRollForwardTime()
    {
        return this.rollForwardTime;
    }

    /**
     * Bit DB2_RF_TO_END is on in the initial flag value.
     */
    public void setRFToEnd(boolean bRFToEnd)
    {
        flag = (flag | DB2_RF_TO_END);
        if(!bRFToEnd)
        {
            flag = (flag ^ DB2_RF_TO_END);
        }
    }
    public boolean isRFToEnd()
    {

        if(((flag & DB2_RF_TO_END) != DB2_RF_TO_END))
        {
            return false;
        }
        return true;
    }

    public void setRollForwardPending(boolean rollForwardPending)
    {
        flag = (flag | DB2_ROLL_FORW_PENDING);
        if(!rollForwardPending)
        {
            flag = (flag ^ DB2_ROLL_FORW_PENDING);
        }
    }
    public boolean isRollForwardPending()
    {
        if(((flag & DB2_ROLL_FORW_PENDING) != DB2_ROLL_FORW_PENDING))
        {
            return false;
        }
        return true;
    }
    /**
     * Bit DB2_ROLL_FORWARD is on by default; when it is set, getJobDetails ends the selection with
     * the roll-forward entry.
     */
    public void setRollForward(boolean rollForward)
    {
        flag = (flag | DB2_ROLL_FORWARD);
        if(!rollForward)
        {
            flag = (flag ^ DB2_ROLL_FORWARD);
        }
    }

    public boolean isRollForward()
    {
        if(((flag & DB2_ROLL_FORWARD) != DB2_ROLL_FORWARD))
        {
            return false;
        }
        return true;
    }

	/**
	 * Starts as 0x2000 | 0x0800 | 0x0008 | 0x0004 | 0x0002 = 0x280E, with those five bits on and
	 * all others off. Although it is declared after the methods that use it, Java sets it during
	 * construction, before any of them can run.
	 */
	private int flag = DB2_RESTORE_DATA | DB2_RF_TO_END | DB2_ROLL_FORWARD | DB2_REST_ARCHIVE_LOGS | DB2_ROLL_FORW_PENDING;

	public static final int DONT_RUN = 0x00000000;
	public static final int RUN = 0x00000001;

	/**
	 * Replaces the whole mask at once and overwrites every bit, including the defaults, that the
	 * boolean setters had set.
	 */
	public void setFlag(int flag){
		this.flag=  flag;
	}

	public int getFlag(){
		return this.flag;
	}

    private int runPostCommand      = 0;

    private SelfAppIdItem selfAppId = null;
    /**
     * Starts from the shared TimeZonePanel.browseTimeZone. setTimeZone accepts only a
     * SimpleTimeZone, while the getter returns the broader TimeZone type.
     */
    private TimeZone tZ = TimeZonePanel.browseTimeZone;
    private int browseTime = 0;
    private int fromTime = 0;
    private ScheduleViewItem schedule = null;
    private IdNameItem  preItem     = null;
    private IdNameItem  postItem    = null;
    private boolean     runPostWhenFail = false;
    private int         copyId = 0;
    /**
     * The pre/post user starts as a non-null item with id 0, so getPrePostUser returns null only
     * after null is set explicitly.
     */
    private IdNameItem   m_prepostUser = new IdNameItem(0,"");
    private String       m_prepostPassword = UTF8String.emptyString;

    /**
     * Starts at 1 and is stored as given.
     */
    private int           m_clientBrowseApppTypeId = 1;

    public void setSelfAppIdItem(SelfAppIdItem selfAppId)
    {
        this.selfAppId = selfAppId;
    }

    public SelfAppIdItem getSelfAppIdItem()
    {
        return this.selfAppId;
    }

    /**
     * getIdName, getClientIdName, getAppTypeIdItem and getInstanceIdItem all return null while
     * selfAppId is unset.
     */
    public IdNameItem getIdName()
    {
        if (selfAppId != null)
            return selfAppId.getIdName();
        else
            return null;
    }

    /**
     * Unlike the getters, this dereferences selfAppId directly, so setSelfAppIdItem must come
     * first. It renames the item held inside the SelfAppIdItem rather than storing a name in this
     * task.
     */
    public void setBackupSetName(String backupSetName)
    {
        selfAppId.getIdName().setName(backupSetName);
    }

    public IdNameItem getClientIdName()
    {
        if (selfAppId != null)
            return selfAppId.getClientIdNameItem();
        else
            return null;
    }

    public IdNameItem getAppTypeIdItem()
    {
        if (selfAppId != null)
            return selfAppId.getAppTypeIdNameItem();
        else
            return null;
    }

    public IdNameItem getInstanceIdItem()
    {
        if (selfAppId != null)
            return selfAppId.getInstanceIdNameItem();
        else
            return null;
    }


    public void setBrowseTime(int browseTime)
    {
        this.browseTime = browseTime;
    }

    public int getBrowseTime()
    {
        return this.browseTime;
    }

    public void setFromTime(int fromTime)
    {
        this.fromTime = fromTime;
    }

    public int getFromTime()
    {
        return this.fromTime;
    }

    public void setTimeZone(SimpleTimeZone tZ)
    {
        this.tZ = tZ;
    }

    public TimeZone getTimeZone()
    {
        return this.tZ;
    }

    @Override
    public void setSchedule(ScheduleViewItem schedule)
    {
        this.schedule = schedule;
    }

    public ScheduleViewItem getSchedule()
    {
        return this.schedule;
   }

    @Override
    public boolean submit()
    {
        // The dialog is tied to the destination client's id, which falls back to the source
        // client.
        ProgressDialog dialog = new ProgressDialog(getContext(),
                                                    StringBank.RESTORE_PROGRESS.getI18n(),
                                                    StringBank.SEARCHING_FOR_FILES.getI18n(),
                                                    false,
                                                    getDestClient().getId());

        // The dialog becomes the observer of the message that submit(Observer) sends.
        return submit(dialog);
    }

    public boolean submit(Observer observer) {
        // result is never changed, so true comes back whatever send does, unless send throws.
        boolean result = true;

        // The message is built from this whole task, so every option must be set before
        // submitting.
        DB2RstMessage task = new DB2RstMessage(this,
                                               (Observer)observer);
        task.send();
        return result;
    }

    public IdNameItem getPreItem()
    {
        return preItem;
    }

    public IdNameItem getPostItem()
    {
        return postItem;
    }

    public void setPreItem(IdNameItem item)
    {
        preItem = item;
    }

    public void setPostItem(IdNameItem item)
    {
        postItem = item;
    }

    public boolean getRunPostWhenFail()
    {
        return runPostWhenFail;
    }

    public void setRunPostWhenFail(boolean run)
    {
        runPostWhenFail = run;
    }

    /**
     * Fixed height used for the summary panel's preferred size.
     */
    private int preferredHeight = 250;

    /**
     * Builds a new panel on every call and stores it in the inherited displayComponent, replacing
     * any earlier one; its preferred size is 490 by 250.
     */
    public JPanel getDisplayComponent() {

        displayComponent = new JPanel(new BorderLayout()) ;
        LabelLikeTextArea displayArea = new LabelLikeTextArea( getJobDetails() );
        displayComponent.add( displayArea, BorderLayout.CENTER ) ;

        Dimension d = new Dimension(490, preferredHeight);
        displayComponent.setPreferredSize ( d );
        return displayComponent;
   }

   @Override
   public String toString() {
         return   StringBank.RESTORE.getI18n();
   }

   public void setPrePostUser(IdNameItem user )
   {
       m_prepostUser = user;
   }

   public void setPrePostPassword ( String password )
   {
       m_prepostPassword = password;
   }

   public IdNameItem getPrePostUser()
   {
       return m_prepostUser;
   }

   public String getPrePostPassword( )
   {
       return m_prepostPassword;
   }
   public int getAppTypeID()
   {
	   // Throws NullPointerException while selfAppId is unset, because getAppTypeIdItem then
	   // returns null.
	   return this.getAppTypeIdItem().getId();
   }

    public void setCopyId(int copyId) {
        this.copyId = copyId;
    }

    public int getCopyId() {
        return this.copyId;
    }


    public int getClientBrowseAppTypeId() {
        return m_clientBrowseApppTypeId ;
    }

   public void setClientBrowseAppTypeId ( int value ) {
       m_clientBrowseApppTypeId = value;
   }

    @Override
    public String getJobDetails(){
        // Each label is followed by one or two tabs and then ": " so that the values line up.
        String strJobType = StringBank.JOB_TYPE_1.getI18n() + "\t\t: " + StringBank.RESTORE.getI18n();
        StringBuffer retStr = new StringBuffer ( strJobType );

        // Each of these toString calls needs selfAppId set; the destination line falls back to the
        // source client.
        String strSrcClient = StringBank.SOURCE_CLIENT_1.getI18n() + "\t: " + getClientIdName().toString();
        String strDestClient = StringBank.DEST_CLIENT_1.getI18n() + "\t\t: " + getDestClient().toString();
        String strIdataAgent = StringBank.IDATAAGENT.getI18n() + "\t\t: " + getAppTypeIdItem().toString();
        String strInstance = StringBank.INSTANCE.getI18n() + "\t\t: " + getInstanceIdItem().toString();
        String strBackupSet = StringBank.BACKUP_SET.getI18n() + "\t\t: " + getIdName().toString();
        String strSelection = StringBank.SELECTION_1.getI18n() + "\t\t: ";

        // Selection entries are joined with ", ". With the default flag, all three entries appear;
        // if roll forward is cleared, the text ends with a trailing ", ".
        if(isRestoreData()){
           strSelection = strSelection + StringBank.RESTORE_DATA_1.getI18n() + ", ";
        }

        if(isRestLogs()){
           strSelection = strSelection + WizardStringBank.Restore_Log_Files.getI18n() + ", ";
        }
        
        if(isRollForward()){
           strSelection = strSelection + WizardStringBank.Roll15forward_3Reapply_the_Logs4.getI18n() ;
        }

        String strPriority = "";
        // With default priority the priority line stays empty, but the newline before it is still
        // appended.
        if ( !useDefaultPriority() ) {
            strPriority = StringBank.JOB_PRIORITY_COLON_1.getI18n() + "\t\t: " + String.valueOf(getNewPriority() );
        }


        String startJobInSuspendedState = "";
        if ( startJobInSuspendedState( ) ) {
            // Appends the boolean itself, which reads true because this branch runs only when it
            // is true.
            startJobInSuspendedState = StringBank.START_JOB_IN_SUSPENDED_STATE_1.getI18n() + "\t: " +startJobInSuspendedState( );
        }

        // Lines are joined with "\n" and there is no final newline; empty priority or suspended
        // lines leave blank lines in the text.
        retStr.append("\n");
        retStr.append(strSrcClient);
        retStr.append("\n");
        retStr.append(strDestClient);
        retStr.append("\n");
        retStr.append(strIdataAgent);
        retStr.append("\n");
        retStr.append(strInstance);
        retStr.append("\n");
        retStr.append(strBackupSet);
        retStr.append("\n");
        retStr.append(strSelection);
        retStr.append("\n");
        retStr.append(strPriority);
        retStr.append("\n");
        retStr.append(startJobInSuspendedState);

        return retStr.toString();

    }

	public void setMediaAgent(int mediaAgent_id) {
		this.mediaAgentId = mediaAgent_id;
	}

	public int getMediaAgent() {
		return mediaAgentId;
	}

	public int getDrivePool() {
		return drivePool;
	}

	public void setDrivePool(int drivePoolId) {
		this.drivePool = drivePoolId;
	}

	public int getLibrary() {
		return library;
	}

	public void setLibrary(int library) {
		this.library = library;
	}

	public boolean isValidateFlg() {
		return validateFlg;
	}
	
	public void setValidateFlg(boolean validateFlg) {
		this.validateFlg = validateFlg;
	}
	
	public boolean isRecoveDBFlg() {
		return recoveDBFlg;
	}
	
	public void setRecoveDBFlg(boolean recoveDBFlg) {
		this.recoveDBFlg = recoveDBFlg;
	}

	public String getHistroryFIlePath() {
		return histroryFIlePath;
	}

	/**
	 * The path is stored as given, and historyFilePathFlg changes only through its own setter.
	 */
	public void setHistroryFIlePath(String histroryFIlePath) {
		this.histroryFIlePath = histroryFIlePath;
	}

	public boolean isHistoryFilePathFlg() {
		return historyFilePathFlg;
	}

	public void setHistoryFilePathFlg(boolean historyFilePathFlg) {
		this.historyFilePathFlg = historyFilePathFlg;
	}

}
