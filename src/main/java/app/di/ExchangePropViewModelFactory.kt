/*
 * Builds an ExchangePropViewModel for Koin from the Application resolved in the given scope; any
 * definition parameters passed in are not read.
 */
package app.di

import android.app.Application
import com.bririvik.fqsa.module.mine.exchange.ExchangePropViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ExchangePropViewModelFactory : Function2<Scope, DefinitionParameters, ExchangePropViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ExchangePropViewModel {
        // With no qualifier and no parameters, the lookup resolves the default Application
        // definition.
        return ExchangePropViewModel(
            scope.get(Application::class, null, null)
        )
    }
}
