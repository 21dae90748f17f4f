/*
 * Shows a combo box for choosing which report an alert action runs, filled once at construction
 * from a server request. init calls loadReports, sorts the result by report name ignoring case,
 * and puts an empty GenericEntity first before building the combo model. isUserInputValid and
 * fillActionObject read the current combo selection, and setUpdated moves that selection to match
 * a saved entity. The containing panel calls these when it validates, saves or reloads an action.
 */
package telnerex.alert;

import telnerex.cte.CteStringBank;
import telnerex.cte.alert.model.NTAction;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.GenericResp;
import telnerex.msgs.App.GetReportEntitiesRequest;
import telnerex.msgs.App.GetReportEntitiesResponse;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.XMLServerObject;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.plaf.basic.BasicComboBoxRenderer;

class ActionAlertReportComponent extends JPanel {
   

    private IContext   context;
    private int        notifType;
    private String     token;
    private int category;
    JToggleButton toggleCheckBox   = null;
    TogglePanel   togglePanel      = null;
    JComboBox reportCombo = new JComboBox<>();

    public ActionAlertReportComponent(IContext context, JComponent toggleButton, int category) {
        // The cast needs a JToggleButton; any other JComponent throws ClassCastException here.
        this.toggleCheckBox = (JToggleButton) toggleButton;
        this.context = context;
        this.category = category;
        init();
    }

    public boolean isUserInputValid() {
        // Valid only while the toggle is selected and the chosen entity has a non-null report id.
        // Any one of the three checks failing gives false.
        if (toggleCheckBox.isSelected() && reportCombo.getSelectedItem() != null && ((GenericEntity) reportCombo.getSelectedItem()).getReportId(false) != null){
            return true;
        }
        return false;
    }

    public void fillActionObject(NTAction workflow) {
        
        Object currentReport=reportCombo.getSelectedItem() ;
        // A null or non-GenericEntity selection leaves the action unchanged. The caller still sees
        // success in that case, because the selection panel ignores this method's outcome.
        if (!(currentReport instanceof GenericEntity)) {
            return ;
        }
        // A fresh entity is built rather than reusing the combo item. Only the report id and name
        // are copied, and it is typed as a report entity so the selection panel can tell reports
        // from workflows when it reloads.
        GenericEntity generic = new GenericEntity();
        generic.set_type_(EntityType.REPORT_PLUS_ENTITY);
        generic.setReportId(((GenericEntity) currentReport).getReportId());
        generic.setReportName(((GenericEntity) currentReport).getReportName());
        
        workflow.setWorkflow(generic);
        
    }

    public void setUpdated(GenericEntity generic) {
        if (generic == null || generic.getReportName(false) == null) {
            return ;
        }
        
        // A linear scan for the first model entry whose report name equals the saved one. With no
        // match the current selection stays as it was.
        for(int i = 0;i < reportCombo.getModel().getSize();i++) {
            if(((GenericEntity) ( reportCombo.getModel().getElementAt(i))).getReportName().equals( generic.getReportName(false))) {
                reportCombo.setSelectedIndex(i);
                break;
            }
        }
    }

    public void init() {

        setLayout(new GridBagLayout());
        togglePanel = new TogglePanel(toggleCheckBox);
        togglePanel.setLayout(new GridBagLayout());
        
        List<GenericEntity> listModel = loadReports();
        // A failed load becomes an empty list, so the combo then holds only the empty placeholder
        // entry.
        if (listModel == null) {
            listModel = new ArrayList<GenericEntity>();
        }
        // Sorting runs before the placeholder is inserted, so the placeholder always stays at
        // index 0. For example, "beta", "Alpha" sorts to "Alpha", "beta", which becomes [empty,
        // Alpha, beta].
        Collections.sort(listModel, new Comparator<GenericEntity>() {
            @Override
            public int compare(GenericEntity o1, GenericEntity o2) {
                return o1.getReportName().compareToIgnoreCase(o2.getReportName());
            }
        });
        listModel.add(0, new GenericEntity());
        
        reportCombo.setModel(new DefaultComboBoxModel(listModel.toArray()));
        reportCombo.setRenderer(new BasicComboBoxRenderer() {

            @Override
            public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
                // Only GenericEntity values change the label text, so each entry is shown by its
                // report name.
                if(value instanceof GenericEntity){
                    setText(((GenericEntity)value).getReportName());
                }
                return this;
            }
        });
        reportCombo.setPreferredSize(new Dimension(370, 20));
        LayoutUtils.addRow(togglePanel, new JComponent[] { new JSLabel(CteStringBank.Report_To_Run.getI18n()), new JSLabel(),  reportCombo }, true);
        LayoutUtils.addRow(this, togglePanel);

    }

    private List<GenericEntity> loadReports() {

        GetReportEntitiesRequest lReq = new GetReportEntitiesRequest();
        Object obj = null;

 
            try {
                // Asks the server for the available report entities through the context's shared
                // XMLServerObject.
                obj = XMLServerObject.getInstance(context).requestServer(lReq);
                
                // A GenericResp is treated as a failure reply. Its message is shown only when the
                // error code is non-zero, but null is returned either way.
                if(obj != null && obj instanceof GenericResp) {
                    GenericResp resp = (GenericResp) obj;
                    if (resp != null && resp.getErrorCode() != 0) {
                        Utilities.showErrorMessage(resp.getErrorMessage());
                        return null;
                    }
                    return null;
                }else if(!(obj instanceof GetReportEntitiesResponse) ) {
                    return null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Exceptions are printed and turned into null, so the panel still builds with only
                // the placeholder.
                return null;
            }
            GetReportEntitiesResponse resp = (GetReportEntitiesResponse) obj;
            if (resp.getReports() == null) {
                return null;
            }
            return resp.getReports();
    }

}
