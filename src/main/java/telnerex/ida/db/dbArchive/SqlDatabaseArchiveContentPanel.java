/*
 * Lets the user pick the source database for a SQL archive subclient and loads that database's
 * schema and table mappings from the server. The database list is fetched once, when the panel is
 * built, with a request item made from the panel's entity. The database combo replaces the
 * superclass layout, keeping only its centre panel. Changing away from the saved source database
 * asks for confirmation and, if accepted, empties the content XML. populatesSchemaTableMappings
 * validates the selection, sends the database name with the entity and stores the reply.
 */
package telnerex.ida.db.dbArchive;

import com.jgoodies.binding.value.Trigger;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.PDialog;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.services.IDAServiceFactory;
import telnerex.ida.common.services.SQLIDAService;
import telnerex.ida.sql.SqlDatabaseObject;
import telnerex.ida.sql.SqlSubclientObject;
import telnerex.msgs.App.GenericResp;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.Ida.GetSchemaTableMappingReq;
import telnerex.msgs.Ida.GetSchemaTableMappingResp;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;
import telnerex.net.XMLServerObject;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.Vector;

public class SqlDatabaseArchiveContentPanel extends DatabaseArchiveContentPanel {
	private SComboBox databaseCombo;

	private SqlSubclientObject sqlSubclientData;

	/**
	 * Owned here unless setTrigger replaces it; isUserPanelInputValid commits it before checking
	 * the selection.
	 */
	private Trigger trigger = new Trigger();

	public SqlDatabaseArchiveContentPanel(IContext context, telnerex.ida.sql.SqlSubclientObject subClient, PDialog owner, GenericEntity entity) {
		super(context, subClient.getDBArchiveContentXML(), owner, entity);
		this.sqlSubclientData = subClient;
		// init must run after sqlSubclientData is set, because it reads the saved source database.
		init();
	}

	private void init() {
		// The list is fetched only once; after a remote error it is empty.
		databaseCombo = new SComboBox(getDatabases());
		databaseCombo.setPrototypeDisplayValue("XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX");
		// Drops the superclass layout, adds the database row, and puts the centre panel back to
		// fill the remaining space.
		removeAll();
		LayoutUtils.addRow(this, new JSLabel(StringBank.DATABASE.getI18n()), databaseCombo, -1, -1, 18, 15, 15, true);
		LayoutUtils.fillRemaining(this, getCenterPanel());
		
		// The combo is editable briefly so setSelectedItem can show the saved database even when
		// that database is not in the loaded list.
		databaseCombo.setEditable(true);
		databaseCombo.setSelectedItem(sqlSubclientData.getDbArchiveSourceDB());
		databaseCombo.setEditable(false);
		
		databaseCombo.addActionListener(new ActionListener() 
		{
			@Override
			public void actionPerformed(ActionEvent arg0) 
			{
				// Asks only when a saved source database exists and the new selection has a
				// different name; otherwise nothing changes.
				if(sqlSubclientData.getDbArchiveSourceDB() != null
						&& !sqlSubclientData.getDbArchiveSourceDB().getName().equals(((SqlDatabaseObject)SqlDatabaseArchiveContentPanel.this.databaseCombo.getSelectedItem()).getName()))
				{
					int choice = Utilities.showConfirmMessage(IdaStringBank.SourceDatabaseModification_confirm_msg.getI18n(), StringBank.CONFIRM.getI18n(), 3, 0);
					
					// Only answer 0 clears the content. With any other answer the content XML is
					// kept, while the combo keeps the new selection.
					if(choice == 0) 
					{
						// source database changed: discard the current content selection
						setContentXML("");
					}
				}
			}
		});	
	}

	/**
	 * This method will return the databases of the source instance
	 */
	private Vector<SqlDatabaseObject> getDatabases() {
		// Starts empty, so a RemoteException still yields an empty list.
		Vector<SqlDatabaseObject> databases = new Vector<>();
		
		try {
			SQLIDAService sqlIdaSvc = (SQLIDAService)IDAServiceFactory.instance(getContext()).getIDAService(81);
			SelfAppIdItem selfAppId = createSelfAppIdItem();
			databases = sqlIdaSvc.getDatabases(selfAppId);
		} catch(RemoteException e)
		{
			Utilities.showErrorMessage(e.getMessage());
		}
		
		return databases;
	}
	
	/**
	 * Every part of this item, including the application, comes from this panel's entity. The
	 * instance item appears twice, with two zero, empty-named items between.
	 */
	public SelfAppIdItem createSelfAppIdItem() {
		GenericEntity entity = getEntity();
		SelfAppIdItem destEntity = new SelfAppIdItem(getContext(), new IdNameItem(
				entity.getClientId(), entity.getClientName()), new IdNameItem(entity.getApplicationId(), entity.getAppName()), new IdNameItem(entity.getInstanceId(), entity.getInstanceName()), new IdNameItem(0, UTF8String.emptyString), new IdNameItem(0, UTF8String.emptyString), new IdNameItem(
				entity.getInstanceId(), entity.getInstanceName()));
		destEntity.setEntityType(4);
		return destEntity;
	}

	protected boolean isUserPanelInputValid() {
		// Commits the buffered edits bound to the trigger before the selection is checked.
		getTrigger().triggerCommit();

		if (((SqlDatabaseObject) databaseCombo.getSelectedItem()) == null) {
			Utilities.showErrorMessage(IdaStringBank.PleaseSelectDatabaseName.getI18n());
			databaseCombo.requestFocus();
			return false;
		}

		return true;
	}

	@Override
	protected synchronized void populatesSchemaTableMappings() {
		if (isUserPanelInputValid()) {
			getOwner().setBusyCursor();
			// The database's toString() is sent as the name and, on success, also becomes the
			// entity name.
			String dbName = ((SqlDatabaseObject) databaseCombo.getSelectedItem()).toString();
			GetSchemaTableMappingReq mappingReq = new GetSchemaTableMappingReq();
			mappingReq.setDb(dbName);
			mappingReq.setEntity(this.getEntity());
			try {
				Object obj = XMLServerObject.getInstance(getContext()).requestServer(mappingReq);
				if (obj instanceof GetSchemaTableMappingResp) {
					getEntity().setEntityName(dbName);
					setSchemaTableMappingsInfo((GetSchemaTableMappingResp) obj);
				} else if (obj instanceof GenericResp) {
					setSchemaTableMappingsInfo(null);
					if (((GenericResp) obj).getErrorMessage().length() > 0) {
						Utilities.showErrorMessage(((GenericResp) obj).getErrorMessage());
					} else {
						Utilities.showErrorMessage(IdaStringBank.NoSChemaTableMappingsfound.getI18n());
					}
				}
			} catch (Exception e) {
				
			}
			// Reached after a mapping reply, a GenericResp or a caught exception, so the busy
			// cursor is reset in each of these cases.
			getOwner().resetCursor();
		}
	}
	
	public SqlDatabaseObject getDatabase() {
		return ((SqlDatabaseObject)databaseCombo.getSelectedItem());
	}

	public Trigger getTrigger() {
		return trigger;
	}

	public void setTrigger(Trigger trigger) {
		this.trigger = trigger;
	}
}
