/*
 * Dialog that, on construction, fetches the server's list of snap configurations and shows the
 * matching entries in a NetAppSnapConfigPanel. requestData rebuilds the shared filers list, and
 * layoutDialog then hands that list to the panel, so requestData must run first. The two
 * constructors differ only in the parent window and in what the dialog is centered on.
 */
package telnerex.mediamanagement.dialog;

import telnerex.commcell.CommCellAware;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;
import telnerex.features.filerManagement.FilerElement;
import telnerex.features.filerManagement.FilerManagementStringBank;
import telnerex.frame.BaseFrame;
import telnerex.msgs.EVGui.GetSnapInfoListReq;
import telnerex.msgs.EVGui.GetSnapInfoListResp;
import telnerex.msgs.EVGui.SnapInfo;
import telnerex.net.XMLServerObject;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JPanel;

public class NetAppSnapConfigDialog extends PropertyDialog2 implements CommCellAware{
    private IContext context = null;

    @Override
    public IContext getContext() {
        return context;
    }

    /**
     * Created in layoutDialog with a reference to this dialog and to the filers list.
     */
    protected NetAppSnapConfigPanel	netAppSnapPanel ;
    /**
     * Emptied and refilled by requestData, then passed to the panel at layout time.
     */
    List<FilerElement> filers = new ArrayList<FilerElement>();

    public NetAppSnapConfigDialog(IContext context) {

        super(context, BaseFrame.instance(), ControlpanelStringBank.NetApp_Snap_Config_Tool.getI18n(), true);
        this.context    =   context;
        requestData();
        layoutDialog();
        setLocationRelativeTo(BaseFrame.instance());
    }

    public NetAppSnapConfigDialog(IContext context, JDialog dialog) {

        super(context, dialog, ControlpanelStringBank.NetApp_Snap_Config_Tool.getI18n(), true);
        this.context    =   context;
        requestData();
        layoutDialog();
        setLocationRelativeTo(dialog);
    }


    /**
     * Clears filers and sends a snap info list request. If the reply is a GetSnapInfoListResp, it
     * adds one FilerElement per snap whose engine name matches the localized engine name, copying
     * host, array id, credentials, control id, engine id/name, description, device group and
     * options. A RemoteException shows its message and returns the emptied list, and a reply of
     * any other type also leaves it empty.
     */
    public List<FilerElement> requestData(){

        filers.clear();

        GetSnapInfoListReq newReq = new GetSnapInfoListReq();
        Object objReceived;

        try{
            objReceived	= XMLServerObject.getInstance(getContext()).requestServer(newReq);

        } catch ( RemoteException e ) {
            Utilities.showErrorMessage(e.getMessage());
            return filers;
        }

            if (objReceived instanceof GetSnapInfoListResp)
            {
                for(int i=0; i < ((GetSnapInfoListResp)objReceived).getSnaps().size();i++){
                    FilerElement currElement = new FilerElement();
                    // The comparison ignores case, so a snap whose engine name differs only in
                    // letter case still matches.
                    if ( ((SnapInfo)(((GetSnapInfoListResp)objReceived).getSnaps().get(i))).getSnapId().getName().equalsIgnoreCase(FilerManagementStringBank.NetApp.getI18n())) {
                        currElement.setHostname(((SnapInfo)(((GetSnapInfoListResp)objReceived).getSnaps().get(i))).getHostName());
                        currElement.setArrayId(((SnapInfo)(((GetSnapInfoListResp)objReceived).getSnaps().get(i))).getArrayId());
                        currElement.setUserPassword(((SnapInfo)(((GetSnapInfoListResp)objReceived).getSnaps().get(i))).getUserPswd());
                        currElement.setControlId(((SnapInfo)(((GetSnapInfoListResp)objReceived).getSnaps().get(i))).getControlId());
                        currElement.setSnapEngineIdName(((SnapInfo)(((GetSnapInfoListResp)objReceived).getSnaps().get(i))).getSnapId());
                        currElement.setDescription(((SnapInfo)(((GetSnapInfoListResp)objReceived).getSnaps().get(i))).getDescription());
                        currElement.setDeviceGroupName(((SnapInfo)(((GetSnapInfoListResp)objReceived).getSnaps().get(i))).getDeviceGroupName());
                        currElement.setOptions(((SnapInfo)(((GetSnapInfoListResp)objReceived).getSnaps().get(i))).getOptions());
                        filers.add(currElement);

                    }
                }
            }

        return filers;

    }

    private void layoutDialog(){

        // Get the container of the main part of the dialog.
        JPanel cp = getCenterPanel();
        cp.setLayout( new BorderLayout() );

        netAppSnapPanel = new NetAppSnapConfigPanel(getContext(), (NetAppSnapConfigDialog)this, filers) ;
        cp.add(netAppSnapPanel,BorderLayout.NORTH);

        // pack() runs after setSize, so the final size comes from the components' preferred sizes
        // and the 300x300 size does not last.
        this.setSize( new Dimension(300, 300) );
        this.pack();

    }
}
