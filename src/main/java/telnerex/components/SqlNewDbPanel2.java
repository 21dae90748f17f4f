/*
 * Same panel as its parent, but it asks for the databases of an instance given by name, logging in
 * with the given credentials, instead of by client, app type and instance ids.
 */
package telnerex.components;

import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;
import telnerex.net.SQLGUIServer;

public class SqlNewDbPanel2 extends SqlNewDbPanel {

	String saName;
	String saPassword;
	String inst;

	public SqlNewDbPanel2(
		IContext context,
		IdNameItem client,
		String inst,
		String saName,
		String saPassword,
		boolean isLogStoragePolicyAllowed) {
		super(context);
		this.client = client;
		this.inst = inst;
		this.saName = saName;
		this.saPassword = saPassword;
		this.isLogStoragePolicyAllowed = isLogStoragePolicyAllowed;
		// init is called last because it sends the request, and sendRequest reads the fields set
		// above.
		init();
	}

	protected void sendRequest() {
		SQLGUIServer
			.instance(getContext())
			.getListOfDataBases2(
				client.getId(),
				inst,
				saName,
				saPassword,
				SqlNewDbPanel2.this);
	}
}
