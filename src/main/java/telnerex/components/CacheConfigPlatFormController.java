/*
 * Callbacks through which platform package components ask to be removed, add a platform, or report
 * a changed platform.
 */
package telnerex.components;

import telnerex.msgs.EVGui.OsPlatform;

public interface CacheConfigPlatFormController {
    public void removePlatform(PlatformPackageComponent packageComponent);
    public void addNewPlatForm();
    public void updatePlatformList(PlatformPackageComponent packageComponent, OsPlatform selectedPlatform);
}
