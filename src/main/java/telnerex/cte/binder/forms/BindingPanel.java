/*
 * Builds Swing components bound to properties of one bean through a presentation model, and
 * resolves their display text from a language pack, a message bundle and externalised enum text,
 * in that order of preference. The constructor picks the bundle name, wraps the loaded bundle so
 * lookups never fail outright, and chooses a plain or buffered model; every factory method then
 * takes a property name and asks that model for its value model. A validation result is held as
 * shared state and must be created or set before errors or warnings are added. dispose releases
 * the model.
 */
package telnerex.cte.binder.forms;

import com.jgoodies.binding.adapter.Bindings;
import com.jgoodies.binding.adapter.ComboBoxAdapter;
import com.jgoodies.binding.adapter.SpinnerAdapterFactory;
import com.jgoodies.binding.list.SelectionInList;
import com.jgoodies.binding.value.AbstractValueModel;
import com.jgoodies.binding.value.Trigger;
import com.jgoodies.binding.value.ValueModel;
import com.jgoodies.validation.ValidationResult;
import com.jidesoft.field.IPTextField;

import telnerex.cte.binder.BufferedPresentationModel;
import telnerex.cte.binder.CVPresentationModel;
import telnerex.cte.binder.Operator;
import telnerex.cte.binder.ValueModelUtil;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.common.Enabler;
import telnerex.cte.component.CNFilterListSelectionPanel;
import telnerex.cte.component.CNListSelectionPanel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.util.Application;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.ExceptionFileNotFoundInLangPack;
import telnerex.cte.util.LangString;
import telnerex.cte.util.Logger;
import telnerex.cte.util.LookupInLangpack;
import telnerex.cte.util.StringCategory;

import java.awt.GridBagLayout;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SpinnerModel;
import javax.swing.SpinnerNumberModel;

public class BindingPanel<T> extends JPanel
{
    /**
     * Chosen once by the constructor; every factory method reads its value models from here.
     */
    protected CVPresentationModel	model;
    /**
     * Wrapper around the loaded bundle, replaced in the constructor so it is non-null afterwards
     * even when no bundle could be loaded.
     */
    private ResourceBundle		rb					= null;
    /**
     * Stays null until createValidationResult or setValidationResult runs; addError and addWarning
     * need it non-null.
     */
    private ValidationResult		validationResult	= null;
    /**
     * Defaults to true and is only stored and returned in this class.
     */
    private boolean			showErrorMessage	= true;
    /**
     * Assigned before the bundle is loaded, so it keeps the bundle name even when loading then
     * fails; the language pack lookup uses it as its bundle name.
     */
    private String msgbundleName;

    
    /**
     * Binds a bean to Swing components through a presentation model and resolves label text from a
     * message bundle. When the add-in GUI is active the bundle is the shared
     * "telnerex.i18n.MessagesBundle"; otherwise it is "MessageBundle" in the bean's own package.
     * The buffered flag is not read: a non-null trigger alone selects the buffered model.
     */
    public BindingPanel(Object bean, Trigger triger, boolean buffered)
    {
        super(new GridBagLayout());
        // Stays null if loading throws, which makes the wrapper below fall back for every key.
        ResourceBundle tmprb = null;
        
        try
        {
            if (Application.instance().isAddInGui())
            {
                msgbundleName = "telnerex.i18n.MessagesBundle";
                tmprb = ResourceBundle.getBundle(msgbundleName);
            } 
            else
            {
                msgbundleName = bean.getClass().getPackage().getName() + ".MessageBundle";
                tmprb = ResourceBundle.getBundle(bean.getClass().getPackage().getName() + ".MessageBundle");
            }
        } catch(MissingResourceException ex)
        {
            // A missing bundle is reported on standard error and construction carries on with a
            // null bundle.
            String message = MessageFormat.format(" Missing ResourceBundle << {0} >>  for class  << {1} >>", ex.getClassName(), bean.getClass().getName());
            System.err.println(message);
        }
        catch(Exception e)
        {
        	e.printStackTrace();
        }
        // A final copy is needed for the anonymous wrapper class to capture it.
        final ResourceBundle finalBundle = tmprb;
        // we override getKeys() and handleGetObject() so that we can ask for individual items in rb or check all the enums against the resource bundles
        rb = new ResourceBundle()
        {
            @Override
            public String getBaseBundleName()
			{
				return msgbundleName;
			}

			@Override
			public Enumeration<String> getKeys()
            {
                // With no bundle loaded the wrapper reports no keys at all.
                if ( finalBundle == null )
                {
                    return new Enumeration<String>()
                    {
                        public boolean hasMoreElements()
                        {
                            return false;
                        }

                        public String nextElement()
                        {
                            return null;
                        }
                    };
                }
                return finalBundle.getKeys();
            }
            
            @Override
            protected Object handleGetObject(String key)
            {
                // When finalBundle is null, getObject throws and is caught here too, so every
                // lookup ends in the externalised enum text; if that also yields null,
                // ResourceBundle.getString on the wrapper still throws MissingResourceException.
                try
                {
                    return finalBundle.getObject(key);
                }
                catch (Exception ex)
                {
                    return EnumUtil.checkExternalise(key);
                }
            }
        };
        
        // A non-null trigger selects the buffered subtype, which is handed the trigger; otherwise
        // the plain model is used.
        if ( triger == null )
        {
            model = new CVPresentationModel(bean);
        } else
        {
            model = new BufferedPresentationModel(bean, triger);
        }
    }
    
    
    /**
     * Trigger-based variant; passing null gives the unbuffered model.
     */
    public BindingPanel(Object bean, Trigger triger)
    {
        this(bean, triger, false);
    }
    
