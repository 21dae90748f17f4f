/*
 * Modal dialog for managing NAS filers. At construction it fetches the global filer list from the
 * server, turns each entry into a NasFilerElement and hosts a NASFilerPanel that shows and edits
 * those elements. The filers list is shared with the panel. requestData refills that same list
 * object, and the panel calls it again after each add or edit to reload from the server.
 * requestData has to run before layoutDialog so the panel is built over a filled list.
 */
package telnerex.features.filerManagement;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.msgs.App.GlobalFilerListItem;
import telnerex.msgs.App.GlobalFilerListReq;
import telnerex.msgs.App.GlobalFilerListResp;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JPanel;

public class NASFilerMangement extends PropertyDialog2 implements CommCellAware {

    private IContext context;

    @Override
    public IContext getContext() {
        return context;
    }
    List<NasFilerElement> filers = new ArrayList<NasFilerElement>();
    protected NASFilerPanel filerPanel;

    /**
     * Passed on to NASFilerPanel; only the two-argument constructor sets it, and the other two
     * leave it false.
     */
    protected boolean isNasApptype = false;

    public NASFilerMangement(IContext context) {
        super(context, BaseFrame.instance(),FilerManagementStringBank.Filer_Management.getI18n(), true);
        this.context = context;
        requestData();
        layoutDialog();
        setLocationRelativeTo(BaseFrame.instance());
    }

    public NASFilerMangement(IContext context, boolean isNasApptype) {
        super(context, BaseFrame.instance(),FilerManagementStringBank.Filer_Management.getI18n(), true);
        this.context = context;
        this.isNasApptype = isNasApptype;
        requestData();
        layoutDialog();
        setLocationRelativeTo(BaseFrame.instance());
    }

    public NASFilerMangement(IContext context, JDialog parentDlg) {
        // Parented on the given dialog instead of the main frame, and centred on it.
        super(context, parentDlg, FilerManagementStringBank.Filer_Management.getI18n(), true);
        this.context = context;
        requestData();
        layoutDialog();
        setLocationRelativeTo(parentDlg);
    }
        /**
         * Clearing first means repeated calls replace the list rather than append duplicates. On a
         * remote error it shows the message and returns the list empty, and a reply of any type
         * other than GlobalFilerListResp also leaves it empty.
         */
        public List<NasFilerElement> requestData(){    
            filers.clear();
            GlobalFilerListReq request = new GlobalFilerListReq();
            Object obj;
            try {
                obj = XMLServerObject.getInstance(getContext()).requestServer(request);
            } catch (RemoteException ex) {
                Utilities.showErrorMessage(ex.getMessage());
                return filers;
            }

            if (obj instanceof GlobalFilerListResp) {
                for(int i=0; i< ((GlobalFilerListResp) obj).getFilers().size(); i++)
                {    
                    // Copies the id, type, name, HTTP port and description, and reduces each
                    // ClientEntity to an IdNameItem of its id and name.
                    NasFilerElement element = new NasFilerElement();
                    element.setFilerID(((GlobalFilerListResp) obj).getFilers().get(i).getId());
                    element.setFilerType(((GlobalFilerListResp) obj).getFilers().get(i).getFilerType());
                    element.setFilername(((GlobalFilerListResp) obj).getFilers().get(i).getFilerName());
                    element.setNasHttpPort(((GlobalFilerListResp) obj).getFilers().get(i).getNas_http_port());
                    ClientEntity primaryClient = ((GlobalFilerListResp) obj).getFilers().get(i).getPrimaryClient();
                    element.setPrimaryClient(new IdNameItem(primaryClient.getClientId(), primaryClient.getClientName()));

                    ClientEntity secondaryClient = ((GlobalFilerListResp) obj).getFilers().get(i).getSecondaryClient();
                    element.setSecondaryClient(new IdNameItem(secondaryClient.getClientId(), secondaryClient.getClientName()));

                    element.setDescription(((GlobalFilerListResp) obj).getFilers().get(i).getDescription());
                    filers.add(element);
                }
            }
            return filers;
        }

        /**
         * The filer panel goes in the NORTH slot of the centre panel's BorderLayout.
         */
        private void layoutDialog() {
        JPanel holder = getCenterPanel();
        holder.setLayout(new BorderLayout());
        filerPanel = new NASFilerPanel(getContext(),this, filers, isNasApptype);
        holder.add(filerPanel, BorderLayout.NORTH);
        setSize(new Dimension(650,450));
        pack();
 }
}
