/*
 * Makes a cleaned working copy of a report template. It loads the named template from the
 * classpath under /survey/templates/ and strips proofing errors, content controls and revision
 * ids. It then walks the body with TraversalUtilParagraphVisitor, sets the document to open in
 * print layout, and saves the package to the path given at construction. Any failure is rethrown
 * unchecked, and GenDocx catches and logs it.
 */
package telnerex.web.cloud.survey.docx;

import org.docx4j.jaxb.Context;
import org.docx4j.openpackaging.io.SaveToZipFile;
import org.docx4j.openpackaging.packages.WordprocessingMLPackage;
import org.docx4j.openpackaging.parts.WordprocessingML.DocumentSettingsPart;
import org.docx4j.utils.SingleTraversalUtilVisitorCallback;
import org.docx4j.wml.Body;
import org.docx4j.wml.CTSettings;
import org.docx4j.wml.CTView;
import org.docx4j.wml.Document;
import org.docx4j.wml.STView;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class PrepareDocx {
    
    private String cleanFile;
    private static Logger logger = LoggerFactory.getLogger(PrepareDocx.class.getName());
    PrepareDocx(String outFile) {
        
        // This is the destination path; generateCleanDocx writes here and GenDocx later deletes
        // it.
        cleanFile = outFile;
    }
    
    void generateCleanDocx(String templateFileName) {
        WordprocessingMLPackage wmlPackage;
        try {
            // A missing template makes getResourceAsStream return null, so load fails and the
            // catch below handles it.
            wmlPackage = WordprocessingMLPackage.load(getClass().getResourceAsStream("/survey/templates/"+templateFileName));
            
            // Invokes docx4j's fairly comprehensive Filter plugins.
            WordprocessingMLPackage.FilterSettings filterSettings = new WordprocessingMLPackage.FilterSettings();
            filterSettings.setRemoveProofErrors(true);
            filterSettings.setRemoveContentControls(true);
            filterSettings.setRemoveRsids(true);
            // Filtering runs before the paragraph walk, so the visitor sees the body already
            // stripped.
            wmlPackage.filter(filterSettings);
            
            Document wmlDocumentEl =  (Document)wmlPackage.getMainDocumentPart().getJaxbElement();
            
            Body body = wmlDocumentEl.getBody();
            
            SingleTraversalUtilVisitorCallback paragraphVisitor = new SingleTraversalUtilVisitorCallback(new TraversalUtilParagraphVisitor());
            paragraphVisitor.walkJAXBElements(body);
            
            DocumentSettingsPart dsp = wmlPackage.getMainDocumentPart().getDocumentSettingsPart();
            
            CTSettings objCTSettings;
            // The template must contain a settings part; otherwise dsp is null and the resulting
            // exception is rethrown below.
            objCTSettings = (CTSettings) dsp.getJaxbElement();
            CTView view = Context.getWmlObjectFactory().createCTView();
            view.setVal(STView.PRINT);
            objCTSettings.setView(view);
            
            SaveToZipFile saver = new SaveToZipFile(wmlPackage);
            saver.save(cleanFile);
            logger.info("Template file saved sucessfully at: " + cleanFile);
            
        }catch (Exception e) {
            
            logger.error("Error while reading from stream or template not found", e);
            // Wrapping in RuntimeException lets GenDocx see the failure without a checked
            // exception on this method.
            throw new RuntimeException(e);
        }
        
    }
    
}
