/*
 * Builds a MemberViewModel for Koin from the scope's Application and a Bundle supplied as a
 * definition parameter, so callers must pass a Bundle when requesting it.
 */
package app.di

import android.app.Application
import android.os.Bundle
import com.bririvik.fqsa.module.mine.member.MemberViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MemberViewModelFactory : (Scope, DefinitionParameters) -> MemberViewModel {
    /**
     * The Bundle is found by type, not by position; if none is present, getOrNull returns null and
     * the non-null cast throws.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): MemberViewModel {
        // The first definition parameter is the screen's arguments bundle
        val bundle = params.getOrNull(Bundle::class) as Bundle
        return MemberViewModel(
            scope.get(Application::class, null, null),
            bundle,
        )
    }
}
