/*
 * Extends the mailbox application property dialog with an extra tab holding the OWA URL field,
 * filled from the node in the constructor, and hides the deleted-item retention control.
 */
package telnerex.dialog;

import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JSLabel;
import telnerex.ida.common.Utils;
import telnerex.ida.xChange.mailbox.XmbApplicationNode;
import telnerex.ida.xChange.mailbox.XmbApplicationPropertyDialog;

import java.awt.GridBagLayout;

import javax.swing.JPanel;

public class EXMbCIApplicationPropertyDialog extends XmbApplicationPropertyDialog
{
	/**
	 * Field initializers run after the superclass constructor, so the inherited owaUrlTf already
	 * exists when this panel is built.
	 */
	protected JPanel owaPanel = createOwaUrlPanel();	

	public EXMbCIApplicationPropertyDialog(XmbApplicationNode mbCINode, boolean editable)
	{
		super(mbCINode, editable);
		owaUrlTf.setText(mbCINode.getOwaUrl());
		addShareTab();
		deletedItemRetention.setVisible(false);
	}

	void addShareTab()
	{
		GridbagHelper.addGapOnTop(owaPanel);
		addPanel("OWA URL", owaPanel);
	}

	public
	JPanel createOwaUrlPanel()
	{
		JPanel owaPanel = new JPanel();
		owaPanel.setLayout(new GridBagLayout());
		Utils.addRow(owaPanel,new JSLabel("OWA URL"),owaUrlTf);
		Utils.fillRemaining(owaPanel);
		owaUrlTf.setColumns(32);
		return(owaPanel);
	}

}
