create table WF_InteractionUsers (
    InteractionId int,
    userId int,
    userGuid ntext,
    groupId int,
    extGroupId int,
    type int
);;
