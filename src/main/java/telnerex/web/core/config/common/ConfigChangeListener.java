/*
 * Callback that receives the keys and logger ids found changed after a configuration refresh.
 */
package telnerex.web.core.config.common;

public interface ConfigChangeListener
{
    void configPropertiesChanged(ConfigChangedEvent evt);
}
