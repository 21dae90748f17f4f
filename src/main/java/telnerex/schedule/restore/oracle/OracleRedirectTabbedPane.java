/*
 * Builds the redirect part of the Oracle restore options and copies the user's redirect choices
 * back into the shared OracleRestoreOptionsData. initPanel builds exactly one redirect sub-panel:
 * volume level, 12c pluggable database, app type 61 or the plain Oracle one. It lays that
 * sub-panel out under an optional path row and may add a temp-files row and an online redo logs
 * row. getRedirectItems and isUserInputValid ask whichever sub-panel was built, so initPanel must
 * run first, which the constructor ensures. updateUserInput then writes the items, flags, paths
 * and tab-joined redirect strings into data.
 */
package telnerex.schedule.restore.oracle;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.components.StringBank;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.ida.oracle.ORedirectItem;
import telnerex.ida.oraclerac.OracleRACUtils;
import telnerex.msgs.TMMsg.OracleRstOption;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.schedule.restore.mysql.MySqlPostgreRedirectPanel;
import telnerex.treenode.ClientsNode;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class OracleRedirectTabbedPane extends JPanel {
	
	/**
	 * Shared options model; read while the panel is built and written by updateUserInput.
	 */
	private OracleRestoreOptionsData data;
	/**
	 * After initPanel only one of these four sub-panels is non-null, and getRedirectItems and
	 * updateUserInput rely on that.
	 */
	private ORedirectPanel panel = null;
	private SapORedirectPanel sapPanel;
	private MySqlPostgreRedirectPanel volumePanel;
	private Oracle12CPdbRedirectPanel panelPdbREdirect = null;
	
	boolean isOracle12C =false;

	/**
	 * Check box, path field and browse button handed to the chosen sub-panel constructor;
	 * initPanel also lays them out as the top row, except for volume level and SAP restores.
	 */
	private JCheckBox jc = new JCheckBox();
	private JTextField jt = new JTextField();
	/**
	 * Online redo logs destination; filled from data when its row is shown and read back into data
	 * by updateUserInput.
	 */
	JTextField onlineLogPath = new JTextField();
	private JButton bt = new JButton(StringBank.BROWSE.getI18n());

	public OracleRedirectTabbedPane(OracleRestoreOptionsData data) {
		super();
		this.data = data;
		initPanel();
		
	}
	private JPanel cpanel = new JPanel();
	private JPanel dummyPanel = new JPanel(); 

	
	private boolean isVolumeLevelRestore;
	public void initPanel() {
		
		// The branch order here decides which sub-panel exists: volume level first, then 12c
		// pluggable database, then app type 61, else the plain Oracle panel. getRedirectItems
		// tests in the same order.
		isVolumeLevelRestore = data.getCVTask().getRestoreOptions().getVolumeRstOption().getVolumeLeveRestore();

		if (isVolumeLevelRestore){
			volumePanel = new MySqlPostgreRedirectPanel( data.getCVTask());
		}
		else if( data.isOracle12CPlugDb()){
			panelPdbREdirect = new Oracle12CPdbRedirectPanel(data, jc, jt, bt);
			
		}else if( data.getAppTypeId() == 61)
		{
			sapPanel =  new SapORedirectPanel(data, jc, jt, bt);
		}	
		else{
			this.panel = new ORedirectPanel(data, jc, jt, bt);	
		}
		cpanel.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		
		// The top path row is skipped for volume level and SAP restores; its three components
		// share one GridBag row, which the REMAINDER gridwidth on the last one closes.
		if ( !isVolumeLevelRestore && sapPanel == null)
		{
			// set the redirect to new location check for file system level
			gbc.anchor = GridBagConstraints.WEST;
			gbc.insets = new Insets (5,12, 2, 0);	
			cpanel.add(jc, gbc);
	
			gbc = new GridBagConstraints();
			
			// text field for redirect path to restore
			gbc.weightx = 1.0;
			// Only the text field gets horizontal weight, so it alone stretches when the panel
			// widens.
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.insets = new Insets (5,5, 2, 0);
			cpanel.add(jt, gbc);
	
			gbc = new GridBagConstraints();
			gbc.insets = new Insets (5,5, 2, 12);
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.anchor = GridBagConstraints.EAST;
			
			// migration tasks show an empty label in place of the browse button
			JComponent comp = bt;
			if(data.isMigrationTask()) {
				comp = new JLabel();
			}
			cpanel.add(comp, gbc);
		}
		// The sub-panel takes its own full row and all spare space in both directions.
		gbc = new GridBagConstraints();
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.insets = new Insets(5, 12, 5, 12);// n w s e
		
		if (isVolumeLevelRestore){
			cpanel.add(volumePanel, gbc);
		}
		
		else if( data.isOracle12CPlugDb()){			
			// The pluggable database panel is wrapped in a BorderLayout panel before it is added.
			dummyPanel.setLayout( new BorderLayout());
			dummyPanel.add( panelPdbREdirect);			
			cpanel.add(dummyPanel, gbc);
		}
		else if ( sapPanel != null )
			cpanel.add(sapPanel,gbc);
		
		else{	
			cpanel.add(panel, gbc);
		}
		
		// Temp-files redirection is offered only outside volume level restores, for a destination
		// client that passes the version 10 check, and only when duplicate, out-of-place or live
		// sync restore is on.
		if( !isVolumeLevelRestore &&
		    (ClientsUtil.getInstance(data.getContext())).is10OrMoreRecentClient(data.getDestinationClientItem().getClientId()) &&
		    (data.isDuplicateCBEnabled() || data.isOracleOutOfPlaceRestore() || data.isLiveSync())) {
			OracleRstOption oracleRestoreOpt = data.getCVTask().getRestoreOptions().getOracleOpt();
			// The instance is neither kept nor added itself; its constructor places its check box,
			// field and button straight onto cpanel.
			new RedirectTempFilesPanel(cpanel, oracleRestoreOpt);
		}
		JPanel jp = new JPanel(new GridBagLayout());
		JButton browseBtn = new JButton(StringBank.BROWSE.getI18n());
		browseBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				BrowseString theBrowseString = new BrowseString() {
					// A null result from the browse dialog is ignored, so the current path stays.
					public void setSrcPath(Object srcPath) {
						if (srcPath != null) {
							onlineLogPath.setText(srcPath.toString());
						}				
					}
					
					// Required by BrowseString and left empty; the text field refreshes itself
					// when its text is set.
					public void repaint() {
					}
				};
				// The browse is bound to the destination client and to the instance chosen by
				// getDestinationInstanceID, which gives -1 when none is found.
				OracleRACUtils.clientBrowse(data.getContext(), data.getDestinationClientItem().getClientId(),
						RestoreStringBank.Browse_for_Redirect_Online_Redo_Logs.getI18n(),
						theBrowseString,OracleRestoreOptionsHelper.getDestinationInstanceID(data, data.getContext()));
			}
		});
		// The redo logs row needs live sync plus isRedirectRedoLogsApplicable; otherwise jp stays
		// empty but is still added as a row below.
		if (data.isLiveSync() && isRedirectRedoLogsApplicable()) {
			// label for the online redo logs redirect
			GridBagConstraints gbc1 = new GridBagConstraints();
			gbc1.anchor = GridBagConstraints.WEST;
			// Left inset works out to 6 here, against 12 for the check boxes above.
			gbc1.insets = new Insets (5,12-6, 2, 0);	
			jp.add(new JLabel(RestoreStringBank.Redirect_Online_Redo_Logs.getI18n()), gbc1);
	
			gbc = new GridBagConstraints();
			
			// text field for online redo logs path
			gbc.weightx = 1.0;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.insets = new Insets (5,5, 2, 0);	
			jp.add(onlineLogPath, gbc);
			onlineLogPath.setText(data.getOnlineLogDest());
			gbc = new GridBagConstraints();
			gbc.insets = new Insets (5,5, 2, 12);
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.anchor = GridBagConstraints.EAST;
			
			// migration tasks show an empty label in place of the browse button
			JComponent comp = browseBtn;
			if(data.isMigrationTask()) {
				comp = new JLabel();
			}
			jp.add(comp, gbc);
		}
		LayoutUtils.addRow(cpanel,jp);
		LayoutUtils.fillRemaining(cpanel);
		
		setLayout(new BorderLayout());
		add(cpanel, BorderLayout.CENTER);
	}

	/**
	 * True only for a destination client that passes the version 11 check, when the restore is
	 * neither partial nor duplicate and the app type id is not 61.
	 */
	private boolean isRedirectRedoLogsApplicable() {
		// If partial / duplicate task then return false;
		// If client less than 11.0.Net then return false; else true
		// If app is sap then return false
		if ((ClientsUtil.getInstance(data.getContext())).is11OrMoreRecentClient(data.getDestinationClientItem().getClientId()) && !data.isPartialRestore() && !data.isDuplicate() && data.getAppTypeId() != 61)
			return true;
		return false;
	}

	/**
	 * Places a redirect temp files check box, path field and browse button on the panel it is
	 * given, bound through BindingPanel to the OracleRstOption passed in; it also acts as listener
	 * and browse callback for its own controls.
	 */
	class RedirectTempFilesPanel extends BindingPanel implements ActionListener, BrowseString {
		JCheckBox redirectTempFilesCb;
		JTextField redirectTempFilesTf;
		JButton rtfBrowseBt = new JButton(StringBank.BROWSE.getI18n());
		
		RedirectTempFilesPanel(JPanel panel, OracleRstOption oracleRestoreOpt) {
			super(oracleRestoreOpt);
			this.setLayout(new GridBagLayout());
			GridBagConstraints gbc = new GridBagConstraints();
			gbc.anchor = GridBagConstraints.WEST;
			gbc.insets = new Insets (5, 12, 2, 0);	
			// The property names tie these controls to the option object given to the BindingPanel
			// constructor.
			redirectTempFilesCb = createCheckBox("redirectTempFilesSelected");
			redirectTempFilesCb.addActionListener(this);
			panel.add(redirectTempFilesCb, gbc);
	
			gbc = new GridBagConstraints();
			gbc.weightx = 1.0;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.insets = new Insets (5, 5, 2, 0);
			redirectTempFilesTf = createTextField("redirectTempFilesValue", false);
			// Field and browse button start enabled only if the bound check box is already
			// selected.
			redirectTempFilesTf.setEnabled(redirectTempFilesCb.isSelected());
			panel.add(redirectTempFilesTf, gbc);
	
			gbc = new GridBagConstraints();
			gbc.insets = new Insets (5, 5, 2, 12);
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.anchor = GridBagConstraints.EAST;
			
			rtfBrowseBt.addActionListener(this);
			rtfBrowseBt.setEnabled(redirectTempFilesCb.isSelected());
			panel.add(rtfBrowseBt, gbc);
		}
	
		/**
		 * Toggling the check box keeps the field and button enabled in step with it; the button
		 * opens a browse on the destination client, which reports back through setSrcPath.
		 */
		public void actionPerformed(ActionEvent event) {
			Object object = event.getSource();
			if (object == redirectTempFilesCb) {
				redirectTempFilesTf.setEnabled(redirectTempFilesCb.isSelected());
				rtfBrowseBt.setEnabled(redirectTempFilesCb.isSelected());
			} else if (object == rtfBrowseBt) {
				ClientsNode clientsNode = ClientsNode.instance(data.getContext());
				clientsNode.clientBrowse(data.getDestinationClientItem().getClientId(),
					RestoreStringBank.Browse_for_Restore_Redirect_Path.getI18n(),
					this);
			}
		}
		
		/**
		 * Browse callback; a null path leaves the field unchanged.
		 */
		public void setSrcPath(Object srcPath) {
			if (srcPath != null) {
				redirectTempFilesTf.setText(srcPath.toString());
			}
		}
	}

	/**
	 * Asks the sub-panel built by initPanel, in the same order. Volume level items are copied into
	 * a new Vector and the others are the sub-panel's own Vector; with no panel the result is an
	 * empty Vector.
	 */
	public Vector getRedirectItems() {
		Vector vecRedirects = new Vector();
				
		if(isVolumeLevelRestore){			
			vecRedirects = new Vector(volumePanel.getRedirectItems());
		}
		else if( data.isOracle12CPlugDb()){
			if( panelPdbREdirect != null)					 
					vecRedirects = panelPdbREdirect.getRedirectItems();
			
		}
		else if( sapPanel != null)
			{
			vecRedirects = sapPanel.getRedirectItems();
			}
		else if(panel != null)
			vecRedirects = panel.getRedirectItems();
		
		return vecRedirects;
	}
	/**
	 * Only the plain Oracle panel is validated; every other layout reports valid.
	 */
	public boolean isUserInputValid(){
		if ( panel != null&& !panel.isUserInputValid())
			return false;
		return true;
	}
	public void updateUserInput() {
		Vector vecRedirects = getRedirectItems();
		
		// if any items are redirected then set the redirect flag.
		if (vecRedirects != null && vecRedirects.size() > 0){
			// With no items the flag is cleared only when redirect-all is off, so a redirect-all
			// choice keeps it set.
			data.setRedirectItemsPresent(true);
		}
		else if (!data.getRedirectAllItemsSelected())
			data.setRedirectItemsPresent(false);
		

		// Volume level restores also store the destination paths and push the stream count into
		// the task's destination.
		if (isVolumeLevelRestore && volumePanel != null){
			data.setDestinationPaths(volumePanel.getDestRedirectItems());
			data.getCVTask().getRestoreOptions().getDestination().setNoOfStreams(data.getRestoreStreams());
		}
		data.setRedirectItems(vecRedirects);
		data.setOnlineLogDest(onlineLogPath.getText());
		// set redirect items value in data
		if( panel != null &&data.getRedirectItems() != null && data.getRedirectItems().size() > 0) {
			Iterator itr = data.getRedirectItems().iterator();
			List redirectItemsValue = data.getRedirectItemsValue();
			// Cleared first so that repeated calls rebuild the list instead of appending to it.
			redirectItemsValue.clear();

			char charArray[] = new char[1];
			charArray[0] = (char)0x09; // tab delimeter
			String redirectValue = new String(charArray); // converting char[] to String
				
			Object obj = null;
			while( itr.hasNext())
			{
				obj = itr.next();
				if( obj != null && obj instanceof ORedirectItem) {
					ORedirectItem item = (ORedirectItem) obj;
					// Each entry joins tablespace, datafile and new path with tabs, e.g. USERS,
					// /u01/users01.dbf and /u02/users01.dbf give
					// USERS<tab>/u01/users01.dbf<tab>/u02/users01.dbf; objects that are not
					// ORedirectItem are skipped.
					redirectItemsValue.add(item.tableSpace + redirectValue
							 + item.dataFile + redirectValue
							 + item.newPath);
				}
			}
		}
		
		
	}

	/**
	 * Sets every non-primitive field declared by the runtime class to null, which leaves the panel
	 * unusable afterwards; a reflection error is printed and ends the loop.
	 */
	public void collectGarbage() {
		System.out.println("Disposing .............................." + getClass());
		try {
			Field [] field = getClass().getDeclaredFields();
			for(int i=0; i < field.length; i++) {
				if(!field[i].getType().isPrimitive()) {
					field[i].set(this, null);
				}
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	
}
