/*
 * Runs scripts in one GroovyShell whose variables persist between evals. addImport collects import
 * lines that are prepended to each script before parsing, so an import must be added before the
 * eval that needs it.
 */
package telnerex.cte.workflow.script;

import groovy.lang.GroovyShell;

public class WorkflowScriptGroovy implements WorkflowScriptEngine {
    private GroovyShell engine = new GroovyShell();
    private String imports = "";

    @Override
    public void put(String key, Object value) {
        engine.setVariable(key, value);
    }

    @Override
    public Object eval(String script) throws Exception {
        return engine.parse(imports+script).run();
    }

    @Override
    public void addImport(Class<?> clazz) {
        this.imports += "import "+clazz.getName()+";\n";
    }
}
