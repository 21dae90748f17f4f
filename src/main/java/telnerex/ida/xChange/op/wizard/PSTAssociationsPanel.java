/*
 * Wizard page that edits one PST ingestion task: its name, and its source as either a list of
 * folder paths or file system entities picked in an embedded RefCopyAssociationPanel. The
 * constructor builds the name field with the radio buttons, the association panel and the folder
 * panel. Change listeners on the two radio buttons show one bottom panel and hide the other. A
 * task that already has a name is loaded read-only with its stored type selected; a new task
 * starts on folder location. When the page is left, deactivated() checks the input and writes it
 * into the shared PSTIngestion, or throws IllegalStateException with a localized message.
 */
package telnerex.ida.xChange.op.wizard;

import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.client.clientbrowse.ExBrowseString;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.component.ControlledDocument;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.wizard.AbstractWizardPage;
import telnerex.cte.component.wizard.WizardDialog;
import telnerex.dialog.FilterPathListCellRenderer;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.path.StringPathsInputDialog;
import telnerex.ida.common.subclient.referencecopy.RefCopyAssociationPanel;
import telnerex.ida.xChange.ExchangeOnePassBackupSetNode;
import telnerex.ida.xChange.PSTArchiveAssociationsNode;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.msgs.App.ExchangeOnePassBackupsetType;
import telnerex.msgs.Ida.PSTIngestion;
import telnerex.msgs.Ida.PSTTaskType;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.EventObject;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.stream.Collectors;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;

public class PSTAssociationsPanel extends AbstractWizardPage implements ActionListener, ExBrowseString
{
	// reference copy panel
	private RefCopyAssociationPanel refCopyAssociationPanel = null;
	
	private JPanel associationPanel = new JPanel();
	private IContext context;
	private CommNetTreeNode subClientNode;
	protected JButton deleteButton, browseButton, addButton, editButton;
	protected SortedListModel folderListModel;
	protected SList folderList;
	protected JScrollPane eScrollPane;
	protected JPanel folderContentPanel;
	
	private JPanel topPanel = new JPanel(new GridBagLayout());
	private JPanel bottomPanel = new JPanel();
	private JRadioButton byFileSysButton = new JRadioButton(XChangeStringBank.By_File_System_Backup.getI18n());
	private JRadioButton byFolderLocationButton = new JRadioButton(XChangeStringBank.By_Folder_Location.getI18n());	
	
	private final JTextField pstTaskNameTF = new JTextField();
	
	@SuppressWarnings("FieldCanBeLocal")
	private final DescriptionPanel descriptionPanel = new DescriptionPanel();
	/**
	 * Shared with the caller: deactivated() changes this object in place rather than returning a
	 * result.
	 */
	private PSTIngestion pstIngestion;
	private PSTArchiveAssociationsNode pstAssocsNode;
	/**
	 * Compared with the localized Create string when checking for duplicate names.
	 */
	String mode;
	/**
	 * Set only when the page opens an existing task, so it stays null for a new one.
	 */
	String currentNameForPST;
	
