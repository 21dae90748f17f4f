/*
 * Modal copyback dialog with a recovery-host combo, a paths table backed by
 * FanInCopybackTableModel, browse and save-as-script buttons, and an overwrite checkbox. It holds
 * no decision logic: the presenter attaches listeners, calls loadViewFromModel and then
 * packAndShow. When OK is pressed, pending cell edits are committed and control passes to the
 * presenter's listener, which validates the data and then calls loadModelFromView to copy the host
 * and overwrite choices back. The table model is given the same FanInCopybackData object, and row
 * indexes from the table are used as indexes into that object's paths.
 */
package telnerex.ida.filerepl.fanin;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PropertyDialog2;
import telnerex.ida.filerepl.FilereplStringBank;
import telnerex.ida.filerepl.browse.ICopybackPathsHelper;
import telnerex.net.IdNameItem;
import telnerex.sys.image.ImageManager;
import telnerex.table.TableUtilities;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionListener;

public class FanInCopybackDialog extends PropertyDialog2
{
	// special GUI strings
	private static final String OVERWRITE_EXISTING_DATA_UNDER_RECOVERY_PATH = FilereplStringBank.Overwrite_existing_data_under_2Recovery_Path2.getI18n();
	private static final String BROWSE_RECOVERY_HOST = FilereplStringBank.Browse_2Recovery_Host2.getI18n();
	private static final String CLICK_IN_THE_RECOVERY_PATH_COLUMN_TO_EDIT_THE_PATHS = FilereplStringBank.ida_filerepl_fanin_FanInCopybackDialog_key3.getI18n();
	private static final String RECOVERY_HOST = FilereplStringBank.Recovery_Host7.getI18n();
	private static final String YOU_MUST_INCLUDE_AT_LEAST_ONE_ROW = FilereplStringBank.You_must_include_at_least_one_row6.getI18n();
	private static final String NO_COPY_TO_PATH_ERROR = FilereplStringBank.ida_filerepl_fanin_FanInCopybackDialog_key6.getI18n();
	
	private JSLabel uiRecoveryHostLb;
	private JComboBox uiRecoveryHostCombo;
	private JSLabel uiClickLb;
	private NTable uiPathsNtb;
	private FanInCopybackTableModel pathsModel;
	private JButton uiBrowseBt;
	private JCheckBox uiOverwriteCb;
	protected JButton saveAsScriptButton;
	private ActionListener okListener;
	/**
	 * Set to true by the presenter's save-as-script action and read by the caller once the dialog
	 * is hidden; nothing here resets it.
	 */
	private boolean saveAsScriptSelected;
	
	/**
	*   Creates dialog to initiate copy back
	*   @param parent
	*/
	public FanInCopybackDialog(IContext context,JDialog parent)
	{
		super(context,parent, StringBank.COPYBACK_1.getI18n(), true);
		initDialog();
		setLocationRelativeTo(parent);
	}

	private void initDialog()
	{
		initComponents();
		layoutDialog();		
	}

	private void initComponents()
	{			
		uiRecoveryHostLb = new JSLabel(RECOVERY_HOST);
		uiRecoveryHostCombo = new JComboBox();
		// The prototype value fixes the combo's width at fifteen characters, whatever the host
		// names are.
		uiRecoveryHostCombo.setPrototypeDisplayValue("AAAAAAAAAAAAAAA");
		
		uiClickLb = new JSLabel(CLICK_IN_THE_RECOVERY_PATH_COLUMN_TO_EDIT_THE_PATHS);
		pathsModel = new FanInCopybackTableModel();
		uiPathsNtb = new NTable(pathsModel);		
		uiBrowseBt = new JButton(BROWSE_RECOVERY_HOST);
		// Stays disabled until the presenter sees a row selected, because browsing writes its
		// result into the selected row.
		uiBrowseBt.setEnabled(false);			
		uiOverwriteCb = new JCheckBox(OVERWRITE_EXISTING_DATA_UNDER_RECOVERY_PATH);
		saveAsScriptButton = new JButton(StringBank.SAVE_AS_SCRIPT.getI18n());
		saveAsScriptButton.setIcon(ImageManager.getInstance().getIcon("saveAsScript"));		

		initTableDimensions();
	}
	
	private void initTableDimensions()
	{
		uiPathsNtb.setPreferredSize(new Dimension(550, 300));
		// Auto-resize is turned off so that the five column widths set below (525 pixels in all)
		// are kept as given.
		uiPathsNtb.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Single selection keeps one row index for the browse result to go into.
		uiPathsNtb.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		
		TableUtilities.getInstance().setColumnWidths(
				uiPathsNtb.getTable(), new int[]
				{ 50, 125, 100, 125, 125});
	}

