/*
 * Dialog that gathers options for browsing an EDB database file and, on OK, builds the mining
 * nodes under the given tree node. A general tab (XdbLiveBrowsePanel) supplies the media agent and
 * file paths, and an advanced tab supplies the page size. The getters pass panel values through
 * for callers to read after the dialog is hidden.
 */
package telnerex.ida.xChange.db;

import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.DatabrowseStringBank;
import telnerex.dialog.PDialog;
import telnerex.msgs.databrowse.AppMiningType;
import telnerex.net.LongIdNameItem;
import telnerex.treenode.CommNetTreeNode;

import java.awt.event.ActionEvent;

public class XdbLiveBrowseDialog extends PDialog
{	
	protected XdbLiveBrowsePanel generalPanel = null;
	boolean isFromLiveBrowse = false;
	CommNetTreeNode topBrowseNode;
	IContext context;
	/**
	 * Kept when the caller passes null for the mining type.
	 */
	private AppMiningType miningType = AppMiningType.APP_SNAP_MINING;
	private XdbMiningAdvancedOptionsPanel advancedPanel;
	
	public XdbLiveBrowseDialog(IContext contextArg, CommNetTreeNode topBrowseNodeArg, String titleArg, boolean isBrowseFromLiveArg, AppMiningType miningTypeArg)
	{
		super(contextArg);
		this.setTitle(titleArg);
		context = contextArg;
		topBrowseNode = topBrowseNodeArg;
		isFromLiveBrowse = isBrowseFromLiveArg;
		if(null != miningTypeArg)
			miningType = miningTypeArg;
		initGui();
	}

	private void initGui()
	{
		generalPanel = new XdbLiveBrowsePanel(context,topBrowseNode, isFromLiveBrowse, miningType);
		advancedPanel = new XdbMiningAdvancedOptionsPanel(context);
		tabbedPane.add(DatabrowseStringBank.general.getI18n(),generalPanel);
		tabbedPane.add(DatabrowseStringBank.Advanced_Options.getI18n(), advancedPanel);
		pack();
	}
	
	public void okButtonActionPerformed(ActionEvent e)
	{
		if(!generalPanel.isInputValid())
			return;
	    String edbFilePath = generalPanel.getXdbPath();
	    String logfilePath = generalPanel.getXlogPath();
        // The file name is the text after the last backslash, and the client name is that name up
        // to its first dot: "D:\db\Mail.Box.edb" gives "Mail". isInputValid has already required
        // the ".edb" ending, so a dot is present.
        String parts[] = edbFilePath.split("\\\\");       		
        String edbFileName = parts[parts.length - 1];
        LongIdNameItem dstClient = new LongIdNameItem(-1L, edbFileName.substring(0, edbFileName.indexOf('.')));
		// The root node is built for a client with id -1 named after the file. Its parent is cast
		// to ClientRootNode2 so the page size from the advanced tab can be set on it.
		XdbMiningRootNode an = new XdbMiningRootNode(context,topBrowseNode, dstClient, generalPanel.getMediaAgent());
		ClientRootNode2 dbNode = (ClientRootNode2)an.getParent();
		dbNode.setPageSize(advancedPanel.getPageSize());
		// Both paths are lowercased before the mining node is created.
		new XdbMiningNode(context, an, edbFilePath.toLowerCase(),logfilePath.toLowerCase());
		super.setVisible(false);
	}


	public int getMediaAgentId()
	{
		return generalPanel.getMediaAgent();
	}

	public boolean getCreateRecoveryPointFlag()
	{
		return generalPanel.getCreateRpFlag();
	}

	public int getRpExpirationDate()
	{
		return generalPanel.getRpExpirationDate();
	}
	
	@Override
	public String getDialogClassName()
	{
		return "XdbOfflineMiningRecoverMessageDialog";
	}

	public int getPageSize()
	{
		return advancedPanel.getPageSize();
	}
}
