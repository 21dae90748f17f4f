/*
 * Read-only holder for the four maintenance image references, split into admin and non-admin and
 * into standard and OEM variants.
 */
package telnerex.web.core.net.patching;

public class PatchingImages {

	String adminMaintenance;
	String nonAdminMaintenance;
	String oemAdminLogo;
	String oemNonAdminLogo;

	public String getAdminMaintenance() {
		return adminMaintenance;
	}

	public String getNonAdminMaintenance() {
		return nonAdminMaintenance;
	}

	public String getOemAdminLogo() {
		return oemAdminLogo;
	}

	public String getOemNonAdminLogo() {
		return oemNonAdminLogo;
	}
}