	public PSTAssociationsPanel(WizardDialog wizDlg, PSTArchiveAssociationsNode node, IContext context, PSTIngestion pstIngestion, String mode)
	{
		super(wizDlg);
		this.context = context;
		this.subClientNode = node.getSubclientNode();		
		setTitle(StringBank.Association.getI18n());		
		setLayout(new GridBagLayout());		
		this.pstAssocsNode = node;
		this.mode = mode;
		this.pstIngestion = pstIngestion;
		initTopPanel();
		initAssociationPanel();
		initFolderListPanel();
		bottomPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
		bottomPanel.add(associationPanel);
		bottomPanel.add(folderContentPanel);
		// The folder panel starts hidden; the setSelected calls below fire the change listeners,
		// which switch to the panel matching the selection. If a loaded task has neither type,
		// nothing is selected and only the association panel shows.
		folderContentPanel.setVisible(false);
		LayoutUtils.addRow(this, topPanel, true, true);
		LayoutUtils.addRow(this, bottomPanel, true, true);
		
		byFileSysButton.addChangeListener(e -> {
			if (byFileSysButton.isSelected())
			{
				folderContentPanel.setVisible(false);
				associationPanel.setVisible(true);				
			}
		});
		
		byFolderLocationButton.addChangeListener(e -> {
			if (byFolderLocationButton.isSelected())
			{
				folderContentPanel.setVisible(true);
				associationPanel.setVisible(false);				
			}
		});		
		
		// A non-empty task name marks an existing task, so the name is locked and its type
		// preselected.
		if (!pstIngestion.getPstTaskName().isEmpty())
		{
			pstTaskNameTF.setText(pstIngestion.getPstTaskName());
			currentNameForPST = pstIngestion.getPstTaskName();
			pstTaskNameTF.setEditable(false);			
			switch (pstIngestion.getTaskType())
			{
				case byFileSystemBackup:					
					byFileSysButton.setSelected(true);
					break;
				case byFolderLocation:					
					byFolderLocationButton.setSelected(true);
					break;
				default:
					break;
			}
		}	
		else
		{					
			byFolderLocationButton.setSelected(true);
		}
	}
	
	private void initTopPanel()
	{
		JSLabel pstTaskNameLabel = new JSLabel(XChangeStringBank.PST_Task_Name.getI18n());	
		pstTaskNameTF.setDocument(new ControlledDocument(128));
		LayoutUtils.addRow(topPanel, new JComponent[]{pstTaskNameLabel, pstTaskNameTF}, true);
		ButtonGroup group = new ButtonGroup();
		group.add(byFileSysButton);
		group.add(byFolderLocationButton);
		// The radio buttons are laid out only under an ExchangeOnePassBackupSetNode: user
		// mailboxes get both buttons when FS-based ingestion is enabled and folder location alone
		// otherwise, and journal mailboxes get folder location only. Under any other parent
		// neither button is shown.
		if (pstAssocsNode != null && pstAssocsNode.getParent() instanceof ExchangeOnePassBackupSetNode)
		{
			if (ExchangeOnePassBackupsetType.USER_MAILBOXES == ((ExchangeOnePassBackupSetNode)pstAssocsNode.getParent()).getBackupsetType())
			{
				if (Utilities.isFSBasedPSTIngestionEnabled())
					LayoutUtils.addRow(topPanel, new JComponent[]{byFolderLocationButton, byFileSysButton}, true);
				else
					LayoutUtils.addRow(topPanel, new JComponent[]{byFolderLocationButton}, true);
			}
			else if (ExchangeOnePassBackupsetType.JOURNAL_MAILBOXES == ((ExchangeOnePassBackupSetNode)pstAssocsNode.getParent()).getBackupsetType())
			{
				LayoutUtils.addRow(topPanel, new JComponent[]{byFolderLocationButton}, true);
			}
		}
	}
	
	private void initFolderListPanel()
	{
		GridBagConstraints gbc = new GridBagConstraints();
		folderListModel = new SortedListModel();
		folderList = new SList(folderListModel);
		eScrollPane = new javax.swing.JScrollPane();
		addButton = new Utilities.NonDefaultButton();
		editButton = new Utilities.NonDefaultButton();
		browseButton = new Utilities.NonDefaultButton();
		deleteButton = new Utilities.NonDefaultButton();
		folderList.setVisibleRowCount(4);
		eScrollPane.getViewport().add(folderList);
		eScrollPane.setPreferredSize(new java.awt.Dimension(100, 50));
		folderList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		folderList.setCellRenderer(new FilterPathListCellRenderer());
		addButton.setText(StringBank.ADD.getI18n());
		addButton.addActionListener(this);
		browseButton.setText(StringBank.BROWSE.getI18n());
		browseButton.addActionListener(this);
		deleteButton.setText(StringBank.DELETE.getI18n());
		deleteButton.addActionListener(this);
		// Delete starts disabled and is turned on once the list is loaded or paths are added.
		deleteButton.setEnabled(false);
		editButton.setText(StringBank.EDIT.getI18n());
		editButton.addActionListener(this);
		folderContentPanel = new JPanel();
		folderContentPanel.setLayout(new GridBagLayout());
		Utils.addRow(folderContentPanel, eScrollPane, new JComponent[] { addButton,
                deleteButton, editButton });
		folderContentPanel.setBorder(new TitledBorder(XChangeStringBank.Folder_List.getI18n()));		
		folderContentPanel.setPreferredSize(new Dimension(500,250));

		// add data to folderList
		if (!pstIngestion.getPstTaskName().isEmpty())
		{
			if (pstIngestion.getFolders() != null)
			{
				pstIngestion.getFolders().stream().forEach((folderPath) -> {
					folderListModel.addElement(StringPath.getStringPath(33, folderPath, false));
				});
				editButton.setEnabled(true);
				deleteButton.setEnabled(true);
			}
		}
	}
	
