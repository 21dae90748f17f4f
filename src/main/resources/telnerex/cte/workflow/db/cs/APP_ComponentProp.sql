create table APP_ComponentProp (
    componentType int,
    componentId int,
    propertyTypeId int,
    stringVal ntext
);;
