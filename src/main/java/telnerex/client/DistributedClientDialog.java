package telnerex.client;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.IdaStringBank;
import telnerex.ida.distributed.DistributedClientUtils;
import telnerex.ida.distributed.DistributedInstanceFactory;
import telnerex.ida.distributed.DistributedInstanceNode;
import telnerex.msgs.App.CreateInstanceRequest;
import telnerex.msgs.App.CreateInstanceResponse;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.App.UpdateInstancePropertiesRequest;
import telnerex.msgs.App.UpdateInstancePropertiesResponse;
import telnerex.net.CvEntity;
import telnerex.net.XMLServerObject;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * Properties of a distributed (multi-node) file system or database instance: the general panel of
 * its cluster type and the data access node selection. Opened for a new instance from the
 * application node, or for an existing instance from its node; OK creates or updates the instance
 * on the CommServe and closes the dialog only when the server accepts it. A dialog opened without
 * the instance lock is read only.
 */
public class DistributedClientDialog extends JDialog
{
    private final IContext context;
    private final InstanceInformation instanceInfo;
    private final CvEntity entity;
    private final boolean isNew;
    private final boolean editable;
    private DistributedInstanceFactory.GeneralInstancePanel generalPanel;
    private DistributedInstanceFactory.DistributedClientSelectionPanel idaPanel;
    private boolean okPressed = false;

    /** A new instance of the given cluster type under the application of appEntity. */
    public DistributedClientDialog(IContext context, DistributedClusterType type, CvEntity appEntity)
    {
        super((java.awt.Frame) null, DistributedClientUtils.getClusterName(type), true);
        this.context = context;
        this.isNew = true;
        this.editable = true;
        this.entity = appEntity;
        this.instanceInfo = new InstanceInformation();
        instanceInfo.getInstance().setClientId(appEntity.getClientId());
        instanceInfo.getInstance().setApplicationId(appEntity.getApplicationId());
        instanceInfo.getDistributedClusterInstance().setClusterType(type);
        initComponents();
    }

    /** The properties of an existing instance; without the lock (editable false) nothing is saved. */
    public DistributedClientDialog(DistributedInstanceNode node, boolean editable)
    {
        super((java.awt.Frame) null, node.toString(), true);
        this.context = node.getContext();
        this.isNew = false;
        this.editable = editable;
        this.entity = node.getEntity();
        this.instanceInfo = node.getInstanceInformation();
        initComponents();
    }

    private void initComponents()
    {
        JTabbedPane tabbedPane = new JTabbedPane();
        generalPanel = DistributedInstanceFactory.getGeneralPanel(instanceInfo.getDistributedClusterInstance(),
                entity, instanceInfo, "description");
        if (generalPanel != null)
            tabbedPane.add(StringBank.GENERAL.getI18n(), generalPanel);
        idaPanel = DistributedInstanceFactory.getIDAPanel(instanceInfo.getDistributedClusterInstance());
        tabbedPane.add(IdaStringBank.Data_Access_nodes.getI18n(), idaPanel);

        JButton okButton = new JButton(StringBank.OK.getI18n());
        JButton cancelButton = new JButton(StringBank.CANCEL.getI18n());
        okButton.setEnabled(editable);
        okButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                okAction();
            }
        });
        cancelButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                dispose();
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(okButton);
        buttons.add(cancelButton);

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(tabbedPane, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(null);
    }

    private void okAction()
    {
        if (generalPanel != null && !generalPanel.isUserInputValid())
            return;
        if (!idaPanel.isUserInputValid())
            return;
        if (generalPanel != null)
            generalPanel.updateCVTask();
        idaPanel.updateCVTask();

        if (isNew ? sendCreateInstanceRequest() : sendUpdateInstanceRequest())
        {
            okPressed = true;
            dispose();
        }
    }

    private boolean sendCreateInstanceRequest()
    {
        CreateInstanceRequest req = new CreateInstanceRequest();
        req.setInstanceProperties(instanceInfo);
        try
        {
            CreateInstanceResponse resp = (CreateInstanceResponse) XMLServerObject.getInstance(context).requestServer(req);
            if (resp != null && resp.getResponse().getErrorCode() != 0)
            {
                Utilities.showErrorMessage(resp.getResponse().getErrorString());
                return false;
            }
        }
        catch (RemoteException e)
        {
            Utilities.showErrorMessage(e.getMessage());
            return false;
        }
        return true;
    }

    private boolean sendUpdateInstanceRequest()
    {
        UpdateInstancePropertiesRequest req = new UpdateInstancePropertiesRequest();
        req.setInstanceProperties(instanceInfo);
        try
        {
            UpdateInstancePropertiesResponse resp = (UpdateInstancePropertiesResponse) XMLServerObject.getInstance(context).requestServer(req);
            // An empty response list counts as success.
            if (resp != null && !resp.getResponse().isEmpty())
            {
                GenericEntityResponse first = resp.getResponse().get(0);
                if (first.getErrorCode() != 0)
                {
                    Utilities.showErrorMessage(first.getErrorString());
                    return false;
                }
            }
        }
        catch (RemoteException e)
        {
            Utilities.showErrorMessage(e.getMessage());
            return false;
        }
        return true;
    }

    public boolean isOkPressed()
    {
        return okPressed;
    }
}
