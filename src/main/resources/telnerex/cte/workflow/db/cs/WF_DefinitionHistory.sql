create table WF_DefinitionHistory (
    HistoryId int IDENTITY NOT NULL,
    WorkflowId int,
    Version int,
    Name ntext,
    Description ntext,
    Definition xml,
    Icon ntext,
    Created int,
    userId int,
    primary key (HistoryId)
);;
