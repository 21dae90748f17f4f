/*
 * Collects the options to use before refreshing a virtualization or cloud client's datacenters,
 * and reports them to an Observer rather than returning them. The constructor picks a title and a
 * layout from the VSVendor, builds that vendor's checkboxes, and presets them from the flags
 * bitmask and a semicolon-separated AMI list. The observer's update receives null as its second
 * argument on Cancel or dispose, and receives the dialog itself on OK. On OK it can then read
 * refreshVms, createClientsForAllVms, amazonAmiCheckBox and getSelectedAMIs.
 */
package telnerex.dialog;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.help.HelpBroker;
import telnerex.ida.idas.IdasStringBank;
import telnerex.menu.HelpInitializer;
import telnerex.msgs.Common.VSVendor;
import telnerex.sys.RuntimeContext;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Observer;
import java.util.StringTokenizer;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JToggleButton;
import javax.swing.border.TitledBorder;

public class RefreshDatacentersConditionsDialog extends PropertyDialog2 implements CommCellAware {
	
	private IContext context = ASSIGNED;
	
        /**
         * Every exit path (OK, Cancel and dispose) calls update on this, so the constructor's obs
         * must not be null.
         */
        Observer observer;
        
	@Override
	public IContext getContext() {
		return this.context;
	}
	
    /**
     * Each constructor branch assigns a new checkbox here, so the instance created on this line is
     * never the one shown or read.
     */
    public JToggleButton refreshVms = new JCheckBox(DialogStringBank.RefreshVMStatus.getI18n());
    private JToggleButton discoverAmiCheckBox = new JCheckBox(DialogStringBank.DiscoverPrivateAMI.getI18n(), true);
    /**
     * For the Azure vendors this is replaced by a checkbox labelled for Azure images, but it is
     * still preset from the INCLUDE_AMAZON bit.
     */
    public JCheckBox amazonAmiCheckBox = new JCheckBox(DialogStringBank.IncludeAmazonAMIs.getI18n());
    private JCheckBox userDefinedAMICheckBox = new JCheckBox(DialogStringBank.UserDefinedAMIs.getI18n());
    /**
     * Only the Amazon and Azure branches create this; the Azure branch never adds it to the
     * dialog, so its text stays empty there.
     */
    public JTextArea userSpecifiedAMIsTA;
    
    /**
     * Bit values tested against the constructor's flags. For example, flags 66 is 64 + 2, so
     * refreshVms and createClientsForAllVms start checked, while INCLUDE_AMAZON (32) stays unset.
     */
    public static final int REFRESH_VMS = 64;
    public static final int CREATE_CLIENTS = 2;
    public static final int NO_SELECTION = 1;
    public static final int REFRESH_AND_CREATE = 0;
    public static final int INCLUDE_AMAZON = 32;
    public static final int VSD_SKIP_FULL_SRM_COLLECTION = 0x10;
        
    JButton cancelBt = new JButton(StringBank.CANCEL.getI18n());
    JButton  okBt = new JButton(StringBank.OK.getI18n());
    public JToggleButton createClientsForAllVms;

