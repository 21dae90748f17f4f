/*
 * Builds and drives a Swing panel for a subclient's snapshot settings: enabling snap, choosing a
 * snap engine, a snap proxy host, a snap-to-tape proxy, a fallback-to-source option, a stream
 * count and hash sizes for engine 15. The constructor reads the saved values from the subclient
 * node, then initComponents seeds the widgets and layoutPanel fetches the engine list from the
 * server and builds the rows. Proxy hosts are fetched only when a proxy combo's popup first opens,
 * and the result is cached in proxyHosts. actionPerformed and performVSSoftwareSnapSelectionAction
 * keep enabled and visible states in step as the user changes the engine, the proxy or the snap
 * checkbox. Callers run validateData before updateData, which writes the widget values back to the
 * subclient node.
 */
package telnerex.ida.xChange.db;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.components.ComponentsStringBank;
import telnerex.components.IdNameItemComparator;
import telnerex.components.SnapProxyDTO;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.features.filerManagement.FilerUserNameMangementXML;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.Utils;
import telnerex.ida.filerepl.FilereplStringBank;
import telnerex.ida.sql.SqlStringBank;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.GetProxyHostReq;
import telnerex.msgs.EVGui.GetProxyHostResp;
import telnerex.msgs.EVGui.GetSnapShotEngineReq;
import telnerex.msgs.EVGui.GetSnapShotEngineResp;
import telnerex.msgs.EVGui.IdName;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.oem.OEMType;
import telnerex.sys.LicenseType;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.swing.ComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Registered as the action listener for the engine combo, the snap proxy combo, the array button
 * and the snap checkbox, so one actionPerformed handles all four by comparing the event source.
 */
