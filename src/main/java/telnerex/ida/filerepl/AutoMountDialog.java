/*
 * Builds a modal dialog with a label above a two-column table of destination volumes, where column
 * 0 shows a row's destination paths and column 1 its mount point. setTableData hands a container
 * to the AutoMountTableModel, which serves the rows and checks each typed mount point. Column 0
 * holds a String[]; the custom renderer shows its first path and the custom editor lists every
 * path in a combo box. Pressing OK first commits any edit still in progress and then forwards the
 * event to the listener given through setOkListener, so that listener must be set before OK is
 * pressed.
 */
package telnerex.ida.filerepl;

import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;
import telnerex.table.TableUtilities;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;

/** 
 * This dialog is used to collect the auto mount point for different destination volumes.
 * 
 */ 

public class AutoMountDialog extends PropertyDialog2 {
	private static final String TO_ENTER_A_MOUNT_POINT_CLICK_ON_THE_MOUNT_POINT_COLUMN = 
		FilereplStringBank.ida_filerepl_AutoMountDialog_key1.getI18n();
	private static final String ENTER_MOUNTPOINTS = FilereplStringBank.Enter_Mountpoints.getI18n();
	
	private JSLabel uiEnterLb;
	private AutoMountTableModel autoMountModel;
	private JTable uiAutoMountTb;
	private JScrollPane uiAutoMountScrl;
	private ActionListener okListener;
	
	public AutoMountDialog(IContext ctx, JFrame parentFrame) {
		super(ctx, parentFrame, ENTER_MOUNTPOINTS, true);
		// Layout and pack run before centering, so the dialog's final size is known when it is
		// placed over the parent.
		initDialog();
		this.setLocationRelativeTo(parentFrame);
	}
	
	public AutoMountDialog(IContext ctx, JDialog parentDlg) {
		super(ctx, parentDlg, ENTER_MOUNTPOINTS, true);
		initDialog();
		this.setLocationRelativeTo(parentDlg);
	}
	
	private void initDialog() {
		// Components must exist before layoutDialog adds them, and pack comes last so the size
		// covers the label, the table and the help setup.
		initComponents();
		layoutDialog();
		createHelpLinks();
		pack();
	}

	private void initComponents() {
		uiEnterLb 		= new JSLabel(TO_ENTER_A_MOUNT_POINT_CLICK_ON_THE_MOUNT_POINT_COLUMN);
		// The model gets this dialog as its owner, so invalid-path errors appear over it.
		autoMountModel 	= new AutoMountTableModel(this);
		uiAutoMountTb	= new JTable(autoMountModel);
		uiAutoMountScrl	= new JScrollPane(uiAutoMountTb);
		
		initTableDimensions();
		
		// Only columns whose class is String[] (the destination paths) use these; the String mount
		// point column keeps the default renderer and editor.
		uiAutoMountTb.setDefaultRenderer(String[].class, new MyTableCellRenderer());
		// One combo box serves every edit, and its model is replaced with the edited row's paths
		// each time.
		uiAutoMountTb.setDefaultEditor(String[].class, new MyTableCellEditor(new JComboBox() ));
	}
	
	private void initTableDimensions() {
		// Pixel widths for column 0 and column 1, in that order.
		int[] widths 					= {150, 80};
		
		TableUtilities.getInstance().setColumnWidths(uiAutoMountTb, widths);
		// Using the same size as both preferred and minimum keeps GridBagLayout from shrinking the
		// table below 250x300.
		Dimension prefSize = new Dimension(250, 300);
		uiAutoMountScrl.setPreferredSize(prefSize);
		uiAutoMountScrl.setMinimumSize(prefSize);		
	}
	
	public void setTableData(AutoMountGUIIDInfoContainer guiidInfo) {
		autoMountModel.setTableData(guiidInfo);
	}
	
	public void setOkListener(ActionListener l) {
		okListener = l;
	}
	
	private void layoutDialog() {
		JPanel root = getCenterPanel();
		final GridBagLayout gridBag = new GridBagLayout();
		root.setLayout(gridBag);
		
		// Label row: it spans the full row and is left-aligned, with no fill.
		GridBagConstraints gbc_upper = new GridBagConstraints();
		gbc_upper.gridwidth 	= GridBagConstraints.REMAINDER;
		gbc_upper.weightx		= 1.0D;
		gbc_upper.anchor 		= GridBagConstraints.WEST;
		gbc_upper.insets        = new Insets(12,15,2,20);
		
		// Table row: it takes all spare width and height and stretches to fill it.
		GridBagConstraints gbc_center = new GridBagConstraints();
		gbc_center.gridwidth 	= GridBagConstraints.REMAINDER;
		gbc_center.weightx		= 1.0D;
		gbc_center.weighty		= 1.0D;
		gbc_center.fill			= GridBagConstraints.BOTH;
		gbc_center.insets       = new Insets(2,15,6,20);		
		
		root.add(uiEnterLb	, gbc_upper 	);
		root.add(uiAutoMountScrl, gbc_center 	);
	}
	
	/*
	 * Commits any table edit still in progress.
	 */
	private void stopCellEditing() {
		// getCellEditor returns null when no cell is being edited, hence the check.
		TableCellEditor cellEditor = uiAutoMountTb.getCellEditor();
		if(cellEditor != null) {
			cellEditor.stopCellEditing();
		}
	}
	
	public void okButtonActionPerformed(ActionEvent evt) {
		// This runs first so a mount point still being typed reaches the model through setValueAt
		// before the listener reads the data.
		stopCellEditing();
		okListener.actionPerformed(evt);
	}
	
	private class MyTableCellRenderer extends DefaultTableCellRenderer {

		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) 
		{
			// The superclass sets the text from the value's toString, which for an array is not
			// readable, so it is replaced below.
			JLabel lbl = (JLabel) super.getTableCellRendererComponent(table, value,
					isSelected, hasFocus, row, column);
			
			if(value instanceof String[]) {
				String []options = (String [])value;
				// An empty array keeps the superclass text.
				if(options.length > 0) {
					lbl.setText(options[0]);
				}
			}
							
			return lbl;
		}
		
	}
	
	private class MyTableCellEditor extends DefaultCellEditor {
		private JComboBox cbox; 
		
		public MyTableCellEditor(JComboBox cbox) {
			super(cbox);
			this.cbox = cbox;
		}
						
		public Component getTableCellEditorComponent(JTable table, Object value,
				boolean isSelected, int row, int column) {
			super.getTableCellEditorComponent(table,value,isSelected,row,column);
			if(value instanceof String[]) {
				String []options = (String [])value;
				// A DefaultComboBoxModel built from a non-empty array selects its first path,
				// matching what the renderer shows.
				cbox.setModel(new DefaultComboBoxModel(options));
			}			
			return cbox;
		}		
	}
	
	private void createHelpLinks() {
		int prodId = 511111;
		String helpFilename = Utilities.getHelpModuleTitle(prodId);		
		String helpID = Utilities.getHelpModuleExtension(prodId);
				
		createHelpBroker(helpFilename);			
		// The help ID is joined from fixed parts around the module extension, e.g. extension "x"
		// gives "english-en-us-x-NO_TOCHEADINGS.txt-EnterMountPoints".
		setCurrentID("english-en-us-" + helpID + "-" + "NO_TOCHEADINGS"
				 + ".txt" + "-" + "EnterMountPoints");
	}
}