	private void initAssociationPanel()
	{
		//Add Reference copy Panel to this page.
		
		if (refCopyAssociationPanel == null)
		{			
			associationPanel.setLayout(new GridBagLayout());			
			// The embedded panel starts from the task's current associations; deactivated() reads
			// them back through getAssociations().
			refCopyAssociationPanel = new RefCopyAssociationPanel(context, pstIngestion.getAssociations(), this.subClientNode, null, true);			
			LayoutUtils.addRow(associationPanel, refCopyAssociationPanel, true, true);	
			associationPanel.setPreferredSize(new Dimension(500,250));
			associationPanel.setBorder(new TitledBorder(XChangeStringBank.File_System_Entities.getI18n()));
		}		
	}
	
	public void activated()
	{		
	}

	@Override
	public void deactivated()
	{
		// A name fails when the field is empty, or when the trimmed name clashes with another task
		// under a non-null associations node.
		if (pstTaskNameTF.getText().isEmpty() || (pstAssocsNode != null && isNameAlreadyUsed(pstTaskNameTF.getText().trim())))
		{
			throw new IllegalStateException(XChangeStringBank.PLEASE_ENTER_VALID_PST_TASK_NAME.getI18n());
		}
		pstIngestion.setPstTaskName(pstTaskNameTF.getText().trim());
		// Each mode writes its own data and clears the other mode's: file system sets associations
		// and nulls folders, folder location does the reverse. The ButtonGroup allows at most one
		// of these branches to run.
		if (byFileSysButton.isSelected())
		{
			List assocs = refCopyAssociationPanel.getAssociations();
			if(assocs.isEmpty())
			{
				throw new IllegalStateException(XChangeStringBank.PLEASE_ENTER_FILE_SYSTEM_ENTITY.getI18n());
			}
			pstIngestion.setTaskType(PSTTaskType.byFileSystemBackup);
			pstIngestion.setAssociations(assocs);
			pstIngestion.setFolders(null);
		}
		if(byFolderLocationButton.isSelected())
		{
			if (folderListModel.getSize() == 0)
			{
				throw new IllegalStateException(XChangeStringBank.dialog_XmbSubClientPropertyDialog_key1024.getI18n());
			}
			pstIngestion.setTaskType(PSTTaskType.byFolderLocation);
			List<Object> values = Arrays.asList(folderListModel.toArray());
			// Each list element is stored in its toString form, so StringPath entries are saved as
			// plain strings.
			pstIngestion.setFolders(values.stream().map(item -> item.toString()).collect(Collectors.toList()));
			pstIngestion.setAssociations(null);
		}
	}
	
	private boolean isNameAlreadyUsed(String nameTxt)
	{
		// Existing task: a conflict is possible only after a rename. For example, renaming "TaskA"
		// to "TaskB" is rejected when "TaskB" already exists, while keeping "TaskA" is never
		// rejected.
		if (currentNameForPST != null && !currentNameForPST.isEmpty())
		{
			if (!currentNameForPST.equals(nameTxt))
			{
				return (pstAssocsNode.getPstIngestionList() != null && pstAssocsNode.getPstIngestionList().stream().anyMatch(item -> item.getPstTaskName().equals(nameTxt)));
			}
			return false;
		}
		else
		{
			// New task: a matching name counts as a conflict only in Create mode.
			return (pstAssocsNode.getPstIngestionList() != null && pstAssocsNode.getPstIngestionList().stream().anyMatch(item -> item.getPstTaskName().equals(nameTxt)) && StringBank.Create.getI18n().equals(mode));
		}
	}

