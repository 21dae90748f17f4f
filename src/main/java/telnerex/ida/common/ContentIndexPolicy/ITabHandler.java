/*
 * Contract for a tab that validates its input and writes it into a ConfigurationPolicy.
 */
package telnerex.ida.common.ContentIndexPolicy;

import telnerex.msgs.Ida.ConfigurationPolicy;

public interface ITabHandler {

	void updateModelFromView(ConfigurationPolicy model);

	boolean isValidInput();

}
