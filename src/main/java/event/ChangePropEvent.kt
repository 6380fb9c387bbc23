package event

/**
 * Posted when the prop in use changes; index is the prop's index (as stored under
 * "sp_current_prop_index").
 */
class ChangePropEvent(val index: Int)
