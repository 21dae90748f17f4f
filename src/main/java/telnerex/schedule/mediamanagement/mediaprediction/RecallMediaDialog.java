/*
 * Modal dialog that gathers the settings for recalling media. It collects an expiration (infinite,
 * or a chosen date, time and zone), a free-text reason, an optional in-transit location, one
 * destination (export location, library or shelf), an overwrite-protected pool and an
 * auto-acknowledge flag. init builds the General and Destination tabs, loads the location lists
 * through MovementPolicyLocationsList and registers itemStateChanged on the destination controls,
 * which enables the matching list and refills the pool combo. okButtonActionPerformed validates
 * through makeMin, copies the choices into private fields and hides the dialog. Callers read the
 * getters after the dialog closes and should check getOkFlag first, because the fields are only
 * filled when OK succeeds.
 */
package telnerex.schedule.mediamanagement.mediaprediction;

import telnerex.components.MovementPolicyLocationsList;
import telnerex.components.StringBank;
import telnerex.components.TabNames;
import telnerex.components.Utilities;
import telnerex.cte.component.ControlledDocument;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Application;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.mediamanagement.treenode.AgedMediaGroupNode;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.LibraryNode;
import telnerex.mediamanagement.treenode.MediaNode;
import telnerex.net.IdNameItem;
import telnerex.sys.LicenseType;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.SimpleTimeZone;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * This dialog box is used to Recall media
 */
public class RecallMediaDialog extends PDialog implements ItemListener {
    /**
     * Grouped with infiniteRB in init, so exactly one expiration mode is selected; infiniteRB
     * starts selected, and getexpTime returns -1 while it stays selected.
     */
    private JRadioButton selectionDateRB = new JRadioButton(" "+DialogStringBank.Select_a_Date_7.getI18n()+" ");
    private JRadioButton infiniteRB = new JRadioButton(" "+StringBank.INFINITE.getI18n());
    /**
     * The reason text is copied into recallString only when OK succeeds; the scroll pane's
     * preferred size, not these row and column counts, sets the visible area.
     */
    private JTextArea recallReason = new JTextArea(250,70);
    
    /**
     * Supplies expTime through getUnixTime on OK; init registers it as a time-zone listener of
     * timeZonePanel so its value follows the chosen zone.
     */
    TimeChooser timeZoneList = new TimeChooser();
    TimeZonePanel timeZonePanel = new TimeZonePanel(true);

    //Media Movement Policy related variables.
	MovementPolicyLocationsList locationList = null;

    protected JPanel mainPanel;
    protected JPanel datePanel;
    protected JPanel locationPanel;
	/**
	 * Set true only at the end of a successful OK, after both makeMin and the license check pass;
	 * stays false if either fails.
	 */
	private boolean okFlag=false;
    /**
     * Holds the chosen date as Unix time; 0 until OK succeeds, and ignored by getexpTime while the
     * infinite option is selected.
     */
    private int expTime=0;
    private java.util.SimpleTimeZone tZ=null;
    private String recallString=null;
    private IdIdNameItem inTransit=null;
    private IdIdNameItem destLoc=null;
    private IdIdNameItem spareGroupItem=null;
    /**
     * Bit flags returned by getOption; OK ORs in 0x10 when auto-acknowledge is checked, and
     * nothing in this class clears a bit once set.
     */
    private int option=0;
    /**
     * Set only by the media-node constructor; when present it provides the context and the library
     * to preselect.
     */
    MediaNode mNode=null;
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    
    //Destination Components.
    final JRadioButton m_libraryChkBox = new JRadioButton(StringBank.LIBRARY.getI18n());
    /**
     * Backing list of the library combo, filled in init with the movement-policy libraries
     * followed by a "Return to any library" item with ids 0 and 1.
     */
    Vector m_libraryListVector = new Vector();
    Vector m_exportListVector = new Vector();
    SortedComboBoxModel m_libraryListModel = new SortedComboBoxModel(m_libraryListVector);
	final SComboBox  m_libraryList = new SComboBox(m_libraryListModel);
    final JRadioButton m_exportChkBox = new JRadioButton(StringBank.LOCATION_1.getI18n());
    SortedComboBoxModel m_exportListModel = new SortedComboBoxModel(m_exportListVector);
    final SComboBox  m_exportList = new SComboBox(m_exportListModel);
    
