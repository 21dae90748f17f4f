package telnerex.commcell;

import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.msgs.App.GetMonitoredNodesFailoverReq;
import telnerex.msgs.App.GetMonitoredNodesFailoverResp;
import telnerex.net.XMLServerObject;

import java.awt.GridBagLayout;
import java.rmi.RemoteException;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The next step of CommServe failover once its setup is complete (CommServeFailoverWelcomeDialog
 * opens it). The CommServe's reply to GetMonitoredNodesFailoverReq carries the configuration only,
 * no node list, so the dialog shows that configuration: the failover package it was set up with.
 */
public class ConfigureCommServeFailoverNodeSelectionDialog extends PropertyDialog
{
    private IContext context;

    public ConfigureCommServeFailoverNodeSelectionDialog(IContext context)
    {
        super(BaseFrame.instance(), ControlpanelStringBank.CommserveFailover, true);
        this.context = context;
        GetMonitoredNodesFailoverResp resp = null;
        try
        {
            resp = (GetMonitoredNodesFailoverResp) XMLServerObject.getInstance(context)
                    .requestServer(new GetMonitoredNodesFailoverReq());
        }
        catch (RemoteException e)
        {
            Logger.instance().println(e);
        }
        JPanel dataPanel = new JPanel(new GridBagLayout());
        LayoutUtils.addRow(dataPanel, new JLabel(CommcellStringBank.CommServeFailoverPackage.getI18n()),
                new JLabel(resp == null ? "" : resp.getCsFailoverConfigInfo().getCsLiveSyncPackageUrl()));
        getContentPane().add(dataPanel);
        pack();
        setLocationRelativeTo(BaseFrame.instance());
        setVisible(true);
    }
}
