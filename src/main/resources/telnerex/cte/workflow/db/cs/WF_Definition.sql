create table WF_Definition (
    WorkflowId int IDENTITY NOT NULL,
    Name ntext,
    ActivityId int,
    Description ntext,
    Definition xml,
    Version int,
    Icon ntext,
    Created datetime,
    Modified datetime,
    userId int,
    AutoDeploy int,
    flags int,
    uniqueGuid ntext,
    revision ntext,
    location ntext,
    Tags ntext,
    primary key (WorkflowId)
);;
