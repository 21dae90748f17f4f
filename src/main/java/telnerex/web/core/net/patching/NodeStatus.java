/*
 * Read-only holder for one node's install progress, with every value, the percentage included,
 * kept as text; the fields have no setters and can only be assigned from this package or through
 * reflection.
 */
package telnerex.web.core.net.patching;

public class NodeStatus {

	String clientName;
	String installStatus;
	String installPhase;
	String installPercentage;
	String title;
	String windowTitle;
	String installedPackages;

	public String getClientName() {
		return clientName;
	}

	public String getInstallStatus() {
		return installStatus;
	}

	public String getInstallPhase() {
		return installPhase;
	}

	public String getInstallPercentage() {
		return installPercentage;
	}

	public String getTitle() {
		return title;
	}

	public String getWindowTitle() {
		return windowTitle;
	}

	public String getInstalledPackages() {
		return installedPackages;
	}
}
