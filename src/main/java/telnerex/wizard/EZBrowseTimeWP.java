/*
 * Wizard page that lets the user choose browse options for an easy restore by embedding the main
 * panel and Advanced button of a BrowseOptionDialogBeta. init must run before the other methods
 * because it creates the dialog they use. validateBrowseTime then checks the options, keeps the
 * dialog's root node and applies the OK action, which getRootNode and getDataBrowser expose to
 * later pages.
 */
package telnerex.wizard;

import telnerex.CX;
import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.BrowseOptionDialogBeta;
import telnerex.internalFrame.DataBrowser;
import telnerex.net.IdNameItem;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class EZBrowseTimeWP extends WizardPage2 implements CommCellAware {
	private IContext context;
	private BrowseOptionDialogBeta browseOptionDialog;
	private CommNetTreeNode node;
	private RestoreTaskItem m_RestoreTaskItem;

	public IContext getContext() {
		return context;
	}

	/**
	 * Only stores the context and restore item; init builds the browse controls later.
	 */
	public EZBrowseTimeWP(Wizard parent, RestoreTaskItem item) {
		super(parent);
		context = parent.getContext();
		m_RestoreTaskItem = item;
		this.setLayout(new BorderLayout());
	}

	/**
	 * Rebuilds the page on each call through removeAll. A null client falls back to the restore
	 * item's source client, and the application type given to the dialog stays -1 unless the
	 * VMware easy screens flag is set.
	 */
	public void init(IdNameItem client) {
		removeAll();
		final JPanel jp = new JPanel(new BorderLayout());
		final JScrollPane jsp = new JScrollPane(jp);	
		jp.add(EZAvailableOptionsWP.getHeaderPanel(WizardStringBank.Select_browse_options.getI18n()), "North");
		ClientNode clientNode = null;
		if (client == null) {
			clientNode = new ClientNode(getContext(), m_RestoreTaskItem.getSrcClient().getName(), m_RestoreTaskItem.getSrcClient().getId());
		} else {
			clientNode = new ClientNode(getContext(), client.getName(), client.getId());
		}
		clientNode.setEZOperation(true);
		int appType = -1;
		if(CX.ConsoleParams.isVMWareEZScreens)
			appType = 106;
		browseOptionDialog = new BrowseOptionDialogBeta(clientNode, appType, false);
		browseOptionDialog.setEZRestore(true);
		JPanel jp2 = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		jp2.add(browseOptionDialog.getAdvancedBtn());
		jp.add(jp2, "South");
		jp.add(browseOptionDialog.getMainPanel());
		
		
		add(jsp);
		this.validate();	
	}

	/**
	 * Usable only after init has created the dialog.
	 */
	public DataBrowser getDataBrowser() {
		return browseOptionDialog.getDataBrowser();
	}

	/**
	 * Returns false and leaves the stored root unchanged when makeMin rejects the options;
	 * otherwise stores the dialog's root and runs its OK action with it.
	 */
	public boolean validateBrowseTime() {
		if (!browseOptionDialog.makeMin()) {
			return false;
		}
		node = (CommNetTreeNode) browseOptionDialog.getRoot();
		browseOptionDialog.okButtonActionPerformed(node);
		return true;
	}

	/**
	 * Null until validateBrowseTime first succeeds.
	 */
	public CommNetTreeNode getRootNode() {
		return node;
	}

	public String getMainTitle() {
		return WizardStringBank.Select_browse_options.getI18n();
	}
}
