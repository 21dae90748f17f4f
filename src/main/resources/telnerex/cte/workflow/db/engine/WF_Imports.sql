create table WF_Imports (
    ImportId int IDENTITY NOT NULL,
    DeploymentId int,
    Name ntext,
    ClassName ntext,
    primary key (ImportId)
);;
