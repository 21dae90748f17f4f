/*
 * Base class for these dialogs: each constructor passes its arguments unchanged to
 * PropertyDialog2, and the content pane is cached in a protected field that subclasses clear and
 * lay out.
 */
package telnerex.cvmmInst.dialog;

import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;

import java.awt.Container;
import java.awt.Frame;

import javax.swing.JDialog;

public class MMPropertyDialog
  extends PropertyDialog2
{
  public MMPropertyDialog(IContext context)
  {
    super(context);
  }
  
  public MMPropertyDialog(IContext context, Frame frame)
  {
    super(context, frame);
  }
  
  public MMPropertyDialog(IContext context, Frame frame, String title, boolean modal)
  {
    super(context, frame, title, modal);
  }
  
  public MMPropertyDialog(IContext context, JDialog dialog)
  {
    super(context, dialog);
  }
  
  public MMPropertyDialog(IContext context, JDialog dialog, String title, boolean modal)
  {
    super(context, dialog, title, modal);
  }
  
  /**
   * Initialized as soon as the super constructor returns, so it is already set when subclass
   * constructor bodies use it.
   */
  protected Container contentPane = getContentPane();
}
