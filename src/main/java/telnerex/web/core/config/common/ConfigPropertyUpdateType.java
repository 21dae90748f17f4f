/*
 * Lists the two update modes a configuration property can have: read once, or changeable while
 * running. The constants carry no behavior here.
 */
package telnerex.web.core.config.common;

/**
 * Determines how a ConfigProperty's value is treated after it has been loaded
 * from the configuration sources for the first time.
 */
public enum ConfigPropertyUpdateType {
   READONCE,    // Once a value has been read for the first time, it cannot be changed.
   AUTOUPDATE;  // Property can be changed on-the-fly.
}
