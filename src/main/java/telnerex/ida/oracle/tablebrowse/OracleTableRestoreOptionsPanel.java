/*
 * Builds a Swing form for table-level restore options: a read-only list of restore paths,
 * auxiliary instance settings (database name, database client, pfile), a staging path, a choice of
 * where to import, and a drop-table flag. The constructor creates the widgets, places them with
 * GridbagHelper and sets a titled border. Callers fill the form with loadViewFromModel, read it
 * back with updateModelFromView, and drive enabling through the public enable methods and listener
 * hooks. When the panel sits directly in a JTabbedPane, changing the auxiliary state or the
 * database client pushes that client to the panel on the GENERAL tab.
 */
package telnerex.ida.oracle.tablebrowse;

import telnerex.client.clientbrowse.BrowseString;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.oracle.OracleStringBank;
import telnerex.net.IdNameItem;
import telnerex.schedule.restore.oracle.OracleRestoreOptionsPanel;
import telnerex.treenode.ClientsNode;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

/**
 * 
 * View For Oracle Table Level Restore Options Dialog.
 * 
 */
@SuppressWarnings( { "serial", "unchecked" })
public class OracleTableRestoreOptionsPanel extends JPanel {

	// File Restore Paths Components
	private JSLabel uiPathsLb;
	// Display only: it is disabled when created, filled from the data's restore paths, and never
	// written back by updateModelFromView.
	private JList uiPathsLst;
	private JScrollPane uiPathsScrl;

	// Staging Path components
	private JSLabel uiStringPathLb;
	private JTextField uiStringPathTf;
	private JButton uiStringPathBrowseBt;

	// Auxiliary Instance
	private JCheckBox uiAuxiliaryInstanceCb;
	private JSLabel uiDbNameLb;
	private JTextField uiDbNameTf;
	private JSLabel uiDbClientLb;
	// Its selection has two uses: it is the client whose file system both Browse buttons open,
	// and, while the auxiliary instance is checked, the client pushed to the GENERAL tab panel.
	private JComboBox uiDbClientCombo;
	private JSLabel uiPfileLb;
	private JTextField uiPfileTf;
	private JButton uiPfileBrowseBt;

	// Import Options
	private JRadioButton uiDoNotImportRb;
	private JRadioButton uiImportToSourceRb;
	private JRadioButton uiImportToAnotherRb;
	private JSLabel uiSelectImportClientLb;
	private JComboBox uiImportClientsCombo;
	private JSLabel uiSelectImportDbLb;
	private JTextField uiImportDbTf;

	// Drop Table
	private JCheckBox uiDropTableCb;

	public OracleTableRestoreOptionsPanel() {
		super( new GridBagLayout() );
		initPanel();
	}

	/**
	 * Master init method to completely initialize panel.
	 */
	private void initPanel() {
		// Components must exist before layoutPanel runs, because layout adds these fields to the
		// panel and would otherwise be handed nulls.
		initComponents( );
		layoutPanel( );
		setPanelBorder( );
	}

	private void initComponents() {
		uiPathsLb = new JSLabel( OracleStringBank.Paths_selected_for_Restore7.getI18n() );
		uiPathsLst = new JList(  );
		uiPathsLst.setEnabled( false );
		uiPathsScrl = new JScrollPane( uiPathsLst );

		uiStringPathLb = new JSLabel( OracleStringBank.Staging_Path7.getI18n() );
		uiStringPathTf = new JTextField( 25 );
		uiStringPathBrowseBt = new JButton( new BrowseAction( BrowseType.STAGING_PATH ) );

		uiAuxiliaryInstanceCb = new JCheckBox( OracleStringBank.Auxiliary_Instance.getI18n() );
		uiDbNameLb = new JSLabel( StringBank.DATABASE_NAME_1.getI18n() );
		uiDbNameTf = new JTextField( 25 );
		uiDbClientLb = new JSLabel( OracleStringBank.Database_Client7.getI18n() );
		uiDbClientCombo = new JComboBox();
		// The prototype value sets the combo's preferred width from "AAAAA" instead of the longest
		// client name, so long names do not widen the row.
		uiDbClientCombo.setPrototypeDisplayValue( "AAAAA" );
		
		uiDbClientCombo.addItemListener( new ItemListener() {
			public void itemStateChanged( ItemEvent e ) {
				// A change of selection fires a DESELECTED event for the old item and a SELECTED
				// event for the new one; reacting only to SELECTED syncs once per change, and
				// passing the checkbox state clears the GENERAL tab's client when auxiliary is
				// off.
				if( e.getSource() == uiDbClientCombo && e.getStateChange() == ItemEvent.SELECTED ) {
					syncDestClients( uiAuxiliaryInstanceCb.isSelected() );
				}
			}
		});
			
		uiPfileLb = new JSLabel( OracleStringBank.PFile7.getI18n() );
		uiPfileTf = new JTextField( 25 );
		uiPfileBrowseBt = new JButton( new BrowseAction( BrowseType.PFILE ) );

		uiDoNotImportRb = new JRadioButton( OracleStringBank.Do_not_Import.getI18n() );
		uiImportToSourceRb = new JRadioButton( OracleStringBank.Import_to_Source_DB.getI18n() );
		uiImportToAnotherRb = new JRadioButton( OracleStringBank.Import_to_a_different_DB.getI18n() );
		// The group makes the three import choices mutually exclusive; none is selected until
		// loadViewFromModel picks one.
		ButtonGroup grp = new ButtonGroup(  );
		grp.add( uiDoNotImportRb );
		grp.add( uiImportToSourceRb );
		grp.add( uiImportToAnotherRb );
		uiSelectImportClientLb = new JSLabel( OracleStringBank.Select_a_Client7.getI18n() );
		uiImportClientsCombo = new JComboBox();
		uiImportClientsCombo.setPrototypeDisplayValue( "AAAAA" );
		uiSelectImportDbLb = new JSLabel( OracleStringBank.Select_Import_Database7.getI18n() );
		uiImportDbTf = new JTextField( 25 );

		uiDropTableCb = new JCheckBox( OracleStringBank.Drop_Table.getI18n() );
	}

