/*
 * Wizard page that edits the PST owner and folder settings of a PSTIngestion. The constructor sets
 * up the owner order: a copy of the four default owner kinds in Create mode, otherwise the order
 * stored in the ingestion. initGui then builds the owner-order table, the default-owner field and
 * the folder options, and loads the current values from the ingestion. The outer page and the
 * inner order panel share one table model, and activated adds or removes the laptop-owner row to
 * match the task type. saveManagerPanelChanges writes the controls back to the ingestion, and
 * validateInput checks the default-owner field.
 */
package telnerex.ida.xChange.op.wizard;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.wizard.AbstractWizardPage;
import telnerex.cte.component.wizard.WizardDialog;
import telnerex.cte.util.EnumUtil;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.msgs.App.ExchangeOnePassBackupsetType;
import telnerex.msgs.Ida.PSTIngestion;
import telnerex.msgs.Ida.PSTOwnerSelection;
import telnerex.msgs.Ida.PSTTaskType;
import telnerex.sys.image.ImageManager;
import telnerex.table.MyAbstractTableModel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableCellRenderer;

public class PSTManagerPanel extends AbstractWizardPage {
	JPanel manageStubsPanel;
	/**
	 * Table model of the owner-order table. It is assigned only when the order panel is built,
	 * which happens only for user-mailbox backupsets, so it stays null otherwise; every use checks
	 * for null or for that backupset type first.
	 */
	private MyAbstractTableModel model;
	private PSTIngestion pstIngestion ;
	private ExchangeOnePassBackupsetType backupsetType =null ;

	final JTextField pstSpecificFolder = new JTextField();

