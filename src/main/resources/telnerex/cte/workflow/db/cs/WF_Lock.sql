create table WF_Lock (
    id int IDENTITY NOT NULL,
    stepId int,
    jobId int,
    apiId nvarchar(255),
    name nvarchar(255),
    clientId int,
    createdTime int,
    primary key (id)
);;
