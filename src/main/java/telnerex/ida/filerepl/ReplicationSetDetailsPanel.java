/*
 * Shows the source host, destination host and common base folder of one replication set, and lets
 * the user edit or browse for that folder. The constructor stores the set data, context and cache,
 * then builds the widgets, lays them out and fills them in that order, because loading writes into
 * fields that must already exist. Both host fields are built read-only in look, and only the base
 * folder field is meant for editing. Callers read the edited folder through getCommonBaseFolder
 * and use isCommonBaseFolderChanged to decide whether it must be saved.
 */
package telnerex.ida.filerepl;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseStringImpl;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.components.StringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LabelLikeTextField;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ReplicationSetDetailsPanel extends JPanel
{
	private static final String COMMON_BASE_FOLDER_DESC = FilereplStringBank.ida_filerepl_ReplicationSetDetailsPanel_key3.getI18n();
	private static final String DESTINATION_HOST_DESC = FilereplStringBank.ida_filerepl_ReplicationSetDetailsPanel_key4.getI18n();
	private static final String SOURCE_HOST_DESC = FilereplStringBank.ida_filerepl_ReplicationSetDetailsPanel_key5.getI18n();
	private static final String SPACE = " ";

	private ReplicationSetData data;
	private ReplicationSetContext context;
	private FileReplicationCache cache;

	private JSLabel uiSourceHostLb;
	private JSLabel uiDestinationHostLb;
	private JSLabel uiBaseFolderLb;
	private JTextField uiSourceHostTf;
	private JTextField uiDestinationHostTf;
	private JTextField uiBaseFolderTf;
	private JButton uiBrowseBt;

	public ReplicationSetDetailsPanel(ReplicationSetData data, ReplicationSetContext context, FileReplicationCache cache)
	{
		super(new BorderLayout());
		this.data = data;
		this.context = context;
		this.cache = cache;
		initPanel();
	}

	/**
	 * Order matters: the fields are created first, placed second and filled last.
	 */
	private void initPanel()
	{
		initComponents();
		layoutPanel();
		loadData();
	}

	private void initComponents()
	{
		uiSourceHostLb = new JSLabel(SOURCE_HOST_DESC);
		uiSourceHostTf = new LabelLikeTextField(25, true);

		uiDestinationHostLb = new JSLabel(DESTINATION_HOST_DESC);
		uiDestinationHostTf = new LabelLikeTextField(25, true);

		uiBaseFolderLb = new JSLabel(COMMON_BASE_FOLDER_DESC);
		uiBaseFolderTf = new JTextField(35);
		uiBrowseBt = new JButton(new BrowseAction());
	}

	/**
	 * Each label and field share a row, and the field's REMAINDER width ends the row. The base
	 * folder label takes a row of its own. Below it, the text field and the Browse button sit
	 * together in a box indented by 45 pixels.
	 */
	private void layoutPanel()
	{
		JPanel uiNorthPn = new JPanel(new GridBagLayout());
		add(uiNorthPn, "North"); // $NON-NLS-1$

		GridBagConstraints lbConstraints = new GridBagConstraints();
		lbConstraints.anchor = GridBagConstraints.WEST;
		lbConstraints.insets = new Insets(12, 15, 6, 10);

		GridBagConstraints fieldConstraints = new GridBagConstraints();
		fieldConstraints.gridwidth = GridBagConstraints.REMAINDER;
		fieldConstraints.weightx = 1.0;
		fieldConstraints.fill = GridBagConstraints.HORIZONTAL;
		fieldConstraints.insets = new Insets(12, 10, 6, 20);

		uiNorthPn.add(uiSourceHostLb, lbConstraints);
		uiNorthPn.add(uiSourceHostTf, fieldConstraints);
		// The first row gets 12 pixels of top inset and later rows get 6, so only the top of the
		// panel has the larger gap.
		lbConstraints.insets = new Insets(6, 15, 6, 10);
		fieldConstraints.insets = new Insets(6, 10, 6, 20);
		uiNorthPn.add(uiDestinationHostLb, lbConstraints);
		uiNorthPn.add(uiDestinationHostTf, fieldConstraints);

		lbConstraints.insets = new Insets(6, 15, 2, 10);
		lbConstraints.gridwidth = GridBagConstraints.REMAINDER;

		uiNorthPn.add(uiBaseFolderLb, lbConstraints);

		// New constraints are built here so that the fill and insets of the host rows do not carry
		// over. With NONE, the box keeps its preferred width instead of stretching.
		fieldConstraints = new GridBagConstraints();
		fieldConstraints.weightx = 1.0;
		fieldConstraints.gridwidth = GridBagConstraints.REMAINDER;
		fieldConstraints.fill = GridBagConstraints.NONE;
		fieldConstraints.anchor = GridBagConstraints.WEST;
		fieldConstraints.insets = new Insets(2, 45, 6, 10);
		Box uiBrowseBox = new Box(BoxLayout.X_AXIS);
		uiNorthPn.add(uiBrowseBox, fieldConstraints);
		uiBrowseBox.add(uiBaseFolderTf);
		uiBrowseBox.add(Box.createHorizontalStrut(10));
		uiBrowseBox.add(uiBrowseBt);
	}

	/**
	 * The source host name is shown only when the context has a client node. The destination host
	 * is read without a check, so the set data must already hold one.
	 */
	private void loadData()
	{
		if (context.getClientNode() != null)
			uiSourceHostTf.setText(context.getClientNode().getName());
		uiDestinationHostTf.setText(data.getDestinationHost().getName());
		uiBaseFolderTf.setText(getCommonBaseFolderFromData());
	}
	
	/**
	 * Returns an empty string when there is no client node. On a non-Unix client whose set uses a
	 * common base folder that is still blank, it proposes a default from the drive root, the
	 * client name and the set name, with spaces turned into underscores. For example, client "my
	 * host" and set "set 1" become C:\my_host, then the client's separator, then set_1. In every
	 * other case the stored folder is returned unchanged.
	 */
	private String getCommonBaseFolderFromData()
	{
		if (context.getClientNode() == null)
			return ""; // $NON-NLS-1$

		String commonBaseFolder = data.getCommonBaseFolder();
		if (!context.getClientNode().isUnixOS() && data.isUseCommonBaseFolder() && commonBaseFolder.trim().length() == 0)
		{
			StringBuffer buff = new StringBuffer();
			String separator = context.getClientNode().getSeparator();
			if (context.getClientNode().isUnixOS())
				buff.append(separator);
			else
				buff.append("C:\\");
			buff.append(context.getClientNode().getName().replaceAll(SPACE, "_")); // $NON-NLS-1$
			buff.append(separator);
			buff.append(data.getName().replaceAll(SPACE, "_")); // $NON-NLS-1$
			commonBaseFolder = buff.toString();
		}
		return commonBaseFolder;
	}

	/**
	 * Trimmed, so leading and trailing blanks typed by the user never count as part of the folder.
	 */
	public String getCommonBaseFolder()
	{
		return uiBaseFolderTf.getText().trim();
	}

	/**
	 * Reports true when the trimmed field text differs from the stored folder. It also reports
	 * true when both are empty but the set is flagged to use a common base folder. For example,
	 * stored "" with the flag on and an empty field gives true, while the same case with the flag
	 * off gives false.
	 */
	public boolean isCommonBaseFolderChanged()
	{
		if (getCommonBaseFolder().equals(data.getCommonBaseFolder()))
		{
			if (data.getCommonBaseFolder().length() == 0)
			{
				if (data.isUseCommonBaseFolder())
					return true;
			}
			return false;
		}
		return true;
	}

	private class BrowseAction extends AbstractAction
	{
		public BrowseAction()
		{
			super(StringBank.BROWSE.getI18n());
		}

		/**
		 * Browses the destination host found through the cache by the set's destination host id,
		 * not the source client, and uses the host name in the title. The base folder field is
		 * handed to BrowseStringImpl, and the dialog is put in write mode before it is shown. The
		 * filter flags passed depend on whether that host runs Unix.
		 */
		public void actionPerformed(ActionEvent e)
		{
			int clientId = data.getDestinationHostId();
			ClientNode node = cache.getClientNode(clientId);
			String title = MessageFormat.format(AddEditPairDialog.BROWSE_CLIENT__0_, node.getName());

			JTextField textField = uiBaseFolderTf;
			BrowseStringImpl bsi = new BrowseStringImpl(new JDialog(), textField);
			int type = 0x0001 | 0x0400;
			ClientBrowseDialog browseDlg = new ClientBrowseDialog(false, bsi, node, 0, type, 0, title, true, node.isUnixOS() ? 0x0001 | 0x0002 | 0x0010 : 0x0001);
			
			browseDlg.enableWriteMode();
			browseDlg.setVisible(true);

		}
	}
}