    /**
     * Not part of the destination button group, so an in-transit location can be chosen together
     * with any destination.
     */
    final JCheckBox m_inTransitChkBox = new JCheckBox(StringBank.TRACK_TRANSIT_1.getI18n());
    Vector m_inTransitListVector = new Vector();
    SortedComboBoxModel m_inTransitListModel = new SortedComboBoxModel(m_inTransitListVector);
	final SComboBox  m_transitList = new SComboBox(m_inTransitListModel);

    Vector m_shelvesListVector = new Vector();
    SortedComboBoxModel m_shelvesListModel = new SortedComboBoxModel(m_shelvesListVector);
  	JRadioButton m_shelfDestinationRb = new JRadioButton(StringBank.MEDIA_REPOSITORY_1.getI18n());
	SComboBox m_shelvesList = new SComboBox(m_shelvesListModel);

    /**
     * Forced on and disabled while a library is the destination, and re-enabled and cleared for
     * export or shelf destinations.
     */
    final JCheckBox m_autoAcknowledgeChkBox = new JCheckBox(DialogStringBank.dialog_RecallMediaDialog_key10.getI18n());
	final JCheckBox m_moveMediaToPool = new JCheckBox(DialogStringBank.Move_media_to_Overwrite_Protected_Pool.getI18n());
    JSLabel mediaPoolLb = new JSLabel(DialogStringBank.Overwrite_Protected_Media_Group.getI18n()+" ");
	/**
	 * Starts with a default pool item, and is replaced by the selected library's aged media groups
	 * when those are loaded into the pool model.
	 */
	Vector m_overwriteProtectedMediaPoolVector = new Vector();
    SortedComboBoxModel m_overwriteProtectedMediaPoolModel = new SortedComboBoxModel();
    SComboBox  overwriteProtectedMediaPool = new SComboBox(m_overwriteProtectedMediaPoolModel);
   /**
    * Used by getContext only when no media node was given.
    */
   private IContext context;

    /**
     * The context is stored before init runs because init calls getContext to load locations and
     * read the license.
     */
    public RecallMediaDialog(IContext context,JDialog owner,String title) {
        super(context,owner, title,true);
        this.context = context;
    	init();
    }

    /**
     * mNode is assigned before init so that getContext and the library preselection in init can
     * use it.
     */
    public RecallMediaDialog(String title,MediaNode selectedMedia) {
        super(selectedMedia, BaseFrame.instance(), title, true);
		mNode=selectedMedia;
    	init();
    }

    /**
     * Builds both tabs, loads location data and sets initial selections. The order matters:
     * listeners are added before the library radio is selected, so that selection goes through
     * itemStateChanged.
     */
    public void init(){
        // Replaces whatever title the constructor received; getDialogClassName compares against
        // this same string.
        this.setTitle(StringBank.RECALL_MEDIA.getI18n());
        mainPanel = new JPanel(new GridBagLayout());
        mainPanel.setBorder(new TitledBorder(" "+DialogStringBank.Expiration_date.getI18n()+" "));
        m_overwriteProtectedMediaPoolVector.addElement(new IdIdNameItem(0, 0, StringBank.DEFAULT_OVERWRITE_PROTECTED_POOL.getI18n()));
        TogglePanel dateToggle;
        GridBagConstraints gbConst = new GridBagConstraints();
        dateToggle = new TogglePanel(selectionDateRB);
        dateToggle.setLayout(new GridBagLayout());
        // The date/time row and the zone panel sit in a TogglePanel keyed to the Select-a-Date
        // radio, so that radio heads the date block.
        Utils.addRow(dateToggle,new JSLabel("  "+DialogStringBank.Date_14_Time7.getI18n()+" "), timeZoneList,true);
        Utils.addRow(dateToggle, null, timeZonePanel,true);
        timeZonePanel.setBrowseTimeZone(Application.commServerTimeZone);
        Utils.addRow(mainPanel,null,new JSLabel(" "+DialogStringBank.dialog_RecallMediaDialog_key7.getI18n()+" "));
            mainPanel.add(infiniteRB, Utilities.getConstraints(gbConst, -1, -1, 0, 1, 1.0, 0.0,
                                                        GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
                                                        new Insets(15, 25, 0, 5)));
        Utils.addRow(mainPanel, dateToggle, true);
        // Infinite is the default expiration; getexpTime returns -1 until the user switches to a
        // date.
        infiniteRB.setSelected(true); 
        timeZonePanel.addTimZoneListener(timeZoneList);
        timeZonePanel.setBrowseTimeZone();
        ButtonGroup buttonGroup1 = new ButtonGroup();
        buttonGroup1.add(infiniteRB);
        buttonGroup1.add(selectionDateRB);
        
        JPanel reasonPanel=new JPanel(new GridBagLayout());
        reasonPanel.setBorder(new TitledBorder(DialogStringBank.Recall_Reason.getI18n()));
        recallReason.setWrapStyleWord(true);
        recallReason.setLineWrap(true);
        recallReason.setTabSize(4);
        JScrollPane scrollPane = new JScrollPane(recallReason);
        scrollPane.setPreferredSize(new Dimension(410, 70));
        reasonPanel.add(scrollPane,Utilities.getConstraints(gbConst, -1, -1, 1, 0, 0.0, 0.0,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5,5, 0)));
        Utils.addRowLeftAlign(mainPanel,null,reasonPanel,GridBagConstraints.WEST,true, 5,5);
        Utils.fillRemainingRows(mainPanel);
        
