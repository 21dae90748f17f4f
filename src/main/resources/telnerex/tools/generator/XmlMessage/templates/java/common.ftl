<#-- Macros that the Java templates share. The generator's object wrapper wraps what a method call
     in a template returns (a built-in with arguments, a #function, a Java method) once more as a
     bean, so the templates call none: these write their text or assign variables instead. A null
     value reaches a template as "null". -->
<#-- Sets e to the type of a field's values (its element type for a list) and b to whether that is
     a built-in type (not a class or an enum of a message definition). -->
<#macro typeOf f>
<#if f.list><#assign e = f.templateTypeDef b = f.templatePrimitive><#else><#assign e = f.typeDef b = !f.map && !f.enumType && f.primitiveBinary></#if>
</#macro>
<#-- The type code of a BinaryFieldDef: a BinaryPrimitiveType for a built-in type, else the type id. -->
<#macro code cd isBuiltin><#if !isBuiltin>${cd.classId}<#elseif cd.name == "cdata" || cd.name == "xml">BinaryPrimitiveType.string_.getEnumValue()<#else>BinaryPrimitiveType.${cd.name}_.getEnumValue()</#if></#macro>
<#macro codeName cd isBuiltin><#if !isBuiltin>${cd.name}<#elseif cd.name == "cdata" || cd.name == "xml">string_<#else>${cd.name}_</#if></#macro>
<#-- Sets z to the value a getter puts in an empty field, or "" when it leaves the field empty. -->
<#macro zero f>
<#assign t = f.unboxedType>
<#if f.list><#assign z = "new " + (f.typeDef.name == "vector")?then("Vector", "ArrayList") + "<" + f.templateType + ">()">
<#elseif f.map><#assign z = "new TreeMap<" + f.mapKeyType + ", " + f.mapValueType + ">()">
<#elseif f.enumType || f.typeDef.name == "bstring"><#assign z = "">
<#elseif t == "int"><#assign z = "0">
<#elseif t == "long"><#assign z = "0L">
<#elseif t == "boolean"><#assign z = "false">
<#elseif t == "double"><#assign z = "0.0">
<#elseif t == "float"><#assign z = "0.0f">
<#elseif t == "String"><#assign z = "\"\"">
<#else><#assign z = "new " + f.type + "()">
</#if>
</#macro>
<#-- The value a field starts with: its default of the message definition, or null. -->
<#macro init f><#if !f.defaultValueExist>null<#elseif f.enumType && !f.list>${f.type}.${f.defaultValue}<#elseif f.unboxedType == "float">Float.valueOf((float) ${f.defaultValue})<#else>${f.constructor}</#if></#macro>
<#-- A comment of the message definition as lines of a Javadoc comment: no "*" and "/" side by side. -->
<#macro doc comment><#assign n = comment?length><#list 0..<n as i>${comment[i]}<#if comment[i] == "*" && i + 1 < n && comment[i + 1] == "/"> </#if></#list></#macro>
