package event

/**
 * Posted on the EventBus when the user has logged out.
 */
class UserLogoutEvent
