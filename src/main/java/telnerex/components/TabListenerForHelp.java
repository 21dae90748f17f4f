/*
 * Callback interface through which a help ID string is passed to implementers.
 */
package telnerex.components;

public interface TabListenerForHelp
{
  public void setHelpId(String helpId);
}
