/*
 * Supplies the shared JSON dispatch for the data builders. extractFromJson reads an object's
 * "builderType" member, maps it to a BuilderType, asks BuilderFactory for the matching builder and
 * calls that builder's buildFromJson. The protected helpers parse the JSON string again on every
 * call and return members as strings or arrays. Composite builders use them to pull out nested
 * objects and feed them back into extractFromJson recursively.
 */
package telnerex.web.documentgenerator.builders.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import telnerex.web.documentgenerator.builders.BuilderType;
import telnerex.web.documentgenerator.models.data.ConfigurationDataModel;
import telnerex.web.documentgenerator.utils.BuilderFactory;

/**
 * Base Builder Class for all Data(Concept) classes
 */
public abstract class DataModelBuilder {

    public abstract ConfigurationDataModel buildFromJson(String jsonString);

    /**
     * Null input returns null, so optional members pass straight through. Any other input must be
     * a JSON object whose builderType resolves, for example "chartidentifierbuilder" resolving to
     * CHART_IDENTIFIER_BUILDER. Otherwise an IllegalArgumentException carries the full JSON text.
     */
    public static ConfigurationDataModel extractFromJson(String jsonString) {
        if (jsonString == null) {
            return null;
        }

        BuilderType builderType = getBuilderTypeForJsonString(jsonString);
        if(builderType != null && builderType != BuilderType.UNKNOWN && BuilderFactory.getBuilder(builderType) != null)
        {
        	return BuilderFactory.getBuilder(builderType).buildFromJson(jsonString);
        }
        else
        {
            throw new IllegalArgumentException("Extracting from Json failed. The BuilderType is invalid. Json: " + jsonString);
        }
    }

    /**
     * Returns null only when the builderType member is absent; an unrecognized value comes back as
     * UNKNOWN.
     */
    protected static BuilderType getBuilderTypeForJsonString(String jsonString) {
        String builderTypeValue = getMemberElementFromJsonString(jsonString, "builderType");
        
        if (builderTypeValue == null) {
            return null;
        }
        BuilderType builderType = BuilderType.getBuilderType(builderTypeValue);
        return builderType;
    }

    /**
     * A missing member gives null. A root that is not a JSON object makes getAsJsonObject throw
     * IllegalStateException.
     */
    protected static String getMemberElementFromJsonString(String jsonString, String memberName) {
        if ((jsonString == null) || (memberName == null)) {
            return null;
        }

        JsonParser jsonParser = new JsonParser();
        JsonElement rootJsonElement = jsonParser.parse(jsonString);

        if (rootJsonElement != null) {
            JsonObject rootJsonObject = rootJsonElement.getAsJsonObject();
            JsonElement memberJsonElement = rootJsonObject.get(memberName);
            return getJsonElementAsString(memberJsonElement);
        }

        return null;
    }

    /**
     * Primitives come back unquoted via getAsString, so a member "x" yields x. Objects and arrays
     * come back as JSON text, ready to be parsed again. A JSON null member is a JsonNull rather
     * than a primitive, so it becomes the text "null".
     */
    protected static String getJsonElementAsString(JsonElement memberJsonElement) {
        String memberString = null;
        if (memberJsonElement != null) {
            boolean singleString = memberJsonElement.isJsonPrimitive();
            if (singleString) {
                memberString = memberJsonElement.getAsString();
            } else {
                memberString = memberJsonElement.toString();
            }
        }
        return memberString;
    }

    /**
     * Returns the named member as a JsonArray, or null when it is absent. Gson's getAsJsonArray
     * casts, so a member of another JSON type throws ClassCastException.
     */
    protected static JsonArray getMemberArrayFromJsonString(String jsonString, String memberName){
        if ((jsonString == null) || (memberName == null)) {
            return null;
        }

        JsonParser jsonParser = new JsonParser();
        JsonElement rootJsonElement = jsonParser.parse(jsonString);

        if (rootJsonElement != null) {
            JsonObject rootJsonObject = rootJsonElement.getAsJsonObject();
            return rootJsonObject.getAsJsonArray(memberName);
        }

        return null;
    }
}
