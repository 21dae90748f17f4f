/*
 * Keytool operations. fromString matches case-insensitively and returns null for null or unmatched
 * names.
 */
package telnerex.cte.certutil;

public enum KeytoolAction {
	IMPORT, REMOVE;

	public static KeytoolAction fromString(String actionName) {
		for (KeytoolAction action : KeytoolAction.values()) {
			if (action.name().equalsIgnoreCase(actionName)) {
				return action;
			}
		}

		return null;
	}
}
