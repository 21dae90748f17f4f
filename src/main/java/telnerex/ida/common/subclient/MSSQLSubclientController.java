/*
 * Collects the subclient data from the dialog panels into a SubClientInfo and sends it to the XML
 * data services, either to create MSSQL subclients or to update one. Both paths use the same
 * order: shared submission preparation, then the advanced options, then entity data from the
 * composite, then each main GenericPanel writing its own part. Both read the shared fields
 * inherited from SubClientController.
 */
package telnerex.ida.common.subclient;

import telnerex.bizdata.impl.scp.SubClientDataServiceXml;
import telnerex.bizdata.subclient.MSSQLSubclientDataServiceXml;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.GenericPanel;
import telnerex.msgs.App.SubClientInfo;

import java.awt.Component;

import javax.swing.JPanel;

public class MSSQLSubclientController extends SubClientController {

    public MSSQLSubclientController(IContext context) {
        super(context);
    }

    /**
     * Create path. The caller supplies the message, and a non-SubClientInfo object fails with
     * ClassCastException at the first cast. The int result is whatever createSubClients returns.
     */
    public int submitData(final Component parent, Object obj) {
        iCContext.beforeSubmit(null);
        // The advanced panels write their own values only after the user confirmed the advanced
        // dialog. Otherwise the context supplies the advanced values.
        if (isOKPressedinAdvDialog) {
            if ((advancedPanelList != null) && (advancedPanelList.size() > 0)) {
                for (final JPanel genPanel : advancedPanelList) {
                    if (genPanel instanceof GenericPanel) {
                        ((GenericPanel) genPanel).
                            updateDataForSubmission((SubClientInfo) obj);
                    }
                }
            }
        } else {
            iCContext.updateAdvDataForSubmission((SubClientInfo) obj);
        }

        if ((panelList != null) && (panelList.size() > 0)) {
            // Makes sure entity data is copied from the composite exactly once, just before the
            // first GenericPanel writes. Later panels can then overwrite or extend it, and when no
            // panel is a GenericPanel it is never copied.
            boolean setEntityData = true;
            for (final JPanel genPanel : panelList) {
                if (genPanel instanceof GenericPanel) {
                    if (setEntityData) {
                        SubClientDataHandler.setEntityData(iCContext.
                                getCompositeData(), (SubClientInfo) obj);
                        setEntityData = false;
                    }
                    ((GenericPanel) genPanel).
                        updateDataForSubmission((SubClientInfo) obj);
                }
            }
        }

        return MSSQLSubclientDataServiceXml.getInstance(context).
                       createSubClients(parent, (SubClientInfo) obj);
    }

    /**
     * Update path. It always fills a fresh SubClientInfo, so no data left over from earlier calls
     * is carried into it.
     */
    @Override
    public boolean submitData(final Component parent) {
        final SubClientInfo soc = new SubClientInfo();
        iCContext.beforeSubmit(null);
        // update data for submission
        if (isOKPressedinAdvDialog) {
            if ((advancedPanelList != null) && (advancedPanelList.size() > 0)) {
                for (final JPanel genPanel : advancedPanelList) {
                    if (genPanel instanceof GenericPanel) {
                        ((GenericPanel) genPanel).updateDataForSubmission(soc);
                    }
                }
            }
        } else {
            iCContext.updateAdvDataForSubmission(soc);
        }
        // Stays at this initial value unless a GenericPanel is found in panelList.
        String selectedClientName = "";
        if ((panelList != null) && (panelList.size() > 0)) {
            boolean setEntityData = true;
            for (final JPanel genPanel : panelList) {
                if (genPanel instanceof GenericPanel) {
                    if (setEntityData) {
                        // The old subclient name is read before any panel writes, then passed to
                        // updateSubClient together with the filled message.
                        selectedClientName = ((ICommonCompositeData) iCContext.getCompositeData())
                                                               .getGenericData()
                                                               .getOldSubClientName();
                        SubClientDataHandler.setEntityData(iCContext.getCompositeData(),
                            soc);
                        setEntityData = false;
                    }
                    ((GenericPanel) genPanel).updateDataForSubmission(soc);

                }
            }
        }
        return SubClientDataServiceXml.getInstance(context).
                       updateSubClient(soc, parent, selectedClientName);
    }

}
