package viewmodel

import org.koin.androidx.viewmodel.ViewModelOwner

/**
 * Koin's holder of the ViewModelStore a view model is kept in.
 */
typealias ViewModelStoreWrapper = ViewModelOwner
