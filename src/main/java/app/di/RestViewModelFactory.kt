/*
 * Builds a RestViewModel for Koin using only the Application resolved from the scope; any
 * definition parameters passed in are not read.
 */
package app.di

import android.app.Application
import com.bririvik.fqsa.module.home.RestViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RestViewModelFactory : (Scope, DefinitionParameters) -> RestViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): RestViewModel {
        return RestViewModel(
            scope.get(Application::class, null, null),
        )
    }
}