	private String entityColumnName = XChangeStringBank.PST_Association_Rule
			.getI18n();
	JCheckBox createSeparateFolderCB = new JCheckBox(XChangeStringBank.CREATE_SEPARATE_PST
			.getI18n());
	final JRadioButton mergeAllPstRb = new JRadioButton(XChangeStringBank.MERGE_FOLDERS_UNDER_PARENT
			.getI18n(),false);
	final JRadioButton usePstNameRb = new JRadioButton(XChangeStringBank.PST_NAME_FOR_CHILD_FOLDER
			.getI18n(),true);
	/**
	 * Owner kinds that start out enabled in the order table, in priority order.
	 */
	List actualOrderList;	
	/**
	 * All four selectable owner kinds in their default order; setSelectedList appends any of them
	 * missing from actualOrderList as disabled rows.
	 */
	List defaultOrderList =new ArrayList();
	JTextField orphanFolder =new JTextField();
	/**
	 * Compared against the localized Create label to tell a new ingestion from an edit.
	 */
	String mode ;
	public PSTManagerPanel(WizardDialog dialog,PSTIngestion ingestion,String mode,
			ExchangeOnePassBackupsetType backupsetType) {

		super(dialog);
		this.pstIngestion = ingestion ;
		this.backupsetType =backupsetType ;
		this.mode=mode ;

		defaultOrderList.add(PSTOwnerSelection.FileOwner);
		defaultOrderList.add(PSTOwnerSelection.LaptopOwner);
		defaultOrderList.add(PSTOwnerSelection.FolderHierarchySMTP);
		defaultOrderList.add(PSTOwnerSelection.FolderHierarchySAM);

		// In Create mode every owner kind starts enabled, and the separate PST folder is
		// preselected with a default name. initGui keeps that selection because it only ever turns
		// the checkbox on.
		if (StringBank.Create.getI18n().equals(mode)) {
			actualOrderList= new ArrayList(); 
			actualOrderList.addAll(defaultOrderList);
			
			createSeparateFolderCB.setSelected(true);
			pstSpecificFolder.setEnabled(true);
			if(pstSpecificFolder.getText().isEmpty()) pstSpecificFolder.setText(XChangeStringBank.Archived_from_PST.getI18n());

		}else{
			// Editing reuses the order stored in the ingestion, so only the owner kinds saved
			// there start enabled.
			actualOrderList=ingestion.getPstOwnerManagement().getOwnerSelectionOrder() ; 
		}
		setTitle(XChangeStringBank.PST_Management.getI18n());
		// initGui must run after the order lists are set, because the order panel reads
		// actualOrderList while it is being built.
		initGui();
		setLayout(new GridBagLayout());
		LayoutUtils.addRow(this, manageStubsPanel, true, true);
	}

	
	private void initGui() {
		
		manageStubsPanel = new JPanel();
		manageStubsPanel.setLayout(new GridBagLayout());
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(new TitledBorder(XChangeStringBank.PST_Owner_Management
				.getI18n()));

		GridBagConstraints constraint = new GridBagConstraints();
		constraint = new GridBagConstraints();
		constraint.gridwidth = GridBagConstraints.REMAINDER;
		constraint.weightx = 1.0;
		constraint.anchor = GridBagConstraints.WEST;
		constraint.insets = new Insets(5, 10, 0, 10);

		// The owner-order table is shown only for user mailboxes; other backupsets get only the
		// default-owner field.
		if(ExchangeOnePassBackupsetType.USER_MAILBOXES.equals(backupsetType)){
			panel.add(new OwnerAssociationOrderPanel(actualOrderList,
					PSTOwnerSelection.class), constraint);
		}
		JLabel label = new JSLabel(XChangeStringBank.DEFAULT_OWNER.getI18n());
		JSLabel labelNote = new JSLabel(XChangeStringBank.DEFAULT_OWNER_NOTE
				.getI18n());
		JPanel p = new JPanel(new GridBagLayout());
		p.add(orphanFolder);
		p.setBorder(BorderFactory.createEmptyBorder(0, 0, 10, 0));
		LayoutUtils.addRow(p, label,orphanFolder, true);
		LayoutUtils.addRow(p, labelNote, true);
		// Journal mailboxes use a different label for the default-owner field.
		if(ExchangeOnePassBackupsetType.JOURNAL_MAILBOXES.equals(backupsetType)){
			label.setText(XChangeStringBank.DEFAULT_OWNER_JOURNAL_MB.getI18n());
		}
		LayoutUtils.addRow(panel, p);
		LayoutUtils.addRow(manageStubsPanel, panel, true);
		
		JPanel pstFolderMgmt = new JPanel(new GridBagLayout());
		pstFolderMgmt.setBorder(new TitledBorder(XChangeStringBank.PST_Folder_Management.getI18n()));
		// Checking the box re-enables the folder name and fills in the default name when the field
		// is blank; unchecking keeps the text but disables the field.
		createSeparateFolderCB.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent event) {
				if (ItemEvent.SELECTED == event.getStateChange()) {
					pstSpecificFolder.setEnabled(true);
					if(pstSpecificFolder.getText().isEmpty()) pstSpecificFolder.setText(XChangeStringBank.Archived_from_PST.getI18n());
				} else {
					pstSpecificFolder.setEnabled(false);
				}
			}
		});
		
		// These two listeners keep the radio buttons exclusive in place of a ButtonGroup: a change
		// on either one sets the other to the opposite state. Calling setSelected with an
		// unchanged state fires no event, so the pair settles after one round.
		mergeAllPstRb.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent event) {
				JRadioButton source = (JRadioButton) event.getSource();
				usePstNameRb.setSelected(! source.isSelected());
			}
		});
		
		usePstNameRb.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent event) {
				JRadioButton source = (JRadioButton) event.getSource();
				mergeAllPstRb.setSelected(! source.isSelected());
			}
		});
		
		
		LayoutUtils.addRow(pstFolderMgmt, new JComponent[]{createSeparateFolderCB,pstSpecificFolder},15,false,0);
		pstSpecificFolder.setColumns(50);
		
		LayoutUtils.addRow(pstFolderMgmt, new JComponent[]{mergeAllPstRb},15,true,0);
		LayoutUtils.addRow(pstFolderMgmt, new JComponent[]{usePstNameRb},15,true,0);
		LayoutUtils.addRow(manageStubsPanel, pstFolderMgmt, true);
		
		
		LayoutUtils.fillRemaining(manageStubsPanel);
		LayoutUtils.fillRemaining(this, manageStubsPanel);
		// Stored choices are loaded after the listeners are attached, so selecting a radio button
		// here also clears the other one.
		if(pstIngestion.getPstOwnerManagement().getUsePSTNameToCreateChild())
			usePstNameRb.setSelected(true);
		else{
			mergeAllPstRb.setSelected(true);
		}
			
		// Only a true flag changes the checkbox, so a false flag keeps the Create-mode
		// preselection.
		if(pstIngestion.getPstOwnerManagement().getCreatePstDestFolder()){
			createSeparateFolderCB.setSelected(true);
			pstSpecificFolder.setText(pstIngestion.getPstOwnerManagement().getPstDestFolder());
			pstSpecificFolder.setToolTipText(pstIngestion.getPstOwnerManagement().getPstDestFolder());
		}
		// Checked after loading so the folder field matches the final checkbox state.
		if(!createSeparateFolderCB.isSelected())
			pstSpecificFolder.setEnabled(false);
		
		if(pstIngestion.getPstOwnerManagement().getOrphanFolder()!=null){
			orphanFolder.setText(pstIngestion.getPstOwnerManagement().getOrphanFolder());
			orphanFolder.setToolTipText(pstIngestion.getPstOwnerManagement().getOrphanFolder());
		}
		
	}

	
	/**
	 * Called when the page is shown. A folder-location task drops the laptop-owner option. A
	 * file-system-backup task puts it back at row 1 when the table holds fewer than four rows,
	 * enabled in Create mode and disabled when editing. Example: after a folder-location pass the
	 * table has 3 rows, so switching to file-system backup reinserts LaptopOwner as the second
	 * row.
	 */
	public void activated() {
		if (pstIngestion.getTaskType() == PSTTaskType.byFolderLocation){
			removeLaptopOwnerOption();		
		}
		else if (pstIngestion.getTaskType() == PSTTaskType.byFileSystemBackup){
			if (model != null) {
				if (model.getRowCount() < 4) {

					if (StringBank.Create.getI18n().equals(mode)) {
						model.insertRow(1, new Object[] { PSTOwnerSelection.LaptopOwner, Boolean.valueOf(true) });
					}
					else {
						model.insertRow(1, new Object[] { PSTOwnerSelection.LaptopOwner, Boolean.valueOf(false) });
					}

				}
			}
		}
	}

	@Override
	public void deactivated() {
	}
	/**
	 * Always false; the default-owner check lives in validateInput.
	 */
	@Override
	public boolean checkValid() {
		return false ;
	}

	/**
	 * Reorderable two-column table of owner kinds, each with an enable checkbox. The up and down
	 * buttons move the selected row, and the row order plus the checkboxes form the priority list
	 * that saveManagerPanelChanges saves.
	 */
	private class OwnerAssociationOrderPanel<T> extends JPanel implements
			ActionListener {
		private List<T> checkList = new ArrayList<T>();
		private NTable table; 
		private TransparentButton prevButton = new TransparentButton(), nextButton = new TransparentButton();
		
		private final Class<?> classType ;

		public OwnerAssociationOrderPanel(List<T> list, Class classType) {

			this.checkList = list;
			this.classType =classType ;
			
			initUI();
		}

		private void initUI() {
			setLayout(new GridBagLayout());
			setPreferredSize(new Dimension(400, 150));

			String[] columnNames = { entityColumnName,
					XChangeStringBank.Enable_Disable.getI18n() };

			// Builds the model shared with the outer page. setValueAt ignores String values and
			// writes any other value straight into the row vector. The enable column is always
			// editable, while the entity column defers to the base model.
			model = new MyAbstractTableModel(columnNames, 5) {

				public void setValueAt(Object value, int r, int c) {
					if (value instanceof String)
						return;

					Vector v = (Vector) dataVector.elementAt(r);
					v.setElementAt(value, c);
					fireTableCellUpdated(r, c);
				}

				@Override
				public boolean isCellEditable(int row, int column) {

					if (column == 1) {

						return true;
					}

					return super.isCellEditable(row, column);

				}
			};

			// Column classes: the owner type given to the constructor, and Boolean for the enable
			// flag.
			Class columns[] = { classType ,
					Boolean.class };

			model.setColumnClassArray(columns);

			table = new NTable(model, 2);
			table.setSorting(false);

			table.getTable().getTableHeader().getColumnModel().getColumn(1)
					.setMaxWidth(100);
			// Rows are filled from the starting list before the renderer and buttons are set up.
			if (this.checkList != null) {
				setSelectedList(checkList);
			}
			table.getTable().getColumn(entityColumnName).setCellRenderer(
					new EntityRenderer());
			prevButton.setIcon(ImageManager.getInstance().getIcon("upIcon12"));
			prevButton.setPreferredSize(new Dimension(20, 30));
			prevButton.addActionListener(this);
			nextButton.setIcon(ImageManager.getInstance().getIcon("downIcon12"));
			nextButton.setPreferredSize(new Dimension(20, 30));
			nextButton.addActionListener(this);
			JPanel buttonPanel = new JPanel();
			JPanel tablePanel = new JPanel();
			buttonPanel.add(new JSLabel(XChangeStringBank.Order_of_Association.getI18n()));
			buttonPanel.add(prevButton);
			buttonPanel.add(nextButton);
			setTableSize(new Dimension(350, 100));
			GridBagConstraints constraint = new GridBagConstraints();

			tablePanel.add(table);
			add(buttonPanel, Utilities.getConstraints(constraint, -1, -1, 0, 1,
					1.0, 0.0, GridBagConstraints.WEST,
					13, new Insets(0, 10, 0, 0)));
			add(tablePanel, Utilities.getConstraints(constraint, -1, -1, 0, 1,
					1.0, 0.0, GridBagConstraints.WEST,
					1, new Insets(0, 10, 0, 0)));
		}


		/**
		 * Routes clicks from the two arrow buttons to the matching move.
		 */
		public void actionPerformed(ActionEvent ae) {
			Object obj = ae.getSource();
			if (obj == prevButton)
				movePrev();
			else if (obj == nextButton)
				moveNext();
		}

		/**
		 * Moves the selected row up by one and keeps it selected. Nothing happens when no row is
		 * selected or the first row is selected.
		 */
		private void movePrev() {
			int selectedRow = table.getSelectedRow();
			if (selectedRow < 0)
				return;
			Object entity = model.getValueAt(selectedRow, 0);
			int targetRow = selectedRow - 1;
			if (targetRow >= 0 && targetRow < model.getRowCount()) {

				model.moveRow(selectedRow, selectedRow, targetRow);
				table.getTable().setRowSelectionInterval(targetRow, targetRow);
			}
		}

		/**
		 * Moves the selected row down by one and keeps it selected. Nothing happens when no row is
		 * selected or the last row is selected.
		 */
		private void moveNext() {
			int selectedRow = table.getSelectedRow();
			if (selectedRow < 0)
				return;
			Object entity = model.getValueAt(selectedRow, 0);

			int targetRow = selectedRow + 1;
			if (targetRow >= 0 && targetRow < model.getRowCount()) {
				model.moveRow(selectedRow, selectedRow, targetRow);
				table.getTable().setRowSelectionInterval(targetRow, targetRow);
			}
		}

		public void setTableSize(Dimension dimension) {
			table.getScroller().setPreferredSize(dimension);
		}

		/**
		 * Rebuilds all rows: first each entry of list in order, enabled, then every default owner
		 * kind not in list, disabled, but only when list and defaultOrderList differ in size.
		 * Example: list [LaptopOwner, FileOwner] gives LaptopOwner on, FileOwner on,
		 * FolderHierarchySMTP off, FolderHierarchySAM off.
		 */
		public void setSelectedList(List<T> list) {
			int index = 0;
			List<T> tempList = new ArrayList<T>();
			tempList.addAll(defaultOrderList);
			model.removeAllRows();
			for (int k = 0; k < list.size(); k++) {
				Vector v = new Vector();
				v.add(list.get(k));
				tempList.remove(v.get(0));
				model.addRow(v);
				// Because all rows were removed first, index always equals the row just appended.
				model.setValueAt(true, index, 1);
				index = index + 1;
			}
			if (list.size() != defaultOrderList.size()) {
				for (int k = 0; k < tempList.size(); k++) {
					Vector v = new Vector();
					v.add(tempList.get(k));
					model.addRow(v);
					model.setValueAt(false, index, 1);
					index = index + 1;
				}
			}

		}
	}

	/**
	 * Shows a PSTOwnerSelection by its localized name. If that name is blank, it returns a new
	 * gray label holding getDisplayToolTipText's text; any other value gets the default rendering.
	 */
	public class EntityRenderer extends DefaultTableCellRenderer {

		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			if (value instanceof PSTOwnerSelection) {
				String label = "";
				label = EnumUtil.getI18n((PSTOwnerSelection) value);
				if (label.trim().length() == 0) {
					JSLabel l = new JSLabel(getDisplayToolTipText());
					l.setForeground(Color.gray);
					return l;
				}
				JLabel c = (JLabel) super.getTableCellRendererComponent(table,
						value, isSelected, hasFocus, row, column);
				c.setText(label);
				return c;
			}
			return super.getTableCellRendererComponent(table, value, isSelected,
					hasFocus, row, column);
		}

		public String getDisplayToolTipText() {
			String msg = "";
			return msg;
		}
	}



	/**
	 * Button used for the order arrows. Each paint clears the content-area fill, sets a raised
	 * bevel border, and then draws only through paintComponent.
	 */
	class TransparentButton extends JButton {
		public TransparentButton(String text) {
			super(text);
			this.setContentAreaFilled(false);
		}

		public TransparentButton(String text, Icon icon) {
			super(text, icon);
			this.setContentAreaFilled(false);
		}

		public TransparentButton() {
			this.setContentAreaFilled(false);
		}

		public void paint(Graphics g) {
			this.setContentAreaFilled(false);
			this.setBorder(BorderFactory.createRaisedBevelBorder());
			super.paintComponent(g);
		}
	}

	/**
	 * Writes the page back to the ingestion's owner-management settings. For user mailboxes, the
	 * owner order is reset and rebuilt, in table order, from the rows whose enable flag is Boolean
	 * true. Example: rows FileOwner on, LaptopOwner off, FolderHierarchySMTP on,
	 * FolderHierarchySAM off save [FileOwner, FolderHierarchySMTP]. Other backupsets leave the
	 * stored order untouched.
	 */
	public void saveManagerPanelChanges(){
		
		if(ExchangeOnePassBackupsetType.USER_MAILBOXES.equals(backupsetType)){
			pstIngestion.getPstOwnerManagement().setOwnerSelectionOrder(null);
			if (model.getDataVector() != null) {
				Vector v = model.getDataVector();
				for (int r = 0; r < v.size(); r++) {
					// Compares by identity with the cached Boolean true; the autoboxed true that
					// setSelectedList stores is that same instance.
					if (model.getValueAt(r, 1) == Boolean.valueOf(true)) {
						pstIngestion.getPstOwnerManagement().getOwnerSelectionOrder().add((PSTOwnerSelection) model.getValueAt(r, 0));   
					}
				}
			}
		}
		
		pstIngestion.getPstOwnerManagement().setCreatePstDestFolder(createSeparateFolderCB.isSelected());
		// The folder name is saved even when the checkbox is off.
		pstIngestion.getPstOwnerManagement().setPstDestFolder(pstSpecificFolder.getText());
		
		pstIngestion.getPstOwnerManagement().setUsePSTNameToCreateChild(usePstNameRb.isSelected());
		// The merge flag is always saved as the opposite of the child-folder flag.
		pstIngestion.getPstOwnerManagement().setMergeintoMailBox(!usePstNameRb.isSelected());
		
		pstIngestion.getPstOwnerManagement().setOrphanFolder(orphanFolder.getText());
	}

	
	/**
	 * Returns true only when the default-owner field has non-blank text; otherwise it shows an
	 * error message and returns false.
	 */
	public boolean validateInput(){
		
		if(orphanFolder.getText()!=null && (orphanFolder.getText().trim().length() > 0))
			return true ;
		
		Utilities.showErrorMessage(this,
				XChangeStringBank.Default_Owner_Empty.getI18n());	
		return false;
	}
	
	/**
	 * Removes LaptopOwner from both order lists, so later setSelectedList calls leave it out, then
	 * deletes the first matching table row. The return right after the removal ends the loop,
	 * since removing a row shifts the rows that follow.
	 */
	public void removeLaptopOwnerOption(){
		defaultOrderList.remove(PSTOwnerSelection.LaptopOwner);
		actualOrderList.remove(PSTOwnerSelection.LaptopOwner);
		if (model != null) {
			for (int k = 0; k < model.getRowCount(); k++) {
				if ((model.getValueAt(k, 0).equals(PSTOwnerSelection.LaptopOwner))) {
					model.removeRow(k);
					return;
				}
			}
		}
		
	}
}