	private void layoutPanel() {
		GridbagHelper.addLabelListAndButtons( this, uiPathsLb, uiPathsScrl, null );
		GridbagHelper.addCheckBox( this, uiAuxiliaryInstanceCb );
		GridbagHelper.HorizontalPanel pnl = new GridbagHelper.HorizontalPanel();
		pnl.addLabelTextfield( uiDbNameLb, uiDbNameTf );
		pnl.addGap();
		pnl.addLabelTextfield( uiDbClientLb, uiDbClientCombo );
		GridbagHelper.addPanel( this, pnl );
		GridbagHelper.addLabelTextFieldButton( this, uiPfileLb, uiPfileTf, uiPfileBrowseBt );

		// [ Table staging path ..................................................... in.... ]
		GridbagHelper.addLabelTextFieldButton( this, uiStringPathLb, uiStringPathTf, uiStringPathBrowseBt );

		JPanel importPnl = new JPanel( new GridBagLayout() );
		importPnl.setBorder( BorderFactory.createTitledBorder( OracleStringBank.Import_Options.getI18n() ) );
		layoutImportPanel( importPnl );
		GridbagHelper.addPanel( this, importPnl );
		
		// [ Drop Table ]
		JComponent[] comps = {  uiDropTableCb };
		GridbagHelper.addPanel( this, GridbagHelper.createHorizontalBox( comps ) );
		GridbagHelper.addPanelStretched( this, new JPanel() );
	}

	private void layoutImportPanel( JPanel pnlHolder ) {
		GridbagHelper.addCheckBox( pnlHolder, uiDoNotImportRb );
		GridbagHelper.addCheckBox( pnlHolder, uiImportToSourceRb );
		GridbagHelper.HorizontalPanel pnl = new GridbagHelper.HorizontalPanel();
		pnl.addLabelTextfield( uiSelectImportDbLb, uiImportDbTf );
		pnl.addGap();
		pnl.addLabelTextfield( uiSelectImportClientLb, uiImportClientsCombo );
		GridbagHelper.addTwoRows( pnlHolder, uiImportToAnotherRb, pnl );
		GridbagHelper.addPanelStretched( pnlHolder, new JPanel() );
	}
	
	/**
	 * Panel border setting.
	 */
	private void setPanelBorder() {
		setBorder( BorderFactory.createTitledBorder( OracleStringBank.Table_Restore_Options.getI18n() ) );
	}

