<#-- Macros that the C++ templates share. The generator's object wrapper wraps what a method call
     in a template returns once more as a bean, so the templates call none. Each message class is a
     struct <subsystem>_<class>, each enum constant <subsystem>_<enum>_<constant>. -->
<#-- Whether a subsystem keeps all its messages in one header, <subsystem>Msgs.h (as the generator's
     IsCommonSubsystem decides), or one header a class, <subsystem><class>Msg.h. -->
<#macro isCommon subsystem><#assign common = false><#list ["annotation", "cventities", "common", "cnsession", "cnregistration"] as n><#if n == subsystem?lower_case><#assign common = true></#if></#list></#macro>
<#macro header subsystem class><@isCommon subsystem/><#if common>${subsystem}Msgs.h<#else>${subsystem}${class}Msg.h</#if></#macro>
<#-- The built-in types of the message definitions, as C++ types. -->
<#macro types>
#ifndef XMLMESSAGE_TYPES
#define XMLMESSAGE_TYPES
#include <map>
#include <string>
#include <vector>
using namespace std;
typedef unsigned int uint;
typedef unsigned long ulong;
typedef long long longlong;
typedef string bstring;
typedef string cdata;
typedef string xml;
typedef int cv_time32_t;
typedef long long cv_time64_t;
#endif
</#macro>
<#-- The headers of the classes that a class holds by value, and declarations of those it points to;
     none for the classes of the subsystem given as here, whose header this is. -->
<#macro uses c here="">
<#assign seen = {}>
<#list c.fieldDefs as f>
<#if f.list><#assign cd = f.templateTypeDef user = !f.templatePrimitive && !f.enumType>
<#elseif f.map><#assign cd = f.mapValueTypeDef user = !f.mapValueTypePrimitive && !cd.enumType>
<#else><#assign cd = f.typeDef user = !f.primitiveBinary>
</#if>
<#if user && cd.tagName != here && !seen[cd.simpleName]??>
<#assign seen = seen + {cd.simpleName: true}>
<#if f.ref && !f.list && !f.map>
struct ${cd.simpleName};
<#else>
#include "<@header cd.tagName cd.name/>"
</#if>
</#if>
</#list>
<#if c.singleInheritance && c.listOfBaseClasses[0].tagName != here>
#include "<@header c.listOfBaseClasses[0].tagName c.listOfBaseClasses[0].name/>"
</#if>
</#macro>
<#-- One enum. -->
<#macro enum c>
enum ${c.tagName}_${c.name}
{
<#list c.fields as f>
<#if f.annotation?has_content>
    // ${f.annotation}
</#if>
    ${c.tagName}_${c.name}_${f.name} = ${f.defaultValue}<#sep>,</#sep>
</#list>
};
</#macro>
<#-- One message class. -->
<#macro struct c>
<#if c.annotation?has_content>
// ${c.annotation}
</#if>
struct ${c.simpleName}<#if c.singleInheritance> : public ${c.listOfBaseClasses[0].simpleName}</#if>
{
    static const int TagId = ${c.tagId?c};
    static const int Id = ${c.id};

<#list c.fieldDefs as f>
<#if f.annotation?has_content>
    // ${f.annotation}
</#if>
    ${f.type}<#if f.ref>*</#if> ${f.name};
</#list>

    ${c.simpleName}();
<#if c.functionContent != "null">
${c.functionContent}
</#if>
};

const char* ${c.simpleName}_Name();
</#macro>
