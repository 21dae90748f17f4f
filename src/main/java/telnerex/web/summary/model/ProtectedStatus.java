/*
 * Protection states whose display strings come from the default bundle under keys built from the
 * constant name, e.g. SemiProtected.title and SemiProtected.desc.
 */
package telnerex.web.summary.model;

import telnerex.web.core.Util;

public enum ProtectedStatus {
	Protected,
	SemiProtected,
	NotProtected;

	public String getStatusString() {
		return Util.getLocalizedStringFromDefaultBundle(name()+".title");
	}

	public String getStatusStringDesc() {
		return Util.getLocalizedStringFromDefaultBundle(name()+".desc");
	}

}
