package telnerex.features.actions;

import telnerex.client.ClientStringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.dialog.ShowDetailReadinessDialog;
import telnerex.frame.BaseFrame;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.GUIMessageIterator;
import telnerex.net.ObserverEx;

import java.io.IOException;
import java.util.Observable;

import javax.swing.JOptionPane;

/**
 * Implementation : Shows the connectivity details of the selected client from the view.
 */
public class PingAction implements ObserverEx
{
  /**
   * Kept only so that getContext can hand it to the readiness dialog.
   */
  private IContext context;

  /**
   * The constructor shows the readiness dialog for the selected entity.
   * 
   * @param context
   */
  public PingAction(IContext context, GenericEntity selectedEntity)
  {
    this.context = context;
    // Building this object opens the dialog right away; no separate show call is needed.
    pingClient(selectedEntity);
  }

  /**
   * This function shows the detailed readiness dialog for the selected entity.
   */
  private void pingClient(GenericEntity selectedEntity)
  {
    new ShowDetailReadinessDialog(getContext(), selectedEntity);
  }

  public IContext getContext()
  {
    return context;
  }

  /**
   * This is the implemented method of ObserverEx. Here, the GUIMessageIterator is being returned by the
   * GUIResp function. From here, the results of the data are printed out.
   * 
   * @param o
   * @param object
   */
  public void update(Observable o, Object object)
  {
    GUIMessageIterator guiMessageIterator = (GUIMessageIterator) object;
    switch (guiMessageIterator.getSubType())
    {
      case 1024:
      {
        try
        {
          int noOfItems = guiMessageIterator.getNoOfItems();
          Logger.instance().println(new Object[]
          { "Number of Items = " + noOfItems });
          // Every item is visited, so a response with several 2051 items shows one message dialog
          // per item.
          while (guiMessageIterator.next())
          {
            int typeOfItem = guiMessageIterator.getItemType();
            Logger.instance().println(new Object[]
            { "Item =" + typeOfItem });
            switch (typeOfItem)
            {
              case 2051:
                //get the output string from the XMLServer response and 
                //display a Message dialog containing this message 
                String connOutput = guiMessageIterator.getIdNameItem().toString();
                Utilities.showMessage(BaseFrame.instance(), connOutput, ClientStringBank.Client_Connectivity.getI18n(),
                    JOptionPane.PLAIN_MESSAGE);
                break;
              default:
                Logger.instance().println(new Object[]
                { "Unrecognized type = " + typeOfItem });
                // Unread items are discarded explicitly so that next() moves to the following item
                // rather than into this item's data.
                guiMessageIterator.discard();
                break;
            }
          }
        } catch (IOException e)
        {
          Logger.instance().println(new Object[]
          { e });
        }
        break;
      }
    }
  }
}