	@Override
	public boolean checkValid()
	{
		// Always true here; invalid input is reported by the exceptions thrown in deactivated().
		return true;
	}

	@Override
	public void setSrcPath(Object vFile)
	{
	}
	
	public void setSrcPaths(Vector vFiles)
	{
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == addButton)
		{
			Vector<StringPath> newAdditions = showStringPathsDialog(XChangeStringBank.PLEASE_ENTER_PATHS_WITH_NEW_LINE_AS_A_SEPERATOR.getI18n(), e, true, "");
			// A null result from the dialog means nothing is added.
			if (newAdditions == null)
			{
				return;
			}
			setFolders(newAdditions);
		}
		else if (e.getSource() == this.editButton)
		{
			String existing = "";
								
			Object selItem = folderList.getSelectedValue();
			int selIndex = folderList.getSelectedIndex();
					
			if (selItem != null)
			{
				existing = selItem.toString();
			}

			// Edit starts the dialog with the selected entry's text, or an empty string when
			// nothing is selected.
			StringPath path = SubClientDataHelper.showStringPathDialog(context, XChangeStringBank.PLEASE_ENTER_VALID_PST_PATH.getI18n(), e, true, existing, 137, 1, this);
			if (path == null)
			{
				return;
			}
			path.setWildCard(true);
			// The entry at the selected index is replaced only if the new path is non-empty and
			// not already in the list, so re-entering the same text changes nothing.
			if (!isPathExistInContents(path.toString()) && path.toString().length() != 0)
			{
				folderListModel.remove(selIndex);
				folderListModel.add(selIndex, path);
			}
		}
		else if (e.getSource() == deleteButton)
		{
			int idx = folderList.getSelectedIndex();
			folderListModel.remove(idx);
		}
	}
	
	public boolean isPathExistInContents(String fsPath)
	{
		List<Object> values = Arrays.asList(folderListModel.toArray());
		// Entries are matched by exact, case-sensitive string comparison.
		return values.stream().anyMatch(item -> item.toString().equals(fsPath));
	}

	/**
	 * Set the folder lists from add button
	 *
	 * @param newAdditions
	 */
	private void setFolders(Vector<StringPath> newAdditions)
	{
		for(int i = 0; i < newAdditions.size(); i++)
		{
			// Duplicates are skipped silently; paths are given the wildcard flag before the
			// comparison.
			StringPath path = (StringPath)newAdditions.get(i);
			path.setWildCard(true);
			if (!isPathExistInContents(path.toString()))
			{
				// An empty path stops the loop: for input "a", "", "b", "a" is kept, an error is
				// shown, and "b" is never added.
				if(path.toString().length() == 0)
				{
					Utilities.showErrorMessage(this, XChangeStringBank.PLEASE_ENTER_VALID_PST_PATH.getI18n());
					return;
				}
				folderListModel.addElement(path);
			}
		}
		// Edit and delete are enabled whenever the dialog returned any paths, even if each one was
		// a duplicate.
		if(newAdditions.size() > 0)
		{
			editButton.setEnabled(true);
			deleteButton.setEnabled(true);
		}
	}

	/**
	 * Show PopUp dialog to Handle Strings
	 * @param title
	 * @param event
	 * @param muliple
	 * @param initData
	 */
	private Vector<StringPath> showStringPathsDialog(String title, EventObject event, boolean muliple, String initData)
	{
		StringPathsInputDialog dlg = StringPathsInputDialog.getDialog(0, title, event);
		dlg.setText(initData);
		// Returns the paths the dialog accepts as valid, or null, which actionPerformed treats as
		// nothing to add.
		return dlg.getValidPaths();
	}
	
	public Map<Integer, Integer> getModifiedTimesMap()
	{
		// The map comes straight from the embedded association panel.
		return refCopyAssociationPanel.getModifiedTimesMap();
	}
	
}
