/*
 * Lets a workflow property that holds a schedule policy be picked from a list and stored. Unlike
 * the list-checked entity types, the choices come from a remote schedule query made in the static
 * getSchedulePolicies, which getEditor calls each time it builds an editor. valid accepts any
 * text, so a name needs no match against existing policies. toPropertyValue and fromValue convert
 * between JDomNode and display form through SchedulePolicyEntityWrapper, and expression-shaped
 * values pass through as strings.
 */
package telnerex.workflow.properties.type;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.SchedulePolicyEntity;
import telnerex.msgs.TMMsg.TaskInfo;
import telnerex.schedule.ScheduleContext;
import telnerex.workflow.WorkflowStringBank;
import telnerex.workflow.node.JDomNode;
import telnerex.workflow.properties.comp.CVCellEditor;
import telnerex.workflow.properties.comp.SchedulePolicyEntityWrapper;
import telnerex.workflow.properties.comp.SchemaPropertyRow;
import telnerex.workflow.properties.editors.CVDefaultCellEditor;
import telnerex.workflow.properties.editors.CVDefaultCellEditorModel;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.xml.namespace.QName;

public class SchedulePolicyEntityType extends CVEntityType {
	/**
	 * Queries the schedules with an empty GenericEntity as the filter and maps each returned
	 * TaskInfo to a SchedulePolicyEntity.
	 */
	public static List<SchedulePolicyEntity> getSchedulePolicies(IContext context) {
		ScheduleContext ctx = ScheduleContext.createSchedulePolicyContext(null);
		Vector schedules;
		try {
			schedules = ctx.getSchedules(new GenericEntity());
		} catch (RemoteException e) {
			e.printStackTrace();
			return new ArrayList();
		}
		List<SchedulePolicyEntity> ret = new ArrayList();
		for (Object schedule : schedules) {
			// Each element of the raw Vector is cast to TaskInfo, so any other element type would
			// throw ClassCastException here.
			TaskInfo ti = (TaskInfo) schedule;
			SchedulePolicyEntity entity = new SchedulePolicyEntity();
			// Id and name are read from the task nested two levels down in TaskInfo.
			entity.setSchedulePolicyId(ti.getTask().getTask().getTaskId());
			entity.setSchedulePolicyName(ti.getTask().getTask().getTaskName());
			entity.set_type_(EntityType.SCHEDULE_POLICY_ENTITY);
			ret.add(entity);
		}
		return ret;
	}

	public SchedulePolicyEntityType(IContext context) {
		super(context);
	}

	public SchedulePolicyEntityType copy() {
		return new SchedulePolicyEntityType(getContext());
	}

	public boolean valid(String value) {
		// Returns true for any value, including text that names no existing policy.
		return true;
	}

	public String getInvalidMessage() {
		return WorkflowStringBank.Invalid_Value.getI18n();
	}

	public boolean isEditable() {
		return true;
	}

	public Class getJavaType() {
		return SchedulePolicyEntity.class;
	}

	@Override
	public boolean isGeneric() {
		return false;
	}

	public QName getType() {
		return new QName(SchedulePolicyEntity.class.getPackage().getName(),
				SchedulePolicyEntity.class.getSimpleName());
	}

	public CVCellEditor getEditor(SchemaPropertyRow cr) {
		Vector<SchedulePolicyEntityWrapper> libs = new Vector<SchedulePolicyEntityWrapper>();
		// The policies are fetched again on every call, so each new editor reflects the schedules
		// at that moment.
		List<SchedulePolicyEntity> policies = SchedulePolicyEntityType
				.getSchedulePolicies(getContext());
		for (SchedulePolicyEntity policy : policies) {
			libs.add(new SchedulePolicyEntityWrapper(policy));
		}
		CVCellEditor editor = new CVDefaultCellEditor(cr,
				cr.getSchemaTree(), new CVDefaultCellEditorModel(
						libs, cr.getOptionals()), getContext(), cr.getParentComponent());
		return editor;
	}

	public Object toPropertyValue(JDomNode node) {
		return SchedulePolicyEntityWrapper.parse(node).toString();
	}

	public Object fromValue(Object value) {
		// Whole-string, case-insensitive test for expression syntax: for example "groovy:{x}" or
		// "{{p}}" is returned as is, without becoming an entity.
		if (String.valueOf(value)
				.matches("(?i)(xpath:|java:|groovy:|js:|jython:|csdb:|\\{)\\{[\\S\\s]*(}}|}|}:java|}:groovy|}:js|}:jython)"))
			return String.valueOf(value);
		SchedulePolicyEntityWrapper ret = null;
		if (value instanceof SchedulePolicyEntityWrapper)
			ret = (SchedulePolicyEntityWrapper) value;
		else {
			// Plain text becomes an entity with only a name, and the id is left unset.
			SchedulePolicyEntity entity = new SchedulePolicyEntity();
			entity.setSchedulePolicyName(String.valueOf(value));
			ret = new SchedulePolicyEntityWrapper(entity);
		}
		return ret.toNode();
	}

}
