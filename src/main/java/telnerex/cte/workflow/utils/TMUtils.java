/*
 * Turns a task manager XML reply into a CreateTaskResp, or throws the error it carries. The root
 * element name decides: a TMMsg_CreateTaskResp root is decoded as that type, and any other root is
 * decoded as GenericResp, whose error message becomes the thrown Exception's message.
 */
package telnerex.cte.workflow.utils;

import telnerex.cte.common.xml.XMLDecoder;
import telnerex.msgs.Workflow.CreateTaskResp;
import telnerex.msgs.Workflow.GenericResp;

import org.jdom2.Element;

public class TMUtils {

    public static CreateTaskResp retrieveTaskRespone(String xml)
            throws Exception {

        // Parsed only to read the root name; both decodes work on the original string.
        Element element = JDOMUtil.parseXml(xml);
        if (element.getName().equals("TMMsg_CreateTaskResp")) {
            return (CreateTaskResp) XMLDecoder.decode(xml, new CreateTaskResp());

        } else {
            GenericResp resp = (GenericResp) XMLDecoder.decode(xml, new GenericResp());
            throw new Exception(resp.getErrorMessage());
        }
    }

}
