/*
 * Builds a customer Word report on disk and returns it, or null when it cannot. The module request
 * parameter picks the data source: AsBuilt loads data by customer name, any other value loads by
 * the numeric id and requires checkAccessibility to pass. A cleaned copy of the template goes to
 * an intermediate file. ReplaceKeywValue then fills keywords and charts into the output file, and
 * VariableReplacewithTable adds tables to it. Finally the intermediate file is deleted and the
 * output is renamed according to the module.
 */
package telnerex.web.cloud.survey.docx;

import telnerex.web.core.LegacyRequestUtil;
import telnerex.web.core.RequestContext;

import java.io.File;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GenDocx { 
    
    private static final String PARAM_NAME = "name";
    private static final String PARAM_MODULE = "module";
    private static Logger logger = LoggerFactory.getLogger(GenDocx.class.getName());
    
    public File generateDocx(String path, String id) {
        
        // The id must be numeric even for AsBuilt because parsing happens outside the try, so a
        // NumberFormatException reaches the caller.
        int CCID = Integer.parseInt(id);
        String dir = path;
        RetrieveData rd;
        String custName = LegacyRequestUtil.getParameter(PARAM_NAME, "");
        try {
            if (LegacyRequestUtil.getParameter(PARAM_MODULE, "").equalsIgnoreCase("AsBuilt")) {
                rd = new RetrieveData(custName);
                if (rd.isXmlFileNotFound()) {
                    return null;
                }
            } else {
                rd = new RetrieveData(CCID);
                if (!rd.checkAccessibility()) {
                    logger.error("Invalid User......");
                    return null;
                }
            }
        }
        catch (Exception e) {
            logger.error("Error in initializing RetrieveData constructor...", e);
            return null;
        }
        String cleanFile = "";
        String outFile = "";
        // The session id prefix keeps concurrent sessions from sharing files; path "/tmp" with
        // session "abc" gives "/tmp/abc_".
        dir=dir+"/"+RequestContext.getSession().getId() + "_";
        Calendar ca1 = Calendar.getInstance();
        Date d = new Date(ca1.getTimeInMillis());
        
        // Month, day and year with a leading underscore, so it can be appended directly to the
        // name.
        String date = new SimpleDateFormat("_MMddyyyy").format(d);
        /* Epoch time keeps the intermediate file name unique */
        Long time = d.getTime();

        try{
            // If decoding fails, the name is kept as it was received.
            custName = URLDecoder.decode(custName, "UTF-8");
        }catch(Exception e){
            logger.error("File is not encoded using UTF - 8",e);
        }
        // Backslash, ?, /, :, ", *, |, <, >, ; and space each become an underscore, so "A/B C"
        // turns into "A_B_C".
        outFile = dir + custName.replaceAll("[\\\\|\\?|/|:|\"|\\*|\\||<|>|;| ]", "_") + "_Wellness_Report" + date + ".docx";

        cleanFile = dir + custName.replaceAll("[\\\\|\\?|/|:|\"|\\*|\\||<|>|;| ]", "_") + "Word_Report_Template_Inter"+ time.toString() + ".docx";

        try  {
        // Writes the cleaned template to cleanFile, which ReplaceKeywValue reads next; a failure
        // here is only logged.
        telnerex.web.cloud.survey.docx.PrepareDocx pd = new telnerex.web.cloud.survey.docx.PrepareDocx(cleanFile);
        pd.generateCleanDocx(rd.getTemplateFileName());
        logger.info("Created Intermediate File at " + cleanFile);
        }catch (Exception e) {
            logger.error("Error in creating intermediate file.",e);
        }

        telnerex.web.cloud.survey.docx.ReplaceKeywValue kv;
        try {
            kv = new telnerex.web.cloud.survey.docx.ReplaceKeywValue(custName, cleanFile, outFile, rd);
            
            // The map must be filled before keyToValue substitutes values from it.
            kv.populateHapMap();
            
            kv.keyToValue();
            
            //Editing Charts Start
            kv.editCharts();
            //Editing Charts End
            
            // Writing on Disk
            kv.saveDoc();
            
            // Filling Table Start
            telnerex.web.cloud.survey.docx.VariableReplacewithTable vt = new telnerex.web.cloud.survey.docx.VariableReplacewithTable(outFile);
            
            // Runs only after saveDoc, because it reopens outFile from disk.
            vt.tablegenMain(rd);
            
            // Filling Table End
            
            File file = new File(cleanFile);
            // The result of delete is ignored.
            file.delete();
            
            file = new File(outFile);
            File renamed;
            String fileName;
            if (LegacyRequestUtil.getParameter(PARAM_MODULE, "").equalsIgnoreCase("AsBuilt")) {
                // The final name uses the customer name held by ReplaceKeywValue, not the decoded
                // request parameter.
                fileName =  dir + kv.getCustomerName().replaceAll("[\\\\|\\?|/|:|\"|\\*|\\||<|>|;| ]", "_") + "_AsBuiltGuide_" + date + ".docx";
            } else {
                fileName =  dir + kv.getCustomerName().replaceAll("[\\\\|\\?|/|:|\"|\\*|\\||<|>|;| ]", "_") + "_Wellness_Report" + date + ".docx";
            }
            renamed = new File(fileName);
            // A failed rename is only logged and does not stop the method returning.
            if (!file.renameTo(renamed)) {
                logger.error("Could not rename the file");
            }
            logger.info(renamed.getName());
            return renamed;
        } catch (Exception e) {
            
            logger.error("Error in replacing key value or in filling table..", e);
            // Any failure while filling or saving ends in null, the same result the caller gets
            // for an invalid user.
            return null;
        }catch (Throwable e) {
            
            logger.error("Error in replcing key value or in filling table..", e);
            return null;
        }
        
    }
}