    /**
     * When focus is in a JTextArea, this returns false without acting, so that component keeps the
     * keystroke. Otherwise it clicks the inherited okButton and returns true.
     */
    @Override
    public boolean acceptChanges(Component fc) {
        if (fc instanceof JTextArea) {
            return false;
        } else {
            okButton.doClick();
            return true;
        }
    }
    
   
    public RefreshDatacentersConditionsDialog(IContext context, JDialog parent, VSVendor st, int flags, String spuAMIS, Observer obs) {
        super(context, parent);
        setIconImage(RuntimeContext.instance().getSimpanaImage());
        observer = obs;
        // AMAZON, each Azure variant, MICROSOFT, ORACLE_CLOUD and DOCKER get their own titles.
        // VMW, REDHAT and every other vendor share the plain datacenter title.
        if (st == VSVendor.AMAZON)
            setTitle(DialogStringBank.RefreshAmazonRegions.getI18n());
        else if (st == VSVendor.AZURE)
            setTitle(DialogStringBank.RefreshAzureDatacenters.getI18n()); 
        else if (st == VSVendor.AZURE_V2)
            setTitle(DialogStringBank.RefreshAzureRMDatacenters.getI18n()); 
        else if (st == VSVendor.AZURE_STACK)
            setTitle(Dialog2StringBank.RefreshAzurStackDatacenters.getI18n());
        else if (st == VSVendor.MICROSOFT)
            setTitle(DialogStringBank.RefreshHyperVHosts.getI18n());
        else if (st == VSVendor.VMW|| st == VSVendor.REDHAT) 
            setTitle(DialogStringBank.RefreshDatacenters.getI18n());
        else if (st == VSVendor.ORACLE_CLOUD)
            setTitle(DialogStringBank.Refresh_Oracle_Cloud.getI18n());
        else if (st == VSVendor.DOCKER)
            setTitle(DialogStringBank.Refresh_Docker.getI18n());
        else
        	setTitle(DialogStringBank.RefreshDatacenters.getI18n());
        // The inherited buttons are removed so that okBt and cancelBt, whose clicks arrive at
        // actionPerformed below, can replace them. helpButton is added back after those two so it
        // stays last.
        m_buttonPanel.remove(okButton);
        m_buttonPanel.remove(cancelButton);
        m_buttonPanel.remove(helpButton);
        
        JPanel cp = getCenterPanel();
        cp.setLayout(new BorderLayout());
        JPanel panel = new JPanel();
        // Cloud vendors get a GridBagLayout for the rows built below. All other vendors get a
        // fixed three-row grid that holds just two checkboxes.
        if (st == VSVendor.AMAZON || st == VSVendor.AZURE || st == VSVendor.AZURE_V2 || st == VSVendor.AZURE_STACK) {
        	panel.setLayout(new GridBagLayout());
        } else {
        	panel.setLayout(new GridLayout(3, 1));  
        }
        
        cp.add(panel, BorderLayout.CENTER);
		
        // These constraints are used only when the three buttons are added back to m_buttonPanel
        // at the end of the constructor.
        GridBagConstraints c = new GridBagConstraints();
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.weightx = 1.0;
        c.anchor = GridBagConstraints.WEST;
        c.insets = new Insets(15, 20, 20, 30);
        
        JCheckBox refreshDataCenters = new JCheckBox((st == VSVendor.MICROSOFT)?DialogStringBank.RefreshDatacenters.getI18n(): DialogStringBank.RefreshDatacentersOnly.getI18n()); 
        refreshDataCenters.setSelected(true);
        refreshDataCenters.setEnabled(false);
        // Amazon alone gets the titled panel with a scrollable text area for additional AMIs,
        // placed below the two checkboxes.
        if (st == VSVendor.AMAZON) {
            refreshVms = new JCheckBox(DialogStringBank.RefreshVMStatus.getI18n());
            discoverAmiCheckBox.setEnabled(false);
            createClientsForAllVms = new JCheckBox(IdasStringBank.DiscoverVMs.getI18n());
            JPanel adaPanel = new JPanel();
            adaPanel.setBorder(new TitledBorder(DialogStringBank.DiscoverAdditionalAMIs.getI18n()));
            adaPanel.setLayout(new GridBagLayout());
            userSpecifiedAMIsTA = new JTextArea();
            userSpecifiedAMIsTA.setColumns(50); userSpecifiedAMIsTA.setRows(5);
            JScrollPane adaSP = new JScrollPane(userSpecifiedAMIsTA);
            amazonAmiCheckBox.setText(DialogStringBank.AllAmazonPrivateAMIs.getI18n());
            adaSP.setMinimumSize(new Dimension(300, 100));
            GridbagHelper.addLastInRowComponent(adaPanel, new JLabel(DialogStringBank.AmazonMarketplaceAMIs.getI18n()), 
                    new Insets(5, 5, 0, 0));
            GridbagHelper.addLastInRowComponent(adaPanel, adaSP, 
                    new Insets(5, 5, 0, 0), GridBagConstraints.BOTH);
            GridbagHelper.addLastInRowComponent(panel, refreshVms, new Insets(5, 15, 0, 0));
            GridbagHelper.addLastInRowComponent(panel, createClientsForAllVms, new Insets(5, 15, 0, 5));
            GridbagHelper.addLastInRowComponent(panel, adaPanel, new Insets(5, 5, 0, 5));
            amazonAmiCheckBox.setSelected((flags & INCLUDE_AMAZON) == INCLUDE_AMAZON);
            // Null or blank input leaves the text area empty and userDefinedAMICheckBox unchecked.
            // Otherwise each non-empty token becomes its own line, so "a;;b" fills the area with a
            // and b on two lines.
            if (spuAMIS != null && spuAMIS.trim().length() >0) {
                userDefinedAMICheckBox.setSelected(true);
                StringTokenizer st1 = new StringTokenizer(spuAMIS, ";");
                while (st1.hasMoreTokens()) {
                    userSpecifiedAMIsTA.append(st1.nextToken());
                    userSpecifiedAMIsTA.append("\n");
                }
            }
            LayoutUtils.fillRemaining(panel);
            
        } else if (st == VSVendor.AZURE || st==VSVendor.AZURE_V2 || st==VSVendor.AZURE_STACK) {
            refreshVms = new JCheckBox(DialogStringBank.RefreshVMStatus.getI18n());
            amazonAmiCheckBox = new JCheckBox(DialogStringBank.IncludeAzureImages.getI18n());
            discoverAmiCheckBox = new JCheckBox(DialogStringBank.DiscoverMyImages.getI18n(), true);
            discoverAmiCheckBox.setEnabled(false);
            createClientsForAllVms = new JCheckBox(IdasStringBank.DiscoverVMs.getI18n());
            userSpecifiedAMIsTA = new JTextArea();
            
            GridbagHelper.addLastInRowComponent(panel, refreshVms, new Insets(5, 15, 0, 0));
            GridbagHelper.addLastInRowComponent(panel, createClientsForAllVms, new Insets(5, 15, 0, 5));
            amazonAmiCheckBox.setSelected((flags & INCLUDE_AMAZON) == INCLUDE_AMAZON);
            LayoutUtils.fillRemaining(panel);
            setPreferredSize(new Dimension(300, 200));
        } else {
            String lbl1 = DialogStringBank.RefreshVMStatus.getI18n();
            String lbl2 = IdasStringBank.DiscoverVMs.getI18n();
            
            // Docker keeps the same two checkboxes, relabelled for containers.
            if(st == VSVendor.DOCKER){
            	lbl1=DialogStringBank.RefreshContainerStatus.getI18n();
            	lbl2=DialogStringBank.DiscoverContainers.getI18n();
            }
            refreshVms = new JCheckBox(lbl1);
            panel.add(refreshVms);
            createClientsForAllVms = new JCheckBox(lbl2);
            panel.add(createClientsForAllVms);
            setPreferredSize(new Dimension(300, 200));
        }  
        // MICROSOFT always starts with refreshVms checked, whatever the flags say. Every other
        // vendor takes the REFRESH_VMS bit.
        refreshVms.setSelected((st == VSVendor.MICROSOFT)?true:((flags & REFRESH_VMS) == REFRESH_VMS));
        createClientsForAllVms.setSelected((flags & CREATE_CLIENTS) == CREATE_CLIENTS);
        
        m_buttonPanel.add(okBt, c);
        m_buttonPanel.add(cancelBt, c);
        m_buttonPanel.add(helpButton, c);
        cancelBt.addActionListener(this);
        okBt.addActionListener(this);
        // pack runs after the preferred sizes and all components are in place, so the window is
        // sized to them.
        pack();
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        // Cancel sends null to the observer, meaning no options were chosen, and then hides the
        // dialog.
        if (ae.getSource() == cancelBt) {
            observer.update(null, null);
            setVisible(false);
        } else if (ae.getSource() == helpButton) {
        	HelpBroker helpBroker;
        	String helpID = getHelpId();
        	helpBroker = HelpInitializer.getInstance().getHelpBroker();
        	// With no help broker available, the click is ignored.
        	if(helpBroker != null) {
        		helpBroker.setCurrentID(helpID);
        		helpBroker.openHelp();
        	} else {
        		return;
        	}
        } else {
            // Any other source, such as okBt, hides the dialog and then passes the dialog itself,
            // so the observer reads the checkbox states after the dialog is closed.
            setVisible(false);
            observer.update(null, this);
        }
    }
    /**
     * userSpecifiedAMIsTA exists only for Amazon and the Azure vendors, so call this only for
     * those. The text keeps the one-AMI-per-line form that the constructor built.
     */
    public String getSelectedAMIs() {
        return userSpecifiedAMIsTA.getText().trim();
    }
    @Override
    public void dispose() {
        // Closing the window also tells the observer that no options were chosen, before the
        // superclass releases the dialog.
        observer.update(null, null);
        super.dispose();
    }

}