	private void layoutDialog()
	{
		JPanel centerPanel = getCenterPanel();
		centerPanel.setLayout(new GridBagLayout());	
				
		GridbagHelper.addLabelTextField(centerPanel, uiRecoveryHostLb, uiRecoveryHostCombo);
		GridbagHelper.addPanelStretched(centerPanel, GridbagHelper.createPanelWithLabelTableAndButtonsAtBottom(uiClickLb, uiPathsNtb, new JComponent[]
				{ uiBrowseBt,saveAsScriptButton}));
		GridbagHelper.addCheckBox(centerPanel, uiOverwriteCb);
		GridbagHelper.addGapAtBottom(centerPanel);
	}	
	
	public void packAndShow()
	{	
		pack();
		setVisible(true);
	}

	public void setBrowseListener(ActionListener browseLsnr)
	{
		uiBrowseBt.addActionListener(browseLsnr);	
	}
	
	/**
	*   Loads View from model.
	*/
	public void loadViewFromModel(FanInCopybackData model, ICopybackPathsHelper helper)
	{
		// The combo lists the helper's FLR clients. With a non-empty list, DefaultComboBoxModel
		// selects the first entry, which stays selected when no copy-to client is set.
		DefaultComboBoxModel recoveryHostModel = new DefaultComboBoxModel(helper.getFLRClients());
		uiRecoveryHostCombo.setModel(recoveryHostModel);
		if (model.getCopyToClient() != null)
		{
			// The index comes from looking up the copy-to client's id; a result of -1 clears the
			// combo's selection.
			uiRecoveryHostCombo.setSelectedIndex(helper.getClientIndex(model.getCopyToClient().getId()));
		}

		pathsModel.setTableData(model);
		pathsModel.refresh();
		uiOverwriteCb.setSelected(model.isUnconditionalOverwrite());
	}

	public int getSelectedCopyToPathIndex()
	{
		// The presenter uses this value as a row index into FanInCopybackData, and -1 means no row
		// is selected.
		return uiPathsNtb.getUnsortedSelectedRow();		
	}	
	
	public void setSelectedCopyToPathIndex(int newIndex)
	{
		// Selects exactly one row. The presenter calls this to restore the selection after
		// stopCellEditing.
		uiPathsNtb.getSelectionModel().setSelectionInterval(newIndex, newIndex);
	}

	public void enableBrowseButton(boolean status)
	{
		uiBrowseBt.setEnabled(status);
	}

	public void setRowSelectionListener(ListSelectionListener lsl)
	{
		uiPathsNtb.getTable().getSelectionModel().addListSelectionListener(lsl);
	}

	public void setOkListener(ActionListener postDialogWorkListener)
	{
		okListener = postDialogWorkListener;
	}
	
	@Override
	public void okButtonActionPerformed(ActionEvent e)
	{
		// A cell still being edited is committed first, so the validation run by okListener sees
		// the path that was typed. setOkListener must have been called before OK is pressed.
		stopCellEditing();
		okListener.actionPerformed(e);
	}

	public void showErrorMessageForNoPathIncluded()
	{
		Utilities.showErrorMessage(this, YOU_MUST_INCLUDE_AT_LEAST_ONE_ROW);			
	}

	public void showErrorMessageForNoCopyToPath()
	{
		Utilities.showErrorMessage(this, NO_COPY_TO_PATH_ERROR);
	}

	/**
	*   Updates model from the GUI component's current state.
	*/
	public void loadModelFromView(FanInCopybackData model)
	{
		// Commits any pending table edit so that the row data is complete before the host and
		// overwrite choices are copied.
		stopCellEditing();
		// Combo items are expected to be IdNameItem; the value is null when nothing is selected.
		model.setCopyToClient((IdNameItem) uiRecoveryHostCombo.getSelectedItem());
		model.setUnconditionalOverwrite(uiOverwriteCb.isSelected());
	}

	public void closeWindow()
	{
		// Only hides the dialog, so its state, such as isSaveAsScriptSelected, can still be read
		// afterwards.
		setVisible(false);
	}

	public void stopCellEditing()
	{
		TableUtilities.getInstance().stopCellEditing(uiPathsNtb);		
	}

	public IdNameItem getSelectedCopyToHost()
	{
		// Returns null when the combo has no selection.
		return (IdNameItem) uiRecoveryHostCombo.getSelectedItem();
	}

	public void refreshTable()
	{
		pathsModel.refresh();
	}

	public void addSaveAsScriptListener(ActionListener saveAsScriptListener)
	{
		saveAsScriptButton.addActionListener(saveAsScriptListener);		
	}

	public boolean isSaveAsScriptSelected()
	{
		return saveAsScriptSelected;
	}

	public void setSaveAsScriptSelection(boolean saveAsScriptSelected)
	{
		this.saveAsScriptSelected = saveAsScriptSelected;	
	}
	
	
}
