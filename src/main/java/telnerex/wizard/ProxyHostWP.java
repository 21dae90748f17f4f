/*
 * A wizard page that asks which backup host to use, offering the proxy hosts for the given node's
 * application type in a combo box. The constructor fills the combo, sets the help header, lays out
 * the page and then preselects the node's current proxy host if it has one. getSelection turns the
 * chosen entry back into an IdNameItem for the caller.
 */
package telnerex.wizard;

import telnerex.components.HelpUtility;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.ida.timerfinder.TimeFinderSetSubClientNode;
import telnerex.net.IdNameItem;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class ProxyHostWP extends WizardPage
{
  JSLabel JLabel1 = new JSLabel();
  JSLabel JLabel2 = new JSLabel();
  JSLabel JLabel3 = new JSLabel();
  SComboBox SComboBox1;
  public ProxyHostWP(Wizard wizard, TimeFinderSetSubClientNode node) {
    super(wizard);

    // The hosts are looked up from ClientsNode for this page's context, using the node's
    // application type id as the key.
    SComboBox1 = new SComboBox(ClientsNode.instance(getContext()).getProxyHosts(node.appType.getId()));

    JLabel3.setText(WizardStringBank.Backup_Host7.getI18n());
    JLabel3.setDisplayedMnemonic('B');
    SComboBox1.setPreferredSize(new Dimension(210, 24));
    SComboBox1.setMinimumSize(new Dimension(210, 24));

    // Header panel
    final String headerText = WizardStringBank.Which_backup_host_do_you_want_to_use9.getI18n();
    final String footerText = "";
    // A new HelpUtility replaces the inherited one, so the header and footer text are set on it
    // before addComponents runs.
    helpUtil = new HelpUtility();
    helpUtil.setHeaderText(headerText);
    helpUtil.setFooterText(footerText);

    addComponents();

    // Entries are matched by toString text, not by identity. If nothing matches, the combo's
    // selection is left unchanged.
    if (node.proxyHost != null)
    {
      for (int i = 0; i < SComboBox1.getItemCount(); i++)
      {
        if (SComboBox1.getItemAt(i).toString().equals(node.proxyHost.toString()))
        {
          SComboBox1.setSelectedItem(SComboBox1.getItemAt(i));
          // Stopping at the first match means the earliest entry wins when names repeat.
          break;
        }
      }
    }
  }

  public JPanel getComponentsPanel() {
    JPanel jpanel = null;
    GridBagLayout gridbaglayout;
    GridBagConstraints gridbagconstraints;
    GridBagConstraints gridbagconstraints1;
    GridBagConstraints gridbagconstraints2;

    jpanel = new JPanel();
    gridbaglayout = new GridBagLayout();
    jpanel.setLayout(gridbaglayout);
    gridbagconstraints = new GridBagConstraints();
    jpanel.setBorder(BorderFactory.createEmptyBorder(0, 24, 0, 24));


    // The bare numbers are GridBagConstraints constants: gridwidth 0 is REMAINDER and anchor 17 is
    // WEST. With gridx and gridy at -1 (RELATIVE), the label ends its row, so the combo goes on
    // the next one.
    gridbagconstraints1 = Utilities.getConstraints(gridbagconstraints, -1, -1,
                                                   0, 1, 0.0D, 0.0D,
                                                   17, 0,
                                                   new Insets(40, 15, 0, 0));


    gridbaglayout.setConstraints(JLabel3, gridbagconstraints1);
    jpanel.add(JLabel3);

    // Fill 2 is HORIZONTAL and weightx is 1.0, so the combo stretches across the row.
    gridbagconstraints2 = Utilities.getConstraints(gridbagconstraints1, -1, -1,
                                                   0, 1, 1.0D, 0.0D,
                                                   17, 2,
                                                   new Insets(5, 20, 24, 24));


    gridbaglayout.setConstraints(SComboBox1, gridbagconstraints2);
    jpanel.add(SComboBox1);


    return jpanel;
  }

  public void setFocus() {
  SComboBox1.requestFocus();
  }

  public IdNameItem getSelection() {
    // Assumes an item is selected: with none, the cast yields null and getIdNameItem throws
    // NullPointerException.
    return ((CommNetTreeNode)SComboBox1.getSelectedItem()).getIdNameItem();
  }
}
