/*
 * Holds the settings of one Informix restore job and hands them to InformixRstMessage for sending.
 * A wizard or dialog fills the fields through the setters. submit then builds a message from this
 * object and an Observer and calls send. sendListMedia sends the same object with the model of a
 * media prediction dialog and shows that dialog afterwards. getJobDetails and getJobDetails2 turn
 * the clients, agent, instance, priority and restore-data choices into localized summary text, and
 * getDisplayComponent shows the second form in a read-only panel.
 */
package telnerex.ida.informix;

import telnerex.components.StringBank;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.ProgressDialog;
import telnerex.mediamanagement.mediaprediction.MediaPredictionDialog;
import telnerex.net.IdNameItem;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.oldschedule.TaskItem;
import telnerex.wizard.RestoreAdditionalField;

import java.text.DateFormat;
import java.util.Date;
import java.util.Observer;
import java.util.SimpleTimeZone;
import java.util.Vector;

public class InformixRstTask extends TaskItem
{
   
    
    /**
     * Extra restore field carried with the job; it is null until setRestoreAdditionalField is
     * called, and this class only stores and returns it.
     */
    private RestoreAdditionalField restoreAdditionalField = null;
    
    public void setRestoreAdditionalField ( RestoreAdditionalField raf)
    {
        restoreAdditionalField = raf; 
        return;
    }
    
    public RestoreAdditionalField getRestoreAdditionalField()
    {
        return restoreAdditionalField; 
    }
    
    
    /**
     * Time zone chosen for the job; it starts null and is only stored and returned here, while the
     * summaries format times with dateFormat instead.
     */
    SimpleTimeZone m_timeZone = null;
    
    public void setTimeZone( SimpleTimeZone tz)
    {
        m_timeZone = tz;
        return;
    }
    
    public SimpleTimeZone getTimeZone()
    {
        return m_timeZone;
    }
    
    /**
     * Sets the time zone to null again after the superclass constructor has run, so it stays null
     * until setTimeZone is called.
     */
    public InformixRstTask( )
    {
        super(  );
        m_timeZone = null;
    }
    
    /**
     * Pre and post items start null, and the getters return null until the matching setter is
     * used.
     */
    private IdNameItem preItem = null;
    private IdNameItem postItem = null;
    
    public IdNameItem getPreItem(){ return preItem; } 
    public IdNameItem getPostItem(){ return postItem; } 
    
    public void setPreItem( IdNameItem item ){ 
        preItem = item;
    }
    
    public void setPostItem( IdNameItem item ){ 
        postItem = item;
    }
    
    /**
     * This field is public and also has a getter and setter, so it can be changed either way; it
     * is false by default.
     */
    public boolean runPostWhenFail = false;
    
    public boolean getRunPostWhenFail(){
        return runPostWhenFail;
    }
    
    public void setRunPostWhenFail( boolean value ){
        runPostWhenFail = value;
    }
    
    /**
     * Media agent id, which is 0 until setMediaAgent is called.
     */
    private int mediaAgentId;
    
    public void setPhysical( boolean b )
    {
        m_bPhysical = b;
        return;
    }
    public boolean getPhysical()
    {
        return m_bPhysical;
    }

    public void setPatial( boolean b )
    {
        m_bPatial = b;
        return;
    }
    
    public boolean getPatial()
    {
        return m_bPatial;
    }
    
    public void setLogical( boolean b )
    {
        m_bLogical = b;
        return;
    }
    public boolean getLogical()
    {
        return m_bLogical;
    }

    public void setNumberofStreams( int nstream)
    {
        m_iNumberofStreams = nstream;
        return;
    }
    
    public int   getNumberofStreams()
    {
        return m_iNumberofStreams;
    }
    
    /**
     * Copy id, which is 0 when it is never set.
     */
    int m_iCopyId = 0;
    public void setCopyId(int cpid)
    {
        m_iCopyId = cpid;
        return;
    }
    public int  getCopyId()
    {
        return m_iCopyId;
    }
    

    
    /**
     * Only 0 and 1 change the summaries: 0 adds the latest table view phrase, and 1 adds the
     * point-in-time date taken from getRestoreTime. These match LATEST and TIME in
     * InformixStaticData; any other value, such as UPTOLOGICAL (2), adds no phrase.
     */
    public void setRestoreFrom ( int rf )
    {
        m_iRestoreFrom = rf;
        return;
    }
    
