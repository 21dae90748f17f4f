/*
 * Builds a Swing form for a bean by reflection: it walks the bean class's declared fields, reads
 * their UI annotations, picks a widget for each field type and binds it to the panel's
 * presentation model. Non-primitive fields either get a special widget (a table, a user/password
 * panel or a local path panel) or are walked recursively into a titled sub-panel. Components whose
 * UI annotation names a group are collected into OrderedCompMap instead of being laid out in
 * place, and after the walk addOrderedComps turns each group into one panel. getComponentPanel
 * must be the entry point, because it sets the model, platform flag and group map that the walk
 * reads.
 */
package telnerex.components;

import com.jgoodies.binding.list.SelectionInList;
import com.jgoodies.binding.value.AbstractConverter;
import com.jgoodies.binding.value.AbstractValueModel;
import com.jgoodies.binding.value.ValueModel;
import com.jidesoft.swing.JideTitledBorder;
import com.jidesoft.swing.PartialEtchedBorder;

import telnerex.commcell.CommCellFactory;
import telnerex.cte.binder.CVPresentationModel;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.Enabler;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.common.xml.ComponentType;
import telnerex.cte.common.xml.Deprecation;
import telnerex.cte.common.xml.EncoderUtil;
import telnerex.cte.common.xml.HideType;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.Suppress1;
import telnerex.cte.common.xml.Text;
import telnerex.cte.common.xml.UI;
import telnerex.cte.common.xml.Validate;
import telnerex.cte.common.xml.XDate;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.CNFilterListSelectionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.component.TitledComponent;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.EnumUtil;
import telnerex.features.FeatureStringBank;
import telnerex.features.actions.CvComponentInformation;
import telnerex.features.xmleditor.XMLPresentationModel;
import telnerex.i18n.I18nClassAware;
import telnerex.ida.idas.vmw.UserPasswordPanel;
import telnerex.msgs.Common.UserPassword;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * Per-call state lives in instance fields, so a second getComponentPanel call on the same instance
 * replaces the model, flag and group map of the first.
 */
public class CvComponentFactory {
    /** Name of the "supports" list that is shown even when it is empty. */
    private static final String PROXY_CLIENTS = "ProxyClients";
    /**
     * Passed to the browse action of BROWSE text fields.
     */
    private IContext context;
    /**
     * Supplies the value lists for DROPDOWN and DnDList fields through its get<supports> methods,
     * and its bean answers the package group and OS group checks.
     */
    private XMLPresentationModel model;
    /**
     * Group name to components; after addOrderedComps each kept entry holds exactly one panel.
     * When null, grouping is off and every component goes straight into its row.
     */
    private HashMap<String,List<JComponent>> OrderedCompMap;
    /**
     * Chooses the Boolean variant of a get<supports> getter when osgroup is set, and selects the
     * user/password panel variant.
     */
    private boolean isUNIX;
    /**
     * Instances come from getInstance, which goes through CommCellFactory.
     */
    private CvComponentFactory(IContext context) {
        this.context = context;
    }

    public static CvComponentFactory getInstance(IContext context) {
        // The factory is given no constructor arguments, so the context is assigned right after
        // creation.
        CvComponentFactory cvcf = (CvComponentFactory) CommCellFactory.instance(context).createInstance(CvComponentFactory.class,new Object[0]);
        cvcf.context = context;
        return cvcf;
    }

