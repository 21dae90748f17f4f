/*
 * Lets the user pick which file system paths an EZ backup task protects: paths can be typed into
 * the text field (several joined by "|"), chosen in the browse explorer, or removed from the
 * sorted "selected contents" list. init must run first, since it creates the text field that
 * addComponents lays out, fills the list from the subclient's existing content or the
 * entire-system entry, and binds the panel to one BackupTaskItem. Adding paths runs through
 * validation, a UNC account prompt and containment checks against the list, and updateBackupTask
 * writes the final list back to the task. The static ContentValidator.isEZOperation flag is set on
 * construction and cleared once the task is updated.
 */
package telnerex.wizard;

import telnerex.components.JBrowseExplorer;
import telnerex.components.StringPath;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.dialog.ChangeSiteAccountInterface;
import telnerex.dialog.UncChangeSiteAccountDialog;
import telnerex.net.IdNameItem;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.SubClientNode;
import telnerex.wcsubclients.WCPath;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.tree.DefaultMutableTreeNode;

public class EZFSContentSelnPanel extends JPanel implements ActionListener, ChangeSiteAccountInterface
{
	private JBrowseExplorer explorer;
	private JPanel leftPanel;
	private telnerex.components.FSTextField txtContent;
	/**
	 * ntUser stays empty until an account is supplied for UNC paths; a non-empty value adds the
	 * "As user" popup item, and it is reset when the list falls back to the entire system.
	 */
	private String ntUser = "" , password = null;
	private SList selectedContents;
	private JButton addContentButton = new JButton(telnerex.components.StringBank.ADD.getI18n());
	private Wizard wizard;
	private telnerex.wizard.BackupTaskItem m_BackupTaskItem;
	/**
	 * Path separator of the client's file system, read from the text field in init; a path equal
	 * to it means the whole system.
	 */
	private String separator;
	private EZClientSelectionWP backupClientsWP;


	/**
	 * ENTIRE_SYSTEM_CONTENTS is the display label that stands in for the separator path: loading
	 * maps separator to label, saving maps it back.
	 */
	private static final String
		AS_USER = WizardStringBank.As_User.getI18n(),
		ENTIRE_SYSTEM_CONTENTS = WizardStringBank._3Entire_System_Contents4.getI18n();

	private boolean isCaseSensitive;

	public EZFSContentSelnPanel(telnerex.wizard.Wizard wizard)
	{
		this.wizard = wizard;

		// Static flag shared with ContentValidator; it stays true until updateBackupTask succeeds.
		telnerex.ida.common.subclient.ContentValidator.isEZOperation = true;
	}

	/**
	 * Must run after txtContent is assigned, as init does, because the field is sized and added
	 * here.
	 */
	public void addComponents()
	{
		JPanel jpIncl  = new JPanel( new BorderLayout( 5, 5 ) );
		GridBagConstraints gbc = new GridBagConstraints();

		//+++Top Panel+++

		JPanel jpSub   = new JPanel( new GridBagLayout() );

		jpSub.add(new telnerex.cte.component.JSLabel(WizardStringBank.Enter_content7.getI18n()),
				telnerex.components.Utilities.getConstraints(gbc, 0, 0, 1, 1, 0.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 5, 5, 5, 5 ) ) );