    public BindingPanel(Object bean, boolean buffered)
    {
        this(bean, null, buffered);
    }
    
    /**
     * Neither trigger nor buffering, so the plain presentation model is used.
     */
    public BindingPanel(Object bean)
    {
        this(bean, null);
    }
    
    public CVPresentationModel getBindingModel()
    {
        return model;
    }

    /**
     * Uses the bean's simple class name as the key prefix and the property's own value model, then
     * defers to the four-argument overload.
     */
    public JRadioButton createRadioButton(final String name, final boolean value)
    {
        return createRadioButton(model.getModel(name), model.getBean().getClass().getSimpleName(), name, value);
    }

    /**
     * Looks up the key in the root-locale resource bundle of the given name,
     * falling back to the externalised enum text.
     */
    private String getFromResourceBundle(String bundleName, String key)
    {
        try
        {
            // Locale.ROOT skips the default locale and loads the base bundle of that name
            // directly.
            ResourceBundle resbundle = ResourceBundle.getBundle(bundleName, Locale.ROOT);
            String language = resbundle.getString(key);
            return language;
        } catch(Exception ex)
        {
            // Logged only at FINER, so a failed lookup is quiet at normal log levels.
            Logger.instance().println(Logger.FINER, new Object[]{"ResourceBundle not found in getFromResourceBundle" + bundleName});
            return EnumUtil.checkExternalise(key);
        }
    }
    
