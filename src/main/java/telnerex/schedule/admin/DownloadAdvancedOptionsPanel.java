/*
 * Builds the operating-system tab of the download-updates job, where two toggle sections select
 * Windows and Unix package flags on the task's update option. The outer panel binds the isWindows
 * and isUnix check boxes. Value listeners on those models push each section's on/off state down
 * into the nested package beans. Each inner grid panel binds one check box per package. After a
 * user click, if no package in its group is left selected, it clears the matching group flag. The
 * defaults are applied last, once both listeners and both sections exist.
 */
package telnerex.schedule.admin;

import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.UnixDownloadPackages;
import telnerex.msgs.TMMsg.UpdateOption;
import telnerex.msgs.TMMsg.WindowsDownloadPackages;
import telnerex.schedule.CVTask;

import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JCheckBox;
import javax.swing.JComponent;

public class DownloadAdvancedOptionsPanel extends BindingPanel implements UpdateOption.Fields {
    private final CVTask task;
    private IContext context;
    private TogglePanel unixPanel;
    private TogglePanel windowsPanel;
    private JCheckBox windowsCB;
    private JCheckBox unixCB;

    public DownloadAdvancedOptionsPanel(CVTask task,IContext context) {
        // The binding source is the job's update option, so the property names passed to
        // createCheckBox, such as isWindows and isUnix, resolve against that bean and the
        // listeners below can cast model.getBean() to UpdateOption.
        super(task.getJob().getOptions().getAdminOpts().getUpdateOption());
        this.task = task;
        this.context=context;
        init();
    }

    private void init() {
        setLayout(new GridBagLayout());
        windowsCB = createCheckBox("isWindows");
        windowsPanel = new TogglePanel(windowsCB);
        // React only to "value" changes carrying a Boolean, so other property events on the same
        // model are ignored.
        model.getModel("isWindows").addValueChangeListener(new PropertyChangeListener() {
            @Override
            public void propertyChange(PropertyChangeEvent e) {
                if (e.getPropertyName().equals("value")) {
                    Object value = e.getNewValue();
                    if (value instanceof Boolean) {
                        boolean fire = (Boolean) value;
                        UpdateOption bean = (UpdateOption) model.getBean();
                        // Switching Windows off clears both Windows flags, while switching it on
                        // sets only the 64-bit one: from windows32=true, windowsX64=false, turning
                        // on gives true/true, and turning off gives false/false.
                        if (!fire) {
                            bean.getWindowsDownloadPackages().setWindows32(fire);
                        }
                        bean.getWindowsDownloadPackages().setWindowsX64(fire);
                    }
                }
            }
        });
        model.getModel("isUnix").addValueChangeListener(new PropertyChangeListener() {
            @Override
            public void propertyChange(PropertyChangeEvent e) {
                if (e.getPropertyName().equals("value")) {
                    Object value = e.getNewValue();
                    if (value instanceof Boolean) {
                        boolean fire = (Boolean) value;
                        // Switching Unix on selects only the 64-bit Linux package, and switching
                        // it off clears the same 13 flags that have boxes in the Unix grid.
                        UnixDownloadPackages bean = ((UpdateOption) model.getBean()).getUnixDownloadPackages();
                        bean.setLinuxosX64(fire);
                        if (!fire) {
                            bean.setAixos(fire);
                            bean.setDarwinosx8664(fire);
                            bean.setFreeBSDos(fire);
                            bean.setFreeBSDosX64(fire);
                            bean.setHpos(fire);
                            bean.setLinuxos(fire);
                            bean.setLinuxosPPC64(fire);
                            bean.setLinuxosS390(fire);
                            bean.setSolarisos(fire);
                            bean.setSolarisosX64(fire);
                            bean.setLinuxosPPC64le(fire);
                            bean.setLinuxarm64(fire);
                        }
                    }
                }
            }
        });
        // Each section holds one inner panel bound to the nested packages object, so its boxes
        // edit that bean directly rather than the outer update option.
        windowsPanel.setLayout(new GridBagLayout());
        LayoutUtils.addRow(windowsPanel, new JComponent[]{new WindowsDownloadPackagesPanel(
            task.getJob().getOptions().getAdminOpts().getUpdateOption().getWindowsDownloadPackages())}, 0, true, -1);
        unixCB = createCheckBox("isUnix");
        unixPanel = new TogglePanel(unixCB);
        unixPanel.setLayout(new GridBagLayout());
        LayoutUtils.addRow(unixPanel, new JComponent[]{new UnixDownloadPackagesPanel(
            task.getJob().getOptions().getAdminOpts().getUpdateOption().getUnixDownloadPackages())}, 0, true, -1);
        LayoutUtils.addRow(this, windowsPanel, true);
        LayoutUtils.addRow(this, unixPanel, true);
        LayoutUtils.fillRemaining(this);
        // Runs after the listeners are registered, so any model change caused by the default
        // selection goes through them.
        doDefaultSelection();
    }
    