	// Copies the data into the widgets. Both client combos get new models from the helper's
	// destination list. If oracleClientList has items, both select its first element and the saved
	// database and destination clients are ignored; otherwise the saved ones are selected. A null
	// restore path list leaves the list unchanged.
	public void loadViewFromModel( OracleTableRestoreOptionsData data, OracleTableRestoreOptionsHelper helper, 
		List<IdNameItem> oracleClientList ) {
		if( data.getRestorePaths() != null ) {
			uiPathsLst.setListData( data.getRestorePaths().toArray() );
		}
		uiStringPathTf.setText( data.getStagingPath() );
		uiAuxiliaryInstanceCb.setSelected( data.isAuxiliaryInstance() );
		uiDbNameTf.setText( data.getDatabaseName() );
		uiDbClientCombo.setModel( new DefaultComboBoxModel( helper.getDestinationClientsForTableRestore( oracleClientList ).toArray() ) );
		// Selecting an item here can fire the combo's listener and so sync the GENERAL tab.
		if ( oracleClientList != null && oracleClientList.size() > 0 )
			uiDbClientCombo.setSelectedItem( oracleClientList.get( 0 ) );
		else
			uiDbClientCombo.setSelectedItem( data.getDatabaseClient() );
		uiPfileTf.setText( data.getPfile() );
		// The value must not be null, since switching on a null enum throws NullPointerException.
		switch( data.getImportToWhere() ) {
			case DO_NOT_IMPORT: {
				uiDoNotImportRb.setSelected( true );
				break;
			}
			case IMPORT_TO_SOURCE: {
				uiImportToSourceRb.setSelected( true );
				break;
			}
			case IMPORT_TO_ANOTHER: {
				uiImportToAnotherRb.setSelected( true );
				break;
			}
		}
		uiImportClientsCombo.setModel( new DefaultComboBoxModel( helper.getDestinationClientsForTableRestore( oracleClientList ).toArray() ) );
		if( oracleClientList != null && oracleClientList.size() > 0 )
			uiImportClientsCombo.setSelectedItem( oracleClientList.get( 0 ) );
		else
			uiImportClientsCombo.setSelectedItem( data.getDestinationClient() );
		uiImportDbTf.setText( data.getImportDatatabase() );
		uiDropTableCb.setSelected( data.isDropTable() );
	}

	// Copies widget values back into the data. Restore paths are not written. Both combo
	// selections are cast to IdNameItem, so their items must be IdNameItem or null. If no radio
	// button is selected, the import choice keeps its previous value. The import client and
	// database are written even when another import choice is selected.
	public void updateModelFromView( OracleTableRestoreOptionsData data ) {
		data.setStagingPath( uiStringPathTf.getText() );
		data.setAuxiliaryInstance( uiAuxiliaryInstanceCb.isSelected() );
		data.setDatabaseName( uiDbNameTf.getText() );
		data.setDatabaseClient( (IdNameItem)uiDbClientCombo.getSelectedItem() );
		data.setPfile( uiPfileTf.getText() );
		if( uiDoNotImportRb.isSelected() ) {
			data.setImportToWhere( OracleTableRestoreOptionsData.ImportToWhere.DO_NOT_IMPORT );
		} else if( uiImportToSourceRb.isSelected() ) {
			data.setImportToWhere( OracleTableRestoreOptionsData.ImportToWhere.IMPORT_TO_SOURCE );
		} else if( uiImportToAnotherRb.isSelected() ) {
			data.setImportToWhere( OracleTableRestoreOptionsData.ImportToWhere.IMPORT_TO_ANOTHER );
		}
		data.setDestinationClient( (IdNameItem)uiImportClientsCombo.getSelectedItem() );
		data.setImportDatatabase( uiImportDbTf.getText() );
		data.setDropTable( uiDropTableCb.isSelected() );
	}

	public void showStagingPathMissingError() {
		// The presenter calls this when the staging path is empty; focus moves to the field so the
		// user can type it at once.
		Utilities.showErrorMessage( uiStringPathTf, OracleStringBank.Please_enter_staging_path6.getI18n() );
		uiStringPathTf.requestFocus();
	}
	
	// Checks fields only while the auxiliary instance is checked: the database name first, then
	// the pfile. Trimming makes whitespace-only text count as blank. It reports only the first
	// failure, so if both are blank only the database name message appears. The staging path is
	// checked by the presenter, not here.
	public boolean isValidEntry()
	{
		if( uiAuxiliaryInstanceCb.isSelected() )
		{
			if( uiDbNameTf.getText().trim().equalsIgnoreCase( "" ) )
			{
				Utilities.showErrorMessage( uiDbNameTf, OracleStringBank.Please_enter_Database_Name6.getI18n() ); 
				return false;
			}
			else if( uiPfileTf.getText().trim().equalsIgnoreCase( "" ) )
			{
				Utilities.showErrorMessage( uiPfileTf, OracleStringBank.Please_enter_PFile6.getI18n() );
				return false;
			}	
		}
		return true;
	}

	/**
	 * Browse Action Type.
	 */
	private enum BrowseType {
		PFILE, STAGING_PATH
	}

