/*
 * Holds a release, build, patch and recommended patch number, a service pack level and a display
 * string. Callers read them only through getters. The six-argument constructor sets every field;
 * the no-argument one leaves zeros, an empty level and the localized Unknown text.
 */
package telnerex.features.dc;

/**
 * Represents version related information.
 *
 */
public class VersionInfo {
	int release = 0;
	int build = 0;
	int patch = 0;
	int recommendedPatch = 0;
	String spLevel = "";
	/**
	 * Used when the no-argument constructor runs, so the GUI string shows localized Unknown text
	 * rather than null or empty.
	 */
	String guiVersionString = DcStringBank.Unknown.getI18n();

	/**
	 * Stores each argument as given, with no range or null checks, so a null spLevel or
	 * guiVersionString reaches the getters unchanged.
	 */
	public VersionInfo(int release, int build, int patch,
			int recommendedPatch, String spLevel, String guiVersionString) {
		super();
		this.release = release;
		this.build = build;
		this.patch = patch;
		this.recommendedPatch = recommendedPatch;
		this.spLevel = spLevel;
		this.guiVersionString = guiVersionString;
	}

	public VersionInfo() {
		super();
	}

	public int getRelease() {
		return release;
	}

	public int getBuild() {
		return build;
	}

	public int getPatch() {
		return patch;
	}

	/**
	 * Service pack level.
	 */
	public String getSPLevel() {
		return spLevel;
	}

	public int getRecommendedPatch() {
		return recommendedPatch;
	}

	/**
	 * String representation of the version as shown in the GUI.
	 */
	public String getGuiVersionString() {
		return guiVersionString;
	}

	public int getVersion() {
		return 0;
	}
}
