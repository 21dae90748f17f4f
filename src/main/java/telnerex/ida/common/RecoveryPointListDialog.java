/*
 * A modal dialog lists an application's recovery points in a table with a Browse and a Delete
 * button on each row. The constructor only stores state, so initDialog must run before the dialog
 * is shown. Browse builds a browse-node tree that depends on the row's application type: Exchange
 * DB, SQL Server or id 41. Delete starts an XdbMiningNode and observes it, so its notification
 * triggers a reload. The Refresh button, the popup's RefreshListener and that Observer callback
 * all reload through fetchRecoveryPointsFromBackend, which refills rPoints in place and then calls
 * refreshTable.
 */
package telnerex.ida.common;

import com.jidesoft.grid.TableColumnChooser;

import telnerex.TelnerexStringBank;
import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Logger;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.DatabrowseStringBank;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.activeDirectory.ADMiningNode;
import telnerex.ida.activeDirectory.ADMiningRootNode;
import telnerex.ida.sql.BlockLevelSqlDatabaseNode;
import telnerex.ida.sql.CVSQLSPGranularBrowseDatabaseNode;
import telnerex.ida.sql.CVSqlBrowseAppTypeNode;
import telnerex.ida.sql.CVSqlBrowseDatabaseNode;
import telnerex.ida.sql.CVSqlBrowseInstanceNode;
import telnerex.ida.sql.CVSqlInstanceNode;
import telnerex.ida.sql.GranularLevelSPDatabaseNode;
import telnerex.ida.sql.SqlDatabaseObject;
import telnerex.ida.sql.SqlInstanceObject;
import telnerex.ida.sql.VSAOfflineBrowseMountDialog;
import telnerex.ida.xChange.db.XdbMiningNode;
import telnerex.ida.xChange.db.XdbMiningRootNode;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.Ida.GetLiveBrowseRecoveryPointsReq;
import telnerex.msgs.Ida.GetLiveBrowseRecoveryPointsResp;
import telnerex.msgs.Ida.RPAppData;
import telnerex.msgs.Ida.RecoveryPointsObject;
import telnerex.msgs.Ida.SQLRecoveryPointAppData;
import telnerex.msgs.databrowse.ApplicationMiningBrowseInitReq;
import telnerex.msgs.databrowse.BrowseRequest;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.LongIdNameItem;
import telnerex.net.SelfAppIdItem;
import telnerex.net.XMLServerObject;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.AbstractCellEditor;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class RecoveryPointListDialog extends PDialog implements ActionListener, Observer {
	/**
	 * Table rows index this list by position. The same reference goes to the table model and the
	 * popup, and a reload clears and refills it rather than replacing it, so those holders see the
	 * new contents.
	 */
	private List<RecoveryPointsObject> rPoints;
	/**
	 * Source entity: supplies the context, the application id that picks the visible columns and
	 * widths, and the ids sent in the reload request.
	 */
	private CvEntity appIdItem;
	JPanel rpPanel = new JPanel();
	private RecoveryPointsTableModel recoveryPointTableModel;
	private NTable uiRecoveryPointNTb;
	/**
	 * Used as the parent for the mining nodes that Browse and Delete create; the SQL browse path
	 * only acts when this is a CVSqlInstanceNode.
	 */
	private CommNetTreeNode appNode;

	public CommNetTreeNode getAppNode() {
		return appNode;
	}

	private Vector<ClientNode> restoreClients;

	@Override
	public IContext getContext() {
		return appIdItem.getContext();
	}

	/**
	 * appIdItem must be non-null, because its context is read before any field is set; the table
	 * and buttons are not built until initDialog.
	 */
	public RecoveryPointListDialog(JFrame frame, List<RecoveryPointsObject> rPoints, CvEntity appIdItem, CommNetTreeNode appNode) {
		super(appIdItem.getContext(), frame);
		setTitle(TelnerexStringBank.Reovery_Points);
		setModal(true);
		this.rPoints = rPoints;
		this.appIdItem = appIdItem;
		this.appNode = appNode;
		appIdItem.getAppTypeIdNameItem();
		restoreClients = new Vector<ClientNode>();

	}

	/**
	 * Order matters: initComponents creates the table that layoutDialog adds to the panel, and
	 * pack runs last so the table's preferred size of 1000x400 is included.
	 */
	public void initDialog() {
		initComponents();
		layoutDialog();
		initButtons();
		if ((null != appIdItem) && (41 == appIdItem.getApplicationId()))
			setEarlyReleaseFeature(true);
		pack();
	}

	/**
	 * OK becomes Refresh and is intercepted in actionPerformed; Cancel becomes Close and is left
	 * to PDialog's handling.
	 */
	private void initButtons() {
		okButton.setText(StringBank.REFRESH.getI18n());
		cancelButton.setText(StringBank.CLOSE.getI18n());
	}
	
	/**
	 * Callback that lets the popup menu ask the dialog to reload the list from the server.
	 */
	public interface RefreshListener {
		public void refreshRpList();
	}

	/**
	 * Both ButtonColumns attach to the column whose identifier equals their label text, so the
	 * model's column names must match the localized Browse and Delete strings.
	 */
	private void initComponents() {
		recoveryPointTableModel = new RecoveryPointsTableModel(getContext(),rPoints);
		this.uiRecoveryPointNTb = new NTable(recoveryPointTableModel);
		uiRecoveryPointNTb.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		uiRecoveryPointNTb.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
		uiRecoveryPointNTb.setPreferredSize(new Dimension(1000, 400));
		uiRecoveryPointNTb.setMinimumSize(new Dimension(1000, 400));
		uiRecoveryPointNTb.setOpaque(true);
		// One flag per model column, nine in all, before column 2 is hidden for non-SQL types.
		uiRecoveryPointNTb.setColumnsVisibility(new boolean[] { true, true, true, true, true, true, true, true, true });
		if(!GUIMessage.isSqlServerAppType(appIdItem.getApplicationId()))
		{	// Column 2 is only shown for SQL Server
			TableColumnChooser.hideColumn(uiRecoveryPointNTb.getTable(), 2);
		}
		// Runs after the hide, because the widths are set by index in the table's current column
		// model.
		setTableColumnSizes();

		RefreshListener refreshListener = new RefreshListener() {
			
			@Override
			public void refreshRpList() {
				fetchRecoveryPointsFromBackend();
			}
		};
		
		// Browse handler: the event source is the unsorted row index supplied by ButtonColumn, and
		// rows map one-to-one onto rPoints positions.
		new ButtonColumn(uiRecoveryPointNTb, new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final int row = (Integer) e.getSource();
				final RecoveryPointsObject rowObj = rPoints.get(row);

				// Exchange DB opens the advanced-options dialog; only its OK builds the Xdb root
				// and mining nodes, using the lower-cased mount path and the chosen page size.
				if (GUIMessage.isExchangeDBAppType(rowObj.getAppType())) {

					new RPAdvancedOptionDialog(appIdItem.getContext(), DatabrowseStringBank.Advanced_Browse_Options.getI18n()) {
						@Override
						public void okButtonActionPerformed(ActionEvent e) {
							setVisible(false);
							LongIdNameItem srcObjLiveBrowseItem = new LongIdNameItem(-1, rowObj.getSrcPath());
							XdbMiningRootNode xdbRootNode = new XdbMiningRootNode(appIdItem.getContext(), appNode,
									srcObjLiveBrowseItem, rowObj.getMountHostId());

							((ClientRootNode2) xdbRootNode.getParent()).setPageSize(getPageSize());
							XdbMiningNode xdbMiningNode = new XdbMiningNode(appIdItem.getContext(), xdbRootNode, rowObj.getMountPath().toLowerCase(),
									rowObj.getId(), "");
							// RecoveryPointListDialog.super hides this dialog, while the plain
							// super call runs RPAdvancedOptionDialog's own OK handling.
							RecoveryPointListDialog.super.setVisible(false);
							super.okButtonActionPerformed(e);

						}
					};
				} else if (GUIMessage.isSqlServerAppType(rowObj.getAppType())) {
					// For SQL Server the row's XML init request and app data are decoded, and the
					// browse tree is built only when appNode is a SQL instance node; otherwise the
					// click does nothing.
					if (appNode instanceof CVSqlInstanceNode) {
						ApplicationMiningBrowseInitReq req = parseInitBrowseReq(rowObj);
						SQLRecoveryPointAppData data = parseSQLAppData(rowObj);
						AbstractBrowseNode firstNodeInTheTree = constructDbBrowseNodeUsingMiningInfo(data, req);

						// The synthetic chain is root, then app-type node, then instance node,
						// then database node. Attaching it this way makes
						// firstNodeInTheTree.getRoot() return this ClientRootNode2 for the cast
						// further down.
						ClientRootNode2 rootNode = new ClientRootNode2(appNode.getClientNode(), 0, 0, false, false, false, false, 0);
						rootNode.setSQLGranularBrowseType(3);
                        CVSqlBrowseAppTypeNode appTypeNode = new CVSqlBrowseAppTypeNode((CommNetTreeNode) appNode.getParent(), 3, null, false);
						rootNode.add(appTypeNode);

						SqlInstanceObject instanceObject = new SqlInstanceObject();
						// This local shadows the appIdItem field: it describes the mount client
						// and instance taken from the decoded app data, not the dialog's source
						// entity.
						SelfAppIdItem appIdItem = new SelfAppIdItem(appNode.getContext(), data.getMountClient().getClientId(),
								81, data.getMountInstance().getInstanceId(), -1, -1,
								new IdNameItem(data.getMountInstance().getInstanceId(), data.getMountInstance().getInstanceName()));
						appIdItem.setClientName(data.getMountClient().getClientName());
						appIdItem.setInstanceName(data.getMountInstance().getInstanceName());
						appIdItem.setAppName("SQL Server"); //$NON-NLS-1$
						appIdItem.set_type_(EntityType.INSTANCE_ENTITY);
						instanceObject.m_appIdItem = appIdItem;

						CVSqlBrowseInstanceNode cvSqlBrowseInstanceNode = new CVSqlBrowseInstanceNode(
								appNode.getContext(), instanceObject, 3);
						appTypeNode.add(cvSqlBrowseInstanceNode);
						
						// Both node kinds get the row's recovery-point id and granular browse type
						// 3; only the plain database node also receives the mount client as
						// destination.
						if(req.getBSharepointDB())
						{
							((CVSQLSPGranularBrowseDatabaseNode)firstNodeInTheTree).setRpID(rowObj.getId());
							((CVSQLSPGranularBrowseDatabaseNode)firstNodeInTheTree).setGranularBrowseType(3);
						}
						else
						{
						((CVSqlBrowseDatabaseNode)firstNodeInTheTree).setRpID(rowObj.getId());
						((CVSqlBrowseDatabaseNode)firstNodeInTheTree).setGranularBrowseType(3);
						((CVSqlBrowseDatabaseNode)firstNodeInTheTree).setDestinationClient(data.getMountClient());
						}
						cvSqlBrowseInstanceNode.add(firstNodeInTheTree);

						((ClientRootNode2)firstNodeInTheTree.getRoot()).setCurrentScopeNode(firstNodeInTheTree);
						// SharePoint asks through the mount dialog and continues only when the
						// user picks Mount. The plain SQL path hides this dialog and opens the
						// block-level node at once.
						if (req.getBSharepointDB()) 
						{
							String choice = new VSAOfflineBrowseMountDialog((AbstractBrowseNode) firstNodeInTheTree).getActionCommand();
							if (choice != null && choice.equals(StringBank.MOUNT.getI18n())) {
								RecoveryPointListDialog.super.setVisible(false);
								GranularLevelSPDatabaseNode firstNode = new GranularLevelSPDatabaseNode(
										RecoveryPointListDialog.this.getContext(),
										(CVSQLSPGranularBrowseDatabaseNode) firstNodeInTheTree);
							}
						}
						else 
						{
							RecoveryPointListDialog.super.setVisible(false);
							BlockLevelSqlDatabaseNode firstNode = new BlockLevelSqlDatabaseNode(
									RecoveryPointListDialog.this.getContext(),
									(CVSqlBrowseDatabaseNode) firstNodeInTheTree);
						}
					}
				
					} else if (41 == rowObj.getAppType()) {

					new RPAdvancedOptionDialog(appIdItem.getContext(), DatabrowseStringBank.Advanced_Browse_Options.getI18n()) {
						@Override
						public void okButtonActionPerformed(ActionEvent e) {
							setVisible(false);
							LongIdNameItem srcObjLiveBrowseItem = new LongIdNameItem(-1, rowObj.getSrcPath());
							ADMiningRootNode adRootNode = new ADMiningRootNode(appIdItem.getContext(), appNode,
									srcObjLiveBrowseItem, rowObj.getMountHostId());

							((ClientRootNode2) adRootNode.getParent()).setPageSize(getPageSize());
							((ClientRootNode2) adRootNode.getParent()).setBackupSetId(appIdItem.getBackupsetId());
							((ClientRootNode2) adRootNode.getParent()).setBrowseGUID(appNode.getBrowseGUID());
							new ADMiningNode(appIdItem.getContext(), adRootNode, rowObj.getMountPath().toLowerCase(),
									rowObj.getId());
							RecoveryPointListDialog.super.setVisible(false);
							super.okButtonActionPerformed(e);

						}
					};
				}
			}

					// Decodes the row's app-data XML and returns its SQL part only when the result
					// is an RPAppData. A decode exception is logged and yields null.
					private SQLRecoveryPointAppData parseSQLAppData(RecoveryPointsObject rowObj) {
						SQLRecoveryPointAppData sqlAppdata = null;

						String parseInitReq = rowObj.getAppData();
						Object obj = null;
						try {
							obj = XMLDecoder.decode(parseInitReq);
							if (obj instanceof RPAppData) {
								sqlAppdata = ((RPAppData)obj).getSqlAppData();
							}
						} catch (Exception e2) {
							Logger.instance()
							.println(new Object[] { "Unable to parse string into XML structure RPAppData: " + obj }); //$NON-NLS-1$
							e2.printStackTrace();
						}

						return sqlAppdata;
					}
					// Decodes the row's init request and, for a BrowseRequest, walks advanced
					// options, config and application mining to the browse init request; on
					// failure it returns null after logging.
					private ApplicationMiningBrowseInitReq parseInitBrowseReq(RecoveryPointsObject rowObj) {
						ApplicationMiningBrowseInitReq initBrowse = null;

						String parseInitReq = rowObj.getInitRequest();
						Object obj = null;
						try {
							obj = XMLDecoder.decode(parseInitReq);
							if (obj instanceof BrowseRequest) {
								initBrowse = ((BrowseRequest) obj).getAdvOptions().getAdvConfig().getApplicationMining().getBrowseInitReq();
							}
						} catch (Exception e2) {
							Logger.instance()
							.println(new Object[] { "Unable to parse string into XML structure BrowseRequest: " + obj }); //$NON-NLS-1$
							e2.printStackTrace();
						}

						return initBrowse;
					}

					// Builds the database node for the decoded mount: database id 1 named after
					// the source database, options from the SharePoint version, and the source
					// entity pointing at the mount client and instance. Non-SharePoint rows get a
					// CVSqlBrowseDatabaseNode with a destination instance and new database name.
					// SharePoint rows get a granular node without a destination.
					private AbstractBrowseNode constructDbBrowseNodeUsingMiningInfo(SQLRecoveryPointAppData data,
							ApplicationMiningBrowseInitReq initBrowse) {
						AbstractBrowseNode cvBrowseNode = null;
						boolean isTopLevelSP = initBrowse.getBSharepointDB();
						SqlDatabaseObject m_selObjInfo = new SqlDatabaseObject();

						IdNameItem database = new IdNameItem();
						database.setId(1);
						database.setName(data.getSourceDatabase());
						m_selObjInfo.m_databaseId = database;

						m_selObjInfo.m_options = initBrowse.getSharePointVersion();
						m_selObjInfo.setAssociatedAppId(((CVSqlInstanceNode) appNode).getInstanceObject().getAppIdItem());

						GenericEntity source = new GenericEntity();
						source.setClient(data.getMountClient());
						source.setInstanceId(data.getMountInstance().getInstanceId());
						source.setInstanceName(data.getMountInstance().getInstanceName());

						InstanceEntity destination = new InstanceEntity();
						destination.setClientId(data.getMountClient().getClientId());
						destination.setApplicationId(81);
						destination.setInstanceId(data.getMountInstance().getInstanceId());
						destination.setInstanceName(data.getMountInstance().getInstanceName());

						if (!isTopLevelSP) {
							cvBrowseNode = new CVSqlBrowseDatabaseNode(appNode.getContext(), m_selObjInfo, 1);
							((CVSqlBrowseDatabaseNode) cvBrowseNode).setSqlRPMountSourceEntity(source);
							((CVSqlBrowseDatabaseNode) cvBrowseNode).setDestinationInstance(destination);
							((CVSqlBrowseDatabaseNode) cvBrowseNode).setNewDatabaseName(data.getMountDatabase());
							((CVSqlBrowseDatabaseNode) cvBrowseNode).setInitReqRecoveryPoint(initBrowse);

						} else {
							cvBrowseNode = new CVSQLSPGranularBrowseDatabaseNode(appNode.getContext(), m_selObjInfo, 1);

							((CVSQLSPGranularBrowseDatabaseNode) cvBrowseNode).setSqlRPMountSourceEntity(source);
							((CVSQLSPGranularBrowseDatabaseNode) cvBrowseNode).setNewDatabaseName(data.getMountDatabase());
							((CVSQLSPGranularBrowseDatabaseNode) cvBrowseNode).setInitReqRecoveryPoint(initBrowse);
						}
						return cvBrowseNode;
					}

		}, StringBank.BROWSE.getI18n());
		
		
		// Delete handler; the row index again comes from ButtonColumn as the event source.
		new ButtonColumn(uiRecoveryPointNTb, new ActionListener() {
			private boolean isOkToProceed() {
				boolean retVal = false;
				int selectedOption = Utilities.showYesNoMessage(
						MessageFormat.format(TelnerexStringBank.Confirmation_Delete_Recovery_Point.getI18n(),
								this.toString()),
						new String(TelnerexStringBank.Delete_Recovery_Point.getI18n()));
				// showYesNoMessage returns 0 for the first option, treated as Yes; any other
				// answer cancels the delete.
				if (0 == selectedOption) {
					retVal = true;
				}
				return retVal;
			}

			public void actionPerformed(ActionEvent e) {
				if (isOkToProceed()) {
					setBusyCursor();
					final int ntblRow = (int) Integer.valueOf((Integer) e.getSource());
					// Column 6 holds the row's button flag; false makes the renderer draw that
					// row's button gray until refreshTable resets the flags.
					recoveryPointTableModel.setValueAt(false, ntblRow, 6);
					recoveryPointTableModel.refreshTable();

					RecoveryPointsObject rpObj = rPoints.get(ntblRow);
					LongIdNameItem srcObjLiveBrowseItem = new LongIdNameItem(-1, rpObj.getSrcPath());
					XdbMiningRootNode xdbRootNode = new XdbMiningRootNode(appIdItem.getContext(), appNode, srcObjLiveBrowseItem, rpObj.getMountHostId());
					// The extra true argument distinguishes this node from the Browse-created one.
					// The dialog observes it, so its notification calls update and reloads the
					// list.
					XdbMiningNode xdbMiningNode = new XdbMiningNode(appIdItem.getContext(), xdbRootNode, rpObj.getMountPath().toLowerCase(), rpObj.getId(), true, "");
					xdbMiningNode.addObserver(RecoveryPointListDialog.this);
					
					// Refresh stays disabled while the delete is pending; refreshTable turns it
					// back on.
					okButton.setEnabled(false);
				}
			}
		}, StringBank.DELETE.getI18n());
		
		// A 30-pixel row height leaves room for the button renderers.
		uiRecoveryPointNTb.getTable().setRowHeight(30);
		uiRecoveryPointNTb.getTable().setRowMargin(5);
		uiRecoveryPointNTb.getTable().setShowHorizontalLines(true);
		uiRecoveryPointNTb.getTable().setShowVerticalLines(true);
		uiRecoveryPointNTb.setShowPopupInterface(
				new ShowPopupImplRecoveryPoint(uiRecoveryPointNTb, rPoints, refreshListener, appIdItem,this));
		// With a null or empty list, the viewport shows the no-items text instead of a blank grid.
		if(null == rPoints || 0 == rPoints.size()) {
			uiRecoveryPointNTb.getScrollPane().setNoItemDisplay(true);
			uiRecoveryPointNTb.setNoItemsToDisplayStringOnViewport(StringBank.THERE_ARE_NO_ITEMS_1.getI18n());
		}
	}
	/**
	 * Every column except the last two gets 90 pixels. Two wider columns and a 120-pixel last
	 * column follow, with indices shifted by one when column 2 is hidden. Example: for SQL, nine
	 * columns give loop indices 0 to 6, with 3 and 5 widened and column 8 set to 120. Otherwise
	 * eight columns give indices 0 to 5, with 2 and 4 widened and column 7 set to 120.
	 */
	private void setTableColumnSizes() {
		// Set the preferred widths on certain columns.
		TableColumnModel cm = uiRecoveryPointNTb.getTable().getColumnModel();
		int ncolumns = cm.getColumnCount();
		for (int i = 0; i < ncolumns-2; i++) {
			TableColumn col = cm.getColumn(i);
			col.setPreferredWidth(90);
			if (GUIMessage.isSqlServerAppType(appIdItem.getApplicationId())) {
				if (3 == i|| 5 == i)
					col.setPreferredWidth(160);
			} else {
				if (2 == i || 4 == i)
					col.setPreferredWidth(160);
			}
		}
		if (GUIMessage.isSqlServerAppType(appIdItem.getApplicationId())) {
			TableColumn col = cm.getColumn(8);
			col.setPreferredWidth(120);
		} else {
			TableColumn col = cm.getColumn(7);
			col.setPreferredWidth(120);
		}
	}

	@Override
	public void setBusyCursor() {
		// The wait cursor is shown while a delete runs; resetBusyCursor is called at the end of
		// refreshTable.
		this.setCursor(WAIT_CURSOR);
	}

	public void resetBusyCursor() {
		this.setCursor(Cursor.getDefaultCursor());
	}

	/**
	 * Renders and edits one column as buttons, using separate render and edit buttons. A click on
	 * the edit button stops editing and forwards an ActionEvent whose source is the clicked row's
	 * unsorted index as an Integer.
	 */
	public class ButtonColumn extends AbstractCellEditor implements TableCellRenderer, TableCellEditor, ActionListener {
		private NTable rpNTb;
		private ActionListener action;
		private Border originalBorder;
		private Border focusBorder;

		private JButton renderButton;
		private JButton editButton;
		private Object editorValue;
		private boolean isButtonColumnEditor;

		public ButtonColumn(NTable rpNTb, ActionListener action, String label) {
			this.rpNTb = rpNTb;
			this.action = action;

			renderButton = new JButton(label);
			renderButton.addActionListener(this);

			editButton = new JButton(label);
			editButton.addActionListener(this);

			// JTable.getColumn throws IllegalArgumentException when no column has this label as
			// its identifier.
			this.rpNTb.getTable().getColumn(label).setCellRenderer(this);
			this.rpNTb.getTable().getColumn(label).setCellEditor(this);
		}

		public Border getFocusBorder() {
			return focusBorder;
		}

		public void setFocusBorder(Border focusBorder) {
			this.focusBorder = focusBorder;
			editButton.setBorder(focusBorder);
		}

		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row,
				int column) {
			// The cell value must be a Boolean: true draws black text, false gray; the background
			// is the look-and-feel button color either way.
			if ((Boolean) value) {
				editButton.setForeground(Color.black);
				editButton.setBackground(UIManager.getColor("Button.background")); //$NON-NLS-1$
			} else {
				editButton.setForeground(Color.GRAY);
				editButton.setBackground(UIManager.getColor("Button.background")); //$NON-NLS-1$
			}

			editorValue = value;
			return editButton;
		}

		/**
		 * JTable passes this button object to the model's setValueAt when editing stops, not a
		 * Boolean.
		 */
		public Object getCellEditorValue() {
			return editButton;
		}

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
				int row, int column) {
			if ((Boolean) value) {
				renderButton.setForeground(Color.black);
				renderButton.setBackground(UIManager.getColor("Button.background")); //$NON-NLS-1$
			} else {
				renderButton.setForeground(Color.GRAY);
				renderButton.setBackground(UIManager.getColor("Button.background")); //$NON-NLS-1$
			}
			return renderButton;
		}

		public void actionPerformed(ActionEvent e) {
			// The unsorted index is read before fireEditingStopped, so the row maps to the model
			// and rPoints even when the view is sorted; the command string is that index as text.
			int row = rpNTb.getUnsortedSelectedRow();
			fireEditingStopped();
			ActionEvent event = new ActionEvent(Integer.valueOf(row), ActionEvent.ACTION_PERFORMED, row + ""); //$NON-NLS-1$
			action.actionPerformed(event);
		}
	}
		
	/**
	 * The table fills the panel stretched in a GridBagLayout, and the panel becomes the dialog's
	 * content.
	 */
	private void layoutDialog() {
		rpPanel.setLayout(new GridBagLayout());
		GridbagHelper.addPanelStretched(rpPanel, uiRecoveryPointNTb);
		this.add(rpPanel);
	}
	
	/**
	 * Called after every reload: re-enables Refresh, restores every button flag, redraws, shows
	 * the no-items text for an empty list and clears the busy cursor.
	 */
	public void refreshTable() {
		okButton.setEnabled(true);
		recoveryPointTableModel.resetButtonValue();
		recoveryPointTableModel.refreshTable();
		
		if(null == rPoints || 0 >= rPoints.size()) {
		uiRecoveryPointNTb.getScrollPane().setNoItemDisplay(true);

				uiRecoveryPointNTb.setNoItemsToDisplayStringOnViewport(StringBank.THERE_ARE_NO_ITEMS_1.getI18n());
		}
		resetBusyCursor();
	}

	public void actionPerformed(ActionEvent e) {
		// Refresh reloads and returns without calling super, so the dialog stays open; other
		// buttons go to PDialog.
		if (e.getSource() == okButton) {
			fetchRecoveryPointsFromBackend();
			return;
		}
		super.actionPerformed(e);
	}

	/**
	 * Runs on a new thread so the server round trip does not block the dialog, then calls
	 * refreshTable from that thread.
	 */
	private void fetchRecoveryPointsFromBackend() {
		new Thread() {
			@Override
			public void run() {
				GetLiveBrowseRecoveryPointsReq req = new GetLiveBrowseRecoveryPointsReq();

				RecoveryPointsObject tempRpObj = new RecoveryPointsObject();

				// The request carries the source client, instance, backup set, subclient and
				// application ids from appIdItem.
				if (null != appIdItem) {
					tempRpObj.setSrcClientId(appIdItem.getClientId());
					tempRpObj.setSrcInstanceId(appIdItem.getInstanceId());
					tempRpObj.setSrcBkpSetId(appIdItem.getBackupsetId());
					tempRpObj.setSrcSubclientId(appIdItem.getSubclientId());
					tempRpObj.setAppType(appIdItem.getApplicationId());
				}

				req.setRpObject(tempRpObj);
				Object liveBrowseRpResponse = XMLServerObject.getInstance(appIdItem.getContext())
						.sendRequestAndHandleError(req, BaseFrame.instance(), null);
				// Any other response, including an error, empties the list. Rows with an empty
				// init request are dropped: a response of three points, one with an empty init
				// request, shows two rows.
				if (liveBrowseRpResponse instanceof GetLiveBrowseRecoveryPointsResp) {
					GetLiveBrowseRecoveryPointsResp liveBrowseRp = (GetLiveBrowseRecoveryPointsResp) liveBrowseRpResponse;
					rPoints.clear();
					for (Iterator iterator = liveBrowseRp.getRpObjectList().iterator(); iterator.hasNext();) {
						RecoveryPointsObject object2 = (RecoveryPointsObject) iterator.next();
						if (0 != object2.getInitRequest().length())
							rPoints.add(object2);
					}
				} else {
					rPoints.clear();
				}
				refreshTable();
			}
		}.start();
	}

	public JPanel getRpPanel() {
		return rpPanel;
	}	
	
	/**
	 * Notified by the XdbMiningNode created by Delete; reloading shows the list after the delete.
	 */
	@Override
	public void update(Observable o, Object arg) {
		fetchRecoveryPointsFromBackend();
	}
}
