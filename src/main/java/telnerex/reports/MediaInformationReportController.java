/*
 * Builds the media information report wizard and converts its pages into a
 * MediaInformationReportTaskItem, and back. The constructors call init, which creates the pages
 * for libraries, media repository, locations, media status and location, copies, time range,
 * grouping and output. init registers those pages in the inherited controllers list that next
 * walks through. getReportTaskItem reads every page into lists plus one long of report flags, and
 * setReportTaskItem spreads a saved item back over the same pages and check boxes. Listener
 * callbacks keep dependent controls in step: the job ID check box gates the aged data option, and
 * the NO time radio button gates the time chooser.
 */
package telnerex.reports;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.dialog.NewReportNameDialog;
import telnerex.dialog.ReportDialog;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.NonGalaxyMediaNode;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.reports.treenode.PopulateExportLocationsTreeNode;
import telnerex.sys.LicenseType;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.ReportBrowseTreeNode;
import telnerex.treenode.SavedReportNode;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

/**
 * Acts as the wizard's controller and also as the item and action listener for its own radio
 * buttons and check boxes.
 */
public class MediaInformationReportController extends ReportControllerImpl
    implements telnerex.reports.SetReportController, ItemListener, 
               ActionListener {

  /**
   * The libraries list page; init gives it 2 as its last constructor argument, the value
   * noLibraryiesSelected compares against.
   */
  ReportModifyListContentWP    listOfLibraries;

  MediaInformationReportMediaStatusWP     
                               mediaStatus;
  ReportMediaLocationWP        mediaLocation;
  ReportCheckBoxWP             jobID;
  ReportCheckBoxWP             includeAgedData;
  ReportCheckBoxWP             extendedRetentionCB;
  ReportOutputWP               output;
  ReportTimeChooserWP          timeChooser;
  GroupByWP              	   groupBy;
  ReportModifyListContentWP    listOfLocations;
  ReportModifyListContentWP    listOfShelf;
  ReportMediaInCopyWP          treePage;
  /**
   * Supplies the full set of export locations that getReportTaskItem matches by name against the
   * names chosen on listOfLocations.
   */
  PopulateExportLocationsTreeNode  exportLocationsNode;

  /**
   * Starts disabled in init and is enabled only through enableDisableEmptySlotsCheckBox.
   */
  JCheckBox emptySlotsCheck = new JCheckBox( ReportsStringBank.Empty_Slots.getI18n() );

  // Panel holding the time option radio buttons
  public JPanel getByTimePanel() {
    // Builds a new panel and a new ButtonGroup on each call, and Swing moves each radio button
    // into the newest panel, so one panel per controller is expected.
    JPanel xPanel = new JPanel();
    xPanel.setLayout(new GridBagLayout());
    GridBagConstraints constraints = new GridBagConstraints();
    xPanel.setBorder( new TitledBorder( ReportsStringBank.By_Time.getI18n() ) );

    // The group makes the five time options mutually exclusive, which is what lets
    // itemStateChanged watch only noRB.
    ButtonGroup group = new ButtonGroup();
    group.add( noRB );
    group.add( lastWriteTimeRB );
    group.add( lastWriteReadTimeRB );
    group.add( lastExportTimeRB );
    group.add( dataCreationtimeRB );

    // REMAINDER as the grid width ends the row after each button, so the options stack one per
    // line.
    xPanel.add( noRB,
        Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE, 
                                 GridBagConstraints.REMAINDER, 1, 1.0, 0.0, 
                                 GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                 new Insets(3,5,2,2)));
    xPanel.add( lastWriteTimeRB,
        Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE, 
                                 GridBagConstraints.REMAINDER, 1, 1.0, 0.0, 
                                 GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                 new Insets(3,5,2,2)));
    xPanel.add( lastWriteReadTimeRB,
        Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE, 
                                 GridBagConstraints.REMAINDER, 1, 1.0, 0.0, 
                                 GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                 new Insets(3,5,2,2)));
    xPanel.add( lastExportTimeRB,
        Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE, 
                                 GridBagConstraints.REMAINDER, 1, 1.0, 0.0, 
                                 GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                 new Insets(3,5,2,2)));
    xPanel.add( dataCreationtimeRB,
        Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE, 
                                 GridBagConstraints.REMAINDER, 1, 1.0, 0.0, 
                                 GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                 new Insets(3,5,2,2)));
    return xPanel;
  }

  public ReportTimeChooserWP getTimeChooserWP(){
	  return timeChooser;
  }
  
  // reporttype flags
  public static final long MEDIA_STATUS_SHOWEMPTY_SLOTS = 34359738368L;
  public static final long ERROR_ONLY = 1048576L;
  public static final long TIME_OPT_LAST_READ  = 2097152L;
  public static final long TIME_OPT_LAST_WRITE = 4194304L;
  public static final long TIME_OPT_LAST_EXPORT= 8388608L;
  public static final long ERROR_AND_USAGE     = 16777216L;
  public static final long TIME_OPT_DATA_CREATION    = 4294967296L;
  
  JRadioButton noRB              = new JRadioButton(         StringBank.NO.getI18n() ); 
  JRadioButton lastWriteTimeRB   = new JRadioButton( ReportsStringBank.By_last_Write_Time.getI18n() ); 
  JRadioButton lastWriteReadTimeRB= new JRadioButton( ReportsStringBank.By_last_Write_Time_and_Read_Time.getI18n() ); 
  JRadioButton lastExportTimeRB  = new JRadioButton( ReportsStringBank.By_last_Export_Time.getI18n() );
  JRadioButton dataCreationtimeRB= new JRadioButton( ReportsStringBank.By_Data_Creation_Time.getI18n() );
  JCheckBox errorOnlyCB          = new JCheckBox( ReportsStringBank.Media_with_Error_Only.getI18n() );
  JCheckBox errorAndUseCB        = new JCheckBox( ReportsStringBank.Error_and_Usage.getI18n() );
  JCheckBox preventExportCheck   = new JCheckBox( ReportsStringBank.Media_with_Prevent_Export_Only.getI18n() );
  
  /**
   * Passed unchanged into each task item built by getReportTaskItem; its default is 1.
   */
  private int m_operationForSchedule = 1;

  /**
   * When set, getReportTaskItem links the new task item and this schedule view item to each other.
   */
  private ScheduleViewItem m_schViewItem = null;
  
  public JCheckBox getEmptySlotsCheck() { return emptySlotsCheck; }

  // The SetReportController interface implementation
  public void setReportTaskItem(ReportTaskItem item) {
    // The cast throws ClassCastException when given any other ReportTaskItem subtype.
    MediaInformationReportTaskItem mRptItem = (MediaInformationReportTaskItem) item;
    // Setup Libraries
    listOfLibraries.setReportTaskItem( mRptItem );

    // Setup GroupBy
    groupBy.setMediaGroupBy( mRptItem );

    // Setup MediaStatus
    mediaStatus.setReportTaskItem( mRptItem );

    // Setup MediaLocation
    mediaLocation.setReportTaskItem( mRptItem );

    // Setup Media Management Repository
    listOfShelf.setReportTaskItem( mRptItem );

    // Setup Locations
    listOfLocations.setReportTaskItem( mRptItem );

	// Setup output format
    output.setReportTaskItem( mRptItem );

    timeChooser.setReportTaskItem( mRptItem );

    // Setup Media in Copy Page
    treePage.setReportTaskItem( mRptItem.getPolicies(), mRptItem.getCopies(), mRptItem.isAllPoliciesSelected() ); 

	// Set to right values those checkboxes
    //
    long reportFlags = mRptItem.getReportFlags();

    // Job ID
    jobID.setOptionValue( (reportFlags & 0x40L) == 64L ? 64L : 0L );

    // Include Aged Data
    includeAgedData.setOptionValue( (reportFlags & 0x8000000000L) == 549755813888L ? 549755813888L : 0L );
    
    // Retained Media
    extendedRetentionCB.setOptionValue( (reportFlags & 0x4000000L) == 67108864L ? 67108864L : 0L );

    // Empty slots
    if ( ( reportFlags & MEDIA_STATUS_SHOWEMPTY_SLOTS) == MEDIA_STATUS_SHOWEMPTY_SLOTS)
		emptySlotsCheck.setSelected( true );

    // Error only
    if ( ( reportFlags & ERROR_ONLY) == ERROR_ONLY)
		errorOnlyCB.setSelected( true );
	
	// Error and usage
	if ( ( reportFlags & ERROR_AND_USAGE) == ERROR_AND_USAGE)
		errorAndUseCB.setSelected( true );

    // Time Option None
    if ( noRB.isSelected() )
        timeChooser.enableOrdisableAllOption( false );
    
    // Time Option Last Write
    if( (reportFlags & TIME_OPT_LAST_WRITE) == TIME_OPT_LAST_WRITE)
        lastWriteTimeRB.setSelected(true);

    // Time Option Last Write Last Read
    if( (reportFlags & TIME_OPT_LAST_READ) == TIME_OPT_LAST_READ)
        lastWriteReadTimeRB.setSelected(true);

    // Time Option Last Export
    if( (reportFlags & TIME_OPT_LAST_EXPORT) == TIME_OPT_LAST_EXPORT)
        lastExportTimeRB.setSelected(true);
        
    // Time Option Data Creation Time
    if( (reportFlags & TIME_OPT_DATA_CREATION) == TIME_OPT_DATA_CREATION)
        dataCreationtimeRB.setSelected(true);
        
    // Prevent Export
    preventExportCheck.setSelected(17179869184L==(reportFlags&0x400000000L)); 
  }

  public MediaInformationReportController() {
    // Both constructors use the OLD_SCHEDULE mode; the no-argument form passes a null wizard,
    // which makes init skip filling the controllers list.
    super(CommCellAware.OLD_SCHEDULE, null);

    init();
  }

  public MediaInformationReportController(Wizard wizard) {
    super(CommCellAware.OLD_SCHEDULE, wizard);

    init();
  }

  /**
   * Creates the pages in an order their links need: mediaLocation must exist before it is added to
   * the libraries page, and timeChooser must exist before noRB is selected, because that selection
   * fires itemStateChanged.
   */
  private void init() {
    // Libraries
    listOfLibraries = new ReportModifyListContentWP( wizard, StringBank.LIBRARIES_1.getI18n(),
                                                     LibrariesNode.instance(getContext()),
                                                     true, 
                                                     2 );
    // set my controller
    listOfLibraries.setController( this );

	listOfLibraries.setCheckBoxMnemonic( 'N' );
	
	// Media Location
	mediaLocation = new ReportMediaLocationWP( wizard );

    // Show the media location on the libraries page
    listOfLibraries.addComponentPanel( mediaLocation );

    // Media Management Repository
    listOfShelf = new ReportModifyListContentWP( wizard, StringBank.MEDIA_REPOSITORY_1.getI18n(),
                                                 NonGalaxyMediaNode.instance(getContext()),
                                                 true, 
                                                 4);
	listOfShelf.setController( this );
    listOfShelf.setCheckBoxMnemonic( 'S' );

    // MediaStatus
    mediaStatus = new MediaInformationReportMediaStatusWP( wizard, 7766 );
    mediaStatus.setController( this );
    // enable 'cleaning' and 'expired' media option & select them
    mediaStatus.setStatusVisible( 4096, true );
    mediaStatus.setStatusVisible( 2048, true );
    mediaStatus.setStatusVisible( 32768, true );
    mediaStatus.setStatusVisible( 2, true );
    mediaStatus.expiredMediaCheck.setSelected( true );
    mediaStatus.cleaningMediaCheck.setSelected( true );
    mediaStatus.setStatusVisible( 256, true );
    mediaStatus.setStatusVisible( 128, true );

    // JobID
    jobID = new ReportCheckBoxWP( wizard, 64L );
    // Each click on the job ID box reaches actionPerformed, which enables or disables
    // includeAgedData.
    jobID.addActionListener( this );
    
    // include only aged data
    includeAgedData = new ReportCheckBoxWP(wizard,549755813888L);
    
    // Retained media
    extendedRetentionCB = new ReportCheckBoxWP( wizard, 67108864L );
    
    // Output
    output = new ReportOutputWP( this, wizard );
	output.enableFormatOption();
	// include aged data stays disabled until job ID is selected
	includeAgedData.enableDisableOptionCheckBox(false);
	
    //time range
	timeChooser = new ReportTimeChooserWP( wizard, 7766);
	
    groupBy = new GroupByWP( 7766, this );

    // Locations
    exportLocationsNode = new PopulateExportLocationsTreeNode();
    
    listOfLocations = new ReportModifyListContentWP( wizard, StringBank.LOCATIONS_1.getI18n(), 
                                                     exportLocationsNode,
                                                     true, 
                                                     3 );
    listOfLocations.setCheckBoxMnemonic( 'C' );

    // Media in Copy
    treePage = new ReportMediaInCopyWP( wizard );

    emptySlotsCheck.setMnemonic( 'S' );
    emptySlotsCheck.setEnabled( false );

    errorOnlyCB.setMnemonic('M');
    errorAndUseCB.setMnemonic('U');
    
    // Select all media statuses
    mediaStatus.selectAll();

    // Time option
    noRB.setMnemonic( 'N' );
    lastWriteTimeRB.setMnemonic( 'W' );
    lastWriteReadTimeRB.setMnemonic( 'R');
    lastExportTimeRB.setMnemonic( 'E' );
    dataCreationtimeRB.setMnemonic( 'D' );
    
    noRB.addItemListener( this );
    // The listener is attached first, so this selection fires itemStateChanged and disables the
    // time chooser from the start.
    noRB.setSelected( true );
    
    // Prevent Export
    preventExportCheck.setMnemonic('V');
    // This box also reaches actionPerformed, which reacts only to the job ID state.
    preventExportCheck.addActionListener(this);
    
    // Add all the controllers in there
	if ( wizard != null ) {
      controllers.add( groupBy );
      controllers.add( mediaStatus );
      controllers.add( mediaLocation );
      controllers.add( jobID );
      controllers.add( includeAgedData );
      controllers.add( extendedRetentionCB );
      controllers.add( listOfLibraries );
      controllers.add( listOfShelf );
      controllers.add( listOfLocations );
      controllers.add( treePage );
      // A plain check box rather than a WizardPage, so next never validates it.
      controllers.add( emptySlotsCheck );
      controllers.add( timeChooser );
	}
  }

  public JCheckBox getMediaWithErrorOnlyCB() { return errorOnlyCB; }

  /**
   * Lays out one row: a label, then the job ID box with a 24 pixel left gap, the aged data box,
   * and the error and usage box, which ends the row and takes the spare width.
   */
  public JPanel getIncludeOptions() {
    JPanel xPanel = new JPanel();
    xPanel.setLayout(new GridBagLayout());
    GridBagConstraints constraints = new GridBagConstraints();

	JSLabel xLabel = new JSLabel( ReportsStringBank.Include_7.getI18n() );

    xPanel.add(xLabel, 
        Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE, 
                                 1, 1, 0, 0, 
                                 GridBagConstraints.WEST, GridBagConstraints.NONE,
                                 new Insets(0,0,0,0)));

	xPanel.add(jobID,
    Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE, 
                                1, 1, 0.0, 0.0, 
                                GridBagConstraints.WEST, GridBagConstraints.NONE, 
                                new Insets(0,24,0,0)));

	xPanel.add(includeAgedData,
	    Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE, 
	                                1, 1, 0, 0, 
	                                GridBagConstraints.WEST, GridBagConstraints.NONE, 
	                                new Insets(0,0,0,0)));

	// error and usage
    xPanel.add(errorAndUseCB, 
        Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE, 
                                GridBagConstraints.REMAINDER, 1, 1.0, 0, 
                                GridBagConstraints.WEST, GridBagConstraints.NONE,
                                new Insets(0,0,0,0)));

    return xPanel;
  }

  /**
   * Lays out the empty slots and error only boxes on one row after a label; the prevent export box
   * follows on its own row, pushed 65 pixels in.
   */
  public JPanel getShowOptions() {
    JPanel xPanel = new JPanel();
    xPanel.setLayout( new GridBagLayout());

    GridBagConstraints constraints = new GridBagConstraints();

	JSLabel xLabel = new JSLabel( ReportsStringBank.Show_7.getI18n() + "  " );

    xPanel.add(xLabel, 
        Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
                                 1, 1, 0, 0,     
                                 GridBagConstraints.WEST, GridBagConstraints.NONE,
                                 new Insets(0,0,0,0)));
	xPanel.add( emptySlotsCheck,
    Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE, 
                                1, 1, 0, 0, 
                                GridBagConstraints.WEST, GridBagConstraints.NONE, 
                                new Insets(0,24,0,0)));

	// REMAINDER ends this row so that the next box starts a new one.
	xPanel.add( errorOnlyCB,
    Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
                                GridBagConstraints.REMAINDER, 1, 1.0, 0, 
                                GridBagConstraints.WEST, GridBagConstraints.NONE,
                                new Insets(0,0,0,0)));
    //Prevent export
    xPanel.add( preventExportCheck,
                Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE, 
                                GridBagConstraints.REMAINDER, 1, 1.0, 0, 
                                GridBagConstraints.WEST, GridBagConstraints.NONE, 
                                new Insets(0,65,0,0)));
    return xPanel; 
  }

  public JCheckBox getErrorAndUseCB() { return errorAndUseCB;}
  public ReportOutputWP getOutputWP() { return output; }
  public ReportModifyListContentWP getLibraryListWP() { return listOfLibraries; }
  public ReportModifyListContentWP getShelfListWP() { return listOfShelf; }
  public ReportModifyListContentWP getLocationListWP() { return listOfLocations; }
  public ReportMediaStatusWP getMediaStatusWP() { return mediaStatus; }
  public ReportMediaLocationWP getMediaLocationWP() { return mediaLocation; }
  public ReportCheckBoxWP getJobIDWP() { return jobID; }
  public ReportMediaInCopyWP getCopyPage() { return treePage; }
  public GroupByWP getGroupByWP(){ return groupBy; }
  public int getMessageType() { return 7766; }

  // Builds the task item from the wizard pages
  public ReportTaskItem getReportTaskItem() {
    
    MediaInformationReportTaskItem item = new MediaInformationReportTaskItem();

    // Get optional list of libraries
    if ( !listOfLibraries.isIncludeAllSelected() ) {
      Vector list = listOfLibraries.getList();
      for ( int i = 0; i < list.size(); i++) {
        CommNetTreeNode node = (CommNetTreeNode)list.elementAt(i);
        item.addElement( node.getIdNameItem() );
      }
    }
    else
      item.addElement( new IdNameItem( 0, new String("") ) );

    // With a Vault Tracker Lite licence no shelf entries are added at all, not even the
    // placeholder.
    if ( LicenseType.instance(getContext()).isVaultTrackerLiteLicense() == false ) // do not send shelf list for LITE
    {
        // Get optional list of shelf
        if ( !listOfShelf.isIncludeAllSelected() ) {
          Vector list = listOfShelf.getList();
          for ( int i = 0; i < list.size(); i++) {
            CommNetTreeNode node = (CommNetTreeNode)list.elementAt(i);
            item.addShelf( node.getIdNameItem() );
          }
        }
        else
          item.addShelf( new IdNameItem( 0, new String("") ) );
    }

    /*
    Get optional list of locations.
    Instead of sending complete locations, send location id and name to the server
    */
    if ( !listOfLocations.isIncludeAllSelected() ) {
      // The page returns the chosen names only, so each name is looked up in the full location
      // list to get its ids.
      Vector includeNameList = listOfLocations.getIncludeList();
      Vector totalList = exportLocationsNode.getLocationList();

      for ( int i = 0; i < includeNameList.size(); i++) {
        String name = includeNameList.elementAt(i).toString();
        for ( int j=0; j< totalList.size(); j++){
          IdIdNameItem selectedElement = (IdIdNameItem)totalList.elementAt(j);
          // Every location whose name equals the chosen name is added, so two locations named the
          // same both end up in the item, and a chosen name with no match adds nothing.
          if ( selectedElement.getName().compareTo( name ) == 0 ){
            item.addLocation( selectedElement );
          }
        }
      }
    }
    else
      item.addLocation( new IdIdNameItem( -1, 0, new String("") ) );

    // Prepare list of storage policies and copies
    if ( !treePage.isDataSelected() )
      item.setNoSPorCopySelected( true );
    else {
      ArrayList selectedItems = treePage.getSelectedItems();
      for ( int i=0; i < selectedItems.size();i++) {
    	ReportBrowseTreeNode rptBrwTN = (ReportBrowseTreeNode)selectedItems.get(i);
        // Node type 1 adds a storage policy; node type 2 adds a copy keyed by its parent's id, its
        // own id and its label. Other node types are skipped.
        if ( rptBrwTN.getNodeType() == 1) {
          item.addPolicy( rptBrwTN.getIdNameItem() );
        }
        else if ( rptBrwTN.getNodeType() == 2) {
          item.addCopy( new IdIdNameItem( ((ReportBrowseTreeNode)rptBrwTN.getParent()).getId(),
                                          rptBrwTN.getId(), rptBrwTN.toString() ) );
        }
      }
      // A copy page that reports data selected but returns no nodes is treated as all policies
      // selected.
      if ( selectedItems.size() == 0 )
        item.setAllPoliciesSelected();
    }

    // Prepare report flags
    //
    // Job ID and media status flags
    long flags = this.jobID.getOptionValue() | this.mediaStatus.getMediaStatus();
    
    // Media Location flag
    if ( !mediaLocation.isDisabled	) {
      flags |= mediaLocation.getMediaLocation();
    }
    
    // GroupBy flag    
    if(groupBy.getMediaStatus() != -1)
		flags |= groupBy.getMediaStatus();

    // Empty slots
	if ( emptySlotsCheck.isSelected() ) {
      flags |= MEDIA_STATUS_SHOWEMPTY_SLOTS;
	}
    // Error only
    if( errorOnlyCB.isSelected() ) {
      flags |= ERROR_ONLY;
    }
	// Error and usage
	if ( errorAndUseCB.isSelected() ) {
		flags |= ERROR_AND_USAGE;
	}
    
    // Aged data is only included together with the job ID
    if ( jobID.isSelected() ) {
		//Include Aged Data flag
		flags |= includeAgedData.getOptionValue();
    }
    
    // Extended retention flag
    if ( extendedRetentionCB.isSelected() ) {
        flags |= extendedRetentionCB.getOptionValue(); 
     }
    
    if (preventExportCheck.isSelected()) {
        flags |= 0x400000000L;
    }
    
    // Time Option flag
    if( !noRB.isSelected() ){
        // A relative range sends its type and value; otherwise the absolute start and end times
        // are sent.
        if( timeChooser.isRangeSelected() ){
        	item.setRangeType(timeChooser.getRangeType());
        	item.setRangeValue(timeChooser.getRangeValue());
        }else{
            // Getting the start/endtime
            item.setStartTime( timeChooser.getStartTime());
            item.setEndTime( timeChooser.getEndTime());
        }

        // time zone
        item.setTimeZoneIdItem(timeChooser.getSelectedTimeZoneItem());

        // Only one time bit is added; the order of these checks decides which. The write and read
        // option sets TIME_OPT_LAST_READ.
        if( lastWriteTimeRB.isSelected() ){
            flags |= TIME_OPT_LAST_WRITE;
            Object[] message = { "TIME_OPT_LAST_WRITE flag set." };
            Logger.instance().println( message );
        }else if( lastWriteReadTimeRB.isSelected() ){
            flags |= TIME_OPT_LAST_READ;
            Object[] message = { "TIME_OPT_LAST_READ flag set." };
            Logger.instance().println( message );
        }else if( lastExportTimeRB.isSelected() ){
            flags |= TIME_OPT_LAST_EXPORT;
            Object[] message = { "TIME_OPT_LAST_EXPORT flag set." };
            Logger.instance().println( message );
        } else if(dataCreationtimeRB.isSelected()) {
            flags |= TIME_OPT_DATA_CREATION;
            Object[] message = { "TIME_OPT_DATA_CREATION flag set." };
            Logger.instance().println( message );
        }
    }else{
        item.setSendReportTime(false);
        Object[] message = { "Won't send time-range tab information as NO Radio Button is selected" };
        Logger.instance().println( message );        
    }

    // Set once, after all bits are combined, so any bit added later would not reach the item.
    item.setReportFlags( flags );
	
    // Set output tab related data in the taskItem
    if ( !output.isSaveReportSelected() ) {
      item.setUserNameItem( null );
      item.setPasswordItem( null );
      item.setReportCopyLocation( null );
    }
    else {
      item.setUserNameItem( output.getUserName() );
      item.setPasswordItem( output.getUserPassword() );
      item.setReportCopyLocation( output.getOutputLocation() );
    }
    item.setReportFormatItem( output.getSelectedFormat() );    

    // Text delimiter and Iron Mountain format
    item.setTextDelimiterItem( output.getTexDelimiterItem() );
    item.setIronMountainFormatID(output.getSelectedIronMountainID());
    
    // Locale
    item.setLocaleItem(output.getSelectedLocale());
    
    // Schedule related items to be set in the taskItem
    item.setOperationForSchedule(getOperationForSchedule());

    // The report name comes from the first source that has one: the new report name dialog, then
    // the report dialog template, then the saved report node. The last two are static values
    // cleared after use so that a later report does not pick up the same name.
    if ( NewReportNameDialog.isSavedButtonPressed() ) {
    	item.setSaveReportItem(1);
    	item.setName(NewReportNameDialog.getReportName());
    } else if ( ReportDialog.getRptTemplateName() != null ) {
    	item.setName( ReportDialog.getRptTemplateName());
    	ReportDialog.setRptTemplateName(null);
    } else if ( SavedReportNode.getReportTemplateName() != null ) {
    	item.setName( SavedReportNode.getReportTemplateName());
    	SavedReportNode.setReportTemplateName(null);
    }    
    
    // Links both ways so the schedule view item and the task item can each reach the other.
    if(getScheduleViewItem() != null) {
    	getScheduleViewItem().setTaskItem(item);
    	item.setScheduleViewItem(getScheduleViewItem());
    }
    
    
    return item;
  }

  /**
   * Both overloads rebuild the task item from the pages right before sending.
   */
  public void sendData() {
    ReportTaskItem rptItem = getReportTaskItem();
    rptItem.sendData();
  }

  public void sendData(ObserverEx observer) {
    ReportTaskItem rptItem = getReportTaskItem();
    rptItem.sendData(observer);
  }

  public void setOperationForSchedule(int value){
      m_operationForSchedule = value;
  }

  public int getOperationForSchedule(){
      return m_operationForSchedule;
  }
  public void setScheduleViewItem(ScheduleViewItem schviewitem){
      m_schViewItem = schviewitem;
  }
  public ScheduleViewItem getScheduleViewItem(){
      return m_schViewItem;
  }
  
  /**
   * Fails first if no library, location or shelf is chosen. Otherwise it returns true when both
   * the media status input and the output path validate, and when either fails the result is
   * whatever the time chooser validation returns.
   */
  public boolean verifyValues() {
    boolean allSetProperly = true;

    if ( (allSetProperly = mustSelectEitherLibraryOrLocation() ) == false ){
      return allSetProperly;
    }

    allSetProperly = mediaStatus.validateInput() && output.validatePath();
    if ( allSetProperly == true )
      return allSetProperly;
    allSetProperly = timeChooser.validateInput();
    if ( allSetProperly == true )
      return allSetProperly;
    return false;
  }

  /**
   * Before advancing, validates the page at currentIndex if it is a WizardPage; on failure focus
   * goes back to the wizard and the index stays the same.
   */
  public void next() {
    if ( currentIndex < controllers.size() ) {
      Object controller = controllers.get( currentIndex );

      if ( controller instanceof WizardPage )
        if ( ( (WizardPage) controller).validateInput() == false ) {
          wizard.requestFocus();
          return;
        }
    }
    super.next();
  }

  /**
   * Acts only for 2, the value the libraries page was built with, so calls for the other list
   * pages leave mediaLocation alone.
   */
  public void noLibraryiesSelected(int MessageType,boolean disable){
    if(MessageType == 2 )
       mediaLocation.setDisabled( disable );
  }
  
  /**
   * With allExcluded true, mediaLocation stays enabled only while libraries are set to include all
   * or at least one library is listed. With allExcluded false it is always enabled.
   */
  public void allLibraryExcluded(boolean allExcluded){
	    if(allExcluded){
	      if (listOfLibraries.isIncludeAllSelected() || listOfLibraries.getIncludeList().size() != 0)
	    	  mediaLocation.setDisabled( false );
	      else{
	    	  mediaLocation.setDisabled( true );
	      }
	       
	    }
	   else{
		mediaLocation.setDisabled( false );
	   }
	  }
  
  public boolean isSaveReportOptionSelected(){
    return output.isSaveReportCheckBoxSelected();
  }  

   /* 
    Even if All media is not selected in the Media Management Repository, duplicate media list can come for the selected media
    managements. Selecting only All media Locations will give us duplicates as we don't know which libraries are part of them.So it'sbetter to select 
    either Libraries or locations.
   */
 public boolean mustSelectEitherLibraryOrLocation(){
    // Fails only when none of the three lists is set to include all and all three include lists
    // are empty; one entry in any list is enough to pass.
    if ( listOfLibraries.isIncludeAllSelected() == false && listOfLocations.isIncludeAllSelected() == false
        && listOfShelf.isIncludeAllSelected() == false
    	&& listOfLibraries.getIncludeList().size() == 0 && listOfLocations.getIncludeList().size() == 0
    	&& listOfShelf.getIncludeList().size() == 0){
      
      Utilities.showErrorMessage( new String( ReportsStringBank.reports_MediaInformationReportController_key3.getI18n() + " " ));
      return false;
    }
    return true;
  }
 
 /**
  * Passes the enabled state to the job ID page only; includeAgedData is changed through
  * actionPerformed.
  */
 public void enableDisableOptionCheckBox(boolean value){
	 jobID.enableDisableOptionCheckBox(value);
 }
 public void enableDisableEmptySlotsCheckBox(boolean value){
	emptySlotsCheck.setEnabled( value );
	// Clearing the box when it is disabled keeps a hidden choice from adding
	// MEDIA_STATUS_SHOWEMPTY_SLOTS in getReportTaskItem.
	if(value == false)
		emptySlotsCheck.setSelected( value );
 }

  // ItemListener interface methods
  // The time chooser is enabled only while a time option other than NO is selected
  public void itemStateChanged(ItemEvent e) {
    // Because the five time options share a group, choosing any other option deselects noRB and
    // fires DESELECTED here, which enables the chooser.
    if( e.getSource()==noRB) {
        if( e.getStateChange() == ItemEvent.SELECTED )
            timeChooser.enableOrdisableAllOption( false );
        else
            timeChooser.enableOrdisableAllOption( true );
    }

  }
  
  /**
   * Called by both the job ID box and the prevent export box; it sets includeAgedData from the job
   * ID state only, whichever one fired.
   */
  public void actionPerformed(ActionEvent ae){
	  if(jobID.isSelected()) {
		  includeAgedData.enableDisableOptionCheckBox( true );		  
	  }else{ 
		  includeAgedData.enableDisableOptionCheckBox( false );		  
	  }
  }

  public ReportCheckBoxWP getRetainedMediaCB(){
    return extendedRetentionCB;
  }

@Override
public IContext getContext() {
	return CommCellAware.DEFAULT;
}
}