    /**
     * Never unchecks a box, so a selection loaded from the saved option survives. On a Windows
     * CommServe with both boxes clear, only Windows gets checked; on any other OS, only Unix does.
     */
    private void doDefaultSelection(){
    	boolean isWindows=Utilities.isCommServeInstalledOnWindowsOS(context);
    	windowsCB.setSelected(windowsCB.isSelected() || isWindows); 
    	unixCB.setSelected(unixCB.isSelected()||(!isWindows)); 
    }

    @Override
    public void updateCVTask() {
        task.getJob().getOptions().getAdminOpts().getUpdateOption();
    }

    /**
     * Binds the two Windows package flags and clears the update option's isWindows flag once a
     * user click leaves both of them unchecked.
     */
    private class WindowsDownloadPackagesPanel extends BindingPanel implements WindowsDownloadPackages.Fields {
        public WindowsDownloadPackagesPanel(WindowsDownloadPackages windowsDownloadPackages) {
            super(windowsDownloadPackages);
            initComponents();
        }

        private void initComponents() {
            // One row of three cells, with the blank label filling the third cell after the two
            // boxes.
            setLayout(new GridLayout(1, 3));
            ActionListener action = new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    WindowsDownloadPackages packages = (WindowsDownloadPackages) model.getBean();
                    // Checked on each box click, not on every model change, so the flag is cleared
                    // only by user action.
                    if (!packages.getWindows32() && !packages.getWindowsX64()) {
                        task.getJob().getOptions().getAdminOpts().getUpdateOption().setIsWindows(false);
                    }
                }
            };
            add(getCheckBox("windows32", action));
            add(getCheckBox("windowsX64", action));
            add(new JSLabel());
        }

        private JCheckBox getCheckBox(String property, ActionListener action) {
            JCheckBox cb = createCheckBox(property);
            cb.addActionListener(action);
            return cb;
        }
    }

    private class UnixDownloadPackagesPanel extends BindingPanel implements UnixDownloadPackages.Fields {
        public UnixDownloadPackagesPanel(UnixDownloadPackages unixDownloadPackages) {
            super(unixDownloadPackages);
            initComponents();
        }

        private void initComponents() {
            // With rows fixed at 3, GridLayout derives the column count from the component count:
            // 13 boxes plus the filler label make 14, and (14 + 2) / 3 gives 5 columns.
            setLayout(new GridLayout(3, 3));
            ActionListener action = new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    UnixDownloadPackages packages = (UnixDownloadPackages) model.getBean();
                    // The test also reads several flags that have no box in this grid, so a set
                    // one of those keeps isUnix on even after every visible box is cleared.
                    if (!packages.getAixos()
                        && !packages.getDarwinosx8664()
                        && !packages.getFreeBSDos()
                        && !packages.getFreeBSDosX64()
                        && !packages.getHpos()
                        && !packages.getLinuxos()
                        && !packages.getLinuxosX64()
                        && !packages.getLinuxosPPC64()
                        && !packages.getLinuxosS390()
                        && !packages.getSolarisos()
                        && !packages.getSolarisosX64()
                        && !packages.getAixppcos()
                        && !packages.getLinuxs390os()
                        && !packages.getSolsparcos()
                        && !packages.getSolos()
                        && !packages.getLinuxosPPC64le()
                        && !packages.getAixos5232()
                        && !packages.getLinuxarm64()) {
                        task.getJob().getOptions().getAdminOpts().getUpdateOption().setIsUnix(false);
                    }
                }
            };
            add(getCheckBox("aixos", action));
            add(getCheckBox("darwinosx8664", action));
            add(getCheckBox("freeBSDos", action));
            add(getCheckBox("freeBSDosX64", action));
            add(getCheckBox("hpos", action));
            add(getCheckBox("linuxos", action));
            add(getCheckBox("linuxosX64", action));
            add(getCheckBox("linuxosPPC64", action));
            add(getCheckBox("linuxosS390", action));
            add(getCheckBox("solarisos", action));
            add(getCheckBox("solarisosX64", action));
            add(getCheckBox("linuxosPPC64le", action));
            add(getCheckBox("linuxarm64", action));
            add(new JSLabel());
        }

        private JCheckBox getCheckBox(String property, ActionListener action) {
            JCheckBox cb = createCheckBox(property);
            cb.addActionListener(action);
            return cb;
        }
    }
}
