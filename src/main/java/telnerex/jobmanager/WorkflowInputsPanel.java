/*
 * Shows the input options of a workflow start request in a property editor. setJob decodes the
 * job's XML into a StartWorkflow, parses its options XML and loads the resulting property row. A
 * missing or empty XML string, empty options, or any exception while decoding or parsing falls
 * back to an empty inputs element.
 */
package telnerex.jobmanager;

import telnerex.cte.common.schema.util.SchemaEncoder;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.frame.BaseFrame;
import telnerex.msgs.Workflow.StartWorkflow;
import telnerex.workflow.Util;
import telnerex.workflow.properties.comp.PropertyEncoder;
import telnerex.workflow.properties.comp.SchemaPropertyRow;
import telnerex.workflow.properties.editors.CVBasicEditor;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import org.jdom2.Element;

public class WorkflowInputsPanel extends JPanel  {
    /**
     * A single editor whose content each setJob call replaces.
     */
    private final CVBasicEditor propertyViewer;

    /**
     * Default constructor.
     */
    public WorkflowInputsPanel() {
        super(new BorderLayout());
        setBorder(BorderFactory.createEmptyBorder());

        propertyViewer = new CVBasicEditor();
        add(propertyViewer);
    }
    public void setJob(CXJob job) {
    	  if (job.getXmlString() != null && job.getXmlString().length() >0) {
    		  try {
    	            // The cast expects the decoded object to be a StartWorkflow; an object of any
    	            // other type throws and ends in setBlank.
    	            StartWorkflow startWorkflow = (StartWorkflow) XMLDecoder.decode(job.getXmlString());
    	            if (startWorkflow.getOptions() != null && startWorkflow.getOptions().length() > 0) {
    	                Element olemntVal = Util.parseXml(startWorkflow.getOptions());
    	                SchemaPropertyRow propertyRow = PropertyEncoder.encode(SchemaEncoder.encode(olemntVal), olemntVal, BaseFrame.getInstance());
    	                this.propertyViewer.load(propertyRow);
    	            }else
    	            	setBlank();
                } catch (Exception e) {
                	e.printStackTrace();
                	setBlank();
                }
          } else {
        	  setBlank();
          }
    	}
    
    private void setBlank()
    {
    	// An empty element named inputs leaves the editor showing an empty tree instead of the
    	// previous job's values.
    	Element olemntVal =new Element("inputs");
    	SchemaPropertyRow propertyRow = PropertyEncoder.encode(SchemaEncoder.encode(olemntVal), olemntVal, this);
        this.propertyViewer.load(propertyRow);
    }
}