public final class XdbSnapProxyPanel extends JPanel implements
		ActionListener, ItemListener {

	/**
	 * Compared ignoring case with each engine name from the server to find the item kept in
	 * netAppItem.
	 */
	private final String NETAPP = "NetApp";
	/**
	 * Set while the engine list loads when an engine is named NetApp; layoutPanel then selects it
	 * under some license conditions.
	 */
	private IdNameItem	netAppItem;
	private JCheckBox useSource;
	private SComboBox proxyForSnap;
	private SComboBox proxyForSnapClients;
	private SortedComboBoxModel clientList = new SortedComboBoxModel();
	private SortedComboBoxModel engineList = new SortedComboBoxModel();
	private SnapProxyDTO	data;	
	private XdbSubClientNode subClientNode = null;

	private JCheckBox snapCheck = new JCheckBox(XChangeStringBank.Snap_Protect.getI18n());
	private SComboBox snapEnginesList = new SComboBox(false);
	
   
    /**
     * Lists the same cached proxy hosts as proxyForSnapClients and is replaced in initComponents
     * by a combo that has the popup listener attached.
     */
    private SComboBox proxyForMoveToTape = new SComboBox();	// Move to proxy list
	private JCheckBox chkUseProxyForMoveToTape= new JCheckBox(ComponentsStringBank.Use_Snap_To_Tape_Proxy.getI18n());
	private JButton	filerButton = new JButton(XChangeStringBank.Manage_Array.getI18n());
	FilerUserNameMangementXML filerInfo = null;
	
	// Multi reader functionality
	private JCheckBox allowMultipleStreamsCB = new JCheckBox(StringBank.ALLOW_MULTI_READER.getI18n() );
	/**
	 * Accepts 1 to 24 streams, starting at "1"; a document listener added in layoutPanel warns
	 * when the value goes above 10.
	 */
	private JNumericTextField txtNumberOfDataStreams = new JNumericTextField( 
			"1", 3, new NumericDocument( 1L, 24L));
	private static final String LBL_NUM_OF_DATA_STREAMS =
		StringBank.LBL_NUM_OF_DATA_STREAMS.getI18n();
	
	
	private JTextArea vsSoftwareSnapSelectionNote = new JTextArea(ComponentsStringBank.VSSoftwareSnapSelectionNote.getI18n());
	/**
	 * Engines with ids 10 and 11 are skipped when the engine combo is filled.
	 */
	private static final int CDR_ENGINE_ID_11 = 11;
	private static final int CDR_ENGINE_ID_9 = 9;
	private static final int CDR_ENGINE_ID_10 = 10;
	
	private final String Fujitsu		= "Fujitsu";

	private JSLabel minimumSizeForHashLb = new JSLabel(FilereplStringBank.Minimum_size_of_file_for_using_hash_comparisons7.getI18n());
	private JSLabel blockSizeForHashLb = new JSLabel(FilereplStringBank.Block_size_to_use_for_hashing7.getI18n());
	private JSLabel minimumSizeForHashUnitsLb = new JSLabel(StringBank.KB.getI18n());
	private JSLabel blockSizeForHashUnitsLb = new JSLabel(StringBank.KB.getI18n());
	
	/**
	 * Both hash fields accept 64 up to Integer.MAX_VALUE (KB), starting at 256 and 64; they are
	 * shown only while engine 15 is selected.
	 */
	private JNumericTextField minimumSizeForHashTf = new JNumericTextField(Integer.toString(256),
			new NumericDocument(64L, 2147483647L));
	private JNumericTextField blockSizeForHashTf = new JNumericTextField(Integer.toString(64),
			new NumericDocument(64L, 2147483647L));
	
	/**
	 * When set, actionPerformed restores this model into proxyForSnapClients on a switch to any
	 * engine other than 15.
	 */
	private ComboBoxModel lastProxyList;
	/**
	 * Updated on every engine selection event with the id of the newly selected engine.
	 */
	private int lastSnapEngineSelected;
	/**
	 * The subclient node's grandparent, used by validateData to check that the client has a CDR
	 * agent before engine 15 is accepted.
	 */
	private ClientNode clNode;

	/**
	 * Kept as a field so its enabled state can follow the proxy combo when software snap is chosen
	 * or left.
	 */
	private JSLabel useProxyLbl = new JSLabel( ComponentsStringBank.Use_Proxy.getI18n() );

	private static final String dash = "-";
	private JCheckBox useHardwareSnapCB = new JCheckBox(ComponentsStringBank.Use_hardware_snapshot.getI18n(), true);

	public XdbSnapProxyPanel(SnapProxyDTO data, XdbSubClientNode subClientNode)
	{
        super(new GridBagLayout());
		this.data = data;
        this.subClientNode = subClientNode;
        // The constructor reads subClientNode before initPanel because every server call and every
        // default value depends on it.
        clNode = (ClientNode)(ClientNode)(subClientNode.getParent().getParent());
		initPanel();
	}

	private void initPanel()
	{
		initComponents();
		layoutPanel();
	}

	/***************************************************************************
	 * Send request to the server for Snap engines.
	 **************************************************************************/
	public void sendRequestForProxyClients() {
		// Fills engineList with the engines returned by the server and, for an engine whose id
		// equals the saved snap proxy id, selects that item in proxyForSnap.
		GetSnapShotEngineReq req = new GetSnapShotEngineReq();
		Object objResp;
		try
		{
			objResp = XMLServerObject.getInstance(getContext()).requestServer(req);
		}
		catch(RemoteException e)
		{
			// A remote failure shows the message and leaves the lists as they were.
			Utilities.showErrorMessage( e.getMessage() );
			return;
		}
		if(objResp instanceof GetSnapShotEngineResp) {
			for (int i = 0; i < ((GetSnapShotEngineResp) objResp)
					.getSnapShotEngine().size(); i++) {
				IdName oIdName = (IdName) ((GetSnapShotEngineResp) objResp)
						.getSnapShotEngine().get(i);
				IdNameItem oCmbIdNameItem = new IdNameItem(oIdName.getId(),
						oIdName.getName());
				engineList.addElement(oCmbIdNameItem);
				if (subClientNode.getSnapProxyIdName() != null
						&& oCmbIdNameItem.getId() == subClientNode.getSnapProxyIdName().getId()) {
					proxyForSnap.setSelectedItem(oCmbIdNameItem);
				}
			}
		}
	}

	/***************************************************************************
	 * Initialise the various components
	 **************************************************************************/
	private void initComponents()
	{
	    // Loads the proxy host list lazily the first time either proxy popup is about to open;
	    // later opens return at once because proxyHosts is no longer empty.
	    class PopupMenuListenerImpl implements PopupMenuListener {
	        
	        public void popupMenuCanceled(PopupMenuEvent e) {
                
            }
            public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
                
            }
            public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
                sendRequestForProxyHosts();
                
            }
	        
	    }
		
		PopupMenuListenerImpl popupMenuListener = new PopupMenuListenerImpl();
		proxyForSnapClients = new SComboBox();
		proxyForSnapClients.addPopupMenuListener(popupMenuListener);

		proxyForMoveToTape = new SComboBox();
		proxyForMoveToTape.addPopupMenuListener(popupMenuListener);
		
		// Seeds each proxy combo with its saved proxy, if the id is positive, so the stored choice
		// shows before the host list has been fetched.
		IdNameItem proxySnap=subClientNode.getSnapProxyIdName(); 
		if(proxySnap!=null && proxySnap.getId()>0) {
			proxyForSnapClients.insertItemAt(proxySnap,0);
			proxyForSnapClients.setSelectedItem(proxySnap);
		}
		
		IdNameItem proxyMoveToTape = subClientNode.getNetappSnapToTapeProxyIdName();
		if( proxyMoveToTape != null && proxyMoveToTape.getId() > 0 ) {
			proxyForMoveToTape.insertItemAt( proxyMoveToTape, 0 );
			proxyForMoveToTape.setSelectedItem( proxyMoveToTape );
		}		
		
		useSource = new JCheckBox(XChangeStringBank.Use_source_if_proxy_is_unreachable.getI18n());
		// enable/selcet the checkbox if Only NetApp snap asset is present
		boolean enableSnapCheckBox = false;
		if(subClientNode.getId() > 0 )
		{
			enableSnapCheckBox = subClientNode.isSnapOptionEnabled();
			if( LicenseType.isNetAppSnapPresent() && !LicenseType.isSnapBackupPresent() )
				enableSnapCheckBox = true;
		}
		else
		{	// selcet the checkbox if Only NetApp snap asset is present
			enableSnapCheckBox = LicenseType.isNetAppSnapPresent() && !LicenseType.isSnapBackupPresent();
			if ( OEMType.isFujitsuOem())
			{
				enableSnapCheckBox = true;
			}
		}
		// An existing subclient with snap off, licensed only for NetApp with enterprise capacity,
		// keeps the checkbox's default state instead of taking enableSnapCheckBox.
		boolean selectOption = true;
		if (subClientNode.getId() > 0) 
		{
			if ( !subClientNode.isSnapOptionEnabled() 
					&& ( LicenseType.isOnlyNetApp())
						&& LicenseType.instance(getContext()).isDataProtectionEnterpriseCapacityLicensed())
			{
				selectOption = false;
			}
		}
		if(selectOption)
			snapCheck.setSelected( enableSnapCheckBox );
		
		// The checkbox is editable only when the Backup Snap asset is present
		boolean visibleSnapCheckBox = true;
		if( LicenseType.isSnapBackupPresent() )
			visibleSnapCheckBox = false;
		else if (LicenseType.isNetAppSnapPresent())
			visibleSnapCheckBox = true;
		snapCheck.setEnabled(!visibleSnapCheckBox);
		// Always editable when only NetApp is licensed with enterprise capacity
		if( LicenseType.isOnlyNetApp() && LicenseType
			 .instance(getContext()).isDataProtectionEnterpriseCapacityLicensed())
			snapCheck.setEnabled(true);
		else
			snapCheck.setEnabled(!visibleSnapCheckBox);
				
		chkUseProxyForMoveToTape.setSelected(subClientNode.isSnapToTapeProxyEnabled());
		
		//------ Multi-reader
		allowMultipleStreamsCB.setSelected( subClientNode.isAllowMultiStreamsforSnapBackupFlagSet() );
		// The stored values go through the fields' numeric documents, which hold the 1–24 and
		// 64-and-up ranges.
		txtNumberOfDataStreams.setInt( subClientNode.getNumberofStreamsforSnapBackup() );

		minimumSizeForHashTf.setInt( subClientNode.getMinSizeForHash() );
		blockSizeForHashTf.setInt( subClientNode.getBlockSizeForHash() );
        useHardwareSnapCB.setSelected(subClientNode.isUseHardwareSnapshot());
		// bind UI components with events
		proxyForSnapClients.addActionListener(this);
		snapEnginesList.addActionListener(this);
		filerButton.addActionListener(this);
		snapCheck.addActionListener(this);

	}

	/**
	 * Asks the server for proxy hosts of this client and app type, and fills both proxy combos
	 * with the same list, re-selecting the two saved proxies.
	 */
	public void sendRequestForProxyHosts() {
		// proxyHosts doubles as a cache: once filled, no further requests are sent.
		if( proxyHosts.size() > 0 )
			return;

		GetProxyHostReq req = new GetProxyHostReq();
		req.setClientId( subClientNode.getClient().getId() );
		req.setAppType( subClientNode.getAppTypeId() );

		Object objResp;
		try
		{
			objResp = XMLServerObject.getInstance(getContext()).requestServer(req);
		}
		catch(RemoteException e)
		{
			Utilities.showErrorMessage( e.getMessage() );
			return;
		}
		if(objResp instanceof GetProxyHostResp)
		{
			String dispName = null;
			if( ((GetProxyHostResp) objResp).getProxyHost().size() > 0 ) {
				// A blank item with id 0 always sits at index 0, so index 0 means "no proxy";
				// actionPerformed and validateData rely on this.
				proxyHosts.add( new IdNameItem( 0, "") );

				for (int i = 0; i < ((GetProxyHostResp) objResp).getProxyHost().size(); i++)
				{
					IdName oIdName = (IdName) ((GetProxyHostResp) objResp).getProxyHost().get(i);
					// getProxyHost and getHostList are read with the same index i, so the two
					// lists must line up; an entry shows as "display name (host name)".
					dispName = ((GenericEntity) ((GetProxyHostResp) objResp).getHostList().get(i)).getDisplayName();
					IdNameItem oCmbIdNameItem = new IdNameItem(oIdName.getId(),
							dispName + " (" + oIdName.getName() + ")");
					proxyHosts.add( oCmbIdNameItem );
				}
	
				// setting the list for the proxy client
				proxyForSnapClients.removeAllItems();
				proxyForMoveToTape.removeAllItems();
				proxyForSnapClients.addAllItems(proxyHosts.toArray());
				proxyForMoveToTape.addAllItems(proxyHosts.toArray());
				
				proxyForSnapClients.setSelectedItem(subClientNode.getSnapProxyIdName());
				proxyForMoveToTape.setSelectedItem(subClientNode.getNetappSnapToTapeProxyIdName());
			}
			else
			{
				// An empty reply does not touch proxyHosts, so the next popup open sends the
				// request again.
				IdNameItem[]	proxyHosts = { new IdNameItem( 0, "") };
				proxyForSnapClients = new SComboBox( proxyHosts );
			}
		}
	}

	
	/**
	 * Filled only by sendRequestForProxyHosts; its size is the test that decides whether to query
	 * the server.
	 */
	public List proxyHosts = new ArrayList();	// Store all the list of proxy hosts
	
	/**
	 * Prepares the software-snap note as wrapped, disabled, transparent text that starts hidden;
	 * performVSSoftwareSnapSelectionAction shows or hides it.
	 */
	public JTextArea decorateVSSnapNote() {
		vsSoftwareSnapSelectionNote.setWrapStyleWord(true);
		vsSoftwareSnapSelectionNote.setLineWrap(true);
		vsSoftwareSnapSelectionNote.setEnabled(false);
		vsSoftwareSnapSelectionNote.setOpaque(false);
		vsSoftwareSnapSelectionNote.setVisible(false);
		
		return vsSoftwareSnapSelectionNote;
		
	}
	

	/**
	 * Applies the rules for the engine with id 48 (software snap) and returns without change
	 * unless VSA app awareness is on and the app type is file system, SQL or Exchange database.
	 */
	public void performVSSoftwareSnapSelectionAction(){
		if( subClientNode == null )
			return;
		
		if( !Utilities.isVSAAppAwareEnabled() ) 
			return;

		if( !GUIMessage.isFileSystemIDA( subClientNode.getAppTypeId() ) &&
				!GUIMessage.isSqlAppType( subClientNode.getAppTypeId() ) &&
				!GUIMessage.isExchangeDBAppType( subClientNode.getAppTypeId() ) )
			return;

		if( snapEnginesList!= null && snapEnginesList.getSelectedItem() instanceof IdNameItem ){
			if( ( (IdNameItem)snapEnginesList.getSelectedItem() ).getId() == 48){ // if Software Snap is Selected
				if (proxyForSnapClients != null) {
					proxyForSnapClients.setEnabled(false);
					useProxyLbl.setEnabled(false);
					if (subClientNode.getSnapProxyIdName() != null) {
						// With at most one entry the list has no blank item yet, so one is
						// inserted before index 0 is selected; otherwise index 0 is already the
						// blank entry.
						if (proxyForSnapClients.getModel().getSize() <= 1) {
							proxyForSnapClients.insertItemAt(new IdNameItem(0, ""), 0);
							proxyForSnapClients.setSelectedIndex(0);
						} else {
							proxyForSnapClients.setSelectedIndex(0);
						}
					}
				}
				// Software snap does not fall back to the source client, so the option is cleared
				// and hidden.
				if (useSource != null) {
					useSource.setSelected(false);
					useSource.setVisible(false);
				}
				if (vsSoftwareSnapSelectionNote != null){
					vsSoftwareSnapSelectionNote.setVisible(true);
				}
				if(chkUseProxyForMoveToTape!=null){
					chkUseProxyForMoveToTape.setSelected(false);
					chkUseProxyForMoveToTape.setEnabled(false);
					if(proxyForMoveToTape!=null){

						// Clears and disables snap-to-tape and points its proxy at a blank item,
						// so validateData does not require a proxy for it.
						IdNameItem oIdNameItem = new IdNameItem(0, "");
						if (proxyForMoveToTape.getModel().getSize() <= 1){
							proxyForMoveToTape.insertItemAt(oIdNameItem, 0);
						}
						proxyForMoveToTape.setSelectedItem(oIdNameItem);
					}
				}
			}
			else{ // If other than Software Snap Engine is Selected
				// Leaving software snap restores the saved proxy, source option and snap-to-tape
				// choices; the proxy and source widgets change only while snap is checked.
				if ((proxyForSnapClients != null) && isSnapCheckEnabled()) {
					proxyForSnapClients.setEnabled(true);
					useProxyLbl.setEnabled(true);
					if (subClientNode.getSnapProxyIdName() != null) {
						proxyForSnapClients.setSelectedItem(subClientNode.getSnapProxyIdName());
					}
				}
				if ((useSource != null) && isSnapCheckEnabled()) {
					useSource.setSelected(subClientNode.getUseSourceForSnap()==1);
					useSource.setVisible(true);
				}
				if (vsSoftwareSnapSelectionNote != null){
					vsSoftwareSnapSelectionNote.setVisible(false);
				}
				if(chkUseProxyForMoveToTape!=null){
					chkUseProxyForMoveToTape.setSelected(subClientNode.isSnapToTapeProxyEnabled());
					chkUseProxyForMoveToTape.setEnabled(true);
					if(proxyForMoveToTape!=null){
						IdNameItem oIdNameItem = subClientNode.getNetappSnapToTapeProxyIdName();
						if( oIdNameItem != null && oIdNameItem.getId() > 0 ) {
							proxyForMoveToTape.setSelectedItem(oIdNameItem);
						}
					}
				}

			}
		}

	}
	
	/***************************************************************************
	 * Layout the various components
	 **************************************************************************/
	private void layoutPanel()
	{
		// Builds the rows top to bottom inside one toggle panel driven by snapCheck; engines must
		// be loaded before the saved engine can be selected.
		GridbagHelper.addGapOnTop(this);

		TogglePanel snapPanel = new TogglePanel(snapCheck);
		Utils.addRow(this, null, snapPanel);

		// Panel to have functionality for selecting the snap engine
		sendRequestForSnapEngines();
		JSLabel engineLabel = new JSLabel( StringBank.AVAILABLE_SNAP_ENGINES.getI18n() );
		LayoutUtils.addRow(snapPanel, engineLabel, snapEnginesList);
		Utils.addRow(snapPanel, null, decorateVSSnapNote(), true);

		// setSelectedSnapEngine only finds items already in the combo, which is why the request
		// for engines comes first.
		if( subClientNode != null )
			setSelectedSnapEngine( subClientNode.getSnapEngine() );
		// With NetApp snap licensed and no snap backup license, NetApp replaces whatever saved
		// engine was just selected.
		if( netAppItem != null && LicenseType.isNetAppSnapPresent() && !LicenseType.isSnapBackupPresent() )
			snapEnginesList.setSelectedItem(netAppItem);		

		Utils.addRow(snapPanel, null, filerButton, GridBagConstraints.EAST, false,
				5, 10);
		// The array button starts disabled and is enabled below only when snap is checked and the
		// saved engine id is not 1.
		filerButton.setEnabled(false);

		proxyForSnapClients.setPrototypeDisplayValue("XXX XXX XXX XXX XXX");

		Utils.addRow(snapPanel, useProxyLbl, proxyForSnapClients, GridBagConstraints.CENTER,
				false, 5, 20);
		
		proxyForMoveToTape.setPrototypeDisplayValue("XXX XXX XXX XXX XXX");

		TogglePanel useProxyForSnapToTapePanel = new TogglePanel( chkUseProxyForMoveToTape );
		JSLabel lblProxyForSnapToTape = new JSLabel( ComponentsStringBank.Proxy.getI18n()  );

		Utils.addRow(useProxyForSnapToTapePanel, lblProxyForSnapToTape, proxyForMoveToTape, true);
		Utils.addRow(snapPanel, useProxyForSnapToTapePanel, true);

		Utils.addRow(snapPanel, null, useSource);

		if (snapCheck.isSelected()) {
			boolean diableProxy = false;
			if(subClientNode.getSnapEngine() == 1)
			{
				diableProxy = true;
			}
			if(diableProxy)
				filerButton.setEnabled(false);
			else
				filerButton.setEnabled(true);
		}
		// Hash size fields show, and the source option hides, only for engine 15.
		enableDDRSnapShotRelatedComponents(subClientNode.getSnapEngine() == 15);
		
        addDDRSnapEngineOptions(snapPanel);

		// The source option is usable only when a proxy with a non-empty name is selected; the
		// blank id-0 entry disables it.
		if (	proxyForSnapClients.getSelectedItem() != null && 
				!((IdNameItem)proxyForSnapClients.getSelectedItem()).getName().isEmpty()) {
			useSource.setSelected(
					subClientNode.getUseSourceForSnap()==1);
		} else {
			useSource.setEnabled(false);
		}
		
		txtNumberOfDataStreams.getTextField().getDocument().
				addDocumentListener( new DocumentListener(){

			public void insertUpdate( DocumentEvent e ) {
				checkValue( e );
			}

			private void checkValue( DocumentEvent e ) {
				if( e.getDocument() instanceof NumericDocument ) {
					// Fires only as the value rises from 10 or less to exactly 11, e.g. typing "1"
					// after "1"; 12 or later does not warn again.
					if( ( (NumericDocument)(e.getDocument() ) ).getLastKnownValidValue() <= 10L ) {
						if( txtNumberOfDataStreams.getInt() == 11 ) {
							// The warning is raised from a separate thread after a one-second
							// pause rather than from inside the document event.
							Thread threadWarningMessage = new Thread() {
								public void run() {
									try { sleep(1000); } catch( Exception e ) { }
									Utilities.showWarningMessage(txtNumberOfDataStreams,
											CommonStringBank.dialog_SubClientPropertyDialog_key182.getI18n() );
								}
							};
							threadWarningMessage.start();
						}
					}
				}
			} // end of checkValue()

			public void changedUpdate( DocumentEvent e ) {
				checkValue( e );				
			}

			public void removeUpdate( DocumentEvent e ) { }
		});

		GridbagHelper.addPanelStretched(this, new JPanel());
		
		// Runs last, so the software-snap rules see the fully built widgets and the engine chosen
		// above.
		performVSSoftwareSnapSelectionAction();
		
	}

	/***************************************************************************
	 * Checks whether data has been changed by the user
	 * 
	 * @return boolean
	 **************************************************************************/
	public boolean isModified()	{
		return false;
	}

	/***************************************************************************
	 * Checks whether the user has input valid data
	 * 
	 * @return boolean
	 **************************************************************************/
	public boolean isInputValid() {
		return true;
	}
	 
	/**
	 * Copies every widget back into the subclient node; the snap proxy is written only when one is
	 * selected, while the snap-to-tape proxy is written even when null.
	 */
	public void updateData() {
		if(snapCheck != null) {
			subClientNode.setSnapEnabledOption(snapCheck.isSelected());
			subClientNode.setSelectedSnapEngineId(getSnapEngine());
			subClientNode.setUseSourceForSnap( useSource.isSelected()?1:0 );
			Object oSource = proxyForSnapClients.getSelectedItem();
			if(oSource!=null)
			{
				subClientNode.setSnapProxyIdName((IdNameItem)oSource);
			}
			subClientNode.setNetappSnapToTapeProxyIdName( (IdNameItem)proxyForMoveToTape.getSelectedItem());
			subClientNode.setSnapToTapeProxyEnabled(chkUseProxyForMoveToTape.isSelected());
			
			// for multiple data streams
			subClientNode.setNumberofStreamsforSnapBackup( txtNumberOfDataStreams.getInt() );			
			subClientNode.setMinSizeForHash( minimumSizeForHashTf.getInt() );			
			subClientNode.setBlockSizeForHash( blockSizeForHashTf.getInt() );			
			subClientNode.setUseHardwareSnapshot(useHardwareSnapCB.isSelected());
		}
	}

	/***************************************************************************
	 * Send request to the server for Snap engines.
	 **************************************************************************/
	public void sendRequestForSnapEngines() {
		// Fills the engine combo: a placeholder with id 0 at index 0, then engine 15 with a
		// separator line below it, then the remaining engines sorted by name ignoring case.
		GetSnapShotEngineReq req = new GetSnapShotEngineReq();
		Object objResp;
		try
		{
			objResp = XMLServerObject.getInstance(getContext()).requestServer(req);
		}
		catch(RemoteException e)
		{
			Utilities.showErrorMessage( e.getMessage() );
			return;
		}

		if(objResp instanceof GetSnapShotEngineResp)
		{
			snapEnginesList.insertItemAt(new IdNameItem(0, ComponentsStringBank.Please_select_a_snap_engine.getI18n()), 0);
			TreeSet<IdNameItem> snapEngineList = new TreeSet<IdNameItem>(IdNameItemComparator.CASE_INSENSITIVE_ORDER);
			for (int i = 0; i < ((GetSnapShotEngineResp) objResp)
					.getSnapShotEngine().size(); i++)
			{
				IdName oIdName = (IdName) ((GetSnapShotEngineResp) objResp)
						.getSnapShotEngine().get(i);
				IdNameItem oCmbIdNameItem = new IdNameItem(oIdName.getId(),
						oIdName.getName());

				// The NetApp item is remembered before the id filter below, so it is kept even if
				// its id is 10 or 11.
				if(NETAPP.equalsIgnoreCase(oIdName.getName()))	{
					netAppItem = oCmbIdNameItem;
				}
				
				// these engines are not listed
				if(oCmbIdNameItem.getId() == CDR_ENGINE_ID_11 || 
						oCmbIdNameItem.getId() == CDR_ENGINE_ID_10)
					continue;
				
				if(oIdName.getId() == 15)
				{
					// engine 15 goes on top, followed by a separator line
					snapEnginesList.insertItemAt(oCmbIdNameItem, 1);
					// The separator holds one dash per 5 pixels of the combo's preferred width,
					// e.g. 150 pixels gives 30 dashes; its id of -100 makes validateData reject it
					// if chosen.
					StringBuilder dash = new StringBuilder();
					for(int j = 0; j < snapEnginesList.getPreferredSize().getWidth(); j+=5){
						dash.append("-");
					}
					snapEnginesList.insertItemAt(new IdNameItem(-100, dash.toString()), 2);
				}
				else{
					snapEngineList.add(oCmbIdNameItem);
				}
			}

			// On Fujitsu OEM builds the combo is emptied, dropping the placeholder and engine 15,
			// and only sorted engines whose names contain "Fujitsu" are added.
			if(OEMType.isFujitsuOem()){
				snapEnginesList.removeAllItems();
				for (IdNameItem id:snapEngineList) {
					if(id.getName().contains(Fujitsu))
						snapEnginesList.addItem(id);
				}
			}else{
				snapEnginesList.addAllItems(snapEngineList.toArray(new IdNameItem[] {}));
			}
		}
	}

	/***************************************************************************
	 * Selects the snap engine with the given id
	 **************************************************************************/
	public void setSelectedSnapEngine(int iId) {
		// Scans every item without stopping, so with duplicate ids the last match is selected;
		// with no match the current selection stays.
		int iIter = 0;
		for (; iIter < snapEnginesList.getItemCount(); iIter++) {
			IdNameItem oCmbIdNameItem = (IdNameItem) snapEnginesList
					.getItemAt(iIter);
			if (oCmbIdNameItem.getId() == iId) {
				snapEnginesList.setSelectedIndex(iIter);
			}
		}
	}

	/***************************************************************************
	 * Get the id of the selected snap engine
	 **************************************************************************/
	protected int getSnapEngine() {
		// Returns 0 when nothing is selected, the same id as the placeholder, so callers treat
		// both as no engine.
		int nItem = 0;
		if (snapEnginesList.getSelectedItem() != null) {
			nItem = ((IdNameItem) snapEnginesList.getSelectedItem()).getId();
		}
		return nItem;
	}

	public boolean isSnapCheckEnabled() {
		return snapCheck.isSelected();
	}

	public void itemStateChanged(ItemEvent e)
	{
	}

	/**
	 * Engine changes toggle the array button (off for id 1), restore the proxy model when leaving
	 * 15, show or hide the hash fields and reapply the software-snap rules.
	 */
	public void actionPerformed(ActionEvent e)
    {		

		if (e.getSource() == snapEnginesList)
		{
			if(getSnapEngine() == 1)
			{
				filerButton.setEnabled(false);
			}
			else
			{
				filerButton.setEnabled(true);
			}
			
			if ( getSnapEngine() != 15 ) {
				if( lastProxyList != null )
					proxyForSnapClients.setModel(lastProxyList);
				useProxyLbl.setText( ComponentsStringBank.Use_Proxy.getI18n() );
			} 
			
			enableDDRSnapShotRelatedComponents(getSnapEngine() == 15);
			lastSnapEngineSelected = getSnapEngine();
			performVSSoftwareSnapSelectionAction();

		}
		else if ( e.getSource() == filerButton)
		{
			// Opens the array management dialog for this subclient's id each time the button is
			// pressed.
			filerInfo = new FilerUserNameMangementXML(getContext(), false, subClientNode.getId());
			filerInfo.setVisible(true);
		}
		else if ( e.getSource() == proxyForSnapClients )
		{
			// Index 0 is the blank "no proxy" entry, so the source fallback is enabled only for a
			// real proxy.
			if ( proxyForSnapClients.getSelectedIndex() != 0 ) {
				useSource.setEnabled(true);
			} else {
				useSource.setEnabled(false);
			}
		}
		else if (e.getSource() == snapCheck)
		{
			// A true result means the listener vetoed checking snap, so the box is unchecked and
			// nothing else happens.
			boolean bOK = fireSnapChangedListener( snapCheck.isSelected() );
			if( bOK == true ) 
			{
				snapCheck.setSelected(false);
				return;
			}
			// Information Message
			Utilities.showWarningMessage( XChangeStringBank.components_XdbSnapProxyPanel_key7.getI18n() );

			if ( snapCheck.isSelected() ) 
			{
				if ( proxyForSnapClients.getSelectedIndex() != 0 ) {
					useSource.setEnabled(true);
				} else {
					useSource.setEnabled(false);
				}
				boolean diableProxy = false;
				if(getSnapEngine() == 1)
				{
					diableProxy = true;
				}

				if (diableProxy)
				{
					filerButton.setEnabled(false);
				}
				else
				{
					filerButton.setEnabled(true);
				}
			}
		}
   }

	public IContext getContext() {
		return subClientNode.getContext();
	}
	
	
	/**
	 * The two groups swap: the source option is visible for every engine except the one the hash
	 * settings belong to.
	 */
	private void enableDDRSnapShotRelatedComponents( boolean isDDRSnapShotOptionSelected ){

		useSource.setVisible( ! isDDRSnapShotOptionSelected );

		minimumSizeForHashLb.setVisible( isDDRSnapShotOptionSelected );
		blockSizeForHashLb.setVisible( isDDRSnapShotOptionSelected );
		minimumSizeForHashUnitsLb.setVisible( isDDRSnapShotOptionSelected );
		blockSizeForHashUnitsLb.setVisible( isDDRSnapShotOptionSelected );
		minimumSizeForHashTf.setVisible( isDDRSnapShotOptionSelected );
		blockSizeForHashTf.setVisible( isDDRSnapShotOptionSelected );
	}
	
	public IdNameItem getSelectedProxyHost() {
		return (IdNameItem)proxyForSnapClients.getSelectedItem();
	}
	
    /**
     * Lays out a 2×3 grid, row 0 for minimum file size and row 1 for block size, each as label,
     * 10-column field and KB unit; the labels take the spare width and sit to the left.
     */
    private void addDDRSnapEngineOptions(JPanel snapPanel) {
    	
		minimumSizeForHashTf.setColumns( 10 );
		blockSizeForHashTf.setColumns( 10 );
    	
    	JPanel innerPanelForDDRSnap = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;gbc.gridy = 0;
        gbc.insets = new Insets(5,0,5,0);
        gbc.weightx = 2.0;
        gbc.anchor = GridBagConstraints.WEST;
        innerPanelForDDRSnap.add( minimumSizeForHashLb, gbc );

        gbc = new GridBagConstraints();
        gbc.gridx = 1;gbc.gridy = 0;
        gbc.insets = new Insets(5,5,5,5);
        innerPanelForDDRSnap.add( minimumSizeForHashTf, gbc );
       	
        gbc = new GridBagConstraints();
        gbc.gridx = 2;gbc.gridy = 0;
        gbc.insets = new Insets(5,5,5,5);
        innerPanelForDDRSnap.add( minimumSizeForHashUnitsLb, gbc );
       	
        gbc = new GridBagConstraints();
        gbc.gridx = 0;gbc.gridy = 1;
        gbc.insets = new Insets(7,0,7,0);
        gbc.weightx = 2.0;
        gbc.anchor = GridBagConstraints.WEST;
        innerPanelForDDRSnap.add( blockSizeForHashLb, gbc );

        gbc = new GridBagConstraints();
        gbc.gridx = 1;gbc.gridy = 1;
        gbc.insets = new Insets(7,5,7,5);
        innerPanelForDDRSnap.add( blockSizeForHashTf, gbc );
       	
        gbc = new GridBagConstraints();
        gbc.gridx = 2;gbc.gridy = 1;
        gbc.insets = new Insets(7,5,7,5);
        innerPanelForDDRSnap.add( blockSizeForHashUnitsLb, gbc );
       	
        Utils.addRow(snapPanel, innerPanelForDDRSnap);		
	}

	/**
	 * Runs the checks in order and stops at the first failure, showing its message and returning
	 * false; with snap unchecked only the client lookup runs and the result is true.
	 */
	public boolean validateData() {
		IDataService dataService = DataService.getInstance( getContext() ).getDataService();
		int clientId = 0;
		IClient client = null;

		if (subClientNode != null && subClientNode.getClient() != null) {
			clientId = subClientNode.getClient().getId();
		}

		if (clientId != 0) {
			client = dataService.getClient(clientId);
		}

		if (snapCheck.isSelected() && client != null) {
			// On a client of version 10 or later, snap needs snap backups enabled on the client
			// unless only NetApp is licensed.
			if (ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(
					clientId)
					&& !LicenseType.isOnlyNetApp()
					&& client.getEnableSnapBackups() != 1) {
				Utilities.showErrorMessage( ComponentsStringBank.Intellisnap_warning_Subclient.getI18n() );
				return false;
			}
		}
		
		if( snapCheck.isSelected() && snapEnginesList.getSelectedItem() instanceof IdNameItem ){
			IdNameItem oIdNameItem = ( IdNameItem )snapEnginesList.getSelectedItem();
			// The placeholder (id 0) and the separator (id -100) both fail this test.
			if ( oIdNameItem.getId() <= 0 ) {
				Utilities.showErrorMessage( ComponentsStringBank.Please_select_a_valid_snap_engine.getI18n() );
				return false;
			}
			if ( oIdNameItem.getId() == 15 ){
				if ( !clNode.isContainsCDRAgent() ) {
					Utilities.showErrorMessage( MessageFormat.format( ComponentsStringBank.CDR_needs_to_be_installed.getI18n(), 
							new Object[] {oIdNameItem.getName()} ) );
					return false;
				}
			}
		}
		
		
		// Snap-to-tape with a proxy needs a real proxy; null or the blank id-0 entry is refused.
		if( snapCheck.isSelected() && chkUseProxyForMoveToTape.isSelected() ){
			if( proxyForMoveToTape.getSelectedItem() == null || ((IdNameItem)proxyForMoveToTape.getSelectedItem()).getId() == 0 ){
				Utilities.showErrorMessage( SqlStringBank.UseproxyClientCAnnotBeEmpty.getI18n() );
				return false;
			}
		}
		
		return true;
	}
	
	private SnapChangeListener snapChangeListener = null;

	public void setSnapChangeListener(SnapChangeListener listner) {
		this.snapChangeListener = listner;
	}

	/**
	 * Returns true only when snap is being checked while block level is selected, after warning;
	 * otherwise it tells the listener the new value and returns false, and with no listener it
	 * returns false.
	 */
	private boolean fireSnapChangedListener(boolean bIsChecked) {
		if (snapChangeListener != null) {
			if ( bIsChecked ) {
				if (snapChangeListener.isBlockLevelSelected()) {
					Utilities.showWarningMessage(XChangeStringBank.IntelliSnap_BlockLevel_Message.getI18n());
					return true;
				} else {
					snapChangeListener.snapValueChanged(bIsChecked);
				}
			} else {
				snapChangeListener.snapValueChanged(bIsChecked);
			}
		}
		return false;
	}
	
	/**
	 * Implemented by the owner of this panel: snapValueChanged receives each accepted change of
	 * the snap checkbox, and isBlockLevelSelected can veto turning snap on.
	 */
	public interface SnapChangeListener {
		public void snapValueChanged(boolean bIsChecked);

		public boolean isBlockLevelSelected();
	}	
}
