package telnerex.client;

import telnerex.components.RPORTOPanel;
import telnerex.msgs.App.AdvancedClientProperties;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * The KPIs tab of a client's properties: copy redundancy, auxiliary copy lag, RPO and RTO of the
 * client, edited in its advanced client properties.
 */
public class KPIsPanel extends JPanel
{
  private final AdvancedClientProperties properties;

  private final RPORTOPanel rpoRtoPanel = new RPORTOPanel();

  public KPIsPanel(ClientNode clientNode, AdvancedClientProperties properties)
  {
    super(new BorderLayout());
    this.properties = properties;
    rpoRtoPanel.updateUI(properties.getRpoMinutes(), properties.getRtoMinutes(), properties.getSlaCopyRedundancy(),
        properties.getSlaCopyFallenBehindDays());
    add(rpoRtoPanel, BorderLayout.NORTH);
  }

  /**
   * Writes the shown values into the client's advanced properties.
   */
  public void saveChanges()
  {
    if (rpoRtoPanel.isModified(properties))
    {
      rpoRtoPanel.updateClientRequest(properties);
    }
  }
}
