/*
 * Swing panel that shows a subclient's VM content rules, its VM filters, or per-VM guest
 * credentials in a four-column table, and lets the user browse inventory, add, edit, delete, move,
 * copy and preview entries. Construction calls init, which builds the table model, fills it
 * through loadContent from the node's or the supplied content entity, installs renderers and a
 * selection listener that enables buttons, and lays out a button set chosen by the mode flags.
 * Each row holds a type label in column 0 and a VMSubClientEntityDecorator in column 1; columns 2
 * and 3 are derived from that entity by buildRowData. Duplicate checks compare the HTML rule
 * strings built by getRuleString. getContent and saveAppAwareCredentials read the rows back into
 * the entity tree that the caller saves.
 */
package telnerex.ida.idas.vmw;

import com.jidesoft.grid.TableUtils;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.component.table.AbstractPopupAdapter;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PDialog;
import telnerex.ida.common.Utils;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.BlockReplication.GetBlockReplicationInfoResp;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.BrowseInventory;
import telnerex.msgs.EVGui.VMInventoryInfo;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.VirtualServer.VMSubClientEntity;
import telnerex.msgs.VirtualServer.VSObjType;
import telnerex.sys.image.ImageManager;
import telnerex.table.MyAbstractTableModel;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.SubClientNode;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.CharacterIterator;
import java.text.MessageFormat;
import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableColumnModelListener;
import javax.swing.table.DefaultTableCellRenderer;

public class VMWSubclientContentBasicPanel extends JPanel implements ActionListener{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Every button is wired to actionPerformed, which dispatches on the action command. Each
	 * action command is the button's localized label.
	 */
	private JButton addRuleBtn  = new Utilities.NonDefaultButton();
	private JButton editRuleBtn = new Utilities.NonDefaultButton();
	private JButton deleteBtn   = new Utilities.NonDefaultButton();
	private JButton browseBtn = new Utilities.NonDefaultButton();
	private JButton moveBtn = new Utilities.NonDefaultButton();
	private JButton copyBtn = new Utilities.NonDefaultButton();
	private JButton previewBtn = new Utilities.NonDefaultButton();
	
	/**
	 * Rows are Vectors: type label, entity decorator, path or credentials text, description. Rows
	 * added by addToModelAtEnd carry only three cells.
	 */
	private MyAbstractTableModel tableModel;
	private NTable nTable;
	private final IContext context;
	private final SubClientNode node;
	private final PDialog parent;
	private boolean isBackupSetLevel;
	private boolean isFiltersTab;
	private BackupSetNode backupSetNode;
	/**
	 * Root entity whose children mirror the table rows; getContent clears and refills this same
	 * object's child list.
	 */
	private VMSubClientEntity contentEntity = null;
	private final VirtaulServerInstanceInfo vsInstanceInfo;
	private boolean isAppAwareCredentials;
	/**
	 * Filled only in application-aware credentials mode by loadContent, keyed by
	 * getNameRuleString, and read by saveAppAwareCredentials to find the original entity for each
	 * row.
	 */
	private HashMap<String, VMSubClientEntity> originalContentMapping = new HashMap<String, VMSubClientEntity>();
	/**
	 * Created in init only when isTransferPropsAllowed holds; the move and copy buttons are added
	 * under the same check in the same init run, so transferAction finds it set.
	 */
	private TransferSubclientContentEntityPopUp tranfersPopup;
	private final String AMAZON_TAG_TUPLE_SEPARATOR = "#$vm-+=";
	/**
	 * Read from Utilities in every constructor except the CI-policy one, where it keeps this
	 * default of false.
	 */
	private boolean isSshVSAEnabled = false;
	/**
	 * Regex form of the marker, with '$' and '+' escaped so replaceAll matches the marker
	 * literally.
	 */
	private final String AMAZON_TAG_TUPLE_SEPARATOR_REG_EX = "#\\$vm-\\+=";
	/**
	 * When true, init adds neither the content label nor the browse button.
	 */
	private boolean isCIPolicy = false;
	
	/**
	 * Plain content mode: loadContent takes the node's dynamic content entity, and the preview
	 * button is shown.
	 */
	public VMWSubclientContentBasicPanel(IContext context, SubClientNode node, VirtaulServerInstanceInfo vsInstanceInfo, PDialog parent){
		this.context = context;
		this.node = node;
		this.vsInstanceInfo = vsInstanceInfo;
		this.parent = parent;
		this.isSshVSAEnabled = Utilities.isSshVSAEnabled();
		init();
	}
	
	/**
	 * When isFiltersTab is true, loadContent takes the node's filter entity instead, the filter
	 * label is used, and the table gets a shorter preferred height.
	 */
	public VMWSubclientContentBasicPanel(IContext context, SubClientNode node, VirtaulServerInstanceInfo vsInstanceInfo, PDialog parent , boolean isFiltersTab) {
		this.context = context;
		this.node = node;
		this.vsInstanceInfo = vsInstanceInfo;
		this.parent = parent;
		this.isFiltersTab = isFiltersTab;
		this.isSshVSAEnabled = Utilities.isSshVSAEnabled();
		init();
	}
	
	/**
	 * No node is used; loadContent keeps the supplied entity, so browse and every node-dependent
	 * check are skipped or use their null-node branch.
	 */
	public VMWSubclientContentBasicPanel(IContext context, VMSubClientEntity contentEntity, VirtaulServerInstanceInfo vsInstanceInfo, PDialog parent , boolean isFiltersTab , boolean isCIPolicy) {
		this.context = context;
		this.node = null;
		this.contentEntity = contentEntity;
		this.vsInstanceInfo = vsInstanceInfo;
		this.parent = parent;
		this.isFiltersTab = isFiltersTab;
		this.isCIPolicy = isCIPolicy;
		init();
	}
	
	/**
	 * Backup-set level: the label is laid out with LayoutUtils.addRow, and the table gets no fixed
	 * size and no trailing filler.
	 */
	public VMWSubclientContentBasicPanel(IContext context, SubClientNode node, VirtaulServerInstanceInfo vsInstanceInfo, PDialog parent, boolean isBackupSetLevel, BackupSetNode backupSetNode){
		this.context = context;
		this.node = node;
		this.vsInstanceInfo = vsInstanceInfo;
		this.parent = parent;
		this.isBackupSetLevel = isBackupSetLevel;
		this.backupSetNode = backupSetNode;
		this.isSshVSAEnabled = Utilities.isSshVSAEnabled();
		init();
	}
	
	/**
	 * Application-aware credentials mode: column 2 shows credentials, delete clears credentials,
	 * and a popup offers set and clear for the selected rows. A non-null supplied entity wins over
	 * the node's dynamic content, because loadContent fetches only when contentEntity is null.
	 */
	public VMWSubclientContentBasicPanel(IContext context, SubClientNode node, VMSubClientEntity contentEntity, VirtaulServerInstanceInfo vsInstanceInfo, PDialog parent, boolean isAppAwareCredentials){
		this.context = context;
		this.node = node;
		this.vsInstanceInfo = vsInstanceInfo;
		this.parent = parent;
		this.contentEntity = contentEntity;
		this.isAppAwareCredentials = isAppAwareCredentials;
		this.isSshVSAEnabled = Utilities.isSshVSAEnabled();
		init();		
	}
	