    /**
     * Looks up the key in the language pack for the given locale, falling back
     * to the parent language for fr_CA and es_MX and to the resource bundle otherwise.
     */
    private String getFromLangPack(String bundleName, String key, String locale)
    {
        try
        {
            // An empty locale is treated as en_US, which goes straight to the wrapped bundle
            // without consulting the language pack.
            if ( locale.equals("") )
                locale = "en_US";
            if ( locale.equals("en_US") )
                return rb.getString(key);
            LookupInLangpack langLookup = LookupInLangpack.getInstance();
            if ( langLookup == null )
                throw new Exception("Langpack not found");
            // Code 0 means the string was found; code 1 leads to the duplicate lookup below; any
            // other code tries the parent language for fr_CA and es_MX.
            LangString langStr = langLookup.lookupInFileInfo(bundleName, locale, key);
            if(langStr.getCode() == 0)
            {
                return langStr.getLanguageString();
            } else if ( langStr.getCode() != 1 )
            {
                // The recursion ends because "fr" and "es" never match these two locales again.
                if ( locale.equals("fr_CA") )
                {
                    return getFromLangPack(bundleName, key, "fr");
                } else if ( locale.equals("es_MX") )
                {
                    return getFromLangPack(bundleName, key, "es");
                }
            }
            // The English text is read before the code 1 check because the duplicate lookup needs
            // it; if the key is missing here, the catch below takes over.
            String ret = rb.getString(key);
            if(langStr.getCode() == 1)
            {
                // For fr_CA whose pack lookup and duplicate lookup both return non-zero codes, the
                // method retries with "fr"; if that also fails, the English text comes back.
                LangString tmpLangStr = langLookup.lookupDuplicateInFileInfo(bundleName, locale, key, ret);
                if(tmpLangStr.getCode() == 0)
                {
                    return tmpLangStr.getLanguageString();
                }
                else if ( locale.equals("fr_CA") )
                {
                    return getFromLangPack(bundleName, key, "fr");
                } else if ( locale.equals("es_MX") )
                {
                    return getFromLangPack(bundleName, key, "es");
                }
                else
                {
                    // Locales without a parent fallback get the English text from the wrapped
                    // bundle.
                    return ret;
                }
            }
            return ret;
            
        }
        catch(ExceptionFileNotFoundInLangPack ex)
        {
            ExceptionFileNotFoundInLangPack langpackevent = new ExceptionFileNotFoundInLangPack(bundleName);
            // A missing language pack file falls back to the root-locale bundle of the same name.
            return getFromResourceBundle(bundleName, key);
        }
        catch(Exception e)
        {
            // Any other failure, including a null locale or a key missing from the wrapped bundle,
            // also ends in the root-locale bundle and then the enum text.
            Logger.instance().println(Logger.FINER, new Object[]{"Error while getting from langpack - bundle:" + bundleName +" key:" + key + " locale:" + locale});
            return getFromResourceBundle(bundleName, key);
        }
    }
    
    public String getLocString(String key)
    {
        String bundle = msgbundleName;
        // The JVM default locale string, such as fr_CA, decides which language pack entries are
        // read.
        String locale = Locale.getDefault().toString();
        return getFromLangPack(bundle, key, locale );
    }
    
    /**
     * Builds the key from class and property name and appends .falseText for the false choice, so
     * "Task" and "enabled" give "Task.enabled" or "Task.enabled.falseText".
     */
    public JRadioButton createRadioButton(final ValueModel model, final String className, final String name, final boolean value)
    {
        String key = className + "." + name;
        if (!value)
        {
            key += ".falseText";
        }
        String tmp = key;
        // If lookup throws, the raw key is shown as the button text.
        try
        {
            tmp = getLocString(key);
        }
        catch (Exception x)
        {
        }
        // The choice value passed on is the Boolean matching this button.
        return UIFactory.createRadioButton(model, Boolean.valueOf(value), tmp);
    }

    /**
     * The label key is the value's simple class name plus its string form, so an enum constant
     * AUTO of type Mode gives "Mode.AUTO"; value must be non-null.
     */
    public JRadioButton createRadioButton(final String key, final Object value)
    {
        return UIFactory.createRadioButton(model.getModel(key), value, getLocString(value.getClass().getSimpleName() + "." + value));
    }

    /**
     * The label is used exactly as given, with no lookup.
     */
    public JRadioButton createRadioButton(final String name, final Object value, final String tempLabel)
    {
        AbstractValueModel model = this.model.getModel(name);
        String key = value.getClass().getSimpleName() + "." + value;
        return UIFactory.createRadioButton(model, value, tempLabel);
    }