    /**
     * Builds the component panel for the bean of the given model.
     * @param model
     * @return JPanel
     */
    public JPanel getComponentPanel(XMLPresentationModel model,HashMap<String,List<JComponent>> OrderedCompMap,boolean isUNIX) {
        // The root panel binds to the bean; the fields are set next because the walk and
        // addComponent read them.
        ComponentPanel cp = new ComponentPanel(model.getBean());
        this.model=model;
        this.isUNIX=isUNIX;
        this.OrderedCompMap=OrderedCompMap;
        // Any failure during the walk is printed and the panel is still returned with whatever
        // rows were added before it.
        try {

            // A null bean leaves the root panel empty, but grouped components already in the map
            // are still turned into panels below.
            if(model.getBean() != null) {
                getComponentInfo(model.getBean().getClass(),model.getBean(),cp,0);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after the whole walk so each group holds components from every nesting level before
        // its panel is built.
        addOrderedComps();
        // An empty root panel is returned without the titled wrapper, and no InstallerOptions
        // entry is added to the map.
        if (cp.getComponentCount() == 0)
            return cp;

        JPanel newPanel =  new JPanel(new GridBagLayout());
        LayoutUtils.addRow(newPanel, cp, true);
        // The title is the bean's simple class name made displayable by EncoderUtil.
        newPanel.setBorder(BorderFactory.createTitledBorder(EncoderUtil.getDisplayableText(model.getBean().getClass().getSimpleName(), null)));

        List<JComponent> compList=new ArrayList<JComponent>();
        compList.add(newPanel);
        if(OrderedCompMap!=null)
        {
            // Stored after addOrderedComps so the wrapper is not laid out again as a group; any
            // earlier InstallerOptions list is replaced.
            OrderedCompMap.put(FeatureStringBank.InstallerOptions.toString(),compList);
        }
        return newPanel;
    }

    /**
     * For each group key a GridBag panel is built from that key's components, then the key's list
     * is emptied and given just that panel.
     */
    private void addOrderedComps(){
        if(OrderedCompMap != null && OrderedCompMap.size()>0)
        {
            Set set= OrderedCompMap.keySet();
            for (Iterator i = set.iterator(); i.hasNext();) {
                Object o = (Object) i.next();
                JPanel compPanel=new JPanel(new GridBagLayout());
                // Both lists must exist before addComponents runs, since it casts these properties
                // to lists and appends to them.
                compPanel.putClientProperty("listener", new ArrayList<CvComponentInformation>());
                compPanel.putClientProperty("DO_NOT_ADD", new ArrayList<CvComponentInformation>());
                // A key with a null list is skipped and its freshly built panel discarded.
                if(OrderedCompMap.get((String)o)==null)continue;
                for (int j = 0; j < OrderedCompMap.get((String)o).size(); j++) {
                    JComponent jcomp = OrderedCompMap.get((String)o).get(j);
                    if(jcomp!=null)
                    {
                        addComponents(compPanel,jcomp);
                    }

                }
                // Cleared before adding so the list ends up holding the panel alone, or nothing.
                OrderedCompMap.get((String)o).clear();
                if( compPanel.getComponentCount()>0)
                {
                    LayoutUtils.fillRemaining(compPanel);
                    OrderedCompMap.get((String)o).add(compPanel);
                }
                else{
                    // A panel with no visible children is still kept when some member was
                    // DO_NOT_ADD, so that member's CvComponentInformation stays reachable.
                    // Example: a group holding one DO_NOT_ADD combo box keeps an empty panel whose
                    // DO_NOT_ADD list has one entry.
                    if(compPanel.getClientProperty("DO_NOT_ADD") != null && !((List<CvComponentInformation>)compPanel.getClientProperty("DO_NOT_ADD")).isEmpty())
                        OrderedCompMap.get((String)o).add(compPanel);
                }

            }

        }

    }

    /**
     * Copies a component's listener and DO_NOT_ADD information into the group panel's lists;
     * DO_NOT_ADD components are recorded but never laid out, and the rest get a row, labelled when
     * addComponent stored a label text.
     */
    private void addComponents(JPanel listenerPanel,JComponent jcomp){
        if(jcomp.getClientProperty("listener")!=null)
        {
            ((List<CvComponentInformation>) listenerPanel.getClientProperty("listener")).add((CvComponentInformation) jcomp.getClientProperty("listener"));
        }
        if(jcomp.getClientProperty("DO_NOT_ADD")!=null)
        {
            ((List<CvComponentInformation>) listenerPanel.getClientProperty("DO_NOT_ADD")).add((CvComponentInformation) jcomp.getClientProperty("DO_NOT_ADD"));
        }
        else
        {
            if(jcomp.getClientProperty("label")!=null)
            {
                // fieldUI is passed as null so addComponent takes its plain layout path and does
                // not put the component back into the group map.
                addComponent(null,listenerPanel,new JSLabel((String)jcomp.getClientProperty("label")),jcomp, true);
            }
            else
            {
                addComponent(null,listenerPanel,jcomp,true);
            }
        }

    }
    /**
     * This method receives a class and walks it to find all fields and figure out what
     * compoenents should be built. If the component has further complex data (such as lists and Subclass fields)
     * then recursion is used to dive into them.
     *
     * @param c - the class to walk
     * @param bean - the beans that we are dealing with
     * @param cp - the component panel we are building up
     * @param depth - the class depth from the interface in point
     */
    private void getComponentInfo(Class c,Object bean,ComponentPanel cp,int depth) {
        try{
            // Class-level UI: HIDE_ALL skips the whole class, and HIDE_EXCEPT shows only fields
            // that carry their own UI annotation.
            UI ui = (UI) c.getAnnotation(UI.class);
            if(ui!= null && ui.hide() == HideType.HIDE_ALL) {
                return;
            }
            Field []fields=c.getDeclaredFields();
            int rowNum=0;
            // One map per walked class, so fields of that class naming the same enabler property
            // share a single Enabler; nested classes get a map of their own.
            HashMap<String, Enabler<JComponent>> enablerMap = new HashMap<String, Enabler<JComponent>>();
            // Only declared fields are walked, so inherited fields get no component.
            for(Field f: c.getDeclaredFields()) {
                if(f.getAnnotation(Suppress.class) != null || f.getAnnotation(Suppress1.class) != null)
                    continue;
                // Constants (a release enum's static members) are no properties of the bean.
                if(java.lang.reflect.Modifier.isStatic(f.getModifiers()))
                    continue;
                UI fieldUI = (UI) f.getAnnotation(UI.class);
                // the default is (should be) show all so check the hide modes
                if(ui!= null && ui.hide() == HideType.HIDE_EXCEPT && fieldUI == null) {
                    continue;
                }

                // The label is looked up in the MessageBundle of the walked class's package,
                // before any filter decides to skip the field.
                String compLabel = getExtenalizedString(bean,c,f);
                //If the packagegroup does not exist , no display if at all required
                if(fieldUI != null && fieldUI.packageGroup() != null) {
                    // A non-empty packageGroup is checked by reflecting
                    // isPackageGroupExists(String) on the model's bean; if that bean class does
                    // not declare it, the exception reaches the outer catch and the rest of this
                    // class is not walked. An empty packageGroup leaves m null and no check is
                    // made.
                    String packageGroup = fieldUI.packageGroup();
                    Method m = null;
                    if (packageGroup.length() != 0) {
                        m = model.getBean().getClass().getDeclaredMethod("isPackageGroupExists", new Class[]{String.class});
                    }
                    if (m!= null && !((Boolean) m.invoke(model.getBean(),packageGroup))) {
                        continue;
                    }
                }

                // The OS group filter applies only when supports is empty; with supports set,
                // osgroup instead selects the Boolean getter below.
                if(fieldUI != null && fieldUI.osgroup() != null && fieldUI.osgroup().length() != 0 && (fieldUI.supports() == null || fieldUI.supports().length() <= 0)) {
                    String osgroup = fieldUI.osgroup();
                    Method m = null;

                    m = model.getBean().getClass().getDeclaredMethod("isOsGroupExists", new Class[]{String.class});

                    if (m!= null && !((Boolean) m.invoke(model.getBean(),osgroup))) {
                        continue;
                    }
                }

                // A non-enum DROPDOWN takes its choices from the model. Example: supports
                // "ProxyClients" calls getProxyClients(), or getProxyClients(isUNIX) when osgroup
                // is non-empty.
                if (f.getType().isEnum()==false && fieldUI != null && fieldUI.compType() == ComponentType.DROPDOWN && fieldUI.supports().length() > 0) {

                    String label = null;

                    List values = null;
                    Method m = null;
                    if(fieldUI.osgroup().length() != 0)
                    {
                        m = model.getClass().getDeclaredMethod("get" + fieldUI.supports(), new Class[]{Boolean.class});

                        if (m != null) {
                            values = (List) m.invoke(model,new Boolean(isUNIX));
                        }
                    }
                    else
                    {
                        m = model.getClass().getDeclaredMethod("get" + fieldUI.supports());

                        if (m != null) {
                            values = (List) m.invoke(model);
                        }
                    }

                    // A null list falls through to the checks that follow.
                    if (values != null) {


                        // The selection is bound to the bean property named after the field, so
                        // picking an entry writes it back to the bean.
                        SelectionInList selectInfo = new SelectionInList(values, cp.getBindingModel().getModel(f.getName()));

                        // An empty choice list hides the field, except for ProxyClients, which
                        // shows an empty combo box.
                        if(values.size() == 0 && !fieldUI.supports().equals(PROXY_CLIENTS))
                            continue;


                        JComboBox comboBox = (UIFactory.createComboBox(selectInfo));

                        // Renderer, enabler and listener are set before the component is placed,
                        // so a grouped combo box carries its listener information into
                        // addOrderedComps.
                        comboBox.setRenderer(new EntityRenderer());
                        setEnablerForComponent(cp.getBindingModel(), fieldUI, comboBox, enablerMap);

                        setListener(f, fieldUI, comboBox, cp.getBindingModel());

                        addComponent(fieldUI,cp, new JSLabel(compLabel),
                                comboBox,true);

                        continue;
                    }
                }

                if (fieldUI != null && fieldUI.compType() == ComponentType.DnDList && fieldUI.supports().length() > 0) {
                    List values = null;

                    Method m = model.getClass().getDeclaredMethod("get" + fieldUI.supports());

                    if (m != null) {
                        values = (List) m.invoke(model);
                        // The drag-and-drop panel appears only for a non-empty list, but the field
                        // is finished either way.
                        if (values.size() > 0) {
                            CNFilterListSelectionPanel dndlsp = UIFactory.createCNFilterDnDPanel(cp.getBindingModel().getModel(f.getName()), values, false, false, new EntityRenderer());
                            JPanel contentPane = new JPanel();
                            contentPane.setLayout(new GridBagLayout());
                            LayoutUtils.addRowLeftAlign(contentPane, null, dndlsp, 18, true, 0, 0);
                            JSLabel titleLabel = new JSLabel(compLabel);
                            titleLabel.setFont(new Font(titleLabel.getFont().getName(), Font.BOLD, 11));
                            // The bold title label and the list panel are added as one
                            // TitledComponent.
                            addComponent(fieldUI,cp, new TitledComponent(titleLabel, dndlsp),  true);
                        }
                        continue;
                    }
                }

                // Non primitive field: a list reference is skipped unless it
                // has the UI table attribute in which case our bean should be instantiating
                // one of those
                if(!EncoderUtil.isPrimitive(f)) {
                    // A non-primitive value is read through its getter, with the first letter of
                    // the field name uppercased. Example: field "proxy" calls getProxy(); if there
                    // is no such getter or it throws, the field is skipped.
                    Class cl = f.getType();
                    String fn=f.getName();
                    fn= fn.substring(0, 1).toUpperCase().concat(fn.substring(1));
                    Object fo = null;
                    try {
                        fo = c.getMethod("get" + fn).invoke(bean);
                    } catch (Exception e) {
                        continue;
                    }

                    // Deprecated fields are dropped here, and so only when the field is
                    // non-primitive.
                    if(f.getAnnotation(Suppress1.class) != null || f.getAnnotation(Suppress.class) != null
                            || f.getAnnotation(Deprecation.class) != null)
                        continue;
                    // if we have been decorated then we at least konws how the component should be represnted
                    // we will let the loop beflow deal with it
                    if(fieldUI == null && fo instanceof List) {
                        continue;
                    }

                    // So we have a table, lets decorate it
                    if(fieldUI != null && fieldUI.compType() == ComponentType.TABLE) {
                        // A TABLE field edits the list object itself through add, edit and delete
                        // buttons.
                        addComponent(fieldUI,cp, new TableBindingPanel(f, fo), true);

                    }
                    else if(f.getType() == UserPassword.class){
                        String label = getExtenalizedString(bean,bean.getClass(),f);


                        // Classes whose names contain NovellFS, NovellDirectoryServices or
                        // GroupwiseDB, and any UNIX client, get the panel built with the second
                        // flag false; all others get true.
                        if(c.getName().contains("NovellFS") || c.getName().contains("NovellDirectoryServices") || c.getName().contains("GroupwiseDB") || isUNIX)
                            addComponent(fieldUI,cp, new UserPasswordPanel((UserPassword)fo, label,true, false),true);
                        else
                        {
                            UserPasswordPanel panel = new UserPasswordPanel((UserPassword)fo, label,true, true);
                            // For SQLAgent classes the panel is left out when the console setting
                            // enableSQLServerAccountCredentialManager is true, which is also its
                            // default here.
                            if(c.getName().contains("SQLAgent") && Utilities.getConsoleSettingKeyValue("enableSQLServerAccountCredentialManager", true))
                            {

                            }
                            else
                            {
								addComponent(fieldUI,cp, panel,true);
								// SQLAgent classes get a note row below the panel, followed by an
								// empty label row.
								if(c.getName().contains("SQLAgent"))
								{
								    addComponent(fieldUI,cp, new JLabel(FeatureStringBank.Note_SQLServer_Credentials.getI18n()), true);
								    addComponent(fieldUI, cp, new JLabel(), true);
								}
                            }
                        }
                    }
                    else if(fieldUI != null && fieldUI.compType()== ComponentType.LOCAL_PATH ){
                        ComponentPanel innerCp = new ComponentPanel(fo);
                        innerCp.setLayout(new GridBagLayout());
                        for(Field f1: cl.getDeclaredFields()){
                            if(f.getAnnotation(Suppress.class) != null)
                                continue;
                            if(f1.getType() == String.class){
                                fo = null;
                                try {
                                    fo = c.getMethod("get"+fn).invoke(bean);
                                }
                                catch (Exception e) {
                                    continue;
                                }
                                // The re-read value serves as the bean and its runtime class as
                                // the class, and the outer enabler map is shared.
                                addComponentBasedOnFieldType(fo,fo.getClass(),f1,innerCp,enablerMap);
                                // The loop stops at the first String field, so the sub-panel holds
                                // at most one widget.
                                break;
                            }
                        }
                        String title = getExtenalizedString (bean, bean.getClass(), f );
                        // Falls back to a generic unknown text when no label was found.
                        title = (title == null)?(StringBank.UNKNOWN_1.getI18n()):title;

                        JSLabel titleLabel = new JSLabel(title);
                        titleLabel.setFont(new Font(titleLabel.getFont().getName(), Font.BOLD, 11));
                        addComponent(fieldUI,cp, new TitledComponent(titleLabel, innerCp), true);
                    }
                    else {
                        // Any other object field is walked recursively; the client properties let
                        // the nested call attach its own panel to this one once it has rows.
                        ComponentPanel innerCp = new ComponentPanel(fo);
                        innerCp.setLayout(new GridBagLayout());
                        innerCp.putClientProperty("parentPanel", cp);
                        innerCp.putClientProperty("title", compLabel);
                        innerCp.putClientProperty("UI", fieldUI);
                        getComponentInfo(f.getType(), fo,innerCp, depth+1);
                    }
                }
                //This is where we figure out what to do with a primitive field. Yes, I aware that the dynamic
                // dispatch could handle this nicer but I am gonna do it this way for now. It is in one place
                else {
                    try {
                        addComponentBasedOnFieldType(bean,c,f,cp,enablerMap);
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // A nested panel with no rows is never attached, so a class with no visible fields
            // leaves no empty titled box.
            if(cp.getComponentCount() <= 0)
                return;

            String title = (String) cp.getClientProperty("title");
            UI ui2 = (UI) cp.getClientProperty("UI");
            JPanel parentPanel = (JPanel) cp.getClientProperty("parentPanel");
            // The root panel has no parentPanel and is wrapped by getComponentPanel instead.
            if(parentPanel != null) {
                title = (title == null)?(StringBank.UNKNOWN_1.getI18n()):title;
                JSLabel titleLabel = new JSLabel(title);

                // The title is bold unless the field's UI annotation sets makeTitleBold to false.
                if(ui2 == null || (ui2 != null && ui2.makeTitleBold())) {
                    titleLabel.setFont(new Font(titleLabel.getFont().getName(), Font.BOLD, 11));
                }

                // Passing the field's UI lets a nested object that names a group go into the group
                // map rather than into its parent.
                addComponent(ui2,parentPanel, new TitledComponent(titleLabel, cp), true);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }

    }

    // attach any listeners to the components that were set when the compoenent module was created.
    private void setListener(Field f, UI ui, JComponent comp, CVPresentationModel p) {
        // If this is and object refrenece that should just be
        // ignored in the layout we still need to pick up the listener so we will use the
        //DO_NOT_ADD tag;
        if(ui != null  && (ui.listener() || ui.do_Not_Add())) {
            // One information object serves both properties, so a component can carry both the
            // listener and the DO_NOT_ADD marker.
            CvComponentInformation info = new CvComponentInformation(f.getName(),comp, p);

            if(ui.listener()) {
                comp.putClientProperty("listener", info);
            }
            if(ui.do_Not_Add()) {
                comp.putClientProperty("DO_NOT_ADD", info);
            }
        }

    }

    /**
     * Tries to figure out what kind of compoenent to build based on the type of the field. Yes we
     * could do this dynamically using a map loop up and then the factory but it does not get
     * more direct than a big if.
     *
     * @param bean - the class that we are dealing with at this moment
     * @param c - the class type
     * @param f - the field that we are building
     * @param cp - the current panel we are working on
     */
    private void addComponentBasedOnFieldType(Object bean,Class c,Field f,BindingPanel cp, HashMap<String, Enabler<JComponent>> enablerMap) {
        try {
            CVPresentationModel p = cp.getBindingModel();

            String fn = f.getName();
            // The property name keeps the field name, except that it is capitalised when its
            // second letter is uppercase. Example: "xName" becomes "XName", while "name" stays
            // "name".
            fn = fn.length() >= 2 && Character.isUpperCase(fn.charAt(1)) ? (fn.substring(0, 1).toUpperCase() + fn.substring(1)) : fn;
            AbstractValueModel nvm = p.getModel(fn);
            JComponent comp = null;
            UI fieldUI = (UI) f.getAnnotation(UI.class);
            final UI ui = fieldUI;
            // comp starts as a label; branches that do not replace it leave this label as the
            // target of the client property, enabler and listener at the end.
            comp = new JSLabel(getExtenalizedString(bean,c,f));
            JSLabel compLabel = new JSLabel(((JSLabel) comp).getText());


            if(f.getType() == String.class){
                // A String field becomes a bound text field, disabled when its UI annotation sets
                // enable to false.
                comp=UIFactory.createTextField(nvm);
                if(fieldUI !=null) {
                    comp.setEnabled(fieldUI.enable());
                }
                if(fieldUI != null && fieldUI.compType() == ComponentType.BROWSE) {
                    LayoutUtils.fillHorizontal(comp);
                    // Label, field and browse button share one row; the action reads dirBrowse
                    // from the final copy ui each time it fires, so the chooser picks directories
                    // only when the annotation asks for it.
                    JComponent[] browseComps = {compLabel, comp ,new JButton(new UIFactory.BrowseAction((JTextField) comp,context) {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            setDirOnly(ui.dirBrowse());
                            super.actionPerformed(e);
                        }
                    })};
                    addComponent(fieldUI,cp, browseComps, false);
                }

                else if(fieldUI != null && fieldUI.compType() == ComponentType.PANEL) {
                    // A PANEL field shows an empty panel with an etched titled border; the text
                    // field made above is not placed.
                    JPanel newPanel =  new JPanel(new GridBagLayout());
                    javax.swing.border.Border titledBorder=new JideTitledBorder(new PartialEtchedBorder(1, 1),getExtenalizedString(c,f),JideTitledBorder.LEADING,JideTitledBorder.TOP,new Font("Default",Font.BOLD,12));
                    newPanel.setBorder(titledBorder);
                    addComponent(fieldUI,cp, newPanel, true);

                }

                else{
                    addComponent(fieldUI,cp, compLabel, comp, true);
                }
            }
            else if(f.getType() == Boolean.class) {
                if(fieldUI != null && fieldUI.compType() == ComponentType.GROUP_RADIO) {
                    // Two radio buttons, for true and false, are made only when the Text
                    // annotation has a non-empty falseText.
                    if (f.getAnnotation(Text.class).falseText().length() > 0) {
                        addComponent(fieldUI,cp, cp.createRadioButton(f.getName(), true));
                        addComponent(fieldUI,cp, cp.createRadioButton(f.getName(), false));
                    }
                }
                else {

                    // The check box carries the label text itself; with no second component,
                    // addComponent places it left aligned and unfilled.
                    comp = UIFactory.createCheckBox(nvm, compLabel.getText());
                    addComponent(fieldUI,cp, comp, true);
                }
            }

            else if(f.getType() == Integer.class || f.getType() == Long.class) {
                // XDate fields show a time chooser through DateFormatter, which treats the value
                // as seconds.
                if(f.getAnnotation(XDate.class) != null) {
                    comp = UIFactory.createTimeChooser(new DateFormatter(nvm));
                }
				else if(f.getAnnotation(Validate.class) != null){
					Validate validate = (Validate)f.getAnnotation(Validate.class);					
					// The Validate bounds are cast to int, so Long fields are also limited to the
					// int range.
					comp = UIFactory.createNumericTF(nvm,(int)validate.min(),(int)validate.max());
								
				}
                else {
                	// Without Validate the field accepts 0 up to Integer.MAX_VALUE.
                	comp = UIFactory.createNumericTF(nvm, 0, Integer.MAX_VALUE);
                }
				
                addComponent(fieldUI,cp, compLabel, comp, true);
            }
            else if(f.getType().isEnum()){
            	if(fieldUI != null && fieldUI.compType() == ComponentType.DROPDOWN)
            	{
            		// The choices are the enum constants of the current value's runtime class,
            		// rendered with localized text.
            		comp =UIFactory.createComboBox(new SelectionInList(p.getValue(f.getName()).getClass().getEnumConstants(),nvm), UIFactory.getI18nListCellRenderer());
            		addComponent(fieldUI,cp, compLabel, comp, true);
            	}
            	else
            	{
					ArrayList<JRadioButton> buttons = new ArrayList<JRadioButton>();
					
					// Every constant gets its own radio button, laid out two per row.
					for(Enum e: (Enum[]) f.getType().getEnumConstants()){
						buttons.add(cp.createRadioButton(f.getName(), e));
					}
					addTwoButtonsPerRow(buttons,cp);
                }
            }
            /*With the aid of Byte classes in the object model, we can create a password field.*/
            else if(f.getType().equals(XMLDecoder.BYTE_ARRAY)) {
                // A byte-array field is edited as a password field.
                comp =  UIFactory.createCVPasswordField(nvm);
                addComponent(fieldUI,cp, compLabel, comp, true);
            }
            else {
                // Any other type shows only its label.
                addComponent(fieldUI,cp, compLabel);
            }
            // Records the field name on whichever component comp ends as.
            comp.putClientProperty("$value$", f.getName());

            // TableBindingAddRemovePanel passes a null map, so enabler annotations have no effect
            // in its dialogs.
            setEnablerForComponent(p, fieldUI, comp, enablerMap);
            setListener(f, fieldUI, comp, cp.getBindingModel());
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * fieldUI is ignored here, so multi-component rows such as BROWSE are never grouped or hidden
     * by HIDE_ALL.
     */
    private void addComponent(final UI fieldUI,JPanel cp, JComponent[] comp, boolean fillCompWidth) {
        LayoutUtils.addRow(cp, comp,fillCompWidth);

    }

    /**
     * The single component goes into its row without filling the width.
     */
    private void addComponent(final UI fieldUI,JPanel cp, JComponent comp){
        addComponent(fieldUI,cp,comp, null, false);

    }

    private void addComponent(final UI fieldUI,JPanel cp, JComponent comp,boolean fillCompWidth){
        addComponent(fieldUI,cp,comp, null,fillCompWidth);

    }


    /**
     * This adds the component
     *  @param fieldUI
     * @param cp
     * @param compLabel
     * @param comp
     * @param fillCompWidth
     */
    private void addComponent(final UI fieldUI,JPanel cp, JComponent compLabel, JComponent comp, boolean fillCompWidth) {
        // Grouped fields go into the group map; the hide check is only on the ungrouped path, so a
        // grouped field marked HIDE_ALL is still collected.
        if(OrderedCompMap!=null && fieldUI !=null && fieldUI.group().length()>0)
        {
            if( compLabel instanceof JSLabel)
                comp.putClientProperty("label", ((JSLabel) compLabel).getText());
            // The group's list is created on first use.
            List<JComponent> comps=OrderedCompMap.get(fieldUI.group());
            if(comps==null){
                comps=new ArrayList<JComponent>();
                OrderedCompMap.put(fieldUI.group(), comps);
            }
            // The stored component is comp, or the label when there is no comp; a JPanel with no
            // children is dropped.
            JComponent temp=(comp==null)?compLabel:comp;
            if (temp instanceof JPanel && ((JPanel) temp).getComponentCount() == 0){
                return;
            }
            comps.add(temp);
        }
        else{
            if(fieldUI !=null && fieldUI.hide()==HideType.HIDE_ALL){
                return;
            }
            else{
                // With two components the label takes the left cell; a lone check box is placed
                // left aligned, and any other lone component fills its row when asked.
                if (comp != null)
                    LayoutUtils.addRow(cp, compLabel, comp, fillCompWidth);

                else if(compLabel instanceof JCheckBox)
                    LayoutUtils.addRowNoFillLeftAligned(cp, null, compLabel);
                else
                    LayoutUtils.addRow(cp, null, compLabel,fillCompWidth);
            }
        }
    }

    private void setEnablerForComponent(CVPresentationModel p, UI fieldUI, JComponent comp, HashMap<String, Enabler<JComponent>> enablerMap) {
        if (fieldUI != null) {
            // A non-empty enabler names a bean property; one Enabler per property is built from
            // its value model and reused for every component naming it.
            if (fieldUI.enabler().length() != 0 && enablerMap != null) {
                Enabler<JComponent> enabler = null;
                enabler = enablerMap.get(fieldUI.enabler());
                if (enabler == null) {
                    ValueModel vm = p.getModel(fieldUI.enabler());
                    enabler = new Enabler<JComponent>(vm, true);
                    enablerMap.put(fieldUI.enabler(), enabler);
                }

                enabler.enable(comp);
            }
        }
    }
    /**
     * Two per row looks better then sliline down a long list of comps in large momors
     * @param buttons
     */
   private void addTwoButtonsPerRow(ArrayList<JRadioButton> buttons,BindingPanel ui) {
        // The list is emptied as rows are added. Example: five buttons give rows (1,2), (3,4) and
        // then (5) alone; four give two rows, and none gives no row.
        if(buttons.size()%2 == 0) {  //add 2 per row.
            while(buttons.size() != 0) {
                LayoutUtils.addRow(ui, buttons.remove(0),buttons.remove(0),true);
            }
        }
        else {
            while(buttons.size() != 1) { //leave 1 more for the last row.
                LayoutUtils.addRow(ui, buttons.remove(0),buttons.remove(0),true);
            }
            LayoutUtils.addRow(ui, buttons.remove(0),true); //add the last row.
        }
    }

    /**
     * Looks up the localized label of a field in the MessageBundle of the class's package.
     * @param bean
     * @param c
     * @param f
     * @return the label, or an empty string
     */
    private static String getExtenalizedString(Object bean,Class<?> c,Field f) {
        String retStr=null;
        try {
            // The bundle follows the class's package while the key uses the declaring class.
            // Example: field "host" declared in Server, in package a.b, uses bundle
            // a.b.MessageBundle with key "Server.host".
            String filePath=c.getPackage().getName()+'.'+"MessageBundle";
            try{
                retStr = EnumUtil.getLocaleString(f.getDeclaringClass().getSimpleName()+'.'+f.getName(),filePath);
            } catch(Exception ex) {
                System.err.println("Resource Bundle error:"+ex.getMessage());
                // If EnumUtil fails, the bundle is read directly; a missing bundle or key then
                // lands in the MissingResourceException handler.
                ResourceBundle rb = ResourceBundle.getBundle(c.getPackage().getName()+'.'+"MessageBundle");
                retStr = rb.getString(f.getDeclaringClass().getSimpleName()+'.'+f.getName());
            }
        } catch(MissingResourceException e) {
            System.err.println("Resource Bundle error:"+e.getMessage());
            // Without bundle text, an I18nClassAware bean supplies the text for the field name;
            // otherwise the label is empty.
            if(retStr==null && bean != null && bean instanceof I18nClassAware) {
                retStr = ((I18nClassAware) bean).getI18n(f.getName());
            }
            else {
                retStr = "";
            }
        } catch(Exception e) {
            if(retStr==null && bean != null && bean instanceof I18nClassAware) {
                retStr = ((I18nClassAware) bean).getI18n(f.getName());
                // On builds where isRTMBuild is false, non-blank text from the bean is prefixed
                // with "$".
                if(retStr != null && retStr.trim().length() != 0 && !telnerex.cte.component.Utilities.isRTMBuild()) {
                    retStr = "$"+((I18nClassAware) bean).getI18n(f.getName());
                }

            }
            else {
                System.err.println("Resource Bundle error:"+e.getMessage());
                retStr = "";
            }
        }
        // With no bundle text the field's name, made readable, labels it.
        if(retStr == null || retStr.trim().length() == 0) {
            // A blank result is replaced by EnumUtil.checkExternalise applied to the same key.
            retStr = EnumUtil.checkExternalise(f.getDeclaringClass().getSimpleName()+'.'+f.getName());
        }
        return retStr;
    }
    /**
     * Without a bean, the I18nClassAware fallback never applies.
     */
    public static String getExtenalizedString(Class<?> c,Field f) {
        String retStr=null;
        retStr=getExtenalizedString(null,c,f);
        return retStr;
    }
    private Vector getExtenalizedEnumStrings(Class c,Field f) {
        Vector v = new Vector();
        String retStr=null;
        // One label per enum constant, in declaration order, keyed by the declaring class's simple
        // name and the constant's text.
        for(int i=0;i < f.getType().getEnumConstants().length;i++) {
            try {
                String filePath=c.getPackage().getName()+'.'+"MessageBundle";
                try{
                    retStr = EnumUtil.getLocaleString(f.getDeclaringClass().getSimpleName()+'.'+f.getType().getEnumConstants()[i],filePath);
                } catch(Exception ex) {
                    System.err.println("Resource Bundle error:"+ex.getMessage());
                }
                //If Extenalized String is not available the print only label from enum to external string.
                //Like $<EnumString>
                if (retStr == null)
                {
                    // When the lookup left retStr null, the constant's own text is used, prefixed
                    // with "$" on builds where isRTMBuild is false.
                    if(telnerex.cte.component.Utilities.isRTMBuild()) {
                        retStr = f.getType().getEnumConstants()[i].toString();

                    }
                    else {
                        retStr = "$"+f.getType().getEnumConstants()[i].toString();
                    }

                }
                v.add(retStr);
            } catch(Exception e) {
                System.err.println("Resource Bundle error:"+e.getMessage());
            }
        }
        return v;
    }

    /**
     * THis is the primary buffer that holds the components we are building,
     * this really does not do anything.
     */
    public class ComponentPanel extends BindingPanel {
        /**
         * Also used for nested objects, where the walk stores parentPanel, title and UI as client
         * properties on it.
         */
        public ComponentPanel(Object object) {
            super(object);
        }
    }

    /*
    * Earlier on we figured out that we had a refrence to a list of UI components.
    * we will create a set of fields from it and put up a table that allows the user to do CRUD operations
    */
    public class TableBindingPanel extends JPanel implements ActionListener {
        /**
         * Edits go into the list object read from the bean, so additions and deletions change the
         * bean's own list.
         */
        private Field f;
        private Object obj;
        private Class cls;
        private List<String> columns=new ArrayList<String>();
        private CVTableModel model;
        private NTable table;

        public TableBindingPanel(Field f, Object fo) throws Exception {
            this.f = f;
            this.obj = fo;
            init();
        }

        /**
         * Lays out the table and its add, edit and delete buttons.
         * The columns come from the element class's getAllFields method.
         *
         * @throws Exception
         */
        private void init() throws Exception {
            setLayout(new BorderLayout());
            // The element type comes from the field's generic type argument; a primitive element
            // gets one column labelled with the field's text.
            cls = EncoderUtil.getTemplateClass(f);
            if(EncoderUtil.isPrimitive(cls)) {
                columns.add(getExtenalizedString(obj,f.getDeclaringClass(),f));
            }
            else {
                // getAllFields is called with a null receiver, so it must be static; each name it
                // returns must be a declared field of the element class, else the constructor
                // throws.
                List<String> ls = (List<String>) cls.getMethod("getAllFields").invoke(null);
                for(String s: ls) {
                    Field f1 = cls.getDeclaredField(s);
                    if(f1.getAnnotation(Suppress.class) == null) {
                        columns.add(s);
                    }
                }
            }

            // The model wraps the list object, so the table and the bean share it.
            model =new CVTableModel(cls,columns,(List) obj);
            table = new NTable(model);

            JButton addButton  = new JButton(new CTEAction(StringBank.ADD.getI18n(),this));
            JButton editButton = new JButton(new CTEAction(StringBank.EDIT.getI18n(),this));
            JButton delButton  = new JButton(new CTEAction(StringBank.DELETE.getI18n(),this));
            JPanel bp = new JPanel(new GridBagLayout());
            GridbagHelper.addComponentsVertically(bp, new JComponent[]{addButton,editButton,delButton,new JPanel()}, 5);
            add(table, BorderLayout.CENTER);
            add(bp,BorderLayout.EAST);
            // A fixed preferred size of 300 by 150 keeps the table compact in the form.
            setPreferredSize(new Dimension(300,150));
        }


        /**
         * actionPerformed method.
         * @param e actionEvent
         */
        public void actionPerformed(ActionEvent e) {
            // the action command is compared with the i18n text of the button
            if(e.getActionCommand() == StringBank.ADD.getI18n()) {
                try {
                    // The new row needs a no-argument constructor; the dialog edits it, and it
                    // joins the list only when the dialog ends with OK.
                    Object bean = cls.newInstance();
                    PropertyDialog dialog = PropertyDialog.createDialog(this,new TableBindingAddRemovePanel(cls, bean, columns), ComponentsStringBank.AddOperation.getI18n(),"",null);
                    Dimension dialogSize = dialog.getPreferredSize();
                    // Dialogs are at least 300 pixels wide.
                    if(dialogSize.width < 300)
                        dialogSize.width = 300;
                    dialog.setPreferredSize(dialogSize);
                    dialog.pack();
                    dialog.setVisible(true);
                    if(dialog.getLastAction() == PropertyDialog.OK) {
                        model.getDatas().add(bean);
                        // Passing the same list back refreshes the table.
                        model.setDatas(model.getDatas());
                    }
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            else if(e.getActionCommand() == StringBank.EDIT.getI18n()) {
                try{
                    // The index is in model order, so it indexes getDatas even when the table is
                    // sorted; a negative value means no selection.
                    int row = table.getUnsortedSelectedRow();
                    if(row < 0)
                        return;
                    Object tmp = model.getDatas().get(row);
                    // The dialog binds to the row object itself rather than a copy.
                    PropertyDialog dialog = PropertyDialog.createDialog(this, new TableBindingAddRemovePanel(cls,tmp,columns), ComponentsStringBank.EditOperation.getI18n(),"",null);
                    Dimension dialogSize = dialog.getPreferredSize();
                    if(dialogSize.width < 300)
                        dialogSize.width = 300;
                    dialog.setPreferredSize(dialogSize);
                    dialog.pack();
                    dialog.setVisible(true);
                    if(dialog.getLastAction() == PropertyDialog.OK) {
                        model.setDatas(model.getDatas());
                    }
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            else if(e.getActionCommand() == StringBank.DELETE.getI18n()) {

                // Nothing happens when no row is selected.
                if(table.getUnsortedSelectedRows().length == 0) {
                    return;
                }
                List<Object> tmp = model.getSelectedRows(table);
                for(Object o : tmp) {
                    // remove(Object) drops the first element equal to each selected row.
                    model.getDatas().remove(o);
                }
                model.setDatas(model.getDatas());
            }
        }

    }

    /**
     * this class adds and removes an item that is being bound in the tabel above
     */
    class TableBindingAddRemovePanel extends BindingPanel {

        /**
         * Each column name must be a declared field of cls; each gets its widget through the same
         * field-type rules as the main form.
         */
        public TableBindingAddRemovePanel(Class cls,Object bean,List<String> columns) throws Exception {
            super(bean);
            for(String name: columns) {
                Field f = cls.getDeclaredField(name);
                addComponentBasedOnFieldType(bean,cls,f,this,null);
            }
            // Fills the space below the rows.
            LayoutUtils.fillRemaining(this);

        }
    }

    /**
     * This is modification of Jgoodies converters for use in conjunction to the forms JtimeChhoser
     */
    public class DateFormatter extends AbstractConverter {

        /**
         * Constructor Method
         * Constructs a DateFormatter that converts the values of the given value holder.
         * @param b ValueModel
         */
        public DateFormatter(ValueModel b) {
            super(b);
        }

        /**
         * convertFromSubject method.
         * A zero value is replaced by the current time.
         * @param obj Object
         * @return Object
         */
        @Override
        public Object convertFromSubject(Object obj) {
            // The subject holds seconds since the epoch; a zero Long or Integer is replaced by the
            // current time, which is also written back to the subject.
            int today = getInitialValue();
            if((obj instanceof Long && ((Long)obj).longValue() == 0) || (obj instanceof Integer && ((Integer)obj).intValue() == 0)) {
                setValue(today);
                return today;
            }
            // Other values are parsed through their text as an int, so a Long outside the int
            // range throws NumberFormatException.
            return getTime(Integer.parseInt(obj.toString()));
        }

        /**
         * setValue method.
         * @param value Object
         */
        @Override
        public void setValue(Object value) {
            // An Integer is widened to Long before it is written, so the subject always receives a
            // Long; values of other types are ignored.
            if(value instanceof Long)
                subject.setValue((Long)value);
            else if(value instanceof Integer) {

              long lg = new Long(((Integer)value).intValue());
              Long ll = new Long(((Integer)value).intValue());
              subject.setValue(ll);
            }
        }
        /**
         * getInitialValue method.
         * returns current time in seconds
         * @return int
         */
        private int getInitialValue() {
            int today = 0;
            //return now
            today = (int)((new Date()).getTime() / 1000);
            return today;
        }
        /**
         * getTime method.
         * Returns the time unchanged.
         * @param time int
         * @return int
         */
        private int getTime(int time) {
            return time;
        }
    }

    private class BorderedTitledPanel extends JPanel {
        public BorderedTitledPanel(String title) {
            // A blank or null title leaves the panel without a border.
            if (title != null && title.trim().length() > 0)
                setBorder(new TitledBorder(null, title, javax.swing.border.TitledBorder.LEFT,
                        javax.swing.border.TitledBorder.CENTER, new Font(new JSLabel(title).getFont().getName(), Font.BOLD, 11)));
            // GridBag layout matches the other form panels so LayoutUtils rows can be added to it.
            setLayout(new GridBagLayout());
        }
    }
}
