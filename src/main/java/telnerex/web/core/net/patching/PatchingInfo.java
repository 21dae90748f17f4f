/*
 * Groups the per-node statuses, the maintenance images and an OEM identifier into one read-only
 * result.
 */
package telnerex.web.core.net.patching;

public class PatchingInfo {

	NodeStatus[] info;
	PatchingImages images;
	int oemID;

	public NodeStatus[] getInfo() {
		return info;
	}

	public PatchingImages getImages() {
		return images;
	}

	public int getOemID() {
		return oemID;
	}
}
