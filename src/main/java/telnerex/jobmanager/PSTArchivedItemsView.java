/*
 * Shows, in a workspace document, a table of the PST files archived by one job. The constructor
 * opens a dummy document and loads into it the feature from createFeature, whose component comes
 * from createUI. createUI asks the server for the job's archived PSTs with a GetArchivedPSTsReq.
 * It shows them in an NTable built by getTableModel, or shows an error label when no usable
 * response arrives. The request and the title read the context and job id given to the
 * constructor, and the built panel is kept in a field.
 */
package telnerex.jobmanager;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.component.FeatureDocument;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.AbstractFeature;
import telnerex.cte.component.dock.DummyFeatureDocument;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.FeatureContext;
import telnerex.cte.component.dock.FeatureLoader;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.dock.LoaderContext;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.frame.BaseFrame;
import telnerex.msgs.JobManager.GetArchivedPSTsReq;
import telnerex.msgs.JobManager.GetArchivedPSTsResp;
import telnerex.msgs.JobManager.PSTArch_PSTFileInfo;
import telnerex.net.XMLServerObject;
import telnerex.newreports.NewreportsStringBank;
import telnerex.reports.util.Capacity;

import java.awt.BorderLayout;
import java.awt.Component;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.Action;
import javax.swing.JPanel;

public class PSTArchivedItemsView implements CommCellAware 
{
    /**
     * Context used for the server request and returned by getContext to satisfy CommCellAware.
     */
    private IContext context = null;
    private int jobId = 0;
    private JPanel panel = null;
    
    /**
     * The fields are set before createFeature runs because the title and the later UI build read
     * them. The dummy document gets a loader that does nothing; it is opened in the shared
     * workspace, marked not loaded, and then handed the feature directly through loadFeature.
     */
    public PSTArchivedItemsView (IContext iCtx, int job_id) 
    {
        context = iCtx;
        jobId = job_id;
        LoaderContext.FrameInfo fi = new LoaderContext.FrameInfo();
        fi.setContext(new FeatureContext( 
                            Feature.FeatureType.BACKUP_HISTORY,
                            null, "",
                            context) );
                            
        DummyFeatureDocument doc = FeatureDocument.createDummyDocument(fi, new FeatureLoader(){
                                    public void loadFeature(LoaderContext tctx) {}});
        
        BaseFrame.getInstance().getWorkspace().openDummyDocument(doc);
        doc.setLoaded(false);
        doc.loadFeature(createFeature());
        
    }
    
    private JPanel createUI()
    {
        // The panel is built once; later calls return the same panel without sending another
        // request.
        if(panel != null) return panel;
        
        panel = new JPanel(new BorderLayout());
         
        GetArchivedPSTsReq req_data = new GetArchivedPSTsReq();
        req_data.setJobId(jobId);
        GetArchivedPSTsResp res_data = null;
        // errorMsg starts as the generic no-data text and is replaced on each failure path. It is
        // shown only when res_data ends up null.
        String errorMsg = StringBank.No_data_is_currently_available.getI18n();
        
        try {
                Object response = XMLServerObject.getInstance(context).requestServer(req_data);
                if(response instanceof GetArchivedPSTsResp)
                {
                    res_data = (GetArchivedPSTsResp)response; 
                    // A response that carries an error counts as a failure: its message name
                    // becomes the label text, and res_data is cleared so the table is not built.
                    if( null != res_data.getError(false) )
                    {                                         
                        errorMsg = res_data.getError().getMessageName();
                        res_data = null;
                    }        
                }
                else
                {
                    // A null reply gets the invalid-response text; a reply of any other class is
                    // reported with its class name filled into the localized format.
                    if (response == null) {
                        errorMsg = NewreportsStringBank.Invalidresponse.getI18n();
                    } else {
                        String msgFormat = JobmanagerStringBank.InvalidresponseReceived.getI18n();
                        Object[] args = {response.getClass().getName()};
                        errorMsg = MessageFormat.format(msgFormat, args);
                    }
                }
        } catch(RemoteException re) { 
            // Only RemoteException is caught here; its message becomes the label text and its
            // stack trace is printed.
            errorMsg = re.getMessage();
            re.printStackTrace();
        }
        
        if(res_data != null)
        {
            // Table rows come from the list held inside the response's PSTFileInfo element.
            CVTableModel<PSTArch_PSTFileInfo> model = getTableModel(res_data.getPSTFileInfo().getPSTFileInfo());
            NTable jt = new NTable(model);
            panel.add(jt);            
        }
        else
        {   
            JSLabel errLabel = new JSLabel(errorMsg);
            panel.add(errLabel);
        }
    
        return panel;
    }
    
