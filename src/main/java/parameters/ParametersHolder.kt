package parameters

import org.koin.core.parameter.DefinitionParameters

/**
 * Koin's parameters handed to a view model definition.
 */
typealias ParametersHolder = DefinitionParameters