        locationPanel = new JPanel(new GridBagLayout());
	    locationPanel.setBorder(new TitledBorder(DialogStringBank.Set_Location7.getI18n() + "  "));
        Utils.addRowLeftAlign(locationPanel,null,getDestinationPanel(),GridBagConstraints.WEST ,true,15,5);
		// Registered before setSelected(true) below, so selecting the library radio runs
		// itemStateChanged: the library list is enabled and auto-acknowledge is forced on. The
		// pool rebuild there runs only once the list has a selection.
		m_libraryChkBox.addItemListener(this);
        m_libraryList.addItemListener(this);
		m_inTransitChkBox.addItemListener(this);
		m_exportChkBox.addItemListener(this);
        m_shelfDestinationRb.addItemListener(this);

        m_moveMediaToPool.addItemListener(this);
		// Each list stays disabled until its radio or checkbox reports SELECTED in
		// itemStateChanged.
		m_libraryList.setEnabled(false);
		m_transitList.setEnabled(false);
        m_exportList.setEnabled(false);
		m_shelvesList.setEnabled(false);
        m_libraryChkBox.setSelected(true);
        
        ButtonGroup buttonGroup2 = new ButtonGroup();
        buttonGroup2.add(m_exportChkBox);
        buttonGroup2.add(m_libraryChkBox);
        buttonGroup2.add(m_shelfDestinationRb);
        ((JTextField)m_transitList.getEditor().getEditorComponent()).setDocument(new ControlledDocument(63));
        ((JTextField)m_exportList.getEditor().getEditorComponent()).setDocument(new ControlledDocument(63));
        ((JTextField)overwriteProtectedMediaPool.getEditor().getEditorComponent()).setDocument(new ControlledDocument(63));
        
        m_exportList.setEditable(true);
        m_transitList.setEditable(true);
        overwriteProtectedMediaPool.setEditable(true);
        // Location loading depends on getContext, which is why the constructors set the context or
        // media node before calling init.
        locationList = new MovementPolicyLocationsList(getContext());
        locationList.loadMovementPolicyLocations();
        m_inTransitListVector.addAll(locationList.getTransitLocationList());
        m_libraryListVector.addAll(locationList.getLibraryList());
        // Sentinel entry for returning to any library; okButtonActionPerformed recognises it by
        // first id 0 and this name and sends a fresh item with an empty name instead.
        m_libraryListVector.addElement(new IdIdNameItem(0, 1, DialogStringBank.Return_to_any_library.getI18n()));
        m_exportListVector.addAll(locationList.getStationaryExportList());
        m_shelvesListVector.addAll(locationList.getShelfLibraryList());
            
