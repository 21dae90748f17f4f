/*
 * Declares one callback that takes a package identifier string to mark as selected.
 */
package telnerex.components;

public interface CachePackage {

	public void setSelectedPackage(String pkgId);
}
