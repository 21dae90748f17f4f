/*
 * Shows a job's workflow outputs in a property viewer. setJob asks the server for the job's admin
 * details through getAdvancedJobDetails, parses the outputs XML string with JDOM, encodes the root
 * element into a SchemaPropertyRow and loads it into the viewer. setJob falls back to setBlank,
 * which loads an empty "outputs" element so no earlier job's outputs stay on screen, in three
 * cases: the request failed and returned null, the outputs string is empty, or parsing or encoding
 * throws.
 */
package telnerex.jobmanager;

import telnerex.cte.common.schema.util.SchemaEncoder;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.msgs.JobManager.AdvanceJobDetailsReq;
import telnerex.msgs.JobManager.AdvanceJobDetailsResp;
import telnerex.net.XMLServerObject;
import telnerex.workflow.properties.comp.PropertyEncoder;
import telnerex.workflow.properties.comp.SchemaPropertyRow;
import telnerex.workflow.properties.editors.CVBasicEditor;

import java.awt.BorderLayout;
import java.io.StringReader;
import java.rmi.RemoteException;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.input.SAXBuilder;

public class WorkflowOutputsPanel extends JPanel {
	private final CVBasicEditor propertyViewer;

	public WorkflowOutputsPanel() {
		super(new BorderLayout());
		setBorder(BorderFactory.createEmptyBorder());
		propertyViewer = new CVBasicEditor();
		add(propertyViewer);
	}

	public void setJob(CXJob cxJob) {
		AdvanceJobDetailsResp response = getAdvancedJobDetails(cxJob);
		// An empty outputs string has nothing to parse, so it takes the blank path rather than
		// reaching the parser.
		if (response != null && response.getAdminInfo().getWorkflowJobInfo().getOutputs().length() > 0) {
			try {
				// outputs come from the server; external entities and DTDs are not loaded
				SAXBuilder builder = new SAXBuilder();
				builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
				builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
				Document doc = builder.build(
						new StringReader(response.getAdminInfo().getWorkflowJobInfo().getOutputs()));
				// The root element is given twice: once encoded by SchemaEncoder and once as the
				// element itself.
				SchemaPropertyRow row = PropertyEncoder.encode(SchemaEncoder.encode(doc.getRootElement()),
						doc.getRootElement(), BaseFrame.getInstance());
				propertyViewer.load(row);
			} catch (Exception e) {
				e.printStackTrace();
				setBlank();
			}
		} else {
			setBlank();
		}
	}

	private AdvanceJobDetailsResp getAdvancedJobDetails(CXJob cxJob) {
		try {
			final AdvanceJobDetailsReq request = new AdvanceJobDetailsReq();
			request.setJobDetailsNeeded(JobObserverInterface.JobRequestInfo.AdminDataInfo.format());
			request.setCommCellId(cxJob.getCommcell().getId());
			// The request takes an int, so the long job id is narrowed by this cast.
			request.setJobId((int) cxJob.getJobId());
			AdvanceJobDetailsResp response = (AdvanceJobDetailsResp) XMLServerObject.getInstance(cxJob.getContext())
					.requestServer(request);
			return response;
		} catch (RemoteException ex) {
			final Object msg[] = { ex };
			ex.printStackTrace();
			Logger.instance().println(msg);
			return null;
		}
	}

	private void setBlank() {
		Element element = new Element("outputs");
		SchemaPropertyRow row = PropertyEncoder.encode(SchemaEncoder.encode(element), element, this);
		propertyViewer.load(row);
	}
}
