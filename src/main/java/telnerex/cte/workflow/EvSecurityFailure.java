/*
 * Unchecked security exception that carries an EvMessageContainer, so handlers of MessageException
 * can get the structured message as well as the plain text.
 */
package telnerex.cte.workflow;

public class EvSecurityFailure
  extends SecurityException
  implements MessageException
{
  private final EvMessageContainer container;
  
  public EvSecurityFailure(String message, EvMessageContainer container)
  {
    super(message);
    this.container = container;
  }
  
  public EvMessageContainer getMessageContainer()
  {
    return this.container;
  }
}
