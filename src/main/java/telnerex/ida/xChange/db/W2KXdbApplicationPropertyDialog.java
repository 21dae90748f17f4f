/*
 * W2K property dialog that drops the account labels and the change button for clients that are
 * neither E12 nor is10OrMoreRecentClient, then re-packs to fit.
 */
package telnerex.ida.xChange.db;

import telnerex.bizdata.ClientsUtil;

public class W2KXdbApplicationPropertyDialog extends XdbApplicationPropertyDialog
{
	public W2KXdbApplicationPropertyDialog(XdbApplicationNode inClient, boolean fromApp)
	{
		super(inClient, fromApp);
		if (inClient.isE12Version() == false && ClientsUtil.getInstance(inClient.getContext()).is10OrMoreRecentClient(inClient.getEntity().getClientId()) == false)
		{
			mainPanel.remove(adminAccountLabel);
			mainPanel.remove(siteAccountLabel);
			mainPanel.remove(changeAccountButton);
		}
		pack();
	}
}
