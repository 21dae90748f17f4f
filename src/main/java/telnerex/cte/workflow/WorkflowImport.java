/*
 * Read-only pairs of name and class name copied from WF_Imports_t rows. Instances are created only
 * through convert, since the constructor is private.
 */
package telnerex.cte.workflow;

import telnerex.cte.workflow.db.engine.WF_Imports_t;

import java.util.ArrayList;
import java.util.List;

public class WorkflowImport {
	private final String name;
	private final String className;
	
	protected static List<WorkflowImport> convert(final List<WF_Imports_t> imports) {
		List<WorkflowImport> workflowImports = new ArrayList<>();
		// Keeps the rows' order and yields an empty list for empty input. Values are read once, so
		// later changes to a row don't show.
		for (WF_Imports_t i: imports) {
			workflowImports.add(new WorkflowImport(i));
		}
		return workflowImports;
	}

	private WorkflowImport(final WF_Imports_t imports){
		this.name = imports.Name.get();
		this.className = imports.ClassName.get();
	}
	
	public String getName() { return this.name; }
	public String getClassName() { return this.className; }
}