		txtContent.setPreferredSize(new Dimension(150, 20));
		jpSub.add(txtContent, telnerex.components.Utilities.getConstraints(gbc, 1, 0, 1, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 5, 5, 5)));

		addContentButton.setMnemonic( 'A' );
		addContentButton.setPreferredSize(telnerex.components.Utilities.STANDARD_BUTTON_DIMENSION);
		addContentButton.setText(telnerex.components.StringBank.ADD.getI18n());
		addContentButton.addActionListener( this );
		jpSub.add(addContentButton, telnerex.components.Utilities.getConstraints(gbc, 2, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5)));


		//+++Bottom Panel+++
		selectedContents = new SList(new SortedListModel());
		// Prototype value fixes the list's cell width to the length of this sample path.
		selectedContents.setPrototypeCellValue("C:\\Program Files\\TelneRex Systems");
		// Listener to Property List
		selectedContents.addKeyListener(new KeyAdapter()
		{
			public void keyTyped(KeyEvent e)
			{
				// 127 is the Delete character; it is routed through actionPerformed with the
				// DELETE command so key and popup share one removal branch.
				if(e.getKeyChar() == 127)
					actionPerformed(new ActionEvent(selectedContents, ActionEvent.ACTION_PERFORMED, telnerex.components.StringBank.DELETE.getI18n()));
			}
		});

		selectedContents.addMouseListener(new MouseAdapter()
		{
			public void mouseReleased(MouseEvent e)
			{

				if (e.isPopupTrigger())
				{
					int index = selectedContents.locationToIndex(e.getPoint());
					if ( index < 0 )
						return;

					Object obj = selectedContents.getModel().getElementAt(index);

					// Keeps an existing multi-selection when the clicked row is part of it
					// (identity comparison); otherwise only the clicked row is selected, so Delete
					// acts on what the user right-clicked.
					boolean contains = false;
					Object[] selected = selectedContents.getSelectedValues();
					for ( int i = 0; i < selected.length ; i++ )
					{
						if (selected[i] == obj)
						{
								contains = true;
								break;
						}
					}

					if ( contains == false )
						selectedContents.setSelectedIndex(index);

					JPopupMenu popup = new JPopupMenu();
					JMenuItem item = new JMenuItem(telnerex.components.StringBank.DELETE.getI18n());
					item.addActionListener(EZFSContentSelnPanel.this);
					popup.add(item);
					if ( ntUser.length() != 0 )
					{
						item = new JMenuItem(AS_USER);
						item.addActionListener(EZFSContentSelnPanel.this);
						popup.add(item);
					}

					popup.show((Component) e.getSource(), e.getX(), e.getY());
				}
			}
		});


		JPanel jpList  = new JPanel( new BorderLayout( 5, 5 ) );
		jpList.add( new JScrollPane( selectedContents ) );

		telnerex.cte.component.JSLabel jl = new telnerex.cte.component.JSLabel(" " + WizardStringBank.Selected_contents7.getI18n());
		jl.setFont(jl.getFont().deriveFont(Font.BOLD));
		jpList.add(jl, BorderLayout.NORTH);

		//+++Left Panel+++
		leftPanel = new JPanel(new BorderLayout(5, 5));

		jl = new telnerex.cte.component.JSLabel(" " + WizardStringBank.Browse_content7_.getI18n());
		jl.setFont(jl.getFont().deriveFont(Font.BOLD));
		leftPanel.add(jl, BorderLayout.NORTH);
		leftPanel.add(jpSub, BorderLayout.SOUTH);

		jpIncl.add(leftPanel);
		jpIncl.add(jpList, BorderLayout.EAST);

		this.setLayout(new BorderLayout()) ;
		this.add(jpIncl);
	}

	public void init(telnerex.wizard.EZClientSelectionWP backupClientsWP, IdNameItem application)
	{
		// Text field is created per application id, so it must exist before addComponents runs.
		txtContent = telnerex.components.FSTextField.getTextField(application.getId());
		addComponents();

		// initiate the page
		m_BackupTaskItem = (BackupTaskItem) backupClientsWP.getBackupTasks().get(application.getName());
		IdNameItem client = m_BackupTaskItem.getClient();

		telnerex.client.ClientNode clientNode = (telnerex.client.ClientNode) ClientsNode.instance(backupClientsWP.getContext()).getChildOfId(client.getId());

		separator = txtContent.getSeparator();
		// Case sensitivity comes from the application node under the client and drives every later
		// path comparison.
		isCaseSensitive = clientNode.getChildOfId(application.getId()).isCaseSensitive();

		telnerex.client.clientbrowse.ClientRootNode rootNode = new telnerex.client.clientbrowse.ClientRootNode(clientNode, m_BackupTaskItem.getApplication().getId());
		rootNode.setOptions(1025, 0, 0, 0, false, false);

		// On a repeated init the previous explorer is removed before the new one is added.
		if ( explorer != null )
			leftPanel.remove(explorer);

		explorer = new telnerex.components.JBrowseExplorer(rootNode, this);

		// Only the first table column stays visible; the rest default to false.
		boolean[] columnVisibility = new boolean[explorer.getTable().getColumnCount()];
		if ( columnVisibility.length > 0 )
			columnVisibility[0] = true;
		explorer.getTable().setColumnsVisibility(columnVisibility);

		leftPanel.add(explorer);
		leftPanel.validate();


		Vector contents = new Vector(); // default
		SubClientNode mySubclient = backupClientsWP.getMySubclient();
		if ( mySubclient != null )
		{
			// The content paths sit under the child at index 2 of the subclient's content node.
			DefaultMutableTreeNode contentNode = (DefaultMutableTreeNode) mySubclient.getContent().getChildAt(2);

			int childCount = contentNode.getChildCount();
			for ( int i = 0 ; i < childCount ; i++ )
			{
				String content = contentNode.getChildAt(i).toString();
				if ( content.equals(separator) )
					content = ENTIRE_SYSTEM_CONTENTS;
				contents.add(content);
			}
		}
		else
			contents.add(ENTIRE_SYSTEM_CONTENTS);

		// A fresh model replaces the one created in addComponents.
		selectedContents.setModel(new SortedListModel(contents));

		this.backupClientsWP = backupClientsWP;
	}

	// sets the backup file list of the task
	public boolean updateBackupTask()
	{
		// An empty list is rejected with an error and the task is left unchanged.
		int count = selectedContents.getModel().getSize();
		if ( count == 0 )
		{
			telnerex.components.Utilities.showErrorMessage(wizard, WizardStringBank.wizard_EZFSContentSelnPanel_key5.getI18n());
			return false;
		}

		String[] content = new String[count];
		for ( int i = 0; i < count; i++)
		{
			content[i] = selectedContents.getModel().getElementAt(i).toString();
			// Label-to-separator mapping reverses the one done in init, so the task stores real
			// paths only.
			if ( content[i].equals(ENTIRE_SYSTEM_CONTENTS) )
				content[i] = separator;
		}

		m_BackupTaskItem.setBackupFileList(content);

		telnerex.ida.common.subclient.ContentValidator.isEZOperation = false;
		return true;
	}

		// interface ActionListener
	public void actionPerformed(ActionEvent e)
	{
		// Three branches: the Add button by source, then Delete and "As user" by command text
		// compared case-insensitively, which covers the key listener and popup items.
		if ( e.getSource() == addContentButton )
		{
			addContentAction();
		}
		else if ( telnerex.components.StringBank.DELETE.getI18n().equalsIgnoreCase(e.getActionCommand()) )
		{
			Object[] sel = selectedContents.getSelectedValues();
			for ( int i = 0 ; i < sel.length ; i++ )
				((SortedListModel) selectedContents.getModel()).removeElement(sel[i]);

			// The list is never left empty: removing the last path restores the entire-system
			// entry and drops the UNC account.
			if ( selectedContents.getModel().getSize() == 0 )
			{
				((SortedListModel) selectedContents.getModel()).addElement(ENTIRE_SYSTEM_CONTENTS);
				ntUser = "";
			}
		}
		else if ( AS_USER.equalsIgnoreCase(e.getActionCommand()) )
			uncAction();
	}

	/**
	 * Splits the text field into paths and checks each in turn; the first invalid, refused or
	 * already covered path ends the whole action and leaves the text field as is.
	 */
	private void addContentAction()
	{
		SubClientNode mySubclient = backupClientsWP.getMySubclient();

		telnerex.bizdata.scp.IContentProvider[] providers = null;
		if ( mySubclient != null )
		{
			providers = telnerex.ida.common.subclient.SubClientPropertyDialog.getContentProviders((telnerex.treenode.CommNetTreeNode) mySubclient.getParent());
		}

		// Snapshot of the list as StringPaths, with the label mapped back to the separator, for
		// ContentValidator.checkAddition.
		StringPath[] currentElements = new StringPath[selectedContents.getModel().getSize()];
		for ( int i = 0 ; i < currentElements.length ; i++ )
		{
			String path = (String) selectedContents.getModel().getElementAt(i);
			if ( path.equalsIgnoreCase(ENTIRE_SYSTEM_CONTENTS) )
				path = separator;
			currentElements[i] = StringPath.getStringPath(m_BackupTaskItem.getApplication().getId(), path, false);
		}


		// Example: "C:\data|D:\logs" yields two paths, the same "|" format setSelectedPath builds.
		String[] paths = txtContent.getText().split("\\|");
		for ( int n = 0 ; n < paths.length ; n++)
		{

			StringPath baseStringPath = StringPath.getStringPath(m_BackupTaskItem.getApplication().getId(), paths[n], false);

			if ( ! txtContent.validatePath(paths[n], separator) )
			{
				telnerex.components.Utilities.showErrorMessage(wizard, telnerex.components.StringBank.INVALID_PATH.getI18n());
				return;
			}

			// A path starting with two backslashes is a UNC path; for application id 1 or a W2K
			// file system type an account is asked for first, and if none is given the action
			// stops.
			if ((baseStringPath.getPath().startsWith("\\\\")) &&
					((m_BackupTaskItem.getApplication().getId() == 1) ||
					(telnerex.net.GUIMessage.isW2KFileSystemAppType(m_BackupTaskItem.getApplication().getId()))))
			{
				if ( ntUser.length() == 0 )
				{
					uncAction();
					if ( ntUser.length() == 0 )
						return;
				}
				else
				{
					telnerex.components.Utilities.showInfoMessage(wizard, WizardStringBank.dialog_SubClientPropertyDialog_key15.getI18n(), telnerex.components.StringBank.INFORMATION.getI18n());
				}
			}

			// Subclient-level content rules are only checked when a subclient already exists.
			if ( mySubclient != null )
			{
				if ( ! telnerex.ida.common.subclient.ContentValidator.checkContents(baseStringPath,
								mySubclient.getName(), providers, mySubclient.getSeparator().charAt(0),
								isCaseSensitive, mySubclient.isDefault()) )
					return;
			}

			if ( ! telnerex.ida.common.subclient.ContentValidator.checkAddition(currentElements, baseStringPath, isCaseSensitive) )
				return;

			// Wildcard-aware form of the new path, used to test containment against each listed
			// path.
			WCPath newPath = new WCPath(baseStringPath.isWildCard()) ;
			newPath.parse(baseStringPath.toString());

			// check if new path could contain existing paths
			if ( selectedContents.getModel().getSize() != 0 )
			{
				// If the first snapshot entry is the separator the whole system is listed; after a
				// yes the list is cleared so the new path replaces it, any other answer cancels.
				if ( currentElements[0].getPath().equals(separator) ) // entire-system
				{
					if ( telnerex.components.Utilities.showYesNoMessage(wizard, WizardStringBank.Currently_the_entire_system_is_being_protected6.getI18n() +
							WizardStringBank.wizard_EZFSContentSelnPanel_key8.getI18n() +
							telnerex.components.StringBank.NEWLINE_DO_YOU_WANT_TO_PROCEED.getI18n(), telnerex.components.StringBank.WARNING.getI18n())
							!= 0 )
						return;
					else
					{
						((SortedListModel) selectedContents.getModel()).removeAllElements();
					}
				}
				else
				{
					// removed offsets the read index after deletions; with three entries, removing
					// the one at 0 makes i=1 read index 0.
					int removed = 0;
					int size = selectedContents.getModel().getSize();
					for (int i = 0; i < size; i++)
					{
						StringPath sp = StringPath.getStringPath(m_BackupTaskItem.getApplication().getId(),
								selectedContents.getModel().getElementAt(i-removed).toString(), false);
						WCPath wcp = new WCPath(sp.isWildCard());
						wcp.parse(sp.toString());
						// An existing path that already covers the new one stops the action
						// without adding it.
						if (wcp.couldContain(newPath, isCaseSensitive))
						{
							return;
						}
						else if (newPath.couldContain(wcp, isCaseSensitive))
						{
							((SortedListModel) selectedContents.getModel()).removeElement(sp);
							removed++;
						}
					}
				}
			}

			// Skips adding a path already in the list.
			if ( ! ((SortedListModel) selectedContents.getModel()).contains(baseStringPath.getPath()) )
				((SortedListModel) selectedContents.getModel()).addElement(baseStringPath.getPath());
		}

		// Reached only when every path was accepted.
		txtContent.setText("");
	}

	/**
	 * Joins the given path elements with "|" and drops the trailing separator, e.g. [a, b] becomes
	 * "a|b".
	 */
	public void setSelectedPath(Vector path)
	{
		StringBuffer buf = new StringBuffer();
		for ( int i = 0 ; i < path.size() ; i++ )
			buf.append(path.elementAt(i).toString()).append("|");
		txtContent.setText(buf.substring(0, buf.length()-1));
	}

	/**
	 * Account and password setters of ChangeSiteAccountInterface; the panel passes itself to
	 * UncChangeSiteAccountDialog.
	 */
	public void setAccount(String userName)
	{
		this.ntUser = userName;
	}
	public void setPassword(String password)
	{
		this.password = password;
	}

	public String getSiteAccount()
	{
		return ntUser;
	}

	/**
	 * addContentAction reads ntUser again right after this returns to decide whether to continue.
	 */
	void uncAction()
	{
		UncChangeSiteAccountDialog ntAcctDialog = new UncChangeSiteAccountDialog(wizard.getContext(), this);
		ntAcctDialog.setVisible(true);
	}
}