    public int getRestoreFrom()
    {
        return m_iRestoreFrom;
    }

    /**
     * Reports every task of this class as restorable, whatever its fields hold.
     */
    public synchronized boolean isRestorable() { return true; }

    public void setSchedule ( ScheduleViewItem pSch )
    {
        m_schedule = pSch;
        return;
    }
    
    public ScheduleViewItem getSchedule()
    {
        return m_schedule;
    }
    
    public void setRestoreEmergencyBootFile ( boolean b )
    {
        m_bRestoreEmergencyBootFile =b;
    }
   

    public void setRestoreOnConfigFile ( boolean b )
    {
        m_bRestoreOnConfigFile =b;
    }
   
    public boolean getRestoreEmergencyBootFile(  )
    {
        return  m_bRestoreEmergencyBootFile;
    }
    
    public boolean getRestoreOnConfigFile (  )
    {
        return m_bRestoreOnConfigFile;
    }
    
    /**
     * Also sets the destination to the same client, so a restore goes back to the source unless
     * setDestClientId is called afterwards; calling setDestClientId first would have its value
     * overwritten here.
     */
    public void setClientId ( IdNameItem o )
    {
        m_idClientId = o;
        m_idDestClientId = o;
    }
    
    public IdNameItem getClientId()
    {
        return m_idClientId;
    }
    
    public void setAppTypeId ( IdNameItem o )
    {
        m_idAppTypeId = o;
    }
    
    public IdNameItem getAppTypeId()
    {
        return m_idAppTypeId;
    }
    
    public void setInstanceId ( IdNameItem o )
    {
        m_idInstanceId = o;
    }
    
    public IdNameItem getInstanceId()
    {
        return m_idInstanceId;
    }
    
    public void setDestClientId ( IdNameItem o )
    {
        m_idDestClientId  = o;
    }
    
    public IdNameItem getDestClientId()
    {
        return m_idDestClientId;
    }
    
    public void setRestoreMode ( int imode )
    {
        m_iRestoreMode =  imode;
        return;
    }
    
    public int getRestoreMode()
    {
        return m_iRestoreMode;
    }
    
    public void setUpToLogicalLog( boolean b )
    {
        m_bUpToLogicalLog = b;
        return;
    }
    
    public boolean getUpToLogicalLog()
    {
       return m_bUpToLogicalLog;
    }
    
    public void setLogicalLogNumber(int Num)
    {
        m_iLogicalLogNumber = Num;
        return;
    }

    public int getLogicalLogNumber()
    {
        return m_iLogicalLogNumber;
    }
    
    public void setRestoreData ( boolean b)
    {
        m_bRestoreData = b;
    }
    
    public boolean getRestoreData( )
    {
        return m_bRestoreData;
    }
    
    /**
     * Keeps the caller's Vector itself, not a copy, so later changes to that Vector show up in the
     * task.
     */
    public void setSrcPath ( Vector vval )
    {
        m_vSrcPath = vval;
    }
    
    /**
     * A null list comes back as a fresh empty Vector that is not stored, so adding to it leaves
     * the task unchanged; a list that was set is returned itself and can be changed in place.
     */
    public Vector getSrcPath( )
    {
        if (m_vSrcPath == null)
            return new Vector();
        else
            return m_vSrcPath;
    }
    
    public void setFilterPath ( Vector vval )
    {
        m_vFilterPaths = vval;
    }
    
    /**
     * Same null handling as getSrcPath: a fresh unstored empty Vector when null, otherwise the
     * stored list itself.
     */
    public Vector  getFilterPath( )
    {
        if (m_vFilterPaths == null)
            return new Vector();
        else
            return m_vFilterPaths;
    }
    
    /**
     * Restore time in seconds; the summaries multiply it by 1000 to get the milliseconds that Date
     * expects.
     */
    public void setRestoreTime (int iTime)
    {
        m_iRestoreTime = iTime;
        return;

    }
    
    public int  getRestoreTime( )
    {
        return m_iRestoreTime;
    }
        
    /**
     * Uses a new ProgressDialog on the task's context as the observer of the send.
     */
    public boolean submit( )
    {
        return submit( new ProgressDialog(getContext()));
    }
    
