/*
 * Wraps a list of platform messages; the list stays null until it is set, and the getter returns
 * it as is.
 */
package telnerex.web.downloadcenter.model;

import telnerex.msgs.web.App.DCPlatform;

import java.util.List;

public class DCPlatforms {
    protected List<DCPlatform> platforms = null;

	public List<DCPlatform> getPlatforms() {
		return platforms;
	}

	public void setPlatforms(List<DCPlatform> platforms) {
		this.platforms = platforms;
	}
}
