package event

/**
 * Posted on the EventBus when a user has logged in.
 */
class UserLoginEvent