    private CVTableModel<PSTArch_PSTFileInfo> getTableModel(List<PSTArch_PSTFileInfo> pstArchivedItemsList)
    {
        // Builds a model over the given rows, with columns named after fields of
        // PSTArch_PSTFileInfo, added in the order listed here.
        CVTableModel<PSTArch_PSTFileInfo> tblModel = new CVTableModel(PSTArch_PSTFileInfo.class, new ArrayList(), pstArchivedItemsList);
        
        tblModel.addColumn(new CVTableModel.ReflectionCVColumn(PSTArch_PSTFileInfo.class, "PSTName"));
	tblModel.addColumn(new CVTableModel.ReflectionCVColumn(PSTArch_PSTFileInfo.class, "PSTOwner"));
        tblModel.addColumn(new CVTableModel.ReflectionCVColumn(PSTArch_PSTFileInfo.class, "Status"));
        tblModel.addColumn(new CVTableModel.ReflectionCVColumn(PSTArch_PSTFileInfo.class, "clientName"));
        tblModel.addColumn(new CVTableModel.ReflectionCVColumn(PSTArch_PSTFileInfo.class, "PSTPath"));
        tblModel.addColumn(new CVTableModel.ReflectionCVColumn(PSTArch_PSTFileInfo.class, "PSTReason"));
        tblModel.addColumn(new CVTableModel.ReflectionCVColumn(PSTArch_PSTFileInfo.class, "NumOfMsgs"));
	tblModel.addColumn(new CVTableModel.ReflectionCVColumn(PSTArch_PSTFileInfo.class, "NumOfSuccessMsgs"));
        tblModel.addColumn(new CVTableModel.ReflectionCVColumn(PSTArch_PSTFileInfo.class, "NumOfFailedMsgs"));
        
	// This column overrides getDisplayValue so the raw size is shown through a Capacity wrapper
	// rather than as a plain number.
	tblModel.addColumn(new CVTableModel.ReflectionCVColumn<PSTArch_PSTFileInfo>(PSTArch_PSTFileInfo.class, "PSTSize") {
            public Object getDisplayValue( PSTArch_PSTFileInfo obj )
            {
                return new Capacity( obj.getPSTSize() );
            }
        });
        
        tblModel.addColumn(new CVTableModel.ReflectionCVColumn(PSTArch_PSTFileInfo.class, "subClientName"));
        tblModel.addColumn(new CVTableModel.ReflectionCVColumn(PSTArch_PSTFileInfo.class, "backupSetNaame"));
        tblModel.addColumn(new CVTableModel.ReflectionCVColumn(PSTArch_PSTFileInfo.class, "OwnerType"));
        return tblModel;
    }
    
    private Feature createFeature()
    {
        // MessageFormat formats the boxed job id with the locale's number grouping, so in an
        // English locale job 123456 appears as 123,456 in the title.
        String msgFormat = JobmanagerStringBank.Archived_PSTs_for_Job.getI18n();
        Object[] args = {jobId};
        String strTitle = MessageFormat.format(msgFormat, args);
        // The feature builds its component by calling back into createUI. getActionGroups returns
        // null, so the feature supplies no action groups.
        return new AbstractFeature(Feature.FeatureType.BACKUP_HISTORY, strTitle) {
            public Component createFeatureUI()
            {
                return PSTArchivedItemsView.this.createUI();
            }

            public Map<String, Action[]> getActionGroups()
            {
                return null;
            }
        };
    }
    
    public IContext getContext() {
        return context;
    }
}
