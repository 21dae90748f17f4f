package telnerex.components;

import telnerex.msgs.EVGui.PatchUAContentConfigs;

/**
 * The window that opened an update cache content panel; it is handed the cache contents the
 * user configured.
 */
public interface UaConfigParent
{
    public void setUaCacheConfigContentVector(PatchUAContentConfigs patchuacontentconfigs);
}
