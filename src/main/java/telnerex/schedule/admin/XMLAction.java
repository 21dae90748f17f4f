package telnerex.schedule.admin;

import telnerex.components.Utilities;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.util.Logger;
import telnerex.msgs.TMMsg.CreateTaskReq;
import telnerex.msgs.TMMsg.LibraryOption;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;

/**
 * This class is the base class for the other
 * XMLActions which are used for scheduling XML
 * media operations
 */
public abstract class XMLAction extends CTEAction {

    /**
     * Constructor
     * 
     * @param Op
     */
    public XMLAction(String Op) {
        super(Op);

    }

    /**
     * @see java.awt.event.ActionListener#actionPerformed(ActionEvent)
     */
    public abstract void actionPerformed(ActionEvent arg0);

    /**
     * The generalized method for submitting the tasks.
     * 
     * @param task
     */
    public Object submitTask(CVTask task) throws RemoteException {
        // process the create task request
        CreateTaskReq request = new CreateTaskReq();
        request.setTaskInfo(task.getTaskInfo());
        Object obj = null;
        try {
            // The response object is logged as text for tracing only.
            obj = XMLServerObject.getInstance(task.getContext()).requestServer(request);
            Object[] arrObj = { "Response :: " + obj };
            Logger.instance().println(arrObj);
        } catch (RemoteException e) {
            Utilities.showErrorMessage(e.getMessage());
        }
        return obj;
    }

    /**
     * Sets the default values for options to 0
     * 
     * @param libraryOption
     */
    public void setDefaultValuesForLibraryOptions(LibraryOption libraryOption) {
        libraryOption.setCommcellId(0);
        libraryOption.setValidationFlags(0);
        libraryOption.setValidattionReservedFlags(0);
        libraryOption.setJobTypeId(0);
        libraryOption.setOrigJobId(0);
    }
}
