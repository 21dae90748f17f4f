/*
 * Shows a read-only HTML summary of the template being built, generated once when the page content
 * is created. SummaryPanel asks getTemplateForSummary for a TemplateXML decoded from the
 * template's XML and pruned, then has Summary render it under the HTML-encoded template name. Any
 * failure leaves a localized could-not-load message in the pane. The pruning nulls several
 * per-column fields and, unless the status is DISCOVER, copies file-format settings and turns the
 * separator bit mask into a text list.
 */
package telnerex.features.logMonitoring;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.Summary;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.WizardDialog;
import telnerex.features.FeatureStringBank;
import telnerex.msgs.LogMonitoring.Column;
import telnerex.msgs.LogMonitoring.DataType;
import telnerex.msgs.LogMonitoring.LMTemplate;
import telnerex.msgs.LogMonitoring.MonitoringType;
import telnerex.msgs.LogMonitoring.Separator;
import telnerex.msgs.LogMonitoring.TemplateStatus;
import telnerex.msgs.LogMonitoring.TemplateXML;
import telnerex.msgs.LogMonitoring.TypeFormat;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class LMTemplateSummaryPage extends AbstractLMWizardPage {
    
    private static final long serialVersionUID = 1L;
    IContext context;
    LMTemplate lmtemplate;

    public LMTemplateSummaryPage(WizardDialog Wd,LMTemplate lmtemp) {
        super(Wd,lmtemp,true);
        // Requires the wizard to be an LMWizardDialog.
        context = ((LMWizardDialog)Wd).getContext();
        lmtemplate = lmtemp;
    }

    @Override
    public boolean isLastPage() {
        return true;
    }

    @Override
    protected String getTitleLabel() {
        return StringBank.SUMMARY.getI18n();
    }

    @Override
    public void createWizardContentPage() {
        // updateSummary runs only from the panel's init, so template changes made after this call
        // are not shown.
        getWizardContentPanel().add(new SummaryPanel(lmtemplate));
        
    }

    
    class SummaryPanel extends JPanel {
        
        private static final long serialVersionUID = 1L;
        private JEditorPane summaryPane = new JEditorPane("text/html","");
        private JPanel     summaryPanel = new JPanel(new BorderLayout());
        private LMTemplate lmtemplate = new LMTemplate();
        
        public SummaryPanel(LMTemplate lMTemplateObj) {
            super(new BorderLayout());
            lmtemplate = lMTemplateObj;
            init();
        }
        
        private void init() {
            summaryPane.setEditable(false);
            summaryPane.setCaretPosition(0);
            JScrollPane scrollpane = new JScrollPane(summaryPane);
            scrollpane.setPreferredSize(new Dimension(300,150));
            summaryPanel.add(scrollpane,BorderLayout.CENTER);
            updateSummary();
            add(summaryPanel,BorderLayout.CENTER);
        }
        
        private void updateSummary() {
            // Stays as the displayed text when decoding or rendering throws; the exception is only
            // printed.
            String tempaleSummary = FeatureStringBank.could_not_load_summary.getI18n();
            try {
                // The template name is HTML-encoded before it becomes part of the HTML heading.
                tempaleSummary = Summary.getHtmlSummary(getTemplateForSummary(), false,StringBank.NAME_1.getI18n()+  Utilities.HTMLEntityEncode(lmtemplate.getLMTemplateEntity().getTemplateName(),false), null, true);
            } catch (Exception e) {
                e.printStackTrace();
            } 
            summaryPane.setText(tempaleSummary);
        }
    }
    
    private TemplateXML getTemplateForSummary(){
        TemplateXML tempVal = new TemplateXML();
        TemplateXML templateXML = new TemplateXML();
        try {
            // If decoding fails, tempVal stays an empty TemplateXML and the method carries on with
            // it.
            tempVal = (TemplateXML) XMLDecoder.decode(lmtemplate.getLMTemplateXML());
        } catch (Exception e) {
            e.printStackTrace();
        }
        int colIndex = 0;
        List<Column> listFinalSets = new ArrayList<Column>();
        for(Column col : (List<Column>) (List) tempVal.getColumns()){
            // Fetches the same element as col through a parallel index; the decoded Column objects
            // are changed in place, then moved into the new TemplateXML.
            Column summaryCol = (Column) tempVal.getColumns().get(colIndex);
            colIndex++;
            // index and solrFieldName are always nulled; useThousandSeparator is nulled only when
            // false, and decimalPlaces only for non-FLOAT columns.
            Utilities.setNull("index", summaryCol);
            if(!summaryCol.getUseThousandSeparator()){
                Utilities.setNull("useThousandSeparator", summaryCol);
            }
            if(summaryCol.getPrimaryTypeFormat()!=TypeFormat.FLOAT){               
                Utilities.setNull("decimalPlaces", summaryCol);
            }
            Utilities.setNull("solrFieldName", summaryCol);
            // convertInUTC survives only when the status is DISCOVER and the primary data type is
            // DATE or TIME.
            if((lmtemplate.getStatus() != TemplateStatus.DISCOVER) || 
                    (summaryCol.getPrimaryDataType() !=DataType.DATE 
                    && summaryCol.getPrimaryDataType() !=DataType.TIME)){
                    Utilities.setNull("convertInUTC", summaryCol);
            }
            
            listFinalSets.add(summaryCol);
    }
    
        templateXML.setColumns(listFinalSets);
        // Non-DISCOVER templates copy four file-format settings and the separators, while DISCOVER
        // templates copy only the primary template.
        if(lmtemplate.getStatus() != TemplateStatus.DISCOVER) {  
            templateXML.setAllowSubstringMatch(tempVal.getAllowSubstringMatch());
            templateXML.setFileExtension(tempVal.getFileExtension());
            templateXML.setLengthOfHeader(tempVal.getLengthOfHeader());
            templateXML.setTreatMultipleSeparatorAsOne(tempVal.getTreatMultipleSeparatorAsOne());
            String separateValues =  new String();
            long seperatorList = tempVal.getSeperatorList();
            // Decode the separator bit mask into a comma-separated list of separators
            for (int count=32;count>0;count=count/2) {
                if (count<=seperatorList) {
                    if (count>=seperatorList) {
                        separateValues = separateValues + Separator.getEnumByValue(count) +",";
                        break;
                    }
                    separateValues = separateValues + Separator.getEnumByValue(count)+",";
                    seperatorList -=count;
                }
            }
            // Strips the trailing comma; a mask of 0 appends nothing, so no separator string is
            // set.
            if(separateValues.length() > 0)
            templateXML.setSeperatorString(separateValues.substring(0,separateValues.length()-1));
        } else {
            templateXML.setPrimaryTemplate(tempVal.getPrimaryTemplate());
        }
        templateXML.getPrimaryTemplate().setTemplateName(Utilities.HTMLEntityEncode(tempVal.getPrimaryTemplate().getTemplateName(),false));
        // The monitoring type is carried over only for SUBCLIENT_MONITORING.
        if(tempVal.getTemplateForMonitoringType() == MonitoringType.SUBCLIENT_MONITORING){
            templateXML.setTemplateForMonitoringType(tempVal.getTemplateForMonitoringType());
        }
        return templateXML;
    }

    @Override
    public void dispose() {
       
    }

}