	public void init(){
		
		// Content label for plain content mode; the filter label is used at backup-set level or on
		// the filters tab.
		JSLabel contentLabel = new JSLabel(!isBackupSetLevel && !isFiltersTab ? StringBank.CONTENTS_OF_SUBCLIENT_1.getI18n() : IdasStringBank.VM_Filters_1.getI18n());
		
		// For filter views, Amazon and Alibaba Cloud share one label and OpenStack gets its own;
		// other vendors keep the generic filter label.
		if ((isBackupSetLevel || isFiltersTab) && vsInstanceInfo != null) {
			if(vsInstanceInfo.getVendor()==VSVendor.AMAZON || vsInstanceInfo.getVendor()==VSVendor.ALIBABA_CLOUD)
				contentLabel = new JSLabel(IdasStringBank.Amazon_VM_Filters.getI18n());
			else if (vsInstanceInfo.getVendor()==VSVendor.OPENSTACK) {
				contentLabel = new JSLabel(IdasStringBank.Openstack_VM_Filters.getI18n());
			}
		}
		this.setLayout(new GridBagLayout());
		
		// In application-aware mode, column 2 holds Credentials in place of Full Path; both
		// layouts have four columns, so all later index-based code is shared.
		Object[] columnNames = new Object[]{IdasStringBank.Content_Type.getI18n(), IdasStringBank.Content_Name.getI18n(), IdasStringBank.Full_Path.getI18n(), IdasStringBank.Content_Description.getI18n()};
		
		if (isAppAwareCredentials){
			columnNames = new Object[]{IdasStringBank.Content_Type.getI18n(), IdasStringBank.Content_Name.getI18n(), IdasStringBank.Content_Credentials.getI18n(), IdasStringBank.Content_Description.getI18n()};
		}
		
		tableModel  = new MyAbstractTableModel(columnNames, 0);
		// Column 1 is typed Object because it holds the entity decorator itself, which
		// ContentTableCellRenderer turns into readable text.
		Class[] columnClasses = new Class[]{String.class, Object.class, String.class, String.class};
		
		if (isAppAwareCredentials){
			columnClasses = new Class[]{String.class, Object.class, String.class, String.class};			
		}
		
		tableModel.setColumnClassArray(columnClasses);
		
		// The table must exist before loadContent, because addToModel writes into tableModel and
		// the duplicate checks read it.
		nTable  = new NTable(tableModel);
		
		// Rows are loaded before the renderers and the transfer popup are set up, so
		// isTransferPropsAllowed below sees the loaded rows.
		loadContent();
		
		// A separate renderer instance per column; column 0's instance sets icons, and since
		// DefaultTableCellRenderer reuses its own component, icons do not appear in other columns.
		nTable.getActualTable().getColumnModel().getColumn(0).setCellRenderer(new ContentTableCellRenderer());
		nTable.getActualTable().getColumnModel().getColumn(1).setCellRenderer(new ContentTableCellRenderer());
		nTable.getActualTable().getColumnModel().getColumn(2).setCellRenderer(new ContentTableCellRenderer());
	    nTable.getActualTable().getColumnModel().getColumn(3).setCellRenderer(new ContentTableCellRenderer());
		
		// Column order is fixed because renderers and row code address columns by index.
		nTable.getTable().getTableHeader().setReorderingAllowed(false);
		
		// The transfer popup is offered only when dynamic content transfer is enabled and no All
		// Unprotected VMs row is present.
		if(isTransferPropsAllowed()){
			tranfersPopup = new TransferSubclientContentEntityPopUp(context, parent, nTable, node, isFiltersTab || isBackupSetLevel);
			nTable.getActualTable().setComponentPopupMenu(tranfersPopup);
		}
		
		// Only columnAdded does anything: it re-fits every column width to its contents when a
		// column is added.
		nTable.getActualTable().getColumnModel().addColumnModelListener(new TableColumnModelListener() {

			@Override
			public void columnSelectionChanged(ListSelectionEvent e) {
			}

			@Override
			public void columnRemoved(TableColumnModelEvent e) {
			}

			@Override
			public void columnMoved(TableColumnModelEvent e) {
			}

			@Override
			public void columnMarginChanged(ChangeEvent e) {
			}

			@Override
			public void columnAdded(TableColumnModelEvent e) {
				TableUtils.autoResizeAllColumns(nTable.getActualTable());
				
			}
		});
		
		// Column 2 (path or credentials) is visible only in application-aware mode; elsewhere the
		// Full Path value is stored but hidden.
		boolean[] cols = new boolean[] {true, true, isAppAwareCredentials, true};
		nTable.setColumnsVisibility(cols);
		
		// Plain content mode gets a tall fixed table; the filters tab gets a shorter preferred
		// height below.
		if (!isBackupSetLevel && !isFiltersTab) {
			nTable.setMinimumSize(new Dimension(400, 510));
			nTable.setPreferredSize(new Dimension(400, 510));
		}
		
		if (isFiltersTab) {
			nTable.setPreferredSize(new Dimension(400, 250));
		}
		nTable.setGroupingSupported(false);
		
		nTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		
		// Recomputes button states on every selection change; the filters-tab branch returns
		// early, so the general branch applies to every other mode.
		nTable.addListSelectionListener(new ListSelectionListener(){
			
			public void valueChanged(ListSelectionEvent e) {
				
				// Filters tab: add is always on; edit and delete start off and are switched back
				// on only by the checks below.
				if(isFiltersTab){
					editRuleBtn.setEnabled(false);
					deleteBtn.setEnabled(false);
					addRuleBtn.setEnabled(true);
					int[] selectedRows = nTable.getSelectedRowIndexesFromView();
					
					// Any selection enables delete, but one disabled (greyed) row in the selection
					// turns off both delete and edit and stops here.
					if(selectedRows.length > 0) {
						deleteBtn.setEnabled(true);
						
						if(tableModel != null && tableModel.getColumnCount() >= 2) {
							for(int selectedRow : selectedRows) {
								// View indexes are mapped to model indexes, because the table can
								// be sorted.
								int unsortedSelectedRow = nTable.getUnsortedRow(selectedRow);
								Object rowData = tableModel.getValueAt(unsortedSelectedRow, 1);
								
								if(rowData instanceof VMSubClientEntityDecorator) {
									if(((VMSubClientEntityDecorator) rowData).isDisabled()) {
										deleteBtn.setEnabled(false);
										editRuleBtn.setEnabled(false);
										return;
									}
								}
							}
						}
					}
					
					// Edit needs exactly one selected row whose entity type ContentRulesModel
					// reports as editable; MICROSOFT uses the Hyper-V id mapping, and every other
					// vendor uses the generic one.
					if(selectedRows.length == 1){
						int unsortedSelectedRow = nTable.getUnsortedSelectedRow();
						Object valueAt = ((Vector)tableModel.getDataVector().elementAt(unsortedSelectedRow)).elementAt(1);
						if(valueAt instanceof VMSubClientEntity){
							VMSubClientEntity contentEntity = (VMSubClientEntity) valueAt;
							if(vsInstanceInfo.getVendor() == VSVendor.MICROSOFT){
								if(ContentRulesModel.isHyperVIdEditable(ContentRulesModel.getHyperVIdFromEntityType(contentEntity.getType()))){
									editRuleBtn.setEnabled(true);
								}
							} else {
								if(ContentRulesModel.isIdEditable(ContentRulesModel.getIdFromEntityType(contentEntity.getType()))){
									editRuleBtn.setEnabled(true);
								}
							}
						}
					}
					
					return;
				}

				// Other modes: any selection enables delete, and a single selection lets
				// enableEditRuleBtn decide about edit.
				editRuleBtn.setEnabled(false);
				deleteBtn.setEnabled(false);
				int[] selectedRows = nTable.getSelectedRowIndexesFromView();
				if(selectedRows.length > 0){
					deleteBtn.setEnabled(true);
					if(selectedRows.length == 1)
						enableEditRuleBtn();
				}
			}
		});
		
		if (isBackupSetLevel) {
			LayoutUtils.addRow(this, contentLabel);
		}
		else {
			// Label row spans the full width with a 15-pixel top inset and 20-pixel side insets.
			GridBagConstraints gbc = new GridBagConstraints();
			gbc.gridx = 0;
			gbc.gridy = GridBagConstraints.RELATIVE;
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.weightx = 1;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.anchor = GridBagConstraints.WEST;
			gbc.insets = new Insets(15, 20, 0, 20);
			if (!isCIPolicy) {
				add(contentLabel, gbc);
			}
		}
		
		// Action commands equal the localized labels, so actionPerformed(String) can be driven
		// with the same text.
		browseBtn.setText(StringBank.BROWSE.getI18n());
		browseBtn.setActionCommand(StringBank.BROWSE.getI18n());
		browseBtn.addActionListener(this);
		
		addRuleBtn.setText(StringBank.ADD.getI18n());
		addRuleBtn.setActionCommand(StringBank.ADD.getI18n());
		addRuleBtn.addActionListener(this);
		
		editRuleBtn.setText(StringBank.EDIT.getI18n());
		editRuleBtn.setActionCommand(StringBank.EDIT.getI18n());
		editRuleBtn.addActionListener(this);
		editRuleBtn.setEnabled(false);
		
		deleteBtn.setText(StringBank.DELETE.getI18n());
		// In application-aware mode, delete is not routed through actionPerformed; the listener
		// added below clears credentials instead.
		if (!isAppAwareCredentials){
			deleteBtn.setActionCommand(StringBank.DELETE.getI18n());
			deleteBtn.addActionListener(this);
		}
		deleteBtn.setEnabled(false);
		
		moveBtn.setText(StringBank.MOVE_1.getI18n());
		moveBtn.setActionCommand(StringBank.MOVE_1.getI18n());
		
		copyBtn.setText(StringBank.COPY_1.getI18n());
		copyBtn.setActionCommand(StringBank.COPY_1.getI18n());
		
		moveBtn.addActionListener(this);
		copyBtn.addActionListener(this);
		
		previewBtn.setText(IdasStringBank.Preview.getI18n());
		previewBtn.setActionCommand(IdasStringBank.Preview.getI18n());
		previewBtn.addActionListener(this);
		
		// Buttons placed beside the table; which ones appear depends on mode, replication state
		// and transfer support.
		List<JComponent> compList = new ArrayList<JComponent>();
		if (!isAppAwareCredentials){
			if (isFiltersTab){
				if(!isCIPolicy) compList.add(browseBtn);
	            compList.add(addRuleBtn);
	            compList.add(editRuleBtn);
	            compList.add(deleteBtn);
			}
			else {
				// Content stays read-only (no browse, add, edit or delete) when block-level
				// replication is set on the subclient and isContentEditAllowed finds existing
				// replication pairs; transfer buttons can still be added.
				if (node != null && node.isVmwareBLockLevelReplicationSetOnSubclient() && !isContentEditAllowed()) {//Content is not editable. extra check for Pairing
					//do not add anything to list
				} else {
	                if(!isCIPolicy) compList.add(browseBtn);
	                compList.add(addRuleBtn);
	                compList.add(editRuleBtn);
	                compList.add(deleteBtn);
				}
			}
			addTransferButtons(compList);
			
			// Preview is offered only in plain content mode here; application-aware mode adds it
			// in its own branch.
			if (!isBackupSetLevel && !isFiltersTab) {
				compList.add(previewBtn);
			}
		}
		else {
			// Only the text changes; the action command stays the EDIT label set earlier, so
			// clicks still reach editRuleAction.
			editRuleBtn.setText(StringBank.Edit_Credentials.getI18n());
			compList.add(editRuleBtn);
			deleteBtn.setText(StringBank.Clear_Credentials.getI18n());
			compList.add(deleteBtn);
			addTransferButtons(compList);
			compList.add(previewBtn);
			
			// Clearing asks for confirmation inside setCredentialsForAllAction and then applies
			// empty credentials to every selected row.
			deleteBtn.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					setCredentialsForAllAction(true);
				}
			});
			
			nTable.setPreferredSize(new Dimension(500, 200));
			
			// The label text depends on the SSH VSA flag read in the constructor.
			if(isSshVSAEnabled) {
				contentLabel.setText(StringBank.set_VMDefault_Credentials.getI18n());				
			} 
			else {
				contentLabel.setText(StringBank.set_VMGuest_Credentials.getI18n());	
			}
			
			// Double-click (default action) edits the row; the context menu sets or clears
			// credentials for all selected rows.
			nTable.setShowPopupInterface(new AbstractPopupAdapter() {
				public void defaultPopupAction() {
					editRuleAction();
				}
				
				@Override
				protected Action[] getActions() {
					return new Action[] { 
							new CTEAction(StringBank.Set_Credentials.getI18n(), new ActionListener() {
								@Override
								public void actionPerformed(ActionEvent e) {
									setCredentialsForAllAction(false);
								}
							}), 
							
							new CTEAction(StringBank.Clear_Credentials.getI18n(), new ActionListener() {
								@Override
								public void actionPerformed(ActionEvent e) {
									setCredentialsForAllAction(true);
								}
							})
					};
				}
			});
		}

		// Places the table and the chosen buttons in one row of this panel.
		Utils.addRow(this, nTable, compList.toArray(new JComponent[0]));
		
		// Fills leftover space so the content stays at the top in plain content mode.
		if (!isBackupSetLevel && !isFiltersTab) {
			LayoutUtils.fillRemaining(this);
		}
	}
	
	/**
	 * Move and copy are appended only when transfer is allowed for the current rows.
	 */
	private void addTransferButtons(List<JComponent> compList) {
		if(isTransferPropsAllowed()){
			compList.add(moveBtn);
			compList.add(copyBtn);
		}
	}

	/**
	 * Returns true when there is no node or the subclient is not yet saved (id of zero or less).
	 * Otherwise it returns false only if the existing block-replication query for this subclient
	 * returns a non-empty site list.
	 */
	private boolean isContentEditAllowed() {
		if(node == null) return true;
		if(node.getId() <= 0) return true;
		
		GetBlockReplicationInfoResp blrInfoExisting = VSACommonUtils.getExistingBLRPairs(0, 0, node.getId());
		
		if(blrInfoExisting != null && blrInfoExisting.getSiteInfo() != null && blrInfoExisting.getSiteInfo().isEmpty() == false) {
			return false;
		} 
		
		return true;
	}

	/**
	 * False when the transfer feature is off, or when the table already holds the All Unprotected
	 * VMs placeholder. The placeholder is detected by building a matching template entity and
	 * looking it up in the model.
	 */
	private boolean isTransferPropsAllowed(){
		if(!Utilities.isVSADynamicContentTranferEnabled()) return false;
		
		VMSubClientEntity allUnProtectedVMs = new VMSubClientEntity();
		allUnProtectedVMs.setType(VSObjType.UnprotectedVMs);
		allUnProtectedVMs.setDisplayName("\\");
		allUnProtectedVMs.setDescription("");
		allUnProtectedVMs.setEqualsOrNotEquals(true);
		allUnProtectedVMs.setPath("\\");
		if(foundInModel(IdasStringBank.Content_Type_All_Unprotected_VMs.getI18n(), new VMSubClientEntityDecorator(allUnProtectedVMs))){ 
			return false;
		}
		
		return true;
	}

	/**
	 * When isClearcredentials is false, opens the credential editor by clicking its configure
	 * button and aborts if no user name was entered. Otherwise asks for confirmation and aborts
	 * unless the user answers Yes. The chosen credentials are then pushed into each selected row's
	 * entity tree, and column 2 is refreshed.
	 */
	private void setCredentialsForAllAction(boolean isClearcredentials) {
		UserPassword credentials = null;
		if (!isClearcredentials) {
			UserPasswordPanel upPanel = new UserPasswordPanel(new UserPassword(), true);
			upPanel.getConfigBtn().doClick();
			credentials = upPanel.getBeanObject();
			if (credentials.getUserName().isEmpty())
				return;
		} else {
			int option = Utilities.showYesNoMessage(StringBank.CLEAR_CRED_CONFIRM_MSG.getI18n(), StringBank.CONFIRM.getI18n());
			if (option != JOptionPane.YES_OPTION) {
				return;
			}
		}

		int[] selectedRows = nTable.getSelectedRowIndexesFromView();

		// Nothing is changed when no rows are selected, even after the user confirmed or entered
		// credentials.
		if (selectedRows == null || selectedRows.length == 0){
			return;
		}

		// Clearing applies a fresh UserPassword, whose values replace those of every entity in the
		// selection.
		if (credentials == null) {
			credentials = new UserPassword();
		}

		for (int selRow : selectedRows) {
			int unsortedSelectedRow = nTable.getUnsortedRow(selRow);

			Object valueAt = tableModel.getValueAt(unsortedSelectedRow, 1);
			// The raw row Vector is needed to overwrite the column-2 text in place.
			Object rowData = tableModel.getDataVector().get(unsortedSelectedRow);

			if (valueAt instanceof VMSubClientEntity && rowData instanceof Vector<?>) {
				setCredentialsForEntity((VMSubClientEntity) valueAt, credentials);

				// Rules with children show Set or Not Set from allCredentialsSet; single VMs show
				// their guest user name.
				if (((VMSubClientEntity) valueAt).getChildren().size() > 0) {
					boolean isCredentialsSet = allCredentialsSet((VMSubClientEntity) valueAt);
					((Vector<Object>) rowData).set(2, isCredentialsSet ? StringBank.Set.getI18n() : StringBank.Not_Set.getI18n());
				} else {
					((Vector<Object>) rowData).set(2, ((VMSubClientEntity) valueAt).getGuestCredentials().getUserName());
				}
			}
		}
		
		// One table-wide refresh after all rows are updated.
		nTable.fireTableDataChanged();
	}

	
	/**
	 * Copies the user name and fresh copies of the password and confirm-password arrays, so
	 * entities never share one char array with the source. Then recurses depth-first into every
	 * child. Null arguments are ignored.
	 */
	private void setCredentialsForEntity(VMSubClientEntity contentEntity, UserPassword credentials) {
		if (contentEntity == null || credentials == null)
			return;
		
		contentEntity.getGuestCredentials().setUserName(credentials.getUserName());
		
		contentEntity.getGuestCredentials().setPassword(credentials.getPassword() == null ? null : Arrays.copyOf(credentials.getPassword(), credentials.getPassword().length));
		
		contentEntity.getGuestCredentials().setConfirmPassword(credentials.getConfirmPassword() == null ? null : Arrays.copyOf(credentials.getConfirmPassword(), credentials.getConfirmPassword().length));
		
		if (contentEntity.getChildren().isEmpty())
			return;
		
		for (int i = 0; i < contentEntity.getChildren().size(); i++) 
			setCredentialsForEntity(contentEntity.getChildren().get(i), credentials);
	}

	/**
	 * Runs outside the initial load, so the default-subclient prompt about All Unprotected VMs can
	 * appear.
	 */
	private void addToModel(String string, Object object){
		addToModel(string, object, false);
	}
	
	/**
	 * Adds each entity with a vendor-specific type label: Hyper-V names for MICROSOFT, VMware
	 * names for VMW, and the generic vendor-aware names otherwise. Duplicates are skipped by
	 * addToModel.
	 */
	public void addToModel(List<VMSubClientEntity> contents){		
		for(VMSubClientEntity content : contents){
			if(vsInstanceInfo.getVendor() == VSVendor.MICROSOFT){
				addToModel(ContentRulesModel.getHyperVStringForEntityType(content.getType()), new VMSubClientEntityDecorator(content));
			} else if(vsInstanceInfo.getVendor() == VSVendor.VMW) {
				addToModel(ContentRulesModel.getStringForEntityType(content.getType()), new VMSubClientEntityDecorator(content));
			} else {
				addToModel(ContentRulesModel.getGenStringForEntityType(content.getType(), vsInstanceInfo.getVendor()), new VMSubClientEntityDecorator(content));
			}
		}
		
		if(tableModel != null) {
			tableModel.fireTableDataChanged();
		}
	}
	
	/**
	 * Appends each child of the given entity as a row. The flag becomes the decorator's disabled
	 * state, so when it is true the rows are greyed, skipped by getContent, and block edit and
	 * delete.
	 */
	public void loadFiltersAtStart(VMSubClientEntity contentEntity , boolean isfiltersEnabled) {
		if(contentEntity == null){
			return;
		}
		
		for(VMSubClientEntity content : contentEntity.getChildren()){
			
			// Typed children get a vendor-specific label; untyped children with sub-rules become
			// Rule rows; untyped leaves are dropped.
			if (content.getType() != null) {
				if(vsInstanceInfo.getVendor() == VSVendor.MICROSOFT){
					// addToModelAtEnd is used, so no default-subclient prompt appears and only
					// three cells are filled.
					addToModelAtEnd(ContentRulesModel.getHyperVStringForEntityType(content.getType()), new VMSubClientEntityDecorator(content , isfiltersEnabled));
				} else if(vsInstanceInfo.getVendor() == VSVendor.VMW) {
					addToModelAtEnd(ContentRulesModel.getStringForEntityType(content.getType()), new VMSubClientEntityDecorator(content, isfiltersEnabled));
				} else {
					addToModelAtEnd(ContentRulesModel.getGenStringForEntityType(content.getType(), vsInstanceInfo.getVendor()), new VMSubClientEntityDecorator(content, isfiltersEnabled));
				}
			}
			else if (content.getType() == null && content.getChildren() != null && content.getChildren().size() > 0) {
				// Both vendor branches use the same Rule label.
				if (vsInstanceInfo.getVendor() == VSVendor.MICROSOFT) {
					addToModelAtEnd(IdasStringBank.Content_Type_Rule.getI18n(), new VMSubClientEntityDecorator(content , isfiltersEnabled));
				} else {
					addToModelAtEnd(IdasStringBank.Content_Type_Rule.getI18n() , new VMSubClientEntityDecorator(content , isfiltersEnabled));
				}
			}
		}

		// Fires a change even when no row was added.
		tableModel.fireTableDataChanged();
	}
	
	/**
	 * Keeps only the rows whose column 1 is an enabled decorator, in their original order. It
	 * clears the table and re-adds them through addToModel, which rebuilds columns 2 and 3. Rows
	 * with any other column-1 value are dropped as well.
	 */
	public void removeDisabledRows() {
		if(tableModel.getColumnCount() < 2) {
			return; 
		}
		
		
		int rowCount = tableModel.getRowCount();
		
		ArrayList<Pair> allUnDisabledRows = new ArrayList<Pair>();
		
		for (int i=0; i<rowCount; i++) {
			Object rowData = tableModel.getValueAt(i, 1);
			
			if(rowData instanceof VMSubClientEntityDecorator) {
				if(!((VMSubClientEntityDecorator)rowData).isDisabled()) { 
					Pair pair = new Pair();
					pair.filterType = (String) tableModel.getValueAt(i, 0);
					pair.filterDecorator = (VMSubClientEntityDecorator)rowData;
					
					allUnDisabledRows.add(pair);
				}
			}
		}
		
		//Remove all rows
		tableModel.removeAllRows();
		
		//Re add rows
		for(Pair pair :allUnDisabledRows) {
			addToModel(pair.filterType, pair.filterDecorator);
		} 
		
		tableModel.fireTableDataChanged();
	}

	/**
	 * Holds one kept row's type label and decorator while the table is rebuilt.
	 */
	class Pair {
		String filterType;
		VMSubClientEntityDecorator filterDecorator;
	}
	
	
	/**
	 * Adds a row unless an identical one exists. Outside the initial load, for a default subclient
	 * that still shows All Unprotected VMs, the user is first asked whether defining content
	 * should replace it. Yes (option 0) clears every row before adding; No adds nothing.
	 */
	private void addToModel(String filterType, Object rowData, boolean isCallBeforeInit) {
		VMSubClientEntity allUnProtectedVMs = new VMSubClientEntity();
		allUnProtectedVMs.setType(VSObjType.UnprotectedVMs);
		allUnProtectedVMs.setDisplayName("\\");
		allUnProtectedVMs.setDescription("");
		allUnProtectedVMs.setEqualsOrNotEquals(true);
		allUnProtectedVMs.setPath("\\");
		
		if(!isCallBeforeInit && node != null && node.isDefault() && foundInModel(IdasStringBank.Content_Type_All_Unprotected_VMs.getI18n(), new VMSubClientEntityDecorator(allUnProtectedVMs))){
			int selectedOption = Utilities.showYesNoMessage(StringBank.IF_YOU_DEFINE_CONTENT_1.getI18n(), StringBank.WARNING.getI18n());
			if(selectedOption == 0){
				tableModel.removeAllRows();
			}else{
				return;
			}
		}
		
		if(!foundInModel(filterType, rowData)) {
			tableModel.addRow(buildRowData(filterType, rowData));
		}
	}
	
	/**
	 * Builds a four-cell row. In application-aware mode, column 2 shows credentials: for a rule
	 * with children, Set or Not Set from allCredentialsSet; for a single VM, its guest user name,
	 * for example "admin". Elsewhere column 2 is the entity path. Column 3 is the description. A
	 * non-entity value leaves columns 2 and 3 null.
	 */
	private Object[] buildRowData(String filterType, Object rowData) {
		Object[] row = new Object[4];
		row[0] = filterType;
		row[1] = rowData;
		if(isAppAwareCredentials && rowData instanceof VMSubClientEntity){
			if (((VMSubClientEntity) rowData).getChildren().size() > 0) {
				boolean isCredentialsSet = allCredentialsSet((VMSubClientEntity) rowData);
				row[2] = isCredentialsSet ? StringBank.Set.getI18n() : StringBank.Not_Set.getI18n();
			} else {
				row[2] = ((VMSubClientEntity) rowData).getGuestCredentials().getUserName();				
			}
		}
		else if(rowData instanceof VMSubClientEntity){
			row[2] = ((VMSubClientEntity) rowData).getPath();
		}
		
		if(rowData instanceof VMSubClientEntity){
			row[3] = ((VMSubClientEntity) rowData).getDescription();
		}
		return row;
	}
	
	/**
	 * Reports whether every leaf in the tree has a non-empty guest user name. A null entity counts
	 * as set. A leaf with no credentials object, or an empty user name, is not set. A parent with
	 * its own non-empty user name counts as set without looking at its children. For example, a
	 * rule with VMs "u1" and "" gives false.
	 */
	private boolean allCredentialsSet(VMSubClientEntity contentEntity) {
		if (contentEntity == null)
			return true;

		if (contentEntity.getChildren().isEmpty() && contentEntity.getGuestCredentials(false) == null)
			return false;

		if (contentEntity.getChildren().isEmpty() && contentEntity.getGuestCredentials().getUserName().isEmpty())
			return false;

		if (!contentEntity.getChildren().isEmpty() && contentEntity.getGuestCredentials(false) != null && !contentEntity.getGuestCredentials().getUserName().isEmpty())
			return true;

		// Check for children
		boolean isCredentialsSet = true;
		for (int i = 0; i < contentEntity.getChildren().size(); i++) 
			isCredentialsSet &= allCredentialsSet(contentEntity.getChildren().get(i));

		return isCredentialsSet;
	}
	
	/**
	 * Appends a three-cell row with only type and entity, skipping the default-subclient prompt
	 * but still skipping duplicates.
	 */
	public void addToModelAtEnd(String filterType, Object rowData){
		if(!foundInModel(filterType, rowData)) {
			Object[] row = new Object[3];
			row[0] = filterType;
			row[1] = rowData;
			
			tableModel.addRow(row);
		}
	}
	
	/**
	 * Linear scan returning the first model row whose type label matches and whose column-1 entity
	 * has the same rule string, name and description; returns -1 otherwise. A non-entity rowData
	 * never matches.
	 */
	private int findInModel(String filterType, Object rowData){
		int found = -1;
		Vector dataVector = tableModel.getDataVector();
		
		for (int i=0; i<dataVector.size(); i++) {
			
			Vector row = (Vector) dataVector.elementAt(i); 
			
			if (filterType == (String) row.elementAt(0)) {
				
				Object object = row.elementAt(1);
				
				if(rowData instanceof VMSubClientEntity && object instanceof VMSubClientEntity) {
					VMSubClientEntity entity1 = (VMSubClientEntity) rowData;
					VMSubClientEntity entity2 = (VMSubClientEntity) object;
					
					if(getRuleString(entity1).equals(getRuleString(entity2))){
						if(entity1.getName().equals(entity2.getName()) && entity1.getDescription().equals(entity2.getDescription())) {
							found = i;
							break;
						}
					}
				}
			}
		}
		
		return found;
	}

	private boolean foundInModel(String filterType, Object rowData){
		return findInModel(filterType, rowData) > -1;
	}

	/**
	 * Button clicks are dispatched by their action command.
	 */
	public void actionPerformed(ActionEvent ae) {
		actionPerformed(ae.getActionCommand());
	}
	
	/**
	 * Compares the command with each button's command in a fixed order and runs the first match;
	 * unknown commands are ignored.
	 */
	public void actionPerformed(String command){
		if(command.equals(browseBtn.getActionCommand())){
			browseAction();
		}else if(command.equals(addRuleBtn.getActionCommand())){
			addRuleAction();
		}else if(command.equals(editRuleBtn.getActionCommand())){
			editRuleAction();
		}else if(command.equals(deleteBtn.getActionCommand())){
			deleteAction();
		}else if(command.equals(previewBtn.getActionCommand())){
			previewAction();
		}else if(command.equals(moveBtn.getActionCommand())){
			transferAction(true);
		}else if(command.equals(copyBtn.getActionCommand())){
			transferAction(false);
		}
	}
	
	/**
	 * Only a successful move closes and disposes the parent dialog; a copy, or a failed move,
	 * leaves it open.
	 */
	private void transferAction(boolean isMove) {
		boolean status = tranfersPopup.makeTransfer(isMove);
		
		if(isMove && status){
			parent.setVisible(false);
			parent.dispose();
		}
	}


	/**
	 * Valid when at least one row exists; disabled rows count too.
	 */
	public boolean validateInput(){
		if(tableModel.getRowCount() <= 0){
			return false;
		}
		return true;
	}
	
	/**
	 * Opens the rule editor with no preselected entity.
	 */
	private void addRuleAction(){
		addEditContentRules(true, null);
	}

	/**
	 * Edits one row only: a multi-row selection shows an error and clears the selection. The All
	 * Unprotected VMs placeholder is never opened for editing.
	 */
	private void editRuleAction(){
		
		if(nTable.getSelectedRowIndexesFromView().length > 1) {
			Utilities.showErrorMessage(IdasStringBank.Multiple_edit_Error.getI18n());
			nTable.clearSelection();
			return;
		}
		
		int unsortedSelectedRow = nTable.getUnsortedSelectedRow();
		
		Object valueAt = tableModel.getValueAt(unsortedSelectedRow, 1);

		if(valueAt instanceof VMSubClientEntity && ((VMSubClientEntity) valueAt).getType() != VSObjType.UnprotectedVMs){
			addEditContentRules(false, (VMSubClientEntity)valueAt);
		}
		// Clearing the selection makes the selection listener turn edit and delete off again.
		nTable.clearSelection();
	}
	
	/**
	 * Enables edit for a single selected row unless it is the All Unprotected VMs placeholder.
	 * When the placeholder is the only row, delete is also turned off.
	 */
	private void enableEditRuleBtn(){
		int unsortedSelectedRow = nTable.getUnsortedSelectedRow();
		
		Object valueAt = tableModel.getValueAt(unsortedSelectedRow, 1);

		if(valueAt instanceof VMSubClientEntity){
			if(((VMSubClientEntity) valueAt).getType() != VSObjType.UnprotectedVMs){
				editRuleBtn.setEnabled(true);
			}
			else {
				editRuleBtn.setEnabled(false);
				if(tableModel.getRowCount() <= 1) deleteBtn.setEnabled(false);
			}
		}
	}

	/**
	 * Picks the "not contains" or the "not equals" wording, depending on whether the panel's rule
	 * uses the content keyword.
	 */
	private void showErrorMessage(VMWSubclientContentRulesPanel contentRules) {
		if(contentRules.doesRuleHasContentKeywordIn()) {
			Utilities.showErrorMessage(IdasStringBank.NotContains_cant_be_defined_without_content.getI18n());
		} else {
			Utilities.showErrorMessage(IdasStringBank.NotEquals_cant_be_defined_without_content.getI18n());
		}
	}

	/**
	 * Shows the rule editor in a dialog whose OK handler validates the result and then adds a row
	 * or replaces the selected one. Validation errors return before the dialog closes, so the user
	 * can correct the rule. A duplicate error is shown and the dialog still closes.
	 */
	private void addEditContentRules(final boolean isAdd, VMSubClientEntity selectedContent){
		// Credential fields count as SSH or VM content when app-aware backup is enabled and the
		// node collects VSS metadata or uses application-based backup outside the filters tab, or
		// always in application-aware credentials mode.
		final boolean isSSHVMContent = (Utilities.isVSAAppAwareEnabled() && node != null && (node.isCollectVSSMetada() || node.isApplicationBasedBackup()) && !isFiltersTab) || isAppAwareCredentials;
		final VMWSubclientContentRulesPanel contentRulePanel = new VMWSubclientContentRulesPanel(context, node, selectedContent, vsInstanceInfo, isSSHVMContent, isCIPolicy, isFiltersTab);
		PDialog d = new PDialog(context) {
			
			@Override
			public void okButtonActionPerformed(ActionEvent ae) {
				
				VMSubClientEntity content = contentRulePanel.getContent();
				
				// Compound rule: one or more child conditions joined by All or Any.
				if (content.getChildren().size() > 0){
					
					List<VMSubClientEntity> children = content.getChildren();
				
					boolean hasWildCardInChildren = false;
					boolean hasNotEqualsInChildren = false;
					boolean hasEqualsInChildren = false;
					
					for (int i=0; i<children.size(); i++){
						VMSubClientEntity vmSubClientEntity = children.get(i);
						
						// Wildcards '*' and '?' are flagged only for child types on which the
						// vendor does not allow them.
						if(!ContentRulesModel.isGenEntityTypeWcEditable(vsInstanceInfo.getVendor(), vmSubClientEntity.getType())) {
							if(vmSubClientEntity.getDisplayName().contains("*") || vmSubClientEntity.getDisplayName().contains("?")) {
								hasWildCardInChildren = true;
							}
						}
						
						if(!vmSubClientEntity.getEqualsOrNotEquals()){
							hasNotEqualsInChildren = true;
						}
						
						if(vmSubClientEntity.getEqualsOrNotEquals()){
							hasEqualsInChildren = true;
						}
					}
					
					// A not-equals child needs All combining, more than one child, and at least
					// one equals child. For example, [VM != a, Host == h] is rejected under Any
					// and accepted under All.
					if(hasNotEqualsInChildren && !content.getAllOrAnyChildren()) {
						if(contentRulePanel != null && contentRulePanel.doesRuleHasContentKeywordIn()) {
							Utilities.showErrorMessage(IdasStringBank.NotContains_Not_with_Any.getI18n());
						} else {
							Utilities.showErrorMessage(IdasStringBank.NotEquals_Not_with_Any.getI18n());
						}
						return;
					} else if (hasNotEqualsInChildren && children.size() == 1) {
						showErrorMessage(contentRulePanel);
						return;
					} else if (hasNotEqualsInChildren && !hasEqualsInChildren) {
						showErrorMessage(contentRulePanel);
						return;
					}
					
					if(hasWildCardInChildren) {
						if(vsInstanceInfo.getVendor() == VSVendor.MICROSOFT){
							Utilities.showErrorMessage(IdasStringBank.WildCard_Not_Supported_Host.getI18n());
						} else {
							Utilities.showErrorMessage(IdasStringBank.WildCard_Not_Supported_Host_DataStore.getI18n());
						}
						return;
					}
					
					// Hands the validated entity back to the panel before it is stored in the
					// table.
					contentRulePanel.setContentEntity(content);
					
					// Adding: stored as a Rule row unless the same rule already exists.
					if(isAdd){
						if(!foundInModel(IdasStringBank.Content_Type_Rule.getI18n(), content)){
							addToModel(IdasStringBank.Content_Type_Rule.getI18n(), new VMSubClientEntityDecorator(content));
						}
						else{
							Utilities.showErrorMessage(IdasStringBank.Content_already_exists.getI18n());
						}
					}
					else{
						// Editing replaces the selected model row in place, keeping its position.
						int unsortedSelectedRow = nTable.getUnsortedSelectedRow();
						
						if(unsortedSelectedRow >= 0){
							Object valueAt = tableModel.getValueAt(unsortedSelectedRow, 1);
							
							if(valueAt instanceof VMSubClientEntity){
								boolean isAddToModel = false;

								// Same rule, name and description: the row is replaced only for
								// SSH or VM content whose guest, application or SSH credentials
								// differ. Otherwise nothing changes.
								if (getRuleString(content).equals(getRuleString((VMSubClientEntity) valueAt))){
									if (content.getName().equals(((VMSubClientEntity) valueAt).getName()) && content.getDescription().equals(((VMSubClientEntity) valueAt).getDescription())) {
										if(isSSHVMContent) {
											if (!compareCredentials(content, (VMSubClientEntity) valueAt) || !compareApplCredentials(content, (VMSubClientEntity) valueAt) || !compareSSHCredentials(content, (VMSubClientEntity) valueAt))
												isAddToModel = true;
										}
									}else {
										// Changed name or description, or a changed rule below:
										// the row is replaced unless an identical row already
										// exists.
										if(!foundInModel(IdasStringBank.Content_Type_Rule.getI18n(), content)) {
											isAddToModel = true;
										}
										else {
											Utilities.showErrorMessage(IdasStringBank.Content_already_exists.getI18n());
										}
									}
								}
								else {
									if(!foundInModel(IdasStringBank.Content_Type_Rule.getI18n(), content)) {
										isAddToModel = true;
									}
									else {
										Utilities.showErrorMessage(IdasStringBank.Content_already_exists.getI18n());
									}
								}
								
								if(isAddToModel){
									updateTableRow(unsortedSelectedRow, buildRowData(IdasStringBank.Content_Type_Rule.getI18n(), new VMSubClientEntityDecorator(content)));
								}
							}
						}
					}
				}
				else{
					// Single rule or empty rule
					boolean showErrorMsg = false;
		
					// Rejected as empty: a blank display name for any type other than a custom
					// attribute; for a custom attribute, both name and display name blank or "*".
					if((content.getDisplayName().trim().equals("") && content.getType() != VSObjType.VMCustomAttribute)  || 
						(content.getType() == VSObjType.VMCustomAttribute && (content.getName().trim().equals("") || content.getName().trim().equals("*")) 
							&& (content.getDisplayName().trim().equals("") || content.getDisplayName().trim().equals("*")))) {
						showErrorMsg = true;
						Utilities.showErrorMessage(IdasStringBank.No_Content_added.getI18n());
						return;
					}
					
					// A single not-equals condition has nothing to subtract from, so it is
					// rejected.
					if(!content.getEqualsOrNotEquals()){
						showErrorMsg = true;
						showErrorMessage(contentRulePanel);
						return;
					} 
					else if(!ContentRulesModel.isGenEntityTypeWcEditable(vsInstanceInfo.getVendor(), content.getType())){
						if(content.getDisplayName().contains("*") || content.getDisplayName().contains("?")){
							showErrorMsg = true;
							if(vsInstanceInfo.getVendor() == VSVendor.MICROSOFT){
								Utilities.showErrorMessage(IdasStringBank.WildCard_Not_Supported_Host.getI18n());
							} else if(vsInstanceInfo.getVendor() == VSVendor.AMAZON) {
								if(content.getType() == VSObjType.Tag || content.getType() == VSObjType.TagCategory) {
									showErrorMsg = false;
								} 
								else {
									Utilities.showErrorMessage(IdasStringBank.WildCard_Not_Supported_Host_DataStore.getI18n());
								}
							} else {
								Utilities.showErrorMessage(IdasStringBank.WildCard_Not_Supported_Host_DataStore.getI18n());
							}
							if(showErrorMsg){
								return;
							}
						}
					}
					
					// Only VMware and Hyper-V values are trimmed before storing.
					if (vsInstanceInfo.getVendor() == VSVendor.VMW || vsInstanceInfo.getVendor() == VSVendor.MICROSOFT) {
						content.setDisplayName(content.getDisplayName().trim());
						content.setDescription(content.getDescription().trim());
					}
					
					contentRulePanel.setContentEntity(content);

					// Type label chosen per vendor; it becomes column 0 and is part of the
					// duplicate key.
					String title = "";
					
					if(vsInstanceInfo.getVendor() == VSVendor.MICROSOFT){
						title = ContentRulesModel.getHyperVStringForEntityType(content.getType());
					} 
					else if(vsInstanceInfo.getVendor() == VSVendor.AMAZON){
						title = ContentRulesModel.getGenStringForEntityType(content.getType(), vsInstanceInfo.getVendor());
					} else if (vsInstanceInfo.getVendor() == VSVendor.NUTANIX) {
						title = ContentRulesModel.getNutanixStringForEntityType(content.getType());
					}else if(vsInstanceInfo.getVendor() == VSVendor.OPENSTACK) {
						title =	ContentRulesModel.getOpenStackStringForEntityType(content.getType());
					}
					else if (vsInstanceInfo.getVendor() == VSVendor.FUSIONCOMPUTE) {
						title = ContentRulesModel.getFusionComputeStringForEntityType(content.getType());
					} else if (vsInstanceInfo.getVendor() == VSVendor.ORACLE_VM) {
						title = ContentRulesModel.getOracleVmStringForEntityType(content.getType());
					} else if (vsInstanceInfo.getVendor() == VSVendor.ORACLE_CLOUD) {
						title = ContentRulesModel.getOracleCloudStringForEntityType(content.getType());
					} else if (vsInstanceInfo.getVendor() == VSVendor.AZURE || vsInstanceInfo.getVendor() == VSVendor.AZURE_V2 || vsInstanceInfo.getVendor() == VSVendor.AZURE_STACK) {
						title = ContentRulesModel.getGenStringForEntityType(content.getType(), vsInstanceInfo.getVendor());
					} else if (vsInstanceInfo.getVendor() == VSVendor.VCLOUD) {
						title = ContentRulesModel.getStringForVCloudEntityType(content.getType());
					} else if (vsInstanceInfo.getVendor() == VSVendor.GOOGLE_CLOUD) {
						title = ContentRulesModel.getGoogleCloudStringForEntityType(content.getType());
					} else  if (vsInstanceInfo.getVendor() == VSVendor.ALIBABA_CLOUD) {
						title = ContentRulesModel.getAlibabaCloudStringForEntityType(content.getType());
					} else {
						title = ContentRulesModel.getStringForEntityType(content.getType());
					}

					// Adding: stored under the vendor label unless an identical row exists.
					if(isAdd){
						if(!foundInModel(title, content)){
							addToModel(title, new VMSubClientEntityDecorator(content));
						}
						else {
							Utilities.showErrorMessage(IdasStringBank.Content_already_exists.getI18n());
						}
					}
					else{
						// Editing: same replace rules as for compound rules, with the credential
						// comparison depending on the SSH VSA flag.
						int unsortedSelectedRow = nTable.getUnsortedSelectedRow();
						
						if(unsortedSelectedRow >= 0){
							Object valueAt = tableModel.getValueAt(unsortedSelectedRow, 1);
							
							if(valueAt instanceof VMSubClientEntity){
								boolean isAddToModel = false;

								if (getRuleString(content).equals(getRuleString((VMSubClientEntity) valueAt))){
									if (content.getName().equals(((VMSubClientEntity) valueAt).getName()) && content.getDescription().equals(((VMSubClientEntity) valueAt).getDescription())) {
										//Allow SSH Credentials
										if (isSshVSAEnabled) {
											if(isSSHVMContent) {
												if (!compareCredentials(content, (VMSubClientEntity) valueAt) || !compareApplCredentials(content, (VMSubClientEntity) valueAt) || !compareSSHCredentials(content, (VMSubClientEntity) valueAt))
													isAddToModel = true;
											}
										} else {
											if(isSSHVMContent && !compareCredentials(content, (VMSubClientEntity) valueAt)){
												isAddToModel = true;
											}
										}

									}
									else{
										if(!foundInModel(title, content)){
											isAddToModel = true;
										}else {
											Utilities.showErrorMessage(IdasStringBank.Content_already_exists.getI18n());
										}
									}
								}
								else{
									if(!foundInModel(title, content)){
										isAddToModel = true;
									}else{
										Utilities.showErrorMessage(IdasStringBank.Content_already_exists.getI18n());
									}
								}
								
								if(isAddToModel){
									updateTableRow(unsortedSelectedRow, buildRowData(title, new VMSubClientEntityDecorator(content)));
								}
							}
						}
					}
					
				}
				
				// Reached after adding, replacing or a duplicate message; only validation failures
				// return before this.
				setVisible(false);
				dispose();
			}
		};

		// In application-aware mode only the credential fields stay editable.
		if(isAppAwareCredentials) contentRulePanel.disableAllButCredentials();
		d.setDefaultCloseOperation(PDialog.DISPOSE_ON_CLOSE);
		
		d.setTitle(isAdd ? IdasStringBank.Add_Rule : IdasStringBank.Edit_Rule);
		// Horizontal scrolling is disabled, so the rule panel is sized to the dialog width.
		JScrollPane scrollPane = new JScrollPane(contentRulePanel);
		scrollPane.setPreferredSize(new Dimension(600,170));
		scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		d.add(scrollPane);
		d.setPreferredSize(new Dimension(715,275));
		d.setMinimumSize(new Dimension(670,250));
		d.pack();
		d.setVisible(true);
	}
	
	

	/**
	 * Removes the selected rows using model indexes, from highest to lowest, so earlier removals
	 * do not shift later ones. For example, selected model rows 1 and 3 remove row 3 first, then
	 * row 1.
	 */
	private void deleteAction(){
		int[] selectedRows = nTable.getSelectedRowIndexesFromView();
		if(selectedRows.length > 0){
			Vector dataVector = tableModel.getDataVector();
			List<Integer> rowsToBeDeleted = new ArrayList<Integer>();
			for(int selRow : selectedRows){
				rowsToBeDeleted.add(nTable.getUnsortedRow(selRow));
			}
			Collections.sort(rowsToBeDeleted, Collections.reverseOrder());
			for (int rowIndex : rowsToBeDeleted) {
				tableModel.removeRow(rowIndex);
			}
		}
		
		// A default subclient's content (not its filters) never stays empty: the All Unprotected
		// VMs placeholder is added back once the last row is deleted.
		if (!isFiltersTab && node != null && node.isDefault() && tableModel.getRowCount() <= 0){
			VMSubClientEntity allUnProtectedVMs = new VMSubClientEntity();
			allUnProtectedVMs.setType(VSObjType.UnprotectedVMs);
			allUnProtectedVMs.setDisplayName("\\");
			allUnProtectedVMs.setDescription("");
			allUnProtectedVMs.setEqualsOrNotEquals(true);
			addToModel(IdasStringBank.Content_Type_All_Unprotected_VMs.getI18n(), new VMSubClientEntityDecorator(allUnProtectedVMs));
		}
		
		nTable.clearSelection();
	}
	
	/**
	 * Fetches the client's root inventory and opens the inventory browser, then adds one rule per
	 * selected item. The browser label is the host name, replaced by the client name when it is
	 * empty or the vendor is Amazon or Google Cloud. Both calls take node.getEntity(), so a node
	 * is needed.
	 */
	private void browseAction(){
		Object vmInventoryNode = null;
		
		VSVendor vsVendor = VSVendor.VMW;
		String browseeLabel = "";
		if(vsInstanceInfo != null){
			vsVendor = vsInstanceInfo.getVendor();
			browseeLabel = vsInstanceInfo.getHostName();
			if(node != null && (browseeLabel.equals("") || vsVendor == VSVendor.AMAZON || vsVendor == VSVendor.GOOGLE_CLOUD)){
				browseeLabel = node.getEntity().getClientName();
			}
		}
		
		BrowseInventory bInventory = null;
		try{
			Utilities.setBusyCursor();
			// A busy cursor is shown while the inventory is fetched; the error path resets it
			// before showing the message.
			bInventory = VMWIDAContext.getBrowseInventory(node.getEntity(), "\\", null);
		}catch (Exception e) {
			e.printStackTrace();
			Utilities.resetBusyCursor();
			
			// The error shows the exception message as a reason when there is one, and a generic
			// browse error otherwise.
			if(!e.getMessage().trim().equals("")){
				Utilities.showErrorMessage(
						MessageFormat.format(IdasStringBank.Content_Browse_Error_Reason.getI18n(), browseeLabel, e.getMessage()), 
						IdasStringBank.Content_Browse_Error.getI18n());
			}
			else{
				Utilities.showErrorMessage(
						MessageFormat.format(IdasStringBank.Content_Browse_Error.getI18n(), browseeLabel), 
						IdasStringBank.Content_Browse_Error.getI18n());
			}
			return;
		}
		
		// Names of the root items, each prefixed with "\", are passed to the browse dialog.
		List<String> allRuleNames = new ArrayList<String>();
		List<VMInventoryInfo> allNameVMInventoryInfoList = bInventory.getInventoryInfo();
		for (VMInventoryInfo vmInventoryInfo : allNameVMInventoryInfoList) {
			allRuleNames.add("\\" + vmInventoryInfo.getName());
		}
		
		Utilities.resetBusyCursor();
		VMWBrowseInventoryDialog d = new VMWBrowseInventoryDialog(node.getEntity(), context, StringBank.BROWSE.getI18n(), this, vsVendor, browseeLabel, true, true, allRuleNames, null, null);
		
		if(d.showDialog()){
			List<VMInventoryInfo> selectedItems = d.getSelectedItems();
			if(selectedItems.size() > 0){
				for (VMInventoryInfo inventoryInfo : selectedItems) {
					VMSubClientEntity rule = new VMSubClientEntity();
					rule.setType(inventoryInfo.getType());
					// The GUID is the rule name; for a VM the display name is the full item name,
					// and for other types it is the part after the last '/', so
					// "dc1/cluster/host1" shows as "host1".
					rule.setName(inventoryInfo.getStrGUID());
					if(inventoryInfo.getType() == VSObjType.VM){
						rule.setDisplayName(inventoryInfo.getName());
					}
					else{
						rule.setDisplayName(inventoryInfo.getName().substring(inventoryInfo.getName().lastIndexOf('/')+1, inventoryInfo.getName().length()));
					}
					// Browsed items become single equals conditions whose path is the full
					// inventory name.
					rule.setAllOrAnyChildren(true);
					rule.setEqualsOrNotEquals(true);
					rule.setPath(inventoryInfo.getName());
					
						
					// Each rule goes through addToModel, so duplicates are skipped and the
					// default-subclient prompt can appear.
					if(vsInstanceInfo.getVendor() == VSVendor.MICROSOFT){
						addToModel(ContentRulesModel.getHyperVStringForEntityType(rule.getType()), new VMSubClientEntityDecorator(rule));
					} else if(vsInstanceInfo.getVendor() == VSVendor.VMW) {
						addToModel(ContentRulesModel.getStringForEntityType(rule.getType()), new VMSubClientEntityDecorator(rule));
					} else {
						addToModel(ContentRulesModel.getGenStringForEntityType(rule.getType(), vsInstanceInfo.getVendor()), new VMSubClientEntityDecorator(rule));
					}
					
				}
				
			}
		}else{ 
			// A false result from the dialog shows a browse error describing the client.
			Utilities.showErrorMessage(
					MessageFormat.format(IdasStringBank.Content_Browse_Error_description.getI18n(), browseeLabel), 
					IdasStringBank.Content_Browse_Error.getI18n());
		}
	}
	
	/**
	 * Needs at least one row. The current content from getContent is previewed together with the
	 * VM filters when the parent is the subclient property dialog.
	 */
	private void previewAction(){
		if(tableModel.getRowCount() <= 0){
			Utilities.showErrorMessage(IdasStringBank.No_VMs_selected_for_Preview.getI18n(), IdasStringBank.Preview.getI18n());
			return;
		}
		
		VMSubClientEntity vmFilter = null; 
		if(parent instanceof VMWSubclientPropertyDialog) {
			vmFilter = ((VMWSubclientPropertyDialog) parent).getVMFilters();
		}
		new VMWSubclientContentPreview(context, parent, true, node, getContent(), vmFilter, vsInstanceInfo.getVendor(), IdasStringBank.Preview.getI18n(), isAppAwareCredentials);
	}
	
	/**
	 * Refills contentEntity's children from the table, skipping disabled decorators, and returns
	 * that same object. Each call therefore replaces the previous child list, and the returned
	 * children are the row decorators themselves.
	 */
	public VMSubClientEntity getContent(){
		if(contentEntity != null && contentEntity.getChildren().size() > 0) contentEntity.getChildren().clear();
		for(int i=0; i<tableModel.getRowCount(); i++){
			String rType = (String) ((Vector) tableModel.getDataVector().elementAt(i)).elementAt(0); 
			
			Object rData = ((Vector) tableModel.getDataVector().elementAt(i)).elementAt(1);
			
			if(rData instanceof VMSubClientEntityDecorator) {
				if(((VMSubClientEntityDecorator) rData).isDisabled()) continue;
			}
			
			if(rData instanceof VMSubClientEntity){	
				contentEntity.getChildren().add((VMSubClientEntity)rData);					
			}
		}
		
		return contentEntity;
	}
	
	/**
	 * In application-aware mode, copies each enabled row's credentials back onto the original
	 * entity found by its name and rule key. Rows with no original are handed to the parent
	 * property dialog as newly added VMs.
	 */
	public void saveAppAwareCredentials() {
		if(!isAppAwareCredentials || originalContentMapping == null) {
			return;
		}
		
		List<VMSubClientEntity> newlyAddedEntities = new ArrayList<VMSubClientEntity>();
		for(int i=0; i<tableModel.getRowCount(); i++){
			String rType = (String) ((Vector) tableModel.getDataVector().elementAt(i)).elementAt(0); 
			
			Object rData = ((Vector) tableModel.getDataVector().elementAt(i)).elementAt(1);
			
			if(rData instanceof VMSubClientEntityDecorator) {
				if(((VMSubClientEntityDecorator) rData).isDisabled()) continue;
			}
			
			// The key is built from the row's decorator and matches the key stored from the
			// original in loadContent as long as name and rule are unchanged.
			VMSubClientEntity entity = originalContentMapping.get(getNameRuleString((VMSubClientEntity) rData));
			
			if (entity != null) {
				setCredentials(entity, (VMSubClientEntity) rData);
			}
			else {
				newlyAddedEntities.add((VMSubClientEntity) rData);
			}
		}

		if (newlyAddedEntities.size() > 0 && parent instanceof VMWSubclientPropertyDialog) {
			((VMWSubclientPropertyDialog) parent).addVMsToVMContent(newlyAddedEntities);
		}
	}
	
	/**
	 * Copies credentials from destination into source: the guest credentials always, and the SSH
	 * key and VM application credentials only when SSH VSA is enabled. Children are paired by
	 * index, so both trees must have the same shape.
	 */
	private void setCredentials(VMSubClientEntity source , VMSubClientEntity destination) {
		
		if (source == null || destination == null)
			return;
		
		source.setGuestCredentials(destination.getGuestCredentials());

		if (Utilities.isSshVSAEnabled()) {
			source.setSshKey(destination.getSshKey());
			source.setVmApplicationCredentials(destination.getVmApplicationCredentials());
		}
		
		for (int i = 0; i < source.getChildren().size(); i++)
			setCredentials(source.getChildren().get(i), destination.getChildren().get(i));
	}
	
	/**
	 * Key for originalContentMapping: the entity name wrapped in "#(" and ")$", followed by the
	 * HTML rule string. For example, name "g1" gives "#(g1)$<HTML>...".
	 */
	private String getNameRuleString(VMSubClientEntity entity){
		return "#(" + entity.getName() + ")$" + getRuleString(entity);
	}
	
	/**
	 * Chooses the content entity, converts Amazon tag names, and fills the table with one row per
	 * child. The isCallBeforeInit flag suppresses the default-subclient prompt. On the filters tab
	 * the node's filter entity replaces any supplied entity.
	 */
	private boolean loadContent(){
		if (node != null) {
			if (contentEntity == null)
				contentEntity = node.getVMDynamicContentEntity();

			if (isFiltersTab) {
				contentEntity = node.getVmSubclientFiltersEntity();
			}
		}
		
		if(vsInstanceInfo.getVendor() == VSVendor.AMAZON && contentEntity != null) {
			for (VMSubClientEntity vmSubClientEntity : contentEntity.getChildren()) {
				if(vmSubClientEntity.getType() == VSObjType.Tag || vmSubClientEntity.getType() == VSObjType.TagCategory || vmSubClientEntity.getType() == VSObjType.InstanceSize) {
					String name = vmSubClientEntity.getName();
					StringBuffer sb = new StringBuffer();
					
					StringCharacterIterator it = new StringCharacterIterator(name);
				
					char ch = it.first();

					while (ch != CharacterIterator.DONE) {
						if (ch == '\u0012') {
							sb.append(AMAZON_TAG_TUPLE_SEPARATOR);
						} else {
							sb.append(ch);
						}
						ch = it.next();
					}
					
					vmSubClientEntity.setName(sb.toString());
					vmSubClientEntity.setDisplayName(sb.toString());
				}
			}
		}
		
		if(contentEntity != null && contentEntity.getChildren().size() > 0){
			for(VMSubClientEntity mContentEntity : contentEntity.getChildren()){
				// Children that have sub-conditions become Rule rows; typed leaves are labelled
				// per vendor; untyped leaves are not shown.
				if(mContentEntity.getChildren().size() > 0){
					addToModel(IdasStringBank.Content_Type_Rule.getI18n(), new VMSubClientEntityDecorator(mContentEntity), true);
				}
				else if(mContentEntity.getType() != null){
						// UnprotectedVMs gets its own label only on a default subclient; elsewhere
						// it falls through to the vendor label.
						if(mContentEntity.getType() == VSObjType.UnprotectedVMs && node.isDefault()){
							addToModel(IdasStringBank.Content_Type_All_Unprotected_VMs.getI18n(), new VMSubClientEntityDecorator(mContentEntity), true);
						}
						else {
							if (vsInstanceInfo.getVendor() == VSVendor.MICROSOFT) {
								addToModel(ContentRulesModel.getHyperVStringForEntityType(mContentEntity.getType()), 
										new VMSubClientEntityDecorator(mContentEntity), true);
							} else if (vsInstanceInfo.getVendor() == VSVendor.VMW) {
									addToModel(ContentRulesModel.getStringForEntityType(mContentEntity.getType()), 
											new VMSubClientEntityDecorator(mContentEntity), true);
							} else {
								addToModel(ContentRulesModel.getGenStringForEntityType(mContentEntity.getType(), vsInstanceInfo.getVendor()), 
										new VMSubClientEntityDecorator(mContentEntity), true);
							}
						}
				}
				
				// Stores the original entity, not the decorator, so saveAppAwareCredentials writes
				// into the tree the caller owns.
				if(isAppAwareCredentials){
					originalContentMapping.put(getNameRuleString(mContentEntity), mContentEntity);
				}
			}
		}
		else{
			// With no content, a fresh entity combined by Any (false) becomes the root that
			// getContent will fill.
			contentEntity = new VMSubClientEntity();
			contentEntity.setAllOrAnyChildren(false);
			if(!isFiltersTab){
				// A default subclient's content starts with the All Unprotected VMs placeholder.
				if(node != null && node.isDefault()){
					//Add All Unprotected VMs Rule
					VMSubClientEntity allUnProtectedVMs = new VMSubClientEntity();
					allUnProtectedVMs.setType(VSObjType.UnprotectedVMs);
					allUnProtectedVMs.setDisplayName("\\");
					allUnProtectedVMs.setDescription("");
					allUnProtectedVMs.setEqualsOrNotEquals(true);
					addToModel(IdasStringBank.Content_Type_All_Unprotected_VMs.getI18n(), new VMSubClientEntityDecorator(allUnProtectedVMs), true);
				}
			}
		}
		return true;
	}

	/**
	 * Sets one cell and refreshes only that cell.
	 */
	private void updateTableRow(int index, int column, Object rowData){
		tableModel.setValueAt(rowData, index, column);
		tableModel.fireTableCellUpdated(index, column);
	}
	
	/**
	 * Replaces a row by removing it and inserting the new one at the same index, so its position
	 * in the model is kept.
	 */
	private void updateTableRow(int index, Object[] rowData){
		tableModel.removeRow(index);
		tableModel.insertRow(index, rowData);
		tableModel.fireTableRowsUpdated(index, index);
	}

	/**
	 * Renders every column of a row from that row's column-1 entity, looked up through the model
	 * index, because the view may be sorted.
	 */
	private class ContentTableCellRenderer extends DefaultTableCellRenderer{
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int col) {
			String cellValue = value != null ? value.toString() : "";
			int unsortedRow = nTable.getUnsortedRow(row);
			Object rowData = tableModel.getValueAt(unsortedRow, 1);
			VMSubClientEntity contentEntity = null;
			if(rowData instanceof VMSubClientEntity){
				contentEntity = (VMSubClientEntity)rowData;
			}
			
			// Column 0 gets an icon: one for Rule rows, one for All Unprotected VMs, and otherwise
			// the vendor's icon for the type label.
			if(col == 0){
				Object dataAt = tableModel.getValueAt(unsortedRow, col);
				if(dataAt.toString().equals(IdasStringBank.Content_Type_Rule.getI18n())) {
					setIcon(ImageManager.getInstance().getIcon("helpPage"));
				} else if(dataAt.toString().equals(IdasStringBank.Content_Type_All_Unprotected_VMs.getI18n())) {
					setIcon(ImageManager.getInstance().getIcon("active"));
				} else if (vsInstanceInfo.getVendor() == VSVendor.MICROSOFT) {
					setIcon(ContentRulesModel.getHyperVIconForEntityTypeString(dataAt.toString()));
				} else if (vsInstanceInfo.getVendor() == VSVendor.VMW) {
					setIcon(ContentRulesModel.getIconForEntityTypeString(dataAt.toString()));
				} else {
					setIcon(ContentRulesModel.getGenIconForEntityTypeString(dataAt.toString(), vsInstanceInfo.getVendor()));
				}
			} else if(col == 1) {
				// Column 1 shows the readable condition text from getStringFromRule in place of
				// the entity's own value.
				cellValue = getStringFromRule(contentEntity);
				setText(cellValue);
			}
			
			// Every row except the placeholder gets the full HTML rule string as its tooltip.
			if(contentEntity.getType() != VSObjType.UnprotectedVMs)
				setToolTipText(getRuleString(contentEntity));
					
			// The parent renderer applies the text, selection colours and focus border before the
			// colours below override them.
			Component tableCellRendererComponent = super.getTableCellRendererComponent(table, cellValue, isSelected, hasFocus, row, col);
			
			if(tableModel.getColumnCount() >= 2) {
				Object rData = tableModel.getValueAt(unsortedRow, 1);
				
				// Disabled decorator rows are drawn greyed; other rows use white text when
				// selected and black otherwise.
				if(rData instanceof VMSubClientEntityDecorator && ((VMSubClientEntityDecorator) rData).isDisabled()) {
					tableCellRendererComponent.setEnabled(false);
					tableCellRendererComponent.setForeground(Color.GRAY);
				}
				else {
					tableCellRendererComponent.setEnabled(true);
					tableCellRendererComponent.setForeground(isSelected ? Color.WHITE : Color.BLACK);
				}
			}
			
			return tableCellRendererComponent;
		}
	}
	
	/**
	 * Table-side form of an entity, built through VMSubClientEntity's constructor with an extra
	 * disabled flag. Its toString gives the readable rule text.
	 */
	private class VMSubClientEntityDecorator extends VMSubClientEntity {

		private boolean isDisabled;

		public VMSubClientEntityDecorator(VMSubClientEntity entity) {
			super(entity);
		}
	
		/**
		 * Only this constructor can mark a row disabled; loadFiltersAtStart is its caller here.
		 */
		public VMSubClientEntityDecorator(VMSubClientEntity entity, boolean isDisabled) {
			super(entity);
			this.isDisabled = isDisabled;
		}

		@Override
		public String toString() {
			return getStringFromRule(this);
		}
		
		public boolean isDisabled() {
			return isDisabled;
		}

	}

	/**
	 * Readable one-line text for column 1 and toString. For compound rules, it takes the HTML rule
	 * string, turns BR tags into spaces and removes the HTML tags.
	 */
	private String getStringFromRule(VMSubClientEntity contentEntity){
		if(contentEntity.getChildren().size() > 0){
			return this.getRuleString(contentEntity).replaceAll("</BR>", " ").replaceAll("<BR>", " ").replaceAll("<HTML>", "").replaceAll("</HTML>", "");
		}
		else{
			if(vsInstanceInfo.getVendor() == VSVendor.AMAZON && (contentEntity.getType() == VSObjType.Tag || contentEntity.getType() == VSObjType.TagCategory || contentEntity.getType() == VSObjType.InstanceSize)) {
				if (contentEntity.getName().contains(AMAZON_TAG_TUPLE_SEPARATOR)) {
					// "\\\\" in Java source is two backslashes, which replaceAll turns into one
					// literal backslash.
					return contentEntity.getName().replaceAll(AMAZON_TAG_TUPLE_SEPARATOR_REG_EX, "\\\\");
				} else {
					return contentEntity.getName().replace('\u0012', '\\');
				}
			}
			else if(vsInstanceInfo.getVendor() == VSVendor.AZURE_V2 || vsInstanceInfo.getVendor() == VSVendor.AZURE_STACK){
				if(contentEntity.getType() == VSObjType.Tag || contentEntity.getType() == VSObjType.TagCategory) {
					return contentEntity.getName().replace('\u0012', '\\');
				}else {
					return contentEntity.getDisplayName();
				} 
			}
			//For VMware Custom Attribute - need to pass data like 'name:value' 
			else if(vsInstanceInfo.getVendor() == VSVendor.VMW && contentEntity.getType() == VSObjType.VMCustomAttribute) {
				StringBuilder customAttr = new StringBuilder();
				if(!contentEntity.getName().isEmpty()) {
					customAttr.append(contentEntity.getName());
				}
				if(!contentEntity.getDisplayName().isEmpty()) {
					if(customAttr.length() > 0) {
						customAttr.append(":");
					}
					customAttr.append(contentEntity.getDisplayName());
				}
				return customAttr.toString();
			}
			else{
				return contentEntity.getDisplayName();
			}
		}
	}

	/**
	 * Rule string used for tooltips, duplicate checks and mapping keys.
	 */
	private String getRuleString(VMSubClientEntity contentEntity){
		return formatRuleString(fromRuleToString(contentEntity));
	}
	
	/**
	 * A compound rule becomes its AND or OR word followed by each child in "#(" ... ")$". A leaf
	 * becomes "[Type] <condition> \"value\"", where the condition is the localized equal-to or
	 * not-equal-to text. A null rule gives "".
	 */
	private String fromRuleToString(VMSubClientEntity rootRule) {
		if(rootRule != null){
			if(rootRule.getChildren().size() > 0){
				StringBuffer whereCondition = new StringBuffer();
				
				if(rootRule.getAllOrAnyChildren()){
					whereCondition.append(IdasStringBank.Content_AND.getI18n());
				}else{
					whereCondition.append(IdasStringBank.Content_OR.getI18n());
				}
		
				for(VMSubClientEntity child : rootRule.getChildren()){
					whereCondition.append("#(" + fromRuleToString(child) + ")$");
				}
				
				return whereCondition.toString();
			}
			else{
				String vmCondition = "";
				String typeTitle = "";
				
				if(vsInstanceInfo.getVendor() == VSVendor.MICROSOFT){
					typeTitle = ContentRulesModel.getHyperVStringForEntityType(rootRule.getType());
				} else if (vsInstanceInfo.getVendor() == VSVendor.NUTANIX) {
					typeTitle = ContentRulesModel.getNutanixStringForEntityType(rootRule.getType());
				}else if(vsInstanceInfo.getVendor() == VSVendor.OPENSTACK) {
					typeTitle =	ContentRulesModel.getOpenStackStringForEntityType(rootRule.getType());
				} else if(vsInstanceInfo.getVendor() == VSVendor.FUSIONCOMPUTE){
					typeTitle = ContentRulesModel.getFusionComputeStringForEntityType(rootRule.getType());
				} else if(vsInstanceInfo.getVendor() == VSVendor.ALIBABA_CLOUD) {
					typeTitle = ContentRulesModel.getAlibabaCloudStringForEntityType(rootRule.getType());
				} else {
					typeTitle = ContentRulesModel.getStringForEntityType(rootRule.getType());
				}
				
				// The value is the display name, except for Amazon tag-like and Azure tag types,
				// where the name with a backslash in place of the marker is used.
				String ruleDescription = rootRule.getDisplayName();
				
				if(vsInstanceInfo.getVendor() == VSVendor.AMAZON) {
					if(rootRule.getType() == VSObjType.Tag || rootRule.getType() == VSObjType.TagCategory || rootRule.getType() == VSObjType.InstanceSize) {
						ruleDescription = rootRule.getName();
						if(rootRule.getName().contains(AMAZON_TAG_TUPLE_SEPARATOR)){
							ruleDescription = ruleDescription.replaceAll(AMAZON_TAG_TUPLE_SEPARATOR_REG_EX, "\\\\");
						}
						else {
							ruleDescription = ruleDescription.replace('\u0012', '\\');
						}
					}
				} else if(vsInstanceInfo.getVendor() == VSVendor.AZURE_V2 || vsInstanceInfo.getVendor() == VSVendor.AZURE_STACK) {
					if(rootRule.getType() == VSObjType.Tag || rootRule.getType() == VSObjType.TagCategory) {
						ruleDescription = rootRule.getName().replace('\u0012', '\\');
					}
				}
				
				if(rootRule.getEqualsOrNotEquals()){
					vmCondition = " " + IdasStringBank.Content_Condition_Equal_to.getI18n() + " \"";
				}
				else {
					vmCondition = " " + IdasStringBank.Content_Condition_not_Equal_to.getI18n() +" \"";
				}
				
				return new String("[" +  typeTitle +  "]" + vmCondition + ruleDescription + "\"");
			}
		}
		else{
			
			return "";
		}
	}
	
	/**
	 * Wraps in HTML and turns every '#' into <BR> and every '$' into </BR>. For example,
	 * "AND#([VM] equal to \"a\")$" becomes "<HTML>AND<BR>([VM] equal to \"a\")</BR></HTML>".
	 */
	private String formatRuleString(String ruleString){

		StringBuffer sb = new StringBuffer();
		sb.append("<HTML>");
		
		sb.append(ruleString.replace("#", "<BR>").replace("$", "</BR>"));
		
		sb.append("</HTML>");
		
		return sb.toString();
	}
	
	/**
	 * True when both trees are null or the same object. Otherwise guest credentials must match at
	 * this level and for each child pair, compared in order up to the shorter child list.
	 */
	private boolean compareCredentials(VMSubClientEntity source , VMSubClientEntity destination) {
		
		if ((source == null && destination == null) || (source == destination))
			return true;
		
		if (source == null || destination == null)
			return false;
		
		if (!compareUserPassword(source.getGuestCredentials(), destination.getGuestCredentials()))
			return false;
		
		Iterator<VMSubClientEntity> sourceIterator = source.getChildren().iterator();
		Iterator<VMSubClientEntity> destIterator = destination.getChildren().iterator();
		
		while (sourceIterator.hasNext() && destIterator.hasNext()) {
			if (!compareCredentials(sourceIterator.next(), destIterator.next()))
				return false;
		}
		
		return true;
	}

	/**
	 * Compares VM application credentials at the top level; the child pairs are then checked with
	 * compareCredentials.
	 */
	private boolean compareApplCredentials(VMSubClientEntity source , VMSubClientEntity destination) {
		
		if ((source == null && destination == null) || (source == destination))
			return true;
		
		if (source == null || destination == null)
			return false;
		
		if (!compareUserPassword(source.getVmApplicationCredentials(), destination.getVmApplicationCredentials()))
			return false;
		
		Iterator<VMSubClientEntity> sourceIterator = source.getChildren().iterator();
		Iterator<VMSubClientEntity> destIterator = destination.getChildren().iterator();
		
		while (sourceIterator.hasNext() && destIterator.hasNext()) {
			if (!compareCredentials(sourceIterator.next(), destIterator.next()))
				return false;
		}
		
		return true;
	}
	
	/**
	 * True when both are null or both are the same object.
	 */
	private boolean compareSSHCredentials(VMSubClientEntity source , VMSubClientEntity destination) {
		
		if ((source == null && destination == null) || (source == destination))
			return true;
		
		if (source == null || destination == null)
			return false;
		
		if (!(source.equals(destination)))
			return false;
		else
			return false;
	}
	
	/**
	 * Equal when both are null or the same object, or when both user names are non-null and equal
	 * and the passwords match element by element; the confirm password is not compared.
	 */
	private boolean compareUserPassword(UserPassword source, UserPassword destination) {
		if ((source == null && destination == null) || (source == destination))
			return true;

		if (source == null || destination == null)
			return false;

		if ((source.getUserName() == null || destination.getUserName() == null) || !source.getUserName().equals(destination.getUserName()) || !Objects.deepEquals(source.getPassword(), destination.getPassword()))
			return false;

		return true;
	}

	/**
	 * For each entity, replaces the matching row in place or appends a new one, without the
	 * default-subclient prompt. The type label always comes from the VMware mapping,
	 * getStringForEntityType, whatever the vendor.
	 */
	public void addOrReplaceInModel(List<VMSubClientEntity> contents) {
		if (tableModel != null) {
			for (VMSubClientEntity vmSubClientEntity : contents) {
				VMSubClientEntityDecorator vmSubClientEntityDecorator = new VMSubClientEntityDecorator(vmSubClientEntity);

				Object[] rowData = buildRowData(ContentRulesModel.getStringForEntityType(vmSubClientEntity.getType()), vmSubClientEntityDecorator);
				int foundIndex = findInModel(ContentRulesModel.getStringForEntityType(vmSubClientEntity.getType()), vmSubClientEntityDecorator);

				// replace if found or add
				if (foundIndex >= 0) {
					updateTableRow(foundIndex, rowData);
				} else {
					tableModel.addRow(rowData);
				}
			}

			tableModel.fireTableDataChanged();
		}
	}

}
