package ui.font

/**
 * The constants object that fragment_mine binds as its "constants" variable: the app's
 * CommonConstants under the name the binding uses.
 */
typealias BindingConstants = com.bririvik.fqsa.constant.CommonConstants
