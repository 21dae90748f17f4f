/*
 * Runs workflow scripts as JavaScript in one GraalVM polyglot context with all host access
 * allowed. put writes into the context's js bindings, so values persist across eval calls on the
 * same instance.
 */
package telnerex.cte.workflow.script;

import java.util.UUID;

import org.graalvm.polyglot.Context;
import org.graalvm.polyglot.Source;
import org.graalvm.polyglot.Value;

public class WorkflowScriptGraalVM implements WorkflowScriptEngine {
    private Context context = Context.newBuilder("js").allowAllAccess(true).build();
    private Value bindings = context.getBindings("js");

    @Override
    public void put(String key, Object value) {
        bindings.putMember(key, value);
    }

    @Override
    public Object eval(String script) throws Exception {
        // Each eval gets a random UUID as its source name, so separate evals never share a source
        // name.
        Source source = Source.newBuilder("js", script, UUID.randomUUID().toString()).build();
        
        Value value = context.eval(source);
        // The result is converted to a host Object before it is returned.
        return value.as(Object.class);
    }

    @Override
    public void addImport(Class<?> clazz) {
        // graal vm doesn't need imports
    }
}