	/**
	 * Browse action for files, folders: PFILE, Staging Path
	 */
	private class BrowseAction extends AbstractAction {
		/**
		 * Chooses both the dialog title and which text field receives the chosen path.
		 */
		private BrowseType browseType;
		public BrowseAction( BrowseType browseType ) {
			super( StringBank.BROWSE.getI18n() );
			this.browseType = browseType;
		}

		public void actionPerformed( ActionEvent e ) {
			// Both buttons browse the client selected in the database client combo; with no
			// selection the click does nothing.
			IdNameItem item = (IdNameItem)uiDbClientCombo.getSelectedItem();
			if( item == null ) {
				return;
			}

			IContext ctx = getContext();
			ClientsNode.instance( ctx ).clientBrowse( item.getId(), createTitle(), createBrowseString() );
		}

		private BrowseString createBrowseString() {
			// Callback for the client browse: setSrcPath receives the chosen path, ignores null,
			// and writes the path into the field that matches browseType.
			return new BrowseString() {
				public void repaint() {
					OracleTableRestoreOptionsPanel.this.repaint();
				}

				public void setSrcPath( Object path ) {
					if( path == null ) {
						return;
					}
					// Starts with the pfile field so tf is never null, even if no case matches.
					JTextField tf = uiPfileTf;
					switch( browseType ) {
						case PFILE: {
							tf = uiPfileTf;
							break;
						}
						case STAGING_PATH: {
							tf = uiStringPathTf;
							break;
						}
					}
					tf.setText( path.toString() );
				}
			};
		}

		private String createTitle() {
			// Stays empty for a type with no case.
			String title = "";
			switch( browseType ) {
				case PFILE: {
					title = OracleStringBank.Select_a_PFile.getI18n();
					break;
				}
				case STAGING_PATH: {
					title = OracleStringBank.Select_a_Staging_Path.getI18n();
					break;
				}
			}
			return title;
		}
	}
	
	// Enables the database name and pfile widgets only while the checkbox is ticked; the database
	// client combo is not in the list, so it stays enabled for browsing. It then pushes the
	// current client, or null, to the GENERAL tab.
	public void enableDisableAuxiliaryInstanceDependentOptions() {
		JComponent[] comps = { uiDbNameLb, uiDbNameTf, uiPfileLb, uiPfileTf, uiPfileBrowseBt };
		for( JComponent comp:comps ) {
			comp.setEnabled( uiAuxiliaryInstanceCb.isSelected() );
		}
		syncDestClients( uiAuxiliaryInstanceCb.isSelected() );
	}

	// Performs only the GENERAL tab sync, without changing which widgets are enabled.
	public void synchronizeAuxiliaryInstance() {
		syncDestClients( uiAuxiliaryInstanceCb.isSelected() );
	}
	
	public IContext getContext() {
		return CommCellAware.OLD_SCHEDULE;
	}
	
	// Acts only when the direct parent is a JTabbedPane. It takes the component at the index of
	// the tab titled with the GENERAL string, which must exist and be an OracleRestoreOptionsPanel
	// for the lookup and cast to succeed. With auxiliary on, it passes the selected database
	// client, which may be null; with it off, it passes null.
	private void syncDestClients( boolean auxiliary ) {
		OracleRestoreOptionsPanel panel = null;
		if( getParent() instanceof JTabbedPane ) {
			panel = (OracleRestoreOptionsPanel)((JTabbedPane)getParent()).getComponent(((JTabbedPane)getParent()).indexOfTab( StringBank.GENERAL.getI18n() ));
		}

		if( auxiliary ) {
			if( panel != null )
				panel.syncDestinationClients( uiDbClientCombo.getSelectedItem() );
		} else {
			if( !auxiliary && panel != null )
				panel.syncDestinationClients( null );
		}
	}
	
	// The panel does not listen to the checkbox itself; the presenter registers here to re-run the
	// enable logic.
	public void addAuxiliaryInstanceOptionListener( ItemListener listener ) {
		uiAuxiliaryInstanceCb.addItemListener( listener );
	}

	// The import database and client widgets are enabled only while import to a different database
	// is chosen.
	public void enableDisableImportToDifferentDBBasedControls() {
		JComponent[] comps = { uiSelectImportDbLb, uiImportDbTf, uiSelectImportClientLb, uiImportClientsCombo };
		for( JComponent comp:comps ) {
			comp.setEnabled( uiImportToAnotherRb.isSelected() );
		}
	}

	public void addImportToDifferentDBOptionListener( ItemListener listener ) {
		// One listener on this button is enough: because of the button group, choosing any other
		// option deselects it, which fires a DESELECTED event here.
		uiImportToAnotherRb.addItemListener( listener );
	}
}
