create table UMQSDKSessions (
    id int IDENTITY NOT NULL,
    GUId uniqueidentifier DEFAULT NEWID(),
    userId int,
    evmgrsSessionId int,
    userName nvarchar(255),
    password nvarchar(255),
    created int,
    lastAccessedTime int,
    referenceCount int,
    encryptedToken ntext,
    sessionFileLocation nvarchar(1024),
    hostName nvarchar(255),
    consoleType int,
    timeout int,
    primary key (id)
);;
