package telnerex.msgs.Workflow;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import telnerex.cte.common.xml.EncoderUtil;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.msgs.CvEntities.CvEntitiesSubSystemReferenceClass;

class StartWorkflowXmlTest {

    /** A start request as the CommServe sends it to the workflow engine. */
    private static final String REQUEST =
        "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
        + "<Workflow_StartWorkflow initiatedFrom=\"5\" waitForResponse=\"true\" callerIP=\"10.0.0.5\">\n"
        + "  <workflow workflowName=\"Demo\" workflowId=\"12\"/>\n"
        + "  <client clientName=\"client1\" clientId=\"2\"/>\n"
        + "  <subTask taskId=\"7\" subtaskId=\"8\"/>\n"
        + "</Workflow_StartWorkflow>";

    @AfterEach
    void defaultCodec() {
        EncoderUtil.setUseOptimizedSerialization(false);
    }

    @Test
    void decodesTheRequestAndEncodesItBack() throws Exception {
        check();
    }

    @Test
    void decodesAndEncodesThroughTheFieldDefinitions() throws Exception {
        CvEntitiesSubSystemReferenceClass.registerSubSystem();
        WorkflowSubSystemReferenceClass.registerSubSystem();
        EncoderUtil.setUseOptimizedSerialization(true);
        check();
    }

    private static void check() throws Exception {
        StartWorkflow req = (StartWorkflow) XMLDecoder.decode(REQUEST);

        assertEquals("Demo", req.getWorkflow().getWorkflowName());
        assertEquals(12, req.getWorkflow().getWorkflowId());
        assertEquals("client1", req.getClient().getClientName());
        assertEquals(2, req.getClient().getClientId());
        assertEquals(7, req.getSubTask().getTaskId());
        assertEquals(8, req.getSubTask().getSubtaskId());
        assertEquals(InitFromType.SCHEDULE, req.getInitiatedFrom());
        assertTrue(req.getWaitForResponse());
        assertEquals("10.0.0.5", req.getCallerIP());
        assertNull(req.getOutputFormat(false));

        String xml = XMLEncoder.encode(req);
        StartWorkflow again = (StartWorkflow) XMLDecoder.decode(xml);
        assertEquals(xml, XMLEncoder.encode(again));
        assertEquals("Demo", again.getWorkflow().getWorkflowName());
        assertEquals(8, again.getSubTask().getSubtaskId());
        assertEquals(InitFromType.SCHEDULE, again.getInitiatedFrom());
    }
}