    /**
     * Same key rule as the property-name variant, but bound to a caller-supplied value model.
     */
    public JRadioButton createRadioButton(final ValueModel model, final String name, final Object value)
    {
        return UIFactory.createRadioButton(model, value, getLocString(value.getClass().getSimpleName() + "." + value));
    }

    public JCheckBox createCheckBox(String name)
    {
        // The label comes from the bean's class and the property name through getLabel.
        return UIFactory.createCheckBox(model.getModel(name), getLabel(name));
    }

    public JCheckBox createCheckBoxFromComponentValueModel(String name)
    {
        // Binds to getComponentModel rather than getModel, with the same label lookup.
        return UIFactory.createCheckBox(model.getComponentModel(name), getLabel(name));
    }
    
    public JComboBox createComboBox(String name)
    {
        AbstractValueModel model = this.model.getModel(name);
        // ComboBoxAdapter links the combo selection to the property's value model; the item list
        // starts empty.
        JComboBox combo = new JComboBox(new ComboBoxAdapter(new DefaultComboBoxModel(), model));
        return combo;
    }

    public JComboBox createComboBox(String name, SortedComboBoxModel comboModel)
    {
        AbstractValueModel model = this.model.getModel(name);
        // Items come from the caller's sorted model while the selection stays bound to the
        // property.
        JComboBox combo = new JComboBox(new ComboBoxAdapter(comboModel, model));
        return combo;
    }

    public SComboBox createSComboBox(String name, SortedComboBoxModel comboModel)
    {
        AbstractValueModel model = this.model.getModel(name);
        SComboBox combo = new SComboBox(new ComboBoxAdapter(comboModel, model));
        return combo;
    }

    public JList createList(String name)
    {
        return UIFactory.createList(new SelectionInList());
    }
    
    public CNListSelectionPanel createDnDPanel(String modelName, DefaultListCellRenderer csr)
    {
        return createDnDPanel(modelName, csr, false);
    }

    /**
     * The visibility flag defaults to false in the two-argument overload.
     */
    public CNListSelectionPanel createDnDPanel(String modelName, DefaultListCellRenderer csr, boolean isVisible)
    {
        return UIFactory.createDnDPanel(model.getModel(modelName), null, isVisible, false, csr);
    }
    
    public CNFilterListSelectionPanel createCNFilterDnDPanel(String modelName, DefaultListCellRenderer csr)
    {
        return createCNFilterDnDPanel(modelName, csr, false);
    }
    
    /**
     * The visibility flag defaults to false in the two-argument overload.
     */
    public CNFilterListSelectionPanel createCNFilterDnDPanel(String modelName, DefaultListCellRenderer csr, boolean isVisible)
    {
        return UIFactory.createCNFilterDnDPanel(model.getModel(modelName), null, isVisible, false, csr);
    }
    
    public JTextField createTextField(String name)
    {
        // Passes true for the flag in the two-argument overload.
        return createTextField(name, true);
    }

    public JTextField createTextField(String name, boolean b)
    {
        return UIFactory.createTextField(model.getModel(name), b);
    }
    
    public NameTextField createNameTextField(String propertyName)
    {
        // The default length limit is 128; Bindings.bind keeps the field text and the property
        // value model in sync.
        NameTextField textField = new NameTextField(128, "");
        Bindings.bind(textField, model.getModel(propertyName));
        return textField;
    }
    
    public NameTextField createNameTextField(String propertyName, int limit)
    {
        // Same binding, with the length limit set by the caller.
        NameTextField textField = new NameTextField(limit, "");
        Bindings.bind(textField, model.getModel(propertyName));
        return textField;
    }
    
    public JTextArea createTextArea(String name)
    {
        return UIFactory.createTextArea(model.getModel(name), true);
    }

    public JPasswordField createPassWordField(String name)
    {
        return UIFactory.createPasswordField(model.getModel(name), true);
    }

