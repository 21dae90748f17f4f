/*
 * Holds an interaction step: its input schema, the author and exception user lists, the action
 * elements, and special input elements for subject, email sending, approval enabling, email
 * settings and approval count. setInputs is the entry point that splits an incoming inputs element
 * into these fields, using buildActions and buildAuthors. The getters return the stored objects
 * directly, so callers edit the cell's state in place. clone gives a cloned cell its own lists and
 * elements.
 */
package telnerex.workflow.cell;

import telnerex.msgs.App.XMLSchema;
import telnerex.msgs.Workflow.Activity;
import telnerex.msgs.Workflow.ActivitySchema;
import telnerex.msgs.Workflow.FormProperties;
import telnerex.workflow.properties.comp.EntityWrapper;
import telnerex.workflow.properties.comp.LinkEntityWrapper;

import java.util.ArrayList;
import java.util.List;

import org.jdom2.Element;

/**
 * This class is the cell that holds the information
 * for an interaction step.
 */
public class InteractionCell extends StepCell
    implements InteractionComponent, StepInputDesignerComponent, EmailComponent
{
    
    protected XMLSchema interactionSchema = new XMLSchema();
    
    // input authors
    protected List<EntityWrapper> authors = new ArrayList<>();

    // input exceptions
    protected List<EntityWrapper> exceptions = new ArrayList<>();
    
    // actions
    protected List<Element> actions = new ArrayList<>();
    
    // restore the input values
    protected Element defaultValues = new Element("inputs");
    
    // email special input - subject
    protected Element subjectInput = new Element("subject");
    
    // email special input - sendEmail
    protected Element sendEmailInput = new Element("sendEmail");
    
    // approval special input - approvalEnabled
    protected Element approvalEnabledInput = new Element("approvalEnabled");
    
    // email special inputs - email
    protected Element emailInput = new Element("email");
    
    // approvals
    protected Element approvals = new Element("approvals");
    
    public InteractionCell(Activity a)
    {
        super(a);
    }


    /**
     * Creates a new object that is a copy of the current instance.
     *
     * @return    A new object that is a copy of this instance.
     */
    public Object clone ()throws CloneNotSupportedException
    {
    	InteractionCell obj = (InteractionCell)super.clone();
        
        obj.interactionSchema = new XMLSchema(this.interactionSchema);
        // These are new lists, but the EntityWrapper entries in them are shared with this cell.
        // The JDOM elements below are cloned, which copies each element's whole subtree.
        obj.authors = new ArrayList<>(this.authors);
        obj.exceptions = new ArrayList<>(this.exceptions);
        obj.defaultValues = this.defaultValues.clone();
        obj.subjectInput = this.subjectInput.clone();
        obj.sendEmailInput = this.sendEmailInput.clone();
        obj.approvalEnabledInput = this.approvalEnabledInput.clone();
        obj.emailInput = this.emailInput.clone();
        obj.approvals = this.approvals.clone();
        // A fresh list filled with a clone of each action, so editing an action element on the
        // copy leaves this cell's actions untouched.
        obj.actions = new ArrayList<>();
        
        for (Element  e : actions)
        	obj.actions.add(e.clone());
        
    	return obj;
    }

    
    public XMLSchema getInputSchema()
    {
        return interactionSchema;
        
    }
    
    
    /**
     * Sets the inputs for this activity and extracts the
     * special inputs, actions and authors from them.
     */
    public void setInputs(Element inputXML)
    {
        super.setInputs(inputXML);
        
        // A null argument leaves every special field as it was; only the superclass sees it.
        if (inputXML == null)
            return;
        
        // getChild returns the child still attached to inputXML, so later edits through getSubject
        // and the other getters change that document too. A missing child is replaced by an empty,
        // detached element of the same name, so these getters do not return null.
        subjectInput = inputXML.getChild("subject");
        
        if (subjectInput == null)
            subjectInput = new Element("subject");
        
        sendEmailInput = inputXML.getChild("sendEmail");
        
        if (sendEmailInput == null)
            sendEmailInput = new Element("sendEmail");
        
        approvalEnabledInput = inputXML.getChild("approvalEnabled");
        
        if (approvalEnabledInput == null)
            approvalEnabledInput = new Element("approvalEnabled");
        
        emailInput = inputXML.getChild("email");
        if (emailInput == null)
            emailInput = new Element("email");
        
        defaultValues = inputXML.getChild("inputs");
        
        if (defaultValues == null)
        	defaultValues = new Element("inputs");
        
        approvals = inputXML.getChild("approvals");
        
        // Unlike the other special inputs, a missing approvals element defaults to a required
        // count of 1 rather than empty text.
        if (approvals == null)
        {
        	approvals = new Element("approvals");
        	approvals.setText("1");
        }
        
        actions = buildActions(inputXML);

        // Authors come from children named interactionUsers and exceptions from children named
        // exceptions; both go through buildAuthors.
        authors = buildAuthors(inputXML, "interactionUsers");
        exceptions = buildAuthors(inputXML, "exceptions");
    }
    
    @Override
    public List<Element> buildActions(Element inputXML)
    {
    	
    	List<Element> actions = new ArrayList<>();
    	// Reads the children named actions from the inherited inputs element and clones each one,
    	// so the returned list shares no elements with it. If there are no such children, the
    	// result is an empty list.
    	List<Element> children = this.inputs.getChildren("actions");
    	
    	if (children != null && children.size() > 0)
    	{
    		for(Element e : children)
    		{
    			actions.add(e.clone());
    		}
    	}
    	
    	return actions;
    }
    
    @Override
    public List<EntityWrapper> buildAuthors(Element inputXML, String xpath)
    {
        // Collects the direct children whose name equals the second argument; if there are none,
        // the result is an empty list.
        List<Element> children = inputXML.getChildren(xpath);
        List<EntityWrapper> peopleEntities = new ArrayList<>();
        
        if (children != null)
        {
            for (Element e : children)
            {
                // Each child becomes the wrapper parseElement builds. If that gives null but the
                // child has text, the text is kept as a link wrapper: text "abc" yields new
                // LinkEntityWrapper("abc"). A child with neither is dropped.
                if (EntityWrapper.parseElement(e) != null)
                   peopleEntities.add(EntityWrapper.parseElement(e));
                else if (e.getText().length() > 0)
                {
                    peopleEntities.add(new LinkEntityWrapper(e.getText()));
                }
            }
        }
        
        return peopleEntities;
    }

    /**
     * Build the definition schema for the interaction step
     */
    public ActivitySchema getDefinitionSchema()
    {
        // Built fresh on each call from the current input and output schemas, then renamed so the
        // two sections are called inputs and outputs.
        ActivitySchema def = new ActivitySchema();
        def.setInputs(getInputSchema());
        def.setOutputs(getOutputSchema());
        
        //this is hack to make the schema for the list be named
        // inputs and outputs
        def.getInputs().setName("inputs");
        def.getOutputs().setName("outputs");
        return def;
    }

    public void setDefinitionSchema(ActivitySchema schema)
    {
        // Only the inputs section is kept; outputs in the given schema are ignored, and a null
        // schema throws NullPointerException.
        interactionSchema = schema.getInputs();
    }


    public List<EntityWrapper> getUserExceptions() 
    {
        return exceptions;
    }


    public void setUserExceptions(List<EntityWrapper> userExceptions) 
    {
        this.exceptions = userExceptions;
    }


    public List<EntityWrapper> getAuthors() 
    {
        return authors;
    }


    public void setAuthors(List<EntityWrapper> authors) 
    {
        this.authors = authors;
    }

    @Override
    public void setInputSchema(XMLSchema schema)
    {
        interactionSchema = schema;
    }
    
    @Override
    public Element getDefaultValues()
    {
        return defaultValues;
    }
    
   
    
    public String getApprovals()
    {
    	// Returns the count as text, for example "1" after setInputs found no approvals child.
    	return approvals.getText();
    }
    
    @Override
    public void setApprovals(int count)
    {
    	// Overwrites the text with the decimal count, so setApprovals(3) makes getApprovals return
    	// "3".
    	approvals.setText(String.valueOf(count));
    }
    
    @Override
    public Element getApprovalsRequired()
    {
    	return approvals;
    }
    
    public Element getSubject()
    {
        return subjectInput;
    }
    
    public Element getEmailControl()
    {
        return sendEmailInput;
    }
    
    @Override
    public Element getEmailInputs()
    {
        return emailInput;
    }
    
    @Override
    public List<Element> getActions()
    {
    	return this.actions;
    }
    
    @Override
    public void setActions(List<Element> actions)
    {
    	this.actions = actions;
    }
    
    public Element getApprovalControl()
    {
        return approvalEnabledInput;
    }

    @Override
    public FormProperties getFormProperties() 
    {
        return super.getFormProperties();
    }


    @Override
    public void setFormProperties(FormProperties properties) 
    {
        super.setFormProperties(properties);
    }
}
