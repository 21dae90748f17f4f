/*
 * A configuration dialog that collects a proxy host, port and credentials, built in one of two
 * forms: the HTTP constructor shows host, port and a user name/password panel, and the FTP
 * constructor adds a passive-FTP checkbox and hands an FTP location to the credentials panel. Both
 * constructors lay the fields out in two-column GridBag rows, then pack and show the dialog.
 * Pressing OK first has the credentials panel check its input, then clears isCancelled and hides
 * the dialog. Callers then read the results through the getters, which turn an empty host into
 * null and port 0.
 */
package telnerex.dialog;

import telnerex.components.UserNamePasswordPanel;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.dock.IContext;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ProxyConfigurationDialog extends PropertyDialog2
{
    

    UserNamePasswordPanel usernamePasswordPanel = null;
    JTextField m_Textfield_ProxyName = null;
    JNumericTextField m_Textfield_PortNumber = null;
    JTextField m_Textfield_Location = null;
    JCheckBox m_usePassiveFTP = null;
    /**
     * Starts true and is cleared only by a successful OK, so closing the dialog any other way
     * reports it as cancelled.
     */
    boolean isCancelled = true;

    /*********************************************************
     HTTP
    **********************************************************/

    public ProxyConfigurationDialog(IContext iContext, JDialog dialog, String proxyName, int port, String UserName)
    {
        super(iContext,dialog, DialogStringBank.HTTP_Proxy_configuration_dialog.getI18n(), true);
        JPanel _panel = new JPanel();

        //***********************************
        //Layout
        //***********************************
        _panel.setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();

        //***********************************
        //Add Description Lable
        //***********************************
        c.gridx=-1;
        // With gridx above, -1 is GridBagConstraints.RELATIVE, so each component is placed after
        // the previous one and a REMAINDER width ends the current row.
        c.gridy=-1;
        c.gridheight = 1;
        c.weightx=0.0;
        c.weighty=0.0;
        c.anchor=GridBagConstraints.WEST;
        c.fill = GridBagConstraints.NONE;
        c.insets = new Insets(10,10,15,10);
        // REMAINDER lets the description label take the whole first row on its own.
        c.gridwidth = GridBagConstraints.REMAINDER;
        JSLabel label = new JSLabel(DialogStringBank.dialog_ProxyConfigurationDialog_key2.getI18n());
        _panel.add(label,c);

        //***********************************
        //Proxy name
        //***********************************
        c.fill = GridBagConstraints.NONE;
        // Each row is a width-1 label followed by a field whose REMAINDER width closes the row,
        // which gives the two-column label/field grid.
        c.gridwidth = 1;
        _panel.add(new JSLabel(DialogStringBank.HTTP_Proxy_Hostname.getI18n()), c);
        m_Textfield_ProxyName = new JTextField(20);
        m_Textfield_ProxyName.setText(proxyName);
        c.gridwidth = GridBagConstraints.REMAINDER;
        _panel.add(m_Textfield_ProxyName,c);

        //***********************************
        //Port 
        //***********************************
        
        c.gridwidth = 1;
        _panel.add(new JSLabel(DialogStringBank.Proxy_Port.getI18n()), c);
        // The numeric document is given 1 and 65535 as its bounds, the range of TCP port numbers.
        m_Textfield_PortNumber = new JNumericTextField(Integer.toString(port), new NumericDocument(1L, 65535L));
        m_Textfield_PortNumber.setColumns(5);
        c.gridwidth = GridBagConstraints.REMAINDER;
        _panel.add(m_Textfield_PortNumber,c);

      //***********************************
      //Add Proxy Auth
      //***********************************
      usernamePasswordPanel = new UserNamePasswordPanel(UserName, true);
      // The credentials panel spans both columns with zero insets and stretches horizontally, so
      // it lines up under the label and field columns.
      c.gridwidth = 2;
      c.anchor = GridBagConstraints.CENTER;
     c.insets = new Insets(0,0,0,0);
      c.fill = GridBagConstraints.HORIZONTAL;
      _panel.add(usernamePasswordPanel, c);

      this.getContentPane().add(_panel,"Center");
      createHelpBroker(telnerex.components.Utilities.MAINHELPMODULE);
      setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-HTTPProxyconfigurationdialog");

      //Done, show it.
      pack();
      setVisible(true);
      setLocationRelativeTo(dialog);
    }

    /*********************************************************
     FTP
    **********************************************************/

    public ProxyConfigurationDialog(IContext iContext, JDialog dialog, String proxyName, int port, String UserName,
                                    String ftpLocation, boolean usePassiveFtp, boolean ftplocationEnabled)
    {
        // Same layout as the HTTP constructor, with a passive-FTP row added and the FTP location
        // passed to the credentials panel.
        super(iContext,dialog, DialogStringBank.FTP_ProxyConfiguration_dialog.getI18n(), true);
        JPanel _panel = new JPanel();

        //***********************************
        //Layout
        //***********************************
        _panel.setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();

        //***********************************
        //Add Description Lable
        //***********************************
        c.gridx=-1;
        c.gridy=-1;
        c.gridheight = 1;
        c.weightx=0.0;
        c.weighty=0.0;
        c.anchor=GridBagConstraints.WEST;
        c.fill = GridBagConstraints.NONE;
        c.insets = new Insets(10,10,15,10);
        c.gridwidth = GridBagConstraints.REMAINDER;
        JSLabel label = new JSLabel(DialogStringBank.dialog_ProxyConfigurationDialog_key6.getI18n());
        _panel.add(label,c);

        //***********************************
        //Proxy name
        //***********************************
        c.fill = GridBagConstraints.NONE;
        c.gridwidth = 1;
        _panel.add(new JSLabel(DialogStringBank.FTP_Proxy_Hostname.getI18n()),c);
        m_Textfield_ProxyName = new JTextField(20);
        m_Textfield_ProxyName.setText(proxyName);
        c.gridwidth = GridBagConstraints.REMAINDER;
        _panel.add(m_Textfield_ProxyName,c);

        //***********************************
        //Port 
        //***********************************
       
        c.gridwidth = 1;
        _panel.add(new JSLabel(DialogStringBank.Proxy_Port.getI18n()), c);
        m_Textfield_PortNumber = new JNumericTextField(Integer.toString(port), new NumericDocument(1L, 65535L));
        m_Textfield_PortNumber.setColumns(5);
        c.gridwidth = GridBagConstraints.REMAINDER;
        _panel.add(m_Textfield_PortNumber,c);


        //***********************************
        //Passive FTP
        //***********************************
        m_usePassiveFTP = new JCheckBox(DialogStringBank.Use_Passive_FTP_Connection.getI18n(), usePassiveFtp);            
        // gridwidth is still REMAINDER from the port field, so the checkbox takes a row of its
        // own.
        _panel.add(m_usePassiveFTP, c);

        //***********************************
        //Add Proxy Auth
        //***********************************
        usernamePasswordPanel = new UserNamePasswordPanel(UserName, true, ftpLocation, ftplocationEnabled);
        // This form of the panel also receives the FTP location and its enabled flag, and
        // getFTPLocation reads the location back from it.
        c.gridwidth = 2;
        c.anchor = GridBagConstraints.CENTER;
       c.insets = new Insets(0,0,0,0);
        c.fill = GridBagConstraints.HORIZONTAL;
        _panel.add(usernamePasswordPanel, c);


        this.getContentPane().add(_panel,"Center");
        createHelpBroker(telnerex.components.Utilities.MAINHELPMODULE);
        setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-HTTPProxyconfigurationdialog");

        //Done, show it.
        pack();
        setVisible(true);
        setLocationRelativeTo(dialog);
    }

    public void okButtonActionPerformed(ActionEvent e)
    {
		  // If the credentials panel rejects its input, the dialog stays open and isCancelled
		  // stays true.
		  if(!usernamePasswordPanel.makeMin())
				return;

        m_Textfield_PortNumber.getText();
    
        isCancelled = false;
        setVisible(false);
    }

    //public methods
    public boolean isCancelled() { return isCancelled; }

    public String getUserName()
    {
      return(usernamePasswordPanel.getUserName());
    }

    public String getPassword()
    {
      return(usernamePasswordPanel.getPassword());
    }

    public String getProxyServer()
    {
        // An empty host field means no proxy, so callers get null rather than an empty string.
        if (m_Textfield_ProxyName.getText().length() > 0)
        {
            return (m_Textfield_ProxyName.getText());
        }
        else
        {
            return (null);
        }
    }

    /**
     * For example, with an empty host and 8080 in the port field this returns 0, not 8080.
     */
    public int getPort()
    {
        // The port only counts when a proxy server is entered
        if (m_Textfield_ProxyName.getText().length() > 0)
        {
            return (m_Textfield_PortNumber.getInt());
        }
        else
        {
            return (0);
        }
    }

    public String getFTPLocation()
    {
        return usernamePasswordPanel.getFtpLocation();
    }
    
    public boolean isPassiveFTPSelected()
    {
        // The checkbox is only created by the FTP constructor, so an HTTP dialog always reports
        // false here.
        if(m_usePassiveFTP != null)
            return m_usePassiveFTP.isSelected();
        else 
            return false;
    }

}