    public JSpinner createNumberSpinner(String name, int min, int max, int stepSize,int DefaultValue)
    {
        SpinnerNumberModel taskQueueSpinnerModel = SpinnerAdapterFactory.createNumberAdapter(model.getModel(name), min, max, stepSize,DefaultValue);

        JSpinner spinner = new JSpinner(taskQueueSpinnerModel);
        
        return spinner;
    }
    
    /**
     * SpinnerAdapterFactory.connect ties the given spinner model to the property's value model,
     * using DefaultValue when the property holds null.
     */
    public JSpinner createSpinner(String name, int DefaultValue, SpinnerModel sModel)
    {
        SpinnerAdapterFactory.connect(sModel, model.getModel(name),DefaultValue);
        JSpinner spinner = new JSpinner(sModel);
        
        return spinner;
    }

    public JComponent setEnable(String name, JComponent component, boolean value)
    {
        // With true the component follows the property's value model directly; with false it
        // follows a model that compares the property with Boolean false through Operator.EQUAL.
        if ( value == true )
            new Enabler(model.getModel(name)).enable(component);
        else
            new Enabler(ValueModelUtil.createValueModel(model.getModel(name), Boolean.valueOf(false), Operator.EQUAL)).enable(component);
        return component;
    }

    public JLabel createLabel(String key)
    {
        // The label shows the property's value, so key is a property name here, not a bundle key.
        return UIFactory.createLabel(model.getModel(key));
    }

    // looks the label up by the class of the bound bean
    public String getLabel(String key)
    {
        return EnumUtil.getLabel(rb, model.getBean().getClass(), key);
    }

    /**
     * Same label lookup, keyed by a class name string rather than the bean's class.
     */
    public String getLabel(String className, String key)
    {
        return EnumUtil.getLabel(rb, className, key);
    }
    
    public String getTitle(String titleCode)
    {
        // Always throws UnsupportedOperationException in this class, as does getString below.
        throw new UnsupportedOperationException();
    }

    public String getString(StringCategory category, String key)
    {
        throw new UnsupportedOperationException();
    }

    public void setValidationResult(ValidationResult vr)
    {
        validationResult = vr;
    }

    /**
     * Replaces any earlier result, so errors added before this call are no longer reachable here.
     */
    public ValidationResult createValidationResult()
    {
        validationResult = new ValidationResult();
        return validationResult;
    }
    
    public ValidationResult getValidationResult()
    {
        return validationResult;
    }

    public void addError(String message)
    {
        // Throws NullPointerException unless a result was created or set first; the same holds for
        // addWarning.
        validationResult.addError(message);
    }

    public void addWarning(String message)
    {
        validationResult.addWarning(message);
    }

    /**
     * Does nothing in this class, and isUserInputValid below always returns true.
     */
    public void validateUserInput()
    {
    }
    
    public void updateCVTask()
    {
       
    }

    public boolean isUserInputValid()
    {
        return true;
    }

    public void dispose()
    {

        // Releases the presentation model built in the constructor, so components bound through it
        // should not be used afterwards.
        model.release();
    }
    
   
    
    
    /**
     * createIPTextField
     * @param name
     * @return
     */
    public IPTextField createIPTextField(String name)
    {
        // The field is filled once from the current value's string form and is not bound, so later
        // changes flow in neither direction; a null value throws NullPointerException.
        return new IPTextField(model.getModel(name).getValue().toString());
    }
    
    /**
     * createIPTextField
     * @param vModel
     * @return
     */
    public IPTextField createIPTextField(ValueModel vModel)
    {
        // Same one-time copy, taken from the caller's value model.
        return new IPTextField(vModel.getValue().toString());
    }


	public boolean isShowErrorMessage()
	{
		return showErrorMessage;
	}


	/**
	 * Only stored; no method in this class reads the flag besides its getter.
	 */
	public void setShowErrorMessage(boolean showErrorMessage)
	{
		this.showErrorMessage = showErrorMessage;
	}
}
