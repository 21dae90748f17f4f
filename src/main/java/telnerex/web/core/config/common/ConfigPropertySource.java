/*
 * Names the places a configuration property's value can come from. Each constant carries a
 * readable label, set once in the constructor and returned unchanged by getDisplayName.
 */
package telnerex.web.core.config.common;

/**
 * Indicates the source of the property.
 */
public enum ConfigPropertySource {
   DEFAULT("default"),
   REGISTRY("registry"),
   CONFIGFILE("config file"),
   GLOBALPARAM("global param"),
   DEFAULT_PARSEFAILED("default - invalid value specified"),
   OVERRIDE("override"),
   CONTEXT_RESOURCE("contextResource"),
   ADDITIONAL_SETTING_DB("additional setting db");
   
   String displayName;

   ConfigPropertySource(String displayName) {
      this.displayName = displayName;
   }

   public String getDisplayName() {
      return displayName;
   }
}
