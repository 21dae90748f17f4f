/*
 * Modal-style property dialog that shows an InfConfigPanel and returns its contents only if the
 * user closed it with OK.
 */
package telnerex.ida.informix;

import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.JPanel;

public class InfConfigDialog extends PropertyDialog2
{

  InfConfigPanel panel = null;

  boolean okConfirmed = false;

  public InfConfigDialog(IContext context, InfConfigPanel panel)
  {
    super(context);
    this.panel = panel;
    init();
  }

  protected void init()
  {
    JPanel centerPanel = getCenterPanel();
    centerPanel.setLayout(new BorderLayout());
    centerPanel.add(panel);
    pack();
  }

  public void okButtonActionPerformed(ActionEvent e)
  {
    // Editing is stopped before closing, so any value still being edited is included in
    // getContentList.
    panel.stopEditing();
    okConfirmed = true;
    setVisible(false);
    dispose();
  }

  public void cancelButtonActionPerformed(ActionEvent e)
  {
    panel.stopEditing();
    okConfirmed = false;
    setVisible(false);
    dispose();
  }

  public Vector getContentList()
  {
    // Returns null after Cancel or any close without OK, since okConfirmed starts false.
    if (!okConfirmed)
    {
      return null;
    }
    return panel.getContentList();
  }

}