    private boolean isListMedia = false;
    public boolean isListMedia(){
        return isListMedia;
    }
    
    /**
     * Sends the task with the model of a new media prediction dialog as the observer, and shows
     * that dialog only once send has returned.
     */
    public void sendListMedia(){
        MediaPredictionDialog dialog = new MediaPredictionDialog(getContext(), 2);
        // the flag is only set while the message is being sent
        isListMedia = true;
        new InformixRstMessage(this, dialog.getModel()).send();
        isListMedia = false;
        dialog.setVisible(true);
    }
    
    /**
     * Returns true whenever send returns normally, so the result says nothing about how the send
     * turned out.
     */
    public boolean submit(Observer pobserver) 
    {

        InformixRstMessage msg = new InformixRstMessage(this, pobserver);

        msg.send();
        return true;
        
    }

    /**
     * Short date and short time in the default locale and time zone, shared by both summaries.
     */
    DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);

    /**
     * Builds a tab-separated summary with one label and value per line. It calls toString on the
     * client, destination, agent and instance items, so each must be non-null first. The priority
     * line appears only when the default priority is not used, and the suspended line only when
     * that flag is true.
     */
    public String getJobDetails()
    {
        String strTD = StringBank.JOB_TYPE_1.getI18n() + "\t: " + StringBank.RESTORE.getI18n();
        strTD += "\n" + StringBank.SOURCE_CLIENT_1.getI18n() + "\t: " + getClientId().toString();
        strTD += "\n" + StringBank.DEST_CLIENT_1.getI18n() + "\t: " + getDestClientId().toString();
        strTD += "\n" + StringBank.IDATAAGENT.getI18n() + "\t: " + getAppTypeId().toString();
        strTD += "\n" + StringBank.INSTANCE_SID_1.getI18n() + "\t: " + getInstanceId().toString();
        if (!useDefaultPriority())
        {
             strTD += "\n" + StringBank.JOB_PRIORITY_COLON_1.getI18n() + "\t: " + String.valueOf(getNewPriority());
        }
        if (startJobInSuspendedState() )
        {
            strTD += "\n" + StringBank.START_JOB_IN_SUSPENDED_STATE_1.getI18n() + "\t: " + startJobInSuspendedState();
        }
            
        if (getRestoreData())
        {
            strTD += "\n" + StringBank.RESTORE_DATA_1.getI18n() + ".\t";
    
            if ((getRestoreFrom() == 0))
                strTD += ", " + InformixStringBank.from_the_latest_table_view.getI18n();
    
            else if ((getRestoreFrom() == 1))
            {
                // The seconds are widened to long before multiplying: for 1,700,000,000 s the
                // product is 1,700,000,000,000 ms, far beyond the int limit of 2,147,483,647, so
                // an int multiply would wrap.
                strTD += ", " + StringBank.FROM_THE_POINT_IN_TIME_1.getI18n() + " " + dateFormat.format(new Date(getRestoreTime() * 1000L));
            }
        }
        return strTD;
    }

    /**
     * Same content as getJobDetails, but indented with four spaces and written with colon-and-tab
     * labels for the display panel. Blank lines follow the instance, priority and suspended lines,
     * and the priority label comes from InformixStringBank here.
     */
    public String getJobDetails2()
    {
        String strTD = "\n    " + StringBank.JOB_TYPE_1.getI18n() + ":\t\t" + StringBank.RESTORE.getI18n();
        strTD += "\n    " +  StringBank.SOURCE_CLIENT_1.getI18n() + ":\t" + getClientId().toString();
        strTD += "\n    " +  StringBank.DEST_CLIENT_1.getI18n() + ":\t\t" + getDestClientId().toString();
        strTD += "\n    " +  StringBank.IDATAAGENT.getI18n() + ":\t\t" + getAppTypeId().toString();
        strTD += "\n    " +  StringBank.INSTANCE_SID_1.getI18n() +":\t" + getInstanceId().toString() + "\n";
        if (!useDefaultPriority())
        {
             strTD += "\n    " + InformixStringBank.Job_Priority.getI18n() +":\t" + String.valueOf(getNewPriority())+ "\n" ;
        }
        if (startJobInSuspendedState() )
        {
            strTD += "\n    " + StringBank.START_JOB_IN_SUSPENDED_STATE_1.getI18n() + "\t: " + startJobInSuspendedState()+ "\n";
        }
            
        if (getRestoreData())
        {
            strTD += "\n    " + StringBank.RESTORE_DATA_1.getI18n() + ".\t";
    
            if ((getRestoreFrom() == 0))
                strTD += ", " + InformixStringBank.from_the_latest_table_view.getI18n();
    
            else if ((getRestoreFrom() == 1))
            {
                strTD += ", " + StringBank.FROM_THE_POINT_IN_TIME_1.getI18n() + " " + dateFormat.format(new Date(getRestoreTime() * 1000L));
            }
        }
        return strTD;
    }

    public javax.swing.JPanel getDisplayComponent()
    {
        // Builds a new panel on each call and stores it in displayComponent, replacing any earlier
        // one.
        displayComponent = new javax.swing.JPanel( new java.awt.BorderLayout());
        javax.swing.JTextArea taDescription = new javax.swing.JTextArea(getJobDetails2());
        taDescription.setOpaque(false);
        // Disabled so it takes no input; the label font, and the label foreground used as the
        // disabled text color, make it read like a plain label.
        taDescription.setEnabled(false);
        taDescription.setEditable(false);

        taDescription.setFont(javax.swing.UIManager.getFont("Label.font"));
        taDescription.setDisabledTextColor(javax.swing.UIManager.getColor("Label.foreground"));

        // The scroll pane lets the multi-line summary scroll when the panel is smaller than the
        // text.
        javax.swing.JScrollPane scrollPane = new javax.swing.JScrollPane(taDescription);

        displayComponent.add(scrollPane,  java.awt.BorderLayout.CENTER);
        return displayComponent;
    }

  /**
   * Every restore task is shown under the same localized restore label, whatever its settings.
   */
  public  String toString()
  {
      return StringBank.RESTORE.getI18n();
  }


    public void setPrePostUser( IdNameItem idName )
    {
        m_idprepostUser = idName;
    }


    public void setPrePostPassword( String str )
    {
        m_strprepostPassword = str;
    }

    /**
     * The pre/post user and password start as non-null defaults, an id-0 item and
     * UTF8String.emptyString, so the getters return non-null values until they are set to null.
     */
    IdNameItem   m_idprepostUser = new IdNameItem(0, "");
    String     m_strprepostPassword =  UTF8String.emptyString;
        public IdNameItem getPrePostUser(){
        return m_idprepostUser;
    }
    
    public String getPrePostPassword(){
        return m_strprepostPassword;
    }

    
    // apply media agent
    public void setMediaAgent(int mediaAgent) {
        mediaAgentId = mediaAgent;
    }
    
    public int getMediaAgent() {
        return mediaAgentId;
    }
    
    private int drivePool;
    
    public int getDrivePool(){
        return drivePool;
    }
    
    public void setDrivePool( int id   ) {
        drivePool = id;
    }
    
    private int library;
    public void setLibrary(int id){
        library = id;
    }
    
    /**
     * Schedule and the client, agent, instance and destination items start null; getJobDetails
     * needs the four items to be set.
     */
    ScheduleViewItem m_schedule = null;
    IdNameItem m_idClientId = null;
    IdNameItem m_idAppTypeId = null;
    IdNameItem m_idInstanceId = null;
    IdNameItem m_idDestClientId = null;
    
    Vector   m_vSrcPath = new Vector();
    Vector   m_vFilterPaths= new Vector();;
    
    /**
     * The restore source defaults to 0, the latest-view case, and the restore time defaults to 0
     * seconds.
     */
    int m_iRestoreFrom = 0;
    int m_iRestoreTime = 0;
    /**
     * Mode, log number, stream count and the flags below take Java's defaults of 0 and false when
     * they are never set.
     */
    int m_iRestoreMode;

    int m_iLogicalLogNumber;
    int m_iNumberofStreams;

    boolean m_bRestoreEmergencyBootFile;
    boolean m_bRestoreOnConfigFile;
    boolean m_bUpToLogicalLog;
    boolean m_bRestoreData;
    boolean m_bPhysical;
    boolean m_bLogical;
    boolean m_bPatial = false;
 
}