        // Preselects the library the media currently sits in by matching each entry's first id
        // against the node's library id, stopping at the first match. If nothing matches, the list
        // keeps its existing selection.
        if(mNode!=null)
        	for(int i=0;i<m_libraryListVector.size();i++){
        		if((((IdIdNameItem)m_libraryListVector.get(i)).getFirstId())==mNode.getLibraryID()){
        			m_libraryList.setSelectedItem(m_libraryListVector.get(i));				
        			break;
        		}
        	}
		// Checkbox that turns on moving the media to an overwrite-protected pool; it heads the
		// TogglePanel holding the pool label and combo.
		locationPanel.add(m_moveMediaToPool,Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 0.0, 0.0, 
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(15, 25, 0, 15)));
        TogglePanel togglePanel = new TogglePanel(m_moveMediaToPool);
        togglePanel.setLayout(new GridBagLayout());
       m_moveMediaToPool.addItemListener(this);
       togglePanel.add(mediaPoolLb,Utilities.getConstraints(gridBagConstraints, -1, -1, 1, 1, 0.0, 0.0, 
                       GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0)));
       togglePanel.add(overwriteProtectedMediaPool,Utilities.getConstraints(gridBagConstraints, -1, -1, 1, 1, 0.0, 0.0, 
               GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0)));
       Utils.addRow(locationPanel,null,togglePanel,GridBagConstraints.WEST,true,15,10);
					locationPanel.add(m_autoAcknowledgeChkBox,Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 0.0, 0.0, 
							GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(15, 15, 5, 0)));
           Utils.fillRemainingRows(locationPanel);
           // Pool moving starts switched on, so OK takes the pool combo's selection unless the
           // user unchecks it.
           m_moveMediaToPool.setSelected(true);
        
        // Must run after locationPanel is created, because it may hide that whole panel.
        policyTypeInitialization();
        createHelpBroker(Utilities.MAINHELPMODULE);
        // The General tab holds expiration and reason; the Destination tab holds locations, pool
        // and auto-acknowledge.
        tabbedPane.addTab(TabNames.GENERAL, mainPanel);
        tabbedPane.addTab(StringBank.DESTINATION_1.getI18n(), locationPanel);
        this.enableHelpKey(0);
        pack();
        setLocationRelativeTo(BaseFrame.instance());
    }
    
		/**
		 * Builds the destination area: the in-transit checkbox and list on top, then a titled
		 * panel with each destination radio followed by its list, and a trailing empty label to
		 * fill space. The shared gridBagConstraints field is reused for every add.
		 */
		public JPanel getDestinationPanel() {
            
			JPanel destinationPanel = new JPanel();
			destinationPanel.setLayout(new GridBagLayout());
			JPanel outerPanel = new JPanel(new GridBagLayout());
			outerPanel.setBorder(new TitledBorder(StringBank.DESTINATION_1.getI18n()));
			outerPanel.add(m_exportChkBox,Utilities.getConstraints(gridBagConstraints, -1, -1, 1, 1, 0.0, 0.0, 
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0)));
			outerPanel.add(m_exportList,Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1.0, 0.0, 
					GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 0)));
			outerPanel.add(m_libraryChkBox,Utilities.getConstraints(gridBagConstraints, -1, -1, 1, 1, 0.0, 0.0, 
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0)));
			outerPanel.add(m_libraryList,Utilities.getConstraints(gridBagConstraints, -1, -1,0, 1, 1.0, 0.0, 
                    GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,  new Insets(5, 10, 0, 0)));

			outerPanel.add(m_shelfDestinationRb,Utilities.getConstraints(gridBagConstraints, -1, -1, 1, 1, 0.0, 0.0, 
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0)));
			outerPanel.add(m_shelvesList,Utilities.getConstraints(gridBagConstraints, -1, -1,0, 1, 1.0, 0.0, 
                    GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,  new Insets(5, 10, 0, 0)));

			destinationPanel.add(m_inTransitChkBox,Utilities.getConstraints(gridBagConstraints, -1, -1, 1, 1, 0.0, 0.0, 
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0)));          
			destinationPanel.add(m_transitList,Utilities.getConstraints(gridBagConstraints, -1, -1,0, 1, 1.0, 0.0, 
                    GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,  new Insets(5, 5, 0, 0)));

			destinationPanel.add(outerPanel,Utilities.getConstraints(gridBagConstraints, -1, -1,0, 1, 1.0, 0.0, 
                    GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,  new Insets(10, 0, 0, 0)));
			destinationPanel.add(new JSLabel(),Utilities.getConstraints(gridBagConstraints, -1, -1,0, 1, 1.0, 1.0, 
                    GridBagConstraints.WEST,GridBagConstraints.BOTH,  new Insets(0, 0, 0,0)));

			return destinationPanel;
		}
        
    /**
     * Hides the in-transit, library and shelf controls and the whole Destination tab panel when
     * the license is the Vault Tracker Lite type; otherwise everything stays visible and the
     * library radio is selected.
     */
    private void policyTypeInitialization() {
	boolean enableLocationTab = !LicenseType.instance(getContext()).isVaultTrackerLiteLicense();
	m_inTransitChkBox.setVisible(   enableLocationTab);
	m_transitList.setVisible(       enableLocationTab);

	m_libraryChkBox.setSelected(              enableLocationTab);
	m_libraryChkBox.setVisible(               enableLocationTab);
	m_libraryList.setVisible(                 enableLocationTab);

	m_shelfDestinationRb.setVisible(          enableLocationTab);
	m_shelvesList.setVisible(                 enableLocationTab);

	locationPanel.setVisible(                 enableLocationTab);
	}

	/**
	 * No handling of its own; every action goes to the PDialog implementation.
	 */
	public void actionPerformed(ActionEvent ae)
	{
		ae.getSource();
		super.actionPerformed(ae);
}
    
    /**
     * Runs makeMin first and stops on any missing selection. The destination is resolved only
     * under a Vault Tracker license; otherwise an error is shown and the dialog hides with okFlag
     * still false.
     */
    public void okButtonActionPerformed(ActionEvent ae){
            if(makeMin()==false)
                    return;
        if(LicenseType.instance(getContext()).isVaultTrackerLicensed()){
            if (m_libraryChkBox.isSelected()) {
                // Example: choosing the sentinel item (ids 0 and 1, "Return to any library")
                // produces destLoc with ids 0 and 1 and an empty name; any other library item is
                // passed on as it is.
                if (((IdIdNameItem) (m_libraryList.getSelectedItem())).getName().equalsIgnoreCase(DialogStringBank.Return_to_any_library.getI18n()) && ((IdIdNameItem) (m_libraryList.getSelectedItem())).getFirstId() == 0) {
                    destLoc = new IdIdNameItem(0, 1, UTF8String.emptyString);
                } else {
                    destLoc = (IdIdNameItem) m_libraryList.getSelectedItem();
                }

            } else if (m_exportChkBox.isSelected()) {
                // The export combo is editable, so a typed name arrives as a String rather than an
                // item; it is wrapped in a new item with first id 0 and second id 6.
                Object o1 = m_exportList.getSelectedItem();
                IdIdNameItem selExportItem = null;
                if (o1 instanceof IdIdNameItem) {
                    selExportItem = (IdIdNameItem) o1;
                } else if (o1 instanceof String) {
                    selExportItem = new IdIdNameItem(0, 6, (String) o1);
                }
                destLoc = selExportItem;
            } else if (m_shelfDestinationRb.isSelected()) {
                destLoc = (IdIdNameItem) m_shelvesList.getSelectedItem();
            }
        }else
        {
            Utilities.showErrorMessage(this, DialogStringBank.dialog_RecallMediaDialog_key15.getI18n());
              this.setVisible(false);
            return;
        }
            // The transit combo is also editable, so a typed name is wrapped the same way, with
            // second id 10; when the checkbox is off, inTransit is reset to null.
            if(m_inTransitChkBox.isSelected()){
                    Object o1 = m_transitList.getSelectedItem();
                    IdIdNameItem selTransitItem = null;
                    if ( o1 instanceof IdIdNameItem ) {
                        selTransitItem = (IdIdNameItem)o1;
                    } else if ( o1 instanceof String ) {
                        selTransitItem = new IdIdNameItem(0, 10, (String)o1);
                    }
                    inTransit =selTransitItem;
            }else
                    inTransit=null;
			if(m_autoAcknowledgeChkBox.isSelected()){
				option=option|0x10;
			}
		// When pool moving is off, a placeholder item with first id -1 and the "not selected" text
		// is returned instead of a pool.
		if(m_moveMediaToPool.isSelected()){
			spareGroupItem = (IdIdNameItem) overwriteProtectedMediaPool.getSelectedItem();
		}else{
			spareGroupItem=new IdIdNameItem(-1,0,DialogStringBank.Not_Selected_Overwrite_Protected_Pool.getI18n());
		}
		
		// The remaining values are captured only here, so the getters return their defaults if OK
		// never succeeded.
		okFlag=true;
        tZ=timeZonePanel.getSelectedTimeZone();
        expTime=timeZoneList.getUnixTime();
		recallString=recallReason.getText();
        // Guards against a null text so that getRecallReason never returns null after a successful
        // OK.
        if(recallString==null)
            recallString="";
	setVisible(false);
    }

    /**
     * Prefers the media node's context, which is the only source when the dialog was built from a
     * node, and falls back to the stored context otherwise.
     */
    public IContext getContext() {
		if (mNode!=null)
			return mNode.getContext();
        return context;
    }
	
	/**
	 * Checks, in the order library, export, shelf, then transit, that each selected option has a
	 * non-null selection with non-empty text. Shows the message for the first failure and returns
	 * false; returns true if all pass.
	 */
	public boolean makeMin(){
        // Since && binds tighter than ||, each test reads "selected and null" or "selected and
        // empty text"; when the item is null, the first part is already true, so toString is never
        // called on null.
        if(m_libraryChkBox.isSelected() && m_libraryList.getSelectedItem()==null || m_libraryChkBox.isSelected() && m_libraryList.getSelectedItem().toString().length() == 0) {
                    Utilities.showErrorMessage(this, DialogStringBank.components_MovementPolicyTaskPanel_key33.getI18n());
                    return false;
        }
        else if(m_exportChkBox.isSelected() && m_exportList.getSelectedItem()==null || m_exportChkBox.isSelected() && m_exportList.getSelectedItem().toString().length() == 0){
                    Utilities.showErrorMessage(this, DialogStringBank.components_MovementPolicyTaskPanel_key34.getI18n());
                    return false;
        }
        else if(m_shelfDestinationRb.isSelected() && m_shelvesList.getSelectedItem()==null || m_shelfDestinationRb.isSelected() && m_shelvesList.getSelectedItem().toString().length() == 0){
                    Utilities.showErrorMessage(this, DialogStringBank.You_need_to_select_the_shelf.getI18n());
                    return false;
        }else if(m_inTransitChkBox.isSelected() && m_transitList.getSelectedItem()==null || m_inTransitChkBox.isSelected() && m_transitList.getSelectedItem().toString().length() == 0){
            Utilities.showErrorMessage(this, DialogStringBank.components_MovementPolicyTaskPanel_key35.getI18n());
            return false;
        }else
        return true;
	}

    public boolean getOkFlag(){
        return okFlag;
    }
    
    /**
     * Returns -1 for an infinite expiration whatever expTime holds; otherwise returns the Unix
     * time captured on OK, or 0 if OK never succeeded.
     */
    public int getexpTime(){
        if(infiniteRB.isSelected())
            return -1;
        return expTime;
    }
    public SimpleTimeZone getTimeZone(){
        return tZ;
    }
    
    public String getRecallReason(){
        return recallString;
    }
    public IdIdNameItem getinTransitLoc(){
        return inTransit;
    }
    public IdIdNameItem getDestLoc(){
        return destLoc;
    }

	public IdIdNameItem getSpareGroupItem() {
		return spareGroupItem;
	}

	public int getOption() {
        return option;
	}

    /**
     * Reacts to SELECTED and DESELECTED events from the destination controls and the library list.
     * A selection enables the matching list and sets up auto-acknowledge and the pool combo; a
     * deselection disables the matching list.
     */
    public void itemStateChanged(ItemEvent e) {
        Object source = e.getSource();
        if (e.getStateChange() == ItemEvent.SELECTED) {
            if (source == m_libraryChkBox || source == m_libraryList) {
                    m_libraryList.setEnabled(true);
                    // A library destination always auto-acknowledges: the box is checked and
                    // locked, so OK always sets bit 0x10 in this case.
                    m_autoAcknowledgeChkBox.setEnabled(false);
                    m_autoAcknowledgeChkBox.setSelected(true);
                    
		if(m_libraryList.getSelectedItem() != null) {
            // Looks up the library node by the selected item's first id and name. The pool combo
            // is cleared, then either filled with that library's aged media groups or given the
            // single default pool item when the library is not found or has none.
            IdNameItem libData = new IdNameItem(((IdIdNameItem) m_libraryList.getSelectedItem()).getFirstId(), ((IdIdNameItem) m_libraryList.getSelectedItem()).getName());
            LibraryNode libNode = (LibraryNode) LibrariesNode.instance(getContext()).getLibrary(libData);
            
            if(m_overwriteProtectedMediaPoolModel != null) {
                m_overwriteProtectedMediaPoolModel.removeAllElements();

                if(libNode==null || libNode.getAgedMediaGroups().isEmpty() ) {
                    m_overwriteProtectedMediaPoolModel.addElement(new IdIdNameItem(0, 0, StringBank.DEFAULT_OVERWRITE_PROTECTED_POOL.getI18n()));
                } else {
                    m_overwriteProtectedMediaPoolVector = libNode.getAgedMediaGroups();
                    for(int index = 0; index < m_overwriteProtectedMediaPoolVector.size(); ++index) {
                        // Each pool entry gets the group's id as first id and 0 as second id, with
                        // the group's text as its name.
                        IdIdNameItem idIdNameItem = new IdIdNameItem(((AgedMediaGroupNode)m_overwriteProtectedMediaPoolVector.elementAt(index)).getId(), 0, m_overwriteProtectedMediaPoolVector.elementAt(index).toString());
                        m_overwriteProtectedMediaPoolModel.addElement(idIdNameItem);
                    }
                }
            }
		}
            } else if (source == m_inTransitChkBox) {
                m_transitList.setEnabled(true);
            } else if (source == m_exportChkBox) {
                // Export and shelf destinations make auto-acknowledge optional and unchecked, and
                // reset the pool combo to just the default pool item.
                m_exportList.setEnabled(true);
				    m_autoAcknowledgeChkBox.setEnabled(true);
				    m_autoAcknowledgeChkBox.setSelected(false);
		
				if(m_overwriteProtectedMediaPoolModel !=null) {
					m_overwriteProtectedMediaPoolModel.removeAllElements();
					m_overwriteProtectedMediaPoolModel.addElement(new IdIdNameItem(0, 0, StringBank.DEFAULT_OVERWRITE_PROTECTED_POOL.getI18n()));
				}
            } else if (source == m_shelfDestinationRb) {
                    m_shelvesList.setEnabled(true);
				    m_autoAcknowledgeChkBox.setEnabled(true);
				    m_autoAcknowledgeChkBox.setSelected(false);
			  
				if(m_overwriteProtectedMediaPoolModel !=null) {
					m_overwriteProtectedMediaPoolModel.removeAllElements();
					m_overwriteProtectedMediaPoolModel.addElement(new IdIdNameItem(0, 0, StringBank.DEFAULT_OVERWRITE_PROTECTED_POOL.getI18n()));
				}
            }
        } else if (e.getStateChange() == ItemEvent.DESELECTED) {
            // Only the radio and checkbox deselections are handled; a deselection from the library
            // list itself changes nothing.
            if (source == m_libraryChkBox) {
                m_libraryList.setEnabled(false);
            } else if (source == m_inTransitChkBox) {
                m_transitList.setEnabled(false);
            } else if (source == m_exportChkBox) { 
                m_exportList.setEnabled(false);
            } else if (source == m_shelfDestinationRb) {
                m_shelvesList.setEnabled(false);
            }
        }
       
    }
    
    /**
     * @return Corresponding HTML Page For Context Sensitive Help..
     */
    public String getDialogClassName() {
        // Returns the fixed help page name while the title is the recall-media string that init
        // sets; otherwise uses the PDialog name.
        String className = super.getDialogClassName();
        if (getTitle().equals(StringBank.RECALL_MEDIA.getI18n())) {
            className = "RecallMediaDialog";
        }
        return className;
    }

}
