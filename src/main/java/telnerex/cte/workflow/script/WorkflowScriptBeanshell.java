/*
 * Adapts a BeanShell interpreter to WorkflowScriptEngine. Variables set by put and classes added
 * by addImport stay in the interpreter's namespace for all later evals on the same instance.
 */
package telnerex.cte.workflow.script;

import bsh.Interpreter;

public class WorkflowScriptBeanshell implements WorkflowScriptEngine {
    private final Interpreter interp = new Interpreter();

    @Override
    public void put(String key, Object value) throws Exception {
        this.interp.set(key, value);
    }

    @Override
    public Object eval(String script) throws Exception {
        return this.interp.eval(script);
    }

    @Override
    public void addImport(Class<?> clazz) {
        this.interp.getNameSpace().importClass(clazz.getName());
    }
}
