/*
 * Iterates over the result of a JSONPath query. It parses the json input, reads path from it,
 * flattens the result into a list of strings and hands that list to IterableActivity, bound to the
 * output variable value.
 */
package telnerex.cte.workflow.activities;

import com.jayway.jsonpath.JsonPath;
import com.jayway.jsonpath.ReadContext;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.logger.CTELogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minidev.json.JSONArray;
import net.minidev.json.JSONObject;

public class ForEachJSONActivity extends IterableActivity {

    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ForEachJSONActivity.class);

    @Input
    public String json;

    @Input
    public String path;

    @Input(defaultValue = "1")
    public Integer numberOfParallelExecutions;

    @Input(defaultValue = "false")
    public Boolean continueOnFailure;

    @Output
    public String value;

    @Override
    public AttemptStatus execute(ActivityContext context) throws InterruptedException {
        List<String> list = new ArrayList<>();
        ReadContext readContext = JsonPath.parse(json);
        // This local shadows the path field, which is why the field is read through this.path.
        JsonPath path = JsonPath.compile(this.path);
        Object obj = readContext.read(path);

        // A null read result ends the activity as SUCCESS with no iterations.
        if (obj == null) {
            logger.info("no rows returned from json path [" + path + "]");
            return AttemptStatus.SUCCESS;
        }
        // Map and JSONObject results become one iteration holding the object serialized as JSON
        // text.
        if (obj instanceof Map) {
            list.add(new JSONObject((Map)obj).toJSONString());
        } else if (obj instanceof JSONObject) {
            list.add(((JSONObject)obj).toJSONString());
        } else if (obj instanceof JSONArray){
            JSONArray arr = (JSONArray)obj;
            for (int i = 0 ; i < arr.size() ; i++) {
                if (arr.get(i) instanceof Map) {
                    list.add(new JSONObject((Map)arr.get(i)).toJSONString());
                } else {
                    list.add(String.valueOf(arr.get(i)));
                }
            }
        } else {
            // Any other scalar result is a single iteration of its string form.
            list.add(String.valueOf(obj));
        }
        return super.execute(context, "value", list, numberOfParallelExecutions, continueOnFailure);
    }
}
