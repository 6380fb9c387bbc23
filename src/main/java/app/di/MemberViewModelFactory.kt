package app.di

import android.app.Application
import android.os.Bundle
import com.bririvik.fqsa.module.mine.member.MemberViewModel
import i7.a_2
import org.koin.core.scope.Scope

object MemberViewModelFactory : (Scope, a_2) -> MemberViewModel {
    override fun invoke(scope: Scope, params: a_2): MemberViewModel {
        // The first definition parameter is the screen's arguments bundle
        val bundle = params.a(Bundle::class) as Bundle
        // The casts are unchecked: a wrong type throws ClassCastException, and a null bundle fails
        // the non-null cast.
        return MemberViewModel(
            scope.c(null, Application::class, null) as Application,
            bundle,
        )
    }
}
