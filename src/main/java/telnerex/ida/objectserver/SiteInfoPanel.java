/*
 * Builds a bordered form for an object-server site's settings, bound to the given
 * ObjServerSiteInfo through the BindingPanel model: site name, security XML in a scrolled text
 * area, external ID, and retention days. Retention days pairs a numeric field with an "infinite"
 * checkbox that writes -1 to the shared retentionDays model and disables the field. The
 * constructor also sets the owner name and group from the master CommCell context's user name, and
 * sets ownerGUID to a fixed value.
 */
package telnerex.ida.objectserver;

import telnerex.components.StringBank;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.msgs.Ida.ObjServerSiteInfo;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class SiteInfoPanel extends BindingPanel implements ObjServerSiteInfo.Fields
{
  /**
   * Same object handed to the superclass; kept so the constructor can read and seed retention days
   * directly.
   */
  ObjServerSiteInfo bindingObject;

  public SiteInfoPanel(final ObjServerSiteInfo bindingObject) {
    super(bindingObject);
    this.bindingObject = bindingObject;
    setBorder(BorderFactory.createTitledBorder(ObjServerStringBank.Site_Info.getI18n()));

    JTextArea securityXMLField = createTextArea("securityXML");
    securityXMLField.setColumns(20);
    securityXMLField.setRows(10);
    JScrollPane jxmlScrollPane = new JScrollPane(securityXMLField);

    final JCheckBox infiniteCb = new JCheckBox(StringBank.INFINITE.getI18n() + "/ ");

    // A missing value becomes -1, the value the checkbox treats as infinite, so the equality check
    // below never compares a null.
    if ((bindingObject.getRetentionDays(false) == null)) {
      bindingObject.setRetentionDays(-1);
    }
    // Bound to the same retentionDays model the checkbox listener writes, limited to 0 through
    // Integer.MAX_VALUE.
    final JNumericTextField retentionDaysTf = UIFactory.createNumericTF(
        model.getModel("retentionDays"), 0, Integer.MAX_VALUE);

    final JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 5));
    panel.setBorder(new TitledBorder(getLabel("retentionDays")));
    panel.add(infiniteCb);
    panel.add(retentionDaysTf);
    infiniteCb.addChangeListener(new ChangeListener()
    {
      @Override
      public void stateChanged(ChangeEvent e)
      {
        // Unchecking only re-enables the field and leaves the model value as it was.
        if (infiniteCb.isSelected()) {
            model.getModel("retentionDays").setValue(-1);
        }
        retentionDaysTf.setEnabled(!infiniteCb.isSelected());
      }
    });
    // The change listener fires only when the state actually changes, so a stored -1 checks the
    // box, writes -1 and disables the field; any other value leaves the box unchecked and the
    // field enabled.
    infiniteCb.setSelected(bindingObject.getRetentionDays() == -1);
    LayoutUtils.addRow(this, new JSLabel(getLabel("siteName")), createTextField("siteName"), true);
    LayoutUtils.addRow(this, new JSLabel(getLabel("securityXML")), jxmlScrollPane, true);
    LayoutUtils.addRow(this, new JSLabel(getLabel("externalID")), createTextField("externalID"), true);
    LayoutUtils.addRow(this, panel, true);

    /*
     * Default the owner name and group to the current CommCell user.
     */
    model.getModel("ownerName").setValue(CommCellRuntimeContext.instance(RuntimeContext.instance().getMasterCSContext()).getUserName());
    // The group is the user name with a "grp" prefix; for example, user "admin" gives "grpadmin".
    model.getModel("ownerGroup").setValue("grp" + CommCellRuntimeContext.instance(RuntimeContext.instance().getMasterCSContext()).getUserName());
    model.getModel("ownerGUID").setValue("DCE2C42F-058F-45C5-AA2B-88171248CC79");
  }

  @Override
  public void updateCVTask() {
  }
}
