create table TM_SubTaskXMLOptions (
    subTaskId int,
    xmlValue xml
);;
