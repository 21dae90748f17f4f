create table WF_Deploy (
    DeployId int IDENTITY NOT NULL,
    clientId int,
    WorkflowId int,
    Version int,
    InputsXml ntext,
    InputSchema ntext,
    Deployed int,
    Status int,
    InputForm xml,
    flags int,
    ConfigForm xml,
    primary key (DeployId)
);;
