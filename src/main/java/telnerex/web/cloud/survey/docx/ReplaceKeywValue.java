/*
 * Fills a cleaned report template: loads it from the intermediate file, takes the keyword values
 * from RetrieveData, writes each value in place of its ${keyword} placeholder in the body, headers
 * and footers, lets the chart generators fill the embedded charts, and saves the result to the
 * output file.
 */
package telnerex.web.cloud.survey.docx;

import telnerex.web.cloud.survey.docx.gencharts.BaseCharts;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.docx4j.openpackaging.exceptions.Docx4JException;
import org.docx4j.openpackaging.packages.WordprocessingMLPackage;
import org.docx4j.openpackaging.parts.JaxbXmlPart;
import org.docx4j.openpackaging.parts.Part;
import org.docx4j.openpackaging.parts.WordprocessingML.FooterPart;
import org.docx4j.openpackaging.parts.WordprocessingML.HeaderPart;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReplaceKeywValue {

    private static Logger logger = LoggerFactory.getLogger(ReplaceKeywValue.class.getName());

    private String customerName;
    private String outFile;
    private RetrieveData rd;
    private WordprocessingMLPackage template;
    private HashMap<String, String> map = new HashMap<String, String>();

    public ReplaceKeywValue(String customerName, String cleanFile, String outFile, RetrieveData rd) throws Docx4JException {
        this.customerName = customerName;
        this.outFile = outFile;
        this.rd = rd;
        template = WordprocessingMLPackage.load(new File(cleanFile));
    }

    /**
     * Runs the keyword queries; a customer name found by them replaces the one given.
     */
    public void populateHapMap() {
        HashMap<String, String> values = rd.retrieve();
        if (values != null) {
            map = values;
        }
        if (rd.getCustomerName() != null && !rd.getCustomerName().trim().isEmpty()) {
            customerName = rd.getCustomerName();
        }
    }

    /**
     * Writes the values in place of their ${keyword} placeholders in the body, headers and
     * footers (the values come XML-escaped from RetrieveData); a keyword without a value becomes
     * empty.
     */
    public void keyToValue() throws Exception {
        HashMap<String, String> values = new HashMap<String, String>();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            values.put(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        template.getMainDocumentPart().variableReplace(values);
        for (Part part : template.getParts().getParts().values()) {
            if (part instanceof HeaderPart || part instanceof FooterPart) {
                ((JaxbXmlPart<?>) part).variableReplace(values);
            }
        }
    }

    public void editCharts() {
        new BaseCharts(template).chartsGenerator(rd);
    }

    public void saveDoc() throws Docx4JException {
        template.save(new File(outFile));
        logger.info("Report saved at " + outFile);
    }

    public String getCustomerName() {
        return customerName;
    }
}
