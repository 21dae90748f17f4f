/*
 * Picks a scripting backend. getScriptEngine always returns a new GraalVM JavaScript engine.
 * getJavaEngine returns BeanShell when JavaEvaluator reports it is available, and Groovy
 * otherwise.
 */
package telnerex.cte.workflow.script;

import telnerex.cte.workflow.eval.JavaEvaluator;

public interface WorkflowScriptEngine {
    public static WorkflowScriptEngine getScriptEngine() {
        return new WorkflowScriptGraalVM();
    }

    public static WorkflowScriptEngine getJavaEngine() {
        if (JavaEvaluator.BSH_EXISTS) {
            return new WorkflowScriptBeanshell();
        }

        return new WorkflowScriptGroovy();
    }

    public void put(String key, Object value) throws Exception;

    public Object eval(String script) throws Exception;

    public void addImport(Class<?> clazz);
}
